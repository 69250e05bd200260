/*
 * Shows an expense dashboard that reads mc_Id, mc_Name and roleId from shared preferences and the
 * title and module id from its arguments, then asks ExpenseViewNewViewModel for data behind a
 * network check. observeViewModels turns the view model's expenseInsights into a total amount, an
 * insight list and one ExpenseDetailFragment tab per insight. It turns agentReimbursements into a
 * user filter spinner. Tapping Grand Total navigates to the expense view screen with the same
 * title and module id. showLoader and hideLoader toggle a single progress view that both requests
 * and both observers share.
 */
package com.selrerel.abt.expenses

import util.AppUtils
import aj.NetworkHelper
import bh.Resource
import utils.showHint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.selrerel.abt.expenses.model.GetExpenseInsightsDashboardBaseResponse
import com.selrerel.abt.expenses.viewmodel.ExpenseViewNewViewModel
import com.selrerel.abt.fragments.BaseFragment
import com.selrerel.abt.manager.model.ManagerAgentsBaseResponse
import com.selrerel.abt.manager.model.ManagerAgentsModel
import com.selrerel.abt.schedule_tasks.model.UserIdModel
import adapters.InsightsAdapter
import `in`.newtel.abt.onthego.R
import jl.AppLogger
import kotlinx.coroutines.launch
import unnamed.TabPagerAdapter
import databinding.ExpenseDashboardBinding

class ExpenseDashboardFragment : BaseFragment() {
    private lateinit var binding: ExpenseDashboardBinding
    private val viewModel by viewModels<ExpenseViewNewViewModel>()
    private lateinit var pagerAdapter: TabPagerAdapter
    private var titleName: String? = ""
    /**
     * Stays 0 when the arguments lack moduleId; then no data is requested and the Grand Total
     * click is never wired.
     */
    private var moduleId: Int = 0
    private var selectedUserId: String = ""
    private var roleId: Int = 0
    private var mcId: String = ""
    private var mcName: String = ""
    /**
     * Sent with mcId in the UserIdModel. onViewCreated sets it from moduleId, and the user spinner
     * later overwrites it with 0 for All Users and 1 for a picked user.
     */
    private var managerFlag: Int = 0

    /**
     * Users from agentReimbursements minus the current mcId; user spinner position p maps to index
     * p - 1 here.
     */
    private val allManagersAgentsList: MutableList<ManagerAgentsModel> = ArrayList()
    /**
     * Backs both the insight RecyclerView and the pager tabs, and is cleared on every successful
     * insights result.
     */
    private val expenseInsights: MutableList<GetExpenseInsightsDashboardBaseResponse.Data.ExpenseInsight?> =
        ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ExpenseDashboardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mcId = AppUtils.getSharedPrefStringData(activity, "mc_Id")
        mcName = AppUtils.getSharedPrefStringData(activity, "mc_Name")
        roleId = AppUtils.getSharedPrefIntData(requireActivity(), "roleId")
        // Built on childFragmentManager so the tab fragments are owned by this fragment.
        pagerAdapter = TabPagerAdapter(childFragmentManager)
        arguments?.let {
            titleName = it.getString("titleName")
            moduleId = it.getInt("moduleId")
            (activity as AppCompatActivity).supportActionBar?.title = titleName
            if (moduleId != 0) {
                // The manager flag depends on the module that opened this screen
                if (moduleId == 951) {
                    // 951 gives 0 and 909 gives 1; any other non-zero module keeps the default 0.
                    managerFlag = 0
                } else if (moduleId == 909) {
                    managerFlag = 1
                }
                // Only module 951 also fetches the user list for the filter; every non-zero module
                // fetches manager-agent data for mcId with the flag chosen above.
                lifecycleScope.launch {
                    if (moduleId == 951) {
                        loadExpensesForUser(mcId)
                    }

                    loadUserExpenses(UserIdModel(mcId, managerFlag))

                }

                // Built once here, so the Grand Total click always passes the title and module id
                // read from these arguments.
                val bundle = bundleOf(
                    "titleName" to titleName,
                    "moduleId" to moduleId
                )
                AppLogger.Log.debug(" bundle $bundle")
                binding.layoutGrandTotal.setOnClickListener {

                    findNavController().navigate(
                        R.id.action_expenseDashboardFragment_to_expenseViewNewFragment,
                        bundle
                    )
                }
            }
        }

        val currentDate = AppUtils.getCurrentDate()


        // Expects at least two dash-separated parts, with the year first and a two-digit month
        // second; for example a month part of "03" shows as March followed by the year.
        val substring = currentDate.split("-")
        val yearList: MutableList<String> = ArrayList()
        // The period spinner is given a single entry, MTD.
        yearList.add("MTD")
        binding.textMonthYear.text = getMonthName(substring[1]) + " " + substring[0]
        val monthAdapter = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_spinner_dropdown_item,
            yearList
        )
        binding.spinnerMonth.adapter = monthAdapter
        binding.spinnerMonth.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                p0: AdapterView<*>?,
                p1: View?,
                p2: Int,
                p3: Long
            ) {
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }
        }

        observeViewModels()
    }

    /**
     * Shows the loader, then requests agent reimbursements for userId only when NetworkHelper
     * reports a connection. On connect the loader stays up until an observer hides it; on
     * disconnect a no-network message is shown and the loader is hidden.
     */
    private fun loadExpensesForUser(
        userId: String,
    ) {
        showLoader()
        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
                viewModel.loadAgentReimbursements(userId)
            }

            override fun onDisconnected() {
                AppUtils.showMessage(
                    binding.constraintAddClient,
                    getString(R.string.noNetworkMessage)
                )
                hideLoader()
            }
        })

    }

    /**
     * Follows the same network-gated pattern as loadExpensesForUser, but asks the view model for
     * manager agents with the given UserIdModel.
     */
    private fun loadUserExpenses(model: UserIdModel) {
        showLoader()
        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
                viewModel.loadManagerAgents(model)
            }

            override fun onDisconnected() {
                AppUtils.showMessage(
                    binding.constraintAddClient,
                    getString(R.string.noNetworkMessage)
                )
                hideLoader()
            }
        })

    }

    /**
     * Both observers are tied to viewLifecycleOwner so they stop with the view. Both follow
     * Resource: Loading shows the loader, while Error hides it and shows noDataError.
     */
    private fun observeViewModels() {

        viewModel.expenseInsights.observe(viewLifecycleOwner) {

            when (it) {

                is Resource.Loading -> {
                    showLoader()
                }
                is Resource.Success -> {

                    hideLoader()
                    // Clearing the list and detaching the adapter before the null check removes
                    // stale insights even when the response is null, and in that case no message
                    // is shown.
                    expenseInsights.clear()
                    binding.recyclerInsights.adapter = null
                    val response = it.data ?: return@observe
                    if (response.status == true) {
                        response.data?.let { dat ->
                            binding.textTotalAmount.text = "₹${dat.totalAmount?.toString()}"
                            dat.expenseInsights?.let { insights ->
                                expenseInsights.addAll(insights)
                            }
                        }
                        // For example, three insights give three list rows and three
                        // ExpenseDetailFragment tabs. Each tab gets its insight as the
                        // expenseDetails parcelable and is titled by expenseTypeName, which must
                        // be non-null.
                        if (expenseInsights.size > 0) {
                            setupInsightList(expenseInsights)
                            for (index in expenseInsights.indices) {
                                val baseFragment = ExpenseDetailFragment()
                                val bundle = Bundle()
                                bundle.putParcelable("expenseDetails", expenseInsights[index])
                                baseFragment.arguments = bundle
                                pagerAdapter.addFragment(
                                    baseFragment,
                                    expenseInsights[index]!!.expenseTypeName!!
                                )
                            }
                            // The adapter is attached after all tabs are added, so
                            // setupWithViewPager builds its tab titles from them.
                            binding.viewPager.adapter = pagerAdapter
                            binding.tabLayout.setupWithViewPager(binding.viewPager)
                            return@observe
                        }
                    }
                    // Reached when status is not true or when the insight list came back empty.
                    AppUtils.showMessage(
                        binding.constraintAddClient,
                        getString(R.string.noDataError)
                    )
                }
                is Resource.Error -> {
                    hideLoader()

                    AppUtils.showMessage(
                        binding.constraintAddClient,
                        getString(R.string.noDataError)
                    )
                }
            }

        }

        viewModel.agentReimbursements.observe(viewLifecycleOwner) {

            when (it) {

                is Resource.Loading -> {
                    showLoader()
                }
                is Resource.Success -> {
                    hideLoader()
                    allManagersAgentsList.clear()
                    val response = it.data ?: return@observe
                    if (response.status) {
                        response.data?.forEach { model ->
                            if (model.id != mcId) {
                                allManagersAgentsList.add(model)
                            }
                        }

                        if (allManagersAgentsList.size > 0) {
                            binding.layoutUserFilter.visibility = View.VISIBLE
                            setupUserSpinnerItems(allManagersAgentsList)

                        } else {
                            // With no other users the filter row is hidden, so no spinner
                            // selection can change selectedUserId or managerFlag.
                            binding.layoutUserFilter.visibility = View.GONE
                        }
                        return@observe
                    }

                    // Reached only when status is false; a null body returns earlier without a
                    // message.
                    AppUtils.showMessage(
                        binding.constraintAddClient,
                        getString(R.string.noDataError)
                    )
                }
                is Resource.Error -> {
                    hideLoader()
                    AppUtils.showMessage(
                        binding.constraintAddClient,
                        getString(R.string.noDataError)
                    )
                }
            }

        }

    }

    override fun hideLoader() {
        binding.progressLoader.visibility = View.GONE
    }

    /**
     * Any insight tap shows the same fixed hint, which points at the Grand Total row that holds
     * the navigation click.
     */
    private fun showInsightHint(
        expenseInsight: GetExpenseInsightsDashboardBaseResponse.Data.ExpenseInsight?,
        position: Int,
    ) {
        binding.constraintAddClient.showHint(
            "Click on \"Grand Total\" to navigate"
        )
    }

    private fun setupInsightList(expenseInsights: MutableList<GetExpenseInsightsDashboardBaseResponse.Data.ExpenseInsight?>) {
        val adapter = InsightsAdapter(expenseInsights) { model, position ->
            showInsightHint(model, position)
        }
        binding.recyclerInsights.adapter = adapter
    }

    private fun setupUserSpinnerItems(managersAgentsList: MutableList<ManagerAgentsModel>) {
        // Slot 0 is reserved for All Users, so the array is one longer than the list and each user
        // lands at its list index plus one.
        val userList = arrayOfNulls<String>(managersAgentsList.size + 1)
        userList[0] = "All Users"
        for (i in managersAgentsList) {
            userList[managersAgentsList.indexOf(i) + 1] = i.name
        }
        val adapter =
            ArrayAdapter(
                requireActivity(),
                android.R.layout.simple_spinner_dropdown_item,
                userList
            )
        binding.spinnerUser.adapter = adapter
        binding.spinnerUser.setDialogTitle("Select User")
        binding.spinnerUser.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // For example, with users A and B, position 2 selects allManagersAgentsList[1],
                // which is B, with flag 1, and position 0 falls back to mcId with flag 0.
                if (position == 0) {
                    selectedUserId = mcId
                    managerFlag = 0
                } else {
                    selectedUserId = allManagersAgentsList[position - 1].id
                    managerFlag = 1
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

    }

    override fun showLoader() {
        binding.progressLoader.visibility = View.VISIBLE
    }

    /**
     * Maps a two-digit, zero-padded month string to its English name; any other input, such as "3"
     * or "13", yields an empty string.
     */
    private fun getMonthName(month: String): String {
        return when (month) {
            "01" -> "January"
            "02" -> "February"
            "03" -> "March"
            "04" -> "April"
            "05" -> "May"
            "06" -> "June"
            "07" -> "July"
            "08" -> "August"
            "09" -> "September"
            "10" -> "October"
            "11" -> "November"
            "12" -> "December"
            else -> {
                ""
            }
        }
    }
}
