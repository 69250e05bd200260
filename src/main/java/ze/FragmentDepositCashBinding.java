/*
 * Binds the deposit-cash screen: two date inputs, a button that fetches results, and a results
 * list. inflate builds the layout, and the private constructor looks each view up once by id under
 * the CoordinatorLayout root.
 */
package ze;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import in.newtel.abt.onthego.R;

/**
 * View binding of layout/fragment_deposit_cash (an agent's ledger transactions between two days,
 * a deposit approved by a tap), written as the build tools generate one: a field for each view
 * with an id, named after it (mainLayout is the root, which messages are shown on).
 */
public final class FragmentDepositCashBinding {
    private final CoordinatorLayout rootView;
    public final CoordinatorLayout mainLayout;
    /**
     * The start and end dates are separate inputs; the binding does not check that the start comes
     * before the end.
     */
    public final TextInputEditText edReportStartDate;
    public final TextInputEditText edReportEndDate;
    public final Button buttonGetOrders;
    public final RecyclerView recyclerView;

    private FragmentDepositCashBinding(CoordinatorLayout rootView) {
        this.rootView = rootView;
        // mainLayout is the root itself, found without a lookup, so it and getRoot() are one
        // object.
        mainLayout = rootView;
        edReportStartDate = rootView.findViewById(R.id.edReportStartDate);
        edReportEndDate = rootView.findViewById(R.id.edReportEndDate);
        buttonGetOrders = rootView.findViewById(R.id.buttonGetOrders);
        recyclerView = rootView.findViewById(R.id.recyclerView);
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent with attachToParent true fails at addView, and a root that is not a
     * CoordinatorLayout fails the cast.
     */
    public static FragmentDepositCashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_deposit_cash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentDepositCashBinding((CoordinatorLayout) root);
    }
}
