/*
 * Binds the opportunity form. It exposes seven text inputs, eight searchable spinners, nine row
 * layouts, seven text-input layouts, a summary text, a save button and the root layout as final
 * non-null fields. The class can inflate its own layout: the three-argument inflate supplies
 * DataBindingUtil's default component and forwards to the four-argument overload. That overload
 * hands the opportunity layout resource to inflateInternal and returns the binding. The protected
 * constructor is the only place the fields are set, and it runs after the base class records
 * component, root and local field count.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public abstract class OpportunityBinding extends ViewDataBinding {
  /**
   * The single action button in this form; there is no cancel or reset counterpart here.
   */
  @NonNull
  public final Button saveButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Seven edit texts follow, from titleInput to codeInput, each a TextInputEditText stored exactly
   * as passed.
   */
  @NonNull
  public final TextInputEditText titleInput;

  @NonNull
  public final TextInputEditText descriptionInput;

  @NonNull
  public final TextInputEditText valueInput;

  @NonNull
  public final TextInputEditText amountInput;

  @NonNull
  public final TextInputEditText remarksInput;

  @NonNull
  public final TextInputEditText referenceInput;

  @NonNull
  public final TextInputEditText codeInput;

  /**
   * The nine rows are plain LinearLayout containers. Exposing them lets code change a whole row at
   * once instead of touching each child view.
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

  /**
   * Eight spinners share one type, so each is identified only by its field name and constructor
   * position, spinnerOne through spinnerEight.
   */
  @NonNull
  public final SearchableSpinner spinnerOne;

  @NonNull
  public final SearchableSpinner spinnerTwo;

  @NonNull
  public final SearchableSpinner spinnerThree;

  @NonNull
  public final SearchableSpinner spinnerFour;

  @NonNull
  public final SearchableSpinner spinnerFive;

  @NonNull
  public final SearchableSpinner spinnerSix;

  @NonNull
  public final SearchableSpinner spinnerSeven;

  @NonNull
  public final SearchableSpinner spinnerEight;

  /**
   * Seven text-input layouts, layoutOne to layoutSeven, matched to arguments by position only.
   */
  @NonNull
  public final TextInputLayout layoutOne;

  @NonNull
  public final TextInputLayout layoutTwo;

  @NonNull
  public final TextInputLayout layoutThree;

  @NonNull
  public final TextInputLayout layoutFour;

  @NonNull
  public final TextInputLayout layoutFive;

  @NonNull
  public final TextInputLayout layoutSix;

  @NonNull
  public final TextInputLayout layoutSeven;

  /**
   * Passed last, after the seven text-input layouts.
   */
  @NonNull
  public final TextView summaryText;

  /**
   * Takes thirty-four views after the three base-class arguments, in the same order as the field
   * declarations. Groups of same-typed views (rows, spinners, layouts) make a swap within a group
   * compile without error, binding the wrong widget.
   */
  protected OpportunityBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Button saveButton, @NonNull ConstraintLayout rootLayout,
      @NonNull TextInputEditText titleInput, @NonNull TextInputEditText descriptionInput,
      @NonNull TextInputEditText valueInput, @NonNull TextInputEditText amountInput,
      @NonNull TextInputEditText remarksInput, @NonNull TextInputEditText referenceInput,
      @NonNull TextInputEditText codeInput, @NonNull LinearLayout rowOne,
      @NonNull LinearLayout rowTwo, @NonNull LinearLayout rowThree, @NonNull LinearLayout rowFour,
      @NonNull LinearLayout rowFive, @NonNull LinearLayout rowSix, @NonNull LinearLayout rowSeven,
      @NonNull LinearLayout rowEight, @NonNull LinearLayout rowNine,
      @NonNull SearchableSpinner spinnerOne, @NonNull SearchableSpinner spinnerTwo,
      @NonNull SearchableSpinner spinnerThree, @NonNull SearchableSpinner spinnerFour,
      @NonNull SearchableSpinner spinnerFive, @NonNull SearchableSpinner spinnerSix,
      @NonNull SearchableSpinner spinnerSeven, @NonNull SearchableSpinner spinnerEight,
      @NonNull TextInputLayout layoutOne, @NonNull TextInputLayout layoutTwo,
      @NonNull TextInputLayout layoutThree, @NonNull TextInputLayout layoutFour,
      @NonNull TextInputLayout layoutFive, @NonNull TextInputLayout layoutSix,
      @NonNull TextInputLayout layoutSeven, @NonNull TextView summaryText) {
    // The base class has to receive component, root and local field count before the thirty-four
    // view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.rootLayout = rootLayout;
    this.titleInput = titleInput;
    this.descriptionInput = descriptionInput;
    this.valueInput = valueInput;
    this.amountInput = amountInput;
    this.remarksInput = remarksInput;
    this.referenceInput = referenceInput;
    this.codeInput = codeInput;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.rowFive = rowFive;
    this.rowSix = rowSix;
    this.rowSeven = rowSeven;
    this.rowEight = rowEight;
    this.rowNine = rowNine;
    this.spinnerOne = spinnerOne;
    this.spinnerTwo = spinnerTwo;
    this.spinnerThree = spinnerThree;
    this.spinnerFour = spinnerFour;
    this.spinnerFive = spinnerFive;
    this.spinnerSix = spinnerSix;
    this.spinnerSeven = spinnerSeven;
    this.spinnerEight = spinnerEight;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.layoutFive = layoutFive;
    this.layoutSix = layoutSix;
    this.layoutSeven = layoutSeven;
    this.summaryText = summaryText;
  }

  /**
   * Forwards to the four-argument overload with DataBindingUtil's default component, null unless
   * set. The root and attachToRoot arguments pass through unchanged to the layout inflater.
   */
  @NonNull
  public static OpportunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, but it is the path every inflate of this binding takes. It passes the component
   * straight to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static OpportunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the opportunity layout resource. The returned binding is cast to this type, so that
    // layout must be bound to this class or the call fails at runtime.
    return inflateInternal(inflater, in.newtel.abt.onthego.R.layout.fragment_opportunity, root, attachToRoot, component);
  }
}
