/*
 * Holds references to the root RelativeLayout of the fragment_tasks layout and six child views: a
 * MaterialButton, three CardViews, a ProgressBar and a TextView. The inflate overloads build the
 * tree from R.layout.fragment_tasks and pass its root to bind. bind resolves the children one at a
 * time and throws on the first missing id, so an instance exists only when all six were found.
 */
package com.example.masrofibuyers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.masrofibuyers.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentTasksBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view to place in the hierarchy, not any of the child fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton tasksBtnLogout;

  /**
   * The three CardView fields share a type, so they are told apart only by the distinct ids bind
   * uses to look them up.
   */
  @NonNull
  public final CardView tasksCvHistory;

  @NonNull
  public final CardView tasksCvOrders;

  @NonNull
  public final CardView tasksCvProducts;

  @NonNull
  public final ProgressBar tasksProgress;

  @NonNull
  public final TextView tasksTvTitle;

  private FragmentTasksBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton tasksBtnLogout, @NonNull CardView tasksCvHistory,
      @NonNull CardView tasksCvOrders, @NonNull CardView tasksCvProducts,
      @NonNull ProgressBar tasksProgress, @NonNull TextView tasksTvTitle) {
    this.rootView = rootView;
    this.tasksBtnLogout = tasksBtnLogout;
    this.tasksCvHistory = tasksCvHistory;
    this.tasksCvOrders = tasksCvOrders;
    this.tasksCvProducts = tasksCvProducts;
    this.tasksProgress = tasksProgress;
    this.tasksTvTitle = tasksTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tasks, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    // When attachToParent is true, bind runs after addView, so a failed lookup leaves the root
    // already attached.
    return bind(root);
  }

  @NonNull
  public static FragmentTasksBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // Lookups follow the constructor's parameter order. If tasksCvOrders and tasksProgress are
    // both absent, id is R.id.tasksCvOrders when the break runs, since that view is checked first.
    missingId: {
      id = R.id.tasksBtnLogout;
      MaterialButton tasksBtnLogout = ViewBindings.findChildViewById(rootView, id);
      if (tasksBtnLogout == null) {
        break missingId;
      }

      id = R.id.tasksCvHistory;
      CardView tasksCvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tasksCvHistory == null) {
        break missingId;
      }

      id = R.id.tasksCvOrders;
      CardView tasksCvOrders = ViewBindings.findChildViewById(rootView, id);
      if (tasksCvOrders == null) {
        break missingId;
      }

      id = R.id.tasksCvProducts;
      CardView tasksCvProducts = ViewBindings.findChildViewById(rootView, id);
      if (tasksCvProducts == null) {
        break missingId;
      }

      id = R.id.tasksProgress;
      ProgressBar tasksProgress = ViewBindings.findChildViewById(rootView, id);
      if (tasksProgress == null) {
        break missingId;
      }

      id = R.id.tasksTvTitle;
      TextView tasksTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tasksTvTitle == null) {
        break missingId;
      }

      return new FragmentTasksBinding((RelativeLayout) rootView, tasksBtnLogout, tasksCvHistory,
          tasksCvOrders, tasksCvProducts, tasksProgress, tasksTvTitle);
    }
    // Reached only through a break, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
