/*
 * Sets and clears the five view fields of RescheduleTaskFragment, in the form ButterKnife expects
 * from its generated bindings. The constructor looks up each field's view by id in the inflated
 * layout, and unbind, reached through the Unbinder the fragment keeps, sets them back to null and
 * may run only once.
 */
package com.selrerel.abt.fragments.template_13;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;

public class RescheduleTaskFragment_ViewBinding implements Unbinder {
    private RescheduleTaskFragment target;

    /**
     * Each lookup throws an exception naming the field when the layout lacks that id or the view
     * has another type, so binding either sets every field or fails.
     */
    public RescheduleTaskFragment_ViewBinding(RescheduleTaskFragment target, View source) {
        this.target = target;

        target.linearLayoutRescheduleTask =
                Utils.findRequiredViewAsType(source,
                        in.newtel.abt.onthego.R.id.linearViewRescheduleTaskTemp13,
                        "field 'linearLayoutRescheduleTask'",
                        LinearLayout.class
                );
        target.editTextTaskDate = Utils.findRequiredViewAsType(source, in.newtel.abt.onthego.R.id.edTaskDate,
                "field 'editTextTaskDate'", TextInputEditText.class
        );
        target.editTextStartTime = Utils.findRequiredViewAsType(source,
                in.newtel.abt.onthego.R.id.edTaskStartTime, "field 'editTextStartTime'",
                TextInputEditText.class
        );
        target.editTextEndTime = Utils.findRequiredViewAsType(source, in.newtel.abt.onthego.R.id.edTaskEndTime,
                "field 'editTextEndTime'", TextInputEditText.class
        );
        target.btnRescheduleTask =
                Utils.findRequiredViewAsType(source,
                        in.newtel.abt.onthego.R.id.btnSubmitRescheduleTask,
                        "field 'btnRescheduleTask'",
                        Button.class
                );
    }

    @Override
    public void unbind() {
        RescheduleTaskFragment target = this.target;
        // Clearing target first makes a second unbind throw this exception instead of repeating
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on, the fragment's view fields are null, so any later callback that reads them
        // sees null.
        target.linearLayoutRescheduleTask = null;
        target.editTextTaskDate = null;
        target.editTextStartTime = null;
        target.editTextEndTime = null;
        target.btnRescheduleTask = null;
    }
}
