/*
 * Gives the main screen a lifecycle-aware view of the buyer profile by delegating to a Repository
 * built from the Application.
 */
package com.example.masrofibuyers.ui.activities.main;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.example.masrofibuyers.data.repo.Repository;
import com.example.masrofibuyers.models.buyer.Buyer;

public class MainViewModel extends AndroidViewModel {
    private Repository repository;

    /**
     * The ViewModel outlives configuration changes, so it hands the repository the Application and
     * not an activity.
     */
    public MainViewModel(@NonNull Application application) {
        super(application);
        repository = new Repository(application);
    }

    public LiveData<Buyer> buyerProfile() {
        return repository.buyerProfile();
    }
}
