/*
 * Shows a user's tour plan and call summaries for a chosen date. onViewCreated builds the API
 * service, reads the mc id from shared preferences and sets the action bar title from the
 * titleName argument. Changing inputText through the date picker makes its watcher send one
 * request model to two endpoints. TourPlanCallback and CallSummaryCallback then fill the screen
 * through the public binding, dataList, totalCount and adapter, and hide the loader. No request is
 * sent until a date changes the text, so the summaries stay empty until then.
 */
package com.selrerel.abt.performance

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.adapter.TourPlanCountAdapter
import app.api.ApiService
import app.databinding.UserSummaryFragmentBinding
import app.util.ApiClientFactory
import util.AppUtils
import app.util.DateTimePickers
import app.util.NetworkUtils
import com.selrerel.abt.fragments.BaseFragment
import com.selrerel.abt.performance.model.SubmitTourPlanCountSummaryModel
import com.selrerel.abt.performance.model.TourPlanCountSummaryBaseResponse
import `in`.newtel.abt.onthego.R

class UserSummaryFragment : BaseFragment() {
    companion object {
        val TAG = UserSummaryFragment::class.java.simpleName
    }
    /**
     * Assigned in onCreateView; it is public because both callbacks write to it.
     */
    lateinit var binding: UserSummaryFragmentBinding
    /**
     * Created and assigned by TourPlanCallback on each non-empty reply.
     */
    lateinit var adapter: TourPlanCountAdapter
    private lateinit var mService: ApiService
    /**
     * Empty until onViewCreated reads it from shared preferences under mc_Id; it is sent with both
     * summary requests.
     */
    private var mcId = ""
    private var mcName = ""
    private var parentId = ""
    var totalCount = 0
    /**
     * Owned here but filled by TourPlanCallback, which hands this same list to the adapter.
     */
    val dataList = mutableListOf<TourPlanCountSummaryBaseResponse.Data>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = UserSummaryFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before any date change, because both fetch methods use mService.
        mService =
            ApiClientFactory.GetBaseUrl(requireContext(), ApiService::class.java)
        mcId = AppUtils.getSharedPrefStringData(activity, "mc_Id")
        mcName = AppUtils.getSharedPrefStringData(activity, "mc_Name")
        parentId = AppUtils.getSharedPrefStringData(activity, "parentId")
        // The title is set only when arguments exist. The host must be an AppCompatActivity with
        // an action bar, otherwise the cast or the !! throws.
        arguments?.let {
            val title = it.getString("titleName")
            with(activity as AppCompatActivity) {
                supportActionBar!!.title = title
            }
        }
        binding.inputText.setOnClickListener(::onSelectorClick);
        // Reload both summaries whenever the selected date changes
        binding.inputText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val date = binding.inputText.text
                // Both requests get the same model: the mc id plus the current text of inputText.
                val requestBody = SubmitTourPlanCountSummaryModel(mcId, date.toString())
                fetchTourPlanSummary(requestBody)
                fetchCallSummary(requestBody)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
    }

    private fun fetchTourPlanSummary(model: SubmitTourPlanCountSummaryModel) {
        // The loader is shown before the connectivity check. The offline branch hides it again,
        // and so does the callback once the request ends.
        showLoader()
        NetworkUtils.checkConnection(activity, object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                mService.getTourPlanCountSummaryByDate(model)
                    .enqueue(TourPlanCallback(this@UserSummaryFragment))
            }

            override fun onDisconnected() {
                // When offline no request is made; the snackbar and hideLoader end this attempt.
                AppUtils.showBoldSnackbarShort(
                    binding.contentLayout,
                    getString(R.string.noNetworkMessage)
                )
                hideLoader()
            }

        })
    }

    private fun fetchCallSummary(model: SubmitTourPlanCountSummaryModel) {
        showLoader()
        NetworkUtils.checkConnection(activity, object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                // The call summary goes to its own callback, which fills the card independently of
                // the tour plan reply.
                mService.getPoCallSummaryByDate(model).enqueue(CallSummaryCallback(this@UserSummaryFragment))
            }

            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(
                    binding.contentLayout,
                    getString(R.string.noNetworkMessage)
                )
                hideLoader()
            }

        })
    }
    private fun onSelectorClick(view: View) {
        // Passing inputText lets the picker set the date text, and any change to that text starts
        // both fetches through the watcher.
        DateTimePickers.showDatePickerMaxToday(binding.inputText, requireContext())
    }

}
