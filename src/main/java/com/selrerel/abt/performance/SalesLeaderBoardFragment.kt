/*
 * Shows a sales leaderboard for the user whose id, name and avatar URL are stored in shared
 * preferences, starting with the current month and year. onCreateView inflates the binding, then
 * onViewCreated reads the stored values, fills the header and calls fetchLeaderBoard. A date-range
 * menu item opens a bottom sheet in which a month picker fills a text field; submitting it calls
 * fetchLeaderBoard again with the chosen month and year. Each successful fetch empties the shared
 * leaderBoardData list, refills it and rebuilds the RecyclerView adapter from it.
 */
package com.selrerel.abt.performance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DividerItemDecoration
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.selrerel.abt.fragments.BaseFragment
import com.selrerel.abt.performance.model.SubmitLeaderBoardModel
import com.selrerel.abt.performance.model.TargetAchivementLeaderboardBaseResponse
import app.adapter.LeaderboardAdapter
import app.api.ApiService
import app.checkin.MonthYearPickerDialogFragment
import app.databinding.SalesLeaderBoardBinding
import app.util.ApiClientFactory
import util.AppUtils
import app.util.NetworkUtils
import `in`.newtel.abt.onthego.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class SalesLeaderBoardFragment : BaseFragment() {

    companion object {
        val TAG: String = SalesLeaderBoardFragment::class.java.simpleName
    }

    private lateinit var binding: SalesLeaderBoardBinding
    private lateinit var mService: ApiService
    /**
     * Loaded from shared preferences in onViewCreated; mcId is sent with both the initial request
     * and every dialog-driven request.
     */
    private var mcId: String = ""
    private var mcName: String = ""
    private var parentId: String = ""
    /**
     * One list instance is reused for the life of the fragment; each successful response clears
     * and refills it before it is handed to the adapter.
     */
    private val leaderBoardData: MutableList<TargetAchivementLeaderboardBaseResponse.Data> =
        ArrayList()
    private lateinit var adapter: LeaderboardAdapter
    /**
     * Output pattern for the text field: a three-letter English month followed by a four-digit
     * year.
     */
    private val monthYearFormat = SimpleDateFormat("MMM yyyy", Locale.ENGLISH)
    /**
     * Input pattern matching the year-month-day strings that the month picker listener builds.
     */
    private val apiDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    /**
     * Parses a year-month-day string and reformats it as month and year; only ParseException is
     * caught, and formatting still runs after a caught failure.
     */
    private fun formatMonthYear(date: String): String {
        var dateObj: Date? = null
        try {
            dateObj = apiDateFormat.parse(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return monthYearFormat.format(dateObj)
    }

    /**
     * Runs after onCreateView, so binding is already set here. The first request uses the device's
     * current month and year.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mService = ApiClientFactory.GetBaseUrl(requireContext(), ApiService::class.java)
        mcId = AppUtils.getSharedPrefStringData(activity, "mc_Id")
        mcName = AppUtils.getSharedPrefStringData(activity, "mc_Name")
        parentId = AppUtils.getSharedPrefStringData(activity, "parentId")
        val imageUrl = AppUtils.getSharedPrefStringData(activity, "imageURL")
        setHasOptionsMenu(true)
        val args = arguments
        // The title is only replaced when arguments were supplied; otherwise the action bar keeps
        // its existing title.
        if (args != null) {
            val titleName = args.getString("titleName")
            (activity as AppCompatActivity).supportActionBar!!.title = titleName
        }
        binding.textView2.text = mcName
        // The avatar is loaded only for a non-empty URL, so the layout's default image stays
        // otherwise.
        if (imageUrl != null && imageUrl.isNotEmpty()) {
            Glide.with(this).load(imageUrl).into(binding.avatarImage)
        }
        // Calendar.MONTH is zero-based, so adding 1 yields 1 to 12; for example, Calendar's value
        // 2 becomes 3 in the request.
        val fromMonth = Calendar.getInstance()[Calendar.MONTH] + 1
        val fromYear = Calendar.getInstance()[Calendar.YEAR]
        fetchLeaderBoard(SubmitLeaderBoardModel(mcId, fromMonth, fromYear))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = SalesLeaderBoardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The inflated menu supplies the action_date_range item that onOptionsItemSelected
        // handles.
        inflater.inflate(R.menu.menu_leaderboard, menu)
        val item = menu.findItem(R.id.action_date_range)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * The date dialog opens for the date-range item, but the superclass result is still returned
     * for every item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_date_range) {
            showDateRangeDialog()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Shows loading first, then sends the request only if NetworkUtils reports a connection. Every
     * exit path calls hideProgress: response, failure and disconnection.
     */
    private fun fetchLeaderBoard(leaderBoardModel: SubmitLeaderBoardModel) {
        showLoading()
        NetworkUtils.checkConnection(activity, object : NetworkUtils.NetworkCallback {
            override fun onConnected() {
                mService.getTargetAchievementsLeaderBoard(leaderBoardModel)
                    .enqueue(object : Callback<TargetAchivementLeaderboardBaseResponse> {
                        override fun onResponse(
                            call: Call<TargetAchivementLeaderboardBaseResponse>,
                            response: Response<TargetAchivementLeaderboardBaseResponse>
                        ) {
                            // Progress is hidden before the body is inspected, so every response
                            // outcome clears it.
                            hideProgress()
                            // body() is null for unsuccessful HTTP responses, and that case gets
                            // the same snackbar as a false status.
                            val leaderBoardBaseResponse = response.body()
                            if (leaderBoardBaseResponse != null) {
                                if (leaderBoardBaseResponse.status) {
                                    // Clearing the list and detaching the adapter before refilling
                                    // means results from a previous month never stay on screen.
                                    leaderBoardData.clear()
                                    binding.recyclerView.adapter = null
                                    leaderBoardBaseResponse.data?.let {
                                        leaderBoardData.addAll(it)
                                    }
                                    // When the data is empty or missing, the adapter stays
                                    // detached and the list is blank, with no message shown.
                                    if (leaderBoardData.size > 0) {
                                        setupRecyclerView(leaderBoardData)
                                    }
                                } else {
                                    AppUtils.showBoldSnackbarShort(
                                        binding.rootLayout, getString(
                                            R.string.noDataError
                                        )
                                    )
                                }
                            } else {
                                AppUtils.showBoldSnackbarShort(
                                    binding.rootLayout, getString(
                                        R.string.noDataError
                                    )
                                )
                            }
                        }

                        // Network or parsing failures only hide the progress indicator; no message
                        // is shown to the user.
                        override fun onFailure(
                            call: Call<TargetAchivementLeaderboardBaseResponse>,
                            t: Throwable
                        ) {
                            "onFailure: " + t
                            hideProgress()
                        }
                    })
            }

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
     * Builds a bottom sheet with a read-only-style month field and a submit button. The picker's
     * callback and the submit handler share the local variables declared below.
     */
    private fun showDateRangeDialog() {
        // Inflate the custom layout
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.leader_board_date_range_dialog, null)
        val edWorkHourMonthYear: TextInputEditText = dialogView.findViewById(R.id.edWorkHourMonthYear)!!
        val textInputWorkHourMonthYear: TextInputLayout = dialogView.findViewById(R.id.textInputWorkHourMonthYear)!!

        // Create BottomSheetDialog
        val dialog = BottomSheetDialog(requireActivity())


        // These locals are captured and changed by the picker listener, then read by the submit
        // handler; both start at 0 until a month is picked.
        var monthYearStr = ""

        var fromMonth = 0
        var fromYear = 0
        val btnSubmit = dialogView.findViewById<Button>(R.id.btnSubmit)!!

        edWorkHourMonthYear.setOnClickListener {
            val newFragment: MonthYearPickerDialogFragment = MonthYearPickerDialogFragment()
            // The string adds 1 to selectedMonth so it fits apiDateFormat; fromMonth and fromYear
            // keep the picker's raw values for the request.
            newFragment.setOnDateSetListener { view, selectedYear, selectedMonth, day ->
                monthYearStr =
                    selectedYear.toString() + "-" + (selectedMonth + 1) + "-" + day
                fromMonth = selectedMonth
                fromYear = selectedYear
                "onDateSet: to month $monthYearStr month $selectedMonth".toString()
                edWorkHourMonthYear.setText(formatMonthYear(monthYearStr))
            }
            newFragment.show(parentFragmentManager, "MonthYearPickerDialog")
        }
        // Submitting requires non-empty field text, which only the picker listener sets in this
        // code.
        btnSubmit.setOnClickListener {

            val edMonthYear = edWorkHourMonthYear.text!!.toString()
            // The error is cleared first so that a previous error message disappears on a later
            // valid submit.
            textInputWorkHourMonthYear.isErrorEnabled = false
            if (edMonthYear.isEmpty()) {
                textInputWorkHourMonthYear.error = "Please Enter From Month and Year"
                edWorkHourMonthYear.requestFocus()
            } else {
                // The sheet closes before the request starts, so the loading indicator shows over
                // the fragment itself.
                dialog.dismiss()
                val leaderBoardModel = SubmitLeaderBoardModel(mcId,fromMonth, fromYear)
                fetchLeaderBoard(leaderBoardModel)
            }
        }
        // Set the custom view for the dialog
        dialog.setContentView(dialogView)

        // Show the dialog
        dialog.show()

    }

    /**
     * Creates a new adapter with a no-op click handler on every call. It also adds another
     * vertical divider decoration to the RecyclerView each time.
     */
    private fun setupRecyclerView(leaderBoardData: List<TargetAchivementLeaderboardBaseResponse.Data>) {
        adapter = LeaderboardAdapter(leaderBoardData) { }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                binding.recyclerView.context,
                DividerItemDecoration.VERTICAL
            )
        )
    }
}
