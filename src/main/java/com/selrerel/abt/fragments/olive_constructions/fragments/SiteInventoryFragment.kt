/*
 * Lists the sites for the stored mc_Id in a spinner and shows stock balances for whichever site is
 * picked. onViewCreated builds the ApiService, reads mc_Id and calls loadOutlets. OutletsCallback
 * puts a "Select Site" placeholder plus the server's sites into outlets, binds the spinner and
 * registers the fragment as its listener. Choosing a site calls loadStock, and StockCallback
 * resets the form and writes the balances. Each load keeps its Call in a field so onDestroyView
 * can cancel it, and each onResponse returns early once the call is cancelled or the view is gone.
 */
package com.selrerel.abt.fragments.olive_constructions.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import app.api.ApiService
import app.databinding.SiteInventoryFragmentBinding
import app.util.ApiClientFactory
import util.AppUtils
import app.util.NetworkUtils
import com.selrerel.abt.beans.AgentOutletsDefaultTempBaseResponse
import com.selrerel.abt.beans.AgentOutletsDefaultTempModel
import com.selrerel.abt.fragments.BaseFragment
import com.selrerel.abt.fragments.olive_constructions.model.SiteEstimationDetailsBaseResponse
import com.selrerel.abt.fragments.olive_constructions.model.SiteEstimationDetailsData
import `in`.newtel.abt.onthego.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SiteInventoryFragment : BaseFragment(), AdapterView.OnItemSelectedListener {

    /**
     * Set in onViewCreated; loadStock and loadOutlets dereference it with !!, so neither may run
     * before that.
     */
    private var viewModel: ApiService? = null
    private lateinit var binding: SiteInventoryFragmentBinding
    private var mcId: String? = null
    /**
     * Backs the spinner adapter directly, so a spinner position is also an index here. Example:
     * the server returns 3 sites, the list holds 4, and position 2 is the second server site.
     */
    private val outlets = mutableListOf<AgentOutletsDefaultTempModel>()
    /**
     * Replaced on every connected load, so onDestroyView cancels only the most recent request of
     * each kind.
     */
    private var outletsCall: Call<AgentOutletsDefaultTempBaseResponse>? = null
    private var stockCall: Call<SiteEstimationDetailsBaseResponse>? = null

    companion object {
        @JvmField
        val TAG: String = SiteInventoryFragment::class.java.simpleName
    }

    /**
     * Shows progress and, if connected, enqueues the estimation request for the outlet. When
     * offline no callback will hide progress, so onDisconnected does it after the snackbar.
     */
    private fun loadStock(outletid: String?) {
        showProgress()
        NetworkUtils.checkConnection(activity, object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                // also stores the Call before enqueue, so a later onDestroyView can cancel this
                // exact request.
                viewModel!!.getSiteEstimationDetails(outletid).also { stockCall = it }.enqueue(StockCallback(this@SiteInventoryFragment))
            }

            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideProgress()
            }
        })
    }

    /**
     * Mirrors loadStock but fetches the site list for the given mc_Id; the result is handled by
     * OutletsCallback.
     */
    private fun loadOutlets(mcId: String?) {
        showProgress()
        NetworkUtils.checkConnection(activity, object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                viewModel!!.getAgentOutlets(mcId).also { outletsCall = it }.enqueue(OutletsCallback(this@SiteInventoryFragment))
            }

            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideProgress()
            }
        })
    }

    /**
     * Copies each of the seven balance values from the response into its input field as text via
     * toString.
     */
    private fun applyBalances(siteEstimationDetailsData: SiteEstimationDetailsData) {
        val searchFormBinding2 = binding.toolbarInclude
        searchFormBinding2.inputField5.setText(siteEstimationDetailsData.balCementBags.toString())
        searchFormBinding2.inputField20.setText(siteEstimationDetailsData.balPSand.toString())
        searchFormBinding2.inputField22.setText(siteEstimationDetailsData.balSand.toString())
        searchFormBinding2.inputField2.setText(siteEstimationDetailsData.balAgg.toString())
        searchFormBinding2.inputField4.setText(siteEstimationDetailsData.balBricks.toString())
        searchFormBinding2.inputField14.setText(siteEstimationDetailsData.balGravel.toString())
        searchFormBinding2.inputField28.setText(siteEstimationDetailsData.balSteel.toString())
    }

    /**
     * Hides four sections, shows seven and blanks the same seven fields applyBalances fills.
     * StockCallback runs it first, so no value from a previously chosen site survives.
     */
    private fun resetViews() {
        val searchFormBinding2 = binding.toolbarInclude
        searchFormBinding2.linearLayout14.visibility=View.GONE
        searchFormBinding2.linearLayout13.visibility=View.GONE
        searchFormBinding2.linearLayout2.visibility=View.GONE
        searchFormBinding2.actionButton.visibility=View.GONE
        searchFormBinding2.compatLayout1.visibility=View.VISIBLE
        searchFormBinding2.linearLayout11.visibility=View.VISIBLE
        searchFormBinding2.linearLayout10.visibility=View.VISIBLE
        searchFormBinding2.linearLayout3.visibility=View.VISIBLE
        searchFormBinding2.linearLayout15.visibility=View.VISIBLE
        searchFormBinding2.linearLayout6.visibility=View.VISIBLE
        searchFormBinding2.linearLayout1.visibility=View.VISIBLE
        searchFormBinding2.inputField5.setText("")
        searchFormBinding2.inputField20.setText("")
        searchFormBinding2.inputField22.setText("")
        searchFormBinding2.inputField2.setText("")
        searchFormBinding2.inputField4.setText("")
        searchFormBinding2.inputField28.setText("")
        searchFormBinding2.inputField14.setText("")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SiteInventoryFragmentBinding.inflate(inflater, container, false)
        return binding.getRoot()
    }

    /**
     * Cancelling before super marks both calls cancelled, so a late onResponse sees isCanceled and
     * stops before touching binding.
     */
    override fun onDestroyView() {
        outletsCall?.cancel()
        stockCall?.cancel()
        super.onDestroyView()
    }

    /**
     * Only events from the view with id spinnerOutlets load stock, and position 0 is skipped, so
     * the placeholder never triggers a request.
     */
    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, postion: Int, id: Long) {
        val viewId = adapterView?.id
        if (viewId != null && viewId == R.id.spinnerOutlets) {
            // Position 0 is the "Select Site" placeholder
            if (postion > 0) {
                // Valid only because the adapter was built from this same list in the same order.
                val routeOutlet = outlets[postion].outletName
                var routeOutletId = outlets[postion].outletId

                loadStock(routeOutletId)
                Log.d(
                    TAG,
                    "onItemSelected: outletName $routeOutlet outletId $routeOutletId"
                )
            }
        }
    }

    /**
     * No action: the form keeps whatever the last selected site showed.
     */
    override fun onNothingSelected(adapterView: AdapterView<*>?) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before loadOutlets, since both load methods use viewModel with !!.
        viewModel = ApiClientFactory.createService(requireContext(), ApiService::class.java)
        mcId = AppUtils.getHtcmcString(activity, "mc_Id")
        val arguments = arguments
        if (arguments != null) {
            val titleName = arguments.getString("titleName")
            // Assumes the host is an AppCompatActivity with an action bar; the title changes only
            // when arguments were supplied.
            val supportActionBar = (activity as AppCompatActivity).supportActionBar
            supportActionBar!!.title = titleName
        }
        loadOutlets(mcId)
    }


    /**
     * Holds a strong reference to the fragment until the call completes; the callback touches
     * binding, so it returns early once the call is cancelled or the view is gone.
     */
    private class OutletsCallback(private val fragment: SiteInventoryFragment) :
        Callback<AgentOutletsDefaultTempBaseResponse> {
        /**
         * Only logs and hides progress; unlike a bad response, a transport failure shows no
         * snackbar.
         */
        override fun onFailure(
            call: Call<AgentOutletsDefaultTempBaseResponse>,
            t: Throwable
        ) {
            Log.e(TAG, "onFailure: $t")
            fragment.hideProgress()
        }

        override fun onResponse(
            call: Call<AgentOutletsDefaultTempBaseResponse>,
            response: Response<AgentOutletsDefaultTempBaseResponse>
        ) {
            // Without this check a response arriving after onDestroyView would write into a
            // destroyed view through binding.
            if (call.isCanceled || fragment.view == null) return
            fragment.hideProgress()
            val b = response.body()
            if (b != null && b.status) {
                // Clearing before re-adding the placeholder keeps repeated loads from duplicating
                // entries and keeps the placeholder at index 0.
                fragment.outlets.clear()
                val routeOutletsDataTemp = AgentOutletsDefaultTempModel()
                routeOutletsDataTemp.outletName = "Select Site"
                fragment.outlets.add(routeOutletsDataTemp)
                Log.d(TAG, "onResponse: select store size ${fragment.outlets.size}")
                if (!b.data.isEmpty()) {
                    fragment.outlets.addAll(b.data)
                    Log.d(TAG, "onResponse: size ${fragment.outlets.size}")
                }
                // Always true, because the placeholder was just added; an empty server list still
                // binds a spinner holding only "Select Site", with no snackbar.
                if (fragment.outlets.size > 0) {
                    Log.d(TAG, "onCreate: route outlet list " + fragment.outlets.size)
                    val routeOutletsAdapter = ArrayAdapter(
                        fragment.requireActivity(), android.R.layout.simple_spinner_dropdown_item,
                        fragment.outlets
                    )
                    routeOutletsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    fragment.binding.spinner.setAdapter(routeOutletsAdapter)
                    fragment.binding.spinner.setTitle("Select Site")
                    fragment.binding.spinner.setOnItemSelectedListener(fragment)
                    return
                }
            }
            // Reached only when the body is null or its status is false.
            AppUtils.showBoldSnackbarShort(fragment.binding.rootLayout, fragment.getString(R.string.noDataError))
        }
    }

    /**
     * Same lifecycle handling as OutletsCallback; it fills the balance form for the selected site.
     */
    private class StockCallback(private val fragment: SiteInventoryFragment) :
        Callback<SiteEstimationDetailsBaseResponse> {
        override fun onFailure(
            call: Call<SiteEstimationDetailsBaseResponse>,
            t: Throwable
        ) {
            Log.e(TAG, "onFailure: $t")
            fragment.hideProgress()
        }

        override fun onResponse(
            call: Call<SiteEstimationDetailsBaseResponse>,
            response: Response<SiteEstimationDetailsBaseResponse>
        ) {
            // Same guard as in OutletsCallback: a cancelled call or a destroyed view means binding
            // must not be touched.
            if (call.isCanceled || fragment.view == null) return
            fragment.hideProgress()
            val b = response.body()
            if (b != null && b.status) {
                val data = b.data
                // With data, the container is shown, reset and then filled. Without it, the
                // container is hidden and control falls through to the snackbar.
                if (data != null) {
                    fragment.binding.toolbarInclude.constraintLayout.visibility = View.VISIBLE
                    fragment.resetViews()
                    fragment.applyBalances(data)
                    return
                }
                else{
                    fragment.binding.toolbarInclude.constraintLayout.visibility = View.GONE
                }
            }
            // Reached for a null body, a false status or null data, each of which ends with the
            // no-data message.
            AppUtils.showBoldSnackbarShort(fragment.binding.rootLayout, fragment.getString(R.string.noDataError))
        }
    }
}
