/*
 * Abstract ViewDataBinding base that exposes an image view, a RecyclerView and a submit button as
 * public final fields. A subclass resolves those views from its layout and passes them to the
 * constructor. The constructor first forwards the component, root and observed-field count to
 * ViewDataBinding, then stores each view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatButton submitButton;

    protected ImageRecyclerBinding(final Object bindingComponent, final View root, final int localFieldCount,
                                   final ImageView image, final RecyclerView recyclerView,
                                   final AppCompatButton submitButton) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.recyclerView = recyclerView;
        this.submitButton = submitButton;
    }
}
