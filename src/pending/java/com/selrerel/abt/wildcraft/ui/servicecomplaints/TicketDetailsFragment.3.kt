package com.selrerel.abt.wildcraft.ui.servicecomplaints

import util.AppUtils
import aj.FilePathUtils
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import ej.ServiceComplaintsResponse
import `in`.newtel.abt.onthego.R
import java.io.File
import java.net.MalformedURLException
import java.net.URL
import ze.TicketDetailsBinding

class TicketDetailsFragment : BaseFragment2(), ComplaintItemListener.ItemClickListener,
    AdapterView.OnItemSelectedListener,StatusFilterAdapter.DefectDialogListener {

    private var _binding: TicketDetailsBinding? = null

    // Gallery result launchers
    private lateinit var warrantyGalleryLauncher: ActivityResultLauncher<Intent>
    private lateinit var invoiceGalleryLauncher: ActivityResultLauncher<Intent>


    private var fromDate: String = ""
    private var toDate: String = ""





    private lateinit var serviceComplaintData: ServiceComplaintsResponse.ServiceComplaintData
    /**
     * invoiceRequestCode is not used by any code in this class.
     */
    private val invoiceRequestCode = 0

    private lateinit var invoiceAlertDialog: AlertDialog


    // Camera result launchers and dialogs
    private lateinit var imagePickerLauncher: ActivityResultLauncher<Intent>
    private lateinit var cameraLauncher: ActivityResultLauncher<Intent>
    private lateinit var warrantyAlertDialog: AlertDialog
    private lateinit var assignTechnicianDialog: AlertDialog
    private lateinit var confirmDialog: AlertDialog
    private lateinit var assignDialog: AlertDialog





    private lateinit var presenter: ComplaintItemListener

    private val complaintItems:List<ServiceComplaintsResponse.ServiceComplaintData> = mutableListOf()

    private var spinnerItems: ArrayList<String> = ArrayList()
    private var dialogItems: ArrayList<String> = ArrayList()

    /**
     * Launchers must be registered before the fragment reaches STARTED, so this has to run during
     * creation.
     */
    private fun registerActivityResultLaunchers() {
        // The warranty and invoice flows each have a camera launcher and a gallery launcher. The
        // second argument to uploadImageFile tells them apart: 2 for warranty, 1 for invoice.
        imagePickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Camera results carry a file name in the "imageFileName" extra, not a Uri. If the
                // extra is missing the result is dropped without any message.
                result.data?.getStringExtra("imageFileName")?.let { fileName ->
                    try {
                        val imageFile = AppUtils.u(fileName)
                        // This URL is never used. The call can still throw, and if it does the
                        // upload is skipped.
                        val imageUri = imageFile.toURI().toURL()
                        // Progress is shown before the dialog closes so the upload starts with the
                        // indicator already visible. The gallery launchers below do not call
                        // showProgress.
                        showProgress()
                        // warrantyAlertDialog is lateinit. This line throws if the dialog was
                        // never created, and the catch below only logs that.
                        warrantyAlertDialog.dismiss()
                        uploadImageFile(imageFile, 2)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            }
        }

        cameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.getStringExtra("imageFileName")?.let { fileName ->
                    try {
                        val imageFile = AppUtils.u(fileName)
                        val imageUrl = imageFile.toURI().toURL()
                        showProgress()
                        // invoiceAlertDialog is lateinit as well. Reaching here before it is
                        // created throws, and the catch only logs it.
                        invoiceAlertDialog.dismiss() // Dismiss the dialog
                        uploadImageFile(imageFile, 1)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }


            }
        }


        warrantyGalleryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Gallery picks return a content Uri. It is resolved to a path, wrapped as a file
                // Uri and resolved again, and that second path is the file that gets uploaded.
                result.data?.data?.let { uri ->
                    val path = FilePathUtils.c(requireContext(), uri)
                    val pathUri = Uri.fromFile(File(path))
                    pathUri?.let { uri1 ->
                        try {
                            FilePathUtils.c(requireContext(), uri1)?.let { imagePath ->
                                val file = File(imagePath)
                                // The upload takes the file returned by AppUtils.t, not the picked
                                // file itself.
                                val finalImageFile = AppUtils.t(requireContext(), file)
                                warrantyAlertDialog.dismiss()
                                uploadImageFile(finalImageFile,2)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }

        invoiceGalleryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.data?.let { uri ->
                    val path = FilePathUtils.c(requireContext(), uri)
                    val pathUri = Uri.fromFile(File(path))
                    pathUri?.let { uri1 ->
                        try {
                            FilePathUtils.c(requireContext(), uri1)?.let { imagePath ->
                                val file = File(imagePath)
                                val finalImageFile = AppUtils.t(requireContext(), file)
                                invoiceAlertDialog.dismiss()
                                uploadImageFile(finalImageFile,1)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }

    }

    /**
     * fromDate and toDate are passed along on every navigation so the target screens receive the
     * current date range.
     */
    private fun onDefectPhotosClick(view: View) {
        val bundle = Bundle()
        bundle.putParcelable("images", serviceComplaintData)
        // The !! throws if isUpdated is null.
        bundle.putInt("isUpdated", serviceComplaintData.isUpdated!!)
        bundle.putString("fromDate", fromDate)
        bundle.putString("toDate", toDate)
        // imageType 0 selects the regular defect photos. The additional defect photos screen uses
        // 6.
        bundle.putInt("imageType", 0)
        findNavController().navigate(R.id.action_ticketDetailsFragment_to_defectPhotosFragment, bundle)
    }

    private fun onViewInvoiceClick(view: View) {
        val bundle = Bundle()
        bundle.putString("category", serviceComplaintData.category)
        // serviceType, warrantyStatus and id are each unwrapped with !!, so any null among them
        // throws before navigation.
        bundle.putInt("serviceType", serviceComplaintData.serviceType!!)
        bundle.putInt("warrantyStatus", serviceComplaintData.warrantyStatus!!)
        bundle.putInt("id", serviceComplaintData.id!!)
        bundle.putParcelable("serviceComplaint", serviceComplaintData)
        bundle.putString("fromDate", fromDate)
        bundle.putString("toDate", toDate)
        // "viewInvoice" is passed as the string "true", not as a boolean.
        bundle.putString("viewInvoice", "true")
        findNavController().navigate(R.id.action_ticketDetailsFragment_to_addDefectsFragment, bundle)
    }

    private fun onAdditionalDefectPhotosClick(view: View) {
        val bundle = Bundle()
        bundle.putParcelable("images", serviceComplaintData)
        bundle.putInt("isUpdated", serviceComplaintData.isUpdated!!)
        bundle.putString("fromDate", fromDate)
        bundle.putString("toDate", toDate)
        bundle.putInt("imageType", 6)
        findNavController().navigate(R.id.action_ticketDetailsFragment_to_defectPhotosFragment, bundle)
    }

    private fun onRemoveAttachmentClick(view: View) {
        removeAttachment(serviceComplaintData.id!!)
    }

    private fun onRejectClick(view: View) {
        showAssignApproveDialog("reject")
    }

    private fun onApproveClick(view: View) {
        showAssignApproveDialog("approve")
    }

    private fun onPdTeamRejectClick(view: View) {
        showAssignApproveDialog("pdTeamReject")
    }

    /**
     * Returns null instead of throwing when the string is not a valid URL.
     */
    private fun parseUrl(urlString: String): URL? {
        return try {
            URL(urlString)
        } catch (e: MalformedURLException) {
            e.printStackTrace()
            null
        }
    }

    private fun onPdTeamApproveClick(view: View) {
        showAssignApproveDialog("pdTeamApprove")
    }

}
