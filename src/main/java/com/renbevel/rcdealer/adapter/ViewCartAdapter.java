package com.renbevel.rcdealer.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbevel.rcdealer.R;
import com.renbevel.rcdealer.database.RealmController;
import com.renbevel.rcdealer.listeners.OnItemSelectedListener;
import com.renbevel.rcdealer.model.CartItemModel;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the cart as rows with a product name, a quantity, and plus, minus and remove buttons. Each
 * button changes the stored cart through RealmController and asks the RecyclerView to redraw. It
 * then calls the registered listener with 0 so the screen can react. getPdata turns the same list
 * into a JSON array of product codes and quantities.
 */
public class ViewCartAdapter extends RecyclerView.Adapter<ViewCartAdapter.MyViewHolder> {

    private Context mContext;
    private List<CartItemModel> dataList;

    /**
     * Called with 0 after every plus, minus or remove tap. It must be set before a button is
     * tapped.
     */
    OnItemSelectedListener itemSelectedListener;

    public void setItemSelectedListener(OnItemSelectedListener itemSelectedListener) {
        this.itemSelectedListener = itemSelectedListener;
    }

    public ViewCartAdapter(Context mContext, List<CartItemModel> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }


    @Override
    public ViewCartAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.textViewPName.setText(dataList.get(position).getProdName());
        // The quantity box only displays the model's value. Nothing in this adapter reads edits
        // back from it, so changes go through the buttons.
        holder.etQty.setText(String.valueOf(dataList.get(position).getQty()));
        holder.ivPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Plus passes true and minus passes false to updateCartItem. notifyItemChanged
                // then rebinds just this row, so its quantity text is read again from the list
                // item.
                RealmController.getInstance().updateCartItem(true, dataList.get(position));
                notifyItemChanged(position);
                itemSelectedListener.onItemSelected(0);
            }
        });
        holder.ivMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RealmController.getInstance().updateCartItem(false, dataList.get(position));
                notifyItemChanged(position);
                itemSelectedListener.onItemSelected(0);
            }
        });
        holder.ivRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After removal, notifyDataSetChanged redraws and recounts every row rather than
                // one, and a toast confirms it.
                RealmController.getInstance().removeFromCart(dataList.get(position));
                notifyDataSetChanged();
                Toast.makeText(mContext, "Product Removed", Toast.LENGTH_SHORT).show();
                itemSelectedListener.onItemSelected(0);
            }
        });

    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_pname)
        TextView textViewPName;
        @BindView(R.id.et_qty)
        EditText etQty;
        @BindView(R.id.iv_minus)
        ImageView ivMinus;
        @BindView(R.id.iv_plus)
        ImageView ivPlus;
        @BindView(R.id.iv_remove)
        ImageView ivRemove;

        public MyViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Builds one JSON object per cart row, in list order, holding the product code under
     * product_id and the quantity under qty. For example, one row with quantity 2 gives a
     * one-element array whose qty is 2. A row whose put fails is skipped after its stack trace is
     * printed. An empty cart gives an empty array.
     */
    public JSONArray getPdata() {
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < dataList.size(); i++) {
            JSONObject jsonObject = new JSONObject();
            try {

                jsonObject.put("product_id", dataList.get(i).getProdCd());
                jsonObject.put("qty", dataList.get(i).getQty());
                jsonArray.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonArray;
    }
}
