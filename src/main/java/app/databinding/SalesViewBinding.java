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
 * Binding class for layout {@code fragment_sales_view.xml}.
 * Exposes the views of the layout: form inputs, a spinner and a list.
 */
public abstract class SalesViewBinding extends ViewDataBinding {

    // ------------------ Action Button ------------------
    public final Button actionButton;

    // ------------------ Constraint Layout ------------------
    public final ConstraintLayout rootLayout;

    // ------------------ Input Fields ------------------
    public final TextInputEditText firstInput;
    /**
     * The two inputs pair with the two layouts declared below by ordinal.
     */
    public final TextInputEditText secondInput;

    // ------------------ Input Layouts ------------------
    public final TextInputLayout firstLayout;
    public final TextInputLayout secondLayout;

    // ------------------ Spinner Widget ------------------
    public final SearchableSpinner userSpinner;

    // ------------------ Containers ------------------
    public final LinearLayout container;

    // ------------------ Recycler View ------------------
    public final RecyclerView recyclerList;

    /**
     * Constructor injected with the views of {@code fragment_sales_view.xml}.
     *
     * @param bindingComponent the binding component
     * @param root             root view
     * @param localFieldCount  number of local fields
     * @param actionButton     action button
     * @param rootLayout       constraint layout
     * @param firstInput       first input box
     * @param secondInput      second input box
     * @param container        linear layout container
     * @param recyclerList     list view
     * @param userSpinner     searchable spinner
     * @param firstLayout      first text input layout
     * @param secondLayout     second text input layout
     */
    protected SalesViewBinding(
            Object bindingComponent, View root, int localFieldCount,

            Button actionButton,

            ConstraintLayout rootLayout,

            TextInputEditText firstInput,
            TextInputEditText secondInput,

            LinearLayout container,

            RecyclerView recyclerList,

            SearchableSpinner userSpinner,

            TextInputLayout firstLayout,
            TextInputLayout secondLayout
    ) {
        // Runs before the field assignments, which the language requires of a superclass
        // constructor.
        super(bindingComponent, root, localFieldCount);

        // Assigning all references
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        // The container is passed after the inputs and before the list, matching the constructor
        // argument order.
        this.container = container;
        this.recyclerList = recyclerList;
        this.userSpinner = userSpinner;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
    }

    /**
     * Inflates the layout and binds it to a {@link SalesViewBinding} instance.
     *
     * @param inflater  LayoutInflater
     * @param root      Parent container (optional)
     * @param attach    Whether to attach to parent
     * @return          Binding instance
     */
    public static SalesViewBinding inflate(
            LayoutInflater inflater,
            ViewGroup root,
            boolean attach
    ) {
        // Supplies the default binding component so callers skip the deprecated overload.
        return inflate(inflater, root, attach, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate method with binding component support.
     *
     * @param inflater        LayoutInflater
     * @param root            Parent container
     * @param attach          Whether to attach to parent
     * @param bindingComponent Binding component
     * @return Binding instance
     */
    @Deprecated
    public static SalesViewBinding inflate(
            LayoutInflater inflater,
            ViewGroup root,
            boolean attach,
            Object bindingComponent
    ) {
        // The layout resource is fixed; root may be null only when attach is false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sales_view, root, attach,
                bindingComponent);
    }
}
