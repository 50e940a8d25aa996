/*
 * Binds the fragment_history_orders layout into an object whose final fields point at its nine
 * required child views: a LinearLayout, three ProgressBars, a RecyclerView and four TextViews.
 * Callers get an instance from inflate, which inflates the layout and then calls bind, or from
 * bind on an existing root. bind checks each id in turn and throws on the first one it cannot
 * find, so a returned instance always has every field set.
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

public final class FragmentHistoryOrdersBinding implements ViewBinding {
  /**
   * The layout root that getRoot hands back to callers; it must be a RelativeLayout for bind to
   * succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout historyLlInformation;

  @NonNull
  public final ProgressBar historyProgress;

  @NonNull
  public final ProgressBar historyProgressOrderCount;

  @NonNull
  public final ProgressBar historyProgressTotal;

  @NonNull
  public final RecyclerView historyRv;

  @NonNull
  public final TextView historyTvEmpty;

  @NonNull
  public final TextView historyTvOrderCount;

  @NonNull
  public final TextView historyTvTitle;

  @NonNull
  public final TextView historyTvTotal;

  /**
   * Only bind calls this constructor, after each lookup has returned a non-null view.
   */
  private FragmentHistoryOrdersBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout historyLlInformation, @NonNull ProgressBar historyProgress,
      @NonNull ProgressBar historyProgressOrderCount, @NonNull ProgressBar historyProgressTotal,
      @NonNull RecyclerView historyRv, @NonNull TextView historyTvEmpty,
      @NonNull TextView historyTvOrderCount, @NonNull TextView historyTvTitle,
      @NonNull TextView historyTvTotal) {
    this.rootView = rootView;
    this.historyLlInformation = historyLlInformation;
    this.historyProgress = historyProgress;
    this.historyProgressOrderCount = historyProgressOrderCount;
    this.historyProgressTotal = historyProgressTotal;
    this.historyRv = historyRv;
    this.historyTvEmpty = historyTvEmpty;
    this.historyTvOrderCount = historyTvOrderCount;
    this.historyTvTitle = historyTvTitle;
    this.historyTvTotal = historyTvTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static FragmentHistoryOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so the value passed to bind is the inflated
    // layout root and never parent.
    View root = inflater.inflate(R.layout.fragment_history_orders, parent, false);
    // parent is marked Nullable, but this branch dereferences it, so attachToParent true requires
    // a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup returns null for an id that is absent under rootView, and that null sends control
   * out of the labelled block to the throw below.
   */
  @NonNull
  public static FragmentHistoryOrdersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these checks decides which id is reported when several views are missing:
      // historyLlInformation is reported first if it is absent.
      id = R.id.historyLlInformation;
      LinearLayout historyLlInformation = ViewBindings.findChildViewById(rootView, id);
      if (historyLlInformation == null) {
        break missingId;
      }

      id = R.id.historyProgress;
      ProgressBar historyProgress = ViewBindings.findChildViewById(rootView, id);
      if (historyProgress == null) {
        break missingId;
      }

      id = R.id.historyProgressOrderCount;
      ProgressBar historyProgressOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (historyProgressOrderCount == null) {
        break missingId;
      }

      id = R.id.historyProgressTotal;
      ProgressBar historyProgressTotal = ViewBindings.findChildViewById(rootView, id);
      if (historyProgressTotal == null) {
        break missingId;
      }

      id = R.id.historyRv;
      RecyclerView historyRv = ViewBindings.findChildViewById(rootView, id);
      if (historyRv == null) {
        break missingId;
      }

      id = R.id.historyTvEmpty;
      TextView historyTvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (historyTvEmpty == null) {
        break missingId;
      }

      id = R.id.historyTvOrderCount;
      TextView historyTvOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (historyTvOrderCount == null) {
        break missingId;
      }

      id = R.id.historyTvTitle;
      TextView historyTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (historyTvTitle == null) {
        break missingId;
      }

      id = R.id.historyTvTotal;
      TextView historyTvTotal = ViewBindings.findChildViewById(rootView, id);
      if (historyTvTotal == null) {
        break missingId;
      }

      // Succeeds only if rootView is a RelativeLayout; otherwise the cast throws
      // ClassCastException.
      return new FragmentHistoryOrdersBinding((RelativeLayout) rootView, historyLlInformation,
          historyProgress, historyProgressOrderCount, historyProgressTotal, historyRv,
          historyTvEmpty, historyTvOrderCount, historyTvTitle, historyTvTotal);
    }
    // id still holds the value set just before the failed lookup, so the NullPointerException
    // names exactly that view, as a package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
