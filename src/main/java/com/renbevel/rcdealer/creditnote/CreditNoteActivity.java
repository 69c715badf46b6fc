/*
 * Shows credit notes filtered by a start and end date, plus a total amount. The two date fields
 * share one DateAndTimePicker, and a flag records which field opened it; the search icon then
 * sends the chosen dates to the presenter. The presenter reports back through onSussessCall or
 * onFailer, which refill the shared list behind the adapter and switch between the list and a
 * no-data image.
 */
package com.renbevel.rcdealer.creditnote;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renbevel.rcdealer.R;
import com.renbevel.rcdealer.adapter.CreditNoteAdapter;
import com.renbevel.rcdealer.base.BaseActivity;
import com.renbevel.rcdealer.listeners.OnDateSelectListener;
import com.renbevel.rcdealer.model.getcreditnote.CreditNoteResponseModel;
import com.renbevel.rcdealer.model.getcreditnote.ResponseDatum;
import com.renbevel.rcdealer.session.SessionManagers;
import com.renbevel.rcdealer.utils.DateAndTimePicker;
import com.renbevel.rcdealer.utils.Mylogger;

import java.util.ArrayList;
import java.util.List;

public class CreditNoteActivity extends BaseActivity implements CreditNoteView {

    private static final String TAG = "CreditNotee";
    private Toolbar toolbar;

    private RecyclerView recyclerView;

    /**
     * Backing list shared with the adapter; it is cleared and refilled in place so the adapter
     * keeps the same reference.
     */
    private List<ResponseDatum> creditNoteList = new ArrayList<>();
    private CreditNoteAdapter adapter;
    private SessionManagers sessionManager;
    private ImageView ivDataNotFound,ivSearch;
    private CreditNotePresenter creditNotePresenter;
    private TextView tvEndDate,tvStartDate,tvTotalAmount;
    /**
     * Both dates start empty, so the request from onCreate sends empty strings for the range.
     */
    private String startDate = "";
    private String endDate = "";
    // Which date field receives the next picker result
    private boolean isClickedForStartDate = true;
    private DateAndTimePicker dateAndTimePicker;
    private String year = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_note);
        sessionManager = new SessionManagers(this);
        dateAndTimePicker = new DateAndTimePicker(this);
        creditNotePresenter = new CreditNotePresenterImpl(this);
        // The first load starts before findViews and setupRecyclerView. This works because
        // Retrofit's enqueue callback is posted to the main thread and so runs only after onCreate
        // returns, when the views and adapter exist.
        if (isNetworkConnected())
            creditNotePresenter.getCreditNote(this,startDate,endDate);
        findViews();
        setupRecyclerView();
        setupOnDateListener();
    }

    private void setupOnDateListener() {
        dateAndTimePicker.setOnDateSelectListener(new OnDateSelectListener() {
            @Override
            public void onDateSelected(String selectedDate) {
                Mylogger.getInstance().printLog(TAG,"selectedDate : " + selectedDate);
                // Routes the picked date to whichever field was tapped last; the stored strings
                // are what the next search sends.
                if(isClickedForStartDate){
                    startDate = selectedDate;
                    tvStartDate.setText(startDate);
                }
                else {
                    endDate = selectedDate;
                    tvEndDate.setText(endDate);
                }
            }
        });
    }

    private void findViews() {
        toolbar  = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.credit_note));
        // Subtitle shows the name stored in the session.
        getSupportActionBar().setSubtitle(sessionManager.getName());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ivDataNotFound = findViewById(R.id.iv_dnf);
        recyclerView = findViewById(R.id.recyclerView);
        tvStartDate = findViewById(R.id.tv_start_date);
        tvEndDate = findViewById(R.id.tv_end_date);
        tvTotalAmount = findViewById(R.id.tv_total_amt);
        ivSearch = findViewById(R.id.iv_search);

        tvStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before opening the picker so the listener writes into the start field.
                isClickedForStartDate = true;
                dateAndTimePicker.datePicker();
            }
        });

        tvEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isClickedForStartDate = false;
                dateAndTimePicker.datePicker();
            }
        });

        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Refetches with the dates currently set; any field not yet picked is sent as an
                // empty string.
                if (isNetworkConnected())
                    creditNotePresenter.getCreditNote(CreditNoteActivity.this,startDate,endDate);
            }
        });
    }


    private void setupRecyclerView() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager
                (this));
        adapter = new CreditNoteAdapter(this,creditNoteList);
        recyclerView.setAdapter(adapter);
        // Called while the list is still empty, so the no-data image shows until a response fills
        // it.
        hideRecyclerView();
    }

    private void hideRecyclerView(){
        // An empty list hides the RecyclerView and shows the no-data image; otherwise the reverse.
        if (creditNoteList.size()==0){
            recyclerView.setVisibility(View.GONE);
            ivDataNotFound.setVisibility(View.VISIBLE);

        }else {
            recyclerView.setVisibility(View.VISIBLE);
            ivDataNotFound.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if(id == android.R.id.home)
        {
            // The toolbar's up arrow behaves like the back button.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context,CreditNoteActivity.class);
    }

    @Override
    public void onSussessCall(CreditNoteResponseModel creditNoteResponseModel) {
        try {
            // Clearing and adding in place keeps the adapter's list reference valid before
            // notifyDataSetChanged.
            creditNoteList.clear();
            creditNoteList.addAll(creditNoteResponseModel.getResponseData());
            adapter.notifyDataSetChanged();
            hideRecyclerView();
            // The total comes from the first entry of the amount list. If that list is empty or
            // missing, the exception is logged by the catch below, after the list and visibility
            // have already been updated.
            tvTotalAmount.setText(creditNoteResponseModel.getAmttotal().get(0).getCrTotal());
        } catch (Exception e) {
            Mylogger.getInstance().printLog(TAG,"onCatch() : " + e.getLocalizedMessage());
        }
    }

    @Override
    public void onFailer() {
        // Previous results are kept; only the list/no-data visibility is re-evaluated.
        hideRecyclerView();
    }
}
