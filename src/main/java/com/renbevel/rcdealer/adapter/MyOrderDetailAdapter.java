/*
 * Shows the product lines of one order, with a name and quantity for each, and totals the
 * quantities. ButterKnife.bind fills the holder fields, and onBindViewHolder copies each line's
 * values into them. getTotalQTY reads the same list to build a sum string, so it reflects whatever
 * the list holds at the time of the call.
 */
package com.renbevel.rcdealer.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbevel.rcdealer.R;
import com.renbevel.rcdealer.model.OrderDetailsModel;

import java.util.ArrayList;

public class MyOrderDetailAdapter extends RecyclerView.Adapter<MyOrderDetailAdapter.MyViewHolder> {

    private Context mContext;
    private ArrayList<OrderDetailsModel> dataList;

    public MyOrderDetailAdapter(Context mContext, ArrayList<OrderDetailsModel> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_detail, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        holder.textViewPName.setText(dataList.get(position).getProdName());
        holder.textViewQty.setText(String.valueOf(dataList.get(position).getQty()));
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


        public MyViewHolder(View itemView) {
            super(itemView);
             ButterKnife.bind(this,itemView);
        }
    }


    /**
     * Parses each quantity as a double and adds it. Any value that fails to parse, including null,
     * is skipped without notice. Quantities "2", "x" and "3.5" give "5.5". Whole sums still print
     * with a decimal, so "2" and "3" give "5.0", and an empty list gives "0.0".
     */
    public String getTotalQTY(){

        Double qty = 0.0;

        for (int i=0; i<dataList.size(); i++){

            try {

                qty = qty + Double.parseDouble(dataList.get(i).getQty());



             } catch (Exception e) {

            }

        }

        return String.valueOf(qty);

    }
}
