/*
 * Read-only Gson model of a product: id, image, name, a double price and an int quantity.
 */
package com.example.masrofibuyers.models.product;

import com.google.gson.annotations.SerializedName;

public class Product {
    @SerializedName("id")
    private int mId;

    @SerializedName("image")
    private String mImage;

    @SerializedName("name")
    private String mName;

    /**
     * A double cannot hold most decimal prices exactly; for example, 0.1 + 0.2 is not exactly 0.3.
     */
    @SerializedName("price")
    private double mPrice;

    @SerializedName("quantity")
    private int mQuantity;

    public int getId() {
        return mId;
    }

    public String getImage() {
        return mImage;
    }

    public String getName() {
        return mName;
    }

    public double getPrice() {
        return mPrice;
    }

    public int getQuantity() {
        return mQuantity;
    }
}
