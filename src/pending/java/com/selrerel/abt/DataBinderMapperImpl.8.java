package com.selrerel.abt;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.ClientFormBinding;
import app.databinding.OrderReportsBinding;
import app.databinding.RewardPointsBinding;
import app.databinding.RewardPointsBinding2;
import app.databinding.ItemPointsBinding;
import app.databinding.PointsRedeemedItemBinding;
import app.databinding.ProductTotalsBinding;
import app.databinding.ExpenseTypesBinding;
import app.databinding.SearchReportBindingImpl;
import app.databinding.WorkFormTypeBinding;
import app.databinding.StoreLocationBinding;
import app.databinding.MoneyCollectionBinding3;
import app.databinding.PickUpDeliveryBinding2;
import app.databinding.WorkPlanBinding2;
import app.databinding.LocationBinding;
import app.databinding.MoneyCollectionBinding4;
import app.databinding.PrescriptionBinding;
import app.databinding.SaleReturnItemBinding;
import app.databinding.TodayPlannerItemBinding4;
import app.databinding.NoticeBoardItemBinding;
import app.databinding.PcbDetailsItemBinding;
import app.databinding.ManagerUserRowBinding;
import app.databinding.NotificationItemBinding;
import app.databinding.LoadItemBinding;
import app.databinding.TaskScheduleItemBinding;
import app.databinding.ConcreteWorkOrderFormBinding;
import app.databinding.GeoTagFormBinding;
import app.databinding.SelectableItemBinding;
import app.databinding.AgentOutletsCountBinding;
import app.databinding.HolidayItemBinding;
import app.databinding.LocationItemBinding;
import app.databinding.DynamicReportBinding;
import app.databinding.IndentReportItemBinding2;
import app.databinding.AttendanceItemBinding;
import app.databinding.OutletsCountItemBinding;
import app.databinding.ItemProductBinding;
import app.databinding.AttendanceItemBinding2;
import app.databinding.OutletsCountBinding;
import app.databinding.InvoiceReportItemBinding;
import app.databinding.TodayPlannerItemBinding2;
import app.databinding.QuotationPartServiceBinding;
import app.databinding.OutletInfoBinding;
import app.databinding.LeaveApprovalBinding;
import app.databinding.LeaveBalanceBinding;
import app.databinding.PreSellerOrderBinding;
import app.databinding.PendingOrderBinding;
import app.databinding.LeaderBoardItemBinding;
import app.databinding.LedgerItemBindingImpl;
import app.databinding.MerchandiserFormBindingImpl;
import app.databinding.PickupDeliveryItemBindingImpl;

/**
 * Maps layout ids to generated binding classes for the Android data binding library. Each layout
 * id has exactly one binding class, so the class named in each case must match the layout in its
 * tag string.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 301 to 350 after checking the root view's layout tag.
  private final ViewDataBinding createBinding2(DataBindingComponent root, View view, int layoutId,
      Object tag) {
        // Each case accepts only the layout whose tag it expects. A view inflated from a different
        // layout (or one with no tag) fails loudly here instead of being bound to fields that do
        // not exist in it.
        switch (layoutId) {
          // Each tag has the form "layout/<name>_0". The "layout/" prefix marks the default
          // resource folder and "_0" marks the first layout variant. A tag from another folder or
          // variant of the same layout is rejected by this check.
          case 301: {
            // The constant is placed on the left of equals so that a null tag yields false and
            // reaches the throw below, rather than a NullPointerException.
            if ("layout/fragment_view_client_temp13_0".equals(tag)) {
              return new ClientFormBinding(root, view);
            }
            // The message repeats the layout name without the prefix and suffix and appends the
            // received tag. A tag of null prints as "null", so a view missing its root tag can be
            // told apart from a mismatched one.
            throw new IllegalArgumentException("The tag for fragment_view_client_temp13 is invalid. Received: " + tag);
          }
          case 302: {
            if ("layout/fragment_view_orders_retail_order_0".equals(tag)) {
              return new OrderReportsBinding(root, view);
            }
            throw new IllegalArgumentException("The tag for fragment_view_orders_retail_order is invalid. Received: " + tag);
          }
          case 303: {
            if ("layout/fragment_view_points_gifts_list_item_0".equals(tag)) {
              return new RewardPointsBinding(root, view);
            }
            throw new IllegalArgumentException("The tag for fragment_view_points_gifts_list_item is invalid. Received: " + tag);
          }
          case 304: {
            if ("layout/fragment_view_points_history_0".equals(tag)) {
              return new RewardPointsBinding2(root, view);
            }
            throw new IllegalArgumentException("The tag for fragment_view_points_history is invalid. Received: " + tag);
          }
          case 305: {
            if ("layout/fragment_view_points_list_item_0".equals(tag)) {
              return new ItemPointsBinding(root, view);
            }
            throw new IllegalArgumentException("The tag for fragment_view_points_list_item is invalid. Received: " + tag);
          }
          case 306: {
            if ("layout/fragment_view_points_redemption_list_item_0".equals(tag)) {
              return new PointsRedeemedItemBinding(root, view);
            }
            throw new IllegalArgumentException("The tag for fragment_view_points_redemption_list_item is invalid. Received: " + tag);
          }
          case 307: {
            if ("layout/fragment_view_points_schemes_list_item_0".equals(tag)) {
              return new ProductTotalsBinding(root, view);
            }
            throw new IllegalArgumentException("The tag for fragment_view_points_schemes_list_item is invalid. Received: " + tag);
          }
          case 308: {
            // The binding class names do not always follow the layout names. Here a reimbursement
            // expense layout uses ExpenseTypesBinding, and case 307 pairs a schemes list item with
            // ProductTotalsBinding. Keep each pairing as written when editing, because callers
            // cast the result to the class built here.
            if ("layout/fragment_view_reimbursement_expense_0".equals(tag)) {
              return new ExpenseTypesBinding(root, view);
            }
            throw new IllegalArgumentException("The tag for fragment_view_reimbursement_expense is invalid. Received: " + tag);
          }
          case 309: {
            if ("layout/fragment_view_t23_report_count_0".equals(tag)) {
              // Some cases build a class ending in Impl while most do not. The constructor shown
              // is the one called for this layout, and swapping it for a similarly named class
              // would bind a different field set.
              return new SearchReportBindingImpl(root, view);
            }
            throw new IllegalArgumentException("The tag for fragment_view_t23_report_count is invalid. Received: " + tag);
          }
          case 310: {
            if ("layout/fragment_work_forms_0".equals(tag)) {
              return new WorkFormTypeBinding(root, view);
            }
            throw new IllegalArgumentException("The tag for fragment_work_forms is invalid. Received: " + tag);
          }
          case 311: {
            if ("layout/fragment_work_plan_0".equals(tag)) {
              // Several layouts share a base name with a numeric suffix, such as WorkPlanBinding2,
              // RewardPointsBinding2 and MoneyCollectionBinding3 and 4. These numbered classes are
              // distinct, and each is tied only to the layout in its own case.
              return new WorkPlanBinding2(root, view);
            }
            throw new IllegalArgumentException("The tag for fragment_work_plan is invalid. Received: " + tag);
          }
          case 312: {
            if ("layout/genus_added_action_taken_list_items_0".equals(tag)) {
              return new SaleReturnItemBinding(root, view);
            }
            throw new IllegalArgumentException("The tag for genus_added_action_taken_list_items is invalid. Received: " + tag);
          }
          case 313: {
            if ("layout/genus_added_pcb_replaced_list_item_0".equals(tag)) {
              return new PcbDetailsItemBinding(root, view);
            }
            throw new IllegalArgumentException("The tag for genus_added_pcb_replaced_list_item is invalid. Received: " + tag);
          }
          case 314: {
            if ("layout/genus_load_details_list_item_0".equals(tag)) {
              return new LoadItemBinding(root, view);
            }
            throw new IllegalArgumentException("The tag for genus_load_details_list_item is invalid. Received: " + tag);
          }
          case 315: {
            if ("layout/geo_tag_fragment_0".equals(tag)) {
              return new GeoTagFormBinding(root, view);
            }
            throw new IllegalArgumentException("The tag for geo_tag_fragment is invalid. Received: " + tag);
          }
          case 316: {
            if ("layout/holiday_calender_list_item_0".equals(tag)) {
              return new HolidayItemBinding(root, view);
            }
            throw new IllegalArgumentException("The tag for holiday_calender_list_item is invalid. Received: " + tag);
          }
          case 317: {
            if ("layout/indent_report_row_layout_0".equals(tag)) {
              return new IndentReportItemBinding2(root, view);
            }
            throw new IllegalArgumentException("The tag for indent_report_row_layout is invalid. Received: " + tag);
          }
          case 318: {
            if ("layout/inventory_check_survey_list_item_0".equals(tag)) {
              return new ItemProductBinding(root, view);
            }
            throw new IllegalArgumentException("The tag for inventory_check_survey_list_item is invalid. Received: " + tag);
          }
          case 319: {
            if ("layout/invoice_report_details_list_item_0".equals(tag)) {
              return new InvoiceReportItemBinding(root, view);
            }
            throw new IllegalArgumentException("The tag for invoice_report_details_list_item is invalid. Received: " + tag);
          }
          case 320: {
            if ("layout/leader_board_row_layout_0".equals(tag)) {
              return new LeaderBoardItemBinding(root, view);
            }
            throw new IllegalArgumentException("The tag for leader_board_row_layout is invalid. Received: " + tag);
          }
          case 321: {
            if ("layout/leave_balance_list_item_0".equals(tag)) {
              return new LeaveBalanceBinding(root, view);
            }
            throw new IllegalArgumentException("The tag for leave_balance_list_item is invalid. Received: " + tag);
          }
          case 322: {
            if ("layout/ledger_row_layout_0".equals(tag)) {
              return new LedgerItemBindingImpl(root, view);
            }
            throw new IllegalArgumentException("The tag for ledger_row_layout is invalid. Received: " + tag);
          }
          case 323: {
            if ("layout/liebherr_store_selection_item_0".equals(tag)) {
              return new StoreLocationBinding(root, view);
            }
            throw new IllegalArgumentException("The tag for liebherr_store_selection_item is invalid. Received: " + tag);
          }
          case 324: {
            if ("layout/location_punch_fragment_0".equals(tag)) {
              return new LocationBinding(root, view);
            }
            throw new IllegalArgumentException("The tag for location_punch_fragment is invalid. Received: " + tag);
          }
          case 325: {
            if ("layout/manage_request_portal_list_item_0".equals(tag)) {
              // Numbered planner bindings are spread across ids 325 (TodayPlannerItemBinding4) and
              // 332 (TodayPlannerItemBinding2). Reordering cases is harmless, but changing which
              // number goes with which id is not.
              return new TodayPlannerItemBinding4(root, view);
            }
            throw new IllegalArgumentException("The tag for manage_request_portal_list_item is invalid. Received: " + tag);
          }
          case 326: {
            if ("layout/manage_user_admin_row_layout_0".equals(tag)) {
              return new ManagerUserRowBinding(root, view);
            }
            throw new IllegalArgumentException("The tag for manage_user_admin_row_layout is invalid. Received: " + tag);
          }
          case 327: {
            if ("layout/manage_visits_row_layout_0".equals(tag)) {
              return new TaskScheduleItemBinding(root, view);
            }
            throw new IllegalArgumentException("The tag for manage_visits_row_layout is invalid. Received: " + tag);
          }
          case 328: {
            if ("layout/manager_agents_checkbox_list_item_0".equals(tag)) {
              return new SelectableItemBinding(root, view);
            }
            throw new IllegalArgumentException("The tag for manager_agents_checkbox_list_item is invalid. Received: " + tag);
          }
          case 329: {
            if ("layout/manager_agents_location_tracking_list_item_0".equals(tag)) {
              return new LocationItemBinding(root, view);
            }
            throw new IllegalArgumentException("The tag for manager_agents_location_tracking_list_item is invalid. Received: " + tag);
          }
          case 330: {
            if ("layout/manager_attendance_detail_view_list_item_0".equals(tag)) {
              return new AttendanceItemBinding(root, view);
            }
            throw new IllegalArgumentException("The tag for manager_attendance_detail_view_list_item is invalid. Received: " + tag);
          }
          case 331: {
            if ("layout/manager_attendance_view_list_item_0".equals(tag)) {
              return new AttendanceItemBinding2(root, view);
            }
            throw new IllegalArgumentException("The tag for manager_attendance_view_list_item is invalid. Received: " + tag);
          }
          case 332: {
            if ("layout/manager_location_tracking_list_item_0".equals(tag)) {
              return new TodayPlannerItemBinding2(root, view);
            }
            throw new IllegalArgumentException("The tag for manager_location_tracking_list_item is invalid. Received: " + tag);
          }
          case 333: {
            if ("layout/manager_view_cleints_row_layout_0".equals(tag)) {
              return new OutletInfoBinding(root, view);
            }
            throw new IllegalArgumentException("The tag for manager_view_cleints_row_layout is invalid. Received: " + tag);
          }
          case 334: {
            if ("layout/merchandiser_survey_order_details_0".equals(tag)) {
              return new PreSellerOrderBinding(root, view);
            }
            throw new IllegalArgumentException("The tag for merchandiser_survey_order_details is invalid. Received: " + tag);
          }
          case 335: {
            if ("layout/merchandiser_survey_report_details_0".equals(tag)) {
              return new MerchandiserFormBindingImpl(root, view);
            }
            throw new IllegalArgumentException("The tag for merchandiser_survey_report_details is invalid. Received: " + tag);
          }
          case 336: {
            if ("layout/money_collection_type_cash_0".equals(tag)) {
              // Cash and cheque collection use adjacent ids 336 and 337 with separate binding
              // classes. A view inflated from one layout cannot be bound with the other's class,
              // because the tag check rejects it.
              return new MoneyCollectionBinding3(root, view);
            }
            throw new IllegalArgumentException("The tag for money_collection_type_cash is invalid. Received: " + tag);
          }
          case 337: {
            if ("layout/money_collection_type_cheque_0".equals(tag)) {
              return new MoneyCollectionBinding4(root, view);
            }
            throw new IllegalArgumentException("The tag for money_collection_type_cheque is invalid. Received: " + tag);
          }
          case 338: {
            if ("layout/notice_board_item_0".equals(tag)) {
              return new NoticeBoardItemBinding(root, view);
            }
            throw new IllegalArgumentException("The tag for notice_board_item is invalid. Received: " + tag);
          }
          case 339: {
            if ("layout/notification_count_detail_row_layout_0".equals(tag)) {
              return new NotificationItemBinding(root, view);
            }
            throw new IllegalArgumentException("The tag for notification_count_detail_row_layout is invalid. Received: " + tag);
          }
          case 340: {
            // Case 340 names the olive site work order item layout but builds
            // ConcreteWorkOrderFormBinding. Only the tag string decides which layout is accepted
            // here.
            if ("layout/olive_site_work_order_item_0".equals(tag)) {
              return new ConcreteWorkOrderFormBinding(root, view);
            }
            throw new IllegalArgumentException("The tag for olive_site_work_order_item is invalid. Received: " + tag);
          }
          case 341: {
            if ("layout/outlet_count_row_layout_0".equals(tag)) {
              return new AgentOutletsCountBinding(root, view);
            }
            throw new IllegalArgumentException("The tag for outlet_count_row_layout is invalid. Received: " + tag);
          }
          case 342: {
            if ("layout/outlet_visit_dynamic_reports_list_item_0".equals(tag)) {
              return new DynamicReportBinding(root, view);
            }
            throw new IllegalArgumentException("The tag for outlet_visit_dynamic_reports_list_item is invalid. Received: " + tag);
          }
          case 343: {
            if ("layout/outlets_count_by_outlet_type_row_layout_0".equals(tag)) {
              return new OutletsCountItemBinding(root, view);
            }
            throw new IllegalArgumentException("The tag for outlets_count_by_outlet_type_row_layout is invalid. Received: " + tag);
          }
          case 344: {
            if ("layout/outlets_count_by_type_row_layout_0".equals(tag)) {
              return new OutletsCountBinding(root, view);
            }
            throw new IllegalArgumentException("The tag for outlets_count_by_type_row_layout is invalid. Received: " + tag);
          }
          case 345: {
            if ("layout/part_service_add_quotation_item_0".equals(tag)) {
              return new QuotationPartServiceBinding(root, view);
            }
            throw new IllegalArgumentException("The tag for part_service_add_quotation_item is invalid. Received: " + tag);
          }
          case 346: {
            if ("layout/pending_attended_leave_request_list_item_0".equals(tag)) {
              return new LeaveApprovalBinding(root, view);
            }
            throw new IllegalArgumentException("The tag for pending_attended_leave_request_list_item is invalid. Received: " + tag);
          }
          case 347: {
            if ("layout/pending_order_money_collection_list_item_0".equals(tag)) {
              return new PendingOrderBinding(root, view);
            }
            throw new IllegalArgumentException("The tag for pending_order_money_collection_list_item is invalid. Received: " + tag);
          }
          // Ids 348 and 349 both relate to pickup layouts but map to different classes,
          // PickupDeliveryItemBindingImpl and PickUpDeliveryBinding2. Their tags differ only in
          // the middle of the name, so check the full string when editing.
          case 348: {
            if ("layout/pickup_delivery_orders_list_item_0".equals(tag)) {
              return new PickupDeliveryItemBindingImpl(root, view);
            }
            throw new IllegalArgumentException("The tag for pickup_delivery_orders_list_item is invalid. Received: " + tag);
          }
          case 349: {
            if ("layout/pickup_detail_purchase_orders_list_item_0".equals(tag)) {
              return new PickUpDeliveryBinding2(root, view);
            }
            throw new IllegalArgumentException("The tag for pickup_detail_purchase_orders_list_item is invalid. Received: " + tag);
          }
          case 350: {
            // Id 350 is the top of the range this method covers. Adding a layout beyond it needs a
            // case elsewhere, since ids above 350 fall through to the null return.
            if ("layout/prescription_sample_doctor_item_0".equals(tag)) {
              return new PrescriptionBinding(root, view);
            }
            throw new IllegalArgumentException("The tag for prescription_sample_doctor_item is invalid. Received: " + tag);
          }
        }
        // Any id outside 301 to 350 reaches here and returns null instead of throwing. Callers
        // must treat null as "not handled by this range" and not as a failed tag check, which
        // always throws instead.
        return null;
  }

}
