/*
 * Handles the result of one image upload for the client-adding fragment: the upload's imageType,
 * fixed when the callback is built, picks which fragment field stores the returned URL and where
 * Glide shows it. For types 1 to 3, a second selector on the fragment (lastRequestId,
 * selectedPosition or gstImageTarget) picks the shipping, billing or multiple-billing view. These
 * selectors, like currentProcessingView, are read when the response arrives, not when the upload
 * starts. Progress is dismissed on every outcome, and a detached fragment drops the result. A
 * handled type ends with a success snackbar, a missing body or false status shows an error
 * snackbar, and an unmatched type returns with no message.
 */
package com.selrerel.abt.client_outlet

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.selrerel.abt.beans.SaveImageResponseModel
import com.selrerel.abt.client_outlet.model.ClientAgreementDocumentsModel
import `in`.newtel.abt.onthego.R
import jl.AppLogger
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import util.AppUtils

/**
 * Each upload call needs its own instance, because imageType is the only per-call state it keeps;
 * everything else is read from the shared fragment.
 */
class SaveImageCallback(
    private val fragment: NewAddDynamicClientFragment,
    private val imageType: Int,
) : Callback<SaveImageResponseModel> {
    /**
     * A failed call only clears the progress indicator: no message is shown and no fragment field
     * changes, so earlier URLs and images stay as they were.
     */
    override fun onFailure(call: Call<SaveImageResponseModel>, error: Throwable) {
        fragment.dismissProgress()
    }

    override fun onResponse(
        call: Call<SaveImageResponseModel>,
        response: Response<SaveImageResponseModel>,
    ) {
        // Progress is dismissed before the attach check, so it is cleared even when the result is
        // then thrown away.
        fragment.dismissProgress()
        // Without this guard, the requireActivity() calls below would throw IllegalStateException
        // on a fragment that is no longer attached.
        if (!fragment.isAdded || fragment.view == null) return

        // Retrofit gives a null body for a non-2xx HTTP response, so server errors also reach the
        // error snackbar.
        val model = response.body()
        // A missing body or a false status both fall to the error snackbar below.
        if (model != null && model.status) {
            // The image type decides which field and view receive the uploaded image URL
            when (imageType) {
                // Type 1 targets the geoImage view: lastRequestId 1, 2 or 3 picks the shipping,
                // billing or multiple-billing layout. Any other value still stores geoImageUrl and
                // shows the success snackbar, but loads no image.
                1 -> {
                    fragment.geoImageUrl = model.data
                    // The URL is stored before this check, so a null result still clears the
                    // earlier value.
                    if (fragment.geoImageUrl != null) {
                        when (fragment.lastRequestId) {
                            1 -> {
                                // The URL is written twice, to geoImageUrl and to a per-view
                                // field. For example, lastRequestId 2 sets billingGeoImageUrl and
                                // loads it into billingView's geoImage.
                                fragment.panNumber = model.data
                                Glide.with(fragment.requireActivity()).load(fragment.panNumber)
                                    .into(fragment.shippingView.findViewById<ImageView>(R.id.geoImage))
                            }
                            2 -> {
                                fragment.billingGeoImageUrl = model.data
                                Glide.with(fragment.requireActivity()).load(fragment.billingGeoImageUrl)
                                    .into(fragment.billingView.findViewById<ImageView>(R.id.geoImage))
                            }
                            3 -> {
                                fragment.multipleGeoImageUrl = model.data
                                Glide.with(fragment.requireActivity())
                                    .load(fragment.multipleGeoImageUrl)
                                    .into(fragment.multipleBillingView.findViewById<ImageView>(R.id.geoImage))
                            }
                        }
                    }
                }

                // Type 2 targets panImage and uses selectedPosition as its selector, with the same
                // 1, 2, 3 meaning of shipping, billing and multiple billing.
                2 -> {
                    fragment.imagePath = model.data
                    if (fragment.imagePath != null) {
                        when (fragment.selectedPosition) {
                            1 -> {
                                fragment.stateName2 = model.data
                                Glide.with(fragment.requireActivity()).load(fragment.stateName2)
                                    .into(fragment.shippingView.findViewById<ImageView>(R.id.panImage))
                            }
                            2 -> {
                                fragment.stateName1 = model.data
                                // This loads imagePath rather than stateName1, but both were just
                                // set to model.data, so the same URL is shown.
                                Glide.with(fragment.requireActivity()).load(fragment.imagePath)
                                    .into(fragment.billingView.findViewById<ImageView>(R.id.panImage))
                            }
                            3 -> {
                                fragment.licensePath = model.data
                                Glide.with(fragment.requireActivity()).load(fragment.licensePath)
                                    .into(fragment.multipleBillingView.findViewById<ImageView>(R.id.panImage))
                            }
                        }
                    }
                }
                // Type 3 targets gstImage, with gstImageTarget as the selector. A value outside 1
                // to 3 still stores billingImageUrl.
                3 -> {
                    fragment.billingImageUrl = model.data
                    if (fragment.billingImageUrl != null) {
                        when (fragment.gstImageTarget) {
                            1 -> {
                                fragment.gstImageUrl = model.data
                                Glide.with(fragment.requireActivity()).load(fragment.gstImageUrl)
                                    .into(fragment.shippingView.findViewById<ImageView>(R.id.gstImage))
                            }
                            2 -> {
                                fragment.outletImageUrl = model.data
                                // billingImageUrl and outletImageUrl both hold model.data here, so
                                // loading either gives the same image.
                                Glide.with(fragment.requireActivity()).load(fragment.billingImageUrl)
                                    .into(fragment.billingView.findViewById<ImageView>(R.id.gstImage))
                            }
                            3 -> {
                                fragment.selectedAgentId = model.data
                                Glide.with(fragment.requireActivity())
                                    .load(fragment.selectedAgentId)
                                    .into(fragment.multipleBillingView.findViewById<ImageView>(R.id.gstImage))
                            }
                        }
                    }

                }
                // Type 4 has no selector: its image always goes to the chequeImage view inside
                // bankView.
                4 -> {
                    fragment.geoTagImageUrl = model.data
                    if (fragment.geoTagImageUrl != null) {
                        Glide.with(fragment.requireActivity()).load(fragment.geoTagImageUrl)
                            .into(fragment.bankView.findViewById<ImageView>(R.id.chequeImage))
                    }
                }
                // Each upload of this type is appended rather than replaced, so repeated uploads
                // grow both lists and the adapter.
                76 -> {
                    fragment.stateName = model.data
                    // The name list is created on first use; the null check keeps a null URL out
                    // of it.
                    if (fragment.stateNames == null) {
                        fragment.stateNames = ArrayList()
                    }
                    // The property is copied to a local so the null check can smart-cast it before
                    // it is added to the list.
                    val stateName = fragment.stateName
                    if (stateName != null) {
                        fragment.stateNames?.add(stateName)
                    }
                    // The document entry is added even when the URL is null, so documentsModels
                    // can be larger than stateNames.
                    var clientAgreementDocuments = ClientAgreementDocumentsModel()
                    clientAgreementDocuments.imagePath = fragment.stateName
                    clientAgreementDocuments.category = 0
                    clientAgreementDocuments.type = 1
                    clientAgreementDocuments.status = 1
                    // Each agreement entry gets the same fixed values: category 0, type 1, status
                    // 1. Only imagePath differs between entries.
                    fragment.documentsModels.add(clientAgreementDocuments)
                    AppLogger
                        .log("agreement outlet images size is " + fragment.documentsModels.size)
                    AppLogger
                        .log("agreement camera images array is " + fragment.stateNames?.size)
                    // The adapter is refreshed as a whole, then the scroll is posted so it runs
                    // after the new item is laid out.
                    fragment.cameraMultiImageAdapter.addImage(fragment.stateName)
                    fragment.cameraMultiImageAdapter.notifyDataSetChanged()
                    fragment.cameraMultipImageView.post {
                        // Scrolls to the last index; with an empty adapter this asks for position
                        // -1.
                        fragment.cameraMultipImageView.scrollToPosition(fragment.cameraMultiImageAdapter.getItemCount() - 1)
                    }
                }

                // Types 21 and 70 to 73 write into whichever view is currentProcessingView when
                // the response arrives, not when the upload started.
                21 -> {
                    // Types 21 and 70 to 73 look up the same two ids, imageCamera and
                    // imgage_server_url, so any layout used as currentProcessingView must contain
                    // both.
                    val panImage = fragment.currentProcessingView.findViewById<ImageView>(R.id.imageCamera)
                    val panImageText = fragment.currentProcessingView.findViewById<TextView>(R.id.imgage_server_url)
                    // Type 21 keeps the URL in billingAddress, a field no other type writes in
                    // this callback.
                    fragment.billingAddress = model.data
                    // The text view is set before the null check, so a null URL shows as empty
                    // text while the image is left unchanged.
                    panImageText.text = fragment.billingAddress
                    if (fragment.billingAddress != null) {
                        Glide.with(fragment.requireActivity()).load(fragment.billingAddress)
                            .into(panImage)
                    }
                }

                70 -> {
                    val panImage = fragment.currentProcessingView.findViewById<ImageView>(R.id.imageCamera)
                    val panImageText = fragment.currentProcessingView.findViewById<TextView>(R.id.imgage_server_url)
                    // Type 70 shares imagePath with type 2, so whichever of the two responses
                    // arrives last decides the stored path.
                    fragment.imagePath = model.data
                    panImageText.text = fragment.imagePath
                    if (fragment.imagePath != null) {
                        Glide.with(fragment.requireActivity()).load(fragment.imagePath)
                            .into(panImage)
                    }
                }

                71 -> {
                    val panImage = fragment.currentProcessingView.findViewById<ImageView>(R.id.imageCamera)
                    val panImageText = fragment.currentProcessingView.findViewById<TextView>(R.id.imgage_server_url)
                    // Type 71 writes the same billingImageUrl field as type 3, so one overwrites
                    // the other's stored value.
                    fragment.billingImageUrl = model.data
                    panImageText.text = fragment.billingImageUrl
                    if (fragment.billingImageUrl != null) {
                        Glide.with(fragment.requireActivity()).load(fragment.billingImageUrl)
                            .into(panImage)
                    }
                }

                72 -> {
                    val panImage = fragment.currentProcessingView.findViewById<ImageView>(R.id.imageCamera)
                    val panImageText = fragment.currentProcessingView.findViewById<TextView>(R.id.imgage_server_url)
                    // Type 72 shares geoTagImageUrl with type 4, but shows its image in
                    // currentProcessingView instead of the cheque view.
                    fragment.geoTagImageUrl = model.data
                    panImageText.text = fragment.geoTagImageUrl
                    if (fragment.geoTagImageUrl != null) {
                        Glide.with(fragment.requireActivity()).load(fragment.geoTagImageUrl)
                            .into(panImage)
                    }
                }

                73 -> {
                    val panImage = fragment.currentProcessingView.findViewById<ImageView>(R.id.imageCamera)
                    val panImageText = fragment.currentProcessingView.findViewById<TextView>(R.id.imgage_server_url)
                    // Type 73 writes stateName like type 76, but it does not touch stateNames,
                    // documentsModels or the multi-image adapter.
                    fragment.stateName = model.data
                    // Only this type logs the returned URL itself; the other types log nothing on
                    // success except the counts for type 76.
                    AppLogger.log("data is " + fragment.stateName)
                    panImageText.text = fragment.stateName
                    if (fragment.stateName != null) {
                        Glide.with(fragment.requireActivity()).load(fragment.stateName)
                            .into(panImage)
                    }
                }

                else -> return
            }
            // Shown only after a handled type, whether or not the URL was null.
            AppUtils.showSnackbar(
                fragment.binding.rootLayout,
                fragment.getString(R.string.image_upload_success)
            )
        } else {
            // This branch covers both a null body and a body whose status is false. No detail from
            // the response is logged, only this fixed message.
            AppLogger.log("onResponse: data error ")
            AppUtils.showSnackbar(
                fragment.binding.rootLayout,
                fragment.getString(R.string.noDataError)
            )
        }

    }
}
