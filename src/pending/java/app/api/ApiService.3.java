package app.api;
import com.selrerel.abt.beans.AgentRoutesDefaultTempBaseResponse;
import com.selrerel.abt.beans.AgentSaleDeclaration;
import com.selrerel.abt.beans.DataBooleanBaseResponse;
import com.selrerel.abt.beans.DataIntegerBaseResponse;
import com.selrerel.abt.beans.DataStringBaseResponse;
import com.selrerel.abt.beans.GetOdoMeterReportsByUserIdModel;
import com.selrerel.abt.beans.GetOutletTypesBaseResponse;
import com.selrerel.abt.beans.RegistrationModel;
import com.selrerel.abt.beans.RoutesBaseResponse;
import com.selrerel.abt.beans.SubmitExpensesModel;
import com.selrerel.abt.beans.SubmitLiebherrSalesVisitReportModel;
import com.selrerel.abt.beans.SubmitOutletGeoTagModel;
import com.selrerel.abt.beans.SubmitQuotationReportNewModel;
import com.selrerel.abt.beans.UpdateProfileModel;
import com.selrerel.abt.client_outlet.model.DemandAndSalesReportBaseResponse;
import com.selrerel.abt.client_outlet.model.IndentAndDemandReportsByDateRangeBaseResponse;
import com.selrerel.abt.client_outlet.model.SubmitIndentDemandByDateRangeModel;
import com.selrerel.abt.dynamic_form.model.DynamicFormReportsByDateBaseResponse;
import com.selrerel.abt.dynamic_form.model.InputDynamicForm2BaseResponse;
import com.selrerel.abt.expenses.model.AgentTravelPlanInfoBaseResponse;
import com.selrerel.abt.expenses.model.SubmitAgentDraftExpensesMainModel;
import com.selrerel.abt.fragments.influencer.model.DataDateRequest;
import com.selrerel.abt.fragments.influencer.model.ViewSchemesResponse;
import com.selrerel.abt.fragments.model.AddSiteModel;
import com.selrerel.abt.fragments.model.AgentWarehouseAllStockInventoryDetailsBaseResponse;
import com.selrerel.abt.fragments.model.AssetOwnerDetailsBaseResponse;
import com.selrerel.abt.fragments.model.GetSiteBaseResponse;
import com.selrerel.abt.fragments.model.SiteInfluencersBaseResponse;
import com.selrerel.abt.fragments.olive_constructions.model.SiteEstimationDetailsBaseResponse;
import com.selrerel.abt.fragments.olive_constructions.model.SubmitSiteWorkOrderModel;
import com.selrerel.abt.fragments.template_12.model.DistributorNamesBaseResponse;
import com.selrerel.abt.fragments.template_12.model.OutletsBaseResponse;
import com.selrerel.abt.fragments.template_13.model.SubmitOfficeWorkReportModel;
import com.selrerel.abt.fragments.template_14.model.CityListTemp14BaseResponse;
import com.selrerel.abt.fragments.template_18.model.PurchaseOrderSKUsBaseResponseTemp18;
import com.selrerel.abt.fragments.template_18.model.StockInTransferDetailsBaseResponse;
import com.selrerel.abt.fragments.template_18.model.SubmitProductReceivingReportModel;
import com.selrerel.abt.fragments.template_20.model.CityLGABaseResponse;
import com.selrerel.abt.fragments.template_21.model.DistributorListOpenStockBaseResponseTemp21;
import com.selrerel.abt.fragments.template_26.model.SubmitCheckInOutModel;
import com.selrerel.abt.fragments.template_8.bean.SubmitReportTempEightModel;
import com.selrerel.abt.inventory.model.OutletStockDataModel;
import com.selrerel.abt.leoburnett.model.SubmitLeoburnettDailyPlanModel;
import com.selrerel.abt.manager.model.ManagerAgentsBaseResponse;
import com.selrerel.abt.manager.model.RequestPortalByStatusManagerBaseResponse;
import com.selrerel.abt.parts_inventory.model.ActionTakenGenusDataListModel;
import com.selrerel.abt.parts_inventory.model.AddReplacedPCBBaseResponseModel;
import com.selrerel.abt.parts_inventory.model.GenusTaldaVelDataModel;
import com.selrerel.abt.parts_inventory.model.ProblemFoundGenusDataListModel;
import com.selrerel.abt.parts_inventory.model.SubmitAgentWareHouseStockApprovalStatus;
import com.selrerel.abt.parts_inventory.model.SubmitStockTransferToOtherStoreModel;
import com.selrerel.abt.performance.model.MyRetailerPerformanceBaseResponse;
import com.selrerel.abt.performance.model.SubmitTourPlanCountSummaryModel;
import com.selrerel.abt.performance.model.UserTimeSpentAndOrderInfoBaseResponse;
import com.selrerel.abt.retailer.model.PurchaseOrdersBaseResponse;
import com.selrerel.abt.retailer.model.RetailerCategoriesListBaseResponse;
import com.selrerel.abt.retailer.model.SubmitDeliverySenthiniPurchaseOrderModel;
import com.selrerel.abt.retailer.model.SubmitOutForDeliveryPurchaseOrderModel;
import com.selrerel.abt.retailer.model.SubmitPromoterReturnRequestModel;
import com.selrerel.abt.retailer.model.SubmitPurchaseOrderAndInvoicePdfModel;
import com.selrerel.abt.retailer.model.SubmitRetailerOrderModel;
import com.selrerel.abt.retailer_module.model.RetailerProductFilterBaseResponse;
import com.selrerel.abt.retailer_module.model.RetailerProductMultiFilterInputModel;
import com.selrerel.abt.retailer_module.model.RetailerProductsListBaseResponse;
import com.selrerel.abt.rm_survey.model.GetStylesAndBrandsSurveyReportBaseResponse;
import com.selrerel.abt.schedule_tasks.model.SubmitAgentCallToCustomerModel;
import com.selrerel.abt.schedule_tasks.model.SubmitCustomerTasksModel;
import com.selrerel.abt.schedule_tasks.model.SubmitTasksPickListModel;
import com.selrerel.abt.schedule_tasks.model.TasksPickListBaseResponse;
import com.selrerel.abt.schedule_tasks.model.ViewTasksReportBaseResponse;
import com.selrerel.abt.survey_reports.model.SubmitSurveyStockAvailabilityReportModel;
import com.selrerel.abt.tour_planner.model.MidaLorAgendaBaseResponse;

import merchandiser.MerchandiserSurveyReportModel;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import java.util.List;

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

public interface ApiService {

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
    @GET("http://203.0.113.10:8272/api/GetEngineerSuspenseLog/{EngrID}")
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
    @GET("http://203.0.113.10:8272/api/ActionTaken/{INV}")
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
    @GET("http://203.0.113.10:8272/api/ProblemFound/{INV}")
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
    @POST("http://203.0.113.10:8272/api/AddReplacedPCB")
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
}
