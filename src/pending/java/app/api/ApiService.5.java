package app.api;

import com.selrerel.abt.beans.AgentAvailabilityRequestModel;
import com.selrerel.abt.beans.AgentAvailabilityResponseModel;
import com.selrerel.abt.beans.AgentDeclaraionCompletionReportResponse;
import com.selrerel.abt.beans.AgentScheduleTasksBaseResponse;
import com.selrerel.abt.beans.DataBooleanBaseResponse;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.beans.DataObjectBaseResponse;
import com.selrerel.abt.beans.DetailsAttendanceBaseResponse;
import com.selrerel.abt.beans.GetUserDayStartEndSummaryBaseResponse;
import com.selrerel.abt.beans.OutletBasedReportRequest;
import com.selrerel.abt.beans.SubmitCorrectionAttendanceModel;
import com.selrerel.abt.beans.SubmitDetailsAttendanceModel;
import com.selrerel.abt.beans.SubmitWorkHourAttendanceModel;
import com.selrerel.abt.beans.ViewOutletTypesResponse;
import com.selrerel.abt.beans.WorkHourAttendanceBaseResponse;
import com.selrerel.abt.client_outlet.model.OutletsCountByDateRangeBaseResponse;
import com.selrerel.abt.client_outlet.model.SubmitOutletsCountByDateRangeModel;
import com.selrerel.abt.dynamic_form.model.DynamicFormReportsByDateBaseResponse;
import com.selrerel.abt.dynamic_form.model.InputDynamicForm2BaseResponse;
import com.selrerel.abt.dynamic_form.model.SubmitDynamicFormClientReportsModel;
import com.selrerel.abt.dynamic_form.model.TaskStatusAndReportStatusBaseResponse;
import com.selrerel.abt.expenses.model.ClientsRequestModel;
import com.selrerel.abt.expenses.model.ClientsResponseModel;
import com.selrerel.abt.expenses.model.GetAgentAdvancesExpenseBaseResponse;
import com.selrerel.abt.fragments.influencer.model.DataDateRequest;
import com.selrerel.abt.fragments.influencer.model.QRData;
import com.selrerel.abt.fragments.influencer.model.ViewGiftsResponse;
import com.selrerel.abt.fragments.merchandiser_survey_report.model.SKUListBasedOnSectionIdBaseResponse;
import com.selrerel.abt.fragments.model.AgentWarehouseStocksByProductIdBaseResponse;
import com.selrerel.abt.fragments.model.SubmitProspectiveAndRetailerReportModel;
import com.selrerel.abt.fragments.model.UserDeclarationEfficiencyBaseResponse;
import com.selrerel.abt.fragments.template_10.model.SubmitReportTempTenModel;
import com.selrerel.abt.fragments.template_12.model.BrandsWithDistributorDispatchDataBaseResponse;
import com.selrerel.abt.fragments.template_12.model.DistributorNamesBaseResponse;
import com.selrerel.abt.fragments.template_13.model.AddNewTaskModel;
import com.selrerel.abt.fragments.template_13.model.GetOutletCoordinatesBaseResponse;
import com.selrerel.abt.fragments.template_13.model.GetTaskDomainsBaseResponse;
import com.selrerel.abt.fragments.template_13.model.InstantTaskModelBaseResponse;
import com.selrerel.abt.fragments.template_13.model.RoutePlannerInputDataModel;
import com.selrerel.abt.fragments.template_13.model.SubmitBMGFReportModel;
import com.selrerel.abt.fragments.template_13.model.SubmitSADocumentationReportModel;
import com.selrerel.abt.fragments.template_13.model.UpdateClientStatusBaseResponse;
import com.selrerel.abt.fragments.template_18.model.PurchaseOrderBrandsBaseResponseTemp18;
import com.selrerel.abt.fragments.template_18.model.StockInStoreNamesBaseResponse;
import com.selrerel.abt.fragments.template_18.model.SubmitStockOutMainModel;
import com.selrerel.abt.fragments.template_21.model.SalesReportTemp21Model;
import com.selrerel.abt.fragments.template_23.model.AgentDocumentsBaseResponse;
import com.selrerel.abt.fragments.template_25.model.SubmitReportTemp25BaseModel;
import com.selrerel.abt.fragments.template_25.model.SubmitWorkPlanForThatDayModel;
import com.selrerel.abt.fragments.template_9.beans.NewJoineeReportTempNineModel;
import com.selrerel.abt.inventory.model.SubmitStoreStockInReportModel;
import com.selrerel.abt.inventory.model.SubmitStoreStockModel;
import com.selrerel.abt.manager.model.LocationTrackingManagerBaseResponse;
import com.selrerel.abt.manager.model.ManagerAgentsTrackingDetailsBaseResponse;
import com.selrerel.abt.parts_inventory.model.GenusUploadSignBaseModel;
import com.selrerel.abt.parts_inventory.model.WarehouseDetailsBaseResponse;
import com.selrerel.abt.performance.model.GetManagerAgentsPerformanceResponse;
import com.selrerel.abt.performance.model.SalesViewReportRequest;
import com.selrerel.abt.performance.model.SubmitLeaderBoardModel;
import com.selrerel.abt.performance.model.SubmitUsrSalesSummaryRequest;
import com.selrerel.abt.performance.model.TargetAchivementLeaderboardBaseResponse;
import com.selrerel.abt.performance.model.UserSalesSummaryResponse;
import com.selrerel.abt.retailer.model.GetAgentStoresByStoreTypeRouteAndCityIdBaseResponse;
import com.selrerel.abt.retailer.model.OpeningAndClosingStockBaseResponse;
import com.selrerel.abt.retailer.model.ProductWiseSalesBaseResponse;
import com.selrerel.abt.retailer.model.PurchaseOrdersBaseResponse;
import com.selrerel.abt.retailer.model.RetailerOutletsAndReportsListBaseResponse;
import com.selrerel.abt.retailer.model.SubmitAgentStoresByStoreTypeRouteAndCityIdModel;
import com.selrerel.abt.retailer.model.SubmitProductWiseSalesModel;
import com.selrerel.abt.retailer.model.SubmitRetailerOrderModel;
import com.selrerel.abt.retailer.model.SubmitRetailerOrderPaymentModel;
import com.selrerel.abt.retailer.model.SubmitStockReturnRetailerOrderModel;
import com.selrerel.abt.retailer.model.UpdateClientStatusAndClientTypeModel;
import com.selrerel.abt.retailer.model.UpdateRetailerScheduleTaskStatusModel;
import com.selrerel.abt.schedule_tasks.model.AddAssetModelTask;
import com.selrerel.abt.schedule_tasks.model.GetAssetsBrandsBasedOnCategoryIdBaseResponse;
import com.selrerel.abt.schedule_tasks.model.OpportunitiesByIdBaseResponse;
import com.selrerel.abt.schedule_tasks.model.SubmitDoctorMeetingModel;
import com.selrerel.abt.schedule_tasks.model.SubmitDynamicFormAutoFillByReportIdModel;
import com.selrerel.abt.schedule_tasks.model.WorkPlanBaseResponse;
import com.selrerel.abt.superadmin.model.GetAdminsUnderSuperAdminBaseResponse;
import com.selrerel.abt.survey_reports.model.SubmitSurveyInventoryCheckReportModel;
import com.selrerel.abt.tour_planner.model.SubmitMidaLorModel;
import com.selrerel.abt.training.model.SubmitTrainingModel;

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
import retrofit2.http.Part;
import retrofit2.http.Path;

/*
 * HTTP endpoint declarations for submitting reports and fetching agent,
 * outlet, retailer and manager data. Each method maps a request to a
 * server route and returns a typed response wrapped in a call.
 */
public interface ApiService {

    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("t13_documentation_report")
    Call<DataIntegerBaseResponse> submitSaDocumentationReport(@Body SubmitSADocumentationReportModel submitSADocumentationReportModel);

    @Headers("authkey: <FFT_AUTH_KEY>")
    @GET("expense3Advance/{agentId}/{advanceId}")
    Call<GetAgentAdvancesExpenseBaseResponse> getAgentAdvancesExpense(@Path("agentId") String agentId, @Path("advanceId") Integer advanceId);

    @Headers("authkey: <TP_AUTH_KEY>")
    @GET("getOpportunityById/{userId}/{Id}")
    Call<OpportunitiesByIdBaseResponse> getOpportunityById(@Path("userId") String adminId, @Path("Id") String id);

    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("agentRoutePlanCalculate")
    Call<AgentScheduleTasksBaseResponse> calculateAgentRoutePlan(@Body RoutePlannerInputDataModel inputModel);

    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("t9report/")
    Call<DataIntegerBaseResponse> submitNewJoineeReport(@Body NewJoineeReportTempNineModel newJoineeReportTempNineModel);

    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("agentStoresByStoreTypeAndRouteIdAndCityId")
    Call<GetAgentStoresByStoreTypeRouteAndCityIdBaseResponse> getAgentStoresByStoreTypeRouteAndCityId(@Body SubmitAgentStoresByStoreTypeRouteAndCityIdModel submitAgentStoresByStoreTypeRouteAndCityIdModel);

    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("submitBmgfReport")
    Call<DataIntegerBaseResponse> submitBmgfReport(@Body SubmitBMGFReportModel submitBMGFReportModel);

    @FormUrlEncoded
    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("assetCategories")
    Call<GetAssetsBrandsBasedOnCategoryIdBaseResponse> getAssetsBrandsByCategoryId(@Field("agentId") String agentId);

    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("t10report/")
    Call<DataIntegerBaseResponse> submitReportTempTen(@Body SubmitReportTempTenModel submitReportTempTenModel);

    @Headers("authkey: <FFT_AUTH_KEY>")
    @GET("currentDayOpeningAndClosingStockReport/{agentId}/{outletId}")
    Call<OpeningAndClosingStockBaseResponse> getCurrentDayOpeningAndClosingStock(
            @Path("agentId") String agentId, @Path("outletId") String outletId);

    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("outletsCountByUsersAndDateRange")
    Call<OutletsCountByDateRangeBaseResponse> getOutletsCountByDateRange(@Body SubmitOutletsCountByDateRangeModel submitOutletsCountByDateRangeModel);

    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("training")
    Call<DataIntegerBaseResponse> submitTraining(@Body SubmitTrainingModel submitTrainingModel);

    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("agentTasksInfoForTravelExpenseClaim ")
    Call<ClientsResponseModel> getClientsForTravelExpenseClaim(@Body ClientsRequestModel clientsRequestModel);

    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("userDeclarationEfficiency")
    Call<UserDeclarationEfficiencyBaseResponse> getUserDeclarationEfficiency(@Body SalesViewReportRequest submitUserSalesSummaryModel);

    @FormUrlEncoded
    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("t13TaskDomains")
    Call<GetTaskDomainsBaseResponse> getTaskDomains(@Field("agentId") String agentId);

    @FormUrlEncoded
    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("store/")
    Call<GetOutletCoordinatesBaseResponse> getOutletCoordinates(@Field("outletId") String outletId);

    @FormUrlEncoded
    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("agentMappedOutlets")
    Call<DistributorNamesBaseResponse> getDistributorNames(@Field("agentId") String agentId);

    @Headers("authkey: <FFT_AUTH_KEY>")
    @GET("AgentDeclarationAndCompletionReport/{userId}")
    Call<AgentDeclaraionCompletionReportResponse> getAgentDeclarationCompletionReport(
            @Path("userId") String userId);

    @FormUrlEncoded
    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("agent_tracking_details")
    Call<ManagerAgentsTrackingDetailsBaseResponse> getAgentTrackingDetails(
            @Field("agentId") String agentId, @Field("date") String date);

    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("submitStoreStockReport")
    Call<DataIntegerBaseResponse> submitStoreStockReport(@Body SubmitStoreStockModel submitStoreStockModel);

    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("DoctorZalveVel")
    Call<DataIntegerBaseResponse> submitDoctorZalveVel(
            @Body SubmitDoctorMeetingModel submitDoctorMeetingModel);

    @FormUrlEncoded
    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("t12DistributorDispatchReportPreInfo")
    Call<BrandsWithDistributorDispatchDataBaseResponse> getBrandsWithDistributorDispatchData(
            @Field("agentId") String agentId, @Field("outletId") String outletId);

    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("saveMidaLor")
    Call<DataIntegerBaseResponse> saveMidaLor(
            @Body List<SubmitMidaLorModel> midaLorModels);

    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("t18_stock_transfor")
    Call<DataIntegerBaseResponse> submitStockTransfer(
            @Body SubmitStockOutMainModel submitStockOutMainModel);

    @Headers("authkey: <TP_AUTH_KEY>")
    @POST("outletBasedReports")
    Call<DataObjectBaseResponse> getOutletBasedReports(
            @Body OutletBasedReportRequest outletBasedReportRequest);

    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("agentAvailabilityCheck")
    Call<AgentAvailabilityResponseModel> checkAgentAvailability(
            @Body AgentAvailabilityRequestModel agentAvailabilityRequestModel);

    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("attendance_correction")
    Call<DataIntegerBaseResponse> submitCorrectionAttendance(
            @Body SubmitCorrectionAttendanceModel submitCorrectionAttendanceModel);

    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("t13addtask")
    Call<InstantTaskModelBaseResponse> addNewTask(@Body AddNewTaskModel addNewTaskModel);

    @Headers("authkey: <FFT_AUTH_KEY>")
    @GET("viewAdminsDetails/{userId}")
    Call<GetAdminsUnderSuperAdminBaseResponse> getAdminsUnderSuperAdmin(
            @Path("userId") String superAdminId);

    @Headers("authkey: <FFT_AUTH_KEY>")
    @GET("agentWareHouseStockByProductId/{agentId}/{productId}")
    Call<AgentWarehouseStocksByProductIdBaseResponse> getAgentWarehouseStocksByProductId(
            @Path("agentId") String agentId, @Path("productId") Integer productId);

    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("submitStoreStockInReport")
    Call<DataIntegerBaseResponse> submitStoreStockInReport(
            @Body SubmitStoreStockInReportModel submitStoreStockInReportModel);

    @FormUrlEncoded
    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("manager_agents")
    Call<GetManagerAgentsPerformanceResponse> getManagerAgentsPerformance(@Field("managerId") String adminId);

    @Headers("authkey: <TP_AUTH_KEY>")
    @POST("ValidateQRCodeAndVoucher")
    Call<DataIntegerBaseResponse> validateQrCodeAndVoucher(@Body QRData qrData);

    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("getUserRequestedPurchaseOrders")
    Call<PurchaseOrdersBaseResponse> getUserRequestedPurchaseOrders(@Body SubmitRetailerOrderModel submitRetailerOrderModel);

    @FormUrlEncoded
    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("agentDocuments")
    Call<AgentDocumentsBaseResponse> getAgentDocuments(@Field("agentId") String agentId);

    @Headers("authkey: <TP_AUTH_KEY>")
    @POST("assetModel")
    Call<DataIntegerBaseResponse> addAssetModel(
            @Body AddAssetModelTask addAssetModelTask);

    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("usersSalesSummaryByDateRange")
    Call<UserSalesSummaryResponse> getUsersSalesSummaryByDateRange(
            @Body SubmitUsrSalesSummaryRequest submitUsrSalesSummaryRequest);

    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("updateRetailerScheduleTaskStatusNew")
    Call<RetailerOutletsAndReportsListBaseResponse> updateRetailerScheduleTaskStatus(
            @Body UpdateRetailerScheduleTaskStatusModel updateRetailerScheduleTaskStatusModel);

    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("t21salereport")
    Call<DataIntegerBaseResponse> submitSalesReportTempTwentyOne(
            @Body SalesReportTemp21Model salesReportTemp21Model);

    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("t21salereport")
    Call<UpdateClientStatusBaseResponse> submitSalesReportAndUpdateClientStatus(
            @Body SalesReportTemp21Model salesReportTemp21Model);

    @FormUrlEncoded
    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("locationTrackingReport")
    Call<LocationTrackingManagerBaseResponse> getLocationTrackingReport(@Field("managerId") String managerId);

    @Headers("authkey: <TP_AUTH_KEY>")
    @POST("updateOutletClientStatusAndOutletType")
    Call<DataIntegerBaseResponse> updateOutletClientStatusAndType(
            @Body UpdateClientStatusAndClientTypeModel updateClientStatusAndClientTypeModel);

    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("amcAggrementsAndIvnoicesPayment")
    Call<DataIntegerBaseResponse> submitAmcAgreementsAndInvoicesPayment(
            @Body SubmitRetailerOrderPaymentModel submitRetailerOrderPaymentModel);

    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("agent_day_attendance")
    Call<DetailsAttendanceBaseResponse> submitAgentDayAttendance(@Body SubmitDetailsAttendanceModel submitDetailsAttendanceModel);

    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("t25_task_schedule")
    Call<DataIntegerBaseResponse> submitWorkPlanForThatDay(
            @Body SubmitWorkPlanForThatDayModel submitWorkPlanForThatDayModel);

    @Multipart
    @POST("http://203.0.113.10:8272/api/UploadSign")
    Call<List<GenusUploadSignBaseModel>> uploadSign
            (@Part MultipartBody.Part file,
             @Part("callsrno") RequestBody callsrno,
             @Part("latitude") RequestBody latitude,
             @Part("longitude") RequestBody longitude);

    @FormUrlEncoded
    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("t18_stock_transfor_in")
    Call<StockInStoreNamesBaseResponse> getStockInStoreNames(@Field("agentId") String agentId, @Field("storeId") String storeId);

    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("DynamicReportAutofillByReportId")
    Call<InputDynamicForm2BaseResponse> getDynamicFormAutoFillByReportId(
            @Body SubmitDynamicFormAutoFillByReportIdModel submitDynamicFormAutoFillByReportIdModel);

    @FormUrlEncoded
    @Headers("authkey: <TP_AUTH_KEY>")
    @POST("viewOutletTypes")
    Call<ViewOutletTypesResponse> getOutletTypes2(@Field("adminId") String adminId);

    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("submitProspectiveRetailerReport")
    Call<DataIntegerBaseResponse> submitProspectiveAndRetailerReport(
            @Body SubmitProspectiveAndRetailerReportModel submitProspectiveAndRetailerReportModel);

    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("agentDynamicReportsByStore")
    Call<DynamicFormReportsByDateBaseResponse> getDynamicReportsByStore(
            @Body SubmitDynamicFormClientReportsModel submitDynamicFormClientReportsModel);

    @FormUrlEncoded
    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("t18_brands_in_store")
    Call<PurchaseOrderBrandsBaseResponseTemp18> getPurchaseOrderBrandsInStore(@Field("agentId") String agentId, @Field("storeId") String storeId);

    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("targetsAchievementsLeaderBoard")
    Call<TargetAchivementLeaderboardBaseResponse> getTargetAchievementsLeaderBoard(
            @Body SubmitLeaderBoardModel submitLeaderBoardModel);

    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("returnPurchaseOrder")
    Call<DataIntegerBaseResponse> returnPurchaseOrder(
            @Body SubmitStockReturnRetailerOrderModel submitStockReturnRetailerOrderModel);

    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("t25_report")
    Call<DataIntegerBaseResponse> submitReportTempTwentyFive(@Body SubmitReportTemp25BaseModel submitReportTemp25BaseModel);

    @FormUrlEncoded
    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("validateLeoburnettCustomer")
    Call<DataBooleanBaseResponse> validateCustomer(@Field("agentId") String agentId, @Field("contactNumber") String contactNumber);

    @Headers("authkey: <TP_AUTH_KEY>")
    @GET("taskReportsStatus/{taskId}")
    Call<TaskStatusAndReportStatusBaseResponse> getTaskReportsStatus(
            @Path("taskId") Integer taskId);

    @FormUrlEncoded
    @Headers("authkey: <TP_AUTH_KEY>")
    @POST("warehouseDetails")
    Call<WarehouseDetailsBaseResponse> getWarehouseDetails(@Field("userId") String userId);

    @Headers("authkey: <FFT_AUTH_KEY>")
    @GET("getWorkPlans/{adminId}/{status}")
    Call<WorkPlanBaseResponse> getWorkPlans(@Path("adminId") String adminId, @Path("status") Integer status);

    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("saveInventoryCheckReport")
    Call<DataIntegerBaseResponse> saveInventoryCheckReport(
            @Body SubmitSurveyInventoryCheckReportModel submitSurveyInventoryCheckReportModel);

    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("productWisePurchaseOrders")
    Call<ProductWiseSalesBaseResponse> getProductWisePurchaseOrders(
            @Body SubmitProductWiseSalesModel submitProductWiseSalesModel);

    @Headers("authkey: <FFT_AUTH_KEY>")
    @GET("userDayEndSummary/{userId}/{date}")
    Call<GetUserDayStartEndSummaryBaseResponse> getUserDayEndSummary(@Path("userId") String userId,
                                                                     @Path("date") String date);

    @Headers("authkey: <TP_AUTH_KEY>")
    @POST("RewardPointGifts")
    Call<ViewGiftsResponse> getRewardPointGifts(
            @Body DataDateRequest dataDateRequest);

    @Headers("authkey: <FFT_AUTH_KEY>")
    @POST("agent_workhour_attendance")
    Call<WorkHourAttendanceBaseResponse> submitAgentWorkHourAttendance(
            @Body SubmitWorkHourAttendanceModel submitWorkHourAttendanceModel);

    @Headers("authkey: <FFT_AUTH_KEY>")
    @GET("skuBySection/{sectionID}")
    Call<SKUListBasedOnSectionIdBaseResponse> getSkuListBySectionId(@Path("sectionID") Integer sectionID);

}
