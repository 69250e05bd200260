/*
 * Lets a user pick one of the agents returned for their own id and a report date, fetches that
 * agent's location timeline for the date, and shows it as a list with a summary of hours,
 * distance, task counts and start and end times. onCreateView sets up the screen and starts the
 * agent request. Choosing an agent in the spinner or editing the date field both lead to
 * loadLocationTimeline. Each timeline response replaces the shared locationPoints list, and the
 * map button later passes that same list to the map screen. The navController assigned in
 * onViewCreated must exist before a click can navigate.
 */
package com.selrerel.abt.manager.fragments

import app.util.ApiClientFactory
import util.AppUtils
import aj.NetworkHelper
import utils.ViewUtils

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
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.selrerel.abt.fragments.BaseFragment
import com.selrerel.abt.leave_request.model.TaskLocationPointsModel
import com.selrerel.abt.manager.model.LocationTimelineModel
import com.selrerel.abt.manager.model.ManagerAgentsBaseResponse
import com.selrerel.abt.manager.model.ManagerAgentsModel

import adapters.LocationTimelineAdapter

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import `in`.newtel.abt.onthego.R

import app.api.ApiService

import databinding.LocationTimelineTrackingBinding

import com.selrerel.abt.leave_request.model.LocationtimelineBaseResponse

class LocationTimelineTrackingFragment : BaseFragment(), View.OnClickListener, AdapterView.OnItemSelectedListener {
    private lateinit var binding: LocationTimelineTrackingBinding
    private var apiService: ApiService? = null
    private var adapter: LocationTimelineAdapter? = null
    /**
     * Kept as an ArrayList because Bundle.putParcelableArrayList requires one. It holds whatever
     * the last timeline response returned, so the map button always shows the most recently loaded
     * agent and date.
     */
    private var locationPoints: ArrayList<TaskLocationPointsModel> = ArrayList()
    /**
     * Filled from the agent response. Spinner position p maps to index p - 1 here, because
     * position 0 holds the prompt entry.
     */
    private var managerAgents: MutableList<ManagerAgentsModel> = ArrayList()
    /**
     * Either the agent chosen in the spinner or, when only one agent is returned, the caller's own
     * user id. The date watcher sends whatever value is current.
     */
    private var selectedAgentId: String? = null
    /**
     * Read from the "type" argument. It only decides whether the activity's title view is
     * overwritten.
     */
    private var fragmentType: String? = null
    /**
     * Assigned in onViewCreated, which runs after onCreateView and before the user can tap the map
     * button.
     */
    private var navController: NavController? = null
    private val emptyString = ""
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LocationTimelineTrackingBinding.inflate(inflater, container, false)
        val root = binding.root
        // The service is created before loadManagerAgents runs below, because both network methods
        // dereference apiService with !!.
        apiService = ApiClientFactory.createService(
            requireContext(),
            ApiService::class.java
        )
        // The stored "mc_Id" preference is the id whose agents are requested. It is also used as
        // the agent id when exactly one agent comes back.
        val userId = AppUtils.getPrefString(activity, "mc_Id")
        locationPoints = ArrayList()
        // The current date is set before the TextWatcher is added further down, so filling the
        // field here does not start a timeline request by itself.
        binding.reportDate.setText(AppUtils.getCurrentDate())
        val bundle = arguments
        // The list stays hidden and empty until a timeline response with points arrives.
        binding.recyclerView.visibility = View.GONE
        binding.recyclerView.adapter = null
        if (bundle != null) {
            fragmentType = bundle.getString("type")
            val title = bundle.getString("titleName")
            val supportActionBar = (requireActivity() as AppCompatActivity).supportActionBar
            // The activity is cast to AppCompatActivity and its action bar is asserted non-null.
            // The title comes from the "titleName" argument and may be null.
            supportActionBar!!.title = title
            if (fragmentType == "Location Timeline" && activity != null) {
                (requireActivity().findViewById<View>(R.id.fragment_title) as TextView).setText(
                    R.string.location_timeline
                )
            }
        }
        loadManagerAgents(userId)
        binding.reportDate.setOnClickListener(this)
        binding.mapViewButton.setOnClickListener(this)
        // Every text change that leaves the field non-empty reloads the timeline for the current
        // agent. A picked date therefore refreshes the list without any button press.
        binding.reportDate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.toString().length > 0) {
                    loadLocationTimeline(selectedAgentId, s.toString())
                }
            }
        })
        val linearLayoutManager = LinearLayoutManager(activity)
        binding.recyclerView.layoutManager = linearLayoutManager
        return root
    }

    /**
     * Dispatches by view id. The map branch checks its inputs in a fixed order (agent chosen, then
     * date, then loaded points) and shows a snackbar for the first check that fails.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.buttonGetMapView -> {
                val date = binding.reportDate.text!!.toString()
                var str = ""
                // Position 0 is the "Select Agent" prompt added in loadManagerAgents, so it counts
                // as no agent chosen.
                if (binding.managerSpinner.selectedItemPosition == 0) {
                    str = "Please Select Manager Agent"
                    AppUtils.showSnackbar(binding.rootLayout, str)
                } else if (date.length == 0) {
                    str = "Please Select Date"
                    AppUtils.showSnackbar(binding.rootLayout, str)
                } else {
                    // Navigation only happens when the last timeline request returned points. An
                    // empty list gives the no-data message instead of opening an empty map.
                    if (locationPoints.isNotEmpty()) {
                        val bundle = Bundle()
                        bundle.putParcelableArrayList("locationList", locationPoints)
                        navController!!.navigate(
                            R.id.action_locationTimelineTrackingFragment_to_locationTrackingMapFragment,
                            bundle
                        )
                    } else {
                        str = getString(R.string.noDataError)
                        AppUtils.showSnackbar(binding.rootLayout, str)
                    }
                }
            }
            R.id.edReportDate -> ViewUtils.showDatePicker(binding.reportDate, activity)
        }
    }

    /**
     * Ignores other spinners and the prompt row. For example, position 3 selects managerAgents[2].
     * That id is stored under "selected_id" in preferences and the timeline for the date currently
     * in the field is loaded.
     */
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        if (parent.id == R.id.spnManagerAgents && position > 0) {
            selectedAgentId = managerAgents[position - 1].id
            AppUtils.putPrefString(activity, "selected_id", selectedAgentId)
            loadLocationTimeline(
                selectedAgentId,
                binding.reportDate.text.toString()
            )
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
    override fun onStop() {
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController =
            requireActivity().findNavController(R.id.my_nav_host_fragment)
    }

    /**
     * Requests the agents for userId only when NetworkHelper reports a network. It shows progress
     * first and hides it on every path: success, failure and no network.
     */
    private fun loadManagerAgents(userId: String) {
        showProgress()
        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onNetworkAvailable() {
                apiService!!.getManagerAgents(userId)
                    .enqueue(object : Callback<ManagerAgentsBaseResponse> {
                        override fun onResponse(
                            call: Call<ManagerAgentsBaseResponse>,
                            response: Response<ManagerAgentsBaseResponse>
                        ) {
                            // Progress is hidden before the isAdded check, so a response that
                            // arrives after the fragment is detached still stops the indicator but
                            // touches no views.
                            hideProgress()
                            if (!isAdded) return
                            // The list is cleared before the body is examined, so an error
                            // response also leaves it empty.
                            managerAgents.clear()
                            val baseResponse = response.body()
                            if (baseResponse != null && baseResponse.status) {
                                managerAgents.addAll(baseResponse.data)
                                if (managerAgents != null) {
                                    // With exactly one agent, the spinner is hidden and the
                                    // caller's own id is used as the agent id. The spinner appears
                                    // only for two or more agents.
                                    if (managerAgents.size == 1) {
                                        selectedAgentId = userId
                                        binding.managerSpinner.visibility = View.GONE
                                    } else if (managerAgents.size > 1) {
                                        binding.managerSpinner.visibility = View.VISIBLE
                                        // First entry is the prompt; agents follow at their list index + 1
                                        val names = arrayOfNulls<String>(managerAgents.size + 1)
                                        names[0] = "Select Agent"
                                        for (s in managerAgents) {
                                            names[managerAgents.indexOf(s) + 1] = s.name
                                        }
                                        val adapter = ArrayAdapter(
                                            requireActivity(),
                                            android.R.layout.simple_spinner_dropdown_item,
                                            names
                                        )
                                        binding.managerSpinner.adapter = adapter
                                        // The listener is attached only after the adapter is set.
                                        // Selections can reach onItemSelected only once
                                        // managerAgents is populated.
                                        binding.managerSpinner
                                            .onItemSelectedListener = this@LocationTimelineTrackingFragment
                                    }
                                } else {
                                    selectedAgentId = userId
                                    binding.managerSpinner.visibility = View.GONE
                                    AppUtils.showSnackbar(
                                        binding.rootLayout,
                                        getString(R.string.noDataError)
                                    )
                                }
                            } else {
                                AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noDataError))
                            }
                        }

                        // A failed request only hides progress. The spinner is left as it was and
                        // no message is shown.
                        override fun onFailure(call: Call<ManagerAgentsBaseResponse>, t: Throwable) {
                            hideProgress()
                        }
                    })
            }

            override fun onNetworkUnavailable() {
                AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideProgress()
            }
        })
    }

    /**
     * Fetches the timeline for one agent and date, sent together as a LocationTimelineModel. The
     * previous points and adapter are cleared on both the response and failure paths, so rows from
     * an earlier agent or date never remain on screen.
     */
    private fun loadLocationTimeline(selectedAgentId: String?, reportDate: String) {
        showProgress()
        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onNetworkAvailable() {
                apiService!!.getLocationTimeline(LocationTimelineModel(selectedAgentId, reportDate))
                    .enqueue(object : Callback<LocationtimelineBaseResponse> {
                        override fun onResponse(
                            call: Call<LocationtimelineBaseResponse>,
                            response: Response<LocationtimelineBaseResponse>
                        ) {
                            hideProgress()
                            if (!isAdded) return
                            locationPoints.clear()
                            binding.recyclerView.adapter = null
                            val baseResponse = response.body()
                            // A null body clears the list but shows no message. A body whose
                            // status is false shows the server's message.
                            if (baseResponse != null && baseResponse.status!!) {
                                locationPoints.addAll(baseResponse.data?.taskLocationPoints!!)
                                val data = baseResponse.data
                                if (locationPoints.size > 0) {
                                    // Summary fields are only written when there are points.
                                    // Fields a response leaves unset keep the text from an earlier
                                    // response.
                                    binding.summaryLayout.visibility = View.VISIBLE
                                    if (data != null) {
                                        if (data.attendance?.totalWorkingHours != null) {
                                            binding.totalHours.text =
                                                data.attendance?.totalWorkingHours
                                        }
                                        // A non-zero apiDistance is shown as-is. Otherwise
                                        // strightDistance is formatted with two decimals using the
                                        // default locale, for example 3.456 becomes "3.46 KM".
                                        if (data.apiDistance != 0.0) {
                                            binding.distance.text = data.apiDistance.toString()
                                        } else {
                                            binding.distance.text = "" + java.lang.String.format(
                                                "%.2f",
                                                data.strightDistance
                                            ) + " KM"
                                        }
                                        // A zero completed count leaves the previous text in
                                        // place, whereas a zero missed count is written explicitly
                                        // as "0 missed".
                                        if (data.completedTasks != 0) {
                                            binding.completedTasks.text =
                                                data.completedTasks.toString() + " completed"
                                        }
                                        if (data.missedTasks != 0) {
                                            binding.missedTasks.text =
                                                data.missedTasks.toString() + " missed"
                                        } else {
                                            binding.missedTasks.text = "0 missed"
                                        }
                                    }
                                    // Scans all points. If several points share type 777 or 999,
                                    // the last one in list order sets the start or end time.
                                    for (i in locationPoints.indices) {
                                        // Destructuring takes the 2nd and 8th components of the
                                        // point: its type and its time.
                                        val (_, locationType, _, _, _, _, _, time) = locationPoints[i]
                                        if (locationType == 777) {
                                            binding.startTime.text = AppUtils.formatClockTime(time) + ""
                                        }
                                        if (locationType == 999) {
                                            binding.endTime.text = AppUtils.formatClockTime(time) + ""
                                        }
                                    }
                                    // A new adapter is built over the shared list. Later clears of
                                    // locationPoints therefore also empty the data this adapter
                                    // holds.
                                    adapter = LocationTimelineAdapter(locationPoints)
                                    binding.recyclerView.visibility = View.VISIBLE
                                    binding.recyclerView.adapter = adapter
                                } else {
                                    AppUtils.showSnackbar(
                                        binding.rootLayout,
                                        getString(R.string.noDataError)
                                    )
                                }
                            } else if (baseResponse != null) {
                                AppUtils.showSnackbar(binding.rootLayout, baseResponse.message)
                            }
                        }

                        // A transport failure is treated like an empty result: the points and list
                        // are cleared and the no-data message is shown.
                        override fun onFailure(call: Call<LocationtimelineBaseResponse>, t: Throwable) {
                            hideProgress()
                            if (!isAdded) return
                            locationPoints.clear()
                            binding.recyclerView.adapter = null
                            AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noDataError))
                        }
                    })
            }

            // With no network, no request is made and the current points and list stay as they
            // were.
            override fun onNetworkUnavailable() {
                AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideProgress()
            }
        })
    }

    companion object {
        private var TAG = LocationTimelineTrackingFragment::class.java.simpleName
    }
}
