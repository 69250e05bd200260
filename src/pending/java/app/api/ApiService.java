package app.api;
import com.selrerel.abt.beans.AdminClientStatusBaseResponse;
import com.selrerel.abt.beans.AgentFirstRecoveryDeclaration;
import com.selrerel.abt.beans.AgentPunchInfoBaseResponse;
import com.selrerel.abt.beans.AgentRouteOutletsDefaultTempBaseResponse;
import com.selrerel.abt.beans.AgentSaleCompletion;
import com.selrerel.abt.beans.AgentScheduleUpdateRequestTasksModel;
import com.selrerel.abt.beans.AttendanceCorrectionReportModel;
import com.selrerel.abt.beans.AttendanceCorrectionReportResponse;
import com.selrerel.abt.beans.ClientGeoTagOutletsBaseResponse;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.beans.DataStringBaseResponse;
import com.selrerel.abt.beans.DetailsAttendanceBaseResponse;
import com.selrerel.abt.beans.GetUserDayStartEndSummaryBaseResponse;
import com.selrerel.abt.beans.LeaveTypeBaseResponse;
import com.selrerel.abt.beans.RoutesBaseResponse;
import com.selrerel.abt.beans.SaveImageResponseModel;
import com.selrerel.abt.beans.StatesBaseResponse;
import com.selrerel.abt.beans.SubmitDetailsAttendanceModel;
import com.selrerel.abt.beans.SubmitInvoiceReportModel;
import com.selrerel.abt.client_outlet.model.AgentBasedOutletsCountBaseResponse;
import com.selrerel.abt.client_outlet.model.CompetitorBrandsBaseResponse;
import com.selrerel.abt.client_outlet.model.GetOpportunitiesBaseResponse;
import com.selrerel.abt.client_outlet.model.OutletFieldsBasedOnOutletTypeAndOutletInformationBaseResponse;
import com.selrerel.abt.client_outlet.model.SubmitOpportunityModel;
import com.selrerel.abt.dynamic_form.model.DynamicFormListBaseResponse;
import com.selrerel.abt.expenses.model.SubmitAgentTravelStartingPointModel;
import com.selrerel.abt.fragments.influencer.model.GetRewardPointsBaseResponse;
import com.selrerel.abt.fragments.influencer.model.QRData;
import com.selrerel.abt.fragments.model.GetCompetitorBrandsAndProductsModel;
import com.selrerel.abt.fragments.model.SiteProductsBaseResponse;
import com.selrerel.abt.fragments.template_12.model.BrandsBaseResponse;
import com.selrerel.abt.fragments.template_12.model.SubmitDistributorDispatchReportModel;
import com.selrerel.abt.fragments.template_13.model.AddNewTaskModel;
import com.selrerel.abt.fragments.template_13.model.ClientStatusAgentsBaseResponse;
import com.selrerel.abt.fragments.template_13.model.NewClientReportBaseResponse;
import com.selrerel.abt.fragments.template_13.model.NewClientSourceReportModel;
import com.selrerel.abt.fragments.template_13.model.SubmitSASourcingReportModel;
import com.selrerel.abt.fragments.template_13.model.UpdateClientStatusBaseResponse;
import com.selrerel.abt.fragments.template_13.model.UpdateTaskStatusModel;
import com.selrerel.abt.fragments.template_17.model.MCVisitReportTemp17Model;
import com.selrerel.abt.fragments.template_18.model.AgentMappedStoresBaseResponse;
import com.selrerel.abt.fragments.template_18.model.CustomerReturnEntryModel;
import com.selrerel.abt.fragments.template_18.model.PhysicalStoreStockBaseResponse;
import com.selrerel.abt.fragments.template_18.model.StoreNamesTemp18BaseResponse;
import com.selrerel.abt.fragments.template_21.model.SalesAgentAllOutletsBasedOnRouteIdBaseResponse;
import com.selrerel.abt.fragments.template_21.model.SaveVisitPlanModel;
import com.selrerel.abt.fragments.template_25.model.ManagersBaseResponseTemp25;
import com.selrerel.abt.fragments.template_26.model.CheckInCheckOutStatusBaseResponse;
import com.selrerel.abt.fragments.template_9.beans.ManPowerReportTempNineModel;
import com.selrerel.abt.leoburnett.model.GetRoutesBasedOnCityIdLeoburnettBaseResponse;
import com.selrerel.abt.manager.model.SubmitTaskScheduleManagerModel;
import com.selrerel.abt.parts_inventory.model.AgentWarehouseUsedInventoryStockDetailsModel;
import com.selrerel.abt.parts_inventory.model.EngineerComponentDetailsModel;
import com.selrerel.abt.parts_inventory.model.EngineerPCBListBaseModel;
import com.selrerel.abt.parts_inventory.model.GenusAddedActionTakenListModel;
import com.selrerel.abt.parts_inventory.model.GenusInventoryViewDataModel;
import com.selrerel.abt.parts_inventory.model.GenusPartsSerialNumbersDataModel;
import com.selrerel.abt.parts_inventory.model.GetDalnoLiaGenusDataBaseResponse;
import com.selrerel.abt.parts_inventory.model.SubmitEngineerComponentDetailsModel;
import com.selrerel.abt.parts_inventory.model.SubmitEngineerPCBModel;
import com.selrerel.abt.parts_inventory.model.WarrantyFromDOPBaseResponse;
import com.selrerel.abt.promoter.model.PromoterViewSalesBaseResponse;
import com.selrerel.abt.promoter.model.SubmitPromoterViewSalesModel;
import com.selrerel.abt.retailer.model.SubmitOutletVisitDocumentsModel;
import com.selrerel.abt.retailer_module.model.PickUpDeliveryPurchaseOrdersBaseResponse;
import com.selrerel.abt.schedule_tasks.model.AssetContractTypesBaseResponse;
import com.selrerel.abt.schedule_tasks.model.OutletContactsNewBaseResponse;
import com.selrerel.abt.schedule_tasks.model.ServiceContractDetailsBaseResponse;
import com.selrerel.abt.schedule_tasks.model.SubmitAddAssetModel;
import com.selrerel.abt.schedule_tasks.model.SubmitAssetContractTypesModel;
import com.selrerel.abt.schedule_tasks.model.SubmitCloseTicketModel;
import com.selrerel.abt.schedule_tasks.model.SubmitFeedbackQuestionModel;
import com.selrerel.abt.schedule_tasks.model.SubmitUpdateQuotationApprovalModel;
import com.selrerel.abt.schedule_tasks.model.TaskScheduleOutletsBasedOnClientTypeBaseResponse;
import com.selrerel.abt.schedule_tasks.model.UpdateDynamicReportByIdMainModel;
import com.selrerel.abt.superadmin.model.CountriesBaseResponse;
import com.selrerel.abt.superadmin.model.RegionsBaseResponse;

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
import retrofit2.http.Query;

public interface ApiService {

    @FormUrlEncoded
    @Headers("authkey: YOUR_AUTH_KEY_1")
    @POST("states")
    public Call<StatesBaseResponse> getStates( @Field("agentId") String agentId, @Field("division") String division);

    @FormUrlEncoded
    @Headers("authkey: YOUR_AUTH_KEY_1")
    @POST("generateComplaintNumber")
    public Call<DataStringBaseResponse> generateComplaintNumber( @Field("agentId") String agentId, @Field("clientId") String clientId);

    @FormUrlEncoded
    @POST("http://203.0.113.10:8272/api/WarrentyFromDOP")
    public Call<List<WarrantyFromDOPBaseResponse>> getWarrantyFromDop(
            @Field("CallDate") String callDate,
            @Field("DOP") String dop,
            @Field("ModelID") Integer modelID,
            @Field("UnitSerialNo") String unitSerialNo);

    @Headers("authkey: YOUR_AUTH_KEY_2")
    @POST("attendancecorrectionreporturl")
    public Call<AttendanceCorrectionReportResponse> submitAttendanceCorrectionReport(@Body AttendanceCorrectionReportModel attendanceCorrectionReportModel);

    @FormUrlEncoded
    @Headers("authkey: YOUR_AUTH_KEY_1")
    @POST("brand")
    public Call<BrandsBaseResponse> getBrands(@Field("agentId") String agentId);

    @FormUrlEncoded
    @Headers("authkey: YOUR_AUTH_KEY_1")
    @POST("routeoutlet/")
    public Call<AgentRouteOutletsDefaultTempBaseResponse> getRouteOutlets( @Field("agentId") String agentId, @Field("routeId") Integer routeId);

    @Headers("authkey: YOUR_AUTH_KEY_1")
    @POST("updateServiceQuotationReport")
    public Call<DataIntegerBaseResponse> updateServiceQuotationReport(@Body SubmitUpdateQuotationApprovalModel quotationApprovalModel);

    /** Update Task Status Generic*/
    @Headers("authkey: YOUR_AUTH_KEY_1")
    @POST("schedule_task_status_update")
    public Call<DataIntegerBaseResponse> updateScheduleTaskStatus(@Body AgentScheduleUpdateRequestTasksModel model);

    @Headers("authkey: YOUR_AUTH_KEY_1")
    @POST("visitReport")
    public Call<DataIntegerBaseResponse> submitVisitReport(@Body MCVisitReportTemp17Model mcVisitReportTemp17Model);

    @POST("salesReportsDetails")
    @Headers("authkey: YOUR_AUTH_KEY_2")
    Call<PromoterViewSalesBaseResponse> submitPromoterSalesReport(@Body SubmitPromoterViewSalesModel submitPromoterViewSalesModel);

    //Inventory
    @GET("http://203.0.113.10:8272/api/getEngineerStock/{EngrID}")
    Call<List<GenusInventoryViewDataModel>>getEngineerStock(@Path("EngrID") String EngrID);

    // Template 9 Man Power
    @Headers("authkey: YOUR_AUTH_KEY_1")
    @POST("t9report/")
    Call<DataIntegerBaseResponse> submitManPowerReport(@Body ManPowerReportTempNineModel manPowerReportTempNineModel);


    // Template 18 Customer Return
    @Headers("authkey: YOUR_AUTH_KEY_1")
    @POST("t18customerreturn")
    Call<DataIntegerBaseResponse> submitCustomerReturn(@Body CustomerReturnEntryModel customerReturnEntryModel);

    @Headers("authkey: YOUR_AUTH_KEY_2")
    @GET("dynamicOutletInfo/{userId}/{outletType}")
    Call<OutletFieldsBasedOnOutletTypeAndOutletInformationBaseResponse> getDynamicOutletInfo(
            @Path("userId") String adminId,
            @Path("outletType") Integer outletType);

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

    @FormUrlEncoded
    @Headers("authkey: YOUR_AUTH_KEY_1")
    @POST("managers")
    public Call<ManagersBaseResponseTemp25> getManagers(@Field("agentId") String agentId);

    @FormUrlEncoded
    @Headers("authkey: YOUR_AUTH_KEY_1")
    @POST("dyanmicreportnames")
    Call<DynamicFormListBaseResponse> getDynamicReportNames(
            @Field("agentId") String agentId
    );


    @FormUrlEncoded
    @Headers("authkey: YOUR_AUTH_KEY_1")
    @POST("t13agentclients")
    Call<ClientStatusAgentsBaseResponse> getAgentClients(
           @Field("agentId") String agentId
    );

    @Headers("authkey: YOUR_AUTH_KEY_1")
    @POST("addAssetDetails")
    public Call<DataIntegerBaseResponse> addAssetDetails(@Body SubmitAddAssetModel submitAddAssetModel);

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
    @GET("http://203.0.113.10:8272/api/GetpcbSrNoSuspenseLog/{TransID}")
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

    @Headers("authkey: YOUR_AUTH_KEY_2")
    @POST("saveOutletVisitDocuments")
    Call<DataIntegerBaseResponse> saveOutletVisitDocuments(
            @Body SubmitOutletVisitDocumentsModel submitOutletVisitDocumentModel
    );

    //Outlet Contact List
    @GET("OutletContactsByOutletId/{outletId}")
    @Headers("authkey: YOUR_AUTH_KEY_2")
    public Call<OutletContactsNewBaseResponse> getOutletContacts(@Path("outletId") String outletId);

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
    @GET("http://203.0.113.10:8272/api/FetchAddedActionTakenInfo?")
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


    @FormUrlEncoded
    @Headers("authkey: YOUR_AUTH_KEY_1")
    @POST("productsByAdmin")
    public Call<SiteProductsBaseResponse> getProductsByAdmin(
            @Field("agentId") String agentId);

    @Headers("authkey: YOUR_AUTH_KEY_1")
    @POST("transferUsedProductStockInventory")
    Call<DataIntegerBaseResponse> transferUsedProductStock(
            @Body AgentWarehouseUsedInventoryStockDetailsModel agentWarehouseUsedInventoryStockDetailsModel);

    //Regions By Country IDs
    @FormUrlEncoded
    @Headers("authkey: YOUR_AUTH_KEY_2")
    @POST("regionsByCountryId")
    public Call<RegionsBaseResponse> getRegionsByCountry(@Field("countryId") Integer countryId);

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

    @POST("http://203.0.113.10:8272/api/FetchEngineerPCB")
    Call<List<EngineerPCBListBaseModel>> fetchEngineerPcbList(@Body SubmitEngineerPCBModel submitEngineerPCBModel);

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
    @POST("http://203.0.113.10:8272/api/FetchEngCompDetails")
    Call<List<EngineerComponentDetailsModel>> fetchEngineerComponentDetails(@Body SubmitEngineerComponentDetailsModel submitEngineerComponentDetailsModel);

    // Routes
    @FormUrlEncoded
    @Headers("authkey: YOUR_AUTH_KEY_1")
    @POST("routes/")
    Call<RoutesBaseResponse> getRoutes(@Field("agentId") String agentId);
}
