/*
 * Holds references to the root CardView of the history_item layout and three children: a
 * MaterialButton and two TextViews. The inflate overloads build the tree from
 * R.layout.history_item and pass the root to bind, which finds each child by id and throws, naming
 * the first one missing.
 */
package com.example.masrofibuyers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.masrofibuyers.R;
import com.google.android.material.button.MaterialButton;

public final class HistoryItemBinding implements ViewBinding {
  /**
   * Typed CardView because bind casts the root to CardView, so the layout's root element must be
   * one.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton historyItemBtnOpen;

  @NonNull
  public final TextView historyItemTvId;

  @NonNull
  public final TextView historyItemTvTotal;

  private HistoryItemBinding(@NonNull CardView rootView, @NonNull MaterialButton historyItemBtnOpen,
      @NonNull TextView historyItemTvId, @NonNull TextView historyItemTvTotal) {
    this.rootView = rootView;
    this.historyItemBtnOpen = historyItemBtnOpen;
    this.historyItemTvId = historyItemTvId;
    this.historyItemTvTotal = historyItemTvTotal;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root layout params suited to that container without
    // adding it; attachToParent decides that separately below.
    View root = inflater.inflate(R.layout.history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // If historyItemTvId is missing, the button already found is discarded, and id holds
    // R.id.historyItemTvId for the message.
    missingId: {
      id = R.id.historyItemBtnOpen;
      MaterialButton historyItemBtnOpen = ViewBindings.findChildViewById(rootView, id);
      if (historyItemBtnOpen == null) {
        break missingId;
      }

      id = R.id.historyItemTvId;
      TextView historyItemTvId = ViewBindings.findChildViewById(rootView, id);
      if (historyItemTvId == null) {
        break missingId;
      }

      id = R.id.historyItemTvTotal;
      TextView historyItemTvTotal = ViewBindings.findChildViewById(rootView, id);
      if (historyItemTvTotal == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded.
      return new HistoryItemBinding((CardView) rootView, historyItemBtnOpen, historyItemTvId,
          historyItemTvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
