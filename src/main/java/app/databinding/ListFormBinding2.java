/*
 * Binds a form layout through three kinds of reference. Views passed to the constructor are stored
 * in final fields, and two of these are objects of other binding types rather than views. Thirteen
 * more views are found by id on the root view during construction and kept in public non-final
 * fields. Because those lookups run once, these fields reflect the hierarchy as it stood at
 * construction, and any caller can reassign them. Only a subclass can create an instance.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public abstract class ListFormBinding2 extends ViewDataBinding {
  // Views the screens read by id, looked up from the root.
  public android.widget.Button btnSubmitReport;
  /**
   * Not final, so outside code can replace these references. Each starts as the view found by id,
   * or null when the layout has no such id.
   */
  public com.google.android.material.textfield.TextInputEditText edMainActivity;
  public com.google.android.material.textfield.TextInputEditText edRemarks;
  public com.google.android.material.textfield.TextInputEditText edTimeOfMeeting;
  public android.widget.ImageView imageViewAddProductPromotion;
  public android.widget.LinearLayout llExistingCustomer;
  public android.widget.LinearLayout llProductPromotion;
  public android.widget.LinearLayout llReportDetails;
  public androidx.recyclerview.widget.RecyclerView rvProductPromotion;
  public android.widget.Spinner spnCustomer;
  public android.widget.Spinner spnExistingCustomer;
  public com.google.android.material.textfield.TextInputLayout tilRemarks;
  public com.google.android.material.textfield.TextInputLayout tilTimeOfMeeting;

  @NonNull
  public final Button button;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextInputEditText inputOne;

  @NonNull
  public final TextInputEditText inputTwo;

  @NonNull
  public final TextInputEditText inputThree;

  @NonNull
  public final ImageView imageView;

  /**
   * Holds a WorkPlanTaskBaseBinding rather than a view, so the views inside it are reached through
   * that object. The field is stored as passed.
   */
  @NonNull
  public final WorkPlanTaskBaseBinding layoutAddDoctor;

  /**
   * Likewise a SpinnerFormBinding object, not a View.
   */
  @NonNull
  public final SpinnerFormBinding layoutProductPromotion;

  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final LinearLayout rowThree;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final SearchableSpinner searchSpinner;

  @NonNull
  public final TextInputLayout inputLayoutOne;

  @NonNull
  public final TextInputLayout inputLayoutTwo;

  @NonNull
  public final TextInputLayout inputLayoutThree;

  /**
   * The lookups run before the stored arguments are assigned, but neither group reads the other,
   * so their order makes no difference. Arguments of one type, such as inputOne to inputThree or
   * the three input layouts, are positional and swap silently if passed out of order.
   */
  protected ListFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ConstraintLayout rootLayout, TextInputEditText inputOne,
      TextInputEditText inputTwo, TextInputEditText inputThree, ImageView imageView,
      WorkPlanTaskBaseBinding layoutAddDoctor, SpinnerFormBinding layoutProductPromotion, LinearLayout rowOne,
      LinearLayout rowTwo, LinearLayout rowThree, RecyclerView itemList, Spinner spinner,
      SearchableSpinner searchSpinner, TextInputLayout inputLayoutOne,
      TextInputLayout inputLayoutTwo, TextInputLayout inputLayoutThree) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each call searches from _root again and casts the first matching view to the field's type. A
    // view of another type under that id throws ClassCastException here, while a missing id leaves
    // the field null.
    this.btnSubmitReport = _root.findViewById(in.newtel.abt.onthego.R.id.btnSubmitReport);
    this.edMainActivity = _root.findViewById(in.newtel.abt.onthego.R.id.edMainActivity);
    this.edRemarks = _root.findViewById(in.newtel.abt.onthego.R.id.edRemarks);
    this.edTimeOfMeeting = _root.findViewById(in.newtel.abt.onthego.R.id.edTimeOfMeeting);
    this.imageViewAddProductPromotion = _root.findViewById(in.newtel.abt.onthego.R.id.imageViewAddProductPromotion);
    this.llExistingCustomer = _root.findViewById(in.newtel.abt.onthego.R.id.llExistingCustomer);
    this.llProductPromotion = _root.findViewById(in.newtel.abt.onthego.R.id.llProductPromotion);
    this.llReportDetails = _root.findViewById(in.newtel.abt.onthego.R.id.llReportDetails);
    this.rvProductPromotion = _root.findViewById(in.newtel.abt.onthego.R.id.rvProductPromotion);
    this.spnCustomer = _root.findViewById(in.newtel.abt.onthego.R.id.spnCustomer);
    this.spnExistingCustomer = _root.findViewById(in.newtel.abt.onthego.R.id.spnExistingCustomer);
    this.tilRemarks = _root.findViewById(in.newtel.abt.onthego.R.id.tilRemarks);
    this.tilTimeOfMeeting = _root.findViewById(in.newtel.abt.onthego.R.id.tilTimeOfMeeting);
    this.button = button;
    this.rootLayout = rootLayout;
    this.inputOne = inputOne;
    this.inputTwo = inputTwo;
    this.inputThree = inputThree;
    this.imageView = imageView;
    this.layoutAddDoctor = layoutAddDoctor;
    this.layoutProductPromotion = layoutProductPromotion;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.itemList = itemList;
    this.spinner = spinner;
    this.searchSpinner = searchSpinner;
    this.inputLayoutOne = inputLayoutOne;
    this.inputLayoutTwo = inputLayoutTwo;
    this.inputLayoutThree = inputLayoutThree;
  }
}
