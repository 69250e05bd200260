/*
 * Data binding for the add-product screen, built from an already inflated root rather than through
 * a static inflate. The public constructor has mapBindings walk the tree and fill a seven-slot
 * array: slot 0 is the root, slots 1 to 6 the views listed in sViewsWithIds. The private
 * constructor then casts each slot into its field.
 */
package ze;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import com.google.android.material.textfield.TextInputEditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

/**
 * Binding for fragment_add_product_wc (AddProductWCFragment): the EAN code search and the category, brand and model
 * pickers of a product to add, and the next button. It has no variables.
 */
public class FragmentAddProductWcBinding extends ViewDataBinding {
    /**
     * Maps a view id to its slot in the bindings array. eanCodeInput goes to slot 1 and becomes
     * bindings[1]; nextButton goes to slot 6. The size passed to mapBindings, 7, must stay larger
     * than the highest slot.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.eanCodeInput, 1);
        sViewsWithIds.put(R.id.searchButton, 2);
        sViewsWithIds.put(R.id.categoryField, 3);
        sViewsWithIds.put(R.id.brandField, 4);
        sViewsWithIds.put(R.id.modelField, 5);
        sViewsWithIds.put(R.id.nextButton, 6);
    }

    public final LinearLayout rootLayout;
    public final TextInputEditText eanCodeInput;
    public final Button searchButton;
    public final TextInputEditText categoryField;
    public final TextInputEditText brandField;
    public final TextInputEditText modelField;
    public final Button nextButton;

    public FragmentAddProductWcBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentAddProductWcBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field ids, since the binding has no observable fields.
        super(bindingComponent, root, 0);
        rootLayout = (LinearLayout) bindings[0];
        eanCodeInput = (TextInputEditText) bindings[1];
        searchButton = (Button) bindings[2];
        categoryField = (TextInputEditText) bindings[3];
        brandField = (TextInputEditText) bindings[4];
        modelField = (TextInputEditText) bindings[5];
        nextButton = (Button) bindings[6];
        // Clears the layout tag left on the root once mapBindings has read it. setRootTag then
        // stores this binding on the root so the binding can be found again from the view.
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

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
