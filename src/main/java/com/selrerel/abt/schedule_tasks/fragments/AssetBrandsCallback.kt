/*
 * Fills the fragment's brand list from a brand lookup response and binds the brand names to the
 * brand spinner in the fragment's asset dialog. Retrofit calls either onFailure or onResponse, and
 * both first call fragment.loadingModule(). When the body is present with status true,
 * allAssetBrands is replaced, and an array holding a "Select Brand" prompt followed by the names
 * is attached to spnBrand, with the fragment as the selection listener. An empty list, a null body
 * or a false status shows the noDataError message on the root layout instead.
 */
package com.selrerel.abt.schedule_tasks.fragments

import android.widget.ArrayAdapter
import android.widget.Spinner

import com.selrerel.abt.schedule_tasks.model.AssetBrandsBasedOnCategoryIdBaseResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import `in`.newtel.abt.onthego.R

import util.AppUtils

class AssetBrandsCallback internal constructor(private val fragment: AddCaseCustomerDetailsFragment) :
    Callback<AssetBrandsBasedOnCategoryIdBaseResponse> {

    override fun onFailure(
        call: Call<AssetBrandsBasedOnCategoryIdBaseResponse>,
        t: Throwable
    ) {
        fragment.loadingModule()
    }

    override fun onResponse(
        call: Call<AssetBrandsBasedOnCategoryIdBaseResponse>,
        response: Response<AssetBrandsBasedOnCategoryIdBaseResponse>
    ) {
        fragment.loadingModule()
        response.body()?.run {
            if (status) {
                // Clearing first makes each lookup replace the earlier brands rather than append
                // to them.
                fragment.allAssetBrands.clear()
                if (data.isNotEmpty())
                    fragment.allAssetBrands.addAll(data)
                if (fragment.allAssetBrands.size <= 0) {
                    fragment.binding.rootLayout.run {
                        AppUtils.showMessage(
                            this,
                            fragment.getString(R.string.noDataError)
                        )
                    }
                    return
                }
                // The array is one slot longer than the list, so the prompt sits at position 0 and
                // the brand at list index i shows at spinner position i+1. For example, 3 brands
                // give 4 entries, and a selection must be shifted down by one to find its brand.
                val brands =
                    arrayOfNulls<String>(fragment.allAssetBrands.size + 1)
                brands[0] = "Select Brand"
                for (i in fragment.allAssetBrands) {
                    val index = fragment.allAssetBrands.indexOf(i)
                    // A null list entry leaves a null label at its position.
                    brands[index + 1] = i?.brand
                }
                val spnAdapter = ArrayAdapter(
                    fragment.requireActivity(),
                    android.R.layout.simple_spinner_dropdown_item,
                    brands
                )
                // The asset dialog may not have been created yet
                val assetDialog = try {
                    fragment.assetDialog
                } catch (e: UninitializedPropertyAccessException) {
                    null
                }
                // If the dialog is absent, the list is still updated but no spinner is bound.
                assetDialog?.run {
                    // The !! throws if the dialog's layout has no spnBrand view.
                    findViewById<Spinner>(R.id.spnBrand)!!.run {
                        adapter = spnAdapter
                        onItemSelectedListener =
                            fragment
                    }
                }
                // This is a non-local return out of the inline run, so it skips the error message
                // below.
                return
            }
        }
        // This is reached when the body is null or the status is false.
        fragment.binding.rootLayout.run {
            AppUtils.showMessage(this, fragment.getString(R.string.noDataError))
        }
    }
}
