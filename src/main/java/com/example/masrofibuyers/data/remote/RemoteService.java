package com.example.masrofibuyers.data.remote;

public interface RemoteService {
    /**
     * Pusher appends "broadcasting/auth" to this, so it must end with a slash.
     */
    String BASE_URL = "https://api.shop.example/v1/buyer-api/";
}
