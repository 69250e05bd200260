/*
 * Declares the Retrofit endpoints the app calls. Each method ties one server route and HTTP verb
 * to a request shape and a parsed response type, and returns a Call. There are three request
 * shapes. @FormUrlEncoded methods send each @Field as a URL-encoded form field. @Body methods hand
 * one object or list to the converter registered on the Retrofit instance. @Multipart methods send
 * file parts plus named RequestBody text parts. GET and DELETE methods carry their arguments in
 * the path or query. Most methods add a fixed authkey through @Headers, but the value differs
 * between methods and some declare none. Relative paths resolve against the base URL, while a full
 * https path goes to a separate host. Several routes are declared more than once with different
 * request or response types, so the method called decides how the same server reply is parsed.
 */
package app.api;

import com.selrerel.abt.beans.AddOutletModel;
import com.selrerel.abt.beans.AdminClientStatusBaseResponse;
import com.selrerel.abt.beans.AgentAvailabilityRequestModel;
import com.selrerel.abt.beans.AgentAvailabilityResponseModel;
import com.selrerel.abt.beans.AgentAvailabilityUpdateRequestModel;
import com.selrerel.abt.beans.AgentClientStatusBaseResponse;
import com.selrerel.abt.beans.AgentDeclaraionCompletionReportResponse;
import com.selrerel.abt.beans.AgentExpensesBaseResponse;
import com.selrerel.abt.beans.AgentExpensesWithFilterModel;
import com.selrerel.abt.beans.AgentFirstRecoveryDeclaration;
import com.selrerel.abt.beans.AgentFirstSaleDeclaration;
import com.selrerel.abt.beans.AgentIdRequest;
import com.selrerel.abt.beans.AgentOutletsByOutletTypeWithDistanceBaseResponse;
import com.selrerel.abt.beans.AgentOutletsDefaultTempBaseResponse;
import com.selrerel.abt.beans.AgentPunchInfoBaseResponse;
import com.selrerel.abt.beans.AgentRecovertReportResponse;
import com.selrerel.abt.beans.AgentRecoveryCompletion;
import com.selrerel.abt.beans.AgentRecoveryDeclaration;
import com.selrerel.abt.beans.AgentRouteOutletsDefaultTempBaseResponse;
import com.selrerel.abt.beans.AgentRoutesDefaultTempBaseResponse;
import com.selrerel.abt.beans.AgentSaleCompletion;
import com.selrerel.abt.beans.AgentSaleDeclaration;
import com.selrerel.abt.beans.AgentScheduleTasksBaseResponse;
import com.selrerel.abt.beans.AgentScheduleUpdateRequestTasksModel;
import com.selrerel.abt.beans.AttendanceCorrectionReportModel;
import com.selrerel.abt.beans.AttendanceCorrectionReportResponse;
import com.selrerel.abt.beans.ChangePasswordModel;
import com.selrerel.abt.beans.CheckAppUpdatesNewBaseResponse;
import com.selrerel.abt.beans.ClientGeoTagOutletsBaseResponse;
import com.selrerel.abt.beans.DataBooleanBaseResponse;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.beans.DataObjectBaseResponse;
import com.selrerel.abt.beans.DataStringArrayBaseResponse;
import com.selrerel.abt.beans.DataStringBaseResponse;
import com.selrerel.abt.beans.DefaultTempSubmitReportModel;
import com.selrerel.abt.beans.DeletePendingApprovalExpenseModel;
import com.selrerel.abt.beans.DetailsAttendanceBaseResponse;
import com.selrerel.abt.beans.DistributorOutletsByOutletTypeAndRouteIdBaseResponse;
import com.selrerel.abt.beans.ForgotPasswordResponseModel;
import com.selrerel.abt.beans.GetMessagesBaseResponse;
import com.selrerel.abt.beans.GetOdoMeterReportsByUserIdModel;
import com.selrerel.abt.beans.GetOutletTypesBaseResponse;
import com.selrerel.abt.beans.GetUserDayStartEndSummaryBaseResponse;
import com.selrerel.abt.beans.LeaveCategoryBaseResponse;
import com.selrerel.abt.beans.LeaveRequestModel;
import com.selrerel.abt.beans.LeaveTypeBaseResponse;
import com.selrerel.abt.beans.OutletBasedReportRequest;
import com.selrerel.abt.beans.OutletInfoByAdminAndPhoneNumberBaseResponse;
import com.selrerel.abt.beans.OutletInfoByAgentIdResponse;
import com.selrerel.abt.beans.PunchInPunchOutModel;
import com.selrerel.abt.beans.RegistrationModel;
import com.selrerel.abt.beans.RouteOutlteTypesBaseResponse;
import com.selrerel.abt.beans.RoutesBaseResponse;
import com.selrerel.abt.beans.SaveImageResponseModel;
import com.selrerel.abt.beans.SendMessagesModel;
import com.selrerel.abt.beans.ServiceQuotationDetailsBaseResponse;
import com.selrerel.abt.beans.SignInBaseResponse;
import com.selrerel.abt.beans.SignInBean;
import com.selrerel.abt.beans.StatesBaseResponse;
import com.selrerel.abt.beans.StatesByAdminIdBaseResponse;
import com.selrerel.abt.beans.SubmitAgentClientStatusModel;
import com.selrerel.abt.beans.SubmitCorrectionAttendanceModel;
import com.selrerel.abt.beans.SubmitDetailsAttendanceModel;
import com.selrerel.abt.beans.SubmitDistributorOutletsModel;
import com.selrerel.abt.beans.SubmitExpensesModel;
import com.selrerel.abt.beans.SubmitInvoiceReportModel;
import com.selrerel.abt.beans.SubmitLiebherrSalesVisitReportModel;
import com.selrerel.abt.beans.SubmitLiebherrServiceTrackerReportModel;
import com.selrerel.abt.beans.SubmitLocationTrackModel;
import com.selrerel.abt.beans.SubmitOdoMeterModel;
import com.selrerel.abt.beans.SubmitOutletGeoTagModel;
import com.selrerel.abt.beans.SubmitQuotationReportNewModel;
import com.selrerel.abt.beans.SubmitSummaryAttendanceModel;
import com.selrerel.abt.beans.SubmitWorkHourAttendanceModel;
import com.selrerel.abt.beans.SummaryAttendanceBaseResponse;
import com.selrerel.abt.beans.TargetAndPerformanceBaseResponse;
import com.selrerel.abt.beans.UpdateAttendanceCorrectionResponse;
import com.selrerel.abt.beans.UpdateProfileModel;
import com.selrerel.abt.beans.UserAppUpdateModel;
import com.selrerel.abt.beans.ViewClientsResponse;
import com.selrerel.abt.beans.ViewOutletTypesResponse;
import com.selrerel.abt.beans.WorkHourAttendanceBaseResponse;
import com.selrerel.abt.client_outlet.model.AddOpportunityModel;
import com.selrerel.abt.client_outlet.model.AgentBasedOutletsCountBaseResponse;
import com.selrerel.abt.client_outlet.model.CompetitorBrandsBaseResponse;
import com.selrerel.abt.client_outlet.model.DemandAndSalesReportBaseResponse;
import com.selrerel.abt.client_outlet.model.GetClientDetailsBaseResponse;
import com.selrerel.abt.client_outlet.model.GetOpportunitiesBaseResponse;
import com.selrerel.abt.client_outlet.model.GetOpportunityStagesBaseResponse;
import com.selrerel.abt.client_outlet.model.IndentAndDemandReportsByDateRangeBaseResponse;
import com.selrerel.abt.client_outlet.model.OutletFieldsBasedOnOutletTypeAndOutletInformationBaseResponse;
import com.selrerel.abt.client_outlet.model.OutletFieldsBasedOnOutletTypeBaseResponse;
import com.selrerel.abt.client_outlet.model.OutletsCountByDateRangeBaseResponse;
import com.selrerel.abt.client_outlet.model.SubmitIndentDemandByDateRangeModel;
import com.selrerel.abt.client_outlet.model.SubmitOpportunityModel;
import com.selrerel.abt.client_outlet.model.SubmitOutletsCountByDateRangeModel;
import com.selrerel.abt.client_outlet.model.TerritoryAndRouteBaseResponse;
import com.selrerel.abt.client_outlet.model.UpdateClientDetailsModel;
import com.selrerel.abt.dashboard.model.MetricCountResponse;
import com.selrerel.abt.dashboard.model.NotificationsGroupByTypeBaseResponse;
import com.selrerel.abt.dynamic_form.model.DynamicFormListBaseResponse;
import com.selrerel.abt.dynamic_form.model.DynamicFormReportByIdBaseResponse;
import com.selrerel.abt.dynamic_form.model.DynamicFormReportsByDateBaseResponse;
import com.selrerel.abt.dynamic_form.model.DynamicReportNamesAndStoresBaseResponse;
import com.selrerel.abt.dynamic_form.model.InputDynamicForm2BaseResponse;
import com.selrerel.abt.dynamic_form.model.SubmitDynamicFormClientReportsModel;
import com.selrerel.abt.dynamic_form.model.SubmitOutletTypeMappedReportsModel;
import com.selrerel.abt.dynamic_form.model.SubmitTaskReportPDFModel;
import com.selrerel.abt.dynamic_form.model.TaskStatusAndReportStatusBaseResponse;
import com.selrerel.abt.expenses.model.AdvanceReimbursementExpenseViewBaseResponse;
import com.selrerel.abt.expenses.model.AdvanceRequestExpenseModel;
import com.selrerel.abt.expenses.model.AdvanceTourTripExpenseModel;
import com.selrerel.abt.expenses.model.AgentTravelPlanInfoBaseResponse;
import com.selrerel.abt.expenses.model.ClientsRequestModel;
import com.selrerel.abt.expenses.model.ClientsResponseModel;
import com.selrerel.abt.expenses.model.DesignationOfAgentExpensesBaseResponse;
import com.selrerel.abt.expenses.model.GetAgentAdvancesExpenseBaseResponse;
import com.selrerel.abt.expenses.model.GetAgentDraftExpenseBaseResponse;
import com.selrerel.abt.expenses.model.ModeOfTravelBaseResponse;
import com.selrerel.abt.expenses.model.ReferBackAgentReimbursementExpenseDetailsInfoBaseResponse;
import com.selrerel.abt.expenses.model.ReferbackAgentReimbursementExpensesBaseResponse;
import com.selrerel.abt.expenses.model.ReimbursementExpenseAgentViewBaseResponse;
import com.selrerel.abt.expenses.model.SubmitAgentDraftExpensesMainModel;
import com.selrerel.abt.expenses.model.SubmitAgentExpensesMainModel;
import com.selrerel.abt.expenses.model.SubmitAgentTravelStartingPointModel;
import com.selrerel.abt.expenses.model.SubmitReimbursementExpenseDataRequest;
import com.selrerel.abt.expenses.model.SubmitValidateRulesExpenseModel;
import com.selrerel.abt.expenses.model.UpdateAgentTravelEndPointModel;
import com.selrerel.abt.expenses.model.ValidateRulesExpenseBaseResponse;
import com.selrerel.abt.fragments.checklist_report.model.GetCheckListDataBaseResponse;
import com.selrerel.abt.fragments.checklist_report.model.SubmitCheckListReportModel;
import com.selrerel.abt.fragments.influencer.model.DataDateRequest;
import com.selrerel.abt.fragments.influencer.model.DataVoucherResponse;
import com.selrerel.abt.fragments.influencer.model.GetRewardPointsBaseResponse;
import com.selrerel.abt.fragments.influencer.model.QRData;
import com.selrerel.abt.fragments.influencer.model.ViewGiftsResponse;
import com.selrerel.abt.fragments.influencer.model.ViewPointsResponse;
import com.selrerel.abt.fragments.influencer.model.ViewRedemptionsResponse;
import com.selrerel.abt.fragments.influencer.model.ViewSchemesResponse;
import com.selrerel.abt.fragments.merchandiser_survey_report.model.SKUListBasedOnSectionIdBaseResponse;
import com.selrerel.abt.fragments.merchandiser_survey_report.model.SubmitMerchandiserSurveyReportModel;
import com.selrerel.abt.fragments.model.AddSiteInfluencerModel;
import com.selrerel.abt.fragments.model.AddSiteModel;
import com.selrerel.abt.fragments.model.AgentWarehouseAllStockInventoryDetailsBaseResponse;
import com.selrerel.abt.fragments.model.AgentWarehouseStocksByProductIdBaseResponse;
import com.selrerel.abt.fragments.model.AssetOwnerDetailsBaseResponse;
import com.selrerel.abt.fragments.model.GetCompetitorBrandsAndProductsModel;
import com.selrerel.abt.fragments.model.GetSiteBaseResponse;
import com.selrerel.abt.fragments.model.LiebherrRSOStoreMasterDataBaseResponse;
import com.selrerel.abt.fragments.model.LiebherrStoreDetailsBaseResponse;
import com.selrerel.abt.fragments.model.LiebherrStoreSalesAchievementsBaseResponse;
import com.selrerel.abt.fragments.model.LiebherrStoreSalesTargetsBaseResponse;
import com.selrerel.abt.fragments.model.OutletBillingAndShippingAddressBaseResponse;
import com.selrerel.abt.fragments.model.SalesInventoryUpdatedMainModel;
import com.selrerel.abt.fragments.model.SiteInfluencersBaseResponse;
import com.selrerel.abt.fragments.model.SiteProductsBaseResponse;
import com.selrerel.abt.fragments.model.SubmitAgentSampleReportModel;
import com.selrerel.abt.fragments.model.SubmitAssetRepairModel;
import com.selrerel.abt.fragments.model.SubmitDealerFormReportModel;
import com.selrerel.abt.fragments.model.SubmitMarketingFormReportModel;
import com.selrerel.abt.fragments.model.SubmitMarketingTrackerReportModel;
import com.selrerel.abt.fragments.model.SubmitProspectiveAndRetailerReportModel;
import com.selrerel.abt.fragments.model.SubmitQuotationProductMultiFilterModel;
import com.selrerel.abt.fragments.model.SubmitSalesTargetAchievementModel;
import com.selrerel.abt.fragments.model.SubmitStoreSalesTargetsModel;
import com.selrerel.abt.fragments.model.UpdateSiteNameAndAddressModel;
import com.selrerel.abt.fragments.model.UserDeclarationEfficiencyBaseResponse;
import com.selrerel.abt.fragments.olive_constructions.model.GetWorkCompletionWorkOrderModel;
import com.selrerel.abt.fragments.olive_constructions.model.SiteEstimationDetailsBaseResponse;
import com.selrerel.abt.fragments.olive_constructions.model.SubmitSiteWorkOrderModel;
import com.selrerel.abt.fragments.olive_constructions.model.SubmitWorkPlanCompletionModel;
import com.selrerel.abt.fragments.template_10.model.SubmitReportTempTenModel;
import com.selrerel.abt.fragments.template_12.model.BrandsBaseResponse;
import com.selrerel.abt.fragments.template_12.model.BrandsWithDistributorDispatchDataBaseResponse;
import com.selrerel.abt.fragments.template_12.model.DistributorNamesBaseResponse;
import com.selrerel.abt.fragments.template_12.model.DistributorOrdersBasedOnIDBaseResponse;
import com.selrerel.abt.fragments.template_12.model.OrderVisitModel;
import com.selrerel.abt.fragments.template_12.model.OrderVisitResponse;
import com.selrerel.abt.fragments.template_12.model.OtherReportTemp12Model;
import com.selrerel.abt.fragments.template_12.model.OutletsBaseResponse;
import com.selrerel.abt.fragments.template_12.model.ProductsBaseResponse;
import com.selrerel.abt.fragments.template_12.model.StockInToStoresBaseResponse;
import com.selrerel.abt.fragments.template_12.model.SubmitDistributorDispatchReportModel;
import com.selrerel.abt.fragments.template_12.model.TopSaleBaseResponse;
import com.selrerel.abt.fragments.template_12.model.TopSaleModel;
import com.selrerel.abt.fragments.template_13.model.AddClientModel;
import com.selrerel.abt.fragments.template_13.model.AddNewTaskModel;
import com.selrerel.abt.fragments.template_13.model.AgentTasksBeanResponse;
import com.selrerel.abt.fragments.template_13.model.BMGFReportDetailsBaseResponse;
import com.selrerel.abt.fragments.template_13.model.ClientNamesListBaseResponse;
import com.selrerel.abt.fragments.template_13.model.ClientStatusAgentsBaseResponse;
import com.selrerel.abt.fragments.template_13.model.CompletedTasksReportModel;
import com.selrerel.abt.fragments.template_13.model.EndTaskCreateReportBaseResponse;
import com.selrerel.abt.fragments.template_13.model.ExistingClientDeepiningReportModel;
import com.selrerel.abt.fragments.template_13.model.GetOutletCoordinatesBaseResponse;
import com.selrerel.abt.fragments.template_13.model.GetTaskCategoriesBaseResponse;
import com.selrerel.abt.fragments.template_13.model.GetTaskDomainsBaseResponse;
import com.selrerel.abt.fragments.template_13.model.GetTaskSubTypesTemp13BaseResponse;
import com.selrerel.abt.fragments.template_13.model.InstantTaskModelBaseResponse;
import com.selrerel.abt.fragments.template_13.model.NewClientCreditClarificationReportModel;
import com.selrerel.abt.fragments.template_13.model.NewClientReportBaseResponse;
import com.selrerel.abt.fragments.template_13.model.NewClientSourceReportModel;
import com.selrerel.abt.fragments.template_13.model.NewFollowUpReportInfoBaseResponse;
import com.selrerel.abt.fragments.template_13.model.RescheduleTaskModel;
import com.selrerel.abt.fragments.template_13.model.RoutePlannerBaseResponse;
import com.selrerel.abt.fragments.template_13.model.RoutePlannerInputDataModel;
import com.selrerel.abt.fragments.template_13.model.SubmitBMGFReportModel;
import com.selrerel.abt.fragments.template_13.model.SubmitOfficeWorkReportModel;
import com.selrerel.abt.fragments.template_13.model.SubmitSADocumentationReportModel;
import com.selrerel.abt.fragments.template_13.model.SubmitSAFollowUpReportModel;
import com.selrerel.abt.fragments.template_13.model.SubmitSASourcingReportModel;
import com.selrerel.abt.fragments.template_13.model.UpdateClientStatusBaseResponse;
import com.selrerel.abt.fragments.template_13.model.UpdateClientStatusModel;
import com.selrerel.abt.fragments.template_13.model.UpdateTaskStatusModel;
import com.selrerel.abt.fragments.template_14.model.CityListTemp14BaseResponse;
import com.selrerel.abt.fragments.template_14.model.SubmitAgentDetailsTemp14Model;
import com.selrerel.abt.fragments.template_16.model.DailyEntryReportTemp16Model;
import com.selrerel.abt.fragments.template_16.model.StockInReportTemp16Model;
import com.selrerel.abt.fragments.template_16.model.StoreStockTemp16BaseResponse;
import com.selrerel.abt.fragments.template_17.model.MCVisitReportTemp17Model;
import com.selrerel.abt.fragments.template_18.model.AgentMappedStoresBaseResponse;
import com.selrerel.abt.fragments.template_18.model.AgentWarehousesBaseResponse;
import com.selrerel.abt.fragments.template_18.model.CustomerReturnEntryModel;
import com.selrerel.abt.fragments.template_18.model.DailyRejectReportModelTemp18;
import com.selrerel.abt.fragments.template_18.model.PhysicalStoreStockBaseResponse;
import com.selrerel.abt.fragments.template_18.model.ProductReceivingSKUsBaseResponse;
import com.selrerel.abt.fragments.template_18.model.PurchaseOrderBrandsBaseResponseTemp18;
import com.selrerel.abt.fragments.template_18.model.PurchaseOrderSKUsBaseResponseTemp18;
import com.selrerel.abt.fragments.template_18.model.StockInStoreNamesBaseResponse;
import com.selrerel.abt.fragments.template_18.model.StockInTransferDetailsBaseResponse;
import com.selrerel.abt.fragments.template_18.model.StoreNamesTemp18BaseResponse;
import com.selrerel.abt.fragments.template_18.model.SubmitProductReceivingReportModel;
import com.selrerel.abt.fragments.template_18.model.SubmitPurchaseOrderReportModelTemp18;
import com.selrerel.abt.fragments.template_18.model.SubmitSaleReportModelTemp18;
import com.selrerel.abt.fragments.template_18.model.SubmitStockOutMainModel;
import com.selrerel.abt.fragments.template_18.model.TelriTecUpdateModel;
import com.selrerel.abt.fragments.template_20.model.CityLGABaseResponse;
import com.selrerel.abt.fragments.template_21.model.DailyEntryTemp21Model;
import com.selrerel.abt.fragments.template_21.model.DistributorListOpenStockBaseResponseTemp21;
import com.selrerel.abt.fragments.template_21.model.OutletsInSelectedRouteTemp21BaseResponse;
import com.selrerel.abt.fragments.template_21.model.SalesAgentAllOutletsBasedOnRouteIdBaseResponse;
import com.selrerel.abt.fragments.template_21.model.SalesAgentAllRoutesBaseResponse;
import com.selrerel.abt.fragments.template_21.model.SalesReportTemp21Model;
import com.selrerel.abt.fragments.template_21.model.SaveVisitPlanModel;
import com.selrerel.abt.fragments.template_21.model.VisitPlanSelectedRoutesModel;
import com.selrerel.abt.fragments.template_23.model.AgentDocumentsBaseResponse;
import com.selrerel.abt.fragments.template_23.model.CheckInCheckOutT23ReportBaseResponse;
import com.selrerel.abt.fragments.template_23.model.RouteOutletsBaseResponseTemp23;
import com.selrerel.abt.fragments.template_23.model.SubmitViewT23ReportModel;
import com.selrerel.abt.fragments.template_23.model.T23AgentReportCountBaseResponse;
import com.selrerel.abt.fragments.template_25.model.AddNewCustomerModelTemp25;
import com.selrerel.abt.fragments.template_25.model.AgentMappedCustomersTemp25BaseResponse;
import com.selrerel.abt.fragments.template_25.model.ManagersBaseResponseTemp25;
import com.selrerel.abt.fragments.template_25.model.SubmitReportTemp25BaseModel;
import com.selrerel.abt.fragments.template_25.model.SubmitWorkPlanForThatDayModel;
import com.selrerel.abt.fragments.template_25.model.WorkPlanScheduleBaseResponseTemp25;
import com.selrerel.abt.fragments.template_26.model.CheckInCheckOutStatusBaseResponse;
import com.selrerel.abt.fragments.template_26.model.StockDetailsBaseResponse;
import com.selrerel.abt.fragments.template_26.model.StockUpdateReportModel;
import com.selrerel.abt.fragments.template_26.model.SubmitCheckInOutModel;
import com.selrerel.abt.fragments.template_27.model.GetManagerAgentsBaseResponseTemp27;
import com.selrerel.abt.fragments.template_8.bean.AgentTaskJobsTempEightBaseResponse;
import com.selrerel.abt.fragments.template_8.bean.SubmitReportTempEightModel;
import com.selrerel.abt.fragments.template_9.beans.ManPowerReportTempNineModel;
import com.selrerel.abt.fragments.template_9.beans.NewJoineeReportTempNineModel;
import com.selrerel.abt.inventory.model.BarCodeInventoryBaseResponse;
import com.selrerel.abt.inventory.model.OutletStockDataModel;
import com.selrerel.abt.inventory.model.SalesInventoryMainModel;
import com.selrerel.abt.inventory.model.StockInInventoryModel;
import com.selrerel.abt.inventory.model.StockSaleReportBaseResponse;
import com.selrerel.abt.inventory.model.StoreStockInventoryBaseResponse;
import com.selrerel.abt.inventory.model.SubmitStoreStockInReportModel;
import com.selrerel.abt.inventory.model.SubmitStoreStockModel;
import com.selrerel.abt.leave_request.model.AgentLeaveBalanceBaseResponse;
import com.selrerel.abt.leave_request.model.AgentLeavesBaseResponse;
import com.selrerel.abt.leave_request.model.GetAgentLeaveApplicationBasedOnFilterBaseResponse;
import com.selrerel.abt.leave_request.model.HolidayCalenderLeaveBaseResponse;
import com.selrerel.abt.leave_request.model.SubmitPendingRequestModel;
import com.selrerel.abt.leave_request.model.UpdateAgentLeaveStatusModel;
import com.selrerel.abt.leoburnett.model.AgentCityAndASMDetailsBaseResponse;
import com.selrerel.abt.leoburnett.model.GetRoutesBasedOnCityIdLeoburnettBaseResponse;
import com.selrerel.abt.leoburnett.model.SubmitLeoburnettDailyPlanModel;
import com.selrerel.abt.leoburnett.model.SubmitLeoburnettOnBoardingDetailsModel;
import com.selrerel.abt.leoburnett.model.ViewLeoburnettDailyPlanDetailsBaseResponse;
import com.selrerel.abt.manager.model.AllEmployeeSummaryBaseResponse;
import com.selrerel.abt.manager.model.LocationTrackingManagerBaseResponse;
import com.selrerel.abt.manager.model.ManagerAgentsBaseResponse;
import com.selrerel.abt.manager.model.ManagerAgentsTrackingDetailsBaseResponse;
import com.selrerel.abt.manager.model.ManagerAttendanceReportBaseResponse;
import com.selrerel.abt.manager.model.RequestPortalByStatusManagerBaseResponse;
import com.selrerel.abt.manager.model.SubmitEmployeeSummaryModel;
import com.selrerel.abt.manager.model.SubmitManagerAttendanceViewReport;
import com.selrerel.abt.manager.model.SubmitManagerDynamicReportViewByDateRangeModel;
import com.selrerel.abt.manager.model.SubmitTaskScheduleManagerModel;
import com.selrerel.abt.manager.model.SubmitUserLocationTrackingModel;
import com.selrerel.abt.manager.model.UpdateAgentAttendanceStatusModel;
import com.selrerel.abt.market_info.model.SubmitNewLaunchModel;
import com.selrerel.abt.market_info.model.SubmitPriceDropModel;
import com.selrerel.abt.market_info.model.SubmitSchemeModel;
import com.selrerel.abt.notice_board.model.NoticeBoardListResponse;
import com.selrerel.abt.parts_inventory.model.ActionTakenGenusDataListModel;
import com.selrerel.abt.parts_inventory.model.AddReplacedPCBBaseResponseModel;
import com.selrerel.abt.parts_inventory.model.AgentApprovalStockWarehouseDetailsBaseResponse;
import com.selrerel.abt.parts_inventory.model.AgentWarehouseUsedInventoryStockDetailsModel;
import com.selrerel.abt.parts_inventory.model.EngineerComponentDetailsModel;
import com.selrerel.abt.parts_inventory.model.EngineerPCBListBaseModel;
import com.selrerel.abt.parts_inventory.model.GenusAcceptPartsUpdateStatusResponseModel;
import com.selrerel.abt.parts_inventory.model.GenusAddedActionTakenListModel;
import com.selrerel.abt.parts_inventory.model.GenusAddedPCBReplacedActionTakenModel;
import com.selrerel.abt.parts_inventory.model.GenusInventoryViewDataModel;
import com.selrerel.abt.parts_inventory.model.GenusPartsListModel;
import com.selrerel.abt.parts_inventory.model.GenusPartsSerialNumbersDataModel;
import com.selrerel.abt.parts_inventory.model.GenusTaldaVelDataModel;
import com.selrerel.abt.parts_inventory.model.GenusUpdateCallSRNumberBaseModel;
import com.selrerel.abt.parts_inventory.model.GenusUpdateDOPBaseModel;
import com.selrerel.abt.parts_inventory.model.GenusUploadSignBaseModel;
import com.selrerel.abt.parts_inventory.model.GetDalnoLiaGenusDataBaseResponse;
import com.selrerel.abt.parts_inventory.model.ProblemFoundGenusDataListModel;
import com.selrerel.abt.parts_inventory.model.SubmitAgentWareHouseStockApprovalStatus;
import com.selrerel.abt.parts_inventory.model.SubmitDalnoLiaUpdateDOPModel;
import com.selrerel.abt.parts_inventory.model.SubmitEngineerComponentDetailsModel;
import com.selrerel.abt.parts_inventory.model.SubmitEngineerPCBModel;
import com.selrerel.abt.parts_inventory.model.SubmitStockTransferToOtherStoreModel;
import com.selrerel.abt.parts_inventory.model.WarehouseDetailsBaseResponse;
import com.selrerel.abt.parts_inventory.model.WarrantyFromDOPBaseResponse;
import com.selrerel.abt.performance.OrderSummaryResponse;
import com.selrerel.abt.performance.model.GetManagerAgentsPerformanceResponse;
import com.selrerel.abt.performance.model.LeaderBoardBaseResponse;
import com.selrerel.abt.performance.model.MyRetailerPerformanceBaseResponse;
import com.selrerel.abt.performance.model.POCallSummaryBaseResponse;
import com.selrerel.abt.performance.model.RecoveryReportRequest;
import com.selrerel.abt.performance.model.RecoveryReportResponse;
import com.selrerel.abt.performance.model.SalesViewReportRequest;
import com.selrerel.abt.performance.model.SalesViewReportResponse;
import com.selrerel.abt.performance.model.SubmitLeaderBoardModel;
import com.selrerel.abt.performance.model.SubmitRetailerTargetAndAchievementsModel;
import com.selrerel.abt.performance.model.SubmitTourPlanCountSummaryModel;
import com.selrerel.abt.performance.model.SubmitUsrSalesSummaryRequest;
import com.selrerel.abt.performance.model.TargetAchivementLeaderboardBaseResponse;
import com.selrerel.abt.performance.model.TargetsAndAchievementsBaseResponse;
import com.selrerel.abt.performance.model.TourPlanCountSummaryBaseResponse;
import com.selrerel.abt.performance.model.UserSalesSummaryResponse;
import com.selrerel.abt.performance.model.UserTimeSpentAndOrderInfoBaseResponse;
import com.selrerel.abt.performance.model.UsersOutletVisitSummaryByDateBaseResponse;
import com.selrerel.abt.promoter.model.PromoterViewSalesBaseResponse;
import com.selrerel.abt.promoter.model.SubmitPromoterViewSalesModel;
import com.selrerel.abt.request_portal.model.CustomerRequestBaseResponse;
import com.selrerel.abt.request_portal.model.SubmitCustomerRequestModel;
import com.selrerel.abt.request_portal.model.SubmitRequestPortalModel;
import com.selrerel.abt.retailer.model.AgentDayPlanBaseResponse;
import com.selrerel.abt.retailer.model.AgentDayPlanRequestModel;
import com.selrerel.abt.retailer.model.AgentDayPlanSubmit;
import com.selrerel.abt.retailer.model.AgentOutletsByStoreTypeSubTypeAndRouteBaseResponse;
import com.selrerel.abt.retailer.model.DownloadPurchaseOrderPDFModel;
import com.selrerel.abt.retailer.model.GetAMCAgreementAndInvoicePaymentBaseResponse;
import com.selrerel.abt.retailer.model.GetAgentStoresByStoreTypeRouteAndCityIdBaseResponse;
import com.selrerel.abt.retailer.model.GetChannelsBasedOnOutletTypeAndSubTypeBaseResponse;
import com.selrerel.abt.retailer.model.GetPromoterReturnRequestReportBaseResponse;
import com.selrerel.abt.retailer.model.GetRetailerScheduleTasksBaseResponse;
import com.selrerel.abt.retailer.model.ManagerAgentDayTourPlanBaseResponse;
import com.selrerel.abt.retailer.model.OpeningAndClosingStockBaseResponse;
import com.selrerel.abt.retailer.model.OutletStockDirectUpdateModel;
import com.selrerel.abt.retailer.model.ProductWiseSalesBaseResponse;
import com.selrerel.abt.retailer.model.PurchaseOrdersBaseResponse;
import com.selrerel.abt.retailer.model.RetailerBrandsListBaseResponse;
import com.selrerel.abt.retailer.model.RetailerCategoriesListBaseResponse;
import com.selrerel.abt.retailer.model.RetailerDistributorListBaseResponse;
import com.selrerel.abt.retailer.model.RetailerOutletsAndReportsListBaseResponse;
import com.selrerel.abt.retailer.model.RetailerSubCategoriesListBaseResponse;
import com.selrerel.abt.retailer.model.SubmitAMCAgreementAndInvoiceModel;
import com.selrerel.abt.retailer.model.SubmitAgentOutletsByStoreTypeSubTypeAndRouteModel;
import com.selrerel.abt.retailer.model.SubmitAgentStoresByStoreTypeRouteAndCityIdModel;
import com.selrerel.abt.retailer.model.SubmitChannelsOutletTypeAndSubTypeModel;
import com.selrerel.abt.retailer.model.SubmitDeliveryDistributorDispatchOrderModel;
import com.selrerel.abt.retailer.model.SubmitDeliverySenthiniPurchaseOrderModel;
import com.selrerel.abt.retailer.model.SubmitGetPromoterRequestReportModel;
import com.selrerel.abt.retailer.model.SubmitManagerAgentDayTourPlanModel;
import com.selrerel.abt.retailer.model.SubmitOutForDeliveryPurchaseOrderModel;
import com.selrerel.abt.retailer.model.SubmitOutletVisitDocumentsModel;
import com.selrerel.abt.retailer.model.SubmitPickupDeliveryPurchaseOrdersModel;
import com.selrerel.abt.retailer.model.SubmitProductWiseSalesModel;
import com.selrerel.abt.retailer.model.SubmitPromoterReturnRequestModel;
import com.selrerel.abt.retailer.model.SubmitPurchaseOrderAndInvoicePdfModel;
import com.selrerel.abt.retailer.model.SubmitPurchaseOrdersBasedOnDistributorIdModel;
import com.selrerel.abt.retailer.model.SubmitRetailerOrderModel;
import com.selrerel.abt.retailer.model.SubmitRetailerOrderPaymentModel;
import com.selrerel.abt.retailer.model.SubmitRetailerPurchaseOrder;
import com.selrerel.abt.retailer.model.SubmitRetailerScheduleTasksModel;
import com.selrerel.abt.retailer.model.SubmitStockReturnRetailerOrderModel;
import com.selrerel.abt.retailer.model.UpdateClientStatusAndClientTypeModel;
import com.selrerel.abt.retailer.model.UpdateManagerAgentDayTourPlanModel;
import com.selrerel.abt.retailer.model.UpdateRetailerPurchaseOrderModel;
import com.selrerel.abt.retailer.model.UpdateRetailerScheduleTaskStatusModel;
import com.selrerel.abt.retailer.model.UserOutletTypeInfoBaseResponse;
import com.selrerel.abt.retailer_module.model.PendingRetailOrderPaymentBaseResponse;
import com.selrerel.abt.retailer_module.model.PickUpDeliveryPurchaseOrdersBaseResponse;
import com.selrerel.abt.retailer_module.model.RetailerBrandsListNewBaseResponse;
import com.selrerel.abt.retailer_module.model.RetailerProductFilterBaseResponse;
import com.selrerel.abt.retailer_module.model.RetailerProductMultiFilterInputModel;
import com.selrerel.abt.retailer_module.model.RetailerProductsListBaseResponse;
import com.selrerel.abt.retailer_module.model.SubmitPendingRetailerOrderPaymentModel;
import com.selrerel.abt.rm_survey.model.GetStylesAndBrandsSurveyReportBaseResponse;
import com.selrerel.abt.rm_survey.model.SubmitRMSurveyReportModel;
import com.selrerel.abt.schedule_tasks.model.AddAssetModel;
import com.selrerel.abt.schedule_tasks.model.AddAssetModelTask;
import com.selrerel.abt.schedule_tasks.model.AddPartModel;
import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormBaseResponse;
import com.selrerel.abt.schedule_tasks.model.AgentScheduleTasksByDateBaseResponse;
import com.selrerel.abt.schedule_tasks.model.AgentTaskScheduleInstantBaseRepose;
import com.selrerel.abt.schedule_tasks.model.AssetBrandsBasedOnCategoryIdBaseResponse;
import com.selrerel.abt.schedule_tasks.model.AssetContractTypesBaseResponse;
import com.selrerel.abt.schedule_tasks.model.AssetModelsByAdminBaseResponse;
import com.selrerel.abt.schedule_tasks.model.AssetsByQRCodeModel;
import com.selrerel.abt.schedule_tasks.model.CampaignsByOutletIdBaseResponse;
import com.selrerel.abt.schedule_tasks.model.ComplaintStatusDetailsBaseResponse;
import com.selrerel.abt.schedule_tasks.model.CustomerPastTasksBaseResponse;
import com.selrerel.abt.schedule_tasks.model.EditAssetDetailsModel;
import com.selrerel.abt.schedule_tasks.model.FeedbackReportResponse;
import com.selrerel.abt.schedule_tasks.model.GetAssetDetailsByQRCodeBaseResponse;
import com.selrerel.abt.schedule_tasks.model.GetAssetsBrandsBasedOnCategoryIdBaseResponse;
import com.selrerel.abt.schedule_tasks.model.GetAssetsModelsBasedOnBrandIdBaseResponse;
import com.selrerel.abt.schedule_tasks.model.GetFeedbackQuestionsBaseResponse;
import com.selrerel.abt.schedule_tasks.model.GetIndentReportBaseResponse;
import com.selrerel.abt.schedule_tasks.model.GetLedgerBaseResponse;
import com.selrerel.abt.schedule_tasks.model.GetOutletContactByPhoneNumberBaseResponse;
import com.selrerel.abt.schedule_tasks.model.GetRewardPointsAndGiftsBaseResponse;
import com.selrerel.abt.schedule_tasks.model.GetSkipReasonsModel;
import com.selrerel.abt.schedule_tasks.model.MandatoryReportByTaskIdBaseResponse;
import com.selrerel.abt.schedule_tasks.model.OpportunitiesByIdBaseResponse;
import com.selrerel.abt.schedule_tasks.model.OutletContactsNewBaseResponse;
import com.selrerel.abt.schedule_tasks.model.ServiceContractDetailsBaseResponse;
import com.selrerel.abt.schedule_tasks.model.ServiceContractsByIDBaseResponse;
import com.selrerel.abt.schedule_tasks.model.ServiceInvoiceReportPdfBaseResponse;
import com.selrerel.abt.schedule_tasks.model.SubmitAddAssetModel;
import com.selrerel.abt.schedule_tasks.model.SubmitAddNewTaskScheduleModel;
import com.selrerel.abt.schedule_tasks.model.SubmitAddNextTaskScheduleModel;
import com.selrerel.abt.schedule_tasks.model.SubmitAddScheduleTaskPlannerModel;
import com.selrerel.abt.schedule_tasks.model.SubmitAgentCallToCustomerModel;
import com.selrerel.abt.schedule_tasks.model.SubmitAssetContractTypesModel;
import com.selrerel.abt.schedule_tasks.model.SubmitAssetDetailsModel;
import com.selrerel.abt.schedule_tasks.model.SubmitCloseTicketModel;
import com.selrerel.abt.schedule_tasks.model.SubmitComplaintCloseWithoutOTPModel;
import com.selrerel.abt.schedule_tasks.model.SubmitComplaintStatusModel;
import com.selrerel.abt.schedule_tasks.model.SubmitCompletedTasksByStatusModel;
import com.selrerel.abt.schedule_tasks.model.SubmitCustomerContactDetailsModel;
import com.selrerel.abt.schedule_tasks.model.SubmitCustomerTasksModel;
import com.selrerel.abt.schedule_tasks.model.SubmitDoctorMeetingModel;
import com.selrerel.abt.schedule_tasks.model.SubmitDynamicFormAutoFillByReportIdModel;
import com.selrerel.abt.schedule_tasks.model.SubmitDynamicFormAutoFillScheduleDataModel;
import com.selrerel.abt.schedule_tasks.model.SubmitDynamicFormScheduleDataModel;
import com.selrerel.abt.schedule_tasks.model.SubmitFeedbackQuestionModel;
import com.selrerel.abt.schedule_tasks.model.SubmitIndentReportModel;
import com.selrerel.abt.schedule_tasks.model.SubmitInvoiceReportPDFModel;
import com.selrerel.abt.schedule_tasks.model.SubmitMandatoryReportModel;
import com.selrerel.abt.schedule_tasks.model.SubmitOutletContactModel;
import com.selrerel.abt.schedule_tasks.model.SubmitPastTasksByCustomerIdModel;
import com.selrerel.abt.schedule_tasks.model.SubmitResendOTPCloseTicketModel;
import com.selrerel.abt.schedule_tasks.model.SubmitScheduleStaticTasksByStatusModel;
import com.selrerel.abt.schedule_tasks.model.SubmitServiceContractModel;
import com.selrerel.abt.schedule_tasks.model.SubmitSkipReasonsModel;
import com.selrerel.abt.schedule_tasks.model.SubmitTasksByOutletsFilterModel;
import com.selrerel.abt.schedule_tasks.model.SubmitTasksPickListModel;
import com.selrerel.abt.schedule_tasks.model.SubmitTravelTimeReportStatusModel;
import com.selrerel.abt.schedule_tasks.model.SubmitTravelTimerReportModel;
import com.selrerel.abt.schedule_tasks.model.SubmitUpdateQuotationApprovalModel;
import com.selrerel.abt.schedule_tasks.model.SubmitUpdateTaskInfo;
import com.selrerel.abt.schedule_tasks.model.TaskScheduleOutletsBasedOnClientTypeBaseResponse;
import com.selrerel.abt.schedule_tasks.model.TasksByOutletBasedFilterBaseResponse;
import com.selrerel.abt.schedule_tasks.model.TasksDynamicReportsInfoBaseResponse;
import com.selrerel.abt.schedule_tasks.model.TasksDynamicReportsInfoInputModel;
import com.selrerel.abt.schedule_tasks.model.TasksPickListBaseResponse;
import com.selrerel.abt.schedule_tasks.model.TravelTimeReportStatusBaseResponse;
import com.selrerel.abt.schedule_tasks.model.UpdateAssetModel;
import com.selrerel.abt.schedule_tasks.model.UpdateDynamicReportByIdMainModel;
import com.selrerel.abt.schedule_tasks.model.UpdateOpportunityModel;
import com.selrerel.abt.schedule_tasks.model.UpdateTaskInfoNewModel;
import com.selrerel.abt.schedule_tasks.model.UserIdModel;
import com.selrerel.abt.schedule_tasks.model.ViewTasksReportBaseResponse;
import com.selrerel.abt.schedule_tasks.model.WorkPlanBaseResponse;
import com.selrerel.abt.superadmin.model.CitiesBasedOnStateIdBaseResponse;
import com.selrerel.abt.superadmin.model.CountriesBaseResponse;
import com.selrerel.abt.superadmin.model.GetAdminsUnderSuperAdminBaseResponse;
import com.selrerel.abt.superadmin.model.RegionsBaseResponse;
import com.selrerel.abt.superadmin.model.StatesBasedOnCountryBaseResponse;
import com.selrerel.abt.superadmin.model.UpdateAdminModel;
import com.selrerel.abt.survey_reports.model.CategorySubCategoryAndBrandsSurveyBaseResponse;
import com.selrerel.abt.survey_reports.model.ProductDetailsSurveyBaseResponse;
import com.selrerel.abt.survey_reports.model.StoreSpaceSurveyReportDetailsBaseResponse;
import com.selrerel.abt.survey_reports.model.SubmitPlanogramModel;
import com.selrerel.abt.survey_reports.model.SubmitSurveyExpiryCheckReportModel;
import com.selrerel.abt.survey_reports.model.SubmitSurveyInventoryCheckReportModel;
import com.selrerel.abt.survey_reports.model.SubmitSurveyPlanogramReportModel;
import com.selrerel.abt.survey_reports.model.SubmitSurveyPriceCheckReportModel;
import com.selrerel.abt.survey_reports.model.SubmitSurveyReportModel;
import com.selrerel.abt.survey_reports.model.SubmitSurveyShelfShareReportModel;
import com.selrerel.abt.survey_reports.model.SubmitSurveyStockAvailabilityReportModel;
import com.selrerel.abt.survey_reports.model.SurveyTaskListBaseResponse;
import com.selrerel.abt.tour_planner.model.MidaLorAgendaBaseResponse;
import com.selrerel.abt.tour_planner.model.SubmitMidaLorModel;
import com.selrerel.abt.tour_planner.model.ViewSubmittedMidaLorBaseResponse;
import com.selrerel.abt.training.model.SubmitTrainingModel;
import com.selrerel.abt.training.model.TrainingModelsBaseResponse;

import java.util.ArrayList;
import java.util.List;
import com.selrerel.abt.fragments.merchandiser_survey_report.model.MerchandiserSurveyReportModel;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import com.selrerel.abt.retailer.model.AgentRouteOutletsWithTypeBaseResponse;
import com.selrerel.abt.retailer.model.RequestAgentOutletsByStoreTypesAndRoute;
import com.selrerel.abt.fragments.model.AgentWarehouseInventoryStockDetailsBaseResponse;
import com.selrerel.abt.retailer.model.SubmitIssueReportModel;
import com.selrerel.abt.retailer.model.SubmitStockTransferToAgentWareHouseModel;
import com.selrerel.abt.schedule_tasks.model.AgentIdModel;
import com.selrerel.abt.schedule_tasks.model.CallTypeDataResponse;
import com.selrerel.abt.schedule_tasks.model.GalaxyAgentTakenProductsLedgerModel;
import com.selrerel.abt.schedule_tasks.model.GetAgrevOutletStatusDetailsBaseResponse;
import com.selrerel.abt.schedule_tasks.model.GetGalaxyAgentTakenProductsLedgerBaseResponse;
import com.selrerel.abt.schedule_tasks.model.GetPJPDashboardBaseResponse;
import com.selrerel.abt.schedule_tasks.model.GetRouteCampaignsByUserIdBaseResponse;
import com.selrerel.abt.schedule_tasks.model.NearByOutletsBaseResponse;
import com.selrerel.abt.schedule_tasks.model.SubmitAdminWarHouseInventoryModel;
import com.selrerel.abt.schedule_tasks.model.SubmitAgentOutletsByTypeDistanceStatusModel;
import com.selrerel.abt.schedule_tasks.model.SubmitAgrevBrandingModel;
import com.selrerel.abt.schedule_tasks.model.SubmitAgrevDBAStatusReportModel;
import com.selrerel.abt.schedule_tasks.model.SubmitAgrevDCInsuranceModel;
import com.selrerel.abt.schedule_tasks.model.SubmitAgrevTerminalStatusReportModel;
import com.selrerel.abt.schedule_tasks.model.SubmitAgrevWelcomeKitModel;
import com.selrerel.abt.schedule_tasks.model.SubmitAgrevWorkAndAchievementModel;
import com.selrerel.abt.schedule_tasks.model.SubmitMeetingOutcomeReportModel;
import com.selrerel.abt.schedule_tasks.model.SubmitNearByStoreModel;
import com.selrerel.abt.schedule_tasks.model.SubmitUserIdFromDateModel;

/**
 * Retrofit interface; each method returns an unexecuted Call, so nothing is sent until the caller
 * runs execute() or enqueue(). Relative paths resolve against the base URL given when the Retrofit
 * instance is built, and each endpoint carries one of two fixed authkey header values, so moving a
 * method means keeping its header.
 */
public interface ApiService {

    /**
     * Form POST with agentId and division as fields. Retrofit skips a null field value, so
     * getStates("a7", null) sends the body agentId=a7 and no division key at all.
     */
    @FormUrlEncoded
    @Headers("authkey: YOUR_AUTH_KEY_1")
    @POST("states")
    public Call<StatesBaseResponse> getStates( @Field("agentId") String agentId, @Field("division") String division);

    /**
     * Both ids go as form fields and the reply is read from the string wrapper. Each execution is
     * a separate POST, and nothing here keeps or reuses an earlier result.
     */
    @FormUrlEncoded
    @Headers("authkey: YOUR_AUTH_KEY_1")
    @POST("generateComplaintNumber")
    public Call<DataStringBaseResponse> generateComplaintNumber( @Field("agentId") String agentId, @Field("clientId") String clientId);

    /**
     * The full https URL overrides the base URL, so this form POST goes to another host and port
     * and declares no authkey. The reply is a bare list, not a wrapper. ModelID is a boxed Integer
     * and is left out when null.
     */
    @FormUrlEncoded
    @POST("https://203.0.113.10:8272/api/WarrentyFromDOP")
    public Call<List<WarrantyFromDOPBaseResponse>> getWarrantyFromDop(
            @Field("CallDate") String callDate,
            @Field("DOP") String dop,
            @Field("ModelID") Integer modelID,
            @Field("UnitSerialNo") String unitSerialNo);

    /**
     * The whole model is the body. A null argument makes Retrofit throw IllegalArgumentException
     * before any request is built. This route carries the second of the early header values, not
     * the first.
     */
    @Headers("authkey: YOUR_AUTH_KEY_2")
    @POST("attendancecorrectionreporturl")
    public Call<AttendanceCorrectionReportResponse> submitAttendanceCorrectionReport(@Body AttendanceCorrectionReportModel attendanceCorrectionReportModel);

    /**
     * The only field is agentId, so the brand list cannot be narrowed from the client. Any
     * filtering has to come from what the server holds for that agent.
     */
    @FormUrlEncoded
    @Headers("authkey: YOUR_AUTH_KEY_1")
    @POST("brand")
    public Call<BrandsBaseResponse> getBrands(@Field("agentId") String agentId);

    /**
     * Overloaded by arity with the three-argument getRouteOutlets. Passing only agentId and
     * routeId selects this method, which posts to routeoutlet/ and parses
     * AgentRouteOutletsDefaultTempBaseResponse. The three-argument form goes to t12routeoutlets.
     */
    @FormUrlEncoded
    @Headers("authkey: YOUR_AUTH_KEY_1")
    @POST("routeoutlet/")
    public Call<AgentRouteOutletsDefaultTempBaseResponse> getRouteOutlets( @Field("agentId") String agentId, @Field("routeId") Integer routeId);

    /**
     * The approval model is sent whole as the body and the outcome comes back in the integer
     * wrapper. The quotation is identified only by whatever the model carries.
     */
    @Headers("authkey: YOUR_AUTH_KEY_1")
    @POST("updateServiceQuotationReport")
    public Call<DataIntegerBaseResponse> updateServiceQuotationReport(@Body SubmitUpdateQuotationApprovalModel quotationApprovalModel);

    /** Update Task Status Generic*/
    @Headers("authkey: YOUR_AUTH_KEY_1")
    @POST("schedule_task_status_update")
    public Call<DataIntegerBaseResponse> updateScheduleTaskStatus(@Body AgentScheduleUpdateRequestTasksModel model);

    /**
     * The visit model is the body under the first header value. This route has no trailing slash,
     * and Retrofit sends the path exactly as written.
     */
    @Headers("authkey: YOUR_AUTH_KEY_1")
    @POST("visitReport")
    public Call<DataIntegerBaseResponse> submitVisitReport(@Body MCVisitReportTemp17Model mcVisitReportTemp17Model);

    @POST("salesReportsDetails")
    @Headers("authkey: YOUR_AUTH_KEY_2")
    Call<PromoterViewSalesBaseResponse> submitPromoterSalesReport(@Body SubmitPromoterViewSalesModel submitPromoterViewSalesModel);

    //Inventory
    @GET("https://203.0.113.10:8272/api/getEngineerStock/{EngrID}")
    Call<List<GenusInventoryViewDataModel>>getEngineerStock(@Path("EngrID") String EngrID);

    // Template 9 Man Power
    @Headers("authkey: YOUR_AUTH_KEY_1")
    @POST("t9report/")
    Call<DataIntegerBaseResponse> submitManPowerReport(@Body ManPowerReportTempNineModel manPowerReportTempNineModel);

    // Template 18 Customer Return
    @Headers("authkey: YOUR_AUTH_KEY_1")
    @POST("t18customerreturn")
    Call<DataIntegerBaseResponse> submitCustomerReturn(@Body CustomerReturnEntryModel customerReturnEntryModel);

    /**
     * The placeholder is named userId but is filled from the parameter adminId, because binding
     * follows the annotation. getDynamicOutletInfo("ad1", 4) requests dynamicOutletInfo/ad1/4. A
     * null outletType makes Retrofit throw before sending.
     */
    @Headers("authkey: YOUR_AUTH_KEY_2")
    @GET("dynamicOutletInfo/{userId}/{outletType}")
    Call<OutletFieldsBasedOnOutletTypeAndOutletInformationBaseResponse> getDynamicOutletInfo(
            @Path("userId") String adminId,
            @Path("outletType") Integer outletType);

    /**
     * agentId and storeId are both String form fields. A null storeId leaves only agentId in the
     * body, so the two-field request shape is not guaranteed.
     */
    @FormUrlEncoded
    @Headers("authkey: YOUR_AUTH_KEY_1")
    @POST("t18stores")
    Call<StoreNamesTemp18BaseResponse> getStoreNames(@Field("agentId") String agentId,
                                                        @Field("storeId") String storeId);

    //Save mc image
    @Headers("authkey: YOUR_AUTH_KEY_1")
    @Multipart
    @POST("saveMCImage/")
    Call<SaveImageResponseModel> saveMcImage(
            @Part MultipartBody.Part image,
            @Part("mcId") RequestBody rbMcId
    );

    /** Update Task Status Template 13*/
    @Headers("authkey: YOUR_AUTH_KEY_1")
    @POST("schedule_task_status_update")
    public Call<DataIntegerBaseResponse> updateTaskStatus(@Body UpdateTaskStatusModel model);

    /**
     * Only agentId is posted. The template-25 managers type decides how the reply is parsed, and
     * any other manager-list type here would need a different method.
     */
    @FormUrlEncoded
    @Headers("authkey: YOUR_AUTH_KEY_1")
    @POST("managers")
    public Call<ManagersBaseResponseTemp25> getManagers(@Field("agentId") String agentId);

    /**
     * The path keeps the spelling dyanmicreportnames. Retrofit sends it verbatim, so correcting
     * the spelling here would request a different URL.
     */
    @FormUrlEncoded
    @Headers("authkey: YOUR_AUTH_KEY_1")
    @POST("dyanmicreportnames")
    Call<DynamicFormListBaseResponse> getDynamicReportNames(
            @Field("agentId") String agentId
    );

    /**
     * Only agentId is posted. ClientStatusAgentsBaseResponse is also the reply type of the
     * t12geotagoutlets route, so both screens parse one shape and a change to that class affects
     * both.
     */
    @FormUrlEncoded
    @Headers("authkey: YOUR_AUTH_KEY_1")
    @POST("t13agentclients")
    Call<ClientStatusAgentsBaseResponse> getAgentClients(
           @Field("agentId") String agentId
    );

    /**
     * Overloaded with addAssetDetails(SubmitAssetDetailsModel), which posts to the same route
     * under another header value. The compiler picks the method by the argument's static type. A
     * bare null argument does not compile because both overloads accept it.
     */
    @Headers("authkey: YOUR_AUTH_KEY_1")
    @POST("addAssetDetails")
    public Call<DataIntegerBaseResponse> addAssetDetails(@Body SubmitAddAssetModel submitAddAssetModel);

    /**
     * adminId fills the one path segment, so "ad1" requests serviceContractsDetails/ad1. A null
     * adminId makes Retrofit throw IllegalArgumentException when the method is invoked.
     */
    @Headers("authkey: YOUR_AUTH_KEY_2")
    @GET("serviceContractsDetails/{adminId}")
    public Call<ServiceContractDetailsBaseResponse> getServiceContractDetails(@Path("adminId") String adminId);

    //Check In Check Out Status:
    @FormUrlEncoded
    @Headers("authkey: YOUR_AUTH_KEY_1")
    @POST("t26_agent_store_punch_status")
    Call<CheckInCheckOutStatusBaseResponse> getCheckInCheckOutStatus(
            @Field("agentId") String agentId
    );

    //Retailer Module -> Pickup/Delivery Agent
    @FormUrlEncoded
    @Headers("authkey: YOUR_AUTH_KEY_1")
    @POST("pickUpPuchaseOrders")
    public Call<PickUpDeliveryPurchaseOrdersBaseResponse> getPickUpPurchaseOrders(
            @Field("agentId") String agentId,
            @Field("status") Integer status
    );

    //Submit Service Contract Invoice
    @Headers("authkey: YOUR_AUTH_KEY_1")
    @POST("submitServiceInvoiceReport")
    Call<DataIntegerBaseResponse> submitServiceInvoiceReport(@Body SubmitInvoiceReportModel submitInvoiceReportModel);

    /** Update Task Status Template 13*/
    @Headers("authkey: YOUR_AUTH_KEY_1")
    @POST("t13taskstatusupdate")
    Call<NewClientReportBaseResponse> updateClientTaskStatus(@Body UpdateTaskStatusModel model);

    /**
     * agentId and storeId are form fields that select one store's physical stock. With storeId
     * null the request carries agentId only.
     */
    @FormUrlEncoded
    @Headers("authkey: YOUR_AUTH_KEY_1")
    @POST("t18_store_stock")
    Call<PhysicalStoreStockBaseResponse> getPhysicalStoreStock(
            @Field("agentId") String agentId,
            @Field("storeId") String storeId
    );

    //Agent Punch In Punch Out Summary
    @Headers("authkey: YOUR_AUTH_KEY_1")
    @POST("agentPunchInOutDetails")
    Call<DetailsAttendanceBaseResponse> getAgentPunchInOutDetails(
            @Body SubmitDetailsAttendanceModel submitDetailsAttendanceModel
    );

    //Serial Number Log
    @GET("https://203.0.113.10:8272/api/GetpcbSrNoSuspenseLog/{TransID}")
    Call<List<GenusPartsSerialNumbersDataModel>>getPcbSerialNumbersLog(@Path("TransID") Integer TransID);

    //Agent Completion Report
    @Headers("authkey: YOUR_AUTH_KEY_1")
    @POST("EditAgentDeclarationAndCompletionReport")
    Call<DataIntegerBaseResponse> editAgentDeclarationAndCompletionReport(@Body AgentSaleCompletion agentSaleCompletion);

    /** New Client Source Report Template 13*/
    @Headers("authkey: YOUR_AUTH_KEY_1")
    @POST("newclientsourcereport")
    Call<NewClientReportBaseResponse> submitNewClientSourceReport(@Body NewClientSourceReportModel clientSourceReportModel);

    //Competitor Brands
    @FormUrlEncoded
    @Headers("authkey: YOUR_AUTH_KEY_1")
    @POST("compitatorBrandsDetails")
    Call<CompetitorBrandsBaseResponse> getCompetitorBrands(
            @Field("agentId") String agentId
    );

    // Template 18 Agent Mapped Stores
    @FormUrlEncoded
    @Headers("authkey: YOUR_AUTH_KEY_1")
    @POST("agent_mapped_store")
    Call<AgentMappedStoresBaseResponse> getAgentMappedStores(
            @Field("agentId") String agentId
    );

    //Countries by admin
    @Headers("authkey: YOUR_AUTH_KEY_2")
    @FormUrlEncoded
    @POST("countriesByAdmin")
    public Call<CountriesBaseResponse> getCountries(@Field("adminId") String adminId);

    // Travel starting point registration
    @Headers("authkey: YOUR_AUTH_KEY_1")
    @POST("agentTravelPoint")
    Call<DataIntegerBaseResponse> submitAgentTravelPoint(
            @Body SubmitAgentTravelStartingPointModel agentTravelPointModel
    );

    /** Add Task Template 13*/
    @Headers("authkey: YOUR_AUTH_KEY_1")
    @POST("t13addtask")
    Call<UpdateClientStatusBaseResponse> addClientTask(@Body AddNewTaskModel addNewTaskModel);

    /**
     * The close-ticket model is the body. The reply is a string wrapper, not the integer wrapper
     * most submit routes here return, so callers read text from it.
     */
    @Headers("authkey: YOUR_AUTH_KEY_1")
    @POST("complaint_close_approval")
    Call<DataStringBaseResponse> submitComplaintCloseApproval(@Body SubmitCloseTicketModel submitCloseTicketModel);

    //Get Prospective Competitor Brands and Products Models
    @GET("competitorBrandsAndProspetiveRetailerProducts/{userId}")
    @Headers("authkey: YOUR_AUTH_KEY_1")
    public Call<GetCompetitorBrandsAndProductsModel> getCompetitorBrandsAndProducts(
            @Path("userId") String userId);

    /** Edit Dynamic Report By ID*/
    @Headers("authkey: YOUR_AUTH_KEY_1")
    @POST("EditDynamicReportById")
    public Call<DataIntegerBaseResponse> editDynamicReportById(@Body UpdateDynamicReportByIdMainModel model);

    //Feedback and Rating
    @Headers("authkey: YOUR_AUTH_KEY_2")
    @POST("SaveFeedbackAndRating")
    Call<DataIntegerBaseResponse> saveFeedbackAndRating(@Body SubmitFeedbackQuestionModel submitFeedbackQuestionModel);

    //User punch info by QR code
    @GET("userPunchInfoByQrCode/{adminId}/{qrCode}")
    @Headers("authkey: YOUR_AUTH_KEY_1")
    public Call<AgentPunchInfoBaseResponse> getUserPunchInfoByQrCode(
            @Path("adminId") String adminId,
            @Path("qrCode") String qrCode
    );

    /**
     * Sent under the second header value as a single body model. There are no multipart parts, so
     * whatever the model holds is all that reaches the server.
     */
    @Headers("authkey: YOUR_AUTH_KEY_2")
    @POST("saveOutletVisitDocuments")
    Call<DataIntegerBaseResponse> saveOutletVisitDocuments(
            @Body SubmitOutletVisitDocumentsModel submitOutletVisitDocumentModel
    );

    //Outlet Contact List
    @GET("OutletContactsByOutletId/{outletId}")
    @Headers("authkey: YOUR_AUTH_KEY_2")
    public Call<OutletContactsNewBaseResponse> getOutletContacts(@Path("outletId") String outletId);

    /**
     * Posts a model yet parses AssetContractTypesBaseResponse, so the reply is a contract-types
     * structure rather than an integer status. Callers read the types from the response.
     */
    @Headers("authkey: YOUR_AUTH_KEY_1")
    @POST("assetContractTypes")
    Call<AssetContractTypesBaseResponse> submitAssetContractTypes(
            @Body SubmitAssetContractTypesModel submitAssetContractTypesModel);

    //Validate QR Code
    @Headers("authkey: YOUR_AUTH_KEY_2")
    @POST("ValidateQRCode")
    public Call<DataIntegerBaseResponse> validateQrCode(@Body QRData qrData);

    //Get Outlets in Route
    @FormUrlEncoded
    @Headers("authkey: YOUR_AUTH_KEY_1")
    @POST("t21agent_outlets_in_route")
    Call<SalesAgentAllOutletsBasedOnRouteIdBaseResponse> getAgentOutletsInRoute(
            @Field("agentId") String agentId,
            @Field("routeId") Integer routeId
            );

    //Added Action Taken List
    @GET("https://203.0.113.10:8272/api/FetchAddedActionTakenInfo?")
    Call<List<GenusAddedActionTakenListModel>> getAddedActionTakenInfo(@Query("TicketNo") String TicketNo);

    //Get Leave Categories
    @FormUrlEncoded
    @Headers("authkey: YOUR_AUTH_KEY_1")
    @POST("leave_category")
    public Call<LeaveTypeBaseResponse> getLeaveCategories(
            @Field("agentId") String agentId
    );

    //Get User day start and end summary
    @GET("userDayStartSummary/{userId}/{date}")
    @Headers("authkey: YOUR_AUTH_KEY_1")
    public Call<GetUserDayStartEndSummaryBaseResponse> getUserDayStartSummary(
            @Path("userId") String userId,
            @Path("date") String date);

    //Agent Geo Tag
    @FormUrlEncoded
    @Headers("authkey: YOUR_AUTH_KEY_1")
    @POST("agentGeoTagOutlets")
    public Call<ClientGeoTagOutletsBaseResponse> getAgentGeoTagOutlets(@Field("agentId") String agentId );

    /**
     * Despite the method name, the only form field is agentId. No admin id is sent from the
     * client.
     */
    @FormUrlEncoded
    @Headers("authkey: YOUR_AUTH_KEY_1")
    @POST("productsByAdmin")
    public Call<SiteProductsBaseResponse> getProductsByAdmin(
            @Field("agentId") String agentId);

    /**
     * The used-stock inventory model is posted whole. The server's result returns in the integer
     * wrapper.
     */
    @Headers("authkey: YOUR_AUTH_KEY_1")
    @POST("transferUsedProductStockInventory")
    Call<DataIntegerBaseResponse> transferUsedProductStock(
            @Body AgentWarehouseUsedInventoryStockDetailsModel agentWarehouseUsedInventoryStockDetailsModel);

    //Regions By Country IDs
    @FormUrlEncoded
    @Headers("authkey: YOUR_AUTH_KEY_2")
    @POST("regionsByCountryId")
    public Call<RegionsBaseResponse> getRegionsByCountry(@Field("countryId") Integer countryId);

    /**
     * taskId is a boxed Integer path value, so 42 yields the route name followed by /42. A null
     * taskId throws before sending, and the validation text comes back in the string wrapper.
     */
    @GET("KcplTaskClosingValidation/{taskId}")
    @Headers("authkey: YOUR_AUTH_KEY_2")
    public Call<DataStringBaseResponse> getTaskClosingValidation(@Path("taskId") Integer taskId);

    /** Submit SA Sourcing Report Template 13*/
    @Headers("authkey: YOUR_AUTH_KEY_1")
    @POST("t13_sasource_report")
    Call<DataIntegerBaseResponse> submitSaSourcingReport(@Body SubmitSASourcingReportModel model);

    //Get Call Closure Data
    @GET("getGenusData/{agentId}")
    @Headers("authkey: YOUR_AUTH_KEY_1")
    public Call<GetDalnoLiaGenusDataBaseResponse> getDalnoLiaData(@Path("agentId") String agentId);

    //Get Task Schedule Outlets model based on Client Type
    @FormUrlEncoded
    @Headers("authkey: YOUR_AUTH_KEY_1")
    @POST("agentOutletsByOutletTypeAndRoute")
    public Call<TaskScheduleOutletsBasedOnClientTypeBaseResponse> getAgentOutletsByTypeAndRoute(
            @Field("agentId") String agentId,
            @Field("type") Integer type,
            @Field("routeId") Integer routeId
    );

    /** Submit Distributor Dispatch Report*/
    @Headers("authkey: YOUR_AUTH_KEY_1")
    @POST("t12DistributorDispatchReport")
    Call<DataIntegerBaseResponse> submitDistributorDispatchReport(@Body List<SubmitDistributorDispatchReportModel> list);

    /**
     * Only agentId is posted. The client sends no city id even though the route names routes by
     * city.
     */
    @FormUrlEncoded
    @Headers("authkey: YOUR_AUTH_KEY_1")
    @POST("leoburnettRoutesByCity")
    public Call<GetRoutesBasedOnCityIdLeoburnettBaseResponse> getRoutesByCity(
            @Field("agentId") String agentId);

    //Agent Based Outlets Count
    @GET("agentBasedOutletsCount/{userId}")
    @Headers("authkey: YOUR_AUTH_KEY_1")
    public Call<AgentBasedOutletsCountBaseResponse> getAgentBasedOutletsCount(
            @Path("userId") String userId);

    //Get Reward Points
    @GET("ViewRewardPoints/{userId}")
    @Headers("authkey: YOUR_AUTH_KEY_2")
    public Call<GetRewardPointsBaseResponse> getRewardPoints(
            @Path("userId") String userId
    );

    /**
     * A body POST to the separate host with no declared authkey. The request model goes through
     * the converter like any other body, and the reply is a bare list rather than a wrapper with
     * status fields.
     */
    @POST("https://203.0.113.10:8272/api/FetchEngineerPCB")
    Call<List<EngineerPCBListBaseModel>> fetchEngineerPcbList(@Body SubmitEngineerPCBModel submitEngineerPCBModel);

    /**
     * The whole list is one body. SaveVisitPlanModel lists also go to t21_visit_plan through
     * saveVisitPlan, so both routes take the same element shape.
     */
    @Headers("authkey: YOUR_AUTH_KEY_1")
    @POST("saveAgentVisitPlan")
    Call<DataStringBaseResponse> saveAgentVisitPlan(@Body List<SaveVisitPlanModel> saveVisitPlanModelArrayList);

    //Add Schedule Task
    @Headers("authkey: YOUR_AUTH_KEY_1")
    @POST("add_schedule_task_gaja")
    public Call<DataIntegerBaseResponse> addScheduleTask(@Body SubmitTaskScheduleManagerModel taskScheduleModel);

    //ADMIN CLIENT STATUS
    @GET("adminClientSatus/{adminId}")
    @Headers("authkey: YOUR_AUTH_KEY_1")
    public Call<AdminClientStatusBaseResponse> getAdminClientStatus(
            @Path("adminId") String adminId
    );

    //Agent Declaration
    @Headers("authkey: YOUR_AUTH_KEY_1")
    @POST("AgentRecoveryReport")
    Call<DataIntegerBaseResponse> submitAgentRecoveryReport(@Body AgentFirstRecoveryDeclaration agentSaleDeclaration);

    //Submit Opportunity
    @Headers("authkey: YOUR_AUTH_KEY_1")
    @POST("Opportunities")
    Call<GetOpportunitiesBaseResponse> submitOpportunities(@Body SubmitOpportunityModel submitOpportunityModel);

    //Engineer Component Details
    @POST("https://203.0.113.10:8272/api/FetchEngCompDetails")
    Call<List<EngineerComponentDetailsModel>> fetchEngineerComponentDetails(@Body SubmitEngineerComponentDetailsModel submitEngineerComponentDetailsModel);

    // Routes
    @FormUrlEncoded
    @Headers("authkey: YOUR_AUTH_KEY_1")
    @POST("routes/")
    Call<RoutesBaseResponse> getRoutes(@Field("agentId") String agentId);

    /**
     * Uses the FFT header value. The resend model goes whole in the body, and the server's text
     * returns in the string wrapper.
     */
    @POST("resendOTP")
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<DataStringBaseResponse> resendOtp(@Body SubmitResendOTPCloseTicketModel model);

    /**
     * userId becomes one path segment, so "u9" requests agentTargetAndPerformance/u9. A '/' inside
     * the id is percent-encoded rather than starting a new segment.
     */
    @GET("agentTargetAndPerformance/{userId}")
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<TargetAndPerformanceBaseResponse> getAgentTargetAndPerformance(@Path("userId") String userId);

    /**
     * fromDate and toDate are plain strings. The client neither parses nor orders them, so a
     * reversed range is sent unchanged.
     */
    @POST("agentstocksalereport")
    @FormUrlEncoded
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<StockSaleReportBaseResponse> getAgentStockSaleReport(@Field("agentId") String agentId, @Field("fromDate") String fromDate, @Field("toDate") String toDate);

    /**
     * Parses the same tracking type as getAgentTrackingDetails. This one posts a model body, while
     * that one posts agentId and date as form fields.
     */
    @POST("userLocationTrackingDetails")
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<ManagerAgentsTrackingDetailsBaseResponse> getUserLocationTrackingDetails(@Body SubmitUserLocationTrackingModel model);

    /**
     * Overloaded with updateOpportunity(AddOpportunityModel) on the same route. The argument's
     * static type picks the method; this overload adds the FFT header and the other declares none.
     */
    @POST("updateOpportunity")
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<DataIntegerBaseResponse> updateOpportunity(@Body UpdateOpportunityModel model);

    /**
     * The filter model is the body. Any filtering of expenses happens from its fields on the
     * server, not in this client.
     */
    @POST("agentexpenses")
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<AgentExpensesBaseResponse> getAgentExpenses(@Body AgentExpensesWithFilterModel model);

    //Retailer
    @POST("subCategoryList")
    @FormUrlEncoded
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<RetailerSubCategoriesListBaseResponse> getSubCategoryList(@Field("categoryId") Integer categoryId);

    /**
     * The form key is jobType even though the Java parameter is named jobId.
     * getTemp8AgentJobs("a7", 2) sends agentId=a7&jobType=2.
     */
    @POST("t8agentjobs/")
    @FormUrlEncoded
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<AgentTaskJobsTempEightBaseResponse> getTemp8AgentJobs(@Field("agentId") String agentId, @Field("jobType") Integer jobId);

    /**
     * Overloaded with addAssetModel(AddAssetModelTask) on the same route. The two differ in body
     * model and in how the header value is written. A bare null argument would not compile because
     * both overloads accept it.
     */
    @POST("assetModel")
    @Headers("authkey: YOUR_TP_AUTH_KEY")
    Call<DataIntegerBaseResponse> addAssetModel(@Body AddAssetModel model);

    /**
     * Form POST to the separate host with no declared authkey. ID and EngrID are boxed and dropped
     * when null, and callsrno is a string. The PCB delete route sends the same three keys
     * elsewhere.
     */
    @POST("https://203.0.113.10:8272/api/DeleteCallActionTaken")
    @FormUrlEncoded
    Call<List<GenusAcceptPartsUpdateStatusResponseModel>> deleteCallActionTaken(@Field("ID") Integer callId, @Field("EngrID") Integer engrId, @Field("callsrno") String callSrNo);

    /**
     * Only agentId is posted. The reply uses the default-template outlets type shared with
     * getAgentOutlets, getStores and getManagerAgentOutlets.
     */
    @POST("drive_in_outlets")
    @FormUrlEncoded
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<AgentOutletsDefaultTempBaseResponse> getDriveInOutlets(@Field("agentId") String agentId);

    /**
     * The template-25 customer model is posted whole. The reply is a string wrapper, not an
     * integer one.
     */
    @POST("t25customer")
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<DataStringBaseResponse> addTemp25Customer(@Body AddNewCustomerModelTemp25 model);

    /**
     * The request reuses SubmitIndentReportModel and the reply reuses GetIndentReportBaseResponse.
     * A change to either indent class also changes this quotation-copy call.
     */
    @POST("viewCopyServiceQuotationReports")
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<GetIndentReportBaseResponse> viewCopyServiceQuotationReports(@Body SubmitIndentReportModel model);

    /**
     * reportDate is sent exactly as given. One agent and one date string select the template-23
     * check-in and check-out reports.
     */
    @POST("t23AgentDateWiseReports")
    @FormUrlEncoded
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<CheckInCheckOutT23ReportBaseResponse> getTemp23AgentDateWiseReports(@Field("agentId") String agentId, @Field("reportDate") String reportDate);

    /**
     * Despite its submit name, the reply is parsed as TravelTimeReportStatusBaseResponse. The
     * separate TravelTimeReport route sends the timer report itself and answers with a string
     * wrapper.
     */
    @POST("TravelTimeReportStatus")
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<TravelTimeReportStatusBaseResponse> submitTravelTimeReportStatus(@Body SubmitTravelTimeReportStatusModel model);

    /**
     * quotationId is a boxed Integer. A null quotationId leaves the form with agentId alone.
     */
    @POST("getServiceQuotationDetails")
    @FormUrlEncoded
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<ServiceQuotationDetailsBaseResponse> getServiceQuotationDetails(@Field("agentId") String agentId, @Field("quotationId") Integer quotationId);

    /**
     * DataDateRequest is also the body of the schemes, gifts and points-history routes. A field
     * added to it is sent by all four.
     */
    @POST("UserRewardPointRedemptions")
    @Headers("authkey: YOUR_TP_AUTH_KEY")
    Call<ViewRedemptionsResponse> getUserRewardPointRedemptions(@Body DataDateRequest request);

    /**
     * CompletedTasksReportModel is also posted by viewMidaLor and viewAgentTasksByDateRange.
     * Changing that model changes three different requests.
     */
    @POST("t13_agent_tasks_report")
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<AgentTasksBeanResponse> getTemp13AgentTasksReport(@Body CompletedTasksReportModel completedTasksReportModel);

    /**
     * Three form fields. Both dates are raw strings with no client-side check of format or order.
     */
    @POST("agentReimbursementAdvances")
    @FormUrlEncoded
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<AdvanceReimbursementExpenseViewBaseResponse> getAgentReimbursementAdvances(@Field("agentId") String agentId, @Field("fromDate") String fromDate, @Field("toDate") String toDate);

    /**
     * The next-task model is posted whole. The integer wrapper carries the server's result.
     */
    @POST("add_next_schedule_task")
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<DataIntegerBaseResponse> addNextScheduleTask(@Body SubmitAddNextTaskScheduleModel model);

    /**
     * Overloaded with updateTaskInfo(UpdateTaskInfoNewModel) on the same updateTaskInfoNew route.
     * The compiler chooses by model type, and both parse DataIntegerBaseResponse.
     */
    @POST("updateTaskInfoNew")
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<DataIntegerBaseResponse> updateTaskInfo(@Body SubmitUpdateTaskInfo infoUpdate);

    /**
     * The service tracker model is posted whole, and the integer wrapper carries the result.
     */
    @POST("submitServiceTrackerReport")
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<DataIntegerBaseResponse> submitServiceTrackerReport(@Body SubmitLiebherrServiceTrackerReportModel model);

    /**
     * The attendance status model is the body. Nothing here checks the status value before it is
     * sent.
     */
    @POST("updateAgentAttendanceStatus")
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<DataIntegerBaseResponse> updateAgentAttendanceStatus(@Body UpdateAgentAttendanceStatusModel model);

    /**
     * A model body replaces the agentId, type and routeId form fields used by the other
     * outlet-by-type routes. The reply parses as the distributor-outlets type.
     */
    @POST("getOutletsByOutletTypeAndRouteId")
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<DistributorOutletsByOutletTypeAndRouteIdBaseResponse> getOutletsByOutletTypeAndRouteId(@Body SubmitDistributorOutletsModel model);

    /**
     * Parses LeaveCategoryBaseResponse even though the route names balance details. The
     * agentleavebalance route parses AgentLeaveBalanceBaseResponse instead.
     */
    @POST("getAgentLeaveBalanceDetails")
    @FormUrlEncoded
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<LeaveCategoryBaseResponse> getAgentLeaveBalanceDetails(@Field("agentId") String agentId);

    /**
     * SubmitTourPlanCountSummaryModel is shared with three other summary routes: time spent and
     * orders, outlet visits, and PO calls. Each parses its own response type, so one request shape
     * serves four reports.
     */
    @POST("tourPlanCountSummaryByDate")
    @Headers("authkey: YOUR_TP_AUTH_KEY")
    Call<TourPlanCountSummaryBaseResponse> getTourPlanCountSummaryByDate(@Body SubmitTourPlanCountSummaryModel model);

    /**
     * A POST with the QR code inside the model body. The code is serialized by the converter
     * rather than percent-encoded into a URL.
     */
    @POST("getAssetsByQrcode")
    @Headers("authkey: YOUR_TP_AUTH_KEY")
    Call<GetAssetDetailsByQRCodeBaseResponse> getAssetsByQrCode(@Body AssetsByQRCodeModel model);

    /**
     * The PDF is not streamed. The reply is a string wrapper, so the client receives a string and
     * not file bytes.
     */
    @POST("downloadServiceInvoicePdf")
    @Headers("authkey: YOUR_TP_AUTH_KEY")
    Call<DataStringBaseResponse> downloadServiceInvoicePdf(@Body SubmitInvoiceReportPDFModel model);

    /**
     * Like the invoice download, the reply is a wrapper, here holding an array of strings rather
     * than a single string.
     */
    @POST("downloadUserRequestedPurchaseOrderPdfReports")
    @Headers("authkey: YOUR_TP_AUTH_KEY")
    Call<DataStringArrayBaseResponse> downloadPurchaseOrderPdfReports(@Body DownloadPurchaseOrderPDFModel model);

    /**
     * Same request model as updateAgentDayTourPlan, which posts to a different route and declares
     * no header. This method carries the FFT value.
     */
    @POST("agentDayTourPlanApproval")
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<DataIntegerBaseResponse> approveAgentDayTourPlan(@Body UpdateManagerAgentDayTourPlanModel model);

    /**
     * requestStatus is boxed. A null value drops it, so only agentId is posted.
     */
    @POST("getAgentBasedrequestportaldetails")
    @FormUrlEncoded
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<RequestPortalByStatusManagerBaseResponse> getAgentRequestPortalDetails(@Field("agentId") String agentId, @Field("requestStatus") Integer requestStatus);

    /**
     * The client status model is posted whole. updateTemp13ClientStatus uses a different model and
     * route for its status change.
     */
    @POST("updateClientStatus")
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<DataIntegerBaseResponse> updateClientStatus(@Body SubmitAgentClientStatusModel model);

    /**
     * Same SubmitLocationTrackModel as the locationtrack/ route. Only the path differs, so one
     * model change affects both calls.
     */
    @POST("locationTrackPunch")
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<DataIntegerBaseResponse> punchLocationTrack(@Body SubmitLocationTrackModel model);

    /**
     * Reuses SubmitRetailerOrderModel as the request. That is the same body the purchase-order
     * listing routes send.
     */
    @POST("agentBmgfReportDetails")
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<BMGFReportDetailsBaseResponse> getAgentBmgfReportDetails(@Body SubmitRetailerOrderModel model);

    /**
     * The trailing slash is part of the path. SignInBaseResponse is also the reply of
     * otpLoginVerification, so both sign-in routes yield the same parsed shape.
     */
    @POST("signin/")
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<SignInBaseResponse> signIn(@Body SignInBean signInBean);

    /**
     * The model is named in full instead of imported. This route's reply is only an integer
     * wrapper, while otpLoginVerification returns the full sign-in response.
     */
    @POST("otpLogin")
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<DataIntegerBaseResponse> submitOtpToLogin(@Body com.selrerel.abt.beans.SubmitOTPToLoginModel model);

    /**
     * Returns SignInBaseResponse, the same type as signIn, so code reading the result can handle
     * both routes alike.
     */
    @POST("otpLoginVerification")
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<SignInBaseResponse> submitOtpVerification(@Body com.selrerel.abt.beans.SubmitOTPVerificationModel model);

    /**
     * adminId fills the path. A null adminId makes Retrofit throw IllegalArgumentException before
     * any request.
     */
    @GET("modelByAdmin/{adminId}")
    @Headers("authkey: YOUR_TP_AUTH_KEY")
    Call<AssetModelsByAdminBaseResponse> getAssetModelsByAdmin(@Path("adminId") String adminId);

    /**
     * Both fields are primitive int and are therefore always sent.
     * updateUserAttendanceCorrectionStatus(15, 2) posts correctionId=15&status=2, with no way to
     * omit either value.
     */
    @POST("updateUserAttendanceCorrectionStatus")
    @FormUrlEncoded
    @Headers("authkey: YOUR_TP_AUTH_KEY")
    Call<UpdateAttendanceCorrectionResponse> updateUserAttendanceCorrectionStatus(@Field("correctionId") int correctionId, @Field("status") int status);

    /**
     * The request model selects the plan. The reply type is distinct from the AgentDayPlanSubmit
     * list that submitAgentDayPlan posts.
     */
    @POST("agentDayPlan")
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<AgentDayPlanBaseResponse> getAgentDayPlan(@Body AgentDayPlanRequestModel model);

    /**
     * The distributor-id model selects the dispatch purchase orders. The reply uses the shared
     * PurchaseOrdersBaseResponse.
     */
    @POST("getDistributorDispatchPOs")
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<PurchaseOrdersBaseResponse> getDistributorDispatchPurchaseOrders(@Body SubmitPurchaseOrdersBasedOnDistributorIdModel model);

    /**
     * SubmitLeaderBoardModel is also posted to targetsAchievementsLeaderBoard, which parses a
     * different leaderboard response.
     */
    @POST("retailerTargetsAchievementsLeaderBoard")
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<LeaderBoardBaseResponse> getRetailerLeaderBoard(@Body SubmitLeaderBoardModel model);

    /**
     * Same SubmitRetailerOrderPaymentModel as the AMC agreements payment route. Only the path
     * differs.
     */
    @POST("orderPayment")
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<DataIntegerBaseResponse> submitOrderPayment(@Body SubmitRetailerOrderPaymentModel model);

    /**
     * brandId is boxed and storeId is a string. Each is dropped from the form independently when
     * null.
     */
    @POST("t18productreceivingskus")
    @FormUrlEncoded
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<ProductReceivingSKUsBaseResponse> getProductReceivingSkus(@Field("agentId") String agentId, @Field("storeId") String storeId, @Field("brandId") Integer brandId);

    /**
     * The body lists the selected routes. The outlets of all of them return in one
     * OutletsInSelectedRouteTemp21BaseResponse.
     */
    @POST("agent_outlets_in_routes")
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<OutletsInSelectedRouteTemp21BaseResponse> getAgentOutletsInRoutes(@Body VisitPlanSelectedRoutesModel model);

    /**
     * Multipart POST to the separate host. The file part carries its own name from its
     * MultipartBody.Part, while callsrno, latitude and longitude are named text parts. uploadSign
     * sends the same four parts.
     */
    @POST("https://203.0.113.10:8272/api/DocumentUpload")
    @Multipart
    Call<List<GenusUploadSignBaseModel>> uploadDocument(@Part MultipartBody.Part file, @Part("callsrno") RequestBody callSrNo, @Part("latitude") RequestBody latitude, @Part("longitude") RequestBody longitude);

    //UserApp Update
    @POST("userAppUpdates")
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<CheckAppUpdatesNewBaseResponse> getUserAppUpdates(@Body UserAppUpdateModel model);

    /**
     * Identical route, header, body and response to getUserAppUpdates, so either method produces
     * the same request.
     */
    @POST("userAppUpdates")
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<CheckAppUpdatesNewBaseResponse> checkAppUpdates(@Body UserAppUpdateModel model);

    /**
     * The RescheduleTaskModel overload of updateScheduleTaskStatus. It posts to the same route as
     * the other overloads but parses NewClientReportBaseResponse.
     */
    @POST("schedule_task_status_update")
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<NewClientReportBaseResponse> updateScheduleTaskStatus(@Body RescheduleTaskModel model);

    /**
     * A single price-check report is posted whole. The integer wrapper carries the outcome.
     */
    @POST("savePriceCheckReport")
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<DataIntegerBaseResponse> savePriceCheckReport(@Body SubmitSurveyPriceCheckReportModel model);

    /**
     * taskId is a boxed path value, so 7 requests the route name followed by /7. A null taskId
     * throws before sending.
     */
    @GET("ConmatReportByTaskId/{taskId}")
    @Headers("authkey: YOUR_TP_AUTH_KEY")
    Call<MandatoryReportByTaskIdBaseResponse> getMandatoryReportByTaskId(@Path("taskId") Integer taskId);

    /**
     * The response type is named in full because the imported
     * PickUpDeliveryPurchaseOrdersBaseResponse is the retailer_module class. This route parses the
     * retailer.model one.
     */
    @POST("retailerPickUpPuchaseOrders")
    @FormUrlEncoded
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<com.selrerel.abt.retailer.model.PickUpDeliveryPurchaseOrdersBaseResponse> getRetailerPickUpPurchaseOrders(@Field("agentId") String agentId, @Field("status") Integer status);

    /**
     * Every task goes in one request as a list body. An empty list is still sent, as an empty
     * collection.
     */
    @POST("AddMultiTasks")
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<DataIntegerBaseResponse> addMultiTasks(@Body List<SubmitAddNewTaskScheduleModel> submitAddNewTaskScheduleModels);

    /**
     * userId and password are plain form fields. Nothing here transforms the password, so the
     * string passed is the string sent.
     */
    @POST("updateUserPwd")
    @FormUrlEncoded
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<DataIntegerBaseResponse> updateUserPassword(@Field("userId") String userId, @Field("password") String password);

    /**
     * The customer model selects whose past tasks to return. The reply is parsed as
     * CustomerPastTasksBaseResponse.
     */
    @POST("getCustomerPastTasks")
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<CustomerPastTasksBaseResponse> getCustomerPastTasks(@Body SubmitPastTasksByCustomerIdModel model);

    /**
     * The reply is parsed as SalesAgentAllRoutesBaseResponse, the same type as t21agent_routes,
     * though the path names enquiry sources.
     */
    @POST("getOutletEnquiryFrom")
    @FormUrlEncoded
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<SalesAgentAllRoutesBaseResponse> getOutletEnquiryFrom(@Field("agentId") String agentId);

    /**
     * taskCategoryId narrows the subtypes. A null value drops the field and leaves agentId alone.
     */
    @POST("t13TaskSubTypes")
    @FormUrlEncoded
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<GetTaskSubTypesTemp13BaseResponse> getTemp13TaskSubTypes(@Field("agentId") String agentId, @Field("taskCategoryId") Integer taskCategoryId);

    /**
     * Parsed as DynamicFormListBaseResponse, the same type as the dynamic report names route, so
     * both lists share one shape.
     */
    @POST("outletTypeMappedReports")
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<DynamicFormListBaseResponse> getOutletTypeMappedReports(@Body SubmitOutletTypeMappedReportsModel model);

    //Task
    @GET("OutletContactsByPhoneNumber/{adminId}/{phoneNum}")
    @Headers("authkey: YOUR_TP_AUTH_KEY")
    Call<GetOutletContactByPhoneNumberBaseResponse> getOutletContactsByPhoneNumber(@Path("adminId") String adminId, @Path("phoneNum") String phoneNum);

    /**
     * This planogram route answers with a string wrapper, while savePlanogramReport answers with
     * an integer wrapper.
     */
    @POST("planogramModel")
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<DataStringBaseResponse> submitPlanogram(@Body SubmitPlanogramModel model);

    /**
     * The checklist report model is posted whole under the TP header value.
     */
    @POST("CheckListReport")
    @Headers("authkey: YOUR_TP_AUTH_KEY")
    Call<DataIntegerBaseResponse> submitCheckListReport(@Body SubmitCheckListReportModel model);

    /**
     * One of the two PUT routes; the password model is the body. updateUserPassword is a separate
     * form POST that sets a password by userId.
     */
    @PUT("password/")
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<DataIntegerBaseResponse> changePassword(@Body ChangePasswordModel model);

    /**
     * Lists recovery reports from the request model. Editing goes through EditAgentRecoveryReport
     * and single reads through AgentRecoveryReport/{userId}.
     */
    @POST("AgentRecoveryReports")
    @Headers("authkey: YOUR_TP_AUTH_KEY")
    Call<RecoveryReportResponse> getAgentRecoveryReports(@Body RecoveryReportRequest model);

    /**
     * Overloaded with editAgentRecoveryReport(AgentRecoveryDeclaration). Both post to
     * EditAgentRecoveryReport and parse the integer wrapper.
     */
    @POST("EditAgentRecoveryReport")
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<DataIntegerBaseResponse> editAgentRecoveryReport(@Body AgentRecoveryCompletion model);

    /**
     * adminId fills the path segment, so "ad1" requests AdminCheckLists/ad1.
     */
    @GET("AdminCheckLists/{adminId}")
    @Headers("authkey: YOUR_TP_AUTH_KEY")
    Call<GetCheckListDataBaseResponse> getAdminCheckLists(@Path("adminId") String adminId);

    /**
     * Posts RescheduleTaskModel to t13taskstatusupdate. The matching overload of
     * updateScheduleTaskStatus sends the same body to schedule_task_status_update.
     */
    @POST("t13taskstatusupdate")
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<NewClientReportBaseResponse> updateTemp13TaskStatus(@Body RescheduleTaskModel model);

    // Obtenir les détails du propriétaire de l'actif
    @GET("AssetsByAssetSerialNumber/{assetSerialNumber}/{userId}")
    @Headers("authkey: PRIMARY_AUTH_KEY")
    Call<AssetOwnerDetailsBaseResponse> getAssetOwnerDetails(@Path("assetSerialNumber") String assetSerialNumber, @Path("userId") String userId);

    // Soumettre les détails du plan quotidien
    @POST("submitLeoburnettDailyPlanDetails")
    @Headers("authkey: PRIMARY_AUTH_KEY")
    Call<DataIntegerBaseResponse> submitDailyPlan(@Body SubmitLeoburnettDailyPlanModel dailyPlanModel);

    // Modifier la déclaration et le rapport d'achèvement de l'agent
    @POST("EditAgentDeclarationAndCompletionReport")
    @Headers("authkey: PRIMARY_AUTH_KEY")
    Call<DataIntegerBaseResponse> editAgentDeclarationReport(@Body AgentSaleDeclaration agentSaleDeclaration);

    // Obtenir les détails de la tournée
    @POST("tourAgendas")
    @FormUrlEncoded
    @Headers("authkey: PRIMARY_AUTH_KEY")
    Call<MidaLorAgendaBaseResponse> getTourAgendas(@Field("agentId") String agentId);

    // Obtenir la liste des catégories de détaillants
    @POST("categoryList")
    @FormUrlEncoded
    @Headers("authkey: PRIMARY_AUTH_KEY")
    Call<RetailerCategoriesListBaseResponse> getRetailerCategories(@Field("agentId") String agentId);

    // Soumettre un formulaire de disponibilité en stock
    @POST("saveStockAvailabilityCheckReport")
    @Headers("authkey: PRIMARY_AUTH_KEY")
    Call<DataIntegerBaseResponse> saveStockAvailabilityReport(@Body SubmitSurveyStockAvailabilityReportModel submitSurveyStockAvailabilityReportModel);

    // Obtenir les détails de transfert de stock
    @POST("t18_stock_transfor_details")
    @FormUrlEncoded
    @Headers("authkey: PRIMARY_AUTH_KEY")
    Call<StockInTransferDetailsBaseResponse> getStockTransferDetails(@Field("agentId") String agentId, @Field("id") Integer id);

    // Mettre à jour le statut de transfert de stock
    @POST("updateStockTransferStatus")
    @FormUrlEncoded
    @Headers("authkey: PRIMARY_AUTH_KEY")
    Call<DataIntegerBaseResponse> updateStockTransferStatus(@Field("agentId") String agentId, @Field("taskId") Integer taskId, @Field("status") Integer status);

    // Soumettre un rapport de travaux achevés sur site
    @POST("OliveWorkCompletionReport")
    @Headers("authkey: SECONDARY_AUTH_KEY")
    Call<DataIntegerBaseResponse> submitSiteWorkCompletionReport(@Body SubmitSiteWorkOrderModel submitSiteWorkOrderModel);

    // Créer une nouvelle dépense
    @POST("expense")
    @Headers("authkey: PRIMARY_AUTH_KEY")
    Call<DataIntegerBaseResponse> submitExpense(@Body SubmitExpensesModel submitExpensesModel);

    // Obtenir les types de boutiques
    @POST("outletTypes")
    @FormUrlEncoded
    @Headers("authkey: PRIMARY_AUTH_KEY")
    Call<GetOutletTypesBaseResponse> getOutletTypes(@Field("userId") String userId);

    // Obtenir les détails de l'estimation du site
    @GET("OliveSiteEstimation/{siteId}")
    @Headers("authkey: SECONDARY_AUTH_KEY")
    Call<SiteEstimationDetailsBaseResponse> getSiteEstimationDetails(@Path("siteId") String siteId);

    // Valider le numéro de téléphone de l'outlet
    @GET("validateOutletPhNo/{agentId}/{phoneNumber}")
    @Headers("authkey: PRIMARY_AUTH_KEY")
    Call<DataStringBaseResponse> validateOutletPhoneNumber(@Path("agentId") String agentId, @Path("phoneNumber") String phoneNumber);

    // Obtenir le rapport d'indent et de demande par plage de dates
    @POST("indentAndDemandReportsByDateRange")
    @Headers("authkey: PRIMARY_AUTH_KEY")
    Call<IndentAndDemandReportsByDateRangeBaseResponse> getIndentAndDemandReportsByDateRange(@Body SubmitIndentDemandByDateRangeModel submitIndentDemandByDateRangeModel);

    // Obtenir la liste des outlets du distributeur
    @POST("t12distributeroutlets")
    @FormUrlEncoded
    @Headers("authkey: PRIMARY_AUTH_KEY")
    Call<OutletsBaseResponse> getDistributorOutlets(@Field("agentId") String agentId);

    // Obtenir le rapport de stock de l'agent
    @GET("agentWareHouseAllStocksDetails/{agentId}")
    @Headers("authkey: PRIMARY_AUTH_KEY")
    Call<AgentWarehouseAllStockInventoryDetailsBaseResponse> getAgentWarehouseAllStocks(@Path("agentId") String agentId);

    // Attribuer des tâches à l'agent
    @POST("assignGenusTasks")
    @FormUrlEncoded
    @Headers("authkey: PRIMARY_AUTH_KEY")
    Call<DataIntegerBaseResponse> assignAgentTasks(@Field("agentId") String agentId);

    // Soumettre un nouveau site
    @POST("addSite")
    @Headers("authkey: PRIMARY_AUTH_KEY")
    Call<DataStringBaseResponse> addSite(@Body AddSiteModel addSiteModel);

    // Soumettre un PDF de facture de commande d'achat
    @POST("purchaseOrderInvoicePdf")
    @Headers("authkey: SECONDARY_AUTH_KEY")
    Call<DataStringBaseResponse> submitPurchaseOrderInvoicePdf(@Body SubmitPurchaseOrderAndInvoicePdfModel submitPurchaseOrderAndInvoicePdfModel);

    // Vérifier le code OTP
    @POST("otpverification")
    @FormUrlEncoded
    @Headers("authkey: PRIMARY_AUTH_KEY")
    Call<DataBooleanBaseResponse> verifyOtp(@Field("otp") Integer otp, @Field("mcId") String mcId);

    // Obtenir les filtres de produits
    @POST("productAllFilters")
    @FormUrlEncoded
    @Headers("authkey: PRIMARY_AUTH_KEY")
    Call<RetailerProductFilterBaseResponse> getProductFilters(@Field("agentId") String agentId);

    // Obtenir la liste des routes de l'agent
    @POST("t12routes")
    @FormUrlEncoded
    @Headers("authkey: PRIMARY_AUTH_KEY")
    Call<RoutesBaseResponse> getRoutes2(@Field("agentId") String agentId);

    // Obtenir les sites non complétés de l'agent
    @FormUrlEncoded
    @Headers("authkey: PRIMARY_AUTH_KEY")
    @POST("nonCompletedSiteDetails")
    Call<GetSiteBaseResponse> getNonCompletedSites(@Field("agentId") String agentId);

    // Soumettre un appel d'agent au client
    @Headers("authkey: PRIMARY_AUTH_KEY")
    @POST("agent_call_to_customer")
    Call<DataStringBaseResponse> submitAgentCallToCustomer(@Body SubmitAgentCallToCustomerModel submitAgentCallToCustomerModel);

    // Obtenir le journal de suspens de l'ingénieur
    @GET("https://203.0.113.10:8272/api/GetEngineerSuspenseLog/{EngrID}")
    Call<List<GenusTaldaVelDataModel>> getEngineerSuspenseLog(@Path("EngrID") String EngrID);

    // Supprimer un enregistrement de dépense
    @DELETE("deleteExpense3/{agentId}/{expenseId}/{mainExpense}")
    @Headers("authkey: PRIMARY_AUTH_KEY")
    Call<DataIntegerBaseResponse> deleteExpense(@Path("agentId") String agentId, @Path("expenseId") Integer expenseId, @Path("mainExpense") Integer mainExpense);

    // Obtenir le stock de l'outlet par code-barres
    @POST("outletStockByProductBarcode")
    @FormUrlEncoded
    @Headers("authkey: PRIMARY_AUTH_KEY")
    Call<OutletStockDataModel> getOutletStockByBarcode(@Field("outletId") String outletId, @Field("barCode") String barCode);

    // Obtenir les tâches du propriétaire
    @POST("viewOwnerTasks")
    @Headers("authkey: PRIMARY_AUTH_KEY")
    Call<ViewTasksReportBaseResponse> viewOwnerTasks(@Body SubmitCustomerTasksModel viewTasksRequest);

    // Obtenir les rapports de lecture de compteur odomètre par ID utilisateur
    @GET("getOdoMeterReadingReportByUserId/{userId}")
    @Headers("authkey: PRIMARY_AUTH_KEY")
    Call<GetOdoMeterReportsByUserIdModel> getOdoMeterReportsByUserId(@Path("userId") String userId);

    // Obtenir le formulaire de rapport dynamique
    @POST("dyanmicreportform1")
    @FormUrlEncoded
    @Headers("authkey: PRIMARY_AUTH_KEY")
    Call<InputDynamicForm2BaseResponse> getDynamicReportForm(@Field("agentId") String agentId, @Field("reportId") Integer reportId);

    // Soumettre un brouillon de remboursement de dépense
    @POST("draftReimbursementExpense")
    @Headers("authkey: PRIMARY_AUTH_KEY")
    Call<DataIntegerBaseResponse> submitDraftReimbursementExpense(@Body SubmitAgentDraftExpensesMainModel submitAgentExpensesMainModel);

    // Enregistrer le détaillant
    @POST("retailerRegistration")
    @Headers("authkey: PRIMARY_AUTH_KEY")
    Call<DataStringBaseResponse> registerRetailer(@Body RegistrationModel registrationModel);

    // Soumettre le pointage d'entrée/sortie en magasin
    @POST("t26_agent_store_punch")
    @Headers("authkey: PRIMARY_AUTH_KEY")
    Call<DataIntegerBaseResponse> submitStorePunch(@Body SubmitCheckInOutModel submitCheckInOutModel);

    // Soumettre les geotag de l'outlet
    @POST("outletgeotag")
    @Headers("authkey: PRIMARY_AUTH_KEY")
    Call<DataIntegerBaseResponse> submitOutletGeoTag(@Body SubmitOutletGeoTagModel submitOutletGeoTagModel);

    // Soumettre le statut de livraison de la commande d'achat
    @POST("purchaseOrderDelivered")
    @Headers("authkey: PRIMARY_AUTH_KEY")
    Call<DataStringBaseResponse> submitPurchaseOrderDelivered(@Body SubmitOutForDeliveryPurchaseOrderModel submitOutForDeliveryPurchaseOrderModel);

    // Soumettre le statut d'approbation de l'entrepôt d'agent
    @POST("agentWareHouseStockApproval")
    @Headers("authkey: PRIMARY_AUTH_KEY")
    Call<DataIntegerBaseResponse> submitWarehouseStockApproval(@Body SubmitAgentWareHouseStockApprovalStatus submitAgentWareHouseStockApprovalStatus);

    // Obtenir les agents du manager
    @POST("manager_agents")
    @FormUrlEncoded
    @Headers("authkey: PRIMARY_AUTH_KEY")
    Call<ManagerAgentsBaseResponse> getManagerAgents(@Field("managerId") String managerId);

    // Obtenir les routes des agents du manager
    @POST("managerAgentsRoutes")
    @FormUrlEncoded
    @Headers("authkey: PRIMARY_AUTH_KEY")
    Call<AgentRoutesDefaultTempBaseResponse> getManagerAgentRoutes(@Field("managerId") String managerId);

    // Obtenir les villes et les lga
    @POST("t20_agent_city_lga")
    @FormUrlEncoded
    @Headers("authkey: PRIMARY_AUTH_KEY")
    Call<CityLGABaseResponse> getAgentCityLga(@Field("agentId") String agentId);

    // Obtenir les listes de choix pour la planification des tâches
    @POST("TaskSchedulePickLists")
    @Headers("authkey: PRIMARY_AUTH_KEY")
    Call<TasksPickListBaseResponse> getTaskSchedulePickLists(@Body SubmitTasksPickListModel submitTasksPickListModel);

    // Obtenir les magasins source de transfert de stock
    @POST("stockTransferFromStores")
    @FormUrlEncoded
    @Headers("authkey: PRIMARY_AUTH_KEY")
    Call<DistributorNamesBaseResponse> getStockTransferStores(@Field("agentId") String agentId);

    // Obtenir les influenceurs par type
    @FormUrlEncoded
    @Headers("authkey: PRIMARY_AUTH_KEY")
    @POST("siteInfluencerByType")
    Call<SiteInfluencersBaseResponse> getSiteInfluencersByType(@Field("agentId") String agentId, @Field("type") Integer type);

    // Envoyer le rapport de sondage des merchandiseurs
    @POST("MasafiMerchandiserSurveyReport")
    @Headers("authkey: PRIMARY_AUTH_KEY")
    Call<DataIntegerBaseResponse> submitMerchandiserSurveyReport(@Body MerchandiserSurveyReportModel merchandiseSurveyReportModel);

    // Obtenir les rapports de demande et de vente par plage de dates
    @POST("demandAndSaleReportsByDateRange")
    @Headers("authkey: PRIMARY_AUTH_KEY")
    Call<DemandAndSalesReportBaseResponse> getDemandAndSalesReports(@Body SubmitIndentDemandByDateRangeModel submitIndentDemandByDateRangeModel);

    // Obtenir les Infos sur les points de déplacement de l'agent
    @POST("agentTravelPointInfo")
    @FormUrlEncoded
    @Headers("authkey: PRIMARY_AUTH_KEY")
    Call<AgentTravelPlanInfoBaseResponse> getAgentTravelPlanInfo(@Field("agentId") String agentId);

    // Obtenir les Infos sur le temps passé par l'utilisateur et les commandes par date
    @POST("userTimeSpentAndOrderInfoByDate")
    @Headers("authkey: SECONDARY_AUTH_KEY")
    Call<UserTimeSpentAndOrderInfoBaseResponse> getUserTimeSpentAndOrderInfo(@Body SubmitTourPlanCountSummaryModel submitTourPlanCountSummaryModel);

    // Obtenir les produits selon plusieurs filtres
    @POST("productsMultifilter")
    @Headers("authkey: PRIMARY_AUTH_KEY")
    Call<RetailerProductsListBaseResponse> getProductsMultiFilter(@Body RetailerProductMultiFilterInputModel retailerProductMultiFilterInputModel);

    // Soumettre le rapport de devis de service
    @POST("saveServiceQuotationReportCopy")
    @Headers("authkey: PRIMARY_AUTH_KEY")
    Call<DataIntegerBaseResponse> submitServiceQuotationReport(@Body SubmitQuotationReportNewModel submitQuotationReportNewModel);

    // Obtenir les commandes d'achat du détaillant
    @POST("retailerPurchaseOrders")
    @Headers("authkey: PRIMARY_AUTH_KEY")
    Call<PurchaseOrdersBaseResponse>  submitRetailerPurchaseOrder(@Body SubmitRetailerOrderModel submitRetailerOrderModel);

    // Soumettre la livraison d'une commande d'achat
    @POST("deliverySentiniPurchaseOrder")
    @Headers("authkey: SECONDARY_AUTH_KEY")
    Call<DataIntegerBaseResponse> submitDeliveryPurchaseOrder(@Body SubmitDeliverySenthiniPurchaseOrderModel deliveryPurchaseOrderModel);

    // Obtenir le stock du magasin
    @POST("t21_store_stock")
    @FormUrlEncoded
    @Headers("authkey: PRIMARY_AUTH_KEY")
    Call<DistributorListOpenStockBaseResponseTemp21> getStoreStock(@Field("outletId") String outletId, @Field("outletType") Integer outletType, @Field("routeId") Integer routeId);

    // Soumettre le rapport du modèle 8
    @POST("t8report/")
    @Headers("authkey: PRIMARY_AUTH_KEY")
    Call<DataIntegerBaseResponse> submitTemp8Report(@Body SubmitReportTempEightModel submitReportTempEightModel);

    // Soumettre le rapport de visite commerciale
    @POST("submitSalesVisitReport")
    @Headers("authkey: PRIMARY_AUTH_KEY")
    Call<DataIntegerBaseResponse> submitSalesVisitReport(@Body SubmitLiebherrSalesVisitReportModel salesVisitReportModel);

    // Soumettre la demande de retour du promoteur
    @POST("PromoterReturnRequestReport")
    @Headers("authkey: SECONDARY_AUTH_KEY")
    Call<DataIntegerBaseResponse> submitPromoterReturnRequest(@Body SubmitPromoterReturnRequestModel submitPromoterReturnRequestModel);

    // Obtenir le tableau de bord des performances du détaillant de l'agent
    @POST("agentRetailerDashBoard")
    @FormUrlEncoded
    @Headers("authkey: PRIMARY_AUTH_KEY")
    Call<MyRetailerPerformanceBaseResponse> getAgentRetailerDashboard(@Field("agentId") String agentId);

    // Obtenir les actions prises
    @GET("https://203.0.113.10:8272/api/ActionTaken/{INV}")
    Call<List<ActionTakenGenusDataListModel>> getActionTaken(@Path("INV") String INV);

    // Mettre à jour le profil utilisateur
    @Headers("authkey: PRIMARY_AUTH_KEY")
    @PUT("profile/")
    Call<DataIntegerBaseResponse> updateProfile(@Body UpdateProfileModel UpdateProfileModel);

    // Obtenir les requêtes par le portail du manager
    @POST("requestPortalByStatus")
    @FormUrlEncoded
    @Headers("authkey: PRIMARY_AUTH_KEY")
    Call<RequestPortalByStatusManagerBaseResponse> getRequestPortalByStatus(@Field("managerId") String managerId, @Field("status") Integer status);

    // Obtenir les problèmes trouvés
    @GET("https://203.0.113.10:8272/api/ProblemFound/{INV}")
    Call<List<ProblemFoundGenusDataListModel>> getProblemFound(@Path("INV") String INV);

    // Obtenir les styles et les marques
    @POST("brandsAndStylesDetails")
    @FormUrlEncoded
    @Headers("authkey: PRIMARY_AUTH_KEY")
    Call<GetStylesAndBrandsSurveyReportBaseResponse> getBrandsAndStylesDetails(@Field("agentId") String agentId);

    // Soumettre le rapport de réception de produits
    @POST("t18productreceivingreport")
    @Headers("authkey: PRIMARY_AUTH_KEY")
    Call<DataIntegerBaseResponse> submitProductReceivingReport(@Body SubmitProductReceivingReportModel submitProductReceivingReportModel);

    // Envoyer le rapport de travail de bureau
    @POST("t13_officework_report")
    @Headers("authkey: PRIMARY_AUTH_KEY")
    Call<DataIntegerBaseResponse> submitOfficeWorkReport(@Body SubmitOfficeWorkReportModel submitOfficeWorkReportModel);

    // Obtenir la liste des villes
    @POST("cities")
    @FormUrlEncoded
    @Headers("authkey: PRIMARY_AUTH_KEY")
    Call<CityListTemp14BaseResponse> getCities(@Field("agentId") String agentId, @Field("stateId") Integer stateId);

    // Obtenir la liste SKU dans le magasin
    @POST("t18_skus_in_store")
    @FormUrlEncoded
    @Headers("authkey: PRIMARY_AUTH_KEY")
    Call<PurchaseOrderSKUsBaseResponseTemp18> getSkusInStore(@Field("agentId") String agentId, @Field("storeId") String storeId, @Field("brandId") Integer brandId);

    // Obtenir les programmes de points de récompense
    @POST("RewardPointSchemes")
    @Headers("authkey: SECONDARY_AUTH_KEY")
    Call<ViewSchemesResponse> getRewardPointSchemes(@Body DataDateRequest dataDateRequest);

    // Obtenir les rapports de formulaire dynamique par date
    @POST("agentDynamicReportsByDate")
    @FormUrlEncoded
    @Headers("authkey: PRIMARY_AUTH_KEY")
    Call<DynamicFormReportsByDateBaseResponse> getDynamicReportsByDate(@Field("agentId") String agentId, @Field("reportType") Integer reportType, @Field("reportDate") String reportDate);

    // Soumettre un transfert de stock à un autre magasin
    @POST("stockTansferToOtherStore")
    @Headers("authkey: SECONDARY_AUTH_KEY")
    Call<DataIntegerBaseResponse> submitStockTransferToOtherStore(@Body SubmitStockTransferToOtherStoreModel submitStockTransferToOtherStoreModel);

    // Ajouter un PCB remplacé
    @Multipart
    @POST("https://203.0.113.10:8272/api/AddReplacedPCB")
    Call<List<AddReplacedPCBBaseResponseModel>> addReplacedPcb(
            @Part("Callsrno") RequestBody Callsrno,
            @Part("pcbNo") RequestBody pcbNo,
            @Part("defectivePCB") RequestBody defectivePCB,
            @Part("Flag") RequestBody Flag,
            @Part("Amount") RequestBody Amount,
            @Part("Compid") RequestBody Compid,
            @Part("Modelid") RequestBody Modelid,
            @Part("Engrid") RequestBody Engrid,
            @Part("Stateid") RequestBody Stateid,
            @Part("Actid") RequestBody Actid,
            @Part("Pcbcondition") RequestBody Pcbcondition,
            @Part("Userpcbno") RequestBody Userpcbno,
            @Part MultipartBody.Part file1,
            @Part MultipartBody.Part file2
    );

    /**
     * QRData is also the body for ValidateQRCode and ValidateQRCodeAndVoucher. This route parses
     * voucher data instead of an integer.
     */
    @Headers({"authkey: TP_AUTH_KEY_PLACEHOLDER"})
    @POST("ScanQRCode")
    Call<DataVoucherResponse> scanQrCode(@Body QRData request);

    /**
     * Three form fields with storeType boxed. A null storeId sends only agentId and storeType.
     */
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    @FormUrlEncoded
    @POST("agentStoresWithDefaultDistributorStore")
    Call<RetailerDistributorListBaseResponse> getAgentStoresWithDefaultDistributorStore(
            @Field("agentId") String agentId,
            @Field("storeType") Integer storeType,
            @Field("storeId") String storeId
    );

    /**
     * The price drop model is posted whole, and the integer wrapper carries the result.
     */
    @Headers("authkey: FFT_AUTH_KEY_PLACEHOLDER")
    @POST("pricedrop")
    Call<DataIntegerBaseResponse> submitPriceDrop(@Body SubmitPriceDropModel submitPriceDropModel);

    /**
     * The form key is mcId while the parameter is named agentID. The same outlets/ route is
     * declared again by getAgentOutletsForPunch with a different response type.
     */
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    @FormUrlEncoded
    @POST("outlets/")
    Call<AgentOutletsDefaultTempBaseResponse> getAgentOutlets(@Field("mcId") String agentID);

    /**
     * Posts the contact model under the TP value. updateOutletContact sends outletId and contactId
     * as form fields to another route.
     */
    @Headers("authkey: TP_AUTH_KEY_PLACEHOLDER")
    @POST("OutletContact")
    Call<DataIntegerBaseResponse> submitOutletContact(@Body SubmitOutletContactModel request);

    /**
     * Parses RoutesBaseResponse, the type also used by routes/, t12routes and managerAgentsRoutes
     * in one of its declarations.
     */
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    @FormUrlEncoded
    @POST("agentallroutes")
    Call<RoutesBaseResponse> getAgentRoutes(@Field("agentId") String agentId);

    /**
     * Same fields and response type as getAgentExpensePreInfo; only the route differs. type is
     * boxed and dropped when null.
     */
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    @FormUrlEncoded
    @POST("pettyCashAgentExpensePreInfo")
    Call<DesignationOfAgentExpensesBaseResponse> getPettyCashExpensePreInfo(
            @Field("agentId") String agentId,
            @Field("type") Integer type
    );

    /**
     * Both segments are required. getServiceInvoiceReportPdf("u1", 33) requests
     * serviceInvoiceReportById/u1/33, and a null in either throws.
     */
    @Headers({"authkey: TP_AUTH_KEY_PLACEHOLDER"})
    @GET("serviceInvoiceReportById/{userId}/{id}")
    Call<ServiceInvoiceReportPdfBaseResponse> getServiceInvoiceReportPdf(
            @Path("userId") String userId,
            @Path("id") Integer ID
    );

    // Absolute URL: this endpoint lives on a separate host, not the base URL
    @FormUrlEncoded
    @POST("https://203.0.113.10:8272/api/DeleteCallPCBreplaced")
    Call<List<GenusAcceptPartsUpdateStatusResponseModel>> deleteCallPcb(
            @Field("ID") Integer id,
            @Field("EngrID") Integer engrId,
            @Field("callsrno") String callSrNo
    );

    /**
     * reportId is boxed. A null reportId drops that field, leaving agentId only.
     */
    @FormUrlEncoded
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    @POST("dynamicReportById")
    Call<DynamicFormReportByIdBaseResponse> getDynamicReportById(
            @Field("agentId") String agentID,
            @Field("reportId") Integer reportID
    );
    
    /**
     * The dispatch-order delivery model is the body. The reply is a string wrapper.
     */
    @POST("deliveryDistributorDispatchPO")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    Call<DataStringBaseResponse> submitDeliveryDistributorDispatchOrder(@Body SubmitDeliveryDistributorDispatchOrderModel submitDeliveryDistributorDispatchOrderModel);

    /**
     * An Integer path value, so categoryId 5 requests assetBrands/5. The assetCategories route is
     * a separate form POST.
     */
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    @GET("assetBrands/{categoryId}")
    Call<AssetBrandsBasedOnCategoryIdBaseResponse> getAssetBrandsByCategoryId(
            @Path("categoryId") Integer categoryId
    );

    /**
     * Same managerAgentsRoutes path as getManagerAgentRoutes, but parsed as RoutesBaseResponse.
     * Choose the method by the response shape the screen reads.
     */
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    @FormUrlEncoded
    @POST("managerAgentsRoutes")
    Call<RoutesBaseResponse> getManagerAgentsRoutes(@Field("managerId") String managerId);

    /**
     * SubmitViewT23ReportModel is also the body of both viewLedgersByOwner methods, so its fields
     * serve report counts and ledger queries alike.
     */
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    @POST("t23AgentsReportsCount")
    Call<T23AgentReportCountBaseResponse> getT23AgentReportCount(@Body SubmitViewT23ReportModel submitViewT23ReportModel);

    /**
     * outletId fills the path segment after CampaignsByOutletId.
     */
    @Headers({"authkey: TP_AUTH_KEY_PLACEHOLDER"})
    @GET("CampaignsByOutletId/{outletId}")
    Call<CampaignsByOutletIdBaseResponse> getCampaignsByOutletId(@Path("outletId") String outletId);

    /**
     * The timer report model is the body. The reply is a string wrapper, unlike the
     * TravelTimeReportStatus route.
     */
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    @POST("TravelTimeReport")
    Call<DataStringBaseResponse> submitTravelTimeReport(@Body SubmitTravelTimerReportModel submitTravelTimerReportModel);

    /**
     * Same three form fields as updateStockTransferStatus, with a different route. taskId and
     * status are each dropped when null.
     */
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    @FormUrlEncoded
    @POST("t18_update_stock_transfor_status")
    Call<DataIntegerBaseResponse> updateT18StockTransferStatus(
            @Field("agentId") String agentId,
            @Field("taskId") Integer taskId,
            @Field("status") Integer status
    );

    /**
     * The UpdateTaskStatusModel overload. updateTaskStatus posts the same model to the same route
     * but parses DataIntegerBaseResponse instead of EndTaskCreateReportBaseResponse.
     */
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    @POST("schedule_task_status_update")
    Call<EndTaskCreateReportBaseResponse> updateScheduleTaskStatus(@Body UpdateTaskStatusModel updateTaskStatusModel);

    /**
     * The follow-up report model is posted whole, and the integer wrapper carries the result.
     */
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    @POST("t13_safollowup_report")
    Call<DataIntegerBaseResponse> submitSaFollowUpReport(@Body SubmitSAFollowUpReportModel request);

    /**
     * The leave request reply is parsed with UpdateClientStatusBaseResponse, a type several client
     * and task routes also use.
     */
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    @POST("leave")
    Call<UpdateClientStatusBaseResponse> submitLeaveRequest(@Body LeaveRequestModel request);

    /**
     * Closes a complaint from the model alone. The reply is a string wrapper, as with
     * complaint_close_approval.
     */
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    @POST("complaintCloseWithOutOtp")
    Call<DataStringBaseResponse> submitComplaintCloseWithoutOtp(@Body SubmitComplaintCloseWithoutOTPModel request);

    /**
     * Only mcId is sent. The reply has its own ForgotPasswordResponseModel type.
     */
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    @FormUrlEncoded
    @POST("forgotPassword")
    Call<ForgotPasswordResponseModel> forgotPassword(@Field("mcId") String mcId);

    /**
     * The filter fields of SubmitPendingRequestModel decide which leave applications return.
     */
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    @POST("getagentleaveapplicationsbasedonfilter")
    Call<GetAgentLeaveApplicationBasedOnFilterBaseResponse> getAgentLeaveApplicationsByFilter(
            @Body SubmitPendingRequestModel request
    );

    /**
     * Another declaration of manager_agents, parsed as the template-27 type. The argument named
     * managerID fills the managerId key.
     */
    @FormUrlEncoded
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    @POST("manager_agents")
    Call<GetManagerAgentsBaseResponseTemp27> getManagerAgents2(@Field("managerId") String managerID);

    /**
     * DefaultTempSubmitReportModel is also posted to report/ and t23_report. This method targets
     * t20_meeting_report.
     */
    @Headers("authkey: FFT_AUTH_KEY_PLACEHOLDER")
    @POST("t20_meeting_report")
    Call<DataIntegerBaseResponse> submitZalveVel(@Body DefaultTempSubmitReportModel defaultTempSubmitReportModel);

    /**
     * Deletes through a POST with a model body. deleteExpense and deleteAdvance use DELETE with
     * the ids in the path.
     */
    @Headers("authkey: FFT_AUTH_KEY_PLACEHOLDER")
    @POST("deleteExpenses")
    Call<DataIntegerBaseResponse> deletePendingApprovalExpense(@Body DeletePendingApprovalExpenseModel deletePendingApprovalExpenseModel);

    /**
     * categoryId and subCategoryId are boxed and dropped independently. Passing null for the
     * subcategory asks by category only.
     */
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    @FormUrlEncoded
    @POST("brandsBycategories")
    Call<RetailerBrandsListBaseResponse> getRetailerBrandsByCategories(
            @Field("agentId") String agentId,
            @Field("categoryId") Integer categoryId,
            @Field("subCategoryId") Integer subCategoryId
    );

    /**
     * outletId fills the single path segment, and the billing and shipping address reply parses
     * into one type.
     */
    @Headers({"authkey: TP_AUTH_KEY_PLACEHOLDER"})
    @GET("getOutletMappedAddressInfo/{outletId}")
    Call<OutletBillingAndShippingAddressBaseResponse> getOutletMappedAddressInfo(
            @Path("outletId") String outletId
    );

    /**
     * orderId and status are boxed Integers. A null in either drops that key from the form.
     */
    @Headers("authkey: FFT_AUTH_KEY_PLACEHOLDER")
    @FormUrlEncoded
    @POST("poDeliveryStatusUpdate")
    Call<DataIntegerBaseResponse> updatePoDeliveryStatus(
            @Field("agentId") String agentId,
            @Field("orderId") Integer orderId,
            @Field("status") Integer status
    );

    /**
     * Only agentId is posted, and the reply carries both city and ASM details in one type.
     */
    @FormUrlEncoded
    @Headers("authkey: FFT_AUTH_KEY_PLACEHOLDER")
    @POST("agentCityAndAsmDetails")
    Call<AgentCityAndASMDetailsBaseResponse> getAgentCityAndAsmDetails(
            @Field("agentId") String agentId
    );

    /**
     * Keyed by managerId instead of agentId. The reply type is the same as the agent routeoutlet/
     * route.
     */
    @FormUrlEncoded
    @Headers("authkey: FFT_AUTH_KEY_PLACEHOLDER")
    @POST("managerRouteOutlets")
    Call<AgentRouteOutletsDefaultTempBaseResponse> getManagerRouteOutlets(
            @Field("managerId") String managerId,
            @Field("routeId") Integer routeId
    );

    /**
     * Posts UpdateTaskStatusModel to t13taskstatusupdate and parses
     * EndTaskCreateReportBaseResponse. updateClientTaskStatus posts the same body there but parses
     * NewClientReportBaseResponse.
     */
    @Headers("authkey: FFT_AUTH_KEY_PLACEHOLDER")
    @POST("t13taskstatusupdate")
    Call<EndTaskCreateReportBaseResponse> updateT13TaskStatus(@Body UpdateTaskStatusModel updateTaskStatusModel);

    /**
     * The day plan goes as one list body, each element an AgentDayPlanSubmit. An empty list is
     * still sent.
     */
    @Headers("authkey: FFT_AUTH_KEY_PLACEHOLDER")
    @POST("submitAgentDayPlan")
    Call<DataIntegerBaseResponse> submitAgentDayPlan(@Body List<AgentDayPlanSubmit> agentDayPlanSubmitModel);

    /**
     * The closing stock model is posted to t18_closing_stock_report, and the integer wrapper
     * carries the result.
     */
    @POST("t18_closing_stock_report")
    @Headers("authkey: FFT_AUTH_KEY_PLACEHOLDER")
    Call<DataIntegerBaseResponse> submitT18ClosingStockReport(@Body TelriTecUpdateModel telriTecUpdateModel);

    /**
     * The order visit model is the body. The reply is parsed as OrderVisitResponse, not a shared
     * wrapper.
     */
    @POST("orderreport")
    @Headers("authkey: FFT_AUTH_KEY_PLACEHOLDER")
    Call<OrderVisitResponse> submitOrderReport(@Body OrderVisitModel orderVisitModel);

    /**
     * Outlet type and subtype are carried in the body model rather than as form fields.
     */
    @POST("outletChannelsByFilter")
    @Headers("authkey: FFT_AUTH_KEY_PLACEHOLDER")
    Call<GetChannelsBasedOnOutletTypeAndSubTypeBaseResponse> getOutletChannelsByFilter(@Body SubmitChannelsOutletTypeAndSubTypeModel submitChannelsOutletTypeAndSubTypeModel);

    @POST("agentStoresMasterData")
    @Headers("authkey: FFT_AUTH_KEY_PLACEHOLDER")
    @FormUrlEncoded
    Call<LiebherrRSOStoreMasterDataBaseResponse> getAgentStoresMasterData(@Field("userId") String userId);

    /**
     * Only agentId is posted, and the statuses return in AgentClientStatusBaseResponse.
     */
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    @FormUrlEncoded
    @POST("agentClientsStatus")
    Call<AgentClientStatusBaseResponse> getAgentClientsStatus(@Field("agentId") String agentId);

    /**
     * The client details model is posted whole, and the integer wrapper carries the result.
     */
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    @POST("updateClientDetails")
    Call<DataIntegerBaseResponse> updateClientDetails(@Body UpdateClientDetailsModel updateClientDetailsModel);

    /**
     * The new outlet model is the body. The reply is a string wrapper.
     */
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    @POST("outlet")
    Call<DataStringBaseResponse> addOutlet(@Body AddOutletModel request);

    /**
     * Only agentId is posted. The reply lists the survey plan stores as
     * SurveyTaskListBaseResponse.
     */
    @FormUrlEncoded
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    @POST("surveyPlanStores")
    Call<SurveyTaskListBaseResponse> getSurveyPlanStores(@Field("agentId") String agentId);

    /**
     * taskDomainId narrows the categories and is dropped when null. The path keeps the spelling
     * t13TaskCatgeories.
     */
    @FormUrlEncoded
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    @POST("t13TaskCatgeories")
    Call<GetTaskCategoriesBaseResponse> getT13TaskCategories(
            @Field("agentId") String agentId,
            @Field("taskDomainId") Integer taskDomainId
    );

    /**
     * The route carries a New suffix that the method name does not. Retrofit sends
     * updatePurchaseOrderDetailsNew as written.
     */
    @POST("updatePurchaseOrderDetailsNew")
    @Headers("authkey: FFT_AUTH_KEY_PLACEHOLDER")
    Call<DataIntegerBaseResponse> updatePurchaseOrderDetails(
            @Body UpdateRetailerPurchaseOrderModel updateRetailerPurchaseOrderModel
    );

    /**
     * Posts agentId to agentleavebalance and parses AgentLeaveBalanceBaseResponse, not the
     * leave-category type of the other balance route.
     */
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    @FormUrlEncoded
    @POST("agentleavebalance")
    Call<AgentLeaveBalanceBaseResponse> getAgentLeaveBalance(@Field("agentId") String agentId);

    /**
     * One of three addScheduleTask overloads, each on a different route. This one posts
     * SubmitAddNewTaskScheduleModel to add_schedule_task; addScheduleTask2 posts the same model
     * there for another response type.
     */
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    @POST("add_schedule_task")
    Call<DataIntegerBaseResponse> addScheduleTask(@Body SubmitAddNewTaskScheduleModel submitAddNewTaskScheduleModel);

    /**
     * mobileNumber is the only form field. The answer returns in a string wrapper.
     */
    @Headers("authkey: FFT_AUTH_KEY_PLACEHOLDER")
    @POST("validateMobileNumber")
    @FormUrlEncoded
    Call<DataStringBaseResponse> validateMobileNumber(@Field("mobileNumber") String mobileNumber);

    /**
     * taskId fills the path; a null value throws before sending.
     */
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    @GET("FeedbackAndRatingReportByTaskId/{taskId}")
    Call<FeedbackReportResponse> getFeedbackAndRatingReportByTaskId(
            @Path("taskId") Integer taskId
    );

    /**
     * SalesViewReportRequest is shared with userDeclarationEfficiency, so a field change affects
     * both reports.
     */
    @Headers("authkey: TP_AUTH_KEY_PLACEHOLDER")
    @POST("AgentDeclarationAndCompletionReports")
    Call<SalesViewReportResponse>
    getAgentDeclarationAndCompletionReports(@Body SalesViewReportRequest salesViewRequest);

    /**
     * The path keeps the spelling validateRulesForRembersementExpense. The reply is the
     * rules-validation type, not an integer.
     */
    @POST("validateRulesForRembersementExpense")
    @Headers("authkey: FFT_AUTH_KEY_PLACEHOLDER")
    Call<ValidateRulesExpenseBaseResponse> validateRulesForReimbursementExpense(
            @Body SubmitValidateRulesExpenseModel submitValidateRulesExpenseModel
    );

    /**
     * The path spelled saveRembersementExpense is sent verbatim. The full expenses model is the
     * body.
     */
    @POST("saveRembersementExpense")
    @Headers("authkey: FFT_AUTH_KEY_PLACEHOLDER")
    Call<DataIntegerBaseResponse> saveReimbursementExpense(@Body SubmitAgentExpensesMainModel submitAgentExpensesMainModel);

    /**
     * The site name and address model is posted whole, and the integer wrapper carries the result.
     */
    @POST("updateSiteAddress")
    @Headers("authkey: FFT_AUTH_KEY_PLACEHOLDER")
    Call<DataIntegerBaseResponse> updateSiteAddress(@Body UpdateSiteNameAndAddressModel updateSiteNameAndAddressModel);

    /**
     * A DELETE with three path segments and no body. deleteAdvance("a7", 4, 1) requests
     * deleteAdvance/a7/4/1, and a null in any argument throws before sending.
     */
    @DELETE("deleteAdvance/{agentId}/{advanceId}/{mainAdvance}")
    @Headers("authkey: FFT_AUTH_KEY_PLACEHOLDER")
    Call<DataIntegerBaseResponse> deleteAdvance(
            @Path("agentId") String agentID,
            @Path("advanceId") Integer advanceID,
            @Path("mainAdvance") Integer mainAdvance
    );

    // Absolute URL: this endpoint lives on a separate host, not the base URL
    @Multipart
    @POST("https://203.0.113.10:8272/api/UpdateCallSrNo")
    Call<List<GenusUpdateCallSRNumberBaseModel>> updateCallSrNumber(
            @Part MultipartBody.Part multipartPart,
            @Part("callsrno") RequestBody callSrNo,
            @Part("srnumber") RequestBody srNumber
    );

    /**
     * products/ keeps its trailing slash. Only agentId is posted, and the reply parses as
     * StockDetailsBaseResponse.
     */
    @POST("products/")
    @Headers("authkey: FFT_AUTH_KEY_PLACEHOLDER")
    @FormUrlEncoded
    Call<StockDetailsBaseResponse> getProducts(@Field("agentId") String agentId);

    /**
     * salereport is also the route of submitUpdatedSaleReport, which posts
     * SalesInventoryUpdatedMainModel instead of this model.
     */
    @POST("salereport")
    @Headers("authkey: FFT_AUTH_KEY_PLACEHOLDER")
    Call<DataIntegerBaseResponse> submitSaleReport(@Body SalesInventoryMainModel salesInventoryMainModel);

    /**
     * Reuses CompletedTasksReportModel as the request and parses the submitted-report view type.
     */
    @POST("viewMidaLor")
    @Headers("authkey: FFT_AUTH_KEY_PLACEHOLDER")
    Call<ViewSubmittedMidaLorBaseResponse> getViewMidaLor(
            @Body CompletedTasksReportModel completedTasksReportModel
    );

    /**
     * The path keeps the spelling usersOutletVisitSummayByDate and carries the TP header value.
     */
    @POST("usersOutletVisitSummayByDate")
    @Headers("authkey: TP_AUTH_KEY_PLACEHOLDER")
    Call<UsersOutletVisitSummaryByDateBaseResponse> getUsersOutletVisitSummaryByDate(
            @Body SubmitTourPlanCountSummaryModel submitTourPlanCountSummaryModel
    );

    /**
     * Only agentId is posted, and the referred-back expenses return as one list type.
     */
    @Headers("authkey: FFT_AUTH_KEY_PLACEHOLDER")
    @FormUrlEncoded
    @POST("getReferBackedAgentReimbursementExpenses")
    Call<ReferbackAgentReimbursementExpensesBaseResponse> getReferBackAgentReimbursementExpenses(@Field("agentId") String agentId);

    /**
     * The stock update model is posted to t26_stock_update_report, and the integer wrapper carries
     * the result.
     */
    @POST("t26_stock_update_report")
    @Headers("authkey: FFT_AUTH_KEY_PLACEHOLDER")
    Call<DataIntegerBaseResponse> submitStockUpdateReport(@Body StockUpdateReportModel stockUpdateReportModel);

    /**
     * agentId and clientId are strings. A null clientId drops that field.
     */
    @POST("t13_followup_client_info")
    @Headers("authkey: FFT_AUTH_KEY_PLACEHOLDER")
    @FormUrlEncoded
    Call<NewFollowUpReportInfoBaseResponse> getFollowUpClientInfo(
            @Field("agentId") String agentId,
            @Field("clientId") String clientId
    );

    /**
     * Only agentId is posted. The reply gives the user's outlet type info.
     */
    @POST("getUserOutletTypesInfo")
    @Headers("authkey: FFT_AUTH_KEY_PLACEHOLDER")
    @FormUrlEncoded
    Call<UserOutletTypeInfoBaseResponse> getUserOutletTypesInfo(
            @Field("agentId") String agentId
    );

    /**
     * The form key is storeId even though the parameter is named storeID.
     */
    @POST("t18productreceivingbrands")
    @Headers("authkey: FFT_AUTH_KEY_PLACEHOLDER")
    @FormUrlEncoded
    Call<PurchaseOrderBrandsBaseResponseTemp18> getPurchaseOrderBrands(
            @Field("agentId") String agentId,
            @Field("storeId") String storeID
    );

    /**
     * The second declaration of salereport, with the updated model. Both salereport methods parse
     * the integer wrapper.
     */
    @POST("salereport")
    @Headers("authkey: FFT_AUTH_KEY_PLACEHOLDER")
    Call<DataIntegerBaseResponse> submitUpdatedSaleReport(@Body SalesInventoryUpdatedMainModel salesInventoryMainModel);

    /**
     * AddOpportunityModel is also the body of updateOpportunity(AddOpportunityModel), so adds and
     * edits share one field set.
     */
    @POST("Opportunity")
    @Headers("authkey: FFT_AUTH_KEY_PLACEHOLDER")
    Call<DataIntegerBaseResponse> addOpportunity(@Body AddOpportunityModel addOpportunityModel);

    /**
     * The leave status model is posted whole, and the integer wrapper carries the result.
     */
    @POST("updateagentleaveapplicationstatus")
    @Headers("authkey: FFT_AUTH_KEY_PLACEHOLDER")
    Call<DataIntegerBaseResponse> updateAgentLeaveStatus(@Body UpdateAgentLeaveStatusModel updateAgentLeaveStatusModel);

    /**
     * The path keeps the spelling statesByCountyId. countryId is boxed and dropped when null.
     */
    @POST("statesByCountyId")
    @Headers("authkey: TP_AUTH_KEY_PLACEHOLDER")
    @FormUrlEncoded
    Call<StatesBasedOnCountryBaseResponse> getStatesByCountry(@Field("countryId") Integer countryId);

    /**
     * The request portal model is posted whole, and the integer wrapper carries the result.
     */
    @POST("addRequestPortalDetails")
    @Headers("authkey: FFT_AUTH_KEY_PLACEHOLDER")
    Call<DataIntegerBaseResponse> addRequestPortalDetails(@Body SubmitRequestPortalModel submitRequestPortalModel);

    /**
     * purchaseOrder is declared three times with different body models. The method chosen decides
     * which fields are serialized.
     */
    @POST("purchaseOrder")
    @Headers("authkey: FFT_AUTH_KEY_PLACEHOLDER")
    Call<DataIntegerBaseResponse> submitPurchaseOrder(@Body SubmitRetailerPurchaseOrder submitRetailerPurchaseOrderModel);

    /**
     * The documentation report model is posted to t13_documentation_report, and the integer
     * wrapper carries the result.
     */
    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("t13_documentation_report")
    Call<DataIntegerBaseResponse> submitSaDocumentationReport(@Body SubmitSADocumentationReportModel submitSADocumentationReportModel);

    /**
     * agentId and advanceId go in the path, so ("a7", 8) requests expense3Advance/a7/8.
     */
    @Headers("authkey: <FFT_AUTH_KEY>")
    @GET("expense3Advance/{agentId}/{advanceId}")
    Call<GetAgentAdvancesExpenseBaseResponse> getAgentAdvancesExpense(@Path("agentId") String agentId, @Path("advanceId") Integer advanceId);

    /**
     * The userId placeholder is filled from the argument named adminId. The opportunity Id is a
     * String path value.
     */
    @Headers("authkey: <TP_AUTH_KEY>")
    @GET("getOpportunityById/{userId}/{Id}")
    Call<OpportunitiesByIdBaseResponse> getOpportunityById(@Path("userId") String adminId, @Path("Id") String id);

    /**
     * RoutePlannerInputDataModel is also posted to t13agentroutecalculate, which parses
     * RoutePlannerBaseResponse instead of the schedule tasks type.
     */
    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("agentRoutePlanCalculate")
    Call<AgentScheduleTasksBaseResponse> calculateAgentRoutePlan(@Body RoutePlannerInputDataModel inputModel);

    /**
     * t9report/ is also the route of the man-power report. The body model decides which report the
     * server receives.
     */
    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("t9report/")
    Call<DataIntegerBaseResponse> submitNewJoineeReport(@Body NewJoineeReportTempNineModel newJoineeReportTempNineModel);

    /**
     * Store type, route and city filters travel together in the body model.
     */
    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("agentStoresByStoreTypeAndRouteIdAndCityId")
    Call<GetAgentStoresByStoreTypeRouteAndCityIdBaseResponse> getAgentStoresByStoreTypeRouteAndCityId(@Body SubmitAgentStoresByStoreTypeRouteAndCityIdModel submitAgentStoresByStoreTypeRouteAndCityIdModel);

    /**
     * The report model is posted whole, and the integer wrapper carries the result.
     */
    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("submitBmgfReport")
    Call<DataIntegerBaseResponse> submitBmgfReport(@Body SubmitBMGFReportModel submitBMGFReportModel);

    /**
     * The path is assetCategories although the method and response name brands. Only agentId is
     * posted.
     */
    @FormUrlEncoded
    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("assetCategories")
    Call<GetAssetsBrandsBasedOnCategoryIdBaseResponse> getAssetsBrandsByCategoryId(@Field("agentId") String agentId);

    /**
     * t10report/ keeps its trailing slash, which Retrofit sends as written.
     */
    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("t10report/")
    Call<DataIntegerBaseResponse> submitReportTempTen(@Body SubmitReportTempTenModel submitReportTempTenModel);

    /**
     * Two String path segments. A null in either throws before any request is built.
     */
    @Headers("authkey: <FFT_AUTH_KEY>")
    @GET("currentDayOpeningAndClosingStockReport/{agentId}/{outletId}")
    Call<OpeningAndClosingStockBaseResponse> getCurrentDayOpeningAndClosingStock(
            @Path("agentId") String agentId, @Path("outletId") String outletId);

    /**
     * Users and date range are fields of the body model. The reply counts outlets for that range.
     */
    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("outletsCountByUsersAndDateRange")
    Call<OutletsCountByDateRangeBaseResponse> getOutletsCountByDateRange(@Body SubmitOutletsCountByDateRangeModel submitOutletsCountByDateRangeModel);

    /**
     * The training model is posted whole, and the integer wrapper carries the result.
     */
    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("training")
    Call<DataIntegerBaseResponse> submitTraining(@Body SubmitTrainingModel submitTrainingModel);

    /**
     * ClientsRequestModel selects the task info used for a travel expense claim. The reply has its
     * own ClientsResponseModel type.
     */
    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("agentTasksInfoForTravelExpenseClaim")
    Call<ClientsResponseModel> getClientsForTravelExpenseClaim(@Body ClientsRequestModel clientsRequestModel);

    /**
     * Shares SalesViewReportRequest with AgentDeclarationAndCompletionReports, whatever the
     * parameter's name.
     */
    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("userDeclarationEfficiency")
    Call<UserDeclarationEfficiencyBaseResponse> getUserDeclarationEfficiency(@Body SalesViewReportRequest submitUserSalesSummaryModel);

    /**
     * Only agentId is posted. The domain ids returned are the values t13TaskCatgeories takes as
     * taskDomainId.
     */
    @FormUrlEncoded
    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("t13TaskDomains")
    Call<GetTaskDomainsBaseResponse> getTaskDomains(@Field("agentId") String agentId);

    /**
     * store/ keeps its trailing slash, and outletId is the only field.
     */
    @FormUrlEncoded
    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("store/")
    Call<GetOutletCoordinatesBaseResponse> getOutletCoordinates(@Field("outletId") String outletId);

    /**
     * The agentMappedOutlets path is parsed as DistributorNamesBaseResponse, the type also used by
     * stockTransferFromStores and agentOutletsByType.
     */
    @FormUrlEncoded
    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("agentMappedOutlets")
    Call<DistributorNamesBaseResponse> getDistributorNames(@Field("agentId") String agentId);

    /**
     * The GET reading counterpart of the POST AgentDeclarationAndCompletionReport route. userId
     * fills the path.
     */
    @Headers("authkey: <FFT_AUTH_KEY>")
    @GET("AgentDeclarationAndCompletionReport/{userId}")
    Call<AgentDeclaraionCompletionReportResponse> getAgentDeclarationCompletionReport(
            @Path("userId") String userId);

    /**
     * date is a raw string. The response type matches userLocationTrackingDetails, which posts a
     * model body instead.
     */
    @FormUrlEncoded
    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("agent_tracking_details")
    Call<ManagerAgentsTrackingDetailsBaseResponse> getAgentTrackingDetails(
            @Field("agentId") String agentId, @Field("date") String date);

    /**
     * The store stock model is posted whole, and the integer wrapper carries the result.
     */
    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("submitStoreStockReport")
    Call<DataIntegerBaseResponse> submitStoreStockReport(@Body SubmitStoreStockModel submitStoreStockModel);

    /**
     * The meeting model is posted to DoctorZalveVel, and the integer wrapper carries the result.
     */
    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("DoctorZalveVel")
    Call<DataIntegerBaseResponse> submitDoctorZalveVel(
            @Body SubmitDoctorMeetingModel submitDoctorMeetingModel);

    /**
     * agentId and outletId are form fields, and a null outletId drops that key.
     */
    @FormUrlEncoded
    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("t12DistributorDispatchReportPreInfo")
    Call<BrandsWithDistributorDispatchDataBaseResponse> getBrandsWithDistributorDispatchData(
            @Field("agentId") String agentId, @Field("outletId") String outletId);

    /**
     * The list is the whole body, one SubmitMidaLorModel per element. An empty list still sends a
     * request.
     */
    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("saveMidaLor")
    Call<DataIntegerBaseResponse> saveMidaLor(
            @Body List<SubmitMidaLorModel> midaLorModels);

    /**
     * Same SubmitStockOutMainModel as submitStockTransfer2, which posts to stockTransfer instead
     * of t18_stock_transfor.
     */
    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("t18_stock_transfor")
    Call<DataIntegerBaseResponse> submitStockTransfer(
            @Body SubmitStockOutMainModel submitStockOutMainModel);

    /**
     * The request is OutletBasedReportRequest, under the TP value, and the reply is the generic
     * object wrapper.
     */
    @Headers("authkey: <TP_AUTH_KEY>")
    @POST("outletBasedReports")
    Call<DataObjectBaseResponse> getOutletBasedReports(
            @Body OutletBasedReportRequest outletBasedReportRequest);

    /**
     * The availability request model is the body. agentAvailabilityUpdate takes an ArrayList of
     * update models instead.
     */
    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("agentAvailabilityCheck")
    Call<AgentAvailabilityResponseModel> checkAgentAvailability(
            @Body AgentAvailabilityRequestModel agentAvailabilityRequestModel);

    /**
     * The correction model is posted to attendance_correction, and the integer wrapper carries the
     * result.
     */
    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("attendance_correction")
    Call<DataIntegerBaseResponse> submitCorrectionAttendance(
            @Body SubmitCorrectionAttendanceModel submitCorrectionAttendanceModel);

    /**
     * t13addtask is also used by addClientTask, which parses UpdateClientStatusBaseResponse. This
     * one parses InstantTaskModelBaseResponse.
     */
    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("t13addtask")
    Call<InstantTaskModelBaseResponse> addNewTask(@Body AddNewTaskModel addNewTaskModel);

    /**
     * The userId placeholder is filled from superAdminId, so that id forms the path segment.
     */
    @Headers("authkey: <FFT_AUTH_KEY>")
    @GET("viewAdminsDetails/{userId}")
    Call<GetAdminsUnderSuperAdminBaseResponse> getAdminsUnderSuperAdmin(
            @Path("userId") String superAdminId);

    /**
     * productId is an Integer path value, so ("a7", 12) requests
     * agentWareHouseStockByProductId/a7/12.
     */
    @Headers("authkey: <FFT_AUTH_KEY>")
    @GET("agentWareHouseStockByProductId/{agentId}/{productId}")
    Call<AgentWarehouseStocksByProductIdBaseResponse> getAgentWarehouseStocksByProductId(
            @Path("agentId") String agentId, @Path("productId") Integer productId);

    /**
     * The stock-in report model is posted whole, and the integer wrapper carries the result.
     */
    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("submitStoreStockInReport")
    Call<DataIntegerBaseResponse> submitStoreStockInReport(
            @Body SubmitStoreStockInReportModel submitStoreStockInReportModel);

    /**
     * A third declaration of manager_agents, parsing the performance type. The argument named
     * adminId fills the managerId key.
     */
    @FormUrlEncoded
    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("manager_agents")
    Call<GetManagerAgentsPerformanceResponse> getManagerAgentsPerformance(@Field("managerId") String adminId);

    /**
     * Same QRData body as ScanQRCode. This route answers with an integer wrapper instead of
     * voucher data.
     */
    @Headers("authkey: <TP_AUTH_KEY>")
    @POST("ValidateQRCodeAndVoucher")
    Call<DataIntegerBaseResponse> validateQrCodeAndVoucher(@Body QRData qrData);

    /**
     * Posts SubmitRetailerOrderModel and parses the shared PurchaseOrdersBaseResponse.
     */
    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("getUserRequestedPurchaseOrders")
    Call<PurchaseOrdersBaseResponse> getUserRequestedPurchaseOrders(@Body SubmitRetailerOrderModel submitRetailerOrderModel);

    /**
     * Only agentId is posted. The reply lists the agent's documents.
     */
    @FormUrlEncoded
    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("agentDocuments")
    Call<AgentDocumentsBaseResponse> getAgentDocuments(@Field("agentId") String agentId);

    /**
     * The AddAssetModelTask overload of addAssetModel. It posts to the same assetModel route.
     */
    @Headers("authkey: <TP_AUTH_KEY>")
    @POST("assetModel")
    Call<DataIntegerBaseResponse> addAssetModel(
            @Body AddAssetModelTask addAssetModelTask);

    /**
     * The date-range model is the body. The reply parses as UserSalesSummaryResponse.
     */
    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("usersSalesSummaryByDateRange")
    Call<UserSalesSummaryResponse> getUsersSalesSummaryByDateRange(
            @Body SubmitUsrSalesSummaryRequest submitUsrSalesSummaryRequest);

    /**
     * A status update that parses RetailerOutletsAndReportsListBaseResponse, so callers get that
     * list-named type rather than an integer code.
     */
    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("updateRetailerScheduleTaskStatusNew")
    Call<RetailerOutletsAndReportsListBaseResponse> updateRetailerScheduleTaskStatus(
            @Body UpdateRetailerScheduleTaskStatusModel updateRetailerScheduleTaskStatusModel);

    /**
     * t21salereport parsed as the integer wrapper. submitSalesReportAndUpdateClientStatus posts
     * the same model to the same route.
     */
    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("t21salereport")
    Call<DataIntegerBaseResponse> submitSalesReportTempTwentyOne(
            @Body SalesReportTemp21Model salesReportTemp21Model);

    /**
     * Same request as submitSalesReportTempTwentyOne but parsed as UpdateClientStatusBaseResponse.
     * The method chosen decides the parsed shape.
     */
    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("t21salereport")
    Call<UpdateClientStatusBaseResponse> submitSalesReportAndUpdateClientStatus(
            @Body SalesReportTemp21Model salesReportTemp21Model);

    /**
     * Only managerId is posted. The reply is the manager tracking report type.
     */
    @FormUrlEncoded
    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("locationTrackingReport")
    Call<LocationTrackingManagerBaseResponse> getLocationTrackingReport(@Field("managerId") String managerId);

    /**
     * Client status and outlet type change in one body under the TP header value.
     */
    @Headers("authkey: <TP_AUTH_KEY>")
    @POST("updateOutletClientStatusAndOutletType")
    Call<DataIntegerBaseResponse> updateOutletClientStatusAndType(
            @Body UpdateClientStatusAndClientTypeModel updateClientStatusAndClientTypeModel);

    /**
     * Shares SubmitRetailerOrderPaymentModel with orderPayment. The path keeps the spelling
     * amcAggrementsAndIvnoicesPayment.
     */
    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("amcAggrementsAndIvnoicesPayment")
    Call<DataIntegerBaseResponse> submitAmcAgreementsAndInvoicesPayment(
            @Body SubmitRetailerOrderPaymentModel submitRetailerOrderPaymentModel);

    /**
     * Same model and response type as agentPunchInOutDetails; only the route differs.
     */
    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("agent_day_attendance")
    Call<DetailsAttendanceBaseResponse> submitAgentDayAttendance(@Body SubmitDetailsAttendanceModel submitDetailsAttendanceModel);

    /**
     * The day's work plan model is posted to t25_task_schedule, and the integer wrapper carries
     * the result.
     */
    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("t25_task_schedule")
    Call<DataIntegerBaseResponse> submitWorkPlanForThatDay(
            @Body SubmitWorkPlanForThatDayModel submitWorkPlanForThatDayModel);

    /**
     * Multipart to the separate host with no declared authkey. A null text part is skipped by
     * Retrofit.
     */
    @Multipart
    @POST("https://203.0.113.10:8272/api/UploadSign")
    Call<List<GenusUploadSignBaseModel>> uploadSign
            (@Part MultipartBody.Part file,
             @Part("callsrno") RequestBody callsrno,
             @Part("latitude") RequestBody latitude,
             @Part("longitude") RequestBody longitude);

    /**
     * agentId and storeId strings select the stock-in store names.
     */
    @FormUrlEncoded
    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("t18_stock_transfor_in")
    Call<StockInStoreNamesBaseResponse> getStockInStoreNames(@Field("agentId") String agentId, @Field("storeId") String storeId);

    /**
     * Autofill by report id parses the same InputDynamicForm2BaseResponse as the
     * dyanmicreportform1 route.
     */
    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("DynamicReportAutofillByReportId")
    Call<InputDynamicForm2BaseResponse> getDynamicFormAutoFillByReportId(
            @Body SubmitDynamicFormAutoFillByReportIdModel submitDynamicFormAutoFillByReportIdModel);

    /**
     * Only adminId is posted, under the TP value. The reply type is ViewOutletTypesResponse.
     */
    @FormUrlEncoded
    @Headers("authkey: <TP_AUTH_KEY>")
    @POST("viewOutletTypes")
    Call<ViewOutletTypesResponse> getOutletTypes2(@Field("adminId") String adminId);

    /**
     * Posts one report. postProspectiveReports sends a list of the same model in one body.
     */
    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("submitProspectiveRetailerReport")
    Call<DataIntegerBaseResponse> submitProspectiveAndRetailerReport(
            @Body SubmitProspectiveAndRetailerReportModel submitProspectiveAndRetailerReportModel);

    /**
     * The store filter is in the body model. The reply is the same type as
     * agentDynamicReportsByDate.
     */
    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("agentDynamicReportsByStore")
    Call<DynamicFormReportsByDateBaseResponse> getDynamicReportsByStore(
            @Body SubmitDynamicFormClientReportsModel submitDynamicFormClientReportsModel);

    /**
     * t18_brands_in_store parses the same brands type as t18productreceivingbrands.
     */
    @FormUrlEncoded
    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("t18_brands_in_store")
    Call<PurchaseOrderBrandsBaseResponseTemp18> getPurchaseOrderBrandsInStore(@Field("agentId") String agentId, @Field("storeId") String storeId);

    /**
     * Shares SubmitLeaderBoardModel with retailerTargetsAchievementsLeaderBoard. The response
     * classes differ.
     */
    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("targetsAchievementsLeaderBoard")
    Call<TargetAchivementLeaderboardBaseResponse> getTargetAchievementsLeaderBoard(
            @Body SubmitLeaderBoardModel submitLeaderBoardModel);

    /**
     * The stock return model is posted to returnPurchaseOrder, and the integer wrapper carries the
     * result.
     */
    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("returnPurchaseOrder")
    Call<DataIntegerBaseResponse> returnPurchaseOrder(
            @Body SubmitStockReturnRetailerOrderModel submitStockReturnRetailerOrderModel);

    /**
     * The template-25 report model is posted to t25_report, and the integer wrapper carries the
     * result.
     */
    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("t25_report")
    Call<DataIntegerBaseResponse> submitReportTempTwentyFive(@Body SubmitReportTemp25BaseModel submitReportTemp25BaseModel);

    /**
     * agentId and contactNumber are form fields. The boolean wrapper holds the answer.
     */
    @FormUrlEncoded
    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("validateLeoburnettCustomer")
    Call<DataBooleanBaseResponse> validateCustomer(@Field("agentId") String agentId, @Field("contactNumber") String contactNumber);

    /**
     * taskId fills the path, under the TP header value.
     */
    @Headers("authkey: <TP_AUTH_KEY>")
    @GET("taskReportsStatus/{taskId}")
    Call<TaskStatusAndReportStatusBaseResponse> getTaskReportsStatus(
            @Path("taskId") Integer taskId);

    /**
     * Only userId is posted, under the TP header value.
     */
    @FormUrlEncoded
    @Headers("authkey: <TP_AUTH_KEY>")
    @POST("warehouseDetails")
    Call<WarehouseDetailsBaseResponse> getWarehouseDetails(@Field("userId") String userId);

    /**
     * adminId and status fill the path, so ("ad1", 1) requests getWorkPlans/ad1/1.
     */
    @Headers("authkey: <FFT_AUTH_KEY>")
    @GET("getWorkPlans/{adminId}/{status}")
    Call<WorkPlanBaseResponse> getWorkPlans(@Path("adminId") String adminId, @Path("status") Integer status);

    /**
     * The inventory check model is posted whole, and the integer wrapper carries the result.
     */
    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("saveInventoryCheckReport")
    Call<DataIntegerBaseResponse> saveInventoryCheckReport(
            @Body SubmitSurveyInventoryCheckReportModel submitSurveyInventoryCheckReportModel);

    /**
     * Product-wise purchase orders are selected by the body model.
     */
    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("productWisePurchaseOrders")
    Call<ProductWiseSalesBaseResponse> getProductWisePurchaseOrders(
            @Body SubmitProductWiseSalesModel submitProductWiseSalesModel);

    /**
     * Mirrors userDayStartSummary: both take userId and date path segments and parse
     * GetUserDayStartEndSummaryBaseResponse.
     */
    @Headers("authkey: <FFT_AUTH_KEY>")
    @GET("userDayEndSummary/{userId}/{date}")
    Call<GetUserDayStartEndSummaryBaseResponse> getUserDayEndSummary(@Path("userId") String userId,
                                                                     @Path("date") String date);

    /**
     * DataDateRequest body, under the TP value, shared with the other reward routes.
     */
    @Headers("authkey: <TP_AUTH_KEY>")
    @POST("RewardPointGifts")
    Call<ViewGiftsResponse> getRewardPointGifts(
            @Body DataDateRequest dataDateRequest);

    /**
     * The work-hour attendance model is posted whole. The reply parses as
     * WorkHourAttendanceBaseResponse.
     */
    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("agent_workhour_attendance")
    Call<WorkHourAttendanceBaseResponse> submitAgentWorkHourAttendance(
            @Body SubmitWorkHourAttendanceModel submitWorkHourAttendanceModel);

    /**
     * sectionID is an Integer path value; a null value throws before sending.
     */
    @Headers("authkey: <FFT_AUTH_KEY>")
    @GET("skuBySection/{sectionID}")
    Call<SKUListBasedOnSectionIdBaseResponse> getSkuListBySectionId(@Path("sectionID") Integer sectionID);

    /**
     * Only agentId is posted. The reply parses as the template-25 schedule type.
     */
    @FormUrlEncoded
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("t25_agent_task_schedule")
    Call<WorkPlanScheduleBaseResponseTemp25> fetchWorkPlanSchedule(
            @Field("agentId") String agentId
    );

    /**
     * The UpdateTaskInfoNewModel overload of updateTaskInfo, on the same updateTaskInfoNew route.
     */
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("updateTaskInfoNew")
    Call<DataIntegerBaseResponse> updateTaskInfo(@Body UpdateTaskInfoNewModel taskInfo);

    /**
     * The contact details model posts to TaskCustomerDetails, and the integer wrapper carries the
     * result.
     */
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("TaskCustomerDetails")
    Call<DataIntegerBaseResponse> submitCustomerContactDetails(@Body SubmitCustomerContactDetailsModel contactDetails);

    /**
     * The asset edit model is the body. The reply is a string wrapper.
     */
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("editCustomerAssetDetails")
    Call<DataStringBaseResponse> editCustomerAssetDetails(@Body EditAssetDetailsModel asset);

    /**
     * getproductsdetails parses ProductDetailsSurveyBaseResponse, the same type as the
     * productDetailsSurvey route.
     */
    @FormUrlEncoded
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("getproductsdetails")
    Call<ProductDetailsSurveyBaseResponse> getProductDetails(
            @Field("agentId") String agentId
    );

    /**
     * sendmessage/ keeps its trailing slash. The messages model is posted whole.
     */
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("sendmessage/")
    Call<DataIntegerBaseResponse> sendMessage(@Body SendMessagesModel messages);

    /**
     * Nine named text parts and two image parts go to the separate host. The key here is stateid
     * in lower case, while AddReplacedPCB sends Stateid, and keys are case-sensitive.
     */
    @Multipart
    @POST("https://203.0.113.10:8272/api/AddCallCloseComponentAction")
    Call<List<GenusAcceptPartsUpdateStatusResponseModel>> addCallCloseComponent(
            @Part("Callsrno") RequestBody callsrno,
            @Part("Actid") RequestBody actid,
            @Part("Compid") RequestBody compid,
            @Part("Qnty") RequestBody qnty,
            @Part("Engrid") RequestBody engrid,
            @Part("Amount") RequestBody amount,
            @Part("Modelid") RequestBody modelId,
            @Part("stateid") RequestBody stateId,
            @Part("Flag") RequestBody fagg,
            @Part MultipartBody.Part imageOldPart,
            @Part MultipartBody.Part imageNewPart
    );

    /**
     * There is no slash before {userId}, so the id is joined directly onto the route text. User u1
     * and complaint c9 give the route name followed by u1/c9.
     */
    @GET("conmatServiceReportPdf{userId}/{complaintNumber}")
    @Headers("authkey: YOUR_TP_AUTH_KEY")
    Call<DataStringBaseResponse> getConmatServiceReportPdf(
            @Path("userId") String userId,
            @Path("complaintNumber") String complaintNumber
    );

    /**
     * Only agentId is posted. The reply is the default-template outlets type.
     */
    @FormUrlEncoded
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("stores")
    Call<AgentOutletsDefaultTempBaseResponse> getStores(
            @Field("agentId") String agentId
    );

    /**
     * The skip model is the body and the reply is a string wrapper. skipReasons supplies the
     * reason list.
     */
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("complaint_skip")
    Call<DataStringBaseResponse> submitComplaintSkip(@Body SubmitSkipReasonsModel skipData);

    /**
     * Same model as submitStockTransfer, posted to stockTransfer instead.
     */
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("stockTransfer")
    Call<DataIntegerBaseResponse> submitStockTransfer2(@Body SubmitStockOutMainModel stockOutMain);

    /**
     * The dealer site report model is posted whole, and the integer wrapper carries the result.
     */
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("submitDealerSiteReport")
    Call<DataIntegerBaseResponse> submitDealerSiteReport(@Body SubmitDealerFormReportModel dealerSiteInfo);

    /**
     * Report PDFs come back in a string wrapper, not as file bytes.
     */
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("taskReportPdfByCompNoOrPtId")
    Call<DataStringBaseResponse> getTaskReportPdf(@Body SubmitTaskReportPDFModel taskIdPtIdModel);

    /**
     * Only agentId is posted, and the reply is TrainingModelsBaseResponse.
     */
    @FormUrlEncoded
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("training_products")
    Call<TrainingModelsBaseResponse> getTrainingProducts(
            @Field("agentId") String agentId
    );

    /**
     * The odometer reading model is posted whole, and the integer wrapper carries the result.
     */
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("saveOdoMeterReadingReport")
    Call<DataIntegerBaseResponse> saveOdoMeterReading(@Body SubmitOdoMeterModel odoMeterModel);

    /**
     * A body POST to the separate host with no declared authkey. The reply is a bare list.
     */
    @POST("https://203.0.113.10:8272/api/UpdateDOP")
    Call<List<GenusUpdateDOPBaseModel>> updateDop(@Body SubmitDalnoLiaUpdateDOPModel updateDopModel);

    /**
     * report/ keeps its trailing slash and takes the default template model.
     */
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("report/")
    Call<DataIntegerBaseResponse> submitReport(@Body DefaultTempSubmitReportModel reportMessage);

    /**
     * Updates the travel end point and answers with a string wrapper. agentTravelPoint is the
     * separate route for the starting point.
     */
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("updateAgentTravelPoint")
    Call<DataStringBaseResponse> updateAgentTravelPoint(@Body UpdateAgentTravelEndPointModel updateAgentTravelPointModel);

    /**
     * The three-argument overload. The parameter names empGradeId and empCurrentLocation do not
     * matter, because the keys sent are routeId and outletType.
     */
    @FormUrlEncoded
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("t12routeoutlets")
    Call<OutletsBaseResponse> getRouteOutlets(
            @Field("agentId") String agentId,
            @Field("routeId") Integer empGradeId,
            @Field("outletType") Integer empCurrentLocation
    );

    /**
     * The service contract model is posted under the TP value, and the integer wrapper carries the
     * result.
     */
    @Headers("authkey: YOUR_TP_AUTH_KEY")
    @POST("clientServiceContract")
    Call<DataIntegerBaseResponse> submitClientServiceContract(@Body SubmitServiceContractModel serviceContract);

    /**
     * status is boxed, and a null value drops it from the form.
     */
    @FormUrlEncoded
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("agentScheduleTasksByStatus")
    Call<AgentScheduleTasksByDateBaseResponse> getAgentScheduleTasksByStatus(
            @Field("agentId") String agentId,
            @Field("status") Integer status
    );

    /**
     * Only agentId is posted, and the reply is SalesAgentAllRoutesBaseResponse.
     */
    @FormUrlEncoded
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("t21agent_routes")
    Call<SalesAgentAllRoutesBaseResponse> getSalesAgentRoutes(
            @Field("agentId") String agentId
    );

    /**
     * agentId and clientId are strings; a null clientId drops that key.
     */
    @FormUrlEncoded
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("viewClientDetails")
    Call<GetClientDetailsBaseResponse> getClientDetails(
            @Field("agentId") String agentId,
            @Field("clientId") String clientId
    );

    @GET("modeOfTravels/{agentId}/{catagoryId}")
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<ModeOfTravelBaseResponse> getModeOfTravels(
            @Path("agentId") String agentId,
            @Path("catagoryId") Integer catagoryId
    );

    /**
     * The path keeps the spelling clentsByAdminIdAndType. type is an Integer segment.
     */
    @GET("clentsByAdminIdAndType/{adminId}/{type}")
    @Headers("authkey: YOUR_TP_AUTH_KEY")
    Call<ViewClientsResponse> getClientsByAdminAndType(
            @Path("adminId") String adminId,
            @Path("type") Integer type
    );

    /**
     * The template-16 stock-in model posts to t16stockinreport, and the integer wrapper carries
     * the result.
     */
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("t16stockinreport")
    Call<DataIntegerBaseResponse> submitStockInReport(@Body StockInReportTemp16Model stockInReport);

    /**
     * Same fields as getStockTransferDetails but posted to t12StockTransforDetails. The two
     * methods share a response type.
     */
    @FormUrlEncoded
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("t12StockTransforDetails")
    Call<StockInTransferDetailsBaseResponse> getStockTransferDetails2(
            @Field("agentId") String agentId,
            @Field("id") Integer id
    );

    /**
     * The new launch model is posted whole, and the integer wrapper carries the result.
     */
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("newlaunch")
    Call<DataIntegerBaseResponse> submitNewLaunch(@Body SubmitNewLaunchModel newLaunchModel);

    /**
     * brandId is a String here, where other routes take an Integer. Form values are sent via
     * toString either way.
     */
    @FormUrlEncoded
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("brandproducts")
    Call<ProductsBaseResponse> getBrandProducts(
            @Field("brandId") String brandId
    );

    /**
     * locationtrack/ keeps its trailing slash and shares its model with locationTrackPunch.
     */
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("locationtrack/")
    Call<DataIntegerBaseResponse> submitLocationTrack(@Body SubmitLocationTrackModel submitLocationModel);

    /**
     * The request model under the TP value selects promoter return request reports.
     */
    @Headers("authkey: YOUR_TP_AUTH_KEY")
    @POST("getPromoterReturnRequestReport")
    Call<GetPromoterReturnRequestReportBaseResponse> getPromoterReturnRequestReport(@Body SubmitGetPromoterRequestReportModel submitGetPromoterReturnRequestReportModel);

    /**
     * storeId is a string field, and a null value drops it.
     */
    @FormUrlEncoded
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("storeStockDetails")
    Call<StoreStockInventoryBaseResponse> getStoreStockDetails(@Field("agentId") String agentId, @Field("storeId") String storeId);

    /**
     * lga is a string form field. The reply is the default-template outlets type.
     */
    @FormUrlEncoded
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("t20_agent_outlets_by_lga")
    Call<AgentOutletsDefaultTempBaseResponse> getAgentOutletsByLga(@Field("agentId") String agentId, @Field("lga") String lga);

    /**
     * The template-21 daily entry model posts to t21dailyentryreport, and the integer wrapper
     * carries the result.
     */
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("t21dailyentryreport")
    Call<DataIntegerBaseResponse> submitDailyEntryReport(@Body DailyEntryTemp21Model submitDailyEntryTemp21Model);

    /**
     * t8updatejob/ keeps its trailing slash. jobId is boxed and dropped when null.
     */
    @FormUrlEncoded
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("t8updatejob/")
    Call<DataIntegerBaseResponse> updateJob(
            @Field("agentId") String agentId,
            @Field("jobId") Integer jobId
    );

    /**
     * Overloaded with the AdvanceTourTripExpenseModel version on the same advanceRequest route.
     * The compiler picks by model type.
     */
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("advanceRequest")
    Call<DataIntegerBaseResponse> submitAdvanceRequest(@Body AdvanceRequestExpenseModel advanceRequest);

    /**
     * brandId is boxed; a null value sends agentId only.
     */
    @FormUrlEncoded
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("assetModels")
    Call<GetAssetsModelsBasedOnBrandIdBaseResponse> getAssetModels(
            @Field("agentId") String agentId,
            @Field("brandId") Integer brandId
    );

    /**
     * The punch model is posted to punch, and the integer wrapper carries the result.
     */
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("punch")
    Call<DataIntegerBaseResponse> submitPunch(@Body PunchInPunchOutModel model);

    /**
     * The admin details model is posted whole, and the integer wrapper carries the result.
     */
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("updateAdminDetails")
    Call<DataIntegerBaseResponse> updateAdminDetails(@Body UpdateAdminModel updateAdminModel);

    /**
     * Only agentId is posted. The reply is the holiday calendar type.
     */
    @FormUrlEncoded
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("agentholidaycalendar")
    Call<HolidayCalenderLeaveBaseResponse> getAgentHolidayCalendar(@Field("agentId") String agentId);

    /**
     * The scheme model is posted whole, and the integer wrapper carries the result.
     */
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("scheme")
    Call<DataIntegerBaseResponse> submitScheme(@Body SubmitSchemeModel model);

    /**
     * The list of SaveVisitPlanModel days is one body, the same element type saveAgentVisitPlan
     * sends.
     */
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("t21_visit_plan")
    Call<DataStringBaseResponse> saveVisitPlan(@Body List<SaveVisitPlanModel> days);

    /**
     * Only agentId is posted. The reply is the pending approval stock type.
     */
    @FormUrlEncoded
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("agentWareHouseApprovalStockDetails")
    Call<AgentApprovalStockWarehouseDetailsBaseResponse> getAgentWarehouseApprovalStock(@Field("agentId") String agentId);

    /**
     * Uses the imported retailer_module models. submitPendingOrderPayment2 posts the
     * retailer.model versions to the same route.
     */
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("pendingOrderPayment")
    Call<PendingRetailOrderPaymentBaseResponse> submitPendingOrderPayment(@Body SubmitPendingRetailerOrderPaymentModel submitPendingRetailerOrderPaymentModel);

    /**
     * merchandiserSurvey differs from the merchandiser survey report route, which posts a
     * different model.
     */
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("merchandiserSurvey")
    Call<DataIntegerBaseResponse> submitMerchandiserSurvey(@Body SubmitMerchandiserSurveyReportModel submitSalesSurveyReportModel);

    /**
     * latitude and longitude are boxed Doubles and each is dropped when null. They are sent via
     * toString, so 0.0005 is written as 5.0E-4.
     */
    @FormUrlEncoded
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("assetOwnerDetailsBasedOnOutletId")
    Call<AssetOwnerDetailsBaseResponse> getAssetOwnerDetailsByOutlet(@Field("outletId") String outletId,
                                                                     @Field("latitude") Double latitude,
                                                                     @Field("longitude") Double longitude);

    /**
     * agentId and outletId are form fields. The reply is a string wrapper.
     */
    @FormUrlEncoded
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("getDataString")
    Call<DataStringBaseResponse> getDataString(@Field("agentId") String agentId, @Field("outletId") String outletId);

    /**
     * The template-14 agent details model posts to updateagentdetails, and the integer wrapper
     * carries the result.
     */
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("updateagentdetails")
    Call<DataIntegerBaseResponse> updateAgentDetails(@Body SubmitAgentDetailsTemp14Model submitAgentDetailsTemp14Model);

    /**
     * The attendance view model is the body. The reply is ManagerAttendanceReportBaseResponse.
     */
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("agentAttendanceReport")
    Call<ManagerAttendanceReportBaseResponse> getAgentAttendanceReport(@Body SubmitManagerAttendanceViewReport attendanceViewReport);

    /**
     * Only agentId is posted. The reasons feed the complaint_skip body.
     */
    @FormUrlEncoded
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("skipReasons")
    Call<GetSkipReasonsModel> getSkipReasons(@Field("agentId") String agentId);

    /**
     * The getProductsMultiFilter overload chosen by SubmitQuotationProductMultiFilterModel. It
     * parses the retailer.model list type, named in full because the retailer_module one is
     * imported.
     */
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("productsMultifilter")
    Call<com.selrerel.abt.retailer.model.RetailerProductsListBaseResponse> getProductsMultiFilter(@Body SubmitQuotationProductMultiFilterModel submitQuotationProductMultiFilterModel);

    /**
     * The parameter named empGradeId carries the routeId key.
     */
    @FormUrlEncoded
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("t16routeoutlets")
    Call<AgentRouteOutletsDefaultTempBaseResponse> getRouteOutletsTemp16(
            @Field("agentId") String agentId,
            @Field("routeId") Integer empGradeId
    );

    /**
     * agentsUnderAsm parses ManagerAgentsBaseResponse, the same type as the first manager_agents
     * declaration.
     */
    @FormUrlEncoded
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("agentsUnderAsm")
    Call<ManagerAgentsBaseResponse> getAgentsUnderAsm(@Field("managerId") String managerId);

    /**
     * Only agentId is posted. The reply is the category, subcategory and brands type.
     */
    @FormUrlEncoded
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("categoryAndBrandDetails")
    Call<CategorySubCategoryAndBrandsSurveyBaseResponse> getCategoryAndBrandDetails(@Field("agentId") String agentId);

    /**
     * Same three fields and response type as agentOutletsByOutletTypeAndRoute. Only the word order
     * in the path differs.
     */
    @FormUrlEncoded
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("agentOutletsByRouteAndOutletType")
    Call<TaskScheduleOutletsBasedOnClientTypeBaseResponse> getOutletsByRouteAndType(@Field("agentId") String agentId,
                                                                                    @Field("type") Integer type,
                                                                                    @Field("routeId") Integer routeId);

    /**
     * status is an Integer path segment under the TP value; a null throws.
     */
    @GET("complaintStatusDetails/{adminId}/{status}")
    @Headers("authkey: YOUR_TP_AUTH_KEY")
    Call<ComplaintStatusDetailsBaseResponse> getComplaintStatusDetails(
            @Path("adminId") String adminId,
            @Path("status") Integer status
    );

    /**
     * The survey report model is posted whole, and the integer wrapper carries the result.
     */
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("addSurveyReportDetails")
    Call<DataIntegerBaseResponse> addSurveyReportDetails(@Body SubmitSurveyReportModel submitSurveyReportModel);

    /**
     * userId fills the path. The counts return in MetricCountResponse.
     */
    @GET("userMisspunchAndTasksCount/{userId}")
    @Headers("authkey: YOUR_TP_AUTH_KEY")
    Call<MetricCountResponse> getUserMisspunchAndTasksCount(@Path("userId") String userId);

    /**
     * The stock-in inventory model posts to storeStockIn, and the integer wrapper carries the
     * result.
     */
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("storeStockIn")
    Call<DataIntegerBaseResponse> submitStoreStockIn(@Body StockInInventoryModel stockInInventoryModel);

    /**
     * Five fields, with boxed coordinates. Passing null coordinates drops them, leaving agentId,
     * type and routeId.
     */
    @FormUrlEncoded
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("agentOutletsWithDistanceByRouteAndOutletType")
    Call<AgentOutletsByOutletTypeWithDistanceBaseResponse> getOutletsWithDistanceByRouteAndType(@Field("agentId") String agentId,
                                                                                                @Field("type") Integer type,
                                                                                                @Field("routeId") Integer routeId,
                                                                                                @Field("latitude") Double currentLatitude,
                                                                                                @Field("longitude") Double currentLongitude);

    /**
     * Only agentId is posted to t14city. The reply is the template-14 city list.
     */
    @FormUrlEncoded
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("t14city")
    Call<CityListTemp14BaseResponse> getCityList(@Field("agentId") String agentId);

    /**
     * The count returns in the integer wrapper, and userId fills the path.
     */
    @GET("userInProgressCurrentDateTasksCount/{userId}")
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<DataIntegerBaseResponse> getUserInProgressTasksCount(
            @Path("userId") String userId
    );

    /**
     * Posts SubmitAssetRepairModel and parses AssetOwnerDetailsBaseResponse.
     */
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("NearAssets")
    Call<AssetOwnerDetailsBaseResponse> getNearAssets(@Body SubmitAssetRepairModel nearAssetsCustomerModel);

    /**
     * The phone number becomes a path segment. A '/' in it would be percent-encoded.
     */
    @GET("outletInfoByAdminAndPhoneNum/{adminId}/{phoneNum}")
    @Headers("authkey: YOUR_TP_AUTH_KEY")
    Call<OutletInfoByAdminAndPhoneNumberBaseResponse> getOutletInfoByAdminAndPhone(
            @Path("adminId") String adminId,
            @Path("phoneNum") String phoneNum
    );

    /**
     * id is an Integer path segment, so ("ad1", 3) requests serviceContractsById/ad1/3.
     */
    @GET("serviceContractsById/{adminId}/{id}")
    @Headers("authkey: YOUR_TP_AUTH_KEY")
    Call<ServiceContractsByIDBaseResponse> getServiceContractsById(
            @Path("adminId") String adminId,
            @Path("id") Integer id
    );

    /**
     * Only agentId is posted. The reply is the add-task form type.
     */
    @FormUrlEncoded
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("add_schedule_task_form")
    Call<AddScheduleTaskFormBaseResponse> getAddScheduleTaskForm(@Field("agentId") String agentId);

    /**
     * The daily reject model is posted whole, and the integer wrapper carries the result.
     */
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("t18dailyrejectreport")
    Call<DataIntegerBaseResponse> submitDailyRejectReport(@Body DailyRejectReportModelTemp18 dailyRejectReport);

    /**
     * Same model as agentOrderViewByMonthYear. The path keeps the spelling
     * agentRatailerTargetsAchievements.
     */
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("agentRatailerTargetsAchievements")
    Call<TargetsAndAchievementsBaseResponse> submitRetailerTargetsAchievements(@Body SubmitRetailerTargetAndAchievementsModel retailerTargetAchievementsModel);

    /**
     * TicketNo is sent as a query parameter to the separate host, and a null value drops it.
     */
    @GET("https://203.0.113.10:8272/api/FetchReplacePCBInfo?")
    Call<List<GenusAddedPCBReplacedActionTakenModel>> fetchReplacedPcbInfo(@Query("TicketNo") String ticketNo);

    /**
     * Only agentId is posted. The reply is AgentTasksBeanResponse, the same type as
     * t13_agent_tasks_report.
     */
    @POST("t13agenttasks")
    @FormUrlEncoded
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    Call<AgentTasksBeanResponse> fetchAgentTasks(@Field("agentId") String agentId);

    /**
     * ownerId fills the path. The reply is parsed with the manager request portal type.
     */
    @GET("customerRequestsByOwnerId/{ownerId}")
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    Call<RequestPortalByStatusManagerBaseResponse> fetchCustomerRequestsByOwner(@Path("ownerId") String ownerId);

    /**
     * status is boxed; a null value drops it from the form.
     */
    @POST("t13agentclients_by_status")
    @FormUrlEncoded
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    Call<ClientNamesListBaseResponse> fetchClientNamesByStatus(@Field("agentId") String agentId, @Field("status") Integer status);

    /**
     * Posts the other-report model to report12 and parses UpdateClientStatusBaseResponse.
     */
    @POST("report12")
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    Call<UpdateClientStatusBaseResponse> submitOtherReportTemp12(@Body OtherReportTemp12Model otherReportTemp12Model);

    /**
     * Only agentId is posted to t16storestock.
     */
    @POST("t16storestock")
    @FormUrlEncoded
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    Call<StoreStockTemp16BaseResponse> fetchStoreStockTemp16(@Field("agentId") String agentId);

    /**
     * The retailer_module model is named in full. The imported class of that name, from
     * retailer.model, is posted to the same route by submitPurchaseOrderDelivered.
     */
    @POST("purchaseOrderDelivered")
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    Call<DataStringBaseResponse> submitOutForDeliveryPurchaseOrder(@Body com.selrerel.abt.retailer_module.model.SubmitOutForDeliveryPurchaseOrderModel submitOutForDeliveryPurchaseOrderModel);

    /**
     * The raw String is handed to the converter as the whole body, not sent as a form field. No
     * authkey is declared.
     */
    @POST("https://203.0.113.10:8272/api/FSEMaterialAcceptance")
    Call<List<GenusAcceptPartsUpdateStatusResponseModel>> fetchMaterialAcceptance(@Body String ticketNo);

    /**
     * The mandatory report model is posted under the TP value, and the integer wrapper carries the
     * result.
     */
    @POST("ConmatReport")
    @Headers({"authkey: YOUR_TP_AUTH_KEY"})
    Call<DataIntegerBaseResponse> submitConmatReport(@Body SubmitMandatoryReportModel submitMandatoryReportModel);

    /**
     * routeId is boxed and agentId is a string. The reply is the template-23 outlets type.
     */
    @POST("t23_routeoutlets")
    @FormUrlEncoded
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    Call<RouteOutletsBaseResponseTemp23> fetchRouteOutlets(@Field("agentId") String agentId, @Field("routeId") Integer routeId);

    /**
     * Posts the site work order model that the work completion report route also sends, here under
     * the TP value.
     */
    @POST("OliveWorkPlanReport")
    @Headers({"authkey: YOUR_TP_AUTH_KEY"})
    Call<DataIntegerBaseResponse> submitOliveWorkPlanReport(@Body SubmitSiteWorkOrderModel submitSiteWorkOrderModel);

    /**
     * Store type, subtype and route travel in the body model.
     */
    @POST("agentOutletsByStoreTypeSubTypeAndRoute")
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    Call<AgentOutletsByStoreTypeSubTypeAndRouteBaseResponse> fetchAgentOutletsByStoreType(@Body SubmitAgentOutletsByStoreTypeSubTypeAndRouteModel submitAgentOutletsByStoreTypeSubTypeAndRouteModel);

    /**
     * agent_mapped_outlets with underscores is a different path from agentMappedOutlets.
     */
    @POST("agent_mapped_outlets")
    @FormUrlEncoded
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    Call<AgentMappedCustomersTemp25BaseResponse> fetchAgentMappedOutlets(@Field("agentId") String agentId);

    /**
     * Same outletId and barCode fields as outletStockByProductBarcode, but a different route and
     * response type.
     */
    @POST("barCodeDetailsForOutlet")
    @FormUrlEncoded
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    Call<BarCodeInventoryBaseResponse> fetchBarCodeDetails(@Field("outletId") String outletId, @Field("barCode") String barCode);

    /**
     * Fifty form fields to the separate host, bound by position. Forty are Strings and ten are
     * Integers, so swapping two adjacent String arguments still compiles. Any null value is
     * dropped from the form.
     */
    @POST("https://203.0.113.10:8272/api/CloseCall")
    @FormUrlEncoded
    Call<List<GenusAcceptPartsUpdateStatusResponseModel>> submitCloseCall(
            @Field("Callsrno") String callSerialNo,
            @Field("Calldate") String callDate,
            @Field("Dop") String dop,
            @Field("Srno") String serialNo,
            @Field("Userid") Integer userId,
            @Field("engrMobile") String engineerMobile,
            @Field("Ct") String ct,
            @Field("Fsr") Integer fsr,
            @Field("Flag") Integer flag,
            @Field("Ip") String ip,
            @Field("Wiring") String wiring,
            @Field("EngrID") Integer engineerId,
            @Field("PlaceofTesting") Integer placeOfTesting,
            @Field("InstallationLocation") Integer installationLocation,
            @Field("ProductSealOK") String productSealOk,
            @Field("MainsConnectionAvailable") String mainsConnectionAvailable,
            @Field("BothNeutralandPhaseWireTaken") String bothNeutralAndPhaseWireTaken,
            @Field("SupplyFrom") String supplyFrom,
            @Field("Earthing") String earthing,
            @Field("TTFTSwitch") String ttftSwitch,
            @Field("ChargingSwitch") String chargingSwitch,
            @Field("UPSNORSwitch") String upsNorSwitch,
            @Field("BypassPositionSwitch") String bypassPositionSwitch,
            @Field("NumberofBatteries") String numberOfBatteries,
            @Field("BatteryAh") String batteryAh,
            @Field("MainsVoltage") String mainsVoltage,
            @Field("InverterMake") Integer inverterMake,
            @Field("InverterModel") String inverterModel,
            @Field("PanelAvailable") String panelAvailable,
            @Field("PanelQuantity") String panelQuantity,
            @Field("IndividualPanelWattage") String individualPanelWattage,
            @Field("PanelConfigurationSeries") Integer panelConfigurationSeries,
            @Field("PanelConfigurationParallel") Integer panelConfigurationParallel,
            @Field("PanelDirectionTrueSouth") String panelDirectionTrueSouth,
            @Field("TiltAngle") String tiltAngle,
            @Field("PVVOC") String pvVoc,
            @Field("PVCurrent") String pvCurrent,
            @Field("TypeofLoad") String typeOfLoad,
            @Field("TotalLoadWattage") String totalLoadWattage,
            @Field("LoadQuantity") String loadQuantity,
            @Field("NoLoadOutputVoltage") String noLoadOutputVoltage,
            @Field("FullLoadDischargingCurrent") String fullLoadDischargingCurrent,
            @Field("ChargingCurrentwithSolar") String chargingCurrentWithSolar,
            @Field("ChargingCurrentwithMains") String chargingCurrentWithMains,
            @Field("LCDStatus") Integer lcdStatus,
            @Field("PowerCutHours") String powerCutHours,
            @Field("PowerCutTimings") String powerCutTimings,
            @Field("AnotherVisitRequired") String anotherVisitRequired,
            @Field("ProblemFounds") String problemFound,
            @Field("CallCloserRemark") String callCloserRemark
    );

    /**
     * The marketing site model is posted whole, and the integer wrapper carries the result.
     */
    @POST("submitMarketingSiteReport")
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    Call<DataIntegerBaseResponse> submitMarketingSiteReport(@Body SubmitMarketingFormReportModel submitMarketingFormReportModel);

    /**
     * DataDateRequest body under the TP value, shared with the other reward routes.
     */
    @POST("UserRewardPointsHistory")
    @Headers({"authkey: YOUR_TP_AUTH_KEY"})
    Call<ViewPointsResponse> fetchUserRewardPointsHistory(@Body DataDateRequest request);

    /**
     * The OpportunityTypes path is parsed as the opportunity stages type.
     */
    @GET("OpportunityTypes/{userId}")
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    Call<GetOpportunityStagesBaseResponse> fetchOpportunityStages(@Path("userId") String userId);

    /**
     * outletType is boxed. The reply is DistributorNamesBaseResponse.
     */
    @POST("agentOutletsByType")
    @FormUrlEncoded
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    Call<DistributorNamesBaseResponse> fetchAgentOutletsByType(@Field("agentId") String agentId, @Field("outletType") Integer outletType);

    /**
     * The credit clarification model is the body. The reply is NewClientReportBaseResponse, like
     * the other new-client reports.
     */
    @POST("newclientcreditclarificationreport")
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    Call<NewClientReportBaseResponse> submitNewClientCreditClarificationReport(@Body NewClientCreditClarificationReportModel newClientCreditClarificationReportModel);

    /**
     * Same SubmitRetailerPurchaseOrder as purchaseOrder, posted to savePurchaseOrderCopy.
     */
    @POST("savePurchaseOrderCopy")
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    Call<DataIntegerBaseResponse> savePurchaseOrderCopy(@Body SubmitRetailerPurchaseOrder submitRetailerPurchaseOrder);

    /**
     * The asset update model is posted to UpdateAssetInTask, and the integer wrapper carries the
     * result.
     */
    @POST("UpdateAssetInTask")
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    Call<DataIntegerBaseResponse> updateAssetInTask(@Body UpdateAssetModel updateAssetModel);

    /**
     * distributorId is a string form field, and a null value drops it.
     */
    @POST("t12DistributorOrdersToDispatch")
    @FormUrlEncoded
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    Call<DistributorOrdersBasedOnIDBaseResponse> fetchDistributorOrdersToDispatch(@Field("agentId") String agentId, @Field("distributorId") String distributorId);

    /**
     * The default template model is posted to t23_report.
     */
    @POST("t23_report")
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    Call<DataIntegerBaseResponse> submitTemp23Report(@Body DefaultTempSubmitReportModel defaultTempSubmitReportModel);

    /**
     * TopSaleModel is the body and TopSaleBaseResponse the reply.
     */
    @POST("t12outlet_top_sale")
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    Call<TopSaleBaseResponse> fetchOutletTopSale(@Body TopSaleModel topSaleModel);

    /**
     * storeId is the only form field.
     */
    @POST("getstorespacedetails")
    @FormUrlEncoded
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    Call<StoreSpaceSurveyReportDetailsBaseResponse> fetchStoreSpaceDetails(@Field("storeId") String storeId);

    /**
     * The retailer_module SubmitRetailerPurchaseOrder is named in full. It goes to the same
     * purchaseOrder route.
     */
    @POST("purchaseOrder")
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    Call<DataIntegerBaseResponse> submitPurchaseOrder2(@Body com.selrerel.abt.retailer_module.model.SubmitRetailerPurchaseOrder submitRetailerPurchaseOrder);

    /**
     * Posts one planogram report. postPlanogramReports sends a list of the same model.
     */
    @POST("savePlanogramReport")
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    Call<DataIntegerBaseResponse> savePlanogramReport(@Body SubmitSurveyPlanogramReportModel submitSurveyPlanogramReportModel);

    /**
     * The AdvanceTourTripExpenseModel overload of submitAdvanceRequest.
     */
    @POST("advanceRequest")
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    Call<DataIntegerBaseResponse> submitAdvanceRequest(@Body AdvanceTourTripExpenseModel advanceTourTripExpenseModel);

    /**
     * The manager date-range model is the body. The reply is the dynamic reports-by-date type.
     */
    @POST("agentsDynamicReportsByDateRange")
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    Call<DynamicFormReportsByDateBaseResponse> fetchAgentsDynamicReportsByDateRange(@Body SubmitManagerDynamicReportViewByDateRangeModel submitManagerDynamicReportViewByDateRangeModel);

    /**
     * userId fills the path. The reply type is spelled AgentRecovertReportResponse.
     */
    @GET("AgentRecoveryReport/{userId}")
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    Call<AgentRecovertReportResponse> fetchAgentRecoveryReport(@Path("userId") String userId);

    /**
     * The clientId placeholder is filled from the argument named userId.
     */
    @GET("FeedbackForm/{clientId}")
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    Call<GetFeedbackQuestionsBaseResponse> fetchFeedbackQuestions(@Path("clientId") String userId);

    /**
     * The employee summary model is the body. The reply is AllEmployeeSummaryBaseResponse.
     */
    @POST("getDashboardDetails")
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    Call<AllEmployeeSummaryBaseResponse> fetchDashboardDetails(@Body SubmitEmployeeSummaryModel submitEmployeeSummaryModel);

    /**
     * Same four fields as getWarrantyFromDop, but this path ends WarrentyFromDOI. It is a
     * different route on the same separate host.
     */
    @POST("https://203.0.113.10:8272/api/WarrentyFromDOI")
    @FormUrlEncoded
    Call<List<WarrantyFromDOPBaseResponse>> fetchWarrantyFromDop(
            @Field("CallDate") String callDate,
            @Field("DOP") String dop,
            @Field("ModelID") Integer modelId,
            @Field("UnitSerialNo") String unitSerialNo
    );

    /**
     * rsoId and storeId are string form fields; each is dropped when null.
     */
    @POST("liebherrStoreDetailsByStoreId")
    @FormUrlEncoded
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    Call<LiebherrStoreDetailsBaseResponse> fetchLiebherrStoreDetails(@Field("rsoId") String rsoId, @Field("storeId") String storeId);

    /**
     * The retailer.model request and response types are named in full, beside the retailer_module
     * versions.
     */
    @POST("pendingOrderPayment")
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    Call<com.selrerel.abt.retailer.model.PendingRetailOrderPaymentBaseResponse> submitPendingOrderPayment2(@Body com.selrerel.abt.retailer.model.SubmitPendingRetailerOrderPaymentModel submitPendingRetailerOrderPaymentModel);

    /**
     * The input model selects the task info needed to edit a dynamic report.
     */
    @POST("getTaskInfoForEditDynamicReport")
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    Call<TasksDynamicReportsInfoBaseResponse> fetchTaskInfoForEditDynamicReport(@Body TasksDynamicReportsInfoInputModel tasksDynamicReportsInfoInputModel);

    /**
     * The POST submit counterpart of the AgentDeclarationAndCompletionReport/{userId} GET.
     */
    @POST("AgentDeclarationAndCompletionReport")
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    Call<DataIntegerBaseResponse> submitAgentDeclarationAndCompletionReport(@Body AgentFirstSaleDeclaration agentFirstSaleDeclaration);

    /**
     * stateId is boxed, under the TP value.
     */
    @POST("citiesByStateId")
    @FormUrlEncoded
    @Headers({"authkey: YOUR_TP_AUTH_KEY"})
    Call<CitiesBasedOnStateIdBaseResponse> fetchCitiesByStateId(@Field("stateId") Integer stateId);

    /**
     * The submitDynamicReportForm overload chosen by SubmitDynamicFormAutoFillScheduleDataModel.
     * Both overloads post to dyanmic_reportform.
     */
    @POST("dyanmic_reportform")
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    Call<InputDynamicForm2BaseResponse> submitDynamicReportForm(@Body SubmitDynamicFormAutoFillScheduleDataModel submitDynamicFormAutoFillScheduleDataModel);

    /**
     * The route is add_schedule_tasks, plural, unlike add_schedule_task.
     */
    @POST("add_schedule_tasks")
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    Call<DataIntegerBaseResponse> addScheduleTask(@Body SubmitAddScheduleTaskPlannerModel submitAddScheduleTaskPlannerModel);

    /**
     * The path is existingclientdeepeningreport, while the model class is spelled Deepining.
     */
    @POST("existingclientdeepeningreport")
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    Call<NewClientReportBaseResponse> submitExistingClientDeepeningReport(@Body ExistingClientDeepiningReportModel existingClientDeepiningReportModel);

    /**
     * expenseId is a String here, where other routes take Integer ids.
     */
    @POST("getDraftdReimbursementExpenseReportInfo")
    @FormUrlEncoded
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    Call<GetAgentDraftExpenseBaseResponse> fetchDraftReimbursementExpenseInfo(@Field("agentId") String agentId, @Field("expenseId") String expenseId);

    /**
     * The filter model is posted under the TP value.
     */
    @POST("TasksByOutletBasedFilter")
    @Headers({"authkey: YOUR_TP_AUTH_KEY"})
    Call<TasksByOutletBasedFilterBaseResponse> fetchTasksByOutletBasedFilter(@Body SubmitTasksByOutletsFilterModel submitTasksByOutletsFilterModel);

    /**
     * Only agentId is posted. The reply is RouteOutlteTypesBaseResponse.
     */
    @POST("routesOutletTypes")
    @FormUrlEncoded
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    Call<RouteOutlteTypesBaseResponse> fetchRouteOutletTypes(@Field("agentId") String agentId);

    /**
     * saveExpiryCheckReport is also the route of submitExpiryCheckReport, which posts the old
     * model.
     */
    @POST("saveExpiryCheckReport")
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    Call<DataIntegerBaseResponse> saveExpiryCheckReport(@Body SubmitSurveyExpiryCheckReportModel submitSurveyExpiryCheckReportModel);

    /**
     * The shelf share model is posted whole, and the integer wrapper carries the result.
     */
    @POST("saveShelfShareReport")
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    Call<DataIntegerBaseResponse> saveShelfShareReport(@Body SubmitSurveyShelfShareReportModel submitSurveyShelfShareReportModel);

    /**
     * The complaint status model is posted whole, and the integer wrapper carries the result.
     */
    @POST("taskComplaintStatusUpdate")
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    Call<DataIntegerBaseResponse> updateTaskComplaintStatus(@Body SubmitComplaintStatusModel submitComplaintStatusModel);

    /**
     * userId fills the path. The reply carries territories and routes.
     */
    @GET("territoriesAndRoutesByUsersMappedRoutes/{userId}")
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    Call<TerritoryAndRouteBaseResponse> fetchTerritoriesAndRoutes(@Path("userId") String userId);

    /**
     * The onboarding model is posted whole, and the integer wrapper carries the result.
     */
    @POST("submitLeoburnettRetailerOnboardingDetails")
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    Call<DataIntegerBaseResponse> submitLeoburnettRetailerOnboarding(@Body SubmitLeoburnettOnBoardingDetailsModel submitLeoburnettOnBoardingDetailsModel);

    /**
     * The parameters dateFrom and dateTo fill the fromDate and toDate keys.
     */
    @POST("viewAgentReimbursementExpenses")
    @FormUrlEncoded
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    Call<ReimbursementExpenseAgentViewBaseResponse> fetchAgentReimbursementExpenses(@Field("agentId") String agentId, @Field("fromDate") String dateFrom, @Field("toDate") String dateTo);

    /**
     * The demo sample model is posted whole, and the integer wrapper carries the result.
     */
    @POST("saveAgentDemoSampleReport")
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    Call<DataIntegerBaseResponse> saveAgentDemoSampleReport(@Body SubmitAgentSampleReportModel submitAgentSampleReportModel);

    /**
     * The template-18 purchase order model is posted whole.
     */
    @POST("t18purchaseorderreport")
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    Call<DataIntegerBaseResponse> submitTemp18PurchaseOrderReport(@Body SubmitPurchaseOrderReportModelTemp18 submitPurchaseOrderReportModelTemp18);

    /**
     * The schedule tasks model is the body. The reply is GetRetailerScheduleTasksBaseResponse.
     */
    @POST("retailerScheduleTask")
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    Call<GetRetailerScheduleTasksBaseResponse> fetchRetailerScheduleTasks(@Body SubmitRetailerScheduleTasksModel submitRetailerScheduleTasksModel);

    /**
     * The target achievement model is posted whole, and the integer wrapper carries the result.
     */
    @POST("submitLiebherrSalesTargetAchievement")
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    Call<DataIntegerBaseResponse> submitSalesTargetAchievement(@Body SubmitSalesTargetAchievementModel submitSalesTargetAchievementModel);

    /**
     * otp is a String here, while otpverification sends an Integer otp. An Integer drops leading
     * zeros, so 0042 would go as 42, while a String keeps them.
     */
    @POST("otpVerificationForLeoburnett")
    @FormUrlEncoded
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    Call<DataBooleanBaseResponse> verifyLeoburnettOtp(@Field("agentId") String agentId, @Field("contactNumber") String contactNumber, @Field("otp") String otp);

    /**
     * Only agentId is posted. ClientStatusAgentsBaseResponse is shared with t13agentclients.
     */
    @POST("t12geotagoutlets")
    @FormUrlEncoded
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    Call<ClientStatusAgentsBaseResponse> fetchGeotagOutlets(@Field("agentId") String agentId);

    /**
     * Uses the TP authkey header; the FFT endpoints below use the other value, and the server
     * checks the header per route.
     */
    @POST("OliveWorkPlan")
    @Headers({"authkey: TP_AUTH_KEY_PLACEHOLDER"})
    Call<GetWorkCompletionWorkOrderModel> submitWorkPlanCompletion(@Body SubmitWorkPlanCompletionModel requestInput);

    /**
     * The template-16 daily entry model is posted whole.
     */
    @POST("t16dailyentryreport")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    Call<DataIntegerBaseResponse> submitTemp16DailyEntryReport(@Body DailyEntryReportTemp16Model requestInput);

    /**
     * adminId is the only form field, under the TP value.
     */
    @POST("statesByAdmin")
    @Headers({"authkey: TP_AUTH_KEY_PLACEHOLDER"})
    @FormUrlEncoded
    Call<StatesByAdminIdBaseResponse> getStatesByAdmin(@Field("adminId") String adminId);

    /**
     * The whole list is serialized as a JSON array body; an empty list sends [].
     */
    @POST("outletStockDirectUpdate")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    Call<DataIntegerBaseResponse> updateOutletStockDirect(@Body List<OutletStockDirectUpdateModel> requestInput);

    /**
     * The client model is the body. The reply is a string wrapper.
     */
    @POST("t13newclient")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    Call<DataStringBaseResponse> addTemp13Client(@Body AddClientModel requestInput);

    /**
     * getNotificationsGroupByType("u1", 0, 20) requests notificationsGroupByType/u1/0/20. The
     * boxed path Integers must not be null.
     */
    @GET("notificationsGroupByType/{userId}/{readStatus}/{rcrdsLimit}")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    Call<NotificationsGroupByTypeBaseResponse> getNotificationsGroupByType(@Path("userId") String userId,
                                                                              @Path("readStatus") Integer readStatus, @Path("rcrdsLimit") Integer rcrdsLimit);

    /**
     * storeType is sent as a form field; the same route is also declared by
     * getRetailerStoresByType with a different response type.
     */
    @POST("newAgentStoresByType")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    @FormUrlEncoded
    Call<RetailerDistributorListBaseResponse> getAgentStoresByType(@Field("agentId") String agentId,
                                                                      @Field("storeType") Integer storeType);

    /**
     * The request reuses SubmitRetailerTargetAndAchievementsModel while the response is an order
     * summary, so any field change in that model affects both uses.
     */
    @POST("agentOrderViewByMonthYear")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    Call<OrderSummaryResponse> getAgentOrderViewByMonthYear(@Body SubmitRetailerTargetAndAchievementsModel requestInput);

    /**
     * The template-18 sale model is posted to t18salereport.
     */
    @POST("t18salereport")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    Call<DataIntegerBaseResponse> submitTemp18SaleReport(@Body SubmitSaleReportModelTemp18 requestInput);

    /**
     * reportDate is passed as a plain string, so its format is whatever the server route expects;
     * the client does no parsing.
     */
    @POST("downloadDynamicReportsByDate")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    @FormUrlEncoded
    Call<DynamicFormReportByIdBaseResponse> downloadDynamicReportsByDate(
            @Field("agentId") String agentId, @Field("reportType") Integer reportType, @Field("reportDate") String reportDate);

    /**
     * The marketing tracker model is posted whole, and the integer wrapper carries the result.
     */
    @POST("submitLiebherrMarketingTracker")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    Call<DataIntegerBaseResponse> submitLiebherrMarketingTracker(@Body SubmitMarketingTrackerReportModel requestInput);

    /**
     * AgentIdRequest is the body. The reply is OutletInfoByAgentIdResponse.
     */
    @POST("outletsInfoByAgent")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    Call<OutletInfoByAgentIdResponse> getOutletsInfoByAgent(@Body AgentIdRequest requestInput);

    /**
     * The request body reuses SubmitViewT23ReportModel for a ledger query.
     */
    @POST("viewLedgersByOwner")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    Call<GetLedgerBaseResponse> viewLedgersByOwner(@Body SubmitViewT23ReportModel requestInput);

    /**
     * Takes SubmitTourPlanCountSummaryModel under the TP value and parses
     * POCallSummaryBaseResponse.
     */
    @POST("poCallSummaryByDate")
    @Headers({"authkey: TP_AUTH_KEY_PLACEHOLDER"})
    Call<POCallSummaryBaseResponse> getPoCallSummaryByDate(@Body SubmitTourPlanCountSummaryModel requestInput);

    /**
     * The AgentRecoveryDeclaration overload of editAgentRecoveryReport.
     */
    @POST("EditAgentRecoveryReport")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    Call<DataIntegerBaseResponse> editAgentRecoveryReport(@Body AgentRecoveryDeclaration requestInput);

    /**
     * The manager day-tour model is the body.
     */
    @POST("viewAgentDayPlans")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    Call<ManagerAgentDayTourPlanBaseResponse> viewAgentDayPlans(@Body SubmitManagerAgentDayTourPlanModel requestInput);

    /**
     * Overloaded by arity with getAgentPunchInfo(parentId, qrCode) on agentPunchInfoByCode. This
     * one posts agentId to agentpunchinfo.
     */
    @POST("agentpunchinfo")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    @FormUrlEncoded
    Call<AgentPunchInfoBaseResponse> getAgentPunchInfo(@Field("agentId") String agentId);

    /**
     * Only agentId is posted. The reply is the template-18 warehouses type.
     */
    @POST("warehouses")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    @FormUrlEncoded
    Call<AgentWarehousesBaseResponse> getAgentWarehouses(@Field("agentId") String agentId);

    /**
     * The trailing slash is part of the relative path; Retrofit resolves it as given, so dropping
     * it changes the requested URL.
     */
    @POST("routes/")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    @FormUrlEncoded
    Call<AgentRoutesDefaultTempBaseResponse> getAgentRoutes2(@Field("agentId") String agentId);

    /**
     * The influencer model is the body. The reply is a string wrapper.
     */
    @POST("addSiteInfluencer")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    Call<DataStringBaseResponse> addSiteInfluencer(@Body AddSiteInfluencerModel requestInput);

    /**
     * Uses the TP header rather than the FFT one.
     */
    @POST("validateUserId")
    @Headers({"authkey: TP_AUTH_KEY_PLACEHOLDER"})
    @FormUrlEncoded
    Call<DataBooleanBaseResponse> validateUserId(@Field("userId") String userId);

    /**
     * Only agentId is posted. The msgRcvId and msgId values that updateNoticeBoardStatus takes are
     * its own int fields.
     */
    @POST("noticeboardmessages")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    @FormUrlEncoded
    Call<NoticeBoardListResponse> getNoticeBoardMessages(@Field("agentId") String agentId);

    /**
     * A third productsMultifilter method, parsing the imported retailer_module list type.
     */
    @POST("productsMultifilter")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    Call<RetailerProductsListBaseResponse> getProductsMultiFilter2(@Body SubmitQuotationProductMultiFilterModel requestInput);

    /**
     * Both values go into the URL path, so characters such as '/' are percent-encoded and a null
     * value is rejected.
     */
    @GET("sendOtpToPhoneNumber/{userId}/{phoneNumber}")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    Call<DataBooleanBaseResponse> sendOtpToPhoneNumber(@Path("userId") String userId, @Path("phoneNumber") String phoneNumber);

    /**
     * The path spelling must match the server route exactly; renaming it here points the call at a
     * different URL.
     */
    @POST("dyanmicReportNamesAndStores")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    @FormUrlEncoded
    Call<DynamicReportNamesAndStoresBaseResponse> getDynamicReportNamesAndStores(@Field("agentId") String agentId);

    /**
     * The attendance summary model is posted. The reply is SummaryAttendanceBaseResponse.
     */
    @POST("agent_attendance_summary")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    Call<SummaryAttendanceBaseResponse> submitAgentAttendanceSummary(@Body SubmitSummaryAttendanceModel requestInput);

    /**
     * Takes CompletedTasksReportModel and parses ViewTasksReportBaseResponse, the same type as
     * viewOwnerTasks.
     */
    @POST("viewAgentTasksByDateRange")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    Call<ViewTasksReportBaseResponse> viewAgentTasksByDateRange(@Body CompletedTasksReportModel requestInput);

    /**
     * Same route and model as the add_schedule_task overload of addScheduleTask. It differs only
     * in parsing AgentTaskScheduleInstantBaseRepose.
     */
    @POST("add_schedule_task")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    Call<AgentTaskScheduleInstantBaseRepose> addScheduleTask2(@Body SubmitAddNewTaskScheduleModel requestInput);

    /**
     * Shares its response type with getAgentScheduleTasksByStatusAndDateRange, so both screens
     * parse the same structure.
     */
    @POST("agentScheduleStaticTasksByStatus")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    Call<AgentScheduleTasksByDateBaseResponse> getAgentScheduleStaticTasksByStatus(@Body SubmitScheduleStaticTasksByStatusModel requestInput);

    /**
     * The completed tasks by status model is the body.
     */
    @POST("agentScheduleTasksByStatusAndDateRange")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    Call<AgentScheduleTasksByDateBaseResponse> getAgentScheduleTasksByStatusAndDateRange(@Body SubmitCompletedTasksByStatusModel requestInput);

    /**
     * userId is a path segment and must not be null.
     */
    @GET("departmentOutletTypes/{userId}")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    Call<RouteOutlteTypesBaseResponse> getDepartmentOutletTypes(@Path("userId") String userId);

    /**
     * The AMC agreement model is the body.
     */
    @POST("pendingPaymentServiceInvoicesAndAmcAgreements")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    Call<GetAMCAgreementAndInvoicePaymentBaseResponse> getPendingPaymentAmcAgreements(@Body SubmitAMCAgreementAndInvoiceModel requestInput);

    /**
     * Uses the TP header.
     */
    @POST("createCustomerRequest")
    @Headers({"authkey: TP_AUTH_KEY_PLACEHOLDER"})
    Call<CustomerRequestBaseResponse> createCustomerRequest(@Body SubmitCustomerRequestModel requestInput);

    /**
     * Shares its request model with getLiebherrStoreSalesTargets; only the route and the response
     * type differ.
     */
    @POST("getLiebherrStoreSalesAchievements")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    Call<LiebherrStoreSalesAchievementsBaseResponse> getLiebherrStoreSalesAchievements(@Body SubmitStoreSalesTargetsModel requestInput);

    /**
     * Only agentId is posted. The reply is the daily plan details type.
     */
    @POST("leoBurnettAgentDailyPlan")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    @FormUrlEncoded
    Call<ViewLeoburnettDailyPlanDetailsBaseResponse> getLeoBurnettAgentDailyPlan(@Field("agentId") String agentId);

    /**
     * The expense details model is posted whole, and the integer wrapper carries the result.
     */
    @POST("saveReimbursementExpenseDetailsInfo")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    Call<DataIntegerBaseResponse> saveReimbursementExpenseDetails(@Body SubmitReimbursementExpenseDataRequest requestInput);

    /**
     * Named transfer, but it is a form POST of agentId and storeId that parses
     * StockInToStoresBaseResponse.
     */
    @POST("stockTransferToStores")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    @FormUrlEncoded
    Call<StockInToStoresBaseResponse> transferStockToStores(@Field("agentId") String agentId,
                                                               @Field("storeId") String storeId);

    /**
     * Same RoutePlannerInputDataModel as agentRoutePlanCalculate, with a different response type.
     */
    @POST("t13agentroutecalculate")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    Call<RoutePlannerBaseResponse> calculateTemp13AgentRoute(@Body RoutePlannerInputDataModel requestInput);
    /**
     * Multipart with a file part plus mcId, agentId and isUpload text parts. A null RequestBody
     * part is skipped.
     */
    @Multipart
    @POST("saveImage")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    Call<SaveImageResponseModel> saveImage(@Part MultipartBody.Part file,
                                           @Part("mcId") RequestBody mcId,
                                           @Part("agentId") RequestBody agentId,
                                           @Part("isUpload") RequestBody isUpload);
    /**
     * The key is outletID with a capital ID, and imageType is a text part.
     */
    @Multipart
    @POST("image")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    Call<SaveImageResponseModel> uploadImage(@Part MultipartBody.Part  file,
                                                @Part("mcId") RequestBody mcId,
                                                @Part("outletID") RequestBody outletID,
                                                @Part("imageType") RequestBody imageType);

    /**
     * Only agentId is posted. The reply is RetailerBrandsListNewBaseResponse.
     */
    @POST("brandsDetails")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    @FormUrlEncoded
    Call<RetailerBrandsListNewBaseResponse> getBrandsDetails(@Field("agentId") String agentId);

    /**
     * Same fields as pettyCashAgentExpensePreInfo; type is boxed.
     */
    @POST("agentExpensePreInfo")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    @FormUrlEncoded
    Call<DesignationOfAgentExpensesBaseResponse> getAgentExpensePreInfo(
            @Field("agentId") String agentId, @Field("type") Integer type);

    /**
     * The UserIdModel body is sent under the TP value.
     */
    @POST("viewRewardPointGifts")
    @Headers({"authkey: TP_AUTH_KEY_PLACEHOLDER"})
    Call<GetRewardPointsAndGiftsBaseResponse> viewRewardPointGifts(@Body UserIdModel requestInput);
    /**
     * Primitive int fields cannot be null, so every call sends all three values; the boxed Integer
     * fields in other methods can be left out by passing null.
     */
    @POST("updatenoticeboardstatus")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    @FormUrlEncoded
    Call<DataIntegerBaseResponse> updateNoticeBoardStatus(@Field("agentId") String agentId,
                                                             @Field("msgRcvId") int msgRcvId, @Field("msgId") int msgId, @Field("read") int read);

    /**
     * The declared type is ArrayList rather than List, so callers must pass an ArrayList; the body
     * is still sent as a JSON array.
     */
    @POST("agentAvailabilityUpdate")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    Call<DataIntegerBaseResponse> updateAgentAvailability(@Body ArrayList<AgentAvailabilityUpdateRequestModel> requestInput);

    /**
     * The model carries what decides the distance order. The reply is the retailer.model pickup
     * type, named in full.
     */
    @POST("outForDeliveryOrdersByDistance")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    Call<com.selrerel.abt.retailer.model.PickUpDeliveryPurchaseOrdersBaseResponse> getOutForDeliveryOrdersByDistance(@Body SubmitPickupDeliveryPurchaseOrdersModel requestInput);

    /**
     * The SubmitAssetDetailsModel overload of addAssetDetails.
     */
    @POST("addAssetDetails")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    Call<DataIntegerBaseResponse> addAssetDetails(@Body SubmitAssetDetailsModel requestInput);

    /**
     * Multipart upload of a signature file plus userId as a text part; same layout as uploadImage.
     */
    @Multipart
    @POST("saveUserSignature")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    Call<SaveImageResponseModel> saveUserSignature(@Part MultipartBody.Part  file,
                                                @Part("userId") RequestBody userId);

    /**
     * An absolute URL overrides the Retrofit base URL, so this request goes to a different host
     * and port than every other method here. It is also the only method with no authkey header,
     * and it returns a bare JSON list rather than a wrapper response.
     */
    @GET("https://203.0.113.10:8272/api/GetPartsList")
    Call<List<GenusPartsListModel>> getPartsList();

    /**
     * The RM survey model is posted whole, and the integer wrapper carries the result.
     */
    @POST("submitRmSurveyReport")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    Call<DataIntegerBaseResponse> submitRmSurveyReport(@Body SubmitRMSurveyReportModel requestInput);

    /**
     * outletType is boxed, under the TP value.
     */
    @POST("outletFieldsBasedOnOutletType")
    @Headers({"authkey: TP_AUTH_KEY_PLACEHOLDER"})
    @FormUrlEncoded
    Call<OutletFieldsBasedOnOutletTypeBaseResponse> getOutletFieldsByOutletType(@Field("outletType") Integer outletType);
    /**
     * status is boxed; a null value drops it from the form.
     */
    @POST("getAgentDeliveredPurchaseOrders")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    @FormUrlEncoded
    Call<PurchaseOrdersBaseResponse> getAgentDeliveredPurchaseOrders(@Field("agentId") String agentId,
                                                                        @Field("status") Integer status);

    /**
     * Same as routes/, the trailing slash is kept as part of the path.
     */
    @POST("messages/")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    @FormUrlEncoded
    Call<GetMessagesBaseResponse> getMessages(@Field("mcId") String mcId);

    /**
     * Path spelling must match the server route exactly, like dyanmicReportNamesAndStores.
     */
    @POST("dyanmic_reportform")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    Call<InputDynamicForm2BaseResponse> submitDynamicReportForm(@Body SubmitDynamicFormScheduleDataModel requestInput);

    /**
     * taskId is a boxed Integer; passing null leaves the field out of the form body.
     */
    @POST("t21delete_task")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    @FormUrlEncoded
    Call<DataIntegerBaseResponse> deleteTask(@Field("agentId") String agentId,
                                                        @Field("taskId") Integer taskId);

    /**
     * Same endpoint and fields as getAgentStoresByType, but the body is parsed into the
     * retailer_module RetailerDistributorListBaseResponse, which is named in full because the
     * retailer.model class of the same simple name is imported.
     */
    @POST("newAgentStoresByType")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    @FormUrlEncoded
    Call<com.selrerel.abt.retailer_module.model.RetailerDistributorListBaseResponse> getRetailerStoresByType(@Field("agentId") String agentId,
                                                                              @Field("storeType") Integer storeType);

    /**
     * Same request model as getLiebherrStoreSalesAchievements.
     */
    @POST("getLiebherrStoreSalesTarget")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    Call<LiebherrStoreSalesTargetsBaseResponse> getLiebherrStoreSalesTargets(@Body SubmitStoreSalesTargetsModel requestInput);

    /**
     * fromDate and toDate are sent as raw strings, so the range bounds and format are checked only
     * by the server.
     */
    @POST("viewagentleaves")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    @FormUrlEncoded
    Call<AgentLeavesBaseResponse> viewAgentLeaves(@Field("agentId") String agentId,
                                                     @Field("fromDate") String fromDate, @Field("toDate") String toDate);

    /**
     * The client status model is posted to t13clientstatusupdate.
     */
    @POST("t13clientstatusupdate")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    Call<UpdateClientStatusBaseResponse> updateTemp13ClientStatus(@Body UpdateClientStatusModel requestInput);

    /**
     * Same model as saveServiceQuotationReportCopy, posted to
     * submitServiceQuotationAndInvoiceReport.
     */
    @POST("submitServiceQuotationAndInvoiceReport")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    Call<DataIntegerBaseResponse> submitServiceQuotationReport2(@Body SubmitQuotationReportNewModel requestInput);

    /**
     * Uses the TP header; the body is AddPartModel though the route adds products.
     */
    @POST("addProducts")
    @Headers({"authkey: TP_AUTH_KEY_PLACEHOLDER"})
    Call<DataIntegerBaseResponse> addProducts(@Body AddPartModel requestInput);

    /**
     * A null expenseDetailsId leaves that field out of the form body.
     */
    @POST("getReimbursementExpenseDetailsInfo")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    @FormUrlEncoded
    Call<ReferBackAgentReimbursementExpenseDetailsInfoBaseResponse> getReimbursementExpenseDetails(
            @Field("agentId") String agentId, @Field("expenseDetailsId") Integer expenseDetailsId);

    /**
     * Only managerId is posted. The reply is the default-template outlets type.
     */
    @POST("managerAgentsOutlets")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    @FormUrlEncoded
    Call<AgentOutletsDefaultTempBaseResponse> getManagerAgentOutlets(@Field("managerId") String managerId);

    // The requests of the schedule_tasks view models' repositories (paths named after the calls).
    @POST("nearBySites")
    Call<NearByOutletsBaseResponse> getNearBySites(@Body SubmitNearByStoreModel model);

    @POST("meetingOutcomeReport")
    Call<DataIntegerBaseResponse> submitMeetingOutcomeReport(@Body SubmitMeetingOutcomeReportModel model);

    /**
     * The user and from-date model selects the route campaigns.
     */
    @POST("routeCampaignsByUserId")
    Call<GetRouteCampaignsByUserIdBaseResponse> getRouteCampaignsByUserId(@Body SubmitUserIdFromDateModel model);

    /**
     * GET with mcId in the path. The same path name is used by the POST that adds a ledger entry.
     */
    @GET("galaxyAgentTakenProductsLedger/{mcId}")
    Call<GetGalaxyAgentTakenProductsLedgerBaseResponse> getGalaxyAgentTakenProductsLedger(@Path("mcId") String mcId);

    /**
     * A POST to the same path the GET reads; the HTTP method distinguishes the two calls.
     */
    @POST("galaxyAgentTakenProductsLedger")
    Call<DataIntegerBaseResponse> addGalaxyAgentTakenProductsLedger(@Body GalaxyAgentTakenProductsLedgerModel model);

    /**
     * Parses the same ProductDetailsSurveyBaseResponse as getproductsdetails, but takes a
     * UserIdModel body.
     */
    @POST("productDetailsSurvey")
    Call<ProductDetailsSurveyBaseResponse> getProductDetailsSurvey(@Body UserIdModel model);

    /**
     * AgentIdModel is the body. The count returns in the integer wrapper.
     */
    @POST("agentScanCount")
    Call<DataIntegerBaseResponse> getAgentScanCount(@Body AgentIdModel model);

    /**
     * The warehouse inventory model selects the stock to receive.
     */
    @POST("agentWarehouseStockReceive")
    Call<AgentWarehouseInventoryStockDetailsBaseResponse> getAgentWarehouseStockReceiveData(@Body SubmitAdminWarHouseInventoryModel model);

    /**
     * The transfer model is posted whole, and the integer wrapper carries the result.
     */
    @POST("stockTransferToAgentWareHouse")
    Call<DataIntegerBaseResponse> submitStockTransferToAgentWareHouse(@Body SubmitStockTransferToAgentWareHouseModel model);

    /**
     * The type, distance and status filters travel in the body model.
     */
    @POST("agentOutletsByTypeDistanceStatus")
    Call<AgentOutletsByOutletTypeWithDistanceBaseResponse> getAgentOutletsByTypeDistanceStatus(@Body SubmitAgentOutletsByTypeDistanceStatusModel model);

    /**
     * outletId fills the path segment.
     */
    @GET("agrevOutletStatusDetails/{outletId}")
    Call<GetAgrevOutletStatusDetailsBaseResponse> getAgrevOutletStatusDetails(@Path("outletId") String outletId);

    /**
     * The terminal status report model is posted with no header declared.
     */
    @POST("agrevTerminalStatusReport")
    Call<DataIntegerBaseResponse> submitAgrevTerminalStatusReport(@Body SubmitAgrevTerminalStatusReportModel model);

    /**
     * The welcome kit model is posted whole, and the integer wrapper carries the result.
     */
    @POST("agrevWelcomeKit")
    Call<DataIntegerBaseResponse> submitAgrevWelcomeKit(@Body SubmitAgrevWelcomeKitModel model);

    /**
     * The DBA status model is posted whole.
     */
    @POST("agrevDbaStatus")
    Call<DataIntegerBaseResponse> submitAgrevDbaStatus(@Body SubmitAgrevDBAStatusReportModel model);

    /**
     * The work and achievement model is posted whole.
     */
    @POST("agrevWorkAndAchievement")
    Call<DataIntegerBaseResponse> submitAgrevWorkAndAchievement(@Body SubmitAgrevWorkAndAchievementModel model);

    /**
     * The branding model is posted whole.
     */
    @POST("agrevBranding")
    Call<DataIntegerBaseResponse> submitAgrevBranding(@Body SubmitAgrevBrandingModel model);

    /**
     * The DC insurance model is posted whole.
     */
    @POST("agrevDCInsurance")
    Call<DataIntegerBaseResponse> submitAgrevDCInsurance(@Body SubmitAgrevDCInsuranceModel model);

    /**
     * adminId fills the path. The reply is CallTypeDataResponse.
     */
    @GET("callTypes/{adminId}")
    Call<CallTypeDataResponse> getCallTypes(@Path("adminId") String adminId);

    /**
     * Parses GetPJPDashboardBaseResponse. SubmitIssueReportModel is also the body of issueReports.
     */
    @POST("issueReport")
    Call<GetPJPDashboardBaseResponse> submitIssueReport(@Body SubmitIssueReportModel model);

    /**
     * Same model as agentDayTourPlanApproval, with no header declared.
     */
    @POST("updateAgentDayTourPlan")
    Call<DataIntegerBaseResponse> updateAgentDayTourPlan(@Body UpdateManagerAgentDayTourPlanModel model);

    /**
     * The reply type is also returned by outletNamesWithTypes.
     */
    @POST("agentOutletsByStoreTypesAndRoute")
    Call<AgentRouteOutletsWithTypeBaseResponse> getAgentOutletsByStoreTypesAndRoute(@Body RequestAgentOutletsByStoreTypesAndRoute model);

    /**
     * Both types are named in full, under the FFT header value.
     */
    @POST("oneAssistAgentPerformance")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    Call<com.selrerel.abt.beans.OneAssistAgentPerformanceBaseResponse> submitPerformance(@Body com.selrerel.abt.beans.OneAssistAgentPerformanceSubmitModel model);

    /**
     * The request and response types are named in full; the reply is OutletAssetsAndTasksModel.
     */
    @POST("outletAssetTask")
    Call<com.selrerel.abt.schedule_tasks.model.OutletAssetsAndTasksModel> saveOutletAssetTask(@Body com.selrerel.abt.schedule_tasks.model.OutletAssetTaskModel model);

    /**
     * The plural outletShippingAddresses path is a different route from outletShippingAddress.
     */
    @GET("outletShippingAddresses/{outletId}")
    Call<com.selrerel.abt.beans.OutletShippingAddressBaseResponse> getOutletShippingAddresses(@Path("outletId") String outletId);

    /**
     * page and size are query parameters, and a null in either is dropped. ("u1", 0, 20) gives
     * serviceCasesOutlets/u1?page=0&size=20.
     */
    @GET("serviceCasesOutlets/{userId}")
    Call<com.selrerel.abt.schedule_tasks.model.TaskScheduleOutletsBasedOnClientTypeBaseResponse> getServiceCasesPage(@Path("userId") String userId, @Query("page") Integer page, @Query("size") Integer size);

    /**
     * latitude and longitude are primitive doubles, so both query parameters are always sent.
     */
    @GET("agentsByLocation/{userId}")
    Call<com.selrerel.abt.fragments.model.AssetOwnerDetailsBaseResponse> getAgentsByLocation(@Path("userId") String userId, @Query("latitude") double latitude, @Query("longitude") double longitude);

    /**
     * AgentIdModel is the body, and the checklist reports return as one type.
     */
    @POST("agentCheckListReports")
    Call<com.selrerel.abt.schedule_tasks.model.CheckListReportModelBaseResponse> getAgentCheckListReports(@Body com.selrerel.abt.schedule_tasks.model.AgentIdModel model);

    /**
     * taskId is a primitive int, so it can never be null in the path.
     */
    @GET("agentTaskCount/{agentId}/{taskId}")
    Call<com.selrerel.abt.dynamic_form.model.DynamicFormReportByIdBaseResponse> getAgentTaskCount(@Path("agentId") String agentId, @Path("taskId") int taskId);

    /**
     * agentsByUserRole differs from agentsByUserAndRole, though both take UserIdAndRoleModel.
     */
    @POST("agentsByUserRole")
    Call<com.selrerel.abt.client_outlet.model.GetAgentsBaseResponse> getAgentsByUserRole(@Body com.selrerel.abt.client_outlet.model.UserIdAndRoleModel model);

    /**
     * ServiceCaseActivityRequestModel is shared with serviceCases.
     */
    @POST("serviceActivities")
    Call<com.selrerel.abt.schedule_tasks.model.ServiceActivityResponseModel> getServiceActivities(@Body com.selrerel.abt.schedule_tasks.model.ServiceCaseActivityRequestModel model);

    /**
     * Same request model as serviceActivities, with a different response type.
     */
    @POST("serviceCases")
    Call<com.selrerel.abt.schedule_tasks.model.ServiceCaseResponseModel> getServiceCases(@Body com.selrerel.abt.schedule_tasks.model.ServiceCaseActivityRequestModel model);

    /**
     * A DELETE with an int path id and no body.
     */
    @DELETE("serviceActivity/{serviceActivityId}")
    Call<com.selrerel.abt.schedule_tasks.model.OutletVisitReportModelBaseResponse> deleteServiceActivity(@Path("serviceActivityId") int serviceActivityId);

    /**
     * A DELETE with an int path id; the reply type is named in full.
     */
    @DELETE("serviceCase/{serviceCaseId}")
    Call<com.selrerel.abt.schedule_tasks.model.MeetingOutComeReportModelBaseResponse> deleteServiceCase(@Path("serviceCaseId") int serviceCaseId);

    /**
     * parentId fills the path segment.
     */
    @GET("taskScheduleSettings/{parentId}")
    Call<com.selrerel.abt.schedule_tasks.model.TaskScheduleSettingsBaseResponse> getTaskScheduleSettings(@Path("parentId") String parentId);

    /**
     * serviceActivityId is a primitive int segment.
     */
    @GET("serviceActivityReports/{serviceActivityId}")
    Call<com.selrerel.abt.schedule_tasks.model.ServiceActivityReportResponseModel> getServiceActivityReports(@Path("serviceActivityId") int serviceActivityId);

    /**
     * tasksPickList differs from TaskSchedulePickLists in path and request model.
     */
    @POST("tasksPickList")
    Call<com.selrerel.abt.schedule_tasks.model.TasksPickListBaseResponse> getTasksPickList(@Body com.selrerel.abt.schedule_tasks.model.TaskPickListRequestModel model);

    /**
     * The add model is posted whole, and the integer wrapper carries the result.
     */
    @POST("addServiceActivity")
    Call<com.selrerel.abt.beans.DataIntegerBaseResponse> addServiceActivity(@Body com.selrerel.abt.schedule_tasks.model.AddServiceActivityModel model);

    /**
     * The service case model is posted whole, and the integer wrapper carries the result.
     */
    @POST("addServiceCase")
    Call<com.selrerel.abt.beans.DataIntegerBaseResponse> addServiceCase(@Body com.selrerel.abt.schedule_tasks.model.AddServiceCaseModel model);

    /**
     * The update model is posted whole, and the integer wrapper carries the result.
     */
    @POST("updateServiceActivity")
    Call<com.selrerel.abt.beans.DataIntegerBaseResponse> updateServiceActivity(@Body com.selrerel.abt.schedule_tasks.model.UpdateServiceActivityModel model);
    /**
     * This method carries the PRIMARY header value, while its neighbours declare none.
     */
    @POST("outletVisitedTypeCount")
    @Headers("authkey: PRIMARY_AUTH_KEY")
    Call<com.selrerel.abt.retailer.model.OutletVisitedTypeCountBaseResponse> getOutletVisitedTypeCount(@Body com.selrerel.abt.retailer.model.SubmitOutletTypeVisitedModel model);
    /**
     * The classification model is the body.
     */
    @POST("outletClassificationInfo")
    Call<com.selrerel.abt.client_outlet.model.GetOutletClassificationInfoResponse> getOutletClassificationInfo(@Body com.selrerel.abt.client_outlet.model.SubmitOutletClassificationModel model);

    /**
     * UserIdModel is the body, as for the other insight routes that follow.
     */
    @POST("customerInsights")
    Call<com.selrerel.abt.client_outlet.model.GetCustomerInsightsModelBaseResponse> getCustomerInsights(@Body com.selrerel.abt.schedule_tasks.model.UserIdModel model);

    /**
     * Same request and response types as customerInsights; only the path differs.
     */
    @POST("customerInsightsSecond")
    Call<com.selrerel.abt.client_outlet.model.GetCustomerInsightsModelBaseResponse> getCustomerInsightsSecond(@Body com.selrerel.abt.schedule_tasks.model.UserIdModel model);

    /**
     * Takes a UserIdModel body and parses GetLeadInsightsModelBaseResponse.
     */
    @POST("leadInsights")
    Call<com.selrerel.abt.client_outlet.model.GetLeadInsightsModelBaseResponse> getLeadInsights(@Body com.selrerel.abt.schedule_tasks.model.UserIdModel model);

    /**
     * Same types as leadInsights, on another path.
     */
    @POST("leadInsightsFirst")
    Call<com.selrerel.abt.client_outlet.model.GetLeadInsightsModelBaseResponse> getLeadInsightsFirst(@Body com.selrerel.abt.schedule_tasks.model.UserIdModel model);

    /**
     * Same types again, on the third lead insight path.
     */
    @POST("leadInsightsSecond")
    Call<com.selrerel.abt.client_outlet.model.GetLeadInsightsModelBaseResponse> getLeadInsightsSecond(@Body com.selrerel.abt.schedule_tasks.model.UserIdModel model);

    /**
     * Takes a UserIdModel body and parses the opportunity insights type.
     */
    @POST("opportunityInsights")
    Call<com.selrerel.abt.client_outlet.model.GetOpportunityInsightsBaseResponse> getOpportunityInsights(@Body com.selrerel.abt.schedule_tasks.model.UserIdModel model);

    /**
     * Takes UserLeadModel instead of UserIdModel.
     */
    @POST("opportunityInsightsForLead")
    Call<com.selrerel.abt.client_outlet.model.GetOpportunityInsightsBaseResponse> getOpportunityInsightsForLead(@Body com.selrerel.abt.schedule_tasks.model.UserLeadModel model);

    /**
     * The regions model is the body.
     */
    @POST("dynamicRegions")
    Call<com.selrerel.abt.beans.DynamicRegionsBaseResponse> getDynamicRegions(@Body com.selrerel.abt.beans.SubmitDynamicRegionsModel model);

    /**
     * The client model is the body. The reply is a string wrapper.
     */
    @POST("addClientShyam")
    Call<com.selrerel.abt.beans.DataStringBaseResponse> addClientShyam(@Body com.selrerel.abt.client_outlet.model.AddClientShyamModel model);

    /**
     * Same model as the add route. The reply is an integer wrapper.
     */
    @POST("updateClientShyam")
    Call<com.selrerel.abt.beans.DataIntegerBaseResponse> updateClientShyam(@Body com.selrerel.abt.client_outlet.model.AddClientShyamModel model);

    /**
     * The singular outletShippingAddress path, with the same response type as the plural one.
     */
    @GET("outletShippingAddress/{outletId}")
    Call<com.selrerel.abt.beans.OutletShippingAddressBaseResponse> getOutletShippingAddress(@Path("outletId") String outletId);

    /**
     * Takes no arguments, so the route alone selects the data.
     */
    @GET("distributionChannelsForShyam")
    Call<com.selrerel.abt.client_outlet.model.GetDistributionChannelForShyamBaseResponse> getDistributionChannelsForShyam();

    /**
     * The view-client model is shared with agentOrganizationForShyam and shyamOutletInfoByUser.
     */
    @POST("agentDivisionMappingsForShyam")
    Call<com.selrerel.abt.client_outlet.model.AgentDivisionMappingsForShyamBaseResponse> getAgentDivisionMappingsForShyam(@Body com.selrerel.abt.client_outlet.model.SubmitViewClientForShyamModel model);

    /**
     * Same request model as agentDivisionMappingsForShyam.
     */
    @POST("agentOrganizationForShyam")
    Call<com.selrerel.abt.client_outlet.model.GetAgentOrganizationForShyamBaseResponse> getAgentOrganizationForShyam(@Body com.selrerel.abt.client_outlet.model.SubmitViewClientForShyamModel model);

    /**
     * type is an Integer path segment; a null throws before sending.
     */
    @GET("clientStatusUpdateReasons/{adminId}/{type}")
    Call<com.selrerel.abt.beans.ViewClientStatusUpdateReasonsByAdminResponse> getClientStatusUpdateReasons(@Path("adminId") String adminId, @Path("type") Integer type);

    /**
     * The lead note model is posted whole, and the integer wrapper carries the result.
     */
    @POST("addLeadNote")
    Call<com.selrerel.abt.beans.DataIntegerBaseResponse> addLeadNote(@Body com.selrerel.abt.client_outlet.model.SubmitAddLeadNotesModel model);

    /**
     * leadId fills the path.
     */
    @GET("leadNotes/{leadId}")
    Call<com.selrerel.abt.client_outlet.model.GetLeadNotesBaseResponse> getLeadNotes(@Path("leadId") String leadId);

    /**
     * The status and type request model is the body.
     */
    @POST("adminClientStatusByStatusAndType")
    Call<com.selrerel.abt.beans.AdminClientStatusBaseResponse> getAdminClientStatusByStatusAndType(@Body com.selrerel.abt.beans.AdminClientSatusByStatusAndTypeRequest model);

    /**
     * A POST form of the same route name that the GET reads with a userId path.
     */
    @POST("shyamOutletInfoByUser")
    Call<com.selrerel.abt.client_outlet.model.GetShyamOutletInfoByUserBaseResponse> getShyamOutletInfoByUser(@Body com.selrerel.abt.client_outlet.model.SubmitViewClientForShyamModel model);

    /**
     * The GET with userId in the path. It parses the same type as the POST.
     */
    @GET("shyamOutletInfoByUser/{userId}")
    Call<com.selrerel.abt.client_outlet.model.GetShyamOutletInfoByUserBaseResponse> getShyamOutletInfoByUserId(@Path("userId") String userId);

    /**
     * The plural path takes a user list model.
     */
    @POST("shyamOutletInfoByUsers")
    Call<com.selrerel.abt.client_outlet.model.GetShyamOutletInfoByUserBaseResponse> getShyamOutletInfoByUsers(@Body com.selrerel.abt.client_outlet.model.SubmitViewClientsByUserModel model);

    /**
     * outletId fills the path.
     */
    @GET("shyamOutletInfoDetails/{outletId}")
    Call<com.selrerel.abt.client_outlet.model.GetShyamOutletInfoDetailsBaseResponse> getShyamOutletInfoDetails(@Path("outletId") String outletId);

    /**
     * Parses the same outlet fields type as dynamicOutletInfo.
     */
    @POST("outletFieldsBasedOnSearch")
    Call<com.selrerel.abt.client_outlet.model.OutletFieldsBasedOnOutletTypeAndOutletInformationBaseResponse> getOutletFieldsBasedOnSearch(@Body com.selrerel.abt.client_outlet.model.OutletFieldsBasedOnSearchRequest model);

    /**
     * userId fills the path.
     */
    @GET("outletOtherFieldDetails/{userId}")
    Call<com.selrerel.abt.beans.OutletOtherFieldDetailsBaseResponse> getOutletOtherFieldDetails(@Path("userId") String userId);

    /**
     * The response type is shared with agentOutletsByStoreTypesAndRoute.
     */
    @POST("outletNamesWithTypes")
    Call<com.selrerel.abt.retailer.model.AgentRouteOutletsWithTypeBaseResponse> getOutletNamesWithTypes(@Body com.selrerel.abt.retailer.model.GetOutletNamesWithTypesRequest model);

    /**
     * subRegionId fills the path.
     */
    @GET("influencerOutlets/{subRegionId}")
    Call<com.selrerel.abt.client_outlet.model.GetInfluencerOutletsBaseResponse> getInfluencerOutlets(@Path("subRegionId") String subRegionId);

    /**
     * managerId fills the path.
     */
    @GET("influencerTypes/{managerId}")
    Call<com.selrerel.abt.client_outlet.model.GetInfluencerTypesBaseResponse> getInfluencerTypes(@Path("managerId") String managerId);

    /**
     * Same response type as influencerOutletMapping.
     */
    @GET("influencersByOutlet/{outletId}")
    Call<com.selrerel.abt.client_outlet.model.InfluencerOutletMappingBaseResponse> getInfluencersByOutlet(@Path("outletId") String outletId);

    /**
     * Same response type as influencersByOutlet.
     */
    @GET("influencerOutletMapping/{outletId}")
    Call<com.selrerel.abt.client_outlet.model.InfluencerOutletMappingBaseResponse> getInfluencerOutletMapping(@Path("outletId") String outletId);

    /**
     * Same model as agentsByUserRole.
     */
    @POST("agentsByUserAndRole")
    Call<com.selrerel.abt.client_outlet.model.GetAgentsBaseResponse> getAgentsByUserAndRole(@Body com.selrerel.abt.client_outlet.model.UserIdAndRoleModel model);

    /**
     * The influencer-and-outlet model is posted whole.
     */
    @POST("saveInfluencerAndOutlet")
    Call<com.selrerel.abt.beans.DataIntegerBaseResponse> saveInfluencerAndOutlet(@Body com.selrerel.abt.client_outlet.model.SaveInfluencerAndOutletModel model);

    /**
     * The reverse save model is posted whole.
     */
    @POST("saveOutletAndInfluencer")
    Call<com.selrerel.abt.beans.DataIntegerBaseResponse> saveOutletAndInfluencer(@Body com.selrerel.abt.client_outlet.model.SaveOutletAndInfluencerModel model);

    /**
     * The body is a nested class of the client model.
     */
    @POST("saveClientBankDetails")
    Call<com.selrerel.abt.beans.DataIntegerBaseResponse> saveClientBankDetails(@Body com.selrerel.abt.client_outlet.model.AddClientShyamModel.ClientBankDetailsModel model);

    /**
     * Same nested model as saveClientBankDetails.
     */
    @POST("updateClientBankDetails")
    Call<com.selrerel.abt.beans.DataIntegerBaseResponse> updateClientBankDetails(@Body com.selrerel.abt.client_outlet.model.AddClientShyamModel.ClientBankDetailsModel model);

    /**
     * Takes the nested BillingAddres class.
     */
    @POST("saveClientBillingAddress")
    Call<com.selrerel.abt.beans.DataIntegerBaseResponse> saveClientBillingAddress(@Body com.selrerel.abt.client_outlet.model.AddClientShyamModel.BillingAddres model);

    /**
     * Same nested class as the save route.
     */
    @POST("updateClientBillingAddress")
    Call<com.selrerel.abt.beans.DataIntegerBaseResponse> updateClientBillingAddress(@Body com.selrerel.abt.client_outlet.model.AddClientShyamModel.BillingAddres model);

    /**
     * Takes the nested ContactRequestModel.
     */
    @POST("saveClientContact")
    Call<com.selrerel.abt.beans.DataIntegerBaseResponse> saveClientContact(@Body com.selrerel.abt.client_outlet.model.AddClientShyamModel.ContactRequestModel model);

    /**
     * Same nested class as saveClientContact.
     */
    @POST("updateClientContact")
    Call<com.selrerel.abt.beans.DataIntegerBaseResponse> updateClientContact(@Body com.selrerel.abt.client_outlet.model.AddClientShyamModel.ContactRequestModel model);

    /**
     * Takes the nested ShippingAddress class.
     */
    @POST("saveClientShippingAddress")
    Call<com.selrerel.abt.beans.DataIntegerBaseResponse> saveClientShippingAddress(@Body com.selrerel.abt.client_outlet.model.AddClientShyamModel.ShippingAddress model);

    /**
     * Same nested class as the save route.
     */
    @POST("updateClientShippingAddress")
    Call<com.selrerel.abt.beans.DataIntegerBaseResponse> updateClientShippingAddress(@Body com.selrerel.abt.client_outlet.model.AddClientShyamModel.ShippingAddress model);

    /**
     * The whole client model is the body.
     */
    @POST("saveDynamicClient")
    Call<com.selrerel.abt.beans.DataIntegerBaseResponse> saveDynamicClient(@Body com.selrerel.abt.client_outlet.model.AddClientShyamModel model);

    /**
     * Takes the nested agreement documents class.
     */
    @POST("saveClientAgreementDocuments")
    Call<com.selrerel.abt.beans.DataIntegerBaseResponse> saveClientAgreementDocuments(@Body com.selrerel.abt.client_outlet.model.AddClientShyamModel.ClientAgreementDocumentsModel model);
    /**
     * email is the only form field, and no header is declared.
     */
    @FormUrlEncoded
    @POST("sendEmail")
    Call<DataIntegerBaseResponse> sendEmail(@Field("email") String email);
    /** The agent's ledger transactions between two days (the deposit cash screen). */
    @POST("viewLedgersByOwner")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    Call<com.selrerel.abt.retailer.model.GetLedgerTransactionsBaseResponse> getLedgerTransactions(@Body SubmitViewT23ReportModel model);

    /** A ledger transaction sent back with its new status (the deposit cash screen approves a deposit). */
    @POST("ledgerTransactionStatus")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    Call<DataIntegerBaseResponse> submitDeposit(@Body com.selrerel.abt.retailer.model.GetLedgerTransactionsBaseResponse.Data data);

    /** A purchase order of the products a distributor dispatches directly to a retailer. */
    @POST("purchaseOrder")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    Call<DataIntegerBaseResponse> submitPurchaseOrderByProducts(@Body com.selrerel.abt.retailer.model.SubmitPurchaseOrderByProductsModel model);

    /** The agents and direct managers an issue can be reassigned to. */
    @GET("agentsAndDirectManagers/{agentId}")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    Call<com.selrerel.abt.retailer.model.GetAgentsAndDirectManagersBaseResponse> getAgentsAndDirectManagers(@Path("agentId") String agentId);

    /** The issues reported between two days, of the status asked for. */
    @POST("issueReports")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    Call<com.selrerel.abt.retailer.model.IssueReportBaseResponse> getIssueReports(@Body SubmitIssueReportModel model);

    /** An issue's status set (closed). */
    @POST("issueReportStatus")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    Call<DataIntegerBaseResponse> updateIssueReportStatus(@Body com.selrerel.abt.retailer.model.UpdateIssueReportStatusModel model);

    /** An issue reassigned to another approver. */
    @POST("issueReportApprover")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    Call<DataIntegerBaseResponse> updateIssueReport(@Body com.selrerel.abt.retailer.model.UpdateIssueReportModel model);

    /** The products an agent may recommend (the multiplex visit report). */
    @POST("productsMultifilter")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    Call<com.selrerel.abt.retailer.model.RetailerProductsListBaseResponse> getRetailerProducts(@Body SubmitQuotationProductMultiFilterModel model);

    /** A multiplex visit report: the activity, farmer and soil samples, crops, products and photos. */
    @POST("multiplexReport")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    Call<DataIntegerBaseResponse> saveMultiplexReport(@Body com.selrerel.abt.retailer.model.SaveMultiplexReportModel model);
    /**
     * The overload taking parentId and qrCode as form fields. getUserPunchInfoByQrCode sends
     * similar ids in a GET path.
     */
    @POST("agentPunchInfoByCode")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    @FormUrlEncoded
    Call<AgentPunchInfoBaseResponse> getAgentPunchInfo(@Field("parentId") String parentId, @Field("qrCode") String qrCode);

    /**
     * FromDateAndToDateModel is shared with outletSummaryByAgent.
     */
    @POST("purchaseOrderSummary")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    Call<com.selrerel.abt.performance.model.PurchaseOrderSummaryBaseResponse> getPurchaseOrderSummary(@Body com.selrerel.abt.performance.model.FromDateAndToDateModel model);

    /**
     * Same request model as purchaseOrderSummary.
     */
    @POST("outletSummaryByAgent")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    Call<com.selrerel.abt.performance.model.PurchaseOrderOutletSummaryByAgentBaseResponse> getOutletSummaryByAgent(@Body com.selrerel.abt.performance.model.FromDateAndToDateModel model);

    /**
     * The visit count model is the body.
     */
    @POST("agentOutletVisitCount")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    Call<com.selrerel.abt.beans.AgentOutletVisitCountBaseResponse> submitOutletVisitCount(@Body com.selrerel.abt.beans.SubmitAgentOutletVisitCountModel model);

    /**
     * userId fills the path.
     */
    @GET("getAssetDetailsByUserId/{userId}")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    Call<com.selrerel.abt.beans.GetAssetDetailsByUserIdBaseResponse> getAssetsByUserId(@Path("userId") String userId);

    /**
     * adminId and vehicleType are string form fields.
     */
    @POST("getVehicleExpenseUserRates")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    @FormUrlEncoded
    Call<com.selrerel.abt.beans.GetVehicleExpenseUserRatesBaseResponse> getVehicleExpenseUserRates(@Field("adminId") String adminId, @Field("vehicleType") String vehicleType);

    /**
     * userId fills the path.
     */
    @GET("getVehicleInfoByUserId/{userId}")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    Call<com.selrerel.abt.beans.GetVehicleInfoByUserIdModel> getVehicleInfoByUserId(@Path("userId") String userId);

    /**
     * locationTimeline is also declared by getUserTimeline with another response type.
     */
    @POST("locationTimeline")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    Call<com.selrerel.abt.leave_request.model.LocationtimelineBaseResponse> getLocationTimeline(@Body com.selrerel.abt.manager.model.LocationTimelineModel model);
    /**
     * The pickup request model is the body, with no header declared.
     */
    @POST("pickupTaskList")
    Call<com.selrerel.abt.dms.model.PickupTaskListResponse> getPickupTaskList(@Body com.selrerel.abt.dms.model.PickupTaskListRequest model);

    /**
     * The slot request model selects one pickup route.
     */
    @POST("pickupTaskBySlotNo")
    Call<com.selrerel.abt.dms.model.PickupRouteList> getPickupTaskBySlotNo(@Body com.selrerel.abt.dms.model.PickupTaskBySlotNoRequest model);

    /**
     * Parses OrdersAndTaskListResponse, shared with the next two routes.
     */
    @POST("orderPickTaskList")
    Call<com.selrerel.abt.dms.model.OrdersAndTaskListResponse> getOrderPickTaskList(@Body com.selrerel.abt.dms.model.OrderPickTaskListRequest model);

    /**
     * Same response type, selected by order.
     */
    @POST("orderPickTaskListByOrder")
    Call<com.selrerel.abt.dms.model.OrdersAndTaskListResponse> getOrderPickTaskListByOrder(@Body com.selrerel.abt.dms.model.OrderPickTaskListByOrderRequest model);

    /**
     * Same response type, for the driver.
     */
    @POST("ordersAndTaskListDriver")
    Call<com.selrerel.abt.dms.model.OrdersAndTaskListResponse> getOrdersAndTaskListDriver(@Body com.selrerel.abt.dms.model.OrdersAndTaskListDriverRequest model);

    /**
     * A list body of update requests.
     */
    @POST("updateOrderPickerTasks")
    Call<DataIntegerBaseResponse> updateOrderPickerTasks(@Body List<com.selrerel.abt.dms.model.OrderPickerTaskUpdateRequest> model);

    /**
     * A single update request.
     */
    @POST("updateOrderPickTask")
    Call<DataIntegerBaseResponse> updateOrderPickTask(@Body com.selrerel.abt.dms.model.OrderPickTaskUpdateRequest model);

    /**
     * Request and response are named in full.
     */
    @POST("outletTypeSurveyReports")
    Call<com.selrerel.abt.dynamic_form.model.OutletTypeSurveyReportsBaseResponseModel> getOutletTypeSurveyReports(@Body com.selrerel.abt.client_outlet.model.OutletTypeSurveyReportsRequest model);

    /**
     * adminId is the only form field.
     */
    @FormUrlEncoded
    @POST("inventoryCheckSetting")
    Call<com.selrerel.abt.retailer.model.GetInventoryCheckSettingReportBaseResponse> getInventoryCheckSetting(@Field("adminId") String adminId);

    /**
     * Same route as saveExpiryCheckReport, with the old model.
     */
    @POST("saveExpiryCheckReport")
    Call<DataIntegerBaseResponse> submitExpiryCheckReport(@Body com.selrerel.abt.survey_reports.model.SubmitSurveyExpiryCheckOldReportModel model);

    /**
     * The outlet id model is the body.
     */
    @POST("expiryCheckReportByOutletId")
    Call<com.selrerel.abt.survey_reports.model.ExpiryCheckReportByOutletIdBaseResponse> submitExpiryCheckByOutletId(@Body com.selrerel.abt.survey_reports.model.SubmitExpiryCheckByOutletIdModel model);

    /**
     * The OTP request model is the body.
     */
    @POST("wcRequestOtp")
    Call<com.selrerel.abt.beans.WCRequestOTPResponse> requestWcOtp(@Body com.selrerel.abt.beans.WCRequestOTPRequest model);

    /**
     * The OTP submit model is the body.
     */
    @POST("wcSubmitOtp")
    Call<com.selrerel.abt.beans.WCSubmitOTPResponse> submitWcOtp(@Body com.selrerel.abt.beans.WCSubmitOTPRequest model);

    /**
     * The customer model is the body.
     */
    @POST("wcSaveServiceCustomer")
    Call<com.selrerel.abt.beans.WCServiceCustomerResponse> saveWcServiceCustomer(@Body com.selrerel.abt.beans.WCServiceCustomerRequest model);

    /**
     * adminId is the only form field.
     */
    @FormUrlEncoded
    @POST("wcCategoriesByAdmin")
    Call<com.selrerel.abt.beans.WCCategoriesByAdminResponse> getCategoriesByAdmin(@Field("adminId") String adminId);

    /**
     * categoryId and unitType are boxed; each is dropped when null.
     */
    @FormUrlEncoded
    @POST("wcBrandsByCategory")
    Call<com.selrerel.abt.beans.WCBrandsByCategoryResponse> getBrandsByCategory(@Field("adminId") String adminId, @Field("categoryId") Integer categoryId, @Field("unitType") Integer unitType);

    /**
     * The product filter model is the body.
     */
    @POST("wcModelsByBrand")
    Call<com.selrerel.abt.beans.WCModelsByBrandsResponse> getModelsByBrand(@Body com.selrerel.abt.beans.WCProductFilterRequest model);

    /**
     * The EAN search model is the body.
     */
    @POST("wcEanSearchDetails")
    Call<com.selrerel.abt.beans.WCEANSearchDetailsResponse> searchEanDetails(@Body com.selrerel.abt.beans.WCEANSearchDetailsRequest model);

    /**
     * The complaint model is the body.
     */
    @POST("wcCreateServiceTicket")
    Call<com.selrerel.abt.beans.WCServiceTicketResponse> createServiceTicket(@Body com.selrerel.abt.beans.WCCreateServiceComplaintRequest model);

    /**
     * userId fills the path.
     */
    @GET("OpportunityReasons/{userId}")
    Call<com.selrerel.abt.client_outlet.model.OpportunityReasonsBaseResponse> getOpportunityReasons(@Path("userId") String userId);

    /**
     * longitude and latitude are primitive doubles, so both are always sent. Declared order does
     * not affect the form keys.
     */
    @POST("updateOutletCoordinates")
    @FormUrlEncoded
    Call<AssetOwnerDetailsBaseResponse> updateOutletCoordinates(@Field("coordinateId") String coordinateId, @Field("longitude") double longitude, @Field("latitude") double latitude);

    /**
     * A form POST to updateOpportunityStage. OpportunityStage takes a model body instead.
     */
    @POST("updateOpportunityStage")
    @FormUrlEncoded
    Call<com.selrerel.abt.schedule_tasks.model.OpportunitiesByIdNewBaseResponse> updateOpportunityByStage(@Field("stage") String stage, @Field("opportunityId") String opportunityId);

    /**
     * The search request model is the body.
     */
    @POST("OpportunityFieldsBasedOnSearch")
    Call<com.selrerel.abt.client_outlet.model.OpportunityFieldsBasedOnSearchResponse> getOpportunityFieldsBasedOnSearch(@Body com.selrerel.abt.client_outlet.model.OpportunityFieldsBasedOnSearchRequest model);

    /**
     * outletId and contactId are form fields.
     */
    @POST("updateOutletContact")
    @FormUrlEncoded
    Call<DataStringBaseResponse> updateOutletContact(@Field("outletId") String outletId, @Field("contactId") String contactId);

    /**
     * OpportunityStage differs from updateOpportunityStage, taking a model body and returning an
     * integer.
     */
    @POST("OpportunityStage")
    Call<DataIntegerBaseResponse> updateOpportunityStage(@Body com.selrerel.abt.schedule_tasks.model.UpdateOpportunityStageModel model);

    // The orders of an agent between two days grouped by product (the Kotlin retailer orders
    // screen's grouped view); no other file names its path.
    @POST("getUserRequestedPurchaseOrderDetails")
    Call<com.selrerel.abt.retailer.model.UserRequestedPurchaseOrderDetailsResponse> getUserRequestedPurchaseOrderDetails(@Body SubmitRetailerOrderModel model);

    // The orders placed for one outlet (the Kotlin retailer orders screen's past orders); no other
    // file names its path.
    @POST("outletPurchaseOrders")
    @FormUrlEncoded
    Call<PurchaseOrdersBaseResponse> getOutletPurchaseOrders(@Field("outletId") String outletId);
    // The service complaint screens (dj.ServiceComplaintsRepository).
    @POST("wcServiceComplaints")
    Call<ej.ServiceComplaintsResponse> getWcServiceComplaints(@Body ej.ComplaintRequest request);

    /**
     * The path is wcServiceComplaintsByRange.
     */
    @POST("wcServiceComplaintsByRange")
    Call<ej.ServiceComplaintsResponse> getWcServiceComplaintsByChange(@Body ej.ChangeRequest request);

    /**
     * A model body posted to wcTeamIdsByCategory.
     */
    @POST("wcTeamIdsByCategory")
    Call<ej.NameResponse> getWcTeamIdsByCategory(@Body ej.FeedbackRequest request);

    /**
     * userId fills the path.
     */
    @GET("wcUserById/{userId}")
    Call<ej.SubRoleResponse> getWcUserById(@Path("userId") String userId);

    /**
     * A model body posted with no header declared.
     */
    @POST("wcAgentsByAdminCategory")
    Call<ej.RoleResponse> getWcAgentsByAdminCategory(@Body ej.AdminCategoryRequest request);

    /**
     * A model body posted to wcAgentsByRole.
     */
    @POST("wcAgentsByRole")
    Call<ej.TicketResponse> getWcAgentsByRole(@Body ej.AcknowledgementRequest request);

    /**
     * A model body posted to the complaint status update route.
     */
    @POST("wcUpdateComplaintStatus")
    Call<ej.SubmitResponse> updateWcComplaintStatus(@Body ej.ComplaintUpdateRequest request);

    /**
     * A model body posted to the ticket status update route.
     */
    @POST("wcUpdateTicketStatus")
    Call<ej.SubmitResponse> updateWcTicketStatus(@Body ej.DefectUpdateRequest request);

    /**
     * A model body posted to the complaint tickets route.
     */
    @POST("wcSubmitComplaintTickets")
    Call<ej.SubmitResponse> submitWcComplaintTickets(@Body ej.ServiceComplaintRequest request);

    /**
     * The body is a nested class.
     */
    @POST("wcComplaintStatuses")
    Call<ej.SubmitResponse> getWcComplaintStatuses(@Body ej.ServiceComplaintsResponse.ServiceComplaintData complaint);

    /**
     * A model body posted to wcEstimatePdf.
     */
    @POST("wcEstimatePdf")
    Call<ej.StatusResponse> generateWcEstimatePdf(@Body ej.DefectUpdateRequest2 request);

    /**
     * The id is a primitive int path segment.
     */
    @GET("wcServiceComplaintById/{serviceComplaintId}")
    Call<ej.StatusResponse> getWcServiceComplaintById(@Path("serviceComplaintId") int serviceComplaintId);

    /**
     * A model body posted to wcComplaintOtp.
     */
    @POST("wcComplaintOtp")
    Call<ej.SubmitResponse> generateWcComplaintOtp(@Body ej.OtpRequest request);

    /**
     * Both segments are Strings; a null in either throws.
     */
    @GET("wcAdminCategoryAgents/{adminId}/{category}")
    Call<ej.DefectCatalogResponse> getWcAdminCategoryAgents(@Path("adminId") String adminId, @Path("category") String category);
    /**
     * Only agentId is posted.
     */
    @POST("nextVisitOybirList")
    @FormUrlEncoded
    Call<com.selrerel.abt.fragments.model.NextVisitOYBIRBaseResponse> getNextVisitOybirList(@Field("agentId") String agentId);

    /**
     * Only agentId is posted.
     */
    @POST("nextVisitTownHallList")
    @FormUrlEncoded
    Call<com.selrerel.abt.fragments.model.NextVisitTownHallBaseResponse> getNextVisitTownHallList(@Field("agentId") String agentId);

    /**
     * Only agentId is posted.
     */
    @POST("lgaList")
    @FormUrlEncoded
    Call<com.selrerel.abt.fragments.model.LGAResponse> getLgaList(@Field("agentId") String agentId);

    /**
     * lgaId is a primitive int, so it is always sent.
     */
    @POST("lgaDistrictList")
    @FormUrlEncoded
    Call<com.selrerel.abt.fragments.model.LGADistrictResponse> getLgaDistrictList(@Field("agentId") String agentId, @Field("lgaId") int lgaId);

    /**
     * Same fields and response type as lgaDistrictList.
     */
    @POST("lgaDistricts")
    @FormUrlEncoded
    Call<com.selrerel.abt.fragments.model.LGADistrictResponse> getLgaDistricts(@Field("agentId") String agentId, @Field("lgaId") int lgaId);

    /**
     * The report model is the body.
     */
    @POST("submitOybirReport")
    Call<DataIntegerBaseResponse> submitOybirReport(@Body com.selrerel.abt.fragments.model.SubmitOybirReportModel model);

    /** Answered with the server's message as a JSON string. */
    @POST("submitTownHallReport")
    Call<String> submitTownHallReport(@Body com.selrerel.abt.fragments.model.SubmitTownHallReportModel model);

    /**
     * The file part plus three text parts. A null text part is skipped.
     */
    @Multipart
    @POST("uploadTownHallReportImage")
    Call<SaveImageResponseModel> uploadTownHallReportImage(@Part MultipartBody.Part file, @Part("agentId") RequestBody agentId,
                                                           @Part("folder") RequestBody folder, @Part("why") RequestBody why);
    /**
     * The same outlets/ route as getAgentOutlets, with the punch response type.
     */
    @FormUrlEncoded
    @POST("outlets/")
    Call<com.selrerel.abt.beans.AgentOutletsForPunchBaseResponse> getAgentOutletsForPunch(@Field("mcId") String agentID);

    /**
     * The declaration model is the body.
     */
    @POST("SubmitDeclarationReport")
    Call<DataIntegerBaseResponse> submitDeclarationReport(@Body com.selrerel.abt.beans.SubmitAgrevDeclarationReportModel model);

    /**
     * The request model selects the declaration reports.
     */
    @POST("GetDeclarationReports")
    Call<com.selrerel.abt.beans.GetDeclarationReportsBaseResponse> getDeclarationReports(@Body com.selrerel.abt.beans.SubmitAgrevGetDeclarationReportsModel model);
    /**
     * Same model as updateViewExpenseInfoByUser.
     */
    @POST("viewExpenseInfoByUser")
    Call<ReimbursementExpenseAgentViewBaseResponse> createExpenseInfo(@Body com.selrerel.abt.expenses.model.SubmitViewExpenseInfoByUserModel model);

    /**
     * Same model and response type as viewExpenseInfoByUser.
     */
    @POST("updateViewExpenseInfoByUser")
    Call<ReimbursementExpenseAgentViewBaseResponse> updateExpenseInfo(@Body com.selrerel.abt.expenses.model.SubmitViewExpenseInfoByUserModel model);

    /**
     * The route is promoterSummary, with no header declared.
     */
    @POST("promoterSummary")
    Call<if_.SummaryResponse> getPromoterSummary(@Body if_.SummaryRequest model);

    /**
     * UserIdModel is the body.
     */
    @POST("expenseInsightsDashboard")
    Call<com.selrerel.abt.expenses.model.GetExpenseInsightsDashboardBaseResponse> getExpenseInsightsDashboard(@Body com.selrerel.abt.schedule_tasks.model.UserIdModel model);

    /**
     * The update model is the body.
     */
    @POST("updateReimbursementExpenseNew")
    Call<DataIntegerBaseResponse> updateReimbursementExpenseNew(@Body com.selrerel.abt.expenses.model.UpdateReimbursementExpenseNewModel model);

    /**
     * The status model is the body.
     */
    @POST("updateReimbursementExpenseStatus")
    Call<DataIntegerBaseResponse> updateReimbursementExpenseStatus(@Body com.selrerel.abt.expenses.model.UpdateReimbursementExpenseStatusModel model);

    /**
     * The designation request model is the body.
     */
    @POST("designationOfAgentExpenses")
    Call<ReimbursementExpenseAgentViewBaseResponse> designateAgentExpenses(@Body com.selrerel.abt.expenses.model.DesignationOfAgentExpensesBaseRequest model);
    /**
     * Same route as getLocationTimeline, with another response type.
     */
    @POST("locationTimeline")
    Call<com.selrerel.abt.manager.model.LocationUsertimelineBaseResponse> getUserTimeline(@Body com.selrerel.abt.manager.model.LocationTimelineModel model);

    /**
     * The tracker model is the body.
     */
    @POST("locationTracking")
    Call<com.selrerel.abt.manager.model.LocationTrackingBaseResponse> getLocationTracking(@Body com.selrerel.abt.manager.model.LocationTimelineTrackerModel model);

    /**
     * The real-time request model is the body.
     */
    @POST("realTimeLocationTracking")
    Call<com.selrerel.abt.manager.model.RealTimeLocationTrackingBaseResponse> getRealTimeLocation(@Body com.selrerel.abt.manager.model.ViewRealTimeLocationTrackingDetailsRequest request);

    /**
     * adminId is the only form field.
     */
    @FormUrlEncoded
    @POST("userLevels")
    Call<com.selrerel.abt.fragments.model.UserLevelsBaseResponse> getUserLevels(@Field("adminId") String adminId);

    /**
     * userId is the only form field.
     */
    @FormUrlEncoded
    @POST("userMappings")
    Call<com.selrerel.abt.fragments.model.UserMappingsResponse> getUserMappings(@Field("userId") String userId);

    /**
     * agentId is posted and parsed as CityListResponse.
     */
    @FormUrlEncoded
    @POST("designationExpenseDetails")
    Call<com.selrerel.abt.beans.CityListResponse> getDesignationExpenseDetails(@Field("agentId") String agentId);

    /**
     * expType is a primitive int and is always sent. The Integer ids are each dropped when null.
     */
    @FormUrlEncoded
    @POST("cityChain")
    Call<com.selrerel.abt.expenses.model.CityChainResponse> getCityChain(@Field("agentId") String agentId,
            @Field("expType") int expType, @Field("hqName") String hqName, @Field("fromCityId") Integer fromCityId,
            @Field("toCityId") Integer toCityId, @Field("hqId") Integer hqId);

    /**
     * The single file part is the whole body. A null part leaves the multipart body with no parts,
     * which OkHttp rejects.
     */
    @Multipart
    @POST("uploadBillImage")
    Call<com.selrerel.abt.beans.DataStringBaseResponse> uploadBillImage(@Part MultipartBody.Part file);

    // the reports, visits and geo tags kept offline, sent from the upload screens (RetailerTasksUploadFragment,
    // TasksUploadFragment)
    @POST("postOfflinePurchaseOrderReport")
    Call<DataIntegerBaseResponse> postOfflinePurchaseOrderReport(@Body com.selrerel.abt.retailer.model.SaveOfflinePurchaseOrderReportModel model);

    /**
     * The exceptions model is the body.
     */
    @POST("postAppException")
    Call<DataIntegerBaseResponse> postAppException(@Body com.selrerel.abt.retailer.model.SumbitOfflineReportsAppExceptionsModel model);

    /**
     * A list body of expiry reports.
     */
    @POST("postExpiryCheckReports")
    Call<DataIntegerBaseResponse> postExpiryCheckReports(@Body List<SubmitSurveyExpiryCheckReportModel> reports);

    /**
     * A list body of planogram reports.
     */
    @POST("postPlanogramReports")
    Call<DataIntegerBaseResponse> postPlanogramReports(@Body List<SubmitSurveyPlanogramReportModel> reports);

    /**
     * A list body of prospective reports.
     */
    @POST("postProspectiveReports")
    Call<DataIntegerBaseResponse> postProspectiveReports(@Body List<SubmitProspectiveAndRetailerReportModel> reports);

    /**
     * A list body of stock availability reports.
     */
    @POST("postStockAvailabilityReports")
    Call<DataIntegerBaseResponse> postStockAvailabilityReports(@Body List<SubmitSurveyStockAvailabilityReportModel> reports);

    /**
     * Same model as outletgeotag, on another path.
     */
    @POST("postOutletGeoTag")
    Call<DataIntegerBaseResponse> postOutletGeoTag(@Body SubmitOutletGeoTagModel model);

    /**
     * The task status model is the body.
     */
    @POST("submitTaskStatus")
    Call<DataIntegerBaseResponse> submitTaskStatus(@Body UpdateTaskStatusModel model);

    /**
     * The dynamic report model is the body.
     */
    @POST("submitDynamicReport")
    Call<com.selrerel.abt.dynamic_form.model.DynamicFormBaseResponse> submitDynamicReport(@Body com.selrerel.abt.dynamic_form.model.SubmitDynamicReportMainModel model);

    /**
     * The offline model is the body.
     */
    @POST("submitPjpOffline")
    Call<DataIntegerBaseResponse> submitPjpOffline(@Body com.selrerel.abt.schedule_tasks.model.SubmitShyamPJPOfflineModel model);
    /** The opportunity OpportunityShyamFragment edits, sent whole (AddOpportunityModel with its id). */
    @POST("updateOpportunity")
    Call<DataIntegerBaseResponse> updateOpportunity(@Body AddOpportunityModel model);
    // The FMCG dashboards (FMCGDashboardViewModel through repository.DashboardRepository); the body is a
    // models.SummaryRequest or SummaryRequest2.
    @POST("fmcgTeamDetails")
    Call<models.TeamResponse> fmcgTeamDetails(@Body Object request);

    /**
     * An Object body, so the compiler does not check the request shape; what is sent depends on
     * the object passed and the converter.
     */
    @POST("fmcgTeamCounts")
    Call<models.CountResponse> fmcgTeamCounts(@Body Object request);

    /**
     * An Object body, as with the other dashboard routes.
     */
    @POST("fmcgSalesSummary")
    Call<models.SalesResponse> fmcgSalesSummary(@Body Object request);

    /**
     * An Object body.
     */
    @POST("fmcgTeamStats")
    Call<models.StatsResponse> fmcgTeamStats(@Body Object request);

    /**
     * An Object body.
     */
    @POST("fmcgExecutives")
    Call<models.ExecutiveResponse> fmcgExecutives(@Body Object request);

    /**
     * Same response type as fmcgExecutives.
     */
    @POST("fmcgTargetSummary")
    Call<models.ExecutiveResponse> fmcgTargetSummary(@Body Object request);

    /**
     * An Object body.
     */
    @POST("fmcgDriverOrders")
    Call<models.OrdersResponse> fmcgDriverOrders(@Body Object request);

    /**
     * An Object body.
     */
    @POST("fmcgOrderPickOrders")
    Call<models.SlotResponse> fmcgOrderPickOrders(@Body Object request);

    /**
     * An Object body.
     */
    @POST("fmcgPickTask")
    Call<models.SummaryResponse> fmcgPickTask(@Body Object request);

    /**
     * An Object body.
     */
    @POST("fmcgDealers")
    Call<models.DealerResponse> fmcgDealers(@Body Object request);

    /**
     * An Object body.
     */
    @POST("fmcgStoreData")
    Call<models.BankDetailsAdapter> fmcgStoreData(@Body Object request);

    /**
     * An Object body.
     */
    @POST("fmcgCategoryData")
    Call<models.TargetResponse> fmcgCategoryData(@Body Object request);

    /**
     * An Object body.
     */
    @POST("fmcgProductData")
    Call<models.MonthToDateResponse> fmcgProductData(@Body Object request);

    /**
     * An Object body.
     */
    @POST("fmcgChannelData")
    Call<models.SummaryResponse> fmcgChannelData(@Body Object request);

    /**
     * An Object body.
     */
    @POST("fmcgMonthlyData")
    Call<models.DailySalesResponse> fmcgMonthlyData(@Body Object request);

    /**
     * An Object body.
     */
    @POST("fmcgSummary")
    Call<models.CategoryResponse> fmcgSummary(@Body Object request);

    // The ticket details screen's assign dialog (TicketDetailsFragment).
    @POST("wcAssignComplaint")
    Call<ej.SubmitResponse> assignWcComplaint(@Body ej.AssignTicketRequest request);
}
