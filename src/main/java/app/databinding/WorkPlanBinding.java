/*
 * Binds the fragment_work_plan layout: a root ConstraintLayout, four TextViews, linear and
 * relative layouts, a RecyclerView and includedHeader, which is a SiteFormBinding object rather
 * than a view. The static inflate pair creates it: the three-argument form adds the default
 * DataBindingComponent before the four-argument form calls inflateInternal. The protected
 * constructor stores each reference once, and no model variable is declared.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class WorkPlanBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final TextView textFirst;

    @NonNull
    public final TextView textSecond;

    @NonNull
    public final LinearLayout layoutLinear;

    /**
     * Typed SiteFormBinding rather than a View, so the header's widgets are reached through that
     * object's own members.
     */
    @NonNull
    public final SiteFormBinding includedHeader;

    @NonNull
    public final RelativeLayout layoutRelative;

    @NonNull
    public final LinearLayout layoutSecondary;

    @NonNull
    public final LinearLayout layoutTertiary;

    /**
     * Stored as given; no adapter or layout manager is set on it in this class.
     */
    @NonNull
    public final RecyclerView recyclerList;

    @NonNull
    public final TextView textThird;

    @NonNull
    public final TextView textFourth;

    /**
     * Arguments are positional, and the TextViews are split: textFirst and textSecond come before
     * the layouts, while textThird and textFourth come after recyclerList. The call order must
     * follow this parameter list exactly.
     */
    protected WorkPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout layoutRoot, TextView textFirst, TextView textSecond,
            LinearLayout layoutLinear, SiteFormBinding includedHeader,
            RelativeLayout layoutRelative, LinearLayout layoutSecondary, LinearLayout layoutTertiary,
            RecyclerView recyclerList, TextView textThird, TextView textFourth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.layoutLinear = layoutLinear;
        this.includedHeader = includedHeader;
        this.layoutRelative = layoutRelative;
        this.layoutSecondary = layoutSecondary;
        this.layoutTertiary = layoutTertiary;
        this.recyclerList = recyclerList;
        this.textThird = textThird;
        this.textFourth = textFourth;
    }

    @NonNull
    public static WorkPlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component so callers without one share the
        // four-argument path.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WorkPlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null. The inflated view is attached to root only when attachToRoot is true
        // and root is non-null.
        return inflateInternal(inflater, in.newtel.abt.onthego.R.layout.fragment_work_plan, root, attachToRoot, component);
    }
}
