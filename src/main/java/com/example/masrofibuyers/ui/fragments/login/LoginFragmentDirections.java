package com.example.masrofibuyers.ui.fragments.login;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.example.masrofibuyers.R;

/**
 * Directions class for {@code loginFragment} descendants.
 */
public class LoginFragmentDirections {
  /**
   * Not instantiable; only the static factory below is used.
   */
  private LoginFragmentDirections() {
  }

  /**
   * @return the directions for action {@code action_loginFragment_to_tasksFragment}.
   */
  public static NavDirections actionLoginFragmentToTasksFragment() {
    // Carries no arguments. The id must exist as an action in the navigation graph.
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_tasksFragment);
  }
}
