/*
 * Contract for loading ledger entries for a date range and year label.
 */
package com.renbevel.rcdealer.accountledger;

import android.content.Context;

public interface AccountLedgerPresenter {

    void getLedgerDetails(Context context, String startDate, String endDate, String year);
}
