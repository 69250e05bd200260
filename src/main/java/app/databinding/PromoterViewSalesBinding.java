package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import in.newtel.abt.onthego.R;

/**
 * Binding class for layout {@code fragment_promoter_view_sales.xml}.
 * Provides references for all view components used in promoter sales view.
 */
public abstract class PromoterViewSalesBinding extends ViewDataBinding {

    // Action button element
    public final Button actionButton;

    // Constraint layout
    public final ConstraintLayout rootLayout;

    // First input field
    public final TextInputEditText firstInput;

    // Second input field
    public final TextInputEditText secondInput;

    // Searchable spinner
    public final SearchableSpinner categorySpinner;

    // First linear layout container
    public final LinearLayout firstContainer;

    // Second linear layout container
    public final LinearLayout secondContainer;

    // RecyclerView for items
    public final RecyclerView recyclerList;

    // First text input layout
    public final TextInputLayout firstLayout;

    // Second text input layout
    public final TextInputLayout secondLayout;

    /**
     * Binding constructor.
     *
     * This constructor is invoked by Android's data binding framework.
     *
     * @param bindingComponent component for binding
     * @param root             root view
     * @param localFieldCount  number of local fields
     * @param actionButton     action button
     * @param rootLayout       constraint layout
     * @param firstInput       first text input
     * @param secondInput      second text input
     * @param firstContainer   first linear layout container
     * @param secondContainer  second linear layout container
     * @param recyclerList     list view
     * @param categorySpinner  searchable spinner
     * @param firstLayout      first text input layout
     * @param secondLayout     second text input layout
     */
    protected PromoterViewSalesBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            Button actionButton,
            ConstraintLayout rootLayout,
            TextInputEditText firstInput,
            TextInputEditText secondInput,
            LinearLayout firstContainer,
            LinearLayout secondContainer,
            RecyclerView recyclerList,
            SearchableSpinner categorySpinner,
            TextInputLayout firstLayout,
            TextInputLayout secondLayout
    ) {
        super(bindingComponent, root, localFieldCount);

        // Assigning all bound components to binding fields
        this.actionButton = actionButton;
        // Every view field is final, so each must be assigned exactly once here or the class will
        // not compile.
        this.rootLayout = rootLayout;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        // The spinner is passed after the list but assigned here next to the inputs; assignment
        // order has no effect since all are plain field writes.
        this.categorySpinner = categorySpinner;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.recyclerList = recyclerList;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
    }

    /**
     * Inflates the layout and returns the corresponding binding object.
     *
     * @param inflater LayoutInflater instance
     * @param root     optional parent container
     * @param attach   whether to attach the inflated view to root
     * @return PromoterViewSalesBinding instance
     */
    public static PromoterViewSalesBinding inflate(
            LayoutInflater inflater,
            ViewGroup root,
            boolean attach
    ) {
        // Delegates to the four-argument form with the process-wide default component, so callers
        // without a custom component avoid the deprecated overload.
        return inflate(inflater, root, attach, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout using a specific binding component.
     *
     * @param inflater       LayoutInflater instance
     * @param root           optional parent container
     * @param attach         whether to attach to root
     * @param bindingComponent component for binding
     * @return PromoterViewSalesBinding instance
     */
    @Deprecated
    public static PromoterViewSalesBinding inflate(
            LayoutInflater inflater,
            ViewGroup root,
            boolean attach,
            Object bindingComponent
    ) {
        // Inflates the fixed layout resource; root may be null when attach is false, and attach
        // true adds the inflated view to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_promoter_view_sales, root, attach,
                bindingComponent);
    }
}
