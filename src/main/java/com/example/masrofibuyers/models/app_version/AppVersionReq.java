/*
 * Gson response class whose "data" object becomes the published app version. The splash screen
 * reads it to decide whether to download an update.
 */
package com.example.masrofibuyers.models.app_version;

import com.example.masrofibuyers.models.BaseRequest;
import com.google.gson.annotations.SerializedName;

public class AppVersionReq extends BaseRequest {
    @SerializedName("data")
    private AppVersion mAppVersion;

    public AppVersion getAppVersion() {
        return mAppVersion;
    }

    public void setAppVersion(AppVersion appVersion) {
        mAppVersion = appVersion;
    }
}
