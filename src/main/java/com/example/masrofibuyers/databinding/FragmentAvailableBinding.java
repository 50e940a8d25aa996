/*
 * Binds the fragment_available layout to typed fields, so a fragment can reach its list, search
 * box, empty-state text and two progress bars without repeated lookups. Both inflate overloads
 * inflate the layout and hand the root to bind. bind finds each of the six required children by id
 * and builds the binding only if all are present.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.masrofibuyers.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentAvailableBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar availableFooterProgress;

  @NonNull
  public final ProgressBar availableProgress;

  @NonNull
  public final RecyclerView availableRv;

  @NonNull
  public final TextInputEditText availableSearchEtName;

  @NonNull
  public final TextInputLayout availableSearchTilName;

  @NonNull
  public final TextView availableTvEmpty;

  private FragmentAvailableBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar availableFooterProgress, @NonNull ProgressBar availableProgress,
      @NonNull RecyclerView availableRv, @NonNull TextInputEditText availableSearchEtName,
      @NonNull TextInputLayout availableSearchTilName, @NonNull TextView availableTvEmpty) {
    this.rootView = rootView;
    this.availableFooterProgress = availableFooterProgress;
    this.availableProgress = availableProgress;
    this.availableRv = availableRv;
    this.availableSearchEtName = availableSearchEtName;
    this.availableSearchTilName = availableSearchTilName;
    this.availableTvEmpty = availableTvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until something
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so layout params still come from
    // parent, then adds the view by hand. bind therefore receives the inflated root rather than
    // the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_available, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvailableBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Views are checked in a fixed order and only the first missing one is reported; if
      // availableRv and availableTvEmpty were both absent, the error would name availableRv.
      id = R.id.availableFooterProgress;
      ProgressBar availableFooterProgress = ViewBindings.findChildViewById(rootView, id);
      if (availableFooterProgress == null) {
        break missingId;
      }

      id = R.id.availableProgress;
      ProgressBar availableProgress = ViewBindings.findChildViewById(rootView, id);
      if (availableProgress == null) {
        break missingId;
      }

      id = R.id.availableRv;
      RecyclerView availableRv = ViewBindings.findChildViewById(rootView, id);
      if (availableRv == null) {
        break missingId;
      }

      id = R.id.availableSearchEtName;
      TextInputEditText availableSearchEtName = ViewBindings.findChildViewById(rootView, id);
      if (availableSearchEtName == null) {
        break missingId;
      }

      id = R.id.availableSearchTilName;
      TextInputLayout availableSearchTilName = ViewBindings.findChildViewById(rootView, id);
      if (availableSearchTilName == null) {
        break missingId;
      }

      id = R.id.availableTvEmpty;
      TextView availableTvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (availableTvEmpty == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; any other root throws
      // ClassCastException here.
      return new FragmentAvailableBinding((RelativeLayout) rootView, availableFooterProgress,
          availableProgress, availableRv, availableSearchEtName, availableSearchTilName,
          availableTvEmpty);
    }
    // getResourceName turns the numeric id back into its package:type/name form, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
