/*
 * Serves the unavailable grid: it fetches products whose status is false, by name and page, and
 * changes a product's status, delegating both to a Repository built from the application.
 */
package com.example.masrofibuyers.ui.fragments.products.unavailable;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.example.masrofibuyers.data.repo.Repository;
import com.example.masrofibuyers.models.product.Product;

import java.util.List;

public class UnavailableViewModel extends AndroidViewModel {
    private Repository repository;

    public UnavailableViewModel(@NonNull @org.jetbrains.annotations.NotNull Application application) {
        super(application);
        repository = new Repository(application);
    }

    public LiveData<List<Product>> getProductsByStatus(String name, int page){
        // Status is fixed to false, so callers choose only the name filter and page; the first
        // load passes a null name.
        return repository.getProductsByStatus(false, name, page);
    }

    public LiveData<Boolean> changeProductStatus(Product product, boolean status){
        // The unavailable fragment calls this with true to move a product back to the available
        // list.
        return repository.changeProductStatus(product, status);
    }
}
