/*
 * Binding for the timeline fragment layout, holding a root layout, a text input with its
 * TextInputLayout, a divider view, a row layout, a recycler list and a SearchableSpinner. The
 * protected constructor sets each reference once, and the static overloads inflate the fixed
 * timeline layout and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import in.newtel.abt.onthego.R;

public abstract class TimelineFragmentBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final TextInputEditText inputText;
    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    public final View divider;
    public final LinearLayout rowLayout;
    public final RecyclerView recyclerList;
    public final SearchableSpinner spinner;
    public final TextInputLayout inputLayout;

    /**
     * The divider is the View argument right after the edit text, while the TextInputLayout comes
     * last.
     */
    protected TimelineFragmentBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, TextInputEditText textInputEditText, View view2, LinearLayout linearLayout, RecyclerView recyclerView, SearchableSpinner searchableSpinner, TextInputLayout textInputLayout) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
        this.inputText = textInputEditText;
        this.divider = view2;
        this.rowLayout = linearLayout;
        this.recyclerList = recyclerView;
        this.spinner = searchableSpinner;
        this.inputLayout = textInputLayout;
    }

    /**
     * Passes DataBindingUtil's default component on.
     */
    public static TimelineFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TimelineFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // Attaches the result to viewGroup only when the boolean is true.
        return (TimelineFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_timeline, viewGroup, z, obj);
    }
}
