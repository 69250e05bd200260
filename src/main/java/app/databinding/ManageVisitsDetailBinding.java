/*
 * Binds the visit detail form so each widget is a final non-null field. It has three action
 * buttons, a searchable spinner for choosing a visit, and many text inputs and labelled layouts
 * for contact, address, scheduling and outcome data. Unlike the purely abstract form bindings, it
 * also inflates its own layout. The three-argument inflate takes the default binding component and
 * delegates to the four-argument overload, which passes the visit detail layout resource to
 * inflateInternal. Since the class is abstract, code outside it obtains an instance through
 * inflate; the protected constructor is reached only through a subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public abstract class ManageVisitsDetailBinding extends ViewDataBinding {
  /**
   * Save, cancel and reset are all plain Buttons and are distinguished only by their first three
   * constructor positions.
   */
  @NonNull
  public final Button saveButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button resetButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The text inputs run from nameInput to statusInput in constructor order, twenty-two edit texts
   * in all, each stored unchanged.
   */
  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputEditText addressInput;

  @NonNull
  public final TextInputEditText cityInput;

  @NonNull
  public final TextInputEditText stateInput;

  @NonNull
  public final TextInputEditText zipInput;

  @NonNull
  public final TextInputEditText countryInput;

  @NonNull
  public final TextInputEditText companyInput;

  @NonNull
  public final TextInputEditText jobTitleInput;

  @NonNull
  public final TextInputEditText notesInput;

  @NonNull
  public final TextInputEditText dateInput;

  @NonNull
  public final TextInputEditText timeInput;

  @NonNull
  public final TextInputEditText durationInput;

  /**
   * Used by name as it stands. Despite the different prefix it is an ordinary TextInputEditText,
   * passed between durationInput and outcomeInput.
   */
  @NonNull
  public final TextInputEditText edTaskEndTime;

  @NonNull
  public final TextInputEditText outcomeInput;

  @NonNull
  public final TextInputEditText contactInput;

  @NonNull
  public final TextInputEditText followUpInput;

  @NonNull
  public final TextInputEditText budgetInput;

  /**
   * Also an ordinary edit text under its own naming; its slot in the argument list lies between
   * budgetInput and priorityInput, not next to edTaskEndTime.
   */
  @NonNull
  public final TextInputEditText edTaskStartTime;

  @NonNull
  public final TextInputEditText priorityInput;

  @NonNull
  public final TextInputEditText statusInput;

  /**
   * The one LinearLayout in this binding, passed between the edit texts and the spinner.
   */
  @NonNull
  public final LinearLayout detailsLayout;

  /**
   * Its type comes from the searchable spinner library rather than the platform Spinner class. If
   * the layout switches widget type, this field and the constructor parameter must change with it,
   * or the cast made during inflation fails.
   */
  @NonNull
  public final SearchableSpinner visitSpinner;

  /**
   * First of twenty-one text-input layouts; their order in the constructor is independent of the
   * edit-text order above.
   */
  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputLayout addressLayout;

  @NonNull
  public final TextInputLayout cityLayout;

  @NonNull
  public final TextInputLayout stateLayout;

  @NonNull
  public final TextInputLayout zipLayout;

  @NonNull
  public final TextInputLayout countryLayout;

  @NonNull
  public final TextInputLayout companyLayout;

  @NonNull
  public final TextInputLayout jobTitleLayout;

  @NonNull
  public final TextInputLayout notesLayout;

  @NonNull
  public final TextInputLayout dateLayout;

  @NonNull
  public final TextInputLayout timeLayout;

  @NonNull
  public final TextInputLayout durationLayout;

  @NonNull
  public final TextInputLayout purposeLayout;

  @NonNull
  public final TextInputLayout outcomeLayout;

  @NonNull
  public final TextInputLayout contactLayout;

  @NonNull
  public final TextInputLayout followUpLayout;

  @NonNull
  public final TextInputLayout budgetLayout;

  @NonNull
  public final TextInputLayout sourceLayout;

  @NonNull
  public final TextInputLayout priorityLayout;

  /**
   * Receives forty-nine views after the three base-class arguments. Twenty-two of them are
   * TextInputEditText and twenty-one are TextInputLayout, so only position ties an argument to its
   * field; reordering parameters without reordering the caller compiles and silently binds the
   * wrong widgets.
   */
  protected ManageVisitsDetailBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Button saveButton, @NonNull Button cancelButton,
      @NonNull Button resetButton, @NonNull ConstraintLayout rootLayout,
      @NonNull TextInputEditText nameInput, @NonNull TextInputEditText phoneInput,
      @NonNull TextInputEditText emailInput, @NonNull TextInputEditText addressInput,
      @NonNull TextInputEditText cityInput, @NonNull TextInputEditText stateInput,
      @NonNull TextInputEditText zipInput, @NonNull TextInputEditText countryInput,
      @NonNull TextInputEditText companyInput, @NonNull TextInputEditText jobTitleInput,
      @NonNull TextInputEditText notesInput, @NonNull TextInputEditText dateInput,
      @NonNull TextInputEditText timeInput, @NonNull TextInputEditText durationInput,
      @NonNull TextInputEditText edTaskEndTime, @NonNull TextInputEditText outcomeInput,
      @NonNull TextInputEditText contactInput, @NonNull TextInputEditText followUpInput,
      @NonNull TextInputEditText budgetInput, @NonNull TextInputEditText edTaskStartTime,
      @NonNull TextInputEditText priorityInput, @NonNull TextInputEditText statusInput,
      @NonNull LinearLayout detailsLayout, @NonNull SearchableSpinner visitSpinner,
      @NonNull TextInputLayout nameLayout, @NonNull TextInputLayout phoneLayout,
      @NonNull TextInputLayout emailLayout, @NonNull TextInputLayout addressLayout,
      @NonNull TextInputLayout cityLayout, @NonNull TextInputLayout stateLayout,
      @NonNull TextInputLayout zipLayout, @NonNull TextInputLayout countryLayout,
      @NonNull TextInputLayout companyLayout, @NonNull TextInputLayout jobTitleLayout,
      @NonNull TextInputLayout notesLayout, @NonNull TextInputLayout dateLayout,
      @NonNull TextInputLayout timeLayout, @NonNull TextInputLayout durationLayout,
      @NonNull TextInputLayout purposeLayout, @NonNull TextInputLayout outcomeLayout,
      @NonNull TextInputLayout contactLayout, @NonNull TextInputLayout followUpLayout,
      @NonNull TextInputLayout budgetLayout, @NonNull TextInputLayout sourceLayout,
      @NonNull TextInputLayout priorityLayout) {
    // The base class must hold the component, root view and local field count before the
    // forty-nine fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.cancelButton = cancelButton;
    this.resetButton = resetButton;
    this.rootLayout = rootLayout;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.emailInput = emailInput;
    this.addressInput = addressInput;
    this.cityInput = cityInput;
    this.stateInput = stateInput;
    this.zipInput = zipInput;
    this.countryInput = countryInput;
    this.companyInput = companyInput;
    this.jobTitleInput = jobTitleInput;
    this.notesInput = notesInput;
    this.dateInput = dateInput;
    this.timeInput = timeInput;
    this.durationInput = durationInput;
    this.edTaskEndTime = edTaskEndTime;
    this.outcomeInput = outcomeInput;
    this.contactInput = contactInput;
    this.followUpInput = followUpInput;
    this.budgetInput = budgetInput;
    this.edTaskStartTime = edTaskStartTime;
    this.priorityInput = priorityInput;
    this.statusInput = statusInput;
    this.detailsLayout = detailsLayout;
    this.visitSpinner = visitSpinner;
    this.nameLayout = nameLayout;
    this.phoneLayout = phoneLayout;
    this.emailLayout = emailLayout;
    this.addressLayout = addressLayout;
    this.cityLayout = cityLayout;
    this.stateLayout = stateLayout;
    this.zipLayout = zipLayout;
    this.countryLayout = countryLayout;
    this.companyLayout = companyLayout;
    this.jobTitleLayout = jobTitleLayout;
    this.notesLayout = notesLayout;
    this.dateLayout = dateLayout;
    this.timeLayout = timeLayout;
    this.durationLayout = durationLayout;
    this.purposeLayout = purposeLayout;
    this.outcomeLayout = outcomeLayout;
    this.contactLayout = contactLayout;
    this.followUpLayout = followUpLayout;
    this.budgetLayout = budgetLayout;
    this.sourceLayout = sourceLayout;
    this.priorityLayout = priorityLayout;
  }

  /**
   * Convenience overload that passes DataBindingUtil's default component, which is null unless the
   * app has set one, to the four-argument version. When attachToRoot is true and root is non-null,
   * the inflated view is added to root. With a null root nothing is attached and no parent layout
   * parameters apply.
   */
  @NonNull
  public static ManageVisitsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, yet the three-argument overload depends on it. It forwards the component to
   * inflateInternal, which inflates the visit detail layout and returns the result typed as this
   * binding.
   */
  @Deprecated
  @NonNull
  public static ManageVisitsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed here. If that layout is not bound to this class, the cast of
    // the inflated binding fails at runtime with a ClassCastException.
    return inflateInternal(inflater, in.newtel.abt.onthego.R.layout.fragment_manage_visits_detail, root, attachToRoot, component);
  }
}
