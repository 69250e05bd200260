/*
 * Gives expense screens typed handles on one form's views: picture buttons, image previews, date,
 * amount and description inputs, and from and to spinners. There are three sets of fields. The
 * positional set, btnOne through textTwo, is filled from constructor arguments supplied by a
 * generated subclass; the other two sets are looked up with findViewById on the root view during
 * construction. Several lookup fields share a resource id and so refer to the same view object,
 * which means a change made through any one of those fields shows through all of them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

/**
 * Construction happens only through a subclass, which must pass the positional views and whose
 * root must contain the ids looked up in the constructor.
 */
public abstract class ExpenseFormBinding8 extends ViewDataBinding {
  /**
   * The fields from here to cabRowB get their views by id rather than from constructor arguments.
   * findViewById returns null when the root holds no view with that id, so any of these can be
   * null at runtime and should be checked before use.
   */
  public final android.widget.Button button1;
  public final android.widget.Button button2;
  public final android.widget.Button button3;
  public final android.widget.Button button4;
  public final android.widget.Button button5;
  /**
   * editText5 is read from the edExpenseCabHiringDate id, not from an id of its own name, while
   * editText3, editText4 and inputLayout1 to inputLayout3 use ids that match their names.
   */
  public final com.google.android.material.textfield.TextInputEditText editText5;
  public final com.google.android.material.textfield.TextInputEditText editText3;
  public final com.google.android.material.textfield.TextInputEditText editText4;
  public final com.google.android.material.textfield.TextInputLayout inputLayout3;
  public final com.google.android.material.textfield.TextInputLayout inputLayout1;
  public final com.google.android.material.textfield.TextInputLayout inputLayout2;
  /**
   * spinner1 and spinner2 read the same ids as cabFromSpinner and cabToSpinner and as
   * spinnerCabFromLoc and spinnerCabToLocation, so each of the three fields in a group holds one
   * shared view.
   */
  public final android.widget.Spinner spinner1;
  public final android.widget.Spinner spinner2;
  public final android.widget.LinearLayout containerLayout1;
  public final android.widget.ImageView imageView1;
  public final android.widget.ImageView imageView2;
  public final android.widget.ImageView imageView3;
  public final android.widget.ImageView imageView4;
  /**
   * In the cab-prefixed group, the names do not always match the ids: cabHeaderButton is read from
   * rlCabExpense and cabProvideBySpinner from spinnerCabProvideBy.
   */
  public final android.widget.Button cabDeleteButton;
  public final android.widget.Button cabInfoButton;
  public final android.widget.Button cabPlusButton;
  public final android.widget.Button cabHeaderButton;
  public final android.widget.Button cabToggleButton;
  /**
   * Holds the same view as editText5 and edExpenseCabHiringDate, since all three are read from one
   * id.
   */
  public final com.google.android.material.textfield.TextInputEditText cabDateInput;
  public final android.widget.Spinner cabProvideBySpinner;
  public final com.google.android.material.textfield.TextInputEditText cabAmountInput;
  public final android.widget.LinearLayout cabLayout;
  public final com.google.android.material.textfield.TextInputEditText cabDescriptionInput;
  public final com.google.android.material.textfield.TextInputLayout cabDateLayout;
  public final com.google.android.material.textfield.TextInputLayout cabAmountLayout;
  public final com.google.android.material.textfield.TextInputLayout cabDescriptionLayout;
  public final android.widget.Spinner cabFromSpinner;
  public final android.widget.Spinner cabToSpinner;
  public final android.widget.LinearLayout cabContent;
  public final android.widget.TextView cabSummary;
  public final android.widget.TextView cabHint;
  public final android.widget.TextView cabFooter;
  public final android.widget.LinearLayout cabRowA;
  public final android.widget.LinearLayout cabRowB;

    // views
    public final Button btnFive;
    /**
     * The constructor-supplied views are declared in a different order from the constructor
     * parameters, so a subclass must follow the signature, not this list.
     */
    public final Button btnFour;
    public final Button btnOne;
    public final Button btnThree;
    public final Button btnTwo;
    public final TextInputEditText editOne;
    public final TextInputEditText editThree;
    public final TextInputEditText editTwo;
    public final ImageView imageFour;
    public final ImageView imageOne;
    public final ImageView imageThree;
    public final ImageView imageTwo;
    public final LinearLayout layoutEight;
    public final LinearLayout layoutFive;
    public final LinearLayout layoutFour;
    public final LinearLayout layoutOne;
    public final LinearLayout layoutSeven;
    public final LinearLayout layoutSix;
    public final LinearLayout layoutThree;
    public final LinearLayout layoutTwo;
    /**
     * spinnerOne is a plain Spinner while searchSpinnerOne and searchSpinnerTwo are searchable; in
     * the constructor, spinnerOne sits between the two searchable ones.
     */
    public final Spinner spinnerOne;
    public final SearchableSpinner searchSpinnerOne;
    public final SearchableSpinner searchSpinnerTwo;
    public final TextInputLayout layoutInputOne;
    public final TextInputLayout layoutInputThree;
    public final TextInputLayout layoutInputTwo;
    public final TextView textOne;
    public final TextView textTwo;

  // Views the refer-back edit screen reads under these names (found by id).
  public final android.widget.Button btnChooseCabNumberPlatePicture;
  /**
   * Each field in this group is named after the id it is read from, so renaming an id in the
   * layout means renaming it here too, or the R.id reference no longer compiles.
   */
  public final android.widget.Button btnChooseEndKmPicture;
  public final android.widget.Button btnChooseMailApprovalPicture;
  public final android.widget.Button btnChooseStartKmPicture;
  public final android.widget.Button buttonSubmitCabExpenses;
  /**
   * If the view under this id is not a LinearLayout, the assignment throws ClassCastException
   * during construction; the same holds for every typed lookup in this group.
   */
  public final android.widget.LinearLayout cabForm;
  public final com.google.android.material.textfield.TextInputEditText edExpenseCabHiringDate;
  public final com.google.android.material.textfield.TextInputEditText edExpenseCabTotalAmount;
  public final com.google.android.material.textfield.TextInputEditText edtCabDescription;
  public final android.widget.ImageView imgCabEndKmPos;
  public final android.widget.ImageView imgCabMailApproval;
  public final android.widget.ImageView imgNumberPlate;
  public final android.widget.ImageView imgStartKmPos;
  public final android.widget.Spinner spinnerCabFromLoc;
  public final android.widget.Spinner spinnerCabToLocation;
  public final com.google.android.material.textfield.TextInputLayout tilCabHiringDate;
  public final com.google.android.material.textfield.TextInputLayout tilCabTotalAmount;
  public final com.google.android.material.textfield.TextInputLayout tilXCabDescription;

    /**
     * The id-based fields are filled after super and before the argument assignments, and every
     * field is final, so both sets must be assigned exactly once inside this constructor.
     */
    protected ExpenseFormBinding8(Object bindingComponent, View root, int localFieldCount, android.widget.Button btnOne, android.widget.Button btnTwo, android.widget.Button btnThree, android.widget.Button btnFour, android.widget.Button btnFive, com.google.android.material.textfield.TextInputEditText editOne, com.google.android.material.textfield.TextInputEditText editTwo, com.google.android.material.textfield.TextInputEditText editThree, android.widget.ImageView imageOne, android.widget.ImageView imageTwo, android.widget.ImageView imageThree, android.widget.ImageView imageFour, android.widget.LinearLayout layoutOne, android.widget.LinearLayout layoutTwo, android.widget.LinearLayout layoutThree, android.widget.LinearLayout layoutFour, android.widget.LinearLayout layoutFive, android.widget.LinearLayout layoutSix, android.widget.LinearLayout layoutSeven, android.widget.LinearLayout layoutEight, com.toptoche.searchablespinnerlibrary.SearchableSpinner searchSpinnerOne, android.widget.Spinner spinnerOne, com.toptoche.searchablespinnerlibrary.SearchableSpinner searchSpinnerTwo, com.google.android.material.textfield.TextInputLayout layoutInputOne, com.google.android.material.textfield.TextInputLayout layoutInputTwo, com.google.android.material.textfield.TextInputLayout layoutInputThree, android.widget.TextView textOne, android.widget.TextView textTwo) {
        // super must run first because it stores root, which the findViewById calls below then
        // search, root itself included.
        super(bindingComponent, root, localFieldCount);
    // Views the expense screens read under these names (found by id).
    this.button1 = root.findViewById(in.newtel.abt.onthego.R.id.btnChooseStartKmPicture);
    this.button2 = root.findViewById(in.newtel.abt.onthego.R.id.btnChooseEndKmPicture);
    this.button3 = root.findViewById(in.newtel.abt.onthego.R.id.btnChooseCabNumberPlatePicture);
    this.button4 = root.findViewById(in.newtel.abt.onthego.R.id.btnChooseMailApprovalPicture);
    this.button5 = root.findViewById(in.newtel.abt.onthego.R.id.buttonSubmitCabExpenses);
    // The hiring date id is looked up three times in this constructor (here, for cabDateInput and
    // for edExpenseCabHiringDate); each call walks the tree again and returns the same view.
    this.editText5 = root.findViewById(in.newtel.abt.onthego.R.id.edExpenseCabHiringDate);
    this.editText3 = root.findViewById(in.newtel.abt.onthego.R.id.editText3);
    this.editText4 = root.findViewById(in.newtel.abt.onthego.R.id.editText4);
    this.inputLayout3 = root.findViewById(in.newtel.abt.onthego.R.id.inputLayout3);
    this.inputLayout1 = root.findViewById(in.newtel.abt.onthego.R.id.inputLayout1);
    this.inputLayout2 = root.findViewById(in.newtel.abt.onthego.R.id.inputLayout2);
    // The from and to spinners are each looked up three times, ending in spinner1 and spinner2,
    // cabFromSpinner and cabToSpinner, and spinnerCabFromLoc and spinnerCabToLocation.
    this.spinner1 = root.findViewById(in.newtel.abt.onthego.R.id.spinnerCabFromLoc);
    this.spinner2 = root.findViewById(in.newtel.abt.onthego.R.id.spinnerCabToLocation);
    this.containerLayout1 = root.findViewById(in.newtel.abt.onthego.R.id.containerLayout1);
    this.imageView1 = root.findViewById(in.newtel.abt.onthego.R.id.imageView1);
    this.imageView2 = root.findViewById(in.newtel.abt.onthego.R.id.imageView2);
    this.imageView3 = root.findViewById(in.newtel.abt.onthego.R.id.imageView3);
    this.imageView4 = root.findViewById(in.newtel.abt.onthego.R.id.imageView4);
    this.cabDeleteButton = root.findViewById(in.newtel.abt.onthego.R.id.cabDeleteButton);
    this.cabInfoButton = root.findViewById(in.newtel.abt.onthego.R.id.cabInfoButton);
    this.cabPlusButton = root.findViewById(in.newtel.abt.onthego.R.id.cabPlusButton);
    // The view under rlCabExpense must be a Button, or a subclass of it, for this assignment to
    // succeed.
    this.cabHeaderButton = root.findViewById(in.newtel.abt.onthego.R.id.rlCabExpense);
    this.cabToggleButton = root.findViewById(in.newtel.abt.onthego.R.id.cabToggleButton);
    this.cabDateInput = root.findViewById(in.newtel.abt.onthego.R.id.edExpenseCabHiringDate);
    this.cabProvideBySpinner = root.findViewById(in.newtel.abt.onthego.R.id.spinnerCabProvideBy);
    this.cabAmountInput = root.findViewById(in.newtel.abt.onthego.R.id.cabAmountInput);
    this.cabLayout = root.findViewById(in.newtel.abt.onthego.R.id.cabLayout);
    this.cabDescriptionInput = root.findViewById(in.newtel.abt.onthego.R.id.cabDescriptionInput);
    this.cabDateLayout = root.findViewById(in.newtel.abt.onthego.R.id.cabDateLayout);
    this.cabAmountLayout = root.findViewById(in.newtel.abt.onthego.R.id.cabAmountLayout);
    this.cabDescriptionLayout = root.findViewById(in.newtel.abt.onthego.R.id.cabDescriptionLayout);
    this.cabFromSpinner = root.findViewById(in.newtel.abt.onthego.R.id.spinnerCabFromLoc);
    this.cabToSpinner = root.findViewById(in.newtel.abt.onthego.R.id.spinnerCabToLocation);
    this.cabContent = root.findViewById(in.newtel.abt.onthego.R.id.cabContent);
    this.cabSummary = root.findViewById(in.newtel.abt.onthego.R.id.cabSummary);
    this.cabHint = root.findViewById(in.newtel.abt.onthego.R.id.cabHint);
    this.cabFooter = root.findViewById(in.newtel.abt.onthego.R.id.cabFooter);
    this.cabRowA = root.findViewById(in.newtel.abt.onthego.R.id.cabRowA);
    this.cabRowB = root.findViewById(in.newtel.abt.onthego.R.id.cabRowB);
    // Eight of the ids read in this group were already read above (the four picture buttons, the
    // submit button, the hiring date and the two location spinners), so these fields hold the same
    // views as button1 to button5, editText5, cabDateInput and the spinner fields.
    this.btnChooseCabNumberPlatePicture = root.findViewById(in.newtel.abt.onthego.R.id.btnChooseCabNumberPlatePicture);
    this.btnChooseEndKmPicture = root.findViewById(in.newtel.abt.onthego.R.id.btnChooseEndKmPicture);
    this.btnChooseMailApprovalPicture = root.findViewById(in.newtel.abt.onthego.R.id.btnChooseMailApprovalPicture);
    this.btnChooseStartKmPicture = root.findViewById(in.newtel.abt.onthego.R.id.btnChooseStartKmPicture);
    this.buttonSubmitCabExpenses = root.findViewById(in.newtel.abt.onthego.R.id.buttonSubmitCabExpenses);
    this.cabForm = root.findViewById(in.newtel.abt.onthego.R.id.cabForm);
    this.edExpenseCabHiringDate = root.findViewById(in.newtel.abt.onthego.R.id.edExpenseCabHiringDate);
    this.edExpenseCabTotalAmount = root.findViewById(in.newtel.abt.onthego.R.id.edExpenseCabTotalAmount);
    this.edtCabDescription = root.findViewById(in.newtel.abt.onthego.R.id.edtCabDescription);
    this.imgCabEndKmPos = root.findViewById(in.newtel.abt.onthego.R.id.imgCabEndKmPos);
    this.imgCabMailApproval = root.findViewById(in.newtel.abt.onthego.R.id.imgCabMailApproval);
    this.imgNumberPlate = root.findViewById(in.newtel.abt.onthego.R.id.imgNumberPlate);
    this.imgStartKmPos = root.findViewById(in.newtel.abt.onthego.R.id.imgStartKmPos);
    this.spinnerCabFromLoc = root.findViewById(in.newtel.abt.onthego.R.id.spinnerCabFromLoc);
    this.spinnerCabToLocation = root.findViewById(in.newtel.abt.onthego.R.id.spinnerCabToLocation);
    this.tilCabHiringDate = root.findViewById(in.newtel.abt.onthego.R.id.tilCabHiringDate);
    this.tilCabTotalAmount = root.findViewById(in.newtel.abt.onthego.R.id.tilCabTotalAmount);
    this.tilXCabDescription = root.findViewById(in.newtel.abt.onthego.R.id.tilXCabDescription);
        // The constructor arguments are stored only after the id lookups; neither block reads
        // fields set by the other, so their relative order does not change any result.
        this.btnOne = btnOne;
        this.btnTwo = btnTwo;
        this.btnThree = btnThree;
        this.btnFour = btnFour;
        this.btnFive = btnFive;
        this.editOne = editOne;
        this.editTwo = editTwo;
        this.editThree = editThree;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.layoutFive = layoutFive;
        this.layoutSix = layoutSix;
        this.layoutSeven = layoutSeven;
        this.layoutEight = layoutEight;
        this.searchSpinnerOne = searchSpinnerOne;
        this.spinnerOne = spinnerOne;
        this.searchSpinnerTwo = searchSpinnerTwo;
        this.layoutInputOne = layoutInputOne;
        this.layoutInputTwo = layoutInputTwo;
        this.layoutInputThree = layoutInputThree;
        this.textOne = textOne;
        this.textTwo = textTwo;
    }
}
