/*
 * Connects the fragment's view fields to views in its inflated layout and clears them again. The
 * constructor looks up each id in source and casts the result to the field's type, failing with an
 * error that names the field when a view is missing or of another type. unbind sets the same
 * fields and the stored target to null, so the fragment must not use its views afterwards and a
 * second call throws.
 */
package com.selrerel.abt.fragments.template_12;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;

import in.newtel.abt.onthego.R;

public class GeoTagFragmentTemplate12_ViewBinding implements Unbinder {
    /**
     * Kept only until unbind; null afterwards marks the bindings as cleared.
     */
    private GeoTagFragmentTemplate12 target;

    /**
     * Runs on the UI thread; once it returns, every bound field of target holds its view.
     */
    @UiThread
    public GeoTagFragmentTemplate12_ViewBinding(GeoTagFragmentTemplate12 target, View source) {
        this.target = target;

        target.linearLayoutGeoTag = Utils.findRequiredViewAsType(source, R.id.linearViewGeoTagTemp13, "field 'linearLayoutGeoTag'", LinearLayout.class);
        target.tvCreateTaskName = Utils.findRequiredViewAsType(source, R.id.tvCreateTaskName, "field 'tvCreateTaskName'", TextView.class);
        target.spnGeoTagType = Utils.findRequiredViewAsType(source, R.id.spn_geo_tag_temp13, "field 'spnGeoTagType'", Spinner.class);
        target.linearLayoutCoordinates = Utils.findRequiredViewAsType(source, R.id.linearViewCoordinates, "field 'linearLayoutCoordinates'", LinearLayout.class);
        target.editLatitudeGeoTag = Utils.findRequiredViewAsType(source, R.id.edLatitudeGeoTag, "field 'editLatitudeGeoTag'", TextInputEditText.class);
        target.editLongitudeGeoTag = Utils.findRequiredViewAsType(source, R.id.edLongitudeGeoTag, "field 'editLongitudeGeoTag'", TextInputEditText.class);
        target.editRemarks = Utils.findRequiredViewAsType(source, R.id.edRemarks, "field 'editRemarks'", TextInputEditText.class);
        target.buttonSubmitGeoTag = Utils.findRequiredViewAsType(source, R.id.btnSubmitGeoTag, "field 'buttonSubmitGeoTag'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GeoTagFragmentTemplate12 target = this.target;
        // A second unbind fails fast instead of clearing an already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.linearLayoutGeoTag = null;
        target.tvCreateTaskName = null;
        target.spnGeoTagType = null;
        target.linearLayoutCoordinates = null;
        target.editLatitudeGeoTag = null;
        target.editLongitudeGeoTag = null;
        target.editRemarks = null;
        target.buttonSubmitGeoTag = null;
    }
}
