/*
 * Gson response class whose "data" array becomes a list of orders. The list is null, not empty,
 * when the key is absent.
 */
package com.example.masrofibuyers.models.order;

import com.example.masrofibuyers.models.BaseRequest;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrdersReq extends BaseRequest {
    @SerializedName("data")
    private List<Order> mData;

    public List<Order> getList() {
        return mData;
    }

    public void setList(List<Order> data) {
        mData = data;
    }
}
