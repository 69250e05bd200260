package app.api;

import com.selrerel.abt.beans.AddOutletModel;
import com.selrerel.abt.beans.AgentClientStatusBaseResponse;
import com.selrerel.abt.beans.AgentOutletsDefaultTempBaseResponse;
import com.selrerel.abt.beans.AgentRouteOutletsDefaultTempBaseResponse;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.beans.DataStringBaseResponse;
import com.selrerel.abt.beans.DefaultTempSubmitReportModel;
import com.selrerel.abt.beans.DeletePendingApprovalExpenseModel;
import com.selrerel.abt.beans.ForgotPasswordResponseModel;
import com.selrerel.abt.beans.LeaveRequestModel;
import com.selrerel.abt.beans.RoutesBaseResponse;
import com.selrerel.abt.client_outlet.model.AddOpportunityModel;
import com.selrerel.abt.client_outlet.model.UpdateClientDetailsModel;
import com.selrerel.abt.dynamic_form.model.DynamicFormReportByIdBaseResponse;
import com.selrerel.abt.expenses.model.DesignationOfAgentExpensesBaseResponse;
import com.selrerel.abt.expenses.model.ReferbackAgentReimbursementExpensesBaseResponse;
import com.selrerel.abt.expenses.model.SubmitAgentExpensesMainModel;
import com.selrerel.abt.expenses.model.SubmitValidateRulesExpenseModel;
import com.selrerel.abt.expenses.model.ValidateRulesExpenseBaseResponse;
import com.selrerel.abt.fragments.influencer.model.DataVoucherResponse;
import com.selrerel.abt.fragments.influencer.model.QRData;
import com.selrerel.abt.fragments.model.LiebherrRSOStoreMasterDataBaseResponse;
import com.selrerel.abt.fragments.model.OutletBillingAndShippingAddressBaseResponse;
import com.selrerel.abt.fragments.model.SalesInventoryUpdatedMainModel;
import com.selrerel.abt.fragments.model.UpdateSiteNameAndAddressModel;
import com.selrerel.abt.fragments.template_12.model.OrderVisitModel;
import com.selrerel.abt.fragments.template_12.model.OrderVisitResponse;
import com.selrerel.abt.fragments.template_13.model.CompletedTasksReportModel;
import com.selrerel.abt.fragments.template_13.model.EndTaskCreateReportBaseResponse;
import com.selrerel.abt.fragments.template_13.model.GetTaskCategoriesBaseResponse;
import com.selrerel.abt.fragments.template_13.model.NewFollowUpReportInfoBaseResponse;
import com.selrerel.abt.fragments.template_13.model.SubmitSAFollowUpReportModel;
import com.selrerel.abt.fragments.template_13.model.UpdateClientStatusBaseResponse;
import com.selrerel.abt.fragments.template_13.model.UpdateTaskStatusModel;
import com.selrerel.abt.fragments.template_18.model.TelriTecUpdateModel;
import com.selrerel.abt.fragments.template_18.model.PurchaseOrderBrandsBaseResponseTemp18;
import com.selrerel.abt.fragments.template_23.model.SubmitViewT23ReportModel;
import com.selrerel.abt.fragments.template_23.model.T23AgentReportCountBaseResponse;
import com.selrerel.abt.fragments.template_26.model.StockDetailsBaseResponse;
import com.selrerel.abt.fragments.template_26.model.StockUpdateReportModel;
import com.selrerel.abt.fragments.template_27.model.GetManagerAgentsBaseResponseTemp27;
import com.selrerel.abt.inventory.model.SalesInventoryMainModel;
import com.selrerel.abt.leave_request.model.AgentLeaveBalanceBaseResponse;
import com.selrerel.abt.leave_request.model.GetAgentLeaveApplicationBasedOnFilterBaseResponse;
import com.selrerel.abt.leave_request.model.SubmitPendingRequestModel;
import com.selrerel.abt.leave_request.model.UpdateAgentLeaveStatusModel;
import com.selrerel.abt.leoburnett.model.AgentCityAndASMDetailsBaseResponse;
import com.selrerel.abt.market_info.model.SubmitPriceDropModel;
import com.selrerel.abt.parts_inventory.model.GenusAcceptPartsUpdateStatusResponseModel;
import com.selrerel.abt.parts_inventory.model.GenusUpdateCallSRNumberBaseModel;
import com.selrerel.abt.performance.model.SalesViewReportRequest;
import com.selrerel.abt.performance.model.SalesViewReportResponse;
import com.selrerel.abt.performance.model.SubmitTourPlanCountSummaryModel;
import com.selrerel.abt.performance.model.UsersOutletVisitSummaryByDateBaseResponse;
import com.selrerel.abt.request_portal.model.SubmitRequestPortalModel;
import com.selrerel.abt.retailer.model.AgentDayPlanSubmit;
import com.selrerel.abt.retailer.model.GetChannelsBasedOnOutletTypeAndSubTypeBaseResponse;
import com.selrerel.abt.retailer.model.RetailerBrandsListBaseResponse;
import com.selrerel.abt.retailer.model.RetailerDistributorListBaseResponse;
import com.selrerel.abt.retailer.model.SubmitChannelsOutletTypeAndSubTypeModel;
import com.selrerel.abt.retailer.model.SubmitDeliveryDistributorDispatchOrderModel;
import com.selrerel.abt.retailer.model.SubmitRetailerPurchaseOrder;
import com.selrerel.abt.retailer.model.UpdateRetailerPurchaseOrderModel;
import com.selrerel.abt.retailer.model.UserOutletTypeInfoBaseResponse;
import com.selrerel.abt.schedule_tasks.model.AssetBrandsBasedOnCategoryIdBaseResponse;
import com.selrerel.abt.schedule_tasks.model.CampaignsByOutletIdBaseResponse;
import com.selrerel.abt.schedule_tasks.model.FeedbackReportResponse;
import com.selrerel.abt.schedule_tasks.model.ServiceInvoiceReportPdfBaseResponse;
import com.selrerel.abt.schedule_tasks.model.SubmitAddNewTaskScheduleModel;
import com.selrerel.abt.schedule_tasks.model.SubmitComplaintCloseWithoutOTPModel;
import com.selrerel.abt.schedule_tasks.model.SubmitOutletContactModel;
import com.selrerel.abt.schedule_tasks.model.SubmitTravelTimerReportModel;
import com.selrerel.abt.superadmin.model.StatesBasedOnCountryBaseResponse;
import com.selrerel.abt.survey_reports.model.SurveyTaskListBaseResponse;
import com.selrerel.abt.tour_planner.model.ViewSubmittedMidaLorBaseResponse;

import java.util.List;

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
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface ApiService {

    @Headers({"authkey: TP_AUTH_KEY_PLACEHOLDER"})
    @POST("ScanQRCode")
    Call<DataVoucherResponse> scanQrCode(@Body QRData request);

    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    @FormUrlEncoded
    @POST("agentStoresWithDefaultDistributorStore")
    Call<RetailerDistributorListBaseResponse> getAgentStoresWithDefaultDistributorStore(
            @Field("agentId") String agentId,
            @Field("storeType") Integer storeType,
            @Field("storeId") String storeId
    );

    @Headers("authkey: FFT_AUTH_KEY_PLACEHOLDER")
    @POST("pricedrop")
    Call<DataIntegerBaseResponse> submitPriceDrop(@Body SubmitPriceDropModel submitPriceDropModel);

    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    @FormUrlEncoded
    @POST("outlets/")
    Call<AgentOutletsDefaultTempBaseResponse> getAgentOutlets(@Field("mcId") String agentID);

    @Headers("authkey: TP_AUTH_KEY_PLACEHOLDER")
    @POST("OutletContact")
    Call<DataIntegerBaseResponse> submitOutletContact(@Body SubmitOutletContactModel request);

    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    @FormUrlEncoded
    @POST("agentallroutes")
    Call<RoutesBaseResponse> getAgentRoutes(@Field("agentId") String agentId);

    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    @FormUrlEncoded
    @POST("pettyCashAgentExpensePreInfo")
    Call<DesignationOfAgentExpensesBaseResponse> getPettyCashExpensePreInfo(
            @Field("agentId") String agentId,
            @Field("type") Integer type
    );

    @Headers({"authkey: TP_AUTH_KEY_PLACEHOLDER"})
    @GET("serviceInvoiceReportById/{userId}/{id}")
    Call<ServiceInvoiceReportPdfBaseResponse> getServiceInvoiceReportPdf(
            @Path("userId") String userId,
            @Path("id") Integer ID
    );

    // Absolute URL: this endpoint lives on a separate host, not the base URL
    @FormUrlEncoded
    @POST("http://203.0.113.10:8272/api/DeleteCallPCBreplaced")
    Call<List<GenusAcceptPartsUpdateStatusResponseModel>> deleteCallPcb(
            @Field("ID") Integer id,
            @Field("EngrID") Integer engrId,
            @Field("callsrno") String callSrNo
    );

    @FormUrlEncoded
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    @POST("dynamicReportById")
    Call<DynamicFormReportByIdBaseResponse> getDynamicReportById(
            @Field("agentId") String agentID,
            @Field("reportId") Integer reportID
    );
    
    @POST("deliveryDistributorDispatchPO")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    Call<DataStringBaseResponse> submitDeliveryDistributorDispatchOrder(@Body SubmitDeliveryDistributorDispatchOrderModel submitDeliveryDistributorDispatchOrderModel);

    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    @GET("assetBrands/{categoryId}")
    Call<AssetBrandsBasedOnCategoryIdBaseResponse> getAssetBrandsByCategoryId(
            @Path("categoryId") Integer categoryId
    );

    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    @FormUrlEncoded
    @POST("managerAgentsRoutes")
    Call<RoutesBaseResponse> getManagerAgentsRoutes(@Field("managerId") String managerId);

    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    @POST("t23AgentsReportsCount")
    Call<T23AgentReportCountBaseResponse> getT23AgentReportCount(@Body SubmitViewT23ReportModel submitViewT23ReportModel);

    @Headers({"authkey: TP_AUTH_KEY_PLACEHOLDER"})
    @GET("CampaignsByOutletId/{outletId}")
    Call<CampaignsByOutletIdBaseResponse> getCampaignsByOutletId(@Path("outletId") String outletId);

    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    @POST("TravelTimeReport")
    Call<DataStringBaseResponse> submitTravelTimeReport(@Body SubmitTravelTimerReportModel submitTravelTimerReportModel);

    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    @FormUrlEncoded
    @POST("t18_update_stock_transfor_status")
    Call<DataIntegerBaseResponse> updateT18StockTransferStatus(
            @Field("agentId") String agentId,
            @Field("taskId") Integer taskId,
            @Field("status") Integer status
    );

    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    @POST("schedule_task_status_update")
    Call<EndTaskCreateReportBaseResponse> updateScheduleTaskStatus(@Body UpdateTaskStatusModel updateTaskStatusModel);

    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    @POST("t13_safollowup_report")
    Call<DataIntegerBaseResponse> submitSaFollowUpReport(@Body SubmitSAFollowUpReportModel request);

    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    @POST("leave")
    Call<UpdateClientStatusBaseResponse> submitLeaveRequest(@Body LeaveRequestModel request);

    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    @POST("complaintCloseWithOutOtp")
    Call<DataStringBaseResponse> submitComplaintCloseWithoutOtp(@Body SubmitComplaintCloseWithoutOTPModel request);

    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    @FormUrlEncoded
    @POST("forgotPassword")
    Call<ForgotPasswordResponseModel> forgotPassword(@Field("mcId") String mcId);

    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    @POST("getagentleaveapplicationsbasedonfilter")
    Call<GetAgentLeaveApplicationBasedOnFilterBaseResponse> getAgentLeaveApplicationsByFilter(
            @Body SubmitPendingRequestModel request
    );

    @FormUrlEncoded
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    @POST("manager_agents")
    Call<GetManagerAgentsBaseResponseTemp27> getManagerAgents2(@Field("managerId") String managerID);

    @Headers("authkey: FFT_AUTH_KEY_PLACEHOLDER")
    @POST("t20_meeting_report")
    Call<DataIntegerBaseResponse> submitZalveVel(@Body DefaultTempSubmitReportModel defaultTempSubmitReportModel);

    @Headers("authkey: FFT_AUTH_KEY_PLACEHOLDER")
    @POST("deleteExpenses")
    Call<DataIntegerBaseResponse> deletePendingApprovalExpense(@Body DeletePendingApprovalExpenseModel deletePendingApprovalExpenseModel);

    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    @FormUrlEncoded
    @POST("brandsBycategories")
    Call<RetailerBrandsListBaseResponse> getRetailerBrandsByCategories(
            @Field("agentId") String agentId,
            @Field("categoryId") Integer categoryId,
            @Field("subCategoryId") Integer subCategoryId
    );

    @Headers({"authkey: TP_AUTH_KEY_PLACEHOLDER"})
    @GET("getOutletMappedAddressInfo/{outletId}")
    Call<OutletBillingAndShippingAddressBaseResponse> getOutletMappedAddressInfo(
            @Path("outletId") String outletId
    );

    @Headers("authkey: FFT_AUTH_KEY_PLACEHOLDER")
    @FormUrlEncoded
    @POST("poDeliveryStatusUpdate")
    Call<DataIntegerBaseResponse> updatePoDeliveryStatus(
            @Field("agentId") String agentId,
            @Field("orderId") Integer orderId,
            @Field("status") Integer status
    );

    @FormUrlEncoded
    @Headers("authkey: FFT_AUTH_KEY_PLACEHOLDER")
    @POST("agentCityAndAsmDetails")
    Call<AgentCityAndASMDetailsBaseResponse> getAgentCityAndAsmDetails(
            @Field("agentId") String agentId
    );

    @FormUrlEncoded
    @Headers("authkey: FFT_AUTH_KEY_PLACEHOLDER")
    @POST("managerRouteOutlets")
    Call<AgentRouteOutletsDefaultTempBaseResponse> getManagerRouteOutlets(
            @Field("managerId") String managerId,
            @Field("routeId") Integer routeId
    );

    @Headers("authkey: FFT_AUTH_KEY_PLACEHOLDER")
    @POST("t13taskstatusupdate")
    Call<EndTaskCreateReportBaseResponse> updateT13TaskStatus(@Body UpdateTaskStatusModel updateTaskStatusModel);

    @Headers("authkey: FFT_AUTH_KEY_PLACEHOLDER")
    @POST("submitAgentDayPlan")
    Call<DataIntegerBaseResponse> submitAgentDayPlan(@Body List<AgentDayPlanSubmit> agentDayPlanSubmitModel);

    @POST("t18_closing_stock_report")
    @Headers("authkey: FFT_AUTH_KEY_PLACEHOLDER")
    Call<DataIntegerBaseResponse> submitT18ClosingStockReport(@Body TelriTecUpdateModel telriTecUpdateModel);

    @POST("orderreport")
    @Headers("authkey: FFT_AUTH_KEY_PLACEHOLDER")
    Call<OrderVisitResponse> submitOrderReport(@Body OrderVisitModel orderVisitModel);

    @POST("outletChannelsByFilter")
    @Headers("authkey: FFT_AUTH_KEY_PLACEHOLDER")
    Call<GetChannelsBasedOnOutletTypeAndSubTypeBaseResponse> getOutletChannelsByFilter(@Body SubmitChannelsOutletTypeAndSubTypeModel submitChannelsOutletTypeAndSubTypeModel);


    @POST("agentStoresMasterData")
    @Headers("authkey: FFT_AUTH_KEY_PLACEHOLDER")
    @FormUrlEncoded
    Call<LiebherrRSOStoreMasterDataBaseResponse> getAgentStoresMasterData(@Field("userId") String userId);

    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    @FormUrlEncoded
    @POST("agentClientsStatus")
    Call<AgentClientStatusBaseResponse> getAgentClientsStatus(@Field("agentId") String agentId);

    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    @POST("updateClientDetails")
    Call<DataIntegerBaseResponse> updateClientDetails(@Body UpdateClientDetailsModel updateClientDetailsModel);

    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    @POST("outlet")
    Call<DataStringBaseResponse> addOutlet(@Body AddOutletModel request);

    @FormUrlEncoded
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    @POST("surveyPlanStores")
    Call<SurveyTaskListBaseResponse> getSurveyPlanStores(@Field("agentId") String agentId);

    @FormUrlEncoded
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    @POST("t13TaskCatgeories")
    Call<GetTaskCategoriesBaseResponse> getT13TaskCategories(
            @Field("agentId") String agentId,
            @Field("taskDomainId") Integer taskDomainId
    );

    @POST("updatePurchaseOrderDetailsNew")
    @Headers("authkey: FFT_AUTH_KEY_PLACEHOLDER")
    Call<DataIntegerBaseResponse> updatePurchaseOrderDetails(
            @Body UpdateRetailerPurchaseOrderModel updateRetailerPurchaseOrderModel
    );

    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    @FormUrlEncoded
    @POST("agentleavebalance")
    Call<AgentLeaveBalanceBaseResponse> getAgentLeaveBalance(@Field("agentId") String agentId);

    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    @POST("add_schedule_task")
    Call<DataIntegerBaseResponse> addScheduleTask(@Body SubmitAddNewTaskScheduleModel submitAddNewTaskScheduleModel);

    @Headers("authkey: FFT_AUTH_KEY_PLACEHOLDER")
    @POST("validateMobileNumber")
    @FormUrlEncoded
    Call<DataStringBaseResponse> validateMobileNumber(@Field("mobileNumber") String mobileNumber);

    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    @GET("FeedbackAndRatingReportByTaskId/{taskId}")
    Call<FeedbackReportResponse> getFeedbackAndRatingReportByTaskId(
            @Path("taskId") Integer taskId
    );

    @Headers("authkey: TP_AUTH_KEY_PLACEHOLDER")
    @POST("AgentDeclarationAndCompletionReports")
    Call<SalesViewReportResponse>
    getAgentDeclarationAndCompletionReports(@Body SalesViewReportRequest salesViewRequest);

    @POST("validateRulesForRembersementExpense")
    @Headers("authkey: FFT_AUTH_KEY_PLACEHOLDER")
    Call<ValidateRulesExpenseBaseResponse> validateRulesForReimbursementExpense(
            @Body SubmitValidateRulesExpenseModel submitValidateRulesExpenseModel
    );

    @POST("saveRembersementExpense")
    @Headers("authkey: FFT_AUTH_KEY_PLACEHOLDER")
    Call<DataIntegerBaseResponse> saveReimbursementExpense(@Body SubmitAgentExpensesMainModel submitAgentExpensesMainModel);

    @POST("updateSiteAddress")
    @Headers("authkey: FFT_AUTH_KEY_PLACEHOLDER")
    Call<DataIntegerBaseResponse> updateSiteAddress(@Body UpdateSiteNameAndAddressModel updateSiteNameAndAddressModel);

    @DELETE("deleteAdvance/{agentId}/{advanceId}/{mainAdvance}")
    @Headers("authkey: FFT_AUTH_KEY_PLACEHOLDER")
    Call<DataIntegerBaseResponse> deleteAdvance(
            @Path("agentId") String agentID,
            @Path("advanceId") Integer advanceID,
            @Path("mainAdvance") Integer mainAdvance
    );

    // Absolute URL: this endpoint lives on a separate host, not the base URL
    @Multipart
    @POST("http://203.0.113.10:8272/api/UpdateCallSrNo")
    Call<List<GenusUpdateCallSRNumberBaseModel>> updateCallSrNumber(
            @Part MultipartBody.Part multipartPart,
            @Part("callsrno") RequestBody callSrNo,
            @Part("srnumber") RequestBody srNumber
    );

    @POST("products/")
    @Headers("authkey: FFT_AUTH_KEY_PLACEHOLDER")
    @FormUrlEncoded
    Call<StockDetailsBaseResponse> getProducts(@Field("agentId") String agentId);

    @POST("salereport")
    @Headers("authkey: FFT_AUTH_KEY_PLACEHOLDER")
    Call<DataIntegerBaseResponse> submitSaleReport(@Body SalesInventoryMainModel salesInventoryMainModel);

    @POST("viewMidaLor")
    @Headers("authkey: FFT_AUTH_KEY_PLACEHOLDER")
    Call<ViewSubmittedMidaLorBaseResponse> getViewMidaLor(
            @Body CompletedTasksReportModel completedTasksReportModel
    );

    @POST("usersOutletVisitSummayByDate")
    @Headers("authkey: TP_AUTH_KEY_PLACEHOLDER")
    Call<UsersOutletVisitSummaryByDateBaseResponse> getUsersOutletVisitSummaryByDate(
            @Body SubmitTourPlanCountSummaryModel submitTourPlanCountSummaryModel
    );

    @Headers("authkey: FFT_AUTH_KEY_PLACEHOLDER")
    @FormUrlEncoded
    @POST("getReferBackedAgentReimbursementExpenses")
    Call<ReferbackAgentReimbursementExpensesBaseResponse> getReferBackAgentReimbursementExpenses(@Field("agentId") String agentId);

    @POST("t26_stock_update_report")
    @Headers("authkey: FFT_AUTH_KEY_PLACEHOLDER")
    Call<DataIntegerBaseResponse> submitStockUpdateReport(@Body StockUpdateReportModel stockUpdateReportModel);

    @POST("t13_followup_client_info")
    @Headers("authkey: FFT_AUTH_KEY_PLACEHOLDER")
    @FormUrlEncoded
    Call<NewFollowUpReportInfoBaseResponse> getFollowUpClientInfo(
            @Field("agentId") String agentId,
            @Field("clientId") String clientId
    );

    @POST("getUserOutletTypesInfo")
    @Headers("authkey: FFT_AUTH_KEY_PLACEHOLDER")
    @FormUrlEncoded
    Call<UserOutletTypeInfoBaseResponse> getUserOutletTypesInfo(
            @Field("agentId") String agentId
    );

    @POST("t18productreceivingbrands")
    @Headers("authkey: FFT_AUTH_KEY_PLACEHOLDER")
    @FormUrlEncoded
    Call<PurchaseOrderBrandsBaseResponseTemp18> getPurchaseOrderBrands(
            @Field("agentId") String agentId,
            @Field("storeId") String storeID
    );

    @POST("salereport")
    @Headers("authkey: FFT_AUTH_KEY_PLACEHOLDER")
    Call<DataIntegerBaseResponse> submitUpdatedSaleReport(@Body SalesInventoryUpdatedMainModel salesInventoryMainModel);

    @POST("Opportunity")
    @Headers("authkey: FFT_AUTH_KEY_PLACEHOLDER")
    Call<DataIntegerBaseResponse> addOpportunity(@Body AddOpportunityModel addOpportunityModel);

    @POST("updateagentleaveapplicationstatus")
    @Headers("authkey: FFT_AUTH_KEY_PLACEHOLDER")
    Call<DataIntegerBaseResponse> updateAgentLeaveStatus(@Body UpdateAgentLeaveStatusModel updateAgentLeaveStatusModel);

    @POST("statesByCountyId")
    @Headers("authkey: TP_AUTH_KEY_PLACEHOLDER")
    @FormUrlEncoded
    Call<StatesBasedOnCountryBaseResponse> getStatesByCountry(@Field("countryId") Integer countryId);

    @POST("addRequestPortalDetails")
    @Headers("authkey: FFT_AUTH_KEY_PLACEHOLDER")
    Call<DataIntegerBaseResponse> addRequestPortalDetails(@Body SubmitRequestPortalModel submitRequestPortalModel);

    @POST("purchaseOrder")
    @Headers("authkey: FFT_AUTH_KEY_PLACEHOLDER")
    Call<DataIntegerBaseResponse> submitPurchaseOrder(@Body SubmitRetailerPurchaseOrder submitRetailerPurchaseOrderModel);

}
