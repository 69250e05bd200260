/*
 * Holds two independent sets of views for an expense form. One set arrives through the constructor
 * parameters, already located by a subclass's binding mapper. The other set is looked up by id on
 * the root view inside the constructor, right after the superclass is set up. Several looked-up
 * fields resolve the same id and so point to the same view object, for example button1 and
 * buttonSubmitAccommodationExpenses. Any lookup whose id is not in the root's hierarchy leaves its
 * final field null for the life of the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

/**
 * Abstract base class: it only stores views and sets no values on them.
 */
public abstract class BaseExpenseFormBinding extends ViewDataBinding {
  /**
   * This group is filled only by findViewById on the root and never from the constructor
   * parameters.
   */
  public final android.widget.ImageView imageView1;
  public final android.widget.Button button1;
  public final com.google.android.material.textfield.TextInputEditText editText1;
  public final com.google.android.material.textfield.TextInputEditText editText2;
  public final androidx.recyclerview.widget.RecyclerView recyclerView1;
  public final com.google.android.material.textfield.TextInputEditText editText3;
  public final com.google.android.material.textfield.TextInputEditText editText4;
  public final android.widget.LinearLayout containerLayout1;
  public final com.toptoche.searchablespinnerlibrary.SearchableSpinner spinner3;
  public final android.widget.Button expandButton;
  /**
   * checkInInput and checkOutInput resolve the same ids as editText1 and editText2, so writing
   * through either name changes the same widget.
   */
  public final com.google.android.material.textfield.TextInputEditText checkInInput;
  public final com.google.android.material.textfield.TextInputEditText checkOutInput;
  public final android.widget.Spinner provideBySpinner;
  public final com.google.android.material.textfield.TextInputEditText amountInput;
  public final android.widget.LinearLayout accommodationLayout;
  public final com.google.android.material.textfield.TextInputEditText descriptionInput;
  public final com.google.android.material.textfield.TextInputLayout checkInLayout;
  public final com.google.android.material.textfield.TextInputLayout checkOutLayout;
  public final com.google.android.material.textfield.TextInputLayout descriptionLayout;
  public final com.google.android.material.textfield.TextInputLayout amountLayout;
  public final android.widget.Spinner locationSpinner;
  public final android.widget.Spinner hqSpinner;
  public final android.widget.LinearLayout accommodationContent;
  public final android.widget.LinearLayout accommodationDetails;
  public final android.widget.TextView hintView;
  public final android.widget.LinearLayout hqLayout;

    /**
     * This group is filled only from the constructor parameters, in the order the subclass passes
     * them.
     */
    public final Button submitButton;
    public final TextInputEditText inputEditText1;
    public final TextInputEditText inputEditText2;
    public final TextInputEditText inputEditText3;
    public final TextInputEditText inputEditText4;
    public final TextInputEditText inputEditText5;
    public final ImageView imageView;
    public final LinearLayout layout1;
    public final LinearLayout layout2;
    public final LinearLayout layout3;
    public final LinearLayout layout4;
    public final LinearLayout layout5;
    public final LinearLayout layout6;
    public final LinearLayout layout7;
    public final RecyclerView recyclerView;
    public final SearchableSpinner searchSpinner1;
    public final Spinner spinner1;
    public final SearchableSpinner searchSpinner2;
    public final Spinner spinner2;
    public final TextInputLayout inputLayout1;
    public final TextInputLayout inputLayout2;
    public final TextInputLayout inputLayout3;
    public final TextInputLayout inputLayout4;
    public final TextInputLayout inputLayout5;
    /**
     * Last parameter-held view. The subclass must pass it in this position, because Java matches
     * the TextView argument by position, not by name.
     */
    public final TextView totalText;

  // Views the refer-back edit screen reads under these names (found by id).
  public final android.widget.LinearLayout accomForm;
  public final android.widget.Button buttonSubmitAccommodationExpenses;
  public final com.google.android.material.textfield.TextInputEditText edExpenseAccomDateOfCheckIn;
  public final com.google.android.material.textfield.TextInputEditText edExpenseAccomDateOfCheckOut;
  public final com.google.android.material.textfield.TextInputEditText edExpenseAccomTotalAmount;
  public final com.google.android.material.textfield.TextInputEditText edtAccomComDescription;
  public final android.widget.ImageView imgAccomPhoto;
  public final androidx.recyclerview.widget.RecyclerView rvImages;
  public final android.widget.Spinner spinnerAccommodationHq;
  public final android.widget.Spinner spinnerAccommodationLocation;
  public final android.widget.Spinner spinnerAccommodationTask;
  public final com.google.android.material.textfield.TextInputLayout tilAccomComDateOfCheckIn;
  public final com.google.android.material.textfield.TextInputLayout tilAccomComDateOfCheckOut;
  public final com.google.android.material.textfield.TextInputLayout tilAccomComTotalAmount;
  public final com.google.android.material.textfield.TextInputLayout tilHq;
  public final com.google.android.material.textfield.TextInputLayout tilXAccomComDescription;

    /**
     * The parameter list and the lookups are separate. Adding a view to one group does not make it
     * available in the other.
     */
    protected BaseExpenseFormBinding(Object bindingComponent, View root, int localFieldCount,
                                     Button submitButton, TextInputEditText inputEditText1, TextInputEditText inputEditText2,
                                     TextInputEditText inputEditText3, TextInputEditText inputEditText4,
                                     TextInputEditText inputEditText5, ImageView imageView,
                                     LinearLayout layout1, LinearLayout layout2, LinearLayout layout3, LinearLayout layout4,
                                     LinearLayout layout5, LinearLayout layout6, LinearLayout layout7, RecyclerView recyclerView,
                                     SearchableSpinner searchSpinner1, Spinner spinner1, SearchableSpinner searchSpinner2, Spinner spinner2,
                                     TextInputLayout inputLayout1, TextInputLayout inputLayout2, TextInputLayout inputLayout3,
                                     TextInputLayout inputLayout4, TextInputLayout inputLayout5, TextView totalText) {
        // The root must already hold the inflated hierarchy, because every lookup below searches
        // it.
        super(bindingComponent, root, localFieldCount);
    // Views the expense screens read under these names (found by id).
    this.imageView1 = root.findViewById(in.newtel.abt.onthego.R.id.imgAccomPhoto);
    // findViewById searches root and all of its descendants. The result is cast to the field's
    // declared type on assignment, so a view with this id of an incompatible class throws
    // ClassCastException and the binding is never built.
    this.button1 = root.findViewById(in.newtel.abt.onthego.R.id.buttonSubmitAccommodationExpenses);
    // Same view as checkInInput and edExpenseAccomDateOfCheckIn; the check-out pair below behaves
    // the same way.
    this.editText1 = root.findViewById(in.newtel.abt.onthego.R.id.edExpenseAccomDateOfCheckIn);
    this.editText2 = root.findViewById(in.newtel.abt.onthego.R.id.edExpenseAccomDateOfCheckOut);
    this.recyclerView1 = root.findViewById(in.newtel.abt.onthego.R.id.recyclerView1);
    this.editText3 = root.findViewById(in.newtel.abt.onthego.R.id.editText3);
    this.editText4 = root.findViewById(in.newtel.abt.onthego.R.id.editText4);
    this.containerLayout1 = root.findViewById(in.newtel.abt.onthego.R.id.containerLayout1);
    // spinner3 is typed SearchableSpinner, while hqSpinner and spinnerAccommodationHq take the
    // same id as Spinner. Construction therefore succeeds only if that view is a
    // SearchableSpinner.
    this.spinner3 = root.findViewById(in.newtel.abt.onthego.R.id.spinnerAccommodationHq);
    // The view with id rlAccomodationExpense must be a Button for this assignment to pass.
    this.expandButton = root.findViewById(in.newtel.abt.onthego.R.id.rlAccomodationExpense);
    this.checkInInput = root.findViewById(in.newtel.abt.onthego.R.id.edExpenseAccomDateOfCheckIn);
    this.checkOutInput = root.findViewById(in.newtel.abt.onthego.R.id.edExpenseAccomDateOfCheckOut);
    this.provideBySpinner = root.findViewById(in.newtel.abt.onthego.R.id.spinnerAccommodationProvideBy);
    // Each of the next ids is looked up separately. If one is absent, only that field becomes null
    // and the rest are still assigned.
    this.amountInput = root.findViewById(in.newtel.abt.onthego.R.id.amountInput);
    this.accommodationLayout = root.findViewById(in.newtel.abt.onthego.R.id.accommodationLayout);
    this.descriptionInput = root.findViewById(in.newtel.abt.onthego.R.id.descriptionInput);
    this.checkInLayout = root.findViewById(in.newtel.abt.onthego.R.id.checkInLayout);
    this.checkOutLayout = root.findViewById(in.newtel.abt.onthego.R.id.checkOutLayout);
    this.descriptionLayout = root.findViewById(in.newtel.abt.onthego.R.id.descriptionLayout);
    this.amountLayout = root.findViewById(in.newtel.abt.onthego.R.id.amountLayout);
    this.locationSpinner = root.findViewById(in.newtel.abt.onthego.R.id.spinnerAccommodationLocation);
    this.hqSpinner = root.findViewById(in.newtel.abt.onthego.R.id.spinnerAccommodationHq);
    this.accommodationContent = root.findViewById(in.newtel.abt.onthego.R.id.accommodationContent);
    this.accommodationDetails = root.findViewById(in.newtel.abt.onthego.R.id.accommodationDetails);
    this.hintView = root.findViewById(in.newtel.abt.onthego.R.id.hintView);
    this.hqLayout = root.findViewById(in.newtel.abt.onthego.R.id.hqLayout);
    // This group repeats some ids already used above, so these fields and the earlier ones refer
    // to the same view objects whenever the ids match.
    this.accomForm = root.findViewById(in.newtel.abt.onthego.R.id.accomForm);
    this.buttonSubmitAccommodationExpenses = root.findViewById(in.newtel.abt.onthego.R.id.buttonSubmitAccommodationExpenses);
    this.edExpenseAccomDateOfCheckIn = root.findViewById(in.newtel.abt.onthego.R.id.edExpenseAccomDateOfCheckIn);
    this.edExpenseAccomDateOfCheckOut = root.findViewById(in.newtel.abt.onthego.R.id.edExpenseAccomDateOfCheckOut);
    this.edExpenseAccomTotalAmount = root.findViewById(in.newtel.abt.onthego.R.id.edExpenseAccomTotalAmount);
    this.edtAccomComDescription = root.findViewById(in.newtel.abt.onthego.R.id.edtAccomComDescription);
    // Same view as imageView1, since both resolve imgAccomPhoto.
    this.imgAccomPhoto = root.findViewById(in.newtel.abt.onthego.R.id.imgAccomPhoto);
    this.rvImages = root.findViewById(in.newtel.abt.onthego.R.id.rvImages);
    this.spinnerAccommodationHq = root.findViewById(in.newtel.abt.onthego.R.id.spinnerAccommodationHq);
    this.spinnerAccommodationLocation = root.findViewById(in.newtel.abt.onthego.R.id.spinnerAccommodationLocation);
    // spinnerAccommodationTask has no counterpart in the first group, so it is reachable only
    // under this name.
    this.spinnerAccommodationTask = root.findViewById(in.newtel.abt.onthego.R.id.spinnerAccommodationTask);
    this.tilAccomComDateOfCheckIn = root.findViewById(in.newtel.abt.onthego.R.id.tilAccomComDateOfCheckIn);
    this.tilAccomComDateOfCheckOut = root.findViewById(in.newtel.abt.onthego.R.id.tilAccomComDateOfCheckOut);
    this.tilAccomComTotalAmount = root.findViewById(in.newtel.abt.onthego.R.id.tilAccomComTotalAmount);
    this.tilHq = root.findViewById(in.newtel.abt.onthego.R.id.tilHq);
    this.tilXAccomComDescription = root.findViewById(in.newtel.abt.onthego.R.id.tilXAccomComDescription);

        // The parameter-held views are stored after the lookups. Neither group reads the other, so
        // the two blocks could run in either order.
        this.submitButton = submitButton;
        this.inputEditText1 = inputEditText1;
        this.inputEditText2 = inputEditText2;
        this.inputEditText3 = inputEditText3;
        this.inputEditText4 = inputEditText4;
        this.inputEditText5 = inputEditText5;
        this.imageView = imageView;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.layout4 = layout4;
        this.layout5 = layout5;
        this.layout6 = layout6;
        this.layout7 = layout7;
        this.recyclerView = recyclerView;
        this.searchSpinner1 = searchSpinner1;
        this.spinner1 = spinner1;
        this.searchSpinner2 = searchSpinner2;
        this.spinner2 = spinner2;
        this.inputLayout1 = inputLayout1;
        this.inputLayout2 = inputLayout2;
        this.inputLayout3 = inputLayout3;
        this.inputLayout4 = inputLayout4;
        this.inputLayout5 = inputLayout5;
        this.totalText = totalText;
    }
}
