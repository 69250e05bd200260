/*
 * Abstract binding for an update form with a save button, ten text inputs each named to match one
 * of ten input layouts, six rows, five searchable spinners and a container. A concrete subclass
 * supplies all thirty-three references through the protected constructor, and they stay in public
 * final fields. Callers usually create instances through the inflate factories, which inflate one
 * fixed layout resource and return the result typed as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import in.newtel.abt.onthego.R;

public abstract class UpdateOpportunityBinding extends ViewDataBinding {
  public final Button saveButton;
  public final ConstraintLayout formContainer;
  /**
   * Inputs and layouts are both numbered first through tenth. That shared ordinal is the only link
   * between an input and its layout, and the subclass must keep to it when passing arguments.
   */
  public final TextInputEditText firstInput;
  public final TextInputEditText secondInput;
  public final TextInputEditText thirdInput;
  public final TextInputEditText fourthInput;
  public final TextInputEditText fifthInput;
  public final TextInputEditText sixthInput;
  public final TextInputEditText seventhInput;
  public final TextInputEditText eighthInput;
  public final TextInputEditText ninthInput;
  public final TextInputEditText tenthInput;
  public final LinearLayout firstRow;
  public final LinearLayout secondRow;
  public final LinearLayout thirdRow;
  public final LinearLayout fourthRow;
  public final LinearLayout fifthRow;
  public final LinearLayout sixthRow;
  /**
   * The five spinners are the searchable spinner type imported above, not android.widget.Spinner,
   * so they are set up through that library's API.
   */
  public final SearchableSpinner firstSpinner;
  public final SearchableSpinner secondSpinner;
  public final SearchableSpinner thirdSpinner;
  public final SearchableSpinner fourthSpinner;
  public final SearchableSpinner fifthSpinner;
  public final TextInputLayout firstInputLayout;
  public final TextInputLayout secondInputLayout;
  public final TextInputLayout thirdInputLayout;
  public final TextInputLayout fourthInputLayout;
  public final TextInputLayout fifthInputLayout;
  public final TextInputLayout sixthInputLayout;
  public final TextInputLayout seventhInputLayout;
  public final TextInputLayout eighthInputLayout;
  public final TextInputLayout ninthInputLayout;
  public final TextInputLayout tenthInputLayout;

  /**
   * Most of the thirty-three widget parameters share a type with several others, so a shifted
   * argument still compiles. A subclass call must follow this exact order.
   */
  protected UpdateOpportunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button saveButton, ConstraintLayout formContainer, TextInputEditText firstInput,
      TextInputEditText secondInput, TextInputEditText thirdInput, TextInputEditText fourthInput,
      TextInputEditText fifthInput, TextInputEditText sixthInput, TextInputEditText seventhInput,
      TextInputEditText eighthInput, TextInputEditText ninthInput, TextInputEditText tenthInput,
      LinearLayout firstRow, LinearLayout secondRow, LinearLayout thirdRow, LinearLayout fourthRow,
      LinearLayout fifthRow, LinearLayout sixthRow, SearchableSpinner firstSpinner,
      SearchableSpinner secondSpinner, SearchableSpinner thirdSpinner,
      SearchableSpinner fourthSpinner, SearchableSpinner fifthSpinner,
      TextInputLayout firstInputLayout, TextInputLayout secondInputLayout,
      TextInputLayout thirdInputLayout, TextInputLayout fourthInputLayout,
      TextInputLayout fifthInputLayout, TextInputLayout sixthInputLayout,
      TextInputLayout seventhInputLayout, TextInputLayout eighthInputLayout,
      TextInputLayout ninthInputLayout, TextInputLayout tenthInputLayout) {
    // After the mandatory super call each argument is copied as is with no null check, so a
    // missing view shows up only when a caller touches that field.
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.formContainer = formContainer;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.fourthInput = fourthInput;
    this.fifthInput = fifthInput;
    this.sixthInput = sixthInput;
    this.seventhInput = seventhInput;
    this.eighthInput = eighthInput;
    this.ninthInput = ninthInput;
    this.tenthInput = tenthInput;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.fourthRow = fourthRow;
    this.fifthRow = fifthRow;
    this.sixthRow = sixthRow;
    this.firstSpinner = firstSpinner;
    this.secondSpinner = secondSpinner;
    this.thirdSpinner = thirdSpinner;
    this.fourthSpinner = fourthSpinner;
    this.fifthSpinner = fifthSpinner;
    this.firstInputLayout = firstInputLayout;
    this.secondInputLayout = secondInputLayout;
    this.thirdInputLayout = thirdInputLayout;
    this.fourthInputLayout = fourthInputLayout;
    this.fifthInputLayout = fifthInputLayout;
    this.sixthInputLayout = sixthInputLayout;
    this.seventhInputLayout = seventhInputLayout;
    this.eighthInputLayout = eighthInputLayout;
    this.ninthInputLayout = ninthInputLayout;
    this.tenthInputLayout = tenthInputLayout;
  }

  /**
   * Forwards to the four-argument overload with DataBindingUtil.getDefaultComponent(), so both
   * overloads share one inflation path.
   */
  public static UpdateOpportunityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, but every three-argument call still reaches this method, so it cannot be removed
   * without changing that overload.
   */
  @Deprecated
  public static UpdateOpportunityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the fixed layout, attaches it to root only when attachToRoot is
    // true, and returns its binding. The cast throws ClassCastException if that binding is not an
    // UpdateOpportunityBinding.
    return (UpdateOpportunityBinding) inflateInternal(inflater,
        R.layout.fragment_update_opportunity, root, attachToRoot, component);
  }
}
