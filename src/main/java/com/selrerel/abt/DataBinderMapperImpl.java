/*
 * Turns a layout resource id and an inflated root view into the matching generated data binding
 * object. getDataBinder looks the resource id up in the static layoutIds table to get an internal
 * index and requires the root view to carry a tag. It then picks one of ten code paths by (index -
 * 1) / 50, each covering a block of up to fifty indices. Each helper switches on the index,
 * compares the tag with one exact string and constructs the binding, throwing on a mismatch and
 * returning null for an index it has no case for. The table is filled once in a static initializer
 * and only read afterwards, and collectDependencies adds the data binding library's own mapper.
 */
package com.selrerel.abt;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import databinding.FragmentDynamicFormViewBinding;
import app.databinding.ProductReceivingBinding;
import app.databinding.ProductReceivingReportTemp18Binding;
import app.databinding.PurchaseOrderBinding5;
import app.databinding.TodayPlannerItemBinding;
import app.databinding.TaskItemBinding;
import app.databinding.OpeningStockItemBindingImpl;
import app.databinding.CheckListBindingImpl;
import app.databinding.OutletOrderBinding;
import app.databinding.OrderEntryBinding;
import app.databinding.WorkPlanTaskBinding;
import app.databinding.WorkPlanBinding2;
import app.databinding.TaskReportBinding2;
import app.databinding.MoneyCollectionBinding2;
import app.databinding.WorkOrderBinding;
import app.databinding.ServiceQuotationBinding;
import app.databinding.QuotationAddBinding;
import app.databinding.PurchaseOrderBinding4;
import app.databinding.AddTaskPlannerBinding;
import app.databinding.TaskPlannerBindingImpl;
import app.databinding.EmployeeAgentBindingImpl;
import app.databinding.OutletTimeSpentItemBinding;
import app.databinding.StringItemBinding;
import app.databinding.StockInventoryBinding;
import app.databinding.AttendanceBinding;
import app.databinding.ReportDetailsItemBindingImpl;
import app.databinding.IndentReportRowBinding2;
import app.databinding.QuotationReportRowBinding;
import app.databinding.TourPlanSummaryBinding2;
import app.databinding.FileUploadBinding;
import app.databinding.SalesReportDetailsBinding2;
import app.databinding.SiteWorkOrderReportBinding2;
import app.databinding.ReturnReportRowBinding;
import app.databinding.RemarksExpenseBinding;
import app.databinding.ProductCardBinding3;
import app.databinding.ProductWiseSalesBinding3;
import app.databinding.SalesReportDetailsBinding3;
import app.databinding.StoreStockItemBinding;
import app.databinding.OutletInfoBinding;
import app.databinding.TaskScheduleItemBinding;
import app.databinding.TaskFormBinding5;
import app.databinding.ExpenseFormBindingImpl;
import app.databinding.TargetAndAchievementPerformanceBindingImpl;
import app.databinding.StockInBinding3;
import app.databinding.SalesInventoryBinding;
import app.databinding.ExpenseFormBinding3;
import app.databinding.AddRetailerBinding;
import app.databinding.StoreSurveyBinding;
import app.databinding.SiteDealerFormBinding;
import app.databinding.SalesVisitBinding;
import app.databinding.AddClientFieldsBinding;
import app.databinding.CustomerReturnEntryBinding;
import app.databinding.PartnerStoreFormBinding;
import app.databinding.CheckListBinding;
import app.databinding.DalnoLiaFormBinding;
import app.databinding.AssetSerialBinding;
import app.databinding.TaskFormBinding;
import app.databinding.AddNewClientBinding2;
import app.databinding.LoginBindingImpl;
import app.databinding.LabelDataRowBinding;
import app.databinding.ReportBindingImpl;
import app.databinding.MediaCaptureBinding;
import app.databinding.SignatureBinding;
import app.databinding.EquipmentGalleryBinding;
import app.databinding.GalleryPhotoBinding;
import app.databinding.EquipmentImageBindingImpl;
import app.databinding.PictureCaptureBinding;
import app.databinding.DynamicFormReportItemBindingImpl;
import app.databinding.DocumentItemBindingImpl;
import app.databinding.DemandReportItemBinding;
import app.databinding.ReportItemBinding;
import app.databinding.EfficiencyDeclarationBinding;
import app.databinding.PowerCutTimingsBindingImpl;
import app.databinding.ActionTakenBindingImpl;
import app.databinding.ClientVisitItemBindingImpl;
import app.databinding.TargetSummaryBindingImpl;
import app.databinding.AddNewOutletBinding;
import app.databinding.AccommodationExpenseBinding2;
import app.databinding.AchievementEntryBinding;
import app.databinding.AddNewAdminBindingImpl;
import app.databinding.AddNewClientBinding;
import app.databinding.AddOutletBinding;
import app.databinding.AddPartBinding;
import app.databinding.AddPartFormBindingImpl;
import app.databinding.AddSiteBinding;
import app.databinding.AddedBrandsRowBindingImpl;
import app.databinding.AddressFormBinding2Impl;
import app.databinding.AddressFormBinding3Impl;
import app.databinding.AdvExpenseBinding;
import app.databinding.AgentDayPlansBindingImpl;
import app.databinding.AgentDetailsBinding;
import app.databinding.AgentSummaryBindingImpl;
import app.databinding.AgreementInvoiceBinding;
import app.databinding.ApprovalItemBinding;
import app.databinding.AssetDetailsBindingImpl;
import app.databinding.AssetFormBinding2;
import app.databinding.AttachmentCardBindingImpl;
import app.databinding.AttendanceCardBindingImpl;
import app.databinding.AttendanceCountRowBinding;
import app.databinding.AttendanceDetailBinding;
import app.databinding.AttendanceSummaryBinding;
import app.databinding.AutoCompleteFormBindingImpl;
import app.databinding.AvailabilityCheckBinding;
import app.databinding.BarCodeScanBinding;
import app.databinding.BaseAddressFormBindingImpl;
import app.databinding.BaseExpenseFormBindingImpl;
import app.databinding.BaseFormBinding2Impl;
import app.databinding.BatteryChargingFormBinding;
import app.databinding.BrandWiseRankingBinding;
import app.databinding.BrandsBinding2;
import app.databinding.ButtonListBindingImpl;
import app.databinding.CabExpenseBinding;
import app.databinding.CameraBinding;
import app.databinding.CampaignBinding;
import app.databinding.CaptionedTextBindingImpl;
import app.databinding.CardEditBindingImpl;
import app.databinding.CardStatsBindingImpl;
import app.databinding.CardSummaryBindingImpl;
import app.databinding.CardViewBinding2;
import app.databinding.CardWithTextBindingImpl;
import app.databinding.CardWithTwoTextsBindingImpl;
import app.databinding.CartBinding;
import app.databinding.CategoriesBinding;
import app.databinding.CategoryListBinding;
import app.databinding.CheckBoxRowBindingImpl;
import app.databinding.CheckInReportDetailsItemBindingImpl;
import app.databinding.CheckListReportBindingImpl;
import app.databinding.ChecklistFormBindingImpl;
import app.databinding.ChipBinding2;
import app.databinding.CityAreaSupervisorBindingImpl;
import app.databinding.ClientDetailsBinding2;
import app.databinding.ClientFormBinding;
import app.databinding.ClientRegistrationBinding;
import app.databinding.ClientSelectionFormBinding;
import app.databinding.CompetitorPriceBinding;
import app.databinding.ConcreteWorkOrderFormBinding;
import app.databinding.ConstrainedFormBindingImpl;
import app.databinding.ConstraintRecyclerBinding2Impl;
import app.databinding.ContactFormBinding2Impl;
import app.databinding.ContactFormBinding3;
import app.databinding.CustomerContactDetailsFragmentBindingImpl;
import app.databinding.DailyEntryMenuBinding;
import app.databinding.DashboardCountsBinding;
import app.databinding.DashboardManagerBinding;
import app.databinding.DateRangeReportBinding;
import app.databinding.DemandItemBinding;
import app.databinding.DetailFormBinding3Impl;
import app.databinding.DetailFormBinding4Impl;
import app.databinding.DetailedFormBindingImpl;
import app.databinding.DoctorFormBinding;
import app.databinding.DualRowFormBindingImpl;
import app.databinding.DynamicFormBindingImpl;
import app.databinding.DynamicReportsBinding;
import app.databinding.EmployeeSummaryBinding;
import app.databinding.EmptyListBindingImpl;
import app.databinding.EntryFormBindingImpl;
import app.databinding.ExpenseBinding;
import app.databinding.ExpenseCategoryItemBinding2;
import app.databinding.ExpenseCategoryItemBinding;
import app.databinding.ExpenseFormBinding5Impl;
import app.databinding.ExpenseFormBinding6;
import app.databinding.ExpenseFormBinding7;
import app.databinding.ExpenseFormBinding8Impl;
import app.databinding.ExpenseItemBinding;
import app.databinding.ExpenseItemBindingBaseImpl;
import app.databinding.ExpenseListBinding;
import app.databinding.ExpenseMiscBinding;
import app.databinding.ExpenseSwipeItemBinding;
import app.databinding.ExpenseTravelBinding;
import app.databinding.ExpenseTypesBinding;
import app.databinding.ExpensesListBinding;
import app.databinding.ExtendedFabCoordinatorBindingImpl;
import app.databinding.ExtendedFabFormBindingImpl;
import app.databinding.FabListBindingImpl;
import app.databinding.FastMovingBinding;
import app.databinding.FeedbackBinding;
import app.databinding.FeedbackQuestionsRowBindingImpl;
import app.databinding.FilterListBindingImpl;
import app.databinding.FormDetailsBindingImpl;
import app.databinding.FormSpinnerCardBindingImpl;
import app.databinding.FormWithListBindingImpl;
import app.databinding.FourButtonBinding2Impl;
import app.databinding.FourTextViewBindingImpl;
import app.databinding.GoodsReceiptBinding;
import app.databinding.IconGridBindingImpl;
import app.databinding.ImageFormBinding3Impl;
import app.databinding.ImageLinearBindingImpl;
import app.databinding.ImageRecyclerBindingImpl;
import app.databinding.PretailerFilterFragmentBinding;
import app.databinding.PriceCheckBinding2;
import app.databinding.FragmentTasksViewReportsBinding;
import app.databinding.ImageTextGridBindingImpl;
import app.databinding.IndentReportItemBinding;
import app.databinding.IndentReportRowBinding3Impl;
import app.databinding.InspectionFormBinding2;
import app.databinding.InspectionFormBinding;
import app.databinding.InventoryActionsBinding;
import app.databinding.InventoryCheckBinding;
import app.databinding.InventoryFormBinding2;
import app.databinding.InventoryStockBinding;
import app.databinding.InventoryStoreStockBinding;
import app.databinding.InventoryUpdateBinding;
import app.databinding.ItemCardBinding2Impl;
import app.databinding.ItemFormBinding2Impl;
import app.databinding.ItemListBindingImpl;
import app.databinding.LanguageFragmentBindingImpl;
import app.databinding.LargeFormBinding4Impl;
import app.databinding.LargeFormBinding7Impl;
import app.databinding.LeaderBoardBinding2Impl;
import app.databinding.LeaderBoardItemBinding;
import app.databinding.LeaderboardItemBinding;
import app.databinding.LeaveApprovalBinding;
import app.databinding.LeaveBalanceBinding;
import app.databinding.LeaveListItemBinding;
import app.databinding.LedgerItemBindingImpl;
import app.databinding.LinearTextQuadBindingImpl;
import app.databinding.LinearThreeTextBindingImpl;
import app.databinding.ListBinding2Impl;
import app.databinding.ListContainerBindingImpl;
import app.databinding.ListFormBinding2Impl;
import app.databinding.ListFormBinding3Impl;
import app.databinding.ListLayoutBinding2Impl;
import app.databinding.ListLayoutBindingImpl;
import app.databinding.ListRowBindingImpl;
import app.databinding.ListScreenBindingImpl;
import app.databinding.LoadItemBinding;
import app.databinding.LocationBinding;
import app.databinding.LocationListBinding2;
import app.databinding.LocationListBinding;
import app.databinding.MainRecyclerBinding;
import app.databinding.ManageRequestsBinding;
import app.databinding.ManageUserAdminBindingImpl;
import app.databinding.ManageVisitsBindingImpl;
import app.databinding.ManagerAgentsBinding;
import app.databinding.ManagerAgentsTrackingBinding;
import app.databinding.SpinnerListBinding2Impl;
import app.databinding.ManagerAttendanceBinding;
import app.databinding.ManagerUserRowBinding;
import app.databinding.ManagerViewClientsBindingImpl;
import app.databinding.MaterialCardImageBindingImpl;
import app.databinding.MerchandiserFormBindingImpl;
import app.databinding.MidaLorItemBinding2;
import app.databinding.MoneyCollectionBinding3;
import app.databinding.MoneyCollectionBinding4;
import app.databinding.MonthYearBinding;
import app.databinding.NineSpinnerBindingImpl;
import app.databinding.NotificationCountDetailBindingImpl;
import app.databinding.NotificationItemBinding;
import app.databinding.ObservationPromotionBinding;
import app.databinding.OpportunityFormBinding2;
import app.databinding.OrderReportsBinding;
import app.databinding.OrderSummaryBindingImpl;
import app.databinding.OrderTakingBinding;
import app.databinding.OutletCountFragmentBindingImpl;
import app.databinding.OutletCountRowBindingImpl;
import app.databinding.OutletFormBinding2;
import app.databinding.OutletFormBinding;
import app.databinding.OutletSelectionBinding;
import app.databinding.OutletsCountByOutletTypeRowBindingImpl;
import app.databinding.OutletsCountByTypeRowBindingImpl;
import app.databinding.PanelDetailsBinding;
import app.databinding.PartsSearchBinding;
import app.databinding.PcbDetailsItemBinding;
import app.databinding.PdfViewBinding;
import app.databinding.PendingOrderBinding2;
import app.databinding.PendingOrderBinding;
import app.databinding.PerformanceDashboardBinding;
import app.databinding.PickUpDeliveryBinding2;
import app.databinding.PickUpDeliveryBinding;
import app.databinding.PickupDeliveryBinding;
import app.databinding.PickupDeliveryItemBindingImpl;
import app.databinding.PickupDeliveryOrderBinding;
import app.databinding.PickupDeliveryOrdersBinding;
import app.databinding.PickupOrderBinding;
import app.databinding.PlanRouteFormBindingImpl;
import app.databinding.PlanogramSurveyBinding;
import app.databinding.PreSellerOrderBinding;
import app.databinding.PrescriptionBinding;
import app.databinding.ProductCardBinding;
import app.databinding.ProductDetailBinding2;
import app.databinding.ProductImageCardBinding;
import app.databinding.ProductCartBinding;
import app.databinding.ProductItemBinding3;
import app.databinding.ProductItemBinding5;
import app.databinding.ProductListBinding;
import app.databinding.ProductOfferBinding;
import app.databinding.ProductSearchBinding;
import app.databinding.ProductTotalsBinding;
import app.databinding.ProductWiseSalesBinding2;
import app.databinding.ProfileCardBindingImpl;
import app.databinding.ProfileEditBindingImpl;
import app.databinding.ProfileFormBinding3Impl;
import app.databinding.ProfileFormBindingImpl;
import app.databinding.PromotionsBinding;
import app.databinding.ProspectiveProductRowBindingImpl;
import app.databinding.PurchaseOrderBinding;
import app.databinding.QuotationBinding;
import app.databinding.RecyclerContainerBinding2Impl;
import app.databinding.RecyclerPanelBindingImpl;
import app.databinding.ReportButtonBinding;
import app.databinding.ReportCardBinding2Impl;
import app.databinding.ReportCountBinding2;
import app.databinding.ReportMenuBinding;
import app.databinding.ReportsBinding;
import app.databinding.RequestFormBinding;
import app.databinding.RescheduleTaskBinding2;
import app.databinding.RescheduleTaskBinding;
import app.databinding.RetailDistributorReportBinding;
import app.databinding.RetailerMenuBinding2;
import app.databinding.RetailerOrderBinding;
import app.databinding.RetailerOrderCollectBinding;
import app.databinding.RetailerOrderItemBinding;
import app.databinding.RetailerOrderStoreDashboardBindingImpl;
import app.databinding.RetailerOrderStoresListBindingImpl;
import app.databinding.RetailerOrderTasksDetailsBindingImpl;
import app.databinding.RetailerOrdersBinding;
import app.databinding.RetailerTaskBinding;
import app.databinding.RetailerVisitBinding;
import app.databinding.ReturnFormBinding;
import app.databinding.RouteOutletSelectionBinding;
import app.databinding.SaleDeclarationBinding;
import app.databinding.SaleItemBinding;
import app.databinding.SalesDeclarationBinding2;
import app.databinding.SalesDeclarationBinding;
import app.databinding.SalesEntryBinding2;
import app.databinding.SalesEntryFormBindingImpl;
import app.databinding.SalesInventoryListItemBinding;
import app.databinding.SalesLeaderBoardBindingImpl;
import app.databinding.SalesPerformanceBindingImpl;
import app.databinding.SalesReportBinding2;
import app.databinding.SalesReportBinding3;
import app.databinding.SalesReportBinding;
import app.databinding.SalesReportDetailsBinding;
import app.databinding.SalesSummaryBinding2;
import app.databinding.SalesSummaryBinding;
import app.databinding.SalesViewBindingImpl;
import app.databinding.ScrollableFormBinding2Impl;
import app.databinding.SearchFilterBindingImpl;
import app.databinding.SearchFormBinding3Impl;
import app.databinding.SearchFormBinding5Impl;
import app.databinding.SearchListBinding3Impl;
import app.databinding.SearchListBinding4Impl;
import app.databinding.SearchReportBindingImpl;
import app.databinding.SectionCardBinding;
import app.databinding.SectionPhotoFormBindingImpl;
import app.databinding.ServiceContractFormBinding;
import app.databinding.ServiceTrackerReportBinding;
import app.databinding.SevenRowBindingImpl;
import app.databinding.ShareOfShelfBinding;
import app.databinding.ShelfCategoryItemBinding;
import app.databinding.SingleButtonBindingImpl;
import app.databinding.SiteWorkOrderBindingImpl;
import app.databinding.SiteWorkOrderReportBinding;
import app.databinding.SpinnerFormBinding5Impl;
import app.databinding.SpinnerFormCardBindingImpl;
import app.databinding.SpinnerTripleBindingImpl;
import app.databinding.StaticReportBinding;
import app.databinding.StatsCardBindingImpl;
import app.databinding.StatsRowBindingImpl;
import app.databinding.StockInBinding2;
import app.databinding.StockInBinding;
import app.databinding.StockMenuBinding;
import app.databinding.StockOutBinding;
import app.databinding.StockOutReportBinding;
import app.databinding.StockReportBinding;
import app.databinding.StockReturnBinding;
import app.databinding.StockSaleBinding;
import app.databinding.StockUpdateBinding;
import app.databinding.StoreEntryBinding;
import app.databinding.StoreListItemBinding;
import app.databinding.StoreLocationBinding;
import app.databinding.StoreSalesTargetBinding;
import app.databinding.StoreSelectorBindingImpl;
import app.databinding.StyleWiseFormBindingImpl;
import app.databinding.SummaryBindingImpl;
import app.databinding.SummaryCardBinding2Impl;
import app.databinding.SummaryCardBindingImpl;
import app.databinding.SurveyAcceptRejectBinding;
import app.databinding.SurveyReportBinding;
import app.databinding.SurveyRmBinding;
import app.databinding.TaDaExpensesBinding;
import app.databinding.TargetAchievedItemBinding;
import app.databinding.TaskAddressBinding;
import app.databinding.TaskAssignBinding;
import app.databinding.TaskDetailsBinding2;
import app.databinding.TaskDetailsBinding;
import app.databinding.TaskDynamicReportsBindingImpl;
import app.databinding.TaskFormBinding4;
import app.databinding.TaskListBinding;
import app.databinding.TaskOutletBinding;
import app.databinding.TaskReportBinding;
import app.databinding.TaskScheduleBinding2;
import app.databinding.TaskScheduleBinding;
import app.databinding.TasksListBinding;
import app.databinding.TasksReportsBinding;
import app.databinding.TelriTecUpdateBinding;
import app.databinding.TextEntryFormBindingImpl;
import app.databinding.TextRowBindingImpl;
import app.databinding.ThreeIconBindingImpl;
import app.databinding.TimeLineUserSummaryRowBindingImpl;
import app.databinding.TimeSpentBinding;
import app.databinding.TitledTextBindingImpl;
import app.databinding.TodayPlannerItemBinding5;
import app.databinding.TodayPlannerItemBindingImpl;
import app.databinding.TourPlanButtonsBinding;
import app.databinding.TourPlanSummaryBinding;
import app.databinding.TrainingBinding;
import app.databinding.TravelExpenseBinding2;
import app.databinding.TravelExpenseBinding;
import app.databinding.TravelJourneyFormBinding;
import app.databinding.TwoButtonBindingImpl;
import app.databinding.TwoButtonFormBindingImpl;
import app.databinding.UpdateManageUserAdminBindingImpl;
import app.databinding.UpdateOpportunityBindingImpl;
import app.databinding.UserSalesSummaryBinding;
import app.databinding.VehicleFormBinding;
import app.databinding.ViewClientMainBindingImpl;
import app.databinding.ViewPointsHistoryBindingImpl;
import app.databinding.VisitBreakBinding;
import app.databinding.VisitRowBinding;
import app.databinding.VoucherScanBinding;
import app.databinding.WorkFormTypeBinding;
import app.databinding.WorkPlanSubmitBinding;

import in.newtel.abt.onthego.R;

/**
 * All lookup state is static and the class declares no instance fields, so any number of instances
 * behave identically. The data binding runtime reaches this class only through the three
 * overridden methods at the end of the class. Every other member exists to support the two
 * getDataBinder variants.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps each data-bound layout resource to its internal index.
  private static final SparseIntArray layoutIds = new SparseIntArray(449);

  static {
    // Keys are R.layout resource ids and values are internal indices starting at 1. Index 0 is
    // never stored, because SparseIntArray.get returns 0 for a missing key and getDataBinder
    // treats any result not above 0 as unknown. The 449 passed to the constructor is only an
    // initial capacity; SparseIntArray grows when more entries are put. This first entry gives
    // index 1, which (1 - 1) / 50 = 0 sends to createBindingForLayout.
    layoutIds.put(R.layout.accepted_parts_inventory_list_item, 1);
    layoutIds.put(R.layout.accepted_parts_main_list_item, 2);
    layoutIds.put(R.layout.activity_otpverification, 3);
    layoutIds.put(R.layout.activity_register, 4);
    // Each value here must match a case label in the helper for its block of fifty. Index 5 sits
    // in block 0, so its case lives in createBindingForLayout, next to a tag string built from
    // this same layout name.
    layoutIds.put(R.layout.add_liebherr_actual_display_item, 5);
    layoutIds.put(R.layout.add_new_client_bank_details, 6);
    layoutIds.put(R.layout.add_new_contact_layout, 7);
    layoutIds.put(R.layout.add_new_doctor_temp25, 8);
    layoutIds.put(R.layout.add_new_equipment_layout, 9);
    // Index 10 is left out of this run and put further down for
    // add_new_outlet_bottom_sheet_dialog. No two layouts share an index, and the code relies on
    // that: a shared index would send both layouts to one switch case, where only one tag string
    // can pass.
    layoutIds.put(R.layout.add_new_outlet_layout, 11);
    layoutIds.put(R.layout.add_outlet_client_bank_details, 12);
    layoutIds.put(R.layout.add_outlets_fragment_template21, 13);
    layoutIds.put(R.layout.add_product_promotion_temp25, 14);
    layoutIds.put(R.layout.add_prospective_retailer_item, 15);
    layoutIds.put(R.layout.add_rm_survey_brand_wise_item, 16);
    layoutIds.put(R.layout.add_rm_survey_fast_moving_item, 17);
    layoutIds.put(R.layout.add_rm_survey_slow_moving_item, 18);
    layoutIds.put(R.layout.add_rm_survey_style_wise_item, 19);
    layoutIds.put(R.layout.add_site_dealer_marketing_form_item, 20);
    layoutIds.put(R.layout.add_site_influencer_name_item, 21);
    // The run skips from 21 to 24 here, and indices 22 and 23 are put later in the block. The
    // order of puts does not matter, because SparseIntArray keeps its keys sorted by resource id
    // and finds them by binary search.
    layoutIds.put(R.layout.add_task_planner_list_item, 24);
    layoutIds.put(R.layout.agent_availability_list_item, 25);
    layoutIds.put(R.layout.agent_day_plan_list_item, 26);
    layoutIds.put(R.layout.agent_get_advance_expense_list_item, 27);
    layoutIds.put(R.layout.agent_leaves_list_item, 28);
    layoutIds.put(R.layout.all_employee_summary_details_item, 29);
    layoutIds.put(R.layout.approval_agent_day_tour_plan_retailer_list_item, 30);
    layoutIds.put(R.layout.approve_correction_list_item, 31);
    // This entry is placed after index 31 but holds index 10; the lookup result is the same
    // wherever the put stands. (10 - 1) / 50 = 0 still sends it to createBindingForLayout, whose
    // case for it is labelled with the literal 10 rather than a named constant.
    layoutIds.put(R.layout.add_new_outlet_bottom_sheet_dialog, 10);
    layoutIds.put(R.layout.add_target_and_achievement_item, 22);
    // Indices 35, 36 and 39 are put here, out of sequence with their neighbours. Their cases in
    // createBindingForLayout use literal labels, so changing a value here means changing that
    // literal as well.
    layoutIds.put(R.layout.bmgf_report_details_list_item, 35);
    layoutIds.put(R.layout.call_closure_action_taken_item, 36);
    layoutIds.put(R.layout.call_closure_power_cut_details_item, 39);
    // Index 53 lies in the second block: (53 - 1) / 50 = 1, so getDataBinder hands it to
    // getViewDataBindingForLayout, not to the helper that handles the neighbouring entries in this
    // list.
    layoutIds.put(R.layout.declaration_efficiency_row_layout, 53);
    layoutIds.put(R.layout.demand_and_sale_report_row_layout, 55);
    layoutIds.put(R.layout.demand_report_row_layout, 56);
    layoutIds.put(R.layout.documents_view_list_item, 61);
    layoutIds.put(R.layout.dynamic_form_report_view_list_item, 62);
    layoutIds.put(R.layout.dynamic_layout_add_camera_image, 64);
    layoutIds.put(R.layout.dynamic_layout_add_camera_multi_image, 65);
    layoutIds.put(R.layout.dynamic_layout_add_gallery_image, 66);
    layoutIds.put(R.layout.dynamic_layout_add_gallery_multi_image, 67);
    layoutIds.put(R.layout.dynamic_layout_add_sign, 68);
    layoutIds.put(R.layout.dynamic_layout_add_video, 69);
    layoutIds.put(R.layout.dynamic_outlet_report, 71);
    layoutIds.put(R.layout.dynamic_outlet_report_item, 72);
    // Index 87 belongs to block 1, since (87 - 1) / 50 = 1, and its case builds LoginBindingImpl
    // once the tag reads layout/forgotpassword_0.
    layoutIds.put(R.layout.forgotpassword, 87);
    layoutIds.put(R.layout.fragment_add_client, 88);
    layoutIds.put(R.layout.fragment_add_new_task_schedule, 92);
    layoutIds.put(R.layout.fragment_assets_repair, 101);
    layoutIds.put(R.layout.fragment_call_closure_genus, 111);
    layoutIds.put(R.layout.fragment_check_list_main_report, 114);
    layoutIds.put(R.layout.fragment_create_report_temp14, 121);
    layoutIds.put(R.layout.fragment_customer_return_entry_temp18, 127);
    layoutIds.put(R.layout.fragment_daily_reject_report_temp18, 130);
    // These entries jump across blocks. 208 and 247 both give a quotient of 4, (208 - 1) / 50 = 4
    // and (247 - 1) / 50 = 4, so createBinding handles them, while the 140 on the next line goes
    // to block 2.
    layoutIds.put(R.layout.fragment_product_receiving_report_temp18, 208);
    layoutIds.put(R.layout.fragment_sales_report_temp18, 247);
    layoutIds.put(R.layout.fragment_dynamic_add_client, 140);
    layoutIds.put(R.layout.fragment_liebherr_sales_visit_report, 157);
    layoutIds.put(R.layout.fragment_liebherr_store_details, 159);
    layoutIds.put(R.layout.fragment_merchandiser_survey_report, 185);
    layoutIds.put(R.layout.fragment_marketing_form, 179);
    layoutIds.put(R.layout.fragment_masafi_survey_report, 180);
    layoutIds.put(R.layout.fragment_prospective_and_retailer_report, 211);
    layoutIds.put(R.layout.fragment_refer_back_edit_expenses, 217);
    layoutIds.put(R.layout.fragment_sales_inventory, 243);
    layoutIds.put(R.layout.fragment_stockouttab2, 268);
    layoutIds.put(R.layout.fragment_target_and_achievement_performance, 272);
    layoutIds.put(R.layout.fragment_tour_expenses_petty_cash, 283);
    layoutIds.put(R.layout.fragment_view_client_detail, 298);
    layoutIds.put(R.layout.manage_visits_row_layout, 327);
    layoutIds.put(R.layout.manager_view_cleints_row_layout, 333);
    // Index 374 goes to block 7, since (374 - 1) / 50 = 7, which internalGetViewDataBinding0
    // serves for indices 351 to 400.
    layoutIds.put(R.layout.product_list_item, 374);
    layoutIds.put(R.layout.product_sale_item, 376);
    layoutIds.put(R.layout.product_wise_sales_row_layout, 377);
    layoutIds.put(R.layout.retailer_flow_products_list_item, 395);
    layoutIds.put(R.layout.retailer_place_order_dialog, 402);
    layoutIds.put(R.layout.return_approval_status_row_layout, 405);
    layoutIds.put(R.layout.site_work_completion_order_item, 416);
    layoutIds.put(R.layout.stockout_item, 422);
    layoutIds.put(R.layout.stock_list_item_temp26, 419);
    layoutIds.put(R.layout.task_schedule_file_upload_list_item, 435);
    layoutIds.put(R.layout.tour_plan_count_summary_row_layout, 440);
    layoutIds.put(R.layout.update_quotation_details_list_item, 442);
    layoutIds.put(R.layout.view_indent_report_sub_row_layout, 444);
    layoutIds.put(R.layout.view_tasks_consolidated_report_item, 446);
    layoutIds.put(R.layout.view_tasks_report_list_item, 447);
    // Index 143 routes to createLayoutBinding. That case constructs
    // FragmentDynamicFormViewBinding, the only class this file imports from the databinding
    // package rather than from app.databinding.
    layoutIds.put(R.layout.fragment_dynamic_form_view, 143);
    layoutIds.put(R.layout.fragment_training, 286);
    layoutIds.put(R.layout.stockinitem, 421);
    layoutIds.put(R.layout.string_row_layout, 424);
    layoutIds.put(R.layout.time_spent_user_summary_row_layout, 437);
    // Index 74 routes to getViewDataBindingForLayout, since (74 - 1) / 50 = 1. That case builds
    // EmployeeAgentBindingImpl, whereas the sub-row layout at index 75 builds
    // AgentSummaryBindingImpl.
    layoutIds.put(R.layout.employee_summary_main_row, 74);
    // Index 23 fills the 22-to-24 gap left earlier in the list. It stays in block 0, and its case
    // in createBindingForLayout is labelled with the literal 23.
    layoutIds.put(R.layout.add_task_planner_item, 23);
    layoutIds.put(R.layout.fragment_tasks_planner, 278);
    layoutIds.put(R.layout.fragment_tasks_view_reports, 279);
    // Index 408 is handled in block 8, because (408 - 1) / 50 = 8, by getBinding401To449.
    layoutIds.put(R.layout.sale_report_add_sku_temp18, 408);
    layoutIds.put(R.layout.fragment_quotation_report, 213);
    layoutIds.put(R.layout.fragment_quotation_report_new, 214);
    layoutIds.put(R.layout.fragment_site_inventory, 255);
    layoutIds.put(R.layout.fragment_retail_order_payment_types, 226);
    layoutIds.put(R.layout.fragment_sa_meeting_report_template13, 241);
    layoutIds.put(R.layout.fragment_work_plan, 311);
    // Index 449 gives (449 - 1) / 50 = 8, so getBinding401To449 serves it, and its case builds
    // WorkPlanTaskBinding.
    layoutIds.put(R.layout.work_plan_row_item, 449);
    // Index 450 also gives (450 - 1) / 50 = 8, because a block spans indices 50k + 1 through 50k +
    // 50. That puts 450 with 401 rather than with 451, and getBinding401To449 has a case for it.
    layoutIds.put(R.layout.activity_otplogin, 450);
    // Index 253 routes to createBindingForLayout2, since (253 - 1) / 50 = 5.
    layoutIds.put(R.layout.fragment_sentini_purchase_order, 253);
    // Index 362 falls in block 7, since (362 - 1) / 50 = 7, where internalGetViewDataBinding0
    // builds OutletOrderBinding for it.
    layoutIds.put(R.layout.pretailer_fragment_retailer_store_selection, 362);
    layoutIds.put(R.layout.check_list_title_item, 48);
    layoutIds.put(R.layout.closing_stock_row_layout, 49);
    layoutIds.put(R.layout.task_schedule_by_date_detail_list_item, 434);
    layoutIds.put(R.layout.today_planner_list_item, 438);
    layoutIds.put(R.layout.product_receiving_add_sku_temp18, 375);
    // From here the list runs mostly in index order, starting at 32. Indices already placed above,
    // such as 35, 36 and 39, are not put again, so each resource id keeps a single value.
    layoutIds.put(R.layout.asset_owner_details_list_item, 32);
    layoutIds.put(R.layout.back_store_selection, 33);
    layoutIds.put(R.layout.bmgf_client_names_list_item, 34);
    layoutIds.put(R.layout.call_closure_load_details_item, 37);
    layoutIds.put(R.layout.call_closure_panel_details_item, 38);
    layoutIds.put(R.layout.call_closure_site_details_item, 40);
    layoutIds.put(R.layout.call_closure_technical_observation_item, 41);
    // Index 42 maps the camera activity layout. CameraBinding is built only after the tag matches,
    // so a view inflated from any other layout never reaches its constructor.
    layoutIds.put(R.layout.camerax_activity, 42);
    layoutIds.put(R.layout.campaign_row_layout, 43);
    layoutIds.put(R.layout.check_in_check_out_t23_report_details_list_item, 44);
    layoutIds.put(R.layout.check_list_main_duplicate_item, 45);
    layoutIds.put(R.layout.check_list_main_item, 46);
    layoutIds.put(R.layout.check_list_main_title_item, 47);
    // The table jumps from 49 to 51 here, and index 50 is put only in the pending source set's
    // table. In this file, (50 - 1) / 50 = 0 would reach createBindingForLayout, which has no case
    // 50 and would return null.
    layoutIds.put(R.layout.competitor_item, 51);
    layoutIds.put(R.layout.day_plan_leo_fragment, 52);
    layoutIds.put(R.layout.delete_outlets_fragment_template21, 54);
    layoutIds.put(R.layout.distributor_dispatch_kbp_submit_report_template12, 57);
    layoutIds.put(R.layout.distributor_dispatch_report_list_item, 58);
    layoutIds.put(R.layout.distributor_dispatch_retailer_list_item, 59);
    // Index 75 starts an unbroken run up to 86, all in block 1. getViewDataBindingForLayout
    // handles them with cases that test the tag negatively and throw before constructing.
    layoutIds.put(R.layout.employee_summary_sub_row, 75);
    layoutIds.put(R.layout.expense_accomodation_item, 76);
    layoutIds.put(R.layout.expense_accomodation_temp_one_item, 77);
    layoutIds.put(R.layout.expense_cab_item, 78);
    layoutIds.put(R.layout.expense_cab_temp_one_item, 79);
    layoutIds.put(R.layout.expense_misscellaneous_item, 80);
    layoutIds.put(R.layout.expense_misscellaneous_temp_one_item, 81);
    layoutIds.put(R.layout.expense_ta_da_item, 82);
    layoutIds.put(R.layout.expense_ta_da_temp_one_item, 83);
    layoutIds.put(R.layout.expense_travel_item, 84);
    layoutIds.put(R.layout.expense_travel_temp_one_item, 85);
    layoutIds.put(R.layout.feedback_questions_row_layout, 86);
    // Index 89 resumes after 87 and 88, which were put earlier in the list; all three fall in
    // block 1.
    layoutIds.put(R.layout.fragment_add_client_temp13, 89);
    layoutIds.put(R.layout.fragment_add_equipment, 90);
    layoutIds.put(R.layout.fragment_add_new_admin, 91);
    // The run goes from 91 to 94. Index 93 appears only in the pending source set's table, and
    // getViewDataBindingForLayout has no case for it.
    layoutIds.put(R.layout.fragment_add_service_contract, 94);
    layoutIds.put(R.layout.fragment_addparts, 95);
    layoutIds.put(R.layout.fragment_agent_availability, 96);
    layoutIds.put(R.layout.fragment_agent_day_plans, 97);
    layoutIds.put(R.layout.fragment_agent_travel_plan, 98);
    layoutIds.put(R.layout.fragment_approved_correction, 99);
    // Index 100 is the last in block 1, since (100 - 1) / 50 = 1 while 101 would give 2. Its case
    // is the final labelled one in getViewDataBindingForLayout.
    layoutIds.put(R.layout.fragment_asset_repair_instant_task, 100);
    // Index 101 was put earlier in the list. From 102 on, these entries fall into block 2 and
    // reach createLayoutBinding.
    layoutIds.put(R.layout.fragment_attendance_correction, 102);
    layoutIds.put(R.layout.fragment_attendance_declare_break, 103);
    layoutIds.put(R.layout.fragment_attendance_details, 104);
    layoutIds.put(R.layout.fragment_attendance_summary, 105);
    layoutIds.put(R.layout.fragment_attendance_work_hour, 106);
    layoutIds.put(R.layout.fragment_availability_check_survey, 107);
    layoutIds.put(R.layout.fragment_bmgf_report_detail, 108);
    layoutIds.put(R.layout.fragment_bmgf_report_temp13, 109);
    layoutIds.put(R.layout.fragment_bmgf_submit_report_temp13, 110);
    layoutIds.put(R.layout.fragment_capture_photo_survey, 112);
    layoutIds.put(R.layout.fragment_check_in_out_report_temp26, 113);
    layoutIds.put(R.layout.fragment_check_list_report, 115);
    layoutIds.put(R.layout.fragment_client_temp13, 116);
    layoutIds.put(R.layout.fragment_clients, 117);
    layoutIds.put(R.layout.fragment_closing_stock, 118);
    layoutIds.put(R.layout.fragment_cochin_collection_retail_order, 119);
    layoutIds.put(R.layout.fragment_completed_tasks_temp13, 120);
    layoutIds.put(R.layout.fragment_create_report_temp18, 122);
    layoutIds.put(R.layout.fragment_create_report_temp25, 123);
    layoutIds.put(R.layout.fragment_create_report_temp26, 124);
    layoutIds.put(R.layout.fragment_create_request_portal, 125);
    layoutIds.put(R.layout.fragment_customer_contact_details, 126);
    layoutIds.put(R.layout.fragment_daily_entry_report_temp16, 128);
    layoutIds.put(R.layout.fragment_daily_entry_report_temp21, 129);
    // Index 131 gives (131 - 1) / 50 = 2, and createLayoutBinding builds MainRecyclerBinding for
    // the dashboard fragment's tag.
    layoutIds.put(R.layout.fragment_dashboard, 131);
    layoutIds.put(R.layout.fragment_day_retailer_category, 132);
    layoutIds.put(R.layout.fragment_day_start, 133);
    layoutIds.put(R.layout.fragment_dealer_form, 134);
    layoutIds.put(R.layout.fragment_declaration_efficiency, 135);
    layoutIds.put(R.layout.fragment_delivery_distributor_purchase_orders, 136);
    layoutIds.put(R.layout.fragment_demand_report_detail, 137);
    // Index 139 follows 137 here. 138 is put near the end of the list and 140 earlier, so this
    // region mixes entries written at different points, with no effect on lookups.
    layoutIds.put(R.layout.fragment_docuements_temp23, 139);
    // Index 141 is not put in this table; it is in the pending source set's table, and
    // createLayoutBinding has no case for it.
    layoutIds.put(R.layout.fragment_dynamic_form_routes_outlets, 142);
    layoutIds.put(R.layout.fragment_dynamic_form_view_client_report, 144);
    layoutIds.put(R.layout.fragment_employee_summary, 145);
    layoutIds.put(R.layout.fragment_expenses_main_screen, 146);
    layoutIds.put(R.layout.fragment_expiry_check_survey, 147);
    layoutIds.put(R.layout.fragment_feedback_questions, 148);
    layoutIds.put(R.layout.fragment_holiday_leave_calender, 149);
    layoutIds.put(R.layout.fragment_inventory, 150);
    layoutIds.put(R.layout.fragment_inventory_survey, 151);
    layoutIds.put(R.layout.fragment_language, 152);
    layoutIds.put(R.layout.fragment_lead_mangement_report, 153);
    layoutIds.put(R.layout.fragment_leader_board, 154);
    layoutIds.put(R.layout.fragment_leave, 155);
    layoutIds.put(R.layout.fragment_liebherr_marketing_tracker, 156);
    layoutIds.put(R.layout.fragment_liebherr_service_tracker_report, 158);
    layoutIds.put(R.layout.fragment_liebherr_store_sales_target, 160);
    layoutIds.put(R.layout.fragment_main_activity_survey, 161);
    layoutIds.put(R.layout.fragment_main_dynamic_work_form, 162);
    layoutIds.put(R.layout.fragment_main_static_work_form, 163);
    layoutIds.put(R.layout.fragment_manage_request_portal, 164);
    layoutIds.put(R.layout.fragment_manage_request_portal_detail, 165);
    layoutIds.put(R.layout.fragment_manage_user_admin, 166);
    layoutIds.put(R.layout.fragment_manage_visits, 167);
    layoutIds.put(R.layout.fragment_manage_visits_detail, 168);
    layoutIds.put(R.layout.fragment_manager_agent_temp27, 169);
    layoutIds.put(R.layout.fragment_manager_agents, 170);
    layoutIds.put(R.layout.fragment_manager_agents_location_tracking, 171);
    layoutIds.put(R.layout.fragment_manager_attendance, 172);
    layoutIds.put(R.layout.fragment_manager_location_list, 173);
    layoutIds.put(R.layout.fragment_manager_location_tracking, 174);
    layoutIds.put(R.layout.fragment_manager_view_clients, 175);
    layoutIds.put(R.layout.fragment_manager_view_detail_attendance, 176);
    layoutIds.put(R.layout.fragment_mandatory_report, 177);
    layoutIds.put(R.layout.fragment_market_info, 178);
    layoutIds.put(R.layout.fragment_mc_report_temp17, 181);
    layoutIds.put(R.layout.fragment_meeting_mc_report_temp17, 182);
    layoutIds.put(R.layout.fragment_meeting_onsite_demo_report_temp16, 183);
    layoutIds.put(R.layout.fragment_meeting_report_temp23, 184);
    // Index 186 follows 184, and 185 was put earlier in the list. Both are in block 3, since (186
    // - 1) / 50 = 3, and createLayoutBinding2 handles them.
    layoutIds.put(R.layout.fragment_metric_count, 186);
    layoutIds.put(R.layout.fragment_money_collection_agreement_invoice, 187);
    layoutIds.put(R.layout.fragment_money_collection_retail_order, 188);
    layoutIds.put(R.layout.fragment_monthly_tour_palnner, 189);
    layoutIds.put(R.layout.fragment_new_launch_price_promotion, 190);
    layoutIds.put(R.layout.fragment_notice_board_pdf_viewer, 191);
    layoutIds.put(R.layout.fragment_notification_count_detail, 192);
    layoutIds.put(R.layout.fragment_onsite_demo_report_temp16, 193);
    layoutIds.put(R.layout.fragment_opportunity, 194);
    layoutIds.put(R.layout.fragment_outlet_count, 195);
    layoutIds.put(R.layout.fragment_outlet_count_by_type, 196);
    layoutIds.put(R.layout.fragment_parts_inventory, 197);
    layoutIds.put(R.layout.fragment_parts_inventory_main_screen, 198);
    layoutIds.put(R.layout.fragment_parts_inventory_used_products, 199);
    // Index 200 is the top of block 3: (200 - 1) / 50 = 3, whereas 201 on the next line gives 4
    // and goes to createBinding.
    layoutIds.put(R.layout.fragment_performance, 200);
    layoutIds.put(R.layout.fragment_physical_stock_update_report, 201);
    layoutIds.put(R.layout.fragment_pickup_delivery_purchase_orders, 202);
    layoutIds.put(R.layout.fragment_pickup_detail_purchase_orders, 203);
    layoutIds.put(R.layout.fragment_planogram_survey, 204);
    layoutIds.put(R.layout.fragment_price_check_survey, 205);
    layoutIds.put(R.layout.fragment_product_images_bottom_sheet_dialog, 206);
    layoutIds.put(R.layout.fragment_product_list, 207);
    layoutIds.put(R.layout.fragment_product_wise_sales, 209);
    layoutIds.put(R.layout.fragment_promoter_view_sales, 210);
    layoutIds.put(R.layout.fragment_purchase_order_report_temp18, 212);
    layoutIds.put(R.layout.fragment_recovery_decla_comp, 215);
    layoutIds.put(R.layout.fragment_recovery_report, 216);
    layoutIds.put(R.layout.fragment_refer_back_reimbursement_expense, 218);
    layoutIds.put(R.layout.fragment_reimbursement_advance_request_expense, 219);
    layoutIds.put(R.layout.fragment_reimbursement_expense_detail_screen, 220);
    layoutIds.put(R.layout.fragment_reimbursement_expense_view_based_ontype, 221);
    layoutIds.put(R.layout.fragment_reimbursement_tour_trip_advance_request_expense, 222);
    layoutIds.put(R.layout.fragment_report_temp16, 223);
    layoutIds.put(R.layout.fragment_reschedule_task, 224);
    layoutIds.put(R.layout.fragment_reschedule_task_temp13, 225);
    // Index 227 and the index 356 put further down are both built as RetailerMenuBinding2, in
    // createBinding and internalGetViewDataBinding0 respectively. A change to that class therefore
    // affects both layouts.
    layoutIds.put(R.layout.fragment_retailer, 227);
    layoutIds.put(R.layout.fragment_retailer_brands, 228);
    layoutIds.put(R.layout.fragment_retailer_cart, 229);
    layoutIds.put(R.layout.fragment_retailer_categories, 230);
    layoutIds.put(R.layout.fragment_retailer_distributor_dispatch, 231);
    layoutIds.put(R.layout.fragment_retailer_onboarding, 232);
    layoutIds.put(R.layout.fragment_retailer_order_store_dashboard, 233);
    layoutIds.put(R.layout.fragment_retailer_order_stores_list, 234);
    layoutIds.put(R.layout.fragment_retailer_order_tasks, 235);
    layoutIds.put(R.layout.fragment_retailer_order_tasks_details, 236);
    layoutIds.put(R.layout.fragment_retailer_products, 237);
    layoutIds.put(R.layout.fragment_retailer_store_selection, 238);
    layoutIds.put(R.layout.fragment_return_request, 239);
    layoutIds.put(R.layout.fragment_rm_survey, 240);
    layoutIds.put(R.layout.fragment_sales_decla_comp, 242);
    layoutIds.put(R.layout.fragment_sales_leader_board, 244);
    layoutIds.put(R.layout.fragment_sales_order_visit_report_temp21, 245);
    layoutIds.put(R.layout.fragment_sales_performance, 246);
    layoutIds.put(R.layout.fragment_sales_report_temp21, 248);
    layoutIds.put(R.layout.fragment_sales_view, 249);
    layoutIds.put(R.layout.fragment_sample_given, 250);
    layoutIds.put(R.layout.fragment_scan_barcode_inventory, 251);
    layoutIds.put(R.layout.fragment_scan_qr_code, 252);
    layoutIds.put(R.layout.fragment_shape_ofself_survey, 254);
    layoutIds.put(R.layout.fragment_site_work_completion, 256);
    layoutIds.put(R.layout.fragment_site_work_order, 257);
    layoutIds.put(R.layout.fragment_stock_entry_report_temp16, 258);
    layoutIds.put(R.layout.fragment_stock_in_fragement, 259);
    layoutIds.put(R.layout.fragment_stock_in_inventory, 260);
    layoutIds.put(R.layout.fragment_stock_in_temp18, 261);
    layoutIds.put(R.layout.fragment_stock_out, 262);
    // Index 263 is skipped between 262 and 264. It appears only in the pending source set's table,
    // and createBindingForLayout2 has no case for it.
    layoutIds.put(R.layout.fragment_stock_out_temp18, 264);
    layoutIds.put(R.layout.fragment_stock_report_temp26, 265);
    layoutIds.put(R.layout.fragment_stock_return_retail_order, 266);
    layoutIds.put(R.layout.fragment_stock_sale_inventory, 267);
    layoutIds.put(R.layout.fragment_store_stock_inventory, 269);
    layoutIds.put(R.layout.fragment_store_transfer_temp18, 270);
    layoutIds.put(R.layout.fragment_survey_task, 271);
    layoutIds.put(R.layout.fragment_task_dynamic_reports, 273);
    layoutIds.put(R.layout.fragment_task_schedule, 274);
    layoutIds.put(R.layout.fragment_task_schedule_detail, 275);
    layoutIds.put(R.layout.fragment_task_schedule_list, 276);
    layoutIds.put(R.layout.fragment_tasks, 277);
    layoutIds.put(R.layout.fragment_time_spent_user_summary, 280);
    layoutIds.put(R.layout.fragment_timeline, 281);
    // Index 284 follows 281, and 282 and 283 are put elsewhere in the list. All of them fall in
    // block 5, for example (282 - 1) / 50 = 5.
    layoutIds.put(R.layout.fragment_tour_expenses_temp_one, 284);
    layoutIds.put(R.layout.fragment_tour_planner, 285);
    layoutIds.put(R.layout.fragment_training_needed_attended, 287);
    layoutIds.put(R.layout.fragment_travel_plan_g_n_motors, 288);
    layoutIds.put(R.layout.fragment_update_agent_details_temp14, 289);
    layoutIds.put(R.layout.fragment_update_client_status, 290);
    layoutIds.put(R.layout.fragment_update_manage_user_admin, 291);
    layoutIds.put(R.layout.fragment_update_opportunity, 292);
    layoutIds.put(R.layout.fragment_update_quotation_report, 293);
    layoutIds.put(R.layout.fragment_user_summary, 294);
    layoutIds.put(R.layout.fragment_users_sales_summary, 295);
    layoutIds.put(R.layout.fragment_view_attendance, 296);
    layoutIds.put(R.layout.fragment_view_client, 297);
    layoutIds.put(R.layout.fragment_view_client_main, 299);
    layoutIds.put(R.layout.fragment_view_client_new, 300);
    layoutIds.put(R.layout.fragment_view_client_temp13, 301);
    // Index 302 opens this file's run of block 6 entries, since (302 - 1) / 50 = 6; createBinding2
    // covers indices 301 to 350.
    layoutIds.put(R.layout.fragment_view_orders_retail_order, 302);
    layoutIds.put(R.layout.fragment_view_points_gifts_list_item, 303);
    layoutIds.put(R.layout.fragment_view_points_history, 304);
    layoutIds.put(R.layout.fragment_view_points_list_item, 305);
    layoutIds.put(R.layout.fragment_view_points_redemption_list_item, 306);
    layoutIds.put(R.layout.fragment_view_points_schemes_list_item, 307);
    layoutIds.put(R.layout.fragment_view_reimbursement_expense, 308);
    layoutIds.put(R.layout.fragment_view_t23_report_count, 309);
    layoutIds.put(R.layout.fragment_work_forms, 310);
    layoutIds.put(R.layout.genus_added_action_taken_list_items, 312);
    layoutIds.put(R.layout.genus_added_pcb_replaced_list_item, 313);
    layoutIds.put(R.layout.genus_load_details_list_item, 314);
    layoutIds.put(R.layout.geo_tag_fragment, 315);
    layoutIds.put(R.layout.holiday_calender_list_item, 316);
    layoutIds.put(R.layout.indent_report_row_layout, 317);
    layoutIds.put(R.layout.inventory_check_survey_list_item, 318);
    layoutIds.put(R.layout.invoice_report_details_list_item, 319);
    layoutIds.put(R.layout.leader_board_row_layout, 320);
    layoutIds.put(R.layout.leave_balance_list_item, 321);
    layoutIds.put(R.layout.ledger_row_layout, 322);
    layoutIds.put(R.layout.liebherr_store_selection_item, 323);
    layoutIds.put(R.layout.location_punch_fragment, 324);
    // This run goes from 324 to 326, because 325 is put near the end of the list. All three share
    // block 6 and createBinding2.
    layoutIds.put(R.layout.manage_user_admin_row_layout, 326);
    layoutIds.put(R.layout.manager_agents_checkbox_list_item, 328);
    layoutIds.put(R.layout.manager_agents_location_tracking_list_item, 329);
    layoutIds.put(R.layout.manager_attendance_detail_view_list_item, 330);
    layoutIds.put(R.layout.manager_attendance_view_list_item, 331);
    layoutIds.put(R.layout.manager_location_tracking_list_item, 332);
    layoutIds.put(R.layout.merchandiser_survey_order_details, 334);
    layoutIds.put(R.layout.merchandiser_survey_report_details, 335);
    layoutIds.put(R.layout.money_collection_type_cash, 336);
    layoutIds.put(R.layout.money_collection_type_cheque, 337);
    // The run steps from 337 to 339 because 338 is put further down, with the notice board item;
    // both end up in createBinding2.
    layoutIds.put(R.layout.notification_count_detail_row_layout, 339);
    layoutIds.put(R.layout.olive_site_work_order_item, 340);
    layoutIds.put(R.layout.outlet_count_row_layout, 341);
    layoutIds.put(R.layout.outlet_visit_dynamic_reports_list_item, 342);
    layoutIds.put(R.layout.outlets_count_by_outlet_type_row_layout, 343);
    layoutIds.put(R.layout.outlets_count_by_type_row_layout, 344);
    layoutIds.put(R.layout.part_service_add_quotation_item, 345);
    layoutIds.put(R.layout.pending_attended_leave_request_list_item, 346);
    layoutIds.put(R.layout.pending_order_money_collection_list_item, 347);
    layoutIds.put(R.layout.pickup_delivery_orders_list_item, 348);
    layoutIds.put(R.layout.pickup_detail_purchase_orders_list_item, 349);
    layoutIds.put(R.layout.prescription_sample_doctor_item, 350);
    // Index 351 begins block 7: (351 - 1) / 50 = 7, and internalGetViewDataBinding0 covers through
    // 400.
    layoutIds.put(R.layout.pretailer_fragment_bottom_sheet_allfilters, 351);
    layoutIds.put(R.layout.pretailer_fragment_money_collection_retail_order, 352);
    layoutIds.put(R.layout.pretailer_fragment_pickup_delivery_purchase_orders, 353);
    layoutIds.put(R.layout.pretailer_fragment_pickup_detail_purchase_orders, 354);
    layoutIds.put(R.layout.pretailer_fragment_retail_order_payment_types, 355);
    layoutIds.put(R.layout.pretailer_fragment_retailer, 356);
    layoutIds.put(R.layout.pretailer_fragment_retailer_brands, 357);
    layoutIds.put(R.layout.pretailer_fragment_retailer_cart, 358);
    layoutIds.put(R.layout.pretailer_fragment_retailer_categories, 359);
    layoutIds.put(R.layout.pretailer_fragment_retailer_offers, 360);
    layoutIds.put(R.layout.pretailer_fragment_retailer_products, 361);
    layoutIds.put(R.layout.pretailer_pending_order_money_collection_list_item, 363);
    layoutIds.put(R.layout.pretailer_pickup_delivery_orders_list_item, 364);
    layoutIds.put(R.layout.pretailer_pickup_detail_purchase_orders_list_item, 365);
    layoutIds.put(R.layout.pretailer_product_availability_list_item, 366);
    layoutIds.put(R.layout.pretailer_retailer_cart_products_list_item, 367);
    // The run skips 368, which is put only in the pending source set's table, and
    // internalGetViewDataBinding0 has no case for it.
    layoutIds.put(R.layout.pretailer_retailer_flow_products_list_item, 369);
    layoutIds.put(R.layout.price_check_survey_list_item, 370);
    layoutIds.put(R.layout.product_availability_list_item, 371);
    layoutIds.put(R.layout.product_discussed_doctor_row_layout, 372);
    // Index 378 follows 372 here. 373 is put near the end of the list and 374 to 377 near the top,
    // and all of them are in block 7.
    layoutIds.put(R.layout.promoter_view_sales_detail_row, 378);
    layoutIds.put(R.layout.promoter_view_sales_main_row, 379);
    layoutIds.put(R.layout.prospective_added_brands_row, 380);
    layoutIds.put(R.layout.prospective_checkbox_product_row, 381);
    layoutIds.put(R.layout.purchase_order_add_sku_temp18, 382);
    layoutIds.put(R.layout.quotation_add_quotation_item, 383);
    layoutIds.put(R.layout.quotation_report_details_list_item, 384);
    layoutIds.put(R.layout.recovery_report_list_item, 385);
    layoutIds.put(R.layout.refer_back_reimbursement_expense_list_item, 386);
    layoutIds.put(R.layout.reimbursement_expense_based_on_type_list_item, 387);
    layoutIds.put(R.layout.reimbursement_expense_view_list_item, 388);
    layoutIds.put(R.layout.report_item, 389);
    layoutIds.put(R.layout.retail_kbp_submit_report_template12, 390);
    layoutIds.put(R.layout.retailer_categories_chip_list_item, 391);
    layoutIds.put(R.layout.retailer_categories_list_item, 392);
    // Indices 393 to 395 are not in this stretch: 393 is put further down, 395 earlier, and 394
    // only in the pending source set's table.
    layoutIds.put(R.layout.retailer_flow_products_list_item1, 396);
    // Index 398 follows 396 because 397 is put only in the pending source set's table;
    // internalGetViewDataBinding0 has a case for 398 but none for 397.
    layoutIds.put(R.layout.retailer_onboarding_leo_fragment, 398);
    layoutIds.put(R.layout.retailer_onboarding_outlet_yes_no_leo_fragment, 399);
    // Index 400 is the last of block 7, since (400 - 1) / 50 = 7, while 401 on the next line moves
    // to block 8.
    layoutIds.put(R.layout.retailer_order_tasks_list_item, 400);
    layoutIds.put(R.layout.retailer_outlet_details_bottom_sheet_dialog, 401);
    layoutIds.put(R.layout.retailer_products_list_item, 403);
    layoutIds.put(R.layout.retailer_products_offers_list_item, 404);
    layoutIds.put(R.layout.sa_documentation_report_temp13, 406);
    layoutIds.put(R.layout.sa_sourcing_report_temp13, 407);
    layoutIds.put(R.layout.sales_inventory_sku_item, 409);
    layoutIds.put(R.layout.sales_inventory_sku_list_item, 410);
    layoutIds.put(R.layout.sales_performance_row_layout, 411);
    layoutIds.put(R.layout.sales_stock_sale_report_list_item, 412);
    layoutIds.put(R.layout.sales_target_achievement_list_item, 413);
    layoutIds.put(R.layout.sales_view_report_list_item, 414);
    layoutIds.put(R.layout.share_of_shelf_list_item, 415);
    layoutIds.put(R.layout.site_work_order_item, 417);
    layoutIds.put(R.layout.stock_in_added_products_list_item, 418);
    layoutIds.put(R.layout.stock_out_report_add_sku_temp18, 420);
    layoutIds.put(R.layout.store_stock_details_list_item, 423);
    layoutIds.put(R.layout.style_and_brand_wise_survey_list_item, 425);
    // The run moves from 425 to 427. Index 426 is put only in the pending source set's table, and
    // getBinding401To449 has no case for it.
    layoutIds.put(R.layout.t23_report_count_list_item, 427);
    layoutIds.put(R.layout.target_achievement_leader_board_row_layout, 428);
    layoutIds.put(R.layout.targets_and_achievement_months_list_item, 429);
    layoutIds.put(R.layout.task_considated_report_layout, 430);
    layoutIds.put(R.layout.task_dynamic_reports_row_layout, 431);
    layoutIds.put(R.layout.task_scedule_by_date_list_item, 432);
    layoutIds.put(R.layout.task_scedule_by_date_new_list_item, 433);
    layoutIds.put(R.layout.time_line_user_summary_row_layout, 436);
    layoutIds.put(R.layout.tour_expenses_category_list_item, 439);
    layoutIds.put(R.layout.tour_planner_list_item, 441);
    layoutIds.put(R.layout.view_indent_report_main_row_layout, 443);
    layoutIds.put(R.layout.view_retailer_orders_list_item, 445);
    // Index 393 is put here, late in the list. Its case in internalGetViewDataBinding0 is listed
    // second in that switch, which has no effect on dispatch.
    layoutIds.put(R.layout.retailer_delivery_distributor_purchase_orders_list_item, 393);
    // Index 448 gives (448 - 1) / 50 = 8 and reaches getBinding401To449, where it builds
    // WorkPlanSubmitBinding.
    layoutIds.put(R.layout.work_plan_fragment_template25, 448);
    // Index 60 is put here although its block-1 neighbours were put much earlier. Its case appears
    // first in getViewDataBindingForLayout's switch.
    layoutIds.put(R.layout.distributor_dispatch_submit_report_template12, 60);
    layoutIds.put(R.layout.fragment_tour_expenses, 282);
    layoutIds.put(R.layout.manage_request_portal_list_item, 325);
    layoutIds.put(R.layout.notice_board_item, 338);
    // Index 138 is put here and listed first in createLayoutBinding's switch. Both placements are
    // cosmetic, because SparseIntArray and switch both find entries by value, not by position.
    layoutIds.put(R.layout.fragment_doctor_meeting_report, 138);
    layoutIds.put(R.layout.product_discussed_item, 373);
    // Indices 451 to 456 are in block 9, since (451 - 1) / 50 = 9. getDataBinder handles this
    // block inline rather than through a helper, testing the index and the tag together.
    layoutIds.put(R.layout.fragment_sales_dashboard, 451);
    layoutIds.put(R.layout.fragment_old_expiry_check_survey, 452);
    layoutIds.put(R.layout.fragment_add_ticket_wc, 453);
    layoutIds.put(R.layout.fragment_product_selection_wc, 454);
    layoutIds.put(R.layout.fragment_add_product_wc, 455);
    layoutIds.put(R.layout.fragment_add_product_details_wc, 456);
    // Index 489 also lands in block 9: (489 - 1) / 50 is 9.76, which integer division truncates to
    // 9. No index from 457 to 488 is put, so those values never come out of the table.
    layoutIds.put(R.layout.fragment_retailer_tasks_upload, 489);
  }

  /**
   * These constants are the named case labels of the first block. Each must hold the same number
   * as the put for its layout in the static block, or that layout's lookup reaches a different
   * case and fails the tag check. Here 1 agrees with the put for
   * accepted_parts_inventory_list_item.
   */
  private static final int LAYOUT_ACCEPTEDPARTSINVENTORYLISTITEM = 1;

  private static final int LAYOUT_ACCEPTEDPARTSMAINLISTITEM = 2;

  private static final int LAYOUT_ACTIVITYOTPVERIFICATION = 3;

  private static final int LAYOUT_ACTIVITYREGISTER = 4;

  private static final int LAYOUT_ADDLIEBHERRACTUALDISPLAYITEM = 5;

  private static final int LAYOUT_ADDNEWCLIENTBANKDETAILS = 6;

  private static final int LAYOUT_ADDNEWCONTACTLAYOUT = 7;

  private static final int LAYOUT_ADDNEWDOCTORTEMP25 = 8;

  private static final int LAYOUT_ADDNEWEQUIPMENTLAYOUT = 9;

  /**
   * The values jump from 9 to 11 because the bottom sheet dialog layout holds index 10, and its
   * case is written with the literal 10 instead of a constant.
   */
  private static final int LAYOUT_ADDNEWOUTLETLAYOUT = 11;

  private static final int LAYOUT_ADDOUTLETCLIENTBANKDETAILS = 12;

  private static final int LAYOUT_ADDOUTLETSFRAGMENTTEMPLATE21 = 13;

  private static final int LAYOUT_ADDPRODUCTPROMOTIONTEMP25 = 14;

  private static final int LAYOUT_ADDPROSPECTIVERETAILERITEM = 15;

  private static final int LAYOUT_ADDRMSURVEYBRANDWISEITEM = 16;

  private static final int LAYOUT_ADDRMSURVEYFASTMOVINGITEM = 17;

  private static final int LAYOUT_ADDRMSURVEYSLOWMOVINGITEM = 18;

  private static final int LAYOUT_ADDRMSURVEYSTYLEWISEITEM = 19;

  private static final int LAYOUT_ADDSITEDEALERMARKETINGFORMITEM = 20;

  private static final int LAYOUT_ADDSITEINFLUENCERNAMEITEM = 21;

  /**
   * The value 24 follows 21. The cases for 22 and 23 use literal labels, and this constant labels
   * the add_task_planner_list_item case.
   */
  private static final int LAYOUT_ADDTASKPLANNERLISTITEM = 24;

  private static final int LAYOUT_AGENTAVAILABILITYLISTITEM = 25;

  private static final int LAYOUT_AGENTDAYPLANLISTITEM = 26;

  private static final int LAYOUT_AGENTGETADVANCEEXPENSELISTITEM = 27;

  private static final int LAYOUT_AGENTLEAVESLISTITEM = 28;

  private static final int LAYOUT_ALLEMPLOYEESUMMARYDETAILSITEM = 29;

  private static final int LAYOUT_APPROVALAGENTDAYTOURPLANRETAILERLISTITEM = 30;

  private static final int LAYOUT_APPROVECORRECTIONLISTITEM = 31;

  /**
   * The constants resume at 32 after 31 and cover 32 to 34 without a gap, matching the sequential
   * puts that start at asset_owner_details_list_item.
   */
  private static final int LAYOUT_ASSETOWNERDETAILSLISTITEM = 32;

  private static final int LAYOUT_BACKSTORESELECTION = 33;

  private static final int LAYOUT_BMGFCLIENTNAMESLISTITEM = 34;

  /**
   * The values skip to 37 because 35 and 36 have literal case labels. Likewise, 39 sits between 38
   * and 40 with a literal label.
   */
  private static final int LAYOUT_CALLCLOSURELOADDETAILSITEM = 37;

  private static final int LAYOUT_CALLCLOSUREPANELDETAILSITEM = 38;

  private static final int LAYOUT_CALLCLOSURESITEDETAILSITEM = 40;

  private static final int LAYOUT_CALLCLOSURETECHNICALOBSERVATIONITEM = 41;

  private static final int LAYOUT_CAMERAXACTIVITY = 42;

  private static final int LAYOUT_CAMPAIGNROWLAYOUT = 43;

  private static final int LAYOUT_CHECKINCHECKOUTT23REPORTDETAILSLISTITEM = 44;

  private static final int LAYOUT_CHECKLISTMAINDUPLICATEITEM = 45;

  private static final int LAYOUT_CHECKLISTMAINITEM = 46;

  /**
   * The last named label is 47, and the cases for 48 and 49 are literal. Nothing else in the file
   * refers to these constants, because every later helper switches on plain numbers.
   */
  private static final int LAYOUT_CHECKLISTMAINTITLEITEM = 47;

  // Builds the binding for an internal layout id once the view's tag matches that layout.
  private final ViewDataBinding createBindingForLayout(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Dispatches on the internal index, not on the resource id. getDataBinder has already
    // translated the resource id through layoutIds and computed (index - 1) / 50 = 0, so only
    // indices 1 to 50 arrive here. Every case either returns a binding or throws, so no case falls
    // through into the next.
    switch(internalId) {
      // For index 1, the literal sits on the left of equals. A tag that is not a String therefore
      // compares false and reaches the exception instead of causing a ClassCastException. A null
      // tag cannot arrive, because getDataBinder throws first.
      case  LAYOUT_ACCEPTEDPARTSINVENTORYLISTITEM: {
        if ("layout/accepted_parts_inventory_list_item_0".equals(tag)) {
          return new RetailerOrderItemBinding(component, view);
        }
        // The message names the expected layout and appends whatever tag arrived through string
        // concatenation. It therefore shows which layout the view really came from, for example
        // layout/activity_register_0 received where index 1 was expected.
        throw new IllegalArgumentException("The tag for accepted_parts_inventory_list_item is invalid. Received: " + tag);
      }
      // Index 2 builds RetailerOrdersBinding, while index 1's inventory item builds
      // RetailerOrderItemBinding; the two are separate classes with separate tag checks.
      case  LAYOUT_ACCEPTEDPARTSMAINLISTITEM: {
        if ("layout/accepted_parts_main_list_item_0".equals(tag)) {
          return new RetailerOrdersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for accepted_parts_main_list_item is invalid. Received: " + tag);
      }
      // Index 3 builds a class written with its full package name,
      // app.databinding.OtpVerifyBinding, because it has no import in this file.
      case  LAYOUT_ACTIVITYOTPVERIFICATION: {
        if ("layout/activity_otpverification_0".equals(tag)) {
          return new app.databinding.OtpVerifyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_otpverification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ClientRegistrationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDLIEBHERRACTUALDISPLAYITEM: {
        if ("layout/add_liebherr_actual_display_item_0".equals(tag)) {
          return new SalesEntryBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for add_liebherr_actual_display_item is invalid. Received: " + tag);
      }
      // Index 6 builds LargeFormBinding4Impl, while the outlet bank details layout at index 12
      // builds LargeFormBinding7Impl, so the two screens do not share a binding class.
      case  LAYOUT_ADDNEWCLIENTBANKDETAILS: {
        if ("layout/add_new_client_bank_details_0".equals(tag)) {
          return new LargeFormBinding4Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_new_client_bank_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDNEWCONTACTLAYOUT: {
        if ("layout/add_new_contact_layout_0".equals(tag)) {
          return new ContactFormBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for add_new_contact_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDNEWDOCTORTEMP25: {
        if ("layout/add_new_doctor_temp25_0".equals(tag)) {
          return new DoctorFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for add_new_doctor_temp25 is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDNEWEQUIPMENTLAYOUT: {
        if ("layout/add_new_equipment_layout_0".equals(tag)) {
          return new AddressFormBinding3Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_new_equipment_layout is invalid. Received: " + tag);
      }
      // The literal 10 must equal the put for add_new_outlet_bottom_sheet_dialog in the static
      // block. Case order is irrelevant to a switch, so its position between 9 and 11 is only
      // cosmetic.
      case 10: {
        if ("layout/add_new_outlet_bottom_sheet_dialog_0".equals(tag)) {
          return new AddNewOutletBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for add_new_outlet_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      // LAYOUT_ADDNEWOUTLETLAYOUT is 11. This full outlet layout is distinct from the bottom sheet
      // dialog at 10, and the two build different binding classes.
      case  LAYOUT_ADDNEWOUTLETLAYOUT: {
        if ("layout/add_new_outlet_layout_0".equals(tag)) {
          return new DynamicFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_new_outlet_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDOUTLETCLIENTBANKDETAILS: {
        if ("layout/add_outlet_client_bank_details_0".equals(tag)) {
          return new LargeFormBinding7Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_outlet_client_bank_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDOUTLETSFRAGMENTTEMPLATE21: {
        if ("layout/add_outlets_fragment_template21_0".equals(tag)) {
          return new SummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_outlets_fragment_template21 is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDPRODUCTPROMOTIONTEMP25: {
        if ("layout/add_product_promotion_temp25_0".equals(tag)) {
          return new ObservationPromotionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for add_product_promotion_temp25 is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDPROSPECTIVERETAILERITEM: {
        if ("layout/add_prospective_retailer_item_0".equals(tag)) {
          return new ClientSelectionFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for add_prospective_retailer_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDRMSURVEYBRANDWISEITEM: {
        if ("layout/add_rm_survey_brand_wise_item_0".equals(tag)) {
          return new BrandWiseRankingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for add_rm_survey_brand_wise_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDRMSURVEYFASTMOVINGITEM: {
        if ("layout/add_rm_survey_fast_moving_item_0".equals(tag)) {
          return new FastMovingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for add_rm_survey_fast_moving_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDRMSURVEYSLOWMOVINGITEM: {
        if ("layout/add_rm_survey_slow_moving_item_0".equals(tag)) {
          return new SearchFormBinding3Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_rm_survey_slow_moving_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDRMSURVEYSTYLEWISEITEM: {
        if ("layout/add_rm_survey_style_wise_item_0".equals(tag)) {
          return new StyleWiseFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_rm_survey_style_wise_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDSITEDEALERMARKETINGFORMITEM: {
        if ("layout/add_site_dealer_marketing_form_item_0".equals(tag)) {
          return new AddSiteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for add_site_dealer_marketing_form_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDSITEINFLUENCERNAMEITEM: {
        if ("layout/add_site_influencer_name_item_0".equals(tag)) {
          return new TwoButtonFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_site_influencer_name_item is invalid. Received: " + tag);
      }
      // The literal 22 matches the out-of-order put for add_target_and_achievement_item near the
      // top of the static block; a renumbering there has to be repeated here.
      case 22: {
        if ("layout/add_target_and_achievement_item_0".equals(tag)) {
          return new TargetSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_target_and_achievement_item is invalid. Received: " + tag);
      }
      // Case 23 is literal too, and it stays in order with 22 and 24 even though its put comes
      // much later in the static block.
      case 23: {
        if ("layout/add_task_planner_item_0".equals(tag)) {
          return new TaskPlannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_task_planner_item is invalid. Received: " + tag);
      }
      // Index 24 uses the named constant again. After (24 - 1) / 50 = 0 the index arrives
      // unchanged, and this label matches it directly.
      case  LAYOUT_ADDTASKPLANNERLISTITEM: {
        if ("layout/add_task_planner_list_item_0".equals(tag)) {
          return new ExpenseItemBindingBaseImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_task_planner_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_AGENTAVAILABILITYLISTITEM: {
        if ("layout/agent_availability_list_item_0".equals(tag)) {
          return new SurveyAcceptRejectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for agent_availability_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_AGENTDAYPLANLISTITEM: {
        if ("layout/agent_day_plan_list_item_0".equals(tag)) {
          return new PlanRouteFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for agent_day_plan_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_AGENTGETADVANCEEXPENSELISTITEM: {
        if ("layout/agent_get_advance_expense_list_item_0".equals(tag)) {
          return new CardViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for agent_get_advance_expense_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_AGENTLEAVESLISTITEM: {
        if ("layout/agent_leaves_list_item_0".equals(tag)) {
          return new LeaveListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for agent_leaves_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ALLEMPLOYEESUMMARYDETAILSITEM: {
        if ("layout/all_employee_summary_details_item_0".equals(tag)) {
          return new AttendanceCountRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for all_employee_summary_details_item is invalid. Received: " + tag);
      }
      // Index 30 accepts only the approval retailer list item's tag. A view from the neighbouring
      // approve correction item at index 31 would throw here if passed with this layout's resource
      // id.
      case  LAYOUT_APPROVALAGENTDAYTOURPLANRETAILERLISTITEM: {
        if ("layout/approval_agent_day_tour_plan_retailer_list_item_0".equals(tag)) {
          return new ApprovalItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for approval_agent_day_tour_plan_retailer_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_APPROVECORRECTIONLISTITEM: {
        if ("layout/approve_correction_list_item_0".equals(tag)) {
          return new ProfileEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for approve_correction_list_item is invalid. Received: " + tag);
      }
      // Index 32 is the first of the sequential run that begins at asset_owner_details_list_item
      // in the static block, and it builds AssetDetailsBindingImpl.
      case  LAYOUT_ASSETOWNERDETAILSLISTITEM: {
        if ("layout/asset_owner_details_list_item_0".equals(tag)) {
          return new AssetDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for asset_owner_details_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BACKSTORESELECTION: {
        if ("layout/back_store_selection_0".equals(tag)) {
          return new GoodsReceiptBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for back_store_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_BMGFCLIENTNAMESLISTITEM: {
        if ("layout/bmgf_client_names_list_item_0".equals(tag)) {
          return new CardWithTwoTextsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bmgf_client_names_list_item is invalid. Received: " + tag);
      }
      // Cases 35 and 36 use literal labels. Their values come from the out-of-order puts near the
      // top of the static block, between the approval entries and
      // declaration_efficiency_row_layout.
      case 35: {
        if ("layout/bmgf_report_details_list_item_0".equals(tag)) {
          return new ClientVisitItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bmgf_report_details_list_item is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/call_closure_action_taken_item_0".equals(tag)) {
          return new ActionTakenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for call_closure_action_taken_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CALLCLOSURELOADDETAILSITEM: {
        if ("layout/call_closure_load_details_item_0".equals(tag)) {
          return new BaseFormBinding2Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for call_closure_load_details_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CALLCLOSUREPANELDETAILSITEM: {
        if ("layout/call_closure_panel_details_item_0".equals(tag)) {
          return new PanelDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for call_closure_panel_details_item is invalid. Received: " + tag);
      }
      // Literal 39 sits between the constants for 38 and 40. Its put is also out of order, just
      // after the action taken item's 36 in the static block.
      case 39: {
        if ("layout/call_closure_power_cut_details_item_0".equals(tag)) {
          return new PowerCutTimingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for call_closure_power_cut_details_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CALLCLOSURESITEDETAILSITEM: {
        if ("layout/call_closure_site_details_item_0".equals(tag)) {
          return new InspectionFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for call_closure_site_details_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CALLCLOSURETECHNICALOBSERVATIONITEM: {
        if ("layout/call_closure_technical_observation_item_0".equals(tag)) {
          return new BatteryChargingFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for call_closure_technical_observation_item is invalid. Received: " + tag);
      }
      // Index 42 builds CameraBinding. The tag string ends in _0 like every other tag here, and a
      // tag with any other prefix or suffix fails the equality test.
      case  LAYOUT_CAMERAXACTIVITY: {
        if ("layout/camerax_activity_0".equals(tag)) {
          return new CameraBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for camerax_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CAMPAIGNROWLAYOUT: {
        if ("layout/campaign_row_layout_0".equals(tag)) {
          return new CampaignBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for campaign_row_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CHECKINCHECKOUTT23REPORTDETAILSLISTITEM: {
        if ("layout/check_in_check_out_t23_report_details_list_item_0".equals(tag)) {
          return new CheckInReportDetailsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for check_in_check_out_t23_report_details_list_item is invalid. Received: " + tag);
      }
      // Index 45 builds SectionPhotoFormBindingImpl for the duplicate item, while index 46's main
      // item builds SectionCardBinding, so each checklist row variant has its own class and tag.
      case  LAYOUT_CHECKLISTMAINDUPLICATEITEM: {
        if ("layout/check_list_main_duplicate_item_0".equals(tag)) {
          return new SectionPhotoFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for check_list_main_duplicate_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHECKLISTMAINITEM: {
        if ("layout/check_list_main_item_0".equals(tag)) {
          return new SectionCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for check_list_main_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHECKLISTMAINTITLEITEM: {
        if ("layout/check_list_main_title_item_0".equals(tag)) {
          return new CardWithTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for check_list_main_title_item is invalid. Received: " + tag);
      }
      // Index 48 builds CheckListBindingImpl. The fragment at index 114 builds the separately
      // imported CheckListBinding, a different class.
      case 48: {
        if ("layout/check_list_title_item_0".equals(tag)) {
          return new CheckListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for check_list_title_item is invalid. Received: " + tag);
      }
      // Index 49 is the highest case in this helper. (49 - 1) / 50 = 0 keeps it in block 0, and
      // there is no case 50.
      case 49: {
        if ("layout/closing_stock_row_layout_0".equals(tag)) {
          return new OpeningStockItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for closing_stock_row_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for an index from 1 to 50 without a case. Of these, only 50 exists anywhere,
    // and it comes solely from the pending source set's table; getDataBinder returns this null
    // unchanged.
    return null;
  }


    // Creates the binding for layout ids 51..100 after checking the view's layout tag.
    private final ViewDataBinding getViewDataBindingForLayout(DataBindingComponent component, View view, int layoutId, Object tag) {
        // Only indices 51 to 100 arrive, from (index - 1) / 50 = 1. Two case styles are mixed
        // here: braced if, return and throw, and an unbraced form that throws first. Both end
        // every path in a return or a throw, so the absence of break statements never lets one
        // case run into the next.
        switch (layoutId) {
      // Case 60 is listed first although its index sits mid-block; a switch jumps straight to the
      // matching label, so the order of labels changes nothing. The binding class is written with
      // its full package name, databinding.DistributorDispatchSubmitReportTemplate12BindingImpl.
      case 60: {
        if ("layout/distributor_dispatch_submit_report_template12_0".equals(tag)) {
          return new databinding.DistributorDispatchSubmitReportTemplate12BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for distributor_dispatch_submit_report_template12 is invalid. Received: " + tag);
      }
            // In the unbraced form the negated check throws first, so the constructor below runs
            // only for the exact tag. Index 51 is the first value in block 1.
            case 51:
                if (!"layout/competitor_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for competitor_item is invalid. Received: " + tag);
                }
                return new CompetitorPriceBinding(component, view);
            case 52:
                if (!"layout/day_plan_leo_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for day_plan_leo_fragment is invalid. Received: " + tag);
                }
                return new CityAreaSupervisorBindingImpl(component, view);
      // Index 53 goes back to the braced form. The result is identical to the unbraced cases
      // around it: a match returns EfficiencyDeclarationBinding and anything else throws.
      case 53: {
        if ("layout/declaration_efficiency_row_layout_0".equals(tag)) {
          return new EfficiencyDeclarationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for declaration_efficiency_row_layout is invalid. Received: " + tag);
      }
            // The exception message for index 54 is split across two source lines, but it is the
            // same concatenation of layout name and received tag as in the other cases.
            case 54:
                if (!"layout/delete_outlets_fragment_template21_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for delete_outlets_fragment_template21 is invalid. Received: "
                            + tag);
                }
                return new RouteOutletSelectionBinding(component, view);
      case 55: {
        if ("layout/demand_and_sale_report_row_layout_0".equals(tag)) {
          return new ReportItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for demand_and_sale_report_row_layout is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/demand_report_row_layout_0".equals(tag)) {
          return new DemandReportItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for demand_report_row_layout is invalid. Received: " + tag);
      }
            // Index 57 builds ListScreenBindingImpl for the submit report template. Index 60,
            // listed first in this switch, handles the related submit report layout with its own
            // class.
            case 57:
                if (!"layout/distributor_dispatch_kbp_submit_report_template12_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for distributor_dispatch_kbp_submit_report_template12 is invalid. Received: "
                            + tag);
                }
                return new ListScreenBindingImpl(component, view);
            // Index 58 builds TodayPlannerItemBindingImpl, a class distinct from the
            // TodayPlannerItemBinding used for indices 438 and 447.
            case 58:
                if (!"layout/distributor_dispatch_report_list_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for distributor_dispatch_report_list_item is invalid. Received: "
                            + tag);
                }
                return new TodayPlannerItemBindingImpl(component, view);
            // SummaryCardBindingImpl is also what index 367 builds in internalGetViewDataBinding0,
            // so this dispatch retailer row and that cart product row share one binding class.
            case 59:
                if (!"layout/distributor_dispatch_retailer_list_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for distributor_dispatch_retailer_list_item is invalid. Received: "
                            + tag);
                }
                return new SummaryCardBindingImpl(component, view);
      case 61: {
        if ("layout/documents_view_list_item_0".equals(tag)) {
          return new DocumentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for documents_view_list_item is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/dynamic_form_report_view_list_item_0".equals(tag)) {
          return new DynamicFormReportItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dynamic_form_report_view_list_item is invalid. Received: " + tag);
      }
      // Cases 64 to 69 cover the dynamic media layouts. Index 63, between 62 and 64, has no case
      // here because it is put only in the pending source set's table.
      case 64: {
        if ("layout/dynamic_layout_add_camera_image_0".equals(tag)) {
          return new PictureCaptureBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dynamic_layout_add_camera_image is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/dynamic_layout_add_camera_multi_image_0".equals(tag)) {
          return new EquipmentImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dynamic_layout_add_camera_multi_image is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/dynamic_layout_add_gallery_image_0".equals(tag)) {
          return new GalleryPhotoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dynamic_layout_add_gallery_image is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/dynamic_layout_add_gallery_multi_image_0".equals(tag)) {
          return new EquipmentGalleryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dynamic_layout_add_gallery_multi_image is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/dynamic_layout_add_sign_0".equals(tag)) {
          return new SignatureBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dynamic_layout_add_sign is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/dynamic_layout_add_video_0".equals(tag)) {
          return new MediaCaptureBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dynamic_layout_add_video is invalid. Received: " + tag);
      }
      // Index 71 follows 69 because 70 is put only in the pending source set's table; an index of
      // 70 reaching this switch would hit default.
      case 71: {
        if ("layout/dynamic_outlet_report_0".equals(tag)) {
          return new ReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dynamic_outlet_report is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/dynamic_outlet_report_item_0".equals(tag)) {
          return new LabelDataRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dynamic_outlet_report_item is invalid. Received: " + tag);
      }
      // Index 74 follows 72 because 73 is likewise registered only in the pending table, so there
      // is no case 73.
      case 74: {
        if ("layout/employee_summary_main_row_0".equals(tag)) {
          return new EmployeeAgentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for employee_summary_main_row is invalid. Received: " + tag);
      }
            // Index 75 opens a run of unbraced cases through 86. Each one throws on a mismatch
            // before its constructor is reached.
            case 75:
                if (!"layout/employee_summary_sub_row_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for employee_summary_sub_row is invalid. Received: " + tag);
                }
                return new AgentSummaryBindingImpl(component, view);
            case 76:
                if (!"layout/expense_accomodation_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for expense_accomodation_item is invalid. Received: "
                            + tag);
                }
                return new BaseExpenseFormBindingImpl(component, view);
            case 77:
                if (!"layout/expense_accomodation_temp_one_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for expense_accomodation_temp_one_item is invalid. Received: "
                            + tag);
                }
                return new AccommodationExpenseBinding2(component, view);
            case 78:
                if (!"layout/expense_cab_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for expense_cab_item is invalid. Received: " + tag);
                }
                return new ExpenseFormBinding8Impl(component, view);
            case 79:
                if (!"layout/expense_cab_temp_one_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for expense_cab_temp_one_item is invalid. Received: "
                            + tag);
                }
                return new CabExpenseBinding(component, view);
            case 80:
                if (!"layout/expense_misscellaneous_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for expense_misscellaneous_item is invalid. Received: "
                            + tag);
                }
                return new ChecklistFormBindingImpl(component, view);
            case 81:
                if (!"layout/expense_misscellaneous_temp_one_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for expense_misscellaneous_temp_one_item is invalid. Received: "
                            + tag);
                }
                return new ExpenseMiscBinding(component, view);
            case 82:
                if (!"layout/expense_ta_da_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for expense_ta_da_item is invalid. Received: " + tag);
                }
                return new TaDaExpensesBinding(component, view);
            case 83:
                if (!"layout/expense_ta_da_temp_one_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for expense_ta_da_temp_one_item is invalid. Received: "
                            + tag);
                }
                return new EntryFormBindingImpl(component, view);
            case 84:
                if (!"layout/expense_travel_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for expense_travel_item is invalid. Received: " + tag);
                }
                return new DetailFormBinding4Impl(component, view);
            case 85:
                if (!"layout/expense_travel_temp_one_item_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for expense_travel_temp_one_item is invalid. Received: "
                            + tag);
                }
                return new TravelExpenseBinding(component, view);
            case 86:
                if (!"layout/feedback_questions_row_layout_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for feedback_questions_row_layout is invalid. Received: "
                            + tag);
                }
                return new FeedbackQuestionsRowBindingImpl(component, view);
      // Index 87 checks the forgotpassword tag and builds LoginBindingImpl. No other case in the
      // file builds that class.
      case 87: {
        if ("layout/forgotpassword_0".equals(tag)) {
          return new LoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for forgotpassword is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/fragment_add_client_0".equals(tag)) {
          return new AddNewClientBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_client is invalid. Received: " + tag);
      }
            // Index 89 builds BaseAddressFormBindingImpl, while index 88 above builds
            // AddNewClientBinding2, so the two add-client layouts use different classes.
            case 89:
                if (!"layout/fragment_add_client_temp13_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_add_client_temp13 is invalid. Received: "
                            + tag);
                }
                return new BaseAddressFormBindingImpl(component, view);
            case 90:
                if (!"layout/fragment_add_equipment_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_add_equipment is invalid. Received: " + tag);
                }
                return new AssetFormBinding2(component, view);
            case 91:
                if (!"layout/fragment_add_new_admin_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_add_new_admin is invalid. Received: " + tag);
                }
                return new AddNewAdminBindingImpl(component, view);
      // Index 92 is braced and sits between the unbraced cases 91 and 94. No case 93 exists here,
      // because 93 is put only in the pending source set's table.
      case 92: {
        if ("layout/fragment_add_new_task_schedule_0".equals(tag)) {
          return new TaskFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_new_task_schedule is invalid. Received: " + tag);
      }
            case 94:
                if (!"layout/fragment_add_service_contract_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_add_service_contract is invalid. Received: "
                            + tag);
                }
                return new ServiceContractFormBinding(component, view);
            case 95:
                if (!"layout/fragment_addparts_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_addparts is invalid. Received: " + tag);
                }
                return new AddPartBinding(component, view);
            case 96:
                if (!"layout/fragment_agent_availability_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_agent_availability is invalid. Received: "
                            + tag);
                }
                return new SearchListBinding3Impl(component, view);
            case 97:
                if (!"layout/fragment_agent_day_plans_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_agent_day_plans is invalid. Received: " + tag);
                }
                return new AgentDayPlansBindingImpl(component, view);
            case 98:
                if (!"layout/fragment_agent_travel_plan_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_agent_travel_plan is invalid. Received: "
                            + tag);
                }
                return new TravelJourneyFormBinding(component, view);
            case 99:
                if (!"layout/fragment_approved_correction_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_approved_correction is invalid. Received: "
                            + tag);
                }
                return new ListFormBinding3Impl(component, view);
            // Index 100 is the upper limit of this helper, since (100 - 1) / 50 = 1 while 101
            // gives 2.
            case 100:
                if (!"layout/fragment_asset_repair_instant_task_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for fragment_asset_repair_instant_task is invalid. Received: "
                            + tag);
                }
                return new FormDetailsBindingImpl(component, view);
            // Any index from 51 to 100 without a label, such as 63, 70, 73 or 93, returns null,
            // and getDataBinder passes that null straight back.
            default:
                return null;
        }
    }

    /**
     * Handles block 2, indices 101 to 150, since both (101 - 1) / 50 and (150 - 1) / 50 give 2.
     * The component parameter is named bindingComponent here, but like the others it is passed
     * unchanged to each binding constructor.
     */
    private final ViewDataBinding createLayoutBinding(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
        switch(layoutId) {
      // Case 138 comes first although its index is near the middle of the block; as with the
      // static block's order, the position has no effect. Its class is written with its full
      // package name, app.databinding.VisitReportBinding.
      case 138: {
        if ("layout/fragment_doctor_meeting_report_0".equals(tag)) {
          return new app.databinding.VisitReportBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_doctor_meeting_report is invalid. Received: " + tag);
      }
      // Index 101 is the lowest value in this block. Its put comes early in the static block,
      // among the entries that were placed out of order.
      case 101: {
        if ("layout/fragment_assets_repair_0".equals(tag)) {
          return new AssetSerialBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_assets_repair is invalid. Received: " + tag);
      }
            // These cases are indented differently from 101 and 138 but follow the same logic: a
            // match returns the binding and anything else throws.
            case  102: {
                if ("layout/fragment_attendance_correction_0".equals(tag)) {
                    return new ExpenseFormBinding5Impl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_attendance_correction is invalid. Received: " + tag);
            }
            case  103: {
                if ("layout/fragment_attendance_declare_break_0".equals(tag)) {
                    return new VisitBreakBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_attendance_declare_break is invalid. Received: " + tag);
            }
            case  104: {
                if ("layout/fragment_attendance_details_0".equals(tag)) {
                    return new SearchListBinding4Impl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_attendance_details is invalid. Received: " + tag);
            }
            case  105: {
                if ("layout/fragment_attendance_summary_0".equals(tag)) {
                    return new AttendanceSummaryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_attendance_summary is invalid. Received: " + tag);
            }
            case  106: {
                if ("layout/fragment_attendance_work_hour_0".equals(tag)) {
                    return new ItemListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_attendance_work_hour is invalid. Received: " + tag);
            }
            // Index 107 builds a class from the databinding package, written with its full name
            // because that package is imported only for FragmentDynamicFormViewBinding.
            case  107: {
                if ("layout/fragment_availability_check_survey_0".equals(tag)) {
                    return new databinding.FragmentAvailabilityCheckSurveyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_availability_check_survey is invalid. Received: " + tag);
            }
            case  108: {
                if ("layout/fragment_bmgf_report_detail_0".equals(tag)) {
                    return new TaskDetailsBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bmgf_report_detail is invalid. Received: " + tag);
            }
            case  109: {
                if ("layout/fragment_bmgf_report_temp13_0".equals(tag)) {
                    return new TaskOutletBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bmgf_report_temp13 is invalid. Received: " + tag);
            }
            case  110: {
                if ("layout/fragment_bmgf_submit_report_temp13_0".equals(tag)) {
                    return new ConstrainedFormBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bmgf_submit_report_temp13 is invalid. Received: " + tag);
            }
      case 111: {
        if ("layout/fragment_call_closure_genus_0".equals(tag)) {
          return new DalnoLiaFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_call_closure_genus is invalid. Received: " + tag);
      }
            case  112: {
                if ("layout/fragment_capture_photo_survey_0".equals(tag)) {
                    return new IconGridBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_capture_photo_survey is invalid. Received: " + tag);
            }
            case  113: {
                if ("layout/fragment_check_in_out_report_temp26_0".equals(tag)) {
                    return new ProfileFormBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_check_in_out_report_temp26 is invalid. Received: " + tag);
            }
      // Index 114 builds CheckListBinding, which is distinct from the CheckListBindingImpl that
      // index 48 builds in createBindingForLayout.
      case 114: {
        if ("layout/fragment_check_list_main_report_0".equals(tag)) {
          return new CheckListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_check_list_main_report is invalid. Received: " + tag);
      }
            case  115: {
                if ("layout/fragment_check_list_report_0".equals(tag)) {
                    return new CheckListReportBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_check_list_report is invalid. Received: " + tag);
            }
            case  116: {
                if ("layout/fragment_client_temp13_0".equals(tag)) {
                    return new FourButtonBinding2Impl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_client_temp13 is invalid. Received: " + tag);
            }
            case  117: {
                if ("layout/fragment_clients_0".equals(tag)) {
                    return new RecyclerContainerBinding2Impl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_clients is invalid. Received: " + tag);
            }
            case  118: {
                if ("layout/fragment_closing_stock_0".equals(tag)) {
                    return new InventoryStockBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_closing_stock is invalid. Received: " + tag);
            }
            case  119: {
                if ("layout/fragment_cochin_collection_retail_order_0".equals(tag)) {
                    return new FilterListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_cochin_collection_retail_order is invalid. Received: " + tag);
            }
            case  120: {
                if ("layout/fragment_completed_tasks_temp13_0".equals(tag)) {
                    return new TaskReportBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_completed_tasks_temp13 is invalid. Received: " + tag);
            }
      case 121: {
        if ("layout/fragment_create_report_temp14_0".equals(tag)) {
          return new PartnerStoreFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_report_temp14 is invalid. Received: " + tag);
      }
            case  122: {
                if ("layout/fragment_create_report_temp18_0".equals(tag)) {
                    return new ReportMenuBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_create_report_temp18 is invalid. Received: " + tag);
            }
            case  123: {
                if ("layout/fragment_create_report_temp25_0".equals(tag)) {
                    return new ListFormBinding2Impl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_create_report_temp25 is invalid. Received: " + tag);
            }
            case  124: {
                if ("layout/fragment_create_report_temp26_0".equals(tag)) {
                    return new StockMenuBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_create_report_temp26 is invalid. Received: " + tag);
            }
            case  125: {
                if ("layout/fragment_create_request_portal_0".equals(tag)) {
                    return new RequestFormBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_create_request_portal is invalid. Received: " + tag);
            }
            case  126: {
                if ("layout/fragment_customer_contact_details_0".equals(tag)) {
                    return new CustomerContactDetailsFragmentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_customer_contact_details is invalid. Received: " + tag);
            }
      case 127: {
        if ("layout/fragment_customer_return_entry_temp18_0".equals(tag)) {
          return new CustomerReturnEntryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_return_entry_temp18 is invalid. Received: " + tag);
      }
            case  128: {
                if ("layout/fragment_daily_entry_report_temp16_0".equals(tag)) {
                    return new TextEntryFormBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_daily_entry_report_temp16 is invalid. Received: " + tag);
            }
            case  129: {
                if ("layout/fragment_daily_entry_report_temp21_0".equals(tag)) {
                    return new FormWithListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_daily_entry_report_temp21 is invalid. Received: " + tag);
            }
            // Index 130, the daily reject report, builds a fully qualified databinding class as
            // well, so it has no entry in the import list.
            case  130: {
                if ("layout/fragment_daily_reject_report_temp18_0".equals(tag)) {
                    return new databinding.FragmentDailyRejectReportTemp18Binding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_daily_reject_report_temp18 is invalid. Received: " + tag);
            }
            case  131: {
                if ("layout/fragment_dashboard_0".equals(tag)) {
                    return new MainRecyclerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
            }
            // Index 132 builds databinding.DashboardBinding, while index 131 just above builds
            // MainRecyclerBinding for the dashboard fragment layout itself.
            case  132: {
                if ("layout/fragment_day_retailer_category_0".equals(tag)) {
                    return new databinding.DashboardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_day_retailer_category is invalid. Received: " + tag);
            }
            case  133: {
                if ("layout/fragment_day_start_0".equals(tag)) {
                    return new VisitRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_day_start is invalid. Received: " + tag);
            }
            case  134: {
                if ("layout/fragment_dealer_form_0".equals(tag)) {
                    return new DetailFormBinding3Impl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dealer_form is invalid. Received: " + tag);
            }
            case  135: {
                if ("layout/fragment_declaration_efficiency_0".equals(tag)) {
                    return new DashboardManagerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_declaration_efficiency is invalid. Received: " + tag);
            }
            case  136: {
                if ("layout/fragment_delivery_distributor_purchase_orders_0".equals(tag)) {
                    return new FabListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_delivery_distributor_purchase_orders is invalid. Received: " + tag);
            }
            case  137: {
                if ("layout/fragment_demand_report_detail_0".equals(tag)) {
                    return new DemandItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_demand_report_detail is invalid. Received: " + tag);
            }
            case  139: {
                if ("layout/fragment_docuements_temp23_0".equals(tag)) {
                    return new RecyclerPanelBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_docuements_temp23 is invalid. Received: " + tag);
            }
      // Index 140 builds AddClientFieldsBinding, and 142 comes next, because index 141 is put only
      // in the pending source set's table and has no case here.
      case 140: {
        if ("layout/fragment_dynamic_add_client_0".equals(tag)) {
          return new AddClientFieldsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dynamic_add_client is invalid. Received: " + tag);
      }
            case  142: {
                if ("layout/fragment_dynamic_form_routes_outlets_0".equals(tag)) {
                    return new ScrollableFormBinding2Impl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dynamic_form_routes_outlets is invalid. Received: " + tag);
            }
      // Index 143 builds the imported FragmentDynamicFormViewBinding, while index 144 below builds
      // a fully qualified class from the same package for the client report variant.
      case 143: {
        if ("layout/fragment_dynamic_form_view_0".equals(tag)) {
          return new FragmentDynamicFormViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dynamic_form_view is invalid. Received: " + tag);
      }
            case  144: {
                if ("layout/fragment_dynamic_form_view_client_report_0".equals(tag)) {
                    return new databinding.FragmentDynamicFormViewClientReportBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dynamic_form_view_client_report is invalid. Received: " + tag);
            }
            case  145: {
                if ("layout/fragment_employee_summary_0".equals(tag)) {
                    return new EmployeeSummaryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_employee_summary is invalid. Received: " + tag);
            }
            case  146: {
                if ("layout/fragment_expenses_main_screen_0".equals(tag)) {
                    return new ExpensesListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_expenses_main_screen is invalid. Received: " + tag);
            }
            // Index 147 builds app.databinding.ExpiryCheckBinding by its full name, since it is
            // not imported.
            case  147: {
                if ("layout/fragment_expiry_check_survey_0".equals(tag)) {
                    return new app.databinding.ExpiryCheckBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_expiry_check_survey is invalid. Received: " + tag);
            }
            case  148: {
                if ("layout/fragment_feedback_questions_0".equals(tag)) {
                    return new FeedbackBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_feedback_questions is invalid. Received: " + tag);
            }
            case  149: {
                if ("layout/fragment_holiday_leave_calender_0".equals(tag)) {
                    return new SpinnerListBinding2Impl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_holiday_leave_calender is invalid. Received: " + tag);
            }
            // Index 150 is the top of block 2, since (150 - 1) / 50 = 2, and the next index would
            // move to createLayoutBinding2.
            case  150: {
                if ("layout/fragment_inventory_0".equals(tag)) {
                    return new InventoryActionsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_inventory is invalid. Received: " + tag);
            }
        }
        // Falls through to null for any index from 101 to 150 without a case; of these, only 141
        // exists anywhere, and it comes from the pending source set's table.
        return null;
    }


  // Creates the binding for layout ids 151-200 after checking the root view's tag.
  private final ViewDataBinding createLayoutBinding2(DataBindingComponent viewBinding, View v, int localizedLayoutId, Object tag) {
    // Only indices 151 to 200 arrive here, because every index in that range gives (index - 1) /
    // 50 = 3. The parameter named viewBinding is the DataBindingComponent, passed through to each
    // constructor.
    switch (localizedLayoutId) {
        // Index 151 is the first value of block 3 and builds InventoryCheckBinding once the
        // inventory survey tag matches.
        case  151: {
          if ("layout/fragment_inventory_survey_0".equals(tag)) {
            return new InventoryCheckBinding(viewBinding, v);
          }
          throw new IllegalArgumentException("The tag for fragment_inventory_survey is invalid. Received: " + tag);
        }
        case  152: {
          if ("layout/fragment_language_0".equals(tag)) {
            return new LanguageFragmentBindingImpl(viewBinding, v);
          }
          throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
        }
        case  153: {
          if ("layout/fragment_lead_mangement_report_0".equals(tag)) {
            return new SpinnerFormBinding5Impl(viewBinding, v);
          }
          throw new IllegalArgumentException("The tag for fragment_lead_mangement_report is invalid. Received: " + tag);
        }
        case  154: {
          if ("layout/fragment_leader_board_0".equals(tag)) {
            return new LeaderBoardBinding2Impl(viewBinding, v);
          }
          throw new IllegalArgumentException("The tag for fragment_leader_board is invalid. Received: " + tag);
        }
        case  155: {
          if ("layout/fragment_leave_0".equals(tag)) {
            return new ListLayoutBinding2Impl(viewBinding, v);
          }
          throw new IllegalArgumentException("The tag for fragment_leave is invalid. Received: " + tag);
        }
        case  156: {
          if ("layout/fragment_liebherr_marketing_tracker_0".equals(tag)) {
            return new DualRowFormBindingImpl(viewBinding, v);
          }
          throw new IllegalArgumentException("The tag for fragment_liebherr_marketing_tracker is invalid. Received: " + tag);
        }
      case 157: {
        if ("layout/fragment_liebherr_sales_visit_report_0".equals(tag)) {
          return new SalesVisitBinding(viewBinding, v);
        }
        throw new IllegalArgumentException("The tag for fragment_liebherr_sales_visit_report is invalid. Received: " + tag);
      }
        case  158: {
          if ("layout/fragment_liebherr_service_tracker_report_0".equals(tag)) {
            return new ServiceTrackerReportBinding(viewBinding, v);
          }
          throw new IllegalArgumentException("The tag for fragment_liebherr_service_tracker_report is invalid. Received: " + tag);
        }
        // Index 159 builds app.databinding.StoreDetailsBinding by its full name, because this file
        // does not import it.
        case  159: {
          if ("layout/fragment_liebherr_store_details_0".equals(tag)) {
            return new app.databinding.StoreDetailsBinding(viewBinding, v);
          }
          throw new IllegalArgumentException("The tag for fragment_liebherr_store_details is invalid. Received: " + tag);
        }
        // Case 185 is listed between 159 and 160. A switch locates labels by value, so it works no
        // differently than if it were listed in order.
        case  185: {
          if ("layout/fragment_merchandiser_survey_report_0".equals(tag)) {
            return new app.databinding.MerchandiserSurveyBinding(viewBinding, v);
          }
          throw new IllegalArgumentException("The tag for fragment_merchandiser_survey_report is invalid. Received: " + tag);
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
            return new ButtonListBindingImpl(viewBinding, v);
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
            return new TaskAssignBinding(viewBinding, v);
          }
          throw new IllegalArgumentException("The tag for fragment_manage_request_portal_detail is invalid. Received: " + tag);
        }
        case  166: {
          if ("layout/fragment_manage_user_admin_0".equals(tag)) {
            return new ManageUserAdminBindingImpl(viewBinding, v);
          }
          throw new IllegalArgumentException("The tag for fragment_manage_user_admin is invalid. Received: " + tag);
        }
        case  167: {
          if ("layout/fragment_manage_visits_0".equals(tag)) {
            return new ManageVisitsBindingImpl(viewBinding, v);
          }
          throw new IllegalArgumentException("The tag for fragment_manage_visits is invalid. Received: " + tag);
        }
        case  168: {
          if ("layout/fragment_manage_visits_detail_0".equals(tag)) {
            return new TaskFormBinding4(viewBinding, v);
          }
          throw new IllegalArgumentException("The tag for fragment_manage_visits_detail is invalid. Received: " + tag);
        }
        case  169: {
          if ("layout/fragment_manager_agent_temp27_0".equals(tag)) {
            return new StoreSelectorBindingImpl(viewBinding, v);
          }
          throw new IllegalArgumentException("The tag for fragment_manager_agent_temp27 is invalid. Received: " + tag);
        }
        // Index 170 builds ManagerAttendanceBinding and index 172 builds ManagerAgentsBinding.
        // Each binding class must fit the views of the layout whose tag it checks, whatever its
        // name suggests.
        case  170: {
          if ("layout/fragment_manager_agents_0".equals(tag)) {
            return new ManagerAttendanceBinding(viewBinding, v);
          }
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
            return new ManagerAgentsBinding(viewBinding, v);
          }
          throw new IllegalArgumentException("The tag for fragment_manager_attendance is invalid. Received: " + tag);
        }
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
            return new ManagerViewClientsBindingImpl(viewBinding, v);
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
      // Index 179 builds SiteDealerFormBinding after the marketing form tag matches. Like the
      // other literal labels, it must equal the value put for fragment_marketing_form.
      case 179: {
        if ("layout/fragment_marketing_form_0".equals(tag)) {
          return new SiteDealerFormBinding(viewBinding, v);
        }
        throw new IllegalArgumentException("The tag for fragment_marketing_form is invalid. Received: " + tag);
      }
      case 180: {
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
            return new DetailedFormBindingImpl(viewBinding, v);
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
        // Index 186 follows 184 in this switch because 185 is handled higher up.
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
            return new SearchFilterBindingImpl(viewBinding, v);
          }
          throw new IllegalArgumentException("The tag for fragment_money_collection_retail_order is invalid. Received: " + tag);
        }
        case  189: {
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
            return new NotificationCountDetailBindingImpl(viewBinding, v);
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
            return new OutletCountFragmentBindingImpl(viewBinding, v);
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
        // Index 200 is the top of block 3. Its successor, 201, gives (201 - 1) / 50 = 4 and is
        // handled by createBinding.
        case  200: {
          if ("layout/fragment_performance_0".equals(tag)) {
            return new PerformanceDashboardBinding(viewBinding, v);
          }
          throw new IllegalArgumentException("The tag for fragment_performance is invalid. Received: " + tag);
        }
    }
    // Null is returned for an index from 151 to 200 without a case. Each index this block's puts
    // produce has a label above, so this line is reached only for values the table never yields.
    return null;
  }

  // Creates the binding for layout ids 201 to 250 after checking the view's tag.
  private final ViewDataBinding createBinding(DataBindingComponent binder, View view, int layoutId,
      Object tag) {
    // Serves block 4, indices 201 to 250. The component arrives under the name binder and is
    // handed unchanged to each constructor.
    switch(layoutId) {
	  // Index 201 is the lowest value here, since (201 - 1) / 50 = 4, and it builds
	  // TelriTecUpdateBinding after the physical stock update tag matches.
	  case  201:{
        if ("layout/fragment_physical_stock_update_report_0".equals(tag)) {
          return new TelriTecUpdateBinding(binder, view);
        }
        throw new IllegalArgumentException("The tag for fragment_physical_stock_update_report is invalid. Received: " + tag);
      }
	  case  202:{
        if ("layout/fragment_pickup_delivery_purchase_orders_0".equals(tag)) {
          return new PickupDeliveryBinding(binder, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pickup_delivery_purchase_orders is invalid. Received: " + tag);
      }
	  case  203:{
        if ("layout/fragment_pickup_detail_purchase_orders_0".equals(tag)) {
          return new PickupOrderBinding(binder, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pickup_detail_purchase_orders is invalid. Received: " + tag);
      }
	  case  204:{
        if ("layout/fragment_planogram_survey_0".equals(tag)) {
          return new PlanogramSurveyBinding(binder, view);
        }
        throw new IllegalArgumentException("The tag for fragment_planogram_survey is invalid. Received: " + tag);
      }
	  case  205:{
        if ("layout/fragment_price_check_survey_0".equals(tag)) {
          return new PriceCheckBinding2(binder, view);
        }
        throw new IllegalArgumentException("The tag for fragment_price_check_survey is invalid. Received: " + tag);
      }
	  case  206:{
        if ("layout/fragment_product_images_bottom_sheet_dialog_0".equals(tag)) {
          return new ProductDetailBinding2(binder, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_images_bottom_sheet_dialog is invalid. Received: " + tag);
      }
	  case  207:{
        if ("layout/fragment_product_list_0".equals(tag)) {
          return new ProductListBinding(binder, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_list is invalid. Received: " + tag);
      }
	  // Index 208 builds the imported ProductReceivingReportTemp18Binding. Its put sits near the
	  // top of the static block, among the out-of-order entries.
	  case  208:{
        if ("layout/fragment_product_receiving_report_temp18_0".equals(tag)) {
          return new ProductReceivingReportTemp18Binding(binder, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_receiving_report_temp18 is invalid. Received: " + tag);
      }
	  case  209:{
        if ("layout/fragment_product_wise_sales_0".equals(tag)) {
          return new ProductWiseSalesBinding2(binder, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_wise_sales is invalid. Received: " + tag);
      }
	  case  210:{
        if ("layout/fragment_promoter_view_sales_0".equals(tag)) {
          return new SalesReportBinding2(binder, view);
        }
        throw new IllegalArgumentException("The tag for fragment_promoter_view_sales is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/fragment_prospective_and_retailer_report_0".equals(tag)) {
          return new AddRetailerBinding(binder, view);
        }
        throw new IllegalArgumentException("The tag for fragment_prospective_and_retailer_report is invalid. Received: " + tag);
      }
	  case  212:{
        if ("layout/fragment_purchase_order_report_temp18_0".equals(tag)) {
          return new PurchaseOrderBinding(binder, view);
        }
        throw new IllegalArgumentException("The tag for fragment_purchase_order_report_temp18 is invalid. Received: " + tag);
      }
      // Indices 213 and 214 are the two quotation report layouts. They build QuotationAddBinding
      // and ServiceQuotationBinding respectively, so each tag leads to its own class.
      case 213: {
        if ("layout/fragment_quotation_report_0".equals(tag)) {
          return new QuotationAddBinding(binder, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quotation_report is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/fragment_quotation_report_new_0".equals(tag)) {
          return new ServiceQuotationBinding(binder, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quotation_report_new is invalid. Received: " + tag);
      }
	  case  215:{
        if ("layout/fragment_recovery_decla_comp_0".equals(tag)) {
          return new SalesDeclarationBinding(binder, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recovery_decla_comp is invalid. Received: " + tag);
      }
	  case  216:{
        if ("layout/fragment_recovery_report_0".equals(tag)) {
          return new SalesReportBinding3(binder, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recovery_report is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/fragment_refer_back_edit_expenses_0".equals(tag)) {
          return new ExpenseFormBinding3(binder, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refer_back_edit_expenses is invalid. Received: " + tag);
      }
	  case  218:{
        if ("layout/fragment_refer_back_reimbursement_expense_0".equals(tag)) {
          return new ConstraintRecyclerBinding2Impl(binder, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refer_back_reimbursement_expense is invalid. Received: " + tag);
      }
	  case  219:{
        if ("layout/fragment_reimbursement_advance_request_expense_0".equals(tag)) {
          return new AdvExpenseBinding(binder, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reimbursement_advance_request_expense is invalid. Received: " + tag);
      }
	  case  220:{
        if ("layout/fragment_reimbursement_expense_detail_screen_0".equals(tag)) {
          return new ExpenseFormBinding7(binder, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reimbursement_expense_detail_screen is invalid. Received: " + tag);
      }
	  case  221:{
        if ("layout/fragment_reimbursement_expense_view_based_ontype_0".equals(tag)) {
          return new ListBinding2Impl(binder, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reimbursement_expense_view_based_ontype is invalid. Received: " + tag);
      }
	  case  222:{
        if ("layout/fragment_reimbursement_tour_trip_advance_request_expense_0".equals(tag)) {
          return new ExpenseBinding(binder, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reimbursement_tour_trip_advance_request_expense is invalid. Received: " + tag);
      }
	  case  223:{
        if ("layout/fragment_report_temp16_0".equals(tag)) {
          return new DailyEntryMenuBinding(binder, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_temp16 is invalid. Received: " + tag);
      }
	  case  224:{
        if ("layout/fragment_reschedule_task_0".equals(tag)) {
          return new RescheduleTaskBinding(binder, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reschedule_task is invalid. Received: " + tag);
      }
	  case  225:{
        if ("layout/fragment_reschedule_task_temp13_0".equals(tag)) {
          return new RescheduleTaskBinding2(binder, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reschedule_task_temp13 is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/fragment_retail_order_payment_types_0".equals(tag)) {
          return new MoneyCollectionBinding2(binder, view);
        }
        throw new IllegalArgumentException("The tag for fragment_retail_order_payment_types is invalid. Received: " + tag);
      }
	  // Index 227 builds RetailerMenuBinding2, the same class that index 356 builds in
	  // internalGetViewDataBinding0.
	  case  227:{
        if ("layout/fragment_retailer_0".equals(tag)) {
          return new RetailerMenuBinding2(binder, view);
        }
        throw new IllegalArgumentException("The tag for fragment_retailer is invalid. Received: " + tag);
      }
	  case  228:{
        if ("layout/fragment_retailer_brands_0".equals(tag)) {
          return new BrandsBinding2(binder, view);
        }
        throw new IllegalArgumentException("The tag for fragment_retailer_brands is invalid. Received: " + tag);
      }
	  case  229:{
        if ("layout/fragment_retailer_cart_0".equals(tag)) {
          return new CartBinding(binder, view);
        }
        throw new IllegalArgumentException("The tag for fragment_retailer_cart is invalid. Received: " + tag);
      }
	  case  230:{
        if ("layout/fragment_retailer_categories_0".equals(tag)) {
          return new CategoriesBinding(binder, view);
        }
        throw new IllegalArgumentException("The tag for fragment_retailer_categories is invalid. Received: " + tag);
      }
	  case  231:{
        if ("layout/fragment_retailer_distributor_dispatch_0".equals(tag)) {
          return new SearchFormBinding5Impl(binder, view);
        }
        throw new IllegalArgumentException("The tag for fragment_retailer_distributor_dispatch is invalid. Received: " + tag);
      }
	  case  232:{
        if ("layout/fragment_retailer_onboarding_0".equals(tag)) {
          return new OutletSelectionBinding(binder, view);
        }
        throw new IllegalArgumentException("The tag for fragment_retailer_onboarding is invalid. Received: " + tag);
      }
	  case  233:{
        if ("layout/fragment_retailer_order_store_dashboard_0".equals(tag)) {
          return new RetailerOrderStoreDashboardBindingImpl(binder, view);
        }
        throw new IllegalArgumentException("The tag for fragment_retailer_order_store_dashboard is invalid. Received: " + tag);
      }
	  case  234:{
        if ("layout/fragment_retailer_order_stores_list_0".equals(tag)) {
          return new RetailerOrderStoresListBindingImpl(binder, view);
        }
        throw new IllegalArgumentException("The tag for fragment_retailer_order_stores_list is invalid. Received: " + tag);
      }
	  case  235:{
        if ("layout/fragment_retailer_order_tasks_0".equals(tag)) {
          return new RetailerTaskBinding(binder, view);
        }
        throw new IllegalArgumentException("The tag for fragment_retailer_order_tasks is invalid. Received: " + tag);
      }
	  case  236:{
        if ("layout/fragment_retailer_order_tasks_details_0".equals(tag)) {
          return new RetailerOrderTasksDetailsBindingImpl(binder, view);
        }
        throw new IllegalArgumentException("The tag for fragment_retailer_order_tasks_details is invalid. Received: " + tag);
      }
	  case  237:{
        if ("layout/fragment_retailer_products_0".equals(tag)) {
          return new ProductSearchBinding(binder, view);
        }
        throw new IllegalArgumentException("The tag for fragment_retailer_products is invalid. Received: " + tag);
      }
	  case  238:{
        if ("layout/fragment_retailer_store_selection_0".equals(tag)) {
          return new OrderTakingBinding(binder, view);
        }
        throw new IllegalArgumentException("The tag for fragment_retailer_store_selection is invalid. Received: " + tag);
      }
	  case  239:{
        if ("layout/fragment_return_request_0".equals(tag)) {
          return new ReturnFormBinding(binder, view);
        }
        throw new IllegalArgumentException("The tag for fragment_return_request is invalid. Received: " + tag);
      }
	  case  240:{
        if ("layout/fragment_rm_survey_0".equals(tag)) {
          return new SurveyRmBinding(binder, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rm_survey is invalid. Received: " + tag);
      }
      // Index 241 uses the braced four-space style, unlike the tab-indented cases around it;
      // indentation has no effect on behaviour.
      case 241: {
        if ("layout/fragment_sa_meeting_report_template13_0".equals(tag)) {
          return new TaskReportBinding2(binder, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sa_meeting_report_template13 is invalid. Received: " + tag);
      }
	  case  242:{
        if ("layout/fragment_sales_decla_comp_0".equals(tag)) {
          return new SalesDeclarationBinding2(binder, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sales_decla_comp is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/fragment_sales_inventory_0".equals(tag)) {
          return new SalesInventoryBinding(binder, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sales_inventory is invalid. Received: " + tag);
      }
	  case  244:{
        if ("layout/fragment_sales_leader_board_0".equals(tag)) {
          return new SalesLeaderBoardBindingImpl(binder, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sales_leader_board is invalid. Received: " + tag);
      }
	  case  245:{
        if ("layout/fragment_sales_order_visit_report_temp21_0".equals(tag)) {
          return new DateRangeReportBinding(binder, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sales_order_visit_report_temp21 is invalid. Received: " + tag);
      }
	  case  246:{
        if ("layout/fragment_sales_performance_0".equals(tag)) {
          return new SalesPerformanceBindingImpl(binder, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sales_performance is invalid. Received: " + tag);
      }
	  // Index 247 builds PurchaseOrderBinding5 for the sales report layout, and index 408 builds
	  // PurchaseOrderBinding4 in getBinding401To449, so these numbered classes belong to different
	  // layouts.
	  case  247:{
        if ("layout/fragment_sales_report_temp18_0".equals(tag)) {
          return new PurchaseOrderBinding5(binder, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sales_report_temp18 is invalid. Received: " + tag);
      }
	  case  248:{
        if ("layout/fragment_sales_report_temp21_0".equals(tag)) {
          return new SalesReportBinding(binder, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sales_report_temp21 is invalid. Received: " + tag);
      }
	  case  249:{
        if ("layout/fragment_sales_view_0".equals(tag)) {
          return new SalesViewBindingImpl(binder, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sales_view is invalid. Received: " + tag);
      }
	  // Index 250 is the top of block 4, since (250 - 1) / 50 = 4, while 251 gives 5.
	  case  250:{
        if ("layout/fragment_sample_given_0".equals(tag)) {
          return new StockInBinding2(binder, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sample_given is invalid. Received: " + tag);
      }
    }
    // Reached for an index from 201 to 250 without a case. Every index in that range that the
    // table produces has a label above.
    return null;
  }
/**
 * Maps layout ids to generated binding classes for Android data binding, one switch case per
 * layout id. Each id is accepted only with one exact tag string, so a layout file and its binding
 * class must be changed together. If they are not, the mismatch shows up at inflation time as an
 * IllegalArgumentException rather than as a wrong binding.
 */
  // Builds the binding for layout ids 251..300; the view's tag must name the expected layout.
  private final ViewDataBinding createBindingForLayout2(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Handles block 5, indices 251 to 300. For example, 282 gives (282 - 1) / 50 = 5 and is
    // matched by the first case below.
    switch(layoutId) {
      // Index 282 builds app.databinding.ExpenseFormBinding4 by its full name. Indices 283 and 284
      // build ExpenseFormBindingImpl and ExpenseFormBinding6, so each tour expense layout has its
      // own class.
      case 282: {
        if ("layout/fragment_tour_expenses_0".equals(tag)) {
          return new app.databinding.ExpenseFormBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tour_expenses is invalid. Received: " + tag);
      }
        // Index 251 is the lowest value in block 5 and builds BarCodeScanBinding once the barcode
        // inventory tag matches.
        case  251: {
          if ("layout/fragment_scan_barcode_inventory_0".equals(tag)) {
            return new BarCodeScanBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scan_barcode_inventory is invalid. Received: " + tag);
        }
        case  252: {
          if ("layout/fragment_scan_qr_code_0".equals(tag)) {
            return new VoucherScanBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scan_qr_code is invalid. Received: " + tag);
        }
      case 253: {
        if ("layout/fragment_sentini_purchase_order_0".equals(tag)) {
          return new OrderEntryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sentini_purchase_order is invalid. Received: " + tag);
      }
        case  254: {
          if ("layout/fragment_shape_ofself_survey_0".equals(tag)) {
            return new ShareOfShelfBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shape_ofself_survey is invalid. Received: " + tag);
        }
      case 255: {
        if ("layout/fragment_site_inventory_0".equals(tag)) {
          return new WorkOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_site_inventory is invalid. Received: " + tag);
      }
        case  256: {
          if ("layout/fragment_site_work_completion_0".equals(tag)) {
            return new InventoryFormBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_site_work_completion is invalid. Received: " + tag);
        }
        case  257: {
          if ("layout/fragment_site_work_order_0".equals(tag)) {
            return new SiteWorkOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_site_work_order is invalid. Received: " + tag);
        }
        case  258: {
          if ("layout/fragment_stock_entry_report_temp16_0".equals(tag)) {
            return new StockReportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stock_entry_report_temp16 is invalid. Received: " + tag);
        }
        case  259: {
          if ("layout/fragment_stock_in_fragement_0".equals(tag)) {
            return new ImageFormBinding3Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stock_in_fragement is invalid. Received: " + tag);
        }
        case  260: {
          if ("layout/fragment_stock_in_inventory_0".equals(tag)) {
            return new ReportCardBinding2Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stock_in_inventory is invalid. Received: " + tag);
        }
        case  261: {
          if ("layout/fragment_stock_in_temp18_0".equals(tag)) {
            return new StockInBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stock_in_temp18 is invalid. Received: " + tag);
        }
        case  262: {
          if ("layout/fragment_stock_out_0".equals(tag)) {
            return new StockOutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stock_out is invalid. Received: " + tag);
        }
        // Index 264 follows 262, because 263 is put only in the pending source set's table and
        // this helper has no case for it.
        case  264: {
          if ("layout/fragment_stock_out_temp18_0".equals(tag)) {
            return new StockOutReportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stock_out_temp18 is invalid. Received: " + tag);
        }
        case  265: {
          if ("layout/fragment_stock_report_temp26_0".equals(tag)) {
            return new StockUpdateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stock_report_temp26 is invalid. Received: " + tag);
        }
        case  266: {
          if ("layout/fragment_stock_return_retail_order_0".equals(tag)) {
            return new StockReturnBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stock_return_retail_order is invalid. Received: " + tag);
        }
        case  267: {
          if ("layout/fragment_stock_sale_inventory_0".equals(tag)) {
            return new StockSaleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stock_sale_inventory is invalid. Received: " + tag);
        }
      // Index 268 builds StockInBinding3 for the stock-out tab layout, while indices 261 and 250
      // build StockInBinding and StockInBinding2.
      case 268: {
        if ("layout/fragment_stockouttab2_0".equals(tag)) {
          return new StockInBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stockouttab2 is invalid. Received: " + tag);
      }
        case  269: {
          if ("layout/fragment_store_stock_inventory_0".equals(tag)) {
            return new InventoryStoreStockBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_store_stock_inventory is invalid. Received: " + tag);
        }
        case  270: {
          if ("layout/fragment_store_transfer_temp18_0".equals(tag)) {
            return new TwoButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_store_transfer_temp18 is invalid. Received: " + tag);
        }
        case  271: {
          if ("layout/fragment_survey_task_0".equals(tag)) {
            return new TaskScheduleBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_survey_task is invalid. Received: " + tag);
        }
      case 272: {
        if ("layout/fragment_target_and_achievement_performance_0".equals(tag)) {
          return new TargetAndAchievementPerformanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_target_and_achievement_performance is invalid. Received: " + tag);
      }
        case  273: {
          if ("layout/fragment_task_dynamic_reports_0".equals(tag)) {
            return new TaskDynamicReportsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task_dynamic_reports is invalid. Received: " + tag);
        }
        case  274: {
          if ("layout/fragment_task_schedule_0".equals(tag)) {
            return new TaskScheduleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task_schedule is invalid. Received: " + tag);
        }
        case  275: {
          if ("layout/fragment_task_schedule_detail_0".equals(tag)) {
            return new TaskDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task_schedule_detail is invalid. Received: " + tag);
        }
        case  276: {
          if ("layout/fragment_task_schedule_list_0".equals(tag)) {
            return new TasksListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task_schedule_list is invalid. Received: " + tag);
        }
        case  277: {
          if ("layout/fragment_tasks_0".equals(tag)) {
            return new TaskListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tasks is invalid. Received: " + tag);
        }
      case 278: {
        if ("layout/fragment_tasks_planner_0".equals(tag)) {
          return new AddTaskPlannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tasks_planner is invalid. Received: " + tag);
      }
        // Index 279 builds the imported FragmentTasksViewReportsBinding, whose put sits early in
        // the static block alongside the task planner entries.
        case  279: {
          if ("layout/fragment_tasks_view_reports_0".equals(tag)) {
            return new FragmentTasksViewReportsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tasks_view_reports is invalid. Received: " + tag);
        }
        case  280: {
          if ("layout/fragment_time_spent_user_summary_0".equals(tag)) {
            return new TimeSpentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_time_spent_user_summary is invalid. Received: " + tag);
        }
        case  281: {
          if ("layout/fragment_timeline_0".equals(tag)) {
            return new UserSalesSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_timeline is invalid. Received: " + tag);
        }
      case 283: {
        if ("layout/fragment_tour_expenses_petty_cash_0".equals(tag)) {
          return new ExpenseFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tour_expenses_petty_cash is invalid. Received: " + tag);
      }
        case  284: {
          if ("layout/fragment_tour_expenses_temp_one_0".equals(tag)) {
            return new ExpenseFormBinding6(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tour_expenses_temp_one is invalid. Received: " + tag);
        }
        case  285: {
          if ("layout/fragment_tour_planner_0".equals(tag)) {
            return new AutoCompleteFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tour_planner is invalid. Received: " + tag);
        }
      // Index 286 builds AttendanceBinding for the training layout, while index 287 just below
      // builds TrainingBinding for another training layout.
      case 286: {
        if ("layout/fragment_training_0".equals(tag)) {
          return new AttendanceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_training is invalid. Received: " + tag);
      }
        case  287: {
          if ("layout/fragment_training_needed_attended_0".equals(tag)) {
            return new TrainingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_training_needed_attended is invalid. Received: " + tag);
        }
        case  288: {
          if ("layout/fragment_travel_plan_g_n_motors_0".equals(tag)) {
            return new ExpenseTravelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_travel_plan_g_n_motors is invalid. Received: " + tag);
        }
        case  289: {
          if ("layout/fragment_update_agent_details_temp14_0".equals(tag)) {
            return new AgentDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_agent_details_temp14 is invalid. Received: " + tag);
        }
        case  290: {
          if ("layout/fragment_update_client_status_0".equals(tag)) {
            return new AddressFormBinding2Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_client_status is invalid. Received: " + tag);
        }
        case  291: {
          if ("layout/fragment_update_manage_user_admin_0".equals(tag)) {
            return new UpdateManageUserAdminBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_manage_user_admin is invalid. Received: " + tag);
        }
        case  292: {
          if ("layout/fragment_update_opportunity_0".equals(tag)) {
            return new UpdateOpportunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_opportunity is invalid. Received: " + tag);
        }
        case  293: {
          if ("layout/fragment_update_quotation_report_0".equals(tag)) {
            return new QuotationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_quotation_report is invalid. Received: " + tag);
        }
        case  294: {
          if ("layout/fragment_user_summary_0".equals(tag)) {
            return new TourPlanSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_summary is invalid. Received: " + tag);
        }
        case  295: {
          if ("layout/fragment_users_sales_summary_0".equals(tag)) {
            return new SalesSummaryBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_users_sales_summary is invalid. Received: " + tag);
        }
        case  296: {
          if ("layout/fragment_view_attendance_0".equals(tag)) {
            return new AttendanceCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_view_attendance is invalid. Received: " + tag);
        }
        case  297: {
          if ("layout/fragment_view_client_0".equals(tag)) {
            return new ClientDetailsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_view_client is invalid. Received: " + tag);
        }
      case 298: {
        if ("layout/fragment_view_client_detail_0".equals(tag)) {
          return new TaskFormBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_client_detail is invalid. Received: " + tag);
      }
        case  299: {
          if ("layout/fragment_view_client_main_0".equals(tag)) {
            return new ViewClientMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_view_client_main is invalid. Received: " + tag);
        }
        // Index 300 is the top of block 5, since (300 - 1) / 50 = 5, while 301 gives 6 and goes to
        // createBinding2.
        case  300: {
          if ("layout/fragment_view_client_new_0".equals(tag)) {
            return new AddNewClientBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_view_client_new is invalid. Received: " + tag);
        }
    }
    // Returns null only for an index from 251 to 300 that has no case, and 263 is the only such
    // value anywhere.
    return null;
  }


  // Creates the binding for layout ids 301 to 350 after checking the root view's layout tag.
  private final ViewDataBinding createBinding2(DataBindingComponent root, View view, int layoutId,
      Object tag) {
        // Serves block 6, indices 301 to 350. The parameter named root is the
        // DataBindingComponent, not a view, and it is passed through unchanged.
        switch (layoutId) {
      // Index 325 is listed first and builds app.databinding.TodayPlannerItemBinding4 by its full
      // name. It is one of four TodayPlannerItem classes this file builds, each with its own tag.
      case 325: {
        if ("layout/manage_request_portal_list_item_0".equals(tag)) {
          return new app.databinding.TodayPlannerItemBinding4(root, view);
        }
        throw new IllegalArgumentException("The tag for manage_request_portal_list_item is invalid. Received: " + tag);
      }
      // Index 338 builds app.databinding.NoticeBoardItemBinding, also by its full name. Its put
      // sits near the end of the static block.
      case 338: {
        if ("layout/notice_board_item_0".equals(tag)) {
          return new app.databinding.NoticeBoardItemBinding(root, view);
        }
        throw new IllegalArgumentException("The tag for notice_board_item is invalid. Received: " + tag);
      }
          // Index 301 is the first value in block 6, since (301 - 1) / 50 = 6, and it builds
          // ClientFormBinding.
          case 301: {
            if ("layout/fragment_view_client_temp13_0".equals(tag)) {
              return new ClientFormBinding(root, view);
            }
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
              return new TitledTextBindingImpl(root, view);
            }
            throw new IllegalArgumentException("The tag for fragment_view_points_gifts_list_item is invalid. Received: " + tag);
          }
          case 304: {
            if ("layout/fragment_view_points_history_0".equals(tag)) {
              return new ViewPointsHistoryBindingImpl(root, view);
            }
            throw new IllegalArgumentException("The tag for fragment_view_points_history is invalid. Received: " + tag);
          }
          case 305: {
            if ("layout/fragment_view_points_list_item_0".equals(tag)) {
              return new StatsRowBindingImpl(root, view);
            }
            throw new IllegalArgumentException("The tag for fragment_view_points_list_item is invalid. Received: " + tag);
          }
          case 306: {
            if ("layout/fragment_view_points_redemption_list_item_0".equals(tag)) {
              return new FourTextViewBindingImpl(root, view);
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
            if ("layout/fragment_view_reimbursement_expense_0".equals(tag)) {
              return new ExpenseTypesBinding(root, view);
            }
            throw new IllegalArgumentException("The tag for fragment_view_reimbursement_expense is invalid. Received: " + tag);
          }
          case 309: {
            if ("layout/fragment_view_t23_report_count_0".equals(tag)) {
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
      // Index 311 builds WorkPlanBinding2 for the work plan fragment, while the work plan row at
      // 449 builds WorkPlanTaskBinding in getBinding401To449.
      case 311: {
        if ("layout/fragment_work_plan_0".equals(tag)) {
          return new WorkPlanBinding2(root, view);
        }
        throw new IllegalArgumentException("The tag for fragment_work_plan is invalid. Received: " + tag);
      }
          case 312: {
            if ("layout/genus_added_action_taken_list_items_0".equals(tag)) {
              return new StatsCardBindingImpl(root, view);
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
              return new ProfileCardBindingImpl(root, view);
            }
            throw new IllegalArgumentException("The tag for geo_tag_fragment is invalid. Received: " + tag);
          }
          case 316: {
            if ("layout/holiday_calender_list_item_0".equals(tag)) {
              return new CaptionedTextBindingImpl(root, view);
            }
            throw new IllegalArgumentException("The tag for holiday_calender_list_item is invalid. Received: " + tag);
          }
          case 317: {
            if ("layout/indent_report_row_layout_0".equals(tag)) {
              return new IndentReportRowBinding3Impl(root, view);
            }
            throw new IllegalArgumentException("The tag for indent_report_row_layout is invalid. Received: " + tag);
          }
          case 318: {
            if ("layout/inventory_check_survey_list_item_0".equals(tag)) {
              return new ItemCardBinding2Impl(root, view);
            }
            throw new IllegalArgumentException("The tag for inventory_check_survey_list_item is invalid. Received: " + tag);
          }
          case 319: {
            if ("layout/invoice_report_details_list_item_0".equals(tag)) {
              return new ImageTextGridBindingImpl(root, view);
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
          case 326: {
            if ("layout/manage_user_admin_row_layout_0".equals(tag)) {
              return new ManagerUserRowBinding(root, view);
            }
            throw new IllegalArgumentException("The tag for manage_user_admin_row_layout is invalid. Received: " + tag);
          }
      // Index 327 builds the imported TaskScheduleItemBinding for the manage visits row. Its put
      // comes early in the static block.
      case 327: {
        if ("layout/manage_visits_row_layout_0".equals(tag)) {
          return new TaskScheduleItemBinding(root, view);
        }
        throw new IllegalArgumentException("The tag for manage_visits_row_layout is invalid. Received: " + tag);
      }
          case 328: {
            if ("layout/manager_agents_checkbox_list_item_0".equals(tag)) {
              return new CheckBoxRowBindingImpl(root, view);
            }
            throw new IllegalArgumentException("The tag for manager_agents_checkbox_list_item is invalid. Received: " + tag);
          }
          case 329: {
            if ("layout/manager_agents_location_tracking_list_item_0".equals(tag)) {
              return new TextRowBindingImpl(root, view);
            }
            throw new IllegalArgumentException("The tag for manager_agents_location_tracking_list_item is invalid. Received: " + tag);
          }
          case 330: {
            if ("layout/manager_attendance_detail_view_list_item_0".equals(tag)) {
              return new CardSummaryBindingImpl(root, view);
            }
            throw new IllegalArgumentException("The tag for manager_attendance_detail_view_list_item is invalid. Received: " + tag);
          }
          case 331: {
            if ("layout/manager_attendance_view_list_item_0".equals(tag)) {
              return new SummaryCardBinding2Impl(root, view);
            }
            throw new IllegalArgumentException("The tag for manager_attendance_view_list_item is invalid. Received: " + tag);
          }
          case 332: {
            if ("layout/manager_location_tracking_list_item_0".equals(tag)) {
              return new LinearTextQuadBindingImpl(root, view);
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
          // Indices 336 and 337 are the cash and cheque money collection layouts. They build
          // MoneyCollectionBinding3 and MoneyCollectionBinding4, one class per payment layout.
          case 336: {
            if ("layout/money_collection_type_cash_0".equals(tag)) {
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
          case 339: {
            if ("layout/notification_count_detail_row_layout_0".equals(tag)) {
              return new NotificationItemBinding(root, view);
            }
            throw new IllegalArgumentException("The tag for notification_count_detail_row_layout is invalid. Received: " + tag);
          }
          case 340: {
            if ("layout/olive_site_work_order_item_0".equals(tag)) {
              return new ConcreteWorkOrderFormBinding(root, view);
            }
            throw new IllegalArgumentException("The tag for olive_site_work_order_item is invalid. Received: " + tag);
          }
          case 341: {
            if ("layout/outlet_count_row_layout_0".equals(tag)) {
              return new OutletCountRowBindingImpl(root, view);
            }
            throw new IllegalArgumentException("The tag for outlet_count_row_layout is invalid. Received: " + tag);
          }
          case 342: {
            if ("layout/outlet_visit_dynamic_reports_list_item_0".equals(tag)) {
              return new SingleButtonBindingImpl(root, view);
            }
            throw new IllegalArgumentException("The tag for outlet_visit_dynamic_reports_list_item is invalid. Received: " + tag);
          }
          case 343: {
            if ("layout/outlets_count_by_outlet_type_row_layout_0".equals(tag)) {
              return new OutletsCountByOutletTypeRowBindingImpl(root, view);
            }
            throw new IllegalArgumentException("The tag for outlets_count_by_outlet_type_row_layout is invalid. Received: " + tag);
          }
          case 344: {
            if ("layout/outlets_count_by_type_row_layout_0".equals(tag)) {
              return new OutletsCountByTypeRowBindingImpl(root, view);
            }
            throw new IllegalArgumentException("The tag for outlets_count_by_type_row_layout is invalid. Received: " + tag);
          }
          case 345: {
            if ("layout/part_service_add_quotation_item_0".equals(tag)) {
              return new ItemFormBinding2Impl(root, view);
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
          // Index 350 is the top of block 6, since (350 - 1) / 50 = 6, while 351 gives 7.
          case 350: {
            if ("layout/prescription_sample_doctor_item_0".equals(tag)) {
              return new PrescriptionBinding(root, view);
            }
            throw new IllegalArgumentException("The tag for prescription_sample_doctor_item is invalid. Received: " + tag);
          }
        }
        // Null is returned for an index from 301 to 350 that has no case; every index the table
        // puts in this range has one.
        return null;
  }


  /**
   * Handles block 7, indices 351 to 400. For example, 393 gives (393 - 1) / 50 = 7. The component
   * and view pass straight through to the chosen constructor.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Index 373 builds app.databinding.ProductDiscussionBinding, while index 372 builds
      // ProductItemBinding5 for the doctor row variant.
      case 373: {
        if ("layout/product_discussed_item_0".equals(tag)) {
          return new app.databinding.ProductDiscussionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_discussed_item is invalid. Received: " + tag);
      }
      // This qualified name and the imported ProductCartBinding refer to the same class, so
      // writing the full package here changes nothing.
      case 393: {
        if ("layout/retailer_delivery_distributor_purchase_orders_list_item_0".equals(tag)) {
          return new app.databinding.ProductCartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for retailer_delivery_distributor_purchase_orders_list_item is invalid. Received: " + tag);
      }
        // Index 351 is the lowest value in block 7 and builds ImageRecyclerBindingImpl once the
        // bottom-sheet filters tag matches.
        case 351: {
          if ("layout/pretailer_fragment_bottom_sheet_allfilters_0".equals(tag)) {
            return new ImageRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pretailer_fragment_bottom_sheet_allfilters is invalid. Received: " + tag);
        }
        case 352: {
          if ("layout/pretailer_fragment_money_collection_retail_order_0".equals(tag)) {
            return new RetailerOrderCollectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pretailer_fragment_money_collection_retail_order is invalid. Received: " + tag);
        }
        case 353: {
          if ("layout/pretailer_fragment_pickup_delivery_purchase_orders_0".equals(tag)) {
            return new PickupDeliveryOrdersBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pretailer_fragment_pickup_delivery_purchase_orders is invalid. Received: " + tag);
        }
        case 354: {
          if ("layout/pretailer_fragment_pickup_detail_purchase_orders_0".equals(tag)) {
            return new ExtendedFabFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pretailer_fragment_pickup_detail_purchase_orders is invalid. Received: " + tag);
        }
        case 355: {
          if ("layout/pretailer_fragment_retail_order_payment_types_0".equals(tag)) {
            return new OrderSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pretailer_fragment_retail_order_payment_types is invalid. Received: " + tag);
        }
        // RetailerMenuBinding2 is built here for index 356 and also by createBinding for index
        // 227, so both fragment layouts depend on that one class.
        case 356: {
          if ("layout/pretailer_fragment_retailer_0".equals(tag)) {
            return new RetailerMenuBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for pretailer_fragment_retailer is invalid. Received: " + tag);
        }
        case 357: {
          if ("layout/pretailer_fragment_retailer_brands_0".equals(tag)) {
            return new ListContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pretailer_fragment_retailer_brands is invalid. Received: " + tag);
        }
        case 358: {
          if ("layout/pretailer_fragment_retailer_cart_0".equals(tag)) {
            return new ExtendedFabCoordinatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pretailer_fragment_retailer_cart is invalid. Received: " + tag);
        }
        case 359: {
          if ("layout/pretailer_fragment_retailer_categories_0".equals(tag)) {
            return new CategoryListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pretailer_fragment_retailer_categories is invalid. Received: " + tag);
        }
        case 360: {
          if ("layout/pretailer_fragment_retailer_offers_0".equals(tag)) {
            return new ThreeIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pretailer_fragment_retailer_offers is invalid. Received: " + tag);
        }
        case 361: {
          if ("layout/pretailer_fragment_retailer_products_0".equals(tag)) {
            return new PretailerFilterFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pretailer_fragment_retailer_products is invalid. Received: " + tag);
        }
      case 362: {
        if ("layout/pretailer_fragment_retailer_store_selection_0".equals(tag)) {
          return new OutletOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pretailer_fragment_retailer_store_selection is invalid. Received: " + tag);
      }
        case 363: {
          if ("layout/pretailer_pending_order_money_collection_list_item_0".equals(tag)) {
            return new PendingOrderBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for pretailer_pending_order_money_collection_list_item is invalid. Received: " + tag);
        }
        case 364: {
          if ("layout/pretailer_pickup_delivery_orders_list_item_0".equals(tag)) {
            return new PickupDeliveryOrderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pretailer_pickup_delivery_orders_list_item is invalid. Received: " + tag);
        }
        case 365: {
          if ("layout/pretailer_pickup_detail_purchase_orders_list_item_0".equals(tag)) {
            return new PickUpDeliveryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pretailer_pickup_detail_purchase_orders_list_item is invalid. Received: " + tag);
        }
        case 366: {
          if ("layout/pretailer_product_availability_list_item_0".equals(tag)) {
            return new ProductCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pretailer_product_availability_list_item is invalid. Received: " + tag);
        }
        // Index 367 builds SummaryCardBindingImpl, the same class that index 59 builds in
        // getViewDataBindingForLayout.
        case 367: {
          if ("layout/pretailer_retailer_cart_products_list_item_0".equals(tag)) {
            return new SummaryCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pretailer_retailer_cart_products_list_item is invalid. Received: " + tag);
        }
        // Index 369 follows 367, because 368 is put only in the pending source set's table and
        // this helper has no case for it.
        case 369: {
          if ("layout/pretailer_retailer_flow_products_list_item_0".equals(tag)) {
            return new CardEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pretailer_retailer_flow_products_list_item is invalid. Received: " + tag);
        }
        case 370: {
          if ("layout/price_check_survey_list_item_0".equals(tag)) {
            return new AttachmentCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for price_check_survey_list_item is invalid. Received: " + tag);
        }
        case 371: {
          if ("layout/product_availability_list_item_0".equals(tag)) {
            return new MaterialCardImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_availability_list_item is invalid. Received: " + tag);
        }
        case 372: {
          if ("layout/product_discussed_doctor_row_layout_0".equals(tag)) {
            return new ProductItemBinding5(component, view);
          }
          throw new IllegalArgumentException("The tag for product_discussed_doctor_row_layout is invalid. Received: " + tag);
        }
      case 374: {
        if ("layout/product_list_item_0".equals(tag)) {
          return new StoreStockItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_list_item is invalid. Received: " + tag);
      }
      case 375: {
        if ("layout/product_receiving_add_sku_temp18_0".equals(tag)) {
          return new ProductReceivingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_receiving_add_sku_temp18 is invalid. Received: " + tag);
      }
      case 376: {
        if ("layout/product_sale_item_0".equals(tag)) {
          return new SalesReportDetailsBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for product_sale_item is invalid. Received: " + tag);
      }
      case 377: {
        if ("layout/product_wise_sales_row_layout_0".equals(tag)) {
          return new ProductWiseSalesBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for product_wise_sales_row_layout is invalid. Received: " + tag);
      }
        case 378: {
          if ("layout/promoter_view_sales_detail_row_0".equals(tag)) {
            return new SalesReportDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for promoter_view_sales_detail_row is invalid. Received: " + tag);
        }
        case 379: {
          if ("layout/promoter_view_sales_main_row_0".equals(tag)) {
            return new SalesSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for promoter_view_sales_main_row is invalid. Received: " + tag);
        }
        case 380: {
          if ("layout/prospective_added_brands_row_0".equals(tag)) {
            return new AddedBrandsRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for prospective_added_brands_row is invalid. Received: " + tag);
        }
        case 381: {
          if ("layout/prospective_checkbox_product_row_0".equals(tag)) {
            return new ProspectiveProductRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for prospective_checkbox_product_row is invalid. Received: " + tag);
        }
        case 382: {
          if ("layout/purchase_order_add_sku_temp18_0".equals(tag)) {
            return new FormSpinnerCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for purchase_order_add_sku_temp18 is invalid. Received: " + tag);
        }
        case 383: {
          if ("layout/quotation_add_quotation_item_0".equals(tag)) {
            return new SalesEntryFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quotation_add_quotation_item is invalid. Received: " + tag);
        }
        case 384: {
          if ("layout/quotation_report_details_list_item_0".equals(tag)) {
            return new ImageLinearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quotation_report_details_list_item is invalid. Received: " + tag);
        }
        case 385: {
          if ("layout/recovery_report_list_item_0".equals(tag)) {
            return new SaleItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for recovery_report_list_item is invalid. Received: " + tag);
        }
        case 386: {
          if ("layout/refer_back_reimbursement_expense_list_item_0".equals(tag)) {
            return new CardStatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for refer_back_reimbursement_expense_list_item is invalid. Received: " + tag);
        }
        case 387: {
          if ("layout/reimbursement_expense_based_on_type_list_item_0".equals(tag)) {
            return new ExpenseCategoryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for reimbursement_expense_based_on_type_list_item is invalid. Received: " + tag);
        }
        case 388: {
          if ("layout/reimbursement_expense_view_list_item_0".equals(tag)) {
            return new TravelExpenseBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for reimbursement_expense_view_list_item is invalid. Received: " + tag);
        }
        case 389: {
          if ("layout/report_item_0".equals(tag)) {
            return new ExpenseCategoryItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for report_item is invalid. Received: " + tag);
        }
        case 390: {
          if ("layout/retail_kbp_submit_report_template12_0".equals(tag)) {
            return new RetailDistributorReportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for retail_kbp_submit_report_template12 is invalid. Received: " + tag);
        }
        case 391: {
          if ("layout/retailer_categories_chip_list_item_0".equals(tag)) {
            return new ChipBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for retailer_categories_chip_list_item is invalid. Received: " + tag);
        }
        case 392: {
          if ("layout/retailer_categories_list_item_0".equals(tag)) {
            return new ProductImageCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for retailer_categories_list_item is invalid. Received: " + tag);
        }
      // Index 395 follows 392 here, because 393 is handled at the top of this switch and 394 has
      // no case.
      case 395: {
        if ("layout/retailer_flow_products_list_item_0".equals(tag)) {
          return new ProductCardBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for retailer_flow_products_list_item is invalid. Received: " + tag);
      }
        case 396: {
          if ("layout/retailer_flow_products_list_item1_0".equals(tag)) {
            return new ProductItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for retailer_flow_products_list_item1 is invalid. Received: " + tag);
        }
        // Index 398 follows 396, because 397 is registered only in the pending table and this
        // helper has no case for it.
        case 398: {
          if ("layout/retailer_onboarding_leo_fragment_0".equals(tag)) {
            return new OutletFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for retailer_onboarding_leo_fragment is invalid. Received: " + tag);
        }
        case 399: {
          if ("layout/retailer_onboarding_outlet_yes_no_leo_fragment_0".equals(tag)) {
            return new ProfileFormBinding3Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for retailer_onboarding_outlet_yes_no_leo_fragment is invalid. Received: " + tag);
        }
        // Index 400 is the top of block 7, since (400 - 1) / 50 = 7, and it builds
        // StoreListItemBinding.
        case 400: {
          if ("layout/retailer_order_tasks_list_item_0".equals(tag)) {
            return new StoreListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for retailer_order_tasks_list_item is invalid. Received: " + tag);
        }
    }
    // Returns null for 368, 394 or 397, or for any other index from 351 to 400 without a case.
    return null;
  }

  /**
   * This field refers to the same SparseIntArray object as layoutIds; it is not a copy. It must
   * stay declared after layoutIds, because static initializers run in textual order and Java
   * rejects a forward reference by simple name.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = layoutIds;

  /**
   * Serves block 8, which by the dispatch formula is indices 401 to 450, not 401 to 449. Index 450
   * gives (450 - 1) / 50 = 8 and has its own case below.
   */
  private final ViewDataBinding getBinding401To449(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Index 401 is the lowest value in this block and builds TaskAddressBinding once the outlet
      // details bottom sheet tag matches.
      case 401: {
        if ("layout/retailer_outlet_details_bottom_sheet_dialog_0".equals(tag)) {
          return new TaskAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for retailer_outlet_details_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case 402: {
        if ("layout/retailer_place_order_dialog_0".equals(tag)) {
          return new RemarksExpenseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for retailer_place_order_dialog is invalid. Received: " + tag);
      }
      case 403: {
        if ("layout/retailer_products_list_item_0".equals(tag)) {
          return new TodayPlannerItemBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for retailer_products_list_item is invalid. Received: " + tag);
      }
      case 404: {
        if ("layout/retailer_products_offers_list_item_0".equals(tag)) {
          return new ProductOfferBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for retailer_products_offers_list_item is invalid. Received: " + tag);
      }
      case 405: {
        if ("layout/return_approval_status_row_layout_0".equals(tag)) {
          return new ReturnReportRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for return_approval_status_row_layout is invalid. Received: " + tag);
      }
      case 406: {
        if ("layout/sa_documentation_report_temp13_0".equals(tag)) {
          return new SpinnerTripleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sa_documentation_report_temp13 is invalid. Received: " + tag);
      }
      case 407: {
        if ("layout/sa_sourcing_report_temp13_0".equals(tag)) {
          return new NineSpinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sa_sourcing_report_temp13 is invalid. Received: " + tag);
      }
      case 408: {
        if ("layout/sale_report_add_sku_temp18_0".equals(tag)) {
          return new PurchaseOrderBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for sale_report_add_sku_temp18 is invalid. Received: " + tag);
      }
      case 409: {
        if ("layout/sales_inventory_sku_item_0".equals(tag)) {
          return new ContactFormBinding2Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for sales_inventory_sku_item is invalid. Received: " + tag);
      }
      case 410: {
        if ("layout/sales_inventory_sku_list_item_0".equals(tag)) {
          return new SalesInventoryListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sales_inventory_sku_list_item is invalid. Received: " + tag);
      }
      case 411: {
        if ("layout/sales_performance_row_layout_0".equals(tag)) {
          return new TargetAchievedItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sales_performance_row_layout is invalid. Received: " + tag);
      }
      case 412: {
        if ("layout/sales_stock_sale_report_list_item_0".equals(tag)) {
          return new ListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sales_stock_sale_report_list_item is invalid. Received: " + tag);
      }
      case 413: {
        if ("layout/sales_target_achievement_list_item_0".equals(tag)) {
          return new AchievementEntryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sales_target_achievement_list_item is invalid. Received: " + tag);
      }
      case 414: {
        if ("layout/sales_view_report_list_item_0".equals(tag)) {
          return new SaleDeclarationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sales_view_report_list_item is invalid. Received: " + tag);
      }
      case 415: {
        if ("layout/share_of_shelf_list_item_0".equals(tag)) {
          return new ShelfCategoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for share_of_shelf_list_item is invalid. Received: " + tag);
      }
      case 416: {
        if ("layout/site_work_completion_order_item_0".equals(tag)) {
          return new SiteWorkOrderReportBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for site_work_completion_order_item is invalid. Received: " + tag);
      }
      case 417: {
        if ("layout/site_work_order_item_0".equals(tag)) {
          return new SiteWorkOrderReportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for site_work_order_item is invalid. Received: " + tag);
      }
      case 418: {
        if ("layout/stock_in_added_products_list_item_0".equals(tag)) {
          return new ExpenseItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for stock_in_added_products_list_item is invalid. Received: " + tag);
      }
      // Index 419 builds databinding.StockListItemTemp26Binding by its full name; its put sits
      // near the top of the static block.
      case 419: {
        if ("layout/stock_list_item_temp26_0".equals(tag)) {
          return new databinding.StockListItemTemp26Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for stock_list_item_temp26 is invalid. Received: " + tag);
      }
      case 420: {
        if ("layout/stock_out_report_add_sku_temp18_0".equals(tag)) {
          return new SpinnerFormCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stock_out_report_add_sku_temp18 is invalid. Received: " + tag);
      }
      case 421: {
        if ("layout/stockinitem_0".equals(tag)) {
          return new StockInventoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for stockinitem is invalid. Received: " + tag);
      }
      case 422: {
        if ("layout/stockout_item_0".equals(tag)) {
          return new SalesReportDetailsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for stockout_item is invalid. Received: " + tag);
      }
      // Index 423 builds app.databinding.StoreStockListItemBinding, a separate class from the
      // imported StoreStockItemBinding that index 374 builds.
      case 423: {
        if ("layout/store_stock_details_list_item_0".equals(tag)) {
          return new app.databinding.StoreStockListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for store_stock_details_list_item is invalid. Received: " + tag);
      }
      case 424: {
        if ("layout/string_row_layout_0".equals(tag)) {
          return new StringItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for string_row_layout is invalid. Received: " + tag);
      }
      case 425: {
        if ("layout/style_and_brand_wise_survey_list_item_0".equals(tag)) {
          return new SevenRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for style_and_brand_wise_survey_list_item is invalid. Received: " + tag);
      }
      // Index 427 follows 425, because 426 is put only in the pending source set's table and this
      // helper has no case for it.
      case 427: {
        if ("layout/t23_report_count_list_item_0".equals(tag)) {
          return new ReportCountBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for t23_report_count_list_item is invalid. Received: " + tag);
      }
      case 428: {
        if ("layout/target_achievement_leader_board_row_layout_0".equals(tag)) {
          return new LeaderboardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for target_achievement_leader_board_row_layout is invalid. Received: " + tag);
      }
      case 429: {
        if ("layout/targets_and_achievement_months_list_item_0".equals(tag)) {
          return new MonthYearBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for targets_and_achievement_months_list_item is invalid. Received: " + tag);
      }
      case 430: {
        if ("layout/task_considated_report_layout_0".equals(tag)) {
          return new TasksReportsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for task_considated_report_layout is invalid. Received: " + tag);
      }
      case 431: {
        if ("layout/task_dynamic_reports_row_layout_0".equals(tag)) {
          return new ReportButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for task_dynamic_reports_row_layout is invalid. Received: " + tag);
      }
      case 432: {
        if ("layout/task_scedule_by_date_list_item_0".equals(tag)) {
          return new ListRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_scedule_by_date_list_item is invalid. Received: " + tag);
      }
      case 433: {
        if ("layout/task_scedule_by_date_new_list_item_0".equals(tag)) {
          return new EmptyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_scedule_by_date_new_list_item is invalid. Received: " + tag);
      }
      case 434: {
        if ("layout/task_schedule_by_date_detail_list_item_0".equals(tag)) {
          return new TaskItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for task_schedule_by_date_detail_list_item is invalid. Received: " + tag);
      }
      case 435: {
        if ("layout/task_schedule_file_upload_list_item_0".equals(tag)) {
          return new FileUploadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for task_schedule_file_upload_list_item is invalid. Received: " + tag);
      }
      // Index 436 builds app.databinding.OutletVisitSummaryBinding by its full name, while index
      // 437 builds the imported OutletTimeSpentItemBinding.
      case 436: {
        if ("layout/time_line_user_summary_row_layout_0".equals(tag)) {
          return new app.databinding.OutletVisitSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for time_line_user_summary_row_layout is invalid. Received: " + tag);
      }
      case 437: {
        if ("layout/time_spent_user_summary_row_layout_0".equals(tag)) {
          return new OutletTimeSpentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for time_spent_user_summary_row_layout is invalid. Received: " + tag);
      }
      // Index 438 builds TodayPlannerItemBinding, the same class that index 447 builds, so the
      // planner list item and the task report list item share one binding.
      case 438: {
        if ("layout/today_planner_list_item_0".equals(tag)) {
          return new TodayPlannerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for today_planner_list_item is invalid. Received: " + tag);
      }
      case 439: {
        if ("layout/tour_expenses_category_list_item_0".equals(tag)) {
          return new ExpenseSwipeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tour_expenses_category_list_item is invalid. Received: " + tag);
      }
      case 440: {
        if ("layout/tour_plan_count_summary_row_layout_0".equals(tag)) {
          return new TourPlanSummaryBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for tour_plan_count_summary_row_layout is invalid. Received: " + tag);
      }
      case 441: {
        if ("layout/tour_planner_list_item_0".equals(tag)) {
          return new MidaLorItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for tour_planner_list_item is invalid. Received: " + tag);
      }
      case 442: {
        if ("layout/update_quotation_details_list_item_0".equals(tag)) {
          return new QuotationReportRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for update_quotation_details_list_item is invalid. Received: " + tag);
      }
      case 443: {
        if ("layout/view_indent_report_main_row_layout_0".equals(tag)) {
          return new IndentReportItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_indent_report_main_row_layout is invalid. Received: " + tag);
      }
      case 444: {
        if ("layout/view_indent_report_sub_row_layout_0".equals(tag)) {
          return new IndentReportRowBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_indent_report_sub_row_layout is invalid. Received: " + tag);
      }
      case 445: {
        if ("layout/view_retailer_orders_list_item_0".equals(tag)) {
          return new RetailerOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_retailer_orders_list_item is invalid. Received: " + tag);
      }
      case 446: {
        if ("layout/view_tasks_consolidated_report_item_0".equals(tag)) {
          return new ReportDetailsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_tasks_consolidated_report_item is invalid. Received: " + tag);
      }
      // The same TodayPlannerItemBinding as index 438 is built here, but only after the view-tasks
      // report tag matches, so the tag check is what keeps the two layouts apart.
      case 447: {
        if ("layout/view_tasks_report_list_item_0".equals(tag)) {
          return new TodayPlannerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_tasks_report_list_item is invalid. Received: " + tag);
      }
      case 448: {
        if ("layout/work_plan_fragment_template25_0".equals(tag)) {
          return new WorkPlanSubmitBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for work_plan_fragment_template25 is invalid. Received: " + tag);
      }
      // Index 449 builds WorkPlanTaskBinding. Its put and the put for 450 are adjacent in the
      // static block.
      case 449: {
        if ("layout/work_plan_row_item_0".equals(tag)) {
          return new WorkPlanTaskBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for work_plan_row_item is invalid. Received: " + tag);
      }
      // Index 450 builds databinding.OtpLoginBinding. It sits in this block because (450 - 1) / 50
      // = 8, even though the method name stops at 449.
      case 450: {
        if ("layout/activity_otplogin_0".equals(tag)) {
          return new databinding.OtpLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_otplogin is invalid. Received: " + tag);
      }
      // Any other index from 401 to 450, in practice only 426, returns null here.
      default:
        return null;
    }
  }

  /**
   * Returns the single mapper this one depends on, the data binding library's base adapters
   * mapper, so the runtime can also consult it. A new list is built on every call, so a caller
   * that modifies it does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 1 matches the single element added next.
    ArrayList<DataBinderMapper> result = new ArrayList<>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Entry point for a single root view. The resource id becomes an internal index, the view must
   * carry a tag, and the index picks the helper for its block of fifty. Whatever the helper
   * returns, a binding or null, comes back unchanged.
   */
  @Override
  public ViewDataBinding getDataBinder(final DataBindingComponent component, final View view,
          final int layoutId) {
    // SparseIntArray.get yields 0 for a resource id that is not in the table, such as a layout
    // without data binding, and the test below turns that into a null result.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read only after the layout is known, so an unknown layout returns null even when
    // the view has no tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag is rejected before dispatch. This is why no helper ever compares its tag
      // string against null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each helper handles one block of 50 layout ids.
      switch((localizedLayoutId - 1) / 50) {
        // Block 0 covers indices 1 to 50; for example, index 24 gives (24 - 1) / 50 = 0.
        case 0:
          return createBindingForLayout(component, view, localizedLayoutId, tag);
        // Block 1 covers indices 51 to 100; for example, index 75 gives (75 - 1) / 50 = 1.
        case 1:
          return getViewDataBindingForLayout(component, view, localizedLayoutId, tag);
        // Block 2 covers indices 101 to 150; for example, index 138 gives 137 / 50 = 2.
        case 2:
          return createLayoutBinding(component, view, localizedLayoutId, tag);
        // Block 3 covers indices 151 to 200; for example, index 185 gives 184 / 50 = 3.
        case 3:
          return createLayoutBinding2(component, view, localizedLayoutId, tag);
        // Block 4 covers indices 201 to 250; for example, index 247 gives 246 / 50 = 4.
        case 4:
          return createBinding(component, view, localizedLayoutId, tag);
        // Block 5 covers indices 251 to 300; for example, index 282 gives 281 / 50 = 5.
        case 5:
          return createBindingForLayout2(component, view, localizedLayoutId, tag);
        // Block 6 covers indices 301 to 350; for example, index 338 gives 337 / 50 = 6.
        case 6:
          return createBinding2(component, view, localizedLayoutId, tag);
        // Block 7 covers indices 351 to 400; for example, index 393 gives 392 / 50 = 7.
        case 7:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        // Block 8 covers indices 401 to 450; for example, index 450 gives 449 / 50 = 8.
        case 8:
          return getBinding401To449(component, view, localizedLayoutId, tag);
        // Block 9 covers indices 451 to 500 and is handled inline. Each test below pairs one index
        // with one tag, and both must hold for the binding to be built.
        case 9:
          // An index that matches but arrives with the wrong tag fails its test and falls past the
          // remaining tests to the exception at the end of this case.
          if (localizedLayoutId == 451 && "layout/fragment_sales_dashboard_0".equals(tag)) {
            return new ze.FragmentSalesDashboardBinding(component, view);
          }
          if (localizedLayoutId == 452 && "layout/fragment_old_expiry_check_survey_0".equals(tag)) {
            return new ze.FragmentOldExpiryCheckSurveyBinding(component, view);
          }
          if (localizedLayoutId == 453 && "layout/fragment_add_ticket_wc_0".equals(tag)) {
            return new ze.FragmentAddTicketWcBinding(component, view);
          }
          if (localizedLayoutId == 454 && "layout/fragment_product_selection_wc_0".equals(tag)) {
            return new ze.FragmentProductSelectionWcBinding(component, view);
          }
          if (localizedLayoutId == 455 && "layout/fragment_add_product_wc_0".equals(tag)) {
            return new ze.FragmentAddProductWcBinding(component, view);
          }
          // Index 456 builds a class from the databinding package by its full name, as index 489
          // below also does.
          if (localizedLayoutId == 456 && "layout/fragment_add_product_details_wc_0".equals(tag)) {
            return new databinding.FragmentAddProductDetailsWcBinding(component, view);
          }
          // Index 489 is the highest value the table holds; it reaches this block because (489 -
          // 1) / 50 truncates to 9.
          if (localizedLayoutId == 489 && "layout/fragment_retailer_tasks_upload_0".equals(tag)) {
            return new databinding.RetailerTasksUploadBinding(component, view);
          }
          // Unlike the helpers' messages, this one reports the internal index number rather than a
          // layout name, for example "layout 451" together with the tag actually received.
          throw new IllegalArgumentException("The tag for layout " + localizedLayoutId + " is invalid. Received: " + tag);
        // Indices from 501 up give a quotient of 10 or more and end here, leading to the null
        // below. The table puts nothing above 489, so no registered layout reaches this branch.
        default:
          break;
      }
    }
    // Reached for resource ids not in the table, and after the default branch breaks out of the
    // switch.
    return null;
  }

  /**
   * Variant for a layout whose binding covers several root views. It returns null for a null or
   * empty array and for a resource id whose table value is not above 0. It throws when the first
   * view carries no tag, and only the first element's tag is read.
   */
  @Override
  public ViewDataBinding getDataBinder(final DataBindingComponent component,
      final View[] view, final int layoutId) {
    // The array is checked before the table lookup, so a null or empty array returns null even for
    // a known layout.
    if(view == null || view.length == 0) {
      return null;
    }
    // This lookup uses the same rule as the single-view variant: a value of 0, meaning the id is
    // absent, counts as unknown.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    // Only view[0] is inspected. With a known layout, a first element without a tag throws,
    // whatever the other elements carry.
    final Object tagOne = view[0].getTag();
    if(tagOne == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }
}
