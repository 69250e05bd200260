package app.api;
import com.selrerel.abt.beans.AgentOutletsByOutletTypeWithDistanceBaseResponse;
import com.selrerel.abt.beans.AgentOutletsDefaultTempBaseResponse;
import com.selrerel.abt.beans.AgentRouteOutletsDefaultTempBaseResponse;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.beans.DataStringBaseResponse;
import com.selrerel.abt.beans.DefaultTempSubmitReportModel;
import com.selrerel.abt.beans.OutletInfoByAdminAndPhoneNumberBaseResponse;
import com.selrerel.abt.beans.PunchInPunchOutModel;
import com.selrerel.abt.beans.SendMessagesModel;
import com.selrerel.abt.beans.SubmitLocationTrackModel;
import com.selrerel.abt.beans.SubmitOdoMeterModel;
import com.selrerel.abt.beans.ViewClientsResponse;
import com.selrerel.abt.client_outlet.model.GetClientDetailsBaseResponse;
import com.selrerel.abt.dashboard.model.MetricCountResponse;
import com.selrerel.abt.dynamic_form.model.SubmitTaskReportPDFModel;
import com.selrerel.abt.expenses.model.AdvanceRequestExpenseModel;
import com.selrerel.abt.expenses.model.ModeOfTravelBaseResponse;
import com.selrerel.abt.expenses.model.UpdateAgentTravelEndPointModel;
import com.selrerel.abt.fragments.merchandiser_survey_report.model.SubmitMerchandiserSurveyReportModel;
import com.selrerel.abt.fragments.model.AssetOwnerDetailsBaseResponse;
import com.selrerel.abt.fragments.model.SubmitAssetRepairModel;
import com.selrerel.abt.fragments.model.SubmitDealerFormReportModel;
import com.selrerel.abt.fragments.model.SubmitQuotationProductMultiFilterModel;
import com.selrerel.abt.fragments.template_12.model.OutletsBaseResponse;
import com.selrerel.abt.fragments.template_12.model.ProductsBaseResponse;
import com.selrerel.abt.fragments.template_14.model.CityListTemp14BaseResponse;
import com.selrerel.abt.fragments.template_14.model.SubmitAgentDetailsTemp14Model;
import com.selrerel.abt.fragments.template_16.model.StockInReportTemp16Model;
import com.selrerel.abt.fragments.template_18.model.DailyRejectReportModelTemp18;
import com.selrerel.abt.fragments.template_18.model.StockInTransferDetailsBaseResponse;
import com.selrerel.abt.fragments.template_18.model.SubmitStockOutMainModel;
import com.selrerel.abt.fragments.template_21.model.DailyEntryTemp21Model;
import com.selrerel.abt.fragments.template_21.model.SalesAgentAllRoutesBaseResponse;
import com.selrerel.abt.fragments.template_21.model.SaveVisitPlanModel;
import com.selrerel.abt.fragments.template_25.model.WorkPlanScheduleBaseResponseTemp25;
import com.selrerel.abt.inventory.model.StockInInventoryModel;
import com.selrerel.abt.inventory.model.StoreStockInventoryBaseResponse;
import com.selrerel.abt.leave_request.model.HolidayCalenderLeaveBaseResponse;
import com.selrerel.abt.manager.model.ManagerAgentsBaseResponse;
import com.selrerel.abt.manager.model.ManagerAttendanceReportBaseResponse;
import com.selrerel.abt.manager.model.SubmitManagerAttendanceViewReport;
import com.selrerel.abt.market_info.model.SubmitNewLaunchModel;
import com.selrerel.abt.market_info.model.SubmitSchemeModel;
import com.selrerel.abt.parts_inventory.model.AgentApprovalStockWarehouseDetailsBaseResponse;
import com.selrerel.abt.parts_inventory.model.GenusAcceptPartsUpdateStatusResponseModel;
import com.selrerel.abt.parts_inventory.model.GenusUpdateDOPBaseModel;
import com.selrerel.abt.parts_inventory.model.SubmitDalnoLiaUpdateDOPModel;
import com.selrerel.abt.performance.model.SubmitRetailerTargetAndAchievementsModel;
import com.selrerel.abt.performance.model.TargetsAndAchievementsBaseResponse;
import com.selrerel.abt.retailer.model.GetPromoterReturnRequestReportBaseResponse;
import com.selrerel.abt.retailer.model.SubmitGetPromoterRequestReportModel;
import com.selrerel.abt.retailer_module.model.PendingRetailOrderPaymentBaseResponse;
import com.selrerel.abt.retailer_module.model.SubmitPendingRetailerOrderPaymentModel;
import com.selrerel.abt.schedule_tasks.model.AddScheduleTaskFormBaseResponse;
import com.selrerel.abt.schedule_tasks.model.AgentScheduleTasksByDateBaseResponse;
import com.selrerel.abt.schedule_tasks.model.ComplaintStatusDetailsBaseResponse;
import com.selrerel.abt.schedule_tasks.model.EditAssetDetailsModel;
import com.selrerel.abt.schedule_tasks.model.GetAssetsModelsBasedOnBrandIdBaseResponse;
import com.selrerel.abt.schedule_tasks.model.GetSkipReasonsModel;
import com.selrerel.abt.schedule_tasks.model.ServiceContractsByIDBaseResponse;
import com.selrerel.abt.schedule_tasks.model.SubmitCustomerContactDetailsModel;
import com.selrerel.abt.schedule_tasks.model.SubmitServiceContractModel;
import com.selrerel.abt.schedule_tasks.model.SubmitSkipReasonsModel;
import com.selrerel.abt.schedule_tasks.model.TaskScheduleOutletsBasedOnClientTypeBaseResponse;
import com.selrerel.abt.schedule_tasks.model.UpdateTaskInfoNewModel;
import com.selrerel.abt.superadmin.model.UpdateAdminModel;
import com.selrerel.abt.survey_reports.model.CategorySubCategoryAndBrandsSurveyBaseResponse;
import com.selrerel.abt.survey_reports.model.ProductDetailsSurveyBaseResponse;
import com.selrerel.abt.survey_reports.model.SubmitSurveyReportModel;
import com.selrerel.abt.training.model.TrainingModelsBaseResponse;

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

public interface ApiService {

    @FormUrlEncoded
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("t25_agent_task_schedule")
    Call<WorkPlanScheduleBaseResponseTemp25> fetchWorkPlanSchedule(
            @Field("agentId") String agentId
    );

    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("updateTaskInfoNew")
    Call<DataIntegerBaseResponse> updateTaskInfo(@Body UpdateTaskInfoNewModel taskInfo);

    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("TaskCustomerDetails")
    Call<DataIntegerBaseResponse> submitCustomerContactDetails(@Body SubmitCustomerContactDetailsModel contactDetails);

    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("editCustomerAssetDetails")
    Call<DataStringBaseResponse> editCustomerAssetDetails(@Body EditAssetDetailsModel asset);

    @FormUrlEncoded
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("getproductsdetails")
    Call<ProductDetailsSurveyBaseResponse> getProductDetails(
            @Field("agentId") String agentId
    );

    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("sendmessage/")
    Call<DataIntegerBaseResponse> sendMessage(@Body SendMessagesModel messages);

    @Multipart
    @POST("http://203.0.113.10:8272/api/AddCallCloseComponentAction")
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

    @GET("conmatServiceReportPdf{userId}/{complaintNumber}")
    @Headers("authkey: YOUR_TP_AUTH_KEY")
    Call<DataStringBaseResponse> getConmatServiceReportPdf(
            @Path("userId") String userId,
            @Path("complaintNumber") String complaintNumber
    );

    @FormUrlEncoded
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("stores")
    Call<AgentOutletsDefaultTempBaseResponse> getStores(
            @Field("agentId") String agentId
    );

    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("complaint_skip")
    Call<DataStringBaseResponse> submitComplaintSkip(@Body SubmitSkipReasonsModel skipData);

    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("stockTransfer")
    Call<DataIntegerBaseResponse> submitStockTransfer2(@Body SubmitStockOutMainModel stockOutMain);

    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("submitDealerSiteReport")
    Call<DataIntegerBaseResponse> submitDealerSiteReport(@Body SubmitDealerFormReportModel dealerSiteInfo);

    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("taskReportPdfByCompNoOrPtId")
    Call<DataStringBaseResponse> getTaskReportPdf(@Body SubmitTaskReportPDFModel taskIdPtIdModel);

    @FormUrlEncoded
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("training_products")
    Call<TrainingModelsBaseResponse> getTrainingProducts(
            @Field("agentId") String agentId
    );

    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("saveOdoMeterReadingReport")
    Call<DataIntegerBaseResponse> saveOdoMeterReading(@Body SubmitOdoMeterModel odoMeterModel);

    @POST("http://203.0.113.10:8272/api/UpdateDOP")
    Call<List<GenusUpdateDOPBaseModel>> updateDop(@Body SubmitDalnoLiaUpdateDOPModel updateDopModel);

    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("report/")
    Call<DataIntegerBaseResponse> submitReport(@Body DefaultTempSubmitReportModel reportMessage);

    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("updateAgentTravelPoint")
    Call<DataStringBaseResponse> updateAgentTravelPoint(@Body UpdateAgentTravelEndPointModel updateAgentTravelPointModel);

    @FormUrlEncoded
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("t12routeoutlets")
    Call<OutletsBaseResponse> getRouteOutlets(
            @Field("agentId") String agentId,
            @Field("routeId") Integer empGradeId,
            @Field("outletType") Integer empCurrentLocation
    );

    @Headers("authkey: YOUR_TP_AUTH_KEY")
    @POST("clientServiceContract")
    Call<DataIntegerBaseResponse> submitClientServiceContract(@Body SubmitServiceContractModel serviceContract);

    @FormUrlEncoded
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("agentScheduleTasksByStatus")
    Call<AgentScheduleTasksByDateBaseResponse> getAgentScheduleTasksByStatus(
            @Field("agentId") String agentId,
            @Field("status") Integer status
    );


    @FormUrlEncoded
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("t21agent_routes")
    Call<SalesAgentAllRoutesBaseResponse> getSalesAgentRoutes(
            @Field("agentId") String agentId
    );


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

    @GET("clentsByAdminIdAndType/{adminId}/{type}")
    @Headers("authkey: YOUR_TP_AUTH_KEY")
    Call<ViewClientsResponse> getClientsByAdminAndType(
            @Path("adminId") String adminId,
            @Path("type") Integer type
    );


    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("t16stockinreport")
    Call<DataIntegerBaseResponse> submitStockInReport(@Body StockInReportTemp16Model stockInReport);

    @FormUrlEncoded
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("t12StockTransforDetails")
    Call<StockInTransferDetailsBaseResponse> getStockTransferDetails2(
            @Field("agentId") String agentId,
            @Field("id") Integer id
    );

    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("newlaunch")
    Call<DataIntegerBaseResponse> submitNewLaunch(@Body SubmitNewLaunchModel newLaunchModel);

    @FormUrlEncoded
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("brandproducts")
    Call<ProductsBaseResponse> getBrandProducts(
            @Field("brandId") String brandId
    );

    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("locationtrack/")
    Call<DataIntegerBaseResponse> submitLocationTrack(@Body SubmitLocationTrackModel submitLocationModel);


    @Headers("authkey: YOUR_TP_AUTH_KEY")
    @POST("getPromoterReturnRequestReport")
    Call<GetPromoterReturnRequestReportBaseResponse> getPromoterReturnRequestReport(@Body SubmitGetPromoterRequestReportModel submitGetPromoterReturnRequestReportModel);

    @FormUrlEncoded
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("storeStockDetails")
    Call<StoreStockInventoryBaseResponse> getStoreStockDetails(@Field("agentId") String agentId, @Field("storeId") String storeId);


    @FormUrlEncoded
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("t20_agent_outlets_by_lga")
    Call<AgentOutletsDefaultTempBaseResponse> getAgentOutletsByLga(@Field("agentId") String agentId, @Field("lga") String lga);

    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("t21dailyentryreport")
    Call<DataIntegerBaseResponse> submitDailyEntryReport(@Body DailyEntryTemp21Model submitDailyEntryTemp21Model);

    @FormUrlEncoded
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("t8updatejob/")
    Call<DataIntegerBaseResponse> updateJob(
            @Field("agentId") String agentId,
            @Field("jobId") Integer jobId
    );

    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("advanceRequest")
    Call<DataIntegerBaseResponse> submitAdvanceRequest(@Body AdvanceRequestExpenseModel advanceRequest);

    @FormUrlEncoded
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("assetModels")
    Call<GetAssetsModelsBasedOnBrandIdBaseResponse> getAssetModels(
            @Field("agentId") String agentId,
            @Field("brandId") Integer brandId
    );

    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("punch")
    Call<DataIntegerBaseResponse> submitPunch(@Body PunchInPunchOutModel model);

    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("updateAdminDetails")
    Call<DataIntegerBaseResponse> updateAdminDetails(@Body UpdateAdminModel updateAdminModel);

    @FormUrlEncoded
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("agentholidaycalendar")
    Call<HolidayCalenderLeaveBaseResponse> getAgentHolidayCalendar(@Field("agentId") String agentId);

    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("scheme")
    Call<DataIntegerBaseResponse> submitScheme(@Body SubmitSchemeModel model);

    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("t21_visit_plan")
    Call<DataStringBaseResponse> saveVisitPlan(@Body List<SaveVisitPlanModel> days);

    @FormUrlEncoded
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("agentWareHouseApprovalStockDetails")
    Call<AgentApprovalStockWarehouseDetailsBaseResponse> getAgentWarehouseApprovalStock(@Field("agentId") String agentId);


    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("pendingOrderPayment")
    Call<PendingRetailOrderPaymentBaseResponse> submitPendingOrderPayment(@Body SubmitPendingRetailerOrderPaymentModel submitPendingRetailerOrderPaymentModel);

    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("merchandiserSurvey")
    Call<DataIntegerBaseResponse> submitMerchandiserSurvey(@Body SubmitMerchandiserSurveyReportModel submitSalesSurveyReportModel);

    @FormUrlEncoded
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("assetOwnerDetailsBasedOnOutletId")
    Call<AssetOwnerDetailsBaseResponse> getAssetOwnerDetailsByOutlet(@Field("outletId") String outletId,
                                                                     @Field("latitude") Double latitude,
                                                                     @Field("longitude") Double longitude);

    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("updateagentdetails")
    Call<DataIntegerBaseResponse> updateAgentDetails(@Body SubmitAgentDetailsTemp14Model submitAgentDetailsTemp14Model);

    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("agentAttendanceReport")
    Call<ManagerAttendanceReportBaseResponse> getAgentAttendanceReport(@Body SubmitManagerAttendanceViewReport attendanceViewReport);

    @FormUrlEncoded
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("skipReasons")
    Call<GetSkipReasonsModel> getSkipReasons(@Field("agentId") String agentId);

    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("productsMultifilter")
    Call<com.selrerel.abt.retailer.model.RetailerProductsListBaseResponse> getProductsMultiFilter(@Body SubmitQuotationProductMultiFilterModel submitQuotationProductMultiFilterModel);


    @FormUrlEncoded
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("t16routeoutlets")
    Call<AgentRouteOutletsDefaultTempBaseResponse> getRouteOutletsTemp16(
            @Field("agentId") String agentId,
            @Field("routeId") Integer empGradeId
    );

    @FormUrlEncoded
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("agentsUnderAsm")
    Call<ManagerAgentsBaseResponse> getAgentsUnderAsm(@Field("managerId") String managerId);

    @FormUrlEncoded
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("categoryAndBrandDetails")
    Call<CategorySubCategoryAndBrandsSurveyBaseResponse> getCategoryAndBrandDetails(@Field("agentId") String agentId);

    @FormUrlEncoded
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("agentOutletsByRouteAndOutletType")
    Call<TaskScheduleOutletsBasedOnClientTypeBaseResponse> getOutletsByRouteAndType(@Field("agentId") String agentId,
                                                                                    @Field("type") Integer type,
                                                                                    @Field("routeId") Integer routeId);

    @GET("complaintStatusDetails/{adminId}/{status}")
    @Headers("authkey: YOUR_TP_AUTH_KEY")
    Call<ComplaintStatusDetailsBaseResponse> getComplaintStatusDetails(
            @Path("adminId") String adminId,
            @Path("status") Integer status
    );

    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("addSurveyReportDetails")
    Call<DataIntegerBaseResponse> addSurveyReportDetails(@Body SubmitSurveyReportModel submitSurveyReportModel);

    @GET("userMisspunchAndTasksCount/{userId}")
    @Headers("authkey: YOUR_TP_AUTH_KEY")
    Call<MetricCountResponse> getUserMisspunchAndTasksCount(@Path("userId") String userId);

    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("storeStockIn")
    Call<DataIntegerBaseResponse> submitStoreStockIn(@Body StockInInventoryModel stockInInventoryModel);

    @FormUrlEncoded
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("agentOutletsWithDistanceByRouteAndOutletType")
    Call<AgentOutletsByOutletTypeWithDistanceBaseResponse> getOutletsWithDistanceByRouteAndType(@Field("agentId") String agentId,
                                                                                                @Field("type") Integer type,
                                                                                                @Field("routeId") Integer routeId,
                                                                                                @Field("latitude") Double currentLatitude,
                                                                                                @Field("longitude") Double currentLongitude);


    @FormUrlEncoded
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("t14city")
    Call<CityListTemp14BaseResponse> getCityList(@Field("agentId") String agentId);

    @GET("userInProgressCurrentDateTasksCount/{userId}")
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    Call<DataIntegerBaseResponse> getUserInProgressTasksCount(
            @Path("userId") String userId
    );

    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("NearAssets")
    Call<AssetOwnerDetailsBaseResponse> getNearAssets(@Body SubmitAssetRepairModel nearAssetsCustomerModel);

    @GET("outletInfoByAdminAndPhoneNum/{adminId}/{phoneNum}")
    @Headers("authkey: YOUR_TP_AUTH_KEY")
    Call<OutletInfoByAdminAndPhoneNumberBaseResponse> getOutletInfoByAdminAndPhone(
            @Path("adminId") String adminId,
            @Path("phoneNum") String phoneNum
    );

    @GET("serviceContractsById/{adminId}/{id}")
    @Headers("authkey: YOUR_TP_AUTH_KEY")
    Call<ServiceContractsByIDBaseResponse> getServiceContractsById(
            @Path("adminId") String adminId,
            @Path("id") Integer id
    );

    @FormUrlEncoded
    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("add_schedule_task_form")
    Call<AddScheduleTaskFormBaseResponse> getAddScheduleTaskForm(@Field("agentId") String agentId);

    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("t18dailyrejectreport")
    Call<DataIntegerBaseResponse> submitDailyRejectReport(@Body DailyRejectReportModelTemp18 dailyRejectReport);

    @Headers("authkey: YOUR_FFT_AUTH_KEY")
    @POST("agentRatailerTargetsAchievements")
    Call<TargetsAndAchievementsBaseResponse> submitRetailerTargetsAchievements(@Body SubmitRetailerTargetAndAchievementsModel retailerTargetAchievementsModel);

}
