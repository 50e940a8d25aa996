/*
 * Gson response class whose "data" value is read as a single integer total. A missing key leaves
 * the field at 0.
 */
package com.example.masrofibuyers.models.assigned_product_orders;

import com.example.masrofibuyers.models.BaseRequest;
import com.google.gson.annotations.SerializedName;

public class AssignedProductOrdersReq extends BaseRequest {
    @SerializedName("data")
    private int mTotal;

    public int getTotal() {
        return mTotal;
    }

    public void setTotal(int total) {
        mTotal = total;
    }
}
