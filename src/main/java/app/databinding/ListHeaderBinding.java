/*
 * Keeps typed references to a list layout's views: a constraint root layout, a RecyclerView and
 * five header text views. The protected constructor forwards component, root and index to
 * ViewDataBinding and stores each view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListHeaderBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView headerOneText;

    @NonNull
    public final TextView headerTwoText;

    @NonNull
    public final TextView headerThreeText;

    @NonNull
    public final TextView headerFourText;

    @NonNull
    public final TextView headerFiveText;

    /**
     * The five header texts all share one type. Only their position in this argument list decides
     * which field names which view.
     */
    protected ListHeaderBinding(Object component, View root, int index, ConstraintLayout rootLayout, RecyclerView recyclerView, TextView headerOneText, TextView headerTwoText, TextView headerThreeText, TextView headerFourText, TextView headerFiveText) {
        super(component, root, index);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.headerOneText = headerOneText;
        this.headerTwoText = headerTwoText;
        this.headerThreeText = headerThreeText;
        this.headerFourText = headerFourText;
        this.headerFiveText = headerFiveText;
    }
}
