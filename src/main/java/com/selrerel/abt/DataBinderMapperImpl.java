package com.selrerel.abt;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding.AccommodationExpenseBinding2;
import app.databinding.AchievementEntryBinding;
import app.databinding.AgentDetailsBinding;
import app.databinding.AgentSummaryBindingImpl;
import app.databinding.AgreementInvoiceBinding;
import app.databinding.AttendanceDetailBinding;
import app.databinding.BarCodeScanBinding;
import app.databinding.BrandsBinding2;
import app.databinding.CampaignBinding;
import app.databinding.CardViewBinding2;
import app.databinding.CategoriesBinding;
import app.databinding.ChipBinding2;
import app.databinding.ClientFormBinding;
import app.databinding.ClientRegistrationBinding;
import app.databinding.CompetitorPriceBinding;
import app.databinding.ContactFormBinding3;
import app.databinding.DailyEntryMenuBinding;
import app.databinding.DashboardCountsBinding;
import app.databinding.DashboardManagerBinding;
import app.databinding.DemandItemBinding;
import app.databinding.DynamicReportsBinding;
import app.databinding.EmployeeSummaryBinding;
import app.databinding.ExpenseCategoryItemBinding2;
import app.databinding.ExpenseCategoryItemBinding;
import app.databinding.ExpenseListBinding;
import app.databinding.ExpenseSwipeItemBinding;
import app.databinding.ExpenseTravelBinding;
import app.databinding.ExpenseTypesBinding;
import app.databinding.ExpensesListBinding;
import app.databinding.FeedbackBinding;
import app.databinding.InventoryActionsBinding;
import app.databinding.InventoryCheckBinding;
import app.databinding.InventoryFormBinding2;
import app.databinding.InventoryStockBinding;
import app.databinding.InventoryStoreStockBinding;
import app.databinding.InventoryUpdateBinding;
import app.databinding.LeaveBalanceBinding;
import app.databinding.LoadItemBinding;
import app.databinding.LocationListBinding2;
import app.databinding.LocationListBinding;
import app.databinding.MainRecyclerBinding;
import app.databinding.ManageRequestsBinding;
import app.databinding.ManagerAgentsTrackingBinding;
import app.databinding.MidaLorItemBinding2;
import app.databinding.MonthYearBinding;
import app.databinding.OrderReportsBinding;
import app.databinding.OrderTakingBinding;
import app.databinding.PanelDetailsBinding;
import app.databinding.PartsSearchBinding;
import app.databinding.PcbDetailsItemBinding;
import app.databinding.PdfViewBinding;
import app.databinding.PendingOrderBinding2;
import app.databinding.PendingOrderBinding;
import app.databinding.PerformanceDashboardBinding;
import app.databinding.PickupDeliveryOrdersBinding;
import app.databinding.PlanogramSurveyBinding;
import app.databinding.PreSellerOrderBinding;
import app.databinding.ProductListBinding;
import app.databinding.ProductSearchBinding;
import app.databinding.PromotionsBinding;
import app.databinding.ReportButtonBinding;
import app.databinding.ReportMenuBinding;
import app.databinding.RescheduleTaskBinding2;
import app.databinding.RescheduleTaskBinding;
import app.databinding.RetailerOrderCollectBinding;
import app.databinding.RetailerOrderItemBinding;
import app.databinding.RetailerOrdersBinding;
import app.databinding.SalesEntryBinding2;
import app.databinding.SalesReportBinding2;
import app.databinding.SalesSummaryBinding2;
import app.databinding.ShareOfShelfBinding;
import app.databinding.ShelfCategoryItemBinding;
import app.databinding.StaticReportBinding;
import app.databinding.StockInBinding2;
import app.databinding.StockMenuBinding;
import app.databinding.StockOutBinding;
import app.databinding.StockUpdateBinding;
import app.databinding.StoreEntryBinding;
import app.databinding.StoreListItemBinding;
import app.databinding.SurveyReportBinding;
import app.databinding.TaskAddressBinding;
import app.databinding.TaskAssignBinding;
import app.databinding.TaskDetailsBinding;
import app.databinding.TaskListBinding;
import app.databinding.TaskOutletBinding;
import app.databinding.TasksListBinding;
import app.databinding.TasksReportsBinding;
import app.databinding.TimeSpentBinding;
import app.databinding.TourPlanButtonsBinding;
import app.databinding.TravelJourneyFormBinding;
import app.databinding.VisitBreakBinding;
import app.databinding.WorkFormTypeBinding;

import in.newtel.abt.onthego.R;

/**
 * Looks up data-bound layouts by their layout resource id and builds the binding class of each, after
 * checking the root tag ("layout/<name>_0") that the layout carries.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACCEPTEDPARTSINVENTORYLISTITEM = 1;
  private static final int LAYOUT_ACCEPTEDPARTSMAINLISTITEM = 2;
  private static final int LAYOUT_ACTIVITYREGISTER = 4;
  private static final int LAYOUT_ADDLIEBHERRACTUALDISPLAYITEM = 5;
  private static final int LAYOUT_ADDNEWCONTACTLAYOUT = 7;
  private static final int LAYOUT_AGENTGETADVANCEEXPENSELISTITEM = 27;
  private static final int LAYOUT_CALLCLOSUREPANELDETAILSITEM = 38;
  private static final int LAYOUT_CAMPAIGNROWLAYOUT = 43;
  private static final int LAYOUT_COMPETITORITEM = 51;
  private static final int LAYOUT_EMPLOYEESUMMARYSUBROW = 75;
  private static final int LAYOUT_EXPENSEACCOMODATIONTEMPONEITEM = 77;
  private static final int LAYOUT_FRAGMENTAGENTTRAVELPLAN = 98;
  private static final int LAYOUT_FRAGMENTATTENDANCEDECLAREBREAK = 103;
  private static final int LAYOUT_FRAGMENTBMGFREPORTTEMP13 = 109;
  private static final int LAYOUT_FRAGMENTCLOSINGSTOCK = 118;
  private static final int LAYOUT_FRAGMENTCREATEREPORTTEMP18 = 122;
  private static final int LAYOUT_FRAGMENTCREATEREPORTTEMP26 = 124;
  private static final int LAYOUT_FRAGMENTDASHBOARD = 131;
  private static final int LAYOUT_FRAGMENTDECLARATIONEFFICIENCY = 135;
  private static final int LAYOUT_FRAGMENTDEMANDREPORTDETAIL = 137;
  private static final int LAYOUT_FRAGMENTDYNAMICFORMVIEWCLIENTREPORT = 144;
  private static final int LAYOUT_FRAGMENTEMPLOYEESUMMARY = 145;
  private static final int LAYOUT_FRAGMENTEXPENSESMAINSCREEN = 146;
  private static final int LAYOUT_FRAGMENTFEEDBACKQUESTIONS = 148;
  private static final int LAYOUT_FRAGMENTINVENTORY = 150;
  private static final int LAYOUT_FRAGMENTINVENTORYSURVEY = 151;
  private static final int LAYOUT_FRAGMENTMAINACTIVITYSURVEY = 161;
  private static final int LAYOUT_FRAGMENTMAINSTATICWORKFORM = 163;
  private static final int LAYOUT_FRAGMENTMANAGEREQUESTPORTAL = 164;
  private static final int LAYOUT_FRAGMENTMANAGEREQUESTPORTALDETAIL = 165;
  private static final int LAYOUT_FRAGMENTMANAGERAGENTSLOCATIONTRACKING = 171;
  private static final int LAYOUT_FRAGMENTMANAGERLOCATIONLIST = 173;
  private static final int LAYOUT_FRAGMENTMANAGERLOCATIONTRACKING = 174;
  private static final int LAYOUT_FRAGMENTMANAGERVIEWDETAILATTENDANCE = 176;
  private static final int LAYOUT_FRAGMENTMARKETINFO = 178;
  private static final int LAYOUT_FRAGMENTMEETINGREPORTTEMP23 = 184;
  private static final int LAYOUT_FRAGMENTMETRICCOUNT = 186;
  private static final int LAYOUT_FRAGMENTMONEYCOLLECTIONAGREEMENTINVOICE = 187;
  private static final int LAYOUT_FRAGMENTMONTHLYTOURPALNNER = 189;
  private static final int LAYOUT_FRAGMENTNOTICEBOARDPDFVIEWER = 191;
  private static final int LAYOUT_FRAGMENTPARTSINVENTORY = 197;
  private static final int LAYOUT_FRAGMENTPARTSINVENTORYMAINSCREEN = 198;
  private static final int LAYOUT_FRAGMENTPARTSINVENTORYUSEDPRODUCTS = 199;
  private static final int LAYOUT_FRAGMENTPERFORMANCE = 200;
  private static final int LAYOUT_FRAGMENTPLANOGRAMSURVEY = 204;
  private static final int LAYOUT_FRAGMENTPRODUCTLIST = 207;
  private static final int LAYOUT_FRAGMENTPROMOTERVIEWSALES = 210;
  private static final int LAYOUT_FRAGMENTREPORTTEMP16 = 223;
  private static final int LAYOUT_FRAGMENTRESCHEDULETASK = 224;
  private static final int LAYOUT_FRAGMENTRESCHEDULETASKTEMP13 = 225;
  private static final int LAYOUT_FRAGMENTRETAILERBRANDS = 228;
  private static final int LAYOUT_FRAGMENTRETAILERCATEGORIES = 230;
  private static final int LAYOUT_FRAGMENTRETAILERPRODUCTS = 237;
  private static final int LAYOUT_FRAGMENTRETAILERSTORESELECTION = 238;
  private static final int LAYOUT_FRAGMENTSAMPLEGIVEN = 250;
  private static final int LAYOUT_FRAGMENTSCANBARCODEINVENTORY = 251;
  private static final int LAYOUT_FRAGMENTSHAPEOFSELFSURVEY = 254;
  private static final int LAYOUT_FRAGMENTSITEWORKCOMPLETION = 256;
  private static final int LAYOUT_FRAGMENTSTOCKOUT = 262;
  private static final int LAYOUT_FRAGMENTSTOCKREPORTTEMP26 = 265;
  private static final int LAYOUT_FRAGMENTSTORESTOCKINVENTORY = 269;
  private static final int LAYOUT_FRAGMENTTASKSCHEDULEDETAIL = 275;
  private static final int LAYOUT_FRAGMENTTASKSCHEDULELIST = 276;
  private static final int LAYOUT_FRAGMENTTASKS = 277;
  private static final int LAYOUT_FRAGMENTTIMESPENTUSERSUMMARY = 280;
  private static final int LAYOUT_FRAGMENTTRAVELPLANGNMOTORS = 288;
  private static final int LAYOUT_FRAGMENTUPDATEAGENTDETAILSTEMP14 = 289;
  private static final int LAYOUT_FRAGMENTUSERSSALESSUMMARY = 295;
  private static final int LAYOUT_FRAGMENTVIEWCLIENTTEMP13 = 301;
  private static final int LAYOUT_FRAGMENTVIEWORDERSRETAILORDER = 302;
  private static final int LAYOUT_FRAGMENTVIEWREIMBURSEMENTEXPENSE = 308;
  private static final int LAYOUT_FRAGMENTWORKFORMS = 310;
  private static final int LAYOUT_GENUSADDEDPCBREPLACEDLISTITEM = 313;
  private static final int LAYOUT_GENUSLOADDETAILSLISTITEM = 314;
  private static final int LAYOUT_LEAVEBALANCELISTITEM = 321;
  private static final int LAYOUT_MERCHANDISERSURVEYORDERDETAILS = 334;
  private static final int LAYOUT_PENDINGORDERMONEYCOLLECTIONLISTITEM = 347;
  private static final int LAYOUT_PRETAILERFRAGMENTMONEYCOLLECTIONRETAILORDER = 352;
  private static final int LAYOUT_PRETAILERFRAGMENTPICKUPDELIVERYPURCHASEORDERS = 353;
  private static final int LAYOUT_PRETAILERPENDINGORDERMONEYCOLLECTIONLISTITEM = 363;
  private static final int LAYOUT_REIMBURSEMENTEXPENSEBASEDONTYPELISTITEM = 387;
  private static final int LAYOUT_REPORTITEM = 389;
  private static final int LAYOUT_RETAILERCATEGORIESCHIPLISTITEM = 391;
  private static final int LAYOUT_RETAILERORDERTASKSLISTITEM = 400;
  private static final int LAYOUT_RETAILEROUTLETDETAILSBOTTOMSHEETDIALOG = 401;
  private static final int LAYOUT_SALESTARGETACHIEVEMENTLISTITEM = 413;
  private static final int LAYOUT_SHAREOFSHELFLISTITEM = 415;
  private static final int LAYOUT_TARGETSANDACHIEVEMENTMONTHSLISTITEM = 429;
  private static final int LAYOUT_TASKCONSIDATEDREPORTLAYOUT = 430;
  private static final int LAYOUT_TASKDYNAMICREPORTSROWLAYOUT = 431;
  private static final int LAYOUT_TOUREXPENSESCATEGORYLISTITEM = 439;
  private static final int LAYOUT_TOURPLANNERLISTITEM = 441;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(92);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.accepted_parts_inventory_list_item, LAYOUT_ACCEPTEDPARTSINVENTORYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.accepted_parts_main_list_item, LAYOUT_ACCEPTEDPARTSMAINLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_liebherr_actual_display_item, LAYOUT_ADDLIEBHERRACTUALDISPLAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_new_contact_layout, LAYOUT_ADDNEWCONTACTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.agent_get_advance_expense_list_item, LAYOUT_AGENTGETADVANCEEXPENSELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_closure_panel_details_item, LAYOUT_CALLCLOSUREPANELDETAILSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.campaign_row_layout, LAYOUT_CAMPAIGNROWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.competitor_item, LAYOUT_COMPETITORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.employee_summary_sub_row, LAYOUT_EMPLOYEESUMMARYSUBROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expense_accomodation_temp_one_item, LAYOUT_EXPENSEACCOMODATIONTEMPONEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_agent_travel_plan, LAYOUT_FRAGMENTAGENTTRAVELPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_attendance_declare_break, LAYOUT_FRAGMENTATTENDANCEDECLAREBREAK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bmgf_report_temp13, LAYOUT_FRAGMENTBMGFREPORTTEMP13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_closing_stock, LAYOUT_FRAGMENTCLOSINGSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_report_temp18, LAYOUT_FRAGMENTCREATEREPORTTEMP18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_report_temp26, LAYOUT_FRAGMENTCREATEREPORTTEMP26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_declaration_efficiency, LAYOUT_FRAGMENTDECLARATIONEFFICIENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_demand_report_detail, LAYOUT_FRAGMENTDEMANDREPORTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic_form_view_client_report, LAYOUT_FRAGMENTDYNAMICFORMVIEWCLIENTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_employee_summary, LAYOUT_FRAGMENTEMPLOYEESUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_expenses_main_screen, LAYOUT_FRAGMENTEXPENSESMAINSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback_questions, LAYOUT_FRAGMENTFEEDBACKQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inventory, LAYOUT_FRAGMENTINVENTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inventory_survey, LAYOUT_FRAGMENTINVENTORYSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_activity_survey, LAYOUT_FRAGMENTMAINACTIVITYSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_static_work_form, LAYOUT_FRAGMENTMAINSTATICWORKFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_request_portal, LAYOUT_FRAGMENTMANAGEREQUESTPORTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_request_portal_detail, LAYOUT_FRAGMENTMANAGEREQUESTPORTALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manager_agents_location_tracking, LAYOUT_FRAGMENTMANAGERAGENTSLOCATIONTRACKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manager_location_list, LAYOUT_FRAGMENTMANAGERLOCATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manager_location_tracking, LAYOUT_FRAGMENTMANAGERLOCATIONTRACKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manager_view_detail_attendance, LAYOUT_FRAGMENTMANAGERVIEWDETAILATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_market_info, LAYOUT_FRAGMENTMARKETINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meeting_report_temp23, LAYOUT_FRAGMENTMEETINGREPORTTEMP23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_metric_count, LAYOUT_FRAGMENTMETRICCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_money_collection_agreement_invoice, LAYOUT_FRAGMENTMONEYCOLLECTIONAGREEMENTINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_monthly_tour_palnner, LAYOUT_FRAGMENTMONTHLYTOURPALNNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notice_board_pdf_viewer, LAYOUT_FRAGMENTNOTICEBOARDPDFVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_parts_inventory, LAYOUT_FRAGMENTPARTSINVENTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_parts_inventory_main_screen, LAYOUT_FRAGMENTPARTSINVENTORYMAINSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_parts_inventory_used_products, LAYOUT_FRAGMENTPARTSINVENTORYUSEDPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_performance, LAYOUT_FRAGMENTPERFORMANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_planogram_survey, LAYOUT_FRAGMENTPLANOGRAMSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_list, LAYOUT_FRAGMENTPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promoter_view_sales, LAYOUT_FRAGMENTPROMOTERVIEWSALES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_temp16, LAYOUT_FRAGMENTREPORTTEMP16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reschedule_task, LAYOUT_FRAGMENTRESCHEDULETASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reschedule_task_temp13, LAYOUT_FRAGMENTRESCHEDULETASKTEMP13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_retailer_brands, LAYOUT_FRAGMENTRETAILERBRANDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_retailer_categories, LAYOUT_FRAGMENTRETAILERCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_retailer_products, LAYOUT_FRAGMENTRETAILERPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_retailer_store_selection, LAYOUT_FRAGMENTRETAILERSTORESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sample_given, LAYOUT_FRAGMENTSAMPLEGIVEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_barcode_inventory, LAYOUT_FRAGMENTSCANBARCODEINVENTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shape_ofself_survey, LAYOUT_FRAGMENTSHAPEOFSELFSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_site_work_completion, LAYOUT_FRAGMENTSITEWORKCOMPLETION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stock_out, LAYOUT_FRAGMENTSTOCKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stock_report_temp26, LAYOUT_FRAGMENTSTOCKREPORTTEMP26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_stock_inventory, LAYOUT_FRAGMENTSTORESTOCKINVENTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_schedule_detail, LAYOUT_FRAGMENTTASKSCHEDULEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_schedule_list, LAYOUT_FRAGMENTTASKSCHEDULELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tasks, LAYOUT_FRAGMENTTASKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_time_spent_user_summary, LAYOUT_FRAGMENTTIMESPENTUSERSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_travel_plan_g_n_motors, LAYOUT_FRAGMENTTRAVELPLANGNMOTORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_agent_details_temp14, LAYOUT_FRAGMENTUPDATEAGENTDETAILSTEMP14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_users_sales_summary, LAYOUT_FRAGMENTUSERSSALESSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_client_temp13, LAYOUT_FRAGMENTVIEWCLIENTTEMP13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_orders_retail_order, LAYOUT_FRAGMENTVIEWORDERSRETAILORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_reimbursement_expense, LAYOUT_FRAGMENTVIEWREIMBURSEMENTEXPENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work_forms, LAYOUT_FRAGMENTWORKFORMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.genus_added_pcb_replaced_list_item, LAYOUT_GENUSADDEDPCBREPLACEDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.genus_load_details_list_item, LAYOUT_GENUSLOADDETAILSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.leave_balance_list_item, LAYOUT_LEAVEBALANCELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.merchandiser_survey_order_details, LAYOUT_MERCHANDISERSURVEYORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pending_order_money_collection_list_item, LAYOUT_PENDINGORDERMONEYCOLLECTIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pretailer_fragment_money_collection_retail_order, LAYOUT_PRETAILERFRAGMENTMONEYCOLLECTIONRETAILORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pretailer_fragment_pickup_delivery_purchase_orders, LAYOUT_PRETAILERFRAGMENTPICKUPDELIVERYPURCHASEORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pretailer_pending_order_money_collection_list_item, LAYOUT_PRETAILERPENDINGORDERMONEYCOLLECTIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reimbursement_expense_based_on_type_list_item, LAYOUT_REIMBURSEMENTEXPENSEBASEDONTYPELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_item, LAYOUT_REPORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.retailer_categories_chip_list_item, LAYOUT_RETAILERCATEGORIESCHIPLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.retailer_order_tasks_list_item, LAYOUT_RETAILERORDERTASKSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.retailer_outlet_details_bottom_sheet_dialog, LAYOUT_RETAILEROUTLETDETAILSBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sales_target_achievement_list_item, LAYOUT_SALESTARGETACHIEVEMENTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_of_shelf_list_item, LAYOUT_SHAREOFSHELFLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.targets_and_achievement_months_list_item, LAYOUT_TARGETSANDACHIEVEMENTMONTHSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_considated_report_layout, LAYOUT_TASKCONSIDATEDREPORTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_dynamic_reports_row_layout, LAYOUT_TASKDYNAMICREPORTSROWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tour_expenses_category_list_item, LAYOUT_TOUREXPENSESCATEGORYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tour_planner_list_item, LAYOUT_TOURPLANNERLISTITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_ACCEPTEDPARTSINVENTORYLISTITEM: {
          if ("layout/accepted_parts_inventory_list_item_0".equals(tag)) {
            return new RetailerOrderItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for accepted_parts_inventory_list_item is invalid. Received: " + tag);
        }
        case LAYOUT_ACCEPTEDPARTSMAINLISTITEM: {
          if ("layout/accepted_parts_main_list_item_0".equals(tag)) {
            return new RetailerOrdersBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for accepted_parts_main_list_item is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ClientRegistrationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case LAYOUT_ADDLIEBHERRACTUALDISPLAYITEM: {
          if ("layout/add_liebherr_actual_display_item_0".equals(tag)) {
            return new SalesEntryBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for add_liebherr_actual_display_item is invalid. Received: " + tag);
        }
        case LAYOUT_ADDNEWCONTACTLAYOUT: {
          if ("layout/add_new_contact_layout_0".equals(tag)) {
            return new ContactFormBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for add_new_contact_layout is invalid. Received: " + tag);
        }
        case LAYOUT_AGENTGETADVANCEEXPENSELISTITEM: {
          if ("layout/agent_get_advance_expense_list_item_0".equals(tag)) {
            return new CardViewBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for agent_get_advance_expense_list_item is invalid. Received: " + tag);
        }
        case LAYOUT_CALLCLOSUREPANELDETAILSITEM: {
          if ("layout/call_closure_panel_details_item_0".equals(tag)) {
            return new PanelDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for call_closure_panel_details_item is invalid. Received: " + tag);
        }
        case LAYOUT_CAMPAIGNROWLAYOUT: {
          if ("layout/campaign_row_layout_0".equals(tag)) {
            return new CampaignBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for campaign_row_layout is invalid. Received: " + tag);
        }
        case LAYOUT_COMPETITORITEM: {
          if ("layout/competitor_item_0".equals(tag)) {
            return new CompetitorPriceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for competitor_item is invalid. Received: " + tag);
        }
        case LAYOUT_EMPLOYEESUMMARYSUBROW: {
          if ("layout/employee_summary_sub_row_0".equals(tag)) {
            return new AgentSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for employee_summary_sub_row is invalid. Received: " + tag);
        }
        case LAYOUT_EXPENSEACCOMODATIONTEMPONEITEM: {
          if ("layout/expense_accomodation_temp_one_item_0".equals(tag)) {
            return new AccommodationExpenseBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for expense_accomodation_temp_one_item is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTAGENTTRAVELPLAN: {
          if ("layout/fragment_agent_travel_plan_0".equals(tag)) {
            return new TravelJourneyFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_agent_travel_plan is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTATTENDANCEDECLAREBREAK: {
          if ("layout/fragment_attendance_declare_break_0".equals(tag)) {
            return new VisitBreakBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_attendance_declare_break is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTBMGFREPORTTEMP13: {
          if ("layout/fragment_bmgf_report_temp13_0".equals(tag)) {
            return new TaskOutletBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bmgf_report_temp13 is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTCLOSINGSTOCK: {
          if ("layout/fragment_closing_stock_0".equals(tag)) {
            return new InventoryStockBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_closing_stock is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTCREATEREPORTTEMP18: {
          if ("layout/fragment_create_report_temp18_0".equals(tag)) {
            return new ReportMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_report_temp18 is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTCREATEREPORTTEMP26: {
          if ("layout/fragment_create_report_temp26_0".equals(tag)) {
            return new StockMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_report_temp26 is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTDASHBOARD: {
          if ("layout/fragment_dashboard_0".equals(tag)) {
            return new MainRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTDECLARATIONEFFICIENCY: {
          if ("layout/fragment_declaration_efficiency_0".equals(tag)) {
            return new DashboardManagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_declaration_efficiency is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTDEMANDREPORTDETAIL: {
          if ("layout/fragment_demand_report_detail_0".equals(tag)) {
            return new DemandItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_demand_report_detail is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTDYNAMICFORMVIEWCLIENTREPORT: {
          if ("layout/fragment_dynamic_form_view_client_report_0".equals(tag)) {
            return new DynamicReportsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dynamic_form_view_client_report is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTEMPLOYEESUMMARY: {
          if ("layout/fragment_employee_summary_0".equals(tag)) {
            return new EmployeeSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_employee_summary is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTEXPENSESMAINSCREEN: {
          if ("layout/fragment_expenses_main_screen_0".equals(tag)) {
            return new ExpensesListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_expenses_main_screen is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTFEEDBACKQUESTIONS: {
          if ("layout/fragment_feedback_questions_0".equals(tag)) {
            return new FeedbackBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback_questions is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTINVENTORY: {
          if ("layout/fragment_inventory_0".equals(tag)) {
            return new InventoryActionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inventory is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTINVENTORYSURVEY: {
          if ("layout/fragment_inventory_survey_0".equals(tag)) {
            return new InventoryCheckBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inventory_survey is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTMAINACTIVITYSURVEY: {
          if ("layout/fragment_main_activity_survey_0".equals(tag)) {
            return new SurveyReportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_activity_survey is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTMAINSTATICWORKFORM: {
          if ("layout/fragment_main_static_work_form_0".equals(tag)) {
            return new StaticReportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_static_work_form is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTMANAGEREQUESTPORTAL: {
          if ("layout/fragment_manage_request_portal_0".equals(tag)) {
            return new ManageRequestsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manage_request_portal is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTMANAGEREQUESTPORTALDETAIL: {
          if ("layout/fragment_manage_request_portal_detail_0".equals(tag)) {
            return new TaskAssignBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manage_request_portal_detail is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTMANAGERAGENTSLOCATIONTRACKING: {
          if ("layout/fragment_manager_agents_location_tracking_0".equals(tag)) {
            return new ManagerAgentsTrackingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manager_agents_location_tracking is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTMANAGERLOCATIONLIST: {
          if ("layout/fragment_manager_location_list_0".equals(tag)) {
            return new LocationListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manager_location_list is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTMANAGERLOCATIONTRACKING: {
          if ("layout/fragment_manager_location_tracking_0".equals(tag)) {
            return new LocationListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manager_location_tracking is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTMANAGERVIEWDETAILATTENDANCE: {
          if ("layout/fragment_manager_view_detail_attendance_0".equals(tag)) {
            return new AttendanceDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manager_view_detail_attendance is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTMARKETINFO: {
          if ("layout/fragment_market_info_0".equals(tag)) {
            return new PromotionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_market_info is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTMEETINGREPORTTEMP23: {
          if ("layout/fragment_meeting_report_temp23_0".equals(tag)) {
            return new StoreEntryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_meeting_report_temp23 is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTMETRICCOUNT: {
          if ("layout/fragment_metric_count_0".equals(tag)) {
            return new DashboardCountsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_metric_count is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTMONEYCOLLECTIONAGREEMENTINVOICE: {
          if ("layout/fragment_money_collection_agreement_invoice_0".equals(tag)) {
            return new AgreementInvoiceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_money_collection_agreement_invoice is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTMONTHLYTOURPALNNER: {
          if ("layout/fragment_monthly_tour_palnner_0".equals(tag)) {
            return new TourPlanButtonsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_monthly_tour_palnner is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTNOTICEBOARDPDFVIEWER: {
          if ("layout/fragment_notice_board_pdf_viewer_0".equals(tag)) {
            return new PdfViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notice_board_pdf_viewer is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTPARTSINVENTORY: {
          if ("layout/fragment_parts_inventory_0".equals(tag)) {
            return new PartsSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_parts_inventory is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTPARTSINVENTORYMAINSCREEN: {
          if ("layout/fragment_parts_inventory_main_screen_0".equals(tag)) {
            return new ExpenseListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_parts_inventory_main_screen is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTPARTSINVENTORYUSEDPRODUCTS: {
          if ("layout/fragment_parts_inventory_used_products_0".equals(tag)) {
            return new InventoryUpdateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_parts_inventory_used_products is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTPERFORMANCE: {
          if ("layout/fragment_performance_0".equals(tag)) {
            return new PerformanceDashboardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_performance is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTPLANOGRAMSURVEY: {
          if ("layout/fragment_planogram_survey_0".equals(tag)) {
            return new PlanogramSurveyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_planogram_survey is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTPRODUCTLIST: {
          if ("layout/fragment_product_list_0".equals(tag)) {
            return new ProductListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_list is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTPROMOTERVIEWSALES: {
          if ("layout/fragment_promoter_view_sales_0".equals(tag)) {
            return new SalesReportBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_promoter_view_sales is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTREPORTTEMP16: {
          if ("layout/fragment_report_temp16_0".equals(tag)) {
            return new DailyEntryMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report_temp16 is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTRESCHEDULETASK: {
          if ("layout/fragment_reschedule_task_0".equals(tag)) {
            return new RescheduleTaskBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reschedule_task is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTRESCHEDULETASKTEMP13: {
          if ("layout/fragment_reschedule_task_temp13_0".equals(tag)) {
            return new RescheduleTaskBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reschedule_task_temp13 is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTRETAILERBRANDS: {
          if ("layout/fragment_retailer_brands_0".equals(tag)) {
            return new BrandsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_retailer_brands is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTRETAILERCATEGORIES: {
          if ("layout/fragment_retailer_categories_0".equals(tag)) {
            return new CategoriesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_retailer_categories is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTRETAILERPRODUCTS: {
          if ("layout/fragment_retailer_products_0".equals(tag)) {
            return new ProductSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_retailer_products is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTRETAILERSTORESELECTION: {
          if ("layout/fragment_retailer_store_selection_0".equals(tag)) {
            return new OrderTakingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_retailer_store_selection is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSAMPLEGIVEN: {
          if ("layout/fragment_sample_given_0".equals(tag)) {
            return new StockInBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sample_given is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSCANBARCODEINVENTORY: {
          if ("layout/fragment_scan_barcode_inventory_0".equals(tag)) {
            return new BarCodeScanBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scan_barcode_inventory is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSHAPEOFSELFSURVEY: {
          if ("layout/fragment_shape_ofself_survey_0".equals(tag)) {
            return new ShareOfShelfBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shape_ofself_survey is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSITEWORKCOMPLETION: {
          if ("layout/fragment_site_work_completion_0".equals(tag)) {
            return new InventoryFormBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_site_work_completion is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSTOCKOUT: {
          if ("layout/fragment_stock_out_0".equals(tag)) {
            return new StockOutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stock_out is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSTOCKREPORTTEMP26: {
          if ("layout/fragment_stock_report_temp26_0".equals(tag)) {
            return new StockUpdateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stock_report_temp26 is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSTORESTOCKINVENTORY: {
          if ("layout/fragment_store_stock_inventory_0".equals(tag)) {
            return new InventoryStoreStockBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_store_stock_inventory is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTTASKSCHEDULEDETAIL: {
          if ("layout/fragment_task_schedule_detail_0".equals(tag)) {
            return new TaskDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task_schedule_detail is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTTASKSCHEDULELIST: {
          if ("layout/fragment_task_schedule_list_0".equals(tag)) {
            return new TasksListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task_schedule_list is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTTASKS: {
          if ("layout/fragment_tasks_0".equals(tag)) {
            return new TaskListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tasks is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTTIMESPENTUSERSUMMARY: {
          if ("layout/fragment_time_spent_user_summary_0".equals(tag)) {
            return new TimeSpentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_time_spent_user_summary is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTTRAVELPLANGNMOTORS: {
          if ("layout/fragment_travel_plan_g_n_motors_0".equals(tag)) {
            return new ExpenseTravelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_travel_plan_g_n_motors is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTUPDATEAGENTDETAILSTEMP14: {
          if ("layout/fragment_update_agent_details_temp14_0".equals(tag)) {
            return new AgentDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_agent_details_temp14 is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTUSERSSALESSUMMARY: {
          if ("layout/fragment_users_sales_summary_0".equals(tag)) {
            return new SalesSummaryBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_users_sales_summary is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTVIEWCLIENTTEMP13: {
          if ("layout/fragment_view_client_temp13_0".equals(tag)) {
            return new ClientFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_view_client_temp13 is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTVIEWORDERSRETAILORDER: {
          if ("layout/fragment_view_orders_retail_order_0".equals(tag)) {
            return new OrderReportsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_view_orders_retail_order is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTVIEWREIMBURSEMENTEXPENSE: {
          if ("layout/fragment_view_reimbursement_expense_0".equals(tag)) {
            return new ExpenseTypesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_view_reimbursement_expense is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTWORKFORMS: {
          if ("layout/fragment_work_forms_0".equals(tag)) {
            return new WorkFormTypeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_work_forms is invalid. Received: " + tag);
        }
        case LAYOUT_GENUSADDEDPCBREPLACEDLISTITEM: {
          if ("layout/genus_added_pcb_replaced_list_item_0".equals(tag)) {
            return new PcbDetailsItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for genus_added_pcb_replaced_list_item is invalid. Received: " + tag);
        }
        case LAYOUT_GENUSLOADDETAILSLISTITEM: {
          if ("layout/genus_load_details_list_item_0".equals(tag)) {
            return new LoadItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for genus_load_details_list_item is invalid. Received: " + tag);
        }
        case LAYOUT_LEAVEBALANCELISTITEM: {
          if ("layout/leave_balance_list_item_0".equals(tag)) {
            return new LeaveBalanceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for leave_balance_list_item is invalid. Received: " + tag);
        }
        case LAYOUT_MERCHANDISERSURVEYORDERDETAILS: {
          if ("layout/merchandiser_survey_order_details_0".equals(tag)) {
            return new PreSellerOrderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for merchandiser_survey_order_details is invalid. Received: " + tag);
        }
        case LAYOUT_PENDINGORDERMONEYCOLLECTIONLISTITEM: {
          if ("layout/pending_order_money_collection_list_item_0".equals(tag)) {
            return new PendingOrderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pending_order_money_collection_list_item is invalid. Received: " + tag);
        }
        case LAYOUT_PRETAILERFRAGMENTMONEYCOLLECTIONRETAILORDER: {
          if ("layout/pretailer_fragment_money_collection_retail_order_0".equals(tag)) {
            return new RetailerOrderCollectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pretailer_fragment_money_collection_retail_order is invalid. Received: " + tag);
        }
        case LAYOUT_PRETAILERFRAGMENTPICKUPDELIVERYPURCHASEORDERS: {
          if ("layout/pretailer_fragment_pickup_delivery_purchase_orders_0".equals(tag)) {
            return new PickupDeliveryOrdersBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pretailer_fragment_pickup_delivery_purchase_orders is invalid. Received: " + tag);
        }
        case LAYOUT_PRETAILERPENDINGORDERMONEYCOLLECTIONLISTITEM: {
          if ("layout/pretailer_pending_order_money_collection_list_item_0".equals(tag)) {
            return new PendingOrderBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for pretailer_pending_order_money_collection_list_item is invalid. Received: " + tag);
        }
        case LAYOUT_REIMBURSEMENTEXPENSEBASEDONTYPELISTITEM: {
          if ("layout/reimbursement_expense_based_on_type_list_item_0".equals(tag)) {
            return new ExpenseCategoryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for reimbursement_expense_based_on_type_list_item is invalid. Received: " + tag);
        }
        case LAYOUT_REPORTITEM: {
          if ("layout/report_item_0".equals(tag)) {
            return new ExpenseCategoryItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for report_item is invalid. Received: " + tag);
        }
        case LAYOUT_RETAILERCATEGORIESCHIPLISTITEM: {
          if ("layout/retailer_categories_chip_list_item_0".equals(tag)) {
            return new ChipBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for retailer_categories_chip_list_item is invalid. Received: " + tag);
        }
        case LAYOUT_RETAILERORDERTASKSLISTITEM: {
          if ("layout/retailer_order_tasks_list_item_0".equals(tag)) {
            return new StoreListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for retailer_order_tasks_list_item is invalid. Received: " + tag);
        }
        case LAYOUT_RETAILEROUTLETDETAILSBOTTOMSHEETDIALOG: {
          if ("layout/retailer_outlet_details_bottom_sheet_dialog_0".equals(tag)) {
            return new TaskAddressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for retailer_outlet_details_bottom_sheet_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_SALESTARGETACHIEVEMENTLISTITEM: {
          if ("layout/sales_target_achievement_list_item_0".equals(tag)) {
            return new AchievementEntryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sales_target_achievement_list_item is invalid. Received: " + tag);
        }
        case LAYOUT_SHAREOFSHELFLISTITEM: {
          if ("layout/share_of_shelf_list_item_0".equals(tag)) {
            return new ShelfCategoryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for share_of_shelf_list_item is invalid. Received: " + tag);
        }
        case LAYOUT_TARGETSANDACHIEVEMENTMONTHSLISTITEM: {
          if ("layout/targets_and_achievement_months_list_item_0".equals(tag)) {
            return new MonthYearBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for targets_and_achievement_months_list_item is invalid. Received: " + tag);
        }
        case LAYOUT_TASKCONSIDATEDREPORTLAYOUT: {
          if ("layout/task_considated_report_layout_0".equals(tag)) {
            return new TasksReportsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for task_considated_report_layout is invalid. Received: " + tag);
        }
        case LAYOUT_TASKDYNAMICREPORTSROWLAYOUT: {
          if ("layout/task_dynamic_reports_row_layout_0".equals(tag)) {
            return new ReportButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for task_dynamic_reports_row_layout is invalid. Received: " + tag);
        }
        case LAYOUT_TOUREXPENSESCATEGORYLISTITEM: {
          if ("layout/tour_expenses_category_list_item_0".equals(tag)) {
            return new ExpenseSwipeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tour_expenses_category_list_item is invalid. Received: " + tag);
        }
        case LAYOUT_TOURPLANNERLISTITEM: {
          if ("layout/tour_planner_list_item_0".equals(tag)) {
            return new MidaLorItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for tour_planner_list_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    if (views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
