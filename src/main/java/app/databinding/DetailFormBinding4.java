/*
 * Gives screens typed access to one large form layout in two ways at once. The @NonNull fields are
 * filled from constructor arguments. The unannotated fields are looked up by id on the root view
 * inside the constructor, so they are null when the inflated layout lacks that id. Several ids are
 * looked up more than once under different field names, so those fields are aliases for one view
 * object, and a change made through any of them shows through all. The lookups run once; nothing
 * here refreshes them after the hierarchy changes.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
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
 * Abstract with only a protected constructor, so instances come from a subclass that calls it;
 * nothing in this class inflates a layout.
 */
public abstract class DetailFormBinding4 extends ViewDataBinding {
  public final android.widget.ImageView imageView1;
  public final android.widget.Button button1;
  /**
   * Same view as travelDateInput and edExpenseTravelDate: all three come from the id
   * edExpenseTravelDate, so text set through one is visible through the others.
   */
  public final com.google.android.material.textfield.TextInputEditText editText4;
  public final androidx.recyclerview.widget.RecyclerView recyclerView1;
  public final com.google.android.material.textfield.TextInputEditText editText1;
  public final com.google.android.material.textfield.TextInputEditText editText3;
  public final com.google.android.material.textfield.TextInputEditText editText2;
  public final com.google.android.material.textfield.TextInputLayout inputLayout1;
  public final com.google.android.material.textfield.TextInputLayout inputLayout2;
  public final com.google.android.material.textfield.TextInputLayout inputLayout3;
  public final com.google.android.material.textfield.TextInputLayout inputLayout4;
  public final android.widget.Spinner spinner2;
  /**
   * Filled from spinnerTravelFromLoc, the same id that fills travelFromSpinner and the
   * Spinner-typed spinnerTravelFromLoc. Because this lookup casts to SearchableSpinner, the view
   * with that id must be one, or the constructor throws ClassCastException.
   */
  public final com.toptoche.searchablespinnerlibrary.SearchableSpinner spinner3;
  public final com.toptoche.searchablespinnerlibrary.SearchableSpinner spinner4;
  public final android.widget.LinearLayout containerLayout1;
  /**
   * spinner1, travelHqSpinner and spinnerHq all hold the view with id spinnerHq.
   */
  public final android.widget.Spinner spinner1;
  public final com.google.android.material.textfield.TextInputLayout inputLayout5;
  /**
   * Typed Button but taken from the id rlTravelExpense, so the view carrying that id must be a
   * Button or a subclass for construction to succeed.
   */
  public final android.widget.Button travelHeaderButton;
  public final com.google.android.material.textfield.TextInputEditText travelDateInput;
  public final android.widget.Spinner travelProvideBySpinner;
  public final com.google.android.material.textfield.TextInputEditText travelAmountInput;
  public final android.widget.LinearLayout travelContainer;
  public final com.google.android.material.textfield.TextInputEditText travelDescriptionInput;
  public final com.google.android.material.textfield.TextInputEditText travelKilometresInput;
  public final com.google.android.material.textfield.TextInputLayout travelDateLayout;
  public final com.google.android.material.textfield.TextInputLayout travelDescriptionLayout;
  public final com.google.android.material.textfield.TextInputLayout travelKilometresLayout;
  public final com.google.android.material.textfield.TextInputLayout travelAmountLayout;
  public final android.widget.Spinner travelModeSpinner;
  public final com.toptoche.searchablespinnerlibrary.SearchableSpinner travelFromSpinner;
  public final com.toptoche.searchablespinnerlibrary.SearchableSpinner travelToSpinner;
  public final android.widget.Spinner travelHqSpinner;
  public final android.widget.LinearLayout travelContent;
  public final android.widget.TextView travelFooter;
  public final android.widget.TextView travelSummary;
  public final android.widget.LinearLayout travelHqLayout;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextInputEditText firstInput;

  @NonNull
  public final TextInputEditText secondInput;

  @NonNull
  public final TextInputEditText thirdInput;

  @NonNull
  public final TextInputEditText fourthInput;

  @NonNull
  public final TextInputEditText fifthInput;

  @NonNull
  public final ImageView imageView;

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

  @NonNull
  public final LinearLayout rowTwelve;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final Spinner spinnerOne;

  @NonNull
  public final Spinner spinnerTwo;

  @NonNull
  public final SearchableSpinner searchSpinnerOne;

  @NonNull
  public final Spinner spinnerThree;

  @NonNull
  public final SearchableSpinner searchSpinnerTwo;

  @NonNull
  public final Spinner spinnerFour;

  @NonNull
  public final Spinner spinnerFive;

  @NonNull
  public final SearchableSpinner searchSpinnerThree;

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
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  // Views the refer-back edit screen reads under these names (found by id).
  public final android.widget.Button buttonSubmitTravelExpenses;
  /**
   * The third field for the edExpenseTravelDate view, after editText4 and travelDateInput.
   */
  public final com.google.android.material.textfield.TextInputEditText edExpenseTravelDate;
  public final com.google.android.material.textfield.TextInputEditText edExpenseTravelKM;
  public final com.google.android.material.textfield.TextInputEditText edExpenseTravelTotalAmount;
  public final com.google.android.material.textfield.TextInputEditText edtTravelDescription;
  public final android.widget.ImageView imgTravelPhoto;
  public final androidx.recyclerview.widget.RecyclerView rvTravelImages;
  public final android.widget.Spinner spinnerHq;
  public final android.widget.Spinner spinnerTravelFromLoc;
  /**
   * spinnerTravelPlan and spinnerTravelTask are looked up only once, so unlike most spinners here
   * they have no second name.
   */
  public final android.widget.Spinner spinnerTravelPlan;
  public final android.widget.Spinner spinnerTravelTask;
  public final android.widget.Spinner spinnerTravelToLocation;
  public final android.widget.Spinner spnrTravelModeTravel;
  public final com.google.android.material.textfield.TextInputLayout tilHq;
  public final com.google.android.material.textfield.TextInputLayout tilTravelAmount;
  public final com.google.android.material.textfield.TextInputLayout tilTravelDate;
  public final com.google.android.material.textfield.TextInputLayout tilTravelKM;
  public final com.google.android.material.textfield.TextInputLayout tilTravelPurpose;
  public final android.widget.LinearLayout travelForm;

  /**
   * Arguments are positional, and many share a type: the five inputs, twelve rows, five plain
   * spinners, three searchable spinners and five input layouts each land in the field of the same
   * name. Passing two of one type in swapped order compiles but binds each field to the other
   * view.
   */
  protected DetailFormBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, TextInputEditText firstInput, TextInputEditText secondInput,
      TextInputEditText thirdInput, TextInputEditText fourthInput, TextInputEditText fifthInput,
      ImageView imageView, LinearLayout rowOne, LinearLayout rowTwo, LinearLayout rowThree,
      LinearLayout rowFour, LinearLayout rowFive, LinearLayout rowSix, LinearLayout rowSeven,
      LinearLayout rowEight, LinearLayout rowNine, LinearLayout rowTen, LinearLayout rowEleven,
      LinearLayout rowTwelve, RecyclerView itemsList, Spinner spinnerOne, Spinner spinnerTwo,
      SearchableSpinner searchSpinnerOne, Spinner spinnerThree, SearchableSpinner searchSpinnerTwo,
      Spinner spinnerFour, Spinner spinnerFive, SearchableSpinner searchSpinnerThree,
      TextInputLayout inputLayoutOne, TextInputLayout inputLayoutTwo,
      TextInputLayout inputLayoutThree, TextInputLayout inputLayoutFour,
      TextInputLayout inputLayoutFive, TextView labelOne, TextView labelTwo, TextView labelThree) {
    // Java requires the base constructor first. The lookups that follow read only the _root
    // parameter, so they do not depend on any field of this class being set.
    super(_bindingComponent, _root, _localFieldCount);
    // Views the expense screens read under these names (found by id).
    this.imageView1 = _root.findViewById(in.newtel.abt.onthego.R.id.imgTravelPhoto);
    // Each findViewById call searches the hierarchy under _root afresh and returns the first view
    // whose id matches, so if an id occurs twice only that first match is ever bound. The call is
    // generic, and its result is cast to the field's declared type. button1 and
    // buttonSubmitTravelExpenses both get this view.
    this.button1 = _root.findViewById(in.newtel.abt.onthego.R.id.buttonSubmitTravelExpenses);
    // The first of three lookups of edExpenseTravelDate. The repeats below return the same object,
    // because nothing changes the hierarchy in between.
    this.editText4 = _root.findViewById(in.newtel.abt.onthego.R.id.edExpenseTravelDate);
    this.recyclerView1 = _root.findViewById(in.newtel.abt.onthego.R.id.recyclerView1);
    this.editText1 = _root.findViewById(in.newtel.abt.onthego.R.id.editText1);
    this.editText3 = _root.findViewById(in.newtel.abt.onthego.R.id.editText3);
    this.editText2 = _root.findViewById(in.newtel.abt.onthego.R.id.editText2);
    this.inputLayout1 = _root.findViewById(in.newtel.abt.onthego.R.id.inputLayout1);
    this.inputLayout2 = _root.findViewById(in.newtel.abt.onthego.R.id.inputLayout2);
    this.inputLayout3 = _root.findViewById(in.newtel.abt.onthego.R.id.inputLayout3);
    this.inputLayout4 = _root.findViewById(in.newtel.abt.onthego.R.id.inputLayout4);
    // The id spinnerModeOfTravel fills both spinner2 here and travelModeSpinner below.
    // spnrTravelModeTravel further down is looked up by a different id.
    this.spinner2 = _root.findViewById(in.newtel.abt.onthego.R.id.spinnerModeOfTravel);
    this.spinner3 = _root.findViewById(in.newtel.abt.onthego.R.id.spinnerTravelFromLoc);
    this.spinner4 = _root.findViewById(in.newtel.abt.onthego.R.id.spinnerTravelToLocation);
    this.containerLayout1 = _root.findViewById(in.newtel.abt.onthego.R.id.containerLayout1);
    this.spinner1 = _root.findViewById(in.newtel.abt.onthego.R.id.spinnerHq);
    this.inputLayout5 = _root.findViewById(in.newtel.abt.onthego.R.id.inputLayout5);
    // A view at rlTravelExpense that is not a Button makes this line throw.
    this.travelHeaderButton = _root.findViewById(in.newtel.abt.onthego.R.id.rlTravelExpense);
    this.travelDateInput = _root.findViewById(in.newtel.abt.onthego.R.id.edExpenseTravelDate);
    this.travelProvideBySpinner = _root.findViewById(in.newtel.abt.onthego.R.id.spinnerTravelProvideBy);
    this.travelAmountInput = _root.findViewById(in.newtel.abt.onthego.R.id.travelAmountInput);
    this.travelContainer = _root.findViewById(in.newtel.abt.onthego.R.id.travelContainer);
    this.travelDescriptionInput = _root.findViewById(in.newtel.abt.onthego.R.id.travelDescriptionInput);
    this.travelKilometresInput = _root.findViewById(in.newtel.abt.onthego.R.id.travelKilometresInput);
    this.travelDateLayout = _root.findViewById(in.newtel.abt.onthego.R.id.travelDateLayout);
    this.travelDescriptionLayout = _root.findViewById(in.newtel.abt.onthego.R.id.travelDescriptionLayout);
    this.travelKilometresLayout = _root.findViewById(in.newtel.abt.onthego.R.id.travelKilometresLayout);
    this.travelAmountLayout = _root.findViewById(in.newtel.abt.onthego.R.id.travelAmountLayout);
    // These four repeat the spinner lookups above. travelModeSpinner is the same object as
    // spinner2, travelFromSpinner as spinner3, travelToSpinner as spinner4 and travelHqSpinner as
    // spinner1.
    this.travelModeSpinner = _root.findViewById(in.newtel.abt.onthego.R.id.spinnerModeOfTravel);
    this.travelFromSpinner = _root.findViewById(in.newtel.abt.onthego.R.id.spinnerTravelFromLoc);
    this.travelToSpinner = _root.findViewById(in.newtel.abt.onthego.R.id.spinnerTravelToLocation);
    this.travelHqSpinner = _root.findViewById(in.newtel.abt.onthego.R.id.spinnerHq);
    this.travelContent = _root.findViewById(in.newtel.abt.onthego.R.id.travelContent);
    this.travelFooter = _root.findViewById(in.newtel.abt.onthego.R.id.travelFooter);
    this.travelSummary = _root.findViewById(in.newtel.abt.onthego.R.id.travelSummary);
    this.travelHqLayout = _root.findViewById(in.newtel.abt.onthego.R.id.travelHqLayout);
    // The ids here that were already used above are buttonSubmitTravelExpenses,
    // edExpenseTravelDate, imgTravelPhoto, spinnerHq, spinnerTravelFromLoc and
    // spinnerTravelToLocation. They yield the same objects as button1, editText4, imageView1,
    // spinner1, spinner3 and spinner4.
    this.buttonSubmitTravelExpenses = _root.findViewById(in.newtel.abt.onthego.R.id.buttonSubmitTravelExpenses);
    this.edExpenseTravelDate = _root.findViewById(in.newtel.abt.onthego.R.id.edExpenseTravelDate);
    this.edExpenseTravelKM = _root.findViewById(in.newtel.abt.onthego.R.id.edExpenseTravelKM);
    this.edExpenseTravelTotalAmount = _root.findViewById(in.newtel.abt.onthego.R.id.edExpenseTravelTotalAmount);
    this.edtTravelDescription = _root.findViewById(in.newtel.abt.onthego.R.id.edtTravelDescription);
    this.imgTravelPhoto = _root.findViewById(in.newtel.abt.onthego.R.id.imgTravelPhoto);
    this.rvTravelImages = _root.findViewById(in.newtel.abt.onthego.R.id.rvTravelImages);
    this.spinnerHq = _root.findViewById(in.newtel.abt.onthego.R.id.spinnerHq);
    this.spinnerTravelFromLoc = _root.findViewById(in.newtel.abt.onthego.R.id.spinnerTravelFromLoc);
    this.spinnerTravelPlan = _root.findViewById(in.newtel.abt.onthego.R.id.spinnerTravelPlan);
    this.spinnerTravelTask = _root.findViewById(in.newtel.abt.onthego.R.id.spinnerTravelTask);
    this.spinnerTravelToLocation = _root.findViewById(in.newtel.abt.onthego.R.id.spinnerTravelToLocation);
    this.spnrTravelModeTravel = _root.findViewById(in.newtel.abt.onthego.R.id.spnrTravelModeTravel);
    this.tilHq = _root.findViewById(in.newtel.abt.onthego.R.id.tilHq);
    this.tilTravelAmount = _root.findViewById(in.newtel.abt.onthego.R.id.tilTravelAmount);
    this.tilTravelDate = _root.findViewById(in.newtel.abt.onthego.R.id.tilTravelDate);
    this.tilTravelKM = _root.findViewById(in.newtel.abt.onthego.R.id.tilTravelKM);
    this.tilTravelPurpose = _root.findViewById(in.newtel.abt.onthego.R.id.tilTravelPurpose);
    this.travelForm = _root.findViewById(in.newtel.abt.onthego.R.id.travelForm);
    // The constructor-argument fields are assigned last. Their order relative to the lookups does
    // not matter, because neither group reads the other.
    this.actionButton = actionButton;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.fourthInput = fourthInput;
    this.fifthInput = fifthInput;
    this.imageView = imageView;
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
    this.rowTwelve = rowTwelve;
    this.itemsList = itemsList;
    this.spinnerOne = spinnerOne;
    this.spinnerTwo = spinnerTwo;
    this.searchSpinnerOne = searchSpinnerOne;
    this.spinnerThree = spinnerThree;
    this.searchSpinnerTwo = searchSpinnerTwo;
    this.spinnerFour = spinnerFour;
    this.spinnerFive = spinnerFive;
    this.searchSpinnerThree = searchSpinnerThree;
    this.inputLayoutOne = inputLayoutOne;
    this.inputLayoutTwo = inputLayoutTwo;
    this.inputLayoutThree = inputLayoutThree;
    this.inputLayoutFour = inputLayoutFour;
    this.inputLayoutFive = inputLayoutFive;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
  }
}
