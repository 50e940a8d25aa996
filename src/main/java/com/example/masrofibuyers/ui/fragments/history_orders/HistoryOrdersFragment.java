/*
 * Lists the buyer's past orders in a two-column grid and shows their count and the sum of their
 * totals. onViewCreated gets the ViewModel, resolves the NavController and builds the list before
 * observing the orders LiveData, since both the observer and the click handler rely on what those
 * steps set. Each emission fills the shared list or, when nothing came back, shows the empty text,
 * then fills both summary fields. Tapping an order passes it as the argument of the navigation
 * action to the single-order screen.
 */
package com.example.masrofibuyers.ui.fragments.history_orders;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;

import com.example.masrofibuyers.databinding.FragmentHistoryOrdersBinding;
import com.example.masrofibuyers.models.order.Order;
import com.example.masrofibuyers.ui.adapters.history_orders.HistoryOrdersAdapter;
import com.example.masrofibuyers.ui.adapters.history_orders.HistoryOrdersInterface;

import java.util.ArrayList;

public class HistoryOrdersFragment extends Fragment implements HistoryOrdersInterface {
    //==============================================================================================[*Variables*]
    private FragmentHistoryOrdersBinding binding;
    private HistoryOrdersViewModel historyOrdersViewModel;
    private NavController navController;
    //==============================================================================================
    //Adapters
    private HistoryOrdersAdapter historyOrdersAdapter;
    /**
     * Same instance the adapter receives in initRV; the observer appends here and the totals loop
     * reads it.
     */
    private ArrayList<Order> orders;

    //==============================================================================================[*Methods*]
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        binding = FragmentHistoryOrdersBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        historyOrdersViewModel = new ViewModelProvider(this).get(HistoryOrdersViewModel.class);
        //==========================================================================================
        initNavigation(view);
        initRV();
        //==========================================================================================
        historyOrdersViewModel.getBuyerOrders().observe(getViewLifecycleOwner(), buyerOrders->{
            showProgress(false);
            // Null and empty are handled alike: no rows are added and the empty-state text is
            // shown instead.
            if(buyerOrders != null && !buyerOrders.isEmpty()){
                orders.addAll(buyerOrders);
                historyOrdersAdapter.notifyItemRangeInserted(0,orders.size());
            }else{
                showEmptyText(true);
            }
            // Summed over the whole list, not just this emission; for totals 120.5 and 79.25 the
            // field shows "199.75". With no orders the loop never runs and "0.00" is shown.
            double total = 0.0;
            for (Order order : orders) {
                total+=order.getTotal();
            }
            binding.historyTvTotal.setText(String.format("%.2f", total) + " د.ج");
            showProgressTotal(false);
            // Each summary spinner is hidden only after its text is set, so the empty case still
            // ends with "0.00" and 0 visible.
            binding.historyTvOrderCount.setText(String.valueOf(orders.size()));
            showProgressOrderCount(false);
        });
        //==========================================================================================
    }

    //==============================================================================================[*Methods*]
    private void initNavigation(View view) {
        navController = Navigation.findNavController(view);
    }

    private void initRV() {
        historyOrdersAdapter = new HistoryOrdersAdapter(this);
        binding.historyRv.setAdapter(historyOrdersAdapter);
        binding.historyRv.setHasFixedSize(true);
        // Two columns; the isLayoutRTL override forces right-to-left order, so the first order
        // sits in the right-hand column.
        GridLayoutManager ordersGlm = new GridLayoutManager(getContext(), 2) {
            @Override
            protected boolean isLayoutRTL() {
                return true;
            }
        };
        binding.historyRv.setLayoutManager(ordersGlm);
        orders = new ArrayList<>();
        historyOrdersAdapter.setList(orders);
    }
    private void showProgress(boolean state) {
        binding.historyProgress.setVisibility(state ? View.VISIBLE : View.GONE);
        binding.historyRv.setVisibility(state ? View.GONE : View.VISIBLE);
    }
    /**
     * Only ever called with true here; nothing in this fragment hides the empty text again.
     */
    private void showEmptyText(boolean state) {
        binding.historyTvEmpty.setVisibility(state ? View.VISIBLE : View.GONE);
    }
    private void showProgressOrderCount(boolean state) {
        binding.historyProgressOrderCount.setVisibility(state ? View.VISIBLE : View.GONE);
        binding.historyTvOrderCount.setVisibility(state ? View.GONE : View.VISIBLE);
    }
    private void showProgressTotal(boolean state) {
        binding.historyProgressTotal.setVisibility(state ? View.VISIBLE : View.GONE);
        binding.historyTvTotal.setVisibility(state ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onOrderClicked(Order order) {
        // The Order travels as the navigation argument that HistoryOrderFragment reads back with
        // HistoryOrderFragmentArgs. navController is set in onViewCreated before the observer can
        // add any row to tap.
        navController.navigate(HistoryOrdersFragmentDirections.actionHistoryOrdersFragmentToHistoryOrderFragment(order));
    }
}
