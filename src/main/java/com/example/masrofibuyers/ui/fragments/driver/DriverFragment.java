/*
 * Finds and shows the driver for an order, taking the order and a motorcycle flag from navigation
 * arguments. In onStart it opens a realtime connection on the order's channel and also requests a
 * driver through DriverViewModel, and whichever LiveData delivers a driver hides the spinner and
 * fills the card. The first pushed result, driver or null, tears the connection down again, and
 * onStop repeats that teardown. Two buttons mark the order delivered or report a late driver, each
 * hiding the actions behind a progress bar until the call answers.
 */
package com.example.masrofibuyers.ui.fragments.driver;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.example.masrofibuyers.R;
import com.example.masrofibuyers.databinding.FragmentDriverBinding;
import com.example.masrofibuyers.models.driver.Driver;
import com.example.masrofibuyers.models.order.Order;
import com.squareup.picasso.Picasso;

public class DriverFragment extends Fragment {
    private FragmentDriverBinding binding;
    private NavController navController;
    private DriverViewModel driverViewModel;
    private Order productOrder;
    private Boolean byMotorcycle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentDriverBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        driverViewModel = new ViewModelProvider(this).get(DriverViewModel.class);

        initNavigation(view);
        // This must run here, before onStart, because onStart passes productOrder and byMotorcycle
        // to the ViewModel.
        initByMotorcycle();

        binding.driverBtnDelivered.setOnClickListener(clickedView -> {
            this.showProgressDelivered(true);

            driverViewModel.productOrderHasBeenDelivered(productOrder).observe(getViewLifecycleOwner(), isSuccess -> {
                this.showProgressDelivered(false);

                if (isSuccess) {
                    // Pops two destinations, leaving both this screen and the one before it once
                    // the order is delivered.
                    navController.popBackStack();
                    navController.popBackStack();
                }
            });
        });

        binding.driverBtnDelayDriver.setOnClickListener(clickedView -> {
            this.showProgressDelivered(true);

            driverViewModel.reportOfDelayDriver(productOrder).observe(getViewLifecycleOwner(), isSuccess -> {
                this.showProgressDelivered(false);

                if (isSuccess) {
                    // A late driver pops only this screen, returning to the previous one, and
                    // shows a short toast.
                    navController.popBackStack();
                    Toast.makeText(getContext(), "يرجى البحث عن سائق أخر", Toast.LENGTH_SHORT).show();
                }
            });
        });
    }

    @Override
    public void onStart() {
        super.onStart();

        driverViewModel.pusherConnect();
        driverViewModel.subscribeToChannel(productOrder);

        driverViewModel.listenToGetDriver().observe(getViewLifecycleOwner(), pushedDriver -> {
            // A null push hides the driver card and the actions and shows the not-available text
            // instead.
            if (pushedDriver == null) {
                binding.driverCvContainer.setVisibility(View.GONE);
                binding.driverRlActions.setVisibility(View.GONE);
                binding.driverTvNotAvailable.setVisibility(View.VISIBLE);
            } else {
                showProgress(false);
                orderRingtone();
                fillDriverInformations(pushedDriver);
            }

            // Teardown runs after any single push, so the screen reacts to one result and then
            // stops listening. Close, unsubscribe and disconnect undo the setup at the top of
            // onStart in reverse order.
            driverViewModel.closeListenToGetDriver();
            driverViewModel.unsubscribeToChannel();
            driverViewModel.pusherDisconnect();
        });

        // The request result fills the card only when it is non-null. A null leaves the spinner
        // showing for the pushed result to resolve.
        driverViewModel.getDriver(productOrder, byMotorcycle).observe(getViewLifecycleOwner(), driver -> {
            if (driver != null) {
                showProgress(false);
                fillDriverInformations(driver);
            }
        });
    }

    private void initNavigation(View view) {
        navController = Navigation.findNavController(view);
    }

    private void initByMotorcycle() {
        productOrder = DriverFragmentArgs.fromBundle(getArguments()).getProductOrder();
        byMotorcycle = DriverFragmentArgs.fromBundle(getArguments()).getByMotorcycle();
    }

    private void showProgress(boolean state) {
        binding.driverProgress.setVisibility(state ? View.VISIBLE : View.GONE);
        binding.driverIvImage.setVisibility(!state ? View.VISIBLE : View.GONE);

        // This also resets the action buttons to visible, so ending the main spinner never leaves
        // the delivery progress bar showing.
        showProgressDelivered(false);
    }

    private void showProgressDelivered(boolean state) {
        binding.driverProgressDelivered.setVisibility(state ? View.VISIBLE : View.GONE);
        binding.driverLlActions.setVisibility(state ? View.GONE : View.VISIBLE);
    }

    private void fillDriverInformations(Driver driver) {
        Picasso.get().load(driver.getImage()).placeholder(R.drawable.person_placeholder).into(binding.driverIvImage);

        binding.driverTvName.setText(driver.getName());
        binding.driverTvSurname.setText(driver.getSurname());

        binding.driverTvPhoneNumber.setText(driver.getPhoneNumber());
        binding.driverTvPhoneNumber.setOnClickListener(view -> {
            // ACTION_DIAL only opens the dialer with the number filled in, and the user still
            // places the call.
            startActivity(new Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:" + driver.getPhoneNumber())));
        });

        binding.driverTvVehicleModel.setText(driver.getVehicleModel());
        binding.driverTvVehicleRegistrationNumber.setText(driver.getVehicleRegistrationNumber());
    }

    private void orderRingtone() {
        MediaPlayer mp = MediaPlayer.create(getContext(), R.raw.fade_in);
        mp.start();
        // A new MediaPlayer is created for each push and is released once its playback completes.
        mp.setOnCompletionListener(MediaPlayer::release);
    }

    @Override
    public void onStop() {
        super.onStop();

        // Any exception from the teardown is caught and ignored, so onStop completes even when the
        // push handler has already run the same steps.
        try {
            driverViewModel.closeListenToGetDriver();
            driverViewModel.unsubscribeToChannel();
            driverViewModel.pusherDisconnect();
        } catch (Exception e) {

        }

    }
}
