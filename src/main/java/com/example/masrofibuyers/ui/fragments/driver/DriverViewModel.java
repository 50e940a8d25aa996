/*
 * Gives DriverFragment the driver lookup, the realtime driver channel and the delivery and delay
 * reports, forwarding each call unchanged to a Repository built from the Application. As an
 * AndroidViewModel it is created by ViewModelProvider with that Application and kept across
 * configuration changes while its fragment lives.
 */
package com.example.masrofibuyers.ui.fragments.driver;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.example.masrofibuyers.data.repo.Repository;
import com.example.masrofibuyers.models.driver.Driver;
import com.example.masrofibuyers.models.order.Order;

public class DriverViewModel extends AndroidViewModel {
    private Repository repository;

    public DriverViewModel(@NonNull Application application) {
        super(application);
        repository = new Repository(application);
    }

    public LiveData<Driver> getDriver(Order productOrder, boolean byMotorcycle) {
        return repository.getDriver(productOrder, byMotorcycle);
    }

    /**
     * Callers connect, then subscribe and listen, and tear down by closing, unsubscribing and
     * disconnecting in that order.
     */
    public void pusherConnect() {
        repository.pusherConnect();
    }

    public void subscribeToChannel(Order productOrder) {
        repository.subscribeToProductOrderChannel(productOrder);
    }

    public LiveData<Driver> listenToGetDriver() {
        return repository.listenToGetDriver();
    }

    public void closeListenToGetDriver() {
        repository.closeListenToGetDriver();
    }

    public void unsubscribeToChannel() {
        repository.unsubscribeToProductOrderChannel();
    }

    public void pusherDisconnect() {
        repository.pusherDisconnect();
    }

    public LiveData<Boolean> productOrderHasBeenDelivered(Order productOrder) {
        return repository.productOrderHasBeenDelivered(productOrder);
    }

    public LiveData<Boolean> reportOfDelayDriver(Order productOrder) {
        return repository.reportOfDelayDriver(productOrder);
    }
}
