/*
 * Binds a card row of eight text views inside a constraint layout to one task data item. It also
 * offers factories that inflate manage_visits_row_layout and return it as this type. The item
 * reaches the views only through the abstract setData, so a subclass decides how each text view
 * shows it. The three-argument inflate fills in the default component and delegates to the
 * four-argument form.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.selrerel.abt.schedule_tasks.model.TasksByOutletBasedFilterBaseResponse;

import in.newtel.abt.onthego.R;

public abstract class ManageVisitsRowBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final TextView textView1, textView2, textView3, textView4, textView5, textView6, textView7, textView8;

    @Bindable
    protected TasksByOutletBasedFilterBaseResponse.Data data;

    protected ManageVisitsRowBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ConstraintLayout constraintLayout,
            MaterialCardView cardView,
            TextView textView1,
            TextView textView2,
            TextView textView3,
            TextView textView4,
            TextView textView5,
            TextView textView6,
            TextView textView7,
            TextView textView8
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.cardView = cardView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
    }

    public abstract void setData(@Nullable TasksByOutletBasedFilterBaseResponse.Data data);

    public static ManageVisitsRowBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent() returns the component registered with
        // setDefaultComponent, or null if none was set, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ManageVisitsRowBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the row using root for layout params. When attachToRoot is true
        // and root is non-null, the new view is also added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.manage_visits_row_layout, root, attachToRoot, component);
    }
}
