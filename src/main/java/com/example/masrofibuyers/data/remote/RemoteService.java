package com.example.masrofibuyers.data.remote;

public interface RemoteService {
    /**
     * Pusher appends "broadcasting/auth" to this, so it must end with a slash. The system property
     * shop.base_url points a run at another server.
     */
    String BASE_URL = System.getProperty("shop.base_url", "https://api.shop.example/v1/buyer-api/");
}
