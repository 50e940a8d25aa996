/*
 * Declares the channel and event names and the connect, subscribe, listen, close and unsubscribe
 * calls for live order and driver updates. Callers append a store or order id to each channel
 * prefix.
 */
package com.example.masrofibuyers.data.remote.pusher;

import androidx.lifecycle.LiveData;

import com.example.masrofibuyers.models.driver.Driver;

public interface PusherInterface {
    /**
     * The "private-" prefix makes Pusher require an authorization request before the channel can
     * be subscribed.
     */
    String CHANNEL_PRODUCT_ORDERS = "private-product_orders_store.";
    String EVENT_NEW_ORDER = "new-order";
    String EVENT_TAKEN_ORDER = "taken-order";
    String CHANNEL_PRODUCT_ORDER = "private-product_order.";
    String EVENT_GET_DRIVER = "get-driver";
    void pusherConnect();
    void subscribeToProductOrdersChannel();
    LiveData<Integer> listenToNewProductOrders();
    LiveData<Integer> listenToProductOrdersHaveBeenTaken();
    void closeListenProductOrders();
    void unsubscribeToProductOrdersChannel();
    void subscribeToProductOrderChannel();
    LiveData<Driver> listenToGetDriver();
    void closeListenToGetDriver();
    void unsubscribeToProductOrderChannel();
    void pusherDisconnect();
}
