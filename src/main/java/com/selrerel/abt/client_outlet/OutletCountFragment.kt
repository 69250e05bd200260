/*
 * Shows outlet counts for the "mc_Id" value read through AppUtils. onViewCreated builds the
 * ApiService, reads the id and an optional title, then calls loadOutletCounts. That method shows
 * the loader, checks connectivity and enqueues the request with OutletCountCallback. The callback
 * reads and writes binding, outletCounts and dismissLoading directly, which is why they are
 * internal. Because binding is only set in onCreateView, the callback relies on it being inflated
 * before any response arrives.
 */
package com.selrerel.abt.client_outlet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.api.ApiService
import app.databinding.OutletCountFragmentBinding
import app.util.ApiClientFactory
import util.AppUtils
import app.util.NetworkUtils
import com.selrerel.abt.client_outlet.model.AgentBasedOutletsCountDataModel
import com.selrerel.abt.fragments.BaseFragment
import `in`.newtel.abt.onthego.R

class OutletCountFragment : BaseFragment() {


    internal var viewModel: ApiService? = null
    /**
     * OutletCountCallback clears and refills this list on every response and hands it to the
     * adapter.
     */
    internal val outletCounts = ArrayList<AgentBasedOutletsCountDataModel>()
    private var mcId: String? = null


    internal lateinit var binding: OutletCountFragmentBinding
    internal fun dismissLoading() {
        hideLoading()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OutletCountFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is created before loadOutletCounts runs because onConnected dereferences viewModel
        // with !!.
        viewModel = ApiClientFactory.createService(requireContext(), ApiService::class.java)

        mcId = AppUtils.getHtcmcString(activity, "mc_Id")

        val bundle = arguments
        if (bundle != null) {
            // If the "titleName" argument is present, it becomes the action bar title. The cast
            // and !! assume an AppCompatActivity that has a support action bar.
            val just_order = bundle.getString("titleName")
            (activity as AppCompatActivity).supportActionBar!!.title = just_order
        }
        loadOutletCounts(mcId)
    }

    private fun loadOutletCounts(id: String?) {
        showLoading()
        NetworkUtils.checkConnection(activity, object : NetworkUtils.NetworkCallback{
            override fun onConnected() {
                val call = viewModel!!.getAgentBasedOutletsCount(id)
                call.enqueue(OutletCountCallback(this@OutletCountFragment))
            }

            // No request is made here, so no callback will run; the loader shown in
            // loadOutletCounts must be hidden here instead.
            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(
                    binding.rootLayout,
                    getString(R.string.noNetworkMessage)
                )
                dismissLoading()
            }
        })

    }
}
