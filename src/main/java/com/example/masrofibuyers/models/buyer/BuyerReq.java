/*
 * Gson response class whose "data" object becomes one Buyer. The main screen's drawer header reads
 * it.
 */
package com.example.masrofibuyers.models.buyer;

import com.example.masrofibuyers.models.BaseRequest;
import com.google.gson.annotations.SerializedName;

public class BuyerReq extends BaseRequest {
    @SerializedName("data")
    private Buyer mBuyer;

    public Buyer getBuyer() {
        return mBuyer;
    }

    public void setBuyer(Buyer buyer) {
        mBuyer = buyer;
    }
}
