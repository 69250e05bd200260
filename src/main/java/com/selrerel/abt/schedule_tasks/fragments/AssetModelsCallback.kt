/*
 * Fills the fragment's model list from a model lookup response and binds the model names to the
 * model spinner in the fragment's asset dialog. Both callbacks first call
 * fragment.loadingModule(). When the body is present with status true, allAssetModels is replaced
 * by the returned models plus an extra "Add New" entry, which is always appended last. A "Select
 * Model" prompt is put ahead of the names, and the array is attached to spnModel with the fragment
 * as the selection listener. A null body or a false status shows the noDataError message.
 */
package com.selrerel.abt.schedule_tasks.fragments

import android.widget.ArrayAdapter
import android.widget.Spinner

import com.selrerel.abt.schedule_tasks.model.CustomerAssetsSerialNumberModel
import com.selrerel.abt.schedule_tasks.model.GetAssetsModelsBasedOnBrandIdBaseResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import `in`.newtel.abt.onthego.R

import util.AppUtils

class AssetModelsCallback internal constructor(private val fragment: AddCaseCustomerDetailsFragment) :
    Callback<GetAssetsModelsBasedOnBrandIdBaseResponse> {
    override fun onFailure(
        call: Call<GetAssetsModelsBasedOnBrandIdBaseResponse>,
        t: Throwable
    ) {
        fragment.loadingModule()
    }

    override fun onResponse(
        call: Call<GetAssetsModelsBasedOnBrandIdBaseResponse>,
        response: Response<GetAssetsModelsBasedOnBrandIdBaseResponse>
    ) {
        fragment.loadingModule()
        response.body()?.run {
            if (status) {
                // Clearing first makes each lookup replace the earlier models and the earlier "Add
                // New" entry, so that entry is never duplicated.
                fragment.allAssetModels.clear()
                if (data.isNotEmpty())
                    fragment.allAssetModels.addAll(data)

                // Extra entry that lets the user add a new model
                fragment.allAssetModels.add(CustomerAssetsSerialNumberModel().apply {
                    // The entry is marked by id 0 and the name "Add New", and it sits at the last
                    // list index.
                    id = 0
                    name = "Add New"
                })

                if (fragment.allAssetModels.size <= 0) {
                    fragment.binding.rootLayout.run {
                        AppUtils.showMessage(
                            this,
                            fragment.getString(R.string.noDataError)
                        )
                    }
                    return
                }
                // Spinner position i+1 maps to list index i. For example, two returned models give
                // a list of 3 and an array of 4: the prompt, model one, model two and "Add New".
                val models =
                    arrayOfNulls<String>(fragment.allAssetModels.size + 1)
                models[0] = "Select Model"
                for (i in fragment.allAssetModels) {
                    val index = fragment.allAssetModels.indexOf(i)
                    models[index + 1] = i.name
                }
                val spnAdapter = ArrayAdapter(
                    fragment.requireActivity(),
                    android.R.layout.simple_spinner_dropdown_item,
                    models
                )
                // The asset dialog may not have been created yet
                val assetDialog = try {
                    fragment.assetDialog
                } catch (e: UninitializedPropertyAccessException) {
                    null
                }
                // If the dialog is absent, the list is still updated but no spinner is bound.
                assetDialog?.run {
                    // The !! throws if the dialog's layout has no spnModel view.
                    findViewById<Spinner>(R.id.spnModel)!!.run {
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
        fragment.binding.rootLayout.run {
            AppUtils.showMessage(this, fragment.getString(R.string.noDataError))
        }
    }
}
