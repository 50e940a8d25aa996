/*
 * Gson maps the shared top-level response keys status, errNum and msg onto these fields. Each
 * response class adds its own "data" payload by extending this one. The boxed Boolean stays null
 * when the status key is absent.
 */
package com.example.masrofibuyers.models;

import com.google.gson.annotations.SerializedName;

public class BaseRequest {
    @SerializedName("status")
    private Boolean mStatus;

    @SerializedName("errNum")
    private String mErrNum;

    @SerializedName("msg")
    private String mMsg;

    public Boolean getStatus() {
        return mStatus;
    }

    public void setStatus(Boolean status) {
        mStatus = status;
    }

    public String getErrNum() {
        return mErrNum;
    }

    public void setErrNum(String errNum) {
        mErrNum = errNum;
    }

    public String getMsg() {
        return mMsg;
    }

    public void setMsg(String msg) {
        mMsg = msg;
    }
}
