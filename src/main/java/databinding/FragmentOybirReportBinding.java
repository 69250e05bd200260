/*
 * Binds the views of the OYBIR report form so the screen can read and set them without repeated
 * lookups. The form has text fields for taxpayer, address and client details, spinners for the
 * fixed choices, amount, summary and next-visit fields, and a submit button. Both inflate
 * overloads end in the private constructor, where every field is looked up once by id against the
 * new root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.newtel.abt.onthego.R;

/**
 * View binding of layout/fragment_oybir_report (the OYBIR report form), written as the build tools generate one:
 * the views the screen reads, found by their ids.
 */
public final class FragmentOybirReportBinding {
    private final LinearLayout rootView;
    public final LinearLayout rootLayout;
    /**
     * Only taxpayer name, first name, phone number and amount have their TextInputLayout wrappers
     * bound, so only those fields can get a wrapper error or hint through this binding; the rest
     * are reachable only as edit texts.
     */
    public final TextInputLayout tilTaxPayerName;
    public final TextInputEditText edTaxPayerName;
    public final TextInputEditText edHouseNumber;
    public final TextInputEditText edStreet;
    public final Spinner spnStreetCategory;
    public final Spinner spnLGA;
    public final Spinner spnLGADistrict;
    public final TextInputEditText edCity;
    public final Spinner spnClientTitle;
    public final TextInputLayout tilFirstName;
    public final TextInputEditText edFirstName;
    public final TextInputEditText edMiddleName;
    public final TextInputEditText edEmail;
    public final TextInputLayout tilPhoneNumber;
    public final TextInputEditText edPhoneNumber;
    public final Spinner spnRevenueCollectionType;
    public final Spinner spnPaymentStatus;
    public final TextInputLayout tilAmount;
    public final TextInputEditText edAmount;
    public final TextInputEditText edSummaryReport;
    /**
     * A plain edit text in this binding; any date-picking behaviour belongs to the caller.
     */
    public final TextInputEditText edDateOfNextVisit;
    public final Button btnSubmit;

    private FragmentOybirReportBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // rootLayout is the root itself, not a child view, so rootLayout and getRoot() give the
        // same LinearLayout.
        rootLayout = rootView;
        tilTaxPayerName = rootView.findViewById(R.id.tilTaxPayerName);
        edTaxPayerName = rootView.findViewById(R.id.edTaxPayerName);
        edHouseNumber = rootView.findViewById(R.id.edHouseNumber);
        edStreet = rootView.findViewById(R.id.edStreet);
        spnStreetCategory = rootView.findViewById(R.id.spnStreetCategory);
        // spnLGA and spnLGADistrict are independent spinners here; any link between their contents
        // is set up by the caller.
        spnLGA = rootView.findViewById(R.id.spnLGA);
        spnLGADistrict = rootView.findViewById(R.id.spnLGADistrict);
        edCity = rootView.findViewById(R.id.edCity);
        spnClientTitle = rootView.findViewById(R.id.spnClientTitle);
        tilFirstName = rootView.findViewById(R.id.tilFirstName);
        edFirstName = rootView.findViewById(R.id.edFirstName);
        edMiddleName = rootView.findViewById(R.id.edMiddleName);
        edEmail = rootView.findViewById(R.id.edEmail);
        tilPhoneNumber = rootView.findViewById(R.id.tilPhoneNumber);
        edPhoneNumber = rootView.findViewById(R.id.edPhoneNumber);
        spnRevenueCollectionType = rootView.findViewById(R.id.spnRevenueCollectionType);
        spnPaymentStatus = rootView.findViewById(R.id.spnPaymentStatus);
        tilAmount = rootView.findViewById(R.id.tilAmount);
        edAmount = rootView.findViewById(R.id.edAmount);
        edSummaryReport = rootView.findViewById(R.id.edSummaryReport);
        edDateOfNextVisit = rootView.findViewById(R.id.edDateOfNextVisit);
        btnSubmit = rootView.findViewById(R.id.btnSubmit);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentOybirReportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so the cast sees the layout's own root; a non-null parent still
        // supplies layout params.
        View root = inflater.inflate(R.layout.fragment_oybir_report, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, else addView throws a
            // NullPointerException.
            parent.addView(root);
        }
        // The cast requires a LinearLayout root element; any other root type throws
        // ClassCastException.
        return new FragmentOybirReportBinding((LinearLayout) root);
    }

    public static FragmentOybirReportBinding inflate(LayoutInflater inflater) {
        // Passes a null parent, so the inflater drops the layout params written on the XML root
        // and the root gets default params when it is later added.
        return inflate(inflater, null, false);
    }
}
