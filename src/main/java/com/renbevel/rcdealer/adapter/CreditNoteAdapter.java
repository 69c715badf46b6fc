/*
 * Lists credit notes, one row per ResponseDatum, showing the date, note number, credit amount and
 * type text. Rows are inflated from item_credit_note, and the holder finds its four text views and
 * root layout once. onBindViewHolder copies the entry's fields into those views and stripes the
 * row by position. The list is held by reference, so changes the caller makes appear only after
 * the adapter is notified.
 */
package com.renbevel.rcdealer.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renbevel.rcdealer.R;
import com.renbevel.rcdealer.model.getcreditnote.ResponseDatum;

import java.util.List;

public class CreditNoteAdapter extends RecyclerView.Adapter<CreditNoteAdapter.MyViewHolder> {

    /**
     * Needed only to look up the stripe colours from resources.
     */
    private Context mContext;
    //list containing our ListItems
    private List<ResponseDatum> dataset;

    public CreditNoteAdapter(Context mContext, List<ResponseDatum> dataset) {
        this.mContext = mContext;
        this.dataset = dataset;
    }


    @Override
    public CreditNoteAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_credit_note, parent, false);
        return new CreditNoteAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CreditNoteAdapter.MyViewHolder holder, int position) {

        holder.tvDate.setText(dataset.get(position).getTrDt());
        holder.tvCNNo.setText(dataset.get(position).getTrDno());
        holder.tvAmount.setText(dataset.get(position).getCreditAmt());
        holder.tvNarration.setText(dataset.get(position).getTtype());

        // Even positions get the light tint and odd positions get white. Setting the colour in
        // both cases stops a recycled row from keeping an old background.
        if (position % 2 == 0) {
            holder.linearLayoutRoot.setBackgroundColor(mContext.getResources().getColor(R.color.colorPrimaryFullLight));
        } else {
            holder.linearLayoutRoot.setBackgroundColor(mContext.getResources().getColor(android.R.color.white));
        }

    }

    @Override
    public int getItemCount() {
        return dataset.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvDate, tvCNNo, tvAmount, tvNarration;
        LinearLayout linearLayoutRoot;

        /**
         * These lookups run once per holder rather than on every bind, because RecyclerView reuses
         * holders.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvCNNo = itemView.findViewById(R.id.tv_cn_no);
            tvAmount = itemView.findViewById(R.id.tv_amt);
            tvNarration = itemView.findViewById(R.id.tv_narration);
            linearLayoutRoot = itemView.findViewById(R.id.lnr_root);
        }
    }


}
