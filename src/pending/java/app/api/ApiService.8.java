package app.api;
import com.selrerel.abt.beans.AgentAvailabilityUpdateRequestModel;
import com.selrerel.abt.beans.AgentIdRequest;
import com.selrerel.abt.beans.AgentOutletsDefaultTempBaseResponse;
import com.selrerel.abt.beans.AgentPunchInfoBaseResponse;
import com.selrerel.abt.beans.AgentRecoveryDeclaration;
import com.selrerel.abt.beans.AgentRoutesDefaultTempBaseResponse;
import com.selrerel.abt.beans.DataBooleanBaseResponse;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.beans.DataStringBaseResponse;
import com.selrerel.abt.beans.GetMessagesBaseResponse;
import com.selrerel.abt.beans.OutletInfoByAgentIdResponse;
import com.selrerel.abt.beans.RouteOutlteTypesBaseResponse;
import com.selrerel.abt.beans.SaveImageResponseModel;
import com.selrerel.abt.beans.StatesByAdminIdBaseResponse;
import com.selrerel.abt.beans.SubmitQuotationReportNewModel;
import com.selrerel.abt.beans.SubmitSummaryAttendanceModel;
import com.selrerel.abt.beans.SummaryAttendanceBaseResponse;
import com.selrerel.abt.client_outlet.model.OutletFieldsBasedOnOutletTypeBaseResponse;
import com.selrerel.abt.dashboard.model.NotificationsGroupByTypeBaseResponse;
import com.selrerel.abt.dynamic_form.model.DynamicFormReportByIdBaseResponse;
import com.selrerel.abt.dynamic_form.model.DynamicReportNamesAndStoresBaseResponse;
import com.selrerel.abt.dynamic_form.model.InputDynamicForm2BaseResponse;
import com.selrerel.abt.expenses.model.DesignationOfAgentExpensesBaseResponse;
import com.selrerel.abt.expenses.model.ReferBackAgentReimbursementExpenseDetailsInfoBaseResponse;
import com.selrerel.abt.expenses.model.SubmitReimbursementExpenseDataRequest;
import com.selrerel.abt.fragments.model.AddSiteInfluencerModel;
import com.selrerel.abt.fragments.model.LiebherrStoreSalesAchievementsBaseResponse;
import com.selrerel.abt.fragments.model.LiebherrStoreSalesTargetsBaseResponse;
import com.selrerel.abt.fragments.model.SubmitMarketingTrackerReportModel;
import com.selrerel.abt.fragments.model.SubmitQuotationProductMultiFilterModel;
import com.selrerel.abt.fragments.model.SubmitStoreSalesTargetsModel;
import com.selrerel.abt.fragments.olive_constructions.model.GetWorkCompletionWorkOrderModel;
import com.selrerel.abt.fragments.olive_constructions.model.SubmitWorkPlanCompletionModel;
import com.selrerel.abt.fragments.template_12.model.StockInToStoresBaseResponse;
import com.selrerel.abt.fragments.template_13.model.AddClientModel;
import com.selrerel.abt.fragments.template_13.model.CompletedTasksReportModel;
import com.selrerel.abt.fragments.template_13.model.RoutePlannerBaseResponse;
import com.selrerel.abt.fragments.template_13.model.RoutePlannerInputDataModel;
import com.selrerel.abt.fragments.template_13.model.UpdateClientStatusBaseResponse;
import com.selrerel.abt.fragments.template_13.model.UpdateClientStatusModel;
import com.selrerel.abt.fragments.template_16.model.DailyEntryReportTemp16Model;
import com.selrerel.abt.fragments.template_18.model.AgentWarehousesBaseResponse;
import com.selrerel.abt.fragments.template_18.model.SubmitSaleReportModelTemp18;
import com.selrerel.abt.fragments.template_23.model.SubmitViewT23ReportModel;
import com.selrerel.abt.leave_request.model.AgentLeavesBaseResponse;
import com.selrerel.abt.leoburnett.model.ViewLeoburnettDailyPlanDetailsBaseResponse;
import com.selrerel.abt.notice_board.model.NoticeBoardListResponse;
import com.selrerel.abt.parts_inventory.model.GenusPartsListModel;
import com.selrerel.abt.performance.OrderSummaryResponse;
import com.selrerel.abt.performance.model.POCallSummaryBaseResponse;
import com.selrerel.abt.performance.model.SubmitRetailerTargetAndAchievementsModel;
import com.selrerel.abt.performance.model.SubmitTourPlanCountSummaryModel;
import com.selrerel.abt.request_portal.model.CustomerRequestBaseResponse;
import com.selrerel.abt.request_portal.model.SubmitCustomerRequestModel;
import com.selrerel.abt.retailer.model.GetAMCAgreementAndInvoicePaymentBaseResponse;
import com.selrerel.abt.retailer.model.ManagerAgentDayTourPlanBaseResponse;
import com.selrerel.abt.retailer.model.OutletStockDirectUpdateModel;
import com.selrerel.abt.retailer.model.PickUpDeliveryPurchaseOrdersBaseResponse;
import com.selrerel.abt.retailer.model.PurchaseOrdersBaseResponse;
import com.selrerel.abt.retailer.model.RetailerDistributorListBaseResponse;
import com.selrerel.abt.retailer.model.SubmitAMCAgreementAndInvoiceModel;
import com.selrerel.abt.retailer.model.SubmitManagerAgentDayTourPlanModel;
import com.selrerel.abt.retailer.model.SubmitPickupDeliveryPurchaseOrdersModel;
import com.selrerel.abt.retailer_module.model.RetailerBrandsListNewBaseResponse;
import com.selrerel.abt.retailer_module.model.RetailerProductsListBaseResponse;
import com.selrerel.abt.rm_survey.model.SubmitRMSurveyReportModel;
import com.selrerel.abt.schedule_tasks.model.AddPartModel;
import com.selrerel.abt.schedule_tasks.model.AgentScheduleTasksByDateBaseResponse;
import com.selrerel.abt.schedule_tasks.model.AgentTaskScheduleInstantBaseRepose;
import com.selrerel.abt.schedule_tasks.model.GetLedgerBaseResponse;
import com.selrerel.abt.schedule_tasks.model.GetRewardPointsAndGiftsBaseResponse;
import com.selrerel.abt.schedule_tasks.model.SubmitAddNewTaskScheduleModel;
import com.selrerel.abt.schedule_tasks.model.SubmitAssetDetailsModel;
import com.selrerel.abt.schedule_tasks.model.SubmitCompletedTasksByStatusModel;
import com.selrerel.abt.schedule_tasks.model.SubmitDynamicFormScheduleDataModel;
import com.selrerel.abt.schedule_tasks.model.SubmitScheduleStaticTasksByStatusModel;
import com.selrerel.abt.schedule_tasks.model.UserIdModel;
import com.selrerel.abt.schedule_tasks.model.ViewTasksReportBaseResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

/**
 * Retrofit interface; each method returns an unexecuted Call, so nothing is sent until the caller
 * runs execute() or enqueue(). Relative paths resolve against the base URL given when the Retrofit
 * instance is built, and each endpoint carries one of two fixed authkey header values, so moving a
 * method means keeping its header.
 */
public interface ApiService {



    /**
     * Uses the TP authkey header; the FFT endpoints below use the other value, and the server
     * checks the header per route.
     */
    @POST("OliveWorkPlan")
    @Headers({"authkey: TP_AUTH_KEY_PLACEHOLDER"})
    Call<GetWorkCompletionWorkOrderModel> submitWorkPlanCompletion(@Body SubmitWorkPlanCompletionModel requestInput);

    @POST("t16dailyentryreport")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    Call<DataIntegerBaseResponse> submitTemp16DailyEntryReport(@Body DailyEntryReportTemp16Model requestInput);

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

    @POST("t13newclient")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    Call<DataStringBaseResponse> addTemp13Client(@Body AddClientModel requestInput);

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

    @POST("submitLiebherrMarketingTracker")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    Call<DataIntegerBaseResponse> submitLiebherrMarketingTracker(@Body SubmitMarketingTrackerReportModel requestInput);

    @POST("outletsInfoByAgent")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    Call<OutletInfoByAgentIdResponse> getOutletsInfoByAgent(@Body AgentIdRequest requestInput);

    /**
     * The request body reuses SubmitViewT23ReportModel for a ledger query.
     */
    @POST("viewLedgersByOwner")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    Call<GetLedgerBaseResponse> viewLedgersByOwner(@Body SubmitViewT23ReportModel requestInput);

    @POST("poCallSummaryByDate")
    @Headers({"authkey: TP_AUTH_KEY_PLACEHOLDER"})
    Call<POCallSummaryBaseResponse> getPoCallSummaryByDate(@Body SubmitTourPlanCountSummaryModel requestInput);

    @POST("EditAgentRecoveryReport")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    Call<DataIntegerBaseResponse> editAgentRecoveryReport(@Body AgentRecoveryDeclaration requestInput);

    @POST("viewAgentDayPlans")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    Call<ManagerAgentDayTourPlanBaseResponse> viewAgentDayPlans(@Body SubmitManagerAgentDayTourPlanModel requestInput);

    @POST("agentpunchinfo")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    @FormUrlEncoded
    Call<AgentPunchInfoBaseResponse> getAgentPunchInfo(@Field("agentId") String agentId);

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

    @POST("noticeboardmessages")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    @FormUrlEncoded
    Call<NoticeBoardListResponse> getNoticeBoardMessages(@Field("agentId") String agentId);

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

    @POST("agent_attendance_summary")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    Call<SummaryAttendanceBaseResponse> submitAgentAttendanceSummary(@Body SubmitSummaryAttendanceModel requestInput);

    @POST("viewAgentTasksByDateRange")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    Call<ViewTasksReportBaseResponse> viewAgentTasksByDateRange(@Body CompletedTasksReportModel requestInput);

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

    @POST("agentScheduleTasksByStatusAndDateRange")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    Call<AgentScheduleTasksByDateBaseResponse> getAgentScheduleTasksByStatusAndDateRange(@Body SubmitCompletedTasksByStatusModel requestInput);

    /**
     * userId is a path segment and must not be null.
     */
    @GET("departmentOutletTypes/{userId}")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    Call<RouteOutlteTypesBaseResponse> getDepartmentOutletTypes(@Path("userId") String userId);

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

    @POST("leoBurnettAgentDailyPlan")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    @FormUrlEncoded
    Call<ViewLeoburnettDailyPlanDetailsBaseResponse> getLeoBurnettAgentDailyPlan(@Field("agentId") String agentId);

    @POST("saveReimbursementExpenseDetailsInfo")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    Call<DataIntegerBaseResponse> saveReimbursementExpenseDetails(@Body SubmitReimbursementExpenseDataRequest requestInput);

    @POST("stockTransferToStores")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    @FormUrlEncoded
    Call<StockInToStoresBaseResponse> transferStockToStores(@Field("agentId") String agentId,
                                                               @Field("storeId") String storeId);

    @POST("t13agentroutecalculate")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    Call<RoutePlannerBaseResponse> calculateTemp13AgentRoute(@Body RoutePlannerInputDataModel requestInput);
    @Multipart
    @POST("image")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    Call<SaveImageResponseModel> uploadImage(@Part MultipartBody.Part  file,
                                                @Part("mcId") RequestBody mcId,
                                                @Part("outletID") RequestBody outletID,
                                                @Part("imageType") RequestBody imageType);

    @POST("brandsDetails")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    @FormUrlEncoded
    Call<RetailerBrandsListNewBaseResponse> getBrandsDetails(@Field("agentId") String agentId);

    @POST("agentExpensePreInfo")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    @FormUrlEncoded
    Call<DesignationOfAgentExpensesBaseResponse> getAgentExpensePreInfo(
            @Field("agentId") String agentId, @Field("type") Integer type);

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

    @POST("outForDeliveryOrdersByDistance")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    Call<PickUpDeliveryPurchaseOrdersBaseResponse> getOutForDeliveryOrdersByDistance(@Body SubmitPickupDeliveryPurchaseOrdersModel requestInput);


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
    @GET("http://203.0.113.10:8272/api/GetPartsList")
    Call<List<GenusPartsListModel>> getPartsList();

    @POST("submitRmSurveyReport")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    Call<DataIntegerBaseResponse> submitRmSurveyReport(@Body SubmitRMSurveyReportModel requestInput);

    @POST("outletFieldsBasedOnOutletType")
    @Headers({"authkey: TP_AUTH_KEY_PLACEHOLDER"})
    @FormUrlEncoded
    Call<OutletFieldsBasedOnOutletTypeBaseResponse> getOutletFieldsByOutletType(@Field("outletType") Integer outletType);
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



    @POST("t13clientstatusupdate")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    Call<UpdateClientStatusBaseResponse> updateTemp13ClientStatus(@Body UpdateClientStatusModel requestInput);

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



    @POST("managerAgentsOutlets")
    @Headers({"authkey: FFT_AUTH_KEY_PLACEHOLDER"})
    @FormUrlEncoded
    Call<AgentOutletsDefaultTempBaseResponse> getManagerAgentOutlets(@Field("managerId") String managerId);

}
