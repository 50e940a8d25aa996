/*
 * Holds references to the root RelativeLayout of the fragment_products layout and its two
 * children, a TabLayout and a ViewPager2. The inflate overloads build the tree from
 * R.layout.fragment_products and pass the root to bind. bind looks up both children by id and
 * returns a binding only when both are present.
 */
package com.example.masrofibuyers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.masrofibuyers.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentProductsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout productsTabLayout;

  @NonNull
  public final ViewPager2 productsViewPager;

  private FragmentProductsBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout productsTabLayout, @NonNull ViewPager2 productsViewPager) {
    this.rootView = rootView;
    this.productsTabLayout = productsTabLayout;
    this.productsViewPager = productsViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, so the caller must place getRoot into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attachment happens on the next lines
    // when requested.
    View root = inflater.inflate(R.layout.fragment_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // If productsTabLayout is missing, the ViewPager2 lookup never runs, so the error names
    // productsTabLayout even when both are absent.
    missingId: {
      id = R.id.productsTabLayout;
      TabLayout productsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (productsTabLayout == null) {
        break missingId;
      }

      id = R.id.productsViewPager;
      ViewPager2 productsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (productsViewPager == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a RelativeLayout, otherwise it throws
      // ClassCastException.
      return new FragmentProductsBinding((RelativeLayout) rootView, productsTabLayout,
          productsViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
