/*
 * Assigns the password screen's five views to the fragment's fields by id, and sets those fields
 * back to null on unbind. Each lookup uses findRequiredViewAsType, so a missing id or a view of
 * another type fails at bind time, with the quoted field name in the error.
 */
package com.selrerel.abt.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.newtel.abt.onthego.R;

public class UpdatePasswordFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the same fragment's fields.
   */
  private UpdatePasswordFragment target;

  @UiThread
  public UpdatePasswordFragment_ViewBinding(UpdatePasswordFragment target, View source) {
    this.target = target;

    target.inputOldPassword = Utils.findRequiredViewAsType(source, R.id.input_old_password, "field 'inputOldPassword'", EditText.class);
    target.inputNewPassword = Utils.findRequiredViewAsType(source, R.id.input_new_password, "field 'inputNewPassword'", EditText.class);
    target.inputConfirmPassword = Utils.findRequiredViewAsType(source, R.id.input_confirm_password, "field 'inputConfirmPassword'", EditText.class);
    target.linearLayoutUpdatePassword = Utils.findRequiredViewAsType(source, R.id.linearViewUpdatePwd, "field 'linearLayoutUpdatePassword'", LinearLayout.class);
    target.btnChangePwd = Utils.findRequiredViewAsType(source, R.id.btnChangePwd, "field 'btnChangePwd'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdatePasswordFragment target = this.target;
    // Because target is nulled before the fields are cleared, a second unbind throws instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputOldPassword = null;
    target.inputNewPassword = null;
    target.inputConfirmPassword = null;
    target.linearLayoutUpdatePassword = null;
    target.btnChangePwd = null;
  }
}
