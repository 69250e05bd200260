/*
 * Binds a client-details form layout to its views and to one included bank-details layout, and
 * keeps a set of dirty bits that drives rebinding. The public constructor scans the root view with
 * mapBindings into a 28-slot array. The private constructor hands those slots to the superclass,
 * records the inner container and calls invalidateAll to mark everything dirty and ask for a
 * rebind. When the included binding reports a change, onFieldChange sets bit 1L. executeBindings
 * clears the flags and rebinds the include, and hasPendingBindings reports work pending in either
 * this binding or the include.
 */
package app.databinding;

public class ClientDetailsBinding2 extends LargeFormBinding6 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;

    static {
        // A slot count of 28 covers indices 0 through 27: the root at 0, the container at 1, the
        // included layout at 2 and the id-mapped views at 3 to 27.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        // Declares that the view in slot 1 holds one include, whose binding goes into slot 2 and
        // is inflated from the bank-details layout.
        INCLUDES.setIncludes(1, new String[]{"add_outlet_client_bank_details"},
                new int[]{2},
                new int[]{in.newtel.abt.onthego.R.layout.add_outlet_client_bank_details});
        // Each view id below is mapped to the slot its view takes in the array that mapBindings
        // fills. The constructor casts those slots by number, so renumbering here means changing
        // the casts too.
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(in.newtel.abt.onthego.R.id.linearViewSpnSelectClient, 3);
        VIEWS_WITH_IDS.put(in.newtel.abt.onthego.R.id.spinnerClientNames, 4);
        VIEWS_WITH_IDS.put(in.newtel.abt.onthego.R.id.linearViewSpnClientStatus, 5);
        VIEWS_WITH_IDS.put(in.newtel.abt.onthego.R.id.spinnerUpdateStatus, 6);
        VIEWS_WITH_IDS.put(in.newtel.abt.onthego.R.id.linearViewSpnClientTitle, 7);
        VIEWS_WITH_IDS.put(in.newtel.abt.onthego.R.id.spinnerClientTitle, 8);
        VIEWS_WITH_IDS.put(in.newtel.abt.onthego.R.id.textInputClientName, 9);
        VIEWS_WITH_IDS.put(in.newtel.abt.onthego.R.id.edClientName, 10);
        VIEWS_WITH_IDS.put(in.newtel.abt.onthego.R.id.textInputContactPersonName, 11);
        VIEWS_WITH_IDS.put(in.newtel.abt.onthego.R.id.edContactPersonName, 12);
        VIEWS_WITH_IDS.put(in.newtel.abt.onthego.R.id.textInputClientLastName, 13);
        VIEWS_WITH_IDS.put(in.newtel.abt.onthego.R.id.edClientLastName, 14);
        VIEWS_WITH_IDS.put(in.newtel.abt.onthego.R.id.textInputContactPersonNumber, 15);
        VIEWS_WITH_IDS.put(in.newtel.abt.onthego.R.id.edContactPersonNumber, 16);
        VIEWS_WITH_IDS.put(in.newtel.abt.onthego.R.id.textInputClientDOB, 17);
        VIEWS_WITH_IDS.put(in.newtel.abt.onthego.R.id.edClientDOB, 18);
        VIEWS_WITH_IDS.put(in.newtel.abt.onthego.R.id.textInputClientEmail, 19);
        VIEWS_WITH_IDS.put(in.newtel.abt.onthego.R.id.edClientEmail, 20);
        VIEWS_WITH_IDS.put(in.newtel.abt.onthego.R.id.linearViewSpnCity, 21);
        VIEWS_WITH_IDS.put(in.newtel.abt.onthego.R.id.spinnerCity, 22);
        VIEWS_WITH_IDS.put(in.newtel.abt.onthego.R.id.textInputClientAddress, 23);
        VIEWS_WITH_IDS.put(in.newtel.abt.onthego.R.id.edClientAddress, 24);
        VIEWS_WITH_IDS.put(in.newtel.abt.onthego.R.id.textInputClientRemarks, 25);
        VIEWS_WITH_IDS.put(in.newtel.abt.onthego.R.id.edClientRemarks, 26);
        VIEWS_WITH_IDS.put(in.newtel.abt.onthego.R.id.btnUpdateClient, 27);
    }


    /**
     * Bit flags for work that still needs binding. Starting at -1L sets all 64 bits, so the first
     * check reports work before invalidateAll narrows it. Bit 1L tracks the included layout and 2L
     * a full invalidation.
     */
    private long dirtyFlags = -1L;


    @Override
    protected void executeBindings() {
        // The flags are cleared under the lock before binding, so a change that arrives during the
        // child rebind sets its bit again and is not lost.
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // No expressions are bound in this layout itself; the only work is forwarding to the
        // included binding.
        executeBindingsOn(pictureView);

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in the included binding counts as pending here too, so callers need only
        // ask the outer binding.
        if (pictureView.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than ORing into them, leaving only the
            // full-invalidation bit. The included binding is invalidated separately because its
            // flags live in its own object.
            dirtyFlags = 2L;
        }
        pictureView.invalidateAll();

        // Schedules executeBindings instead of running it in this call.
        requestRebind();
    }

    /**
     * Only field id 0, the id data binding uses for a change to the whole object, sets the
     * include's bit and returns true; any other field id is ignored and returns false.
     */
    private boolean onChangeClientBankDetails(app.databinding.LargeFormBinding7 ClientBankDetails, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }

        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the single observed field, declared by passing 1 to the superclass
        // constructor, and it arrives as the included LargeFormBinding7.
        switch (localFieldId) {
            case 0:
                return onChangeClientBankDetails((LargeFormBinding7) object, fieldId);
        }
        return false;
    }

    public ClientDetailsBinding2(androidx.databinding.DataBindingComponent $component$, android.view.View root) {
        // mapBindings scans root once and returns the 28-slot array that the private constructor
        // unpacks.
        this($component$, root, mapBindings($component$, root, 28, INCLUDES, VIEWS_WITH_IDS));
    }

    private ClientDetailsBinding2(androidx.databinding.DataBindingComponent $component$, android.view.View root, Object[] bindings) {
        // The 1 is the number of local fields this binding observes. The slots are passed in the
        // order the superclass parameters declare, not in slot order; for example, bindings[27],
        // the update button, comes first.
        super($component$, root, 1
                , (android.widget.Button) bindings[27]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.google.android.material.textfield.TextInputEditText) bindings[24]
                , (com.google.android.material.textfield.TextInputEditText) bindings[18]
                , (com.google.android.material.textfield.TextInputEditText) bindings[20]
                , (com.google.android.material.textfield.TextInputEditText) bindings[14]
                , (com.google.android.material.textfield.TextInputEditText) bindings[10]
                , (com.google.android.material.textfield.TextInputEditText) bindings[26]
                , (com.google.android.material.textfield.TextInputEditText) bindings[12]
                , (com.google.android.material.textfield.TextInputEditText) bindings[16]
                , (LargeFormBinding7) bindings[2]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[3]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[22]
                , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[4]
                , (android.widget.Spinner) bindings[8]
                , (android.widget.Spinner) bindings[6]
                , (com.google.android.material.textfield.TextInputLayout) bindings[23]
                , (com.google.android.material.textfield.TextInputLayout) bindings[17]
                , (com.google.android.material.textfield.TextInputLayout) bindings[19]
                , (com.google.android.material.textfield.TextInputLayout) bindings[13]
                , (com.google.android.material.textfield.TextInputLayout) bindings[9]
                , (com.google.android.material.textfield.TextInputLayout) bindings[25]
                , (com.google.android.material.textfield.TextInputLayout) bindings[11]
                , (com.google.android.material.textfield.TextInputLayout) bindings[15]
        );
        // Clears the tag that mapBindings used to find this view, so the view no longer carries a
        // binding tag.
        this.rootLayout.setTag(null);
        // Makes the included binding a child of this one, so it follows this binding's lifecycle
        // and rebinding.
        setContainedBinding(this.pictureView);
        this.rootLayout9 = (android.widget.LinearLayout) bindings[1];
        this.rootLayout9.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last, once every field is assigned, because it touches the included binding and
        // requests a rebind.
        invalidateAll();

    }

    /**
     * Slot 1, the container that holds the include; this class keeps it because the superclass
     * constructor takes no argument for it.
     */
    private final android.widget.LinearLayout rootLayout9;


}
