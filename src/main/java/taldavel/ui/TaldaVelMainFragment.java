/*
 * Shows a two-column grid of three menu tiles and opens the matching screen when one is tapped.
 * onCreateView inflates the layout, sets the activity's title text, reads parentId from stored
 * strings and builds the tiles. onItemClick maps a tapped tile back to its fragment by comparing
 * the tile's name with the same string resources used to build it. It then passes that fragment
 * and its tag to DateTimePickers.showFragmentIfAbsent.
 */
package taldavel.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import app.util.DateTimePickers;
import util.AppUtils;

import com.selrerel.abt.beans.DashboardItemModel;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.parts_inventory.fragments.AcceptedPartsFragment;
import com.selrerel.abt.parts_inventory.fragments.DalnoLiaGenusFragment;
import com.selrerel.abt.parts_inventory.fragments.TaldaVelFragment;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

import app.adapters2.DashboardMenuAdapter;

import app.databinding.SimpleRecyclerBinding;

public class TaldaVelMainFragment extends BaseFragment implements DashboardMenuAdapter.OnMenuItemClickListener {
    public static String TAG = TaldaVelMainFragment.class.getSimpleName();
    private String parentId;
    private List<DashboardItemModel> dashboardItems;
    private SimpleRecyclerBinding binding;

    /**
     * Needs binding to be set first. The tile labels come from the same string resources that
     * onItemClick compares against, so a tile only opens a screen while those stay equal.
     */
    private void setupDashboard() {
        dashboardItems = new ArrayList<>();
        dashboardItems.add(new DashboardItemModel(getString(R.string.inventory_view_title), R.drawable.ic_attendance_dashboard));
        dashboardItems.add(new DashboardItemModel(getString(R.string.accept_parts_title), R.drawable.ic_daily_expense_claim));
        dashboardItems.add(new DashboardItemModel(getString(R.string.call_closure_title), R.drawable.ic_attendance_dashboard));
        DashboardMenuAdapter adapter = new DashboardMenuAdapter(getActivity(),
                dashboardItems, this);
        binding.listView.setAdapter(adapter);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent and not attached; the returned root becomes the fragment's
        // view.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_parts_inventory_main_screen, null, false);
        View view = binding.getRoot();
        // The activity title is set only while the fragment has an activity.
        if (getActivity() != null) {
            TextView fragmentTitle = getActivity().findViewById(R.id.fragment_title);
            fragmentTitle.setText(R.string.parts_inventory_title);
        }

        AppUtils.getStoredString(getActivity(), "template");
        parentId = AppUtils.getStoredString(getActivity(), "parentId");

        GridLayoutManager gLayoutManager = new GridLayoutManager(getActivity(), 2,
                GridLayoutManager.VERTICAL, false);

        binding.listView.setLayoutManager(gLayoutManager);

        // Runs after the grid layout manager is set, so the adapter's three tiles are laid out two
        // per row.
        setupDashboard();

        return view;
    }

    @Override
    public void onItemClick(DashboardItemModel item) {
        String tag = null;
        Fragment fragment = null;
        // Tiles are matched by their display text, not by position. A name that matches none of
        // the three strings returns without opening anything.
        if (item.getItemName().equals(getString(R.string.inventory_view_title))) {
            fragment = new TaldaVelFragment();
            tag =  TaldaVelFragment.TAG;
        } else if(item.getItemName().equals(getString(R.string.accept_parts_title))){
            fragment = new AcceptedPartsFragment();
            tag =  AcceptedPartsFragment.TAG;
        }else if(item.getItemName().equals(getString(R.string.call_closure_title))){
            fragment = new DalnoLiaGenusFragment();
            tag =  DalnoLiaGenusFragment.TAG;
        }else
            return;

        DateTimePickers.showFragmentIfAbsent(fragment, tag,null, requireActivity());

    }


}
