/*
 * Exposes one large form through two sets of fields. The first set, and the block of names after
 * it, is filled inside the constructor by findViewById on root. The second set is passed in by a
 * subclass: quantity, price, code and remarks inputs with their layouts, three spinners, six
 * sections, an item list, a photo and a submit button. Several lookups resolve the same id, so
 * different fields refer to the same view object. Any lookup that finds no match leaves its field
 * null.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public abstract class FormWithSpinnersBinding extends ViewDataBinding {
  /**
   * Fields in this first group are never passed in. The constructor fills them by id lookups on
   * root, so each one is null whenever root has no view with the matching id.
   */
  public final android.widget.ImageView imageView1;
  public final android.widget.Button button1;
  public final com.google.android.material.textfield.TextInputEditText editText3;
  public final androidx.recyclerview.widget.RecyclerView recyclerView1;
  public final com.google.android.material.textfield.TextInputEditText editText1;
  public final com.google.android.material.textfield.TextInputEditText editText2;
  public final com.google.android.material.textfield.TextInputLayout inputLayout1;
  public final com.google.android.material.textfield.TextInputLayout inputLayout2;
  public final android.widget.Spinner spinner2;
  public final android.widget.LinearLayout containerLayout1;
  public final com.toptoche.searchablespinnerlibrary.SearchableSpinner spinner3;
  public final com.google.android.material.textfield.TextInputLayout inputLayout4;
  public final android.widget.Button taDaHeaderButton;
  public final com.google.android.material.textfield.TextInputEditText taDaDateInput;
  public final com.google.android.material.textfield.TextInputEditText taDaAmountInput;
  public final android.widget.LinearLayout taDaContainer;
  public final com.google.android.material.textfield.TextInputEditText taDaDescriptionInput;
  public final com.google.android.material.textfield.TextInputLayout taDaDateLayout;
  public final com.google.android.material.textfield.TextInputLayout taDaAmountLayout;
  public final android.widget.Spinner taDaLocationSpinner;
  public final android.widget.Spinner taDaHqSpinner;
  public final android.widget.TextView taDaHint;
  public final android.widget.LinearLayout taDaHqLayout;


    /**
     * This second group is assigned from constructor arguments at the end of the constructor. The
     * arguments are not checked against the id lookups or for null.
     */
    public final TextInputEditText quantityInput;
    public final TextInputLayout quantityLayout;
    public final TextInputEditText priceInput;
    public final TextInputLayout priceLayout;
    public final SearchableSpinner primarySpinner;
    public final TextInputEditText remarksInput;
    public final TextInputLayout remarksLayout;
    public final TextInputEditText codeInput;
    public final TextInputLayout codeLayout;
    public final Spinner secondarySpinner;
    public final SearchableSpinner tertiarySpinner;
    public final Button submitButton;
    public final LinearLayout sectionOne;
    public final LinearLayout sectionTwo;
    public final LinearLayout sectionThree;
    public final LinearLayout sectionFour;
    public final LinearLayout sectionFive;
    public final LinearLayout sectionSix;
    public final RecyclerView itemsRecycler;
    public final ImageView photoImage;

  // Views the refer-back edit screen reads under these names (found by id).
  public final android.widget.Button buttonSubmitTADAExpenses;
  public final com.google.android.material.textfield.TextInputEditText edExpenseTaDaDateOfCheckIn;
  public final com.google.android.material.textfield.TextInputEditText edExpenseTaDaTotalAmount;
  public final com.google.android.material.textfield.TextInputEditText edtTaDaDescription;
  public final android.widget.ImageView imgTaDaPhoto;
  public final androidx.recyclerview.widget.RecyclerView rvImages;
  public final android.widget.Spinner spinnerTaDaHq;
  public final android.widget.Spinner spinnerTaDaLocation;
  public final android.widget.Spinner spinnerTaDaTask;
  public final android.widget.LinearLayout tadaForm;
  public final com.google.android.material.textfield.TextInputLayout tilHq;
  public final com.google.android.material.textfield.TextInputLayout tilTaDaDateOfCheckIn;
  public final com.google.android.material.textfield.TextInputLayout tilTaDaTotalAmount;

    /**
     * Root must be non-null, because the constructor calls findViewById on it directly after
     * handing the same root to super. Parameters follow neither field order nor type grouping, so
     * subclasses must match them by position.
     */
    protected FormWithSpinnersBinding(Object bindingComponent, View root, int localFieldCount,
                                      Button submitButton, TextInputEditText quantityInput, TextInputEditText priceInput,
                                      TextInputEditText remarksInput, TextInputEditText codeInput, ImageView photoImage,
                                      LinearLayout sectionOne, LinearLayout sectionTwo, LinearLayout sectionThree,
                                      LinearLayout sectionFour, LinearLayout sectionFive, LinearLayout sectionSix,
                                      RecyclerView itemsRecycler, SearchableSpinner primarySpinner, Spinner secondarySpinner,
                                      SearchableSpinner tertiarySpinner, TextInputLayout quantityLayout,
                                      TextInputLayout priceLayout, TextInputLayout remarksLayout, TextInputLayout codeLayout) {
        // Each of the 36 findViewById calls below searches root's view tree separately, so
        // construction cost grows with both the tree size and the number of lookups.
        super(bindingComponent, root, localFieldCount);
    // Views the expense screens read under these names (found by id).
    this.imageView1 = root.findViewById(in.newtel.abt.onthego.R.id.imgTaDaPhoto);
    // button1 and buttonSubmitTADAExpenses both resolve buttonSubmitTADAExpenses, so the two
    // fields hold the same Button, and a listener set through either applies to that one view.
    this.button1 = root.findViewById(in.newtel.abt.onthego.R.id.buttonSubmitTADAExpenses);
    // editText3, taDaDateInput and edExpenseTaDaDateOfCheckIn all resolve
    // edExpenseTaDaDateOfCheckIn, giving three names for one input; text written through one name
    // reads back through the others.
    this.editText3 = root.findViewById(in.newtel.abt.onthego.R.id.edExpenseTaDaDateOfCheckIn);
    // These lookups use ids named after their fields. Whether such views exist depends on the
    // inflated layout, and any that are absent stay null.
    this.recyclerView1 = root.findViewById(in.newtel.abt.onthego.R.id.recyclerView1);
    this.editText1 = root.findViewById(in.newtel.abt.onthego.R.id.editText1);
    this.editText2 = root.findViewById(in.newtel.abt.onthego.R.id.editText2);
    this.inputLayout1 = root.findViewById(in.newtel.abt.onthego.R.id.inputLayout1);
    this.inputLayout2 = root.findViewById(in.newtel.abt.onthego.R.id.inputLayout2);
    // spinner2, taDaLocationSpinner and spinnerTaDaLocation resolve the same id, so an adapter or
    // selection set through any of them is seen through all three.
    this.spinner2 = root.findViewById(in.newtel.abt.onthego.R.id.spinnerTaDaLocation);
    this.containerLayout1 = root.findViewById(in.newtel.abt.onthego.R.id.containerLayout1);
    // spinner3 is typed SearchableSpinner, while taDaHqSpinner and spinnerTaDaHq take the same id
    // as a plain Spinner. This assignment casts at run time, so the view with id spinnerTaDaHq
    // must be a SearchableSpinner for construction to succeed.
    this.spinner3 = root.findViewById(in.newtel.abt.onthego.R.id.spinnerTaDaHq);
    this.inputLayout4 = root.findViewById(in.newtel.abt.onthego.R.id.inputLayout4);
    // The view with id rlTaDaExpense must be a Button or a Button subclass. The generic
    // findViewById result is cast to the field's type on assignment, so any other class throws
    // ClassCastException here.
    this.taDaHeaderButton = root.findViewById(in.newtel.abt.onthego.R.id.rlTaDaExpense);
    this.taDaDateInput = root.findViewById(in.newtel.abt.onthego.R.id.edExpenseTaDaDateOfCheckIn);
    this.taDaAmountInput = root.findViewById(in.newtel.abt.onthego.R.id.taDaAmountInput);
    this.taDaContainer = root.findViewById(in.newtel.abt.onthego.R.id.taDaContainer);
    this.taDaDescriptionInput = root.findViewById(in.newtel.abt.onthego.R.id.taDaDescriptionInput);
    this.taDaDateLayout = root.findViewById(in.newtel.abt.onthego.R.id.taDaDateLayout);
    this.taDaAmountLayout = root.findViewById(in.newtel.abt.onthego.R.id.taDaAmountLayout);
    this.taDaLocationSpinner = root.findViewById(in.newtel.abt.onthego.R.id.spinnerTaDaLocation);
    this.taDaHqSpinner = root.findViewById(in.newtel.abt.onthego.R.id.spinnerTaDaHq);
    this.taDaHint = root.findViewById(in.newtel.abt.onthego.R.id.taDaHint);
    this.taDaHqLayout = root.findViewById(in.newtel.abt.onthego.R.id.taDaHqLayout);
    // Of the thirteen lookups from here on, eight use ids not read above:
    // edExpenseTaDaTotalAmount, edtTaDaDescription, rvImages, spinnerTaDaTask, tadaForm, tilHq,
    // tilTaDaDateOfCheckIn and tilTaDaTotalAmount. The other five share ids with the first group.
    this.buttonSubmitTADAExpenses = root.findViewById(in.newtel.abt.onthego.R.id.buttonSubmitTADAExpenses);
    this.edExpenseTaDaDateOfCheckIn = root.findViewById(in.newtel.abt.onthego.R.id.edExpenseTaDaDateOfCheckIn);
    this.edExpenseTaDaTotalAmount = root.findViewById(in.newtel.abt.onthego.R.id.edExpenseTaDaTotalAmount);
    this.edtTaDaDescription = root.findViewById(in.newtel.abt.onthego.R.id.edtTaDaDescription);
    // imgTaDaPhoto shares its id with imageView1, so both fields name one ImageView.
    this.imgTaDaPhoto = root.findViewById(in.newtel.abt.onthego.R.id.imgTaDaPhoto);
    this.rvImages = root.findViewById(in.newtel.abt.onthego.R.id.rvImages);
    this.spinnerTaDaHq = root.findViewById(in.newtel.abt.onthego.R.id.spinnerTaDaHq);
    this.spinnerTaDaLocation = root.findViewById(in.newtel.abt.onthego.R.id.spinnerTaDaLocation);
    this.spinnerTaDaTask = root.findViewById(in.newtel.abt.onthego.R.id.spinnerTaDaTask);
    this.tadaForm = root.findViewById(in.newtel.abt.onthego.R.id.tadaForm);
    this.tilHq = root.findViewById(in.newtel.abt.onthego.R.id.tilHq);
    this.tilTaDaDateOfCheckIn = root.findViewById(in.newtel.abt.onthego.R.id.tilTaDaDateOfCheckIn);
    this.tilTaDaTotalAmount = root.findViewById(in.newtel.abt.onthego.R.id.tilTaDaTotalAmount);
        // Views supplied by the constructor are stored last and are not compared with the lookups
        // above. photoImage, for example, is whatever the subclass passes, even when imgTaDaPhoto
        // names a different view.
        this.submitButton = submitButton;
        this.quantityInput = quantityInput;
        this.priceInput = priceInput;
        this.remarksInput = remarksInput;
        this.codeInput = codeInput;
        this.photoImage = photoImage;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.sectionFour = sectionFour;
        this.sectionFive = sectionFive;
        this.sectionSix = sectionSix;
        this.itemsRecycler = itemsRecycler;
        this.primarySpinner = primarySpinner;
        this.secondarySpinner = secondarySpinner;
        this.tertiarySpinner = tertiarySpinner;
        this.quantityLayout = quantityLayout;
        this.priceLayout = priceLayout;
        this.remarksLayout = remarksLayout;
        this.codeLayout = codeLayout;
    }
}
