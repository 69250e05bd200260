/*
 * Shows the customer of either a service case or a service activity, as chosen by the moduleId,
 * case and activity objects in the fragment arguments, and offers dial and map shortcuts for that
 * customer. onCreate copies the arguments into fields. onCreateView then reads those fields to
 * fill and reveal one of two layouts, and wires four buttons. The call buttons hand the stored
 * phone number to the system dialer. The location buttons send the site address, plus any
 * coordinates, to a location display destination through the navigation controller.
 */
package com.selrerel.abt.schedule_tasks.fragments

import adapters.ActivityItemCallbacks
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.selrerel.abt.schedule_tasks.model.ServiceActivityResponseModel
import com.selrerel.abt.schedule_tasks.model.ServiceCaseResponseModel
import `in`.newtel.abt.onthego.R
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import databinding.CustomerViewBinding

class CustomerViewFragment : Fragment(), ActivityItemCallbacks.ActivityItemListener {

    private lateinit var binding: CustomerViewBinding
    /**
     * Bundle.getInt returns 0 when the key is absent, so a missing moduleId matches neither branch
     * below and no layout is filled.
     */
    private var moduleId: Int = 0
    private var caseDetails: ServiceCaseResponseModel.ServiceCaseModel? = null
    private var activityDetails: ServiceActivityResponseModel.Data? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments all three fields keep their defaults, and onCreateView fills nothing.
        arguments?.let {
            moduleId = it.getInt("moduleId")
            caseDetails = it.getParcelable("CaseDetails")
            activityDetails = it.getParcelable("activityDetails")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CustomerViewBinding.inflate(inflater, container, false)
        // Module 355 shows the case customer, module 356 the activity customer
        if (caseDetails != null && moduleId == 355) {
            binding.caseDetailsLayout.visibility = View.VISIBLE
            binding.activityDetailsLayout.visibility = View.GONE
            binding.caseClientName.text = caseDetails?.clientName
            binding.casePhoneNumber.text = caseDetails?.contact1PhoneNum
            binding.caseCategory.text = caseDetails?.caseCategory
            // Both planned times are turned into a Date and shown day first, for example as
            // 05/03/2024.
            val formatter: DateFormat = SimpleDateFormat("dd/MM/yyyy")
            caseDetails?.plannedStartTime?.let {
                binding.casePlannedStart.text = formatter.format(Date(it))
                    .toString()
            }
            caseDetails?.plannedEndTime?.let {
                binding.casePlannedEnd.text = formatter.format(Date(it))
                    .toString()
            }
            binding.caseSiteAddress.text = caseDetails?.siteAddress
            // Kotlin's toString on a null value yields the text "null", so a missing status is
            // shown that way rather than left blank.
            binding.caseStatus.text = caseDetails?.caseStatus.toString()
        }
        // The two checks can both be skipped but never both run, because moduleId holds one value;
        // a skipped layout keeps whatever visibility the XML gives it.
        if (activityDetails != null && moduleId == 356) {
            binding.caseDetailsLayout.visibility = View.GONE
            binding.activityDetailsLayout.visibility = View.VISIBLE
            binding.activityClientName.text = activityDetails?.clientName
            binding.activityClientId.text = activityDetails?.clientId
            binding.activityPhoneNumber.text = activityDetails?.contact1PhoneNum
            binding.activityEmail.text = activityDetails?.contact1EmailId
            binding.activitySiteAddress.text = activityDetails?.siteAddress
        }
        // All four buttons are wired whatever the module, each reading the fields captured in
        // onCreate at click time.
        binding.caseCallButton.setOnClickListener {
            val phone_number = (caseDetails?.contact1PhoneNum.toString())
            if (phone_number.isNotEmpty()) {
                // ACTION_DIAL with a tel: URI opens the dialer with the number filled in and
                // leaves placing the call to the user.
                val intent =
                    Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone_number"))
                startActivity(intent)
            }
        }
        binding.activityCallButton.setOnClickListener {
            val phone_number = (activityDetails?.contact1PhoneNum.toString())
            if (phone_number.isNotEmpty()) {
                val intent =
                    Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone_number"))
                startActivity(intent)
            }
        }
        binding.activityLocationButton.setOnClickListener {
            val address = activityDetails?.siteAddress
            // Without an address nothing is sent, while coordinates are optional: the destination
            // receives "latitude" and "longitude" only when each is present, converted to Double.
            if (address != null) {
                val bundle = Bundle().apply {
                    putString("address", address)
                    activityDetails?.siteLatitude?.let { it1 -> putDouble("latitude", it1.toDouble()) }
                    activityDetails?.siteLongitude?.let { it1 -> putDouble("longitude", it1.toDouble()) }
                }
                // The case location button below uses the same action and bundle keys, so one
                // destination serves both kinds of site.
                findNavController().navigate(
                    R.id.action_caseTabFragment_to_activityLocationDisplayFragment, bundle
                )
            }
        }
        binding.caseLocationButton.setOnClickListener {
            val caseAddress = caseDetails?.siteAddress
            if (caseAddress != null) {
                val bundle = Bundle().apply {
                    putString("address", caseAddress.toString())
                    caseDetails?.siteLatitude?.let { it1 -> putDouble("latitude", it1.toDouble()) }
                    caseDetails?.siteLongitude?.let { it1 -> putDouble("longitude", it1.toDouble()) }
                }
                findNavController().navigate(
                    R.id.action_caseTabFragment_to_activityLocationDisplayFragment, bundle
                )
            }
        }
        return binding.root
    }

    override fun onActivitySelected(
        caseItem: View,
        caseData: ServiceActivityResponseModel.Data,
        position: Int
    ) {
    }
}
