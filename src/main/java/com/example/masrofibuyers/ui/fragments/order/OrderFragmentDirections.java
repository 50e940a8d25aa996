/*
 * Builds the navigation action from the order screen to the driver screen, carrying an order and a
 * motorcycle flag. The values sit in a map keyed by argument name, and getArguments copies them
 * into a Bundle under "productOrder" and "byMotorcycle", the keys the receiving screen reads. The
 * constructor sets both keys and the setters only replace them, so the getters always find a
 * value. equals and hashCode both cover the two arguments and the action id, so actions built with
 * equal values compare equal.
 */
package com.example.masrofibuyers.ui.fragments.order;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.example.masrofibuyers.R;
import com.example.masrofibuyers.models.order.Order;

import java.io.Serializable;
import java.util.HashMap;

public class OrderFragmentDirections {
  /**
   * The private constructor leaves the static factory as the only entry point.
   */
  private OrderFragmentDirections() {
  }

  @NonNull
  public static ActionOrderFragmentToDriverFragment actionOrderFragmentToDriverFragment(
      @NonNull Order productOrder, boolean byMotorcycle) {
    return new ActionOrderFragmentToDriverFragment(productOrder, byMotorcycle);
  }

  public static class ActionOrderFragmentToDriverFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionOrderFragmentToDriverFragment(@NonNull Order productOrder,
        boolean byMotorcycle) {
      // The @NonNull annotation is not enforced at runtime, so a null order is rejected explicitly
      // here and in setProductOrder.
      if (productOrder == null) {
        throw new IllegalArgumentException("Argument \"productOrder\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("productOrder", productOrder);
      this.arguments.put("byMotorcycle", byMotorcycle);
    }

    @NonNull
    public ActionOrderFragmentToDriverFragment setProductOrder(@NonNull Order productOrder) {
      if (productOrder == null) {
        throw new IllegalArgumentException("Argument \"productOrder\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("productOrder", productOrder);
      // Returns this so that setter calls can be chained.
      return this;
    }

    @NonNull
    public ActionOrderFragmentToDriverFragment setByMotorcycle(boolean byMotorcycle) {
      this.arguments.put("byMotorcycle", byMotorcycle);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("productOrder")) {
        Order productOrder = (Order) arguments.get("productOrder");
        // Picks the Bundle storage method from Order's type: Parcelable if Order implements it,
        // otherwise Serializable, otherwise an exception.
        if (Parcelable.class.isAssignableFrom(Order.class) || productOrder == null) {
          __result.putParcelable("productOrder", Parcelable.class.cast(productOrder));
        } else if (Serializable.class.isAssignableFrom(Order.class)) {
          __result.putSerializable("productOrder", Serializable.class.cast(productOrder));
        } else {
          throw new UnsupportedOperationException(Order.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("byMotorcycle")) {
        // Unboxes the stored Boolean; it is never null because the key is always set with a
        // primitive.
        boolean byMotorcycle = (boolean) arguments.get("byMotorcycle");
        __result.putBoolean("byMotorcycle", byMotorcycle);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Resource id of this action in the navigation graph.
      return R.id.action_orderFragment_to_driverFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Order getProductOrder() {
      return (Order) arguments.get("productOrder");
    }

    @SuppressWarnings("unchecked")
    public boolean getByMotorcycle() {
      return (boolean) arguments.get("byMotorcycle");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOrderFragmentToDriverFragment that = (ActionOrderFragmentToDriverFragment) object;
      if (arguments.containsKey("productOrder") != that.arguments.containsKey("productOrder")) {
        return false;
      }
      // Null-safe comparison that delegates to Order.equals.
      if (getProductOrder() != null ? !getProductOrder().equals(that.getProductOrder()) : that.getProductOrder() != null) {
        return false;
      }
      if (arguments.containsKey("byMotorcycle") != that.arguments.containsKey("byMotorcycle")) {
        return false;
      }
      if (getByMotorcycle() != that.getByMotorcycle()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Combines the same fields that equals compares, using a multiplier of 31, so equal actions
      // hash alike.
      result = 31 * result + (getProductOrder() != null ? getProductOrder().hashCode() : 0);
      result = 31 * result + (getByMotorcycle() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOrderFragmentToDriverFragment(actionId=" + getActionId() + "){"
          + "productOrder=" + getProductOrder()
          + ", byMotorcycle=" + getByMotorcycle()
          + "}";
    }
  }
}
