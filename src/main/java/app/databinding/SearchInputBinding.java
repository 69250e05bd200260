/*
 * Gives typed access to a search layout's frame layout, text input and relative container, so
 * callers can read or watch the search text without view lookups. The protected constructor
 * forwards component, root and index to ViewDataBinding and stores the three views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class SearchInputBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final TextInputEditText searchInput;

    @NonNull
    public final RelativeLayout searchContainer;

    protected SearchInputBinding(Object component, View root, int index, FrameLayout frameLayout, TextInputEditText searchInput, RelativeLayout searchContainer) {
        super(component, root, index);
        this.frameLayout = frameLayout;
        this.searchInput = searchInput;
        this.searchContainer = searchContainer;
    }
}
