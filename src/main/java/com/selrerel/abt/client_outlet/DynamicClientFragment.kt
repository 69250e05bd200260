/*
 * Shows the client outlets for one dashboard filter and lets the user search them by name, narrow
 * them with up to six dropdown fields, and open the add or detail screens. onCreateView builds a
 * request from the navigation arguments and asks the view model for outlets once a network check
 * passes. The outlet observer keeps the qualifying rows, sorts them for display and then requests
 * the field definitions. The field observer fills six option lists from field ids 201 to 206, and
 * showFilterDialog turns those lists into spinners whose picks onItemSelected stores as six
 * selection strings. Search, clear and apply all start again from the stored outlets list, and
 * displayOutlets rebuilds the adapter for whatever list results.
 */
package com.selrerel.abt.client_outlet

import util.AppUtils
import aj.NetworkHelper
import bh.Resource
import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageButton
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.selrerel.abt.beans.OutletOtherFieldDetailsBaseResponse
import com.selrerel.abt.client_outlet.model.AddClientShyamModel
import com.selrerel.abt.client_outlet.model.SubmitViewClientsByUserModel
import com.selrerel.abt.client_outlet.viewmodel.ViewClientShyamViewModel
import `in`.newtel.abt.onthego.R
import jl.AppLogger
import we.ClientListAdapter
import ze.ClientOutletBinding
import java.util.Locale

/**
 * Serves as the item-selected listener for all six filter spinners in the dialog and tells them
 * apart by view id in onItemSelected.
 */
class DynamicClientFragment : androidx.fragment.app.Fragment(), AdapterView.OnItemSelectedListener {
    private val viewModel: ViewClientShyamViewModel by viewModels()
    /**
     * Read from shared preferences under "mc_Id" in onCreateView. It is the first value of the
     * outlet request and the only argument of the field-details request.
     */
    private var mcId: String = ""
    /**
     * The base list the screen works from: rows with lead 0, not type 8 and, when a sub type is
     * set, of that outlet type. It keeps server order. Search, clear and the filter dialog always
     * read from it, never from what the adapter currently shows.
     */
    private var outlets = mutableListOf<AddClientShyamModel>()
    private var titleName: String? = ""
    /**
     * Created anew by every bindOutletAdapter call. filterOutletsByName calls updateList on it, so
     * a non-empty list must have been displayed before the first search reaches it.
     */
    private lateinit var adapter: ClientListAdapter
    private lateinit var binding: ClientOutletBinding
    /**
     * When non-null and non-empty, only outlets whose outletType equals this text are kept. It is
     * also passed on to the add and detail screens.
     */
    private var subTypeName: String? = ""
    /**
     * Taken from the arguments and passed on to the add and detail screens. Here it is only
     * logged.
     */
    private var moduleId: Int = 0
    /**
     * Chooses which request onCreateView sends. Only -1, 0, 1, 5, 7 and 8 send one.
     */
    private var dashboardFilterType = 0
    /**
     * One builder serves every filter dialog. showFilterDialog gives it a freshly inflated view
     * before each show, so no view is reused across dialogs.
     */
    private lateinit var dialogBuilder: AlertDialog.Builder
    /**
     * Assigned on each showFilterDialog call and dismissed by the close button or after Apply.
     */
    private lateinit var filterAlertDialog: AlertDialog
    /**
     * Assigned in onCreateOptionsMenu. Both observers hide it when there is nothing to filter, so
     * the options menu must already have been created when their results arrive.
     */
    private lateinit var menuFilter: MenuItem

    /**
     * Dropdown texts for field ids 201 to 206, one list per id in that order. The field observer
     * clears and refills them, and the dialog works on copies of them.
     */
    private var otherField1Options: ArrayList<String> = arrayListOf()
    private var otherField2Options: ArrayList<String> = arrayListOf()
    private var otherField3Options: ArrayList<String> = arrayListOf()
    private var otherField4Options: ArrayList<String> = arrayListOf()
    private var otherField5Options: ArrayList<String> = arrayListOf()
    private var otherField6Options: ArrayList<String> = arrayListOf()

    /**
     * Current pick for each field. An empty string means the field is not filtered on. The values
     * are set by onItemSelected and reset by each fields load, the clear button and the
     * remove-filter menu item.
     */
    private var otherField1Selection: String = ""
    private var otherField2Selection: String = ""
    private var otherField3Selection: String = ""
    private var otherField4Selection: String = ""
    private var otherField5Selection: String = ""
    private var otherField6Selection: String = ""
    /**
     * Outlet type id from the arguments, 0 when absent. It goes into the request and, when
     * non-zero, is the only key looked up in otherFieldsMap.
     */
    private var dashboardFilterOutletTypeId: Int = 0
    /**
     * Field definitions keyed by outlet type id written as a string, so type 12 is looked up under
     * "12".
     */
    private var otherFieldsMap: Map<String, List<OutletOtherFieldDetailsBaseResponse.DynamicOutletFields>?> =
        mapOf()

    /**
     * Field definitions that apply to the outlets on this screen, gathered from otherFieldsMap on
     * each fields response.
     */
    private var otherFields: MutableList<OutletOtherFieldDetailsBaseResponse.DynamicOutletFields> =
        mutableListOf()

    /**
     * Type ids of the kept outlets, one entry per outlet and appended on every outlet response, so
     * a type can appear many times. Only read when dashboardFilterOutletTypeId is 0.
     */
    private var typeIds: ArrayList<Int> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so that onCreateOptionsMenu runs, which is where menuFilter gets its value.
        setHasOptionsMenu(true)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container, because the fragment returns binding.root
        // for the framework to attach.
        binding = ClientOutletBinding.inflate(inflater, container, false)
        mcId = AppUtils.getSharedPrefStringData(activity, "mc_Id")

        // Bound to the fragment's context here. showFilterDialog only sets its view and shows it.
        dialogBuilder = AlertDialog.Builder(requireContext())
        // With no arguments the defaults stay: empty title and sub type, and 0 for the ids and the
        // filter type, which selects the 0 branch below.
        arguments?.let {
            titleName = it.getString("titleName")
            (activity as AppCompatActivity).supportActionBar?.title = titleName
            subTypeName = it.getString("dashboardFilterOutletTypeName")
            // Bundle.getInt yields 0 when the key is missing, which the field observer treats as
            // "use typeIds".
            dashboardFilterOutletTypeId = it.getInt("dashboardFilterOutletTypeId")
            moduleId = it.getInt("moduleId")
            dashboardFilterType = it.getInt("dashboardFilterType")
        }
        AppLogger.Log.log("selectedModuleId $moduleId");
        // The second request value is the type id, or -1 when the filter type is -1, and the third
        // comes from the filter type as below. The remaining two are always -1 and 0. For example,
        // filter type 0 with type id 12 sends (mcId, 12, 0, -1, 0). Any other filter type sends
        // nothing, so the loader stays hidden and the list stays empty.
        when (dashboardFilterType) {
            -1 -> {
                this.fetchOutletsByUser(
                    SubmitViewClientsByUserModel(
                        mcId,
                        -1,
                        -1,
                        -1,
                        0
                    )
                )

            }
            // Third value 0.
            0 -> {
                this.fetchOutletsByUser(
                    SubmitViewClientsByUserModel(
                        mcId,
                        dashboardFilterOutletTypeId,
                        0,
                        -1,
                        0
                    )
                )
            }
            // Filter type 5 sends -1 as the third value, the same as the -1 case except that the
            // real type id is kept.
            5 -> {
                this.fetchOutletsByUser(
                    SubmitViewClientsByUserModel(
                        mcId,
                        dashboardFilterOutletTypeId,
                        -1,
                        -1,
                        0
                    )
                )
            }
            // Filter types 1, 7 and 8 pass their own number as the third value.
            1 -> {
                this.fetchOutletsByUser(
                    SubmitViewClientsByUserModel(
                        mcId,
                        dashboardFilterOutletTypeId,
                        1,
                        -1,
                        0
                    )
                )
            }
            7 -> {
                this.fetchOutletsByUser(
                    SubmitViewClientsByUserModel(
                        mcId,
                        dashboardFilterOutletTypeId,
                        7,
                        -1,
                        0
                    )
                )
            }
            8 -> {
                this.fetchOutletsByUser(
                    SubmitViewClientsByUserModel(
                        mcId,
                        dashboardFilterOutletTypeId,
                        8,
                        -1,
                        0
                    )
                )
            }
        }

        // Scoping to the binding lets the listeners and observers below use the views directly.
        binding.apply {
            // Passes this screen's title, ids and sub type on, with page "customer", so the add
            // screen starts in the same context.
            addClientButton.setOnClickListener {
                val bundle = Bundle().apply {
                    putString("titleName", titleName)
                    putInt("moduleId", moduleId)
                    putString("subTypeName", subTypeName)
                    putString("page", "customer")
                    putInt("dashboardFilterOutletTypeId", dashboardFilterOutletTypeId)
                    putInt("dashboardFilterType", dashboardFilterType)
                }

                findNavController().navigate(
                    R.id.action_dynamicClientFragment_to_newAddDynamicClientFragment,
                    bundle
                )
            }


            // Observe LiveData
            viewModel.outletInfoByUserThird.observe(
                viewLifecycleOwner
            ) { result ->
                when (result) {
                    is Resource.Loading -> showLoader()
                    is Resource.Success -> {
                        // The loader is hidden before the data is inspected, so every success
                        // path, including status false, ends with it hidden.
                        hideLoaderView()
                        // Emptied first, so a response with status false or no data leaves search,
                        // clear and the filters with nothing to work on.
                        outlets.clear()
                        result.data?.let { userInfo ->
                            if (userInfo.status) {
                                userInfo.data?.let { outletsData ->

                                    val leadZero = outletsData.filter {
                                        // Only rows with lead 0 reach any later step.
                                        it.lead == 0
                                    }
                                    // With a sub type, rows must match it by outletType, and ties
                                    // in createDate are ordered by name.
                                    if (!subTypeName.isNullOrEmpty()) {
                                        val filteredByCategories = leadZero.filter {
                                            it.outletType == subTypeName
                                        }

                                        // Type 8 rows are dropped in both branches.
                                        val newList = filteredByCategories.filter {
                                            it.type != 8
                                        }

                                        // The screen gets a sorted copy, while outlets keeps the
                                        // unsorted list, so clear and search show the rows in
                                        // server order.
                                        displayOutlets(
                                            newList.sortedWith(
                                                NewestFirstTieComparator()
                                            )
                                        )

                                        // filter builds its result in an ArrayList, so this cast
                                        // succeeds.
                                        outlets = newList as MutableList<AddClientShyamModel>
                                    } else {
                                        // Without a sub type, every lead 0 row that is not type 8
                                        // is kept, sorted by createDate alone.
                                        val list = leadZero.filter {
                                            it.type != 8
                                        }

                                        displayOutlets(
                                            list.sortedWith(
                                                NewestFirstComparator()
                                            )
                                        )

                                        outlets = list as MutableList<AddClientShyamModel>
                                    }

                                    // Records the type of each kept outlet so the field observer
                                    // can gather fields for every type on screen when no type id
                                    // was given.
                                    outlets.forEach { outlet ->
                                        outlet.type?.let { typeIds.add(it) }
                                    }

                                    // Fields are requested only after the outlets are in, because
                                    // the observer below needs typeIds when
                                    // dashboardFilterOutletTypeId is 0.
                                    fetchOutletFields(mcId)

                                    // Checks the raw response rather than the kept rows, so
                                    // filters are hidden only when the server sent no outlets at
                                    // all.
                                    if (outletsData.isEmpty()) {
                                        binding.apply {
                                            filterButton.visibility = View.GONE
                                            clearFilterButton.visibility = View.GONE
                                            menuFilter.isVisible = false
                                        }

                                    }
                                }
                            } else {
                                // A false status shows the no-data message and leaves outlets
                                // empty.
                                AppUtils.showSnackbar(
                                    snackbarContainer,
                                    getString(R.string.noDataError)
                                )
                            }
                        }

                    }

                    is Resource.Error -> {
                        // Errors only hide the loader and show a message. The previously bound
                        // adapter, if any, stays.
                        hideLoaderView()
                        AppUtils.showSnackbar(snackbarContainer, getString(R.string.noDataError))
                    }
                }
            }

            // Turns the field definitions into the six option lists the filter dialog uses.
            viewModel.otherFieldDetails.observe(
                viewLifecycleOwner
            ) { result ->
                when (result) {
                    is Resource.Loading -> showLoader()
                    is Resource.Success -> {
                        hideLoaderView()
                        result.data?.let { userInfo ->
                            if (userInfo.status!!) {
                                userInfo.data?.let { data ->
                                    otherFieldsMap = data
                                    // The lists are cleared before refilling so that a repeated
                                    // response replaces options instead of adding to them.
                                    otherFields.clear()
                                    otherField1Options.clear()
                                    otherField2Options.clear()
                                    otherField3Options.clear()
                                    otherField4Options.clear()
                                    otherField5Options.clear()
                                    otherField6Options.clear()

                                    if (otherFieldsMap.isNotEmpty()) {
                                        // A non-zero type id picks exactly one map entry. For
                                        // example, id 12 reads the key "12", and a missing key
                                        // leaves no fields.
                                        if (dashboardFilterOutletTypeId != 0) {
                                            if (otherFieldsMap.containsKey(
                                                    dashboardFilterOutletTypeId.toString()
                                                )
                                            ) {
                                                // The map values are lists, so they are cast to
                                                // MutableList to add them.
                                                otherFields.addAll(
                                                    otherFieldsMap.getValue(
                                                        dashboardFilterOutletTypeId.toString()
                                                    ) as MutableList<OutletOtherFieldDetailsBaseResponse.DynamicOutletFields>
                                                )
                                            }
                                        } else {
                                            // With no type id, the fields of every recorded type
                                            // are added in typeIds order. A type recorded for
                                            // several outlets adds its fields several times, which
                                            // later shows up as repeated options.
                                            typeIds.forEachIndexed { index, id ->
                                                if (otherFieldsMap.containsKey(
                                                        typeIds[index].toString()
                                                    )
                                                ) {
                                                    otherFields.addAll(
                                                        otherFieldsMap.getValue(
                                                            typeIds[index].toString()
                                                        ) as MutableList<OutletOtherFieldDetailsBaseResponse.DynamicOutletFields>
                                                    )
                                                }
                                            }
                                        }

                                    }

                                    // Field ids 201 to 206 feed option lists 1 to 6 in turn, and
                                    // fields with any other id are ignored. Every dropdown value
                                    // is appended in the order received.
                                    if (otherFields.isNotEmpty()) {
                                        otherFields.forEach { dynamicOutletFields ->
                                            if (dynamicOutletFields.outletfieldId == 201) {
                                                val dropDownValues =
                                                    dynamicOutletFields.dropdownValues

                                                if (dropDownValues!!.isNotEmpty()) {
                                                    // Null entries, and entries whose dropdownValue is
                                                    // null, are skipped.
                                                    dropDownValues.forEach { dropDownValue ->
                                                        dropDownValue?.dropdownValue?.let {
                                                            otherField1Options.add(it)
                                                        }
                                                    }
                                                }
                                            }
                                            // Field 202 feeds list 2, by the same steps as above.
                                            if (dynamicOutletFields.outletfieldId == 202) {
                                                val dropDownValues =
                                                    dynamicOutletFields.dropdownValues

                                                if (dropDownValues!!.isNotEmpty()) {
                                                    dropDownValues.forEach { dropDownValue ->
                                                        dropDownValue?.dropdownValue?.let {
                                                            otherField2Options.add(it)
                                                        }
                                                    }
                                                }
                                            }
                                            // Field 203 feeds list 3.
                                            if (dynamicOutletFields.outletfieldId == 203) {
                                                val dropDownValues =
                                                    dynamicOutletFields.dropdownValues

                                                if (dropDownValues!!.isNotEmpty()) {
                                                    dropDownValues.forEach { dropDownValue ->
                                                        dropDownValue?.dropdownValue?.let {
                                                            otherField3Options.add(it)
                                                        }
                                                    }
                                                }
                                            }
                                            // Field 204 feeds list 4.
                                            if (dynamicOutletFields.outletfieldId == 204) {
                                                val dropDownValues =
                                                    dynamicOutletFields.dropdownValues

                                                if (dropDownValues!!.isNotEmpty()) {
                                                    dropDownValues.forEach { dropDownValue ->
                                                        dropDownValue?.dropdownValue?.let {
                                                            otherField4Options.add(it)
                                                        }
                                                    }
                                                }
                                            }
                                            // Field 205 feeds list 5.
                                            if (dynamicOutletFields.outletfieldId == 205) {
                                                val dropDownValues =
                                                    dynamicOutletFields.dropdownValues

                                                if (dropDownValues!!.isNotEmpty()) {
                                                    dropDownValues.forEach { dropDownValue ->
                                                        dropDownValue?.dropdownValue?.let {
                                                            otherField5Options.add(it)
                                                        }
                                                    }
                                                }
                                            }
                                            // Field 206 feeds list 6.
                                            if (dynamicOutletFields.outletfieldId == 206) {
                                                val dropDownValues =
                                                    dynamicOutletFields.dropdownValues

                                                if (dropDownValues!!.isNotEmpty()) {
                                                    dropDownValues.forEach { dropDownValue ->
                                                        dropDownValue?.dropdownValue?.let {
                                                            otherField6Options.add(it)
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Picks are cleared on each load because they were made
                                    // against the option lists just replaced.
                                    if (otherField1Selection != "") {
                                        otherField1Selection = ""
                                    }
                                    if (otherField2Selection != "") {
                                        otherField2Selection = ""
                                    }
                                    if (otherField3Selection != "") {
                                        otherField3Selection = ""
                                    }
                                    if (otherField4Selection != "") {
                                        otherField4Selection = ""
                                    }
                                    if (otherField5Selection != "") {
                                        otherField5Selection = ""
                                    }
                                    if (otherField6Selection != "") {
                                        otherField6Selection = ""
                                    }

                                    // With no option in any of the six lists, the menu item and
                                    // both buttons are hidden, since the dialog would have no
                                    // spinner to show.
                                    if (otherField1Options.isEmpty() && otherField2Options.isEmpty() && otherField3Options.isEmpty() && otherField4Options.isEmpty() && otherField5Options.isEmpty() && otherField6Options.isEmpty()) {
                                        menuFilter.isVisible = false
                                        filterButton.visibility = View.GONE
                                        clearFilterButton.visibility = View.GONE
                                    }
                                }
                            } else {
                                AppUtils.showSnackbar(
                                    snackbarContainer,
                                    getString(R.string.noDataError)
                                )
                            }
                        }
                    }

                    is Resource.Error -> {
                        hideLoaderView()
                        AppUtils.showSnackbar(snackbarContainer, getString(R.string.noDataError))
                    }
                }
            }

            // Set listener for search query changes
            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Returning false leaves submit handling to the SearchView's default behaviour.
                override fun onQueryTextSubmit(query: String): Boolean {
                    return false // Handle query submission if necessary
                }

                // Filters on every change of text, not only on submit.
                override fun onQueryTextChange(newText: String): Boolean {
                    filterOutletsByName(newText)
                    return false
                }
            })
            // Opens the dialog built from the current option lists and picks.
            binding.filterButton.setOnClickListener {
                showFilterDialog()
            }
            // Shows the unsorted base list again and forgets every pick. The spinners need no
            // reset, because the next dialog is built afresh from these empty picks.
            binding.clearFilterButton.setOnClickListener {
                if (outlets.isNotEmpty()) {
                    displayOutlets(outlets)
                }
                if (otherField1Selection != "") {
                    otherField1Selection = ""
                }
                if (otherField2Selection != "") {
                    otherField2Selection = ""
                }
                if (otherField3Selection != "") {
                    otherField3Selection = ""
                }
                if (otherField4Selection != "") {
                    otherField4Selection = ""
                }
                if (otherField5Selection != "") {
                    otherField5Selection = ""
                }
                if (otherField6Selection != "") {
                    otherField6Selection = ""
                }
            }
        }
        return binding.root
    }

    /**
     * Builds a new filter dialog each time from the stored option lists and picks. Spinners start
     * at their header unless a pick is stored, and Apply filters outlets with whatever picks exist
     * at that moment.
     */
    private fun showFilterDialog() {
        val layoutInflater = LayoutInflater.from(requireContext())
        // Inflated with a null parent because the dialog, not a view group, hosts it.
        val view = layoutInflater.inflate(R.layout.other_fields_filter_dialog, null)
        dialogBuilder.setView(view)
        // show() creates the dialog and installs the view, so the findViewById calls below can
        // find the inflated children.
        filterAlertDialog = dialogBuilder.show()

        // Each lookup is asserted non-null, so the layout must contain all six spinners, their six
        // labels, the apply button and the close button.
        val otherField1Spinner = filterAlertDialog.findViewById<Spinner>(R.id.otherField1)!!
        val otherField2Spinner = filterAlertDialog.findViewById<Spinner>(R.id.otherField2)!!
        val otherField3Spinner = filterAlertDialog.findViewById<Spinner>(R.id.otherField3)!!
        val otherField4Spinner = filterAlertDialog.findViewById<Spinner>(R.id.otherField4)!!
        val otherField5Spinner = filterAlertDialog.findViewById<Spinner>(R.id.otherField5)!!
        val otherField6Spinner = filterAlertDialog.findViewById<Spinner>(R.id.otherField6)!!

        val applyButton = filterAlertDialog.findViewById<MaterialButton>(R.id.apply)!!

        val otherField1Text = filterAlertDialog.findViewById<TextView>(R.id.otherField1Tv)!!
        val otherField2Text = filterAlertDialog.findViewById<TextView>(R.id.otherField2Tv)!!
        val otherField3Text = filterAlertDialog.findViewById<TextView>(R.id.otherField3Tv)!!
        val otherField4Text = filterAlertDialog.findViewById<TextView>(R.id.otherField4Tv)!!
        val otherField5Text = filterAlertDialog.findViewById<TextView>(R.id.otherField5Tv)!!
        val otherField6Text = filterAlertDialog.findViewById<TextView>(R.id.otherField6Tv)!!

        // Each label takes the display name of the field with the matching id. If a field appears
        // more than once, the last one seen sets the label.
        if (otherFields.isNotEmpty()) {
            otherFields.forEach {
                if (it.outletfieldId == 201) {
                    otherField1Text.text = it.fielddisplay
                }
                if (it.outletfieldId == 202) {
                    otherField2Text.text = it.fielddisplay
                }
                if (it.outletfieldId == 203) {
                    otherField3Text.text = it.fielddisplay
                }
                if (it.outletfieldId == 204) {
                    otherField4Text.text = it.fielddisplay
                }
                if (it.outletfieldId == 205) {
                    otherField5Text.text = it.fielddisplay
                }
                if (it.outletfieldId == 206) {
                    otherField6Text.text = it.fielddisplay
                }
            }
        }

// Check if otherField1Options is not empty
        if (otherField1Options.isNotEmpty()) {
            // A label is made visible only when its list has options, and a list without options
            // gets no adapter.
            otherField1Text.visibility = View.VISIBLE
            // The header and the copies below go into a copy of the stored options, so the stored
            // list stays as loaded however often the dialog is opened.
            val otherField1Options = ArrayList(otherField1Options)
            // The header takes position 0, which onItemSelected ignores, so the header never
            // becomes a pick.
            otherField1Options.add(0, "Select ${otherField1Text.text}")

            // The count is taken before the loop because the loop grows the list. Each step
            // inserts a copy of the element at index just after it. With ["Select X","A","B"], all
            // three steps copy the header, giving ["Select X","Select X","Select X","Select
            // X","A","B"], which distinct() below turns back into ["Select X","A","B"].
            val optionCount = otherField1Options.size
            for (index in 0 until optionCount) {
                otherField1Options.add(index + 1, otherField1Options[index])
            }
            // distinct() keeps the first occurrence of each text, so the header stays at position
            // 0 and values repeated by duplicate field definitions appear once.
            val adapter = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_spinner_dropdown_item,
                otherField1Options.distinct()
            )
            otherField1Spinner.adapter = adapter
            // Each spinner reports to the fragment, which tells them apart by id.
            otherField1Spinner.onItemSelectedListener = this@DynamicClientFragment

            // Check if otherField1 is provided and set the selection
            if (otherField1Selection != "") {
                // Re-selects an earlier pick by its position in the deduplicated list. This fires
                // onItemSelected with that same value.
                otherField1Spinner.setSelection(adapter.getPosition(otherField1Selection))
            }
        }

// Repeat the same pattern for the other spinners (2 to 6)
        if (otherField2Options.isNotEmpty()) {
            // Same steps as field 1: visible label, a header copy of the options, the copying
            // loop, deduplication, then any stored pick restored.
            otherField2Text.visibility = View.VISIBLE
            val otherField2Options = ArrayList(otherField2Options)
            otherField2Options.add(0, "Select ${otherField2Text.text}")
            val optionCount = otherField2Options.size
            for (index in 0 until optionCount) {
                otherField2Options.add(index + 1, otherField2Options[index])
            }
            val adapter = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_spinner_dropdown_item,
                otherField2Options.distinct()
            )
            otherField2Spinner.adapter = adapter
            otherField2Spinner.onItemSelectedListener = this@DynamicClientFragment

            if (otherField2Selection != "") {
                otherField2Spinner.setSelection(adapter.getPosition(otherField2Selection))
            }
        }

        if (otherField3Options.isNotEmpty()) {
            // Field 3 follows the same steps.
            otherField3Text.visibility = View.VISIBLE
            val otherField3Options = ArrayList(otherField3Options)
            otherField3Options.add(0, "Select ${otherField3Text.text}")
            val optionCount = otherField3Options.size
            for (index in 0 until optionCount) {
                otherField3Options.add(index + 1, otherField3Options[index])
            }
            val adapter = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_spinner_dropdown_item,
                otherField3Options.distinct()
            )
            otherField3Spinner.adapter = adapter
            otherField3Spinner.onItemSelectedListener = this@DynamicClientFragment

            if (otherField3Selection != "") {
                otherField3Spinner.setSelection(adapter.getPosition(otherField3Selection))
            }
        }

        if (otherField4Options.isNotEmpty()) {

            // Field 4 follows the same steps.
            otherField4Text.visibility = View.VISIBLE
            val otherField4Options = ArrayList(otherField4Options)
            otherField4Options.add(0, "Select ${otherField4Text.text}")
            val optionCount = otherField4Options.size
            for (index in 0 until optionCount) {
                otherField4Options.add(index + 1, otherField4Options[index])
            }
            val adapter = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_spinner_dropdown_item,
                otherField4Options.distinct()
            )
            otherField4Spinner.adapter = adapter
            otherField4Spinner.onItemSelectedListener = this@DynamicClientFragment

            if (otherField4Selection != "") {
                otherField4Spinner.setSelection(adapter.getPosition(otherField4Selection))
            }
        }

        if (otherField5Options.isNotEmpty()) {
            // Field 5 follows the same steps.
            otherField5Text.visibility = View.VISIBLE
            val otherField5Options = ArrayList(otherField5Options)
            otherField5Options.add(0, "Select ${otherField5Text.text}")
            val optionCount = otherField5Options.size
            for (index in 0 until optionCount) {
                otherField5Options.add(index + 1, otherField5Options[index])
            }
            val adapter = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_spinner_dropdown_item,
                otherField5Options.distinct()
            )
            otherField5Spinner.adapter = adapter
            otherField5Spinner.onItemSelectedListener = this@DynamicClientFragment

            if (otherField5Selection != "") {
                otherField5Spinner.setSelection(adapter.getPosition(otherField5Selection))
            }
        }

        if (otherField6Options.isNotEmpty()) {

            // Field 6 follows the same steps.
            otherField6Text.visibility = View.VISIBLE
            val otherField6Options = ArrayList(otherField6Options)
            otherField6Options.add(0, "Select ${otherField6Text.text}")
            val optionCount = otherField6Options.size
            for (index in 0 until optionCount) {
                otherField6Options.add(index + 1, otherField6Options[index])
            }
            val adapter = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_spinner_dropdown_item,
                otherField6Options.distinct()
            )
            otherField6Spinner.adapter = adapter
            otherField6Spinner.onItemSelectedListener = this@DynamicClientFragment

            if (otherField6Selection != "") {
                otherField6Spinner.setSelection(adapter.getPosition(otherField6Selection))
            }
        }

        // Closing without Apply keeps any picks made in the dialog, because onItemSelected has
        // already stored them.
        filterAlertDialog.findViewById<ImageButton>(R.id.close_filter)!!
            .setOnClickListener {
                filterAlertDialog.dismiss()
            }

        applyButton.setOnClickListener {
            // Every block below that matches calls displayOutlets in turn, and each call rebuilds
            // the adapter. What stays on screen is the result of the last call, the match on every
            // chosen field at the end.
            if (otherField1Selection != "") {
                // Matches field 1 against the untrimmed pick.
                val mappedOutletsList = mutableListOf<AddClientShyamModel>()
                outlets.forEach {
                    if (it.otherField1 == otherField1Selection) {
                        mappedOutletsList.add(it)
                    }
                }
                // The second log line prints the size of the whole outlets list, not of the
                // matches.
                AppLogger.Log.log("otherField1.trim() ${otherField1Selection.trim()}")
                AppLogger.Log.log("mappedOutletsList ${outlets.size}")
                displayOutlets(mappedOutletsList)
            }
            if (otherField2Selection != "") {
                val mappedOutletsList = mutableListOf<AddClientShyamModel>()
                outlets.forEach {
                    // Fields 2 to 6 compare against the trimmed pick here, while the combined
                    // checks below compare untrimmed.
                    if (it.otherField2 == otherField2Selection.trim()) {
                        mappedOutletsList.add(it)
                    }
                }
                AppLogger.Log.log("otherField1.trim()${otherField1Selection.trim()}")
                AppLogger.Log.log("mappedOutletsList ${outlets.size}")
                displayOutlets(mappedOutletsList)
            }
            if (otherField3Selection != "") {
                val mappedOutletsList = mutableListOf<AddClientShyamModel>()
                outlets.forEach {
                    if (it.otherField3 == otherField3Selection.trim()) {
                        mappedOutletsList.add(it)
                    }
                }
                displayOutlets(mappedOutletsList)
            }
            if (otherField4Selection != "") {
                val mappedOutletsList = mutableListOf<AddClientShyamModel>()
                outlets.forEach {
                    if (it.otherField4 == otherField4Selection.trim()) {
                        mappedOutletsList.add(it)
                    }
                }
                displayOutlets(mappedOutletsList)
            }
            if (otherField5Selection != "") {
                val mappedOutletsList = mutableListOf<AddClientShyamModel>()
                outlets.forEach {
                    if (it.otherField5 == otherField5Selection.trim()) {
                        mappedOutletsList.add(it)
                    }
                }
                displayOutlets(mappedOutletsList)
            }
            if (otherField6Selection != "") {
                val mappedOutletsList = mutableListOf<AddClientShyamModel>()
                outlets.forEach {
                    if (it.otherField6 == otherField6Selection.trim()) {
                        mappedOutletsList.add(it)
                    }
                }
                displayOutlets(mappedOutletsList)
            }


            // Runs the 1 and 2, 1 to 3, 1 to 4, 1 to 5 and 1 to 6 combinations in turn, each
            // requiring every field in it to match.
            if (otherField1Selection != "" && otherField2Selection != "") {
                val mappedOutletsList = mutableListOf<AddClientShyamModel>()
                outlets.forEach {
                    if (it.otherField1 == otherField1Selection && it.otherField2 == otherField2Selection) {
                        mappedOutletsList.add(it)
                    }
                }
                displayOutlets(mappedOutletsList)
            }
            if (otherField1Selection != "" && otherField2Selection != "" && otherField3Selection != "") {
                val mappedOutletsList = mutableListOf<AddClientShyamModel>()
                outlets.forEach {
                    if (it.otherField1 == otherField1Selection && it.otherField2 == otherField2Selection && it.otherField3 == otherField3Selection) {
                        mappedOutletsList.add(it)
                    }
                }
                displayOutlets(mappedOutletsList)
            }
            if (otherField1Selection != "" && otherField2Selection != "" && otherField3Selection != "" && otherField4Selection != "") {
                val mappedOutletsList = mutableListOf<AddClientShyamModel>()
                outlets.forEach {
                    if (it.otherField1 == otherField1Selection && it.otherField2 == otherField2Selection && it.otherField3 == otherField3Selection && it.otherField4 == otherField4Selection) {
                        mappedOutletsList.add(it)
                    }
                }
                displayOutlets(mappedOutletsList)
            }
            if (otherField1Selection != "" && otherField2Selection != "" && otherField3Selection != "" && otherField4Selection != "" && otherField5Selection != "") {
                val mappedOutletsList = mutableListOf<AddClientShyamModel>()
                outlets.forEach {
                    if (it.otherField1 == otherField1Selection && it.otherField2 == otherField2Selection && it.otherField3 == otherField3Selection && it.otherField4 == otherField4Selection && it.otherField5 == otherField5Selection
                    ) {
                        mappedOutletsList.add(it)
                    }
                }
                displayOutlets(mappedOutletsList)
            }
            if (otherField1Selection != "" && otherField2Selection != "" && otherField3Selection != "" && otherField4Selection != "" && otherField5Selection != "" && otherField6Selection != "") {
                val mappedOutletsList = mutableListOf<AddClientShyamModel>()
                outlets.forEach {
                    if (it.otherField1 == otherField1Selection && it.otherField2 == otherField2Selection && it.otherField3 == otherField3Selection && it.otherField4 == otherField4Selection && it.otherField5 == otherField5Selection &&
                        it.otherField6 == otherField6Selection
                    ) {
                        mappedOutletsList.add(it)
                    }
                }
                displayOutlets(mappedOutletsList)
            }


            // Pairs that start with field 1 and skip field 2.
            if (otherField1Selection != "" && otherField3Selection != "") {
                val mappedOutletsList = mutableListOf<AddClientShyamModel>()
                outlets.forEach {
                    if (it.otherField1 == otherField1Selection && it.otherField3 == otherField3Selection) {
                        mappedOutletsList.add(it)
                    }
                }
                displayOutlets(mappedOutletsList)
            }
            if (otherField1Selection != "" && otherField4Selection != "") {
                val mappedOutletsList = mutableListOf<AddClientShyamModel>()
                outlets.forEach {
                    if (it.otherField1 == otherField1Selection && it.otherField4 == otherField4Selection) {
                        mappedOutletsList.add(it)
                    }
                }
                displayOutlets(mappedOutletsList)
            }
            if (otherField1Selection != "" && otherField5Selection != "") {
                val mappedOutletsList = mutableListOf<AddClientShyamModel>()
                outlets.forEach {
                    if (it.otherField1 == otherField1Selection && it.otherField5 == otherField5Selection) {
                        mappedOutletsList.add(it)
                    }
                }
                displayOutlets(mappedOutletsList)
            }
            if (otherField1Selection != "" && otherField6Selection != "") {
                val mappedOutletsList = mutableListOf<AddClientShyamModel>()
                outlets.forEach {
                    if (it.otherField1 == otherField1Selection && it.otherField6 == otherField6Selection) {
                        mappedOutletsList.add(it)
                    }
                }
                displayOutlets(mappedOutletsList)
            }


            // Pairs that start with field 2.
            if (otherField2Selection != "" && otherField3Selection != "") {
                val mappedOutletsList = mutableListOf<AddClientShyamModel>()
                outlets.forEach {
                    if (it.otherField2 == otherField2Selection && it.otherField3 == otherField3Selection) {
                        mappedOutletsList.add(it)
                    }
                }
                displayOutlets(mappedOutletsList)
            }
            if (otherField2Selection != "" && otherField4Selection != "") {
                val mappedOutletsList = mutableListOf<AddClientShyamModel>()
                outlets.forEach {
                    if (it.otherField2 == otherField2Selection && it.otherField4 == otherField4Selection) {
                        mappedOutletsList.add(it)
                    }
                }
                displayOutlets(mappedOutletsList)
            }
            if (otherField2Selection != "" && otherField5Selection != "") {
                val mappedOutletsList = mutableListOf<AddClientShyamModel>()
                outlets.forEach {
                    if (it.otherField2 == otherField2Selection && it.otherField5 == otherField5Selection) {
                        mappedOutletsList.add(it)
                    }
                }
                displayOutlets(mappedOutletsList)
            }
            if (otherField2Selection != "" && otherField6Selection != "") {
                val mappedOutletsList = mutableListOf<AddClientShyamModel>()
                outlets.forEach {
                    if (it.otherField2 == otherField2Selection && it.otherField6 == otherField6Selection) {
                        mappedOutletsList.add(it)
                    }
                }
                displayOutlets(mappedOutletsList)
            }


            // Pairs that start with field 3.
            if (otherField3Selection != "" && otherField4Selection != "") {
                val mappedOutletsList = mutableListOf<AddClientShyamModel>()
                outlets.forEach {
                    if (it.otherField3 == otherField3Selection && it.otherField4 == otherField4Selection) {
                        mappedOutletsList.add(it)
                    }
                }
                displayOutlets(mappedOutletsList)
            }
            if (otherField3Selection != "" && otherField5Selection != "") {
                val mappedOutletsList = mutableListOf<AddClientShyamModel>()
                outlets.forEach {
                    if (it.otherField3 == otherField3Selection && it.otherField5 == otherField5Selection) {
                        mappedOutletsList.add(it)
                    }
                }
                displayOutlets(mappedOutletsList)
            }
            if (otherField3Selection != "" && otherField6Selection != "") {
                val mappedOutletsList = mutableListOf<AddClientShyamModel>()
                outlets.forEach {
                    if (it.otherField3 == otherField3Selection && it.otherField6 == otherField6Selection) {
                        mappedOutletsList.add(it)
                    }
                }
                displayOutlets(mappedOutletsList)
            }

            // Pairs that start with field 4.
            if (otherField4Selection != "" && otherField5Selection != "") {
                val mappedOutletsList = mutableListOf<AddClientShyamModel>()
                outlets.forEach {
                    if (it.otherField4 == otherField4Selection && it.otherField5 == otherField5Selection) {
                        mappedOutletsList.add(it)
                    }
                }
                displayOutlets(mappedOutletsList)
            }
            if (otherField4Selection != "" && otherField6Selection != "") {
                val mappedOutletsList = mutableListOf<AddClientShyamModel>()
                outlets.forEach {
                    if (it.otherField4 == otherField4Selection && it.otherField6 == otherField6Selection) {
                        mappedOutletsList.add(it)
                    }
                }
                displayOutlets(mappedOutletsList)
            }

            // The last pair, fields 5 and 6.
            if (otherField5Selection != "" && otherField6Selection != "") {
                val mappedOutletsList = mutableListOf<AddClientShyamModel>()
                outlets.forEach {
                    if (it.otherField5 == otherField5Selection && it.otherField6 == otherField6Selection) {
                        mappedOutletsList.add(it)
                    }
                }
                displayOutlets(mappedOutletsList)
            }


            // Only these three-field combinations are checked beyond the 1+2+3 chain; the match on
            // every chosen field below decides the list in the end.
            if (otherField1Selection != "" && otherField3Selection != "" && otherField4Selection != "") {
                val mappedOutletsList = mutableListOf<AddClientShyamModel>()
                outlets.forEach {
                    if (it.otherField1 == otherField1Selection && it.otherField3 == otherField3Selection && it.otherField4 == otherField4Selection) {
                        mappedOutletsList.add(it)
                    }
                }
                displayOutlets(mappedOutletsList)
            }
            if (otherField1Selection != "" && otherField5Selection != "" && otherField4Selection != "") {
                val mappedOutletsList = mutableListOf<AddClientShyamModel>()
                outlets.forEach {
                    if (it.otherField1 == otherField1Selection && it.otherField5 == otherField5Selection && it.otherField4 == otherField4Selection) {
                        mappedOutletsList.add(it)
                    }
                }
                displayOutlets(mappedOutletsList)
            }
            if (otherField1Selection != "" && otherField5Selection != "" && otherField6Selection != "") {
                val mappedOutletsList = mutableListOf<AddClientShyamModel>()
                outlets.forEach {
                    if (it.otherField1 == otherField1Selection && it.otherField5 == otherField5Selection && it.otherField6 == otherField6Selection) {
                        mappedOutletsList.add(it)
                    }
                }
                displayOutlets(mappedOutletsList)
            }

            // Keeps outlets matching every non-empty pick. For example, field 1 "North" and field
            // 4 "Retail" keep only outlets with otherField1 "North" and otherField4 "Retail". When
            // this match is empty, displayOutlets does nothing, so the result of the last earlier
            // non-empty call stays on screen.
            if (listOf(otherField1Selection, otherField2Selection, otherField3Selection, otherField4Selection, otherField5Selection, otherField6Selection).any { it != "" }) {
                displayOutlets(outlets.filter {
                    (otherField1Selection == "" || it.otherField1 == otherField1Selection) &&
                            (otherField2Selection == "" || it.otherField2 == otherField2Selection) &&
                            (otherField3Selection == "" || it.otherField3 == otherField3Selection) &&
                            (otherField4Selection == "" || it.otherField4 == otherField4Selection) &&
                            (otherField5Selection == "" || it.otherField5 == otherField5Selection) &&
                            (otherField6Selection == "" || it.otherField6 == otherField6Selection)
                })
            }

            // Dismissed whatever the outcome. The picks stay stored for the next dialog.
            filterAlertDialog.dismiss()
        }

    }

    /**
     * Case-insensitive substring match on outletName using Locale.ROOT. For example, "ram" matches
     * "Shri RAM Stores". Outlets with a null name never match, and an empty query matches every
     * named outlet. When nothing matches, the adapter keeps its current list. Matches go into the
     * existing adapter through updateList rather than a new adapter.
     */
    private fun filterOutletsByName(query: String) {
        val mappedOutletsList = mutableListOf<AddClientShyamModel>()
        for (outlet in outlets) {
            if (outlet.outletName?.lowercase(Locale.ROOT)?.contains(query.lowercase(Locale.ROOT)) == true) {
                mappedOutletsList.add(outlet)
            }
        }
        if (mappedOutletsList.isNotEmpty()) {
            adapter.updateList(mappedOutletsList)
        }
    }

    /**
     * Maps each spinner to its pick by view id. Position 0 is the header and is ignored, so going
     * back to the header does not clear an earlier pick.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (parent?.id) {
            R.id.otherField1 -> {
                if (position > 0) {
                    otherField1Selection = parent.selectedItem.toString()
                }
            }

            // Field 2 is stored the same way.
            R.id.otherField2 -> {
                if (position > 0) {
                    otherField2Selection = parent.selectedItem.toString()
                }
            }

            // Field 3 is stored the same way.
            R.id.otherField3 -> {
                if (position > 0) {
                    otherField3Selection = parent.selectedItem.toString()
                }
            }

            // Field 4 is stored the same way.
            R.id.otherField4 -> {
                if (position > 0) {
                    otherField4Selection = parent.selectedItem.toString()
                }
            }

            // Field 5 is stored the same way.
            R.id.otherField5 -> {
                if (position > 0) {
                    otherField5Selection = parent.selectedItem.toString()
                }
            }

            // Field 6 is stored the same way.
            R.id.otherField6 -> {
                if (position > 0) {
                    otherField6Selection = parent.selectedItem.toString()
                }
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        TODO("Not yet implemented")
    }

    /**
     * Shows the loader, then asks the view model to load only when the network check reports a
     * connection. The result comes back through the outlet observer in onCreateView, which hides
     * the loader.
     */
    private fun fetchOutletsByUser(submitViewClientsByUserModel: SubmitViewClientsByUserModel) {
        showLoader()
        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
                viewModel.loadOutletInfoByUserThird(submitViewClientsByUserModel)
            }

            // Without a network the request is never made, so the loader is hidden here and the
            // no-network message is shown.
            override fun onDisconnected() {
                AppUtils.showSnackbar(
                    binding.snackbarContainer,
                    getString(R.string.noNetworkMessage)
                )
                hideLoaderView()
            }
        })
    }


    /**
     * Same pattern for the field definitions. The field observer receives the result.
     */
    private fun fetchOutletFields(mcId: String) {
        showLoader()
        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
                viewModel.loadOtherFieldDetails(mcId)
            }

            override fun onDisconnected() {
                AppUtils.showSnackbar(
                    binding.snackbarContainer,
                    getString(R.string.noNetworkMessage)
                )
                hideLoaderView()
            }
        })
    }

    /**
     * Removes the loader from layout altogether rather than only hiding it.
     */
    private fun hideLoaderView() {
        binding.progressBar.visibility = View.GONE
    }

    private fun showLoader() {
        binding.progressBar.visibility = View.VISIBLE
    }

    /**
     * Builds a new adapter over the given list each time it is called. A tap on an outlet opens
     * its detail screen, passing the outlet under "shyamClientDetail" together with the screen's
     * context and page "customer".
     */
    private fun bindOutletAdapter(outlets: MutableList<AddClientShyamModel>) {
        adapter = ClientListAdapter(
            "dynamic",
            requireContext(),
            outlets
        ) { outlet ->
            // Handle item click, open the selected client's details
            val bundle = bundleOf(
                "titleName" to titleName,
                "shyamClientDetail" to outlet,
                "subTypeName" to subTypeName,
                "moduleId" to moduleId,
                "page" to "customer",
                "dashboardFilterType" to dashboardFilterType
            )
            findNavController().navigate(
                R.id.action_dynamicClientFragment_to_viewDynamicClientFragment,
                bundle
            )
        }
        // Replacing the adapter replaces the whole list on screen.
        binding.outletList.adapter = adapter
    }

    /**
     * Both items start hidden. The filter item is kept in menuFilter so the observers can hide it
     * again when there is nothing to filter.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Inflate the menu
        inflater.inflate(R.menu.menu_search_filter, menu)

        // Get references to the menu items
        val searchItem = menu.findItem(R.id.action_search)
        val menuItemFilter = menu.findItem(R.id.action_filter)


        // Hidden here, so the search box and the filter button in the layout are what the user
        // sees.
        searchItem.isVisible = false
        menuItemFilter.isVisible = false
        menuFilter = menuItemFilter

        // Set up the search view
        val searchView = searchItem.actionView as SearchView
        // The menu's search box uses the same name filter as the one in the layout.
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                filterOutletsByName(newText)
                return false
            }
        })

        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * The apply item opens the filter dialog. The remove item behaves like the clear button: it
     * shows the base list again and empties every pick.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle menu item clicks
        when (item.itemId) {
            R.id.action_apply_filter -> {
                showFilterDialog()
            }

            R.id.action_remove_filter -> {
                if (outlets.isNotEmpty()) {
                    displayOutlets(outlets)
                }
                if (otherField1Selection != "") {
                    otherField1Selection = ""
                }
                if (otherField2Selection != "") {
                    otherField2Selection = ""
                }
                if (otherField3Selection != "") {
                    otherField3Selection = ""
                }
                if (otherField4Selection != "") {
                    otherField4Selection = ""
                }
                if (otherField5Selection != "") {
                    otherField5Selection = ""
                }
                if (otherField6Selection != "") {
                    otherField6Selection = ""
                }
            }
        }
        // Returns the superclass result, so the click is not reported as consumed here.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Ignores empty lists, so a search or filter with no matches never clears the screen. Every
     * list reaching here comes from filter, mutableListOf or sortedWith, which produce ArrayLists,
     * so the cast holds. The log reports the size of the base list, not of the argument.
     */
    private fun displayOutlets(outlets: List<AddClientShyamModel>) {
        if (outlets.isNotEmpty()) {
            AppLogger.Log.log("Outlets List is ${this.outlets.size}")
            bindOutletAdapter(outlets as MutableList<AddClientShyamModel>)
        }
    }

    // Custom Comparator for Newest First, and then by Name for Ties
    class NewestFirstTieComparator : Comparator<AddClientShyamModel> {
        /**
         * Orders by createDate as strings, with the larger string first. For example, o1 "10" and
         * o2 "12" gives "12".compareTo("10"), which is positive, so "12" comes before "10". If o2
         * has no date the pair counts as equal. If only o1 lacks one, it is compared as an empty
         * string and goes last.
         */
        override fun compare(o1: AddClientShyamModel, o2: AddClientShyamModel): Int {
            // Primary comparison by createDate
            val result = o2.createDate?.compareTo(o1.createDate.orEmpty()) ?: return 0

            // If createDate is the same, compare by name alphabetically
            return if (result == 0) {
                // Ties are broken by name in ascending order, with a null name treated as an empty
                // string.
                o1.outletName.orEmpty().compareTo(o2.outletName.orEmpty())
            } else {
                result
            }
        }
    }

    // Custom Comparator for Newest First
    class NewestFirstComparator : Comparator<AddClientShyamModel> {
        /**
         * Same date order as above with no tie-break, so outlets with equal dates keep their
         * relative order under the stable sort behind sortedWith.
         */
        override fun compare(o1: AddClientShyamModel, o2: AddClientShyamModel): Int {
            // Primary comparison by createDate
            return o2.createDate?.compareTo(o1.createDate.orEmpty()) ?: 0
        }
    }

}
