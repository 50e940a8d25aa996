/*
 * Collects a phone number and password, checks them locally through LoginViewModel.validateForm,
 * then asks the ViewModel to log in and reacts to the Boolean result. A failed local check or a
 * false result keeps the user here with a toast. A true result navigates to the tasks destination
 * and then has the host activity switch its home graph. While the screen is started the host's
 * drawer is locked, so the activity must implement MainActivityInterface.
 */
package com.example.masrofibuyers.ui.fragments.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.example.masrofibuyers.databinding.FragmentLoginBinding;
import com.example.masrofibuyers.ui.activities.main.MainActivity;
import com.example.masrofibuyers.ui.activities.main.MainActivityInterface;

public class LoginFragment extends Fragment {
    //==============================================================================================[*Variables*]
    private FragmentLoginBinding binding;
    private LoginViewModel loginViewModel;
    private NavController navController;

    //==============================================================================================[*Methods*]
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        binding = FragmentLoginBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);

        //==========================================================================================
        initNavigation(view);
        //==========================================================================================
        binding.loginTvForgotPassword.setOnClickListener(v ->
                Toast.makeText(getContext(), "يرجى التواصل مع أقرب مكتب", Toast.LENGTH_SHORT).show());
        //==========================================================================================
        binding.loginBtnEnter.setOnClickListener(v -> {
            // The spinner replaces the button before validation, so each exit path below hides it
            // again: the catch block on a failed check, the observer on every result.
            showProgress(true);
            String phoneNumber = binding.loginEtPhone.getText().toString();
            String password = binding.loginEtPassword.getText().toString();
            try {
                // Throws on the first failing rule with a user-facing message, which the catch
                // block toasts unchanged.
                loginViewModel.validateForm(phoneNumber,password);
            } catch (Exception e) {
                showProgress(false);
                Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }
            loginViewModel.login(phoneNumber,password).observe(getViewLifecycleOwner(),isSuccess -> {
                showProgress(false);
                // Navigation runs first, then the activity switches its home graph.
                if(isSuccess){
                    navController.navigate(LoginFragmentDirections.actionLoginFragmentToTasksFragment());
                    changeHome();
                }else{
                    Toast.makeText(getContext(), "معلومات تسجيل الدخول غير صحيحة", Toast.LENGTH_SHORT).show();
                }
            });
        });
        //==========================================================================================

    }

    @Override
    public void onStart() {
        // Re-applied on every start, so the drawer is locked again when returning to this screen;
        // the cast fails if the host activity does not implement MainActivityInterface.
        super.onStart();
        ((MainActivityInterface) getActivity()).setDrawerLocked(true);
    }

    //==============================================================================================[*Methods*]
    private void initNavigation(View view) {
        navController = Navigation.findNavController(view);
    }
    /**
     * Hiding the button while the spinner shows also blocks repeat taps during a check or login.
     */
    private void showProgress(boolean state) {
        binding.loginProgress.setVisibility(state ? View.VISIBLE : View.GONE);
        binding.loginBtnEnter.setVisibility(state ? View.GONE : View.VISIBLE);
    }
    private void changeHome(){
        // The activity's changeHome also joins the drawer and the toolbar to the new graph.
        ((MainActivity) requireActivity()).changeHome();
    }
}
