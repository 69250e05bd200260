/*
 * Builds a two-column grid menu of report entries and opens the matching screen when an entry is
 * tapped. onCreateView reads the template, role, punch status, store and tracker flags from stored
 * preferences into fields, then picks one build method. That method fills dashboardItems and
 * attaches a DashboardMenuAdapter with this fragment as its click listener. onItemClick compares
 * the tapped item's name with string resources. It then opens a fragment directly, checks a store
 * or punch precondition first, or goes through openTemplateFragment, a check-in status request, a
 * work plan request or a resubmit confirmation. The fields set in onCreateView are read later by
 * these click handlers, so they depend on onCreateView having run first.
 */
package com.selrerel.abt.fragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.adapters2.DashboardMenuAdapter;
import agent.documents.AgentReportFragment;
import app.api.ApiService;
import app.util.ApiClientFactory;
import util.AppUtils;
import app.util.Constants;
import app.util.DateTimePickers;
import app.util.NetworkUtils;
import dailyentry.CreateSalesReportFragment;
import dailyentry.DailyEntryReportFragment;
import dailyentry.OtherReportFragment;
import app.databinding.ConstraintRecyclerBinding;
import app.drabevan.DealerFormFragment;
import in.newtel.abt.onthego.R;
import app.inventory.InventoryFragment;
import app.report2.McReportFragment;
import app.evrono.CreateZalveVelTemplate12Fragment;
import app.evrono.OrderVisitReportFragment;
import app.evrono.StockTransferFragment;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.stockreport.CheckInOutFragment;
import app.stockreport.ReportMenuFragment;
import template1.Template1FormFragment;
import template10.Template10FormFragment;
import template16.Template16FormFragment;
import template18.Template18FormFragment;
import template2.Template2FormFragment;
import template5.Template5FormFragment;
import template6.Template6FormFragment;
import template8.Template8FormFragment;
import template9.Template9FormFragment;
import app.zalvevel.CreateMcReportFragment;
import visitreport.Template20FormFragment;
import app.createreport.CreateReportFragment;

import com.selrerel.abt.DashBoardActivity;
import com.selrerel.abt.beans.DashboardItemModel;
import com.selrerel.abt.dynamic_form.DynamicFormTemp14ListFragment;
import com.selrerel.abt.fragments.merchandiser_survey_report.MerchandiserSurveyReportFragment;
import com.selrerel.abt.fragments.template_13.TodayPlannerListFragmentTemplate13;
import com.selrerel.abt.fragments.template_23.CreateZalveVelFragmentTemp23;
import com.selrerel.abt.fragments.template_25.model.WorkPlanScheduleBaseResponseTemp25;
import com.selrerel.abt.fragments.template_25.model.WorkPlanScheduleModel;
import com.selrerel.abt.fragments.template_26.model.CheckInCheckOutStatusBaseResponse;
import com.selrerel.abt.fragments.template_26.model.CheckInCheckOutStatusModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the menu's click listener: every build method passes this instance to
 * DashboardMenuAdapter, so taps arrive in onItemClick.
 */
public class StaticWorkFormFragment extends BaseFragment implements DashboardMenuAdapter.OnMenuItemClickListener {

    // Holds the master data flags
    private int serviceTrackerFlag, marketingTrackerFlag, salesVisitFlag;
    /**
     * Replaced by a new list on each build call; its order is the grid's display order.
     */
    private List<DashboardItemModel> dashboardItems;
    /**
     * Retrofit service built in onCreateView; both network fetches enqueue calls on it.
     */
    private ApiService viewModel;
    /**
     * template selects both the dashboard layout and the form that openTemplateFragment opens;
     * storeId is tested for emptiness before the store-bound reports.
     */
    private String template, storeId, storeName;
    private String mcId;
    /**
     * Boxed Integers read from preferences; they are compared with int literals, so they are
     * unboxed at each comparison.
     */
    private Integer subRoleId, visitPlanFlag, punchStatus;
    /**
     * Used as the fragment tag for most screens opened from this menu, though some calls pass the
     * opened fragment's own TAG instead.
     */
    public static String TAG = StaticWorkFormFragment.class.getSimpleName();
    /**
     * Holds recyclerView for the menu and rootLayout, which anchors every snackbar shown here.
     */
    private ConstraintRecyclerBinding binding;

    /**
     * Refilled from each work plan response; only its first element is passed on.
     */
    private List<WorkPlanScheduleModel> workPlanList = new ArrayList<>();


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with a null parent and attachToParent false, so the container's layout params
        // are not applied here.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_static_work_form, null, false);
        View view = binding.getRoot();
        // The title view belongs to the host activity's layout, so it is looked up on the
        // activity, not in this fragment's view.
        if (getActivity() != null) {
            TextView fragmentTitle = getActivity().findViewById(R.id.fragment_title);
            fragmentTitle.setText(R.string.static_work_form_btn);
        }

        // All later branching reads these values once here; preference changes made after the view
        // is created are not seen until it is recreated.
        template = AppUtils.getPrefString(getActivity(), "template");
        viewModel = ApiClientFactory.createService(requireContext(), ApiService.class);
        mcId = AppUtils.getPrefString(getActivity(), "mc_Id");
        subRoleId = AppUtils.getPrefInt(getActivity(), "subRoleId");
        visitPlanFlag = AppUtils.getPrefInt(getActivity(), Constants.visitPlanKey);
        subRoleId = AppUtils.getPrefInt(getActivity(), "subRoleId");
        punchStatus = AppUtils.getPrefInt(getActivity(), "punchStatus");
        String parentId = AppUtils.getPrefString(getActivity(), "parentId");

        // Store values and the three tracker flags come from a separate store preference group,
        // apart from the user preferences above.
        storeId = AppUtils.getStoreString(getActivity(), "StoreId");
        storeName = AppUtils.getStoreString(getActivity(), "StoreName");
        serviceTrackerFlag = AppUtils.getStoreInt(getActivity(), "LiebherrServiceTracker");
        marketingTrackerFlag = AppUtils.getStoreInt(getActivity(), "LiebherrMarketingTracker");
        salesVisitFlag = AppUtils.getStoreInt(getActivity(), "LiebherrSalesVisit");


        // Two columns, vertical scroll, not reversed.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(gridLayoutManager);

        // A specific parent id overrides the template and always gets the tracker-only menu. Any
        // other id falls through to the template checks below.
        if(parentId.equals("laipl")){
            buildTrackerDashboard();
        }else {
            // Templates 0 and 23 share the full menu. Example: template "23" gets the full menu
            // here, and its first entry then routes to openCheckInFlow through
            // openTemplateFragment.
            if (template.equals("0") || template.equals("23")) {
                buildFullDashboard();
            } else if (template.equals("12")) {
                buildTemp12Dashboard();
            } else if (template.equals("17")) {
                buildTemp17Dashboard();
            } else if (template.equals("21") && (subRoleId == 0)) {
                buildTemp21Dashboard();
            } else if (template.equals("26")) {
                buildTemp26Dashboard();
            } else {
                buildBasicDashboard();
            }
        }
        return view;
    }

    /**
     * Matches by the item's display text against string resources, so a menu entry added to a
     * build method needs a branch here with the same resource. Names with no branch are ignored.
     */
    @Override
    public void onItemClick(DashboardItemModel dashboardItemModel) {
        // The first entry of every menu except the tracker one; the form it opens depends on the
        // template.
        if (dashboardItemModel.getItemName().equals(getString(R.string.static_work_form_title))) {
            openTemplateFragment(template);
        } else if (dashboardItemModel.getItemName().equals(getString(R.string.quotation_report))) {
            // Opens the quotation report with zero task and type ids and empty store values.
            Bundle args = new Bundle();
            args.putInt("staticReportTaskId", 0);
            args.putInt("reportType", 0);
            args.putString("storeId", "");
            args.putString("storeName", "");
            DateTimePickers.showFragmentIfAbsent(new QuotationReportNewFragment(), TAG, args, requireActivity());
        } else if (dashboardItemModel.getItemName().equals(getString(R.string.in_store_promotion_btn))) {
            DateTimePickers.showFragmentIfAbsent(new InventoryFragment(), TAG, null, requireActivity());
        } else if (dashboardItemModel.getItemName().equals(getString(R.string.order_visit_report_btn))) {
            DateTimePickers.showFragmentIfAbsent(new OrderVisitReportFragment(), TAG, null, requireActivity());
        } else if (dashboardItemModel.getItemName().equals(getString(R.string.stock_transfer_temp12))) {
            DateTimePickers.showFragmentIfAbsent(new StockTransferFragment(), TAG, null, requireActivity());
        } else if (dashboardItemModel.getItemName().equals(getString(R.string.mc_report_btn_temp17))) {
            // This entry is only added to the template 17 menu. A template 20 branch exists here,
            // but no build method adds this entry for template 20.
            if (template.equals("17")) {
                Bundle args = new Bundle();
                args.putString("reportType", "MCReport");
                DateTimePickers.showFragmentIfAbsent(new McReportFragment(), TAG, args, requireActivity());
            } else if (template.equals("20")) {
                Bundle args = new Bundle();
                args.putString("reportType", "MCReport");
                DateTimePickers.showFragmentIfAbsent(new CreateMcReportFragment(), TAG, args, requireActivity());
            }

        } else if (dashboardItemModel.getItemName().equals(getString(R.string.other_report_btn_title))) {
            DateTimePickers.showFragmentIfAbsent(new OtherReportFragment(), TAG, null, requireActivity());
        } else if (dashboardItemModel.getItemName().equals(getString(R.string.check_in_out_report_temp26))) {
            // Asks the server for today's check-in state, then opens the check-in/out screen with
            // the returned status.
            fetchCheckInStatus(mcId, "CheckInOut");
        } else if (dashboardItemModel.getItemName().equals(getString(R.string.today_s_visit_plan_btn))) {
            DateTimePickers.showFragmentIfAbsent(new WorkFormsFragment(), TAG, null, requireActivity());
        } else if (dashboardItemModel.getItemName().equals(getString(R.string.dealer_from_report_title))) {
            DateTimePickers.showFragmentIfAbsent(new DealerFormFragment(), TAG, null, requireActivity());
        } else if (dashboardItemModel.getItemName().equals(getString(R.string.marketing_form_report_title))) {
            Bundle args = new Bundle();
            args.putString("storeId", "");
            args.putString("storeName", "");
            args.putInt("staticReportTaskId", 0);
            args.putInt("reportId", 0);
            args.putInt("isOTPCheckStatus", 0);
            args.putInt("isNextVisitStatus", 0);
            args.putString("complaintNumber", "");
            DateTimePickers.showFragmentIfAbsent(new MarketingFormReportFragment(), TAG, args, requireActivity());
        } else if (dashboardItemModel.getItemName().equals(getString(R.string.store_master_data_liebherr_title))) {
            DateTimePickers.showFragmentIfAbsent(new LiebherrStoreMasterDataFragment(), TAG, null, requireActivity());
        } else if (dashboardItemModel.getItemName().equals(getString(R.string.sales_visit_report_title))) {
            // Sales visit, service tracker, marketing tracker and store sales target all need a
            // store chosen first, via the store master data entry.
            if (storeId.isEmpty()) {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please select Master data first, then come to this report");
            } else {
                // A flag of 1 asks for confirmation before reopening; 0 opens directly. Any other
                // value does nothing. The flag goes in the third argument slot because
                // confirmResubmit takes service, marketing, then sales.
                if (salesVisitFlag == 1) {
                    // Action for salesVisitFlag equal to 1
                    confirmResubmit(0, 0, salesVisitFlag);
                } else if (salesVisitFlag == 0) {
                    Bundle args = new Bundle();
                    args.putString("storeId", "");
                    args.putString("storeName", "");
                    args.putInt("staticReportTaskId", 0);
                    DateTimePickers.showFragmentIfAbsent(new LiebherrSalesVisitReportFragment(), TAG, args, requireActivity());
                }
            }
        }else if (dashboardItemModel.getItemName().equals(getString(R.string.service_tracker_report_title))) {
            // Same store check as above; the service flag goes in the first argument slot of
            // confirmResubmit.
            if (storeId.isEmpty()) {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please select Master data first, then come to this report");
            } else {
                if (serviceTrackerFlag == 1) {
                    // Action for serviceTrackerFlag equal to 1
                    confirmResubmit( serviceTrackerFlag, 0, 0);
                } else if (serviceTrackerFlag == 0) {
                    Bundle args = new Bundle();
                    args.putString("storeId", "");
                    args.putString("storeName", "");
                    args.putInt("staticReportTaskId", 0);
                    // Unlike the other branches, this one uses the report fragment's own TAG
                    // rather than this fragment's TAG.
                    DateTimePickers.showFragmentIfAbsent(new LiebherrServiceTrackerReportFragment(), LiebherrServiceTrackerReportFragment.TAG, args, requireActivity());
                }
            }
        } else if (dashboardItemModel.getItemName().equals(getString(R.string.marketing_tracker_title))) {
            // Same store check; the marketing flag goes in the middle argument slot.
            if (storeId.isEmpty()) {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please select Master data first, then come to this report");
            } else {
                if (marketingTrackerFlag == 1) {
                    // Action for marketingTrackerFlag equal to 1
                    confirmResubmit(0, marketingTrackerFlag, 0);
                } else if (marketingTrackerFlag == 0) {
                    DateTimePickers.showFragmentIfAbsent(new LiebherrMarketingTrackerFragment(), TAG, null, requireActivity());
                }
            }
        } else if (dashboardItemModel.getItemName().equals(getString(R.string.store_sales_target_title))){
            // Needs only a selected store; there is no resubmit flag for this report.
            if(storeId.isEmpty()){
                AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please select Master data first, then come to this report");
            }else {
                DateTimePickers.showFragmentIfAbsent(new LiebherrStoreSalesTargetFragment(), TAG, null, requireActivity());
            }
        } else if(dashboardItemModel.getItemName().equals(getString(R.string.view_report_title))){
            // Both of the last two entries use the opened fragment's own TAG.
            DateTimePickers.showFragmentIfAbsent(new AgentReportFragment(), AgentReportFragment.TAG, null, requireActivity());
        }else if(dashboardItemModel.getItemName().equals(getString(R.string.merchandiser_survey_report_title))){
            DateTimePickers.showFragmentIfAbsent(new MerchandiserSurveyReportFragment(), MerchandiserSurveyReportFragment.TAG, null, requireActivity());
        }
    }

    // Template based Dashboard
    private void buildFullDashboard() {
        // Used for templates 0 and 23. The menu has twelve entries, or thirteen when the visit
        // plan flag is 1, and it includes the tracker and store entries.
        dashboardItems = new ArrayList<>();
        dashboardItems.add(new DashboardItemModel(getString(R.string.static_work_form_title), R.drawable.ic_check_in_retail));
        dashboardItems.add(new DashboardItemModel(getString(R.string.view_report_title), R.drawable.ic_check_in_retail));
        dashboardItems.add(new DashboardItemModel(getString(R.string.quotation_report), R.drawable.ic_quotation_invice));
        dashboardItems.add(new DashboardItemModel(getString(R.string.in_store_promotion_btn), R.drawable.ic_instore_promotion));
        // Each build method adds the visit plan entry only when the stored flag is exactly 1, so
        // the visit plan entry appears only then.
        if (visitPlanFlag == 1) {
            dashboardItems.add(new DashboardItemModel(getString(R.string.today_s_visit_plan_btn), R.drawable.ic_attendance_dashboard));
        }

        dashboardItems.add(new DashboardItemModel(getString(R.string.dealer_from_report_title), R.drawable.ic_submit_work_forms));
        dashboardItems.add(new DashboardItemModel(getString(R.string.marketing_form_report_title), R.drawable.ic_submit_work_forms));
        dashboardItems.add(new DashboardItemModel(getString(R.string.store_master_data_liebherr_title), R.drawable.ic_quotation_invice));

        dashboardItems.add(new DashboardItemModel(getString(R.string.sales_visit_report_title), R.drawable.ic_submit_work_forms));
        dashboardItems.add(new DashboardItemModel(getString(R.string.service_tracker_report_title), R.drawable.ic_submit_work_forms));
        dashboardItems.add(new DashboardItemModel(getString(R.string.marketing_tracker_title), R.drawable.ic_submit_work_forms));
        dashboardItems.add(new DashboardItemModel(getString(R.string.store_sales_target_title), R.drawable.ic_attendance_dashboard));

        dashboardItems.add(new DashboardItemModel(getString(R.string.merchandiser_survey_report_title), R.drawable.ic_attendance_dashboard));

        // A new adapter is set each time, so calling a build method again replaces the whole menu.
        DashboardMenuAdapter menuAdapter = new DashboardMenuAdapter(getActivity(), dashboardItems, this);
        binding.recyclerView.setAdapter(menuAdapter);
    }

    /**
     * Three entries, plus the visit plan entry, for template 12.
     */
    private void buildTemp12Dashboard() {
        dashboardItems = new ArrayList<>();
        dashboardItems.add(new DashboardItemModel(getString(R.string.static_work_form_title), R.drawable.ic_check_in_retail));
        dashboardItems.add(new DashboardItemModel(getString(R.string.stock_transfer_temp12), R.drawable.ic_quotation_invice));
        dashboardItems.add(new DashboardItemModel(getString(R.string.order_visit_report_btn), R.drawable.ic_instore_promotion));
        if (visitPlanFlag == 1) {
            dashboardItems.add(new DashboardItemModel(getString(R.string.today_s_visit_plan_btn), R.drawable.ic_attendance_dashboard));
        }

        DashboardMenuAdapter menuAdapter = new DashboardMenuAdapter(getActivity(), dashboardItems, this);
        binding.recyclerView.setAdapter(menuAdapter);
    }

    /**
     * Template 17 menu. Its report entry opens McReportFragment with reportType "MCReport", while
     * its first entry opens the same fragment with "visitingReport".
     */
    private void buildTemp17Dashboard() {
        dashboardItems = new ArrayList<>();
        dashboardItems.add(new DashboardItemModel(getString(R.string.static_work_form_title), R.drawable.ic_check_in_retail));
        dashboardItems.add(new DashboardItemModel(getString(R.string.mc_report_btn_temp17), R.drawable.ic_quotation_invice));

        if (visitPlanFlag == 1) {
            dashboardItems.add(new DashboardItemModel(getString(R.string.today_s_visit_plan_btn), R.drawable.ic_attendance_dashboard));
        }

        DashboardMenuAdapter menuAdapter = new DashboardMenuAdapter(getActivity(), dashboardItems, this);
        binding.recyclerView.setAdapter(menuAdapter);
    }

    /**
     * Template 21, sub-role 0 menu: the form, order visit and other report entries, plus the
     * optional visit plan.
     */
    private void buildTemp21Dashboard() {
        dashboardItems = new ArrayList<>();
        dashboardItems.add(new DashboardItemModel(getString(R.string.static_work_form_title), R.drawable.ic_check_in_retail));
        dashboardItems.add(new DashboardItemModel(getString(R.string.order_visit_report_btn), R.drawable.ic_instore_promotion));
        dashboardItems.add(new DashboardItemModel(getString(R.string.other_report_btn_title), R.drawable.ic_quotation_invice));

        if (visitPlanFlag == 1) {
            dashboardItems.add(new DashboardItemModel(getString(R.string.today_s_visit_plan_btn), R.drawable.ic_attendance_dashboard));
        }

        DashboardMenuAdapter menuAdapter = new DashboardMenuAdapter(getActivity(), dashboardItems, this);
        binding.recyclerView.setAdapter(menuAdapter);
    }


    /**
     * Template 26 menu. Its first entry and the check-in/out entry both query check-in status,
     * with different keys.
     */
    private void buildTemp26Dashboard() {
        dashboardItems = new ArrayList<>();
        dashboardItems.add(new DashboardItemModel(getString(R.string.static_work_form_title), R.drawable.ic_check_in_retail));
        dashboardItems.add(new DashboardItemModel(getString(R.string.check_in_out_report_temp26), R.drawable.ic_quotation_invice));
        dashboardItems.add(new DashboardItemModel(getString(R.string.in_store_promotion_btn), R.drawable.ic_instore_promotion));
        if (visitPlanFlag == 1) {
            dashboardItems.add(new DashboardItemModel(getString(R.string.today_s_visit_plan_btn), R.drawable.ic_attendance_dashboard));
        }

        DashboardMenuAdapter menuAdapter = new DashboardMenuAdapter(getActivity(), dashboardItems, this);
        binding.recyclerView.setAdapter(menuAdapter);
    }


    /**
     * Fallback for every template not matched in onCreateView: only the form entry and the
     * optional visit plan.
     */
    private void buildBasicDashboard() {
        dashboardItems = new ArrayList<>();
        dashboardItems.add(new DashboardItemModel(getString(R.string.static_work_form_title), R.drawable.ic_check_in_retail));
        if (visitPlanFlag == 1) {
            dashboardItems.add(new DashboardItemModel(getString(R.string.today_s_visit_plan_btn), R.drawable.ic_attendance_dashboard));
        }

        DashboardMenuAdapter menuAdapter = new DashboardMenuAdapter(getActivity(), dashboardItems, this);
        binding.recyclerView.setAdapter(menuAdapter);
    }

    /**
     * Menu shown for the specific parent id: the store master data entry and the four store-bound
     * reports, with no form entry.
     */
    private void buildTrackerDashboard() {
        dashboardItems = new ArrayList<>();
        dashboardItems.add(new DashboardItemModel(getString(R.string.store_master_data_liebherr_title), R.drawable.ic_quotation_invice));

        dashboardItems.add(new DashboardItemModel(getString(R.string.sales_visit_report_title), R.drawable.ic_submit_work_forms));
        dashboardItems.add(new DashboardItemModel(getString(R.string.service_tracker_report_title), R.drawable.ic_submit_work_forms));
        dashboardItems.add(new DashboardItemModel(getString(R.string.marketing_tracker_title), R.drawable.ic_submit_work_forms));
        dashboardItems.add(new DashboardItemModel(getString(R.string.store_sales_target_title), R.drawable.ic_attendance_dashboard));

        DashboardMenuAdapter menuAdapter = new DashboardMenuAdapter(getActivity(), dashboardItems, this);
        binding.recyclerView.setAdapter(menuAdapter);
    }


    /**
     * Maps the template to the form screen to open. Most cases pick a fragment and tag and fall
     * through to one shared show call. Cases that need checks, arguments or a network request show
     * their own screen and return early.
     */
    private void openTemplateFragment(String template) {
        // The network check comes first for every template, so no branch runs while offline.
        if (AppUtils.isNetworkAvailable(getActivity())) {
            String fragmentTag;
            Fragment fragment;
            // Unknown templates, including 3, 11, 15, 22 and 24, reach default and open nothing.
            switch (template) {
                // Four templates share the same static form screen.
                case "0":
                case "4":
                case "7":
                case "19":
                    fragment = new StaticFormFragment();
                    fragmentTag = StaticFormFragment.TAG;
                    break;
                case "1":
                    fragment = new Template1FormFragment();
                    fragmentTag = Template1FormFragment.TAG;
                    break;
                case "2":
                    fragment = new Template2FormFragment();
                    fragmentTag = Template2FormFragment.TAG;
                    break;
                case "5":
                    fragment = new Template5FormFragment();
                    fragmentTag = Template5FormFragment.TAG;
                    break;
                case "6":
                    fragment = new Template6FormFragment();
                    fragmentTag = Template6FormFragment.TAG;
                    break;
                case "8":
                    fragment = new Template8FormFragment();
                    fragmentTag = Template8FormFragment.TAG;
                    break;
                case "9":
                    fragment = new Template9FormFragment();
                    fragmentTag = Template9FormFragment.TAG;
                    break;
                case "10":
                    fragment = new Template10FormFragment();
                    fragmentTag = Template10FormFragment.TAG;
                    break;
                case "12":
                    fragment = new CreateZalveVelTemplate12Fragment();
                    fragmentTag = CreateZalveVelTemplate12Fragment.TAG;
                    break;
                case "13":
                    fragment = new TodayPlannerListFragmentTemplate13();
                    fragmentTag = TodayPlannerListFragmentTemplate13.TAG;
                    break;
                case "14":
                    fragment = new DynamicFormTemp14ListFragment();
                    fragmentTag = DynamicFormTemp14ListFragment.TAG;
                    break;
                case "16":
                    fragment = new Template16FormFragment();
                    fragmentTag = Template16FormFragment.TAG;
                    break;
                // Returns directly because it needs arguments, and the shared show call at the end
                // passes null arguments.
                case "17": {
                    Bundle args = new Bundle();
                    args.putString("reportType", "visitingReport");
                    DateTimePickers.showFragmentIfAbsent(new McReportFragment(), McReportFragment.TAG, args, requireActivity());
                    return;
                }
                case "18":
                    fragment = new Template18FormFragment();
                    fragmentTag = Template18FormFragment.TAG;
                    break;
                case "20":
                    fragment = new Template20FormFragment();
                    fragmentTag = Template20FormFragment.TAG;
                    break;
                case "21":
                    // Example: template "21", sub-role 0 and punch status 0 shows "Please Punch In
                    // first" and opens nothing. With punch status 2 it opens the sales report.
                    // Sub-role 1 skips the punch check. Any other sub-role silently returns.
                    if (subRoleId == 0) {
                        // Punch status 1 or 2 is needed before this report
                        if (punchStatus != 1 && punchStatus != 2) {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Punch In first");
                            return;
                        }
                        fragment = new CreateSalesReportFragment();
                        fragmentTag = CreateSalesReportFragment.TAG;
                    } else if(subRoleId == 1) {
                        fragment = new DailyEntryReportFragment();
                        fragmentTag = DailyEntryReportFragment.TAG;
                    } else {
                        return;
                    }
                    break;
                // The check-in flow decides its own screen from saved check-in data, so it returns
                // here.
                case "23": {
                    openCheckInFlow();
                    return;
                }
                // This template accepts only punch status 1, unlike template 21, which also
                // accepts 2. The work plan request then opens the report.
                case "25": {
                    if (punchStatus == 1) {
                        fetchWorkPlanSchedule(mcId);
                    } else {
                        AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Punch In first");
                    }
                    return;
                }
                // The "CreateReport" key makes the status callback open the report menu only when
                // the user is checked in.
                case "26": {
                    fetchCheckInStatus(mcId, "CreateReport");
                    return;
                }

                default:
                    return;
            }

            // Reached only by the cases that assign both fragment and fragmentTag and break.
            DateTimePickers.showFragmentIfAbsent(fragment, fragmentTag, null, requireActivity());
        } else {
            // Offline path: shows a settings dialog built from the no-internet strings.
            AppUtils.showSettingsAlertDialog(getActivity(), getResources().getString(R.string.no_internet_msg_main), getResources().getString(R.string.no_internet_title), 1).show();
        }
    }

    /**
     * Reads the last saved check-in from the check-in/out preference group to decide between
     * offering checkout and starting a fresh check-in.
     */
    private void openCheckInFlow() {
        // These local values shadow the storeId and storeName fields; they come from the check-in
        // group, not the store group.
        String storeId = AppUtils.getCheckInOutString(getActivity(), "storeIdCheckIn");
        String routeId = AppUtils.getCheckInOutString(getActivity(), "routeCheckIn");
        String storeName = AppUtils.getCheckInOutString(getActivity(), "storeCheckIn");
        String keyLat = AppUtils.getCheckInOutString(getActivity(), "latitudeCheckIn");
        String keyLong = AppUtils.getCheckInOutString(getActivity(), "longitudeCheckIn");
        String checkInTime = AppUtils.getCheckInOutString(getActivity(), "checkInTime");

        // Both store id and route id must be non-empty to count as checked in; if either is empty
        // the user is treated as not checked in.
        if (!storeId.isEmpty() && !routeId.isEmpty()) {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireActivity(), R.style.MaterialAlertDialog_rounded);
            builder.setTitle(R.string.alert_title);
            // Shows the saved route and store so the user can confirm which check-in they would
            // close.
            builder.setMessage("You already checked in at \n Route: " + routeId + " and Store: " + storeName + ". \n Do you want to checkout?");

            // Declining checkout starts DashBoardActivity rather than just closing the dialog.
            builder.setNegativeButton(R.string.no_btn, (dialog, which) -> navigateToDashboard(dialog, which));

            // Accepting opens the same screen as a fresh check-in but marks that check-in data
            // exists.
            builder.setPositiveButton(R.string.yes_btn, (dialog, which) -> openCreateZalveVel(dialog, which));
            builder.show();
        } else {
            // Only the fresh check-in path checks connectivity here; the dialog path checks it in
            // navigateToDashboard.
            if (AppUtils.isNetworkAvailable(getActivity())) {
                Bundle args = new Bundle();
                args.putString("checkInOut", "noData");
                DateTimePickers.showFragmentIfAbsent(new CreateZalveVelFragmentTemp23(), CreateZalveVelFragmentTemp23.TAG, args, requireActivity());
            } else {
                AppUtils.showSettingsAlertDialog(getActivity(), requireActivity().getResources().getString(R.string.no_internet_msg_main), getActivity().getResources().getString(R.string.no_internet_title), 1).show();
            }
        }
    }

    /**
     * keyTag picks what happens with the result. "CreateReport" opens the report menu only if
     * checked in, and "CheckInOut" always opens the check-in/out screen with the status. Any other
     * key shows nothing.
     */
    private void fetchCheckInStatus(String mcId, String keyTag) {
        // Shown before the connectivity check, so it is hidden again in the disconnected, failure
        // and response callbacks.
        showProgress();
        // NetworkUtils reports connectivity through this callback; the request is sent only from
        // onConnected.
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                // The request is asynchronous, so this method returns before the result is known
                // and all navigation happens in the callbacks.
                viewModel.getCheckInCheckOutStatus(mcId).enqueue(new Callback<CheckInCheckOutStatusBaseResponse>() {
                    // A failed request only hides progress; no message is shown.
                    @Override
                    public void onFailure(Call<CheckInCheckOutStatusBaseResponse> call, Throwable t) {
                        hideProgress();
                    }

                    @Override
                    public void onResponse(Call<CheckInCheckOutStatusBaseResponse> call, Response<CheckInCheckOutStatusBaseResponse> response) {
                        // Progress is hidden first so it never stays visible, whichever branch
                        // runs next.
                        hideProgress();
                        if (response != null) {
                            CheckInCheckOutStatusBaseResponse baseResponse = response.body();
                            // A missing body or false status falls through with no message; only a
                            // null data model shows the no work plan snackbar.
                            if (baseResponse != null && baseResponse.getStatus()) {
                                CheckInCheckOutStatusModel model = baseResponse.getData();
                                if (model != null) {
                                    // Example: model status 1 with key "CreateReport" opens
                                    // ReportMenuFragment with the store id and the three report
                                    // status values. Status 0 shows "Please Check In first".
                                    if (keyTag.equals("CreateReport")) {
                                        // Status 1 is read as checked in; any other value is
                                        // treated as not checked in.
                                        if (model.getStatus() == 1) {
                                            Bundle args = new Bundle();
                                            args.putString("storeId", model.getStoreId());
                                            args.putInt("openingStockReportStatus", model.getOpeningStockReportStatus());
                                            args.putInt("stockReceivingReportStatus", model.getStockReceivingReportStatus());
                                            args.putInt("sampleReportStatus", model.getSampleReportStatus());
                                            DateTimePickers.showFragmentIfAbsent(new ReportMenuFragment(), ReportMenuFragment.TAG, args, requireActivity());
                                        } else {
                                            AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Check In first");
                                        }
                                    } else if (keyTag.equals("CheckInOut")) {
                                        Bundle args = new Bundle();
                                        args.putInt("status", model.getStatus());
                                        args.putInt("reportId", model.getReportId());
                                        args.putString("storeId", model.getStoreId());
                                        DateTimePickers.showFragmentIfAbsent(new CheckInOutFragment(), CheckInOutFragment.TAG, args, requireActivity());
                                    }
                                } else {
                                    // Shown when the server reports success but returns no data.
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "No Work Plan for Today");
                                }
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.error));
                        }
                    }
                });
            }

            // Disconnected path: shows the no-network message and hides progress; no request is
            // made.
            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    /**
     * Fetches the user's work plan and opens the report screen for its first entry, or shows a
     * message when the list is empty.
     */
    private void fetchWorkPlanSchedule(String mcId) {
        showProgress();
        NetworkUtils.checkConnection(getActivity(), new NetworkUtils.NetworkCallback() {
            @Override
            public void onConnected() {
                viewModel.fetchWorkPlanSchedule(mcId).enqueue(new Callback<WorkPlanScheduleBaseResponseTemp25>() {
                    @Override
                    public void onFailure(Call<WorkPlanScheduleBaseResponseTemp25> call, Throwable t) {
                        hideProgress();
                    }

                    @Override
                    public void onResponse(Call<WorkPlanScheduleBaseResponseTemp25> call, Response<WorkPlanScheduleBaseResponseTemp25> response) {
                        hideProgress();
                        if (response != null) {
                            WorkPlanScheduleBaseResponseTemp25 baseResponse = response.body();
                            // Cleared before the status check, so a failed or empty response
                            // leaves the list empty rather than holding the previous result.
                            workPlanList.clear();
                            if (baseResponse != null && baseResponse.isStatus()) {
                                // Assumes getData is non-null whenever the status is true.
                                workPlanList.addAll(baseResponse.getData());
                                if (!workPlanList.isEmpty()) {
                                    Bundle args = new Bundle();
                                    // Only the first schedule entry is used. Example: three
                                    // returned plans open the report for plan 0 only, with its id
                                    // as taskId.
                                    args.putInt("taskId", workPlanList.get(0).getId());
                                    args.putString("managerId", workPlanList.get(0).getManagerId());
                                    args.putString("managerName", workPlanList.get(0).getManagerName());
                                    args.putInt("reportType", workPlanList.get(0).getReportType());
                                    DateTimePickers.showFragmentIfAbsent(new CreateReportFragment(), CreateReportFragment.TAG, args, requireActivity());
                                } else {
                                    // A successful response with an empty list shows this message;
                                    // a false status shows nothing.
                                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "No Work Plan for Today");
                                }
                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.error));
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage));
                hideProgress();
            }
        });
    }

    /**
     * No-button handler for the checkout prompt. It opens DashBoardActivity when online; the
     * dialog and button arguments are not used.
     */
    private void navigateToDashboard(DialogInterface dialog, int which) {
        if (AppUtils.isNetworkAvailable(getActivity())) {
            Intent dashboard = new Intent(getActivity(), DashBoardActivity.class);
            requireActivity().startActivity(dashboard);
        } else {
            AppUtils.showSettingsAlertDialog(requireActivity(), requireActivity().getResources().getString(R.string.no_internet_msg_main), requireActivity().getResources().getString(R.string.no_internet_title), 1).show();
        }
    }

    /**
     * Yes-button handler for the checkout prompt. It opens the check-in screen with
     * "dataAvailable" so it knows a saved check-in exists.
     */
    private void openCreateZalveVel(DialogInterface dialog, int which) {
        Bundle args = new Bundle();
        args.putString("checkInOut", "dataAvailable");
        DateTimePickers.showFragmentIfAbsent(new CreateZalveVelFragmentTemp23(), CreateZalveVelFragmentTemp23.TAG, args, requireActivity());
    }

    /**
     * Exactly one argument is expected to be 1, marking which tracker report to reopen after
     * confirmation. The three values are captured by the yes-button lambda.
     */
    private void confirmResubmit(int serviceTrackerFlag, int marketingTrackerFlag, int salesVisitFlag) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireActivity());

        builder.setTitle(R.string.alert_title);
        builder.setMessage("Are you sure you want to submit again ?");

        builder.setNegativeButton(R.string.no_btn, (dialog, which) -> dismissDialog(dialog, which));

        // The flags reach launchReportFragment unchanged, so the argument order set by the caller
        // decides which report opens.
        builder.setPositiveButton(R.string.yes_btn, (dialog, which) -> launchReportFragment(serviceTrackerFlag, marketingTrackerFlag, salesVisitFlag, dialog, which));

        builder.show();
    }


    /**
     * Static because it needs no fragment state; it only closes the dialog.
     */
    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    // Opens the tracker report whose flag is set
    private void launchReportFragment(int serviceTrackerFlag,int marketingTrackerFlag, int salesVisitFlag,DialogInterface dialog, int which){
        // Checked in service, marketing, sales order. Example: the sales visit click passes (0, 0,
        // 1), so the first two tests fail and the sales visit report opens. If all three are 0,
        // nothing opens.
        if(serviceTrackerFlag==1){
            Bundle args = new Bundle();
            args.putString("storeId", "");
            args.putString("storeName", "");
            args.putInt("staticReportTaskId", 0);
            DateTimePickers.showFragmentIfAbsent(new LiebherrServiceTrackerReportFragment(), LiebherrServiceTrackerReportFragment.TAG, args, requireActivity());
        }else if(marketingTrackerFlag==1){
            DateTimePickers.showFragmentIfAbsent(new LiebherrMarketingTrackerFragment(), TAG, null, requireActivity());
        }else if(salesVisitFlag==1){
            Bundle args = new Bundle();
            args.putString("storeId", "");
            args.putString("storeName", "");
            args.putInt("staticReportTaskId", 0);
            DateTimePickers.showFragmentIfAbsent(new LiebherrSalesVisitReportFragment(), TAG, args, requireActivity());
        }
    }

}
