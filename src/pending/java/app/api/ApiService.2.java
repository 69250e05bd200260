package app.api;

import com.selrerel.abt.beans.AgentExpensesBaseResponse;
import com.selrerel.abt.beans.AgentExpensesWithFilterModel;
import com.selrerel.abt.beans.AgentOutletsDefaultTempBaseResponse;
import com.selrerel.abt.beans.AgentRecoveryCompletion;
import com.selrerel.abt.beans.ChangePasswordModel;
import com.selrerel.abt.beans.CheckAppUpdatesNewBaseResponse;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.beans.DataStringArrayBaseResponse;
import com.selrerel.abt.beans.DataStringBaseResponse;
import com.selrerel.abt.beans.DistributorOutletsByOutletTypeAndRouteIdBaseResponse;
import com.selrerel.abt.beans.LeaveCategoryBaseResponse;
import com.selrerel.abt.beans.ServiceQuotationDetailsBaseResponse;
import com.selrerel.abt.beans.SignInBaseResponse;
import com.selrerel.abt.beans.SignInBean;
import com.selrerel.abt.beans.SubmitAgentClientStatusModel;
import com.selrerel.abt.beans.SubmitDistributorOutletsModel;
import com.selrerel.abt.beans.SubmitLiebherrServiceTrackerReportModel;
import com.selrerel.abt.beans.SubmitLocationTrackModel;
import com.selrerel.abt.beans.TargetAndPerformanceBaseResponse;
import com.selrerel.abt.beans.UpdateAttendanceCorrectionResponse;
import com.selrerel.abt.beans.UserAppUpdateModel;
import com.selrerel.abt.dynamic_form.model.DynamicFormListBaseResponse;
import com.selrerel.abt.dynamic_form.model.SubmitOutletTypeMappedReportsModel;
import com.selrerel.abt.expenses.model.AdvanceReimbursementExpenseViewBaseResponse;
import com.selrerel.abt.fragments.checklist_report.model.GetCheckListDataBaseResponse;
import com.selrerel.abt.fragments.checklist_report.model.SubmitCheckListReportModel;
import com.selrerel.abt.fragments.influencer.model.DataDateRequest;
import com.selrerel.abt.fragments.influencer.model.ViewRedemptionsResponse;
import com.selrerel.abt.fragments.template_13.model.AgentTasksBeanResponse;
import com.selrerel.abt.fragments.template_13.model.BMGFReportDetailsBaseResponse;
import com.selrerel.abt.fragments.template_13.model.CompletedTasksReportModel;
import com.selrerel.abt.fragments.template_13.model.GetTaskSubTypesTemp13BaseResponse;
import com.selrerel.abt.fragments.template_13.model.NewClientReportBaseResponse;
import com.selrerel.abt.fragments.template_13.model.RescheduleTaskModel;
import com.selrerel.abt.fragments.template_18.model.ProductReceivingSKUsBaseResponse;
import com.selrerel.abt.fragments.template_21.model.OutletsInSelectedRouteTemp21BaseResponse;
import com.selrerel.abt.fragments.template_21.model.SalesAgentAllRoutesBaseResponse;
import com.selrerel.abt.fragments.template_21.model.VisitPlanSelectedRoutesModel;
import com.selrerel.abt.fragments.template_23.model.CheckInCheckOutT23ReportBaseResponse;
import com.selrerel.abt.fragments.template_25.model.AddNewCustomerModelTemp25;
import com.selrerel.abt.fragments.template_8.bean.AgentTaskJobsTempEightBaseResponse;
import com.selrerel.abt.inventory.model.StockSaleReportBaseResponse;
import com.selrerel.abt.manager.model.ManagerAgentsTrackingDetailsBaseResponse;
import com.selrerel.abt.manager.model.RequestPortalByStatusManagerBaseResponse;
import com.selrerel.abt.manager.model.SubmitUserLocationTrackingModel;
import com.selrerel.abt.manager.model.UpdateAgentAttendanceStatusModel;
import com.selrerel.abt.parts_inventory.model.GenusAcceptPartsUpdateStatusResponseModel;
import com.selrerel.abt.parts_inventory.model.GenusUploadSignBaseModel;
import com.selrerel.abt.performance.model.LeaderBoardBaseResponse;
import com.selrerel.abt.performance.model.RecoveryReportRequest;
import com.selrerel.abt.performance.model.RecoveryReportResponse;
import com.selrerel.abt.performance.model.SubmitLeaderBoardModel;
import com.selrerel.abt.performance.model.SubmitTourPlanCountSummaryModel;
import com.selrerel.abt.performance.model.TourPlanCountSummaryBaseResponse;
import com.selrerel.abt.retailer.model.AgentDayPlanBaseResponse;
import com.selrerel.abt.retailer.model.AgentDayPlanRequestModel;
import com.selrerel.abt.retailer.model.DownloadPurchaseOrderPDFModel;
import com.selrerel.abt.retailer.model.PurchaseOrdersBaseResponse;
import com.selrerel.abt.retailer.model.RetailerSubCategoriesListBaseResponse;
import com.selrerel.abt.retailer.model.SubmitPurchaseOrdersBasedOnDistributorIdModel;
import com.selrerel.abt.retailer.model.SubmitRetailerOrderModel;
import com.selrerel.abt.retailer.model.SubmitRetailerOrderPaymentModel;
import com.selrerel.abt.retailer.model.UpdateManagerAgentDayTourPlanModel;
import com.selrerel.abt.schedule_tasks.model.AddAssetModel;
import com.selrerel.abt.schedule_tasks.model.AssetModelsByAdminBaseResponse;
import com.selrerel.abt.schedule_tasks.model.AssetsByQRCodeModel;
import com.selrerel.abt.schedule_tasks.model.CustomerPastTasksBaseResponse;
import com.selrerel.abt.schedule_tasks.model.GetAssetDetailsByQRCodeBaseResponse;
import com.selrerel.abt.schedule_tasks.model.GetIndentReportBaseResponse;
import com.selrerel.abt.schedule_tasks.model.GetOutletContactByPhoneNumberBaseResponse;
import com.selrerel.abt.schedule_tasks.model.MandatoryReportByTaskIdBaseResponse;
import com.selrerel.abt.schedule_tasks.model.SubmitAddNewTaskScheduleModel;
import com.selrerel.abt.schedule_tasks.model.SubmitAddNextTaskScheduleModel;
import com.selrerel.abt.schedule_tasks.model.SubmitIndentReportModel;
import com.selrerel.abt.schedule_tasks.model.SubmitInvoiceReportPDFModel;
import com.selrerel.abt.schedule_tasks.model.SubmitPastTasksByCustomerIdModel;
import com.selrerel.abt.schedule_tasks.model.SubmitResendOTPCloseTicketModel;
import com.selrerel.abt.schedule_tasks.model.SubmitTravelTimeReportStatusModel;
import com.selrerel.abt.schedule_tasks.model.SubmitUpdateTaskInfo;
import com.selrerel.abt.schedule_tasks.model.TravelTimeReportStatusBaseResponse;
import com.selrerel.abt.schedule_tasks.model.UpdateOpportunityModel;
import com.selrerel.abt.survey_reports.model.SubmitPlanogramModel;
import com.selrerel.abt.survey_reports.model.SubmitSurveyPriceCheckReportModel;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import java.util.List;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface ApiService {

    @POST("resendOTP")
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<DataStringBaseResponse> resendOtp(@Body SubmitResendOTPCloseTicketModel model);

    @GET("agentTargetAndPerformance/{userId}")
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<TargetAndPerformanceBaseResponse> getAgentTargetAndPerformance(@Path("userId") String userId);

    @POST("agentstocksalereport")
    @FormUrlEncoded
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<StockSaleReportBaseResponse> getAgentStockSaleReport(@Field("agentId") String agentId, @Field("fromDate") String fromDate, @Field("toDate") String toDate);

    @POST("userLocationTrackingDetails")
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<ManagerAgentsTrackingDetailsBaseResponse> getUserLocationTrackingDetails(@Body SubmitUserLocationTrackingModel model);

    @POST("updateOpportunity")
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<DataIntegerBaseResponse> updateOpportunity(@Body UpdateOpportunityModel model);

    @POST("agentexpenses")
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<AgentExpensesBaseResponse> getAgentExpenses(@Body AgentExpensesWithFilterModel model);

    //Retailer
    @POST("subCategoryList")
    @FormUrlEncoded
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<RetailerSubCategoriesListBaseResponse> getSubCategoryList(@Field("categoryId") Integer categoryId);

    @POST("t8agentjobs/")
    @FormUrlEncoded
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<AgentTaskJobsTempEightBaseResponse> getTemp8AgentJobs(@Field("agentId") String agentId, @Field("jobType") Integer jobId);

    @POST("assetModel")
    @Headers("authkey: YOUR_TP_AUTH_KEY")
    Call<DataIntegerBaseResponse> addAssetModel(@Body AddAssetModel model);

    @POST("http://203.0.113.10:8272/api/DeleteCallActionTaken")
    @FormUrlEncoded
    Call<List<GenusAcceptPartsUpdateStatusResponseModel>> deleteCallActionTaken(@Field("ID") Integer callId, @Field("EngrID") Integer engrId, @Field("callsrno") String callSrNo);

    @POST("drive_in_outlets")
    @FormUrlEncoded
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<AgentOutletsDefaultTempBaseResponse> getDriveInOutlets(@Field("agentId") String agentId);

    @POST("t25customer")
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<DataStringBaseResponse> addTemp25Customer(@Body AddNewCustomerModelTemp25 model);

    @POST("viewCopyServiceQuotationReports")
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<GetIndentReportBaseResponse> viewCopyServiceQuotationReports(@Body SubmitIndentReportModel model);

    @POST("t23AgentDateWiseReports")
    @FormUrlEncoded
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<CheckInCheckOutT23ReportBaseResponse> getTemp23AgentDateWiseReports(@Field("agentId") String agentId, @Field("reportDate") String reportDate);

    @POST("TravelTimeReportStatus")
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<TravelTimeReportStatusBaseResponse> submitTravelTimeReportStatus(@Body SubmitTravelTimeReportStatusModel model);

    @POST("getServiceQuotationDetails")
    @FormUrlEncoded
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<ServiceQuotationDetailsBaseResponse> getServiceQuotationDetails(@Field("agentId") String agentId, @Field("quotationId") Integer quotationId);

    @POST("UserRewardPointRedemptions")
    @Headers("authkey: YOUR_TP_AUTH_KEY")
    Call<ViewRedemptionsResponse> getUserRewardPointRedemptions(@Body DataDateRequest request);

    @POST("t13_agent_tasks_report")
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<AgentTasksBeanResponse> getTemp13AgentTasksReport(@Body CompletedTasksReportModel completedTasksReportModel);

    @POST("agentReimbursementAdvances")
    @FormUrlEncoded
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<AdvanceReimbursementExpenseViewBaseResponse> getAgentReimbursementAdvances(@Field("agentId") String agentId, @Field("fromDate") String fromDate, @Field("toDate") String toDate);

    @POST("add_next_schedule_task")
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<DataIntegerBaseResponse> addNextScheduleTask(@Body SubmitAddNextTaskScheduleModel model);

    @POST("updateTaskInfoNew")
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<DataIntegerBaseResponse> updateTaskInfo(@Body SubmitUpdateTaskInfo infoUpdate);

    @POST("submitServiceTrackerReport")
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<DataIntegerBaseResponse> submitServiceTrackerReport(@Body SubmitLiebherrServiceTrackerReportModel model);

    @POST("updateAgentAttendanceStatus")
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<DataIntegerBaseResponse> updateAgentAttendanceStatus(@Body UpdateAgentAttendanceStatusModel model);

    @POST("getOutletsByOutletTypeAndRouteId")
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<DistributorOutletsByOutletTypeAndRouteIdBaseResponse> getOutletsByOutletTypeAndRouteId(@Body SubmitDistributorOutletsModel model);

    @POST("getAgentLeaveBalanceDetails")
    @FormUrlEncoded
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<LeaveCategoryBaseResponse> getAgentLeaveBalanceDetails(@Field("agentId") String agentId);

    @POST("tourPlanCountSummaryByDate")
    @Headers("authkey: YOUR_TP_AUTH_KEY")
    Call<TourPlanCountSummaryBaseResponse> getTourPlanCountSummaryByDate(@Body SubmitTourPlanCountSummaryModel model);

    @POST("getAssetsByQrcode")
    @Headers("authkey: YOUR_TP_AUTH_KEY")
    Call<GetAssetDetailsByQRCodeBaseResponse> getAssetsByQrCode(@Body AssetsByQRCodeModel model);

    @POST("downloadServiceInvoicePdf")
    @Headers("authkey: YOUR_TP_AUTH_KEY")
    Call<DataStringBaseResponse> downloadServiceInvoicePdf(@Body SubmitInvoiceReportPDFModel model);

    @POST("downloadUserRequestedPurchaseOrderPdfReports")
    @Headers("authkey: YOUR_TP_AUTH_KEY")
    Call<DataStringArrayBaseResponse> downloadPurchaseOrderPdfReports(@Body DownloadPurchaseOrderPDFModel model);

    @POST("agentDayTourPlanApproval")
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<DataIntegerBaseResponse> approveAgentDayTourPlan(@Body UpdateManagerAgentDayTourPlanModel model);

    @POST("getAgentBasedrequestportaldetails")
    @FormUrlEncoded
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<RequestPortalByStatusManagerBaseResponse> getAgentRequestPortalDetails(@Field("agentId") String agentId, @Field("requestStatus") Integer requestStatus);

    @POST("updateClientStatus")
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<DataIntegerBaseResponse> updateClientStatus(@Body SubmitAgentClientStatusModel model);

    @POST("locationTrackPunch")
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<DataIntegerBaseResponse> punchLocationTrack(@Body SubmitLocationTrackModel model);

    @POST("agentBmgfReportDetails")
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<BMGFReportDetailsBaseResponse> getAgentBmgfReportDetails(@Body SubmitRetailerOrderModel model);

    @POST("signin/")
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<SignInBaseResponse> signIn(@Body SignInBean signInBean);

    @GET("modelByAdmin/{adminId}")
    @Headers("authkey: YOUR_TP_AUTH_KEY")
    Call<AssetModelsByAdminBaseResponse> getAssetModelsByAdmin(@Path("adminId") String adminId);

    @POST("updateUserAttendanceCorrectionStatus")
    @FormUrlEncoded
    @Headers("authkey: YOUR_TP_AUTH_KEY")
    Call<UpdateAttendanceCorrectionResponse> updateUserAttendanceCorrectionStatus(@Field("correctionId") int correctionId, @Field("status") int status);

    @POST("agentDayPlan")
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<AgentDayPlanBaseResponse> getAgentDayPlan(@Body AgentDayPlanRequestModel model);

    @POST("getDistributorDispatchPOs")
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<PurchaseOrdersBaseResponse> getDistributorDispatchPurchaseOrders(@Body SubmitPurchaseOrdersBasedOnDistributorIdModel model);

    @POST("retailerTargetsAchievementsLeaderBoard")
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<LeaderBoardBaseResponse> getRetailerLeaderBoard(@Body SubmitLeaderBoardModel model);

    @POST("orderPayment")
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<DataIntegerBaseResponse> submitOrderPayment(@Body SubmitRetailerOrderPaymentModel model);

    @POST("t18productreceivingskus")
    @FormUrlEncoded
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<ProductReceivingSKUsBaseResponse> getProductReceivingSkus(@Field("agentId") String agentId, @Field("storeId") String storeId, @Field("brandId") Integer brandId);

    @POST("agent_outlets_in_routes")
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<OutletsInSelectedRouteTemp21BaseResponse> getAgentOutletsInRoutes(@Body VisitPlanSelectedRoutesModel model);

    @POST("http://203.0.113.10:8272/api/DocumentUpload")
    @Multipart
    Call<List<GenusUploadSignBaseModel>> uploadDocument(@Part MultipartBody.Part file, @Part("callsrno") RequestBody callSrNo, @Part("latitude") RequestBody latitude, @Part("longitude") RequestBody longitude);

    //UserApp Update
    @POST("userAppUpdates")
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<CheckAppUpdatesNewBaseResponse> getUserAppUpdates(@Body UserAppUpdateModel model);

    @POST("schedule_task_status_update")
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<NewClientReportBaseResponse> updateScheduleTaskStatus(@Body RescheduleTaskModel model);

    @POST("savePriceCheckReport")
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<DataIntegerBaseResponse> savePriceCheckReport(@Body SubmitSurveyPriceCheckReportModel model);

    @GET("ConmatReportByTaskId/{taskId}")
    @Headers("authkey: YOUR_TP_AUTH_KEY")
    Call<MandatoryReportByTaskIdBaseResponse> getMandatoryReportByTaskId(@Path("taskId") Integer taskId);

    @POST("retailerPickUpPuchaseOrders")
    @FormUrlEncoded
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<com.selrerel.abt.retailer.model.PickUpDeliveryPurchaseOrdersBaseResponse> getRetailerPickUpPurchaseOrders(@Field("agentId") String agentId, @Field("status") Integer status);

    @POST("AddMultiTasks")
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<DataIntegerBaseResponse> addMultiTasks(@Body List<SubmitAddNewTaskScheduleModel> submitAddNewTaskScheduleModels);

    @POST("updateUserPwd")
    @FormUrlEncoded
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<DataIntegerBaseResponse> updateUserPassword(@Field("userId") String userId, @Field("password") String password);

    @POST("getCustomerPastTasks")
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<CustomerPastTasksBaseResponse> getCustomerPastTasks(@Body SubmitPastTasksByCustomerIdModel model);

    @POST("getOutletEnquiryFrom")
    @FormUrlEncoded
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<SalesAgentAllRoutesBaseResponse> getOutletEnquiryFrom(@Field("agentId") String agentId);

    @POST("t13TaskSubTypes")
    @FormUrlEncoded
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<GetTaskSubTypesTemp13BaseResponse> getTemp13TaskSubTypes(@Field("agentId") String agentId, @Field("taskCategoryId") Integer taskCategoryId);

    @POST("outletTypeMappedReports")
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<DynamicFormListBaseResponse> getOutletTypeMappedReports(@Body SubmitOutletTypeMappedReportsModel model);

    //Task
    @GET("OutletContactsByPhoneNumber/{adminId}/{phoneNum}")
    @Headers("authkey: YOUR_TP_AUTH_KEY")
    Call<GetOutletContactByPhoneNumberBaseResponse> getOutletContactsByPhoneNumber(@Path("adminId") String adminId, @Path("phoneNum") String phoneNum);

    @POST("planogramModel")
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<DataStringBaseResponse> submitPlanogram(@Body SubmitPlanogramModel model);

    @POST("CheckListReport")
    @Headers("authkey: YOUR_TP_AUTH_KEY")
    Call<DataIntegerBaseResponse> submitCheckListReport(@Body SubmitCheckListReportModel model);

    @PUT("password/")
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<DataIntegerBaseResponse> changePassword(@Body ChangePasswordModel model);

    @POST("AgentRecoveryReports")
    @Headers("authkey: YOUR_TP_AUTH_KEY")
    Call<RecoveryReportResponse> getAgentRecoveryReports(@Body RecoveryReportRequest model);

    @POST("EditAgentRecoveryReport")
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<DataIntegerBaseResponse> editAgentRecoveryReport(@Body AgentRecoveryCompletion model);

    @GET("AdminCheckLists/{adminId}")
    @Headers("authkey: YOUR_TP_AUTH_KEY")
    Call<GetCheckListDataBaseResponse> getAdminCheckLists(@Path("adminId") String adminId);

    @POST("t13taskstatusupdate")
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<NewClientReportBaseResponse> updateTemp13TaskStatus(@Body RescheduleTaskModel model);
}
