/*
 * Binds the drawer header layout. inflate produces an unattached root, optionally adds it to
 * parent, and hands it to bind, which resolves the three child views in a fixed order. The first
 * id not found stops the search and is reported by resource name in a NullPointerException, so a
 * header missing any of the three never yields a partly filled binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.masrofibuyers.R;

/**
 * Holds the views of R.layout.nav_header_main, the drawer's header: store image, buyer image and
 * store name.
 */
public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView navHeaderIvBuyer;

  @NonNull
  public final ImageView navHeaderIvStore;

  @NonNull
  public final TextView navHeaderTvStoreName;

  private NavHeaderMainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView navHeaderIvBuyer, @NonNull ImageView navHeaderIvStore,
      @NonNull TextView navHeaderTvStoreName) {
    this.rootView = rootView;
    this.navHeaderIvBuyer = navHeaderIvBuyer;
    this.navHeaderIvStore = navHeaderIvStore;
    this.navHeaderTvStoreName = navHeaderTvStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that inflate returns the header root itself; the manual addView
    // keeps that result usable for bind.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names exactly the absent view. For
    // example, if the buyer image is found but the store image is not, the message names
    // navHeaderIvStore.
    missingId: {
      id = R.id.navHeaderIvBuyer;
      ImageView navHeaderIvBuyer = ViewBindings.findChildViewById(rootView, id);
      if (navHeaderIvBuyer == null) {
        break missingId;
      }

      id = R.id.navHeaderIvStore;
      ImageView navHeaderIvStore = ViewBindings.findChildViewById(rootView, id);
      if (navHeaderIvStore == null) {
        break missingId;
      }

      id = R.id.navHeaderTvStoreName;
      TextView navHeaderTvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (navHeaderTvStoreName == null) {
        break missingId;
      }

      // Reached only once all three lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new NavHeaderMainBinding((LinearLayout) rootView, navHeaderIvBuyer, navHeaderIvStore,
          navHeaderTvStoreName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
