/*
 * Gives the view layer one place to reach the buyer's saved session, the REST calls and the
 * realtime channels. The session lives in Preferences as a Buyer holding the api token and store
 * id. Login writes that Buyer, logout clears its token, and each authenticated call re-reads
 * preferences first, so a request uses whatever token is stored at that moment. REST results come
 * back as LiveData from Api. The Pusher methods only work after pusherConnect has run, because
 * until then the pusher field is null.
 */
package com.example.masrofibuyers.data.repo;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.example.masrofibuyers.data.local.preferences.Preferences;
import com.example.masrofibuyers.data.remote.pusher.Pusher;
import com.example.masrofibuyers.data.remote.retrofit.Api;
import com.example.masrofibuyers.models.app_version.AppVersion;
import com.example.masrofibuyers.models.buyer.Buyer;
import com.example.masrofibuyers.models.driver.Driver;
import com.example.masrofibuyers.models.order.Order;
import com.example.masrofibuyers.models.product.Product;

import java.util.List;

public class Repository {

    private Application application;

    private Preferences preferences;
    /**
     * Holds the last Buyer read from preferences; auth, buyerLogin, buyerLogout, getToken and
     * subscribeToProductOrdersChannel all overwrite it, so it reflects the latest read rather than
     * separate state.
     */
    private Buyer buyerLocal;

    private Api api;
    /**
     * Null until pusherConnect first runs, and every other pusher method here dereferences it.
     */
    private Pusher pusher;

    //auth
    private MutableLiveData<Boolean> buyer;

    public Repository(Application application) {

        this.application = application;

        this.preferences = Preferences.getInstance(this.application);

        this.api = Api.getInstance();


    }

    /**
     * True only when a Buyer is stored and its token is non-null; no network call is made, and
     * postValue delivers the result on the main thread later, not immediately.
     */
    public LiveData<Boolean> auth() {

        buyer = new MutableLiveData<>();

        this.buyerLocal = this.preferences.getBuyer();

        buyer.postValue(this.buyerLocal != null && this.buyerLocal.getBuyerApiToken() != null);

        return buyer;
    }


    /*
     * 1. get buyer from preferences to check if it exists
     * 2. if buyer exists and buyer.api_token not null: post false, no new login is done
     *
     * 3. otherwise observe the api call once, it returns the logged in buyer or null
     *
     * 4. if failed post false
     *
     * 5. if succeeded store token and store id in a new buyer object, store it into preferences and post true
     * */
    public LiveData<Boolean> buyerLogin(String phoneNumber, String password) {

        // This local shadows the auth field, so a login result never reaches observers of auth.
        MutableLiveData<Boolean> buyer = new MutableLiveData<>();

        this.buyerLocal = this.preferences.getBuyer();

        if (!(this.buyerLocal != null && this.buyerLocal.getBuyerApiToken() != null)) {

            LiveData<Buyer> liveData = api.buyerLogin(phoneNumber, password);

            // observeForever is used because no lifecycle owner is available here; the observer
            // removes itself after the first value, so it handles exactly one response.
            liveData.observeForever(new Observer<Buyer>() {
                @Override
                public void onChanged(Buyer buyerAuth) {

                    if (buyerAuth == null) {
                        buyer.postValue(false);
                    } else {

                        // Keeps only the token and store id; any other fields of the response are
                        // not saved.
                        buyerLocal = new Buyer();
                        buyerLocal.setBuyerApiToken(buyerAuth.getBuyerApiToken());
                        buyerLocal.setBuyerStoreId(buyerAuth.getBuyerStoreId());

                        preferences.storeBuyer(buyerLocal);

                        buyer.postValue(true);
                    }

                    liveData.removeObserver(this);
                }

            });

        }
        else
            buyer.postValue(false);

        return buyer;
    }


    public LiveData<Buyer> buyerProfile() {
        return api.buyerProfile(getToken());
    }

    public LiveData<Boolean> verifyLockedAccess() {
        return api.verifyLockedAccess(getToken());
    }

    /**
     * Posts false without any request when no token is stored. Otherwise it calls the server with
     * the stored token and changes preferences only after the server reports success.
     */
    public LiveData<Boolean> buyerLogout() {

        MutableLiveData<Boolean> buyerLogout = new MutableLiveData<>();

        this.buyerLocal = this.preferences.getBuyer();

        if (this.buyerLocal != null && this.buyerLocal.getBuyerApiToken() != null) {

            LiveData<Boolean> liveData = api.buyerLogout(this.buyerLocal.getBuyerApiToken());

            liveData.observeForever(new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean isSuccess) {

                    if (isSuccess) {

                        // Only the token is cleared; the store id stays saved, and auth and
                        // getToken then treat the buyer as logged out.
                        buyerLocal.setBuyerApiToken(null);

                        preferences.storeBuyer(buyerLocal);

                        buyerLogout.postValue(true);
                    } else {
                        buyerLogout.postValue(false);
                    }

                    liveData.removeObserver(this);
                }

            });

        }
        else
            buyerLogout.postValue(false);

        return buyerLogout;
    }

    /**
     * Returns null when no buyer is saved or the buyer has no token, and the api calls below
     * receive that null unchanged.
     */
    public String getToken() {

        this.buyerLocal = this.preferences.getBuyer();

        if (this.buyerLocal != null && this.buyerLocal.getBuyerApiToken() != null)
            return this.buyerLocal.getBuyerApiToken();

        return null;
    }

    public LiveData<Order> getProductOrder() {
        return api.getProductOrder(getToken());
    }

    /**
     * The first call takes the shared Pusher for the token current at that moment (a new login
     * gets a new Pusher). Later calls reuse it and only reconnect.
     */
    public void pusherConnect() {

        if(this.pusher == null)
            this.pusher = Pusher.getInstance(
                    getToken()
            );

        this.pusher.pusherConnect();
    }

    public void subscribeToProductOrdersChannel() {

        // Re-reads the saved Buyer so the channel uses the current store id; a Buyer must be
        // stored, since getBuyerStoreId is called on it with no null check.
        this.buyerLocal = this.preferences.getBuyer();

        this.pusher.setStoreId(buyerLocal.getBuyerStoreId());

        this.pusher.subscribeToProductOrdersChannel();
    }

    public LiveData<Integer> listenToNewProductOrders() {
        return this.pusher.listenToNewProductOrders();
    }

    public LiveData<Integer> listenToProductOrdersHaveBeenTaken() {
        return this.pusher.listenToProductOrdersHaveBeenTaken();
    }

    public void closeListenProductOrders() {
        this.pusher.closeListenProductOrders();
    }

    public void unsubscribeToProductOrdersChannel() {
        this.pusher.unsubscribeToProductOrdersChannel();
    }

    public void subscribeToProductOrderChannel(Order productOrder) {

        // Sets the order id on the pusher and then subscribes, the same two-step order used for
        // the store id above.
        this.pusher.setOrderId(productOrder.getId());

        this.pusher.subscribeToProductOrderChannel();
    }

    public LiveData<Driver> listenToGetDriver() {
        return this.pusher.listenToGetDriver();
    }

    public void closeListenToGetDriver() {
        this.pusher.closeListenToGetDriver();
    }

    public void unsubscribeToProductOrderChannel() {
        this.pusher.unsubscribeToProductOrderChannel();
    }

    public void pusherDisconnect() {
        this.pusher.pusherDisconnect();
    }

    public LiveData<Boolean> assignedProductOrder(Order productOrder) {
        return api.assignedProductOrder(getToken(), productOrder);
    }

    public LiveData<Integer> getNumberOfAssignedProductOrders() {
        return api.getNumberOfAssignedProductOrders(getToken());
    }

    public LiveData<List<Product>> getProductsInOrder(Order productOrder) {
        return api.getProductsInOrder(getToken(), productOrder);
    }

    public LiveData<Boolean> changeProductOrder(Order productOrder, Product assignedProduct) {
        return api.changeProductOrder(getToken(), productOrder, assignedProduct);
    }

    public LiveData<Boolean> invalidateProductOrder(Order productOrder) {
        return api.invalidateProductOrder(getToken(), productOrder);
    }

    public LiveData<String> getClientPhoneNumber(Order productOrder) {
        return api.getClientPhoneNumber(getToken(), productOrder);
    }

    public LiveData<Boolean> changeProductStatus(Product product, boolean status) {
        return api.changeProductStatus(getToken(), product, status);
    }

    public LiveData<List<Product>> getProductsByStatus(boolean isAvailableProducts, String query, int pageIndex) {
        return api.getProductsByStatus(getToken(), isAvailableProducts, query, pageIndex);
    }

    public LiveData<List<Order>> getBuyerOrders() {
        return api.getBuyerOrders(getToken());
    }

    public LiveData<List<Product>> getProductsInHistoryOrder(Order productOrder) {
        return api.getProductsInHistoryOrder(getToken(), productOrder);
    }

    public LiveData<Driver> getDriver(Order productOrder, boolean byMotorcycle) {
        return api.getDriver(getToken(), productOrder, byMotorcycle);
    }

    public LiveData<Boolean> productOrderHasBeenDelivered(Order productOrder) {
        return api.productOrderHasBeenDelivered(getToken(), productOrder);
    }

    public LiveData<Boolean> reportOfDelayDriver(Order productOrder) {
        return api.reportOfDelayDriver(getToken(), productOrder);
    }

    /**
     * Apart from login, the only request here sent without a token, so it works before login.
     */
    public LiveData<AppVersion> getAppVersion() {
        return api.getAppVersion();
    }

}
