/*
 * Binds a list item whose MaterialCardView root holds two LinearLayouts and four texts, with the
 * ids tvDocumentName, tvDocuments, tvDocumentIssueDate and tvDocumentExpDate. mapBindings collects
 * seven slots, which go to TwoColumnDetailsBinding. The root card is held separately in
 * mboundView0, because no superclass view parameter receives it. The layout has no variables, so
 * binding only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DocumentItemBindingImpl extends TwoColumnDetailsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 6 follow the put order here; slot 0 is the root card.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewTodayPlannerListItem, 1);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.linearViewTaskType, 2);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvDocumentName, 3);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvDocuments, 4);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvDocumentIssueDate, 5);
        sViewsWithIds.put(in.newtel.abt.onthego.R.id.tvDocumentExpDate, 6);
    }
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public DocumentItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven is the highest mapped index, 6, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DocumentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: slot 2 before slot 1,
        // and the expiry date text (6) before the issue date text (5). All four texts share a
        // type, so a wrong index compiles but fills the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // bindings[0] is the root card; it is kept in this field so that its tag can be cleared on
        // the next line.
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * The initializer sets all bits, then invalidateAll sets 0x1 before the constructor returns,
     * so a fresh binding always reports pending work.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, whichever bit it is.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        // The lowest bit replaces all other bits, and then requestRebind is called.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // With no observable fields, there is no change to report, so this always returns false.
        return false;
    }
}
