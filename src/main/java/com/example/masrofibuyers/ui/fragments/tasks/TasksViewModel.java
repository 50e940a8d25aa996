/*
 * Gives the tasks screen two boolean LiveData results, the locked-access check and buyer logout.
 * Both come straight from a Repository built in the constructor from the application.
 */
package com.example.masrofibuyers.ui.fragments.tasks;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.example.masrofibuyers.data.repo.Repository;

public class TasksViewModel extends AndroidViewModel {
    private Repository repository;
    public TasksViewModel(Application application) {
        super(application);
        repository = new Repository(application);
    }

    public LiveData<Boolean> verifyLockedAccess() {
        return repository.verifyLockedAccess();
    }

    public LiveData<Boolean> logout() {
        return repository.buyerLogout();
    }
}
