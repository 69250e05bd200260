/*
 * Binds a pick-up and delivery card layout made of plain views, a spinner and text inputs, with no
 * includes and nothing observed. The public constructor maps the root into 19 slots. The private
 * constructor passes them to the superclass, keeps the card at slot 0 in its own field, tags the
 * root with this binding and calls invalidateAll. After that, the only state is one dirty bit,
 * which invalidateAll sets and executeBindings clears.
 */
package app.databinding;

public class PickUpDeliveryBinding2 extends SummaryFormBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;

    static {
        // A null includes table means every slot holds a plain view.
        INCLUDES = null;
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        // Slots 1 to 18 are fixed by this table and read back by number in the constructor, so a
        // new id needs a new slot and a larger array size.
        VIEWS_WITH_IDS.put(in.newtel.abt.onthego.R.id.linearViewPickUpDeliveryOrders, 1);
        VIEWS_WITH_IDS.put(in.newtel.abt.onthego.R.id.linearViewBrandName, 2);
        VIEWS_WITH_IDS.put(in.newtel.abt.onthego.R.id.tvPickupBrandName, 3);
        VIEWS_WITH_IDS.put(in.newtel.abt.onthego.R.id.tvPickupProductName, 4);
        VIEWS_WITH_IDS.put(in.newtel.abt.onthego.R.id.linearViewPickUpOrderQty, 5);
        VIEWS_WITH_IDS.put(in.newtel.abt.onthego.R.id.tvPickupOrderQty, 6);
        VIEWS_WITH_IDS.put(in.newtel.abt.onthego.R.id.linearViewPurchaseOrderAmt, 7);
        VIEWS_WITH_IDS.put(in.newtel.abt.onthego.R.id.tvPickupOrderAmount, 8);
        VIEWS_WITH_IDS.put(in.newtel.abt.onthego.R.id.linearViewDeliveryQty, 9);
        VIEWS_WITH_IDS.put(in.newtel.abt.onthego.R.id.textInputOutForDeliveryOrderQty, 10);
        VIEWS_WITH_IDS.put(in.newtel.abt.onthego.R.id.edOutForDeliveryOrderQty, 11);
        VIEWS_WITH_IDS.put(in.newtel.abt.onthego.R.id.textInputOutForDeliveryOrderDeliveryQty, 12);
        VIEWS_WITH_IDS.put(in.newtel.abt.onthego.R.id.edOutForDeliveryOrderDeliveryQty, 13);
        VIEWS_WITH_IDS.put(in.newtel.abt.onthego.R.id.linearViewDeliveryReasons, 14);
        VIEWS_WITH_IDS.put(in.newtel.abt.onthego.R.id.linearViewSpnReasons, 15);
        VIEWS_WITH_IDS.put(in.newtel.abt.onthego.R.id.spnReasons, 16);
        VIEWS_WITH_IDS.put(in.newtel.abt.onthego.R.id.btnAddToCart, 17);
        VIEWS_WITH_IDS.put(in.newtel.abt.onthego.R.id.deliveryActionsLayout, 18);
    }


    /**
     * -1L marks all bits dirty until invalidateAll narrows the flags to 1L; executeBindings clears
     * them and binds nothing else.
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

        // Schedules executeBindings instead of running it in this call.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, as the 0 passed to the superclass declares, so every
        // change notification is ignored.
        return false;
    }

    public PickUpDeliveryBinding2(androidx.databinding.DataBindingComponent $component$, android.view.View root) {
        // 19 slots cover the card at 0 and the ids mapped to 1 through 18.
        this($component$, root, mapBindings($component$, root, 19, INCLUDES, VIEWS_WITH_IDS));
    }

    private PickUpDeliveryBinding2(androidx.databinding.DataBindingComponent $component$, android.view.View root, Object[] bindings) {
        // The first run of arguments passes slots 1 to 17 in the superclass's parameter order. The
        // second run passes slots 2 to 16 again, plus slot 18, which appears only there. Changing
        // the superclass parameters therefore means editing both runs.
        super($component$, root, 0
                , (android.widget.Button) bindings[17]
                , (com.google.android.material.textfield.TextInputEditText) bindings[13]
                , (com.google.android.material.textfield.TextInputEditText) bindings[11]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.Spinner) bindings[16]
                , (com.google.android.material.textfield.TextInputLayout) bindings[12]
                , (com.google.android.material.textfield.TextInputLayout) bindings[10]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.LinearLayout) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[8], (android.widget.LinearLayout) bindings[9], (com.google.android.material.textfield.TextInputLayout) bindings[10], (com.google.android.material.textfield.TextInputEditText) bindings[11], (com.google.android.material.textfield.TextInputLayout) bindings[12], (com.google.android.material.textfield.TextInputEditText) bindings[13], (android.widget.LinearLayout) bindings[14], (android.widget.Spinner) bindings[16], (android.widget.LinearLayout) bindings[18]);
        // Slot 0 is not among the superclass arguments, so this class casts it to the card view
        // and holds it.
        this.cardRoot = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardRoot.setTag(null);
        // Lets the binding be found again from its root view.
        setRootTag(root);
        invalidateAll();

    }


    private final com.google.android.material.card.MaterialCardView cardRoot;


}
