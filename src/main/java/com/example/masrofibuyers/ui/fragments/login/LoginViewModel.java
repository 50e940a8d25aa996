/*
 * Checks login input locally and forwards the login request to its own Repository, returning that
 * LiveData result to the fragment.
 */
package com.example.masrofibuyers.ui.fragments.login;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.example.masrofibuyers.data.repo.Repository;

public class LoginViewModel extends AndroidViewModel {
    private Repository repository;

    public LoginViewModel(@NonNull Application application) {
        super(application);
        repository = new Repository(application);
    }

    public LiveData<Boolean> login(String phoneNumber, String password) {
        return repository.buyerLogin(phoneNumber, password);
    }

    /**
     * Rules run in order: blank phone, then phone format, then blank password; whitespace-only
     * input counts as blank.
     */
    public void validateForm(String phoneNumber, String password) throws Exception {
        if (phoneNumber.replaceAll("\\s", "").equals("")) {
            throw new Exception("حقل رقم الهاتف لايمكن ان يكون فارغ");
        }
        // The whole string must match: a 00213, +213 or 0 prefix, then 5, 6 or 7, then exactly
        // eight digits. "0551234567" passes, while "0451234567" or a number containing spaces
        // fails.
        if (!phoneNumber.matches("(00213|\\+213|0)(5|6|7)[0-9]{8}")) {
            throw new Exception("حقل رقم الهاتف غير صحيح");
        }
        if (password.replaceAll("\\s", "").equals("")) {
            throw new Exception("حقل كلمة السر لايمكن ان يكون فارغ");
        }
    }

}
