/*
 * Holds typed references to a list screen's views: an action button, a RecyclerView, a text view
 * named textEmpty and the ConstraintLayout root, all taken from the constructor arguments of a
 * generated subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding9 extends ViewDataBinding {
    // views
    public final Button btnAction;
    public final RecyclerView recyclerList;
    public final TextView textEmpty;
    public final ConstraintLayout layoutRoot;

    /**
     * The parameter order (button, root, list, text) differs from the field order, so subclasses
     * must follow this signature, not the field list.
     */
    protected RecyclerListBinding9(Object bindingComponent, View root, int localFieldCount, android.widget.Button btnAction, androidx.constraintlayout.widget.ConstraintLayout layoutRoot, androidx.recyclerview.widget.RecyclerView recyclerList, android.widget.TextView textEmpty) {
        super(bindingComponent, root, localFieldCount);
        this.btnAction = btnAction;
        this.layoutRoot = layoutRoot;
        this.recyclerList = recyclerList;
        this.textEmpty = textEmpty;
    }
}
