package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selrerel.abt.utils.ui.MultiSelectSpinner;

import in.newtel.abt.onthego.R;

/**
 * Abstract base for the call closure layout. It holds views directly plus six nested bindings for
 * included layouts, reached through their own binding objects.
 */
public abstract class DalnoLiaBinding extends ViewDataBinding {

    public final DefectiveLayoutViews defectiveLayout;
    public final LayoutActionTakenViews layoutActionTaken;
    public final LayoutLoadDetailsViews layoutLoadDetails;
    public final LayoutPanelDetailsViews layoutPanelDetails;
    public final LayoutPowerCutDetailsViews layoutPowerCutDetails;
    public final LayoutSiteDetailsViews layoutSiteDetails;
    public final LayoutTechnicalObservationsViews layoutTechnicalObservations;
    public final LcdLayoutViews lcdLayout;
    public final LoadDetailsLayoutViews loadDetailsLayout;
    public final PanelLayoutViews panelLayout;
    public final PartDetailsViews partDetails;
    public final PartSubTypeLayoutViews partSubTypeLayout;
    public final PartsLayoutViews partsLayout;
    public final PartsRequestLayoutViews partsRequestLayout;
    public final PowerCutLayoutViews powerCutLayout;
    public final SiteCheckLayoutViews siteCheckLayout;
    public final SiteDetailsLayoutViews siteDetailsLayout;
    public final androidx.recyclerview.widget.RecyclerView actionRecyclerView;
    public final android.widget.Button addActionButton;
    public final android.widget.Button addLoadButton;
    public final android.widget.Button addProblemButton;
    public final android.widget.TextView amountText;
    public final android.widget.Spinner anotherVisitSpinner;
    public final android.widget.Button batteryPhotoButton;
    public final android.widget.ImageView batteryPhotoPreview;
    public final android.widget.ImageView billImage;
    public final android.widget.ImageView callSrImage;
    public final android.widget.Button cancelButton;
    public final android.widget.Button captureLocationButton;
    public final android.widget.TextView complaintNumberText;
    public final android.widget.TextView countText;
    public final android.widget.Button customerSignatureButton;
    public final com.google.android.material.textfield.TextInputEditText edAdditionalRemarks;
    public final com.google.android.material.textfield.TextInputEditText edComplaintNumber;
    public final com.google.android.material.textfield.TextInputEditText edCustomerDetails;
    public final com.google.android.material.textfield.TextInputEditText edDateOfPurchase;
    public final com.google.android.material.textfield.TextInputEditText edPurchaseDetails;
    public final com.google.android.material.textfield.TextInputEditText edQuantity;
    public final com.google.android.material.textfield.TextInputEditText edRemarks;
    public final com.google.android.material.textfield.TextInputEditText edUnitSerialNumber;
    public final com.google.android.material.textfield.TextInputEditText edWarrantyStatus;
    public final android.widget.Button engineerSignatureButton;
    public final android.widget.ImageView fsrImage;
    public final android.view.View imageViewMinusSiteDetails;
    public final android.view.View imageViewMinusTechnicalObservations;
    public final android.widget.Button installationPhotoButton;
    public final android.widget.ImageView installationPhotoPreview;
    public final androidx.recyclerview.widget.RecyclerView loadDetailsRecycler;
    public final android.widget.TextView modelText;
    public final android.widget.Spinner noYesSpinner;
    public final android.widget.Button panelPhotoButton;
    public final android.widget.ImageView panelPhotoPreview;
    public final androidx.recyclerview.widget.RecyclerView pcbRecyclerView;
    public final com.selrerel.abt.utils.ui.MultiSelectSpinner problemFoundSpinner;
    public final android.widget.Button productPhotoButton;
    public final android.widget.ImageView productPhotoPreview;
    public final android.widget.TextView productSubTypeText;
    public final android.widget.TextView productText;
    public final android.widget.TextView purchaseDateText;
    public final com.google.android.material.textfield.TextInputEditText remarksInput;
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.Button saveButton;
    public final android.widget.TextView serialNumberText;
    public final android.widget.Button serialPhotoButton;
    public final android.widget.ImageView serialPhotoPreview;
    public final android.widget.ImageView signatureImage;
    public final com.google.android.material.textfield.TextInputEditText signatureNameInput;
    public final android.widget.Button sitePhotoButton;
    public final android.widget.ImageView sitePhotoPreview;
    public final android.widget.LinearLayout snackbarLayout;
    public final android.widget.Spinner spinnerAnotherVisitRequired;
    public final android.widget.Button startTimeButton;
    public final android.widget.Button submitButton;
    public final com.google.android.material.textfield.TextInputLayout tilComplaintNumber;
    public final com.google.android.material.textfield.TextInputLayout tilDateOfPurchase;
    public final com.google.android.material.textfield.TextInputLayout tilUnitSerialNumber;
    public final android.widget.TextView totalLoadWattageText;
    public final android.widget.Button viewLoadButton;
    public final android.widget.ImageView warrantyImage;
    public final Button buttonFirst;

    public final Button buttonSecond;

    public final Button buttonThird;

    public final Button buttonFourth;

    public final AppCompatCheckBox checkFirst;

    public final AppCompatCheckBox checkBoxUpdateDOP;

    public final AppCompatCheckBox checkThird;

    public final TextInputEditText inputFirst;

    public final TextInputEditText inputSecond;

    public final TextInputEditText inputThird;

    public final TextInputEditText inputFourth;

    public final TextInputEditText inputFifth;

    public final TextInputEditText inputSixth;

    public final TextInputEditText inputSeventh;

    public final TextInputEditText inputEighth;

    public final TextInputEditText inputNinth;

    public final TextInputEditText inputTenth;

    public final TextInputEditText inputEleventh;

    public final TextInputEditText inputTwelfth;

    public final ImageView imageFirst;

    public final ImageView imageSecond;

    public final ImageView imageThird;

    public final ImageView imageFourth;

    public final AppCompatImageView imageViewAddActionTaken;

    public final AppCompatImageView imageViewAddLoadDetails;

    public final AppCompatImageView imageViewAddPanelDetails;

    public final AppCompatImageView imageViewAddPowerCutDetails;

    public final AppCompatImageView imageViewAddSiteDetails;

    public final AppCompatImageView imageViewAddTechnicalObservations;

    public final ImageView imageFifth;

    public final ImageView imageSixth;

    public final ImageView imageSeventh;

    public final AppCompatImageView imageViewMinusActionTaken;

    public final AppCompatImageView imageViewMinusLoadDetails;

    public final AppCompatImageView imageViewMinusPanelDetails;

    public final AppCompatImageView imageViewMinusPowerCutDetails;

    public final AppCompatImageView iconEleventh;

    public final AppCompatImageView iconTwelfth;

    public final ImageView imageEighth;

    public final ImageView imageNinth;

    /**
     * The next six fields are nested bindings rather than views; their contents are reached
     * through each binding's own fields.
     */
    public final FormFieldsBinding headerSection;

    public final BaseFormBinding2 footerSection;

    public final OrderFormBinding2 itemRow;

    public final MultiSpinnerFormBinding itemDetail;

    public final TextInputFormBinding photoGrid;

    public final AssetFormBinding signature;

    public final LinearLayout layoutFirst;

    public final LinearLayout layoutSecond;

    public final LinearLayout layoutThird;

    public final LinearLayout layoutFourth;

    public final LinearLayout layoutFifth;

    public final LinearLayout layoutSixth;

    public final LinearLayout layoutSeventh;

    public final LinearLayout layoutEighth;

    public final LinearLayout layoutNinth;

    public final LinearLayout layoutTenth;

    public final RecyclerView listFirst;

    public final RecyclerView listSecond;

    public final RecyclerView listThird;

    public final Spinner spinnerFirst;

    public final Spinner spinnerSecond;

    public final MultiSelectSpinner multiSpinner;

    public final TextInputLayout layoutInputFirst;

    public final TextInputLayout layoutInputSecond;

    public final TextInputLayout layoutInputThird;

    public final TextInputLayout layoutInputFourth;

    public final TextInputLayout layoutInputFifth;

    public final TextInputLayout layoutInputSixth;

    public final TextInputLayout layoutInputSeventh;

    public final TextInputLayout layoutInputEighth;

    public final TextInputLayout layoutInputNinth;

    public final TextInputLayout layoutInputTenth;

    public final TextInputLayout layoutInputEleventh;

    public final TextInputLayout layoutInputTwelfth;

    public final TextView textTitle;

    /**
     * Long positional list with runs of the same type: twelve inputs, then image and icon groups
     * that interleave: images one to four, icons one to six, images five to seven, icons seven to
     * twelve, images eight and nine. A subclass must follow this exact order; a mismatch within
     * one type compiles without error.
     */
    protected DalnoLiaBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button buttonFirst, Button buttonSecond, Button buttonThird, Button buttonFourth,
            AppCompatCheckBox checkFirst, AppCompatCheckBox checkBoxUpdateDOP, AppCompatCheckBox checkThird,
            TextInputEditText inputFirst, TextInputEditText inputSecond, TextInputEditText inputThird,
            TextInputEditText inputFourth, TextInputEditText inputFifth, TextInputEditText inputSixth,
            TextInputEditText inputSeventh, TextInputEditText inputEighth, TextInputEditText inputNinth,
            TextInputEditText inputTenth, TextInputEditText inputEleventh, TextInputEditText inputTwelfth,
            ImageView imageFirst, ImageView imageSecond, ImageView imageThird, ImageView imageFourth,
            AppCompatImageView imageViewAddActionTaken, AppCompatImageView imageViewAddLoadDetails, AppCompatImageView imageViewAddPanelDetails,
            AppCompatImageView imageViewAddPowerCutDetails, AppCompatImageView imageViewAddSiteDetails, AppCompatImageView imageViewAddTechnicalObservations,
            ImageView imageFifth, ImageView imageSixth, ImageView imageSeventh,
            AppCompatImageView imageViewMinusActionTaken, AppCompatImageView imageViewMinusLoadDetails, AppCompatImageView imageViewMinusPanelDetails,
            AppCompatImageView imageViewMinusPowerCutDetails, AppCompatImageView iconEleventh, AppCompatImageView iconTwelfth,
            ImageView imageEighth, ImageView imageNinth, FormFieldsBinding headerSection,
            BaseFormBinding2 footerSection, OrderFormBinding2 itemRow, MultiSpinnerFormBinding itemDetail,
            TextInputFormBinding photoGrid, AssetFormBinding signature, LinearLayout layoutFirst,
            LinearLayout layoutSecond, LinearLayout layoutThird, LinearLayout layoutFourth,
            LinearLayout layoutFifth, LinearLayout layoutSixth, LinearLayout layoutSeventh,
            LinearLayout layoutEighth, LinearLayout layoutNinth, LinearLayout layoutTenth,
            RecyclerView listFirst, RecyclerView listSecond, RecyclerView listThird, Spinner spinnerFirst,
            Spinner spinnerSecond, MultiSelectSpinner multiSpinner, TextInputLayout layoutInputFirst,
            TextInputLayout layoutInputSecond, TextInputLayout layoutInputThird, TextInputLayout layoutInputFourth,
            TextInputLayout layoutInputFifth, TextInputLayout layoutInputSixth, TextInputLayout layoutInputSeventh,
            TextInputLayout layoutInputEighth, TextInputLayout layoutInputNinth, TextInputLayout layoutInputTenth,
            TextInputLayout layoutInputEleventh, TextInputLayout layoutInputTwelfth, TextView textTitle) {
        // The base constructor must run before the field assignments; it takes the root view and
        // the local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.defectiveLayout = new DefectiveLayoutViews(_root.findViewById(in.newtel.abt.onthego.R.id.defectiveLayout));
        this.layoutActionTaken = new LayoutActionTakenViews(_root.findViewById(in.newtel.abt.onthego.R.id.layoutActionTaken));
        this.layoutLoadDetails = new LayoutLoadDetailsViews(_root.findViewById(in.newtel.abt.onthego.R.id.layoutLoadDetails));
        this.layoutPanelDetails = new LayoutPanelDetailsViews(_root.findViewById(in.newtel.abt.onthego.R.id.layoutPanelDetails));
        this.layoutPowerCutDetails = new LayoutPowerCutDetailsViews(_root.findViewById(in.newtel.abt.onthego.R.id.layoutPowerCutDetails));
        this.layoutSiteDetails = new LayoutSiteDetailsViews(_root.findViewById(in.newtel.abt.onthego.R.id.layoutSiteDetails));
        this.layoutTechnicalObservations = new LayoutTechnicalObservationsViews(_root.findViewById(in.newtel.abt.onthego.R.id.layoutTechnicalObservations));
        this.lcdLayout = new LcdLayoutViews(_root.findViewById(in.newtel.abt.onthego.R.id.lcdLayout));
        this.loadDetailsLayout = new LoadDetailsLayoutViews(_root.findViewById(in.newtel.abt.onthego.R.id.loadDetailsLayout));
        this.panelLayout = new PanelLayoutViews(_root.findViewById(in.newtel.abt.onthego.R.id.panelLayout));
        this.partDetails = new PartDetailsViews(_root.findViewById(in.newtel.abt.onthego.R.id.partDetails));
        this.partSubTypeLayout = new PartSubTypeLayoutViews(_root.findViewById(in.newtel.abt.onthego.R.id.partSubTypeLayout));
        this.partsLayout = new PartsLayoutViews(_root.findViewById(in.newtel.abt.onthego.R.id.partsLayout));
        this.partsRequestLayout = new PartsRequestLayoutViews(_root.findViewById(in.newtel.abt.onthego.R.id.partsRequestLayout));
        this.powerCutLayout = new PowerCutLayoutViews(_root.findViewById(in.newtel.abt.onthego.R.id.powerCutLayout));
        this.siteCheckLayout = new SiteCheckLayoutViews(_root.findViewById(in.newtel.abt.onthego.R.id.siteCheckLayout));
        this.siteDetailsLayout = new SiteDetailsLayoutViews(_root.findViewById(in.newtel.abt.onthego.R.id.siteDetailsLayout));

        this.actionRecyclerView = _root.findViewById(in.newtel.abt.onthego.R.id.actionRecyclerView);
        this.addActionButton = _root.findViewById(in.newtel.abt.onthego.R.id.addActionButton);
        this.addLoadButton = _root.findViewById(in.newtel.abt.onthego.R.id.buttonSubmitLoadDetails);
        this.addProblemButton = _root.findViewById(in.newtel.abt.onthego.R.id.addProblemButton);
        this.amountText = _root.findViewById(in.newtel.abt.onthego.R.id.amountText);
        this.anotherVisitSpinner = _root.findViewById(in.newtel.abt.onthego.R.id.anotherVisitSpinner);
        this.batteryPhotoButton = _root.findViewById(in.newtel.abt.onthego.R.id.batteryPhotoButton);
        this.batteryPhotoPreview = _root.findViewById(in.newtel.abt.onthego.R.id.batteryPhotoPreview);
        this.billImage = _root.findViewById(in.newtel.abt.onthego.R.id.billImage);
        this.callSrImage = _root.findViewById(in.newtel.abt.onthego.R.id.callSrImage);
        this.cancelButton = _root.findViewById(in.newtel.abt.onthego.R.id.cancelButton);
        this.captureLocationButton = _root.findViewById(in.newtel.abt.onthego.R.id.captureLocationButton);
        this.complaintNumberText = _root.findViewById(in.newtel.abt.onthego.R.id.complaintNumberText);
        this.countText = _root.findViewById(in.newtel.abt.onthego.R.id.countText);
        this.customerSignatureButton = _root.findViewById(in.newtel.abt.onthego.R.id.customerSignatureButton);
        this.edAdditionalRemarks = _root.findViewById(in.newtel.abt.onthego.R.id.edAdditionalRemarks);
        this.edComplaintNumber = _root.findViewById(in.newtel.abt.onthego.R.id.edComplaintNumber);
        this.edCustomerDetails = _root.findViewById(in.newtel.abt.onthego.R.id.edCustomerDetails);
        this.edDateOfPurchase = _root.findViewById(in.newtel.abt.onthego.R.id.edDateOfPurchase);
        this.edPurchaseDetails = _root.findViewById(in.newtel.abt.onthego.R.id.edPurchaseDetails);
        this.edQuantity = _root.findViewById(in.newtel.abt.onthego.R.id.edQuantity);
        this.edRemarks = _root.findViewById(in.newtel.abt.onthego.R.id.edRemarks);
        this.edUnitSerialNumber = _root.findViewById(in.newtel.abt.onthego.R.id.edUnitSerialNumber);
        this.edWarrantyStatus = _root.findViewById(in.newtel.abt.onthego.R.id.edWarrantyStatus);
        this.engineerSignatureButton = _root.findViewById(in.newtel.abt.onthego.R.id.engineerSignatureButton);
        this.fsrImage = _root.findViewById(in.newtel.abt.onthego.R.id.fsrImage);
        this.imageViewMinusSiteDetails = _root.findViewById(in.newtel.abt.onthego.R.id.imageViewMinusSiteDetails);
        this.imageViewMinusTechnicalObservations = _root.findViewById(in.newtel.abt.onthego.R.id.imageViewMinusTechnicalObservations);
        this.installationPhotoButton = _root.findViewById(in.newtel.abt.onthego.R.id.installationPhotoButton);
        this.installationPhotoPreview = _root.findViewById(in.newtel.abt.onthego.R.id.installationPhotoPreview);
        this.loadDetailsRecycler = _root.findViewById(in.newtel.abt.onthego.R.id.loadDetailsRecycler);
        this.modelText = _root.findViewById(in.newtel.abt.onthego.R.id.modelText);
        this.noYesSpinner = _root.findViewById(in.newtel.abt.onthego.R.id.noYesSpinner);
        this.panelPhotoButton = _root.findViewById(in.newtel.abt.onthego.R.id.panelPhotoButton);
        this.panelPhotoPreview = _root.findViewById(in.newtel.abt.onthego.R.id.panelPhotoPreview);
        this.pcbRecyclerView = _root.findViewById(in.newtel.abt.onthego.R.id.pcbRecyclerView);
        this.problemFoundSpinner = _root.findViewById(in.newtel.abt.onthego.R.id.problemFoundSpinner);
        this.productPhotoButton = _root.findViewById(in.newtel.abt.onthego.R.id.productPhotoButton);
        this.productPhotoPreview = _root.findViewById(in.newtel.abt.onthego.R.id.productPhotoPreview);
        this.productSubTypeText = _root.findViewById(in.newtel.abt.onthego.R.id.productSubTypeText);
        this.productText = _root.findViewById(in.newtel.abt.onthego.R.id.productText);
        this.purchaseDateText = _root.findViewById(in.newtel.abt.onthego.R.id.purchaseDateText);
        this.remarksInput = _root.findViewById(in.newtel.abt.onthego.R.id.remarksInput);
        this.rootLayout = _root.findViewById(in.newtel.abt.onthego.R.id.rootLayout);
        this.saveButton = _root.findViewById(in.newtel.abt.onthego.R.id.saveButton);
        this.serialNumberText = _root.findViewById(in.newtel.abt.onthego.R.id.serialNumberText);
        this.serialPhotoButton = _root.findViewById(in.newtel.abt.onthego.R.id.serialPhotoButton);
        this.serialPhotoPreview = _root.findViewById(in.newtel.abt.onthego.R.id.serialPhotoPreview);
        this.signatureImage = _root.findViewById(in.newtel.abt.onthego.R.id.signatureImage);
        this.signatureNameInput = _root.findViewById(in.newtel.abt.onthego.R.id.signatureNameInput);
        this.sitePhotoButton = _root.findViewById(in.newtel.abt.onthego.R.id.sitePhotoButton);
        this.sitePhotoPreview = _root.findViewById(in.newtel.abt.onthego.R.id.sitePhotoPreview);
        this.snackbarLayout = _root.findViewById(in.newtel.abt.onthego.R.id.snackbarLayout);
        this.spinnerAnotherVisitRequired = _root.findViewById(in.newtel.abt.onthego.R.id.spinnerAnotherVisitRequired);
        this.startTimeButton = _root.findViewById(in.newtel.abt.onthego.R.id.startTimeButton);
        this.submitButton = _root.findViewById(in.newtel.abt.onthego.R.id.submitButton);
        this.tilComplaintNumber = _root.findViewById(in.newtel.abt.onthego.R.id.tilComplaintNumber);
        this.tilDateOfPurchase = _root.findViewById(in.newtel.abt.onthego.R.id.tilDateOfPurchase);
        this.tilUnitSerialNumber = _root.findViewById(in.newtel.abt.onthego.R.id.tilUnitSerialNumber);
        this.totalLoadWattageText = _root.findViewById(in.newtel.abt.onthego.R.id.totalLoadWattageText);
        this.viewLoadButton = _root.findViewById(in.newtel.abt.onthego.R.id.viewLoadButton);
        this.warrantyImage = _root.findViewById(in.newtel.abt.onthego.R.id.warrantyImage);

        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.buttonThird = buttonThird;
        this.buttonFourth = buttonFourth;
        this.checkFirst = checkFirst;
        this.checkBoxUpdateDOP = checkBoxUpdateDOP;
        this.checkThird = checkThird;
        this.inputFirst = inputFirst;
        this.inputSecond = inputSecond;
        this.inputThird = inputThird;
        this.inputFourth = inputFourth;
        this.inputFifth = inputFifth;
        this.inputSixth = inputSixth;
        this.inputSeventh = inputSeventh;
        this.inputEighth = inputEighth;
        this.inputNinth = inputNinth;
        this.inputTenth = inputTenth;
        this.inputEleventh = inputEleventh;
        this.inputTwelfth = inputTwelfth;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.imageFourth = imageFourth;
        this.imageViewAddActionTaken = imageViewAddActionTaken;
        this.imageViewAddLoadDetails = imageViewAddLoadDetails;
        this.imageViewAddPanelDetails = imageViewAddPanelDetails;
        this.imageViewAddPowerCutDetails = imageViewAddPowerCutDetails;
        this.imageViewAddSiteDetails = imageViewAddSiteDetails;
        this.imageViewAddTechnicalObservations = imageViewAddTechnicalObservations;
        this.imageFifth = imageFifth;
        this.imageSixth = imageSixth;
        this.imageSeventh = imageSeventh;
        this.imageViewMinusActionTaken = imageViewMinusActionTaken;
        this.imageViewMinusLoadDetails = imageViewMinusLoadDetails;
        this.imageViewMinusPanelDetails = imageViewMinusPanelDetails;
        this.imageViewMinusPowerCutDetails = imageViewMinusPowerCutDetails;
        this.iconEleventh = iconEleventh;
        this.iconTwelfth = iconTwelfth;
        this.imageEighth = imageEighth;
        this.imageNinth = imageNinth;
        this.headerSection = headerSection;
        this.footerSection = footerSection;
        this.itemRow = itemRow;
        this.itemDetail = itemDetail;
        this.photoGrid = photoGrid;
        this.signature = signature;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.layoutFourth = layoutFourth;
        this.layoutFifth = layoutFifth;
        this.layoutSixth = layoutSixth;
        this.layoutSeventh = layoutSeventh;
        this.layoutEighth = layoutEighth;
        this.layoutNinth = layoutNinth;
        this.layoutTenth = layoutTenth;
        this.listFirst = listFirst;
        this.listSecond = listSecond;
        this.listThird = listThird;
        this.spinnerFirst = spinnerFirst;
        this.spinnerSecond = spinnerSecond;
        this.multiSpinner = multiSpinner;
        this.layoutInputFirst = layoutInputFirst;
        this.layoutInputSecond = layoutInputSecond;
        this.layoutInputThird = layoutInputThird;
        this.layoutInputFourth = layoutInputFourth;
        this.layoutInputFifth = layoutInputFifth;
        this.layoutInputSixth = layoutInputSixth;
        this.layoutInputSeventh = layoutInputSeventh;
        this.layoutInputEighth = layoutInputEighth;
        this.layoutInputNinth = layoutInputNinth;
        this.layoutInputTenth = layoutInputTenth;
        this.layoutInputEleventh = layoutInputEleventh;
        this.layoutInputTwelfth = layoutInputTwelfth;
        this.textTitle = textTitle;
    }

    /**
     * Convenience overload that uses the process-wide default binding component.
     */
    public static DalnoLiaBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // If no default component was set, getDefaultComponent returns null and inflation goes on
        // without one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Kept for callers passing a component explicitly; the three-argument overload is the one to
     * prefer.
     */
    @Deprecated
    public static DalnoLiaBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only if the layout resource generates this binding class; pointing at
        // another layout throws ClassCastException.
        return (DalnoLiaBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_call_closure_genus, root, attachToRoot, bindingComponent);
    }

    /** The views of the defectiveLayout section, found under its container. */
    public static final class DefectiveLayoutViews {
        public final android.widget.Button addComponentButton;
        public final android.widget.Button addPcbButton;
        public final android.widget.Button componentPhotoButton;
        public final android.widget.Spinner componentStatusSpinner;
        public final android.widget.Button newPartPhotoButton;
        public final android.widget.Button oldPartPhotoButton;
        public final android.widget.Button pcbPhotoButton;
        public final android.widget.Spinner pcbStatusSpinner;
        public final android.widget.Button removePartButton;
        public final android.widget.Spinner replacedSpinner;

        DefectiveLayoutViews(View root) {
            addComponentButton = root.findViewById(in.newtel.abt.onthego.R.id.addComponentButton);
            addPcbButton = root.findViewById(in.newtel.abt.onthego.R.id.addPcbButton);
            componentPhotoButton = root.findViewById(in.newtel.abt.onthego.R.id.componentPhotoButton);
            componentStatusSpinner = root.findViewById(in.newtel.abt.onthego.R.id.spinnerDefectiveComponentStatus);
            newPartPhotoButton = root.findViewById(in.newtel.abt.onthego.R.id.newPartPhotoButton);
            oldPartPhotoButton = root.findViewById(in.newtel.abt.onthego.R.id.oldPartPhotoButton);
            pcbPhotoButton = root.findViewById(in.newtel.abt.onthego.R.id.pcbPhotoButton);
            pcbStatusSpinner = root.findViewById(in.newtel.abt.onthego.R.id.spinnerDefectivePCBStatus);
            removePartButton = root.findViewById(in.newtel.abt.onthego.R.id.removePartButton);
            replacedSpinner = root.findViewById(in.newtel.abt.onthego.R.id.replacedSpinner);
        }
    }

    /** The views of the layoutActionTaken section, found under its container. */
    public static final class LayoutActionTakenViews {
        public final com.google.android.material.textfield.TextInputEditText edComponentQuantity;
        public final com.google.android.material.textfield.TextInputEditText edDefectivePcbSerialNumber;
        public final com.google.android.material.textfield.TextInputEditText edPartPendingQuantity;
        public final com.google.android.material.textfield.TextInputEditText edPcbRemarks;
        public final com.google.android.material.textfield.TextInputEditText edRevenueToBeCollected;
        public final android.widget.LinearLayout layoutContent;
        public final android.widget.Spinner spinnerActionTaken;
        public final android.widget.Spinner spinnerDefectivePcbStatus;
        public final android.widget.Spinner spinnerNewPcbSerialNumber;
        public final com.google.android.material.textfield.TextInputLayout tilComponentQuantity;
        public final com.google.android.material.textfield.TextInputLayout tilDefectivePcbSerialNumber;
        public final com.google.android.material.textfield.TextInputLayout tilPartPendingQuantity;

        LayoutActionTakenViews(View root) {
            edComponentQuantity = root.findViewById(in.newtel.abt.onthego.R.id.edComponentQuantity);
            edDefectivePcbSerialNumber = root.findViewById(in.newtel.abt.onthego.R.id.edDefectivePcbSerialNumber);
            edPartPendingQuantity = root.findViewById(in.newtel.abt.onthego.R.id.edPartPendingQuantity);
            edPcbRemarks = root.findViewById(in.newtel.abt.onthego.R.id.edPcbRemarks);
            edRevenueToBeCollected = root.findViewById(in.newtel.abt.onthego.R.id.edRevenueToBeCollected);
            layoutContent = root.findViewById(in.newtel.abt.onthego.R.id.layoutContent);
            spinnerActionTaken = root.findViewById(in.newtel.abt.onthego.R.id.spinnerActionTaken);
            spinnerDefectivePcbStatus = root.findViewById(in.newtel.abt.onthego.R.id.spinnerDefectivePcbStatus);
            spinnerNewPcbSerialNumber = root.findViewById(in.newtel.abt.onthego.R.id.spinnerNewPcbSerialNumber);
            tilComponentQuantity = root.findViewById(in.newtel.abt.onthego.R.id.tilComponentQuantity);
            tilDefectivePcbSerialNumber = root.findViewById(in.newtel.abt.onthego.R.id.tilDefectivePcbSerialNumber);
            tilPartPendingQuantity = root.findViewById(in.newtel.abt.onthego.R.id.tilPartPendingQuantity);
        }
    }

    /** The views of the layoutLoadDetails section, found under its container. */
    public static final class LayoutLoadDetailsViews {
        public final com.google.android.material.textfield.TextInputEditText edLoadQuantity;
        public final com.google.android.material.textfield.TextInputEditText edTotalLoadWattage;
        public final android.widget.LinearLayout layoutContent;
        public final android.widget.Spinner spinnerTypeOfLoad;
        public final com.google.android.material.textfield.TextInputLayout tilLoadQuantity;
        public final com.google.android.material.textfield.TextInputLayout tilTotalLoadWattage;

        LayoutLoadDetailsViews(View root) {
            edLoadQuantity = root.findViewById(in.newtel.abt.onthego.R.id.edLoadQuantity);
            edTotalLoadWattage = root.findViewById(in.newtel.abt.onthego.R.id.edTotalLoadWattage);
            layoutContent = root.findViewById(in.newtel.abt.onthego.R.id.layoutContent);
            spinnerTypeOfLoad = root.findViewById(in.newtel.abt.onthego.R.id.spinnerLoadDetailsTypeOfLoad);
            tilLoadQuantity = root.findViewById(in.newtel.abt.onthego.R.id.tilLoadQuantity);
            tilTotalLoadWattage = root.findViewById(in.newtel.abt.onthego.R.id.tilTotalLoadWattage);
        }
    }

    /** The views of the layoutPanelDetails section, found under its container. */
    public static final class LayoutPanelDetailsViews {
        public final com.google.android.material.textfield.TextInputEditText edBrandName;
        public final com.google.android.material.textfield.TextInputEditText edCharging;
        public final com.google.android.material.textfield.TextInputEditText edLineSpeed;
        public final com.google.android.material.textfield.TextInputEditText edLoadStyle;
        public final com.google.android.material.textfield.TextInputEditText edPanelQty;
        public final com.google.android.material.textfield.TextInputEditText edPcbQty;
        public final com.google.android.material.textfield.TextInputEditText edWarrantyPeriod;
        public final android.widget.LinearLayout layoutContent;

        LayoutPanelDetailsViews(View root) {
            edBrandName = root.findViewById(in.newtel.abt.onthego.R.id.edBrandName);
            edCharging = root.findViewById(in.newtel.abt.onthego.R.id.edCharging);
            edLineSpeed = root.findViewById(in.newtel.abt.onthego.R.id.edLineSpeed);
            edLoadStyle = root.findViewById(in.newtel.abt.onthego.R.id.edLoadStyle);
            edPanelQty = root.findViewById(in.newtel.abt.onthego.R.id.edPanelQty);
            edPcbQty = root.findViewById(in.newtel.abt.onthego.R.id.edPcbQty);
            edWarrantyPeriod = root.findViewById(in.newtel.abt.onthego.R.id.edWarrantyPeriod);
            layoutContent = root.findViewById(in.newtel.abt.onthego.R.id.layoutContent);
        }
    }

    /** The views of the layoutPowerCutDetails section, found under its container. */
    public static final class LayoutPowerCutDetailsViews {
        public final android.widget.LinearLayout layoutContent;
        public final android.widget.Spinner spinnerPowerCutHours;

        LayoutPowerCutDetailsViews(View root) {
            layoutContent = root.findViewById(in.newtel.abt.onthego.R.id.layoutContent);
            spinnerPowerCutHours = root.findViewById(in.newtel.abt.onthego.R.id.spinnerPowerCutHours);
        }
    }

    /** The views of the layoutSiteDetails section, found under its container. */
    public static final class LayoutSiteDetailsViews {
        public final com.google.android.material.textfield.TextInputEditText edBattery;
        public final com.google.android.material.textfield.TextInputEditText edBatteryRemark;
        public final com.google.android.material.textfield.TextInputEditText edCableLength;
        public final android.widget.LinearLayout layoutContent;
        public final android.widget.Spinner spinnerMainsConnection;
        public final android.widget.Spinner spinnerNeutralPhaseWire;
        public final android.widget.Spinner spinnerNumberOfBatteries;
        public final android.widget.Spinner spinnerPlaceOfTesting;
        public final com.google.android.material.textfield.TextInputLayout tilBattery;

        LayoutSiteDetailsViews(View root) {
            edBattery = root.findViewById(in.newtel.abt.onthego.R.id.edBattery);
            edBatteryRemark = root.findViewById(in.newtel.abt.onthego.R.id.edBatteryRemark);
            edCableLength = root.findViewById(in.newtel.abt.onthego.R.id.edCableLength);
            layoutContent = root.findViewById(in.newtel.abt.onthego.R.id.layoutContent);
            spinnerMainsConnection = root.findViewById(in.newtel.abt.onthego.R.id.spinnerMainsConnection);
            spinnerNeutralPhaseWire = root.findViewById(in.newtel.abt.onthego.R.id.spinnerNeutralPhaseWire);
            spinnerNumberOfBatteries = root.findViewById(in.newtel.abt.onthego.R.id.spinnerNumberOfBatteries);
            spinnerPlaceOfTesting = root.findViewById(in.newtel.abt.onthego.R.id.spinnerPlaceOfTesting);
            tilBattery = root.findViewById(in.newtel.abt.onthego.R.id.tilBattery);
        }
    }

    /** The views of the layoutTechnicalObservations section, found under its container. */
    public static final class LayoutTechnicalObservationsViews {
        public final com.google.android.material.textfield.TextInputEditText edActualTerminalVoltage;
        public final com.google.android.material.textfield.TextInputEditText edFlv;
        public final com.google.android.material.textfield.TextInputEditText edFullLoadDischargingCurrent;
        public final com.google.android.material.textfield.TextInputEditText edInitialVoltage;
        public final android.widget.LinearLayout layoutContent;

        LayoutTechnicalObservationsViews(View root) {
            edActualTerminalVoltage = root.findViewById(in.newtel.abt.onthego.R.id.edActualTerminalVoltage);
            edFlv = root.findViewById(in.newtel.abt.onthego.R.id.edFlv);
            edFullLoadDischargingCurrent = root.findViewById(in.newtel.abt.onthego.R.id.edFullLoadDischargingCurrent);
            edInitialVoltage = root.findViewById(in.newtel.abt.onthego.R.id.edInitialVoltage);
            layoutContent = root.findViewById(in.newtel.abt.onthego.R.id.layoutContent);
        }
    }

    /** The views of the lcdLayout section, found under its container. */
    public static final class LcdLayoutViews {
        public final android.widget.Spinner lcdStatusSpinner;

        LcdLayoutViews(View root) {
            lcdStatusSpinner = root.findViewById(in.newtel.abt.onthego.R.id.spinnerLCDStatus);
        }
    }

    /** The views of the loadDetailsLayout section, found under its container. */
    public static final class LoadDetailsLayoutViews {
        public final android.widget.Spinner loadTypeSpinner;

        LoadDetailsLayoutViews(View root) {
            loadTypeSpinner = root.findViewById(in.newtel.abt.onthego.R.id.spinnerLoadDetailsTypeOfLoad);
        }
    }

    /** The views of the panelLayout section, found under its container. */
    public static final class PanelLayoutViews {
        public final android.view.View panelAngleField;
        public final android.widget.LinearLayout panelCountLayout;
        public final android.widget.Spinner panelDirectionSpinner;
        public final android.view.View panelMakeField;
        public final android.view.View panelModelField;
        public final android.widget.RadioGroup panelOptionGroup;
        public final android.view.View panelRemarkField;
        public final android.view.View panelSerialField;
        public final android.view.View panelWattField;

        PanelLayoutViews(View root) {
            panelAngleField = root.findViewById(in.newtel.abt.onthego.R.id.panelAngleField);
            panelCountLayout = root.findViewById(in.newtel.abt.onthego.R.id.panelCountLayout);
            panelDirectionSpinner = root.findViewById(in.newtel.abt.onthego.R.id.spinnerPanelDirection);
            panelMakeField = root.findViewById(in.newtel.abt.onthego.R.id.panelMakeField);
            panelModelField = root.findViewById(in.newtel.abt.onthego.R.id.panelModelField);
            panelOptionGroup = root.findViewById(in.newtel.abt.onthego.R.id.panelOptionGroup);
            panelRemarkField = root.findViewById(in.newtel.abt.onthego.R.id.panelRemarkField);
            panelSerialField = root.findViewById(in.newtel.abt.onthego.R.id.panelSerialField);
            panelWattField = root.findViewById(in.newtel.abt.onthego.R.id.panelWattField);
        }
    }

    /** The views of the partDetails section, found under its container. */
    public static final class PartDetailsViews {
        public final android.widget.TextView componentUsedQty;
        public final android.widget.LinearLayout layoutCompReplacedSerial;
        public final android.widget.LinearLayout layoutCompStatus;
        public final android.widget.LinearLayout layoutComponentId;
        public final android.widget.LinearLayout layoutComponentInPcb;
        public final android.widget.LinearLayout layoutComponentInPcbSerialNo;
        public final android.widget.LinearLayout layoutComponentReplaced;
        public final android.widget.LinearLayout layoutComponentReplacedQty;
        public final android.widget.LinearLayout layoutComponentReplacedSerialNo;
        public final android.widget.LinearLayout layoutComponentSpareQtyUsed;
        public final android.widget.LinearLayout layoutComponentSpareSerialNo;
        public final android.widget.LinearLayout layoutComponentSubType;
        public final android.widget.LinearLayout layoutDefectiveCompSerialNo;
        public final android.widget.LinearLayout layoutDefectiveComponentSerialNo;
        public final android.widget.LinearLayout layoutDefectivePcbSerial;
        public final android.widget.LinearLayout layoutDefectivePcbSerialNo;
        public final android.widget.LinearLayout layoutDefectivePcbStatus;
        public final android.widget.LinearLayout layoutMatchedStatus;
        public final android.widget.LinearLayout layoutMissMatchDefectivePcbNo;
        public final android.widget.LinearLayout layoutNotUsedSpareQty;
        public final android.widget.LinearLayout layoutPartNotAvailable;
        public final android.widget.LinearLayout layoutPartNotAvailableQty;
        public final android.widget.LinearLayout layoutPartNotAvailableSubParts;
        public final android.widget.LinearLayout layoutPartNotAvailableSubType;
        public final android.widget.LinearLayout layoutPartSubType;
        public final android.widget.LinearLayout layoutPartType;
        public final android.widget.LinearLayout layoutPcbReplaced;
        public final android.widget.LinearLayout layoutPcbReplacedSerialNo;
        public final android.widget.LinearLayout layoutQuantityPending;
        public final android.widget.LinearLayout layoutQuantityUsed;
        public final android.widget.LinearLayout layoutSpareQtyUsed;
        public final android.widget.LinearLayout layoutSubComponents;
        public final android.widget.LinearLayout layoutSubPcbTypes;
        public final android.widget.Spinner spinnerDefectiveComponentStatus;
        public final android.widget.Spinner spinnerDefectivePCBStatus;
        public final android.widget.Spinner spinnerMissMatchedDefectivePCBNo;

        PartDetailsViews(View root) {
            componentUsedQty = root.findViewById(in.newtel.abt.onthego.R.id.componentUsedQty);
            layoutCompReplacedSerial = root.findViewById(in.newtel.abt.onthego.R.id.layoutCompReplacedSerial);
            layoutCompStatus = root.findViewById(in.newtel.abt.onthego.R.id.layoutCompStatus);
            layoutComponentId = root.findViewById(in.newtel.abt.onthego.R.id.layoutComponentId);
            layoutComponentInPcb = root.findViewById(in.newtel.abt.onthego.R.id.layoutComponentInPcb);
            layoutComponentInPcbSerialNo = root.findViewById(in.newtel.abt.onthego.R.id.layoutComponentInPcbSerialNo);
            layoutComponentReplaced = root.findViewById(in.newtel.abt.onthego.R.id.layoutComponentReplaced);
            layoutComponentReplacedQty = root.findViewById(in.newtel.abt.onthego.R.id.layoutComponentReplacedQty);
            layoutComponentReplacedSerialNo = root.findViewById(in.newtel.abt.onthego.R.id.layoutComponentReplacedSerialNo);
            layoutComponentSpareQtyUsed = root.findViewById(in.newtel.abt.onthego.R.id.layoutComponentSpareQtyUsed);
            layoutComponentSpareSerialNo = root.findViewById(in.newtel.abt.onthego.R.id.layoutComponentSpareSerialNo);
            layoutComponentSubType = root.findViewById(in.newtel.abt.onthego.R.id.layoutComponentSubType);
            layoutDefectiveCompSerialNo = root.findViewById(in.newtel.abt.onthego.R.id.layoutDefectiveCompSerialNo);
            layoutDefectiveComponentSerialNo = root.findViewById(in.newtel.abt.onthego.R.id.layoutDefectiveComponentSerialNo);
            layoutDefectivePcbSerial = root.findViewById(in.newtel.abt.onthego.R.id.layoutDefectivePcbSerial);
            layoutDefectivePcbSerialNo = root.findViewById(in.newtel.abt.onthego.R.id.layoutDefectivePcbSerialNo);
            layoutDefectivePcbStatus = root.findViewById(in.newtel.abt.onthego.R.id.layoutDefectivePcbStatus);
            layoutMatchedStatus = root.findViewById(in.newtel.abt.onthego.R.id.layoutMatchedStatus);
            layoutMissMatchDefectivePcbNo = root.findViewById(in.newtel.abt.onthego.R.id.layoutMissMatchDefectivePcbNo);
            layoutNotUsedSpareQty = root.findViewById(in.newtel.abt.onthego.R.id.layoutNotUsedSpareQty);
            layoutPartNotAvailable = root.findViewById(in.newtel.abt.onthego.R.id.layoutPartNotAvailable);
            layoutPartNotAvailableQty = root.findViewById(in.newtel.abt.onthego.R.id.layoutPartNotAvailableQty);
            layoutPartNotAvailableSubParts = root.findViewById(in.newtel.abt.onthego.R.id.layoutPartNotAvailableSubParts);
            layoutPartNotAvailableSubType = root.findViewById(in.newtel.abt.onthego.R.id.layoutPartNotAvailableSubType);
            layoutPartSubType = root.findViewById(in.newtel.abt.onthego.R.id.layoutPartSubType);
            layoutPartType = root.findViewById(in.newtel.abt.onthego.R.id.layoutPartType);
            layoutPcbReplaced = root.findViewById(in.newtel.abt.onthego.R.id.layoutPcbReplaced);
            layoutPcbReplacedSerialNo = root.findViewById(in.newtel.abt.onthego.R.id.layoutPcbReplacedSerialNo);
            layoutQuantityPending = root.findViewById(in.newtel.abt.onthego.R.id.layoutQuantityPending);
            layoutQuantityUsed = root.findViewById(in.newtel.abt.onthego.R.id.layoutQuantityUsed);
            layoutSpareQtyUsed = root.findViewById(in.newtel.abt.onthego.R.id.layoutSpareQtyUsed);
            layoutSubComponents = root.findViewById(in.newtel.abt.onthego.R.id.layoutSubComponents);
            layoutSubPcbTypes = root.findViewById(in.newtel.abt.onthego.R.id.layoutSubPcbTypes);
            spinnerDefectiveComponentStatus = root.findViewById(in.newtel.abt.onthego.R.id.spinnerDefectiveComponentStatus);
            spinnerDefectivePCBStatus = root.findViewById(in.newtel.abt.onthego.R.id.spinnerDefectivePCBStatus);
            spinnerMissMatchedDefectivePCBNo = root.findViewById(in.newtel.abt.onthego.R.id.spinnerMissMatchedDefectivePCBNo);
        }
    }

    /** The views of the partSubTypeLayout section, found under its container. */
    public static final class PartSubTypeLayoutViews {
        public final com.toptoche.searchablespinnerlibrary.SearchableSpinner primarySpinner;

        PartSubTypeLayoutViews(View root) {
            primarySpinner = root.findViewById(in.newtel.abt.onthego.R.id.primarySpinner);
        }
    }

    /** The views of the partsLayout section, found under its container. */
    public static final class PartsLayoutViews {
        public final com.toptoche.searchablespinnerlibrary.SearchableSpinner spinnerComponentSubType;
        public final android.widget.Spinner spinnerComponentUsed;
        public final com.toptoche.searchablespinnerlibrary.SearchableSpinner spinnerPartSubType;

        PartsLayoutViews(View root) {
            spinnerComponentSubType = root.findViewById(in.newtel.abt.onthego.R.id.spinnerPCBSubType);
            spinnerComponentUsed = root.findViewById(in.newtel.abt.onthego.R.id.spinnerComponentUsed);
            spinnerPartSubType = root.findViewById(in.newtel.abt.onthego.R.id.spinnerPartSubType);
        }
    }

    /** The views of the partsRequestLayout section, found under its container. */
    public static final class PartsRequestLayoutViews {
        public final android.widget.Button addPartButton;

        PartsRequestLayoutViews(View root) {
            addPartButton = root.findViewById(in.newtel.abt.onthego.R.id.addPartButton);
        }
    }

    /** The views of the powerCutLayout section, found under its container. */
    public static final class PowerCutLayoutViews {
        public final android.widget.Spinner powerCutHoursSpinner;
        public final com.selrerel.abt.utils.ui.MultiSelectSpinner powerCutTimingsSpinner;
        public final com.selrerel.abt.utils.ui.MultiSelectSpinner timingsSpinner;

        PowerCutLayoutViews(View root) {
            powerCutHoursSpinner = root.findViewById(in.newtel.abt.onthego.R.id.spinnerPowerCutHours);
            powerCutTimingsSpinner = root.findViewById(in.newtel.abt.onthego.R.id.powerCutTimingsSpinner);
            timingsSpinner = root.findViewById(in.newtel.abt.onthego.R.id.timingsSpinner);
        }
    }

    /** The views of the siteCheckLayout section, found under its container. */
    public static final class SiteCheckLayoutViews {
        public final android.widget.Spinner batteryCountSpinner;
        public final android.widget.Spinner chargingVisitSpinner;
        public final android.widget.Spinner earthingSpinner;
        public final android.widget.Spinner mainsConnectionSpinner;
        public final android.widget.Spinner pointToPointSpinner;
        public final android.widget.Spinner productSealSpinner;
        public final android.widget.Spinner supplyFromSpinner;
        public final android.widget.Spinner switchTypeSpinner;
        public final android.widget.Spinner upsSwitchSpinner;
        public final android.widget.Spinner wireTakenSpinner;

        SiteCheckLayoutViews(View root) {
            batteryCountSpinner = root.findViewById(in.newtel.abt.onthego.R.id.spinnerNoOfBatteries);
            chargingVisitSpinner = root.findViewById(in.newtel.abt.onthego.R.id.spinnerCharging);
            earthingSpinner = root.findViewById(in.newtel.abt.onthego.R.id.spinnerEarthing);
            mainsConnectionSpinner = root.findViewById(in.newtel.abt.onthego.R.id.spinnerMainsConnection);
            pointToPointSpinner = root.findViewById(in.newtel.abt.onthego.R.id.spinnerPointToPointWiring);
            productSealSpinner = root.findViewById(in.newtel.abt.onthego.R.id.spinnerProductSealOk);
            supplyFromSpinner = root.findViewById(in.newtel.abt.onthego.R.id.spinnerSupplyFrom);
            switchTypeSpinner = root.findViewById(in.newtel.abt.onthego.R.id.spinnerTTFTSwitch);
            upsSwitchSpinner = root.findViewById(in.newtel.abt.onthego.R.id.spinnerUPSSwitch);
            wireTakenSpinner = root.findViewById(in.newtel.abt.onthego.R.id.spinnerNeutralAndPhaseWireTaken);
        }
    }

    /** The views of the siteDetailsLayout section, found under its container. */
    public static final class SiteDetailsLayoutViews {
        public final android.widget.Spinner bypassSwitchSpinner;
        public final android.widget.Spinner installationLocationSpinner;
        public final android.widget.Spinner inverterMakeSpinner;
        public final android.widget.Spinner placeOfTestingSpinner;

        SiteDetailsLayoutViews(View root) {
            bypassSwitchSpinner = root.findViewById(in.newtel.abt.onthego.R.id.spinnerByPassPosition);
            installationLocationSpinner = root.findViewById(in.newtel.abt.onthego.R.id.spinnerInstallationLocation);
            inverterMakeSpinner = root.findViewById(in.newtel.abt.onthego.R.id.spinnerInverterMake);
            placeOfTestingSpinner = root.findViewById(in.newtel.abt.onthego.R.id.spinnerPlaceOfTesting);
        }
    }
}
