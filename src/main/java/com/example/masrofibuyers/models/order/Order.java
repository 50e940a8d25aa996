/*
 * Holds an order's id, total and date-time string as parsed by Gson.
 */
package com.example.masrofibuyers.models.order;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable, so navigation passes it between screens as an argument.
 */
public class Order implements Serializable {
    @SerializedName("id")
    private int mId;

    @SerializedName("total")
    private double mTotal;

    @SerializedName("date_time")
    private String mDateTime;

    /**
     * Builds an order that knows only its id; total stays 0.0 and date_time null unless Gson fills
     * them.
     */
    public Order(int id) {
        mId = id;
    }

    public int getId() {
        return mId;
    }

    public double getTotal() {
        return mTotal;
    }

    public String getDateTime() {
        return mDateTime;
    }
}
