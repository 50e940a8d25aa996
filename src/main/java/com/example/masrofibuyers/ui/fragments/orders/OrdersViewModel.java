/*
 * Forwards the orders screen's calls to a Repository: the connection and channel subscription
 * lifecycle, streams of new and taken order ids, assigning an order, and the count of assigned
 * orders. OrdersFragment calls pusherConnect and subscribeToChannel before listening, and calls
 * closeListenProductOrders, unsubscribeToChannel and pusherDisconnect, in that order, when
 * stopping.
 */
package com.example.masrofibuyers.ui.fragments.orders;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.example.masrofibuyers.data.repo.Repository;
import com.example.masrofibuyers.models.order.Order;

public class OrdersViewModel extends AndroidViewModel {

    private Repository repository;

    public OrdersViewModel(@NonNull Application application) {
        super(application);
        repository = new Repository(application);
    }

    /**
     * The fragment treats a null emission as having no current order and starts listening for new
     * ones.
     */
    public LiveData<Order> getProductOrder() {
        return repository.getProductOrder();
    }

    public void pusherConnect() {
        repository.pusherConnect();
    }

    public void subscribeToChannel() {
        repository.subscribeToProductOrdersChannel();
    }

    /**
     * Emits the id of each new order, which the fragment shows and offers to open.
     */
    public LiveData<Integer> listenToNewProductOrders() {
        return repository.listenToNewProductOrders();
    }

    /**
     * Emits ids of orders that have been taken, which the fragment compares with the one it is
     * showing.
     */
    public LiveData<Integer> listenToProductOrdersHaveBeenTaken() {
        return repository.listenToProductOrdersHaveBeenTaken();
    }

    public void closeListenProductOrders() {
        repository.closeListenProductOrders();
    }

    public void unsubscribeToChannel() {
        repository.unsubscribeToProductOrdersChannel();
    }

    public void pusherDisconnect() {
        repository.pusherDisconnect();
    }

    /**
     * The Boolean tells the fragment whether to navigate to the order or go back to listening.
     */
    public LiveData<Boolean> assignedProductOrder(Order order) {
        return repository.assignedProductOrder(order);
    }

    public LiveData<Integer> getNumberOfAssignedProductOrders() {
        return repository.getNumberOfAssignedProductOrders();
    }

}
