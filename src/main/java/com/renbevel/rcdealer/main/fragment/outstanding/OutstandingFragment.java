/*
 * Shows the dealer's outstanding summary and a list of pending transactions. onCreateView creates
 * the presenter and starts the request, then binds the views and attaches an adapter over
 * outstandingList. When the reply arrives, getOutstanding copies the pending entries into that
 * same list and fills the summary labels from the first response-data element only. onFailer swaps
 * the content for the no-data text.
 */
package com.renbevel.rcdealer.main.fragment.outstanding;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbevel.rcdealer.R;
import com.renbevel.rcdealer.adapter.OutstandingAdapter;
import com.renbevel.rcdealer.base.BaseFragment;
import com.renbevel.rcdealer.model.OutstandingModel;
import com.renbevel.rcdealer.model.outstanding.GetOutstanding;

import java.util.ArrayList;

public class OutstandingFragment extends BaseFragment implements OutstandingView {

    @BindView(R.id.tv__pnd_amt)
    TextView tv__pnd_amt;
    @BindView(R.id.tv_days)
    TextView tv_days;
    @BindView(R.id.tv_company)
    TextView tv_company;
    @BindView(R.id.tv_opening_balance)
    TextView tv_opening_balance;
    @BindView(R.id.tv_current_balance)
    TextView tv_current_balance;
    @BindView(R.id.tv_current_year)
    TextView tv_current_year;
    @BindView(R.id.txt_nodata)
    TextView txt_nodata;
    @BindView(R.id.mainlayout)
    RelativeLayout mainlayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private OutstandingPresenter outstandingPresenter;
    private OutstandingAdapter adapter;
    private ArrayList<OutstandingModel> outstandingList = new ArrayList<>();
    private View view;

    /**
     * The framework needs a public no-argument constructor to recreate the fragment.
     */
    public OutstandingFragment() {
        // Required empty public constructor
    }

    public static OutstandingFragment newInstance(String param1, String param2) {
        OutstandingFragment fragment = new OutstandingFragment();

        return fragment;
    }

    /**
     * The title is set once, at creation, rather than on each resume.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((AppCompatActivity)getActivity()).getSupportActionBar().setTitle("Total Outstanding");
        ((AppCompatActivity)getActivity()).getSupportActionBar().setSubtitle("");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_outstanding, container, false);

        // The request starts before ButterKnife.bind. This works because Retrofit's enqueue
        // callbacks are posted to the main thread, so they run only after this method returns and
        // the fields are bound.
        outstandingPresenter = new OutstandingPresenterImpl(this);
        outstandingPresenter.getOutstanding();

        ButterKnife.bind(this, view);
        findViews();
        return view;
    }

    /**
     * The adapter wraps outstandingList itself, which this fragment owns and changes in place, so
     * later updates only need notifyDataSetChanged.
     */
    private void findViews() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        adapter = new OutstandingAdapter(getActivity(), outstandingList);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void getOutstanding(GetOutstanding outstanding) {
        txt_nodata.setVisibility(View.GONE);
        mainlayout.setVisibility(View.VISIBLE);

        ArrayList<OutstandingModel> list = new ArrayList<>();
        // Only element 0 of getResponseData is read. Each of its pending entries is copied field
        // by field into an OutstandingModel.
        for (int i=0; i<outstanding.getResponseData().get(0).getPandingOutStanding().size(); i++){

            OutstandingModel outstandingModel = new OutstandingModel();
            outstandingModel.setTrDno(outstanding.getResponseData().get(0).getPandingOutStanding().get(i).getTrDno());
            outstandingModel.setTrDt(outstanding.getResponseData().get(0).getPandingOutStanding().get(i).getTrDt());
            outstandingModel.setPandingAmt(outstanding.getResponseData().get(0).getPandingOutStanding().get(i).getPandingAmt());
            outstandingModel.setPandingDays(outstanding.getResponseData().get(0).getPandingOutStanding().get(i).getPandingDays());

            list.add(outstandingModel);
        }

        // The list is cleared and refilled instead of replaced, so the adapter keeps its
        // reference. A second reply replaces the earlier rows rather than adding to them.
        outstandingList.clear();
        outstandingList.addAll(list);
        adapter.notifyDataSetChanged();

        tv__pnd_amt.setText(String.valueOf(outstanding.getResponseData().get(0).getTotalOutstanding()));
        // getTotalDays is taken from the adapter after its data is refreshed, so this line has to
        // stay after notifyDataSetChanged.
        tv_days.setText(adapter.getTotalDays());
        // The spaces after each label keep the colons lined up across the four rows.
        tv_company.setText("Name    : "+outstanding.getResponseData().get(0).getCname());
        tv_opening_balance.setText("Op. Balance     : "+outstanding.getResponseData().get(0).getOpeningBalance());
        tv_current_balance.setText("Current balance : "+outstanding.getResponseData().get(0).getCurrentBalance());
        tv_current_year.setText("Current Year    : "+outstanding.getResponseData().get(0).getCurrentYear());

    }

    /**
     * Hides the summary and list and shows the no-data text instead.
     */
    @Override
    public void onFailer() {
        txt_nodata.setVisibility(View.VISIBLE);
        mainlayout.setVisibility(View.GONE);
    }
}
