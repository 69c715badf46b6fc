/*
 * Shows a dealer's current stock for one brand, filtered by a category spinner, a model spinner
 * and a search box. User actions call the presenter, which fetches data asynchronously and reports
 * back through onSuccessBrand, onSuccessModel, onSuccessCurrentStock or onFailer. Those callbacks
 * refill lists that the spinner and RecyclerView adapters share, then notify the adapters.
 * Requests run in order: categories first, then models for the chosen category, then stock for
 * brand, category, model and query. Each spinner's string list matches its model list index for
 * index, so a selected position picks the matching model.
 */
package com.renbevel.rcdealer.main.fragment.currentstock;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbevel.rcdealer.MyApplication;
import com.renbevel.rcdealer.R;
import com.renbevel.rcdealer.adapter.CurrentStockAdapter;
import com.renbevel.rcdealer.base.BaseFragment;
import com.renbevel.rcdealer.model.CategoryByBrandModel;
import com.renbevel.rcdealer.model.StockModel;
import com.renbevel.rcdealer.model.SubcategoryModel;
import com.renbevel.rcdealer.session.SessionManagers;
import com.renbevel.rcdealer.utils.ConnectivityReceiver;

import java.util.ArrayList;
import java.util.List;

public class CurrentStockFragment extends BaseFragment implements CurrentStockView,
                                                                 ConnectivityReceiver.ConnectivityReceiverListener {

  /**
   * Bundle keys for the brand id and brand name; onCreate reads them back into mPid and mPname.
   */
  private static final String ARG_PARAM1 = "bid";
  private static final String ARG_PARAM2 = "bname";

  /**
   * Brand id sent with every category and stock request; it stays null when the fragment has no
   * arguments.
   */
  private String mPid;
  /**
   * Brand name shown as the action bar title.
   */
  private String mPname;

  @BindView(R.id.spinner)                   Spinner spinner;
  @BindView(R.id.spinner_model)             Spinner spinner_model;
  @BindView(R.id.iv_search)                 ImageView iv_search;
  @BindView(R.id.et_search)                 EditText et_search;
  @BindView(R.id.tv_total_qty)              TextView tv_total_qty;
  @BindView(R.id.tv_cgst_qty)               TextView tv_cgst_qty;
  @BindView(R.id.tv_other_qty)              TextView tv_other_qty;
  @BindView(R.id.txt_nodata)                TextView txt_nodata;
  @BindView(R.id.recyclerView)              RecyclerView recyclerView;
  @BindView(R.id.footer)                    LinearLayout footer;

  CurrentStockPresenter currentStockPresenter;
  CurrentStockAdapter adapter;

  View view;

  /**
   * Backing list of the RecyclerView adapter; it is cleared and refilled in place, so the adapter
   * always works on this same list object.
   */
  List<StockModel> productList = new ArrayList<>();
  /**
   * Categories from the presenter, with its placeholder at index 0; entry i here matches
   * categoryArray entry i and spinner position i.
   */
  List<CategoryByBrandModel> categoryByBrandModelList = new ArrayList<>();
  /**
   * Models for the selected category, placeholder first after a successful load; entry i here
   * matches modelsArray entry i and spinner_model position i.
   */
  List<SubcategoryModel> modelsByCategoryList = new ArrayList<>();
  ArrayAdapter<String> spinnerAdapter,spinnerModelAdapter;
  ArrayList<String> categoryArray = new ArrayList<>();
  ArrayList<String> modelsArray = new ArrayList<>();

  /**
   * Stores the brand id and name as fragment arguments, so onCreate reads them again when the
   * framework re-creates the fragment.
   */
  public static CurrentStockFragment newInstance(String bid,String bname) {
    CurrentStockFragment fragment = new CurrentStockFragment();
    Bundle args = new Bundle();
    args.putString(ARG_PARAM1, bid);
    args.putString(ARG_PARAM2, bname);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      mPid = getArguments().getString(ARG_PARAM1);
      mPname = getArguments().getString(ARG_PARAM2);
    }
    ((AppCompatActivity) getActivity()).getSupportActionBar().setSubtitle("Current Stock");
    ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(mPname);
  }

  @Override
  public View onCreateView(LayoutInflater inflater,
                           ViewGroup container,
                           Bundle savedInstanceState) {
    view = inflater.inflate(R.layout.fragment_current_stock,container,false);
    ButterKnife.bind(this,view);
    // The presenter keeps this fragment as its view and reports every result back through
    // CurrentStockView; the first request loads the categories for mPid.
    currentStockPresenter = new CurrentStockPresenterImpl(this);

    //API CALL
    currentStockPresenter.getCategoryByBrandModel(SessionManagers.getInstance().getAuthKey(), mPid);

    //for connectivity
    ConnectivityReceiver.isConnected();
    // Registers for network changes, so regaining a connection reloads the categories;
    // onDestroyView removes the registration.
    MyApplication.getInstance().setConnectivityListener(this);

    //set up the stock list and the spinners
    setViews();

    iv_search.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {

        // Searching needs at least three characters: "abc" passes, while "ab" only shows the
        // toast.
        if (et_search.getText().toString().length() > 2) {

          // Nothing is sent until categories have arrived. The category id comes from the current
          // spinner position, which can still be the placeholder at 0.
          if (categoryByBrandModelList.size() > 0) {

            String prodScatcd = "";

            // With no models loaded, the model code is sent as an empty string; otherwise the
            // selected model's code is trimmed and sent.
            if (modelsByCategoryList.size() > 0) {
              SubcategoryModel subcategoryModel = modelsByCategoryList.get(spinner_model.getSelectedItemPosition());
              prodScatcd = subcategoryModel.getProdScatCd().trim();
            }

            currentStockPresenter.getCurrentStock(mPid,
                                                  categoryByBrandModelList.get(spinner.getSelectedItemPosition()).getCatId(),
                                                  prodScatcd,
                                                  et_search.getText().toString());
          }


        } else {
          Toast.makeText(getContext(), "Please type more then 3 character", Toast.LENGTH_SHORT).show();
        }
      }
    });


    spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

        // Position 0 is the placeholder, so selecting it loads no models.
        if (i > 0) {
          CategoryByBrandModel categoryByBrandModel =
              categoryByBrandModelList.get(spinner.getSelectedItemPosition());

          //API CALL
          currentStockPresenter.getModelByCategoryID(categoryByBrandModel.getCatId());
        }

      }

      @Override
      public void onNothingSelected(AdapterView<?> adapterView) {

      }
    });

    spinner_model.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

        // Choosing a model past the placeholder loads stock for brand, selected category, selected
        // model code and the current search text. That text can be empty here, because the
        // three-character rule applies only to the search icon.
        if (i > 0) {
          //API CALL
          currentStockPresenter.getCurrentStock(mPid,
                                                categoryByBrandModelList.get(spinner.getSelectedItemPosition()).getCatId(),
                                                modelsByCategoryList.get(spinner_model.getSelectedItemPosition()).getProdScatCd().trim(),
                                                et_search.getText().toString());


        }

      }

      @Override
      public void onNothingSelected(AdapterView<?> adapterView) {

      }
    });


    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Removes this fragment as the application's listener, so network changes no longer reach it
    // once its views are gone.
    MyApplication.getInstance().setConnectivityListener(null);
  }

  /**
   * Connects the adapters to the shared lists; later callbacks only change those lists and call
   * notifyDataSetChanged.
   */
  private void setViews() {
    recyclerView.setHasFixedSize(true);
    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    adapter = new CurrentStockAdapter(getActivity(), productList);
    recyclerView.setAdapter(adapter);

    spinnerAdapter = new ArrayAdapter<String>(getActivity(),R.layout.item_spinner_normal_text,R.id.tv_title_spinner_item,categoryArray);
    spinnerAdapter.setDropDownViewResource(R.layout.item_spinner_normal_text);
    spinner.setAdapter(spinnerAdapter);

    spinnerModelAdapter = new ArrayAdapter<String>(getActivity(),R.layout.item_spinner_normal_text,R.id.tv_title_spinner_item,modelsArray);
    spinnerModelAdapter.setDropDownViewResource(R.layout.item_spinner_normal_text);
    spinner_model.setAdapter(spinnerModelAdapter);
  }


  /**
   * Replaces the model list and the name list together, so their indexes stay aligned, then
   * refreshes the spinner and shows the list area.
   */
  @Override
  public void onSuccessBrand(List<CategoryByBrandModel> categoryByBrandModels) {
    categoryArray.clear();
    categoryByBrandModelList.clear();
    categoryByBrandModelList.addAll(categoryByBrandModels);
    for (int i=0; i < categoryByBrandModels.size();i++) {
      categoryArray.add(categoryByBrandModels.get(i).getProdName());
    }
    spinnerAdapter.notifyDataSetChanged();
    showHide(true);
  }

  @Override
  public void onSuccessModel(List<SubcategoryModel> subcategoryModels) {
    modelsByCategoryList.clear();
    modelsArray.clear();
    modelsByCategoryList.addAll(subcategoryModels);
    for (int i=0; i < subcategoryModels.size();i++) {
      modelsArray.add(subcategoryModels.get(i).getProdScatName());
    }
    spinnerModelAdapter.notifyDataSetChanged();
    showHide(true);

    // An empty list arrives only when the model request returned a code other than 200 or 500,
    // because a 200 reply always includes the placeholder. In that case stock is loaded for the
    // whole category with an empty model code.
    if (modelsByCategoryList.size() == 0) {
      currentStockPresenter.getCurrentStock(mPid,
                                            categoryByBrandModelList.get(spinner.getSelectedItemPosition()).getCatId(),
                                            "",
                                            et_search.getText().toString());
    }

  }

  /**
   * Empties the stock list and shows the no-data text in place of the list and the totals footer.
   */
  @Override
  public void onFailer() {
    productList.clear();
    adapter.notifyDataSetChanged();
    showHide(false);
  }

  /**
   * The footer totals are read from the adapter after it has been notified of the new rows.
   */
  @Override
  public void onSuccessCurrentStock(List<StockModel> stockModels) {
    productList.clear();
    productList.addAll(stockModels);
    adapter.notifyDataSetChanged();

    tv_total_qty.setText(adapter.getTotalQTY());
    tv_cgst_qty.setText(adapter.getCgstQTY());
    tv_other_qty.setText(adapter.getOtherQTY());
    showHide(true);
  }

  /**
   * Switches between list-plus-footer and the no-data text; exactly one of the two is visible.
   */
  private void showHide(boolean show) {
    if (show) {
      footer.setVisibility(View.VISIBLE);
      recyclerView.setVisibility(View.VISIBLE);
      txt_nodata.setVisibility(View.GONE);
    } else {

      footer.setVisibility(View.GONE);
      recyclerView.setVisibility(View.GONE);
      txt_nodata.setVisibility(View.VISIBLE);
    }
  }

  /**
   * On reconnect the whole chain restarts from the category request; going offline only shows a
   * toast.
   */
  @Override
  public void onNetworkConnectionChanged(boolean isConnected) {
    if (isConnected) {
      Toast.makeText(getContext(), "Online",Toast.LENGTH_SHORT).show();
      currentStockPresenter.getCategoryByBrandModel(SessionManagers.getInstance().getAuthKey(), mPid);
    } else {
      Toast.makeText(getContext(), "Offline",Toast.LENGTH_SHORT).show();
    }
  }
}
