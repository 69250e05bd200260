/*
 * Looks up four request text views by id once in the constructor and keeps them in final fields.
 * There is no slot table and no dirty flag. An id absent from the inflated layout leaves its field
 * null.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Data binding of layout/manage_request_portal_list_item, written as the build tools generate one: a field for each view
 * of the layout that has an id. It has no variables.
 */
public class TodayPlannerItemBinding4 extends ViewDataBinding {
    public final android.widget.TextView tvRequestCustomerName;
    public final android.widget.TextView tvRequestCategory;
    public final android.widget.TextView tvRequestDescription;
    public final android.widget.TextView tvRequestDate;

    public TodayPlannerItemBinding4(DataBindingComponent bindingComponent, View root) {
        // Zero observable fields are declared, and setRootTag at the end tags the root with this
        // binding after all four lookups have run.
        super(bindingComponent, root, 0);
        tvRequestCustomerName = root.findViewById(R.id.tvRequestCustomerName);
        tvRequestCategory = root.findViewById(R.id.tvRequestCategory);
        tvRequestDescription = root.findViewById(R.id.tvRequestDescription);
        tvRequestDate = root.findViewById(R.id.tvRequestDate);
        setRootTag(root);
    }
}
