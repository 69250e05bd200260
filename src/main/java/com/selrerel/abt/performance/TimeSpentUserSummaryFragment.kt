/*
 * Shows a per-user time-spent and order summary for a user and date passed in the fragment
 * arguments. onViewCreated builds the API service, sets the action bar title and starts the load.
 * The load checks connectivity first, then sends the request. A successful reply with data is
 * shown in the RecyclerView; anything else shows a snackbar. Progress is shown at the start and
 * hidden on every callback path.
 */
package com.selrerel.abt.performance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.adapter.UserTimeSpentAdapter
import app.api.ApiService
import app.databinding.TimeSpentUserSummaryBinding
import app.util.ApiClientFactory
import util.AppUtils
import aj.NetworkHelper
import com.selrerel.abt.fragments.BaseFragment
import com.selrerel.abt.performance.model.SubmitTourPlanCountSummaryModel
import com.selrerel.abt.performance.model.UserTimeSpentAndOrderInfoBaseResponse
import `in`.newtel.abt.onthego.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TimeSpentUserSummaryFragment : BaseFragment() {
    private var mcName: String? = null
    private var parentId: String? = null
    private lateinit var adapter: UserTimeSpentAdapter
    private lateinit var binding: TimeSpentUserSummaryBinding
    private var apiService: ApiService? = null
    /**
     * Backing list for the adapter, emptied and refilled on each successful response.
     */
    private val userTimeSpentList = mutableListOf<UserTimeSpentAndOrderInfoBaseResponse.Data>()

    companion object {
        @JvmField
        val TAG = TimeSpentUserSummaryFragment::class.java.simpleName
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = TimeSpentUserSummaryBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before loadUserTimeSpentSummary, whose connected branch dereferences apiService
        // with !!.
        apiService = ApiClientFactory.createService(requireContext(),ApiService::class.java)
        mcName = AppUtils.getHtcmcString(activity, "mc_Name")
        parentId = AppUtils.getHtcmcString(activity, "parentId")
        val bundle = arguments
        // With no arguments, no title is set and no request is made, so the list stays empty.
        if (bundle != null){
            val titleName = bundle.getString("titleName")
            val userId = bundle.getString("userId")
            val date = bundle.getString("date")
            (activity as AppCompatActivity).supportActionBar!!.title = titleName
            // getString can return null for userId or date; the values go into the model
            // unchecked.
            loadUserTimeSpentSummary(SubmitTourPlanCountSummaryModel(userId, date))
        }
    }

    private fun loadUserTimeSpentSummary(model: SubmitTourPlanCountSummaryModel) {
        // Each callback hides this progress: failure, response, and the disconnected branch.
        showProgress()
        NetworkHelper.checkConnection(
            activity,
            object : NetworkHelper.NetworkCallback {
                override fun onConnected() {
                    apiService!!.getUserTimeSpentAndOrderInfo(model).enqueue(
                        object : Callback<UserTimeSpentAndOrderInfoBaseResponse> {
                            override fun onFailure(
                                call: Call<UserTimeSpentAndOrderInfoBaseResponse>, t: Throwable
                            ) {
                                "onFailure: $t"
                                hideProgress()
                            }

                            override fun onResponse(
                                call: Call<UserTimeSpentAndOrderInfoBaseResponse>,
                                response: Response<UserTimeSpentAndOrderInfoBaseResponse>
                            ) {
                                hideProgress()
                                // Only a non-null body whose status is true is processed. A null
                                // body or status false falls through to the no-data snackbar.
                                response.body()?.takeIf { it.status }?.let { baseResponse ->
                                    with(userTimeSpentList) {
                                        clear()
                                        // An empty data list adds nothing, so the list stays
                                        // cleared from the line above.
                                        baseResponse.data.takeIf { it.isNotEmpty() }
                                            ?.let { addAll(it) }
                                        // For example, status true with 3 items gives an adapter
                                        // with 3 rows and no snackbar. Status true with 0 items
                                        // shows noDataError.
                                        takeIf { it.isNotEmpty() }
                                            ?.let {
                                                // A new adapter wraps the same list instance on
                                                // every success, and its click lambda is empty.
                                                adapter = UserTimeSpentAdapter(userTimeSpentList) {

                                                }
                                                binding.recyclerView.adapter = adapter
                                                // Because let and with are inline, this return
                                                // leaves onResponse, so the snackbar below is
                                                // skipped.
                                                return
                                            }
                                    }
                                }
                                // getString needs an attached fragment, so nothing is shown if the
                                // view was torn down during the call.
                                if (!isAdded) return
                                AppUtils.showBoldSnackbarShort(binding.rootLayout,getString(R.string.noDataError))
                            }
                        })
                }

                override fun onDisconnected() {
                    // The disconnected branch makes no request and reports the missing network
                    // instead.
                    AppUtils.showBoldSnackbarShort(binding.rootLayout,
                        getString(R.string.noNetworkMessage))
                    hideProgress()
                }
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
