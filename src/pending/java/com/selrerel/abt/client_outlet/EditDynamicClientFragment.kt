/*
 * Uploads one picked image for the client edit screen and puts the URL the server returns into the
 * fragment field and view that match a numeric upload type. ImageUploadTask reacts to
 * NetworkHelper connectivity: when connected, it builds a multipart request and enqueues it on the
 * fragment's mService with an UploadResponseCallback that carries the same uploadType. The
 * callback reads the fragment's mode fields and currentProcessingView when the response arrives,
 * not when the upload starts. Those fields therefore must already point at the target section
 * before the upload begins, and must not change while it is in flight.
 */
package com.selrerel.abt.client_outlet

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.selrerel.abt.beans.SaveImageResponseModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import `in`.newtel.abt.onthego.R
import jl.AppLogger
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import app.api.ApiService
import util.AppUtils
import aj.NetworkHelper
import java.io.File

class EditDynamicClientFragment : BaseFragment() {
  /**
   * uploadType is not sent to the server; it is only passed on to UploadResponseCallback to choose
   * where the returned URL goes.
   */
  class ImageUploadTask(private val file: File, private val fragment: EditDynamicClientFragment, private val uploadType: Int) : NetworkHelper.NetworkCallback() {

     override fun onConnected() {
        // Upload image if network is connected
        val requestBody: RequestBody = file.asRequestBody("image/*".toMediaTypeOrNull())
        // The part is named "file" and uses the file's own name, so the server sees the original
        // file name.
        val multipartFile: MultipartBody.Part = MultipartBody.Part.createFormData("file", file.name, requestBody)
        // searchText is read at connect time and sent as the order id, while the area id is sent
        // as an empty text part.
        val orderId: RequestBody = fragment.searchText.toRequestBody("text/plain".toMediaTypeOrNull())
        val areaId: RequestBody = "".toRequestBody("text/plain".toMediaTypeOrNull())
        // The type part is "1" for every uploadType; any difference between upload types exists
        // only on the client side.
        val type: RequestBody = "1".toRequestBody("text/plain".toMediaTypeOrNull())

        val apiService: ApiService = fragment.mService
        apiService.uploadImage(multipartFile, orderId, areaId, type).enqueue(UploadResponseCallback(fragment, uploadType))
    }

    /**
     * No request is made when disconnected; refreshRoutes still runs, just as it does after every
     * response or failure.
     */
    override fun onDisconnected() {
        // Show a Snackbar message when the device is disconnected
        AppUtils.showSnackbar(fragment.binding.layout, fragment.getString(R.string.noNetworkMessage))
        fragment.refreshRoutes()
    }

    /**
     * Holds a strong reference to the fragment until the call completes; a response that arrives
     * after the fragment is detached or its view is gone is not applied to the screen.
     */
    class UploadResponseCallback(private val fragment: EditDynamicClientFragment,private  val uploadType: Int) : Callback<SaveImageResponseModel> {

    /**
     * refreshRoutes runs before the attachment check, so it is called even for a fragment that is
     * detached or has no view.
     */
    override fun onResponse(call: Call<SaveImageResponseModel>, response: Response<SaveImageResponseModel>) {
        // Handle the response
        fragment.refreshRoutes()
        if (!fragment.isAdded || fragment.view == null) return
        val responseBody: SaveImageResponseModel? = response.body()
        // A missing body, for example on an HTTP error where Retrofit returns a null body, takes
        // the same failure branch as a false status.
        if (responseBody != null && responseBody.status) {
            // Successful upload; the upload type selects which field and image view receive the result
            when(uploadType)
            {
                // Codes 70 to 73 follow one pattern on currentProcessingView: store the data in
                // one field, show it in the URL text view, and load it with Glide when it is
                // non-null. For example, 71 writes gstImageUrl and shows that value.
                70->{
                    val imageView = fragment.currentProcessingView.findViewById<ImageView>(R.id.imageCamera)
                    val imageUrl = fragment.currentProcessingView.findViewById<TextView>(R.id.imgage_server_url)
                    fragment.panImageUrl = responseBody.data
                    imageUrl.text = fragment.panImageUrl
                    if (fragment.panImageUrl != null) {
                        Glide.with(fragment.requireActivity()).load(fragment.panImageUrl).into(imageView)
                    }
                }

                71->{
                    val imageView = fragment.currentProcessingView.findViewById<ImageView>(R.id.imageCamera)
                    val imageUrl = fragment.currentProcessingView.findViewById<TextView>(R.id.imgage_server_url)
                    fragment.gstImageUrl = responseBody.data
                    imageUrl.text = fragment.gstImageUrl
                    if (fragment.gstImageUrl != null) {
                        Glide.with(fragment.requireActivity()).load(fragment.gstImageUrl).into(imageView)
                    }
                }

                72->{
                    val imageView = fragment.currentProcessingView.findViewById<ImageView>(R.id.imageCamera)
                    val imageUrl = fragment.currentProcessingView.findViewById<TextView>(R.id.imgage_server_url)
                    fragment.chequeImageUrl = responseBody.data
                    imageUrl.text = fragment.chequeImageUrl
                    if (fragment.chequeImageUrl != null) {
                        Glide.with(fragment.requireActivity()).load(fragment.chequeImageUrl).into(imageView)
                    }
                }
                73->{
                    val imageView = fragment.currentProcessingView.findViewById<ImageView>(R.id.imageCamera)
                    val imageUrl = fragment.currentProcessingView.findViewById<TextView>(R.id.imgage_server_url)
                    fragment.multiImageUrl = responseBody.data
                    imageUrl.text = fragment.multiImageUrl
                    if (fragment.multiImageUrl != null) {
                        Glide.with(fragment.requireActivity()).load(fragment.multiImageUrl).into(imageView)
                    }
                }

                // Code 76 appends to the camera image list, which is created on first use, and to
                // the adapter. Only a non-null URL is added to the list, but the adapter receives
                // the value even when it is null.
                76->{
                    fragment.multiImageUrl = responseBody.data
                    if (fragment.cameraMultiImageList == null)
                        fragment.cameraMultiImageList = ArrayList()

                    val multiImageUrl = fragment.multiImageUrl
                    if (multiImageUrl != null)
                        fragment.cameraMultiImageList?.add(multiImageUrl)

                    fragment.cameraMultiImageAdapter.addItem(fragment.multiImageUrl)
                    fragment.cameraMultiImageAdapter.notifyDataSetChanged()
                    // Post a runnable to scroll to the last image
                    fragment.cameraMultipImageView.post {
                        fragment.cameraMultipImageView.scrollToPosition(fragment.cameraMultiImageAdapter.itemCount - 1)
                    }
                }

                // Code 1 is a geo image: billingMode 1 targets shippingView, 2 targets billingView
                // and 3 targets multipleBillingView. Any other mode only stores geoImageUrl and
                // loads nothing.
                1->{
                    fragment.geoImageUrl = responseBody.data
                    if (fragment.geoImageUrl != null) {
                        when (fragment.billingMode) {
                            1 -> {
                                fragment.shippingGeoImageUrl = responseBody.data
                                val imageView = fragment.shippingView.findViewById<ImageView>(R.id.geoImage)
                                Glide.with(fragment.requireActivity()).load(fragment.shippingGeoImageUrl).into(imageView)
                            }
                            2 -> {
                                fragment.billingGeoImageUrl = responseBody.data
                                val imageView = fragment.billingView.findViewById<ImageView>(R.id.geoImage)
                                Glide.with(fragment.requireActivity()).load(fragment.billingGeoImageUrl).into(imageView)
                            }
                            3 -> {
                                fragment.multipleBillingGeoImageUrl = responseBody.data
                                val imageView = fragment.multipleBillingView.findViewById<ImageView>(R.id.geoImage)
                                Glide.with(fragment.requireActivity()).load(fragment.multipleBillingGeoImageUrl).into(imageView)
                            }
                        }
                    }
                }

                // Code 2 is a PAN image routed by selectedSpinnerIndex. The branch also runs when
                // the new value is null but an earlier shippingPanImageUrl exists. For indexes 2
                // and 3, Glide loads panImageUrl, which holds the value just stored.
                2->{
                    fragment.panImageUrl = responseBody.data
                    if (fragment.panImageUrl != null || fragment.shippingPanImageUrl != null) {
                        if (fragment.selectedSpinnerIndex == 1) {
                            fragment.shippingPanImageUrl = responseBody.data
                            val imageView = fragment.shippingView.findViewById<ImageView>(R.id.panImage)
                            Glide.with(fragment.requireActivity()).load(fragment.shippingPanImageUrl).into(imageView)
                        } else if (fragment.selectedSpinnerIndex == 2 || fragment.selectedSpinnerIndex == 3) {
                            if (fragment.selectedSpinnerIndex == 2) {
                                fragment.billingPanImageUrl = responseBody.data
                                val imageView = fragment.billingView.findViewById<ImageView>(R.id.panImage)
                                Glide.with(fragment.requireActivity()).load(fragment.panImageUrl).into(imageView)
                            } else {
                                fragment.multipleBillingPanImageUrl = responseBody.data
                                val imageView = fragment.multipleBillingView.findViewById<ImageView>(R.id.panImage)
                                Glide.with(fragment.requireActivity()).load(fragment.panImageUrl).into(imageView)
                            }
                        }
                    }
                }

                // Code 3 is a GST image routed by gstShippingMode with the same 1, 2 and 3 view
                // mapping as the geo image. Any other mode only stores gstImageUrl.
                3->{
                    fragment.gstImageUrl = responseBody.data
                    if (fragment.gstImageUrl != null) {
                        when (fragment.gstShippingMode) {
                            1 -> {
                                fragment.shippingGstImageUrl = responseBody.data
                                val imageView = fragment.shippingView.findViewById<ImageView>(R.id.gstImage)
                                Glide.with(fragment.requireActivity()).load(fragment.shippingGstImageUrl).into(imageView)
                            }
                            2 -> {
                                fragment.billingGstImageUrl = responseBody.data
                                val imageView = fragment.billingView.findViewById<ImageView>(R.id.gstImage)
                                Glide.with(fragment.requireActivity()).load(fragment.gstImageUrl).into(imageView)
                            }
                            3 -> {
                                fragment.multipleBillingGstImageUrl = responseBody.data
                                val imageView = fragment.multipleBillingView.findViewById<ImageView>(R.id.gstImage)
                                Glide.with(fragment.requireActivity()).load(fragment.multipleBillingGstImageUrl).into(imageView)
                            }
                        }
                    }
                }

                // Code 4 always stores chequeImageUrl, but loads it into bankView only when a
                // chequeFileName is already set and selectedIndex is 2.
                4->{
                    fragment.chequeImageUrl = responseBody.data
                    if (fragment.chequeFileName != null && fragment.selectedIndex == 2) {
                        val imageView = fragment.bankView
                        val imageImageView: ImageView = imageView.findViewById(R.id.chequeImage)

                        Glide.with(fragment.requireActivity())
                            .load(fragment.chequeImageUrl)
                            .into(imageImageView)
                    }
                }

                // Code 21 stores the returned data in chequeFileName, which is the field that code
                // 4 then checks, and shows it on currentProcessingView.
                21->{
                    fragment.chequeFileName = responseBody.data
                    val imageView = fragment.currentProcessingView.findViewById<ImageView>(R.id.imageCamera)
                    val imageUrl = fragment.currentProcessingView.findViewById<TextView>(R.id.imgage_server_url)
                    imageUrl.text = fragment.chequeFileName
                    if (fragment.chequeFileName != null) {
                        Glide.with(fragment.requireActivity()).load(fragment.chequeFileName).into(imageView)
                    }
                }
                else->{
                    // An unknown code returns early, so neither the success nor the failure
                    // snackbar is shown.
                    return
                }

            }

            // The success snackbar appears for every known code, even when the returned data is
            // null and no image was loaded.
            AppUtils.showSnackbar(fragment.binding.layout, fragment.getString(R.string.image_upload_success))
        } else {
            // Failure during upload
            AppLogger.log.error("onResponse: data error ")
            AppUtils.showSnackbar(fragment.binding.layout, fragment.getString(R.string.noDataError))
        }
    }

    /**
     * A network or conversion failure only refreshes routes: no message is shown and no attachment
     * check is needed.
     */
    override fun onFailure(call: Call<SaveImageResponseModel>, t: Throwable) {
        fragment.refreshRoutes()
    }

        
    }

    




    }



}
