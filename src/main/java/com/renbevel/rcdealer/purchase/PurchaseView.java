/*
 * The presenter calls these with the mapped rows or on failure. The loading, error, connectivity
 * and logout calls it also uses come from BaseView.
 */
package com.renbevel.rcdealer.purchase;

import com.renbevel.rcdealer.base.BaseView;
import com.renbevel.rcdealer.model.PurchaseRegisterModel;

import java.util.List;

/**
 * Callbacks of the sales register presenter.
 */
public interface PurchaseView extends BaseView {
    void onSuccessPurchase(List<PurchaseRegisterModel> purchaseList);

    void onFailer();
}
