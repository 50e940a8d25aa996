/*
 * A thin AndroidViewModel that passes each order-screen request to a Repository built from the
 * application and returns the repository's LiveData unchanged.
 */
package com.example.masrofibuyers.ui.fragments.order;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.example.masrofibuyers.data.repo.Repository;
import com.example.masrofibuyers.models.order.Order;
import com.example.masrofibuyers.models.product.Product;

import java.util.List;

public class OrderViewModel extends AndroidViewModel {

    private Repository repository;

    public OrderViewModel(@NonNull Application application) {
        super(application);
        // Each view model gets its own Repository, kept for as long as the view model lives.
        repository = new Repository(application);
    }

    public LiveData<List<Product>> getProductsInOrder(Order productOrder) {
        return repository.getProductsInOrder(productOrder);
    }

    /**
     * The fragment waits for a true value before removing the product from its list.
     */
    public LiveData<Boolean> changeProductOrder(Order productOrder, Product product) {
        return repository.changeProductOrder(productOrder, product);
    }

    /**
     * A true result is what lets the fragment leave the screen.
     */
    public LiveData<Boolean> invalidateProductOrder(Order productOrder) {
        return repository.invalidateProductOrder(productOrder);
    }

    public LiveData<String> getClientPhoneNumber(Order productOrder) {
        return repository.getClientPhoneNumber(productOrder);
    }

}
