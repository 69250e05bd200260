package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

/**
 * Binding class for a layout with a searchable spinner and a list.
 * Provides references to views inside the layout.
 */
public abstract class SpinnerListBinding extends ViewDataBinding {

    // Action button
    public final Button actionButton;

    // Constraint layout
    public final ConstraintLayout rootLayout;

    // Text input and its layout
    public final TextInputEditText searchInput;
    /**
     * The layout that wraps searchInput; hints and errors for the search text go here, not on the
     * edit text.
     */
    public final TextInputLayout searchInputLayout;

    // Spinner selector (custom SearchableSpinner)
    public final SearchableSpinner spinnerSelector;

    // Linear layout container
    public final LinearLayout listContainer;

    // RecyclerView list
    public final RecyclerView recyclerList;

    // Text view
    public final AppCompatTextView emptyText;

    /**
     * Constructor for internal Android binding mechanism.
     *
     * @param bindingComponent binding component
     * @param root             root view
     * @param localFieldCount  number of local fields
     * @param actionButton     action button
     * @param rootLayout       constraint layout
     * @param searchInput      text input
     * @param listContainer    linear layout container
     * @param recyclerList     RecyclerView list
     * @param spinnerSelector  custom spinner view for selection
     * @param searchInputLayout text input layout
     * @param emptyText        text view
     */
    protected SpinnerListBinding(
            Object bindingComponent, View root, int localFieldCount,
            Button actionButton,
            ConstraintLayout rootLayout,
            TextInputEditText searchInput,
            LinearLayout listContainer,
            RecyclerView recyclerList,
            SearchableSpinner spinnerSelector,
            TextInputLayout searchInputLayout,
            AppCompatTextView emptyText
    ) {
        // Parameters arrive in a different order from the field declarations, with listContainer
        // and recyclerList ahead of the spinner and layout, so a caller must follow the
        // constructor order, not the field order.
        super(bindingComponent, root, localFieldCount);

        // Assign views to binding fields
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.searchInput = searchInput;
        this.listContainer = listContainer;
        this.recyclerList = recyclerList;
        // The spinner comes from the searchable spinner library rather than the platform Spinner,
        // so its selection and search dialog follow that library.
        this.spinnerSelector = spinnerSelector;
        this.searchInputLayout = searchInputLayout;
        this.emptyText = emptyText;
    }
}
