/*
 * Read-only model that Gson fills from the JSON keys "url" and "code"; an absent code stays 0 and
 * an absent url stays null.
 */
package com.example.masrofibuyers.models.app_version;

import com.google.gson.annotations.SerializedName;

public class AppVersion {
    @SerializedName("url")
    private String mUrl;

    @SerializedName("code")
    private int mCode;

    public String getUrl() {
        return mUrl;
    }

    public int getCode() {
        return mCode;
    }
}
