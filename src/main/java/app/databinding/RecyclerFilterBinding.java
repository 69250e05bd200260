/*
 * Holds typed references to a list screen with filters: an action button, a ConstraintLayout root,
 * three filter rows, two SearchableSpinner views, a RecyclerView and a text view. It has no
 * bindable variable and no inflate helper. A concrete subclass supplies the views through the
 * constructor, which forwards the binding component, root and local field count to ViewDataBinding
 * before storing each view.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public abstract class RecyclerFilterBinding extends ViewDataBinding {

    public final Button actionButton;
    public final ConstraintLayout rootLayout;
    public final LinearLayout filterRow1;
    public final LinearLayout filterRow2;
    public final LinearLayout filterRow3;
    public final RecyclerView recyclerView;
    public final SearchableSpinner firstSpinner;
    public final SearchableSpinner secondSpinner;
    public final TextView emptyText;

    /**
     * Views are stored in parameter order, and none is checked for null here.
     */
    protected RecyclerFilterBinding(Object bindingComponent, View root, int localFieldCount, Button actionButton, ConstraintLayout rootLayout, LinearLayout filterRow1, LinearLayout filterRow2, LinearLayout filterRow3, RecyclerView recyclerView, SearchableSpinner firstSpinner, SearchableSpinner secondSpinner, TextView emptyText) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.filterRow1 = filterRow1;
        this.filterRow2 = filterRow2;
        this.filterRow3 = filterRow3;
        this.recyclerView = recyclerView;
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
        this.emptyText = emptyText;
    }
}
