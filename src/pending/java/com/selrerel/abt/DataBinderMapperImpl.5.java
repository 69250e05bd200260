package com.selrerel.abt;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.AddOutletBinding;
import app.databinding.AgreementInvoiceBinding;
import app.databinding.AttendanceDetailBinding;
import app.databinding.ClientReportFilterBinding;
import app.databinding.DashboardCountsBinding;
import app.databinding.DistributorPaymentBinding;
import app.databinding.ExpenseListBinding;
import app.databinding.InspectionFormBinding2;
import app.databinding.InventoryCheckBinding;
import app.databinding.InventoryUpdateBinding;
import app.databinding.LanguageBinding;
import app.databinding.LeadReportBinding;
import app.databinding.LeaderBoardBinding3;
import app.databinding.LeavesBinding;
import app.databinding.LiebherrMarketingTrackerBinding;
import app.databinding.LiebherrSalesVisitBinding;
import app.databinding.LocationListBinding;
import app.databinding.LocationListBinding2;
import app.databinding.ManageRequestsBinding;
import app.databinding.ManageUserBinding;
import app.databinding.ManagerAgentTemp27Binding;
import app.databinding.ManagerAgentsTrackingBinding;
import app.databinding.ManagerAttendanceBinding;
import app.databinding.ManagerAttendanceFragmentBinding;
import app.databinding.MarketingFormBinding;
import app.databinding.MeetingMcReportTemp17Binding;
import app.databinding.MerchandiserSurveyBinding;
import app.databinding.NotificationsBinding;
import app.databinding.OpportunityFormBinding2;
import app.databinding.OutletCountBinding;
import app.databinding.OutletFormBinding2;
import app.databinding.PartsSearchBinding;
import app.databinding.PdfViewBinding;
import app.databinding.PerformanceDashboardBinding;
import app.databinding.PromotionsBinding;
import app.databinding.ReportsBinding;
import app.databinding.RetailerVisitBinding;
import app.databinding.ServiceTrackerReportBinding;
import app.databinding.StaticReportBinding;
import app.databinding.StoreDetailsBinding;
import app.databinding.StoreEntryBinding;
import app.databinding.StoreSalesTargetBinding;
import app.databinding.StoreSurveyBinding;
import app.databinding.SurveyReportBinding;
import app.databinding.TaskAssignBinding;
import app.databinding.TaskFormBinding4;
import app.databinding.TaskReportsBinding;
import app.databinding.TourPlanButtonsBinding;
import app.databinding.VehicleFormBinding;
import app.databinding.WorkFormsBinding;

/**
 * Maps layout ids to their binding classes. Each layout is checked against the tag its root view
 * carries before its binding is built, so a view that came from a different layout cannot be
 * wrapped by the wrong binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 151-200 after checking the root view's tag.
  private final ViewDataBinding createLayoutBinding2(DataBindingComponent viewBinding, View v, int localizedLayoutId, Object tag) {
    // Each case pairs one layout id with exactly one expected root tag and one binding class. The
    // id chooses the branch and the tag only confirms it. A view whose tag belongs to another
    // layout in this range is rejected, never rerouted to the matching case. Renumbering a case
    // without changing its tag string breaks inflation for that layout.
    switch (localizedLayoutId) {
        case  151: {
          // The tag string must match exactly, including the "layout/" prefix and the "_0" suffix.
          // String.equals on a null tag returns false, so a root view with no tag falls through to
          // the exception below rather than to a NullPointerException.
          if ("layout/fragment_inventory_survey_0".equals(tag)) {
            return new InventoryCheckBinding(viewBinding, v);
          }
          // Every case throws instead of returning null when the tag does not match. A wrong tag
          // on a known id therefore fails loudly with the received value, and the caller never
          // treats it as an unhandled id. The message names the layout without the "layout/"
          // prefix or the "_0" suffix, so it differs from the compared string.
          throw new IllegalArgumentException("The tag for fragment_inventory_survey is invalid. Received: " + tag);
        }
        case  152: {
          if ("layout/fragment_language_0".equals(tag)) {
            return new LanguageBinding(viewBinding, v);
          }
          throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
        }
        case  153: {
          // "mangement" must match the stored tag character for character. Any change has to be
          // made in both places at once.
          if ("layout/fragment_lead_mangement_report_0".equals(tag)) {
            return new LeadReportBinding(viewBinding, v);
          }
          throw new IllegalArgumentException("The tag for fragment_lead_mangement_report is invalid. Received: " + tag);
        }
        case  154: {
          if ("layout/fragment_leader_board_0".equals(tag)) {
            return new LeaderBoardBinding3(viewBinding, v);
          }
          throw new IllegalArgumentException("The tag for fragment_leader_board is invalid. Received: " + tag);
        }
        case  155: {
          if ("layout/fragment_leave_0".equals(tag)) {
            return new LeavesBinding(viewBinding, v);
          }
          throw new IllegalArgumentException("The tag for fragment_leave is invalid. Received: " + tag);
        }
        case  156: {
          if ("layout/fragment_liebherr_marketing_tracker_0".equals(tag)) {
            return new LiebherrMarketingTrackerBinding(viewBinding, v);
          }
          throw new IllegalArgumentException("The tag for fragment_liebherr_marketing_tracker is invalid. Received: " + tag);
        }
        case  157: {
          if ("layout/fragment_liebherr_sales_visit_report_0".equals(tag)) {
            return new LiebherrSalesVisitBinding(viewBinding, v);
          }
          throw new IllegalArgumentException("The tag for fragment_liebherr_sales_visit_report is invalid. Received: " + tag);
        }
        case  158: {
          if ("layout/fragment_liebherr_service_tracker_report_0".equals(tag)) {
            return new ServiceTrackerReportBinding(viewBinding, v);
          }
          throw new IllegalArgumentException("The tag for fragment_liebherr_service_tracker_report is invalid. Received: " + tag);
        }
        case  159: {
          if ("layout/fragment_liebherr_store_details_0".equals(tag)) {
            return new StoreDetailsBinding(viewBinding, v);
          }
          throw new IllegalArgumentException("The tag for fragment_liebherr_store_details is invalid. Received: " + tag);
        }
        case  160: {
          if ("layout/fragment_liebherr_store_sales_target_0".equals(tag)) {
            return new StoreSalesTargetBinding(viewBinding, v);
          }
          throw new IllegalArgumentException("The tag for fragment_liebherr_store_sales_target is invalid. Received: " + tag);
        }
        case  161: {
          if ("layout/fragment_main_activity_survey_0".equals(tag)) {
            return new SurveyReportBinding(viewBinding, v);
          }
          throw new IllegalArgumentException("The tag for fragment_main_activity_survey is invalid. Received: " + tag);
        }
        case  162: {
          if ("layout/fragment_main_dynamic_work_form_0".equals(tag)) {
            return new WorkFormsBinding(viewBinding, v);
          }
          throw new IllegalArgumentException("The tag for fragment_main_dynamic_work_form is invalid. Received: " + tag);
        }
        case  163: {
          if ("layout/fragment_main_static_work_form_0".equals(tag)) {
            return new StaticReportBinding(viewBinding, v);
          }
          throw new IllegalArgumentException("The tag for fragment_main_static_work_form is invalid. Received: " + tag);
        }
        case  164: {
          if ("layout/fragment_manage_request_portal_0".equals(tag)) {
            return new ManageRequestsBinding(viewBinding, v);
          }
          throw new IllegalArgumentException("The tag for fragment_manage_request_portal is invalid. Received: " + tag);
        }
        case  165: {
          if ("layout/fragment_manage_request_portal_detail_0".equals(tag)) {
            // The first id in this method's range. Ids below 151 are not handled here and fall
            // through to the null return.
            return new TaskAssignBinding(viewBinding, v);
          }
          throw new IllegalArgumentException("The tag for fragment_manage_request_portal_detail is invalid. Received: " + tag);
        }
        case  166: {
          if ("layout/fragment_manage_user_admin_0".equals(tag)) {
            return new ManageUserBinding(viewBinding, v);
          }
          throw new IllegalArgumentException("The tag for fragment_manage_user_admin is invalid. Received: " + tag);
        }
        case  167: {
          if ("layout/fragment_manage_visits_0".equals(tag)) {
            return new TaskReportsBinding(viewBinding, v);
          }
          // Layout ids do not follow class names. Here the detail layout of the request portal is
          // bound by TaskAssignBinding, so the class name cannot be used to find the case for a
          // layout.
          throw new IllegalArgumentException("The tag for fragment_manage_visits is invalid. Received: " + tag);
        }
        case  168: {
          if ("layout/fragment_manage_visits_detail_0".equals(tag)) {
            return new TaskFormBinding4(viewBinding, v);
          }
          throw new IllegalArgumentException("The tag for fragment_manage_visits_detail is invalid. Received: " + tag);
        }
        // Ids 173 and 174 map to two separate binding classes, LocationListBinding and
        // LocationListBinding2. Changing either case's class swaps the views each binding expects
        // to find.
        case  169: {
          if ("layout/fragment_manager_agent_temp27_0".equals(tag)) {
            return new ManagerAgentTemp27Binding(viewBinding, v);
          }
          throw new IllegalArgumentException("The tag for fragment_manager_agent_temp27 is invalid. Received: " + tag);
        }
        case  170: {
          if ("layout/fragment_manager_agents_0".equals(tag)) {
            // Ids 181 and 182 both end in temp17 but bind different classes. Only the case number
            // and the exact tag tell them apart.
            return new ManagerAttendanceBinding(viewBinding, v);
          }
          // Ids 183 and 193 both refer to onsite_demo_report_temp16. The meeting variant at 183
          // builds RetailerVisitBinding and the plain one at 193 builds AddOutletBinding.
          throw new IllegalArgumentException("The tag for fragment_manager_agents is invalid. Received: " + tag);
        }
        case  171: {
          if ("layout/fragment_manager_agents_location_tracking_0".equals(tag)) {
            return new ManagerAgentsTrackingBinding(viewBinding, v);
          }
          throw new IllegalArgumentException("The tag for fragment_manager_agents_location_tracking is invalid. Received: " + tag);
        }
        case  172: {
          if ("layout/fragment_manager_attendance_0".equals(tag)) {
            return new ManagerAttendanceFragmentBinding(viewBinding, v);
          }
          throw new IllegalArgumentException("The tag for fragment_manager_attendance is invalid. Received: " + tag);
        }
        // Ids 197, 198 and 199 are three layouts that share the fragment_parts_inventory prefix.
        // Each has its own binding class, and only the full tag decides which one a view may use.
        case  173: {
          if ("layout/fragment_manager_location_list_0".equals(tag)) {
            return new LocationListBinding(viewBinding, v);
          }
          throw new IllegalArgumentException("The tag for fragment_manager_location_list is invalid. Received: " + tag);
        }
        case  174: {
          if ("layout/fragment_manager_location_tracking_0".equals(tag)) {
            return new LocationListBinding2(viewBinding, v);
          }
          throw new IllegalArgumentException("The tag for fragment_manager_location_tracking is invalid. Received: " + tag);
        }
        case  175: {
          if ("layout/fragment_manager_view_clients_0".equals(tag)) {
            return new ClientReportFilterBinding(viewBinding, v);
          }
          throw new IllegalArgumentException("The tag for fragment_manager_view_clients is invalid. Received: " + tag);
        }
        case  176: {
          if ("layout/fragment_manager_view_detail_attendance_0".equals(tag)) {
            return new AttendanceDetailBinding(viewBinding, v);
          }
          throw new IllegalArgumentException("The tag for fragment_manager_view_detail_attendance is invalid. Received: " + tag);
        }
        case  177: {
          if ("layout/fragment_mandatory_report_0".equals(tag)) {
            return new InspectionFormBinding2(viewBinding, v);
          }
          throw new IllegalArgumentException("The tag for fragment_mandatory_report is invalid. Received: " + tag);
        }
        case  178: {
          if ("layout/fragment_market_info_0".equals(tag)) {
            return new PromotionsBinding(viewBinding, v);
          }
          throw new IllegalArgumentException("The tag for fragment_market_info is invalid. Received: " + tag);
        }
        case  179: {
          if ("layout/fragment_marketing_form_0".equals(tag)) {
            return new MarketingFormBinding(viewBinding, v);
          }
          throw new IllegalArgumentException("The tag for fragment_marketing_form is invalid. Received: " + tag);
        }
        case  180: {
          if ("layout/fragment_masafi_survey_report_0".equals(tag)) {
            return new StoreSurveyBinding(viewBinding, v);
          }
          throw new IllegalArgumentException("The tag for fragment_masafi_survey_report is invalid. Received: " + tag);
        }
        case  181: {
          if ("layout/fragment_mc_report_temp17_0".equals(tag)) {
            return new OutletFormBinding2(viewBinding, v);
          }
          throw new IllegalArgumentException("The tag for fragment_mc_report_temp17 is invalid. Received: " + tag);
        }
        case  182: {
          if ("layout/fragment_meeting_mc_report_temp17_0".equals(tag)) {
            return new MeetingMcReportTemp17Binding(viewBinding, v);
          }
          throw new IllegalArgumentException("The tag for fragment_meeting_mc_report_temp17 is invalid. Received: " + tag);
        }
        case  183: {
          if ("layout/fragment_meeting_onsite_demo_report_temp16_0".equals(tag)) {
            return new RetailerVisitBinding(viewBinding, v);
          }
          throw new IllegalArgumentException("The tag for fragment_meeting_onsite_demo_report_temp16 is invalid. Received: " + tag);
        }
        case  184: {
          if ("layout/fragment_meeting_report_temp23_0".equals(tag)) {
            return new StoreEntryBinding(viewBinding, v);
          }
          throw new IllegalArgumentException("The tag for fragment_meeting_report_temp23 is invalid. Received: " + tag);
        }
        case  185: {
          if ("layout/fragment_merchandiser_survey_report_0".equals(tag)) {
            return new MerchandiserSurveyBinding(viewBinding, v);
          }
          throw new IllegalArgumentException("The tag for fragment_merchandiser_survey_report is invalid. Received: " + tag);
        }
        case  186: {
          if ("layout/fragment_metric_count_0".equals(tag)) {
            return new DashboardCountsBinding(viewBinding, v);
          }
          throw new IllegalArgumentException("The tag for fragment_metric_count is invalid. Received: " + tag);
        }
        case  187: {
          if ("layout/fragment_money_collection_agreement_invoice_0".equals(tag)) {
            return new AgreementInvoiceBinding(viewBinding, v);
          }
          throw new IllegalArgumentException("The tag for fragment_money_collection_agreement_invoice is invalid. Received: " + tag);
        }
        case  188: {
          if ("layout/fragment_money_collection_retail_order_0".equals(tag)) {
            return new DistributorPaymentBinding(viewBinding, v);
          }
          throw new IllegalArgumentException("The tag for fragment_money_collection_retail_order is invalid. Received: " + tag);
        }
        case  189: {
          // "palnner" is spelled exactly as the layout's tag is spelled. Correcting the spelling
          // here alone makes every view of this layout fail the check.
          if ("layout/fragment_monthly_tour_palnner_0".equals(tag)) {
            return new TourPlanButtonsBinding(viewBinding, v);
          }
          throw new IllegalArgumentException("The tag for fragment_monthly_tour_palnner is invalid. Received: " + tag);
        }
        case  190: {
          if ("layout/fragment_new_launch_price_promotion_0".equals(tag)) {
            return new VehicleFormBinding(viewBinding, v);
          }
          throw new IllegalArgumentException("The tag for fragment_new_launch_price_promotion is invalid. Received: " + tag);
        }
        case  191: {
          if ("layout/fragment_notice_board_pdf_viewer_0".equals(tag)) {
            return new PdfViewBinding(viewBinding, v);
          }
          throw new IllegalArgumentException("The tag for fragment_notice_board_pdf_viewer is invalid. Received: " + tag);
        }
        case  192: {
          if ("layout/fragment_notification_count_detail_0".equals(tag)) {
            return new NotificationsBinding(viewBinding, v);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_count_detail is invalid. Received: " + tag);
        }
        case  193: {
          if ("layout/fragment_onsite_demo_report_temp16_0".equals(tag)) {
            return new AddOutletBinding(viewBinding, v);
          }
          throw new IllegalArgumentException("The tag for fragment_onsite_demo_report_temp16 is invalid. Received: " + tag);
        }
        case  194: {
          if ("layout/fragment_opportunity_0".equals(tag)) {
            return new OpportunityFormBinding2(viewBinding, v);
          }
          throw new IllegalArgumentException("The tag for fragment_opportunity is invalid. Received: " + tag);
        }
        case  195: {
          if ("layout/fragment_outlet_count_0".equals(tag)) {
            return new OutletCountBinding(viewBinding, v);
          }
          throw new IllegalArgumentException("The tag for fragment_outlet_count is invalid. Received: " + tag);
        }
        case  196: {
          if ("layout/fragment_outlet_count_by_type_0".equals(tag)) {
            return new ReportsBinding(viewBinding, v);
          }
          throw new IllegalArgumentException("The tag for fragment_outlet_count_by_type is invalid. Received: " + tag);
        }
        case  197: {
          if ("layout/fragment_parts_inventory_0".equals(tag)) {
            return new PartsSearchBinding(viewBinding, v);
          }
          throw new IllegalArgumentException("The tag for fragment_parts_inventory is invalid. Received: " + tag);
        }
        case  198: {
          if ("layout/fragment_parts_inventory_main_screen_0".equals(tag)) {
            return new ExpenseListBinding(viewBinding, v);
          }
          throw new IllegalArgumentException("The tag for fragment_parts_inventory_main_screen is invalid. Received: " + tag);
        }
        case  199: {
          if ("layout/fragment_parts_inventory_used_products_0".equals(tag)) {
            return new InventoryUpdateBinding(viewBinding, v);
          }
          throw new IllegalArgumentException("The tag for fragment_parts_inventory_used_products is invalid. Received: " + tag);
        }
        case  200: {
          if ("layout/fragment_performance_0".equals(tag)) {
            return new PerformanceDashboardBinding(viewBinding, v);
          }
          throw new IllegalArgumentException("The tag for fragment_performance is invalid. Received: " + tag);
        }
    }
    // Reached only when the id falls outside 151-200. A null return is not an error here: it tells
    // the caller that this range holds no binding for the id, so no exception is thrown for an id
    // this method does not own.
    return null;
  }

}
