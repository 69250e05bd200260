/*
 * Builds the work-form dashboard: a two-column grid of menu tiles plus an offline-submit button.
 * The tiles are chosen from the user's stored role, sub role, template and parent id. onCreateView
 * reads those settings and picks one of four menu builders. It shows the offline button only when
 * the local database holds offline dynamic form records. Tile taps reach onItemClick, which
 * matches the tile label against string resources to pick the target; the offline button reaches
 * onClick. Both open their target through DateTimePickers.showFragmentIfAbsent with no arguments.
 */
package app.workform;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters2.DashboardMenuAdapter;
import app.adapters2.DashboardMenuAdapter.OnMenuItemClickListener;
import app.api.ApiService;
import app.databinding.ButtonListBinding;
import app.geo.AbtMcDatabase;
import app.drabevan.DrabeVanFragment;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.DateTimePickers;

import com.selrerel.abt.beans.DashboardItemModel;
import com.selrerel.abt.dynamic_form.DynamicFormTemp14ListFragment;
import com.selrerel.abt.dynamic_form.DynamicFormViewClientReportFragment;
import com.selrerel.abt.dynamic_form.DynamicFormViewFragment;
import com.selrerel.abt.fragments.BaseFragment;

import in.newtel.abt.onthego.R;

import java.util.ArrayList;
import java.util.List;

public class DynamicWorkFormFragment extends BaseFragment implements View.OnClickListener, OnMenuItemClickListener {

    public static String TAG = DynamicWorkFormFragment.class.getSimpleName();
    private ButtonListBinding binding;
    /**
     * Replaced whole by whichever setup method runs; it backs the adapter, and onItemClick matches
     * against its labels.
     */
    private List<DashboardItemModel> itemList;
    private String template;
    private Integer subRoleId, roleId;
    private Integer punchStatus;
    private ApiService viewModel;
    private String mcId;

    public DynamicWorkFormFragment() {

    }

    /**
     * Fallback menu: submit and view-report tiles, plus an offline tile when the local database
     * holds at least one offline form record. Example: with two stored records the grid shows
     * three tiles; with none, or a null list, it shows two.
     */
    private void setupDefaultMenu() {
        itemList = new ArrayList<>();
        itemList.add(new DashboardItemModel(getString(R.string.submit_work_forms_btn), R.drawable.ic_submit_work_forms));
        itemList.add(new DashboardItemModel(getString(R.string.view_dynamic_client_reports_btn), R.drawable.ic_view_reports));

        // The null check guards the size call. getContext() is null once the fragment is detached,
        // and then no offline tile is added. A new database helper is created for each of the two
        // queries.
        if(getContext()!=null&&new AbtMcDatabase(getContext()).getOfflineDynamicFormData()!=null&&new AbtMcDatabase(getContext()).getOfflineDynamicFormData().size()>0) {
            itemList.add(new DashboardItemModel(getString(R.string.offline_dynamic_workform_title), R.drawable.ic_submit_work_forms));

        }

        DashboardMenuAdapter menu = new DashboardMenuAdapter(getActivity(), itemList, this);
        binding.itemList.setAdapter(menu);
    }

    /**
     * Parent account menu: submit, details and view-report tiles, with no offline tile.
     */
    private void setupParentAccountMenu() {
        itemList = new ArrayList<>();
        itemList.add(new DashboardItemModel(getString(R.string.submit_work_forms_btn), R.drawable.ic_submit_work_forms));
        itemList.add(new DashboardItemModel(getString(R.string.btn_dynamic_work_form_details), R.drawable.ic_submit_work_forms));
        itemList.add(new DashboardItemModel(getString(R.string.view_dynamic_client_reports_btn), R.drawable.ic_view_reports));
        DashboardMenuAdapter menu = new DashboardMenuAdapter(getActivity(), itemList, this);
        binding.itemList.setAdapter(menu);
    }

    /**
     * The same three tiles as the parent account menu, used for template 21 with sub role 1.
     */
    private void setupSubRole1Menu() {
        itemList = new ArrayList<>();
        itemList.add(new DashboardItemModel(getString(R.string.submit_work_forms_btn), R.drawable.ic_submit_work_forms));
        itemList.add(new DashboardItemModel(getString(R.string.btn_dynamic_work_form_details), R.drawable.ic_submit_work_forms));
        itemList.add(new DashboardItemModel(getString(R.string.view_dynamic_client_reports_btn), R.drawable.ic_view_reports));
        DashboardMenuAdapter menu = new DashboardMenuAdapter(getActivity(), itemList, this);
        binding.itemList.setAdapter(menu);
    }

    /**
     * The same three tiles again, used for template 21 with sub role 0.
     */
    private void setupSubRole0Menu() {
        itemList = new ArrayList<>();
        itemList.add(new DashboardItemModel(getString(R.string.submit_work_forms_btn), R.drawable.ic_submit_work_forms));
        itemList.add(new DashboardItemModel(getString(R.string.btn_dynamic_work_form_details), R.drawable.ic_submit_work_forms));
        itemList.add(new DashboardItemModel(getString(R.string.view_dynamic_client_reports_btn), R.drawable.ic_view_reports));
        DashboardMenuAdapter menu = new DashboardMenuAdapter(getActivity(), itemList, this);
        binding.itemList.setAdapter(menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_dynamic_work_form, null, false);
        View rootView = binding.getRoot();

        if (getActivity() != null) {
            TextView fragmentTitle = getActivity().findViewById(R.id.fragment_title);
            fragmentTitle.setText(R.string.dynamic_work_form_title);
        }

        template = AppUtils.getHtcmcString(getActivity(), "template");
        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);
        mcId = AppUtils.getHtcmcString(getActivity(), "mc_Id");
        String parentId = AppUtils.getHtcmcString(getActivity(), "parentId");
        roleId = AppUtils.getHtcmcInt(getActivity(), "roleId");
        subRoleId = AppUtils.getHtcmcInt(getActivity(), "subRoleId");

        // Two columns, vertical scrolling, not reversed.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2, RecyclerView.VERTICAL, false);
        binding.itemList.setLayoutManager(manager);
        binding.button.setOnClickListener(this);

        // The first matching branch wins. roleId and subRoleId are unboxed for the comparisons, so
        // they must be non-null when reached. parentId is only read when roleId is 2, and template
        // only when the first test fails. Example: roleId 3, template "21" and subRoleId 1 skip
        // the parent test and build the sub role 1 menu.
        if (roleId == 2 && parentId.equals("demoparent")) {
            setupParentAccountMenu();
        } else if (template.equals("21") && subRoleId == 0) {
            setupSubRole0Menu();
        } else if (template.equals("21") && subRoleId == 1) {
            setupSubRole1Menu();
        } else {
            setupDefaultMenu();
        }

        // This is the same offline-record test as in setupDefaultMenu, so in the default menu the
        // button and the offline tile appear together. The other three menus can show the button
        // without the tile.
        if(getContext()!=null&&new AbtMcDatabase(getContext()).getOfflineDynamicFormData()!=null&&new AbtMcDatabase(getContext()).getOfflineDynamicFormData().size()>0)
        {
            binding.button.setVisibility(View.VISIBLE);
        }
        else
        {
            binding.button.setVisibility(View.GONE);
        }

        subRoleId = AppUtils.getHtcmcInt(getActivity(), "subRoleId");
        punchStatus = AppUtils.getHtcmcInt(getActivity(), "punchStatus");

        return rootView;
    }


    /**
     * Dispatch is by display text, not by position, so a tile's label must equal one of these four
     * string resources. Any other label returns without opening anything.
     */
    @Override
    public void onItemClick(DashboardItemModel item) {
        Fragment fragment = null;
        String tag = null;

        if (item.getItemName().equals(getString(R.string.btn_dynamic_work_form_details))) {
            fragment = new DynamicFormViewFragment();
            tag = DynamicFormViewFragment.TAG;
        } else if (item.getItemName().equals(getString(R.string.submit_work_forms_btn))) {
            fragment = new DynamicFormTemp14ListFragment();
            tag = DynamicFormTemp14ListFragment.TAG;
        } else if (item.getItemName().equals(getString(R.string.view_dynamic_client_reports_btn))) {
            fragment = new DynamicFormViewClientReportFragment();
            // This target exposes its tag as logTag rather than TAG.
            tag = DynamicFormViewClientReportFragment.logTag;
        } else if (item.getItemName().equals(getString(R.string.offline_dynamic_workform_title))) {
            fragment = new DrabeVanFragment();
            tag = DrabeVanFragment.TAG;
        } else {
            return;
        }

        // No Bundle is passed, so the targets receive no arguments from this screen.
        DateTimePickers.showFragmentIfAbsent(fragment, tag, null, requireActivity());
    }

    @Override
    public void onClick(View view) {
        // Only the offline submit button id is handled; it opens the same screen as the offline
        // tile.
        if (view.getId() == R.id.buttonDynamicofflinesubmitreport) {
            Fragment fragment = null;
            String tag = null;
            fragment = new DrabeVanFragment();
            tag = DrabeVanFragment.TAG;
            DateTimePickers.showFragmentIfAbsent(fragment, tag, null, requireActivity());
        }
    }
}
