/*
 * Collects references to the views of one large form, so screen code can use fields instead of
 * searching the view tree. Views arrive in two ways: a subclass passes the first group through the
 * constructor, and the constructor then looks up the rest by id under the same root. Four nested
 * holders cover the asset, client, image and outlet parts in the same way. Every lookup happens
 * once, during construction, and every field is final, so the references never change afterwards.
 * A field filled by lookup is null when no view under the root has that id.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public abstract class LargeFormBinding extends ViewDataBinding {
  /**
   * buttonA through textC are stored exactly as the subclass passes them, without inspection, so a
   * null argument leaves a null field.
   */
  public final Button buttonA;

  public final Button buttonB;

  /**
   * rootLayout is a ConstraintLayout passed in by the subclass. rootView and clMain further down
   * are _root itself, which need not be this same object.
   */
  public final ConstraintLayout rootLayout;

  public final TextInputEditText inputA;

  public final TextInputEditText inputB;

  public final TextInputEditText inputC;

  public final TextInputEditText inputD;

  public final TextInputEditText inputE;

  public final TextInputEditText inputF;

  public final TextInputEditText inputG;

  public final TextInputEditText inputH;

  public final TextInputEditText inputI;

  public final TextInputEditText inputJ;

  public final TextInputEditText inputK;

  public final TextInputEditText inputL;

  public final TextInputEditText inputM;

  public final TextInputEditText inputN;

  public final TextInputEditText inputO;

  public final TextInputEditText inputP;

  public final TextInputEditText inputQ;

  public final TextInputEditText inputR;

  /**
   * imageA is a plain ImageView and imageB an AppCompatImageView. The AppCompat class extends
   * ImageView, so both accept the usual ImageView calls.
   */
  public final ImageView imageA;

  public final AppCompatImageView imageB;

  /**
   * Not a view but a nested binding object of type AddressFormBinding3, handed in by the subclass
   * and stored as given.
   */
  public final AddressFormBinding3 extraA;

  /**
   * Likewise a nested binding object, here of type DynamicFormBinding.
   */
  public final DynamicFormBinding extraB;

  public final LinearLayout layoutA;

  public final LinearLayout layoutB;

  public final LinearLayout layoutC;

  public final LinearLayout layoutD;

  public final LinearLayout layoutE;

  public final LinearLayout layoutF;

  public final LinearLayout layoutG;

  public final LinearLayout layoutH;

  public final LinearLayout layoutI;

  public final LinearLayout layoutJ;

  public final LinearLayout layoutK;

  public final LinearLayout layoutL;

  public final LinearLayout layoutM;

  public final LinearLayout layoutN;

  public final LinearLayout layoutO;

  public final LinearLayout layoutP;

  public final LinearLayout layoutQ;

  public final LinearLayout layoutR;

  public final LinearLayout layoutS;

  public final ChipGroup chipGroup;

  public final Spinner spinnerA;

  /**
   * SearchableSpinner comes from a third-party library. The form mixes six of these with ten plain
   * Spinners, so check a field's declared type before calling library-specific methods.
   */
  public final SearchableSpinner searchSpinnerA;

  public final SearchableSpinner searchSpinnerB;

  public final Spinner spinnerB;

  public final Spinner spinnerC;

  public final Spinner spinnerD;

  public final SearchableSpinner searchSpinnerC;

  public final SearchableSpinner searchSpinnerD;

  public final Spinner spinnerE;

  public final Spinner spinnerF;

  public final SearchableSpinner searchSpinnerE;

  public final Spinner spinnerG;

  public final Spinner spinnerH;

  public final Spinner spinnerI;

  public final Spinner spinnerJ;

  public final SearchableSpinner searchSpinnerF;

  public final TextInputLayout inputLayoutA;

  public final TextInputLayout inputLayoutB;

  public final TextInputLayout inputLayoutC;

  public final TextInputLayout inputLayoutD;

  public final TextInputLayout inputLayoutE;

  public final TextInputLayout inputLayoutF;

  public final TextInputLayout inputLayoutG;

  public final TextInputLayout inputLayoutH;

  public final TextInputLayout inputLayoutI;

  public final TextInputLayout inputLayoutJ;

  public final TextInputLayout inputLayoutK;

  public final TextInputLayout inputLayoutL;

  public final TextInputLayout inputLayoutM;

  public final TextInputLayout inputLayoutN;

  public final TextInputLayout inputLayoutO;

  public final TextInputLayout inputLayoutP;

  public final TextInputLayout inputLayoutQ;

  public final TextInputLayout inputLayoutR;

  /**
   * textA is an AppCompatTextView, a TextView subclass, so code that treats all three text fields
   * as TextView works unchanged.
   */
  public final AppCompatTextView textA;

  public final TextView textB;

  public final TextView textC;

  // Views the task schedule screen reads besides the ones above: some are the views above under
  // the screen's own names (found by the same ids), the rest are found by their own ids.
  public final android.widget.TextView addressLabel;
  /**
   * A LinearLayout field accepts the found view only if it is a LinearLayout or a subclass of one,
   * such as Material's TextInputLayout. A view of any other type under that id makes construction
   * throw ClassCastException.
   */
  public final android.widget.LinearLayout addressLayout;
  /**
   * A TextView field also accepts EditText and TextInputEditText views, since both extend
   * TextView, so getText and setText work on whichever is found.
   */
  public final android.widget.TextView addressText;
  public final android.widget.TextView assetInfoText;
  public final android.widget.LinearLayout assetLayout;
  public final android.widget.Spinner assetSpinner;
  public final android.widget.Button attachmentButton;
  public final android.widget.LinearLayout attachmentLayout;
  /**
   * Typed as plain View, so any widget carrying the id fits. Only View methods, such as
   * setOnClickListener or setVisibility, are available without a cast.
   */
  public final android.view.View capturePhotoButton;
  public final android.widget.LinearLayout checkInLayout;
  public final android.widget.TextView dataText;
  public final android.widget.TextView endDateText;
  public final android.widget.LinearLayout endTimeLayout;
  public final android.widget.TextView endTimeText;
  public final android.widget.LinearLayout multiDayLayout;
  public final android.widget.LinearLayout opportunityLayout;
  public final android.widget.Spinner opportunitySpinner;
  public final android.widget.LinearLayout outletDetailsLayout;
  public final android.widget.TextView outletLocationWarning;
  public final android.widget.LinearLayout outletNameLayout;
  public final android.widget.TextView outletNameText;
  public final android.widget.Spinner outletSpinner;
  public final android.widget.LinearLayout phoneLayout;
  public final android.widget.TextView phoneText;
  public final android.widget.Button previewPhotoButton;
  /**
   * Also a plain View, for the same reason as capturePhotoButton.
   */
  public final android.view.View refreshLocationButton;
  public final android.widget.LinearLayout remarksLayout;
  public final android.widget.Button removePhotoButton;
  public final android.widget.Button reportActionButton;
  public final android.widget.TextView reportLabel;
  public final android.widget.TextView reportSelector;
  public final android.widget.LinearLayout reportSelectorLayout;
  public final android.widget.Spinner routeSpinner;
  /**
   * Typed as TextInputLayout, unlike most containers here, so its hint and error methods can be
   * called directly. A view of another type under this id makes construction throw
   * ClassCastException.
   */
  public final com.google.android.material.textfield.TextInputLayout startDateLayout;
  public final android.widget.TextView startDateText;
  /**
   * Same TextInputLayout typing as startDateLayout; endTimeLayout, by contrast, is declared as a
   * LinearLayout.
   */
  public final com.google.android.material.textfield.TextInputLayout startTimeLayout;
  public final android.widget.TextView startTimeText;
  public final android.widget.Button submitButton;
  public final android.widget.LinearLayout typeSelectionLayout;
  public final android.widget.Spinner typeSpinner;
  /**
   * rootView and clMain are assigned _root directly, not found by a lookup. They are therefore
   * never null when a non-null root is passed, and they are the same object that getRoot()
   * returns.
   */
  public final android.view.View rootView;
  public final android.view.View clMain;
  /**
   * The four nested holders are built last, from the same root, and each runs its own lookups. A
   * view that a holder and a top-level field both find by the same id is one object reached under
   * two names.
   */
  public final AssetForm assetForm;
  public final ClientForm clientForm;
  public final ImageLayout imageLayout;
  public final OutletForm outletForm;

  /**
   * Stores the views the subclass passes in, in parameter order, then searches _root for the rest.
   * Parameter order is the contract with the subclass: long runs share a type (eighteen
   * TextInputEditTexts, nineteen LinearLayouts, eighteen TextInputLayouts), so a swapped argument
   * compiles and silently points a field at the wrong view.
   */
  protected LargeFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonA, Button buttonB, ConstraintLayout rootLayout, TextInputEditText inputA,
      TextInputEditText inputB, TextInputEditText inputC, TextInputEditText inputD,
      TextInputEditText inputE, TextInputEditText inputF, TextInputEditText inputG,
      TextInputEditText inputH, TextInputEditText inputI, TextInputEditText inputJ,
      TextInputEditText inputK, TextInputEditText inputL, TextInputEditText inputM,
      TextInputEditText inputN, TextInputEditText inputO, TextInputEditText inputP,
      TextInputEditText inputQ, TextInputEditText inputR, ImageView imageA, AppCompatImageView imageB,
      AddressFormBinding3 extraA, DynamicFormBinding extraB, LinearLayout layoutA,
      LinearLayout layoutB, LinearLayout layoutC, LinearLayout layoutD, LinearLayout layoutE,
      LinearLayout layoutF, LinearLayout layoutG, LinearLayout layoutH, LinearLayout layoutI,
      LinearLayout layoutJ, LinearLayout layoutK, LinearLayout layoutL, LinearLayout layoutM,
      LinearLayout layoutN, LinearLayout layoutO, LinearLayout layoutP, LinearLayout layoutQ,
      LinearLayout layoutR, LinearLayout layoutS, ChipGroup chipGroup, Spinner spinnerA,
      SearchableSpinner searchSpinnerA, SearchableSpinner searchSpinnerB, Spinner spinnerB,
      Spinner spinnerC, Spinner spinnerD, SearchableSpinner searchSpinnerC,
      SearchableSpinner searchSpinnerD, Spinner spinnerE, Spinner spinnerF,
      SearchableSpinner searchSpinnerE, Spinner spinnerG, Spinner spinnerH, Spinner spinnerI,
      Spinner spinnerJ, SearchableSpinner searchSpinnerF, TextInputLayout inputLayoutA,
      TextInputLayout inputLayoutB, TextInputLayout inputLayoutC, TextInputLayout inputLayoutD,
      TextInputLayout inputLayoutE, TextInputLayout inputLayoutF, TextInputLayout inputLayoutG,
      TextInputLayout inputLayoutH, TextInputLayout inputLayoutI, TextInputLayout inputLayoutJ,
      TextInputLayout inputLayoutK, TextInputLayout inputLayoutL, TextInputLayout inputLayoutM,
      TextInputLayout inputLayoutN, TextInputLayout inputLayoutO, TextInputLayout inputLayoutP,
      TextInputLayout inputLayoutQ, TextInputLayout inputLayoutR, AppCompatTextView textA,
      TextView textB, TextView textC) {
    // Java requires the superclass call first. The lookups below use the _root parameter directly,
    // so they do not depend on what ViewDataBinding does with it.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonA = buttonA;
    this.buttonB = buttonB;
    this.rootLayout = rootLayout;
    this.inputA = inputA;
    this.inputB = inputB;
    this.inputC = inputC;
    this.inputD = inputD;
    this.inputE = inputE;
    this.inputF = inputF;
    this.inputG = inputG;
    this.inputH = inputH;
    this.inputI = inputI;
    this.inputJ = inputJ;
    this.inputK = inputK;
    this.inputL = inputL;
    this.inputM = inputM;
    this.inputN = inputN;
    this.inputO = inputO;
    this.inputP = inputP;
    this.inputQ = inputQ;
    this.inputR = inputR;
    this.imageA = imageA;
    this.imageB = imageB;
    this.extraA = extraA;
    this.extraB = extraB;
    this.layoutA = layoutA;
    this.layoutB = layoutB;
    this.layoutC = layoutC;
    this.layoutD = layoutD;
    this.layoutE = layoutE;
    this.layoutF = layoutF;
    this.layoutG = layoutG;
    this.layoutH = layoutH;
    this.layoutI = layoutI;
    this.layoutJ = layoutJ;
    this.layoutK = layoutK;
    this.layoutL = layoutL;
    this.layoutM = layoutM;
    this.layoutN = layoutN;
    this.layoutO = layoutO;
    this.layoutP = layoutP;
    this.layoutQ = layoutQ;
    this.layoutR = layoutR;
    this.layoutS = layoutS;
    this.chipGroup = chipGroup;
    this.spinnerA = spinnerA;
    this.searchSpinnerA = searchSpinnerA;
    this.searchSpinnerB = searchSpinnerB;
    this.spinnerB = spinnerB;
    this.spinnerC = spinnerC;
    this.spinnerD = spinnerD;
    this.searchSpinnerC = searchSpinnerC;
    this.searchSpinnerD = searchSpinnerD;
    this.spinnerE = spinnerE;
    this.spinnerF = spinnerF;
    this.searchSpinnerE = searchSpinnerE;
    this.spinnerG = spinnerG;
    this.spinnerH = spinnerH;
    this.spinnerI = spinnerI;
    this.spinnerJ = spinnerJ;
    this.searchSpinnerF = searchSpinnerF;
    this.inputLayoutA = inputLayoutA;
    this.inputLayoutB = inputLayoutB;
    this.inputLayoutC = inputLayoutC;
    this.inputLayoutD = inputLayoutD;
    this.inputLayoutE = inputLayoutE;
    this.inputLayoutF = inputLayoutF;
    this.inputLayoutG = inputLayoutG;
    this.inputLayoutH = inputLayoutH;
    this.inputLayoutI = inputLayoutI;
    this.inputLayoutJ = inputLayoutJ;
    this.inputLayoutK = inputLayoutK;
    this.inputLayoutL = inputLayoutL;
    this.inputLayoutM = inputLayoutM;
    this.inputLayoutN = inputLayoutN;
    this.inputLayoutO = inputLayoutO;
    this.inputLayoutP = inputLayoutP;
    this.inputLayoutQ = inputLayoutQ;
    this.inputLayoutR = inputLayoutR;
    this.textA = textA;
    this.textB = textB;
    this.textC = textC;
    // findViewById searches _root and its descendants and returns the first view with the id, or
    // null if there is none. Its generic result is cast to the field's type, so a view of an
    // incompatible type throws ClassCastException here and aborts construction.
    this.addressLabel = _root.findViewById(in.newtel.abt.onthego.R.id.addressLabel);
    // The field name follows the screen's use, while the id follows the layout. Renaming the id in
    // the layout means editing only the R.id reference here; screen code keeps using the field
    // name.
    this.addressLayout = _root.findViewById(in.newtel.abt.onthego.R.id.textInputOutletAddress);
    this.addressText = _root.findViewById(in.newtel.abt.onthego.R.id.edTaskOutletAddress);
    this.assetInfoText = _root.findViewById(in.newtel.abt.onthego.R.id.assetInfoText);
    this.assetLayout = _root.findViewById(in.newtel.abt.onthego.R.id.linearViewSpnAssetsSINo);
    this.assetSpinner = _root.findViewById(in.newtel.abt.onthego.R.id.spnTaskAssetSINo);
    this.attachmentButton = _root.findViewById(in.newtel.abt.onthego.R.id.attachmentButton);
    this.attachmentLayout = _root.findViewById(in.newtel.abt.onthego.R.id.attachmentLayout);
    this.capturePhotoButton = _root.findViewById(in.newtel.abt.onthego.R.id.imageOutletPhoto);
    this.checkInLayout = _root.findViewById(in.newtel.abt.onthego.R.id.checkInLayout);
    this.dataText = _root.findViewById(in.newtel.abt.onthego.R.id.dataText);
    this.endDateText = _root.findViewById(in.newtel.abt.onthego.R.id.edTaskEndDate);
    this.endTimeLayout = _root.findViewById(in.newtel.abt.onthego.R.id.textInputEndTime);
    this.endTimeText = _root.findViewById(in.newtel.abt.onthego.R.id.edTaskEndTime);
    this.multiDayLayout = _root.findViewById(in.newtel.abt.onthego.R.id.multiDayLayout);
    this.opportunityLayout = _root.findViewById(in.newtel.abt.onthego.R.id.linearViewSpnOpportunities);
    this.opportunitySpinner = _root.findViewById(in.newtel.abt.onthego.R.id.spnTaskOpportunities);
    this.outletDetailsLayout = _root.findViewById(in.newtel.abt.onthego.R.id.outletDetailsLayout);
    this.outletLocationWarning = _root.findViewById(in.newtel.abt.onthego.R.id.outletLocationWarning);
    this.outletNameLayout = _root.findViewById(in.newtel.abt.onthego.R.id.textInputManagerOutletName);
    this.outletNameText = _root.findViewById(in.newtel.abt.onthego.R.id.edTaskManagerOutletName);
    this.outletSpinner = _root.findViewById(in.newtel.abt.onthego.R.id.spnOutlets);
    this.phoneLayout = _root.findViewById(in.newtel.abt.onthego.R.id.linearViewOutletContactNumber);
    this.phoneText = _root.findViewById(in.newtel.abt.onthego.R.id.edClientPhoneNumber);
    this.previewPhotoButton = _root.findViewById(in.newtel.abt.onthego.R.id.previewPhotoButton);
    this.refreshLocationButton = _root.findViewById(in.newtel.abt.onthego.R.id.imageRefreshLocation);
    this.remarksLayout = _root.findViewById(in.newtel.abt.onthego.R.id.remarksLayout);
    this.removePhotoButton = _root.findViewById(in.newtel.abt.onthego.R.id.removePhotoButton);
    this.reportActionButton = _root.findViewById(in.newtel.abt.onthego.R.id.reportActionButton);
    this.reportLabel = _root.findViewById(in.newtel.abt.onthego.R.id.tvSelectReport);
    this.reportSelector = _root.findViewById(in.newtel.abt.onthego.R.id.edDynamicForm);
    this.reportSelectorLayout = _root.findViewById(in.newtel.abt.onthego.R.id.textInputDynamicForm);
    this.routeSpinner = _root.findViewById(in.newtel.abt.onthego.R.id.spnRoute);
    this.startDateLayout = _root.findViewById(in.newtel.abt.onthego.R.id.textInputTaskDate);
    this.startDateText = _root.findViewById(in.newtel.abt.onthego.R.id.edTaskDate);
    this.startTimeLayout = _root.findViewById(in.newtel.abt.onthego.R.id.textInputTaskStartTime);
    this.startTimeText = _root.findViewById(in.newtel.abt.onthego.R.id.edTaskStartTime);
    // Like every lookup in this block, submitButton is null when the layout has no btnNewTask id,
    // so callers using it against such a layout get null.
    this.submitButton = _root.findViewById(in.newtel.abt.onthego.R.id.btnNewTask);
    this.typeSelectionLayout = _root.findViewById(in.newtel.abt.onthego.R.id.linearViewSpinnerClientType);
    this.typeSpinner = _root.findViewById(in.newtel.abt.onthego.R.id.spinnerClientType);
    this.rootView = _root;
    this.clMain = _root;
    // Each holder's constructor is package-private, so only code in app.databinding builds them.
    // Each receives the same _root, does its own lookups, and keeps no reference to the root or to
    // this binding.
    this.assetForm = new AssetForm(_root);
    this.clientForm = new ClientForm(_root);
    this.imageLayout = new ImageLayout(_root);
    this.outletForm = new OutletForm(_root);
  }

  /** The views of the form's asset form part, found by their ids under the same root. */
  public static final class AssetForm {
    public final android.widget.Button addAssetButton;
    public final android.widget.Button assetSearchButton;
    public final android.widget.LinearLayout assetSectionLayout;
    public final android.widget.Button cancelAssetButton;
    public final android.widget.Button checkInButton;
    public final android.widget.Button checkOutButton;
    public final com.google.android.material.textfield.TextInputEditText modelCodeField;
    public final com.google.android.material.textfield.TextInputEditText modelDescriptionField;
    public final android.widget.TextView modelDisplayText;
    public final android.widget.LinearLayout modelLayout;
    public final android.widget.TextView modelNameText;
    public final com.google.android.material.textfield.TextInputEditText modelSearchField;
    public final android.widget.Button removeAssetButton;
    public final android.widget.Button saveAssetButton;
    /**
     * Runs fourteen lookups against the root given by the outer constructor. A missing id leaves
     * its field null, and a type mismatch throws ClassCastException before the outer binding
     * finishes constructing.
     */
    AssetForm(View root) {
      addAssetButton = root.findViewById(in.newtel.abt.onthego.R.id.buttonAddModel);
      // The id does not match the field name, so tracing this button from the layout means
      // searching for buttonUnknown, not assetSearchButton.
      assetSearchButton = root.findViewById(in.newtel.abt.onthego.R.id.buttonUnknown);
      assetSectionLayout = root.findViewById(in.newtel.abt.onthego.R.id.assetSectionLayout);
      cancelAssetButton = root.findViewById(in.newtel.abt.onthego.R.id.cancelAssetButton);
      checkInButton = root.findViewById(in.newtel.abt.onthego.R.id.checkInButton);
      checkOutButton = root.findViewById(in.newtel.abt.onthego.R.id.checkOutButton);
      modelCodeField = root.findViewById(in.newtel.abt.onthego.R.id.modelCodeField);
      modelDescriptionField = root.findViewById(in.newtel.abt.onthego.R.id.modelDescriptionField);
      modelDisplayText = root.findViewById(in.newtel.abt.onthego.R.id.modelDisplayText);
      modelLayout = root.findViewById(in.newtel.abt.onthego.R.id.modelLayout);
      modelNameText = root.findViewById(in.newtel.abt.onthego.R.id.modelNameText);
      modelSearchField = root.findViewById(in.newtel.abt.onthego.R.id.modelSearchField);
      removeAssetButton = root.findViewById(in.newtel.abt.onthego.R.id.removeAssetButton);
      // Found through btnAddEquipment; as above, the field name and the id differ.
      saveAssetButton = root.findViewById(in.newtel.abt.onthego.R.id.btnAddEquipment);
    }
  }

  /** The views of the form's client form part, found by their ids under the same root. */
  public static final class ClientForm {
    public final android.widget.Spinner adminSpinner;
    public final android.widget.LinearLayout assetRow;
    public final android.widget.LinearLayout categoryLayout;
    /**
     * The TextInputEditText is the editable field and the TextInputLayout is its Material wrapper
     * container. They are separate lookups, so one can be null while the other is not.
     */
    public final com.google.android.material.textfield.TextInputEditText checkinTimeInput;
    public final com.google.android.material.textfield.TextInputLayout checkinTimeLayout;
    public final android.widget.Button clientButton;
    public final android.widget.Spinner clientLocationSpinner;
    public final android.widget.LinearLayout clientNameLayout;
    public final android.widget.Spinner clientStatusSpinner;
    public final android.widget.LinearLayout clientTypeLayout;
    public final android.widget.LinearLayout contractLayout;
    public final android.widget.Button dateButton;
    public final android.widget.LinearLayout dateLayout;
    public final android.widget.LinearLayout locationLayout;
    public final android.widget.LinearLayout locationRow;
    public final android.widget.LinearLayout locationTypeRow;
    public final android.widget.Button outletButton;
    public final android.widget.Button timeButton;
    public final android.widget.LinearLayout visitDateLayout;
    public final com.google.android.material.textfield.TextInputEditText visitHintInput;
    public final android.widget.LinearLayout visitStatusLayout;
    /**
     * Runs twenty-one lookups against the same root. The fields whose names differ from their ids
     * are clientLocationSpinner, clientStatusSpinner and outletButton.
     */
    ClientForm(View root) {
      adminSpinner = root.findViewById(in.newtel.abt.onthego.R.id.adminSpinner);
      assetRow = root.findViewById(in.newtel.abt.onthego.R.id.assetRow);
      categoryLayout = root.findViewById(in.newtel.abt.onthego.R.id.categoryLayout);
      checkinTimeInput = root.findViewById(in.newtel.abt.onthego.R.id.checkinTimeInput);
      checkinTimeLayout = root.findViewById(in.newtel.abt.onthego.R.id.checkinTimeLayout);
      clientButton = root.findViewById(in.newtel.abt.onthego.R.id.clientButton);
      clientLocationSpinner = root.findViewById(in.newtel.abt.onthego.R.id.spinnerAddOutletClientLocation);
      clientNameLayout = root.findViewById(in.newtel.abt.onthego.R.id.clientNameLayout);
      clientStatusSpinner = root.findViewById(in.newtel.abt.onthego.R.id.spinnerUpdateStatus);
      clientTypeLayout = root.findViewById(in.newtel.abt.onthego.R.id.clientTypeLayout);
      contractLayout = root.findViewById(in.newtel.abt.onthego.R.id.contractLayout);
      dateButton = root.findViewById(in.newtel.abt.onthego.R.id.dateButton);
      dateLayout = root.findViewById(in.newtel.abt.onthego.R.id.dateLayout);
      locationLayout = root.findViewById(in.newtel.abt.onthego.R.id.locationLayout);
      locationRow = root.findViewById(in.newtel.abt.onthego.R.id.locationRow);
      locationTypeRow = root.findViewById(in.newtel.abt.onthego.R.id.locationTypeRow);
      outletButton = root.findViewById(in.newtel.abt.onthego.R.id.btnAddOutlet);
      timeButton = root.findViewById(in.newtel.abt.onthego.R.id.timeButton);
      visitDateLayout = root.findViewById(in.newtel.abt.onthego.R.id.visitDateLayout);
      visitHintInput = root.findViewById(in.newtel.abt.onthego.R.id.visitHintInput);
      visitStatusLayout = root.findViewById(in.newtel.abt.onthego.R.id.visitStatusLayout);
    }
  }

  /** The views of the form's image layout part, found by their ids under the same root. */
  public static final class ImageLayout {
    public final android.widget.ImageView ivImage;
    /**
     * Holds a single lookup; ivImage is null if the layout has no ivImage id.
     */
    ImageLayout(View root) {
      ivImage = root.findViewById(in.newtel.abt.onthego.R.id.ivImage);
    }
  }

  /** The views of the form's outlet form part, found by their ids under the same root. */
  public static final class OutletForm {
    public final com.google.android.material.textfield.TextInputEditText outletAddressField;
    public final com.google.android.material.textfield.TextInputEditText outletCodeField;
    public final com.google.android.material.textfield.TextInputEditText outletContactField;
    public final android.widget.ImageView outletImage;
    public final com.google.android.material.textfield.TextInputEditText outletNameField;
    public final com.google.android.material.textfield.TextInputEditText outletPhoneField;
    /**
     * Six lookups, five text inputs and one image. Each field shares its name with its id, so the
     * layout and the code can be traced by the same word.
     */
    OutletForm(View root) {
      outletAddressField = root.findViewById(in.newtel.abt.onthego.R.id.outletAddressField);
      outletCodeField = root.findViewById(in.newtel.abt.onthego.R.id.outletCodeField);
      outletContactField = root.findViewById(in.newtel.abt.onthego.R.id.outletContactField);
      outletImage = root.findViewById(in.newtel.abt.onthego.R.id.outletImage);
      outletNameField = root.findViewById(in.newtel.abt.onthego.R.id.outletNameField);
      outletPhoneField = root.findViewById(in.newtel.abt.onthego.R.id.outletPhoneField);
    }
  }
}
