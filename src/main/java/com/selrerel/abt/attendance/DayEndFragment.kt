/*
 * Loads and shows an end-of-day summary for the id stored under "mc_Id", using today's date.
 * onViewCreated creates the API service, reads the stored id and name, sets the action bar title
 * from the "titleName" argument, and then calls loadSummary. loadSummary shows a loader, checks
 * connectivity, and either enqueues getUserDayEndSummary or shows a no-network snackbar. The
 * nested callback hides the loader on every outcome. When the fragment still has a view and the
 * body reports status true, it passes the data to populateSummary; otherwise it shows a no-data
 * snackbar. It reuses the day-start layout binding.
 */
package com.selrerel.abt.attendance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.api.ApiService
import app.databinding.DayStartFragmentBinding
import util.GetBaseUrl
import util.AppUtils
import app.util.NetworkUtils
import com.selrerel.abt.beans.GetUserDayStartEndSummaryBaseResponse
import com.selrerel.abt.fragments.BaseFragment
import `in`.newtel.abt.onthego.R
import network.ApiCall
import network.ApiCallback
import network.ApiResponse

class DayEndFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; every later method writes through it, so none of them may run
     * before the view is inflated.
     */
    private lateinit var binding: DayStartFragmentBinding
    private var titleName: String? = ""
    private lateinit var mService: ApiService
    /**
     * Stays empty until onViewCreated reads shared preferences, and it is sent to the API as-is.
     */
    private var mcId= ""
    private var mcName = ""

    companion object {
        @JvmField
        val TAG: String = DayEndFragment::class.java.simpleName
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        var view: DayStartFragmentBinding? = DayStartFragmentBinding.inflate(inflater, container, false)
        binding = view!!
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Instantiate the mService
        mService = GetBaseUrl(requireContext(), ApiService::class.java)

        // These keys are the same ones DayStartFragment reads, so both screens query and show the
        // same stored user.
        mcId =  AppUtils.getSharedPrefStringData(activity, "mc_Id")
        mcName =  AppUtils.getSharedPrefStringData(activity, "mc_Name")

        val bundleData = arguments
        // Without arguments the action bar title is left unchanged.
        if(bundleData != null){
            titleName = bundleData.getString("titleName")
            (activity as AppCompatActivity).supportActionBar!!.setTitle(titleName)
        }

        //Load Summary...
        val currentDate = AppUtils.getTodayDate()
        // The same getTodayDate value is shown later in textTwo, so the request and the display
        // use one date source.
        loadSummary(mcId, currentDate)

    }

    private fun loadSummary(mcId: String, date: String) {
        // Every path below calls hideLoader: disconnection, failure or response.
        showLoader()
        NetworkUtils.checkConnection(activity, object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                // The qualified this is needed because a bare this here would be the anonymous
                // NetworkCallback.
                mService.getUserDayEndSummary(mcId, date).enqueue(DayEndSummaryCallback(this@DayEndFragment))
            }

            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideLoader()
            }
        })
    }

    /**
     * A nested class rather than an inner one, so it reaches the fragment only through this
     * explicit field.
     */
    private class DayEndSummaryCallback : ApiCallback<GetUserDayStartEndSummaryBaseResponse> {

        private val fragment: DayEndFragment

        internal constructor(fragment: DayEndFragment) {
            this.fragment = fragment
        }

        override fun onFailure(call: ApiCall<GetUserDayStartEndSummaryBaseResponse>, t: Throwable) {
            fragment.hideLoader()
        }

        override fun onResponse(call: ApiCall<GetUserDayStartEndSummaryBaseResponse>, response: ApiResponse<GetUserDayStartEndSummaryBaseResponse>) {
            fragment.hideLoader()
            // The loader is hidden before this check, so it clears even when the view is gone; the
            // return keeps binding from being touched after the view is destroyed.
            if (!fragment.isAdded || fragment.view == null) return
            val baseResponse = response.body()
            // A null body and a status of false both lead to the same no-data message.
            if (baseResponse != null && baseResponse.status) {
                fragment.populateSummary(baseResponse.data)
            }else{
                AppUtils.showBoldSnackbarShort(fragment.binding.rootLayout, fragment.getString(R.string.noDataError))
            }
        }

    }

    /**
     * textOne first gets mcName and is overwritten by the route name when a tour plan exists. For
     * example, with mcName "A" and route "R1", textOne shows "R1" and textFive shows "A".
     */
    private fun populateSummary(data: GetUserDayStartEndSummaryBaseResponse.Data) {
        binding.textTwo.text = AppUtils.getTodayDate()

        binding.textFive.text = mcName
        binding.textOne.text = mcName

        if(data.tourPaln != null){
            binding.textNine.text = data.tourPaln.routeName
            binding.textOne.text = data.tourPaln.routeName
            // Yes or no depends only on whether managerId is present, not on its value.
            binding.textFour.text = if(data.tourPaln.managerId != null) getString(R.string.yes_btn) else getString(R.string.no_btn)
        }

        binding.textThree.text = data.distributorName

        // With no target data, the three target fields keep whatever text the layout gave them.
        if(data.targetAchievement != null) {
            binding.textEight.text = data.targetAchievement.targetSku.toString()
            binding.textSix.text = data.targetAchievement.targetAmount.toString()
            binding.textSeven.text = data.targetAchievement.targetOnBoardingCount.toString()
        }
    }
}
