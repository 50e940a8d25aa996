/*
 * Builds its own Repository from the Application and exposes the buyer's order list as LiveData
 * straight from it; no buyer identifier is passed from here.
 */
package com.example.masrofibuyers.ui.fragments.history_orders;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.example.masrofibuyers.data.repo.Repository;
import com.example.masrofibuyers.models.order.Order;

import java.util.List;

public class HistoryOrdersViewModel extends AndroidViewModel {
    private Repository repository;

    public HistoryOrdersViewModel(@NonNull Application application) {
        super(application);
        repository = new Repository(application);
    }
    public LiveData<List<Order>> getBuyerOrders(){
        return repository.getBuyerOrders();
    }
}
