/*
 * Thin ViewModel that builds its own Repository from the Application and returns the repository's
 * LiveData of products for the given order unchanged, with no caching or transformation here.
 */
package com.example.masrofibuyers.ui.fragments.history_order;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.example.masrofibuyers.data.repo.Repository;
import com.example.masrofibuyers.models.order.Order;
import com.example.masrofibuyers.models.product.Product;

import java.util.List;

public class HistoryOrderViewModel extends AndroidViewModel {
    private Repository repository;

    public HistoryOrderViewModel(@NonNull Application application) {
        super(application);
        repository=new Repository(application);
    }
    public LiveData<List<Product>> getProductsInHistoryOrder(Order productOrder){
        return repository.getProductsInHistoryOrder(productOrder);
    }
}
