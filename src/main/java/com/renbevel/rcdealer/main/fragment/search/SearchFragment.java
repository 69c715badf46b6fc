/*
 * Lets the user search products with a typed query, lists the matches, and keeps a My Cart button
 * showing how many items are in the locally stored cart. Tapping the search icon shows a progress
 * bar and passes the trimmed query to the presenter. getProducts or onFailer then replace the list
 * contents and hide the progress bar. The adapter reports cart count changes through its
 * item-selected listener, and onResume re-reads the count from RealmController. The button opens
 * the cart screen only when the cart holds at least one item.
 */
package com.renbevel.rcdealer.main.fragment.search;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbevel.rcdealer.R;
import com.renbevel.rcdealer.adapter.SearchListAdapter;
import com.renbevel.rcdealer.base.BaseFragment;
import com.renbevel.rcdealer.database.RealmController;
import com.renbevel.rcdealer.listeners.OnItemSelectedListener;
import com.renbevel.rcdealer.model.CartItemModel;
import com.renbevel.rcdealer.mycart.ViewCartActivity;

import java.util.ArrayList;

public class SearchFragment extends BaseFragment implements SearchView {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private View view;
    private SearchPresenter searchPresenter;
    private SearchListAdapter adapter;
    /**
     * SearchListAdapter holds this same list object, so results are copied into it in place rather
     * than assigned to the field.
     */
    private ArrayList<CartItemModel> productList = new ArrayList<>();
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.btn_my_cart)
    Button buttonMyCart;
    @BindView(R.id.pbar_search)
    ProgressBar pbar_search;
    private boolean isLoading = true;

    @Override
    public void onResume() {
        super.onResume();
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Search Product");

        ((AppCompatActivity) getActivity()).getSupportActionBar()
                .setSubtitle("Quick Order");


        // The label is updated only for a non-empty cart, so a count of 0 leaves the current
        // button text in place.
        if (RealmController.getInstance().getAllCarts().size() > 0) {
            buttonMyCart.setText("MY CART (" + String.valueOf(RealmController.getInstance().getAllCarts().size()) + ")");
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created before any views exist. It reaches the fragment only through
        // SearchView callbacks, after a search has started.
        searchPresenter = new SearchPresenterImpl(this);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_search, container,
                false);

        // Binding has to come before findViews, which uses the bound fields.
        ButterKnife.bind(this, view);
        findViews();

        return view;
    }


    private void findViews() {


        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new SearchListAdapter(productList, getActivity());
        recyclerView.setAdapter(adapter);

        adapter.setItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int count) {
                // The count comes from the adapter; for example, 2 gives the label MY CART (2).
                buttonMyCart.setText("MY CART (" + String.valueOf(count) + ")");
            }
        });


        buttonMyCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With an empty cart the tap does nothing.
                if (RealmController.getInstance().getAllCarts().size() > 0) {
                    Intent intent = new Intent(getActivity(), ViewCartActivity.class);
                    startActivity(intent);
                }

            }
        });

        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The progress bar is shown before the presenter is called, and getProducts and
                // onFailer hide it again.
                hideshowProgress(true);
                // The query is trimmed first; for example, "  ab " is sent as ab.
                searchPresenter.getproducts(etSearch.getText().toString().trim());


            }
        });

    }

    @Override
    public void getProducts(ArrayList<CartItemModel> productList) {


        isLoading = true;
        // The list is cleared and then refilled from the result, so a search replaces earlier
        // matches instead of adding to them.
        this.productList.clear();
        this.productList.addAll(productList);

        adapter.notifyDataSetChanged();
        hideshowProgress(false);

    }

    @Override
    public void onFailer() {

        isLoading = true;
        // A failure empties the list, so earlier results disappear from the screen.
        this.productList.clear();

        adapter.notifyDataSetChanged();
        hideshowProgress(false);
    }

    /**
     * Passing true shows only the progress bar: the icon becomes INVISIBLE, which keeps its space,
     * and the list becomes GONE. Passing false reverses this.
     */
    private void hideshowProgress(boolean isShow) {
        if (isShow) {
            pbar_search.setVisibility(View.VISIBLE);
            ivSearch.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            pbar_search.setVisibility(View.GONE);
            ivSearch.setVisibility(View.VISIBLE);
        }
    }


}
