/*
 * Binds the fragment_order layout into an object with fourteen final fields, one per required
 * child: a MaterialButton, three LinearLayouts, four ProgressBars, a SwitchCompat, four TextViews
 * and a RecyclerView. inflate builds the view tree and passes its root to bind, and bind may also
 * be called on any root already holding this layout. bind resolves the ids one after another and
 * returns a new instance only when all are present; a missing id aborts with a
 * NullPointerException carrying that id's resource name. The instance keeps only these references
 * and the root, none of which can be reassigned.
 */
package com.example.masrofibuyers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.masrofibuyers.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentOrderBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; the RelativeLayout type means bind rejects roots of
   * any other class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton orderBtnShowDriver;

  @NonNull
  public final LinearLayout orderLlContainer;

  @NonNull
  public final LinearLayout orderLlMotorcycle;

  @NonNull
  public final LinearLayout orderLlTitle;

  @NonNull
  public final ProgressBar orderProgress;

  @NonNull
  public final ProgressBar orderProgressClientPhoneNumber;

  @NonNull
  public final ProgressBar orderProgressCount;

  @NonNull
  public final ProgressBar orderProgressTotal;

  @NonNull
  public final SwitchCompat orderScByMotorcycle;

  @NonNull
  public final TextView orderTvClientPhoneNumber;

  @NonNull
  public final TextView orderTvCount;

  @NonNull
  public final TextView orderTvTitleId;

  @NonNull
  public final TextView orderTvTotal;

  @NonNull
  public final RecyclerView productsRv;

  /**
   * Private, so the only way to get an instance is through bind, which verifies that all fourteen
   * views exist before calling it.
   */
  private FragmentOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton orderBtnShowDriver, @NonNull LinearLayout orderLlContainer,
      @NonNull LinearLayout orderLlMotorcycle, @NonNull LinearLayout orderLlTitle,
      @NonNull ProgressBar orderProgress, @NonNull ProgressBar orderProgressClientPhoneNumber,
      @NonNull ProgressBar orderProgressCount, @NonNull ProgressBar orderProgressTotal,
      @NonNull SwitchCompat orderScByMotorcycle, @NonNull TextView orderTvClientPhoneNumber,
      @NonNull TextView orderTvCount, @NonNull TextView orderTvTitleId,
      @NonNull TextView orderTvTotal, @NonNull RecyclerView productsRv) {
    this.rootView = rootView;
    this.orderBtnShowDriver = orderBtnShowDriver;
    this.orderLlContainer = orderLlContainer;
    this.orderLlMotorcycle = orderLlMotorcycle;
    this.orderLlTitle = orderLlTitle;
    this.orderProgress = orderProgress;
    this.orderProgressClientPhoneNumber = orderProgressClientPhoneNumber;
    this.orderProgressCount = orderProgressCount;
    this.orderProgressTotal = orderProgressTotal;
    this.orderScByMotorcycle = orderScByMotorcycle;
    this.orderTvClientPhoneNumber = orderTvClientPhoneNumber;
    this.orderTvCount = orderTvCount;
    this.orderTvTitleId = orderTvTitleId;
    this.orderTvTotal = orderTvTotal;
    this.productsRv = productsRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the caller decides later where the root view goes.
   */
  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater's return value equal to the layout root; if the
    // inflater attached it, the return would be parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException, since the
    // parent is dereferenced without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById yields null for an id with no matching view under rootView; a
   * matching view of the wrong class instead throws ClassCastException when assigned to the typed
   * local.
   */
  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow the constructor's parameter order, so with several views missing, the one
      // earliest in this sequence is the one reported.
      id = R.id.orderBtnShowDriver;
      MaterialButton orderBtnShowDriver = ViewBindings.findChildViewById(rootView, id);
      if (orderBtnShowDriver == null) {
        break missingId;
      }

      id = R.id.orderLlContainer;
      LinearLayout orderLlContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderLlContainer == null) {
        break missingId;
      }

      id = R.id.orderLlMotorcycle;
      LinearLayout orderLlMotorcycle = ViewBindings.findChildViewById(rootView, id);
      if (orderLlMotorcycle == null) {
        break missingId;
      }

      id = R.id.orderLlTitle;
      LinearLayout orderLlTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderLlTitle == null) {
        break missingId;
      }

      id = R.id.orderProgress;
      ProgressBar orderProgress = ViewBindings.findChildViewById(rootView, id);
      if (orderProgress == null) {
        break missingId;
      }

      id = R.id.orderProgressClientPhoneNumber;
      ProgressBar orderProgressClientPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderProgressClientPhoneNumber == null) {
        break missingId;
      }

      id = R.id.orderProgressCount;
      ProgressBar orderProgressCount = ViewBindings.findChildViewById(rootView, id);
      if (orderProgressCount == null) {
        break missingId;
      }

      id = R.id.orderProgressTotal;
      ProgressBar orderProgressTotal = ViewBindings.findChildViewById(rootView, id);
      if (orderProgressTotal == null) {
        break missingId;
      }

      // The SwitchCompat type comes from AndroidX AppCompat, so the view under orderScByMotorcycle
      // must be that class or a subclass for the assignment to succeed.
      id = R.id.orderScByMotorcycle;
      SwitchCompat orderScByMotorcycle = ViewBindings.findChildViewById(rootView, id);
      if (orderScByMotorcycle == null) {
        break missingId;
      }

      id = R.id.orderTvClientPhoneNumber;
      TextView orderTvClientPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderTvClientPhoneNumber == null) {
        break missingId;
      }

      id = R.id.orderTvCount;
      TextView orderTvCount = ViewBindings.findChildViewById(rootView, id);
      if (orderTvCount == null) {
        break missingId;
      }

      id = R.id.orderTvTitleId;
      TextView orderTvTitleId = ViewBindings.findChildViewById(rootView, id);
      if (orderTvTitleId == null) {
        break missingId;
      }

      id = R.id.orderTvTotal;
      TextView orderTvTotal = ViewBindings.findChildViewById(rootView, id);
      if (orderTvTotal == null) {
        break missingId;
      }

      id = R.id.productsRv;
      RecyclerView productsRv = ViewBindings.findChildViewById(rootView, id);
      if (productsRv == null) {
        break missingId;
      }

      // Runs only when all fourteen lookups found a view; the root cast still throws
      // ClassCastException if rootView is not a RelativeLayout.
      return new FragmentOrderBinding((RelativeLayout) rootView, orderBtnShowDriver,
          orderLlContainer, orderLlMotorcycle, orderLlTitle, orderProgress,
          orderProgressClientPhoneNumber, orderProgressCount, orderProgressTotal,
          orderScByMotorcycle, orderTvClientPhoneNumber, orderTvCount, orderTvTitleId, orderTvTotal,
          productsRv);
    }
    // id keeps the value assigned just before the failed lookup; for example, if only productsRv
    // were absent, the message would end with com.example.masrofibuyers:id/productsRv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
