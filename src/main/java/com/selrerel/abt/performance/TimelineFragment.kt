/*
 * Shows outlet-visit summaries for one user on one date, in one of two modes chosen by the
 * "fromScreen" argument. When opened from "userSalesSummary", it reads a DateWiseSummary and a
 * user ID from the arguments, fills the summary header, hides the user and date inputs and loads
 * visits for that date straight away. Otherwise it loads the manager's agents into a spinner,
 * where picking an agent sets selectedUserId, and every change to the date field sends a
 * visit-summary request. Both network paths check connectivity first and show a loader that every
 * outcome hides. A non-empty result gets a new list adapter whose item clicks navigate to the
 * per-user time-spent screen.
 */
package com.selrerel.abt.performance

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.geo.SummaryViewIds
import com.selrerel.abt.fragments.BaseFragment
import com.selrerel.abt.manager.model.ManagerAgentsBaseResponse
import com.selrerel.abt.manager.model.ManagerAgentsModel
import com.selrerel.abt.performance.model.SubmitTourPlanCountSummaryModel
import com.selrerel.abt.performance.model.UserSalesSummaryResponse
import com.selrerel.abt.performance.model.UsersOutletVisitSummaryByDateBaseResponse
import app.api.ApiService
import app.adapter.OutletVisitSummaryAdapter
import app.util.ApiClientFactory
import util.AppUtils
import app.util.DateTimePickers
import app.util.NetworkUtils
import `in`.newtel.abt.onthego.R
import java.text.DecimalFormat
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.databinding.TimelineFragmentBinding

class TimelineFragment : BaseFragment(), AdapterView.OnItemSelectedListener {

    private lateinit var binding: TimelineFragmentBinding
    private var viewModel: ApiService? = null
    private var mcId: String? = null
    private var mcName: String? = null
    private var parentId: String? = null
    private var fromScreen: String? = null
    private var titleName: String? = null
    /**
     * Set only from the summary argument; the spinner mode passes the typed date instead and
     * leaves this field unused.
     */
    private var reportDate: String = ""

    private val managerAgents:MutableList<ManagerAgentsModel> = mutableListOf()
    /**
     * Starts as "" and is overwritten by the "userID" argument, which is null when that key is
     * absent, and later by spinner picks.
     */
    private var selectedUserId: String? = ""

    private val outletVisits: MutableList<UsersOutletVisitSummaryByDateBaseResponse.Data> = mutableListOf()
    private lateinit var adapter: OutletVisitSummaryAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TimelineFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both loaders dereference this with !!, so it must be created here before either of them
        // runs.
        viewModel = ApiClientFactory.createService(requireContext(), ApiService::class.java)

        mcId = AppUtils.getHtcmcString(activity, "mc_Id")
        mcName = AppUtils.getHtcmcString(activity, "mc_Name")
        parentId = AppUtils.getHtcmcString(activity, "parentId")

        arguments?.let {
            titleName = it.getString("titleName")
            (activity as AppCompatActivity).supportActionBar!!.title = titleName
            fromScreen = it.getString("fromScreen")
            // A summary here makes the divider header visible and filled; without one, the header
            // stays hidden.
            val data = it.getParcelable<UserSalesSummaryResponse.DateWiseSummary>("userSalesSummaryData")
            if (data != null) {
                reportDate = data.reportDate
                binding.divider.visibility = View.VISIBLE
                bindSummary(data)
            } else {
                binding.divider.visibility = View.GONE
            }

            selectedUserId = it.getString("userID")

        }

        if(fromScreen != null && fromScreen == "userSalesSummary"){
            binding.rowLayout.visibility = View.GONE
            binding.inputLayout.visibility = View.GONE

            val reqModel = SubmitTourPlanCountSummaryModel(
                selectedUserId,
                reportDate
            )

            // In this mode the request uses the date carried by the summary argument, not the date
            // input, which is hidden.
            loadOutletVisitSummary(reqModel,reportDate)
        }else{
            binding.rowLayout.visibility = View.VISIBLE
            binding.inputLayout.visibility = View.VISIBLE
            loadManagerAgents(mcId)
        }


        // The picker writes its chosen date into inputText, and that write fires afterTextChanged
        // below.
        binding.inputText.setOnClickListener { v -> showDatePicker(v)}

        binding.inputText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }


            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }


            // Runs on every text change, including the picker's own write, and pairs the new date
            // with whatever selectedUserId holds at that moment, so the agent must be picked
            // before the date.
            override fun afterTextChanged(s: Editable?) {

                val date = binding.inputText.text.toString()
                val reqModel = SubmitTourPlanCountSummaryModel(
                    selectedUserId,
                    date
                )

                loadOutletVisitSummary(reqModel,date)
            }
        })

    }

    private fun loadManagerAgents(userId:String?){
        showLoader()
        NetworkUtils.checkConnection(activity, object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                viewModel!!.getManagerAgents(userId).enqueue(object : Callback<ManagerAgentsBaseResponse> {
                    override fun onResponse(call: Call<ManagerAgentsBaseResponse>, response: Response<ManagerAgentsBaseResponse>) {
                        hideLoader()
                        val body = response.body()
                        // The list is cleared before the status check, so a failed or empty
                        // response also empties the cached agents.
                        managerAgents.clear()
                        if (body != null && body.status) {
                            managerAgents.addAll(body.data)
                            if (managerAgents.size > 0) {
                                // One extra slot holds the placeholder at index 0, shifting each
                                // agent by one; for example, 3 agents give 4 options, with agent i
                                // at i+1.
                                val options = arrayOfNulls<String>(managerAgents.size + 1)
                                options[0] = "Select User"
                                for (model in managerAgents) {
                                    options[managerAgents.indexOf(model)+1] = model.name
                                }

                                val adapter = ArrayAdapter(requireActivity(),
                                    android.R.layout.simple_spinner_dropdown_item, options)
                                binding.spinner.adapter = adapter
                                // The selection listener is attached only after the spinner has
                                // real options, so picks map into a filled managerAgents list.
                                binding.spinner.onItemSelectedListener = this@TimelineFragment
                            } else {
                                AppUtils.showBoldSnackbarShort(binding.rootLayout,getString(R.string.noDataError))
                            }
                        }else {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout,getString(R.string.noDataError))
                        }
                    }

                    // A failure only hides the loader and shows no message.
                    override fun onFailure(call: Call<ManagerAgentsBaseResponse>, t: Throwable) {
                        hideLoader()
                    }
                })
            }

            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout,getString(R.string.noNetworkMessage))
                hideLoader()
            }
        })
    }



    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when(parent?.id){
            R.id.spnUsers ->{
                // Position 0 is the placeholder and leaves selectedUserId unchanged; position p
                // maps to managerAgents[p-1], so position 2 selects the second agent.
                if(position > 0){
                    val managerAgentsModel = managerAgents[position-1]
                    selectedUserId = managerAgentsModel.id
                }
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }



    /**
     * The reportDate parameter shadows the field and is the date captured by the item-click lambda
     * for navigation.
     */
    private fun loadOutletVisitSummary(reqModel : SubmitTourPlanCountSummaryModel, reportDate: String){
        showLoader()
        NetworkUtils.checkConnection(activity, object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                viewModel!!.getUsersOutletVisitSummaryByDate(reqModel).enqueue(object : Callback<UsersOutletVisitSummaryByDateBaseResponse> {
                    override fun onResponse(call: Call<UsersOutletVisitSummaryByDateBaseResponse>, response: Response<UsersOutletVisitSummaryByDateBaseResponse>) {
                        hideLoader()
                        val body = response.body()

                        if (body != null && body.status) {

                            // Old rows are dropped only when the response status is true;
                            // otherwise the previous list is kept and a snackbar is shown.
                            outletVisits.clear()


                            if(body.data.isNotEmpty()) {
                                outletVisits.addAll(body.data)
                            }

                            if (outletVisits.size > 0) {

                                // A new adapter is built on each successful load; its click lambda
                                // captures titleName and this call's reportDate.
                                adapter = OutletVisitSummaryAdapter(
                                    outletVisits,
                                    {
                                        userVisitSummaryByDateData ->
                                        val bundle = bundleOf("userId" to userVisitSummaryByDateData.userId, "titleName" to titleName, "date" to reportDate)
                                        findNavController().navigate(
                                            R.id.action_timelineFragment_to_timeSpentUserSummaryFragment,
                                            bundle
                                        )
                                    }
                                )

                                binding.recyclerList.adapter = adapter
                            } else {
                                AppUtils.showBoldSnackbarShort(binding.rootLayout,getString(R.string.noDataError))

                            }
                        } else {
                            AppUtils.showBoldSnackbarShort(binding.rootLayout,getString(R.string.noDataError))

                        }
                    }

                    // As with the agent call, a failure only hides the loader and shows no
                    // message.
                    override fun onFailure(call: Call<UsersOutletVisitSummaryByDateBaseResponse>, t: Throwable) {
                        hideLoader()
                    }
                })
            }

            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(binding.rootLayout,getString(R.string.noNetworkMessage))
                hideLoader()
            }
        })
    }

    private fun showDatePicker(view: View){
        // The picker limits selection to today or earlier and writes the result into inputText
        // rather than returning it.
        DateTimePickers.showDatePickerMaxToday(binding.inputText,requireContext())
    }



    // Populate summary
    private fun bindSummary(data: UserSalesSummaryResponse.DateWiseSummary) {
        // "#.##" keeps at most two decimals and drops trailing zeros; for example, 1234.567
        // becomes "1234.57" and 12.0 becomes "12".
        val df = DecimalFormat("#.##")
        // Each TextView is looked up inside the divider layout by an id from SummaryViewIds, and
        // !! requires every id to be present there.
        binding.divider.findViewById<TextView>(SummaryViewIds.reportDate)!!.text = data.reportDate
        binding.divider.findViewById<TextView>(SummaryViewIds.plannedBeat)!!.text = data.plannedBeat
        binding.divider.findViewById<TextView>(SummaryViewIds.visitedBeats)!!.text = data.visitedBeats
        binding.divider.findViewById<TextView>(SummaryViewIds.callPlan)!!.text = data.callPlan.toString()
        binding.divider.findViewById<TextView>(SummaryViewIds.callMade)!!.text = data.callMade.toString()
        binding.divider.findViewById<TextView>(SummaryViewIds.orderQty)!!.text = data.orderQty.toString()
        binding.divider.findViewById<TextView>(SummaryViewIds.orderAmt)!!.text = df.format(data.orderAmt).toString()
        binding.divider.findViewById<TextView>(SummaryViewIds.callProductive)!!.text = data.callProductive.toString()
        binding.divider.findViewById<TextView>(SummaryViewIds.productivePer)!!.text = data.productivePer.toString()
        binding.divider.findViewById<TextView>(SummaryViewIds.workingHrs)!!.text = data.workingHrs
        binding.divider.findViewById<TextView>(SummaryViewIds.atdStatus)!!.text = data.atdStatus
    }


    companion object {
        @JvmField
        val TAG: String = TimelineFragment::class.java.simpleName
    }

}
