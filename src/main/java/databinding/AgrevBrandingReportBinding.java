/*
 * Inflates the branding report form and keeps its views as two parallel groups, L1 and L2. Each
 * group has an eligibility radio group, a branding details layout, status and priority spinners, a
 * done date, and camera and preview images for before and after branding. Shared cycle,
 * completion, situation and submit controls follow the two groups.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import com.google.android.material.textfield.TextInputEditText;

import in.newtel.abt.onthego.R;

/**
 * View binding of layout/agrev_branding_report (the L1 / L2 branding report), written as the build
 * tools generate one: the views the screen reads, found by their ids.
 */
public final class AgrevBrandingReportBinding {
    private final LinearLayout rootView;
    /**
     * Found by id among the root's views; findViewById also matches the root itself if the root
     * carries this id.
     */
    public final LinearLayout mainLayout;
    /**
     * For L1 only the group is bound, so its choice can be read only through the group's checked
     * id.
     */
    public final RadioGroup rgL1Eligibility;
    public final LinearLayout layoutL1Branding;
    public final Spinner spnL1BrandingStatus;
    public final Spinner spnL1BrandingPriority;
    public final TextInputEditText edL1BrandingDoneDate;
    /**
     * Each photo has a camera image and a separate preview image, for before and after branding.
     */
    public final ImageView imageL1BeforeBrandingCamera;
    public final ImageView imageL1BeforeBrandingPreview;
    public final ImageView imageL1AfterBrandingCamera;
    public final ImageView imageL1AfterBrandingPreview;
    public final RadioGroup rgL2Eligibility;
    /**
     * L2 binds its yes and no buttons as well as its group, so either button can be checked or
     * read directly.
     */
    public final RadioButton rbL2EligibilityYes;
    public final RadioButton rbL2EligibilityNo;
    public final LinearLayout layoutL2Branding;
    public final Spinner spnL2BrandingStatus;
    public final Spinner spnL2BrandingPriority;
    public final TextInputEditText edL2BrandingDoneDate;
    public final ImageView imageL2BeforeBrandingCamera;
    public final ImageView imageL2BeforeBrandingPreview;
    public final ImageView imageL2AfterBrandingCamera;
    public final ImageView imageL2AfterBrandingPreview;
    public final TextInputEditText edBrandingCycle;
    public final Spinner spnBrandingComplete;
    public final RadioGroup rgBrandingSituation;
    public final Button btnSubmit;

    private AgrevBrandingReportBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // An id missing from the layout leaves its field null here rather than failing.
        mainLayout = rootView.findViewById(R.id.mainLayout);
        rgL1Eligibility = rootView.findViewById(R.id.rgL1Eligibility);
        layoutL1Branding = rootView.findViewById(R.id.layoutL1Branding);
        spnL1BrandingStatus = rootView.findViewById(R.id.spnL1BrandingStatus);
        spnL1BrandingPriority = rootView.findViewById(R.id.spnL1BrandingPriority);
        edL1BrandingDoneDate = rootView.findViewById(R.id.edL1BrandingDoneDate);
        imageL1BeforeBrandingCamera = rootView.findViewById(R.id.imageL1BeforeBrandingCamera);
        imageL1BeforeBrandingPreview = rootView.findViewById(R.id.imageL1BeforeBrandingPreview);
        imageL1AfterBrandingCamera = rootView.findViewById(R.id.imageL1AfterBrandingCamera);
        imageL1AfterBrandingPreview = rootView.findViewById(R.id.imageL1AfterBrandingPreview);
        rgL2Eligibility = rootView.findViewById(R.id.rgL2Eligibility);
        rbL2EligibilityYes = rootView.findViewById(R.id.rbL2EligibilityYes);
        rbL2EligibilityNo = rootView.findViewById(R.id.rbL2EligibilityNo);
        layoutL2Branding = rootView.findViewById(R.id.layoutL2Branding);
        spnL2BrandingStatus = rootView.findViewById(R.id.spnL2BrandingStatus);
        spnL2BrandingPriority = rootView.findViewById(R.id.spnL2BrandingPriority);
        edL2BrandingDoneDate = rootView.findViewById(R.id.edL2BrandingDoneDate);
        imageL2BeforeBrandingCamera = rootView.findViewById(R.id.imageL2BeforeBrandingCamera);
        imageL2BeforeBrandingPreview = rootView.findViewById(R.id.imageL2BeforeBrandingPreview);
        imageL2AfterBrandingCamera = rootView.findViewById(R.id.imageL2AfterBrandingCamera);
        imageL2AfterBrandingPreview = rootView.findViewById(R.id.imageL2AfterBrandingPreview);
        edBrandingCycle = rootView.findViewById(R.id.edBrandingCycle);
        spnBrandingComplete = rootView.findViewById(R.id.spnBrandingComplete);
        rgBrandingSituation = rootView.findViewById(R.id.rgBrandingSituation);
        btnSubmit = rootView.findViewById(R.id.btnSubmit);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates unattached so the parent only gives layout params, then attaches afterwards on
     * request. attachToParent set to true needs a non-null parent, and the root must be a
     * LinearLayout.
     */
    public static AgrevBrandingReportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.agrev_branding_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new AgrevBrandingReportBinding((LinearLayout) root);
    }
}
