/*
 * Binds the views of the fragment_history_order layout into one object, so callers reach each
 * required child through a typed final field instead of repeated lookups. Both inflate methods end
 * in bind, and bind can also be called directly on a root that was inflated elsewhere. bind looks
 * up all eleven required ids in a fixed order and builds the object only when every one is found;
 * otherwise it throws with the name of the first missing id. Once built, an instance holds no
 * other state and none of its fields can be reassigned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.masrofibuyers.R;

public final class FragmentHistoryOrderBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; typed as RelativeLayout, so bind only accepts a root
   * view of that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout historyOrderLlCount;

  @NonNull
  public final LinearLayout historyOrderLlDateTime;

  @NonNull
  public final LinearLayout historyOrderLlTitle;

  @NonNull
  public final LinearLayout historyOrderLlTotal;

  @NonNull
  public final RecyclerView historyOrderProductsRv;

  @NonNull
  public final ProgressBar historyOrderProgress;

  @NonNull
  public final ProgressBar historyOrderProgressProductsCount;

  @NonNull
  public final TextView historyOrderTvDateTime;

  @NonNull
  public final TextView historyOrderTvProductsCount;

  @NonNull
  public final TextView historyOrderTvTotal;

  @NonNull
  public final TextView orderTvTitleId;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * is non-null.
   */
  private FragmentHistoryOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout historyOrderLlCount, @NonNull LinearLayout historyOrderLlDateTime,
      @NonNull LinearLayout historyOrderLlTitle, @NonNull LinearLayout historyOrderLlTotal,
      @NonNull RecyclerView historyOrderProductsRv, @NonNull ProgressBar historyOrderProgress,
      @NonNull ProgressBar historyOrderProgressProductsCount,
      @NonNull TextView historyOrderTvDateTime, @NonNull TextView historyOrderTvProductsCount,
      @NonNull TextView historyOrderTvTotal, @NonNull TextView orderTvTitleId) {
    this.rootView = rootView;
    this.historyOrderLlCount = historyOrderLlCount;
    this.historyOrderLlDateTime = historyOrderLlDateTime;
    this.historyOrderLlTitle = historyOrderLlTitle;
    this.historyOrderLlTotal = historyOrderLlTotal;
    this.historyOrderProductsRv = historyOrderProductsRv;
    this.historyOrderProgress = historyOrderProgress;
    this.historyOrderProgressProductsCount = historyOrderProgressProductsCount;
    this.historyOrderTvDateTime = historyOrderTvDateTime;
    this.historyOrderTvProductsCount = historyOrderTvProductsCount;
    this.historyOrderTvTotal = historyOrderTvTotal;
    this.orderTvTitleId = orderTvTitleId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentHistoryOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attachToParent is true, because the inflater would then return
    // parent instead of the layout root; parent only supplies layout parameters here, and the
    // addView below does the attaching, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_history_order, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById returns null when no view with the id is found under rootView;
   * the result is cast to the type of the variable it is assigned to, so a view of another class
   * under the same id fails with ClassCastException rather than reaching the null check.
   */
  @NonNull
  public static FragmentHistoryOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that, when the block is left, it still holds the id that
      // was not found; the checks run in the same order as the constructor parameters.
      id = R.id.historyOrderLlCount;
      LinearLayout historyOrderLlCount = ViewBindings.findChildViewById(rootView, id);
      if (historyOrderLlCount == null) {
        break missingId;
      }

      id = R.id.historyOrderLlDateTime;
      LinearLayout historyOrderLlDateTime = ViewBindings.findChildViewById(rootView, id);
      if (historyOrderLlDateTime == null) {
        break missingId;
      }

      id = R.id.historyOrderLlTitle;
      LinearLayout historyOrderLlTitle = ViewBindings.findChildViewById(rootView, id);
      if (historyOrderLlTitle == null) {
        break missingId;
      }

      id = R.id.historyOrderLlTotal;
      LinearLayout historyOrderLlTotal = ViewBindings.findChildViewById(rootView, id);
      if (historyOrderLlTotal == null) {
        break missingId;
      }

      id = R.id.historyOrderProductsRv;
      RecyclerView historyOrderProductsRv = ViewBindings.findChildViewById(rootView, id);
      if (historyOrderProductsRv == null) {
        break missingId;
      }

      id = R.id.historyOrderProgress;
      ProgressBar historyOrderProgress = ViewBindings.findChildViewById(rootView, id);
      if (historyOrderProgress == null) {
        break missingId;
      }

      id = R.id.historyOrderProgressProductsCount;
      ProgressBar historyOrderProgressProductsCount = ViewBindings.findChildViewById(rootView, id);
      if (historyOrderProgressProductsCount == null) {
        break missingId;
      }

      id = R.id.historyOrderTvDateTime;
      TextView historyOrderTvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (historyOrderTvDateTime == null) {
        break missingId;
      }

      id = R.id.historyOrderTvProductsCount;
      TextView historyOrderTvProductsCount = ViewBindings.findChildViewById(rootView, id);
      if (historyOrderTvProductsCount == null) {
        break missingId;
      }

      id = R.id.historyOrderTvTotal;
      TextView historyOrderTvTotal = ViewBindings.findChildViewById(rootView, id);
      if (historyOrderTvTotal == null) {
        break missingId;
      }

      id = R.id.orderTvTitleId;
      TextView orderTvTitleId = ViewBindings.findChildViewById(rootView, id);
      if (orderTvTitleId == null) {
        break missingId;
      }

      // The cast needs the layout root itself to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all eleven lookups have already succeeded.
      return new FragmentHistoryOrderBinding((RelativeLayout) rootView, historyOrderLlCount,
          historyOrderLlDateTime, historyOrderLlTitle, historyOrderLlTotal,
          historyOrderProductsRv, historyOrderProgress, historyOrderProgressProductsCount,
          historyOrderTvDateTime, historyOrderTvProductsCount, historyOrderTvTotal, orderTvTitleId);
    }
    // Reached only through a break. getResourceName turns the int id into package:type/entry form,
    // so if only historyOrderTvTotal were absent the message would end with
    // com.example.masrofibuyers:id/historyOrderTvTotal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
