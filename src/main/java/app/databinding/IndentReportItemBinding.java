/*
 * Binds one indent report row. A GetIndentReportBaseResponse.Data value arrives through setData or
 * setVariable, which marks the binding dirty and requests a rebind. executeBindings then turns the
 * asset name, store name and model number into labelled text for three TextViews. It also shows or
 * hides each of those views and the RecyclerView. A single long, mDirtyFlags, guarded by
 * synchronized(this), is the only state shared between these calls. The constructor maps views
 * from the inflated root, clears their binding tags and calls invalidateAll, so the first binding
 * pass always runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.selrerel.abt.schedule_tasks.model.GetIndentReportBaseResponse;

import java.util.List;

import adapters.BindingAdapters;
import in.newtel.abt.onthego.R;

public class IndentReportItemBinding extends IndentReportRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are registered here. row_cardView goes
        // to slot 5 and tvReportDate to slot 6 of the array that mapBindings builds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.row_cardView, 5);
        sViewsWithIds.put(R.id.tvReportDate, 6);
    }

    // bit 0: data changed, bit 1: everything invalidated
    private long mDirtyFlags = -1L;

    public IndentReportItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array from the root. The two ids above land in slots 5
        // and 6, and the other slots hold the layout's binding-tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private IndentReportItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 0 means no observable fields are tracked. Each array slot is cast to
        // the type the IndentReportRowBinding constructor expects, so a different view type in a
        // slot throws ClassCastException.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (RecyclerView) bindings[4]
                , (MaterialCardView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                );

        // Clears the binding tags on the tagged views. The two id-only views in slots 5 and 6 are
        // left alone.
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);

        // setRootTag links this binding to the root view. invalidateAll then schedules the first
        // pass, even if setData is never called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is a plain assignment, not an OR, so any earlier bits are replaced. A full pass
            // still follows, because executeBindings treats 0x2 the same way as 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the 0x2 left by invalidateAll, until
            // executeBindings resets the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setData(@Nullable GetIndentReportBaseResponse.Data Data) {
        // Null is accepted. With null data, the next pass sets "Asset Name   : null" and "Model
        // Number: null" as visible text, and hides the store name view and the list.
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is announced to observers before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Uses the same property id that setData passes to notifyPropertyChanged.
        boolean variableSet = true;
        // Any other id returns false, telling the caller that the variable does not belong to this
        // layout.
        if (1 == variableId) {
            setData((GetIndentReportBaseResponse.Data) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields, so no field change ever needs handling
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock. A setData that arrives during this
            // pass sets a fresh bit in the field and gets its own later pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GetIndentReportBaseResponse.Data Data = this.data;
        java.lang.String dataAssetName = null;
        java.lang.String assetNameText = null;
        java.lang.String storeNameText = null;
        java.lang.String modelNumberText = null;
        int storeNameVisibility = 0;
        int assetNameVisibility = 0;
        int modelNumberVisibility = 0;
        int reportDetailsVisibility = 0;

        // If either low bit is set, every value is recomputed. With neither set, nothing below
        // runs and the views keep their current state.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String dataStoreName;
            List<GetIndentReportBaseResponse.Data.ReportDetail> dataReportDetails;
            java.lang.String dataModelNumber;
            if (Data != null) {
                dataAssetName = Data.getAssetName();
                dataStoreName = Data.getStoreName();
                dataReportDetails = Data.getReportDetails();
                dataModelNumber = Data.getModelNumber();
            } else {
                dataModelNumber = null;
                dataStoreName = null;
                dataReportDetails = null;
            }

            // String concatenation turns a null value into the text null. For example, a null
            // asset name gives "Asset Name   : null", while "Pump" gives "Asset Name   : Pump".
            assetNameText = ("Asset Name   : ") + (dataAssetName);
            boolean dataStoreNameIsNull = (dataStoreName) == (null);
            storeNameText = ("Outlet Name : ") + (dataStoreName);
            boolean dataReportDetailsIsNull = (dataReportDetails) == (null);
            modelNumberText = ("Model Number: ") + (dataModelNumber);

            if((dirtyFlags & 0x3L) != 0) {
                if(dataStoreNameIsNull) {
                        // The bits from 0x4 to 0x200 set here go only into the local copy. The
                        // field itself was already cleared, so these bits never carry into another
                        // pass.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataReportDetailsIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            boolean dataAssetNameEquals;
            if (dataAssetName != null) {
                // Only an exact empty string hides the asset name. "" hides it, while null or a
                // single space leaves it visible.
                dataAssetNameEquals = dataAssetName.equals("");
            } else {
                dataAssetNameEquals = false;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataAssetNameEquals) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            boolean dataModelNumberEquals;
            if (dataModelNumber != null) {
                // The model number follows the same rule as the asset name: "" gives GONE, and
                // null gives VISIBLE with the text "Model Number: null".
                dataModelNumberEquals = dataModelNumber.equals("");
            } else {
                dataModelNumberEquals = false;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataModelNumberEquals) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // Store name and report details are hidden when null, while asset name and model
            // number are hidden when empty. For example, a store name of "" still shows "Outlet
            // Name : ", and an empty report list still leaves the RecyclerView visible.
            storeNameVisibility = ((dataStoreNameIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            assetNameVisibility = ((dataAssetNameEquals) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            modelNumberVisibility = ((dataModelNumberEquals) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            reportDetailsVisibility = ((dataReportDetailsIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Every view is written under the same condition, so text and visibility always come from
        // one snapshot of the data.
        if ((dirtyFlags & 0x3L) != 0) {
            this.recyclerView.setVisibility(reportDetailsVisibility);
            BindingAdapters.setText(this.titleText, assetNameText);
            this.titleText.setVisibility(assetNameVisibility);
            BindingAdapters.setText(this.subtitleText, storeNameText);
            this.subtitleText.setVisibility(storeNameVisibility);
            BindingAdapters.setText(this.valueText, modelNumberText);
            this.valueText.setVisibility(modelNumberVisibility);
        }
    }
}
