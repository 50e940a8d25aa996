/*
 * Binds the fragment_driver layout to typed fields for a driver's details, photo, action buttons
 * and progress indicators, so a fragment can use them without its own lookups. The static inflate
 * overloads inflate the layout and pass its root to bind. bind looks up all fourteen child views
 * by id and returns a binding only when every one is present. A missing view stops the lookup at
 * that view and throws a NullPointerException naming its resource, so a layout edit that drops or
 * renames one of these ids fails as soon as the binding is created.
 */
package com.example.masrofibuyers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.masrofibuyers.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentDriverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton driverBtnDelayDriver;

  @NonNull
  public final MaterialButton driverBtnDelivered;

  @NonNull
  public final CardView driverCvContainer;

  @NonNull
  public final ImageView driverIvImage;

  @NonNull
  public final LinearLayout driverLlActions;

  @NonNull
  public final ProgressBar driverProgress;

  @NonNull
  public final ProgressBar driverProgressDelivered;

  @NonNull
  public final RelativeLayout driverRlActions;

  @NonNull
  public final TextView driverTvName;

  @NonNull
  public final TextView driverTvNotAvailable;

  @NonNull
  public final TextView driverTvPhoneNumber;

  @NonNull
  public final TextView driverTvSurname;

  @NonNull
  public final TextView driverTvVehicleModel;

  @NonNull
  public final TextView driverTvVehicleRegistrationNumber;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found in the layout.
   */
  private FragmentDriverBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton driverBtnDelayDriver, @NonNull MaterialButton driverBtnDelivered,
      @NonNull CardView driverCvContainer, @NonNull ImageView driverIvImage,
      @NonNull LinearLayout driverLlActions, @NonNull ProgressBar driverProgress,
      @NonNull ProgressBar driverProgressDelivered, @NonNull RelativeLayout driverRlActions,
      @NonNull TextView driverTvName, @NonNull TextView driverTvNotAvailable,
      @NonNull TextView driverTvPhoneNumber, @NonNull TextView driverTvSurname,
      @NonNull TextView driverTvVehicleModel,
      @NonNull TextView driverTvVehicleRegistrationNumber) {
    this.rootView = rootView;
    this.driverBtnDelayDriver = driverBtnDelayDriver;
    this.driverBtnDelivered = driverBtnDelivered;
    this.driverCvContainer = driverCvContainer;
    this.driverIvImage = driverIvImage;
    this.driverLlActions = driverLlActions;
    this.driverProgress = driverProgress;
    this.driverProgressDelivered = driverProgressDelivered;
    this.driverRlActions = driverRlActions;
    this.driverTvName = driverTvName;
    this.driverTvNotAvailable = driverTvNotAvailable;
    this.driverTvPhoneNumber = driverTvPhoneNumber;
    this.driverTvSurname = driverTvSurname;
    this.driverTvVehicleModel = driverTvVehicleModel;
    this.driverTvVehicleRegistrationNumber = driverTvVehicleRegistrationNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until
    // something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so parent supplies the layout params while
    // inflate still returns the layout's own root. Passing that root to bind is what lets the
    // lookups below search the driver layout and not the container.
    View root = inflater.inflate(R.layout.fragment_driver, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDriverBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this fixed order, and only the first missing view is reported; if both
      // driverBtnDelivered and driverTvSurname were absent, the error would name
      // driverBtnDelivered and the later views would never be checked.
      id = R.id.driverBtnDelayDriver;
      MaterialButton driverBtnDelayDriver = ViewBindings.findChildViewById(rootView, id);
      if (driverBtnDelayDriver == null) {
        break missingId;
      }

      id = R.id.driverBtnDelivered;
      MaterialButton driverBtnDelivered = ViewBindings.findChildViewById(rootView, id);
      if (driverBtnDelivered == null) {
        break missingId;
      }

      id = R.id.driverCvContainer;
      CardView driverCvContainer = ViewBindings.findChildViewById(rootView, id);
      if (driverCvContainer == null) {
        break missingId;
      }

      id = R.id.driverIvImage;
      ImageView driverIvImage = ViewBindings.findChildViewById(rootView, id);
      if (driverIvImage == null) {
        break missingId;
      }

      id = R.id.driverLlActions;
      LinearLayout driverLlActions = ViewBindings.findChildViewById(rootView, id);
      if (driverLlActions == null) {
        break missingId;
      }

      id = R.id.driverProgress;
      ProgressBar driverProgress = ViewBindings.findChildViewById(rootView, id);
      if (driverProgress == null) {
        break missingId;
      }

      id = R.id.driverProgressDelivered;
      ProgressBar driverProgressDelivered = ViewBindings.findChildViewById(rootView, id);
      if (driverProgressDelivered == null) {
        break missingId;
      }

      // findChildViewById searches below rootView, so this RelativeLayout must be a separate child
      // view with its own id, even though the root is also a RelativeLayout.
      id = R.id.driverRlActions;
      RelativeLayout driverRlActions = ViewBindings.findChildViewById(rootView, id);
      if (driverRlActions == null) {
        break missingId;
      }

      id = R.id.driverTvName;
      TextView driverTvName = ViewBindings.findChildViewById(rootView, id);
      if (driverTvName == null) {
        break missingId;
      }

      id = R.id.driverTvNotAvailable;
      TextView driverTvNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (driverTvNotAvailable == null) {
        break missingId;
      }

      id = R.id.driverTvPhoneNumber;
      TextView driverTvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (driverTvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.driverTvSurname;
      TextView driverTvSurname = ViewBindings.findChildViewById(rootView, id);
      if (driverTvSurname == null) {
        break missingId;
      }

      id = R.id.driverTvVehicleModel;
      TextView driverTvVehicleModel = ViewBindings.findChildViewById(rootView, id);
      if (driverTvVehicleModel == null) {
        break missingId;
      }

      id = R.id.driverTvVehicleRegistrationNumber;
      TextView driverTvVehicleRegistrationNumber = ViewBindings.findChildViewById(rootView, id);
      if (driverTvVehicleRegistrationNumber == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; any other root throws
      // ClassCastException here even when all fourteen children were found.
      return new FragmentDriverBinding((RelativeLayout) rootView, driverBtnDelayDriver,
          driverBtnDelivered, driverCvContainer, driverIvImage, driverLlActions, driverProgress,
          driverProgressDelivered, driverRlActions, driverTvName, driverTvNotAvailable,
          driverTvPhoneNumber, driverTvSurname, driverTvVehicleModel,
          driverTvVehicleRegistrationNumber);
    }
    // getResourceName turns the numeric id back into its package:type/name form, so the exception
    // message names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
