/*
 * Binds the sales report form by mapping its root and 24 id-tagged views into a 25-slot array,
 * then handing them to the DetailFormBinding constructor in that constructor's own order. It has
 * no includes and observes no fields. invalidateAll, executeBindings and hasPendingBindings only
 * set, clear and test one dirty bit, so each rebind pass does no view work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class SalesReportBinding extends DetailFormBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps view ids to slots 1 to 24; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {

        sIncludes = null;

        // View id -> index in the bindings array.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputSalesOutletName, 1);

        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edSalesOutletName, 2);

        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spnReschedule, 3);

        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputSalesRescheduleDate, 4);

        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edSalesRescheduleDateTime, 5);

        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewRescheduleNo, 6);

        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputSalesOrderDate, 7);

        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edSalesOrderDate, 8);

        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewSpinnerDistributor, 9);

        sViewsWithIds.put(in.newtel.abt.onthego.R.id.spinnerSelectDistributor, 10);

        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewCameraLayout, 11);

        sViewsWithIds.put(in.newtel.abt.onthego.R.id.recyclerViewEquipmentImage, 12);

        sViewsWithIds.put(in.newtel.abt.onthego.R.id.txtEquipmentPhoto, 13);

        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputSalesOpeningStock, 14);

        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edSalesOpeningStock, 15);

        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputSalesAvailableStock, 16);

        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edSalesAvailableStock, 17);

        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputSalesOrderQty, 18);

        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edSalesOrderQty, 19);

        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputSalesOrderAmount, 20);

        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edSalesOrderAmount, 21);

        sViewsWithIds.put(in.newtel.abt.onthego.R.id.textInputSalesRescheduleRemarks, 22);

        sViewsWithIds.put(in.newtel.abt.onthego.R.id.edSalesRescheduleRemarks, 23);

        // Slot 24 is the highest, so mapBindings is asked for 25 slots; a new view needs the next
        // slot, that count raised and a matching cast in the constructor.
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.btnSubmitSalesReport, 24);
    }

    /**
     * Set to 1 by invalidateAll and 0 by executeBindings; the -1 start keeps the binding pending
     * until its first pass.
     */
    private long mDirtyFlags = -1L;

    public SalesReportBinding(DataBindingComponent bindingComponent, View root) {

        // Walks root's view tree, putting the root in slot 0 and the views from sViewsWithIds in
        // slots 1 to 24.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes,

                sViewsWithIds));
    }

    private SalesReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // There are 0 observed fields. Each cast must fit its slot: slot 24 is the Button and slot
        // 0 the ConstraintLayout. The eight TextInputEditText slots go in as 17, 15, 21, 8, 19, 2,
        // 5, 23, so swapping two would hand the superclass the wrong fields.
        super(bindingComponent, root, 0

                , (Button) bindings[24]

                , (ConstraintLayout) bindings[0]

                , (TextInputEditText) bindings[17]

                , (TextInputEditText) bindings[15]

                , (TextInputEditText) bindings[21]

                , (TextInputEditText) bindings[8]

                , (TextInputEditText) bindings[19]

                , (TextInputEditText) bindings[2]

                , (TextInputEditText) bindings[5]

                , (TextInputEditText) bindings[23]

                , (LinearLayout) bindings[11]

                , (LinearLayout) bindings[6]

                , (LinearLayout) bindings[9]

                , (RecyclerView) bindings[12]

                , (Spinner) bindings[10]

                , (Spinner) bindings[3]

                , (TextInputLayout) bindings[16]

                , (TextInputLayout) bindings[14]

                , (TextInputLayout) bindings[20]

                , (TextInputLayout) bindings[7]

                , (TextInputLayout) bindings[18]

                , (TextInputLayout) bindings[1]

                , (TextInputLayout) bindings[4]

                , (TextInputLayout) bindings[22]

                , (ImageView) bindings[13]

        );

        // Clears the root's tag after mapping; setRootTag below then attaches this binding to
        // root.
        this.rootLayout.setTag(null);

        setRootTag(root);

        // Schedules the first bind pass, which only clears the flag.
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

            // Only this class's flag is tested, as there are no child bindings.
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

            // No field ids are registered, so nothing here triggers a rebind.
            default: {

                return false;
            }
        }
    }
}
