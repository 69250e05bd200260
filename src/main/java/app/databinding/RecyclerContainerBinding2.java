/*
 * Holds the two views of a list screen, a ConstraintLayout root and its RecyclerView, as a
 * generated subclass supplies them to the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerContainerBinding2 extends ViewDataBinding {
    // views
    public final ConstraintLayout layoutRoot;
    public final RecyclerView recyclerList;

    /**
     * Subclasses pass the root layout first and the RecyclerView second.
     */
    protected RecyclerContainerBinding2(Object bindingComponent, View root, int localFieldCount, androidx.constraintlayout.widget.ConstraintLayout layoutRoot, androidx.recyclerview.widget.RecyclerView recyclerList) {
        super(bindingComponent, root, localFieldCount);
        this.layoutRoot = layoutRoot;
        this.recyclerList = recyclerList;
    }
}
