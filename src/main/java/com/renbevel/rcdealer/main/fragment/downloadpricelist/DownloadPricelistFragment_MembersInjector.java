/*
 * Sets the price-list fragment's two injected fields, the brand name list and the brand spinner
 * adapter, from providers. injectMembers fills both at once, while each static method fills one.
 */
package com.renbevel.rcdealer.main.fragment.downloadpricelist;

import android.widget.ArrayAdapter;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class DownloadPricelistFragment_MembersInjector
    implements MembersInjector<DownloadPricelistFragment> {
  private final Provider<ArrayList<String>> choiceArrayProvider;

  private final Provider<ArrayAdapter<String>> spinnerAdapterProvider;

  public DownloadPricelistFragment_MembersInjector(
      Provider<ArrayList<String>> choiceArrayProvider,
      Provider<ArrayAdapter<String>> spinnerAdapterProvider) {
    this.choiceArrayProvider = choiceArrayProvider;
    this.spinnerAdapterProvider = spinnerAdapterProvider;
  }

  public static MembersInjector<DownloadPricelistFragment> create(
      Provider<ArrayList<String>> choiceArrayProvider,
      Provider<ArrayAdapter<String>> spinnerAdapterProvider) {
    return new DownloadPricelistFragment_MembersInjector(choiceArrayProvider, spinnerAdapterProvider);
  }

  @Override
  public void injectMembers(DownloadPricelistFragment instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These values go onto an existing fragment; its onCreateView later builds its own adapter and
    // assigns it over spinnerAdapter.
    instance.choiceArray = choiceArrayProvider.get();
    instance.spinnerAdapter = spinnerAdapterProvider.get();
  }

  public static void injectChoiceArray(
      DownloadPricelistFragment instance, Provider<ArrayList<String>> choiceArrayProvider) {
    instance.choiceArray = choiceArrayProvider.get();
  }

  public static void injectSpinnerAdapter(
      DownloadPricelistFragment instance, Provider<ArrayAdapter<String>> spinnerAdapterProvider) {
    instance.spinnerAdapter = spinnerAdapterProvider.get();
  }
}
