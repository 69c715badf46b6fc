package com.renbevel.rcdealer.database;

import android.app.Application;

import com.renbevel.rcdealer.model.CartItemModel;
import com.renbevel.rcdealer.model.CategoryModel;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

/**
 * Local store of the dashboard brands and the cart. The lists it returns are live: adapters are
 * built on them once and only notified after a change.
 */
public class RealmController {

    private static RealmController instance;
    private final Realm realm;

    private RealmController() {
        realm = Realm.getDefaultInstance();
    }

    /**
     * Opens the store for the application; MyApplication calls this once at start.
     */
    public static RealmController with(Application application) {
        instance = new RealmController();
        return instance;
    }

    public static RealmController getInstance() {
        return instance;
    }

    public RealmResults<CategoryModel> getAllCategorys() {
        return realm.where(CategoryModel.class).findAll();
    }

    /**
     * Replaces the stored brands with the list the server sent.
     */
    public void addBrands(List<CategoryModel> brands) {
        realm.beginTransaction();
        realm.delete(CategoryModel.class);
        realm.copyToRealmOrUpdate(brands);
        realm.commitTransaction();
    }

    public RealmResults<CartItemModel> getAllCarts() {
        return realm.where(CartItemModel.class).findAll();
    }

    /**
     * Adding a product that is already in the cart replaces its line, quantity included.
     */
    public void addToCart(CartItemModel item) {
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(item);
        realm.commitTransaction();
    }

    /**
     * Plus adds one to the line's quantity, minus takes one off but never goes below 1.
     */
    public void updateCartItem(boolean plus, CartItemModel item) {
        realm.beginTransaction();
        if (plus) {
            item.setQty(item.getQty() + 1);
        } else if (item.getQty() > 1) {
            item.setQty(item.getQty() - 1);
        }
        realm.commitTransaction();
    }

    public void removeFromCart(CartItemModel item) {
        realm.beginTransaction();
        item.deleteFromRealm();
        realm.commitTransaction();
    }

    public void removeAllFromCart() {
        realm.beginTransaction();
        realm.delete(CartItemModel.class);
        realm.commitTransaction();
    }

    public int getTotalQTY() {
        return realm.where(CartItemModel.class).sum("qty").intValue();
    }
}
