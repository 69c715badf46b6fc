/*
 * Shows outstanding bills in a RecyclerView, one row per OutstandingModel in the caller's list.
 * The adapter keeps that list by reference, so the caller must notify it after changing the list.
 * Each bind writes bill number, pending amount, pending days and transaction date as text over
 * alternating backgrounds. getTotalDays sums the same list.
 */
package com.renbevel.rcdealer.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbevel.rcdealer.R;
import com.renbevel.rcdealer.model.OutstandingModel;

import java.util.List;

public class OutstandingAdapter extends RecyclerView.Adapter<OutstandingAdapter.MyViewHolder> {

    private Context mContext;
    private List<OutstandingModel> dataList;


    public OutstandingAdapter(Context mContext, List<OutstandingModel> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }


    @Override
    public OutstandingAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_outstanding, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {


        // Even positions get the parsed colour and odd ones get white, so rows 0, 1, 2 are tinted,
        // white, tinted. Both branches set a colour because a recycled row keeps its previous
        // background.
        if (position % 2 == 0) {
            holder.linearLayoutRoot.setBackgroundColor(Color.parseColor("#f5eeee"));
        } else {
            holder.linearLayoutRoot.setBackgroundColor(Color.WHITE);
        }
        // String.valueOf turns each value into text, so a null object value shows as the word null
        // rather than failing.
        holder.tvBillNo.setText(String.valueOf(dataList.get(position).getTrDno()));
        holder.tv__pnd_amt.setText(String.valueOf(dataList.get(position).getPandingAmt()));
        holder.tvDays.setText(String.valueOf(dataList.get(position).getPandingDays()));
        holder.txt_trdt.setText(String.valueOf(dataList.get(position).getTrDt()));
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Adds up the pending days of every row by parsing each one as an integer. For days "3" and
     * "12" it returns "15". An empty list gives "0", and an entry that is not an integer makes
     * parseInt throw NumberFormatException.
     */
    public String getTotalDays() {
        int d = 0;
        for (int i = 0; i < dataList.size(); i++) {
            d = d + Integer.parseInt(dataList.get(i).getPandingDays());
        }
        return String.valueOf(d);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_bill_no)
        TextView tvBillNo;
        @BindView(R.id.tv__pnd_amt)
        TextView tv__pnd_amt;
        @BindView(R.id.tv_days)
        TextView tvDays;
        @BindView(R.id.txt_trdt)
        TextView txt_trdt;
        @BindView(R.id.lnr_root)
        LinearLayout linearLayoutRoot;

        public MyViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

        }
    }
}
