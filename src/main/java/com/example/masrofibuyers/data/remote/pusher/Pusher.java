/*
 * Wraps a Pusher websocket client whose private channels are authorized by an HTTP call that
 * carries the buyer's api-token header. It uses two channels: a store channel named from storeId,
 * carrying new-order and taken-order events, and an order channel named from orderId, carrying
 * get-driver events. The expected order is to set the id, connect, subscribe, call a listen method
 * to get LiveData, then close the listeners, unsubscribe and disconnect. Channel names are rebuilt
 * from the current id at subscribe and unsubscribe time, so an id must not change between those
 * two calls.
 */
package com.example.masrofibuyers.data.remote.pusher;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.example.masrofibuyers.data.remote.RemoteService;
import com.example.masrofibuyers.data.remote.retrofit.Api;
import com.example.masrofibuyers.models.driver.Driver;
import com.google.gson.Gson;
import com.pusher.client.PusherOptions;
import com.pusher.client.channel.Channel;
import com.pusher.client.channel.PrivateChannelEventListener;
import com.pusher.client.channel.PusherEvent;
import com.pusher.client.util.HttpChannelAuthorizer;

import java.util.HashMap;
import java.util.Objects;

import org.json.JSONObject;

public class Pusher implements RemoteService, PusherInterface {
    private com.pusher.client.Pusher pusher;
    private PusherOptions options;
    private final String token;
    private static Pusher instance;
    private Channel channelProductOrder;
    private Channel channelProductOrders;
    /**
     * If setOrderId is never called, this stays 0 and the order channel becomes
     * "private-product_order.0"; storeId behaves the same way.
     */
    private int orderId;
    private int storeId;
    private MutableLiveData<Integer> newOrderId;
    private MutableLiveData<Integer> takenOrderId;
    private MutableLiveData<Driver> driver;
    /**
     * These references are kept so the close methods can unbind the exact listener objects that
     * were bound.
     */
    private PrivateChannelEventListener newOrderListener, takenOrderListener, driverListener;

    private Pusher(String token){
        this.token = token;
        HashMap<String, String> headers = new HashMap<>();
        headers.put("api-token", token);
        // The URL relies on BASE_URL ending with a slash, so "broadcasting/auth" lands as its own
        // path segment.
        HttpChannelAuthorizer authorizer = new HttpChannelAuthorizer(BASE_URL + "broadcasting/auth");
        authorizer.setHeaders(headers);
        options = new PusherOptions();
        options.setCluster("eu");
        options.setChannelAuthorizer(authorizer);
        // The system properties shop.pusher_host and shop.pusher_port point a run at another
        // websocket server, without TLS.
        if (System.getProperty("shop.pusher_host") != null) {
            // Integer.getInteger falls back to 80 when the port property is missing or is not a
            // number.
            options.setHost(System.getProperty("shop.pusher_host"))
                    .setWsPort(Integer.getInteger("shop.pusher_port", 80)).setUseTLS(false);
        }
        // The client is only created here, and it does not connect until pusherConnect() is
        // called.
        pusher = new com.pusher.client.Pusher("YOUR_PUSHER_APP_KEY", options);
    }

    /**
     * Later calls with the same token return the existing instance; another token (a new login)
     * gets a new one.
     */
    public static Pusher getInstance(String token){
        // Objects.equals also treats two null tokens as equal, so repeated calls with null reuse
        // the same instance.
        if(instance == null || !Objects.equals(instance.token, token)){
            synchronized(Api.class){
                if(instance == null || !Objects.equals(instance.token, token)){
                    instance = new Pusher(token);
                }
            }
        }
        return instance;
    }

    /**
     * Set this before subscribeToProductOrdersChannel and keep it unchanged until the unsubscribe
     * call.
     */
    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    @Override
    public void pusherConnect() {
        pusher.connect();
    }

    @Override
    public void subscribeToProductOrdersChannel() {
        // With storeId 7 this subscribes to "private-product_orders_store.7", and the library
        // sends that name to the auth endpoint.
        channelProductOrders = pusher.subscribePrivate(CHANNEL_PRODUCT_ORDERS + storeId);
    }

    @Override
    public LiveData<Integer> listenToNewProductOrders() {
        // Each call makes a new LiveData and a new listener, and it needs
        // subscribeToProductOrdersChannel to have run first, because the channel field is
        // otherwise null.
        newOrderId = new MutableLiveData<>();
        channelProductOrders.bind(EVENT_NEW_ORDER, newOrderListener = new PrivateChannelEventListener() {
            @Override
            public void onAuthenticationFailure(String message, Exception e) {}

            @Override
            public void onSubscriptionSucceeded(String channelName) {}

            @Override
            public void onEvent(PusherEvent event) {
                try{
                    JSONObject jsonObject = new JSONObject(event.getData());
                    // The payload {"message":"42"} posts 42, and a numeric message also works
                    // because getString converts it to a string. If the payload is malformed or
                    // the message is not an integer, the exception is caught and nothing is
                    // posted. postValue is used because events arrive off the main thread.
                    newOrderId.postValue(Integer.parseInt(jsonObject.getString("message")));
                } catch(Exception e){}
            }
        });
        return newOrderId;
    }

    @Override
    public LiveData<Integer> listenToProductOrdersHaveBeenTaken() {
        takenOrderId = new MutableLiveData<>();
        channelProductOrders.bind(EVENT_TAKEN_ORDER, takenOrderListener = new PrivateChannelEventListener() {
            @Override
            public void onAuthenticationFailure(String message, Exception e) {}

            @Override
            public void onSubscriptionSucceeded(String channelName) {}

            @Override
            public void onEvent(PusherEvent event) {
                try{
                    JSONObject jsonObject = new JSONObject(event.getData());
                    takenOrderId.postValue(Integer.parseInt(jsonObject.getString("message")));
                } catch(Exception e){}
            }
        });
        return takenOrderId;
    }

    @Override
    public void closeListenProductOrders() {
        // The null checks let this run safely before any listen call.
        if (newOrderListener != null) channelProductOrders.unbind(EVENT_NEW_ORDER, newOrderListener);
        if (takenOrderListener != null) channelProductOrders.unbind(EVENT_TAKEN_ORDER, takenOrderListener);
    }

    @Override
    public void unsubscribeToProductOrdersChannel() {
        // The channel name comes from the current storeId, so it must match the value used when
        // subscribing.
        pusher.unsubscribe(CHANNEL_PRODUCT_ORDERS + storeId);
    }

    @Override
    public void subscribeToProductOrderChannel() {
        channelProductOrder = pusher.subscribePrivate(CHANNEL_PRODUCT_ORDER + orderId);
    }

    @Override
    public LiveData<Driver> listenToGetDriver() {
        driver = new MutableLiveData<>();
        // This needs subscribeToProductOrderChannel to have run first, or channelProductOrder is
        // null.
        channelProductOrder.bind(EVENT_GET_DRIVER, driverListener = new PrivateChannelEventListener() {
            @Override
            public void onAuthenticationFailure(String message, Exception e) {}

            @Override
            public void onSubscriptionSucceeded(String channelName) {}

            @Override
            public void onEvent(PusherEvent event) {
                try{
                    JSONObject jsonObject = new JSONObject(event.getData());
                    // The "message" field holds the Driver as a nested JSON string, which Gson
                    // then parses.
                    driver.postValue(new Gson().fromJson(jsonObject.getString("message"), Driver.class));
                } catch(Exception e){}
            }
        });
        return driver;
    }

    @Override
    public void closeListenToGetDriver() {
        if (driverListener != null) channelProductOrder.unbind(EVENT_GET_DRIVER, driverListener);
    }

    @Override
    public void unsubscribeToProductOrderChannel() {
        pusher.unsubscribe(CHANNEL_PRODUCT_ORDER + orderId);
    }

    @Override
    public void pusherDisconnect() {
        pusher.disconnect();
    }
}
