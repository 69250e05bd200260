/*
 * Shows the outlet dashboard as a two-column grid holding a single add-outlet tile, and opens the
 * add-client screen when that tile is tapped. onCreateView reads the stored settings, sets the
 * host activity's title and builds the tile list; onItemClick recognises the tile by its displayed
 * text.
 */
package app.client;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import app.util.DialogUtils;
import util.AppUtils;

import com.selrerel.abt.beans.DashboardItemModel;
import com.selrerel.abt.client_outlet.AddClientNewFragment;
import com.selrerel.abt.fragments.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import app.adapters2.DashboardMenuAdapter;

import app.databinding.RecyclerContainerBinding2;

import in.newtel.abt.onthego.R;

public class OutletDashboardFragment extends BaseFragment implements DashboardMenuAdapter.OnMenuItemClickListener{
    public static String TAG = OutletDashboardFragment.class.getSimpleName();
    private RecyclerContainerBinding2 binding;
    private List<DashboardItemModel> items;
    private String template;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent and not attached; the returned root becomes the fragment's
        // view.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_clients, null, false);
        View root = binding.getRoot();

        template = AppUtils.getHtcmcString(getActivity(), "template");
        AppUtils.getHtcmcInt(getActivity(), "subRoleId");
        AppUtils.getHtcmcString(getActivity(), "parentId");

        // The title view belongs to the host layout, so it is set only when getActivity() is non-null.
        if (getActivity() != null) {
            ((TextView) getActivity().findViewById(R.id.fragment_title)).setText(R.string.outlet_dashboard_title);
        }

        GridLayoutManager  gridLayoutManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        binding.recyclerList.setLayoutManager(gridLayoutManager);

        loadOutletItems();

        return root;
    }


    /**
     * The list holds one tile, so the two-column grid fills only its first cell.
     */
    private void loadOutletItems(){
        items = new ArrayList<>();
        items.add(new DashboardItemModel(getString(R.string.add_outlet_title), R.drawable.ic_add_client_client));
        DashboardMenuAdapter mAdapter = new DashboardMenuAdapter(getActivity(), items, this);
        binding.recyclerList.setAdapter(mAdapter);
    }


    @Override
    public void onItemClick(DashboardItemModel item) {
        // The tile is matched by its text, so it must equal the add_outlet_title string used in
        // loadOutletItems; any other item does nothing.
        if(item.getItemName().equals(getString(R.string.add_outlet_title))){
            AddClientNewFragment addClientFragment = new AddClientNewFragment();
            // The outlet entry opens the add-client screen, shown only if none with that tag is
            // already showing.
            DialogUtils.showFragmentIfAbsent(addClientFragment, AddClientNewFragment.TAG, null, requireActivity());
        }
    }
}
