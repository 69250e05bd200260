/*
 * Gives the dashboard screen typed access to its insights list, total count, progress bar and a
 * floating-button menu. inflate builds the layout, attaches it if asked, and the private
 * constructor looks each view up once by id. The five outlet-type rows each pair a label with a
 * button, numbered 1 to 5, and the screen fills them through these fields.
 */
package ze;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.newtel.abt.onthego.R;

/**
 * View binding of layout/customer_dynamic_dashboard (the customer, prospect, influencer and opportunity
 * insights with a menu of buttons to add an outlet of each type), written as the build tools generate one.
 */
public final class CustomerDynamicDashboardBinding {
    private final FrameLayout rootView;
    public final FrameLayout rootLayout;
    public final LinearLayout collapsedMenuView;
    public final TextView tvTotalCount;
    public final Button btnViewAll;
    public final RecyclerView rvInsights;
    public final ProgressBar progressBar;
    public final FloatingActionButton btnMainFab;
    /**
     * Each tvOutletTypeNText goes with the btnOutletTypeNFab of the same N, but only by name.
     * Adding a sixth type therefore needs a new label field, a new button field and a lookup for
     * each.
     */
    public final TextView tvOutletType1Text;
    public final FloatingActionButton btnOutletType1Fab;
    public final TextView tvOutletType2Text;
    public final FloatingActionButton btnOutletType2Fab;
    public final TextView tvOutletType3Text;
    public final FloatingActionButton btnOutletType3Fab;
    public final TextView tvOutletType4Text;
    public final FloatingActionButton btnOutletType4Fab;
    public final TextView tvOutletType5Text;
    public final FloatingActionButton btnOutletType5Fab;

    /**
     * Lookups search the whole subtree and return null for an id the layout lacks. The root itself
     * is stored as rootLayout without a lookup.
     */
    private CustomerDynamicDashboardBinding(FrameLayout rootView) {
        this.rootView = rootView;
        rootLayout = rootView;
        collapsedMenuView = rootView.findViewById(R.id.collapsedMenuView);
        tvTotalCount = rootView.findViewById(R.id.tvTotalCount);
        btnViewAll = rootView.findViewById(R.id.btnViewAll);
        rvInsights = rootView.findViewById(R.id.rvInsights);
        progressBar = rootView.findViewById(R.id.progressBar);
        btnMainFab = rootView.findViewById(R.id.btnMainFab);
        tvOutletType1Text = rootView.findViewById(R.id.tvOutletType1Text);
        btnOutletType1Fab = rootView.findViewById(R.id.btnOutletType1Fab);
        tvOutletType2Text = rootView.findViewById(R.id.tvOutletType2Text);
        btnOutletType2Fab = rootView.findViewById(R.id.btnOutletType2Fab);
        tvOutletType3Text = rootView.findViewById(R.id.tvOutletType3Text);
        btnOutletType3Fab = rootView.findViewById(R.id.btnOutletType3Fab);
        tvOutletType4Text = rootView.findViewById(R.id.tvOutletType4Text);
        btnOutletType4Fab = rootView.findViewById(R.id.btnOutletType4Fab);
        tvOutletType5Text = rootView.findViewById(R.id.tvOutletType5Text);
        btnOutletType5Fab = rootView.findViewById(R.id.btnOutletType5Fab);
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * attachToRoot is false in the inflate call so the returned view is the FrameLayout root, not
     * the parent, while the parent still sets the root's layout params. When attachToParent is
     * true, a null parent throws at addView.
     */
    public static CustomerDynamicDashboardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.customer_dynamic_dashboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new CustomerDynamicDashboardBinding((FrameLayout) root);
    }
}
