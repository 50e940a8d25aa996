/*
 * Declares the buyer backend's HTTP endpoints as Retrofit calls; each returns a Call that does
 * nothing until the caller executes or enqueues it. Every endpoint except login and app-version
 * sends the buyer's token in the api-token header, and most act on one product order named by its
 * id. POST endpoints marked FormUrlEncoded send their Field values as a form body, while the GET
 * endpoints carry only the header.
 */
package com.example.masrofibuyers.data.remote.retrofit;

import com.example.masrofibuyers.models.BaseRequest;
import com.example.masrofibuyers.models.app_version.AppVersionReq;
import com.example.masrofibuyers.models.assigned_product_orders.AssignedProductOrdersReq;
import com.example.masrofibuyers.models.buyer.BuyerReq;
import com.example.masrofibuyers.models.client_phone_number.ClientPhoneNumberReq;
import com.example.masrofibuyers.models.driver.DriverReq;
import com.example.masrofibuyers.models.order.OrderReq;
import com.example.masrofibuyers.models.order.OrdersReq;
import com.example.masrofibuyers.models.product.ProductReq;
import com.example.masrofibuyers.models.verify_locked_access.VerifyLockedAccessReq;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiInterface {

    /**
     * Takes credentials instead of the api-token header, so it can be called before any token
     * exists.
     */
    @POST("login")
    @FormUrlEncoded
    Call<BuyerReq> buyerLogin(
            @Field("phone_number") String phone_number,
            @Field("password") String password);

    @GET("profile")
    Call<BuyerReq> buyerProfile(@Header("api-token") String api_token);

    @GET("verify-locked-access")
    Call<VerifyLockedAccessReq> verifyLockedAccess(
            @Header("api-token") String api_token
    );

    /**
     * A POST with no body fields; the token in the header is the only input.
     */
    @POST("logout")
    Call<BaseRequest> buyerLogout(@Header("api-token") String api_token);

    @GET("get-product-order")
    Call<OrderReq> getProductOrder(@Header("api-token") String api_token);

    /**
     * Needs no token, so it can run before login.
     */
    @GET("app-version")
    Call<AppVersionReq> getAppVersion();

    /**
     * Sends the order id as a form field, and the reply is parsed only as a BaseRequest.
     */
    @POST("assigned-product-order")
    @FormUrlEncoded
    Call<BaseRequest> assignedProductOrder(
            @Header("api-token") String api_token,
            @Field("product_order_id") int product_order_id);

    @GET("get-number-of-assigned-product-orders")
    Call<AssignedProductOrdersReq> getNumberOfAssignedProductOrders(@Header("api-token") String api_token);

    @POST("get-products-in-order")
    @FormUrlEncoded
    Call<ProductReq> getProductsInOrder(
            @Header("api-token") String api_token,
            @Field("product_order_id") int product_order_id
    );

    @POST("change-product-order")
    @FormUrlEncoded
    Call<BaseRequest> changeProductOrder(
            @Header("api-token") String api_token,
            @Field("product_order_id") int product_order_id,
            @Field("product_id") int product_id
    );

    @POST("invalidate-product-order")
    @FormUrlEncoded
    Call<BaseRequest> invalidateProductOrder(
            @Header("api-token") String api_token,
            @Field("product_order_id") int product_order_id
    );

    @POST("get-client-phone-number")
    @FormUrlEncoded
    Call<ClientPhoneNumberReq> getClientPhoneNumber(
            @Header("api-token") String api_token,
            @Field("product_order_id") int product_order_id
    );

    /**
     * Both product_id and status travel as int form fields, so a caller holding a boolean status
     * has to turn it into an int first.
     */
    @POST("change-product-status")
    @FormUrlEncoded
    Call<BaseRequest> changeProductStatus(
            @Header("api-token") String api_token,
            @Field("product_id") int product_id,
            @Field("status") int status
    );

    /**
     * Mixes body and URL parameters: status and name go in the form body, while page is appended
     * to the URL as a query string. Page 2 of the same search sends the same body to
     * get-products-by-status?page=2.
     */
    @POST("get-products-by-status")
    @FormUrlEncoded
    Call<ProductReq> getProductsByStatus(
            @Header("api-token") String api_token,
            @Field("status") int status,
            @Field("name") String name,
            @Query("page") int page
    );

    @GET("get-buyer-orders")
    Call<OrdersReq> getBuyerOrders(@Header("api-token") String api_token);

    @POST("get-products-in-history-order")
    @FormUrlEncoded
    Call<ProductReq> getProductsInHistoryOrder(
            @Header("api-token") String api_token,
            @Field("product_order_id") int product_order_id
    );

    /**
     * by_motorcycle is an int form field rather than a boolean, so any flag must be converted
     * before this call.
     */
    @POST("get-driver")
    @FormUrlEncoded
    Call<DriverReq> getDriver(
            @Header("api-token") String api_token,
            @Field("product_order_id") int product_order_id,
            @Field("by_motorcycle") int by_motorcycle
    );

    @POST("product-order-has-been-delivered")
    @FormUrlEncoded
    Call<BaseRequest>  productOrderHasBeenDelivered(
            @Header("api-token") String api_token,
            @Field("product_order_id") int product_order_id
    );

    @POST("report-of-delay-driver")
    @FormUrlEncoded
    Call<BaseRequest> reportOfDelayDriver(
            @Header("api-token") String api_token,
            @Field("product_order_id") int product_order_id
    );

}
