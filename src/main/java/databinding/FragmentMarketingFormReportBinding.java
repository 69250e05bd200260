/*
 * Holds typed references to the marketing report form: the site choice, the met person's details,
 * the tonnage and purchase inputs, the skip reason, photo capture, the image list and the submit
 * button. The constructor finds each view once by id under the ScrollView root. It binds the
 * included site form by building that form's own binding on the view with the siteLayout id.
 * inflate is the only way to create the binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.databinding.AddSiteBinding;
import app.databinding.ManagersFormBinding;
import in.newtel.abt.onthego.R;

/**
 * View binding of layout/fragment_marketing_form_report (the marketing form report screen), written as the
 * build tools generate one: the views the screen and its handlers read, found by their ids. The included site
 * form (add_site_dealer_marketing_form_item) is bound by its own binding, as the dealer form binds it.
 */
public final class FragmentMarketingFormReportBinding {
    private final ScrollView rootView;
    public final LinearLayout parentLayout;
    public final Spinner siteSpinner;
    /**
     * The field is declared as ManagersFormBinding but filled with an AddSiteBinding, so callers
     * see only the members ManagersFormBinding exposes.
     */
    public final ManagersFormBinding siteLayout;
    public final Spinner metPersonTypeSpinner;
    public final TextInputLayout metPersonNameLayout;
    public final TextInputEditText metPersonNameInput;
    public final TextInputEditText contactNumberInput;
    /**
     * The tonnage, quantity, brand and date inputs are exposed only as edit texts. Only the met
     * person's name also has its TextInputLayout here.
     */
    public final TextInputEditText expectedTonnageInput;
    public final TextInputEditText currentTonnageInput;
    public final TextInputEditText lastPurchaseQuantityInput;
    public final TextInputEditText brandPurchasedInput;
    public final TextInputEditText nextPurchaseDateInput;
    public final Spinner skipReasonSpinner;
    public final Button reportPhotoButton;
    public final RecyclerView reportImagesRecycler;
    public final Button submitButton;

    private FragmentMarketingFormReportBinding(ScrollView rootView) {
        this.rootView = rootView;
        // parentLayout is found by id under the ScrollView, so it is not the object getRoot()
        // returns.
        parentLayout = rootView.findViewById(R.id.parentLayout);
        siteSpinner = rootView.findViewById(R.id.siteSpinner);
        // null is passed as the DataBindingComponent. The included view is looked up first, so if
        // the siteLayout id is missing, AddSiteBinding is given null as its root.
        siteLayout = new AddSiteBinding(null, rootView.findViewById(R.id.siteLayout));
        metPersonTypeSpinner = rootView.findViewById(R.id.metPersonTypeSpinner);
        metPersonNameLayout = rootView.findViewById(R.id.metPersonNameLayout);
        metPersonNameInput = rootView.findViewById(R.id.metPersonNameInput);
        contactNumberInput = rootView.findViewById(R.id.contactNumberInput);
        expectedTonnageInput = rootView.findViewById(R.id.expectedTonnageInput);
        currentTonnageInput = rootView.findViewById(R.id.currentTonnageInput);
        lastPurchaseQuantityInput = rootView.findViewById(R.id.lastPurchaseQuantityInput);
        brandPurchasedInput = rootView.findViewById(R.id.brandPurchasedInput);
        nextPurchaseDateInput = rootView.findViewById(R.id.nextPurchaseDateInput);
        skipReasonSpinner = rootView.findViewById(R.id.skipReasonSpinner);
        reportPhotoButton = rootView.findViewById(R.id.reportPhotoButton);
        reportImagesRecycler = rootView.findViewById(R.id.reportImagesRecycler);
        submitButton = rootView.findViewById(R.id.submitButton);
    }

    public ScrollView getRoot() {
        return rootView;
    }

    public static FragmentMarketingFormReportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached, so only layout params come from the parent. Attaching
        // happens afterwards by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_marketing_form_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Throws ClassCastException if the layout's root is not a ScrollView.
        return new FragmentMarketingFormReportBinding((ScrollView) root);
    }
}
