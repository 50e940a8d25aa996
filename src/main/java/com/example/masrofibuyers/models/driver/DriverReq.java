/*
 * Gson response class whose "data" object becomes one Driver. Status and message fields come from
 * the base class.
 */
package com.example.masrofibuyers.models.driver;

import com.example.masrofibuyers.models.BaseRequest;
import com.google.gson.annotations.SerializedName;

public class DriverReq extends BaseRequest {
    @SerializedName("data")
    private Driver mDriver;

    public Driver getDriver() {
        return mDriver;
    }

    public void setDriver(Driver driver) {
        mDriver = driver;
    }
}
