/*
 * Holds a constraint layout and a RecyclerView from one layout as typed fields. The protected
 * constructor forwards component, root and index to ViewDataBinding, then stores both views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerPanelBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    protected RecyclerPanelBinding(Object component, View root, int index, ConstraintLayout rootLayout, RecyclerView recyclerView) {
        super(component, root, index);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }
}
