/*
 * Binds a small money-collection row of two text views and an amount input, with no includes and
 * no observed fields, so its binding cycle only sets and clears one dirty bit. The constructor
 * maps five slots, with the root at 0, and ends with invalidateAll to schedule the first pass.
 */
package app.databinding;

public class MoneyCollectionBinding3 extends TextFieldBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;

    static {
        // With no includes, mapBindings only resolves the tagged root and the id-mapped views.
        INCLUDES = null;
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(in.newtel.abt.onthego.R.id.tvMoneyCollectionType, 1);
        VIEWS_WITH_IDS.put(in.newtel.abt.onthego.R.id.tvPaymentMethodType, 2);
        VIEWS_WITH_IDS.put(in.newtel.abt.onthego.R.id.textInputAmount, 3);
        VIEWS_WITH_IDS.put(in.newtel.abt.onthego.R.id.edMoneyCollectionAmt, 4);
    }


    /**
     * Starts with all bits dirty until invalidateAll narrows the flags to 1L.
     */
    private long dirtyFlags = -1L;


    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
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
            dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the 0 passed to the superclass declares that there are no observed
        // fields.
        return false;
    }

    public MoneyCollectionBinding3(androidx.databinding.DataBindingComponent $component$, android.view.View root) {
        this($component$, root, mapBindings($component$, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    private MoneyCollectionBinding3(androidx.databinding.DataBindingComponent $component$, android.view.View root, Object[] bindings) {
        super($component$, root, 0
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (android.widget.LinearLayout) bindings[0]
                , (com.google.android.material.textfield.TextInputLayout) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // Clears the binding tag left on the root container.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();

    }


}
