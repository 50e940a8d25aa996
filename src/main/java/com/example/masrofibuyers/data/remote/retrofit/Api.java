/*
 * Turns the buyer app's server calls into values a caller can observe. A caller passes an API
 * token and the ids taken from Order or Product objects, and the method either rejects null
 * arguments at once or hands them to the RetrofitService interface. The Retrofit callback later
 * reduces the reply to one value for the caller's observer. Each reply must pass two checks in
 * order: the HTTP status through isSuccessful, then the getStatus flag in the decoded body, and
 * only when both pass is the payload (or true) posted. The singleton reference is the only shared
 * state and nothing is cached, so calling a method twice sends two requests and yields two
 * separate LiveData objects.
 */
package com.example.masrofibuyers.data.remote.retrofit;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.example.masrofibuyers.models.BaseRequest;
import com.example.masrofibuyers.models.app_version.AppVersion;
import com.example.masrofibuyers.models.app_version.AppVersionReq;
import com.example.masrofibuyers.models.assigned_product_orders.AssignedProductOrdersReq;
import com.example.masrofibuyers.models.buyer.Buyer;
import com.example.masrofibuyers.models.buyer.BuyerReq;
import com.example.masrofibuyers.models.client_phone_number.ClientPhoneNumberReq;
import com.example.masrofibuyers.models.driver.Driver;
import com.example.masrofibuyers.models.driver.DriverReq;
import com.example.masrofibuyers.models.order.Order;
import com.example.masrofibuyers.models.order.OrderReq;
import com.example.masrofibuyers.models.order.OrdersReq;
import com.example.masrofibuyers.models.product.Product;
import com.example.masrofibuyers.models.product.ProductReq;
import com.example.masrofibuyers.models.verify_locked_access.VerifyLockedAccessReq;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Singleton that wraps each RetrofitService endpoint in a LiveData. Each method creates a new
 * LiveData, starts one asynchronous request, and returns right away. Every path through a method
 * posts exactly one value: the server's payload on success, otherwise null or false as noted per
 * method, and always to the LiveData that its own call returned.
 */
public class Api {

    /**
     * Created lazily by getInstance and never reset; Api has no other fields, so all callers share
     * this one object, which holds no per-request data.
     */
    private static Api instance;

    /**
     * Private, so getInstance is the only way to obtain an Api.
     */
    private Api() { }

    public static Api getInstance() {
        // Fast path: once the instance exists this test is false and no lock is taken.
        if (instance == null) {
            synchronized (Api.class) {
                // Checked again under the lock because another thread may have created the
                // instance between the outer test and this thread acquiring the monitor; without
                // it a waiting thread would build a second Api.
                if (instance == null) {
                    instance = new Api();
                }
            }
        }

        return instance;
    }



    /**
     * Sends the phone number and password unchanged, with no null check, and posts the returned
     * Buyer only when both checks pass. A refused login, an HTTP error and a network failure all
     * post null, so an observer cannot tell them apart.
     */
    public LiveData<Buyer> buyerLogin(String phoneNumber, String password) {

        // Starts with no value, so getValue returns null and observers are not called until a
        // callback posts.
        MutableLiveData<Buyer> buyer = new MutableLiveData<>();

        // The service interface is fetched on every request rather than kept in a field; enqueue
        // returns at once and runs the callback when the reply or an error arrives.
        RetrofitService.getInterface().buyerLogin(phoneNumber, password)
                       .enqueue(new Callback<BuyerReq>() {
                           @Override public void onResponse(Call<BuyerReq> call, Response<BuyerReq> response) {

                               // isSuccessful is true only for HTTP codes 200 to 299; a 401 or
                               // 500, for example, goes straight to the else branch without
                               // reading the body.
                               if (response.isSuccessful()) {
                                   BuyerReq buyerReq = response.body();

                                   // The server can answer with HTTP success yet mark the request
                                   // as failed in this flag, which is why both checks come before
                                   // getBuyer is read.
                                   if (buyerReq.getStatus()) {
                                       buyer.postValue(buyerReq.getBuyer());
                                   } else {
                                       buyer.postValue(null);
                                   }
                               } else {
                                   buyer.postValue(null);
                               }

                           }

                           // Reached for transport problems such as lost connectivity or a
                           // timeout, or when the reply cannot be converted to BuyerReq; it posts
                           // null just like a refused login.
                           @Override public void onFailure(Call<BuyerReq> call, Throwable t) {
                               buyer.postValue(null);
                           }
                       });

        // Returned before the request finishes, so the caller must observe it rather than read its
        // value right away.
        return buyer;

    }

    /**
     * Fetches the profile for a token. A null token posts null without touching the network, so a
     * missing session looks the same to observers as a failed lookup.
     */
    public LiveData<Buyer> buyerProfile(String apiToken) {

        MutableLiveData<Buyer> buyerProfile = new MutableLiveData<>();

        if (apiToken == null) {

            // postValue delivers the value on the main thread later and may be called from any
            // thread. An observer the caller registers after this method returns still receives
            // it, because LiveData hands its latest value to new active observers.
            buyerProfile.postValue(null);

        } else {

            RetrofitService.getInterface().buyerProfile(apiToken)
                           .enqueue(new Callback<BuyerReq>() {
                               @Override public void onResponse(Call<BuyerReq> call, Response<BuyerReq> response) {

                                   if (response.isSuccessful()) {
                                       BuyerReq buyerReq = response.body();

                                       if (buyerReq.getStatus()) {
                                           buyerProfile.postValue(buyerReq.getBuyer());
                                       } else {
                                           buyerProfile.postValue(null);
                                       }
                                   } else {
                                       buyerProfile.postValue(null);
                                   }

                               }

                               @Override public void onFailure(Call<BuyerReq> call, Throwable t) {
                                   buyerProfile.postValue(null);
                               }
                           });

        }

        return buyerProfile;

    }

    /**
     * Posts the server's isLocked answer when both checks pass. A null token, a false status flag,
     * an HTTP error and a network failure all post false, so a false value can mean either a real
     * "not locked" reply or a failure.
     */
    public LiveData<Boolean> verifyLockedAccess(String apiToken) {

        MutableLiveData<Boolean> verifyLockedAccess = new MutableLiveData<>();

        if (apiToken == null) {
            verifyLockedAccess.postValue(false);
        } else {

            RetrofitService.getInterface().verifyLockedAccess(apiToken)
                           .enqueue(new Callback<VerifyLockedAccessReq>() {
                               @Override
                               public void onResponse(Call<VerifyLockedAccessReq> call, Response<VerifyLockedAccessReq> response) {

                                   if (response.isSuccessful()) {
                                       VerifyLockedAccessReq verifyLockedAccessReq = response.body();

                                       if (verifyLockedAccessReq.getStatus()) {
                                           // Only this branch forwards data from the server; every
                                           // other branch in the method posts the constant false.
                                           verifyLockedAccess.postValue(verifyLockedAccessReq.isLocked());
                                       } else {
                                           verifyLockedAccess.postValue(false);
                                       }
                                   } else {
                                       verifyLockedAccess.postValue(false);
                                   }

                               }

                               @Override public void onFailure(Call<VerifyLockedAccessReq> call, Throwable t) {
                                   verifyLockedAccess.postValue(false);
                               }
                           });

        }

        return verifyLockedAccess;

    }

    /**
     * Posts true only when the server confirms the logout through its status flag. A null token
     * posts false without sending anything, so false covers both a refused logout and one that was
     * never attempted.
     */
    public LiveData<Boolean> buyerLogout(String apiToken) {

        MutableLiveData<Boolean> buyerLogout = new MutableLiveData<>();

        if (apiToken == null) {

            buyerLogout.postValue(false);

        } else {

            RetrofitService.getInterface().buyerLogout(apiToken)
                           .enqueue(new Callback<BaseRequest>() {
                               @Override public void onResponse(Call<BaseRequest> call, Response<BaseRequest> response) {

                                   if (response.isSuccessful()) {
                                       BaseRequest baseRequest = response.body();

                                       if (baseRequest.getStatus()) {
                                           buyerLogout.postValue(true);
                                       } else {
                                           buyerLogout.postValue(false);
                                       }
                                   } else {
                                       buyerLogout.postValue(false);
                                   }

                               }

                               @Override public void onFailure(Call<BaseRequest> call, Throwable t) {
                                   buyerLogout.postValue(false);
                               }
                           });

        }

        return buyerLogout;

    }

    /**
     * Loads a single Order using only the token. It posts the order when both checks pass and null
     * in every other case.
     */
    public LiveData<Order> getProductOrder(String apiToken) {

        MutableLiveData<Order> order = new MutableLiveData<>();

        if (apiToken == null) {

            order.postValue(null);

        } else {

            RetrofitService.getInterface().getProductOrder(apiToken)
                           .enqueue(new Callback<OrderReq>() {
                               @Override public void onResponse(Call<OrderReq> call, Response<OrderReq> response) {

                                   if (response.isSuccessful()) {
                                       OrderReq orderReq = response.body();

                                       if (orderReq.getStatus()) {
                                           order.postValue(orderReq.getOrder());
                                       } else {
                                           order.postValue(null);
                                       }
                                   } else {
                                       order.postValue(null);
                                   }

                               }

                               @Override public void onFailure(Call<OrderReq> call, Throwable t) {
                                   order.postValue(null);
                               }
                           });

        }

        return order;

    }

    /**
     * Requires both a token and an order; if either is null it posts false without sending a
     * request. Success is reported as true and every failure as false.
     */
    public LiveData<Boolean> assignedProductOrder(String apiToken, Order order) {

        MutableLiveData<Boolean> assignedProductOrder = new MutableLiveData<>();

        if (apiToken == null || order == null) {

            assignedProductOrder.postValue(false);

        } else {

            // Only the order's id is sent, so other fields of the Order object have no effect on
            // this request.
            RetrofitService.getInterface().assignedProductOrder(apiToken, order.getId())
                           .enqueue(new Callback<BaseRequest>() {
                               @Override
                               public void onResponse(Call<BaseRequest> call, Response<BaseRequest> response) {

                                   if (response.isSuccessful()) {
                                       BaseRequest baseRequest = response.body();

                                       if (baseRequest.getStatus()) {
                                           assignedProductOrder.postValue(true);
                                       } else {
                                           assignedProductOrder.postValue(false);
                                       }
                                   } else {
                                       assignedProductOrder.postValue(false);
                                   }

                               }

                               @Override public void onFailure(Call<BaseRequest> call, Throwable t) {
                                   assignedProductOrder.postValue(false);
                               }
                           });

        }

        return assignedProductOrder;

    }

    /**
     * Posts the server's total, or null on any failure. An observer must test for null before
     * treating the value as a count, because only that test separates a real count of 0 from a
     * failed lookup.
     */
    public LiveData<Integer> getNumberOfAssignedProductOrders(String apiToken) {

        MutableLiveData<Integer> numberOfAssignedProductOrders = new MutableLiveData<>();

        if (apiToken == null) {

            numberOfAssignedProductOrders.postValue(null);

        } else {

            RetrofitService.getInterface().getNumberOfAssignedProductOrders(apiToken)
                           .enqueue(new Callback<AssignedProductOrdersReq>() {
                               @Override
                               public void onResponse(Call<AssignedProductOrdersReq> call, Response<AssignedProductOrdersReq> response) {

                                   if (response.isSuccessful()) {
                                       AssignedProductOrdersReq assignedProductOrdersReq = response.body();

                                       if (assignedProductOrdersReq.getStatus()) {
                                           numberOfAssignedProductOrders.postValue(assignedProductOrdersReq.getTotal());
                                       } else {
                                           numberOfAssignedProductOrders.postValue(null);
                                       }
                                   } else {
                                       numberOfAssignedProductOrders.postValue(null);
                                   }

                               }

                               @Override public void onFailure(Call<AssignedProductOrdersReq> call, Throwable t) {
                                   numberOfAssignedProductOrders.postValue(null);
                               }
                           });

        }

        return numberOfAssignedProductOrders;

    }

    /**
     * Lists the products of one order, identified by its id. Null arguments, a false status flag,
     * HTTP errors and network failures all post null.
     */
    public LiveData<List<Product>> getProductsInOrder(String apiToken, Order order) {

        MutableLiveData<List<Product>> productsInOrder = new MutableLiveData<>();

        if (apiToken == null || order == null) {

            productsInOrder.postValue(null);

        } else {

            RetrofitService.getInterface().getProductsInOrder(apiToken, order.getId())
                           .enqueue(new Callback<ProductReq>() {
                               @Override public void onResponse(Call<ProductReq> call, Response<ProductReq> response) {

                                   if (response.isSuccessful()) {
                                       ProductReq productReq = response.body();

                                       if (productReq.getStatus()) {
                                           productsInOrder.postValue(productReq.getList());
                                       } else {
                                           productsInOrder.postValue(null);
                                       }
                                   } else {
                                       productsInOrder.postValue(null);
                                   }

                               }

                               @Override public void onFailure(Call<ProductReq> call, Throwable t) {
                                   productsInOrder.postValue(null);
                               }
                           });

        }

        return productsInOrder;

    }

    /**
     * Unlike assignedProductOrder, this method never posts false. Success posts true, and every
     * failure, including a null token, order or product, posts null, so observers must check for
     * null before unboxing the Boolean.
     */
    public LiveData<Boolean> changeProductOrder(String apiToken, Order order, Product product) {

        MutableLiveData<Boolean> changeProductOrder = new MutableLiveData<>();

        if (apiToken == null || order == null || product == null) {
            changeProductOrder.postValue(null);
        } else {

            // Both ids go to the server in one request; for example, order 12 and product 7 are
            // sent as 12 and 7, and the objects themselves are not uploaded.
            RetrofitService.getInterface().changeProductOrder(apiToken, order.getId(), product.getId())
                           .enqueue(new Callback<BaseRequest>() {
                               @Override
                               public void onResponse(Call<BaseRequest> call, Response<BaseRequest> response) {

                                   if (response.isSuccessful()) {
                                       BaseRequest baseRequest = response.body();

                                       if (baseRequest.getStatus()) {
                                           changeProductOrder.postValue(true);
                                       } else {
                                           changeProductOrder.postValue(null);
                                       }
                                   } else {
                                       changeProductOrder.postValue(null);
                                   }

                               }

                               @Override public void onFailure(Call<BaseRequest> call, Throwable t) {
                                   changeProductOrder.postValue(null);
                               }
                           });

        }

        return changeProductOrder;

    }

    /**
     * Uses the same true-or-null convention as changeProductOrder. Apart from the token, the order
     * id is the only value sent.
     */
    public LiveData<Boolean> invalidateProductOrder(String apiToken, Order order) {

        MutableLiveData<Boolean> invalidateProductOrder = new MutableLiveData<>();

        if (apiToken == null || order == null) {
            invalidateProductOrder.postValue(null);
        } else {

            RetrofitService.getInterface().invalidateProductOrder(apiToken, order.getId())
                           .enqueue(new Callback<BaseRequest>() {
                               @Override
                               public void onResponse(Call<BaseRequest> call, Response<BaseRequest> response) {

                                   if (response.isSuccessful()) {
                                       BaseRequest baseRequest = response.body();

                                       if (baseRequest.getStatus()) {
                                           invalidateProductOrder.postValue(true);
                                       } else {
                                           invalidateProductOrder.postValue(null);
                                       }
                                   } else {
                                       invalidateProductOrder.postValue(null);
                                   }

                               }

                               @Override public void onFailure(Call<BaseRequest> call, Throwable t) {
                                   invalidateProductOrder.postValue(null);
                               }
                           });

        }

        return invalidateProductOrder;

    }

    /**
     * Posts the phone number string from the reply, or null for a null argument or any failed
     * step; the number is passed through without any formatting.
     */
    public LiveData<String> getClientPhoneNumber(String apiToken, Order order) {

        MutableLiveData<String> clientPhoneNumber = new MutableLiveData<>();

        if (apiToken == null || order == null) {
            clientPhoneNumber.postValue(null);
        } else {

            RetrofitService.getInterface().getClientPhoneNumber(apiToken, order.getId())
                           .enqueue(new Callback<ClientPhoneNumberReq>() {
                               @Override
                               public void onResponse(Call<ClientPhoneNumberReq> call, Response<ClientPhoneNumberReq> response) {

                                   if (response.isSuccessful()) {
                                       ClientPhoneNumberReq clientPhoneNumberReq = response.body();

                                       if (clientPhoneNumberReq.getStatus()) {
                                           clientPhoneNumber.postValue(clientPhoneNumberReq.getPhoneNumber());
                                       } else {
                                           clientPhoneNumber.postValue(null);
                                       }
                                   } else {
                                       clientPhoneNumber.postValue(null);
                                   }

                               }

                               @Override public void onFailure(Call<ClientPhoneNumberReq> call, Throwable t) {
                                   clientPhoneNumber.postValue(null);
                               }
                           });

        }

        return clientPhoneNumber;

    }

    /**
     * Only the token is checked for null here. product is dereferenced directly, so a null product
     * throws NullPointerException on the calling thread and no value is ever posted. Success posts
     * true and failure posts null.
     */
    public LiveData<Boolean> changeProductStatus(String apiToken, Product product, boolean status) {

        MutableLiveData<Boolean> changeProductStatus = new MutableLiveData<>();

        if (apiToken == null) {

            changeProductStatus.postValue(null);

        } else {

            // The boolean is sent as an integer flag: true becomes 1 and false becomes 0.
            RetrofitService.getInterface().changeProductStatus(apiToken, product.getId(), status ? 1 : 0)
                           .enqueue(new Callback<BaseRequest>() {
                               @Override
                               public void onResponse(Call<BaseRequest> call, Response<BaseRequest> response) {

                                   if (response.isSuccessful()) {
                                       BaseRequest baseRequest = response.body();

                                       if (baseRequest.getStatus()) {
                                           changeProductStatus.postValue(true);
                                       } else {
                                           changeProductStatus.postValue(null);
                                       }
                                   } else {
                                       changeProductStatus.postValue(null);
                                   }

                               }

                               @Override public void onFailure(Call<BaseRequest> call, Throwable t) {
                                   changeProductStatus.postValue(null);
                               }
                           });

        }

        return changeProductStatus;

    }

    /**
     * Fetches one page of products filtered by status and search keyword. The keyword and page
     * number are passed through unchanged, so the caller chooses which page to request. A null
     * value marks a failure.
     */
    public LiveData<List<Product>> getProductsByStatus(String apiToken, boolean status, String searchKeyword, int pageNumber) {

        MutableLiveData<List<Product>> productsByStatus = new MutableLiveData<>();

        if (apiToken == null) {

            productsByStatus.postValue(null);

        } else {

            // For example, a request for status true on page 2 sends 1 and 2, together with the
            // token and the keyword.
            RetrofitService.getInterface().getProductsByStatus(apiToken, status ? 1 : 0, searchKeyword, pageNumber)
                           .enqueue(new Callback<ProductReq>() {
                               @Override public void onResponse(Call<ProductReq> call, Response<ProductReq> response) {

                                   if (response.isSuccessful()) {
                                       ProductReq productReq = response.body();

                                       if (productReq.getStatus()) {
                                           productsByStatus.postValue(productReq.getList());
                                       } else {
                                           productsByStatus.postValue(null);
                                       }
                                   } else {
                                       productsByStatus.postValue(null);
                                   }

                               }

                               @Override public void onFailure(Call<ProductReq> call, Throwable t) {
                                   productsByStatus.postValue(null);
                               }
                           });

        }

        return productsByStatus;

    }

    /**
     * Loads the list of orders for the token. Unlike the order-scoped calls it needs no Order
     * argument, and any failure posts null.
     */
    public LiveData<List<Order>> getBuyerOrders(String apiToken) {

        MutableLiveData<List<Order>> buyerOrders = new MutableLiveData<>();

        if (apiToken == null) {

            buyerOrders.postValue(null);

        } else {

            RetrofitService.getInterface().getBuyerOrders(apiToken)
                           .enqueue(new Callback<OrdersReq>() {
                               @Override public void onResponse(Call<OrdersReq> call, Response<OrdersReq> response) {

                                   if (response.isSuccessful()) {
                                       OrdersReq ordersReq = response.body();

                                       if (ordersReq.getStatus()) {
                                           buyerOrders.postValue(ordersReq.getList());
                                       } else {
                                           buyerOrders.postValue(null);
                                       }
                                   } else {
                                       buyerOrders.postValue(null);
                                   }

                               }

                               @Override public void onFailure(Call<OrdersReq> call, Throwable t) {
                                   buyerOrders.postValue(null);
                               }
                           });

        }

        return buyerOrders;

    }

    /**
     * Works like getProductsInOrder and uses the same ProductReq reply type, but calls the history
     * endpoint. Null arguments or any failed step post null.
     */
    public LiveData<List<Product>> getProductsInHistoryOrder(String apiToken, Order order) {

        MutableLiveData<List<Product>> productsInHistoryOrder = new MutableLiveData<>();

        if (apiToken == null || order == null) {

            productsInHistoryOrder.postValue(null);

        } else {

            RetrofitService.getInterface().getProductsInHistoryOrder(apiToken, order.getId())
                           .enqueue(new Callback<ProductReq>() {
                               @Override public void onResponse(Call<ProductReq> call, Response<ProductReq> response) {

                                   if (response.isSuccessful()) {
                                       ProductReq productReq = response.body();

                                       if (productReq.getStatus()) {
                                           productsInHistoryOrder.postValue(productReq.getList());
                                       } else {
                                           productsInHistoryOrder.postValue(null);
                                       }
                                   } else {
                                       productsInHistoryOrder.postValue(null);
                                   }

                               }

                               @Override public void onFailure(Call<ProductReq> call, Throwable t) {
                                   productsInHistoryOrder.postValue(null);
                               }
                           });

        }

        return productsInHistoryOrder;

    }

    /**
     * Asks the server for a Driver for the given order. byMotorcycle is sent as 1 for true and 0
     * for false, and a null token or order posts null without sending a request.
     */
    public LiveData<Driver> getDriver(String apiToken, Order order, boolean byMotorcycle) {

        MutableLiveData<Driver> driver = new MutableLiveData<>();

        if (apiToken == null || order == null) {

            driver.postValue(null);

        } else {

            RetrofitService.getInterface().getDriver(apiToken, order.getId(), byMotorcycle ? 1 : 0)
                           .enqueue(new Callback<DriverReq>() {
                               @Override public void onResponse(Call<DriverReq> call, Response<DriverReq> response) {

                                   if (response.isSuccessful()) {
                                       DriverReq driverReq = response.body();

                                       if (driverReq.getStatus()) {
                                           driver.postValue(driverReq.getDriver());
                                       } else {
                                           driver.postValue(null);
                                       }
                                   } else {
                                       driver.postValue(null);
                                   }

                               }

                               @Override public void onFailure(Call<DriverReq> call, Throwable t) {
                                   driver.postValue(null);
                               }
                           });

        }

        return driver;

    }

    /**
     * Reports a delivery for the order's id using the true-or-null convention: true on confirmed
     * success, null for null arguments or any failure.
     */
    public LiveData<Boolean> productOrderHasBeenDelivered(String apiToken, Order order) {

        MutableLiveData<Boolean> productOrderHasBeenDelivered = new MutableLiveData<>();

        if (apiToken == null || order == null) {

            productOrderHasBeenDelivered.postValue(null);

        } else {

            RetrofitService.getInterface().productOrderHasBeenDelivered(apiToken, order.getId())
                           .enqueue(new Callback<BaseRequest>() {
                               @Override
                               public void onResponse(Call<BaseRequest> call, Response<BaseRequest> response) {

                                   if (response.isSuccessful()) {
                                       BaseRequest baseRequest = response.body();

                                       if (baseRequest.getStatus()) {
                                           productOrderHasBeenDelivered.postValue(true);
                                       } else {
                                           productOrderHasBeenDelivered.postValue(null);
                                       }
                                   } else {
                                       productOrderHasBeenDelivered.postValue(null);
                                   }

                               }

                               @Override public void onFailure(Call<BaseRequest> call, Throwable t) {
                                   productOrderHasBeenDelivered.postValue(null);
                               }
                           });

        }

        return productOrderHasBeenDelivered;

    }

    /**
     * Uses the true-or-false convention, but only the token is checked. A null order throws
     * NullPointerException from getId before any request is sent or value posted, so callers must
     * pass a non-null order.
     */
    public LiveData<Boolean> reportOfDelayDriver(String apiToken, Order order) {

        MutableLiveData<Boolean> reportOfDelayDriver = new MutableLiveData<>();

        if (apiToken == null) {
            reportOfDelayDriver.postValue(false);
        } else {

            RetrofitService.getInterface().reportOfDelayDriver(apiToken, order.getId())
                           .enqueue(new Callback<BaseRequest>() {
                               @Override
                               public void onResponse(Call<BaseRequest> call, Response<BaseRequest> response) {

                                   if (response.isSuccessful()) {
                                       BaseRequest baseRequest = response.body();

                                       if (baseRequest.getStatus()) {
                                           reportOfDelayDriver.postValue(true);
                                       } else {
                                           reportOfDelayDriver.postValue(false);
                                       }
                                   } else {
                                       reportOfDelayDriver.postValue(false);
                                   }

                               }

                               @Override public void onFailure(Call<BaseRequest> call, Throwable t) {
                                   reportOfDelayDriver.postValue(false);
                               }
                           });

        }

        return reportOfDelayDriver;

    }

    /**
     * The only method that takes no token, so it has no early-exit branch and a request is always
     * enqueued. The AppVersion is posted when both checks pass and null otherwise.
     */
    public LiveData<AppVersion> getAppVersion() {

        MutableLiveData<AppVersion> appVersion = new MutableLiveData<>();

        RetrofitService.getInterface().getAppVersion()
                       .enqueue(new Callback<AppVersionReq>() {
                           @Override public void onResponse(Call<AppVersionReq> call, Response<AppVersionReq> response) {

                               if (response.isSuccessful()) {
                                   AppVersionReq appVersionReq = response.body();

                                   if (appVersionReq.getStatus()) {
                                       appVersion.postValue(appVersionReq.getAppVersion());
                                   } else {
                                       appVersion.postValue(null);
                                   }
                               } else {
                                   appVersion.postValue(null);
                               }

                           }

                           @Override public void onFailure(Call<AppVersionReq> call, Throwable t) {
                               appVersion.postValue(null);
                           }
                       });

        return appVersion;

    }

}
