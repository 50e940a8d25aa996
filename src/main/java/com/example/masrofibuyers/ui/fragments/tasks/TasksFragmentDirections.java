/*
 * Builds the navigation actions that leave the tasks screen for login, orders, history or
 * products. Each one wraps only its action id in an ActionOnlyNavDirections, with no arguments.
 * The private constructor keeps the class to its static methods.
 */
package com.example.masrofibuyers.ui.fragments.tasks;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.example.masrofibuyers.R;

public class TasksFragmentDirections {
  private TasksFragmentDirections() {
  }

  public static NavDirections actionTasksFragmentToLoginFragment() {
    return new ActionOnlyNavDirections(R.id.action_tasksFragment_to_loginFragment);
  }

  public static NavDirections actionTasksFragmentToOrdersFragment() {
    return new ActionOnlyNavDirections(R.id.action_tasksFragment_to_ordersFragment);
  }

  public static NavDirections actionTasksFragmentToHistoryOrdersFragment() {
    return new ActionOnlyNavDirections(R.id.action_tasksFragment_to_historyOrdersFragment);
  }

  public static NavDirections actionTasksFragmentToProductsFragment() {
    return new ActionOnlyNavDirections(R.id.action_tasksFragment_to_productsFragment);
  }
}
