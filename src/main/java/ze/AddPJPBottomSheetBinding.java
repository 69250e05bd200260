/*
 * Holds the views of the add_pjp_bottom_sheet layout. Either inflate overload builds the tree, and
 * the one-argument form passes no parent and never attaches. The private constructor then finds
 * each view once by id, so the sheet's code reads fields such as userSpinner or btnSubmit
 * directly.
 */
package ze;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import pl.utkala.searchablespinner.SearchableSpinner;

import in.newtel.abt.onthego.R;

/**
 * View binding of layout/add_pjp_bottom_sheet (the add-PJP sheet), written as the build tools
 * generate one: the views the screen reads, found by their ids.
 */
public final class AddPJPBottomSheetBinding {
    private final LinearLayout rootView;
    public final LinearLayout layoutAddPjp;
    public final ImageView imgClose;
    public final LinearLayout rootUser;
    public final SearchableSpinner userSpinner;
    public final TextInputLayout textInputDate;
    public final TextInputEditText edDate;
    public final LinearLayout rootPlanTime;
    public final TextInputEditText edTime;
    public final LinearLayout rootPlanDetails;
    public final Spinner type;
    public final LinearLayout rootRoot;
    public final Spinner route;
    public final LinearLayout rootManager;
    public final Spinner manager;
    public final LinearLayout rootSubtype;
    public final Spinner subType;
    public final TextInputLayout textInputClientNames;
    public final TextInputEditText edClients;
    public final RecyclerView rvClients;
    public final TextInputLayout textInputVenue;
    public final TextInputEditText edVenue;
    public final LinearLayout rootSpinnerVenue;
    public final Spinner spinnerVenue;
    public final LinearLayout rootSpinnerObjective;
    public final Spinner spinnerObjective;
    public final TextView tvCallType;
    public final LinearLayout rootCallType;
    public final Spinner spnCallType;
    public final TextView tvVisitType;
    public final LinearLayout rootVisitType;
    public final Spinner spnVisitType;
    public final LinearLayout rootRemarks;
    public final TextInputEditText edRemarks;
    public final Button btnSubmit;

    private AddPJPBottomSheetBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // The root LinearLayout is also the layoutAddPjp view, so the two fields are one object.
        layoutAddPjp = rootView;
        imgClose = rootView.findViewById(R.id.imgClose);
        // Several inputs come with a LinearLayout field of their own, such as rootUser beside
        // userSpinner, rootRoot beside route and rootManager beside manager. The binding only
        // finds them and changes no visibility.
        rootUser = rootView.findViewById(R.id.rootUser);
        // userSpinner is a SearchableSpinner from an outside library, while type, route, manager
        // and subType are plain Spinner views.
        userSpinner = rootView.findViewById(R.id.userSpinner);
        // Date and text inputs pair a TextInputLayout with its TextInputEditText, as textInputDate
        // does with edDate. Hints and errors belong to the layout, and the typed text belongs to
        // the edit text.
        textInputDate = rootView.findViewById(R.id.textInputDate);
        edDate = rootView.findViewById(R.id.edDate);
        rootPlanTime = rootView.findViewById(R.id.rootPlanTime);
        edTime = rootView.findViewById(R.id.edTime);
        rootPlanDetails = rootView.findViewById(R.id.rootPlanDetails);
        type = rootView.findViewById(R.id.type);
        rootRoot = rootView.findViewById(R.id.rootRoot);
        route = rootView.findViewById(R.id.route);
        rootManager = rootView.findViewById(R.id.rootManager);
        manager = rootView.findViewById(R.id.manager);
        rootSubtype = rootView.findViewById(R.id.rootSubtype);
        subType = rootView.findViewById(R.id.subType);
        textInputClientNames = rootView.findViewById(R.id.textInputClientNames);
        edClients = rootView.findViewById(R.id.edClients);
        // rvClients sits beside the edClients field. The binding gives it no adapter or layout
        // manager, so the screen must set both before it shows items.
        rvClients = rootView.findViewById(R.id.rvClients);
        textInputVenue = rootView.findViewById(R.id.textInputVenue);
        edVenue = rootView.findViewById(R.id.edVenue);
        // Venue appears twice, as free text in edVenue and as a choice in spinnerVenue, and each
        // has its own container field.
        rootSpinnerVenue = rootView.findViewById(R.id.rootSpinnerVenue);
        spinnerVenue = rootView.findViewById(R.id.spinnerVenue);
        rootSpinnerObjective = rootView.findViewById(R.id.rootSpinnerObjective);
        spinnerObjective = rootView.findViewById(R.id.spinnerObjective);
        tvCallType = rootView.findViewById(R.id.tvCallType);
        rootCallType = rootView.findViewById(R.id.rootCallType);
        spnCallType = rootView.findViewById(R.id.spnCallType);
        tvVisitType = rootView.findViewById(R.id.tvVisitType);
        rootVisitType = rootView.findViewById(R.id.rootVisitType);
        spnVisitType = rootView.findViewById(R.id.spnVisitType);
        rootRemarks = rootView.findViewById(R.id.rootRemarks);
        edRemarks = rootView.findViewById(R.id.edRemarks);
        btnSubmit = rootView.findViewById(R.id.btnSubmit);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static AddPJPBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.add_pjp_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The root element must be a LinearLayout; any other root type makes this cast throw.
        return new AddPJPBottomSheetBinding((LinearLayout) root);
    }

    public static AddPJPBottomSheetBinding inflate(LayoutInflater inflater) {
        // Passes no parent and never attaches, so the root gets no layout params from a parent and
        // stays unattached for the caller to place.
        return inflate(inflater, null, false);
    }
}
