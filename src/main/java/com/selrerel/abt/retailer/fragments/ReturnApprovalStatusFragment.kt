/*
 * Lets the user choose a start and end date, then requests a promoter return report for the mc id
 * and role read from shared preferences and lists the returned rows. onCreateView creates the
 * binding that every later step uses. onViewCreated loads the stored ids and wires the clicks.
 * onClick checks the dates and calls requestReport, which checks connectivity before sending the
 * call. ReportCallback refills reportData and sets a new adapter, and onDestroyView cancels the
 * call held in reportCall.
 */
package com.selrerel.abt.retailer.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.adapter3.PromoterReturnAdapter
import app.api.ApiService
import app.databinding.ManageVisitsBinding
import app.util.ApiClientFactory
import util.AppUtils
import app.util.DateTimePickers
import app.util.NetworkUtils
import com.selrerel.abt.fragments.BaseFragment
import com.selrerel.abt.retailer.model.GetPromoterReturnRequestReportBaseResponse
import com.selrerel.abt.retailer.model.SubmitGetPromoterRequestReportModel
import `in`.newtel.abt.onthego.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

 class ReturnApprovalStatusFragment : BaseFragment(), View.OnClickListener {

    private lateinit var mService: ApiService
    private var mcId: String = ""
    private var parentId: String = ""
    private var mcName: String = ""
    private var roleId: Int = 0
    private var titleName:  String? = ""
    private lateinit var binding: ManageVisitsBinding
    private lateinit var adapter: PromoterReturnAdapter
    /**
     * One list object holds the rows for the life of the fragment; each response clears it and
     * refills it, and it is handed to every new adapter.
     */
    private var reportData: MutableList<GetPromoterReturnRequestReportBaseResponse.Data> = ArrayList()
    /**
     * Holds only the most recent call, so a second search overwrites it and onDestroyView cancels
     * just that latest request.
     */
    private var reportCall: Call<GetPromoterReturnRequestReportBaseResponse>? = null



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The service and the stored ids are set here, before any click can reach requestReport.
        mService = ApiClientFactory.GetBaseUrl(requireContext(), ApiService::class.java)
        mcId = AppUtils.getSharedPrefStringData(activity, "mc_Id")
        mcName = AppUtils.getSharedPrefStringData(activity, "mc_Name")
        parentId = AppUtils.getSharedPrefStringData(activity, "parentId")
        roleId = AppUtils.getSharedPrefIntData(activity, "roleId")

        // The action bar title is set only when arguments exist; a missing "titleName" key leaves
        // titleName null.
        arguments?.let {
            titleName = it.getString("titleName")
            (activity as AppCompatActivity).supportActionBar!!.title = titleName
        }



        binding.button.text = getString(R.string.get_data_btn)
        // Both fields start at today's date, so a report can be requested without opening either
        // picker.
        binding.editText2.setText(AppUtils.getTodayDate())
        binding.editText1.setText(AppUtils.getTodayDate())

        binding.button.setOnClickListener(this)

        binding.editText2.setOnClickListener(this)
        binding.editText1.setOnClickListener(this)



    }
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.editText2 -> {
                // editText2 is the start date and editText1 the end date; each uses a different
                // picker helper.
                DateTimePickers.showDatePickerSimpleNoLimit(binding.editText2, activity)
            }

            R.id.editText1 -> {
                DateTimePickers.showDatePickerMinYesterday(binding.editText1, activity)
            }

            R.id.button -> {
                val fromDate = binding.editText2.text.toString()
                val toDate = binding.editText1.text.toString()

               // The dates are sent as the text shown in the fields, with no check that the start
               // comes before the end.
               if (fromDate.isEmpty()) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select Start Date")
                } else if (toDate.isEmpty()) {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please Select End Date")
                } else {
                    requestReport(
                        SubmitGetPromoterRequestReportModel(
                            mcId,
                            roleId,
                            fromDate,
                            toDate,
                            1
                        )
                    )
                }

            }


        }



    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ManageVisitsBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun requestReport(model: SubmitGetPromoterRequestReportModel) {
        // The loader is shown before the connectivity check, and each outcome hides it:
        // onDisconnected, onResponse and onFailure.
        showLoader()
        NetworkUtils.checkConnection(activity, object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                reportCall = mService.getPromoterReturnRequestReport(model)
                reportCall?.enqueue(ReportCallback(this@ReturnApprovalStatusFragment))
            }

            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(
                    binding.rootLayout, getString(R.string.noNetworkMessage))
                hideLoader()
            }
        })
    }

    /**
     * A nested class rather than an inner one, so it reaches the fragment only through the
     * reference it is given.
     */
    private class ReportCallback(private val fragment: ReturnApprovalStatusFragment) :
        Callback<GetPromoterReturnRequestReportBaseResponse> {
        override fun onResponse(
            call: Call<GetPromoterReturnRequestReportBaseResponse>,
            response: Response<GetPromoterReturnRequestReportBaseResponse>
        ) {
            // The loader is hidden before the view check, so it is cleared even when the response
            // arrives after the view is gone.
            fragment.hideLoader()
            if (!fragment.isAdded || fragment.view == null) return
            val baseResponse = response.body()
            // Old rows are removed and the list is redrawn before the outcome is known. For
            // example, if a second search gets a null body or status false, the list stays empty
            // and a snackbar is shown.
            fragment.reportData.clear()
            fragment.binding.recyclerView.adapter?.notifyDataSetChanged()
            if (baseResponse != null) {
                if (baseResponse.status) {
                    fragment.reportData.addAll(baseResponse.data)

                    if (fragment.reportData.isNotEmpty()) {
                        // A fresh adapter is built for each non-empty result, and its item-click
                        // lambda does nothing.
                        fragment.adapter = PromoterReturnAdapter(fragment.reportData) { }
                        fragment.binding.recyclerView.adapter = fragment.adapter
                    } else {
                        AppUtils.showBoldSnackbarShort(
                            fragment.binding.rootLayout,
                            fragment.getString(R.string.noDataError)
                        )
                    }
                } else {
                    AppUtils.showBoldSnackbarShort(
                        fragment.binding.rootLayout,
                        fragment.getString(R.string.noDataError)
                    )
                }
            } else {
                AppUtils.showBoldSnackbarShort(
                    fragment.binding.rootLayout,
                    fragment.getString(R.string.noDataError)
                )
            }
        }

        /**
         * No message is shown here. A call cancelled in onDestroyView also ends here under
         * Retrofit, and this path does not touch binding.
         */
        override fun onFailure(call: Call<GetPromoterReturnRequestReportBaseResponse>, t: Throwable) {
            fragment.hideLoader()
        }
    }

    override fun onDestroyView() {
        // The pending request is cancelled before the view is torn down, so its callback does not
        // refill the list for a view that is going away.
        reportCall?.cancel()
        super.onDestroyView()
    }

    companion object {
        val TAG: String = ReturnApprovalStatusFragment::class.java.simpleName

    }

}
