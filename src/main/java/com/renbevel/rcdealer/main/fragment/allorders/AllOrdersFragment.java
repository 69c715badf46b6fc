/*
 * Shows the order list fetched by AllOrdersPresenterImpl and opens an order's detail screen when
 * its row is tapped. Once the layout exists, the fragment binds its views, attaches an adapter to
 * its own orderList and starts the fetch. The presenter then calls onSuccessOrders or onFailer.
 * Both refresh the adapter and switch between the list and the no-data text.
 */
package com.renbevel.rcdealer.main.fragment.allorders;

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


public class AllOrdersFragment extends BaseFragment implements AllOrderView {

    private View view;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.tv_ndf)
    TextView textViewNDF;
    private MyOrdersAdapter adapter;
    /**
     * The adapter and the tap handler both hold this one instance, so it is only cleared and
     * refilled in place. Assigning a new list would leave the adapter showing stale rows.
     */
    private List<ResponseDatum> orderList = new ArrayList<>();
    private AllOrdersPresenter allOrdersPresenter;

    public AllOrdersFragment() {
        // Required empty public constructor
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_all_orders, container, false);
        return view;

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first, because setupRecyclerView and hideRecyclerView use recyclerView
        // and textViewNDF.
        ButterKnife.bind(this, view);
        // The adapter must exist before the fetch starts, since onSuccessOrders and onFailer call
        // adapter.notifyDataSetChanged().
        setupRecyclerView();
        // A new presenter is created every time the view is created, so recreating the view
        // fetches the orders again.
        allOrdersPresenter = new AllOrdersPresenterImpl(this);
        allOrdersPresenter.getAllOrders();
        recyclerView.addOnItemTouchListener(new RecyclerViewTouchListener(getContext(), recyclerView, new RecyclerViewClickListener() {
            @Override
            public void onClick(View view, final int position) {

                Intent i = new Intent(getActivity(), MyOrderDetailActivity.class);
                // The position indexes orderList directly. This matches the row tapped because the
                // adapter displays that same list. The order's getTrNo value is passed as "oNum",
                // with an empty "status".
                i.putExtra("oNum", orderList.get(position).getTrNo());
                i.putExtra("status", "");
                startActivity(i);
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));


    }

    /**
     * Despite its name, this toggles in both directions. With 0 orders the list is hidden and the
     * no-data text shown; with 3 orders the list is shown and the text hidden.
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
        // orderList is still empty here, so the screen starts on the no-data text until the first
        // result arrives.
        hideRecyclerView();
    }


    @Override
    public void onSuccessOrders(List<ResponseDatum> response_data) {
        // Clearing and refilling keeps the instance the adapter holds.
        orderList.clear();
        orderList.addAll(response_data);
        adapter.notifyDataSetChanged();
        hideRecyclerView();
    }

    @Override
    public void onFailer() {
        // Keeps whatever was loaded last. After a failed first load the list is empty, so the
        // no-data text appears.
        adapter.notifyDataSetChanged();
        hideRecyclerView();
    }


}
