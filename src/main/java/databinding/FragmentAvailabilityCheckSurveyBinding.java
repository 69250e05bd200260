/*
 * Re-exposes the availability-check binding under this survey screen's field names. The parent
 * constructor binds its views first. Then the product list and save button are handed out again as
 * rvProducts and btnSaveAvailabilityCheck, and four more views are looked up by id under the root.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AvailabilityCheckBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/fragment_availability_check_survey as the older availability survey screen reads it:
 * the product list and save button of {@link AvailabilityCheckBinding} under its own names, with the
 * remarks field, header, footer and empty state of the layout.
 */
public class FragmentAvailabilityCheckSurveyBinding extends AvailabilityCheckBinding {
    public final RecyclerView rvProducts;
    public final FloatingActionButton btnSaveAvailabilityCheck;
    public final EditText etRemarks;
    public final LinearLayout layoutHeader;
    public final LinearLayout layoutFooter;
    public final TextView tvEmptyState;

    public FragmentAvailabilityCheckSurveyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        rvProducts = listView;
        btnSaveAvailabilityCheck = addButton;
        // findViewById returns null when the layout has no such id, so these four fields may be
        // null. The two aliased fields always come from the parent instead.
        etRemarks = root.findViewById(R.id.etRemarks);
        layoutHeader = root.findViewById(R.id.layoutHeader);
        layoutFooter = root.findViewById(R.id.layoutFooter);
        tvEmptyState = root.findViewById(R.id.tvEmptyState);
    }
}
