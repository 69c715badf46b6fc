/*
 * Shows account ledger entries as a scrolling list, with one row for each ResponseDatum in the
 * supplied list. onCreateViewHolder inflates a row layout, and the holder looks up its five text
 * fields and root layout once. onBindViewHolder then fills those fields from the entry at the
 * given position and stripes the row. The adapter keeps a reference to the caller's list, so
 * getItemCount follows its current size, and the caller must notify the adapter after changing the
 * list.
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
import com.renbevel.rcdealer.model.getaccountledger.ResponseDatum;

import java.util.List;

public class AccountLedgerAdapter extends RecyclerView.Adapter<AccountLedgerAdapter.MyViewHolder> {

    /**
     * Used only to resolve the colour resources for row striping.
     */
    private Context mContext;
    //list containing our ListItems
    private List<ResponseDatum> dataset;

    public AccountLedgerAdapter(Context mContext, List<ResponseDatum> dataset) {
        this.mContext = mContext;
        this.dataset = dataset;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_account_ledger, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.tvDate.setText(dataset.get(position).getTrDt());
        holder.tvVoucherNo.setText(dataset.get(position).getTrDno());
        holder.tvDebit.setText(dataset.get(position).getDebitAmt());
        holder.tvCredit.setText(dataset.get(position).getCreditAmt());
        holder.tvNarration.setText(dataset.get(position).getTtype());

        // Both branches set a colour because row views are recycled; without the else branch, an
        // odd row could keep the tint from an even row it showed earlier. Position 0 is tinted, 1
        // is white, 2 is tinted.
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


    /**
     * Keeps the view references so that binding does not repeat findViewById on every scroll.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvDate, tvVoucherNo, tvDebit, tvCredit, tvNarration;
        LinearLayout linearLayoutRoot;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvVoucherNo = itemView.findViewById(R.id.tv_voucher_no);
            tvDebit = itemView.findViewById(R.id.tv_debit);
            tvCredit = itemView.findViewById(R.id.tv_credit);
            tvNarration = itemView.findViewById(R.id.tv_narration);
            linearLayoutRoot = itemView.findViewById(R.id.lnr_root);
        }
    }


}
