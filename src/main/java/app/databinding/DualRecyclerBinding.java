/*
 * Abstract binding that exposes a ConstraintLayout and two RecyclerViews from one layout;
 * subclasses construct it, and nothing here inflates it.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DualRecyclerBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerOne;
    public final RecyclerView recyclerTwo;

    /**
     * The first RecyclerView argument becomes recyclerOne and the second recyclerTwo, so swapping
     * them swaps the lists.
     */
    protected DualRecyclerBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, RecyclerView recyclerView, RecyclerView recyclerView2) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
        this.recyclerOne = recyclerView;
        this.recyclerTwo = recyclerView2;
    }
}
