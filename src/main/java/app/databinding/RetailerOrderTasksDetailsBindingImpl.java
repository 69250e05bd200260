/*
 * Collects the 56 views of the retailer task details screen (buttons, dividers and text fields)
 * and passes them to RetailerOrderTasksDetailsBinding in slot order. The public constructor runs
 * mapBindings over the inflated tree with the id table, producing a 57-entry array. The private
 * constructor casts each entry, hands it to the superclass, then tags the root and requests a
 * first bind. No text, visibility or listener is set here. mDirtyFlags is shared by invalidateAll,
 * hasPendingBindings and executeBindings, each touching it only under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/fragment_retailer_order_tasks_details: finds the views of RetailerOrderTasksDetailsBinding by their ids;
 * keeps the variables the screen sets.
 */
public class RetailerOrderTasksDetailsBindingImpl extends RetailerOrderTasksDetailsBinding {

    /**
     * No included layouts are declared, so every slot holds a plain view rather than a child
     * binding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Seven buttons take slots 1 to 7 and rootLayout takes slot 8. Thirteen dividers take
        // slots 9 to 21 and thirty-five text views take slots 22 to 56.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnProductwiseSales, 1);
        sViewsWithIds.put(R.id.buttonBeginVisit, 2);
        sViewsWithIds.put(R.id.buttonCancel, 3);
        sViewsWithIds.put(R.id.buttonClientGeoTag, 4);
        sViewsWithIds.put(R.id.fifthButton, 5);
        sViewsWithIds.put(R.id.buttonStartJourney, 6);
        sViewsWithIds.put(R.id.buttonTelephonicVisit, 7);
        sViewsWithIds.put(R.id.rootLayout, 8);
        // The dividers are cast only to View below, so their widget type in the layout can change
        // without breaking these casts.
        sViewsWithIds.put(R.id.firstDivider, 9);
        sViewsWithIds.put(R.id.secondDivider, 10);
        sViewsWithIds.put(R.id.thirdDivider, 11);
        sViewsWithIds.put(R.id.fourthDivider, 12);
        sViewsWithIds.put(R.id.fifthDivider, 13);
        sViewsWithIds.put(R.id.sixthDivider, 14);
        sViewsWithIds.put(R.id.seventhDivider, 15);
        sViewsWithIds.put(R.id.eighthDivider, 16);
        sViewsWithIds.put(R.id.ninthDivider, 17);
        sViewsWithIds.put(R.id.tenthDivider, 18);
        sViewsWithIds.put(R.id.eleventhDivider, 19);
        sViewsWithIds.put(R.id.twelfthDivider, 20);
        sViewsWithIds.put(R.id.thirteenthDivider, 21);
        // From here the slots are text views. Slots 44, 46 and 47 are cast to MaterialTextView, so
        // those three ids must keep that type or a subclass of it.
        sViewsWithIds.put(R.id.orderIdText, 22);
        sViewsWithIds.put(R.id.orderDateText, 23);
        sViewsWithIds.put(R.id.statusText, 24);
        sViewsWithIds.put(R.id.taskTitleText, 25);
        sViewsWithIds.put(R.id.taskTypeText, 26);
        sViewsWithIds.put(R.id.assigneeText, 27);
        sViewsWithIds.put(R.id.dueDateText, 28);
        sViewsWithIds.put(R.id.priorityText, 29);
        sViewsWithIds.put(R.id.notesText, 30);
        sViewsWithIds.put(R.id.locationText, 31);
        sViewsWithIds.put(R.id.contactText, 32);
        sViewsWithIds.put(R.id.amountText, 33);
        sViewsWithIds.put(R.id.quantityText, 34);
        sViewsWithIds.put(R.id.unitText, 35);
        sViewsWithIds.put(R.id.totalText, 36);
        sViewsWithIds.put(R.id.discountText, 37);
        sViewsWithIds.put(R.id.taxText, 38);
        sViewsWithIds.put(R.id.shippingText, 39);
        sViewsWithIds.put(R.id.referenceText, 40);
        sViewsWithIds.put(R.id.remarksText, 41);
        sViewsWithIds.put(R.id.createdByText, 42);
        sViewsWithIds.put(R.id.updatedByText, 43);
        sViewsWithIds.put(R.id.startTimeText, 44);
        sViewsWithIds.put(R.id.endTimeText, 45);
        sViewsWithIds.put(R.id.tvOutletMoreInfo, 46);
        sViewsWithIds.put(R.id.descriptionText, 47);
        sViewsWithIds.put(R.id.tvOutletPhoneNum, 48);
        sViewsWithIds.put(R.id.percentText, 49);
        sViewsWithIds.put(R.id.countText, 50);
        sViewsWithIds.put(R.id.codeText, 51);
        sViewsWithIds.put(R.id.nameText, 52);
        sViewsWithIds.put(R.id.categoryText, 53);
        sViewsWithIds.put(R.id.subcategoryText, 54);
        sViewsWithIds.put(R.id.ownerText, 55);
        sViewsWithIds.put(R.id.extraText, 56);
    }

    /**
     * -1 sets all 64 bits, so the binding reads as pending from field initialisation until
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public RetailerOrderTasksDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 57 is the 56 mapped ids plus slot 0, which no id maps to. The count must stay one above
        // the largest slot used, or the highest slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }

    private RetailerOrderTasksDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow slot order 1 to 56 without gaps or repeats, and the superclass
        // parameter list must match this order. A slot left null because its id is missing from
        // the inflated layout is passed on as null.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (android.widget.Button) bindings[2]
                , (android.widget.Button) bindings[3]
                , (android.widget.Button) bindings[4]
                , (android.widget.Button) bindings[5]
                , (android.widget.Button) bindings[6]
                , (android.widget.Button) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[12]
                , (android.view.View) bindings[13]
                , (android.view.View) bindings[14]
                , (android.view.View) bindings[15]
                , (android.view.View) bindings[16]
                , (android.view.View) bindings[17]
                , (android.view.View) bindings[18]
                , (android.view.View) bindings[19]
                , (android.view.View) bindings[20]
                , (android.view.View) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[43]
                , (com.google.android.material.textview.MaterialTextView) bindings[44]
                , (android.widget.TextView) bindings[45]
                , (com.google.android.material.textview.MaterialTextView) bindings[46]
                , (com.google.android.material.textview.MaterialTextView) bindings[47]
                , (android.widget.TextView) bindings[48]
                , (android.widget.TextView) bindings[49]
                , (android.widget.TextView) bindings[50]
                , (android.widget.TextView) bindings[51]
                , (android.widget.TextView) bindings[52]
                , (android.widget.TextView) bindings[53]
                , (android.widget.TextView) bindings[54]
                , (android.widget.TextView) bindings[55]
                , (android.widget.TextView) bindings[56]
        );
        // Tags the root view with this binding so the binding can be retrieved from that view
        // later.
        setRootTag(root);
        // Schedules the first bind pass; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // requestRebind runs after the lock is released, so the scheduling call never holds this
        // object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no field change is ever reported here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing to 0 is the whole bind: there are no expressions to evaluate and no view to
        // update.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
