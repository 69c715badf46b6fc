/*
 * Shows categories as a list of rows, each with a name and a round image loaded from the model's
 * image URL. ButterKnife.bind fills the holder's view fields through the matching _ViewBinding
 * class. onBindViewHolder then sets the name and starts the image load for that position. getModel
 * lets callers read the model behind a row by its position.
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

import com.bumptech.glide.Glide;
import com.renbevel.rcdealer.R;
import com.renbevel.rcdealer.model.CategoryModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.MyViewHolder> {


    private Context mContext;
    private List<CategoryModel> categoryList;

    public CategoryAdapter(Context mContext, List<CategoryModel> categoryList) {
        this.mContext = mContext;
        this.categoryList = categoryList;
    }

    /**
     * Reads from the live list, so position must be between 0 and getItemCount() - 1, or the list
     * throws.
     */
    public CategoryModel getModel(int position) {
        return categoryList.get(position);
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_category, parent, false);

        return new MyViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        holder.textViewCatName.setText(categoryList.get(position).getName());
        // Glide shows the launcher icon until the image arrives. Loading into the same view again
        // replaces any earlier request for it, so a recycled row does not end up with a stale
        // image.
        Glide.with(mContext).load(categoryList.get(position).getImageUrl()).placeholder(R.mipmap.ic_launcher).into(holder.img_category);


    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView textViewCatName;
        @BindView(R.id.img_category)
        CircleImageView img_category;


        public MyViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
