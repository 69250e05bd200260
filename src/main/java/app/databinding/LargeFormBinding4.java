/*
 * Holds typed references to every view of a long form: text inputs with their TextInputLayouts,
 * image views, row and section containers, spinners, labels and recycler views. All views arrive
 * as constructor arguments and are stored once in final fields, so the binding never looks
 * anything up itself. Each field refers to the view passed for it for the binding's whole life.
 * Five extra fields at the end are second names for views already stored, so code reading either
 * name reaches the same object. Only a subclass can construct it, and nothing here inflates a
 * layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

/**
 * It has 158 public view fields: 153 set from arguments of the same name, plus the five aliases
 * clientId, panImage, gstImage, chequeImage and agreementRecycler.
 */
public abstract class LargeFormBinding4 extends ViewDataBinding {
  /**
   * Also exposed as clientId. Both fields hold this one argument, so after clientId.setText(s),
   * inputOne.getText() returns that same text.
   */
  @NonNull
  public final TextInputEditText inputOne;

  @NonNull
  public final TextInputEditText inputTwo;

  @NonNull
  public final TextInputEditText inputThree;

  @NonNull
  public final TextInputEditText inputFour;

  @NonNull
  public final TextInputEditText inputFive;

  @NonNull
  public final TextInputEditText inputSix;

  @NonNull
  public final TextInputEditText inputSeven;

  @NonNull
  public final TextInputEditText inputEight;

  @NonNull
  public final TextInputEditText inputNine;

  @NonNull
  public final TextInputEditText inputTen;

  @NonNull
  public final TextInputEditText inputEleven;

  @NonNull
  public final TextInputEditText inputTwelve;

  @NonNull
  public final TextInputEditText inputThirteen;

  @NonNull
  public final TextInputEditText inputFourteen;

  @NonNull
  public final TextInputEditText inputFifteen;

  @NonNull
  public final TextInputEditText inputSixteen;

  @NonNull
  public final TextInputEditText inputSeventeen;

  @NonNull
  public final TextInputEditText inputEighteen;

  @NonNull
  public final TextInputEditText inputNineteen;

  @NonNull
  public final TextInputEditText inputTwenty;

  @NonNull
  public final TextInputEditText inputTwentyOne;

  @NonNull
  public final TextInputEditText inputTwentyTwo;

  @NonNull
  public final TextInputEditText inputTwentyThree;

  @NonNull
  public final TextInputEditText inputTwentyFour;

  /**
   * iconOne to iconSeven are plain ImageViews stored as passed; this class sets no listener or
   * image on them.
   */
  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final ImageView iconFour;

  @NonNull
  public final ImageView iconFive;

  @NonNull
  public final ImageView iconSix;

  @NonNull
  public final ImageView iconSeven;

  /**
   * rowOne to rowEleven are containers. Showing or hiding one is up to the caller, as the binding
   * itself changes no visibility.
   */
  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final LinearLayout rowThree;

  @NonNull
  public final LinearLayout rowFour;

  @NonNull
  public final LinearLayout rowFive;

  @NonNull
  public final LinearLayout rowSix;

  @NonNull
  public final LinearLayout rowSeven;

  @NonNull
  public final LinearLayout rowEight;

  @NonNull
  public final LinearLayout rowNine;

  @NonNull
  public final LinearLayout rowTen;

  @NonNull
  public final LinearLayout rowEleven;

  /**
   * No adapter or layout manager is set here, so a caller must attach both before any item can
   * show.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final Spinner spinnerOne;

  @NonNull
  public final Spinner spinnerTwo;

  @NonNull
  public final Spinner spinnerThree;

  /**
   * The one SearchableSpinner in the first group, typed apart from the five plain Spinners around
   * it, so library-specific calls are available only through this field.
   */
  @NonNull
  public final SearchableSpinner searchSpinner;

  @NonNull
  public final Spinner spinnerFour;

  @NonNull
  public final Spinner spinnerFive;

  /**
   * inputLayoutOne to inputLayoutTwentyFour pair by number with inputOne to inputTwentyFour only
   * if the caller passes them that way; the class itself draws no link between a layout and an
   * input.
   */
  @NonNull
  public final TextInputLayout inputLayoutOne;

  @NonNull
  public final TextInputLayout inputLayoutTwo;

  @NonNull
  public final TextInputLayout inputLayoutThree;

  @NonNull
  public final TextInputLayout inputLayoutFour;

  @NonNull
  public final TextInputLayout inputLayoutFive;

  @NonNull
  public final TextInputLayout inputLayoutSix;

  @NonNull
  public final TextInputLayout inputLayoutSeven;

  @NonNull
  public final TextInputLayout inputLayoutEight;

  @NonNull
  public final TextInputLayout inputLayoutNine;

  @NonNull
  public final TextInputLayout inputLayoutTen;

  @NonNull
  public final TextInputLayout inputLayoutEleven;

  @NonNull
  public final TextInputLayout inputLayoutTwelve;

  @NonNull
  public final TextInputLayout inputLayoutThirteen;

  @NonNull
  public final TextInputLayout inputLayoutFourteen;

  @NonNull
  public final TextInputLayout inputLayoutFifteen;

  @NonNull
  public final TextInputLayout inputLayoutSixteen;

  @NonNull
  public final TextInputLayout inputLayoutSeventeen;

  @NonNull
  public final TextInputLayout inputLayoutEighteen;

  @NonNull
  public final TextInputLayout inputLayoutNineteen;

  @NonNull
  public final TextInputLayout inputLayoutTwenty;

  @NonNull
  public final TextInputLayout inputLayoutTwentyOne;

  @NonNull
  public final TextInputLayout inputLayoutTwentyTwo;

  @NonNull
  public final TextInputLayout inputLayoutTwentyThree;

  @NonNull
  public final TextInputLayout inputLayoutTwentyFour;

  /**
   * labelOne to labelFive are TextViews set from arguments like the rest; no input or layout here
   * refers to them.
   */
  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  /**
   * The ed fields, from edAadharNumber to edWhatsAppNumber, are a second block of 24 inputs in
   * alphabetical order. The constructor's parameters follow the same order, which a caller must
   * match.
   */
  @NonNull
  public final TextInputEditText edAadharNumber;

  @NonNull
  public final TextInputEditText edAccountPersonAnniversary;

  @NonNull
  public final TextInputEditText edAccountPersonDOB;

  @NonNull
  public final TextInputEditText edAccountPersonMobileNumber;

  @NonNull
  public final TextInputEditText edAccountPersonName;

  @NonNull
  public final TextInputEditText edBankAccountNumber;

  @NonNull
  public final TextInputEditText edBankBranch;

  @NonNull
  public final TextInputEditText edBankCity;

  @NonNull
  public final TextInputEditText edBankName;

  @NonNull
  public final TextInputEditText edClientStartDate;

  @NonNull
  public final TextInputEditText edCompetitorBrands;

  @NonNull
  public final TextInputEditText edFssaiLicenseNumber;

  @NonNull
  public final TextInputEditText edGstIn;

  @NonNull
  public final TextInputEditText edIfscCode;

  @NonNull
  public final TextInputEditText edKeyPersonAnniversary;

  @NonNull
  public final TextInputEditText edKeyPersonDOB;

  @NonNull
  public final TextInputEditText edKeyPersonMobileNumber;

  @NonNull
  public final TextInputEditText edLandlineNumber;

  @NonNull
  public final TextInputEditText edLicenseName;

  @NonNull
  public final TextInputEditText edOwnerAnniversary;

  @NonNull
  public final TextInputEditText edPanNumber;

  @NonNull
  public final TextInputEditText edPincode;

  @NonNull
  public final TextInputEditText edSubCategoryId;

  @NonNull
  public final TextInputEditText edWhatsAppNumber;

  /**
   * The number is only part of the name; no code here links this TextView to fieldLayout69 or to
   * any other field.
   */
  @NonNull
  public final TextView fieldLabel69;

  /**
   * fieldLayout28 to fieldLayoutExtra are 28 TextInputLayouts stored in the listed order. The
   * numbers skip values, so no loop or index maps onto them, and each must be addressed by name.
   */
  @NonNull
  public final TextInputLayout fieldLayout28;

  @NonNull
  public final TextInputLayout fieldLayout32;

  @NonNull
  public final TextInputLayout fieldLayout33;

  @NonNull
  public final TextInputLayout fieldLayout40;

  @NonNull
  public final TextInputLayout fieldLayout41;

  @NonNull
  public final TextInputLayout fieldLayout42;

  @NonNull
  public final TextInputLayout fieldLayout43;

  @NonNull
  public final TextInputLayout fieldLayout47;

  @NonNull
  public final TextInputLayout fieldLayout48;

  @NonNull
  public final TextInputLayout fieldLayout49;

  @NonNull
  public final TextInputLayout fieldLayout50;

  @NonNull
  public final TextInputLayout fieldLayout51;

  @NonNull
  public final TextInputLayout fieldLayout52;

  @NonNull
  public final TextInputLayout fieldLayout53;

  @NonNull
  public final TextInputLayout fieldLayout54;

  @NonNull
  public final TextInputLayout fieldLayout55;

  @NonNull
  public final TextInputLayout fieldLayout57;

  @NonNull
  public final TextInputLayout fieldLayout66;

  @NonNull
  public final TextInputLayout fieldLayout67;

  @NonNull
  public final TextInputLayout fieldLayout68;

  @NonNull
  public final TextInputLayout fieldLayout69;

  @NonNull
  public final TextInputLayout fieldLayout70;

  @NonNull
  public final TextInputLayout fieldLayout71;

  @NonNull
  public final TextInputLayout fieldLayout72;

  @NonNull
  public final TextInputLayout fieldLayout74;

  @NonNull
  public final TextInputLayout fieldLayout75;

  @NonNull
  public final TextInputLayout fieldLayout76;

  @NonNull
  public final TextInputLayout fieldLayoutExtra;

  /**
   * fieldSection30 to fieldSection76 are ten LinearLayout sections, again reachable only by name.
   */
  @NonNull
  public final LinearLayout fieldSection30;

  @NonNull
  public final LinearLayout fieldSection34;

  @NonNull
  public final LinearLayout fieldSection35;

  @NonNull
  public final LinearLayout fieldSection44;

  @NonNull
  public final LinearLayout fieldSection45;

  @NonNull
  public final LinearLayout fieldSection46;

  @NonNull
  public final LinearLayout fieldSection70;

  @NonNull
  public final LinearLayout fieldSection71;

  @NonNull
  public final LinearLayout fieldSection72;

  @NonNull
  public final LinearLayout fieldSection76;

  /**
   * Also exposed as chequeImage.
   */
  @NonNull
  public final ImageView imageCameraCancelledChequeImage;

  /**
   * The one camera image with no alias, so code that reads only the alias names cannot reach it.
   */
  @NonNull
  public final ImageView imageCameraClientAgreementDocs;

  /**
   * Also exposed as gstImage.
   */
  @NonNull
  public final ImageView imageCameraGSTImage;

  /**
   * Also exposed as panImage.
   */
  @NonNull
  public final ImageView imageCameraPanImage;

  /**
   * Also exposed as agreementRecycler. An adapter set through either name is the one both report,
   * since there is only one RecyclerView object.
   */
  @NonNull
  public final RecyclerView rvAgreementDocuments;

  /**
   * The five spinners from here are plain Spinners. Their entries come from whatever adapter a
   * caller sets, as none is set here.
   */
  @NonNull
  public final Spinner spinnerAddOutletClientGSTType;

  @NonNull
  public final Spinner spinnerAddOutletClientGender;

  @NonNull
  public final Spinner spinnerAddOutletClientHasWarehouse;

  @NonNull
  public final Spinner spinnerFrequencyType;

  @NonNull
  public final Spinner spinnerPaymentTerm;

  /**
   * Holds a LinearLayout, not a Spinner, so only container and View methods apply through this
   * field.
   */
  @NonNull
  public final LinearLayout spinner1;

  /**
   * A plain Spinner; this class has no field named spinner2.
   */
  @NonNull
  public final Spinner spinner3;
  // The names ViewClientNewFragment reads these views by.
  public final TextInputEditText clientId;
  public final ImageView panImage;
  public final ImageView gstImage;
  public final ImageView chequeImage;
  public final RecyclerView agreementRecycler;

  /**
   * Takes three base arguments and 153 views, which is 157 parameter slots counting this. The JVM
   * caps a method at 255 slots, so about 98 more single-slot views fit before the signature has to
   * be split. Arguments are positional, and many share a type: swapping two TextInputEditTexts,
   * TextInputLayouts or LinearLayouts compiles and binds each field to the other view.
   */
  protected LargeFormBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText inputOne, TextInputEditText inputTwo, TextInputEditText inputThree,
      TextInputEditText inputFour, TextInputEditText inputFive, TextInputEditText inputSix,
      TextInputEditText inputSeven, TextInputEditText inputEight, TextInputEditText inputNine,
      TextInputEditText inputTen, TextInputEditText inputEleven, TextInputEditText inputTwelve,
      TextInputEditText inputThirteen, TextInputEditText inputFourteen,
      TextInputEditText inputFifteen, TextInputEditText inputSixteen,
      TextInputEditText inputSeventeen, TextInputEditText inputEighteen,
      TextInputEditText inputNineteen, TextInputEditText inputTwenty,
      TextInputEditText inputTwentyOne, TextInputEditText inputTwentyTwo,
      TextInputEditText inputTwentyThree, TextInputEditText inputTwentyFour, ImageView iconOne,
      ImageView iconTwo, ImageView iconThree, ImageView iconFour, ImageView iconFive,
      ImageView iconSix, ImageView iconSeven, LinearLayout rowOne, LinearLayout rowTwo,
      LinearLayout rowThree, LinearLayout rowFour, LinearLayout rowFive, LinearLayout rowSix,
      LinearLayout rowSeven, LinearLayout rowEight, LinearLayout rowNine, LinearLayout rowTen,
      LinearLayout rowEleven, RecyclerView listView, Spinner spinnerOne, Spinner spinnerTwo,
      Spinner spinnerThree, SearchableSpinner searchSpinner, Spinner spinnerFour,
      Spinner spinnerFive, TextInputLayout inputLayoutOne, TextInputLayout inputLayoutTwo,
      TextInputLayout inputLayoutThree, TextInputLayout inputLayoutFour,
      TextInputLayout inputLayoutFive, TextInputLayout inputLayoutSix,
      TextInputLayout inputLayoutSeven, TextInputLayout inputLayoutEight,
      TextInputLayout inputLayoutNine, TextInputLayout inputLayoutTen,
      TextInputLayout inputLayoutEleven, TextInputLayout inputLayoutTwelve,
      TextInputLayout inputLayoutThirteen, TextInputLayout inputLayoutFourteen,
      TextInputLayout inputLayoutFifteen, TextInputLayout inputLayoutSixteen,
      TextInputLayout inputLayoutSeventeen, TextInputLayout inputLayoutEighteen,
      TextInputLayout inputLayoutNineteen, TextInputLayout inputLayoutTwenty,
      TextInputLayout inputLayoutTwentyOne, TextInputLayout inputLayoutTwentyTwo,
      TextInputLayout inputLayoutTwentyThree, TextInputLayout inputLayoutTwentyFour,
      TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour,
      TextView labelFive,
      TextInputEditText edAadharNumber,
      TextInputEditText edAccountPersonAnniversary,
      TextInputEditText edAccountPersonDOB,
      TextInputEditText edAccountPersonMobileNumber,
      TextInputEditText edAccountPersonName,
      TextInputEditText edBankAccountNumber,
      TextInputEditText edBankBranch,
      TextInputEditText edBankCity,
      TextInputEditText edBankName,
      TextInputEditText edClientStartDate,
      TextInputEditText edCompetitorBrands,
      TextInputEditText edFssaiLicenseNumber,
      TextInputEditText edGstIn,
      TextInputEditText edIfscCode,
      TextInputEditText edKeyPersonAnniversary,
      TextInputEditText edKeyPersonDOB,
      TextInputEditText edKeyPersonMobileNumber,
      TextInputEditText edLandlineNumber,
      TextInputEditText edLicenseName,
      TextInputEditText edOwnerAnniversary,
      TextInputEditText edPanNumber,
      TextInputEditText edPincode,
      TextInputEditText edSubCategoryId,
      TextInputEditText edWhatsAppNumber,
      TextView fieldLabel69,
      TextInputLayout fieldLayout28,
      TextInputLayout fieldLayout32,
      TextInputLayout fieldLayout33,
      TextInputLayout fieldLayout40,
      TextInputLayout fieldLayout41,
      TextInputLayout fieldLayout42,
      TextInputLayout fieldLayout43,
      TextInputLayout fieldLayout47,
      TextInputLayout fieldLayout48,
      TextInputLayout fieldLayout49,
      TextInputLayout fieldLayout50,
      TextInputLayout fieldLayout51,
      TextInputLayout fieldLayout52,
      TextInputLayout fieldLayout53,
      TextInputLayout fieldLayout54,
      TextInputLayout fieldLayout55,
      TextInputLayout fieldLayout57,
      TextInputLayout fieldLayout66,
      TextInputLayout fieldLayout67,
      TextInputLayout fieldLayout68,
      TextInputLayout fieldLayout69,
      TextInputLayout fieldLayout70,
      TextInputLayout fieldLayout71,
      TextInputLayout fieldLayout72,
      TextInputLayout fieldLayout74,
      TextInputLayout fieldLayout75,
      TextInputLayout fieldLayout76,
      TextInputLayout fieldLayoutExtra,
      LinearLayout fieldSection30,
      LinearLayout fieldSection34,
      LinearLayout fieldSection35,
      LinearLayout fieldSection44,
      LinearLayout fieldSection45,
      LinearLayout fieldSection46,
      LinearLayout fieldSection70,
      LinearLayout fieldSection71,
      LinearLayout fieldSection72,
      LinearLayout fieldSection76,
      ImageView imageCameraCancelledChequeImage,
      ImageView imageCameraClientAgreementDocs,
      ImageView imageCameraGSTImage,
      ImageView imageCameraPanImage,
      RecyclerView rvAgreementDocuments,
      Spinner spinnerAddOutletClientGSTType,
      Spinner spinnerAddOutletClientGender,
      Spinner spinnerAddOutletClientHasWarehouse,
      Spinner spinnerFrequencyType,
      Spinner spinnerPaymentTerm,
      LinearLayout spinner1,
      Spinner spinner3) {
    // Must come first, as Java requires; it records the binding component, root view and local
    // field count before any field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain stores in parameter order. No argument is checked for null, and each field holds the
    // caller's own view object, not a copy.
    this.inputOne = inputOne;
    this.inputTwo = inputTwo;
    this.inputThree = inputThree;
    this.inputFour = inputFour;
    this.inputFive = inputFive;
    this.inputSix = inputSix;
    this.inputSeven = inputSeven;
    this.inputEight = inputEight;
    this.inputNine = inputNine;
    this.inputTen = inputTen;
    this.inputEleven = inputEleven;
    this.inputTwelve = inputTwelve;
    this.inputThirteen = inputThirteen;
    this.inputFourteen = inputFourteen;
    this.inputFifteen = inputFifteen;
    this.inputSixteen = inputSixteen;
    this.inputSeventeen = inputSeventeen;
    this.inputEighteen = inputEighteen;
    this.inputNineteen = inputNineteen;
    this.inputTwenty = inputTwenty;
    this.inputTwentyOne = inputTwentyOne;
    this.inputTwentyTwo = inputTwentyTwo;
    this.inputTwentyThree = inputTwentyThree;
    this.inputTwentyFour = inputTwentyFour;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.iconFive = iconFive;
    this.iconSix = iconSix;
    this.iconSeven = iconSeven;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.rowFive = rowFive;
    this.rowSix = rowSix;
    this.rowSeven = rowSeven;
    this.rowEight = rowEight;
    this.rowNine = rowNine;
    this.rowTen = rowTen;
    this.rowEleven = rowEleven;
    this.listView = listView;
    this.spinnerOne = spinnerOne;
    this.spinnerTwo = spinnerTwo;
    this.spinnerThree = spinnerThree;
    this.searchSpinner = searchSpinner;
    this.spinnerFour = spinnerFour;
    this.spinnerFive = spinnerFive;
    this.inputLayoutOne = inputLayoutOne;
    this.inputLayoutTwo = inputLayoutTwo;
    this.inputLayoutThree = inputLayoutThree;
    this.inputLayoutFour = inputLayoutFour;
    this.inputLayoutFive = inputLayoutFive;
    this.inputLayoutSix = inputLayoutSix;
    this.inputLayoutSeven = inputLayoutSeven;
    this.inputLayoutEight = inputLayoutEight;
    this.inputLayoutNine = inputLayoutNine;
    this.inputLayoutTen = inputLayoutTen;
    this.inputLayoutEleven = inputLayoutEleven;
    this.inputLayoutTwelve = inputLayoutTwelve;
    this.inputLayoutThirteen = inputLayoutThirteen;
    this.inputLayoutFourteen = inputLayoutFourteen;
    this.inputLayoutFifteen = inputLayoutFifteen;
    this.inputLayoutSixteen = inputLayoutSixteen;
    this.inputLayoutSeventeen = inputLayoutSeventeen;
    this.inputLayoutEighteen = inputLayoutEighteen;
    this.inputLayoutNineteen = inputLayoutNineteen;
    this.inputLayoutTwenty = inputLayoutTwenty;
    this.inputLayoutTwentyOne = inputLayoutTwentyOne;
    this.inputLayoutTwentyTwo = inputLayoutTwentyTwo;
    this.inputLayoutTwentyThree = inputLayoutTwentyThree;
    this.inputLayoutTwentyFour = inputLayoutTwentyFour;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    // The ed block is stored straight after the labels, in the same alphabetical order as its
    // fields and parameters.
    this.edAadharNumber = edAadharNumber;
    this.edAccountPersonAnniversary = edAccountPersonAnniversary;
    this.edAccountPersonDOB = edAccountPersonDOB;
    this.edAccountPersonMobileNumber = edAccountPersonMobileNumber;
    this.edAccountPersonName = edAccountPersonName;
    this.edBankAccountNumber = edBankAccountNumber;
    this.edBankBranch = edBankBranch;
    this.edBankCity = edBankCity;
    this.edBankName = edBankName;
    this.edClientStartDate = edClientStartDate;
    this.edCompetitorBrands = edCompetitorBrands;
    this.edFssaiLicenseNumber = edFssaiLicenseNumber;
    this.edGstIn = edGstIn;
    this.edIfscCode = edIfscCode;
    this.edKeyPersonAnniversary = edKeyPersonAnniversary;
    this.edKeyPersonDOB = edKeyPersonDOB;
    this.edKeyPersonMobileNumber = edKeyPersonMobileNumber;
    this.edLandlineNumber = edLandlineNumber;
    this.edLicenseName = edLicenseName;
    this.edOwnerAnniversary = edOwnerAnniversary;
    this.edPanNumber = edPanNumber;
    this.edPincode = edPincode;
    this.edSubCategoryId = edSubCategoryId;
    this.edWhatsAppNumber = edWhatsAppNumber;
    this.fieldLabel69 = fieldLabel69;
    this.fieldLayout28 = fieldLayout28;
    this.fieldLayout32 = fieldLayout32;
    this.fieldLayout33 = fieldLayout33;
    this.fieldLayout40 = fieldLayout40;
    this.fieldLayout41 = fieldLayout41;
    this.fieldLayout42 = fieldLayout42;
    this.fieldLayout43 = fieldLayout43;
    this.fieldLayout47 = fieldLayout47;
    this.fieldLayout48 = fieldLayout48;
    this.fieldLayout49 = fieldLayout49;
    this.fieldLayout50 = fieldLayout50;
    this.fieldLayout51 = fieldLayout51;
    this.fieldLayout52 = fieldLayout52;
    this.fieldLayout53 = fieldLayout53;
    this.fieldLayout54 = fieldLayout54;
    this.fieldLayout55 = fieldLayout55;
    this.fieldLayout57 = fieldLayout57;
    this.fieldLayout66 = fieldLayout66;
    this.fieldLayout67 = fieldLayout67;
    this.fieldLayout68 = fieldLayout68;
    this.fieldLayout69 = fieldLayout69;
    this.fieldLayout70 = fieldLayout70;
    this.fieldLayout71 = fieldLayout71;
    this.fieldLayout72 = fieldLayout72;
    this.fieldLayout74 = fieldLayout74;
    this.fieldLayout75 = fieldLayout75;
    this.fieldLayout76 = fieldLayout76;
    this.fieldLayoutExtra = fieldLayoutExtra;
    this.fieldSection30 = fieldSection30;
    this.fieldSection34 = fieldSection34;
    this.fieldSection35 = fieldSection35;
    this.fieldSection44 = fieldSection44;
    this.fieldSection45 = fieldSection45;
    this.fieldSection46 = fieldSection46;
    this.fieldSection70 = fieldSection70;
    this.fieldSection71 = fieldSection71;
    this.fieldSection72 = fieldSection72;
    this.fieldSection76 = fieldSection76;
    this.imageCameraCancelledChequeImage = imageCameraCancelledChequeImage;
    this.imageCameraClientAgreementDocs = imageCameraClientAgreementDocs;
    this.imageCameraGSTImage = imageCameraGSTImage;
    this.imageCameraPanImage = imageCameraPanImage;
    this.rvAgreementDocuments = rvAgreementDocuments;
    this.spinnerAddOutletClientGSTType = spinnerAddOutletClientGSTType;
    this.spinnerAddOutletClientGender = spinnerAddOutletClientGender;
    this.spinnerAddOutletClientHasWarehouse = spinnerAddOutletClientHasWarehouse;
    this.spinnerFrequencyType = spinnerFrequencyType;
    this.spinnerPaymentTerm = spinnerPaymentTerm;
    // spinner1 receives a LinearLayout argument; the types match, so no cast happens here.
    this.spinner1 = spinner1;
    this.spinner3 = spinner3;
    // The aliases are assigned from the parameters, not from the fields just set. Both hold the
    // same reference, so the result is the same: clientId == inputOne is true once this line runs.
    this.clientId = inputOne;
    // panImage, gstImage and chequeImage follow the same pattern for imageCameraPanImage,
    // imageCameraGSTImage and imageCameraCancelledChequeImage.
    this.panImage = imageCameraPanImage;
    this.gstImage = imageCameraGSTImage;
    this.chequeImage = imageCameraCancelledChequeImage;
    // Every final field is assigned exactly once by this point, which Java checks at compile time.
    // Dropping any assignment is a compile error, not a runtime null.
    this.agreementRecycler = rvAgreementDocuments;
  }
}
