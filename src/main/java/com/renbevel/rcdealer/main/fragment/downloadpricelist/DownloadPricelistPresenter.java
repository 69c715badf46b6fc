package com.renbevel.rcdealer.main.fragment.downloadpricelist;

/**
 * The two requests the price-list screen makes: the brand list, and the files for a brand id with
 * month and year passed as displayed spinner text.
 */
public interface DownloadPricelistPresenter {
    void downloadPricelist(String category, String monthDropDownValue, String yearDropDownValue);
    void getCategory();
}
