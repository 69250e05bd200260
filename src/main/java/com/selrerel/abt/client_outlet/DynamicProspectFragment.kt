/*
 * Shows the prospect records for one module: it fetches them for the current user, narrows them by
 * module rules, and can also draw a pie chart of their client statuses. onCreateView reads the
 * navigation arguments and calls loadOutletsByType, which sends a request. The
 * outletInfoByUserThird observer then passes the response to filterOutletsByType, which fills
 * outletList, shows the rows, collects typeIds and calls fetchOutletFields. The otherFieldDetails
 * observer turns the field definitions for those types into six dropdown option lists for the
 * filter dialog. Search, status chips, the filter dialog and both remove-filter actions all read
 * outletList and replace the row adapter through showOutlets.
 */
package com.selrerel.abt.client_outlet

import util.AppUtils
import aj.NetworkHelper
import bh.Resource
import android.app.AlertDialog
import android.graphics.Color
import android.graphics.Typeface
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
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.utils.MPPointF
import com.google.android.material.button.MaterialButton
import com.selrerel.abt.beans.OutletOtherFieldDetailsBaseResponse
import com.selrerel.abt.beans.PiechartModelClass
import com.selrerel.abt.client_outlet.model.AddClientShyamModel
import com.selrerel.abt.client_outlet.model.SubmitViewClientsByUserModel
import com.selrerel.abt.client_outlet.viewmodel.ViewClientShyamViewModel
import `in`.newtel.abt.onthego.R
import jl.AppLogger
import com.github.mikephil.charting.animation.Easing
import we.ClientListAdapter
import we.StatusOutletAdapter
import ze.ClientOutletBinding
import java.util.ArrayList

/**
 * Serves as the listener for all six filter spinners, so onItemSelected tells them apart by the
 * spinner's view id.
 */
class DynamicProspectFragment : androidx.fragment.app.Fragment(),
    AdapterView.OnItemSelectedListener {

    /**
     * Assigned in onCreateView; every helper that touches views relies on that having run.
     */
    private lateinit var binding: ClientOutletBinding
    /**
     * Replaced on every setupOutletAdapter call; searchOutlets updates whichever instance is
     * current at the time.
     */
    private lateinit var adapter: ClientListAdapter
    /**
     * Read from the "titleName" argument, set as the action bar title and forwarded in both
     * navigation bundles.
     */
    private var titleName: String? = ""
    /**
     * Read from shared preferences under "mc_Id" in onCreateView. It is the first argument of
     * every request model and is also passed to loadOtherFieldDetails.
     */
    private var mcId: String = ""

    /**
     * Scoped to this fragment; its two LiveData streams carry the results of the calls made in
     * fetchOutletsByUser and fetchOutletFields.
     */
    private val viewModel: ViewClientShyamViewModel by viewModels()
    /**
     * Holds the records that filterOutletsByType kept for the current module. Search, status
     * chips, the filter dialog and remove-filter all read from it, not from the rows on screen. It
     * is cleared at the start of each successful outlet response.
     */
    private var outletList: MutableList<AddClientShyamModel> = mutableListOf()

    private var filterExpanded = false
    /**
     * Read from "dashboardFilterOutletTypeName". When it is non-empty under module 325, records
     * are picked by outletType instead of by the lead rule.
     */
    private var subTypeName: String? = ""
    /**
     * A missing argument reads as 0 through Bundle.getInt, which loadOutletsByType handles in its
     * 0,1 branch.
     */
    private var dashboardFilterType: Int = 0
    /**
     * Slot 1 options, filled from the dropdown values of field 201; lists 2 to 6 follow the same
     * pattern with fields 202 to 206. An empty list leaves that slot unset in the dialog.
     */
    private val otherField1Options = ArrayList<String>()
    private val otherField2Options = ArrayList<String>()
    private val otherField3Options = ArrayList<String>()
    private val otherField4Options = ArrayList<String>()
    private val otherField5Options = ArrayList<String>()
    private val otherField6Options = ArrayList<String>()
    /**
     * Chosen value for slot 1. The empty string means nothing is chosen, and every test in the
     * Apply handler depends on that; the other five values follow the same rule.
     */
    private var otherField1Value: String = ""
    private var otherField2Value: String = ""
    private var otherField3Value: String = ""
    private var otherField4Value: String = ""
    private var otherField5Value: String = ""
    private var otherField6Value: String = ""
    /**
     * Field definitions keyed by outlet type id written as a string, as received from
     * otherFieldDetails.
     */
    private var dynamicFieldsMap: Map<String, List<OutletOtherFieldDetailsBaseResponse.DynamicOutletFields>> =
        emptyMap()
    /**
     * Created once in onCreateView and reused; showFilterDialog sets a freshly inflated view on it
     * before each show.
     */
    private lateinit var dialogBuilder: AlertDialog.Builder
    private lateinit var filterAlertDialog: AlertDialog
    /**
     * Field definitions for the current types, rebuilt on each otherFieldDetails success;
     * showFilterDialog reads it for the slot labels.
     */
    private var dynamicFieldsList: MutableList<OutletOtherFieldDetailsBaseResponse.DynamicOutletFields> =
        mutableListOf()
    /**
     * A non-zero value selects one type's field definitions directly, while 0 makes the field
     * observer fall back to typeIds. It is also sent as the second request argument, except in the
     * -1 case.
     */
    private var dashboardFilterOutletTypeId: Int = 0
    /**
     * Distinct type ids of the records in outletList. They are rebuilt in filterOutletsByType
     * before fetchOutletFields runs, so the field observer sees the current set.
     */
    private val typeIds = arrayListOf<Int>()
    /**
     * Null until onCreateOptionsMenu runs, which is why every use goes through ?.
     */
    private var filterMenu: MenuItem? = null
    /**
     * Only 325 and 329 have branches in filterOutletsByType and show the expand button; any other
     * value leaves outletList empty after a response.
     */
    private var moduleId: Int = 0
    /**
     * Chart slices; cleared on each outlet response before filterOutletsByType adds at most four
     * entries.
     */
    private var pieChartData: MutableList<PiechartModelClass> = mutableListOf()
    /**
     * Builds the request model and starts the fetch; the result arrives through the
     * outletInfoByUserThird observer. Types 7, 8, 0, 1 and the else branch all build the same
     * model, with the type as the third argument; only 5 and -1 differ.
     */
    private fun loadOutletsByType(dashboardFilterType: Int) {
        when (dashboardFilterType) {
            7,8,5 -> {
                // Example: type 5 with outlet type id 12 sends (mcId, 12, -1, -1, 1), while type 7
                // with the same id sends (mcId, 12, 7, -1, 1).
                if (dashboardFilterType==5) {
                    val model = SubmitViewClientsByUserModel(
                        mcId, dashboardFilterOutletTypeId, -1,
                        -1, 1
                    )
                    fetchOutletsByUser(model)
                } else {
                    val model = SubmitViewClientsByUserModel(
                        mcId, dashboardFilterOutletTypeId, dashboardFilterType,
                        -1, 1
                    )
                    fetchOutletsByUser(model)
                }
            }

            0,1 -> {
                val model = SubmitViewClientsByUserModel(
                    mcId, dashboardFilterOutletTypeId, dashboardFilterType,
                    -1, 1
                )
                fetchOutletsByUser(model)
            }
            -1 -> {
                // -1 sends -1 for both the outlet type id and the type, whatever
                // dashboardFilterOutletTypeId holds.
                val model = SubmitViewClientsByUserModel(
                    mcId, -1, -1,
                    -1, 1
                )
                fetchOutletsByUser(model)
            }

            else -> {
                val model = SubmitViewClientsByUserModel(
                    mcId, dashboardFilterOutletTypeId, dashboardFilterType,
                    -1, 1
                )
                fetchOutletsByUser(model)
            }
        }
    }

    /**
     * Builds one chip per distinct status. Tapping a chip narrows outletList to the records whose
     * clientStatusName equals the tapped entry's, sorted by outletName.
     */
    private fun setupStatusAdapter(distintOutletsInfoList: List<AddClientShyamModel>) {
        val statusAdapter =
            StatusOutletAdapter(
                requireContext(),
                distintOutletsInfoList
            ) { pair ->
                val filterList = outletList.filter {
                    it.clientStatusName == pair.clientStatusName
                }
                // Detaching the adapter first clears the old rows before showOutlets attaches a
                // new adapter.
                binding.outletsRecyclerView.adapter = null
                AppLogger.Log.log("filter list is ${filterList.size}")
                showOutlets(filterList.sortedBy { it.outletName })
            }
        binding.statusRecyclerView.adapter = statusAdapter
    }

    /**
     * An empty list clears the rows on screen.
     */
    private fun showOutlets(mappedOutletsList: List<AddClientShyamModel>) {
        // A non-empty list is handed to the new adapter by reference; an empty list gets a fresh
        // mutable list instead.
        if (mappedOutletsList.isNotEmpty()) {
            AppLogger.Log.log("Outlets List is ${outletList.size} ${mappedOutletsList.size}")
            setupOutletAdapter(mappedOutletsList as MutableList<AddClientShyamModel>)
        } else {
            setupOutletAdapter(mutableListOf())
        }
    }

    /**
     * Applies the module rule to a fresh response, replaces outletList and shows the rows sorted
     * by name. It then rebuilds typeIds and requests the field definitions. It is called only from
     * the outlet observer, which clears outletList and pieChartData first, since the chart code
     * below appends to pieChartData.
     */
    private fun filterOutletsByType(outletsInfoList: List<AddClientShyamModel>) {
        val mappedOutletsList: List<AddClientShyamModel>
        when (moduleId) {
            325 -> {
                // With a subtype name, records are kept by exact outletType match, and neither the
                // status chips nor the chart are built.
                if (!subTypeName.isNullOrEmpty()) {
                    mappedOutletsList =
                        outletsInfoList.filter { it.outletType == subTypeName }
                    outletList = mappedOutletsList as MutableList<AddClientShyamModel>
                    val distintOutletsInfoList =
                        mappedOutletsList.distinctBy { it.clientStatusName }
                    AppLogger.Log.log("distintOutletsInfoList size is ${distintOutletsInfoList.size}")
                    showOutlets(mappedOutletsList.sortedBy { it.outletName })
                } else {
                    // Without a subtype, keeps lead records whose outletTypeNum is not 8; module
                    // 329 below keeps the lead records whose outletTypeNum is 8.
                    mappedOutletsList =
                        outletsInfoList.filter { it.outletTypeNum != 8 && it.lead == 1 }
                    outletList = mappedOutletsList as MutableList<AddClientShyamModel>
                    val distintOutletsInfoList =
                        mappedOutletsList.distinctBy { it.clientStatusName }
                    AppLogger.Log.log("distintOutletsInfoList isempty size is ${distintOutletsInfoList.size}")
                    // When the kept list is empty, distinctBy also returns empty, so no chips or
                    // chart are set up and only the empty row list is shown.
                    if (distintOutletsInfoList.isNotEmpty()) {
                        setupStatusAdapter(distintOutletsInfoList)
                        // Count prospects per client status for the pie chart
                        val totalCount = outletList.size
                        // totalCount includes records whose status is none of the four names
                        // below. Their share is left out of every slice, but they still lower each
                        // percentage.
                        var hotCount = 0
                        var notInterestedCount = 0
                        var coldCount = 0
                        var warmCount = 0
                        for (item in outletList) {
                            // Matching is exact and case-sensitive, so a status spelled any other
                            // way counts toward none of the four.
                            when(item.clientStatusName) {
                                "Hot" -> {
                                    hotCount ++
                                }
                                "Notinterested" -> {
                                    notInterestedCount ++
                                }
                                "Cold" -> {
                                    coldCount ++
                                }
                                "Warm" -> {
                                    warmCount ++
                                }
                            }
                            AppLogger.Log.log("item is ${item.clientStatusName} id is ${item.clientStatus}")
                        }

                        // A slice is added only for a non-zero count. Example: 8 records with 2
                        // Hot, 4 Warm and 2 of other statuses give slices 2 and 4, labelled "Hot:
                        // 25.0 %" and "Warm: 50.0 %".
                        if(hotCount != 0) {
                            val hotcalculateCount = (hotCount.toDouble()/totalCount)*100
                            pieChartData.add(
                                PiechartModelClass(
                                    statusName = hotCount,
                                    statusLabelCount = "Hot: $hotcalculateCount %"
                                )
                            )
                        }
                        if(notInterestedCount != 0){
                            val notInterestedcalculateCount = (notInterestedCount.toDouble()/totalCount)*100
                            pieChartData.add(
                                PiechartModelClass(
                                    statusName = notInterestedCount,
                                    statusLabelCount = "Not Interested: $notInterestedcalculateCount %"
                                )
                            )
                        }
                        if(coldCount != 0){
                            val coldcalculateCount = (coldCount.toDouble()/totalCount)*100
                            pieChartData.add(
                                PiechartModelClass(
                                    statusName = coldCount,
                                    statusLabelCount = "Cold: $coldcalculateCount %"
                                )
                            )
                        }
                        if(warmCount != 0){
                            val warmcalculateCount = (warmCount.toDouble()/totalCount)*100
                            pieChartData.add(
                                PiechartModelClass(
                                    statusName = warmCount,
                                    statusLabelCount = "Warm: $warmcalculateCount %"
                                )
                            )
                        }
                        // Slice values and entry labels are switched off further down, so the
                        // vertical legend on the right carries the status text and percentage
                        // strings built above.
                        binding.pieChart.apply {
                            setUsePercentValues(true)
                            description.isEnabled = false
                            setExtraOffsets(5f, 10f, 5f, 5f)
                            dragDecelerationFrictionCoef = 0.95f
                            setDrawHoleEnabled(true)
                            setHoleColor(Color.WHITE)
                            setTransparentCircleColor(Color.WHITE)
                            setTransparentCircleAlpha(110)
                            holeRadius = 58f
                            transparentCircleRadius = 61f
                            setDrawCenterText(true)
                            rotationAngle = 0F
                            isRotationEnabled = true
                            isHighlightPerTapEnabled = true
                            animateY(1400, Easing.EaseInOutQuad)

                            // One entry per pieChartData item; statusName holds the count added
                            // above and becomes the slice size, and statusLabelCount becomes the
                            // label shown in the legend.
                            val entries = mutableListOf<PieEntry>()
                            for (rad in pieChartData.indices) {
                                entries.add(
                                    PieEntry(
                                        pieChartData[rad].statusName!!.toFloat(),
                                        pieChartData[rad].statusLabelCount
                                    )
                                )
                            }
                            val ds1 = PieDataSet(entries, "")

                            legend.isEnabled = true
                            legend.verticalAlignment = Legend.LegendVerticalAlignment.CENTER
                            legend.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
                            legend.orientation = Legend.LegendOrientation.VERTICAL
                            legend.setDrawInside(false)

                            setEntryLabelColor(Color.BLACK)
                            setEntryLabelTextSize(14F)
                            ds1.setDrawValues(false)
                            ds1.sliceSpace = 3f
                            ds1.iconsOffset = MPPointF(0F, 40F)
                            ds1.selectionShift = 5f

                            // Ten colors are listed, but at most four slices exist, so only the
                            // first four are reached; PieDataSet assigns colors by entry index.
                            val colors = ArrayList<Int>()

                            colors.add(resources.getColor(R.color.color_top1))
                            colors.add(resources.getColor(R.color.color_top2))
                            colors.add(resources.getColor(R.color.color_top3))
                            colors.add(resources.getColor(R.color.color_top4))
                            colors.add(resources.getColor(R.color.color_top5))
                            colors.add(resources.getColor(R.color.color_least1))
                            colors.add(resources.getColor(R.color.color_least2))
                            colors.add(resources.getColor(R.color.color_least3))
                            colors.add(resources.getColor(R.color.color_least4))
                            colors.add(resources.getColor(R.color.color_least5))

                            ds1.colors = colors

                            val d = PieData(ds1)
                            d.setValueFormatter(PercentFormatter())
                            d.setValueTextSize(15f)
                            d.setValueTypeface(Typeface.DEFAULT_BOLD)
                            d.setValueTextColor(Color.WHITE)
                            data = d

                            // undo all highlights
                            highlightValues(null)
                            setDrawCenterText(true)
                            setDrawEntryLabels(false)
                            invalidate()
                        }
                    }
                    // The rows are shown whether or not the chart was built.
                    showOutlets(mappedOutletsList.sortedBy { it.outletName })
                }
            }

            329 -> {
                mappedOutletsList =
                    outletsInfoList.filter { it.outletTypeNum == 8 && it.lead == 1 }
                outletList = mappedOutletsList as MutableList<AddClientShyamModel>
                showOutlets(mappedOutletsList.sortedBy { it.outletName })
            }
        }
        // Runs after every branch, including modules with no branch, where outletList is still the
        // empty list left by the observer.
        typeIds.clear()
        outletList.forEach {
            // Each type converted to Int is added once; records with a null type are skipped.
            // Example: types 3, 7, 3 give typeIds [3, 7].
            it.type?.toInt()?.let { it1 -> if (!typeIds.contains(it1)) typeIds.add(it1) }
        }
        // Field definitions are requested only after typeIds is filled, because the field observer
        // reads it when dashboardFilterOutletTypeId is 0.
        fetchOutletFields(mcId)
    }

    /**
     * Creates and attaches a new adapter each time. A row tap opens the detail screen with the
     * tapped record under "shyamClientDetail", page "prospect", and the current title, subtype and
     * module.
     */
    private fun setupOutletAdapter(updatedList: MutableList<AddClientShyamModel>) {
        adapter = ClientListAdapter(
            "dynamic",
            requireContext(),
            updatedList
        ) { pair ->
            val bundle = bundleOf(
                "titleName" to titleName,
                "shyamClientDetail" to pair,
                "page" to "prospect",
                "subTypeName" to subTypeName,
                "moduleId" to moduleId
            )
            findNavController().navigate(R.id.action_dynamicProspectFragment_to_viewDynamicClientFragment, bundle)
        }
        binding.outletsRecyclerView.adapter = adapter
    }

    /**
     * Shown by both fetch helpers before their network check; hidden by the observers on Success
     * or Error and by the no-network callbacks.
     */
    private fun showLoading() {
        binding.loadingView.visibility = View.VISIBLE
    }

    private fun hideLoadingView() {
        binding.loadingView.visibility = View.GONE
    }

    /**
     * Inflates a new dialog view each time and labels and fills each slot whose option list is
     * non-empty. It restores earlier choices and wires Apply to filter outletList. Spinner choices
     * only update the stored values through onItemSelected; nothing is filtered until Apply is
     * pressed.
     */
    private fun showFilterDialog() {
        val view = LayoutInflater.from(requireContext())
            .inflate(R.layout.other_fields_filter_dialog, null)
        dialogBuilder.setView(view)
        filterAlertDialog = dialogBuilder.show()
        // The lookups run after show because AlertDialog searches its window, which holds the set
        // view only once the dialog has been created.
        val otherField1Spinner = filterAlertDialog.findViewById<Spinner>(R.id.otherField1)!!
        val otherField2Spinner = filterAlertDialog.findViewById<Spinner>(R.id.otherField2)!!
        val otherField3Spinner = filterAlertDialog.findViewById<Spinner>(R.id.otherField3)!!
        val otherField4Spinner = filterAlertDialog.findViewById<Spinner>(R.id.otherField4)!!
        val otherField5Spinner = filterAlertDialog.findViewById<Spinner>(R.id.otherField5)!!
        val otherField6Spinner = filterAlertDialog.findViewById<Spinner>(R.id.otherField6)!!
        val applyBtn = filterAlertDialog.findViewById<MaterialButton>(R.id.apply)!!
        val otherField1Tv = filterAlertDialog.findViewById<TextView>(R.id.otherField1Tv)!!
        val otherField2Tv = filterAlertDialog.findViewById<TextView>(R.id.otherField2Tv)!!
        val otherField3Tv = filterAlertDialog.findViewById<TextView>(R.id.otherField3Tv)!!
        val otherField4Tv = filterAlertDialog.findViewById<TextView>(R.id.otherField4Tv)!!
        val otherField5Tv = filterAlertDialog.findViewById<TextView>(R.id.otherField5Tv)!!
        val otherField6Tv = filterAlertDialog.findViewById<TextView>(R.id.otherField6Tv)!!

        // Labels come from field ids 201 to 206 in dynamicFieldsList; when several types define
        // the same id, the last one in the list sets the label.
        if (dynamicFieldsList.isNotEmpty()) {
            for (fields in dynamicFieldsList) {
                if (fields.outletfieldId == 201) otherField1Tv.text = fields.fielddisplay
                if (fields.outletfieldId == 202) otherField2Tv.text = fields.fielddisplay
                if (fields.outletfieldId == 203) otherField3Tv.text = fields.fielddisplay
                if (fields.outletfieldId == 204) otherField4Tv.text = fields.fielddisplay
                if (fields.outletfieldId == 205) otherField5Tv.text = fields.fielddisplay
                if (fields.outletfieldId == 206) otherField6Tv.text = fields.fielddisplay
            }
        }
        if (otherField1Options.isNotEmpty()) {
            otherField1Tv.visibility = View.VISIBLE
            // Position 0 holds a "Select <label>" placeholder, so each option sits one position
            // after its index in otherField1Options. Example: the option at index 2 is at spinner
            // position 3.
            val otherField1Adapter = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_spinner_dropdown_item, listOf("Select ${otherField1Tv.text}") + otherField1Options
            )
            otherField1Spinner.apply {
                adapter = otherField1Adapter
                onItemSelectedListener = this@DynamicProspectFragment
            }
            // When the dialog reopens, the stored value is reselected. getPosition searches the
            // adapter items, so the placeholder offset is already counted.
            if (otherField1Value != "") {
                otherField1Spinner.setSelection(otherField1Adapter.getPosition(otherField1Value))
            }
        }
        // Slots 2 to 6 repeat the slot 1 setup with their own lists, labels and stored values.
        if (otherField2Options.isNotEmpty()) {
            otherField2Tv.visibility = View.VISIBLE
            val otherField2Adapter = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_spinner_dropdown_item, listOf("Select ${otherField2Tv.text}") + otherField2Options
            )
            otherField2Spinner.apply {
                adapter = otherField2Adapter
                onItemSelectedListener = this@DynamicProspectFragment
            }
            if (otherField2Value != "") {
                otherField2Spinner.setSelection(otherField2Adapter.getPosition(otherField2Value))
            }
        }
        if (otherField3Options.isNotEmpty()) {
            otherField3Tv.visibility = View.VISIBLE
            val otherField3Adapter = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_spinner_dropdown_item, listOf("Select ${otherField3Tv.text}") + otherField3Options
            )
            otherField3Spinner.apply {
                adapter = otherField3Adapter
                onItemSelectedListener = this@DynamicProspectFragment
            }
            if (otherField3Value != "") {
                otherField3Spinner.setSelection(otherField3Adapter.getPosition(otherField3Value))
            }
        }
        if (otherField4Options.isNotEmpty()) {
            otherField4Tv.visibility = View.VISIBLE
            val otherField4Adapter = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_spinner_dropdown_item, listOf("Select ${otherField4Tv.text}") + otherField4Options
            )
            otherField4Spinner.apply {
                adapter = otherField4Adapter
                onItemSelectedListener = this@DynamicProspectFragment
            }
            if (otherField4Value != "") {
                otherField4Spinner.setSelection(otherField4Adapter.getPosition(otherField4Value))
            }
        }
        if (otherField5Options.isNotEmpty()) {
            otherField5Tv.visibility = View.VISIBLE
            val otherField5Adapter = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_spinner_dropdown_item, listOf("Select ${otherField5Tv.text}") + otherField5Options
            )
            otherField5Spinner.apply {
                adapter = otherField5Adapter
                onItemSelectedListener = this@DynamicProspectFragment
            }
            if (otherField5Value != "") {
                otherField5Spinner.setSelection(otherField5Adapter.getPosition(otherField5Value))
            }
        }
        if (otherField6Options.isNotEmpty()) {
            otherField6Tv.visibility = View.VISIBLE
            val otherField6Adapter = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_spinner_dropdown_item, listOf("Select ${otherField6Tv.text}") + otherField6Options
            )
            otherField6Spinner.apply {
                adapter = otherField6Adapter
                onItemSelectedListener = this@DynamicProspectFragment
            }
            if (otherField6Value != "") {
                otherField6Spinner.setSelection(otherField6Adapter.getPosition(otherField6Value))
            }
        }

        // Closing keeps the stored values, so they are restored the next time the dialog opens.
        filterAlertDialog.findViewById<ImageButton>(R.id.close_filter)!!.setOnClickListener{
            filterAlertDialog.dismiss()
        }

        // Each matching block calls showOutlets in turn, and each call replaces the adapter, so
        // the screen shows the result of the last block that runs. Every block filters the full
        // outletList. With no value chosen, no block runs and the dialog is only dismissed.
        applyBtn.setOnClickListener{
            // Slot 1 values are compared as stored. Slots 2 to 6 are trimmed in the single-slot
            // blocks and in the final rule, but not in the pair and triple blocks.
            if (otherField1Value != "") {
                val mappedOutletsList = outletList.filter {
                    it.otherField1 == otherField1Value
                }
                AppLogger.Log.log("otherField1.trim() ${otherField1Value.trim()}")
                AppLogger.Log.log("mappedOutletsList ${outletList.size}")
                showOutlets(mappedOutletsList)
            }
            if (otherField2Value != "") {
                val mappedOutletsList = outletList.filter {
                    it.otherField2 == otherField2Value.trim()
                }
                AppLogger.Log.log("otherField1.trim()${otherField1Value.trim()}")
                AppLogger.Log.log("mappedOutletsList ${outletList.size}")
                showOutlets(mappedOutletsList)
            }
            if (otherField3Value != "") {
                val mappedOutletsList = outletList.filter {
                    it.otherField3 == otherField3Value.trim()
                }
                showOutlets(mappedOutletsList)
            }
            if(otherField4Value != ""){
                val mappedOutletsList = outletList.filter {
                    it.otherField4 == otherField4Value.trim()
                }
                showOutlets(mappedOutletsList)
            }
            if(otherField5Value != ""){
                val mappedOutletsList = outletList.filter {
                    it.otherField5 == otherField5Value.trim()
                }
                showOutlets(mappedOutletsList)
            }
            if(otherField6Value != ""){
                val mappedOutletsList = outletList.filter {
                    it.otherField6 == otherField6Value.trim()
                }
                showOutlets(mappedOutletsList)
            }
            if(otherField1Value != "" && otherField2Value != ""){ //1st and 2nd
                val mappedOutletsList = outletList.filter {
                    it.otherField1 == otherField1Value && it.otherField2 == otherField2Value
                }
                showOutlets(mappedOutletsList)
            }
            if(otherField1Value != "" && otherField2Value != "" && otherField3Value != ""){ //1st,2nd and 3rd
                val mappedOutletsList = outletList.filter {
                    it.otherField1 == otherField1Value && it.otherField2 == otherField2Value && it.otherField3 == otherField3Value
                }
                showOutlets(mappedOutletsList)
            }
            if(otherField1Value != "" && otherField2Value != "" && otherField3Value != "" && otherField4Value != ""){ //1st,2nd,3rd and 4th
                val mappedOutletsList = outletList.filter {
                    it.otherField1 == otherField1Value && it.otherField2 == otherField2Value && it.otherField3 == otherField3Value && it.otherField4 == otherField4Value
                }
                showOutlets(mappedOutletsList)
            }
            if(otherField1Value != "" && otherField2Value != "" && otherField3Value != "" && otherField4Value != "" && otherField5Value != ""){ //1st,2nd,3rd,4th,5th
                val mappedOutletsList = outletList.filter {
                    it.otherField1 == otherField1Value && it.otherField2 == otherField2Value && it.otherField3 == otherField3Value && it.otherField4 == otherField4Value && it.otherField5 == otherField5Value
                }
                showOutlets(mappedOutletsList)
            }
            if(otherField1Value != "" && otherField2Value != "" && otherField3Value != "" && otherField4Value != "" && otherField5Value != "" && otherField6Value != ""){ //1st,2nd,3rd,4th,5th and 6th
                val mappedOutletsList = outletList.filter {
                    it.otherField1 == otherField1Value && it.otherField2 == otherField2Value && it.otherField3 == otherField3Value && it.otherField4 == otherField4Value && it.otherField5 == otherField5Value && it.otherField6 == otherField6Value
                }
                showOutlets(mappedOutletsList)
            }
            if(otherField1Value != "" && otherField3Value != ""){ // 1st and 3rd
                val mappedOutletsList = outletList.filter {
                    it.otherField1 == otherField1Value && it.otherField3 == otherField3Value
                }
                showOutlets(mappedOutletsList)
            }
            if(otherField1Value != "" && otherField4Value != ""){ // 1st and 4th
                val mappedOutletsList = outletList.filter {
                    it.otherField1 == otherField1Value && it.otherField4 == otherField4Value
                }
                showOutlets(mappedOutletsList)
            }
            if(otherField1Value != "" && otherField5Value != ""){ // 1st and 5th
                val mappedOutletsList = outletList.filter {
                    it.otherField1 == otherField1Value && it.otherField5 == otherField5Value
                }
                showOutlets(mappedOutletsList)
            }
            if(otherField1Value != "" && otherField6Value != ""){ // 1st and 6th
                val mappedOutletsList = outletList.filter {
                    it.otherField1 == otherField1Value && it.otherField6 == otherField6Value
                }
                showOutlets(mappedOutletsList)
            }
            if(otherField2Value != "" && otherField3Value != ""){ // 2nd and 3rd
                val mappedOutletsList = outletList.filter {
                    it.otherField2 == otherField2Value && it.otherField3 == otherField3Value
                }
                showOutlets(mappedOutletsList)
            }
            if(otherField2Value != "" && otherField4Value != ""){ // 2nd and 4th
                val mappedOutletsList = outletList.filter {
                    it.otherField2 == otherField2Value && it.otherField4 == otherField4Value
                }
                showOutlets(mappedOutletsList)
            }
            if(otherField2Value != "" && otherField5Value != ""){ // 2nd and 5th
                val mappedOutletsList = outletList.filter {
                    it.otherField2 == otherField2Value && it.otherField5 == otherField5Value
                }
                showOutlets(mappedOutletsList)
            }
            if(otherField2Value != "" && otherField6Value != ""){ // 2nd and 6th
                val mappedOutletsList = outletList.filter {
                    it.otherField2 == otherField2Value && it.otherField6 == otherField6Value
                }
                showOutlets(mappedOutletsList)
            }
            if(otherField3Value != "" && otherField4Value != ""){ // 3rd and 4th
                val mappedOutletsList = outletList.filter {
                    it.otherField3 == otherField3Value && it.otherField4 == otherField4Value
                }
                showOutlets(mappedOutletsList)

            }
            if(otherField3Value != "" && otherField5Value != ""){ // 3rd and 5th
                val mappedOutletsList = outletList.filter {
                    it.otherField3 == otherField3Value && it.otherField5 == otherField5Value
                }
                showOutlets(mappedOutletsList)
            }
            if(otherField3Value != "" && otherField6Value != ""){ // 3rd and 6th
                val mappedOutletsList = outletList.filter {
                    it.otherField3 == otherField3Value && it.otherField6 == otherField6Value
                }
                showOutlets(mappedOutletsList)
            }
            if(otherField4Value != "" && otherField5Value != ""){ // 4th and 5th
                val mappedOutletsList = outletList.filter {
                    it.otherField4 == otherField4Value && it.otherField5 == otherField5Value
                }
                showOutlets(mappedOutletsList)
            }
            if(otherField4Value != "" && otherField6Value != ""){ // 4th and 6th
                val mappedOutletsList = outletList.filter {
                    it.otherField4 == otherField4Value && it.otherField6 == otherField6Value
                }
                showOutlets(mappedOutletsList)
            }
            if(otherField5Value != "" && otherField6Value != ""){ // 5th and 6th
                val mappedOutletsList = outletList.filter {
                    it.otherField5 == otherField5Value && it.otherField6 == otherField6Value
                }
                showOutlets(mappedOutletsList)
            }
            if(otherField1Value != "" && otherField3Value != "" && otherField4Value != ""){ // 1st,3rd and 4th
                val mappedOutletsList = outletList.filter {
                    it.otherField1 == otherField1Value && it.otherField3 == otherField3Value && it.otherField4 == otherField4Value
                }
                showOutlets(mappedOutletsList)
            }
            if(otherField1Value != "" && otherField5Value != "" && otherField4Value != ""){ // 1st,5th and 4th
                val mappedOutletsList = outletList.filter {
                    it.otherField1 == otherField1Value && it.otherField5 == otherField5Value && it.otherField4 == otherField4Value
                }
                showOutlets(mappedOutletsList)
            }
            if(otherField1Value != "" && otherField5Value != "" && otherField6Value != ""){ // 1st,5th and 6th
                val mappedOutletsList = outletList.filter {
                    it.otherField1 == otherField1Value && it.otherField5 == otherField5Value && it.otherField6 == otherField6Value
                }
                showOutlets(mappedOutletsList)
            }
            // This last rule matches every selected slot at once, so it decides the list shown.
            if (otherField1Value != "" || otherField2Value != "" || otherField3Value != "" || otherField4Value != "" || otherField5Value != "" || otherField6Value != "") {
                // A slot left empty is skipped by its own term. Example: slot 1 "A" and slot 3 "B"
                // keep only records with otherField1 "A" and otherField3 "B". An empty match still
                // calls showOutlets and clears the rows.
                val mappedOutletsList = outletList.filter {
                    (otherField1Value == "" || it.otherField1 == otherField1Value) &&
                        (otherField2Value == "" || it.otherField2 == otherField2Value.trim()) &&
                        (otherField3Value == "" || it.otherField3 == otherField3Value.trim()) &&
                        (otherField4Value == "" || it.otherField4 == otherField4Value.trim()) &&
                        (otherField5Value == "" || it.otherField5 == otherField5Value.trim()) &&
                        (otherField6Value == "" || it.otherField6 == otherField6Value.trim())
                }
                showOutlets(mappedOutletsList)
            }
            // The chosen values stay set after dismissal until remove-filter or the next
            // successful field response clears them.
            filterAlertDialog.dismiss()
        }
    }

    /**
     * Case-insensitive substring match on outletName over outletList; records with a null name
     * never match. An empty query matches every named record. When nothing matches, updateList is
     * not called and the rows on screen stay as they were.
     */
    private fun searchOutlets(query: String) {
        val filteredList = ArrayList<AddClientShyamModel>()
        for (item in outletList) {
            if (item.outletName?.lowercase()?.contains(query.lowercase()) == true) {
                filteredList.add(item)
            }
        }
        if (filteredList.isNotEmpty()) adapter.updateList(filteredList)
    }

    /**
     * The result arrives through the otherFieldDetails observer. Without network, a snackbar is
     * shown, the loader is hidden, and the option lists keep their previous contents.
     */
    private fun fetchOutletFields(mcId: String) {
        showLoading()
        NetworkHelper.check(activity, object : NetworkHelper.NetworkCallback {
            override fun onAvailable() {
                viewModel.loadOtherFieldDetails(mcId)
            }

            override fun onNoNetwork() {
                AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideLoadingView()
            }

        })
    }

    /**
     * Uses the same network pattern for the record list; the result goes to the
     * outletInfoByUserThird observer.
     */
    private fun fetchOutletsByUser(model: SubmitViewClientsByUserModel) {
        showLoading()
        NetworkHelper.check(activity, object : NetworkHelper.NetworkCallback {
            override fun onAvailable() {
                viewModel.loadOutletInfoByUserThird(model)
            }

            override fun onNoNetwork() {
                AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideLoadingView()
            }

        })
    }

    /**
     * Both observers are tied to viewLifecycleOwner, so updates stop when the view is destroyed.
     * LiveData hands an already-set value to a new observer, so a response that arrives before
     * this call is still processed.
     */
    private fun observeViewModel() {
        viewModel.outletInfoByUserThird.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    hideLoadingView()
                    // Both lists are cleared before filtering: filterOutletsByType appends to
                    // pieChartData, and for modules without a branch it leaves outletList as it
                    // is.
                    outletList.clear()
                    pieChartData.clear()
                    it.data?.let { response ->
                        if (response.status) {
                            response.data?.let { it1 ->
                                filterOutletsByType(it1)
                                // filterOutletsByType, and with it fetchOutletFields, has already
                                // run by the time an empty response hides the filter controls.
                                if (it1.isEmpty()) {
                                    binding.filterButton.visibility = View.GONE
                                    filterMenu?.isVisible = false
                                    binding.removeFilterButton.visibility = View.GONE
                                }
                            }
                        } else {
                            // A false status leaves outletList and pieChartData empty, since both
                            // were cleared above.
                            AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noDataError))
                        }
                    }
                }
                is Resource.Loading -> {
                    showLoading()
                }
                is Resource.Error -> {
                    hideLoadingView()
                    AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noDataError))
                }
            }
        }
        viewModel.otherFieldDetails.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    hideLoadingView()
                    it.data?.let { response ->
                        if (response.status!!) {
                            response.data?.let {
                                dynamicFieldsMap = it

                                // Cleared first so that each response rebuilds the slot options
                                // instead of adding to the earlier ones.
                                dynamicFieldsList.clear()
                                otherField1Options.clear()
                                otherField2Options.clear()
                                otherField3Options.clear()
                                otherField4Options.clear()
                                otherField5Options.clear()
                                otherField6Options.clear()

                                if (dynamicFieldsMap.isNotEmpty()) {
                                    // A set type id uses only its own entry; otherwise each id in
                                    // typeIds is looked up. Example: typeIds [3, 7] with map keys
                                    // "3" and "9" adds only the type 3 fields.
                                    if (dashboardFilterOutletTypeId != 0) {
                                        if (dynamicFieldsMap.containsKey(dashboardFilterOutletTypeId.toString())) dynamicFieldsList.addAll(
                                            dynamicFieldsMap.getValue(dashboardFilterOutletTypeId.toString()) as MutableList<OutletOtherFieldDetailsBaseResponse.DynamicOutletFields>
                                        )
                                    } else {
                                        for (id in typeIds.indices) {
                                            if (dynamicFieldsMap.containsKey(typeIds[id].toString())) dynamicFieldsList.addAll(
                                                dynamicFieldsMap.getValue(typeIds[id].toString()) as MutableList<OutletOtherFieldDetailsBaseResponse.DynamicOutletFields>
                                            )
                                        }
                                    }

                                    if (dynamicFieldsList.isNotEmpty()) {
                                        // Fields with ids 201 to 206 feed slots 1 to 6, and null
                                        // dropdown entries or values are skipped. When several
                                        // types share an id, their options are appended in typeIds
                                        // order and repeats are kept.
                                        for (fields in dynamicFieldsList) {
                                            if (fields.outletfieldId == 201) {
                                                fields.dropdownValues!!.forEach { item ->
                                                    item?.dropdownValue?.let { it1 ->
                                                        otherField1Options.add(
                                                            it1
                                                        )
                                                    }
                                                }
                                            }
                                            if (fields.outletfieldId == 202) {
                                                fields.dropdownValues!!.forEach { item ->
                                                    item?.dropdownValue?.let { it1 ->
                                                        otherField2Options.add(
                                                            it1
                                                        )
                                                    }
                                                }
                                            }
                                            if (fields.outletfieldId == 203) {
                                                fields.dropdownValues!!.forEach { item ->
                                                    item?.dropdownValue?.let { it1 ->
                                                        otherField3Options.add(
                                                            it1
                                                        )
                                                    }
                                                }
                                            }
                                            if (fields.outletfieldId == 204) {
                                                fields.dropdownValues!!.forEach { item ->
                                                    item?.dropdownValue?.let { it1 ->
                                                        otherField4Options.add(
                                                            it1
                                                        )
                                                    }
                                                }
                                            }
                                            if (fields.outletfieldId == 205) {
                                                fields.dropdownValues!!.forEach { item ->
                                                    item?.dropdownValue?.let { it1 ->
                                                        otherField5Options.add(
                                                            it1
                                                        )
                                                    }
                                                }
                                            }
                                            if (fields.outletfieldId == 206) {
                                                fields.dropdownValues!!.forEach { item ->
                                                    item?.dropdownValue?.let { it1 ->
                                                        otherField6Options.add(
                                                            it1
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // Every successful field response drops the chosen values, so a
                                // reload through collapse or a new outlet response also clears the
                                // filter selection.
                                if (otherField1Value != "") otherField1Value = ""
                                if (otherField2Value != "") otherField2Value = ""
                                if (otherField3Value != "") otherField3Value = ""
                                if (otherField4Value != "") otherField4Value = ""
                                if (otherField5Value != "") otherField5Value = ""
                                if (otherField6Value != "") otherField6Value = ""
                                // With no options in any slot there is nothing to filter on, so
                                // the filter button, the menu item and the remove button are
                                // hidden.
                                if (otherField1Options.isEmpty() && otherField2Options.isEmpty() && otherField3Options.isEmpty() && otherField4Options.isEmpty() && otherField5Options.isEmpty() && otherField6Options.isEmpty()) {
                                    filterMenu?.isVisible = false
                                    binding.filterButton.visibility = View.GONE
                                    binding.removeFilterButton.visibility = View.GONE
                                }
                            }
                        } else {
                            AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noDataError))
                        }
                    }
                }
                is Resource.Loading -> {
                    showLoading()
                }
                is Resource.Error -> {
                    hideLoadingView()
                    AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noDataError))
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    /**
     * Both menu items start hidden. The filter item is kept in filterMenu so the observers can
     * hide it later. Typing in the action-bar search runs the same searchOutlets as the search
     * view in the layout.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_search_filter, menu)

        val searchItem = menu.findItem(R.id.action_search)
        val filterItem = menu.findItem(R.id.action_filter)

        searchItem.isVisible = false
        filterItem.isVisible = false

        filterMenu = filterItem

        val searchView = searchItem.actionView as SearchView
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false from both callbacks leaves the SearchView's default handling in
            // place.
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                searchOutlets(newText)
                return false
            }
        })

        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Order matters here: binding, mcId and dialogBuilder must exist, and the arguments must be
     * read, before loadOutletsByType starts a request that uses them.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ClientOutletBinding.inflate(inflater, container, false)
        mcId = AppUtils.getSharedPrefStringData(activity, "mc_Id")

        dialogBuilder = AlertDialog.Builder(requireContext())

        binding.run {
            val bundle = this@DynamicProspectFragment.arguments
            if (bundle != null) {
                titleName = bundle.getString("titleName")
                (activity as AppCompatActivity).supportActionBar?.title = titleName
                subTypeName = bundle.getString("dashboardFilterOutletTypeName")

                // Bundle.getInt returns 0 for a missing key, so absent ids become 0, which the
                // field observer treats as no single type.
                dashboardFilterOutletTypeId = bundle.getInt("dashboardFilterOutletTypeId")
                moduleId = bundle.getInt("moduleId")
                dashboardFilterType = bundle.getInt("dashboardFilterType")
            }

            // Starts the first fetch; observeViewModel is attached a few lines later and still
            // receives the result.
            loadOutletsByType(dashboardFilterType)

            if (moduleId == 325 || moduleId == 329) {
                expandButton.visibility = View.VISIBLE
            }
            // Expanding only changes the visibility of the header and section; it does not fetch
            // anything.
            expandButton.setOnClickListener {
                filterExpanded = true
                expandButton.visibility = View.GONE
                collapseButton.visibility = View.VISIBLE
                expandedHeader.visibility = View.VISIBLE
                expandedSection.visibility = View.VISIBLE
            }

            // Collapsing fetches the records again. Through the observers, this rebuilds
            // outletList and the chart and resets the filter selections.
            collapseButton.setOnClickListener {
                filterExpanded = false
                expandButton.visibility = View.VISIBLE
                collapseButton.visibility = View.GONE
                expandedHeader.visibility = View.GONE
                expandedSection.visibility = View.GONE
                loadOutletsByType(dashboardFilterType)
            }
            // Forwards this screen's title, module, subtype, type id and type to the add screen
            // with page "prospect".
            addClientButton.setOnClickListener {
                val bundle = Bundle().apply {
                    putString("titleName", titleName)
                    putInt("moduleId", moduleId)
                    putString("subTypeName", subTypeName)
                    putString("page", "prospect")
                    putInt("dashboardFilterOutletTypeId", dashboardFilterOutletTypeId)
                    putInt("dashboardFilterType", dashboardFilterType)
                }
                findNavController().navigate(R.id.action_dynamicProspectFragment_to_newAddDynamicClientFragment, bundle)
            }
        }
        observeViewModel()
        // Calls the same searchOutlets as the action-bar search view, so both filter the same
        // outletList.
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String): Boolean {
                searchOutlets(newText)
                return false
            }

            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }
        })

        binding.filterButton.setOnClickListener {
            showFilterDialog()
        }

        // Restores the full outletList on screen and clears every selection; if outletList is
        // empty, the rows on screen are left as they are.
        binding.removeFilterButton.setOnClickListener {
            if (outletList.isNotEmpty()) {
                showOutlets(outletList)
            }
            if (otherField1Value != "") otherField1Value = ""
            if (otherField2Value != "") otherField2Value = ""
            if (otherField3Value != "") otherField3Value = ""
            if (otherField4Value != "") otherField4Value = ""
            if (otherField5Value != "") otherField5Value = ""
            if (otherField6Value != "") otherField6Value = ""
        }

        return binding.root
    }

    /**
     * Position 0 is the placeholder and is ignored, so choosing it again does not clear an earlier
     * value; only remove-filter or a field response does that.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, p3: Long) {
        when (parent?.id) {
            R.id.otherField1 -> if (pos > 0) otherField1Value = parent.selectedItem.toString()
            R.id.otherField2 -> if (pos > 0) otherField2Value = parent.selectedItem.toString()
            R.id.otherField3 -> if (pos > 0) otherField3Value = parent.selectedItem.toString()
            R.id.otherField4 -> if (pos > 0) otherField4Value = parent.selectedItem.toString()
            R.id.otherField5 -> if (pos > 0) otherField5Value = parent.selectedItem.toString()
            R.id.otherField6 -> if (pos > 0) otherField6Value = parent.selectedItem.toString()
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        TODO("Not yet implemented")
    }

    /**
     * The apply and remove items repeat the filter button and remove button handlers; the result
     * of super is returned for every item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_apply_filter -> {
                showFilterDialog()
            }
            R.id.action_remove_filter -> {
                if (outletList.isNotEmpty()) {
                    showOutlets(outletList)
                }
                if (otherField1Value != "") otherField1Value = ""
                if (otherField2Value != "") otherField2Value = ""
                if (otherField3Value != "") otherField3Value = ""
                if (otherField4Value != "") otherField4Value = ""
                if (otherField5Value != "") otherField5Value = ""
                if (otherField6Value != "") otherField6Value = ""
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
