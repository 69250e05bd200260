/*
 * Handles the reply to the product filter request. It empties the fragment's product list and
 * detaches its adapter, then refills the list from a successful body and collects offers into the
 * fragment's offer map. Depending on the request's offersOnly flag, it then either applies offers
 * to the cart or builds the product list with its scroll listener. All fragment state is reached
 * through UpdatePurchaseOrderFragment's static accessors.
 */
package com.selrerel.abt.retailer.fragments;

import android.view.View;

import util.AppUtils;

import com.selrerel.abt.retailer.model.RetailerProductOffersListModel;
import com.selrerel.abt.retailer.model.RetailerProductsListBaseResponse;
import com.selrerel.abt.retailer.model.RetailerProductsListModel;

import java.text.DecimalFormat;

import org.jetbrains.annotations.NotNull;

import retrofit2.Callback;
import retrofit2.Response;

import jl.AppLogger;

class ProductFilterCallback implements Callback<RetailerProductsListBaseResponse> {
  final ProductFilterRequest request;

  ProductFilterCallback(final ProductFilterRequest request) {
    this.request = request;
  }

  @Override
  public void onFailure(final retrofit2.Call<RetailerProductsListBaseResponse> call, final Throwable t) {

    // Progress was shown by loadProducts before the request, so it is hidden on failure as well as
    // on success; the list and adapter are left as they were.
    this.request.fragment.hideProgress();
  }

  @Override
  public void onResponse(
      @NotNull final retrofit2.Call<RetailerProductsListBaseResponse> call,
      @NotNull final Response<RetailerProductsListBaseResponse> response) {

    this.request.fragment.hideProgress();

    AppLogger.debug("onResponse: " + response);

    // Clearing before the body is read means any unsuccessful or empty reply leaves an empty list
    // with no adapter rather than stale rows.
    UpdatePurchaseOrderFragment.getProducts(this.request.fragment).clear();
    UpdatePurchaseOrderFragment.getBinding(this.request.fragment).productsRecyclerView.setAdapter(null);

    final RetailerProductsListBaseResponse baseResponse = response.body();
    final DecimalFormat df = new DecimalFormat("##.##");

    if (baseResponse != null && baseResponse.getStatus()) {
      UpdatePurchaseOrderFragment.getProducts(this.request.fragment).addAll(baseResponse.getData());
      if (!UpdatePurchaseOrderFragment.getProducts(this.request.fragment).isEmpty()) {
        AppLogger.debug(
            "onResponse: products list "
                + UpdatePurchaseOrderFragment.getProducts(this.request.fragment).size());

        for (final RetailerProductsListModel product : UpdatePurchaseOrderFragment.getProducts(this.request.fragment)) {

          // Any product with at least one offer marks the fragment as having offers, which later
          // makes the cart button ask about applying them.
          if (product.productOffers != null && product.productOffers.size() > 0) {
            UpdatePurchaseOrderFragment.setHasOffers(this.request.fragment, true);
            // loop to find the multi product offers and add them to the map
            for (final RetailerProductOffersListModel offer : product.productOffers) {
              // Per product, only the first offer with scheme type 3 and a non-empty offer list of
              // its own is kept. The map is keyed by offer id, so an offer repeated across
              // products ends up as one entry.
              if (offer.schemeType == 3 && offer.productOffers != null && offer.productOffers.size() > 0) {
                UpdatePurchaseOrderFragment.getProductOffers(this.request.fragment).put(offer.id, offer);
                break;
              }
            }
          }
        }

        if (UpdatePurchaseOrderFragment.getProductOffers(this.request.fragment).size() > 0) {
          UpdatePurchaseOrderFragment.getBinding(this.request.fragment).multiProductOffers.setVisibility(View.VISIBLE);
        } else {
          UpdatePurchaseOrderFragment.getBinding(this.request.fragment).multiProductOffers.setVisibility(View.GONE);
        }

        // In offers mode the product rows are not rebuilt; applyOffers matches cart lines against
        // the freshly loaded products and then moves on to order placement or the cart.
        if (this.request.offersOnly) UpdatePurchaseOrderFragment.callApplyOffers(this.request.fragment);
        else {
          UpdatePurchaseOrderFragment.callSetupProductsAdapter(this.request.fragment);
          UpdatePurchaseOrderFragment.callAttachScrollListener(this.request.fragment);
        }
      } else {
        AppUtils.showSnackbar(UpdatePurchaseOrderFragment.getBinding(this.request.fragment).rootLayout, "No Products Available.");
      }
      AppLogger.debug("onRequestSuccess: apiResponse " + baseResponse);
    } else if (baseResponse != null) {
      AppUtils.showSnackbar(UpdatePurchaseOrderFragment.getBinding(this.request.fragment).rootLayout, baseResponse.getMessage());
    }
  }
}
