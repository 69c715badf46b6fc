/*
 * Lists purchase-register entries in a RecyclerView, one row per PurchaseRegisterModel in the
 * caller's list. The adapter keeps that list by reference, so changes need a notify call. Each
 * bind writes date, bill number, net amount, product code, quantity and a status line into the
 * holder's views. It also alternates the row background colour.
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
import com.renbevel.rcdealer.model.PurchaseRegisterModel;

import java.util.List;

public class PurchaseRegisterAdapter extends RecyclerView.Adapter<PurchaseRegisterAdapter.MyViewHolder> {

    private Context mContext;
    private List<PurchaseRegisterModel> dataList;


    public PurchaseRegisterAdapter(Context mContext, List<PurchaseRegisterModel> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated from the sales-register item layout, so that layout must contain every
        // id the holder binds, including the status text.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sales_register, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PurchaseRegisterAdapter.MyViewHolder holder, int position) {
        // Position parity picks the background: 0 gets the parsed colour, 1 gets white. Both
        // branches set it so recycled rows do not keep a stale colour.
        if (position % 2 == 0) {
            holder.linearLayoutRoot.setBackgroundColor(Color.parseColor("#f5eeee"));
        } else {
            holder.linearLayoutRoot.setBackgroundColor(Color.WHITE);
        }
        // Each field is passed to setText as the model returns it. Only status gets a prefix, so a
        // status value X reads "Status X".
        holder.tvDate.setText(dataList.get(position).getTrDt());
        holder.tvBillNo.setText(dataList.get(position).getTrDno());
        holder.tvNetAmount.setText(dataList.get(position).getAmt());
        holder.tvProductCode.setText(dataList.get(position).getProdAbrv());
        holder.tvQty.setText(dataList.get(position).getQty());
        holder.tv_status.setText("Status " + dataList.get(position).getStatus());
    }


    @Override
    public int getItemCount() {
        return dataList.size();

    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_netamount)
        TextView tvNetAmount;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_bill_no)
        TextView tvBillNo;
        @BindView(R.id.tv_product_code)
        TextView tvProductCode;
        @BindView(R.id.tv_qty)
        TextView tvQty;
        @BindView(R.id.lnr_root)
        LinearLayout linearLayoutRoot;
        @BindView(R.id.tv_status)
        TextView tv_status;

        public MyViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

        }
    }
}
