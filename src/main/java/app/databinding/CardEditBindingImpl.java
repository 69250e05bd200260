/*
 * Connects sixteen views of a card layout to CardEditBinding: a card, three images, eleven text
 * views and one editable input. A static table assigns each id a slot, mapBindings fills a
 * 17-element array from the inflated root, and the constructor casts slots 1 to 16 in order for
 * the parent. Afterwards only a lock-guarded dirty flag changes, since nothing is bound to data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding of layout/pretailer_retailer_flow_products_list_item: finds the views of CardEditBinding by their ids;
 * keeps the variables the screen sets.
 */
public class CardEditBindingImpl extends CardEditBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.firstImage, 2);
        sViewsWithIds.put(R.id.secondImage, 3);
        sViewsWithIds.put(R.id.thirdImage, 4);
        // The text ids do not form one run: firstText to sixthText take 5 to 10, input breaks in
        // at 11, and seventhText to eleventhText resume at 12, so ninthText is 14.
        sViewsWithIds.put(R.id.firstText, 5);
        sViewsWithIds.put(R.id.secondText, 6);
        sViewsWithIds.put(R.id.thirdText, 7);
        sViewsWithIds.put(R.id.fourthText, 8);
        sViewsWithIds.put(R.id.fifthText, 9);
        sViewsWithIds.put(R.id.sixthText, 10);
        // input is the only EditText; the other slots from 5 to 16 are TextView casts.
        sViewsWithIds.put(R.id.input, 11);
        sViewsWithIds.put(R.id.seventhText, 12);
        sViewsWithIds.put(R.id.eighthText, 13);
        sViewsWithIds.put(R.id.ninthText, 14);
        sViewsWithIds.put(R.id.tenthText, 15);
        sViewsWithIds.put(R.id.eleventhText, 16);
    }

    private long mDirtyFlags = -1L;

    public CardEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 is the highest slot, 16, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private CardEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // An EditText is a TextView, so a plain TextView at slot 11 fails the cast, while the
        // input placed at a TextView slot would pass.
        super(bindingComponent, root, 0
                , (com.google.android.material.card.MaterialCardView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.EditText) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
        );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single set bit marks the binding dirty for the scheduled rebind.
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
        // Returns false for any field, as none is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
