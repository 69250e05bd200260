/*
 * Shows one agent's leaderboard, switchable between four rankings by a toggle group, for the
 * current month or for a month picked in a bottom sheet. onViewCreated builds the API service,
 * reads the agent id and name from shared preferences, fills the header, requests the current
 * month and wires the toggles. submitRequest checks connectivity, posts a SubmitLeaderBoardModel
 * and, on a successful status, refills four lists that the response handler and the toggle
 * listener both read to pick what the RecyclerView shows. mService must be assigned before any
 * request, and the lists stay empty until the first successful response.
 */
package com.selrerel.abt.performance

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DividerItemDecoration
import app.adapter.LeaderBoardAdapter
import app.api.ApiService
import app.checkin.MonthYearPickerDialogFragment
import app.databinding.LeaderBoardBinding2
import app.util.ApiClientFactory
import util.AppUtils
import app.util.NetworkUtils
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.selrerel.abt.fragments.BaseFragment
import com.selrerel.abt.performance.model.LeaderBoardBaseResponse
import com.selrerel.abt.performance.model.LeaderBoardBaseResponse.Data.LeaderBoardModel
import com.selrerel.abt.performance.model.SubmitLeaderBoardModel
import `in`.newtel.abt.onthego.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.Objects
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LeaderBoardFragment : BaseFragment() {

    /**
     * mcId is sent as agentId in every request and mcName is shown beside the avatar; both are
     * filled from shared preferences in onViewCreated.
     */
    private var mcId = ""
    private var mcName = ""
    private var parentId = ""
    private lateinit var binding: LeaderBoardBinding2
    private lateinit var mService: ApiService
    /**
     * One list per ranking toggle; each is cleared and refilled only when a response has a true
     * status.
     */
    private val skuWiseList = mutableListOf<LeaderBoardModel>()
    private val ruFactorWiseList = mutableListOf<LeaderBoardModel>()
    private val obCountWiseList = mutableListOf<LeaderBoardModel>()
    private val amountWiseList = mutableListOf<LeaderBoardModel>()
    private lateinit var adapter: LeaderBoardAdapter
    /**
     * Locale.ENGLISH keeps month names fixed whatever the device language, so a parsed 2024-03-31
     * always reads "Mar 2024".
     */
    private val monthYearFormat =
        SimpleDateFormat("MMM yyyy", Locale.ENGLISH) // ✅ Show month and year
    private val apiDateFormat =
        SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

    /**
     * Turns a year-month-day string into a "MMM yyyy" label by parsing with apiDateFormat and
     * formatting with monthYearFormat.
     */
    private fun formatMonthYear(dateString: String): String {
        val date = try {
            apiDateFormat.parse(dateString) // Convert from API format
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
        return monthYearFormat.format(date) // Convert to "MMM yyyy"
    }

    /**
     * Shows progress, then sends the request only if NetworkUtils reports a connection; the
     * success, failure and disconnected paths each hide progress again.
     */
    private fun submitRequest(submitLeaderBoardModel: SubmitLeaderBoardModel) {
        showProgress()
        NetworkUtils.checkConnection(activity, object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                mService.getRetailerLeaderBoard(submitLeaderBoardModel)
                    .enqueue(object : Callback<LeaderBoardBaseResponse> {
                        override fun onResponse(
                            call: Call<LeaderBoardBaseResponse?>,
                            response: Response<LeaderBoardBaseResponse?>
                        ) {
                            hideProgress()

                            // Retrofit leaves body null for non-2xx replies, so those reach the
                            // snackbar branch the same way as a false status.
                            val leaderBoardBaseResponse = response.body()
                            if (leaderBoardBaseResponse != null && leaderBoardBaseResponse.status) {
                                // Clearing first stops a new month's rows from being appended to
                                // the old ones, and detaching the adapter leaves the list blank if
                                // no checked toggle has data.
                                skuWiseList.clear()
                                amountWiseList.clear()
                                ruFactorWiseList.clear()
                                obCountWiseList.clear()
                                binding?.recyclerView?.adapter = null

                                // Each category is checked on its own, so a missing category just
                                // leaves its list empty and its toggle shows nothing.
                                if (leaderBoardBaseResponse.data != null) {
                                    if (leaderBoardBaseResponse.data.skuWise != null) {
                                        skuWiseList.addAll(leaderBoardBaseResponse.data.skuWise!!)
                                    }

                                    if (leaderBoardBaseResponse.data.amountWise != null) {
                                        amountWiseList.addAll(leaderBoardBaseResponse.data.amountWise!!)
                                    }

                                    if (leaderBoardBaseResponse.data.ruFactorWise != null) {
                                        ruFactorWiseList.addAll(leaderBoardBaseResponse.data.ruFactorWise!!)
                                    }
                                    if (leaderBoardBaseResponse.data.obCountWise != null) {
                                        obCountWiseList.addAll(leaderBoardBaseResponse.data.obCountWise!!)
                                    }
                                }

                                // Only a list whose toggle is checked is bound, provided it is
                                // non-empty. The group allows several checked toggles (so
                                // checkedButtonId is always NO_ID); of those, the last non-empty
                                // one in this order is shown.
                                val checkedIds = binding.toggleGroup.checkedButtonIds
                                if (skuWiseList.isNotEmpty() && R.id.buttonSKUWise in checkedIds) {
                                    setupSkuWiseAdapter(skuWiseList)
                                }
                                if (amountWiseList.isNotEmpty() && R.id.buttonAmountWise in checkedIds) {
                                    setupAmountWiseAdapter(amountWiseList)
                                }
                                if (ruFactorWiseList.isNotEmpty() && R.id.buttonRUFactor in checkedIds) {
                                    setupRuFactorAdapter(ruFactorWiseList)
                                }
                                if (obCountWiseList.isNotEmpty() && R.id.buttonOBCount in checkedIds) {
                                    setupObCountAdapter(obCountWiseList)
                                }

                            } else if (isAdded) {
                                // Runs only while the fragment is attached, because getString and
                                // the snackbar need a context; a late reply after detach is
                                // dropped.
                                AppUtils.showBoldSnackbarShort(
                                    binding.rootLayout,
                                    getString(R.string.noDataError)
                                )
                            }
                        }

                        // On a transport failure the lists and the RecyclerView keep whatever they
                        // showed before.
                        override fun onFailure(call: Call<LeaderBoardBaseResponse?>, t: Throwable) {
                            AppUtils.AppLog(TAG, "onFailure: $t")
                            hideProgress()
                        }
                    })
            }

            // No request is sent here; the user only sees the no-network snackbar.
            override fun onDisconnected() {
                AppUtils.showBoldSnackbarShort(
                    binding.rootLayout,
                    getString(R.string.noNetworkMessage)
                )
                hideProgress()
            }
        })
    }

    /**
     * Builds a bottom sheet where a month is picked through MonthYearPickerDialogFragment and
     * submitted as a new leaderboard request for the same agent.
     */
    private fun showDateRangeDialog() {
        val dialogView = layoutInflater.inflate(R.layout.leader_board_date_range_dialog, null)
        val edWorkHourMonthYear =
            dialogView.findViewById<TextInputEditText>(R.id.edWorkHourMonthYear)!!
        val textInputWorkHourMonthYear =
            dialogView.findViewById<TextInputLayout>(R.id.textInputWorkHourMonthYear)!!

        val dialog = BottomSheetDialog(requireActivity())
        // Captured by both listeners below; fromMonth and fromYear stay 0 until the picker reports
        // a date.
        var monthYearStr = ""
        var fromMonth = 0
        var fromYear = 0

        val btnSubmit = dialogView.findViewById<Button>(R.id.btnSubmit)!!

        edWorkHourMonthYear.setOnClickListener {
            val monthYearPickerDialog = MonthYearPickerDialogFragment()
            monthYearPickerDialog.setOnDateSetListener { view, year, month, dayOfMonth ->
                // Display the selected month and year in the EditText in a readable format
                monthYearStr = "$year-${month + 1}-$dayOfMonth"
                // The picker already delivers a one-based month, so it is stored as delivered;
                // monthYearStr adds one and uses day 0, which parses to the picked month's last day.
                fromMonth = month
                fromYear = year
                Log.d(TAG, "onDateSet: to month $monthYearStr month $month")
                // For year 2024, month 3 and day 0, monthYearStr is "2024-4-0"; lenient parsing
                // turns it into 31 Mar 2024, so the field shows "Mar 2024" while 3 is kept as the
                // month to send.
                edWorkHourMonthYear.setText(formatMonthYear(monthYearStr))
            }
            monthYearPickerDialog.show(parentFragmentManager, "MonthYearPickerDialog")
        }

        btnSubmit.setOnClickListener {
            // Validation checks only the field's text, not fromMonth or fromYear.
            val etFromMonthText = Objects.requireNonNull(edWorkHourMonthYear.text).toString()
            // Clears any earlier error so a corrected entry does not keep showing it.
            textInputWorkHourMonthYear.isErrorEnabled = false

            if (etFromMonthText.isEmpty()) {
                textInputWorkHourMonthYear.error = "Please Enter From Month and Year"
                edWorkHourMonthYear.requestFocus()
            } else {
                dialog.dismiss()
                // The sheet is dismissed before the request, and the same agent id as the first
                // load is sent with the picked month and year.
                submitRequest(SubmitLeaderBoardModel(agentId = mcId, month = fromMonth, year = fromYear))
            }
        }

        // The listeners are set up before the view is attached and shown; the submit listener
        // dismisses this same dialog.
        dialog.setContentView(dialogView)
        dialog.show()
    }

    /**
     * Each setup method builds a new LeaderBoardAdapter over the given list with a no-op click
     * handler, binds it and adds a vertical divider; the four differ only in which list the caller
     * passes.
     */
    private fun setupAmountWiseAdapter(skuWiseList: List<LeaderBoardModel>) {
        adapter = LeaderBoardAdapter(skuWiseList) { item ->
            // No action on item click
        }
        binding?.recyclerView?.adapter = adapter
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                binding.recyclerView.context,
                DividerItemDecoration.VERTICAL
            )
        )
    }

    private fun setupObCountAdapter(skuWiseList: List<LeaderBoardModel>) {
        adapter = LeaderBoardAdapter(skuWiseList) { item ->
            // No action on item click
        }
        binding?.recyclerView?.adapter = adapter
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                binding.recyclerView.context,
                DividerItemDecoration.VERTICAL
            )
        )
    }

    private fun setupRuFactorAdapter(skuWiseList: List<LeaderBoardModel>) {
        adapter = LeaderBoardAdapter(skuWiseList) { item ->
            // No action on item click
        }
        binding?.recyclerView?.adapter = adapter
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                binding.recyclerView.context,
                DividerItemDecoration.VERTICAL
            )
        )
    }

    private fun setupSkuWiseAdapter(skuWiseList: List<LeaderBoardModel>) {
        adapter = LeaderBoardAdapter(skuWiseList) { item ->
            // No action on item click
        }
        binding?.recyclerView?.adapter = adapter
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                binding.recyclerView.context,
                DividerItemDecoration.VERTICAL
            )
        )
    }

    /**
     * Checks the SKU toggle before the listener is added, so that default check does not go
     * through the listener; the direct branch binds SKU data only if the list already holds rows.
     */
    private fun setupToggleGroup() {
        // Set the first button as checked by default
        binding?.toggleGroup?.check(R.id.buttonSKUWise)
        if (binding?.toggleGroup?.checkedButtonId == R.id.buttonSKUWise) {
            if (skuWiseList.isNotEmpty()) {
                setupSkuWiseAdapter(skuWiseList)
            }
        }

        binding?.toggleGroup?.addOnButtonCheckedListener { group, checkedId, isChecked ->
            val checkedButton = group.findViewById<View>(checkedId) as MaterialButton
            val buttonText = checkedButton.text as String

            // Unchecking events are ignored, so the RecyclerView keeps the list it last showed.
            if (isChecked) {
                if (checkedId == R.id.buttonSKUWise) {
                    // Handle SKU Wise button click
                    if (skuWiseList.isNotEmpty()) {
                        setupSkuWiseAdapter(skuWiseList)
                    }
                } else if (checkedId == R.id.buttonAmountWise) {
                    // Handle Amount Wise button click
                    if (amountWiseList.isNotEmpty()) {
                        setupAmountWiseAdapter(amountWiseList)
                    }
                } else if (checkedId == R.id.buttonRUFactor) {
                    // Handle RU Factor button click
                    if (ruFactorWiseList.isNotEmpty()) {
                        setupRuFactorAdapter(ruFactorWiseList)
                    }
                } else if (checkedId == R.id.buttonOBCount) {
                    // Handle OB Count button click
                    if (obCountWiseList.isNotEmpty()) {
                        setupObCountAdapter(obCountWiseList)
                    }
                }
            }
        }
    }

    /**
     * Called only because setHasOptionsMenu(true) is set in onViewCreated; the date range item it
     * adds is handled in onOptionsItemSelected.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_leaderboard, menu)
        val dateRange = menu.findItem(R.id.action_date_range)

        super.onCreateOptionsMenu(menu, inflater)
    }

    // Handle menu item clicks
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // After opening the sheet this returns the superclass result rather than true.
            R.id.action_date_range -> {
                showDateRangeDialog()
                super.onOptionsItemSelected(item)
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit and is assigned here, so it must not be read before onCreateView
        // runs.
        binding = LeaderBoardBinding2.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned before submitRequest below, which calls through mService.
        mService =
            ApiClientFactory.GetBaseUrl(requireContext(), ApiService::class.java)

        // The agent id, name and avatar URL come from shared preferences under these keys.
        mcId = AppUtils.getSharedPrefStringData(activity, "mc_Id")
        mcName = AppUtils.getSharedPrefStringData(activity, "mc_Name")
        parentId = AppUtils.getSharedPrefStringData(activity, "parentId")
        val profileUrl = AppUtils.getSharedPrefStringData(activity, "imageURL")

        setHasOptionsMenu(true)
        val bundle = arguments
        // The title is set only when arguments exist; the cast and !! require an AppCompatActivity
        // host that has an action bar.
        if (bundle != null) {
            val titleName = bundle.getString("titleName")
            val supportActionBar = (activity as AppCompatActivity).supportActionBar
            supportActionBar!!.title = titleName
        }

        binding?.textView2?.text = mcName
        if (profileUrl != null && profileUrl.isNotEmpty()) {
            Glide.with(this)
                .load(profileUrl)
                .into(binding.avatarImage)
        }
        // Calendar.MONTH is zero-based, so March gives 2 and the +1 sends 3.
        val currentMonth = Calendar.getInstance()[Calendar.MONTH] + 1
        val yearForWorkHours = Calendar.getInstance()[Calendar.YEAR]
        submitRequest(SubmitLeaderBoardModel(agentId = mcId, month = currentMonth, year = yearForWorkHours))
        // Runs right after submitRequest returns, before the enqueued reply arrives, so on a first
        // creation the lists are still empty and the response handler does the binding.
        setupToggleGroup()
    }

    companion object {
        /**
         * Tag for the log lines written in the failure and date-picker paths.
         */
        private val TAG: String = LeaderBoardFragment::class.java.getSimpleName()
    }
}
