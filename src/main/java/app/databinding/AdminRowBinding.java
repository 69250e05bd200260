/*
 * Holds typed references to the views of the admin row layout (a LinearLayout root, a card and
 * four text views) and a bindable row model. Callers inflate through the three-argument inflate,
 * which passes DataBindingUtil's default component to the four-argument form; that form inflates
 * the layout resource with ViewDataBinding.inflateInternal and returns the typed binding. After
 * inflating, a caller hands a GetAdminsUnderSuperAdminDataModel to setAdmin, which a concrete
 * subclass implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.selrerel.abt.superadmin.model.GetAdminsUnderSuperAdminDataModel;

public abstract class AdminRowBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;
    public final MaterialCardView cardView;
    public final TextView nameText;
    public final TextView mobileText;
    public final TextView roleText;
    public final TextView statusText;
    /**
     * Protected slot where a concrete subclass can keep the model passed to setAdmin; nothing in
     * this class reads or writes it.
     */
    protected GetAdminsUnderSuperAdminDataModel admin;

    protected AdminRowBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout, MaterialCardView cardView, TextView nameText, TextView mobileText, TextView roleText, TextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.nameText = nameText;
        this.mobileText = mobileText;
        this.roleText = roleText;
        this.statusText = statusText;
    }

    public static AdminRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdminRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, in.newtel.abt.onthego.R.layout.manage_user_admin_row_layout, root, attachToRoot, bindingComponent);
    }

    public abstract void setAdmin(GetAdminsUnderSuperAdminDataModel admin);
}
