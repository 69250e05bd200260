/*
 * Carries one product filter query and runs it once NetworkUtils reports a connection. It copies
 * its fields into a SubmitQuotationProductMultiFilterModel, enqueues the multi-filter call on the
 * fragment's ApiService and passes itself to ProductFilterCallback, which reads fragment and
 * offersOnly back from it.
 */
package com.selrerel.abt.retailer.fragments;

import util.AppUtils;
import app.util.NetworkUtils;

import com.selrerel.abt.fragments.model.SubmitQuotationProductMultiFilterModel;

import in.newtel.abt.onthego.R;

import java.util.List;

class ProductFilterRequest implements NetworkUtils.NetworkCallback {
  final UpdatePurchaseOrderFragment fragment;
  final String agentId;
  final List brandIds;
  final List categoryIds;
  final List subCategoryIds;
  final String distributorId;
  final String retailerId;
  final Integer filterType;
  /**
   * When true, the callback applies offers to the cart instead of rebuilding the product list.
   */
  final boolean offersOnly;

  ProductFilterRequest(
      final UpdatePurchaseOrderFragment fragment,
      final String agentId,
      final List brandIds,
      final List categoryIds,
      final List subCategoryIds,
      final String distributorId,
      final String retailerId,
      final Integer filterType,
      final boolean offersOnly) {

    this.fragment = fragment;
    this.agentId = agentId;
    this.brandIds = brandIds;
    this.categoryIds = categoryIds;
    this.subCategoryIds = subCategoryIds;
    this.distributorId = distributorId;
    this.retailerId = retailerId;
    this.filterType = filterType;
    this.offersOnly = offersOnly;
  }

  @Override
  public void onConnected() {

    final SubmitQuotationProductMultiFilterModel productFilterModel = new SubmitQuotationProductMultiFilterModel();
    productFilterModel.agentId = agentId;
    productFilterModel.brandIds = brandIds;
    productFilterModel.categoryIds = categoryIds;
    productFilterModel.subCategoryIds = subCategoryIds;
    // loadProducts passes the store-to id as distributorId and the order-from id as retailerId.
    productFilterModel.distributorId = distributorId;
    productFilterModel.retailerId = retailerId;
    productFilterModel.filterType = filterType;

    UpdatePurchaseOrderFragment.getApiService(fragment).getProductsMultiFilter(productFilterModel)
        .enqueue(new ProductFilterCallback(ProductFilterRequest.this));
  }

  @Override
  public void onDisconnected() {

    // Also hides the progress shown by loadProducts, because no response callback will run for
    // this query.
    AppUtils.showSnackbar(UpdatePurchaseOrderFragment.getBinding(fragment).rootLayout, fragment.getString(R.string.noNetworkMessage));

    fragment.hideProgress();
  }
}
