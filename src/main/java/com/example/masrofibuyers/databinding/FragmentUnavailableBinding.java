/*
 * Holds references to the root RelativeLayout of the fragment_unavailable layout and six child
 * views: two ProgressBars, a RecyclerView, a TextInputEditText, a TextInputLayout and a TextView.
 * Both inflate overloads build the tree from R.layout.fragment_unavailable and pass it to bind.
 * bind looks each child up by id in a fixed order and builds the binding only when none is
 * missing.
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

public final class FragmentUnavailableBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The two ProgressBar fields are distinguished only by their ids, so each must be looked up with
   * its own id in bind.
   */
  @NonNull
  public final ProgressBar unavailableFooterProgress;

  @NonNull
  public final ProgressBar unavailableProgress;

  @NonNull
  public final RecyclerView unavailableRv;

  /**
   * The Material text field types mean the layout must declare TextInputEditText and
   * TextInputLayout, or subclasses, at these ids. A plainer widget there makes the typed
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final TextInputEditText unavailableSearchEtName;

  @NonNull
  public final TextInputLayout unavailableSearchTilName;

  @NonNull
  public final TextView unavailableTvEmpty;

  private FragmentUnavailableBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar unavailableFooterProgress, @NonNull ProgressBar unavailableProgress,
      @NonNull RecyclerView unavailableRv,
      @NonNull TextInputEditText unavailableSearchEtName,
      @NonNull TextInputLayout unavailableSearchTilName, @NonNull TextView unavailableTvEmpty) {
    this.rootView = rootView;
    this.unavailableFooterProgress = unavailableFooterProgress;
    this.unavailableProgress = unavailableProgress;
    this.unavailableRv = unavailableRv;
    this.unavailableSearchEtName = unavailableSearchEtName;
    this.unavailableSearchTilName = unavailableSearchTilName;
    this.unavailableTvEmpty = unavailableTvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnavailableBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, leaving the caller to add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the call returns the inflated root, which is what bind must
    // receive.
    View root = inflater.inflate(R.layout.fragment_unavailable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnavailableBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // Example: with every view present except unavailableTvEmpty, five lookups succeed and the
    // sixth returns null. id then holds R.id.unavailableTvEmpty, and the five found views are
    // dropped with the block.
    missingId: {
      id = R.id.unavailableFooterProgress;
      ProgressBar unavailableFooterProgress = ViewBindings.findChildViewById(rootView, id);
      if (unavailableFooterProgress == null) {
        break missingId;
      }

      id = R.id.unavailableProgress;
      ProgressBar unavailableProgress = ViewBindings.findChildViewById(rootView, id);
      if (unavailableProgress == null) {
        break missingId;
      }

      id = R.id.unavailableRv;
      RecyclerView unavailableRv = ViewBindings.findChildViewById(rootView, id);
      if (unavailableRv == null) {
        break missingId;
      }

      id = R.id.unavailableSearchEtName;
      TextInputEditText unavailableSearchEtName = ViewBindings.findChildViewById(rootView, id);
      if (unavailableSearchEtName == null) {
        break missingId;
      }

      id = R.id.unavailableSearchTilName;
      TextInputLayout unavailableSearchTilName = ViewBindings.findChildViewById(rootView, id);
      if (unavailableSearchTilName == null) {
        break missingId;
      }

      id = R.id.unavailableTvEmpty;
      TextView unavailableTvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (unavailableTvEmpty == null) {
        break missingId;
      }

      return new FragmentUnavailableBinding((RelativeLayout) rootView, unavailableFooterProgress,
          unavailableProgress, unavailableRv, unavailableSearchEtName, unavailableSearchTilName,
          unavailableTvEmpty);
    }
    // The resource name, not the raw int, goes into the message, so a missing view is identified
    // by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
