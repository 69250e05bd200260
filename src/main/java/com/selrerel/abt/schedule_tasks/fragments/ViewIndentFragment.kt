/*
 * Lets the user pick a start and an end date, then fetches indent report rows for that range and
 * lists them. The start date is held in editText2 and the end date in editText1, and both begin as
 * today's date. The button builds a request from the stored mc_Id and roleId preferences plus the
 * two dates. It checks connectivity, then calls viewCopyServiceQuotationReports, refills dataList
 * and attaches a new adapter, or shows a snackbar when there is no data or no network.
 */
package com.selrerel.abt.schedule_tasks.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.api.ApiService
import app.databinding.ManageVisitsBinding
import app.util.ApiClientFactory
import util.AppUtils
import app.util.DateTimePickers
import app.util.NetworkUtils
import com.selrerel.abt.fragments.BaseFragment
import com.selrerel.abt.schedule_tasks.model.GetIndentReportBaseResponse
import com.selrerel.abt.schedule_tasks.model.SubmitIndentReportModel
import `in`.newtel.abt.onthego.R
import reportlist.IndentReportAdapter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ViewIndentFragment : BaseFragment(), View.OnClickListener {
    private lateinit var mService: ApiService
    private var roleId: Int = 0
    private lateinit var adapter: IndentReportAdapter
    private lateinit var binding: ManageVisitsBinding

    private var titleName: String? = ""
    private var mcId: String = ""
    private var mcName: String = ""
    private var parentId: String = ""
    /**
     * This one list instance is reused across requests. It is cleared on every response and handed
     * to each new adapter, so the adapter and the fragment share the same rows.
     */
    private var dataList: MutableList<GetIndentReportBaseResponse.Data> = mutableListOf()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ManageVisitsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mService = ApiClientFactory.GetBaseUrl(requireContext(), ApiService::class.java)
        mcId = AppUtils.getSharedPrefStringData(activity, "mc_Id")
        mcName = AppUtils.getSharedPrefStringData(activity, "mc_Name")
        parentId = AppUtils.getSharedPrefStringData(activity, "parentId")
        // Read as an int and sent in the request next to mcId.
        roleId = AppUtils.getSharedPrefIntData(activity, "roleId")

        arguments?.let {
            titleName = it.getString("titleName")
            (activity as AppCompatActivity).supportActionBar!!.title = titleName
        }

        binding.button.text = getString(R.string.get_data_btn)
        // Both fields are prefilled with today's date, so the button works without opening a
        // picker. The empty-field checks in onClick fire only if a field's text becomes empty.
        binding.editText2.setText(AppUtils.getTodayDate())
        binding.editText1.setText(AppUtils.getTodayDate())
        binding.button.setOnClickListener(this)
        binding.editText2.setOnClickListener(this)
        binding.editText1.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.editText2 -> {
                DateTimePickers.showDatePickerSimpleNoLimit(binding.editText2, activity)
            }

            R.id.editText1 -> {
                // The end date field uses a different picker helper than the start date field.
                DateTimePickers.showDatePickerMinYesterday(binding.editText1, activity)
            }

            R.id.button -> {
                // The dates are sent as the text shown in the fields. No check is made that the
                // start date comes before the end date.
                val strDate = binding.editText2.text.toString()
                val endDate = binding.editText1.text.toString()
                if (strDate.isEmpty()) {
                    AppUtils.showBoldSnackbarShort(
                        binding.rootLayout, "Please Select Start Date"
                    )
                } else if (endDate.isEmpty()) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select End Date")
                } else {
                    submitReport(
                        SubmitIndentReportModel(
                            mcId,
                            roleId,
                            strDate,
                            endDate
                        )
                    )
                }
            }
        }
    }

    private fun submitReport(b: SubmitIndentReportModel) {
        // The loader is shown before the connectivity check. Each outcome (failure, response or no
        // network) calls hideLoader, so a new path added here must hide it too.
        showLoader()

        NetworkUtils.checkConnection(activity, object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                // Network is connected
                mService.viewCopyServiceQuotationReports(b)
                    .enqueue(object : Callback<GetIndentReportBaseResponse> {
                        override fun onFailure(
                            call: Call<GetIndentReportBaseResponse>, t: Throwable
                        ) {
                            // On a transport failure only the loader is hidden. dataList and the
                            // list on screen keep the previous results, and no message is shown.
                            hideLoader()
                        }

                        override fun onResponse(
                            call: Call<GetIndentReportBaseResponse>,
                            response: Response<GetIndentReportBaseResponse>
                        ) {
                            hideLoader()
                            // The loader is hidden before this check so it never stays visible.
                            // The method then returns before touching binding if the fragment is
                            // no longer attached.
                            if (!isAdded) return
                            // With Retrofit, body() is null for a non-2xx reply, and that case
                            // falls into the outer else below.
                            val response = response.body()
                            // The list is emptied before the status check, so a failed or empty
                            // reply drops earlier rows from dataList and the attached adapter is
                            // told of the change.
                            dataList.clear()
                            binding.recyclerView.adapter?.notifyDataSetChanged()

                            // There are two ways to get the noDataError snackbar: a null body or a
                            // false status, or a true status with an empty data list.
                            if (response != null && response.status) {
                                dataList.addAll(response.data)
                                if (dataList.isNotEmpty()) {
                                    // A new adapter is built for each non-empty result, wrapping
                                    // the same dataList. Tapping a row only logs its address.
                                    adapter = IndentReportAdapter(
                                        dataList,
                                    ) { data ->
                                        // Handle item click
                                        Log.d(TAG, "onResponse: data is ${data.address}")
                                    }
                                    binding.recyclerView.adapter = adapter
                                } else {
                                    AppUtils.showBoldSnackbarShort(
                                        binding.rootLayout,
                                        getString(R.string.noDataError)
                                    )
                                }
                            } else {
                                AppUtils.showBoldSnackbarShort(
                                    binding.rootLayout,
                                    getString(R.string.noDataError)
                                )
                            }

                        }
                    })
            }

            override fun onDisconnected() {
                // No network connection, show snackbar message
                AppUtils.showBoldSnackbarShort(
                    binding.rootLayout, getString(R.string.noNetworkMessage)
                )
                // With no network, no request is sent and the earlier rows stay on screen.
                hideLoader()
            }
        })
    }

    companion object {
        @JvmField
        val TAG: String = ViewIndentFragment::class.java.simpleName
    }
}
