/*
 * Shows brand categories in a list and opens a stock screen for the tapped one. The list adapter
 * is built from the categories in the RealmController store, and HomeViewPresenterImpl then
 * fetches fresh categories from the server. When they arrive, onSuccess saves them to the store
 * and refreshes the list. The adapter must exist before the request starts, because onSuccess uses
 * it. Tapping a row passes that category's id and name to CurrentStockFragment, and
 * replaceFragment reuses an existing back-stack entry for that screen if there is one.
 */
package com.renbevel.rcdealer.main.fragment.home;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbevel.rcdealer.R;
import com.renbevel.rcdealer.adapter.CategoryAdapter;
import com.renbevel.rcdealer.base.BaseFragment;
import com.renbevel.rcdealer.database.RealmController;
import com.renbevel.rcdealer.helper.RecyclerViewClickListener;
import com.renbevel.rcdealer.helper.RecyclerViewTouchListener;
import com.renbevel.rcdealer.main.fragment.currentstock.CurrentStockFragment;
import com.renbevel.rcdealer.model.CategoryModel;

import java.util.ArrayList;

public class HomeFragment extends BaseFragment implements HomeView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.txt_nodata)
    TextView txt_nodata;

    private CategoryAdapter categoryAdapter;
    private View view;

    private HomeViewPresenter homeViewPresenter;

    /**
     * Runs each time the fragment comes to the front, including after returning from the stock
     * screen, so the title and subtitle are restored there.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Dashboard");
        ((AppCompatActivity) getActivity()).getSupportActionBar().setSubtitle("");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_home, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding has to come first, because recyclerView and txt_nodata are null until
        // ButterKnife fills them.
        ButterKnife.bind(this, view);

        // The adapter is created before getCategory runs, because onSuccess calls
        // categoryAdapter.notifyDataSetChanged.
        setupRecyclerView();

        homeViewPresenter = new HomeViewPresenterImpl(this);
        homeViewPresenter.getCategory();
        recyclerView.addOnItemTouchListener(new RecyclerViewTouchListener(getContext(),
                recyclerView, new RecyclerViewClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The tapped position indexes the adapter's model list, and the numeric id is
                // turned into a String for newInstance.
                replaceFragment(CurrentStockFragment.newInstance(String.valueOf(categoryAdapter.getModel(position).getId())
                        ,categoryAdapter.getModel(position).getName()));
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
    }

    /**
     * The fragment's class name is used as the back-stack name. With flags 0,
     * popBackStackImmediate pops down to the newest entry with that name and leaves it on top,
     * returning true if such an entry exists. In that case no transaction runs, so the passed
     * fragment and its arguments are dropped and the existing screen is shown instead.
     */
    private void replaceFragment(Fragment fragment) {
        String backStateName = fragment.getClass().getName();
        FragmentManager manager = getActivity().getSupportFragmentManager();
        boolean fragmentPopped = manager.popBackStackImmediate(backStateName, 0);

        if (!fragmentPopped) { //fragment not in back stack, create it.
            FragmentTransaction ft = manager.beginTransaction();
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            ft.replace(R.id.frame_container, fragment);
            // Adding the transaction to the back stack under the same name lets a later
            // replaceFragment call find it, and lets Back return to this list.
            ft.addToBackStack(backStateName);
            ft.commit();
        }
    }

    private void setupRecyclerView() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts with whatever categories are already stored, so the list can show
        // content before the network reply arrives.
        categoryAdapter = new CategoryAdapter(getActivity()
                ,RealmController.getInstance().getAllCategorys());
        recyclerView.setAdapter(categoryAdapter);
    }

    @Override
    public void onSuccess(ArrayList<CategoryModel> arrayList) {
        // New categories go into the store first; notifyDataSetChanged then redraws the list and
        // the empty-state text is hidden.
        RealmController.getInstance().addBrands(arrayList);
        categoryAdapter.notifyDataSetChanged();
        txt_nodata.setVisibility(View.GONE);
    }

    /**
     * Nothing is done here on failure; the presenter has already reported the message through
     * onError.
     */
    @Override
    public void onFailer() {

    }
}
