/*
 * Shows one order's products, lets the user mark a product as unavailable, and displays the
 * product count, price total and client phone number. onViewCreated first reads the Order from the
 * navigation arguments and builds an empty list that is shared with the adapter. It then observes
 * the order's products from OrderViewModel; a non-empty result fills that list and starts the
 * phone lookup and total calculation. If the products come back empty, or the last product is
 * removed, the order is invalidated through the view model, and on success the fragment pops
 * itself off the back stack with a toast. The driver button sends the order and the motorcycle
 * switch state to the driver screen.
 */
package com.example.masrofibuyers.ui.fragments.order;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;

import com.example.masrofibuyers.databinding.FragmentOrderBinding;
import com.example.masrofibuyers.models.order.Order;
import com.example.masrofibuyers.models.product.Product;
import com.example.masrofibuyers.ui.adapters.product.ProductAdapter;
import com.example.masrofibuyers.ui.adapters.product.ProductInterface;

import java.util.ArrayList;

public class OrderFragment extends Fragment implements ProductInterface {

    private FragmentOrderBinding binding;
    private OrderViewModel orderViewModel;
    private NavController navController;
    private ProductAdapter productAdapter;
    /**
     * This is the same list instance handed to the adapter in initRV, so adding or removing items
     * here changes what the adapter shows once the matching notify call runs.
     */
    private ArrayList<Product> products;
    private Order order;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentOrderBinding.inflate(inflater, container, false);
        return binding.getRoot();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        orderViewModel = new ViewModelProvider(this).get(OrderViewModel.class);

        // The order of these calls matters: navController, order and products must all be set
        // before the observers below and the click listeners use them.
        initNavigation(view);
        initOrder();
        initRV();

        orderViewModel.getProductsInOrder(order).observe(getViewLifecycleOwner(), productsInOrder -> {

            // A null or empty list is treated as an order with no available products.
            if (productsInOrder != null && !productsInOrder.isEmpty()) {

                showProgress(false);

                products.addAll(productsInOrder);
                // initRV starts the list empty, so notifying from position 0 over the full size
                // marks every item as newly inserted.
                productAdapter.notifyItemRangeInserted(0, products.size());

                showClientPhoneNumber();
                updatePriceAndTotal();

            } else {

                // If invalidation returns false or null, nothing happens and the screen stays as
                // it is.
                orderViewModel.invalidateProductOrder(order).observe(getViewLifecycleOwner(), isSuccess -> {
                    if (isSuccess != null && isSuccess) {
                        navController.popBackStack();
                        Toast.makeText(getContext(), "لايوجد منتجات متاحة في الطلب", Toast.LENGTH_SHORT).show();
                    }
                });

            }

        });

        // The motorcycle switch is read when the button is clicked, not when the listener is set.
        binding.orderBtnShowDriver.setOnClickListener(v -> navController.navigate(OrderFragmentDirections
                .actionOrderFragmentToDriverFragment(order, binding.orderScByMotorcycle.isChecked())));


    }

    /**
     * Reads the order passed through navigation and shows its id as the title; every later view
     * model call depends on this field.
     */
    void initOrder() {
        order = OrderFragmentArgs.fromBundle(getArguments()).getOrder();
        binding.orderTvTitleId.setText(String.valueOf(order.getId()));
    }

    private void initNavigation(View view) {
        navController = Navigation.findNavController(view);
    }

    private void initRV() {

        productAdapter = new ProductAdapter(this);
        binding.productsRv.setAdapter(productAdapter);
        binding.productsRv.setHasFixedSize(true);
        // A one-column grid lays items out like a vertical list, and isLayoutRTL forces
        // right-to-left placement whatever the device locale.
        GridLayoutManager productsGlm = new GridLayoutManager(getContext(), 1) {
            @Override
            protected boolean isLayoutRTL() {
                return true;
            }
        };
        binding.productsRv.setLayoutManager(productsGlm);
        products = new ArrayList<>();
        productAdapter.setList(products);
        productAdapter.notifyDataSetChanged();

    }

    /**
     * The spinner is hidden and the text shown on every emission, even a null number. Only a
     * non-null number is written into the text and made tappable, opening the dialer with a "tel:"
     * URI.
     */
    private void showClientPhoneNumber() {
        orderViewModel.getClientPhoneNumber(order).observe(getViewLifecycleOwner(), phoneNumber -> {
            binding.orderProgressClientPhoneNumber.setVisibility(View.GONE);
            binding.orderTvClientPhoneNumber.setVisibility(View.VISIBLE);
            if (phoneNumber != null) {
                binding.orderTvClientPhoneNumber.setText(phoneNumber);
                binding.orderTvClientPhoneNumber.setOnClickListener((View view) -> {
                    startActivity(new Intent(Intent.ACTION_DIAL)
                            .setData(Uri.parse("tel:" + phoneNumber)));
                });
            }
        });
    }

    /**
     * The count is the number of list entries, while the total sums price times quantity. For
     * example, 100.0 × 2 and 50.5 × 1 give a count of 2 and a total of 250.50, formatted to two
     * decimals in the default locale and followed by the currency suffix.
     */
    private void updatePriceAndTotal() {

        binding.orderTvCount.setText(String.valueOf(products.size()));

        double total = 0;

        for (Product product : products) {
            total += (product.getPrice() * product.getQuantity());
        }

        binding.orderTvTotal.setText(String.format("%.2f", total) + " د.ج");

    }

    /**
     * true shows spinners in place of the count and total; false shows the values.
     */
    private void showProgress(boolean state) {
        binding.orderProgress.setVisibility(state ? View.VISIBLE : View.GONE);
        binding.orderProgressCount.setVisibility(state ? View.VISIBLE : View.GONE);
        binding.orderTvCount.setVisibility(state ? View.GONE : View.VISIBLE);
        binding.orderProgressTotal.setVisibility(state ? View.VISIBLE : View.GONE);
        binding.orderTvTotal.setVisibility(state ? View.GONE : View.VISIBLE);
    }

    /**
     * Called by ProductAdapter. It asks for confirmation first; only "yes" calls
     * productUnavailable, and "no" just dismisses the dialog.
     */
    @Override
    public void onProductUnavailableClicked(Product product, int position) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage("هل أنت متأكد من عدم وجود المنتج ؟")
                .setPositiveButton("نعم", (dialog, which) -> {
                    productUnavailable(product, position);
                })
                .setNegativeButton("لا", (dialog, which) -> dialog.cancel());
        builder.create().show();

    }

    /**
     * Shows the main spinner while the view model records the change. On success the product is
     * removed from the list by equality, and the adapter is told about the given position, so that
     * position must still be the product's index. Totals are then recomputed, and an emptied list
     * leads to invalidating the order.
     */
    private void productUnavailable(Product product, int position) {

        binding.orderProgress.setVisibility(View.VISIBLE);

        orderViewModel.changeProductOrder(order, product).observe(getViewLifecycleOwner(), isSuccess -> {

            binding.orderProgress.setVisibility(View.GONE);

            if (isSuccess != null && isSuccess) {

                products.remove(product);
                productAdapter.notifyItemRemoved(position);

                updatePriceAndTotal();

                if (products.isEmpty()) {
                    // Spinners hide the now-stale count and total while the invalidation runs.
                    showProgress(true);
                    orderViewModel.invalidateProductOrder(order).observe(getViewLifecycleOwner(), isInvalidated -> {
                        showProgress(false);
                        if (isInvalidated != null && isInvalidated) {
                            navController.popBackStack();
                            Toast.makeText(getContext(), "لايوجد منتجات متاحة في الطلب", Toast.LENGTH_SHORT).show();
                        }
                    });
                }

            }

        });

    }

}
