/*
 * Gson response class whose "data" object becomes a single Order. OrdersReq is the list form.
 */
package com.example.masrofibuyers.models.order;

import com.example.masrofibuyers.models.BaseRequest;
import com.google.gson.annotations.SerializedName;

public class OrderReq extends BaseRequest {
    @SerializedName("data")
    private Order mOrder;

    public Order getOrder() {
        return mOrder;
    }

    public void setOrder(Order order) {
        mOrder = order;
    }
}
