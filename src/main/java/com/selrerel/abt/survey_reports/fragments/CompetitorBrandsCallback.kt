/*
 * Handles the reply to the competitor-brands-and-products request for
 * ProspectiveAndRetailerReportFragment. It fills three of the fragment's lists and passes them to
 * its spinner and recycler setters. Each response that arrives first hides the loader and empties
 * those lists, so old entries never carry over. Brands feed one spinner, while products feed both
 * a product spinner and a recycler. Only the two spinner lists get an extra "Other" entry with id
 * 0.
 */
package com.selrerel.abt.survey_reports.fragments

import util.AppUtils
import com.selrerel.abt.fragments.model.GetCompetitorBrandsAndProductsModel
import com.selrerel.abt.fragments.model.ProspectiveRetailerCompetitorsBrandsModel
import com.selrerel.abt.fragments.model.ProspectiveRetailerProductsModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import `in`.newtel.abt.onthego.R

class CompetitorBrandsCallback(private val fragment: ProspectiveAndRetailerReportFragment): Callback<GetCompetitorBrandsAndProductsModel> {
    /**
     * A failed call only hides the loader; the lists keep their earlier contents and no message is
     * shown.
     */
    override fun onFailure(call: Call<GetCompetitorBrandsAndProductsModel>, t: Throwable) {
        fragment.hideLoader()
    }

    override fun onResponse(
        call: Call<GetCompetitorBrandsAndProductsModel>,
        response: Response<GetCompetitorBrandsAndProductsModel>
    ) {
        fragment.hideLoader()
        val response = response.body()
        fragment.competitorBrandsList.clear()
        fragment.productsList.clear()
        fragment.productsDropDownList.clear()
        // A null body or a false status shows the no-data snackbar. A true status with null data
        // leaves all three lists empty, so none of the setters below run and nothing is shown.
        if (response != null && response.status) {
            if (response.data != null) {
                if (response.data!!.compitatorBrands.isNotEmpty()) {
                    fragment.competitorBrandsList.addAll(response.data!!.compitatorBrands)
                }
                // "Other" is appended after the server brands, so two brands from the server give
                // a three-item spinner with "Other" last.
                val itemModel = ProspectiveRetailerCompetitorsBrandsModel()
                itemModel.id = 0
                itemModel.brand = "Other"
                fragment.competitorBrandsList.add(itemModel)

                if (response.data!!.prospectiveRetailerProducts.isNotEmpty()) {
                    fragment.productsList.addAll(response.data!!.prospectiveRetailerProducts)
                    fragment.productsDropDownList.addAll(response.data!!.prospectiveRetailerProducts)
                }
                val namesModalName = ProspectiveRetailerProductsModel()
                namesModalName.id = 0
                namesModalName.productName = "Other"
                // productsList never gets "Other", so the recycler shows only real products while
                // the dropdown offers one extra choice.
                fragment.productsDropDownList.add(namesModalName)
            }
            if (fragment.competitorBrandsList.size > 0) {
                fragment.setCompetitorBrandsSpinner(fragment.competitorBrandsList)
            }
            if (fragment.productsDropDownList.size > 0) {
                fragment.setProductSpinner(fragment.productsDropDownList)
            }
            if (fragment.productsList.size > 0) {
                fragment.setProductsRecycler(fragment.productsList)
            }
        } else {
            AppUtils.showSnackbar(
                fragment.binding.mainLayout,
                fragment.getString(R.string.noDataError)
            )
        }
    }
}
