/*
 * Needs the Application to build its Repository, so it extends AndroidViewModel. One Repository
 * lives as long as this view model, which survives configuration changes. Both methods hand back
 * the repository's LiveData without changing it.
 */
package com.example.masrofibuyers.ui.activities.splash;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.example.masrofibuyers.data.repo.Repository;
import com.example.masrofibuyers.models.app_version.AppVersion;

public class SplashViewModel extends AndroidViewModel {
    private Repository repository;

    public SplashViewModel(@NonNull Application application) {
        super(application);
        this.repository = new Repository(application);
    }

    public LiveData<Boolean> auth() {
        return repository.auth();
    }

    public LiveData<AppVersion> getAppVersion() {
        return repository.getAppVersion();
    }
}
