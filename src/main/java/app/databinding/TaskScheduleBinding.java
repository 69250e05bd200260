/*
 * Binds the task schedule screen by mapping its root and ten id-tagged views into an eleven-slot
 * array for the FabEditBinding constructor. There are no includes and no observed fields.
 * invalidateAll, executeBindings and hasPendingBindings only set, clear and test one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class TaskScheduleBinding extends FabEditBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {

        // Null because this layout includes no other layouts.
        sIncludes = null;

        // View id -> index in the bindings array.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewTasksSearch, 1);

        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tasksSearch, 2);

        sViewsWithIds.put(in.newtel.abt.onthego.R.id.imageTextCancel, 3);

        sViewsWithIds.put(in.newtel.abt.onthego.R.id.btnDateRangePicker, 4);

        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewCompletedTasks, 5);

        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputFromDate, 6);

        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edFromDate, 7);

        sViewsWithIds.put(in.newtel.abt.onthego.R.id.btnSearch, 8);

        sViewsWithIds.put(in.newtel.abt.onthego.R.id.recyclerViewTaskSchedule, 9);

        // Slot 10 is the highest mapped slot, hence the size 11 passed to mapBindings.
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.btnAddNewTask, 10);
    }

    /**
     * The flag is 1 after invalidateAll and 0 after executeBindings; starting at -1 keeps a new
     * binding pending until its first pass.
     */
    private long mDirtyFlags = -1L;

    public TaskScheduleBinding(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes,

                sViewsWithIds));
    }

    private TaskScheduleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // There are 0 observed fields. The FloatingActionButton in slot 10 is passed first and the
        // EditText in slot 2 near the end, following the superclass's parameter order. Each cast
        // must match the type of the view at its slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0

                , (FloatingActionButton) bindings[10]

                , (Button) bindings[4]

                , (Button) bindings[8]

                , (CoordinatorLayout) bindings[0]

                , (TextInputEditText) bindings[7]

                , (ImageView) bindings[3]

                , (LinearLayout) bindings[5]

                , (LinearLayout) bindings[1]

                , (RecyclerView) bindings[9]

                , (EditText) bindings[2]

                , (TextInputLayout) bindings[6]

        );

        // Clears the root's tag once the view is stored; setRootTag below then ties this binding
        // to root.
        this.coordinatorLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected void executeBindings() {

        synchronized (this) {

            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            if (this.mDirtyFlags != 0) {

                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {

            this.mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {

            // Nothing is registered for observation, so no id causes a rebind.
            default: {

                return false;
            }
        }
    }
}
