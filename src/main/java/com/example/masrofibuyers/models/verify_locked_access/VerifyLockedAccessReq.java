/*
 * Gson response class whose "data" value is a single boolean lock flag. A missing key reads as
 * false.
 */
package com.example.masrofibuyers.models.verify_locked_access;

import com.example.masrofibuyers.models.BaseRequest;
import com.google.gson.annotations.SerializedName;

public class VerifyLockedAccessReq extends BaseRequest {
    @SerializedName("data")
    private boolean mLocked;

    public boolean isLocked() {
        return mLocked;
    }

    public void setLocked(boolean locked) {
        mLocked = locked;
    }
}
