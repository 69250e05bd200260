/*
 * Shows one stock entry in a card. setReportDetail stores the report detail and schedules a
 * rebind, and executeBindings writes the opening stock, as a string, into an edit text and the
 * product name into a text view through BindingAdapters.setText. Two dirty bits drive this: 0x1
 * for a new report detail and 0x2 for invalidateAll, and either one makes executeBindings refresh
 * both views. The constructor calls invalidateAll, so a first pass runs even before any detail is
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selrerel.abt.retailer.model.OpeningAndClosingStockBaseResponse;

import in.newtel.abt.onthego.R;

public class OpeningStockItemBindingImpl extends ClosingStockRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final MaterialCardView cardView;
    /**
     * Bit 0x1 means the report detail changed, and bit 0x2 means everything was invalidated; the
     * -1 start value is replaced in the constructor.
     */
    private long dirtyFlags = -1L;

    static {
        // Slots start at 3. Slots 1 and 2 hold views that mapBindings finds without an id entry,
        // and their tags are cleared in the constructor.
        sViewsWithIds.put(R.id.linearViewTodayPlannerListItem, 3);
        sViewsWithIds.put(R.id.textInputProductName, 4);
        sViewsWithIds.put(R.id.textInputQty, 5);
        sViewsWithIds.put(R.id.edQty, 6);
    }

    public OpeningStockItemBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        // Seven slots, 0 to 6: the root, the two views without an id entry and the four ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private OpeningStockItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextInputEditText) bindings[2]
                , (TextInputEditText) bindings[6]
                , (LinearLayout) bindings[3]
                , (TextInputLayout) bindings[4]
                , (TextInputLayout) bindings[5]
                , (TextView) bindings[1]
        );
        // The two bound views and the card root get their plain tags cleared once mapping no
        // longer needs them.
        editText1.setTag(null);
        cardView = (MaterialCardView) bindings[0];
        cardView.setTag(null);
        textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setReportDetail(OpeningAndClosingStockBaseResponse.Data.ReportDetail openingStockItem) {
        // Assigned before the flag is set, so the scheduled executeBindings reads the new detail.
        this.mReportDetail = openingStockItem;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the property with id 7 changed, then schedules the
        // rebind that writes the views.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            // Copies and clears the flags in one locked step. A setReportDetail that arrives
            // during the view updates sets its bit again and gets its own rebind instead of being
            // wiped.
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0L;
        }
        int openningStockData = 0;
        OpeningAndClosingStockBaseResponse.Data.ReportDetail openingStockItem = this.mReportDetail;
        String javaLangStringOpeningStock = null;
        String modelReportDetailProductName = null;
        // 0x3 covers both bits, so either a new detail or invalidateAll leads to a refresh.
        if ((localDirtyFlags & 0x3L) != 0L) {
            // With a null detail the stock stays 0 and the name stays null, so the edit text gets
            // 0 as text; with an opening stock of 12 it gets 12.
            if (openingStockItem != null) {
                // read openingStockItem.openingStock
                openningStockData = openingStockItem.getOpeningStock();
                // read openingStockItem.productName
                modelReportDetailProductName = openingStockItem.getProductName();
            }
            javaLangStringOpeningStock = String.valueOf(openningStockData);
        }
        // Uses the same mask as above, so views are written only when the values were just
        // computed.
        if ((localDirtyFlags & 0x3L) != 0L) {
            BindingAdapters.setText(this.editText1, javaLangStringOpeningStock);
            BindingAdapters.setText(this.textView, modelReportDetailProductName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks every binding as dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is a bit that setReportDetail never uses, so the two kinds of change stay
            // distinct, though both trigger the same refresh.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int variableId, Object variable, int value) {
        return false;
    }
}
