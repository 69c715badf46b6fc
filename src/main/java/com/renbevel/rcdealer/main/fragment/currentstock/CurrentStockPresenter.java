/*
 * Requests the stock screen can make: stock, categories for a brand, and models for a category.
 */
package com.renbevel.rcdealer.main.fragment.currentstock;

public interface CurrentStockPresenter {

  void getCurrentStock(String brandid,
                       String catid,
                       String subcatid,
                       String query);

  void getCategoryByBrandModel(String accessToken,
                               String brandid);

  void getModelByCategoryID(String catid);
}
