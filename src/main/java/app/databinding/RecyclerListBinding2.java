/*
 * Holds final handles to a linear layout and a recycler view of one list layout. Both are set
 * once, after ViewDataBinding records the root and component.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding2 extends ViewDataBinding {
    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final RecyclerView recyclerView;

    protected RecyclerListBinding2(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            LinearLayout linearLayout,
            RecyclerView recyclerView
    ) {
        // Java requires super first, so the base class has its root before either field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
    }
}
