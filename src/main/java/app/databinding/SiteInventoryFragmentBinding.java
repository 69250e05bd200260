/*
 * Binding for the site inventory fragment layout, holding the root layout, a nested
 * SearchFormBinding2, a row layout and a SearchableSpinner, with static overloads that inflate the
 * fixed layout and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import in.newtel.abt.onthego.R;

public abstract class SiteInventoryFragmentBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    /**
     * This is a binding object rather than a view, so its views are reached through this field's
     * own members.
     */
    public final SearchFormBinding2 toolbarInclude;
    public final LinearLayout rowLayout;
    public final SearchableSpinner spinner;

    protected SiteInventoryFragmentBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, SearchFormBinding2 searchFormBinding2, LinearLayout linearLayout, SearchableSpinner searchableSpinner) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
        this.toolbarInclude = searchFormBinding2;
        this.rowLayout = linearLayout;
        this.spinner = searchableSpinner;
    }

    /**
     * Supplies the default component and forwards to the four-argument overload.
     */
    public static SiteInventoryFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SiteInventoryFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The layout resource is fixed, so every call inflates the same site inventory layout.
        return (SiteInventoryFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_site_inventory, viewGroup, z, obj);
    }
}
