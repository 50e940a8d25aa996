/*
 * Read-only Gson model of a store with only an image string and a name; absent keys leave either
 * null.
 */
package com.example.masrofibuyers.models.store;

import com.google.gson.annotations.SerializedName;

public class Store {
    @SerializedName("image")
    private String mImage;

    @SerializedName("name")
    private String mName;

    public String getImage() {
        return mImage;
    }

    public String getName() {
        return mName;
    }
}
