/*
 * Shows one past order: the id, date-time and formatted total come straight from the Order passed
 * as a navigation argument, while its products are loaded through HistoryOrderViewModel into a
 * one-column list. onViewCreated reads the argument, fills the header, builds the list and
 * adapter, and only then observes the LiveData. The order matters because the observer writes into
 * the list and adapter that initRV creates. When products arrive, the list spinner and the count
 * spinner are each swapped for their content.
 */
package com.example.masrofibuyers.ui.fragments.history_order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.example.masrofibuyers.databinding.FragmentHistoryOrderBinding;
import com.example.masrofibuyers.models.order.Order;
import com.example.masrofibuyers.models.product.Product;
import com.example.masrofibuyers.ui.adapters.product.ProductAdapter;

import java.util.ArrayList;

public class HistoryOrderFragment extends Fragment {
    //==============================================================================================[*Variables*]
    private FragmentHistoryOrderBinding binding;
    private HistoryOrderViewModel historyOrderViewModel;
    //==============================================================================================
    //Arguments
    private Order order;
    //==============================================================================================
    //Adapters
    private ProductAdapter productAdapter;
    /**
     * Backing list handed to productAdapter in initRV; the observer appends to this same instance
     * and then reports the inserted range to the adapter.
     */
    private ArrayList<Product> products;

    //==============================================================================================[*Methods*]
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        binding = FragmentHistoryOrderBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        historyOrderViewModel = new ViewModelProvider(this).get(HistoryOrderViewModel.class);
        //==========================================================================================
        //initializing fragment arguments
        order = HistoryOrderFragmentArgs.fromBundle(getArguments()).getOrder();
        //==========================================================================================
        initOrder(order);
        // Must run before the observe call below: the observer dereferences products and
        // productAdapter, which stay null until initRV sets them.
        initRV();
        //==========================================================================================
        historyOrderViewModel.getProductsInHistoryOrder(order).observe(getViewLifecycleOwner(), productsInOrder->{
            // The list spinner is hidden on every emission, including a null one, so a failed load
            // still ends with the list view shown.
            showProgress(false);
            if(productsInOrder!=null){
                products.addAll(productsInOrder);
                // initRV created the list empty just before, so the new items take positions 0 to
                // size-1; for 3 products this reports positions 0 to 2 as inserted.
                productAdapter.notifyItemRangeInserted(0,products.size());
            }
            // A null emission leaves the list empty, so the count shows 0.
            binding.historyOrderTvProductsCount.setText(String.valueOf(products.size()));
            showProgressProductsCount(false);
        });
        //==========================================================================================
    }

    //==============================================================================================[*Methods*]
    void initOrder(Order order){
        // Runs after binding is inflated; order must be non-null because its getters are called
        // directly.
        binding.orderTvTitleId.setText(String.valueOf(order.getId()));
        binding.historyOrderTvDateTime.setText(order.getDateTime());
        // Two decimals in the default locale plus a fixed suffix; a total of 1500.5 becomes
        // "1500.50" followed by the suffix.
        binding.historyOrderTvTotal.setText(String.format("%.2f", order.getTotal())+" د.ج");
    }
    private void initRV() {
        productAdapter = new ProductAdapter(null);
        binding.historyOrderProductsRv.setAdapter(productAdapter);
        binding.historyOrderProductsRv.setHasFixedSize(true);
        // A single-column grid whose isLayoutRTL override forces right-to-left placement whatever
        // the device's layout direction.
        GridLayoutManager productsGlm = new GridLayoutManager(getContext(), 1) {
            @Override
            protected boolean isLayoutRTL() {
                return true;
            }
        };
        binding.historyOrderProductsRv.setLayoutManager(productsGlm);
        products = new ArrayList<>();
        productAdapter.setList(products);
    }
    /**
     * true shows the spinner and hides the product list, and false does the reverse, so the two
     * are never visible together.
     */
    private void showProgress(boolean state) {
        binding.historyOrderProgress.setVisibility(state ? View.VISIBLE : View.GONE);
        binding.historyOrderProductsRv.setVisibility(state ? View.GONE : View.VISIBLE);
    }
    private void showProgressProductsCount(boolean state) {
        binding.historyOrderProgressProductsCount.setVisibility(state ? View.VISIBLE : View.GONE);
        binding.historyOrderTvProductsCount.setVisibility(state ? View.GONE : View.VISIBLE);
    }

}
