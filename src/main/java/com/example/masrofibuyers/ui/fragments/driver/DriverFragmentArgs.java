/*
 * Carries the two navigation arguments of the driver screen, a non-null Order under "productOrder"
 * and a boolean under "byMotorcycle", in an untyped HashMap. Instances come from a Bundle or a
 * SavedStateHandle, where both keys are required, or from the Builder. toBundle and
 * toSavedStateHandle write the map back under the same keys. Every public way of creating an
 * instance puts both keys, so the getters' casts always find a value.
 */
package com.example.masrofibuyers.ui.fragments.driver;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.example.masrofibuyers.models.order.Order;

import java.io.Serializable;
import java.util.HashMap;

public class DriverFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private DriverFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private DriverFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static DriverFragmentArgs fromBundle(Bundle bundle) {
    DriverFragmentArgs __result = new DriverFragmentArgs();
    // Sets this class's loader so a Parcelable Order stored in the bundle can be rebuilt when it
    // is read.
    bundle.setClassLoader(DriverFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("productOrder")) {
      // Order must be Parcelable or Serializable to be kept in a Bundle. Otherwise reading fails
      // with UnsupportedOperationException rather than a cast error.
      if (Parcelable.class.isAssignableFrom(Order.class) || Serializable.class.isAssignableFrom(Order.class)) {
        Order productOrder = (Order) bundle.get("productOrder");
        // A key present with a null value is refused just like a missing key, which keeps
        // getProductOrder non-null.
        if (productOrder == null) {
          throw new IllegalArgumentException("Argument \"productOrder\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("productOrder", productOrder);
      } else {
        throw new UnsupportedOperationException(Order.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"productOrder\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("byMotorcycle")) {
      // getBoolean is reached only after containsKey, so its false default for a missing key never
      // takes the argument's place.
      boolean byMotorcycle = bundle.getBoolean("byMotorcycle");
      __result.arguments.put("byMotorcycle", byMotorcycle);
    } else {
      throw new IllegalArgumentException("Required argument \"byMotorcycle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static DriverFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    DriverFragmentArgs __result = new DriverFragmentArgs();
    // Same rules as fromBundle, except that values are taken from the handle as objects and cast,
    // with no class-loader setup.
    if (savedStateHandle.contains("productOrder")) {
      Order productOrder = (Order) savedStateHandle.get("productOrder");
      if (productOrder == null) {
        throw new IllegalArgumentException("Argument \"productOrder\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("productOrder", productOrder);
    } else {
      throw new IllegalArgumentException("Required argument \"productOrder\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("byMotorcycle")) {
      // The Boolean is unboxed into a primitive before it is stored.
      boolean byMotorcycle = (Boolean) savedStateHandle.get("byMotorcycle");
      __result.arguments.put("byMotorcycle", byMotorcycle);
    } else {
      throw new IllegalArgumentException("Required argument \"byMotorcycle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public Order getProductOrder() {
    return (Order) arguments.get("productOrder");
  }

  @SuppressWarnings("unchecked")
  public boolean getByMotorcycle() {
    // Stored as a boxed Boolean and unboxed by this cast.
    return (boolean) arguments.get("byMotorcycle");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("productOrder")) {
      Order productOrder = (Order) arguments.get("productOrder");
      // A null order goes through putParcelable as well, since casting null succeeds for either
      // type.
      if (Parcelable.class.isAssignableFrom(Order.class) || productOrder == null) {
        __result.putParcelable("productOrder", (Parcelable) Parcelable.class.cast(productOrder));
      } else if (Serializable.class.isAssignableFrom(Order.class)) {
        __result.putSerializable("productOrder", (Serializable) Serializable.class.cast(productOrder));
      } else {
        throw new UnsupportedOperationException(Order.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    // Keys absent from the map are left out of the Bundle.
    if (arguments.containsKey("byMotorcycle")) {
      boolean byMotorcycle = (boolean) arguments.get("byMotorcycle");
      __result.putBoolean("byMotorcycle", byMotorcycle);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Mirrors toBundle, trying Parcelable first and Serializable second, and writes into a new
    // SavedStateHandle.
    if (arguments.containsKey("productOrder")) {
      Order productOrder = (Order) arguments.get("productOrder");
      if (Parcelable.class.isAssignableFrom(Order.class) || productOrder == null) {
        __result.set("productOrder", (Parcelable) Parcelable.class.cast(productOrder));
      } else if (Serializable.class.isAssignableFrom(Order.class)) {
        __result.set("productOrder", (Serializable) Serializable.class.cast(productOrder));
      } else {
        throw new UnsupportedOperationException(Order.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("byMotorcycle")) {
      boolean byMotorcycle = (boolean) arguments.get("byMotorcycle");
      __result.set("byMotorcycle", byMotorcycle);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    DriverFragmentArgs that = (DriverFragmentArgs) object;
    // Two instances match only if they hold the same keys and equal values, with the order
    // compared by equals and the flag by value.
    if (arguments.containsKey("productOrder") != that.arguments.containsKey("productOrder")) {
      return false;
    }
    if (getProductOrder() != null ? !getProductOrder().equals(that.getProductOrder()) : that.getProductOrder() != null) {
      return false;
    }
    if (arguments.containsKey("byMotorcycle") != that.arguments.containsKey("byMotorcycle")) {
      return false;
    }
    if (getByMotorcycle() != that.getByMotorcycle()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the two values with factor 31. For example, a null order with byMotorcycle true
    // gives 31 * (31 * 1 + 0) + 1 = 962.
    int result = 1;
    result = 31 * result + (getProductOrder() != null ? getProductOrder().hashCode() : 0);
    result = 31 * result + (getByMotorcycle() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DriverFragmentArgs{"
        + "productOrder=" + getProductOrder()
        + ", byMotorcycle=" + getByMotorcycle()
        + "}";
  }

  /**
   * Builds a DriverFragmentArgs for navigating to the driver screen. The two-argument constructor
   * requires a non-null order, and the copy constructor starts from an existing instance's values.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(Order productOrder, boolean byMotorcycle) {
      if (productOrder == null) {
        throw new IllegalArgumentException("Argument \"productOrder\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("productOrder", productOrder);
      this.arguments.put("byMotorcycle", byMotorcycle);
    }

    @SuppressWarnings("unchecked")
    public Builder(DriverFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public DriverFragmentArgs build() {
      // The private constructor copies the map, so later setter calls on this Builder do not
      // change an instance already built.
      DriverFragmentArgs result = new DriverFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setProductOrder(@NonNull Order productOrder) {
      // The @NonNull annotation alone does not stop a null at run time, so this explicit check
      // throws IllegalArgumentException.
      if (productOrder == null) {
        throw new IllegalArgumentException("Argument \"productOrder\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("productOrder", productOrder);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setByMotorcycle(boolean byMotorcycle) {
      this.arguments.put("byMotorcycle", byMotorcycle);
      return this;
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
  }
}
