/*
 * Holds the views of the fragment_manage_visits layout (a button, a ConstraintLayout, two edit
 * texts with their input layouts, a LinearLayout, a RecyclerView and a spinner) and inflates that
 * layout. inflate fills in the default binding component and calls inflateWithComponent, which
 * passes the layout id to ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.newtel.abt.onthego.R;

public abstract class ManageVisitsBinding extends ViewDataBinding {

    public final Button button;
    public final ConstraintLayout rootLayout;
    public final TextInputEditText editText1;
    public final TextInputEditText editText2;
    /**
     * Only references are held; no adapter or item data is attached to recyclerView or spinner
     * here.
     */
    public final LinearLayout layout;
    public final RecyclerView recyclerView;
    public final Spinner spinner;
    public final TextInputLayout inputLayout1;
    public final TextInputLayout inputLayout2;

    /**
     * Arguments follow the field declaration order; editText1 and editText2 are adjacent and
     * same-typed, so order alone decides which is which.
     */
    protected ManageVisitsBinding(Object bindingComponent, View root, int localFieldCount,
            Button button,
            ConstraintLayout rootLayout, TextInputEditText editText1, TextInputEditText editText2,
            LinearLayout layout, RecyclerView recyclerView, Spinner spinner,
            TextInputLayout inputLayout1, TextInputLayout inputLayout2) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.rootLayout = rootLayout;
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.layout = layout;
        this.recyclerView = recyclerView;
        this.spinner = spinner;
        this.inputLayout1 = inputLayout1;
        this.inputLayout2 = inputLayout2;
    }

    /**
     * getDefaultComponent returns the component last set with DataBindingUtil.setDefaultComponent,
     * which may be null; that value goes straight to inflateWithComponent.
     */
    public static ManageVisitsBinding inflate(LayoutInflater inflater,
            ViewGroup container, boolean attachToParent) {
        return inflateWithComponent(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ManageVisitsBinding inflateWithComponent(LayoutInflater inflater,
            ViewGroup container, boolean attachToParent, Object component) {
        // The layout id fixes which inflated view tree backs the binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_manage_visits, container, attachToParent,
                component);
    }
}
