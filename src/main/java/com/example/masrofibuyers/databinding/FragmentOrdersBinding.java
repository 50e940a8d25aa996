/*
 * Holds direct references to the root RelativeLayout and nine child views of the fragment_orders
 * layout, so callers skip repeated id lookups. Both inflate overloads build the tree from
 * R.layout.fragment_orders and pass its root to bind. bind resolves every child by id in a fixed
 * order and either builds the binding or throws, naming the first id it could not find. The fields
 * never change after construction.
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

public final class FragmentOrdersBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is typed RelativeLayout because bind casts the root, so a
   * tree with another root type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is non-null, since bind only reaches the constructor after all nine
   * lookups returned a view.
   */
  @NonNull
  public final MaterialButton ordersBtnOpen;

  @NonNull
  public final CardView ordersCvOrder;

  @NonNull
  public final ProgressBar ordersProgress;

  @NonNull
  public final ProgressBar ordersProgressBtn;

  @NonNull
  public final ProgressBar ordersProgressTotal;

  @NonNull
  public final TextView ordersTvId;

  @NonNull
  public final TextView ordersTvTitle;

  @NonNull
  public final TextView ordersTvTotal;

  @NonNull
  public final TextView ordersTvTotalTitle;

  private FragmentOrdersBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton ordersBtnOpen, @NonNull CardView ordersCvOrder,
      @NonNull ProgressBar ordersProgress, @NonNull ProgressBar ordersProgressBtn,
      @NonNull ProgressBar ordersProgressTotal, @NonNull TextView ordersTvId,
      @NonNull TextView ordersTvTitle, @NonNull TextView ordersTvTotal,
      @NonNull TextView ordersTvTotalTitle) {
    this.rootView = rootView;
    this.ordersBtnOpen = ordersBtnOpen;
    this.ordersCvOrder = ordersCvOrder;
    this.ordersProgress = ordersProgress;
    this.ordersProgressBtn = ordersProgressBtn;
    this.ordersProgressTotal = ordersProgressTotal;
    this.ordersTvId = ordersTvId;
    this.ordersTvTitle = ordersTvTitle;
    this.ordersTvTotal = ordersTvTotal;
    this.ordersTvTotalTitle = ordersTvTotalTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container, so
    // the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false uses the parent only for the root's layout params. Attaching
    // separately keeps the inflated root, not the parent, as the value given to bind.
    View root = inflater.inflate(R.layout.fragment_orders, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // Example: if ordersProgress is absent, the first two lookups succeed and id still holds
    // R.id.ordersProgress when the break runs. The constructor is then skipped and the exception
    // names that id.
    missingId: {
      id = R.id.ordersBtnOpen;
      MaterialButton ordersBtnOpen = ViewBindings.findChildViewById(rootView, id);
      if (ordersBtnOpen == null) {
        break missingId;
      }

      id = R.id.ordersCvOrder;
      CardView ordersCvOrder = ViewBindings.findChildViewById(rootView, id);
      if (ordersCvOrder == null) {
        break missingId;
      }

      id = R.id.ordersProgress;
      ProgressBar ordersProgress = ViewBindings.findChildViewById(rootView, id);
      if (ordersProgress == null) {
        break missingId;
      }

      id = R.id.ordersProgressBtn;
      ProgressBar ordersProgressBtn = ViewBindings.findChildViewById(rootView, id);
      if (ordersProgressBtn == null) {
        break missingId;
      }

      id = R.id.ordersProgressTotal;
      ProgressBar ordersProgressTotal = ViewBindings.findChildViewById(rootView, id);
      if (ordersProgressTotal == null) {
        break missingId;
      }

      id = R.id.ordersTvId;
      TextView ordersTvId = ViewBindings.findChildViewById(rootView, id);
      if (ordersTvId == null) {
        break missingId;
      }

      id = R.id.ordersTvTitle;
      TextView ordersTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (ordersTvTitle == null) {
        break missingId;
      }

      id = R.id.ordersTvTotal;
      TextView ordersTvTotal = ViewBindings.findChildViewById(rootView, id);
      if (ordersTvTotal == null) {
        break missingId;
      }

      id = R.id.ordersTvTotalTitle;
      TextView ordersTvTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (ordersTvTotalTitle == null) {
        break missingId;
      }

      return new FragmentOrdersBinding((RelativeLayout) rootView, ordersBtnOpen, ordersCvOrder,
          ordersProgress, ordersProgressBtn, ordersProgressTotal, ordersTvId, ordersTvTitle,
          ordersTvTotal, ordersTvTotalTitle);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message identifies
    // the view rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
