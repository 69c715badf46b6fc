/*
 * Declares the single request that loads credit notes for a date range.
 */
package com.renbevel.rcdealer.creditnote;

import android.content.Context;

public interface CreditNotePresenter {
    void getCreditNote(Context context,String startDate,String endDate);
}
