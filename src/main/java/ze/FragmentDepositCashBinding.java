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
 * a deposit approved by a tap), written as the build tools generate one with the short field
 * names the screen reads: O the root (for messages), Q / P the start and end dates, N the button,
 * S the list.
 */
public final class FragmentDepositCashBinding {
    private final CoordinatorLayout rootView;
    public final CoordinatorLayout O;
    public final TextInputEditText Q;
    public final TextInputEditText P;
    public final Button N;
    public final RecyclerView S;

    private FragmentDepositCashBinding(CoordinatorLayout rootView) {
        this.rootView = rootView;
        O = rootView;
        Q = rootView.findViewById(R.id.edReportStartDate);
        P = rootView.findViewById(R.id.edReportEndDate);
        N = rootView.findViewById(R.id.buttonGetOrders);
        S = rootView.findViewById(R.id.recyclerView);
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static FragmentDepositCashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_deposit_cash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentDepositCashBinding((CoordinatorLayout) root);
    }
}
