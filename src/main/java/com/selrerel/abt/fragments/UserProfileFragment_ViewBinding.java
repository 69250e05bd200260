/*
 * Assigns fifteen views of the profile screen to UserProfileFragment's fields by id, and sets the
 * same fifteen fields back to null on unbind. Every lookup uses findRequiredViewAsType, which
 * checks that the id exists and that the view can be cast to the field's class. A layout change
 * that removes one of these ids or changes its view class therefore fails as soon as the binding
 * is built, not later when the field is used.
 */
package com.selrerel.abt.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

import de.hdodenhof.circleimageview.CircleImageView;

import in.newtel.abt.onthego.R;

public class UserProfileFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the same fragment's fields, and set to null by the first unbind.
   */
  private UserProfileFragment target;

  @UiThread
  public UserProfileFragment_ViewBinding(UserProfileFragment target, View source) {
    // The third argument of each lookup is the description used in the error message when that id
    // is missing or the view has the wrong type.
    this.target = target;

    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollViewUpdateProfile, "field 'nestedScrollView'", NestedScrollView.class);
    // The view at this id must be a CircleImageView or a subclass, not a plain ImageView.
    target.imageViewUpdateProfileBtn = Utils.findRequiredViewAsType(source, R.id.imageViewUpdateProfileBtn, "field 'imageViewUpdateProfileBtn'", CircleImageView.class);
    target.imageViewUpdateProfile = Utils.findRequiredViewAsType(source, R.id.imageViewUpdateProfile, "field 'imageViewUpdateProfile'", ImageView.class);
    target.imageSignature = Utils.findRequiredViewAsType(source, R.id.imageSignature, "field 'imageSignature'", ImageView.class);
    target.btnAddSignature = Utils.findRequiredViewAsType(source, R.id.btnAddSignature, "field 'btnAddSignature'", Button.class);
    target.edProfileName = Utils.findRequiredViewAsType(source, R.id.edProfileName, "field 'edProfileName'", TextInputEditText.class);
    target.edProfileEmail = Utils.findRequiredViewAsType(source, R.id.edProfileEmail, "field 'edProfileEmail'", TextInputEditText.class);
    target.edProfileDesignation = Utils.findRequiredViewAsType(source, R.id.edProfileDesignation, "field 'edProfileDesignation'", TextInputEditText.class);
    target.edProfileMobile = Utils.findRequiredViewAsType(source, R.id.edProfileMobile, "field 'edProfileMobile'", TextInputEditText.class);
    target.tvChangePassword = Utils.findRequiredViewAsType(source, R.id.tvChangePassword, "field 'tvChangePassword'", TextView.class);
    target.edProfileDateOfBirth = Utils.findRequiredViewAsType(source, R.id.edProfileDateOfBirth, "field 'edProfileDateOfBirth'", TextInputEditText.class);
    target.btnSubmitUpdateProfile = Utils.findRequiredViewAsType(source, R.id.btnSubmitUpdateProfile, "field 'btnSubmitUpdateProfile'", Button.class);
    // The view at this id must be an ExtendedFloatingActionButton for the cast to succeed.
    target.btnViewDocs = Utils.findRequiredViewAsType(source, R.id.btnViewDocs, "field 'btnViewDocs'", ExtendedFloatingActionButton.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
    target.textViewRewardPoints = Utils.findRequiredViewAsType(source, R.id.textViewRewardPoints, "field 'textViewRewardPoints'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserProfileFragment target = this.target;
    // Because target is nulled first, a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field stops the fragment from holding view references after unbind.
    target.nestedScrollView = null;
    target.imageViewUpdateProfileBtn = null;
    target.imageViewUpdateProfile = null;
    target.imageSignature = null;
    target.btnAddSignature = null;
    target.edProfileName = null;
    target.edProfileEmail = null;
    target.edProfileDesignation = null;
    target.edProfileMobile = null;
    target.tvChangePassword = null;
    target.edProfileDateOfBirth = null;
    target.btnSubmitUpdateProfile = null;
    target.btnViewDocs = null;
    target.tvVersion = null;
    target.textViewRewardPoints = null;
  }
}
