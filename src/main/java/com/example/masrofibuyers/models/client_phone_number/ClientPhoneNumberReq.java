/*
 * Gson response class whose "data" value is a plain string read as the client's phone number. It
 * is null when the key is absent.
 */
package com.example.masrofibuyers.models.client_phone_number;

import com.example.masrofibuyers.models.BaseRequest;
import com.google.gson.annotations.SerializedName;

public class ClientPhoneNumberReq extends BaseRequest {
    @SerializedName("data")
    private String mPhoneNumber;

    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        mPhoneNumber = phoneNumber;
    }
}
