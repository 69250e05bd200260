/*
 * Shows one asset's details, filled either from a service case or from a service activity passed
 * in the fragment arguments. onCreate copies the arguments into fields, and onCreateView inflates
 * the layout and writes the values into it. When a case is given, the date and site rows are
 * hidden and the first case asset fills the text fields. When activity details are given, the same
 * text fields are overwritten and each date row appears only if its date exists. The site location
 * button opens a location screen with the activity's address and coordinates.
 */
package com.selrerel.abt.schedule_tasks.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.selrerel.abt.schedule_tasks.model.ServiceActivityResponseModel
import com.selrerel.abt.schedule_tasks.model.ServiceCaseResponseModel
import `in`.newtel.abt.onthego.R
import java.text.SimpleDateFormat
import java.util.Date
import databinding.AssetViewBinding

class AssetViewFragment: Fragment() {
    private lateinit var binding:AssetViewBinding
    private var caseDetails: ServiceCaseResponseModel.ServiceCaseModel?=null
    /**
     * getInt returns 0 when the key is absent, so a missing id leaves this at 0.
     */
    private var moduleId = 0
    private var activityDetails: ServiceActivityResponseModel.Data?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, all three fields keep their defaults, and only the layout's own
        // labels and texts are shown.
        arguments?.let {
            caseDetails = it.getParcelable("CaseDetails")
            moduleId = it.getInt("moduleId")
            activityDetails  = it.getParcelable("activityDetails")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding= AssetViewBinding.inflate(inflater,container,false)
        // Formats dates as day/month/year in the device's default time zone. For example, 5 March
        // 2024 becomes 05/03/2024.
        val serverFormat=SimpleDateFormat("dd/MM/yyyy")
        // Case mode relabels two rows and hides every date and site view; the activity block below
        // can show some of them again.
        if (caseDetails!=null) {
            binding.assetBrandLabel.text="Asset Model"
            binding.assetModelNumberLabel.text = "Asset Model Number"
            binding.installDateLabel.visibility = View.GONE
            binding.installDateText.visibility = View.GONE
            binding.installDateDivider.visibility = View.GONE
            binding.purchaseDateLabel.visibility = View.GONE
            binding.purchaseDateText.visibility = View.GONE
            binding.purchaseDateDivider.visibility = View.GONE
            binding.warrantyStartLabel.visibility = View.GONE
            binding.warrantyStartText.visibility = View.GONE
            binding.warrantyStartDivider.visibility = View.GONE
            binding.warrantyEndLabel.visibility = View.GONE
            binding.warrantyEndText.visibility = View.GONE
            binding.warrantyEndDivider.visibility = View.GONE
            binding.endOfLifeLabel.visibility =View.GONE
            binding.endOfLifeText.visibility =View.GONE
            binding.endOfLifeDivider.visibility =View.GONE
            binding.siteAddressLabel.visibility =View.GONE
            binding.siteAddressText.visibility =View.GONE
            binding.siteLocationButton.visibility =View.GONE
            // Only the first asset of the case is shown. A null or empty list leaves the text
            // views with their layout values.
            if (caseDetails!!.serviceCaseAssets != null && caseDetails!!.serviceCaseAssets!!.size > 0) {
                binding.assetCategoryText.text = caseDetails!!.serviceCaseAssets!![0]?.assetCategory
                binding.assetSerialNoText.text = caseDetails!!.serviceCaseAssets!![0]?.assetSerialNo
                binding.assetBrandText.text = caseDetails!!.serviceCaseAssets!![0]?.assetModel.toString()
                binding.assetNameText.text = caseDetails!!.serviceCaseAssets!![0]?.assetName
                binding.assetModelNumberText.text = caseDetails!!.serviceCaseAssets!![0]?.assetModelNumber

            }
        }
        // This runs after the case block, so if both objects are passed, these values replace the
        // case asset texts while the case relabels stay.
        if (activityDetails!=null) {
            binding.assetCategoryText.text= activityDetails?.assetCategory
            binding.assetSerialNoText.text=activityDetails?.assetSerialNo
            binding.assetBrandText.text = activityDetails?.assetBrand
            binding.assetNameText.text=activityDetails?.assetName.toString()
            // Uses the first task's quantity. With no tasks, getOrNull yields null and toString
            // writes the text "null".
            binding.assetModelNumberText.text = activityDetails?.tasks?.getOrNull(0)?.assetQuantity.toString()

            // Each present date turns into a Date and is formatted with serverFormat. Absent dates
            // keep whatever visibility the earlier steps left.
            activityDetails!!.assetInstallDate?.let {
                binding.installDateLabel.visibility = View.VISIBLE
                binding.installDateText.visibility = View.VISIBLE
                binding.installDateDivider.visibility = View.VISIBLE
                binding.installDateText.text = serverFormat.format(Date(it.toLong()))
            }
            activityDetails!!.assetPurchaseDate?.let {
                binding.purchaseDateText.text = serverFormat.format(Date(it))
            }
            activityDetails!!.warrantyStartDate?.let {
                binding.warrantyStartLabel.visibility = View.VISIBLE
                binding.warrantyStartText.visibility = View.VISIBLE
                binding.warrantyStartDivider.visibility = View.VISIBLE
                binding.warrantyStartText.text = serverFormat.format(Date(it))
            }
            activityDetails!!.warrantyEndDate?.let {
                binding.warrantyEndLabel.visibility = View.VISIBLE
                binding.warrantyEndText.visibility = View.VISIBLE
                binding.warrantyEndDivider.visibility = View.VISIBLE
                binding.warrantyEndText.text = serverFormat.format(Date(it))
            }
            activityDetails!!.assetEndOfLife?.let {
                binding.endOfLifeText.text = serverFormat.format(Date(it))
            }
            activityDetails!!.siteAddress?.let {
                binding.siteAddressText.text = activityDetails!!.siteAddress
            }
        }
        // The listener is attached in both modes; openActivityLocation decides whether anything
        // happens.
        binding.siteLocationButton.setOnClickListener {
            openActivityLocation(it)
        }


        return binding.root
    }

    private fun openActivityLocation(view: View) {

        // This is also true when activityDetails is null, so in case-only mode a tap does nothing.
        if (activityDetails?.siteAddress.isNullOrEmpty()){

            return
        }

        val bundle = Bundle()
        bundle.putString("address",activityDetails?.siteAddress)
        activityDetails?.siteLatitude?.let { bundle.putDouble("latitude", it.toDouble()) }
        // Each coordinate is added only when its value is present.
        activityDetails?.siteLongitude?.let { bundle.putDouble("longitude",it.toDouble()) }
        // The action id names the case tab fragment as the source, so this only works while that
        // destination is current in the nav graph.
        findNavController().navigate(R.id.action_caseTabFragment_to_activityLocationDisplayFragment,bundle)
    }
}
