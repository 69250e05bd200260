/*
 * Binds a store-location filter layout made of a chain of spinner rows and a store-code input,
 * with no includes and no observed fields. The public constructor maps the root into 20 slots. The
 * private constructor hands every slot to the superclass, clears the root tag, records this
 * binding on the root and calls invalidateAll. The binding cycle only sets one dirty bit in
 * invalidateAll and clears it in executeBindings, so this class itself sets no view values.
 */
package app.databinding;

public class StoreLocationBinding extends SpinnerGridBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;

    static {
        // With no includes, each slot maps to a plain view.
        INCLUDES = null;
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        // Row containers and their spinners come in pairs, each container on an odd slot and its
        // spinner on the next even one, from region at 1 and 2 up to stores at 15 and 16. The
        // store-details block, the code layout and the code input take slots 17 to 19.
        VIEWS_WITH_IDS.put(in.newtel.abt.onthego.R.id.linearViewSpnRegion, 1);
        VIEWS_WITH_IDS.put(in.newtel.abt.onthego.R.id.spinnerRegion, 2);
        VIEWS_WITH_IDS.put(in.newtel.abt.onthego.R.id.linearViewSpnState, 3);
        VIEWS_WITH_IDS.put(in.newtel.abt.onthego.R.id.spinnerState, 4);
        VIEWS_WITH_IDS.put(in.newtel.abt.onthego.R.id.linearViewSpnCity, 5);
        VIEWS_WITH_IDS.put(in.newtel.abt.onthego.R.id.spinnerCity, 6);
        VIEWS_WITH_IDS.put(in.newtel.abt.onthego.R.id.linearViewSpnStoreLocation, 7);
        VIEWS_WITH_IDS.put(in.newtel.abt.onthego.R.id.spinnerStoreLocation, 8);
        VIEWS_WITH_IDS.put(in.newtel.abt.onthego.R.id.linearViewSpnPartnerName, 9);
        VIEWS_WITH_IDS.put(in.newtel.abt.onthego.R.id.spinnerPartnerName, 10);
        VIEWS_WITH_IDS.put(in.newtel.abt.onthego.R.id.linearViewSpnTpType, 11);
        VIEWS_WITH_IDS.put(in.newtel.abt.onthego.R.id.spinnerTpType, 12);
        VIEWS_WITH_IDS.put(in.newtel.abt.onthego.R.id.linearViewSpnSubDealerName, 13);
        VIEWS_WITH_IDS.put(in.newtel.abt.onthego.R.id.spinnerSubDealerName, 14);
        VIEWS_WITH_IDS.put(in.newtel.abt.onthego.R.id.linearViewSpnStores, 15);
        VIEWS_WITH_IDS.put(in.newtel.abt.onthego.R.id.spinnerStores, 16);
        VIEWS_WITH_IDS.put(in.newtel.abt.onthego.R.id.linearViewStoreDetails, 17);
        VIEWS_WITH_IDS.put(in.newtel.abt.onthego.R.id.textInputStoreCode, 18);
        VIEWS_WITH_IDS.put(in.newtel.abt.onthego.R.id.edStoreCode, 19);
    }


    /**
     * Starts fully dirty; invalidateAll in the constructor narrows the flags to the single bit 1L.
     */
    private long dirtyFlags = -1L;


    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the only bit; there are no view values to set.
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
        // The superclass was told there are 0 observed fields, so no change can be handled here.
        return false;
    }

    public StoreLocationBinding(androidx.databinding.DataBindingComponent $component$, android.view.View root) {
        // 20 slots: index 0 for the root container plus the 19 mapped ids.
        this($component$, root, mapBindings($component$, root, 20, INCLUDES, VIEWS_WITH_IDS));
    }

    private StoreLocationBinding(androidx.databinding.DataBindingComponent $component$, android.view.View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order; for example, bindings[19], the
        // store-code input, comes first and bindings[18], its layout, comes last.
        super($component$, root, 0
                , (com.google.android.material.textfield.TextInputEditText) bindings[19]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[17]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[6]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[10]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[2]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[4]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[8]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[16]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[14]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[12]
                , (com.google.android.material.textfield.TextInputLayout) bindings[18]
        );
        // Clears the binding tag on the superclass view sectionOne, so the tag is not kept after
        // mapping.
        this.sectionOne.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for the first rebind once every field is in place.
        invalidateAll();

    }


}
