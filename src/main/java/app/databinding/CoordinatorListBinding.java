package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

/**
 * Abstract binding for a coordinator-based list screen that nests two other bindings, backstoreSection and
 * competitorSection, beside its own views.
 */
public abstract class CoordinatorListBinding extends ViewDataBinding {

    public final Button button;
    public final FloatingActionButton fab;
    public final CoordinatorLayout rootLayout;
    public final TextInputEditText editText1;
    public final TextInputEditText editText2;
    /**
     * backstoreSection and competitorSection are bindings of included layouts rather than plain views, so their
     * inner views are reached through these objects.
     */
    public final ExpenseFormBinding2 backstoreSection;
    public final AddressFormBinding4 competitorSection;
    public final AppCompatImageView imageView1;
    public final AppCompatImageView imageView2;
    public final AppCompatImageView imageView3;
    public final AppCompatImageView imageView4;
    public final LinearLayout layout1;
    public final LinearLayout layout2;
    public final LinearLayout layout3;
    public final LinearLayout layout4;
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerView;
    public final RelativeLayout relativeLayout1;
    public final RelativeLayout relativeLayout2;
    public final Spinner spinner1;
    public final Spinner spinner2;
    public final Spinner spinner3;
    /**
     * The searchable spinner is declared after the three plain spinners here, unlike in the
     * dynamic form binding, so the two classes cannot share argument order.
     */
    public final SearchableSpinner searchSpinner;
    public final TextInputLayout inputLayout1;
    public final TextInputLayout inputLayout2;

    /**
     * Included bindings are passed in like views; the subclass must build them before calling this
     * constructor so the fields are set when it finishes.
     */
    protected CoordinatorListBinding(Object bindingComponent, View root, int localFieldCount,
            Button button,
            FloatingActionButton fab, CoordinatorLayout rootLayout, TextInputEditText editText1,
            TextInputEditText editText2, ExpenseFormBinding2 backstoreSection, AddressFormBinding4 competitorSection,
            AppCompatImageView imageView1, AppCompatImageView imageView2, AppCompatImageView imageView3,
            AppCompatImageView imageView4, LinearLayout layout1, LinearLayout layout2,
            LinearLayout layout3, LinearLayout layout4, NestedScrollView scrollView,
            RecyclerView recyclerView, RelativeLayout relativeLayout1, RelativeLayout relativeLayout2,
            Spinner spinner1, Spinner spinner2, Spinner spinner3, SearchableSpinner searchSpinner,
            TextInputLayout inputLayout1, TextInputLayout inputLayout2) {
        // Fields are assigned only after the superclass has been given the root and the local
        // field count.
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.fab = fab;
        this.rootLayout = rootLayout;
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.backstoreSection = backstoreSection;
        this.competitorSection = competitorSection;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.layout4 = layout4;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.relativeLayout1 = relativeLayout1;
        this.relativeLayout2 = relativeLayout2;
        this.spinner1 = spinner1;
        this.spinner2 = spinner2;
        this.spinner3 = spinner3;
        this.searchSpinner = searchSpinner;
        this.inputLayout1 = inputLayout1;
        this.inputLayout2 = inputLayout2;
    }
}
