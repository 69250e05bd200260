/*
 * Abstract ViewDataBinding base for a targets and achievement months list item holding a single
 * Button. Its static inflate overloads build the binding from
 * targets_and_achievement_months_list_item, and the three-argument form adds the default binding
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.newtel.abt.onthego.R;

public abstract class TargetsMonthsListItemBinding extends ViewDataBinding {
    @NonNull
    public final Button monthButton;

    protected TargetsMonthsListItemBinding(final Object bindingComponent, final View root,
                                           final int localFieldCount, final Button monthButton) {
        super(bindingComponent, root, localFieldCount);
        this.monthButton = monthButton;
    }

    @NonNull
    public static TargetsMonthsListItemBinding inflate(@NonNull final LayoutInflater inflater,
                                                       @Nullable final ViewGroup root,
                                                       final boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, so every caller of this form shares
        // the same inflation path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TargetsMonthsListItemBinding inflate(@NonNull final LayoutInflater inflater,
                                                       @Nullable final ViewGroup root, final boolean attachToRoot,
                                                       @Nullable final Object component) {
        // inflateInternal attaches the inflated item to root only when attachToRoot is true, and
        // the result is cast to this type.
        return (TargetsMonthsListItemBinding) inflateInternal(inflater, R.layout.targets_and_achievement_months_list_item, root, attachToRoot, component);
    }
}
