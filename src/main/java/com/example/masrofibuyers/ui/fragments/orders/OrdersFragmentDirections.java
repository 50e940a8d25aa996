/*
 * Builds the navigation action from the orders list to the single-order screen, carrying one
 * Order. The factory checks for null up front. getArguments copies the order into a fresh Bundle
 * under "order", the key OrderFragmentArgs.fromBundle expects, and getActionId gives the graph
 * action to follow.
 */
package com.example.masrofibuyers.ui.fragments.orders;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.example.masrofibuyers.R;
import com.example.masrofibuyers.models.order.Order;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation directions out of OrdersFragment. The class cannot be instantiated, so use the static
 * factory.
 */
public class OrdersFragmentDirections {
  private OrdersFragmentDirections() {
  }

  @NonNull
  public static ActionOrdersFragmentToOrderFragment actionOrdersFragmentToOrderFragment(@NonNull Order order) {
    return new ActionOrdersFragmentToOrderFragment(order);
  }

  /**
   * Holds exactly one non-null Order set in the constructor, so the key check in getArguments
   * always succeeds.
   */
  public static class ActionOrdersFragmentToOrderFragment implements NavDirections {
    /**
     * The key "order" must match what the destination reads.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionOrdersFragmentToOrderFragment(@NonNull Order order) {
      if (order == null) {
        throw new IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("order", order);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("order")) {
        Order order = (Order) arguments.get("order");
        // Order is Serializable but not Parcelable, and null is ruled out earlier, so control
        // falls through to putSerializable below.
        if (Parcelable.class.isAssignableFrom(Order.class) || order == null) {
          __result.putParcelable("order", Parcelable.class.cast(order));
        } else if (Serializable.class.isAssignableFrom(Order.class)) {
          __result.putSerializable("order", Serializable.class.cast(order));
        } else {
          throw new UnsupportedOperationException(Order.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Has to name an action defined in the navigation graph; a mismatch makes the NavController
      // reject the navigation.
      return R.id.action_ordersFragment_to_orderFragment;
    }
  }
}
