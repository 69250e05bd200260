/*
 * Holds a RecyclerView and a text view from one layout as typed fields. Both are set once by the
 * protected constructor after ViewDataBinding receives the component, root and index.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding6 extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView emptyText;

    protected RecyclerListBinding6(Object component, View root, int index, RecyclerView recyclerView, TextView emptyText) {
        super(component, root, index);
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }
}
