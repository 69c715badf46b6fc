/*
 * Callbacks for ledger results; showLoading and hideLoading, which the presenter also calls, come
 * from BaseView.
 */
package com.renbevel.rcdealer.accountledger;

import com.renbevel.rcdealer.base.BaseView;
import com.renbevel.rcdealer.model.getaccountledger.GetAccountLedgerResponseModel;

public interface AccountLedgerView extends BaseView {

    void onSussessLedgerDetails(GetAccountLedgerResponseModel acledRes);
    void onFailer();
}
