/*
 * Binds the fragment_login layout into an object whose final fields give typed access to its six
 * required children, including a MaterialButton and two TextInputEditText fields from the Material
 * library. inflate creates the view tree and hands its root to bind; bind can also wrap a root
 * inflated elsewhere. Each required id is looked up in order, and the first one not found ends
 * binding with a NullPointerException naming it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.masrofibuyers.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot; bind casts the view it is given to RelativeLayout to fill
   * this field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton loginBtnEnter;

  @NonNull
  public final TextInputEditText loginEtPassword;

  @NonNull
  public final TextInputEditText loginEtPhone;

  @NonNull
  public final ProgressBar loginProgress;

  @NonNull
  public final TextView loginTvForgotPassword;

  @NonNull
  public final TextView loginTvTitle;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private FragmentLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton loginBtnEnter, @NonNull TextInputEditText loginEtPassword,
      @NonNull TextInputEditText loginEtPhone, @NonNull ProgressBar loginProgress,
      @NonNull TextView loginTvForgotPassword, @NonNull TextView loginTvTitle) {
    this.rootView = rootView;
    this.loginBtnEnter = loginBtnEnter;
    this.loginEtPassword = loginEtPassword;
    this.loginEtPhone = loginEtPhone;
    this.loginProgress = loginProgress;
    this.loginTvForgotPassword = loginTvForgotPassword;
    this.loginTvTitle = loginTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root carries no container layout parameters.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater is disabled so that root is always the layout's own root,
    // whatever attachToParent is.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view found under an id but of a different class than the declared field type fails with
   * ClassCastException at assignment, not with the missing-view exception.
   */
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before every lookup; the throw after the block reads it to report which
      // view was not found.
      id = R.id.loginBtnEnter;
      MaterialButton loginBtnEnter = ViewBindings.findChildViewById(rootView, id);
      if (loginBtnEnter == null) {
        break missingId;
      }

      id = R.id.loginEtPassword;
      TextInputEditText loginEtPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginEtPassword == null) {
        break missingId;
      }

      id = R.id.loginEtPhone;
      TextInputEditText loginEtPhone = ViewBindings.findChildViewById(rootView, id);
      if (loginEtPhone == null) {
        break missingId;
      }

      id = R.id.loginProgress;
      ProgressBar loginProgress = ViewBindings.findChildViewById(rootView, id);
      if (loginProgress == null) {
        break missingId;
      }

      id = R.id.loginTvForgotPassword;
      TextView loginTvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginTvForgotPassword == null) {
        break missingId;
      }

      id = R.id.loginTvTitle;
      TextView loginTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginTvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new FragmentLoginBinding((RelativeLayout) rootView, loginBtnEnter, loginEtPassword,
          loginEtPhone, loginProgress, loginTvForgotPassword, loginTvTitle);
    }
    // Only a break reaches this point; the message ends with the full resource name, for example
    // com.example.masrofibuyers:id/loginEtPhone when that field is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
