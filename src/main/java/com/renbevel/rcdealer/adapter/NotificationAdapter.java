/*
 * Lists notifications, each with a title and description, and shows unread ones in bold.
 * onCreateViewHolder inflates item_notification, and the holder looks up its text views and root
 * layout once. onBindViewHolder sets both texts and then chooses the typeface from the entry's
 * read flag.
 */
package com.renbevel.rcdealer.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renbevel.rcdealer.R;
import com.renbevel.rcdealer.model.notification.notificationlist.ResponseDatum;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.MyViewHolder> {

    private Context mContext;
    private List<ResponseDatum> notificationList;

    public NotificationAdapter(Context mContext, List<ResponseDatum> notificationList) {
        this.mContext = mContext;
        this.notificationList = notificationList;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_notification, parent, false);

        return new MyViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.textViewDesc.setText(notificationList.get(position).getDescription());
        holder.textViewTitle.setText(notificationList.get(position).getTitle());


        // A flag of "1" counts as read and gets normal weight; any other value, such as "0", is
        // shown in bold. Both branches set a style because a recycled row would otherwise keep the
        // weight of its previous entry. A null flag throws NullPointerException here.
        if (notificationList.get(position).getIsRead().equalsIgnoreCase("1")) {
            // A null typeface makes TextView use the default family for the given style.
            holder.textViewDesc.setTypeface(null, Typeface.NORMAL);
            holder.textViewTitle.setTypeface(null, Typeface.NORMAL);

        } else {
            holder.textViewDesc.setTypeface(null, Typeface.BOLD);
            holder.textViewTitle.setTypeface(null, Typeface.BOLD);


        }


    }

    @Override
    public int getItemCount() {
        return notificationList.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        LinearLayout linearLayoutRoot;


        TextView textViewTitle, textViewDesc;


        /**
         * The lookups run once per holder, so each bind only sets text and style.
         */
        public MyViewHolder(View itemView) {
            super(itemView);

            textViewDesc = itemView.findViewById(R.id.tv_desc);

            textViewTitle = itemView.findViewById(R.id.tv_title);

            linearLayoutRoot = itemView.findViewById(R.id.lnr_root);

        }
    }
}
