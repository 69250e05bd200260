/*
 * Connects the fragment's ButterKnife-annotated fields to views from the inflated layout. The
 * constructor looks up each of the five ids and assigns it to its field. unbind later sets the
 * same fields back to null.
 */
package com.selrerel.abt.fragments.template_13;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.newtel.abt.onthego.R;

public class ClientStatusChangeFragmentTemplate13_ViewBinding implements Unbinder {
  private ClientStatusChangeFragmentTemplate13 target;

  public ClientStatusChangeFragmentTemplate13_ViewBinding(ClientStatusChangeFragmentTemplate13 target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the layout or the view has a
    // different type, so binding fails fast.
    target.linearLayoutChangeClientStatus = Utils.findRequiredViewAsType(source, R.id.linearViewChangeClientStatusTemp13, "field 'linearLayoutChangeClientStatus'", LinearLayout.class);
    target.spnChangeClientStatus = Utils.findRequiredViewAsType(source, R.id.spn_change_client_status_temp13, "field 'spnChangeClientStatus'", Spinner.class);
    target.linearLayoutChangeStatus = Utils.findRequiredViewAsType(source, R.id.linearViewChangeStatus, "field 'linearLayoutChangeStatus'", LinearLayout.class);
    target.btnChangeToExisting = Utils.findRequiredViewAsType(source, R.id.btnChangeToExisting, "field 'btnChangeToExisting'", Button.class);
    target.buttonDeactivate = Utils.findRequiredViewAsType(source, R.id.btnDeactivate, "field 'buttonDeactivate'", Button.class);
  }

  @Override
  public void unbind() {
    ClientStatusChangeFragmentTemplate13 target = this.target;
    // A second unbind call throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields releases this binding's reference to the fragment.
    this.target = null;

    target.linearLayoutChangeClientStatus = null;
    target.spnChangeClientStatus = null;
    target.linearLayoutChangeStatus = null;
    target.btnChangeToExisting = null;
    target.buttonDeactivate = null;
  }
}
