/*
 * Gson model of a buyer account with a nested Store. api_token and store_id are the only fields
 * with setters, so they are the only ones the app can change after parsing.
 */
package com.example.masrofibuyers.models.buyer;

import com.example.masrofibuyers.models.store.Store;
import com.google.gson.annotations.SerializedName;

public class Buyer {
    @SerializedName("api_token")
    private String mBuyerApiToken;

    /**
     * store_id and the nested store arrive under separate keys, so either can be present without
     * the other; an absent store_id reads 0, and any absent string or store stays null.
     */
    @SerializedName("store_id")
    private int mBuyerStoreId;

    @SerializedName("store")
    private Store mStore;

    @SerializedName("image")
    private String mImage;

    @SerializedName("name")
    private String mName;

    @SerializedName("surname")
    private String mSurname;

    @SerializedName("phone_number")
    private String mPhoneNumber;

    public String getBuyerApiToken() {
        return mBuyerApiToken;
    }

    public void setBuyerApiToken(String buyerApiToken) {
        mBuyerApiToken = buyerApiToken;
    }

    public int getBuyerStoreId() {
        return mBuyerStoreId;
    }

    public void setBuyerStoreId(int buyerStoreId) {
        mBuyerStoreId = buyerStoreId;
    }

    public Store getStore() {
        return mStore;
    }

    public String getImage() {
        return mImage;
    }

    public String getName() {
        return mName;
    }

    public String getSurname() {
        return mSurname;
    }

    public String getPhoneNumber() {
        return mPhoneNumber;
    }
}
