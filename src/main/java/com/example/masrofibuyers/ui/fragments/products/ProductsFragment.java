package com.example.masrofibuyers.ui.fragments.products;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.example.masrofibuyers.databinding.FragmentProductsBinding;
import com.example.masrofibuyers.models.product.Product;
import com.example.masrofibuyers.ui.fragments.products.available.AvailableFragment;
import com.example.masrofibuyers.ui.fragments.products.unavailable.UnavailableFragment;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

/**
 * Hosts the available and unavailable tabs as child fragments and owns both of their lists, so a
 * product moved by one tab is found by the other.
 */
public class ProductsFragment extends Fragment implements ProductsFragmentInterface {
    private FragmentProductsBinding binding;
    private final ArrayList<Product> availableProducts = new ArrayList<>();
    private final ArrayList<Product> unavailableProducts = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentProductsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Tab 0 is the available products, tab 1 the unavailable ones. Both are kept, so each has
        // made its first load before a product moves into its list.
        binding.productsViewPager.setOffscreenPageLimit(1);
        binding.productsViewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return position == 0 ? new AvailableFragment() : new UnavailableFragment();
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        });
        new TabLayoutMediator(binding.productsTabLayout, binding.productsViewPager,
                (tab, position) -> tab.setText(position == 0 ? "متوفر" : "غير متوفر")).attach();
    }

    @Override
    public ArrayList<Product> getAvailableProducts() {
        return availableProducts;
    }

    @Override
    public ArrayList<Product> getUnavailableProducts() {
        return unavailableProducts;
    }
}
