/*
 * Binds the retailer tasks upload layout through the data binding library rather than direct
 * lookups: a static id-to-index table tells mapBindings where each tagged view goes, and the
 * constructor copies the resulting array into typed fields. The layout declares no variables or
 * observables, so every binding lifecycle method does nothing, reports nothing pending and accepts
 * nothing.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.newtel.abt.onthego.R;

/**
 * Binding for fragment_retailer_tasks_upload (RetailerTasksUploadFragment): the survey reports' submit buttons, the
 * geo tags and the offline purchase-order tasks, in a layout whose views carry the messages. It has no variables.
 */
public class RetailerTasksUploadBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the bindings array. Slots run from 1 to 10, which leaves 0
     * for the root; mapBindings finds the root by its binding tag, not by an id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.parentLayout, 1);
        sViewsWithIds.put(R.id.messageView, 2);
        sViewsWithIds.put(R.id.buttonSubmitPlanogram, 3);
        sViewsWithIds.put(R.id.buttonSubmitStockAvailability, 4);
        sViewsWithIds.put(R.id.buttonSubmitExpiryCheck, 5);
        sViewsWithIds.put(R.id.buttonSubmitProspectiveRetailerReport, 6);
        sViewsWithIds.put(R.id.buttonSubmitCheckListReport, 7);
        sViewsWithIds.put(R.id.textGeoTagTitle, 8);
        sViewsWithIds.put(R.id.recyclerGeoTags, 9);
        sViewsWithIds.put(R.id.recyclerPurchaseOrders, 10);
    }

    public final CoordinatorLayout rootLayout;
    public final LinearLayout parentLayout;
    public final TextView messageView;
    public final Button buttonSubmitPlanogram;
    public final Button buttonSubmitStockAvailability;
    public final Button buttonSubmitExpiryCheck;
    public final Button buttonSubmitProspectiveRetailerReport;
    public final Button buttonSubmitCheckListReport;
    public final TextView textGeoTagTitle;
    public final RecyclerView recyclerGeoTags;
    public final RecyclerView recyclerPurchaseOrders;

    public RetailerTasksUploadBinding(DataBindingComponent bindingComponent, View root) {
        // 11 is the array size, the root plus the ten ids above, and null means the layout has no
        // included bindings. An id absent from the layout leaves its slot null, and so its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private RetailerTasksUploadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no local fields because nothing in the layout is observed.
        super(bindingComponent, root, 0);
        rootLayout = (CoordinatorLayout) bindings[0];
        parentLayout = (LinearLayout) bindings[1];
        messageView = (TextView) bindings[2];
        buttonSubmitPlanogram = (Button) bindings[3];
        buttonSubmitStockAvailability = (Button) bindings[4];
        buttonSubmitExpiryCheck = (Button) bindings[5];
        buttonSubmitProspectiveRetailerReport = (Button) bindings[6];
        buttonSubmitCheckListReport = (Button) bindings[7];
        textGeoTagTitle = (TextView) bindings[8];
        recyclerGeoTags = (RecyclerView) bindings[9];
        recyclerPurchaseOrders = (RecyclerView) bindings[10];
        // Clears the tag that mapBindings relied on before setRootTag stores this binding on the
        // root, so the root view can be mapped back to this binding.
        rootLayout.setTag(null);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns false for every variable id, so setting a variable on this binding changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
