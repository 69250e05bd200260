/*
 * Binds a task report form made of text inputs, three spinners, several LinearLayout sections, a
 * submit button and two included layouts that carry their own bindings. mapBindings fills 30 slots
 * using both the id map and the include table. The constructor then passes the views and both
 * included bindings to the superclass, registers the included bindings as children and tags the
 * root. Invalidation, the pending check and execution each cover this binding's dirtyFlags and
 * then the toolbarInclude and summaryInclude bindings, so a pass over the parent also runs its
 * children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class TaskReportBinding2 extends EditableFormBinding {

    /**
     * Each include entry names the host slot, the include tag, the slot the included binding takes
     * and the layout it inflates.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(30);
        // Slot 1 hosts the sa_sourcing_report_temp13 include, whose binding goes to slot 3. Slot 2
        // hosts sa_documentation_report_temp13, whose binding goes to slot 4.
        includedLayouts.setIncludes(
            1, new String[] {"sa_sourcing_report_temp13"}, new int[] {3}, new int[] {in.newtel.abt.onthego.R.layout.sa_sourcing_report_temp13});
        includedLayouts.setIncludes(
            2, new String[] {"sa_documentation_report_temp13"}, new int[] {4}, new int[] {in.newtel.abt.onthego.R.layout.sa_documentation_report_temp13});
        }
    private static final SparseIntArray viewsWithIds;
    static {
        // Ids start at slot 5 because slots 0 to 4 hold the root, the two include hosts and the
        // two included bindings. The ids then run from 5 to 29 with no gaps.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(in.newtel.abt.onthego.R.id.edDateOfVisitOrCall, 5);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.edTaskTimeAndDuration, 6);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.edRMName, 7);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.textInputClientName, 8);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.edClientName, 9);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewSpnClientType, 10);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.spinnerClientType, 11);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewProductCategory, 12);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.spinnerProductCategory, 13);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.textInputClientAddress, 14);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.edClientAddress, 15);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.textInputContactPersonName, 16);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.edContactPersonName, 17);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.textInputDesignationOfContactPerson, 18);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.edDesignationOfContactPerson, 19);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.textInputContactNumber, 20);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.edContactNumber, 21);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.textInputEmail, 22);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.edEmailAddress, 23);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewFollowUpReport, 24);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.edNextFollowUpDate, 25);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewSpnOfficeWorkActivityType, 26);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.spinnerActivityType, 27);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.edSaMeetingRemarks, 28);
        viewsWithIds.put(in.newtel.abt.onthego.R.id.btnSubmitTaskReport, 29);
    }
    // bit 0x1 and 0x2: included bindings changed; 0x4: full rebind
    private long dirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any child-change bits with the full-rebind bit 0x4 before the children
                // are invalidated.
                dirtyFlags = 4L;
        }
        // Both included bindings are invalidated too, and requestRebind comes last.
        toolbarInclude.invalidateAll();
        summaryInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags first, then each child. A child with pending work keeps
        // this returning true even when dirtyFlags is 0.
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (summaryInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public TaskReportBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 30 matches the size given to IncludedLayouts, and the highest slot used, 29 for the
        // submit button, fits inside it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, includedLayouts, viewsWithIds));
    }
    private TaskReportBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observable fields, numbered 0 and 1 in onFieldChange. The
        // argument order comes from the superclass, with slot 4 cast to SpinnerTripleBinding and
        // slot 3 to NineSpinnerBinding.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[25]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[28]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (SpinnerTripleBinding) bindings[4]
            , (NineSpinnerBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.Spinner) bindings[27]
            , (android.widget.Spinner) bindings[11]
            , (android.widget.Spinner) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            );
        this.rootLayout.setTag(null);
        // Sets this binding as the parent of each child, so a rebind requested by a child is
        // routed here.
        setContainedBinding(summaryInclude);
        setContainedBinding(toolbarInclude);
        this.sectionLayout3.setTag(null);
        this.sectionLayout4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0 and 1 each route to a handler; any other id returns false and leaves the
        // flags alone.
        switch (localFieldId) {
            case 0 :
                return onChangeSourcingReport((SpinnerTripleBinding) object, fieldId);
            case 1 :
                return onChangeDocumentationReport((NineSpinnerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSourcingReport(SpinnerTripleBinding SourcingReport, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true. For example, flags 0 become 1, while any
        // other id changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDocumentationReport(NineSpinnerBinding DocumentationReport, int fieldId) {
        // Follows the same rule with bit 0x2: for field id 0, flags 0x4 become 0x6.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all bits, then executeBindingsOn runs each child's pending work, toolbar
            // first.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbarInclude);
        ViewDataBinding.executeBindingsOn(summaryInclude);
    }
}
