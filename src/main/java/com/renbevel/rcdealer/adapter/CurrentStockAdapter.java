/*
 * Lists current stock, one row per StockModel, and also provides totals over the whole list. Rows
 * come from item_current_stock, and ButterKnife.bind fills the holder's annotated fields.
 * onBindViewHolder stripes the row, then writes the id, name and three quantities as text.
 * getTotalQTY, getCgstQTY and getOtherQTY each walk every item in the list on each call and return
 * the sum as a string.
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
import com.renbevel.rcdealer.model.StockModel;

import java.util.List;

public class CurrentStockAdapter extends RecyclerView.Adapter<CurrentStockAdapter.MyViewHolder> {

    private Context mContext;
    private List<StockModel> dataList;

    public CurrentStockAdapter(Context mContext, List<StockModel> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_current_stock, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // Even rows get a fixed light tint and odd rows get white. Both are set because a recycled
        // row keeps its last background.
        if (position % 2 == 0) {
            holder.linearLayoutRoot.setBackgroundColor(Color.parseColor("#f5eeee"));

        } else {
            holder.linearLayoutRoot.setBackgroundColor(Color.WHITE);
        }

        // Values go through String.valueOf so they are passed to setText as text.
        holder.textViewNo.setText(String.valueOf(dataList.get(position).getId()));
        holder.textViewPName.setText(dataList.get(position).getName());
        holder.textViewQty.setText(String.valueOf(dataList.get(position).getQty()));

        holder.textViewCgStQty.setText(String.valueOf(dataList.get(position).getCgStQty()));
        holder.textViewOtherQty.setText(String.valueOf(dataList.get(position).getOtherQty()));


    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_pname)
        TextView textViewPName;
        @BindView(R.id.tv_qty)
        TextView textViewQty;

        @BindView(R.id.tv_cgst_qty)
        TextView textViewCgStQty;
        @BindView(R.id.tv_other_qty)
        TextView textViewOtherQty;

        @BindView(R.id.tv_no)
        TextView textViewNo;
        @BindView(R.id.lnr_root)
        LinearLayout linearLayoutRoot;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Sums getQty over every item: quantities 3 and 5 return "8", and an empty list returns "0".
     * The int addition wraps around if the sum passes Integer.MAX_VALUE.
     */
    public String getTotalQTY() {
        Integer qty = 0;
        for (int i = 0; i < dataList.size(); i++) {
            qty = qty + dataList.get(i).getQty();
        }
        return String.valueOf(qty);
    }

    /**
     * Same running sum as getTotalQTY, but over getCgStQty, with each value passed through
     * Integer.valueOf before it is added.
     */
    public String getCgstQTY() {
        Integer qty = 0;
        for (int i = 0; i < dataList.size(); i++) {
            qty = qty + Integer.valueOf(dataList.get(i).getCgStQty());
        }
        return String.valueOf(qty);
    }


    /**
     * Same pattern over getOtherQty. With an empty list the loop does not run and "0" is returned.
     */
    public String getOtherQTY() {
        Integer qty = 0;
        for (int i = 0; i < dataList.size(); i++) {
            qty = qty + Integer.valueOf(dataList.get(i).getOtherQty());
        }
        return String.valueOf(qty);
    }


}
