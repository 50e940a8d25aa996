/*
 * Waiting screen for incoming orders, which also shows the number of orders already assigned. On
 * each start it asks for a current order: if there is one, it is shown with an open button; if
 * not, it calls pusherConnect and subscribeToChannel and starts listening for new order ids. When
 * an id arrives, a sound plays, the id is shown and stored as the text view's tag, new-order
 * listening is closed, and taken-order listening begins. Tapping open tries to assign the order
 * and navigates on success; on failure, or when the shown order is taken, the screen resets and
 * listens again. onStop tears everything down in the reverse order.
 */
package com.example.masrofibuyers.ui.fragments.orders;

import android.media.MediaPlayer;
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

import com.example.masrofibuyers.R;
import com.example.masrofibuyers.databinding.FragmentOrdersBinding;
import com.example.masrofibuyers.models.order.Order;

public class OrdersFragment extends Fragment {

    private OrdersViewModel ordersViewModel;
    private NavController navController;
    private FragmentOrdersBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentOrdersBinding.inflate(inflater, container, false);
        return binding.getRoot();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ordersViewModel = new ViewModelProvider(this).get(OrdersViewModel.class);

        initNavigation(view);

        // A null total is ignored, so the spinner stays until a value arrives.
        ordersViewModel.getNumberOfAssignedProductOrders().observe(getViewLifecycleOwner(), total -> {
            if (total != null) {
                showProgressTotal(false);
                binding.ordersTvTotal.setText(String.valueOf(total));
            }
        });

    }

    @Override
    public void onStart() {

        super.onStart();

        // This runs on every start, pairing with the teardown in onStop, so listening resumes
        // after each stop.
        ordersViewModel.getProductOrder().observe(getViewLifecycleOwner(), order -> {
            if (order == null) {
                ordersViewModel.pusherConnect();
                ordersViewModel.subscribeToChannel();
                listenToNewProductOrders();
            } else {
                showProgress(false);
                binding.ordersTvId.setText(String.valueOf(order.getId()));
                binding.ordersBtnOpen.setOnClickListener(v -> {
                    showProgressBtn(true);
                    ordersViewModel.assignedProductOrder(order).observe(getViewLifecycleOwner(), isSuccess -> {
                        showProgressBtn(false);
                        if (isSuccess) {
                            navController.navigate(OrdersFragmentDirections.actionOrdersFragmentToOrderFragment(order));
                        } else {
                            orderRingtone(false);
                            showProgress(true);
                            binding.ordersTvId.setText("-");
                            binding.ordersTvId.setTag(null);
                            binding.ordersBtnOpen.setOnClickListener(null);
                            ordersViewModel.pusherConnect();
                            ordersViewModel.subscribeToChannel();
                            listenToNewProductOrders();
                        }
                    });
                });
            }
        });
    }

    private void listenToNewProductOrders() {
        // Each emitted id replaces the shown order, and the tag keeps the id for comparison in
        // listenToProductOrdersHaveBeenTaken.
        ordersViewModel.listenToNewProductOrders().observe(getViewLifecycleOwner(), orderId -> {
            orderRingtone(true);
            showProgress(false);
            binding.ordersTvId.setText(String.valueOf(orderId));
            binding.ordersTvId.setTag(orderId);
            // New-order listening stays closed while an order is on screen.
            // listenToNewProductOrders reopens it once the order is taken or assignment fails.
            ordersViewModel.closeListenProductOrders();
            listenToProductOrdersHaveBeenTaken();
            binding.ordersBtnOpen.setOnClickListener(clickedView -> {
                showProgressBtn(true);
                ordersViewModel.assignedProductOrder(new Order(orderId)).observe(getViewLifecycleOwner(), isSuccess -> {
                    showProgressBtn(false);
                    ordersViewModel.closeListenProductOrders();
                    if (isSuccess) {
                        // On success, the channel and connection are torn down before navigating
                        // away.
                        ordersViewModel.unsubscribeToChannel();
                        ordersViewModel.pusherDisconnect();
                        navController.navigate(OrdersFragmentDirections.actionOrdersFragmentToOrderFragment(new Order(orderId)));
                    } else {
                        listenToNewProductOrders();
                    }
                });
            });

        });
    }

    public void listenToProductOrdersHaveBeenTaken() {
        ordersViewModel.listenToProductOrdersHaveBeenTaken().observe(getViewLifecycleOwner(), (Integer orderId) -> {

            Integer shownOrderId = (Integer) binding.ordersTvId.getTag();

            // A null tag or a matching id resets the screen. For example, with 42 shown, a taken
            // id of 42 clears it, while 17 is ignored.
            if (shownOrderId == null || shownOrderId.equals(orderId)) {

                orderRingtone(false);
                showProgress(true);
                binding.ordersTvId.setText("-");
                binding.ordersTvId.setTag(null);
                binding.ordersBtnOpen.setOnClickListener(null);

                ordersViewModel.closeListenProductOrders();
                listenToNewProductOrders();

            }
        });
    }

    private void initNavigation(View view) {
        navController = Navigation.findNavController(view);
    }

    private void showProgress(boolean state) {
        binding.ordersProgress.setVisibility(state ? View.VISIBLE : View.GONE);
        binding.ordersCvOrder.setVisibility(state ? View.GONE : View.VISIBLE);
    }

    private void showProgressBtn(boolean state) {
        binding.ordersProgressBtn.setVisibility(state ? View.VISIBLE : View.GONE);
        binding.ordersBtnOpen.setVisibility(state ? View.GONE : View.VISIBLE);
    }

    private void showProgressTotal(boolean state) {
        binding.ordersProgressTotal.setVisibility(state ? View.VISIBLE : View.GONE);
        binding.ordersTvTotal.setVisibility(state ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Any exception during teardown is swallowed, so onStop always finishes.
        try {
            ordersViewModel.closeListenProductOrders();
            ordersViewModel.unsubscribeToChannel();
            ordersViewModel.pusherDisconnect();
        } catch (Exception ignored) {

        }
    }

    /**
     * Creates a new MediaPlayer on each call and releases it when playback completes. true plays
     * the fade_in sound for a new order; false plays faded_out when one disappears.
     */
    private void orderRingtone(boolean fadeIn) {
        MediaPlayer mp = MediaPlayer.create(getContext(), fadeIn ? R.raw.fade_in : R.raw.faded_out);
        mp.start();
        mp.setOnCompletionListener(MediaPlayer::release);
    }

}
