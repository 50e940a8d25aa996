/*
 * Holds references to the root CardView of the product_item layout and seven children: two
 * ImageViews, two LinearLayouts and three TextViews. Both inflate overloads build the tree from
 * R.layout.product_item and pass its root to bind. bind resolves the children by id in constructor
 * order and throws on the first missing one, so no binding is ever built with a null field.
 */
package com.example.masrofibuyers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.masrofibuyers.R;

public final class ProductItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView productItemIvImage;

  /**
   * Same-typed fields, such as the two ImageViews, the two LinearLayouts and the three TextViews,
   * differ only by the id bind uses for each.
   */
  @NonNull
  public final ImageView productItemIvUnavailable;

  /**
   * Typed LinearLayout, so the layout must use that class or a subclass at this id, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout productItemLL1;

  @NonNull
  public final LinearLayout productItemLL2;

  @NonNull
  public final TextView productItemTvName;

  @NonNull
  public final TextView productItemTvPrice;

  @NonNull
  public final TextView productItemTvQuantity;

  private ProductItemBinding(@NonNull CardView rootView, @NonNull ImageView productItemIvImage,
      @NonNull ImageView productItemIvUnavailable, @NonNull LinearLayout productItemLL1,
      @NonNull LinearLayout productItemLL2, @NonNull TextView productItemTvName,
      @NonNull TextView productItemTvPrice, @NonNull TextView productItemTvQuantity) {
    this.rootView = rootView;
    this.productItemIvImage = productItemIvImage;
    this.productItemIvUnavailable = productItemIvUnavailable;
    this.productItemLL1 = productItemLL1;
    this.productItemLL2 = productItemLL2;
    this.productItemTvName = productItemTvName;
    this.productItemTvPrice = productItemTvPrice;
    this.productItemTvQuantity = productItemTvQuantity;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent, so callers must attach getRoot themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the inflated root, so bind
    // searches the right tree.
    View root = inflater.inflate(R.layout.product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, any failure in bind comes after the addView above has already
    // run.
    return bind(root);
  }

  @NonNull
  public static ProductItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // Example: if productItemLL2 is absent, the two ImageViews and productItemLL1 are found first
    // and id is R.id.productItemLL2 at the break. The three TextViews after it are never looked
    // up.
    missingId: {
      id = R.id.productItemIvImage;
      ImageView productItemIvImage = ViewBindings.findChildViewById(rootView, id);
      if (productItemIvImage == null) {
        break missingId;
      }

      id = R.id.productItemIvUnavailable;
      ImageView productItemIvUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (productItemIvUnavailable == null) {
        break missingId;
      }

      id = R.id.productItemLL1;
      LinearLayout productItemLL1 = ViewBindings.findChildViewById(rootView, id);
      if (productItemLL1 == null) {
        break missingId;
      }

      id = R.id.productItemLL2;
      LinearLayout productItemLL2 = ViewBindings.findChildViewById(rootView, id);
      if (productItemLL2 == null) {
        break missingId;
      }

      id = R.id.productItemTvName;
      TextView productItemTvName = ViewBindings.findChildViewById(rootView, id);
      if (productItemTvName == null) {
        break missingId;
      }

      id = R.id.productItemTvPrice;
      TextView productItemTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (productItemTvPrice == null) {
        break missingId;
      }

      id = R.id.productItemTvQuantity;
      TextView productItemTvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (productItemTvQuantity == null) {
        break missingId;
      }

      return new ProductItemBinding((CardView) rootView, productItemIvImage,
          productItemIvUnavailable, productItemLL1, productItemLL2, productItemTvName,
          productItemTvPrice, productItemTvQuantity);
    }
    // Uses the root view's Resources to turn the int id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
