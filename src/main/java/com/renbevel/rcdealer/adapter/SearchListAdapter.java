/*
 * Lists products for search. Each row has a name, two quantity labels, an editable quantity and an
 * add-to-cart action. Typing in the quantity box writes straight into that row's CartItemModel.
 * Tapping add-to-cart stores the model through RealmController and reports the new cart size to
 * the registered listener. Each holder remembers its current watcher so the next bind can detach
 * it first.
 */
package com.renbevel.rcdealer.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbevel.rcdealer.R;
import com.renbevel.rcdealer.database.RealmController;
import com.renbevel.rcdealer.listeners.OnItemSelectedListener;
import com.renbevel.rcdealer.model.CartItemModel;

import java.util.ArrayList;

public class SearchListAdapter extends RecyclerView.Adapter<SearchListAdapter.MyViewHoldar> {

    private ArrayList<CartItemModel> productList;
    private Context context;

    /**
     * Called with the cart's entry count after each add-to-cart tap. It must be set before any
     * tap.
     */
    OnItemSelectedListener itemSelectedListener;

    public void setItemSelectedListener(OnItemSelectedListener itemSelectedListener) {
        this.itemSelectedListener = itemSelectedListener;
    }

    public SearchListAdapter(ArrayList<CartItemModel> productList, Context context) {
        this.productList = productList;
        this.context = context;

    }

    @NonNull
    @Override
    public MyViewHoldar onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_product, parent, false);
        return new MyViewHoldar(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHoldar holder, final int position) {
        final CartItemModel itemModel = productList.get(position);
        // A recycled row still holds the watcher of the product it showed before.
        holder.etQty.removeTextChangedListener(holder.qtyWatcher);
        holder.tvName.setText(itemModel.getProdName());
        holder.tvCgstQty.setText("CG + ST : " + itemModel.getCgstQty());
        holder.tvOtherQty.setText("OTHER : " + itemModel.getOtherQty());
        // A zero quantity shows an empty box with hint 0. Any other quantity is shown as its
        // digits, e.g. 4 shows "4".
        if (itemModel.getQty() == 0) {
            holder.etQty.setText("");
            holder.etQty.setHint("0");
        } else {
            holder.etQty.setText(String.valueOf(itemModel.getQty()));
        }
        // The new watcher is attached only after the box is filled, so the setText calls above do
        // not write back into the model.
        holder.qtyWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typed text replaces the model's quantity. Clearing the box sets the quantity to
                // 1, not 0. Text that is not an integer makes parseInt throw.
                if (s.length() > 0) {

                    itemModel.setQty(Integer.parseInt(s.toString()));
                } else {
                    itemModel.setQty(1);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        holder.etQty.addTextChangedListener(holder.qtyWatcher);
        holder.tvAddToCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured at this bind. The listener then receives the size of
                // the list that getAllCarts returns, e.g. 3 when three entries are stored.
                RealmController.getInstance().addToCart(productList.get(position));
                itemSelectedListener.onItemSelected(RealmController.getInstance().getAllCarts().size());

            }
        });
    }

    @Override
    public int getItemCount() {
        return productList.size();
    }


    public class MyViewHoldar extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_addtocart)
        TextView tvAddToCart;
        @BindView(R.id.et_qty)
        EditText etQty;
        @BindView(R.id.tv_cgst_qty)
        TextView tvCgstQty;
        @BindView(R.id.tv_other_qty)
        TextView tvOtherQty;
        /**
         * The watcher currently attached to etQty. It is kept so onBindViewHolder can remove it
         * before showing another product.
         */
        TextWatcher qtyWatcher;

        public MyViewHoldar(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
