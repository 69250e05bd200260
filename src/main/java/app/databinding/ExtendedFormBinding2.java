/*
 * Holds typed references to a long scrolling form inside a coordinator layout. The form has text
 * inputs with their layout wrappers, icons, rows, two lists, panels, a chip group, spinners and a
 * floating action button. Five section fields hold objects of other binding types, passed in for
 * parts of the layout; views inside those parts are reached through the section objects, not
 * directly from this class. The constructor stores every argument as a final field in parameter
 * order and looks nothing up by id.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

/**
 * The class is abstract, so a concrete subclass inflates the layout and passes each view in.
 * Screens read the public final fields directly and cannot point them at other views.
 */
public abstract class ExtendedFormBinding2 extends ViewDataBinding {
  /**
   * This is an ExtendedFloatingActionButton, which can show a label next to its icon, unlike the
   * two plain buttons that follow.
   */
  public final ExtendedFloatingActionButton fabButton;

  public final Button leftButton;

  public final Button rightButton;

  public final CoordinatorLayout coordinatorLayout;

  public final TextInputEditText nameInput;

  public final TextInputEditText emailInput;

  public final TextInputEditText phoneInput;

  public final TextInputEditText addressInput;

  public final TextInputEditText noteInput;

  public final NestedScrollView scrollView;

  /**
   * These five fields hold objects of the types BaseExpenseFormBinding, ExpenseFormBinding8,
   * ChecklistFormBinding, FormWithSpinnersBinding and DetailFormBinding4. Their views are read
   * through these objects, for example addressSection plus a field of that type, and have no
   * fields of their own here.
   */
  public final BaseExpenseFormBinding addressSection;

  public final ExpenseFormBinding8 contactSection;

  public final ChecklistFormBinding paymentSection;

  public final FormWithSpinnersBinding summarySection;

  public final DetailFormBinding4 footerSection;

  /**
   * The ten icons share one type, so the constructor can only tell them apart by argument
   * position. Passing them in the wrong order would compile but attach listeners or images to the
   * wrong icon.
   */
  public final AppCompatImageView firstIcon;

  public final AppCompatImageView secondIcon;

  public final AppCompatImageView thirdIcon;

  public final AppCompatImageView fourthIcon;

  public final AppCompatImageView fifthIcon;

  public final AppCompatImageView sixthIcon;

  public final AppCompatImageView seventhIcon;

  public final AppCompatImageView eighthIcon;

  public final AppCompatImageView ninthIcon;

  public final AppCompatImageView tenthIcon;

  public final LinearLayout firstRow;

  public final LinearLayout secondRow;

  public final LinearLayout thirdRow;

  public final RecyclerView firstList;

  public final RecyclerView secondList;

  /**
   * The five RelativeLayout panels, like the icons, are told apart only by their position in the
   * parameter list.
   */
  public final RelativeLayout firstPanel;

  public final RelativeLayout secondPanel;

  public final RelativeLayout thirdPanel;

  public final RelativeLayout fourthPanel;

  public final RelativeLayout fifthPanel;

  /**
   * ChipGroup holds Chip children. Reading the selected tags means asking this group, since no
   * single chip has a field here.
   */
  public final ChipGroup tagGroup;

  /**
   * Four plain Spinners and two SearchableSpinners sit side by side here. The plain ones take a
   * standard SpinnerAdapter, and the searchable ones come from the searchable-spinner library
   * imported above.
   */
  public final Spinner typeSpinner;

  public final Spinner statusSpinner;

  public final SearchableSpinner countrySpinner;

  public final SearchableSpinner stateSpinner;

  public final Spinner prioritySpinner;

  public final Spinner sortSpinner;

  /**
   * These five layouts wrap the five inputs above by matching name, for example noteLayout with
   * noteInput. Set errors or hints on the layout and read text from the input.
   */
  public final TextInputLayout nameLayout;

  public final TextInputLayout emailLayout;

  public final TextInputLayout phoneLayout;

  public final TextInputLayout addressLayout;

  public final TextInputLayout noteLayout;

  public final TextView titleText;

  /**
   * Forty-eight view and section arguments follow the three ViewDataBinding arguments, and they
   * are stored under the parameter of the same name. Keep the order in any subclass call exactly
   * as declared.
   */
  protected ExtendedFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ExtendedFloatingActionButton fabButton, Button leftButton, Button rightButton,
      CoordinatorLayout coordinatorLayout, TextInputEditText nameInput,
      TextInputEditText emailInput, TextInputEditText phoneInput, TextInputEditText addressInput,
      TextInputEditText noteInput, NestedScrollView scrollView,
      BaseExpenseFormBinding addressSection, ExpenseFormBinding8 contactSection,
      ChecklistFormBinding paymentSection, FormWithSpinnersBinding summarySection,
      DetailFormBinding4 footerSection, AppCompatImageView firstIcon, AppCompatImageView secondIcon,
      AppCompatImageView thirdIcon, AppCompatImageView fourthIcon, AppCompatImageView fifthIcon,
      AppCompatImageView sixthIcon, AppCompatImageView seventhIcon,
      AppCompatImageView eighthIcon, AppCompatImageView ninthIcon,
      AppCompatImageView tenthIcon, LinearLayout firstRow, LinearLayout secondRow,
      LinearLayout thirdRow, RecyclerView firstList, RecyclerView secondList,
      RelativeLayout firstPanel, RelativeLayout secondPanel, RelativeLayout thirdPanel,
      RelativeLayout fourthPanel, RelativeLayout fifthPanel, ChipGroup tagGroup, Spinner typeSpinner,
      Spinner statusSpinner, SearchableSpinner countrySpinner, SearchableSpinner stateSpinner,
      Spinner prioritySpinner, Spinner sortSpinner, TextInputLayout nameLayout,
      TextInputLayout emailLayout, TextInputLayout phoneLayout, TextInputLayout addressLayout,
      TextInputLayout noteLayout, TextView titleText) {
    // This hands the root to ViewDataBinding before any field is set, as Java requires. Every
    // field is then filled straight from the arguments.
    super(_bindingComponent, _root, _localFieldCount);
    this.fabButton = fabButton;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.coordinatorLayout = coordinatorLayout;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.addressInput = addressInput;
    this.noteInput = noteInput;
    this.scrollView = scrollView;
    this.addressSection = addressSection;
    this.contactSection = contactSection;
    this.paymentSection = paymentSection;
    this.summarySection = summarySection;
    this.footerSection = footerSection;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    this.fifthIcon = fifthIcon;
    this.sixthIcon = sixthIcon;
    this.seventhIcon = seventhIcon;
    this.eighthIcon = eighthIcon;
    this.ninthIcon = ninthIcon;
    this.tenthIcon = tenthIcon;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.firstList = firstList;
    this.secondList = secondList;
    this.firstPanel = firstPanel;
    this.secondPanel = secondPanel;
    this.thirdPanel = thirdPanel;
    this.fourthPanel = fourthPanel;
    this.fifthPanel = fifthPanel;
    this.tagGroup = tagGroup;
    this.typeSpinner = typeSpinner;
    this.statusSpinner = statusSpinner;
    this.countrySpinner = countrySpinner;
    this.stateSpinner = stateSpinner;
    this.prioritySpinner = prioritySpinner;
    this.sortSpinner = sortSpinner;
    this.nameLayout = nameLayout;
    this.emailLayout = emailLayout;
    this.phoneLayout = phoneLayout;
    this.addressLayout = addressLayout;
    this.noteLayout = noteLayout;
    this.titleText = titleText;
  }
}
