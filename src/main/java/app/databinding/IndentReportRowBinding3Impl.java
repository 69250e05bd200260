/*
 * Binds a card row of text views to IndentReportRowBinding3 and accepts one variable, the indent
 * report, through setIndentReport. Setting the report stores it in mIndentReport, marks bit 0x1 in
 * the flag word and asks for a rebind; invalidateAll instead replaces the word with 0x2.
 * hasPendingBindings reports any nonzero word, and executeBindings resets it to 0 without reading
 * the report or writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/indent_report_row_layout: finds the views of IndentReportRowBinding3 by their ids;
 * keeps the variables the screen sets.
 */
public class IndentReportRowBinding3Impl extends IndentReportRowBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.card, 2);
        sViewsWithIds.put(R.id.firstText, 3);
        sViewsWithIds.put(R.id.secondText, 4);
        sViewsWithIds.put(R.id.thirdText, 5);
        sViewsWithIds.put(R.id.fourthText, 6);
        sViewsWithIds.put(R.id.fifthText, 7);
    }

    private long mDirtyFlags = -1L;

    public IndentReportRowBinding3Impl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at 0, then rootLayout, card and the five text views at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private IndentReportRowBinding3Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (com.google.android.material.card.MaterialCardView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
        );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setIndentReport(com.selrerel.abt.client_outlet.model.IndentAndDemandReportsByDateRangeBaseResponse.Data.IndentReport indentReport) {
        // The field is written before the flag is set and the rebind requested, so the value is in
        // place before a rebind can run; a null report is stored as is.
        this.mIndentReport = indentReport;
        synchronized (this) {
            // OR keeps any bits already pending, such as 0x2 from invalidateAll, instead of
            // overwriting them.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
