/*
 * Creates the API client lazily on the first request and hands back that same instance on every
 * later call.
 */
package com.example.masrofibuyers.data.remote.retrofit;

import com.example.masrofibuyers.data.remote.RemoteService;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one ApiInterface, with Gson, on RemoteService.BASE_URL.
 */
public class RetrofitService implements RemoteService {

    private static ApiInterface apiInterface;

    /**
     * Synchronized so two threads racing on the first call cannot each build a client: the null
     * check and the assignment both happen under the class lock.
     */
    public static synchronized ApiInterface getInterface() {
        if (apiInterface == null) {
            apiInterface = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiInterface.class);
        }
        return apiInterface;
    }
}
