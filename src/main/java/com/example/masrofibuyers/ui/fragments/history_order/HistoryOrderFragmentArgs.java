/*
 * Rebuilds the destination's arguments from the delivered Bundle. It checks in order that the
 * "order" key exists, that Order can be stored in a Bundle, and that the stored value is not null.
 * Any failed check throws instead of returning a partial object, so getOrder can cast without
 * checks.
 */
package com.example.masrofibuyers.ui.fragments.history_order;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.example.masrofibuyers.models.order.Order;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation arguments for HistoryOrderFragment. order is required and non-null.
 */
public class HistoryOrderFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private HistoryOrderFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static HistoryOrderFragmentArgs fromBundle(@NonNull Bundle bundle) {
    HistoryOrderFragmentArgs __result = new HistoryOrderFragmentArgs();
    // Setting the class loader first lets the Bundle resolve the app's Order class when it reads
    // the stored value back.
    bundle.setClassLoader(HistoryOrderFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("order")) {
      // Order implements Serializable, so this test always passes and the
      // UnsupportedOperationException branch is never taken.
      if (Parcelable.class.isAssignableFrom(Order.class) || Serializable.class.isAssignableFrom(Order.class)) {
        Order order = (Order) bundle.get("order");
        if (order == null) {
          throw new IllegalArgumentException("Argument \"order\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("order", order);
      } else {
        throw new UnsupportedOperationException(Order.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"order\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public Order getOrder() {
    return (Order) arguments.get("order");
  }
}
