/*
 * Holds typed references to six views of one layout: an extended floating action button, a
 * coordinator layout, a recycler list, a nested scroll view, a relative layout and a title text.
 * The class is abstract and has no inflate method, so an instance comes only from a concrete
 * subclass calling the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public abstract class CoordinatorScrollBinding extends ViewDataBinding {
    public final ExtendedFloatingActionButton fab;
    public final CoordinatorLayout coordinatorLayout;
    public final RecyclerView recyclerList;
    public final NestedScrollView scrollView;
    public final RelativeLayout relativeLayout;
    public final TextView titleText;

    /**
     * Each view argument lands in the field of matching type, and obj, view and i go unchanged to
     * ViewDataBinding.
     */
    protected CoordinatorScrollBinding(Object obj, View view, int i, ExtendedFloatingActionButton extendedFloatingActionButton, CoordinatorLayout coordinatorLayout, RecyclerView recyclerView, NestedScrollView nestedScrollView, RelativeLayout relativeLayout, TextView textView) {
        super(obj, view, i);
        this.fab = extendedFloatingActionButton;
        this.coordinatorLayout = coordinatorLayout;
        this.recyclerList = recyclerView;
        this.scrollView = nestedScrollView;
        this.relativeLayout = relativeLayout;
        this.titleText = textView;
    }
}
