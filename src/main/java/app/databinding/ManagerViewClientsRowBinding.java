/*
 * Binding for a client row layout that exposes a root layout, a card view and six text views, and
 * carries an OutletInfoOutlet field beside the abstract setOutlet. Instances come from the static
 * inflate overloads, which load one fixed layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.selrerel.abt.beans.OutletInfoOutlet;

import in.newtel.abt.onthego.R;

public abstract class ManagerViewClientsRowBinding extends ViewDataBinding {
    protected OutletInfoOutlet outlet;
    public final ConstraintLayout rootLayout;
    public final MaterialCardView cardView;
    public final TextView nameText;
    public final TextView addressText;
    public final TextView phoneText;
    public final TextView statusText;
    public final TextView infoText;
    public final TextView typeText;

    /**
     * Has no body here; a concrete subclass must implement it before the binding can be
     * instantiated.
     */
    public abstract void setOutlet(OutletInfoOutlet outletInfoOutlet);

    /**
     * The six TextViews map in order to the name, address, phone, status, info and type fields, so
     * a caller must pass them in exactly that order.
     */
    protected ManagerViewClientsRowBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, MaterialCardView materialCardView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
        this.cardView = materialCardView;
        this.nameText = textView;
        this.addressText = textView2;
        this.phoneText = textView3;
        this.statusText = textView4;
        this.infoText = textView5;
        this.typeText = textView6;
    }

    /**
     * Uses the default component from DataBindingUtil, then defers to the four-argument overload.
     */
    public static ManagerViewClientsRowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ManagerViewClientsRowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The boolean argument decides whether the inflated row is attached to viewGroup, as with
        // LayoutInflater.
        return (ManagerViewClientsRowBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.manager_view_cleints_row_layout, viewGroup, z, obj);
    }
}
