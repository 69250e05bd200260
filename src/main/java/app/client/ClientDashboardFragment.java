/*
 * Shows the client or outlet dashboard as a two-column grid of menu tiles and opens the screen for
 * the tapped tile. onCreateView reads the template and parentId settings through AppUtils, sets
 * the host activity's title from parentId, then picks one of three tile lists. onItemClick later
 * maps a tile back to its screen by comparing its name with the same string resources, and uses
 * the stored template to choose the geo-tag screen. Each screen is opened through
 * DialogUtils.showFragmentIfAbsent with a tag.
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
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import app.util.DialogUtils;
import util.AppUtils;

import com.selrerel.abt.beans.DashboardItemModel;
import com.selrerel.abt.client_outlet.AddClientNewFragment;
import com.selrerel.abt.client_outlet.DriveInOutletsFragment;
import com.selrerel.abt.client_outlet.UpdateClientStatusFragment;
import com.selrerel.abt.client_outlet.ViewClientNewFragment;
import com.selrerel.abt.fragments.GeoTagFragment;
import com.selrerel.abt.fragments.BaseFragment;
import com.selrerel.abt.fragments.template_12.GeoTagFragmentTemplate12;

import java.util.ArrayList;
import java.util.List;

import app.adapters2.DashboardMenuAdapter;

import app.databinding.RecyclerContainerBinding2;

import in.newtel.abt.onthego.R;

public class ClientDashboardFragment extends BaseFragment implements DashboardMenuAdapter.OnMenuItemClickListener{
    public static String TAG = ClientDashboardFragment.class.getSimpleName();
    private RecyclerContainerBinding2 binding;
    /**
     * Tiles handed to the adapter; replaced whole by whichever load method runs.
     */
    private List<DashboardItemModel> items;
    /**
     * Template setting read in onCreateView; onItemClick depends on it, so a tap can only be
     * handled after the view has been created.
     */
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
        String parentID = AppUtils.getHtcmcString(getActivity(), "parentId");
        // "genus" is matched ignoring case and picks the dealer/depot title; any other parentId
        // gets the plain client title.
        if(parentID.equalsIgnoreCase("genus")){
            // The title view belongs to the host layout, so it is set only when getActivity() is non-null.
            if (getActivity() != null) {
                ((TextView) getActivity().findViewById(R.id.fragment_title)).setText(R.string.client_or_outlet_to_dealer_deport_dashboard_title);
            }
        }else{
            if (getActivity() != null) {
                ((TextView) getActivity().findViewById(R.id.fragment_title)).setText(R.string.client_or_outlet_dashboard_title);
            }
        }

        GridLayoutManager  gridLayoutManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        binding.recyclerList.setLayoutManager(gridLayoutManager);

        // The parentId check comes first and is case-sensitive, so a parentId of exactly
        // "ACMARBLE" wins over template "7"; every other case gets the default five tiles.
        if(parentID.equals("ACMARBLE")){
            loadAcmarbleItems();
        }else if(template.equals("7")){
            loadTemplate7Items();
        }else{
            loadDefaultItems();
        }

        return root;
    }

    /**
     * Builds the same five tiles, in the same order, as loadDefaultItems.
     */
    private void loadAcmarbleItems(){
        items = new ArrayList<>();
        items.add(new DashboardItemModel(getString(R.string.add_client_title_temp13), R.drawable.ic_add_client_client));
        items.add(new DashboardItemModel(getString(R.string.view_client_title_temp13), R.drawable.ic_add_client_client));
        items.add(new DashboardItemModel(getString((R.string.client_geo_tag_title)), R.drawable.ic_client_geo_tag));
        items.add(new DashboardItemModel(getString(R.string.drive_in_title), R.drawable.ic_drive_in_client));
        items.add(new DashboardItemModel(getString(R.string.update_client_status_btn), R.drawable.ic_update_cleint_status));
        DashboardMenuAdapter mAdapter = new DashboardMenuAdapter(getActivity(), items, this);
        binding.recyclerList.setAdapter(mAdapter);
    }

    private void loadDefaultItems(){
        items = new ArrayList<>();
        items.add(new DashboardItemModel(getString(R.string.add_client_title_temp13), R.drawable.ic_add_client_client));
        items.add(new DashboardItemModel(getString(R.string.view_client_title_temp13), R.drawable.ic_add_client_client));
        items.add(new DashboardItemModel(getString((R.string.client_geo_tag_title)), R.drawable.ic_client_geo_tag));
        items.add(new DashboardItemModel(getString(R.string.drive_in_title), R.drawable.ic_drive_in_client));
        items.add(new DashboardItemModel(getString(R.string.update_client_status_btn), R.drawable.ic_update_cleint_status));
        DashboardMenuAdapter mAdapter = new DashboardMenuAdapter(getActivity(), items, this);
        binding.recyclerList.setAdapter(mAdapter);
    }

    /**
     * Template 7 shows only the add-client and geo-tag tiles.
     */
    private void loadTemplate7Items(){
        items = new ArrayList<>();
        items.add(new DashboardItemModel(getString(R.string.add_client_title_temp13), R.drawable.ic_add_client_client));
        items.add(new DashboardItemModel(getString((R.string.client_geo_tag_title)), R.drawable.ic_client_geo_tag));
        DashboardMenuAdapter mAdapter = new DashboardMenuAdapter(getActivity(), items, this);
        binding.recyclerList.setAdapter(mAdapter);
    }

    @Override
    public void onItemClick(DashboardItemModel item) {
        Fragment fragment;
        String tag;
        // Tiles are told apart by their displayed text, so each name compared here must be the
        // same string resource used when the tile was built.
        if(item.getItemName().equals(getString(R.string.add_client_title_temp13))){
            fragment = new AddClientNewFragment();
            tag = AddClientNewFragment.TAG;
        }else if(item.getItemName().equals(getString((R.string.client_geo_tag_title)))) {
            // Template "12" opens the template-12 geo-tag screen; any other template opens the
            // general one.
            if(template.equals("12")){
                fragment = new GeoTagFragmentTemplate12();
                tag = GeoTagFragmentTemplate12.TAG;
            }else{
                fragment = new GeoTagFragment();
                tag = GeoTagFragment.TAG;
            }
        }else if(item.getItemName().equals(getString((R.string.drive_in_title)))) {
            // Drive-in is opened with its own tag and returns early, skipping the shared call at
            // the end.
            DriveInOutletsFragment driveInOutletsFragment = new DriveInOutletsFragment();
            DialogUtils.showFragmentIfAbsent(driveInOutletsFragment, "DriveInOutletsFragment", null, requireActivity());
            return;
        }else if(item.getItemName().equals(getString(R.string.update_client_status_btn))) {
            fragment = new UpdateClientStatusFragment();
            tag = UpdateClientStatusFragment.TAG;
        }else if(item.getItemName().equals(getString(R.string.view_client_title_temp13))) {
            fragment = new ViewClientNewFragment();
            tag = ViewClientNewFragment.TAG;
        }else{
            // A name that matches no known tile opens nothing.
            return;
        }
        DialogUtils.showFragmentIfAbsent(fragment, tag, null, requireActivity());
    }
}
