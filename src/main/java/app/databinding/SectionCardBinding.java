/*
 * Binds a section card layout to the view fields of its base class. The layout has two picture
 * views, two searchable dropdowns with their rows, two camera views, two text inputs with their
 * layouts, and a save view. mapBindings fills a 16-slot array. The constraint root at slot 0 is
 * kept in a private field here because the base constructor has no parameter for it. No fields are
 * observed, so invalidateAll and executeBindings only set and clear the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import in.newtel.abt.onthego.R;

public class SectionCardBinding extends ImageFormBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Holds slot 0, the layout root. It is the only mapped view not passed to the base
     * constructor.
     */
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    static {
        // No included layouts in this card.
        sIncludes = null;
        // Maps ids to slots 1 through 15; mapBindings is given 16 so slot 15 fits.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.materialCardView, 1);
        sViewsWithIds.put(R.id.tvSectionName, 2);
        sViewsWithIds.put(R.id.imageViewPic1, 3);
        sViewsWithIds.put(R.id.imageViewPic2, 4);
        sViewsWithIds.put(R.id.linearViewSpndropDown1, 5);
        sViewsWithIds.put(R.id.spinnerDropDown1, 6);
        sViewsWithIds.put(R.id.linearViewSpndropDown2, 7);
        sViewsWithIds.put(R.id.spinnerDropDown2, 8);
        sViewsWithIds.put(R.id.imageCamera1, 9);
        sViewsWithIds.put(R.id.imageCamera2, 10);
        sViewsWithIds.put(R.id.textInputBox1, 11);
        sViewsWithIds.put(R.id.edBox1, 12);
        sViewsWithIds.put(R.id.textInputBox2, 13);
        sViewsWithIds.put(R.id.edBox2, 14);
        sViewsWithIds.put(R.id.btnSave, 15);
    }

    public SectionCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private SectionCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base parameter order. Slot 15 goes first as an ImageView, so the view
        // behind that id must be an ImageView or a subclass, or construction throws a
        // ClassCastException.
        super(bindingComponent, root, 0
                , (ImageView) bindings[15]
                , (TextInputEditText) bindings[12]
                , (TextInputEditText) bindings[14]
                , (ImageView) bindings[9]
                , (ImageView) bindings[10]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[7]
                , (MaterialCardView) bindings[1]
                , (SearchableSpinner) bindings[6]
                , (SearchableSpinner) bindings[8]
                , (TextInputLayout) bindings[11]
                , (TextInputLayout) bindings[13]
                , (TextView) bindings[2]
        );
        // Slot 0 is the root view, cast to the constraint layout that the layout file declares
        // there.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view once its tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no variables, a pass has nothing to evaluate beyond clearing the flag.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Invalidation sets the single flag bit and schedules a pass.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count of 0 means no observable is registered, so this returns false for
        // every call.
        return false;
    }
}
