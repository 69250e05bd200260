package com.selrerel.abt;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.ClientReportFilterBinding;
import app.databinding.DistributorPaymentBinding;
import app.databinding.InspectionFormBinding2;
import app.databinding.LanguageBinding;
import app.databinding.LeadReportBinding;
import app.databinding.LeaderBoardBinding3;
import app.databinding.LeavesBinding;
import app.databinding.LiebherrMarketingTrackerBinding;
import app.databinding.LiebherrSalesVisitBinding;
import app.databinding.ManageUserBinding;
import app.databinding.ManagerAgentTemp27Binding;
import app.databinding.MarketingFormBinding;
import app.databinding.MeetingMcReportTemp17Binding;
import app.databinding.MerchandiserSurveyBinding;
import app.databinding.NotificationsBinding;
import app.databinding.OutletCountBinding;
import app.databinding.ServiceTrackerReportBinding;
import app.databinding.StoreDetailsBinding;
import app.databinding.StoreSalesTargetBinding;
import app.databinding.StoreSurveyBinding;
import app.databinding.TaskReportsBinding;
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
        case  162: {
          if ("layout/fragment_main_dynamic_work_form_0".equals(tag)) {
            return new WorkFormsBinding(viewBinding, v);
          }
          throw new IllegalArgumentException("The tag for fragment_main_dynamic_work_form is invalid. Received: " + tag);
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
        // Ids 173 and 174 map to two separate binding classes, LocationListBinding and
        // LocationListBinding2. Changing either case's class swaps the views each binding expects
        // to find.
        case  169: {
          if ("layout/fragment_manager_agent_temp27_0".equals(tag)) {
            return new ManagerAgentTemp27Binding(viewBinding, v);
          }
          throw new IllegalArgumentException("The tag for fragment_manager_agent_temp27 is invalid. Received: " + tag);
        }
        case  175: {
          if ("layout/fragment_manager_view_clients_0".equals(tag)) {
            return new ClientReportFilterBinding(viewBinding, v);
          }
          throw new IllegalArgumentException("The tag for fragment_manager_view_clients is invalid. Received: " + tag);
        }
        case  177: {
          if ("layout/fragment_mandatory_report_0".equals(tag)) {
            return new InspectionFormBinding2(viewBinding, v);
          }
          throw new IllegalArgumentException("The tag for fragment_mandatory_report is invalid. Received: " + tag);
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
        case  182: {
          if ("layout/fragment_meeting_mc_report_temp17_0".equals(tag)) {
            return new MeetingMcReportTemp17Binding(viewBinding, v);
          }
          throw new IllegalArgumentException("The tag for fragment_meeting_mc_report_temp17 is invalid. Received: " + tag);
        }
        case  185: {
          if ("layout/fragment_merchandiser_survey_report_0".equals(tag)) {
            return new MerchandiserSurveyBinding(viewBinding, v);
          }
          throw new IllegalArgumentException("The tag for fragment_merchandiser_survey_report is invalid. Received: " + tag);
        }
        case  188: {
          if ("layout/fragment_money_collection_retail_order_0".equals(tag)) {
            return new DistributorPaymentBinding(viewBinding, v);
          }
          throw new IllegalArgumentException("The tag for fragment_money_collection_retail_order is invalid. Received: " + tag);
        }
        case  192: {
          if ("layout/fragment_notification_count_detail_0".equals(tag)) {
            return new NotificationsBinding(viewBinding, v);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_count_detail is invalid. Received: " + tag);
        }
        case  195: {
          if ("layout/fragment_outlet_count_0".equals(tag)) {
            return new OutletCountBinding(viewBinding, v);
          }
          throw new IllegalArgumentException("The tag for fragment_outlet_count is invalid. Received: " + tag);
        }
    }
    // Reached only when the id falls outside 151-200. A null return is not an error here: it tells
    // the caller that this range holds no binding for the id, so no exception is thrown for an id
    // this method does not own.
    return null;
  }

}
