/*
 * Declares read, bulk insert and delete-all operations for three locally stored lists:
 * distributors, purchase orders and dynamic forms. Each list has one getter that returns every
 * stored row, one insert that takes a whole list, and one delete that empties its table.
 */
package app.dalnolia;

import com.selrerel.abt.dynamic_form.model.DynamicFormListModel;
import com.selrerel.abt.retailer.model.RetailerDistributorListModel;
import com.selrerel.abt.retailer.model.RetailerPurchaseOrderListModel;

import java.util.List;

public interface RetailerListDao {

    List<RetailerDistributorListModel> getDistributors();

    List<RetailerPurchaseOrderListModel> getPurchaseOrders();

    List<DynamicFormListModel> getDynamicForms();

    void insertDistributors(List<RetailerDistributorListModel> distributorListModels);

    void insertDynamicForms(List<DynamicFormListModel> dynamicFormListModels);

    void insertPurchaseOrders(List<RetailerPurchaseOrderListModel> retailerDistributorListModels);

    public void deleteDistributors();

    public void deletePurchaseOrders();

    public void deleteDynamicForms();

}
