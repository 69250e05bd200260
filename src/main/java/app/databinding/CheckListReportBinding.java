/*
 * Holds the three views of the fragment_check_list_report layout (an action button, a container
 * LinearLayout and a RecyclerView) and inflates that layout through ViewDataBinding; inflate
 * supplies the default binding component and passes everything to inflateWithComponent, which
 * hands the layout id to ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.newtel.abt.onthego.R;

public abstract class CheckListReportBinding extends ViewDataBinding {

    public final Button actionButton;
    public final LinearLayout container;
    public final RecyclerView recyclerView;

    /**
     * Stores the views a subclass found in the inflated layout; the fields are final, so each
     * reference is fixed for the life of the binding.
     */
    protected CheckListReportBinding(Object bindingComponent, View root, int localFieldCount,
            Button actionButton, LinearLayout container, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.container = container;
        this.recyclerView = recyclerView;
    }

    public static CheckListReportBinding inflate(LayoutInflater inflater,
            ViewGroup container, boolean attachToParent) {
        // getDefaultComponent returns whatever DataBindingUtil.setDefaultComponent last installed,
        // which may be null.
        return inflateWithComponent(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CheckListReportBinding inflateWithComponent(LayoutInflater inflater,
            ViewGroup container,
            boolean attachToParent, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_check_list_report, container,
                attachToParent, component);
    }
}
