/*
 * Supplies the available grid with products whose status is true, paged and filtered by name, and
 * changes a product's status, all through one Repository it builds from the application.
 */
package com.example.masrofibuyers.ui.fragments.products.available;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.example.masrofibuyers.data.repo.Repository;
import com.example.masrofibuyers.models.product.Product;

import java.util.List;

public class AvailableViewModel extends AndroidViewModel {
    private Repository repository;

    public AvailableViewModel(@NonNull @org.jetbrains.annotations.NotNull Application application) {
        super(application);
        repository = new Repository(application);
    }

    /**
     * Fixes the status argument to true, so only name and page vary; the fragment passes a null
     * name for its unfiltered first load.
     */
    public LiveData<List<Product>> getProductsByStatus(String name, int page){
        return repository.getProductsByStatus(true, name, page);
    }

    /**
     * The fragment calls this with false to move a product out of the available list.
     */
    public LiveData<Boolean> changeProductStatus(Product product, boolean status){
        return repository.changeProductStatus(product, status);
    }
}
