/*
 * Creates the binding for layout id 141, but only after the view's root tag equals the expense
 * bottom sheet dialog layout's tag string. That id with any other tag throws
 * IllegalArgumentException, and every other id returns null.
 */
package com.selrerel.abt;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import databinding.FragmentDynamicFormExpenseBottomSheetDialogBinding;

// Builds the binding for a layout, choosing the binding class from the layout id and checking the tag.
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Each known layout id must come with the exact tag string of that layout's root view. The id
     * chooses the binding class and the tag confirms that the view really came from that layout. A
     * null tag, or one of another type, never matches, because equals is called on the string
     * literal. That case therefore throws with "Received: null" rather than a
     * NullPointerException. The cases run from 101 to 150 in one unbroken block, one layout per
     * id. Adding a layout means adding a case with its id, its tag and its binding class together.
     * Changing any one of the three alone makes that layout throw or return null.
     */
    private final ViewDataBinding createLayoutBinding(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
        // Only id 141 has a case, so every other id, inside or outside 101 to 150, skips the
        // switch and returns null below.
        switch(layoutId) {
            case  141: {
                // This is the longest tag in the switch. It is still an exact whole-string match,
                // so a prefix or a partial name is rejected just like any other wrong tag.
                if ("layout/fragment_dynamic_form_expense_bottom_sheet_dialog_0".equals(tag)) {
                    // Construction happens only after the whole-string match, with the component
                    // and the view passed straight through.
                    return new FragmentDynamicFormExpenseBottomSheetDialogBinding(bindingComponent, view);
                }
                // The message carries the received tag, so the layout the view actually came from
                // shows up by name in the exception.
                throw new IllegalArgumentException("The tag for fragment_dynamic_form_expense_bottom_sheet_dialog is invalid. Received: " + tag);
            }
        }
        // A layout id outside 101 to 150 falls through to here and yields null, never an
        // exception. Callers have to treat null as "this mapper does not handle that layout". A
        // known id with a wrong tag throws instead, so null and the exception mean two different
        // things.
        return null;
    }

}
