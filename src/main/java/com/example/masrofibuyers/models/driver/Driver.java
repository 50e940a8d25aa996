/*
 * Read-only Gson model of a driver's profile and vehicle, filled field by field from the JSON keys
 * named in each SerializedName.
 */
package com.example.masrofibuyers.models.driver;

import com.google.gson.annotations.SerializedName;

public class Driver {
    @SerializedName("image")
    private String mImage;

    @SerializedName("name")
    private String mName;

    @SerializedName("surname")
    private String mSurname;

    @SerializedName("phone_number")
    private String mPhoneNumber;

    @SerializedName("vehicle_model")
    private String mVehicleModel;

    /**
     * Any key missing from the response leaves its field null, so callers that display these
     * strings must allow for that.
     */
    @SerializedName("vehicle_registration_number")
    private String mVehicleRegistrationNumber;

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

    public String getVehicleModel() {
        return mVehicleModel;
    }

    public String getVehicleRegistrationNumber() {
        return mVehicleRegistrationNumber;
    }
}
