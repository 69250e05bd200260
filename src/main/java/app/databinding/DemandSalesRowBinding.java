/*
 * Abstract binding for one row of a demand-and-sales report: a ConstraintLayout row, a
 * MaterialCardView, and text views for name, demand, sales, rate and total. The row's report item
 * comes in through setReportData, which a concrete subclass must implement. inflate builds the row
 * layout, optionally measured against a parent, and returns the binding whose fields point into
 * it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.selrerel.abt.client_outlet.model.DemandAndSalesReportBaseResponse;

public abstract class DemandSalesRowBinding extends ViewDataBinding {

    public final ConstraintLayout rowLayout;
    public final MaterialCardView card;
    public final TextView nameText;
    public final TextView demandText;
    public final TextView salesText;
    public final TextView rateText;
    public final TextView totalText;

    /**
     * Current report item for this row. It starts null, and the annotation allows null to be set.
     */
    @Nullable
    protected DemandAndSalesReportBaseResponse.Data reportData;

    protected DemandSalesRowBinding(Object bindingComponent, View root, int localFieldCount,
                                    ConstraintLayout rowLayout,
                                    MaterialCardView card,
                                    TextView nameText,
                                    TextView demandText,
                                    TextView salesText,
                                    TextView rateText,
                                    TextView totalText) {
        super(bindingComponent, root, localFieldCount);
        this.rowLayout = rowLayout;
        this.card = card;
        this.nameText = nameText;
        this.demandText = demandText;
        this.salesText = salesText;
        this.rateText = rateText;
        this.totalText = totalText;
    }

    /**
     * Subclasses decide how the item reaches the text views. Passing null is permitted by the
     * annotation.
     */
    public abstract void setReportData(@Nullable DemandAndSalesReportBaseResponse.Data data);

    @NonNull
    public static DemandSalesRowBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Same as the four-argument form, but with the default binding component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DemandSalesRowBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent,
                                                @Nullable Object component) {
        // Pass attachToParent false when a RecyclerView adds the row itself. The parent is still
        // used to build the root's layout parameters.
        return ViewDataBinding.inflateInternal(inflater,
                in.newtel.abt.onthego.R.layout.demand_and_sale_report_row_layout,
                parent,
                attachToParent,
                component);
    }
}
