package app.api;
import com.selrerel.abt.beans.AgentFirstSaleDeclaration;
import com.selrerel.abt.beans.AgentRecovertReportResponse;
import com.selrerel.abt.beans.DataBooleanBaseResponse;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.beans.DataStringBaseResponse;
import com.selrerel.abt.beans.DefaultTempSubmitReportModel;
import com.selrerel.abt.beans.RouteOutlteTypesBaseResponse;
import com.selrerel.abt.client_outlet.model.GetOpportunityStagesBaseResponse;
import com.selrerel.abt.client_outlet.model.TerritoryAndRouteBaseResponse;
import com.selrerel.abt.dynamic_form.model.DynamicFormReportsByDateBaseResponse;
import com.selrerel.abt.dynamic_form.model.InputDynamicForm2BaseResponse;
import com.selrerel.abt.expenses.model.AdvanceTourTripExpenseModel;
import com.selrerel.abt.expenses.model.GetAgentDraftExpenseBaseResponse;
import com.selrerel.abt.expenses.model.ReimbursementExpenseAgentViewBaseResponse;
import com.selrerel.abt.fragments.influencer.model.DataDateRequest;
import com.selrerel.abt.fragments.influencer.model.ViewPointsResponse;
import com.selrerel.abt.fragments.model.LiebherrStoreDetailsBaseResponse;
import com.selrerel.abt.fragments.model.SubmitAgentSampleReportModel;
import com.selrerel.abt.fragments.model.SubmitMarketingFormReportModel;
import com.selrerel.abt.fragments.model.SubmitSalesTargetAchievementModel;
import com.selrerel.abt.fragments.olive_constructions.model.SubmitSiteWorkOrderModel;
import com.selrerel.abt.fragments.template_12.model.DistributorNamesBaseResponse;
import com.selrerel.abt.fragments.template_12.model.DistributorOrdersBasedOnIDBaseResponse;
import com.selrerel.abt.fragments.template_12.model.OtherReportTemp12Model;
import com.selrerel.abt.fragments.template_12.model.TopSaleBaseResponse;
import com.selrerel.abt.fragments.template_12.model.TopSaleModel;
import com.selrerel.abt.fragments.template_13.model.AgentTasksBeanResponse;
import com.selrerel.abt.fragments.template_13.model.ClientNamesListBaseResponse;
import com.selrerel.abt.fragments.template_13.model.ClientStatusAgentsBaseResponse;
import com.selrerel.abt.fragments.template_13.model.ExistingClientDeepiningReportModel;
import com.selrerel.abt.fragments.template_13.model.NewClientCreditClarificationReportModel;
import com.selrerel.abt.fragments.template_13.model.NewClientReportBaseResponse;
import com.selrerel.abt.fragments.template_13.model.UpdateClientStatusBaseResponse;
import com.selrerel.abt.fragments.template_16.model.StoreStockTemp16BaseResponse;
import com.selrerel.abt.fragments.template_18.model.SubmitPurchaseOrderReportModelTemp18;
import com.selrerel.abt.fragments.template_23.model.RouteOutletsBaseResponseTemp23;
import com.selrerel.abt.fragments.template_25.model.AgentMappedCustomersTemp25BaseResponse;
import com.selrerel.abt.inventory.model.BarCodeInventoryBaseResponse;
import com.selrerel.abt.leoburnett.model.SubmitLeoburnettOnBoardingDetailsModel;
import com.selrerel.abt.manager.model.AllEmployeeSummaryBaseResponse;
import com.selrerel.abt.manager.model.RequestPortalByStatusManagerBaseResponse;
import com.selrerel.abt.manager.model.SubmitEmployeeSummaryModel;
import com.selrerel.abt.manager.model.SubmitManagerDynamicReportViewByDateRangeModel;
import com.selrerel.abt.parts_inventory.model.GenusAcceptPartsUpdateStatusResponseModel;
import com.selrerel.abt.parts_inventory.model.GenusAddedPCBReplacedActionTakenModel;
import com.selrerel.abt.parts_inventory.model.WarrantyFromDOPBaseResponse;
import com.selrerel.abt.retailer.model.AgentOutletsByStoreTypeSubTypeAndRouteBaseResponse;
import com.selrerel.abt.retailer.model.GetRetailerScheduleTasksBaseResponse;
import com.selrerel.abt.retailer.model.SubmitAgentOutletsByStoreTypeSubTypeAndRouteModel;
import com.selrerel.abt.retailer.model.SubmitRetailerPurchaseOrder;
import com.selrerel.abt.retailer.model.SubmitRetailerScheduleTasksModel;
import com.selrerel.abt.schedule_tasks.model.GetFeedbackQuestionsBaseResponse;
import com.selrerel.abt.schedule_tasks.model.SubmitAddScheduleTaskPlannerModel;
import com.selrerel.abt.schedule_tasks.model.SubmitComplaintStatusModel;
import com.selrerel.abt.schedule_tasks.model.SubmitDynamicFormAutoFillScheduleDataModel;
import com.selrerel.abt.schedule_tasks.model.SubmitMandatoryReportModel;
import com.selrerel.abt.schedule_tasks.model.SubmitTasksByOutletsFilterModel;
import com.selrerel.abt.schedule_tasks.model.TasksByOutletBasedFilterBaseResponse;
import com.selrerel.abt.schedule_tasks.model.TasksDynamicReportsInfoBaseResponse;
import com.selrerel.abt.schedule_tasks.model.TasksDynamicReportsInfoInputModel;
import com.selrerel.abt.schedule_tasks.model.UpdateAssetModel;
import com.selrerel.abt.superadmin.model.CitiesBasedOnStateIdBaseResponse;
import com.selrerel.abt.survey_reports.model.StoreSpaceSurveyReportDetailsBaseResponse;
import com.selrerel.abt.survey_reports.model.SubmitSurveyExpiryCheckReportModel;
import com.selrerel.abt.survey_reports.model.SubmitSurveyPlanogramReportModel;
import com.selrerel.abt.survey_reports.model.SubmitSurveyShelfShareReportModel;
import java.util.List;

import client.ApiCall;

import http.Body;
import http.Field;
import http.FormUrlEncoded;
import http.GET;
import http.Headers;
import http.POST;
import http.Path;
import http.Query;

/**
 * Declares the HTTP endpoints for fetching and submitting report, task and
 * outlet data, from the replaced PCB lookup through to geotag outlets.
 */
public interface ApiService {


    @GET("http://203.0.113.10:8272/api/FetchReplacePCBInfo?")
    ApiCall<List<GenusAddedPCBReplacedActionTakenModel>> fetchReplacedPcbInfo(@Query("TicketNo") String ticketNo);

    @POST("t13agenttasks")
    @FormUrlEncoded
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    ApiCall<AgentTasksBeanResponse> fetchAgentTasks(@Field("agentId") String agentId);

    @GET("customerRequestsByOwnerId/{ownerId}")
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    ApiCall<RequestPortalByStatusManagerBaseResponse> fetchCustomerRequestsByOwner(@Path("ownerId") String ownerId);

    @POST("t13agentclients_by_status")
    @FormUrlEncoded
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    ApiCall<ClientNamesListBaseResponse> fetchClientNamesByStatus(@Field("agentId") String agentId, @Field("status") Integer status);

    @POST("report12")
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    ApiCall<UpdateClientStatusBaseResponse> submitOtherReportTemp12(@Body OtherReportTemp12Model otherReportTemp12Model);

    @POST("t16storestock")
    @FormUrlEncoded
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    ApiCall<StoreStockTemp16BaseResponse> fetchStoreStockTemp16(@Field("agentId") String agentId);

    @POST("purchaseOrderDelivered")
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    ApiCall<DataStringBaseResponse> submitOutForDeliveryPurchaseOrder(@Body com.selrerel.abt.retailer_module.model.SubmitOutForDeliveryPurchaseOrderModel submitOutForDeliveryPurchaseOrderModel);

    @POST("http://203.0.113.10:8272/api/FSEMaterialAcceptance")
    ApiCall<List<GenusAcceptPartsUpdateStatusResponseModel>> fetchMaterialAcceptance(@Body String ticketNo);

    @POST("ConmatReport")
    @Headers({"authkey: YOUR_TP_AUTH_KEY"})
    ApiCall<DataIntegerBaseResponse> submitConmatReport(@Body SubmitMandatoryReportModel submitMandatoryReportModel);

    @POST("t23_routeoutlets")
    @FormUrlEncoded
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    ApiCall<RouteOutletsBaseResponseTemp23> fetchRouteOutlets(@Field("agentId") String agentId, @Field("routeId") Integer routeId);

    @POST("OliveWorkPlanReport")
    @Headers({"authkey: YOUR_TP_AUTH_KEY"})
    ApiCall<DataIntegerBaseResponse> submitOliveWorkPlanReport(@Body SubmitSiteWorkOrderModel submitSiteWorkOrderModel);

    @POST("agentOutletsByStoreTypeSubTypeAndRoute")
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    ApiCall<AgentOutletsByStoreTypeSubTypeAndRouteBaseResponse> fetchAgentOutletsByStoreType(@Body SubmitAgentOutletsByStoreTypeSubTypeAndRouteModel submitAgentOutletsByStoreTypeSubTypeAndRouteModel);

    @POST("agent_mapped_outlets")
    @FormUrlEncoded
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    ApiCall<AgentMappedCustomersTemp25BaseResponse> fetchAgentMappedOutlets(@Field("agentId") String agentId);

    @POST("barCodeDetailsForOutlet")
    @FormUrlEncoded
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    ApiCall<BarCodeInventoryBaseResponse> fetchBarCodeDetails(@Field("outletId") String outletId, @Field("barCode") String barCode);

    @POST("http://203.0.113.10:8272/api/CloseCall")
    @FormUrlEncoded
    ApiCall<List<GenusAcceptPartsUpdateStatusResponseModel>> submitCloseCall(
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


    @POST("submitMarketingSiteReport")
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    ApiCall<DataIntegerBaseResponse> submitMarketingSiteReport(@Body SubmitMarketingFormReportModel submitMarketingFormReportModel);

    @POST("UserRewardPointsHistory")
    @Headers({"authkey: YOUR_TP_AUTH_KEY"})
    ApiCall<ViewPointsResponse> fetchUserRewardPointsHistory(@Body DataDateRequest request);

    @GET("OpportunityTypes/{userId}")
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    ApiCall<GetOpportunityStagesBaseResponse> fetchOpportunityStages(@Path("userId") String userId);

    @POST("agentOutletsByType")
    @FormUrlEncoded
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    ApiCall<DistributorNamesBaseResponse> fetchAgentOutletsByType(@Field("agentId") String agentId, @Field("outletType") Integer outletType);


    @POST("newclientcreditclarificationreport")
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    ApiCall<NewClientReportBaseResponse> submitNewClientCreditClarificationReport(@Body NewClientCreditClarificationReportModel newClientCreditClarificationReportModel);

    @POST("savePurchaseOrderCopy")
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    ApiCall<DataIntegerBaseResponse> savePurchaseOrderCopy(@Body SubmitRetailerPurchaseOrder submitRetailerPurchaseOrder);

    @POST("UpdateAssetInTask")
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    ApiCall<DataIntegerBaseResponse> updateAssetInTask(@Body UpdateAssetModel updateAssetModel);

    @POST("t12DistributorOrdersToDispatch")
    @FormUrlEncoded
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    ApiCall<DistributorOrdersBasedOnIDBaseResponse> fetchDistributorOrdersToDispatch(@Field("agentId") String agentId, @Field("distributorId") String distributorId);

    @POST("t23_report")
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    ApiCall<DataIntegerBaseResponse> submitTemp23Report(@Body DefaultTempSubmitReportModel defaultTempSubmitReportModel);

    @POST("t12outlet_top_sale")
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    ApiCall<TopSaleBaseResponse> fetchOutletTopSale(@Body TopSaleModel topSaleModel);

    @POST("getstorespacedetails")
    @FormUrlEncoded
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    ApiCall<StoreSpaceSurveyReportDetailsBaseResponse> fetchStoreSpaceDetails(@Field("storeId") String storeId);

    @POST("purchaseOrder")
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    ApiCall<DataIntegerBaseResponse> submitPurchaseOrder2(@Body com.selrerel.abt.retailer_module.model.SubmitRetailerPurchaseOrder submitRetailerPurchaseOrder);

    @POST("savePlanogramReport")
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    ApiCall<DataIntegerBaseResponse> savePlanogramReport(@Body SubmitSurveyPlanogramReportModel submitSurveyPlanogramReportModel);

    @POST("advanceRequest")
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    ApiCall<DataIntegerBaseResponse> submitAdvanceRequest(@Body AdvanceTourTripExpenseModel advanceTourTripExpenseModel);

    @POST("agentsDynamicReportsByDateRange")
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    ApiCall<DynamicFormReportsByDateBaseResponse> fetchAgentsDynamicReportsByDateRange(@Body SubmitManagerDynamicReportViewByDateRangeModel submitManagerDynamicReportViewByDateRangeModel);

    @GET("AgentRecoveryReport/{userId}")
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    ApiCall<AgentRecovertReportResponse> fetchAgentRecoveryReport(@Path("userId") String userId);

    @GET("FeedbackForm/{clientId}")
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    ApiCall<GetFeedbackQuestionsBaseResponse> fetchFeedbackQuestions(@Path("clientId") String userId);

    @POST("getDashboardDetails")
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    ApiCall<AllEmployeeSummaryBaseResponse> fetchDashboardDetails(@Body SubmitEmployeeSummaryModel submitEmployeeSummaryModel);

    @POST("http://203.0.113.10:8272/api/WarrentyFromDOI")
    @FormUrlEncoded
    ApiCall<List<WarrantyFromDOPBaseResponse>> fetchWarrantyFromDop(
            @Field("CallDate") String callDate,
            @Field("DOP") String dop,
            @Field("ModelID") Integer modelId,
            @Field("UnitSerialNo") String unitSerialNo
    );

    @POST("liebherrStoreDetailsByStoreId")
    @FormUrlEncoded
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    ApiCall<LiebherrStoreDetailsBaseResponse> fetchLiebherrStoreDetails(@Field("rsoId") String rsoId, @Field("storeId") String storeId);

    @POST("pendingOrderPayment")
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    ApiCall<com.selrerel.abt.retailer.model.PendingRetailOrderPaymentBaseResponse> submitPendingOrderPayment2(@Body com.selrerel.abt.retailer.model.SubmitPendingRetailerOrderPaymentModel submitPendingRetailerOrderPaymentModel);

    @POST("getTaskInfoForEditDynamicReport")
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    ApiCall<TasksDynamicReportsInfoBaseResponse> fetchTaskInfoForEditDynamicReport(@Body TasksDynamicReportsInfoInputModel tasksDynamicReportsInfoInputModel);

    @POST("AgentDeclarationAndCompletionReport")
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    ApiCall<DataIntegerBaseResponse> submitAgentDeclarationAndCompletionReport(@Body AgentFirstSaleDeclaration agentFirstSaleDeclaration);


    @POST("citiesByStateId")
    @FormUrlEncoded
    @Headers({"authkey: YOUR_TP_AUTH_KEY"})
    ApiCall<CitiesBasedOnStateIdBaseResponse> fetchCitiesByStateId(@Field("stateId") Integer stateId);

    @POST("dyanmic_reportform")
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    ApiCall<InputDynamicForm2BaseResponse> submitDynamicReportForm(@Body SubmitDynamicFormAutoFillScheduleDataModel submitDynamicFormAutoFillScheduleDataModel);

    @POST("add_schedule_tasks")
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    ApiCall<DataIntegerBaseResponse> addScheduleTask(@Body SubmitAddScheduleTaskPlannerModel submitAddScheduleTaskPlannerModel);

    @POST("existingclientdeepeningreport")
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    ApiCall<NewClientReportBaseResponse> submitExistingClientDeepeningReport(@Body ExistingClientDeepiningReportModel existingClientDeepiningReportModel);

    @POST("getDraftdReimbursementExpenseReportInfo")
    @FormUrlEncoded
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    ApiCall<GetAgentDraftExpenseBaseResponse> fetchDraftReimbursementExpenseInfo(@Field("agentId") String agentId, @Field("expenseId") String expenseId);

    @POST("TasksByOutletBasedFilter")
    @Headers({"authkey: YOUR_TP_AUTH_KEY"})
    ApiCall<TasksByOutletBasedFilterBaseResponse> fetchTasksByOutletBasedFilter(@Body SubmitTasksByOutletsFilterModel submitTasksByOutletsFilterModel);

    @POST("routesOutletTypes")
    @FormUrlEncoded
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    ApiCall<RouteOutlteTypesBaseResponse> fetchRouteOutletTypes(@Field("agentId") String agentId);


    @POST("saveExpiryCheckReport")
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    ApiCall<DataIntegerBaseResponse> saveExpiryCheckReport(@Body SubmitSurveyExpiryCheckReportModel submitSurveyExpiryCheckReportModel);

    @POST("saveShelfShareReport")
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    ApiCall<DataIntegerBaseResponse> saveShelfShareReport(@Body SubmitSurveyShelfShareReportModel submitSurveyShelfShareReportModel);



    @POST("taskComplaintStatusUpdate")
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    ApiCall<DataIntegerBaseResponse> updateTaskComplaintStatus(@Body SubmitComplaintStatusModel submitComplaintStatusModel);

    @GET("territoriesAndRoutesByUsersMappedRoutes/{userId}")
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    ApiCall<TerritoryAndRouteBaseResponse> fetchTerritoriesAndRoutes(@Path("userId") String userId);

    @POST("submitLeoburnettRetailerOnboardingDetails")
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    ApiCall<DataIntegerBaseResponse> submitLeoburnettRetailerOnboarding(@Body SubmitLeoburnettOnBoardingDetailsModel submitLeoburnettOnBoardingDetailsModel);

    @POST("viewAgentReimbursementExpenses")
    @FormUrlEncoded
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    ApiCall<ReimbursementExpenseAgentViewBaseResponse> fetchAgentReimbursementExpenses(@Field("agentId") String agentId, @Field("fromDate") String dateFrom, @Field("toDate") String dateTo);

    @POST("saveAgentDemoSampleReport")
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    ApiCall<DataIntegerBaseResponse> saveAgentDemoSampleReport(@Body SubmitAgentSampleReportModel submitAgentSampleReportModel);

    @POST("t18purchaseorderreport")
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    ApiCall<DataIntegerBaseResponse> submitTemp18PurchaseOrderReport(@Body SubmitPurchaseOrderReportModelTemp18 submitPurchaseOrderReportModelTemp18);

    @POST("retailerScheduleTask")
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    ApiCall<GetRetailerScheduleTasksBaseResponse> fetchRetailerScheduleTasks(@Body SubmitRetailerScheduleTasksModel submitRetailerScheduleTasksModel);

    @POST("submitLiebherrSalesTargetAchievement")
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    ApiCall<DataIntegerBaseResponse> submitSalesTargetAchievement(@Body SubmitSalesTargetAchievementModel submitSalesTargetAchievementModel);

    @POST("otpVerificationForLeoburnett")
    @FormUrlEncoded
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    ApiCall<DataBooleanBaseResponse> verifyLeoburnettOtp(@Field("agentId") String agentId, @Field("contactNumber") String contactNumber, @Field("otp") String otp);

    @POST("t12geotagoutlets")
    @FormUrlEncoded
    @Headers({"authkey: YOUR_FFT_AUTH_KEY"})
    ApiCall<ClientStatusAgentsBaseResponse> fetchGeotagOutlets(@Field("agentId") String agentId);

}
