/*
 * Keeps final references to the views of a large form: two buttons, nine text inputs paired by
 * name with nine TextInputLayout wrappers, four images, nine LinearLayout containers, a
 * RecyclerView, two TextViews and five spinners. The protected constructor takes all of them after
 * the three base arguments. It passes those base arguments to the ViewDataBinding constructor,
 * then copies each view into its field. The class has no other methods, so its only state is these
 * references.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

/**
 * Binding class for a large form layout.
 * This class encapsulates all view references used in the large form layout,
 * including buttons, text fields, spinners, layout wrappers, and containers.
 */
public abstract class LargeFormBinding2 extends ViewDataBinding {

    // ---------------------------------------------------------------------------------------------
    //  Button references
    // ---------------------------------------------------------------------------------------------

    public final Button firstButton;
    public final Button secondButton;

    // ---------------------------------------------------------------------------------------------
    //  Constraint layout
    // ---------------------------------------------------------------------------------------------

    public final ConstraintLayout rootLayout;

    // ---------------------------------------------------------------------------------------------
    //  Input fields
    // ---------------------------------------------------------------------------------------------

    public final TextInputEditText nameInput;
    /**
     * Each input pairs with the layout field of the same prefix in the wrapper group below, such
     * as nameInput with nameLayout. The pairing is by name only; nothing here links the two.
     */
    public final TextInputEditText emailInput;
    public final TextInputEditText phoneInput;
    public final TextInputEditText addressInput;
    public final TextInputEditText cityInput;
    public final TextInputEditText stateInput;
    public final TextInputEditText zipInput;
    public final TextInputEditText countryInput;
    public final TextInputEditText notesInput;

    // ---------------------------------------------------------------------------------------------
    //  Images
    // ---------------------------------------------------------------------------------------------

    public final ImageView iconImage;
    /**
     * avatarImage is typed AppCompatImageView while the other three are plain ImageView, so the
     * view passed for it must be that subclass.
     */
    public final AppCompatImageView avatarImage;
    public final ImageView leftImage;
    public final ImageView rightImage;

    // ---------------------------------------------------------------------------------------------
    //  Layout containers
    // ---------------------------------------------------------------------------------------------

    public final LinearLayout headerContainer;
    /**
     * Nine containers, each set once from the argument of the same name and in the same order as
     * declared here.
     */
    public final LinearLayout bodyContainer;
    public final LinearLayout footerContainer;
    public final LinearLayout sidebarContainer;
    public final LinearLayout toolbarContainer;
    public final LinearLayout contentContainer;
    public final LinearLayout summaryContainer;
    public final LinearLayout detailContainer;
    public final LinearLayout actionContainer;

    // ---------------------------------------------------------------------------------------------
    //  RecyclerView
    // ---------------------------------------------------------------------------------------------

    public final RecyclerView itemList;

    // ---------------------------------------------------------------------------------------------
    //  TextViews
    // ---------------------------------------------------------------------------------------------

    public final TextView titleText;
    public final TextView subtitleText;

    // ---------------------------------------------------------------------------------------------
    //  Spinners
    // ---------------------------------------------------------------------------------------------

    public final SearchableSpinner countrySpinner;
    /**
     * typeSpinner is a plain Spinner, unlike the four SearchableSpinner fields around it, so only
     * Spinner methods are available on it without a cast.
     */
    public final SearchableSpinner stateSpinner;
    public final SearchableSpinner citySpinner;
    public final SearchableSpinner categorySpinner;
    public final Spinner typeSpinner;

    // ---------------------------------------------------------------------------------------------
    //  TextInputLayout wrappers
    // ---------------------------------------------------------------------------------------------

    public final TextInputLayout nameLayout;
    /**
     * One wrapper per input above, in the same order from nameLayout to notesLayout.
     */
    public final TextInputLayout emailLayout;
    public final TextInputLayout phoneLayout;
    public final TextInputLayout addressLayout;
    public final TextInputLayout cityLayout;
    public final TextInputLayout stateLayout;
    public final TextInputLayout zipLayout;
    public final TextInputLayout countryLayout;
    public final TextInputLayout notesLayout;

    /**
     * Arguments are positional, and their order differs from the field order: typeSpinner comes
     * before categorySpinner, and titleText and subtitleText come last, after the nine layouts.
     * Listing views in field order would put a SearchableSpinner where the Spinner is expected,
     * which still compiles since it is a Spinner subclass. Two same-typed views swapped, such as
     * two LinearLayouts, also compile and land in the wrong fields.
     */
    protected LargeFormBinding2(
            Object bindingComponent,
            View root,
            int localFieldCount,
            Button firstButton,
            Button secondButton,
            ConstraintLayout rootLayout,
            TextInputEditText nameInput,
            TextInputEditText emailInput,
            TextInputEditText phoneInput,
            TextInputEditText addressInput,
            TextInputEditText cityInput,
            TextInputEditText stateInput,
            TextInputEditText zipInput,
            TextInputEditText countryInput,
            TextInputEditText notesInput,
            ImageView iconImage,
            AppCompatImageView avatarImage,
            ImageView leftImage,
            ImageView rightImage,
            LinearLayout headerContainer,
            LinearLayout bodyContainer,
            LinearLayout footerContainer,
            LinearLayout sidebarContainer,
            LinearLayout toolbarContainer,
            LinearLayout contentContainer,
            LinearLayout summaryContainer,
            LinearLayout detailContainer,
            LinearLayout actionContainer,
            RecyclerView itemList,
            SearchableSpinner countrySpinner,
            SearchableSpinner stateSpinner,
            SearchableSpinner citySpinner,
            Spinner typeSpinner,
            SearchableSpinner categorySpinner,
            TextInputLayout nameLayout,
            TextInputLayout emailLayout,
            TextInputLayout phoneLayout,
            TextInputLayout addressLayout,
            TextInputLayout cityLayout,
            TextInputLayout stateLayout,
            TextInputLayout zipLayout,
            TextInputLayout countryLayout,
            TextInputLayout notesLayout,
            TextView titleText,
            TextView subtitleText
    ) {

        // Passes the three base arguments to ViewDataBinding; Java requires this before the field
        // assignments.
        super(bindingComponent, root, localFieldCount);

        // Each final field is assigned exactly once below; leaving one out or assigning one twice
        // is a compile error. A new view therefore needs a field, a parameter and an assignment
        // together.
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.rootLayout = rootLayout;

        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.cityInput = cityInput;
        this.stateInput = stateInput;
        this.zipInput = zipInput;
        this.countryInput = countryInput;
        this.notesInput = notesInput;

        this.iconImage = iconImage;
        this.avatarImage = avatarImage;
        this.leftImage = leftImage;
        this.rightImage = rightImage;

        this.headerContainer = headerContainer;
        this.bodyContainer = bodyContainer;
        this.footerContainer = footerContainer;
        this.sidebarContainer = sidebarContainer;
        this.toolbarContainer = toolbarContainer;
        this.contentContainer = contentContainer;
        this.summaryContainer = summaryContainer;
        this.detailContainer = detailContainer;
        this.actionContainer = actionContainer;

        this.itemList = itemList;
        // titleText and subtitleText are the last two arguments but are stored here. Assignment
        // order has no effect, since each line only copies a reference and none reads another
        // field.
        this.titleText = titleText;
        this.subtitleText = subtitleText;

        this.countrySpinner = countrySpinner;
        this.stateSpinner = stateSpinner;
        this.citySpinner = citySpinner;
        // Assigned in parameter order, so typeSpinner is stored before categorySpinner although it
        // is declared after it.
        this.typeSpinner = typeSpinner;
        this.categorySpinner = categorySpinner;

        // No argument is checked for null; a null view is stored as is and only fails when a
        // caller uses that field.
        this.nameLayout = nameLayout;
        this.emailLayout = emailLayout;
        this.phoneLayout = phoneLayout;
        this.addressLayout = addressLayout;
        this.cityLayout = cityLayout;
        this.stateLayout = stateLayout;
        this.zipLayout = zipLayout;
        this.countryLayout = countryLayout;
        this.notesLayout = notesLayout;
    }

}
