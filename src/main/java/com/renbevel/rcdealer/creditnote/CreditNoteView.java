/*
 * Adds the credit-note screen's two result callbacks, one carrying the response model, to
 * BaseView.
 */
package com.renbevel.rcdealer.creditnote;

import com.renbevel.rcdealer.base.BaseView;
import com.renbevel.rcdealer.model.getcreditnote.CreditNoteResponseModel;

public interface CreditNoteView extends BaseView {
    void onSussessCall(CreditNoteResponseModel creditNoteResponseModel);
    void onFailer();
}
