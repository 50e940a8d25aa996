/*
 * Runs the buyer's tasks hub, where cards lead to orders, products and order history and a button
 * logs out. onViewCreated gets the view model and nav controller before onStart uses them, and the
 * fragment lifecycle keeps that order. The history card always navigates. onStart redoes the
 * access check on each start and decides whether the orders and products cards navigate or only
 * show a toast, and whether their drawer items unlock. A successful logout goes to the login
 * screen and rebuilds the graph with login as its start.
 */
package com.example.masrofibuyers.ui.fragments.tasks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.Navigation;

import com.example.masrofibuyers.R;
import com.example.masrofibuyers.databinding.FragmentTasksBinding;
import com.example.masrofibuyers.ui.activities.main.MainActivityInterface;

public class TasksFragment extends Fragment {
    /**
     * Inflated in onCreateView, so it is usable from onViewCreated onward.
     */
    private FragmentTasksBinding binding;
    private NavController navController;
    private TasksViewModel tasksViewModel;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTasksBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so the same view model and its repository survive configuration
        // changes.
        tasksViewModel = new ViewModelProvider(this).get(TasksViewModel.class);
        initNavigation(view);

        binding.tasksCvHistory.setOnClickListener(clickedView -> {
            navController.navigate(TasksFragmentDirections.actionTasksFragmentToHistoryOrdersFragment());
        });

        binding.tasksBtnLogout.setOnClickListener(clickedView -> {
            showProgress(true);
            // Each click calls logout() again and adds an observer to the LiveData it returns,
            // bound to the view lifecycle so it is dropped with the view.
            tasksViewModel.logout().observe(getViewLifecycleOwner(), isSuccess -> {
                showProgress(false);
                if (isSuccess){
                    navController.navigate(TasksFragmentDirections.actionTasksFragmentToLoginFragment());
                    // Runs after the navigate call so login becomes the graph's start; setGraph
                    // resets the back stack, so Back from login does not return here.
                    changeHome();
                }else {
                    Toast.makeText(getContext(), "حدث خطأ ما ...", Toast.LENGTH_SHORT).show();
                }
            });
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        ((MainActivityInterface)getActivity()).setDrawerLocked(false);
        ((MainActivityInterface) getActivity()).setItemLocked(R.id.ordersFragment,true);
        ((MainActivityInterface)getActivity()).setItemLocked(R.id.productsFragment,true);
        tasksViewModel.verifyLockedAccess().observe(getViewLifecycleOwner(), isLockedAccess -> {
            if (isLockedAccess){
                // Until the first value arrives, this code sets no listener on the orders and
                // products cards.
                binding.tasksCvOrders.setOnClickListener(clickedView -> {
                    showLockedAccessToast();
                });
                binding.tasksCvProducts.setOnClickListener(clickedView -> {
                    showLockedAccessToast();
                });
            }else {
                ((MainActivityInterface)getActivity()).setItemLocked(R.id.ordersFragment,false);
                ((MainActivityInterface)getActivity()).setItemLocked(R.id.productsFragment,false);

                binding.tasksCvOrders.setOnClickListener(clickedView -> {
                    navController.navigate(TasksFragmentDirections.actionTasksFragmentToOrdersFragment());
                });
                binding.tasksCvProducts.setOnClickListener(clickedView -> {
                    navController.navigate(TasksFragmentDirections.actionTasksFragmentToProductsFragment());
                });
            }
        });
    }

    private void showLockedAccessToast() {
        Toast.makeText(getContext(), "عزيزي المشتري أنت خارج ساعات العمل", Toast.LENGTH_SHORT).show();
    }

    private void initNavigation(View view) {
        navController = Navigation.findNavController(view);
    }


    private void changeHome() {
        // Inflates a fresh copy of nav_graph so only its start destination differs from the
        // resource.
        NavGraph navGraph = navController.getNavInflater().inflate(R.navigation.nav_graph);
        navGraph.setStartDestination(R.id.loginFragment);
        navController.setGraph(navGraph);
    }
    /**
     * Hides the logout button while the progress bar shows, so logout cannot be tapped again
     * mid-call.
     */
    private void showProgress(boolean isShow){
        binding.tasksProgress.setVisibility(isShow?View.VISIBLE:View.GONE);
        binding.tasksBtnLogout.setVisibility(isShow?View.GONE:View.VISIBLE);
    }
}
