/*
 * Gson response class whose "data" array becomes a list of products. The list is null, not empty,
 * when the key is absent.
 */
package com.example.masrofibuyers.models.product;

import com.example.masrofibuyers.models.BaseRequest;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductReq extends BaseRequest {
    @SerializedName("data")
    private List<Product> mData;

    public List<Product> getList() {
        return mData;
    }

    public void setList(List<Product> data) {
        mData = data;
    }
}
