/*
 * Wraps the manager agents tracking screen. It exposes a searchable spinner, a date input, a
 * button, a distance text and a RecyclerView, all located by resource id, through the
 * SpinnerListBinding fields. The public constructor maps the tree into eight slots with the root
 * in slot 0, and the private one hands them to the superclass and requests a first rebind. No data
 * or observable fields are bound, so after construction dirtyFlags only moves between pending (1)
 * and bound (0).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import in.newtel.abt.onthego.R;

public class ManagerAgentsTrackingBinding extends SpinnerListBinding {
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        viewsWithIds.put(R.id.linearViewSpnManagerAgents, 1);
        viewsWithIds.put(R.id.spnManagerAgents, 2);
        viewsWithIds.put(R.id.textInputReportDate, 3);
        viewsWithIds.put(R.id.edReportDate, 4);
        viewsWithIds.put(R.id.buttonGetAgentTracking, 5);
        viewsWithIds.put(R.id.travelDistance, 6);
        viewsWithIds.put(R.id.recyclerViewManagerAgentsLocation, 7);
    }

    public ManagerAgentsTrackingBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root plus the seven ids above, numbered 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private ManagerAgentsTrackingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so the button from slot
        // 5 comes first; the 0 means no local fields are watched.
        super(bindingComponent, root, 0, (Button) bindings[5], (ConstraintLayout) bindings[0], (TextInputEditText) bindings[4], (LinearLayout) bindings[1], (RecyclerView) bindings[7], (SearchableSpinner) bindings[2], (TextInputLayout) bindings[3], (AppCompatTextView) bindings[6]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
