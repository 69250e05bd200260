/*
 * Shows a claims screen for one module. It reads the module id, title and user profile from its
 * arguments, then lets the user pick a date range. When the range changes, it rebuilds a tab pager
 * whose child fragments get that range in their arguments. The spinner listener handles the fixed
 * ranges itself. "Custom Range" goes through showDateRangeDialog and validateAndApplyRange, which
 * both end in setupTabs. onViewCreated must store moduleId, titleName and userProfile before
 * setupTabs runs, because setupTabs copies them into every tab's Bundle.
 */
package com.selrerel.abt.expenses

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CalendarView
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.selrerel.abt.expenses.model.ReimbursementExpenseDataModel
import com.selrerel.abt.expenses.viewmodel.ExpenseViewNewViewModel
import com.selrerel.abt.fragments.BaseFragment
import util.AppUtils
import common.DropdownItem
import `in`.newtel.abt.onthego.R
import jl.AppLogger
import unnamed.TabPagerAdapter
import databinding.ExpenseViewNewBinding
import java.util.Date
import java.util.Objects

/**
 * Implements View.OnClickListener so the fragment itself can be passed as the add button's
 * listener.
 */
class ExpenseViewNewFragment : BaseFragment(), View.OnClickListener {

    private lateinit var binding: ExpenseViewNewBinding
    companion object {
        private var sharedTitle: String = ""
        private var sharedSubtitle: String = ""
    }
    private val viewModel: ExpenseViewNewViewModel by viewModels()
    private val expenseList = mutableListOf<ReimbursementExpenseDataModel>()
    private val filteredExpenseList = mutableListOf<ReimbursementExpenseDataModel>()

    private var mcId: String = ""
    private var mcName: String = ""
    private var titleName: String? = ""
    private var moduleId: Int? = 0
    private var roleId: Int? = 0
    private var subRoleId: Int? = 0
    private var parentId: String? = null
    private var claimsMode: Int =
        0 // 0: Approve Claims,  1: View Claims

    /**
     * Each call builds a fresh adapter and fragment instances with the given from/to strings, so
     * re-running it with a new range replaces the previous tabs rather than updating them.
     */
    private fun setupTabs(fromDate: String, toDate: String) {
        val adapter = TabPagerAdapter(childFragmentManager)

        // Approved Claims
        val approvedFragment = ApprovedClaimsFragment()
        adapter.registerFragment(approvedFragment)
        approvedFragment.arguments = Bundle().apply {
            putInt("moduleId", moduleId!!)
            putString("titleName", titleName)
            putString("fromDate", fromDate)
            putString("toDate", toDate)
            putString("userProfile",userProfile)
        }
        adapter.addFragment(approvedFragment, "Approved")

        // Draft Claims
        if (moduleId == 909) {
            val draftFragment = DraftClaimsFragment()
            adapter.registerFragment(draftFragment)
            draftFragment.arguments = Bundle().apply {
                putInt("moduleId", moduleId!!)
                putString("titleName", titleName)
                putString("fromDate", fromDate)
                putString("toDate", toDate)
                putString("userProfile",userProfile)
            }
            adapter.addFragment(draftFragment, "Draft")
        }

        // setupWithViewPager takes its tab labels from the adapter, so the labels passed to
        // addFragment become the visible tab titles.
        binding.viewPager.adapter = adapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    /**
     * Builds a bottom sheet with From/To fields filled by tapping a CalendarView; nothing changes
     * on screen until Apply passes validation.
     */
    private fun showDateRangeDialog() {
        val dialogView = layoutInflater.inflate(R.layout.bottom_dialog_today_date, null)

        val textFromDate = dialogView.findViewById<TextInputLayout>(R.id.textFromDate)!!
        val textToDate = dialogView.findViewById<TextInputLayout>(R.id.textToDate)!!

        val edFromDate = dialogView.findViewById<TextInputEditText>(R.id.edFromDate)!!
        val edToDate = dialogView.findViewById<TextInputEditText>(R.id.edToDate)!!

        val btnApply = dialogView.findViewById<Button>(R.id.btnApplyRange)!!
        val ivClose = dialogView.findViewById<ImageView>(R.id.imageViewClose)!!

        val calendarView = dialogView.findViewById<CalendarView>(R.id.calendarViewTo)!!

        // Records which field the user last tapped ("From" or "To"), so later calendar taps know
        // which field to overwrite; it stays empty until a field is tapped.
        var selectedDateType = ""
        AppUtils.getCurrentDate()
        val dialog = BottomSheetDialog(requireActivity())
        dialog.setContentView(dialogView)

        edFromDate.setOnClickListener {
            selectedDateType = "From"
        }
        edToDate.setOnClickListener {
            selectedDateType = "To"
        }

        // Calender onChange
        calendarView.setOnDateChangeListener { _, year, month, dayOfMonth ->
            val m = month + 1
            var d = ""

            // month is zero-based, so month < 9 means m is 1 to 9 and needs a leading zero; for
            // example, month 2 and day 7 give year-03-07, in yyyy-MM-dd form.
            if (month < 9) {
                d = if (dayOfMonth < 10) {
                    "$year-0$m-0$dayOfMonth"
                } else {
                    "$year-0$m-$dayOfMonth"
                }
            } else {
                d = if (dayOfMonth < 10) {
                    "$year-$m-0$dayOfMonth"
                } else {
                    "$year-$m-$dayOfMonth"
                }
            }

            // With no field chosen, the first tap fills From and the second fills To. Once a field
            // is chosen, taps overwrite it. When To is chosen while From is empty, one tap writes
            // the same day into both fields. When From is chosen while To is empty, one tap also
            // does this.
            if (!edFromDate.text.toString().isEmpty() && edToDate.text.toString().isEmpty()) {
                edToDate.setText(d)
            }
            if (edFromDate.text.toString().isEmpty()) {
                edFromDate.setText(d)
            }

            if (!edFromDate.text.toString().isEmpty() && selectedDateType == "From") {
                edFromDate.setText(d)
            }
            if (selectedDateType == "To") {
                edToDate.setText(d)
            }
        }

        ivClose.setOnClickListener { dialog.dismiss() }

        // Apply does not close the sheet itself; the dialog is dismissed only when validation
        // succeeds.
        btnApply.setOnClickListener {
            validateAndApplyRange(
                edFromDate, textFromDate, edToDate, textToDate,
                dialog
            )
        }

        dialog.show()
    }

    /**
     * Checks both fields and shows an inline error on the first empty one. When both are filled,
     * it writes a short month-year label and rebuilds the tabs for the range.
     */
    private fun validateAndApplyRange(
        edFromDate: TextInputEditText,
        textFromDate: TextInputLayout,
        edToDate: TextInputEditText,
        textToDate: TextInputLayout,
        dialog: BottomSheetDialog
    ) {
        val fromDate = Objects.requireNonNull(edFromDate.text).toString().trim()
        // Errors are cleared before checking, so a message from an earlier failed Apply disappears
        // once that field is filled.
        textFromDate.isErrorEnabled = false

        val toDate = Objects.requireNonNull(edToDate.text).toString().trim()
        textToDate.isErrorEnabled = false

        // From is checked before To, so when both are empty only From shows an error.
        when {
            fromDate.isEmpty() -> {
                textFromDate.error = "Please enter From Date"
                edFromDate.requestFocus()
            }
            toDate.isEmpty() -> {
                textToDate.error = "Please enter To Date"
                edToDate.requestFocus()
            }
            else -> {
                // Relies on the yyyy-MM-dd text the calendar listener writes. Index 1 is the month
                // passed to MonthName, and substring(2, 4) keeps the last two digits of a
                // four-digit year.
                val splitTo = toDate.split("-")
                val splitFrom = fromDate.split("-")

                // e.g. "Jan'24 - Feb'24"
                binding.tvDateRange.text = AppUtils.MonthName(splitFrom[1]).substring(0, 3) + "'" +
                        splitFrom[0].substring(2, 4) + " - " +
                        AppUtils.MonthName(splitTo[1]).substring(0, 3) + "'" +
                        splitTo[0].substring(2, 4)

                setupTabs(fromDate, toDate)
                dialog.dismiss()
            }
        }
    }

    private val statusFilters = listOf(
        DropdownItem("-1", "All", false),
        DropdownItem("0", "Waiting For Approval", false),
        DropdownItem("1", "Approved", false),
        DropdownItem("2", "Rejected", false),
        DropdownItem("3", "Partial Approved", false),
        DropdownItem("4", "Referback", false)
    )

    // Shared filter state (store selected value)
    private var selectedFilter: String = ""

    private var userProfile=""

    /**
     * The add button navigates to the expenses screen with the title "Add Expense".
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnAddExpense -> {
                val bundle = bundleOf(
                    "titleName" to "Add Expense"
                )
                // navigate is called only while this fragment is the current destination, because
                // the action is defined from this screen; a second tap arriving after navigation
                // has started is ignored.
                if (findNavController().currentDestination?.id == R.id.expenseViewNewFragment) {
                    findNavController().navigate(
                        R.id.action_expenseViewNewFragment_to_expensesFragment, bundle
                    )
                }
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment returns the root and the framework attaches
        // it.
        binding = ExpenseViewNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Retrieve values from SharedPreferences
        mcId = AppUtils.getSharedPrefStringData(activity, "mc_Id")
        mcName = AppUtils.getSharedPrefStringData(activity, "mc_Name")
        parentId = AppUtils.getSharedPrefStringData(activity, "parentId")
        roleId = AppUtils.getSharedPrefIntData(activity, "roleId")
        subRoleId = AppUtils.getSharedPrefIntData(activity, "subRoleId")

        AppLogger.Log.debug("ExpenseViewNewFragment")

        // Without arguments, moduleId stays 0 and titleName stays "". The title is then not set,
        // the Draft tab and add button stay hidden, and userProfile stays "".
        val bundle = arguments
        if (bundle != null) {
            titleName = bundle.getString("titleName")
            moduleId = bundle.getInt("moduleId")

            // Module 909 sets View Claims mode (1) and 951 sets Approve Claims mode (0); any other
            // id leaves claimsMode at 0 and the layout's own title text.
            when (moduleId) {
                909 -> {
                    claimsMode = 1
                    binding.tvTitle.text = "View Claims"
                }
                951 -> {
                    claimsMode = 0
                    binding.tvTitle.text = "Approve Claims"
                }
            }

            // The host must be an AppCompatActivity; the cast throws for any other activity type.
            val actionBar = (activity as AppCompatActivity).supportActionBar
            actionBar?.title = titleName

            // If the key is missing, getString returns null and toString stores the text "null".
            userProfile = bundle.getString("userProfile").toString()
        }

        // Every split of this string reads index 0 as the year, 1 as the month for MonthName and 2
        // as the day.
        val currentDate = AppUtils.getCurrentDate()

        // Add-expense button only in View Claims mode
        if (moduleId == 909) {
            binding.btnAddExpense.visibility = View.VISIBLE
        }

        binding.btnAddExpense.setOnClickListener(this)

        val arrayAdapter = ArrayAdapter(
            requireActivity(), android.R.layout.simple_spinner_dropdown_item,
            resources.getStringArray(R.array.sp_days_Custom)
        )
        // setSelection runs before the listener is attached. A Spinner still reports its current
        // selection to the listener once it is laid out, so the first setupTabs call comes through
        // onItemSelected.
        binding.spinnerDays.adapter = arrayAdapter
        binding.spinnerDays.setSelection(1)


        val datesT = currentDate.split("-")
        // Initial label showing today as day, full month name and year, until the spinner listener
        // replaces it.
        binding.tvDateRange.text = datesT[2] + " " + AppUtils.MonthName(datesT[1]) + " " + datesT[0]

        // Spinner Value
        binding.spinnerDays.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Stores the label text of the chosen item, not its position.
                selectedFilter = parent?.selectedItem.toString()
                // Branches match the displayed label text, so an item whose text matches none of
                // these cases changes neither the label nor the tabs.
                when (parent?.selectedItem.toString()) {
                    "Today" -> {
                        val dates = currentDate.split("-")
                        binding.tvDateRange.text =
                            dates[2]+" " + AppUtils.MonthName(dates[1]) + " " + dates[0]
                        setupTabs(currentDate, currentDate)
                    }
                    "Last 7 Days" -> {
                        val sevenDaysAgo = AppUtils.getDateMinusDays(Date(), 6)
                        val datesF = sevenDaysAgo.split("-")
                        val datesT = currentDate.split("-")

                        // Range labels shorten both month names to three letters, while the Today
                        // label uses the full month name.
                        binding.tvDateRange.text = datesF[2] + " " + AppUtils.MonthName(datesF[1]).substring(0,3) + " " + datesF[0] + " - " + datesT[2] + " " + AppUtils.MonthName(datesT[1]).substring(0,3) + " " + datesT[0]
                        setupTabs(sevenDaysAgo, currentDate)
                    }
                    "Last 30 Days" -> {
                        val thirtyDaysAgo = AppUtils.getDateMinusDays(Date(), 30)
                        val datesF = thirtyDaysAgo.split("-")
                        val datesT = currentDate.split("-")

                        binding.tvDateRange.text = datesF[2] + " " + AppUtils.MonthName(datesF[1]).substring(0,3) + " " + datesF[0] + " - " + datesT[2] + " " + AppUtils.MonthName(datesT[1]).substring(0,3) + " " + datesT[0]
                        setupTabs(thirtyDaysAgo, currentDate)
                    }
                    "Custom Range" -> {
                        // The tabs keep their previous range until Apply succeeds. A Spinner does
                        // not report re-selecting the current item, so reopening the sheet
                        // requires choosing another item first.
                        showDateRangeDialog()
                    }
                }

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

    }

}
