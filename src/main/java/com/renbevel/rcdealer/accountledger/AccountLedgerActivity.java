/*
 * Shows a dealer's account ledger for a date range and a financial-year label, with debit and
 * credit totals. onCreate sets the range from 30 days ago to today, asks the presenter for data if
 * the network is up, then builds the views, year spinner, list and date callback. One
 * DateAndTimePicker serves both date fields, and isClickedForStartDate tells its callback which
 * one to fill. Changing a date or year only updates fields; a new request goes out when the search
 * icon is tapped. Results come back through onSussessLedgerDetails or onFailer.
 */
package com.renbevel.rcdealer.accountledger;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renbevel.rcdealer.R;
import com.renbevel.rcdealer.adapter.AccountLedgerAdapter;
import com.renbevel.rcdealer.base.BaseActivity;
import com.renbevel.rcdealer.listeners.OnDateSelectListener;
import com.renbevel.rcdealer.model.getaccountledger.GetAccountLedgerResponseModel;
import com.renbevel.rcdealer.model.getaccountledger.ResponseDatum;
import com.renbevel.rcdealer.session.SessionManagers;
import com.renbevel.rcdealer.utils.DateAndTimePicker;
import com.renbevel.rcdealer.utils.Mylogger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AccountLedgerActivity extends BaseActivity implements AccountLedgerView {

    private static final String TAG = "AccountLedgerr";

    private List<ResponseDatum> ledgerList = new ArrayList<>();
    private AccountLedgerPresenter accountLedgerPresenter;
    private SessionManagers sessionManager;
    private AccountLedgerAdapter adapter;
    private RecyclerView recyclerView;
    private AppCompatSpinner spinnerYear;
    private TextView tvStartDate, tvEndDate, tvTotalDebit, tvTotalCredit;
    private ArrayList<String> yearList = new ArrayList<>();
    private ArrayAdapter<String> spinnerYearAdapter;
    private ImageView ivDataNotFound, ivSearch;
    private String startDate = "";
    private String endDate = "";
    private String year = "";

    private DateAndTimePicker dateAndTimePicker;
    /**
     * Set by whichever date label was tapped, because the single date callback has no other way to
     * know which field the picked date belongs to.
     */
    private boolean isClickedForStartDate = true;
    private Toolbar toolbar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_ledger);
        sessionManager = new SessionManagers(this);

        dateAndTimePicker = new DateAndTimePicker(this);

        startDate = dateAndTimePicker.incrementDateByDay(-30, dateAndTimePicker.getCurrentDate());
        endDate = dateAndTimePicker.getCurrentDate();

        accountLedgerPresenter = new AccountLedgerPresenterImpl(this);
        if (isNetworkConnected()) {
            // year is still empty here because setupYearSpinner runs afterwards, so the first
            // request is sent with an empty year.
            accountLedgerPresenter.getLedgerDetails(this, startDate, endDate, year);
        }
        findViews();
        setupYearSpinner();
        setupRecyclerView();
        setupOnDateListener();
    }

    private void setupOnDateListener() {
        dateAndTimePicker.setOnDateSelectListener(new OnDateSelectListener() {
            @Override
            public void onDateSelected(String selectedDate) {

                Mylogger.getInstance().printLog(TAG, "selectedDate : " + selectedDate);

                // Only the field and its label change here; the ledger is not reloaded until the
                // search icon is tapped.
                if (isClickedForStartDate) {
                    startDate = selectedDate;
                    tvStartDate.setText(startDate);
                } else {
                    endDate = selectedDate;
                    tvEndDate.setText(endDate);
                }
            }
        });
    }

    private void findViews() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.account_ledger));
        getSupportActionBar().setSubtitle(sessionManager.getName());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ivDataNotFound = findViewById(R.id.iv_dnf);
        recyclerView = findViewById(R.id.recyclerView);
        spinnerYear = findViewById(R.id.spinner_year);
        tvStartDate = findViewById(R.id.tv_start_date);
        tvEndDate = findViewById(R.id.tv_end_date);
        tvTotalDebit = findViewById(R.id.tv_debit_total);
        tvTotalCredit = findViewById(R.id.tv_credit_total);
        ivSearch = findViewById(R.id.iv_search);

        tvStartDate.setText(startDate);
        tvEndDate.setText(endDate);

        tvStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isClickedForStartDate = true;
                dateAndTimePicker.datePicker(startDate);
            }
        });

        tvEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isClickedForStartDate = false;
                dateAndTimePicker.datePicker(endDate);
            }
        });

        // Sends the current start date, end date and year; does nothing when offline.
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isNetworkConnected()) {
                    accountLedgerPresenter.getLedgerDetails(AccountLedgerActivity.this,
                            startDate, endDate,
                            year);
                }
            }
        });
    }

    private void setupYearSpinner() {
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        int currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1; // Note: zero based!

        Mylogger.getInstance().printLog(TAG, "currentYear : " + currentYear + "\nCurrentMonth : " + currentMonth);
        yearList.clear();

        // Years run April to March, so before April the current financial year began last year. In
        // February 2024 this gives "2223" and "2324"; in July 2024 the else branch gives "2324"
        // and "2425". Either way index 0 is the previous year and index 1 the current one.
        if (currentMonth < 4) {

            String prvYear = String.valueOf(currentYear - 1).substring(2);
            String curYear = String.valueOf(currentYear).substring(2);

            String curYearTxt = prvYear + curYear;
            String prvYearTxt = String.valueOf(Integer.parseInt(prvYear) - 1) +
                    String.valueOf(Integer.parseInt(curYear) - 1);

            Mylogger.getInstance().printLog(TAG, "if true - current : " + curYearTxt + "\tprevious : " + prvYearTxt);

            yearList.add(prvYearTxt);
            yearList.add(curYearTxt);

        } else {

            String prvYear = String.valueOf(currentYear - 1).substring(2);
            String curYear = String.valueOf(currentYear).substring(2);

            String prvYearTxt = prvYear + curYear;
            String curYearTxt = curYear + String.valueOf(Integer.parseInt(curYear) + 1);

            Mylogger.getInstance().printLog(TAG, "if false - current : " + curYearTxt + "\tprevious : " + prvYearTxt);

            yearList.add(prvYearTxt);
            yearList.add(curYearTxt);

        }

        // year falls back to the first entry until the spinner's listener reports a selection.
        if (yearList.size() > 0) {
            year = yearList.get(0);
        }

        spinnerYearAdapter = new ArrayAdapter<>(this, R.layout.item_spinner_normal_text, R.id.tv_title_spinner_item, yearList);
        spinnerYearAdapter.setDropDownViewResource(R.layout.item_spinner_normal_text);
        spinnerYear.setAdapter(spinnerYearAdapter);
        spinnerYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the chosen label; it is sent only with the next search.
                year = yearList.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        if (yearList.size() >= 2) {
            // Selects the current financial year, which the listener then copies into year.
            spinnerYear.setSelection(1);
        }
    }

    private void setupRecyclerView() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AccountLedgerAdapter(this, ledgerList);
        recyclerView.setAdapter(adapter);

        // The list is still empty here, so the not-found image shows until a successful response
        // arrives.
        hideRecyclerView();
    }

    private void hideRecyclerView() {
        // Called after both success and failure. onFailer does not clear ledgerList, so rows from
        // an earlier successful search stay visible after a failed one.
        if (ledgerList.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            ivDataNotFound.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            ivDataNotFound.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The home arrow enabled in findViews acts as the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, AccountLedgerActivity.class);
    }


    /*                   AccountLedgerView                    */


    @Override
    public void onSussessLedgerDetails(GetAccountLedgerResponseModel acledRes) {
        try {
            // Filled in place because the adapter was given this same list object in
            // setupRecyclerView.
            ledgerList.clear();
            ledgerList.addAll(acledRes.getResponseData());
            adapter.notifyDataSetChanged();
            hideRecyclerView();

            // Totals come from the first element of getAmttotal. If that list is empty or missing,
            // the catch block logs the error, and the rows updated above are kept without totals.
            tvTotalDebit.setText(acledRes.getAmttotal().get(0).getDrTotal());
            tvTotalCredit.setText(acledRes.getAmttotal().get(0).getCrTotal());


        } catch (Exception e) {
            Mylogger.getInstance().printLog(TAG, "onCatch() : " + e.getLocalizedMessage());
        }
    }

    @Override
    public void onFailer() {
        hideRecyclerView();
    }

}
