/*
 * Inflates the terminal report form and keeps its views. These are the farmer name and
 * registration status labels, a terminal status spinner, and the installed-details section with
 * date, terminal id and activation choice. The rest are a not-activated reason section, a
 * transaction figure, camera and preview images for the PAN, bank and GST documents, and the
 * submit button.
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
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

import in.newtel.abt.onthego.R;

/**
 * View binding of layout/agrev_terminal_report (the outlet's payment terminal report),
 * written as the build tools generate one: the views the screen reads, found by their ids.
 */
public final class AgrevTerminalReportBinding {
    /**
     * Unlike the other bindings, the root is a ScrollView, so getRoot and inflate use that type.
     */
    private final ScrollView rootView;
    /**
     * The scroll view's content. findViewById on the root searches its whole subtree, so ids
     * nested inside this layout are found too.
     */
    public final LinearLayout parentLayout;
    public final TextView tvFarmerNameValue;
    public final TextView tvAgrevRegStatus;
    public final Spinner spnTerminalStatus;
    public final LinearLayout layoutInstalledDetails;
    public final TextInputEditText edInstallationDateDate;
    public final TextInputEditText edTerminalIdAndTID;
    /**
     * The activated and not-activated buttons are bound on their own as well as through the radio
     * group, so either can be checked directly.
     */
    public final RadioGroup incomeRadioGroup;
    public final RadioButton rbActivated;
    public final RadioButton rbNotActivated;
    public final LinearLayout layoutNotActivatedReason;
    public final TextInputEditText edNoteReason;
    public final TextInputEditText edTransactionFigure;
    /**
     * Camera and preview images come in pairs, one pair per document.
     */
    public final ImageView imagePANCamera;
    public final ImageView imagePANPreview;
    public final ImageView imageBankCamera;
    public final ImageView imageBankPreview;
    public final ImageView imageGSTCamera;
    public final ImageView imageGSTPreview;
    public final Button btnSubmit;

    private AgrevTerminalReportBinding(ScrollView rootView) {
        this.rootView = rootView;
        // Ids missing from the layout leave their fields null.
        parentLayout = rootView.findViewById(R.id.parentLayout);
        tvFarmerNameValue = rootView.findViewById(R.id.tvFarmerNameValue);
        tvAgrevRegStatus = rootView.findViewById(R.id.tvAgrevRegStatus);
        spnTerminalStatus = rootView.findViewById(R.id.spnTerminalStatus);
        layoutInstalledDetails = rootView.findViewById(R.id.layoutInstalledDetails);
        edInstallationDateDate = rootView.findViewById(R.id.edInstallationDateDate);
        edTerminalIdAndTID = rootView.findViewById(R.id.edTerminalIdAndTID);
        incomeRadioGroup = rootView.findViewById(R.id.incomeRadioGroup);
        rbActivated = rootView.findViewById(R.id.rbActivated);
        rbNotActivated = rootView.findViewById(R.id.rbNotActivated);
        layoutNotActivatedReason = rootView.findViewById(R.id.layoutNotActivatedReason);
        edNoteReason = rootView.findViewById(R.id.edNoteReason);
        edTransactionFigure = rootView.findViewById(R.id.edTransactionFigure);
        imagePANCamera = rootView.findViewById(R.id.imagePANCamera);
        imagePANPreview = rootView.findViewById(R.id.imagePANPreview);
        imageBankCamera = rootView.findViewById(R.id.imageBankCamera);
        imageBankPreview = rootView.findViewById(R.id.imageBankPreview);
        imageGSTCamera = rootView.findViewById(R.id.imageGSTCamera);
        imageGSTPreview = rootView.findViewById(R.id.imageGSTPreview);
        btnSubmit = rootView.findViewById(R.id.btnSubmit);
    }

    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates unattached so the parent only supplies layout params, then attaches on request.
     * attachToParent set to true needs a non-null parent, and the root must be a ScrollView or the
     * cast throws.
     */
    public static AgrevTerminalReportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.agrev_terminal_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new AgrevTerminalReportBinding((ScrollView) root);
    }
}
