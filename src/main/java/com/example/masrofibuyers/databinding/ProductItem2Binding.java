/*
 * Holds references to the root CardView of the product_item_2 layout and four children: a
 * MaterialButton, an ImageView, a ProgressBar and a TextView. The inflate overloads build the tree
 * from R.layout.product_item_2 and pass the root to bind, which returns a binding only when every
 * child is found.
 */
package com.example.masrofibuyers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.masrofibuyers.R;
import com.google.android.material.button.MaterialButton;

public final class ProductItem2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * All four public fields are set once in the constructor and are never null.
   */
  @NonNull
  public final MaterialButton productBtnAvailable;

  @NonNull
  public final ImageView productIvImage;

  @NonNull
  public final ProgressBar productProgress;

  @NonNull
  public final TextView productTvName;

  private ProductItem2Binding(@NonNull CardView rootView,
      @NonNull MaterialButton productBtnAvailable, @NonNull ImageView productIvImage,
      @NonNull ProgressBar productProgress, @NonNull TextView productTvName) {
    this.rootView = rootView;
    this.productBtnAvailable = productBtnAvailable;
    this.productIvImage = productIvImage;
    this.productProgress = productProgress;
    this.productTvName = productTvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached: nothing is added to a parent, so the caller owns placement.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_item_2, parent, false);
    // parent must be non-null on this path, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductItem2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // Example: if productIvImage is missing, the button lookup has already succeeded and id is
    // R.id.productIvImage at the break. The thrown message then gives that id's resource name
    // instead of the integer.
    missingId: {
      id = R.id.productBtnAvailable;
      MaterialButton productBtnAvailable = ViewBindings.findChildViewById(rootView, id);
      if (productBtnAvailable == null) {
        break missingId;
      }

      id = R.id.productIvImage;
      ImageView productIvImage = ViewBindings.findChildViewById(rootView, id);
      if (productIvImage == null) {
        break missingId;
      }

      id = R.id.productProgress;
      ProgressBar productProgress = ViewBindings.findChildViewById(rootView, id);
      if (productProgress == null) {
        break missingId;
      }

      id = R.id.productTvName;
      TextView productTvName = ViewBindings.findChildViewById(rootView, id);
      if (productTvName == null) {
        break missingId;
      }

      // Needs the layout root to be a CardView; any other root type throws ClassCastException
      // here.
      return new ProductItem2Binding((CardView) rootView, productBtnAvailable, productIvImage,
          productProgress, productTvName);
    }
    // id is always the last lookup attempted, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
