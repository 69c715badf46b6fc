/*
 * Shows the pending orders in a list and opens an order's detail screen when a row is tapped. Once
 * its views are bound, it builds the list on its own orderList, creates the presenter and asks it
 * for pending orders. The presenter later calls onSuccessOrders or onFailer, and both refresh the
 * adapter and switch between the list and the no-data text. The adapter and the tap handler read
 * the same orderList, so tap positions match the shown rows only while that list is changed in
 * place rather than replaced.
 */
package com.renbevel.rcdealer.main.fragment.pending;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbevel.rcdealer.R;
import com.renbevel.rcdealer.adapter.MyOrdersAdapter;
import com.renbevel.rcdealer.base.BaseFragment;
import com.renbevel.rcdealer.helper.RecyclerViewClickListener;
import com.renbevel.rcdealer.helper.RecyclerViewTouchListener;
import com.renbevel.rcdealer.model.orderhistory.ResponseDatum;
import com.renbevel.rcdealer.myorder.details.MyOrderDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class PendingOrdersFragment extends BaseFragment implements PendingOrderView {


    @BindView(R.id.rv)
    RecyclerView recyclerView;


    private MyOrdersAdapter adapter;


    private View view;
    @BindView(R.id.tv_ndf)
    TextView textViewNDF;
    private PendingOrdersPresenter pendingOrdersPresenter;
    /**
     * The adapter holds this same list object, so onSuccessOrders clears and refills it instead of
     * assigning a new list, and the adapter keeps seeing the current rows.
     */
    private List<ResponseDatum> orderList = new ArrayList<>();

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_all_orders, container,
                false);
        return view;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come before setupRecyclerView, which uses both recyclerView and
        // textViewNDF.
        ButterKnife.bind(this, view);
        setupRecyclerView();
        pendingOrdersPresenter = new PendingOrdersPresenterImpl(this);
        pendingOrdersPresenter.getPendingOrders();
        recyclerView.addOnItemTouchListener(new RecyclerViewTouchListener(getContext(), recyclerView, new RecyclerViewClickListener() {
            @Override
            public void onClick(View view, final int position) {

                Intent intent = new Intent(getActivity(), MyOrderDetailActivity.class);
                // The tapped row is looked up by position in orderList, which is the list the
                // adapter displays. The detail screen receives the order number under the key oNum
                // and the status under the key status, with the value pending.
                intent.putExtra("oNum", orderList.get(position).getTrNo());
                intent.putExtra("status", "pending");
                startActivity(intent);
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));


    }

    /**
     * Shows the list when it holds at least one order, and otherwise hides it and shows the
     * no-data text. For example, a size of 0 right after setup shows the text.
     */
    private void hideRecyclerView() {
        if (orderList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            textViewNDF.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            textViewNDF.setVisibility(View.VISIBLE);

        }
    }

    private void setupRecyclerView() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MyOrdersAdapter(getActivity(), orderList);
        recyclerView.setAdapter(adapter);
        // The list is still empty at this point, so the no-data text stays visible until the
        // request returns.
        hideRecyclerView();
    }

    @Override
    public void onSuccessOrders(List<ResponseDatum> orderList) {
        this.orderList.clear();
        this.orderList.addAll(orderList);
        adapter.notifyDataSetChanged();
        hideRecyclerView();
    }

    @Override
    public void onFailer() {
        // Leaves orderList untouched, so rows from an earlier successful load stay shown. It only
        // refreshes the adapter and applies the visibility rule again.
        adapter.notifyDataSetChanged();
        hideRecyclerView();
    }
}
