/*
 * Shows today's date and a personal list of sales-visit rows in two recycler views that share one
 * adapter. onCreateView inflates the binding, reads "mc_Id" and "mc_Name" from shared preferences
 * and takes an AttendanceData parcel under "personalData" from the arguments. It then appends
 * three hard-coded SalesVisitData entries to personalItems and calls setupViews, which builds the
 * adapter over that list. onAttach registers a back-press callback that navigates to the dashboard
 * only when the current destination is the MTD product sales screen.
 */
package com.selrerel.abt.fmcg_dashboard

import util.AppUtils
import android.content.Context
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.NavHostFragment
import hf.FmcgPersonalAdapter
import if_.AttendanceData
import if_.SalesVisitData
import `in`.newtel.abt.onthego.R
import java.util.Date
import androidx.navigation.NavDestination
import ze.FragmentFmcgPersonalBinding

class FMCGPersonalFragment:FMCGBaseFragment(),View.OnClickListener {
    private lateinit var binding:FragmentFmcgPersonalBinding
    private lateinit var fmcgPersonalAdapter:FmcgPersonalAdapter
    /**
     * Must be assigned from the "personalData" argument before setupViews runs at the end of
     * onCreateView, since reading an unset lateinit property throws.
     */
    private lateinit var summaryAttendanceDataModel: AttendanceData
    private var mcName:String?=null
    private var mcId:String=""
    /**
     * This is a field, so it outlives the view: each onCreateView call appends three more entries
     * to the same list the adapter wraps.
     */
    private val personalItems = mutableListOf<SalesVisitData>()

    companion object {
        @JvmField
        val TAG: String = FMCGPersonalFragment::class.java.simpleName
    }
    private fun setupViews(attendanceData: AttendanceData){
        binding.tvCurrentDate.text = DateFormat.format("dd MMMM yyyy", Date())
        // The adapter is fed from the sample list
        fmcgPersonalAdapter= FmcgPersonalAdapter(personalItems)
        // Set the adapter
        binding.rvPersonal.adapter = fmcgPersonalAdapter
        // Both recycler views get the same adapter instance, so they show the same items.
        binding.rvPersonalSecond.adapter = fmcgPersonalAdapter
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true/* enabled by default */
        ) {
            override fun handleOnBackPressed() {
                // Handle the back button event
                var navDestination: NavDestination? =  NavHostFragment.findNavController(this@FMCGPersonalFragment).currentDestination

                // The callback stays enabled, so on any other destination the back press is
                // consumed and nothing happens.
                if (navDestination!=null && navDestination.id == R.id.fmcgMtdProductSalesFragment) {
                    NavHostFragment.findNavController(this@FMCGPersonalFragment).navigate(R.id.action_fmcgMtdProductSalesFragment_to_fmcgDashboardFragment)
                }
            }
        }
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback)
    }


    override fun onClick(view: View) {
        val id=view.id
        when (id) {

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFmcgPersonalBinding.inflate(inflater, container, false)
        mcId = AppUtils.getSharedPrefStringData(activity, "mc_Id")
        mcName = AppUtils.getSharedPrefStringData(activity, "mc_Name")
        val bundle = arguments
        if (bundle!=null) {
            try {
            // The !! turns a missing parcel into a NullPointerException, which the catch only
            // prints, leaving the field unset.
            summaryAttendanceDataModel=bundle.getParcelable("personalData")!!
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
        // Sample data
        personalItems.add(
            SalesVisitData().apply {
                // All three sample rows share serialNo 1 and achievement 95; only personName
                // differs.
                serialNo = 1
                personName = "Asha"
                achievement = 95
            }
        )
        personalItems.add(
            SalesVisitData().apply {
                serialNo = 1
                personName = "Meera"
                achievement = 95
            }
        )
        personalItems.add(
            SalesVisitData().apply {
                serialNo = 1
                personName = "Vikram"
                achievement = 95
            }
        )

        setupViews(summaryAttendanceDataModel)

        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }
}
