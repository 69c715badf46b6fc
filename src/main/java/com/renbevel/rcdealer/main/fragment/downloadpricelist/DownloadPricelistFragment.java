/*
 * Lets the user pick a brand, a month and a year, fetches the matching price-list files, and opens
 * a chosen file as a PDF through an app chooser. onCreateView creates the presenter and starts the
 * brand request, then binds views, fills the month and year spinners and wires listeners.
 * onSuccess fills the brand spinner; a change on the brand, month or year spinner reaches
 * onItemSelected, which requests files once all three hold a real choice. onSuccessDownload fills
 * the details spinner and shows its card, onFailer empties and hides it, and the button reads the
 * chosen file's address from the stored response.
 */
package com.renbevel.rcdealer.main.fragment.downloadpricelist;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbevel.rcdealer.R;
import com.renbevel.rcdealer.base.BaseFragment;
import com.renbevel.rcdealer.model.CategoryModel;
import com.renbevel.rcdealer.model.downloadpricelist.GetFilepath;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

public class DownloadPricelistFragment extends BaseFragment implements DownloadPricelistView, AdapterView.OnItemSelectedListener {
    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.spinner_month)
    Spinner spinnerMonth;
    @BindView(R.id.spinner_year)
    Spinner spinnerYear;
    @BindView(R.id.btn_login)
    Button btn_login;
    @BindView(R.id.spinner_details)
    Spinner spinner_details;
    @BindView(R.id.card_spinner_details)
    CardView card_spinner_details;
    private DownloadPricelistPresenter downloadPricelistPresenter;
    private View view;
    /**
     * Holds brand names in the same order as categoryList, so one spinner position indexes both
     * lists.
     */
    @Inject
    ArrayList<String> choiceArray = new ArrayList<>();
    List<CategoryModel> categoryList = new ArrayList<>();
    @Inject
    ArrayAdapter<String> spinnerAdapter;
    ArrayAdapter<String> spinnerMonthAdapter, spinnerYearAdapter, spinnerDetailsAdapter;
    ArrayList<String> choicemonthArray = new ArrayList<>();
    ArrayList<String> choiceYearArray = new ArrayList<>();
    ArrayList<String> choiceDetailsArray = new ArrayList<>();
    /**
     * Starts empty and is replaced by each successful file response; the button looks up file
     * addresses in it by details spinner position.
     */
    private GetFilepath getFilepath = new GetFilepath();

    public static DownloadPricelistFragment newInstance(String categoryId, String categoryName) {
        DownloadPricelistFragment fragment = new DownloadPricelistFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Download Price List");
        ((AppCompatActivity) getActivity()).getSupportActionBar().setSubtitle("");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_download_pricelist, container, false);
        // getCategory only enqueues the call and returns, so its result arrives after the views
        // below are bound; when offline it does nothing and the brand spinner stays empty.
        downloadPricelistPresenter = new DownloadPricelistPresenterImpl(this);
        downloadPricelistPresenter.getCategory();

        ButterKnife.bind(this, view);
        // This new adapter over choiceArray replaces the injected one, so the notifyDataSetChanged
        // in onSuccess refreshes this spinner.
        spinnerAdapter = new ArrayAdapter<String>(getActivity(), R.layout.item_spinner_normal_text, R.id.tv_title_spinner_item, choiceArray);
        spinnerAdapter.setDropDownViewResource(R.layout.item_spinner_normal_text);
        spinner.setAdapter(spinnerAdapter);
        choicemonthArray.clear();
        // Position 0 is a prompt that onItemSelected treats as no choice, so January sits at
        // position 1 and December at 12.
        choicemonthArray.add("Select Month");
        choicemonthArray.add("January");
        choicemonthArray.add("February");
        choicemonthArray.add("March");
        choicemonthArray.add("April");
        choicemonthArray.add("May");
        choicemonthArray.add("June");
        choicemonthArray.add("July");
        choicemonthArray.add("August");
        choicemonthArray.add("September");
        choicemonthArray.add("October");
        choicemonthArray.add("November");
        choicemonthArray.add("December");
        //Spinner adapter
        spinnerMonthAdapter = new ArrayAdapter<String>(getActivity(), R.layout.item_spinner_normal_text, R.id.tv_title_spinner_item, choicemonthArray);
        spinnerMonthAdapter.setDropDownViewResource(R.layout.item_spinner_normal_text);
        spinnerMonth.setAdapter(spinnerMonthAdapter);
        // With current year Y, the year spinner reads prompt, Y-2, Y-1 and Y at positions 0 to 3.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        choiceYearArray.clear();
        choiceYearArray.add("Select Year");
        choiceYearArray.add(String.valueOf(year - 2));
        choiceYearArray.add(String.valueOf(year - 1));
        choiceYearArray.add(String.valueOf(year));

        spinnerYearAdapter = new ArrayAdapter<String>(getActivity(), R.layout.item_spinner_normal_text, R.id.tv_title_spinner_item, choiceYearArray);
        spinnerYearAdapter.setDropDownViewResource(R.layout.item_spinner_normal_text);
        spinnerYear.setAdapter(spinnerYearAdapter);
        spinnerDetailsAdapter = new ArrayAdapter<String>(getActivity(), R.layout.item_spinner_normal_text, R.id.tv_title_spinner_item, choiceDetailsArray);
        spinnerDetailsAdapter.setDropDownViewResource(R.layout.item_spinner_normal_text);
        spinner_details.setAdapter(spinnerDetailsAdapter);
        // Only the three filter spinners get this listener, so changing the file in
        // spinner_details sends no request. When the adapters are first set, month and year are
        // still at 0, so the initial selection events send nothing.
        spinner.setOnItemSelectedListener(this);
        spinnerMonth.setOnItemSelectedListener(this);
        spinnerYear.setOnItemSelectedListener(this);
        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // choiceDetailsArray is filled only by onSuccessDownload and emptied by onFailer,
                // so the snackbar covers both the not-yet-loaded and the failed cases.
                if (choiceDetailsArray.size() > 0) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // The selected row position indexes getResponseData, the list
                    // choiceDetailsArray was built from, and that entry's getTrDt is parsed as the
                    // file URI with a PDF type.
                    intent.setDataAndType(Uri.parse(getFilepath.getResponseData().get(spinner_details.getSelectedItemPosition()).getTrDt()), "application/pdf");
                    Intent intent1 = Intent.createChooser(intent, "Select App");
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent1);
                } else {
                    Snackbar.make(v, "First select file", Snackbar.LENGTH_SHORT).show();
                }
            }
        });
        return view;
    }

    @Override
    public void onSuccessDownload(GetFilepath getFilepath) {
        // Shows the card, then rebuilds the detail names from each entry's getDesc in response
        // order, keeping row positions aligned with getResponseData.
        card_spinner_details.setVisibility(View.VISIBLE);
        this.getFilepath = getFilepath;
        choiceDetailsArray.clear();
        for (int loop = 0; loop < this.getFilepath.getResponseData().size(); loop++) {
            choiceDetailsArray.add(this.getFilepath.getResponseData().get(loop).getDesc());
        }
        spinnerDetailsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSuccess(List<CategoryModel> categoryList) {
        // Refills categoryList and choiceArray in the same order, so spinner position i maps to
        // categoryList.get(i).getId().
        this.categoryList.clear();
        this.categoryList.addAll(categoryList);
        choiceArray.clear();
        for (int loop = 0; loop < this.categoryList.size(); loop++) {
            choiceArray.add(this.categoryList.get(loop).getName());
        }
        spinnerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFailer() {
        // Hides the card and empties the file list, so the button shows the snackbar until a later
        // request succeeds.
        card_spinner_details.setVisibility(View.GONE);
        choiceDetailsArray.clear();
        spinnerDetailsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
        // Requests files only when brands are loaded and both month and year are past their
        // prompt. Example: brand at 2, month at 3 and year at 1 sends categoryList.get(2).getId()
        // as text, "March" and the year two before the current one. Month and year go as the
        // displayed text, not as positions.
        if (categoryList.size() > 0 && spinnerMonth.getSelectedItemPosition() > 0 && spinnerYear.getSelectedItemPosition() > 0) {
            downloadPricelistPresenter.downloadPricelist(String.valueOf(categoryList.get(spinner.getSelectedItemPosition()).getId()), spinnerMonth.getSelectedItem().toString(), spinnerYear.getSelectedItem().toString());
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

}
