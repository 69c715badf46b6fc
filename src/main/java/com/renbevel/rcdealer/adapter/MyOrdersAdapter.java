/*
 * Lists past orders, one row per ResponseDatum, each with an order number, date and tr_dno value.
 * Rows come from item_myorder, and ButterKnife.bind fills the holder's annotated fields.
 * onBindViewHolder builds the display strings by putting a label in front of each of the entry's
 * values.
 */
package com.renbevel.rcdealer.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbevel.rcdealer.R;
import com.renbevel.rcdealer.model.orderhistory.ResponseDatum;

import java.util.List;

public class MyOrdersAdapter extends RecyclerView.Adapter<MyOrdersAdapter.MyViewHolder> {

    private Context mContext;
    private List<ResponseDatum> orderList;

    public MyOrdersAdapter(Context mContext, List<ResponseDatum> orderList) {
        this.mContext = mContext;
        this.orderList = orderList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_myorder, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // String concatenation turns the values into text. An order whose getTrNo is 15 shows
        // "Order #15", and a null value shows as "null" after the label.
        holder.textViewOrderNumber.setText("Order #" + orderList.get(position).getTrNo());
        holder.textViewDate.setText("Date : " + orderList.get(position).getTrDt());
        // The value follows "Tr D.no" with no space, so 42 reads "Tr D.no42".
        holder.tv_tr_dno.setText("Tr D.no" + orderList.get(position).getTrDno());

    }

    @Override
    public int getItemCount() {
        return orderList.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_order_number)
        TextView textViewOrderNumber;
        @BindView(R.id.tv_date)
        TextView textViewDate;

        @BindView(R.id.tv_tr_dno)
        TextView tv_tr_dno;

        @BindView(R.id.lnr_root)
        LinearLayout linearLayoutRoot;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
