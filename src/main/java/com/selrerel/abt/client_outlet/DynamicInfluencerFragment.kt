/*
 * Lists the user's influencer outlets, lets the user narrow them by name and by up to six dynamic
 * dropdown fields, and opens the add and detail screens. onCreateView reads the navigation
 * arguments, sends the outlet request chosen by dashboardFilterType and registers the observers.
 * When outlets arrive they are filtered, shown and kept in outletModels, their type ids are
 * collected, and then the field definitions are requested. Those definitions fill six option
 * lists, which the filter dialog turns into spinners. Spinner picks go into the selectedOtherField
 * values, and applying filters, reset and the remove-filter menu item all rebuild the list adapter
 * from outletModels.
 */
package com.selrerel.abt.client_outlet

import util.AppUtils
import aj.NetworkHelper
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
import bh.Resource

/**
 * Acts as the item-selected listener for all six filter spinners; onItemSelected tells them apart
 * by the spinner's view id.
 */
class DynamicInfluencerFragment : androidx.fragment.app.Fragment(), AdapterView.OnItemSelectedListener {

    /**
     * Set only in onCreateOptionsMenu, so code that changes its visibility needs the options menu
     * to have been created first.
     */
    private lateinit var menuFilter: MenuItem
    private lateinit var binding: ClientOutletBinding
    private lateinit var adapter: ClientListAdapter
    private var outletTypeId = 0
    /**
     * Read from the arguments and passed on to the add and detail screens.
     */
    private var moduleId = 0
    private var titleName: String? =""
    /**
     * Read from shared preferences in onCreateView. It is sent in the outlet request and also
     * passed to the field-details load.
     */
    private var mcId =""
    private val viewModel by viewModels<ViewClientShyamViewModel>()
    /**
     * One builder is made per view creation and reused; each time the filter dialog opens, it gets
     * a freshly inflated view.
     */
    private lateinit var dialogBuilder:AlertDialog.Builder
    /**
     * Reassigned on every showFilterDialog call, so apply, close and dismiss always act on the
     * dialog opened most recently.
     */
    private lateinit var filterAlertDialog:AlertDialog
    /**
     * The base list for name search, filters and reset: response outlets with lead 0 and
     * outletTypeNum 8, in response order rather than the sorted order first shown.
     */
    private var outletModels = mutableListOf<AddClientShyamModel>()
    private var subTypeName: String? =""
    private var dashboardFilterType = 0
    private var pageType: String? = ""
    /**
     * The six option lists are filled from field definitions whose outletfieldId is 201 to 206, in
     * that order, and are cleared on each field-details response.
     */
    private var otherField1Options = ArrayList<String>()
    private var otherField2Options = ArrayList<String>()
    private var otherField3Options = ArrayList<String>()
    private var otherField4Options = ArrayList<String>()
    private var otherField5Options = ArrayList<String>()
    private var otherField6Options = ArrayList<String>()
    private var dashboardFilterOutletTypeId = 0
    /**
     * An empty string means no choice for that field; every filter check and the spinner restore
     * test against "".
     */
    private var selectedOtherField1 = ""
    private var selectedOtherField2 = ""
    private var selectedOtherField3 = ""
    private var selectedOtherField4 = ""
    private var selectedOtherField5 = ""
    private var selectedOtherField6 = ""
    /**
     * Field definitions keyed by outlet type id as a string, so lookups convert the int id with
     * toString().
     */
    private var fieldsByOutletType: Map<String?, List<OutletOtherFieldDetailsBaseResponse.DynamicOutletFields?>?> = mapOf()
    /**
     * The definitions chosen for the current outlet types; they supply the spinner labels and the
     * dropdown values.
     */
    private var outletFields = mutableListOf<OutletOtherFieldDetailsBaseResponse.DynamicOutletFields>()
    /**
     * Type ids of the loaded outlets. Duplicates are allowed here because the field-details
     * observer calls distinct() before using them.
     */
    private var outletTypeIds = ArrayList<Int>()

    private fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
    }
    private fun hideProgress() {
        binding.progressBar.visibility = View.GONE
    }
    /**
     * Returns the same lazily created view model as the viewModel property; observeViewModel reads
     * its data through this accessor.
     */
    @JvmName("requireViewModel") private fun getViewModel(): ViewClientShyamViewModel = viewModel

    /**
     * Builds the filter dialog from scratch on each call, labels it from outletFields, and shows
     * one spinner for each non-empty option list with the earlier choice restored.
     */
    private fun showFilterDialog() {
        val filterDialogView = LayoutInflater.from(requireContext()).inflate(R.layout.other_fields_filter_dialog, null)
        dialogBuilder.setView(filterDialogView)
        // The dialog is shown before the views are looked up, because AlertDialog content is only
        // installed once the dialog is shown, and findViewById would return null before that.
        filterAlertDialog = dialogBuilder.show()

        val otherField1Filter: Spinner = filterAlertDialog.findViewById(R.id.otherField1)!!
        val otherField2Filter: Spinner = filterAlertDialog.findViewById(R.id.otherField2)!!
        val otherField3Filter: Spinner = filterAlertDialog.findViewById(R.id.otherField3)!!
        val otherField4Filter: Spinner = filterAlertDialog.findViewById(R.id.otherField4)!!
        val otherField5Filter: Spinner = filterAlertDialog.findViewById(R.id.otherField5)!!
        val otherField6Filter: Spinner = filterAlertDialog.findViewById(R.id.otherField6)!!
        val btnApply: MaterialButton = filterAlertDialog.findViewById(R.id.apply)!!
        val otherField1Tv: TextView = filterAlertDialog.findViewById(R.id.otherField1Tv)!!
        val otherField2Tv: TextView = filterAlertDialog.findViewById(R.id.otherField2Tv)!!
        val otherField3Tv: TextView = filterAlertDialog.findViewById(R.id.otherField3Tv)!!
        val otherField4Tv: TextView = filterAlertDialog.findViewById(R.id.otherField4Tv)!!
        val otherField5Tv: TextView = filterAlertDialog.findViewById(R.id.otherField5Tv)!!
        val otherField6Tv: TextView = filterAlertDialog.findViewById(R.id.otherField6Tv)!!
        // Labels come from the definitions by fixed field id, for example a definition with
        // outletfieldId 203 names the third spinner. If the same id appears more than once, the
        // last one wins.
        if(outletFields.isNotEmpty()){
            for (outletField in outletFields){
                if(outletField.outletfieldId == 201){
                    otherField1Tv.text=outletField.fielddisplay
                }
                if(outletField.outletfieldId == 202){
                    otherField2Tv.text=outletField.fielddisplay
                }
                if(outletField.outletfieldId == 203){
                    otherField3Tv.text=outletField.fielddisplay
                }
                if(outletField.outletfieldId == 204){
                    otherField4Tv.text=outletField.fielddisplay
                }
                if(outletField.outletfieldId == 205){
                    otherField5Tv.text=outletField.fielddisplay
                }
                if(outletField.outletfieldId == 206){
                    otherField6Tv.text=outletField.fielddisplay
                }
            }
        }
        // Position 0 holds a "Select <label>" prompt and option i sits at position i + 1. For
        // example, label Zone with options [North, South] gives [Select Zone, North, South].
        if(otherField1Options.isNotEmpty()){
            otherField1Tv.visibility = View.VISIBLE
            val otherField1Items = ArrayList<String>()
            otherField1Items.add(0,"Select ${otherField1Tv.text}")
            otherField1Options.size.let {
                var k=1
                for (i in 0 until it){
                    otherField1Items.add(k,otherField1Options[i])
                    k++
                }
            }
            val otherField1Adapter = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_spinner_dropdown_item,
                otherField1Items.toList()
            )
            otherField1Filter.adapter = otherField1Adapter
            // Setting the listener before setSelection means the restore below also goes through
            // onItemSelected, which simply stores the same value again.
            otherField1Filter.onItemSelectedListener = this
            // Restores the stored choice by its text. With the example above, a stored South
            // selects position 2.
            if (selectedOtherField1 != "") otherField1Filter.setSelection(otherField1Adapter.getPosition(selectedOtherField1))
        }

        // Same layout as the first field: a prompt at position 0, then the options, then the
        // earlier choice restored.
        if(otherField2Options.isNotEmpty()){
            otherField2Tv.visibility = View.VISIBLE
            val otherField2Items = ArrayList<String>()
            otherField2Items.add(0,"Select ${otherField2Tv.text}")
            otherField2Options.size.let {
                var k=1
                for (i in 0 until it){
                    otherField2Items.add(k,otherField2Options[i])
                    k++
                }
            }
            val otherField2Adapter = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_spinner_dropdown_item,
                otherField2Items.toList()
            )
            otherField2Filter.adapter = otherField2Adapter
            otherField2Filter.onItemSelectedListener = this
            if(selectedOtherField2 != "") otherField2Filter.setSelection(otherField2Adapter.getPosition(selectedOtherField2))
        }

        // Same prompt-plus-options layout for the third field.
        if(otherField3Options.isNotEmpty()){
            otherField3Tv.visibility = View.VISIBLE

            val otherField3Items = ArrayList<String>()
            otherField3Items.add(0,"Select ${otherField3Tv.text}")
            otherField3Options.size.let {
                var k=1
                for (i in 0 until it){
                    otherField3Items.add(k,otherField3Options[i])
                    k++
                }
            }
            val otherField3Adapter = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_spinner_dropdown_item,
                otherField3Items.toList()
            )
            otherField3Filter.adapter = otherField3Adapter
            otherField3Filter.onItemSelectedListener = this
            if(selectedOtherField3 != "") otherField3Filter.setSelection(otherField3Adapter.getPosition(selectedOtherField3))
        }

        // Same prompt-plus-options layout for the fourth field.
        if(otherField4Options.isNotEmpty() ){
            otherField4Tv.visibility = View.VISIBLE

            val otherField4Items = ArrayList<String>()
            otherField4Items.add(0,"Select ${otherField4Tv.text}")
            otherField4Options.size.let {
                var k=1
                for (i in 0 until it){
                    otherField4Items.add(k,otherField4Options[i])
                    k++
                }
            }
            val otherField4Adapter = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_spinner_dropdown_item,
                otherField4Items.toList()
            )
            otherField4Filter.adapter = otherField4Adapter
            otherField4Filter.onItemSelectedListener = this
            if(selectedOtherField4!= "") otherField4Filter.setSelection(otherField4Adapter.getPosition(selectedOtherField4))
        }

        // Same prompt-plus-options layout for the fifth field.
        if(otherField5Options.isNotEmpty()){
            otherField5Tv.visibility = View.VISIBLE

            val otherField5Items = ArrayList<String>()
            otherField5Items.add(0,"Select ${otherField5Tv.text}")
            otherField5Options.size.let {
                var k=1
                for (i in 0 until it){
                    otherField5Items.add(k,otherField5Options[i])
                    k++
                }
            }
            val otherField5Adapter = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_spinner_dropdown_item,
                otherField5Items.toList()
            )
            otherField5Filter.adapter = otherField5Adapter
            otherField5Filter.onItemSelectedListener = this
            if(selectedOtherField5!= "") otherField5Filter.setSelection(otherField5Adapter.getPosition(selectedOtherField5))
        }

        // Same prompt-plus-options layout for the sixth field.
        if(otherField6Options.isNotEmpty()){
            otherField6Tv.visibility = View.VISIBLE

            val otherField6Items = ArrayList<String>()
            otherField6Items.add(0,"Select ${otherField6Tv.text}")
            otherField6Options.size.let {
                var k=1
                for (i in 0 until it){
                    otherField6Items.add(k,otherField6Options[i])
                    k++
                }
            }
            val otherField6Adapter = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_spinner_dropdown_item,
                otherField6Items.toList()
            )
            otherField6Filter.adapter = otherField6Adapter
            otherField6Filter.onItemSelectedListener = this
            if(selectedOtherField6!= "") otherField6Filter.setSelection(otherField6Adapter.getPosition(selectedOtherField6))
        }

        // Closing keeps the stored selections, so the next time the dialog opens it shows the same
        // choices again.
        val closeFilter = filterAlertDialog.findViewById<ImageButton>(R.id.close_filter)!!
        closeFilter.setOnClickListener {
           dismissFilterDialog()
        }
        // Applying uses the values already stored by onItemSelected, not the spinners' current
        // positions.
        btnApply.setOnClickListener {
            applyFilters()
        }
    }

    /**
     * Filters outletModels by exact text match on each stored selection and shows the result, then
     * closes the dialog.
     */
    private fun applyFilters() {
        var list: List<AddClientShyamModel>
        // The filter blocks run in a fixed order and each one replaces the shown list. The last
        // block whose selections are all set decides the result. With two or more fields
        // selected, the final block that checks every selection runs after the others and wins.
        if(selectedOtherField1 != ""){
             // Single-field case: only outlets whose first field equals the choice are kept.
             list = outletModels.filter { it.otherField1==selectedOtherField1 }
             AppLogger.Log.debug("otherField1.trim() ${selectedOtherField1.trim()}")
             AppLogger.Log.debug("mappedOutletsList ${outletModels.size}")

            // setOutletList shows an empty result too, so a filter with no matches shows no
            // rows.
            setOutletList(list)
        }
        if(selectedOtherField2 != ""){
            list = outletModels.filter { it.otherField2 == selectedOtherField2.trim() }
            AppLogger.Log.debug("otherField1.trim()${selectedOtherField1.trim()}")
            AppLogger.Log.debug("mappedOutletsList ${outletModels.size}")

            setOutletList(list)
        }
        if(selectedOtherField3 != ""){
            list = outletModels.filter { it.otherField3 == selectedOtherField3.trim() }
            setOutletList(list)
        }
        if(selectedOtherField4 != ""){
            list = outletModels.filter { it.otherField4 == selectedOtherField4.trim() }
            setOutletList(list)
        }
        if(selectedOtherField5 != ""){
            list = outletModels.filter { it.otherField5 == selectedOtherField5.trim() }
            setOutletList(list)
        }
        if(selectedOtherField6 != ""){
            list = outletModels.filter { it.otherField6 == selectedOtherField6.trim() }
            setOutletList(list)
        }


        // Fixed combinations of fields follow. Each one rebuilds the list from outletModels rather
        // than narrowing the previous result.
        if(selectedOtherField1 != "" && selectedOtherField2 != ""){
            list = outletModels.filter { it.otherField1== selectedOtherField1 && it.otherField2==selectedOtherField2 }
            setOutletList(list)
        }
        if(selectedOtherField1 != "" && selectedOtherField2 != "" && selectedOtherField3 != ""){
            list = outletModels.filter { it.otherField1== selectedOtherField1 && it.otherField2==selectedOtherField2 && it.otherField3==selectedOtherField3 }
            setOutletList(list)
        }
        if(selectedOtherField1 != "" && selectedOtherField2 != "" && selectedOtherField3 != "" && selectedOtherField4 != ""){
            list = outletModels.filter { it.otherField1== selectedOtherField1 && it.otherField2==selectedOtherField2 && it.otherField3==selectedOtherField3 && it.otherField4==selectedOtherField4 }
            setOutletList(list)
        }
        if(selectedOtherField1 != "" && selectedOtherField2 != "" && selectedOtherField3 != "" && selectedOtherField4 != "" && selectedOtherField5 != ""){
            list = outletModels.filter { it.otherField1== selectedOtherField1 && it.otherField2==selectedOtherField2 && it.otherField3==selectedOtherField3 && it.otherField4==selectedOtherField4 && it.otherField5==selectedOtherField5 }
            setOutletList(list)
        }
        if(selectedOtherField1 != "" && selectedOtherField2 != "" && selectedOtherField3 != "" && selectedOtherField4 != "" && selectedOtherField5 != "" && selectedOtherField6 != ""){
            list = outletModels.filter { it.otherField1== selectedOtherField1 && it.otherField2==selectedOtherField2 && it.otherField3==selectedOtherField3 && it.otherField4==selectedOtherField4 && it.otherField5==selectedOtherField5 && it.otherField6==selectedOtherField6 }
            setOutletList(list)
        }

        if(selectedOtherField1 != "" && selectedOtherField3 != ""){
            list = outletModels.filter { it.otherField1== selectedOtherField1 && it.otherField3==selectedOtherField3  }
            setOutletList(list)
        }
        if(selectedOtherField1 != "" && selectedOtherField4 != ""){
            list = outletModels.filter { it.otherField1== selectedOtherField1 && it.otherField4==selectedOtherField4  }
            setOutletList(list)
        }
        if(selectedOtherField1 != "" && selectedOtherField5 != ""){
            list = outletModels.filter { it.otherField1== selectedOtherField1 && it.otherField5==selectedOtherField5  }
            setOutletList(list)
        }
        if(selectedOtherField1 != "" && selectedOtherField6 != ""){
            list = outletModels.filter { it.otherField1== selectedOtherField1 && it.otherField6==selectedOtherField6  }
            setOutletList(list)
        }

        if(selectedOtherField2 != "" && selectedOtherField3 != ""){
            list = outletModels.filter { it.otherField2== selectedOtherField2 && it.otherField3==selectedOtherField3  }
            setOutletList(list)
        }
        if(selectedOtherField2 != "" && selectedOtherField4 != ""){
            list = outletModels.filter { it.otherField2== selectedOtherField2 && it.otherField4==selectedOtherField4  }
            setOutletList(list)
        }
        if(selectedOtherField2 != "" && selectedOtherField5 != ""){
            list = outletModels.filter { it.otherField2== selectedOtherField2 && it.otherField5==selectedOtherField5  }
            setOutletList(list)
        }
        if(selectedOtherField2 != "" && selectedOtherField6 != ""){
            list = outletModels.filter { it.otherField2== selectedOtherField2 && it.otherField6==selectedOtherField6  }
            setOutletList(list)
        }

        if(selectedOtherField3 != "" && selectedOtherField4 != ""){
            list = outletModels.filter { it.otherField3== selectedOtherField3 && it.otherField4==selectedOtherField4  }
            setOutletList(list)
        }
        if(selectedOtherField3 != "" && selectedOtherField5 != ""){
            list = outletModels.filter { it.otherField3== selectedOtherField3 && it.otherField5==selectedOtherField5  }
            setOutletList(list)
        }
        if(selectedOtherField3 != "" && selectedOtherField6 != ""){
            list = outletModels.filter { it.otherField3== selectedOtherField3 && it.otherField6==selectedOtherField6  }
            setOutletList(list)
        }

        if(selectedOtherField4 != "" && selectedOtherField5 != ""){
            list = outletModels.filter { it.otherField4== selectedOtherField4 && it.otherField5==selectedOtherField5  }
            setOutletList(list)
        }
        if(selectedOtherField4 != "" && selectedOtherField6 != ""){
            list = outletModels.filter { it.otherField4== selectedOtherField4 && it.otherField6==selectedOtherField6  }
            setOutletList(list)
        }
        if(selectedOtherField5 != "" && selectedOtherField6 != ""){
            list = outletModels.filter { it.otherField5== selectedOtherField5 && it.otherField6==selectedOtherField6  }
            setOutletList(list)
        }

        if(selectedOtherField1 != "" && selectedOtherField3 != "" && selectedOtherField4 != ""){
            list = outletModels.filter { it.otherField1== selectedOtherField1 && it.otherField3==selectedOtherField3 && it.otherField4==selectedOtherField4 }
            setOutletList(list)
        }
        if(selectedOtherField1 != "" && selectedOtherField5 != "" && selectedOtherField4 != ""){
            list = outletModels.filter { it.otherField1== selectedOtherField1 && it.otherField5==selectedOtherField5 && it.otherField4==selectedOtherField4 }
            setOutletList(list)
        }
        if(selectedOtherField1 != "" && selectedOtherField5 != "" && selectedOtherField6 != ""){
            list = outletModels.filter { it.otherField1== selectedOtherField1 && it.otherField5==selectedOtherField5 && it.otherField6==selectedOtherField6 }
            setOutletList(list)
        }
        // Empty selections act as wildcards here. For example, field 1 set to North and field 3
        // set to Gold gives a count of 2, which keeps outlets with otherField1 North and
        // otherField3 Gold whatever their other fields hold.
        if(listOf(selectedOtherField1, selectedOtherField2, selectedOtherField3, selectedOtherField4, selectedOtherField5, selectedOtherField6).count { it != "" } >= 2){
            list = outletModels.filter { (selectedOtherField1 == "" || it.otherField1 == selectedOtherField1) && (selectedOtherField2 == "" || it.otherField2 == selectedOtherField2) && (selectedOtherField3 == "" || it.otherField3 == selectedOtherField3) && (selectedOtherField4 == "" || it.otherField4 == selectedOtherField4) && (selectedOtherField5 == "" || it.otherField5 == selectedOtherField5) && (selectedOtherField6 == "" || it.otherField6 == selectedOtherField6) }
            setOutletList(list)
        }
        // The dialog closes even when nothing is selected; in that case no block runs and the list
        // on screen is left unchanged.
        filterAlertDialog.dismiss()
    }

    private fun dismissFilterDialog() {
        filterAlertDialog.dismiss()
    }

    /**
     * Case-insensitive substring match on outletName using Locale.ROOT. Outlets with a null name
     * never match, and an empty query matches every outlet that has a name.
     */
    private fun filterOutletsByName(query: String) {
        val filteredOutlets: MutableList<AddClientShyamModel> = ArrayList()
        for (outletName in outletModels) {
            val outletNameLowercase = outletName.outletName?.lowercase(Locale.ROOT)
            val queryLowercase = query.lowercase(Locale.ROOT)
            if (outletNameLowercase?.contains(queryLowercase) == true) {
                filteredOutlets += outletName
            }
        }

        // When nothing matches, the adapter keeps whatever it showed before. The list is updated
        // in place through updateList, so setOutletList must have created the adapter first.
        if (filteredOutlets.isNotEmpty()) {
            adapter.updateList(filteredOutlets)
        }
    }

    /**
     * Both menu items start hidden. Searching also works through the layout's searchView, which
     * calls the same name filter.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_search_filter, menu)
        val searchItem = menu.findItem(R.id.action_search)
        menuFilter = menu.findItem(R.id.action_filter)
        menuFilter.isVisible = false
        searchItem.isVisible = false
        val searchView = searchItem.actionView as SearchView
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }
            // Filters on every keystroke; returning false leaves any further handling of the query
            // to the SearchView.
            override fun onQueryTextChange(newText: String): Boolean {
                filterOutletsByName(newText)
                return false
            }
        })

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called.
        setHasOptionsMenu(true)

        arguments?.let {
        }
    }
    /**
     * Shows progress, then loads the field definitions only if the network check reports a
     * connection. The field-details observer hides the progress again.
     */
    private fun fetchOutlets(pageType:String){
        showProgress()
        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
                viewModel.loadOtherFieldDetails(pageType)
            }
            // With no network no request is made, so progress has to be hidden here.
            override fun onDisconnected() {
                AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideProgress()
            }
        })
    }

    /**
     * Same network-gated pattern as fetchOutlets, but for the outlet list. Its result reaches the
     * outletInfoByUserThird observer.
     */
    private fun fetchSubmitViewClients(model:SubmitViewClientsByUserModel){
        showProgress()
        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
                viewModel.loadOutletInfoByUserThird(model)
            }
            override fun onDisconnected() {
                AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noNetworkMessage))
                hideProgress()
            }
        })
    }
    /**
     * Two observers are chained: a successful outlet response triggers the field-details request,
     * and that response then builds the filter options.
     */
    private fun observeViewModel() {
        getViewModel().outletInfoByUserThird.observe(viewLifecycleOwner){
            when (it) {
                is Resource.Loading -> showProgress()
                is Resource.Success -> {
                    hideProgress()
                    // Cleared before the null check, so a success that carries no data leaves
                    // outletModels empty.
                    outletModels.clear()

                    val response = it.data ?: return@observe
                    if (response.status) {
                        if (response.data != null) {
                            // Keeps non-lead outlets of outletTypeNum 8. When a subtype name came
                            // from the dashboard, outletType must also equal it.
                            val list = response.data.filter {element -> element.lead == 0}
                                .filter{
                                    if (!subTypeName.isNullOrEmpty()) {
                                        it.outletType == subTypeName && it.outletTypeNum == 8
                                    } else {
                                        it.outletTypeNum == 8
                                    }
                                }
                                    .toMutableList()
                            // The comparator depends on whether a subtype name was given. Only the
                            // list on screen is sorted, not outletModels.
                            if (!subTypeName.isNullOrEmpty()) {
                                setOutletList(list.sortedWith(AddTimeOrderComparator()))
                            } else {
                                setOutletList(list.sortedWith(AddTimeComparator()))
                            }
                            // outletModels must be assigned before setOutletModelsTypes, which
                            // reads it, and both must run before the field request, because that
                            // response uses the collected type ids.
                            outletModels = list
                            setOutletModelsTypes()
                            // Load the dynamic field definitions for the filters
                            fetchOutlets(mcId)
                            // Tests the raw response size, not the filtered list, so filter
                            // controls are hidden only when the server returned no outlets at all.
                            if(response.data.isEmpty()){
                                binding.filterButton.visibility=View.GONE
                                menuFilter.isVisible=false
                                binding.resetFilterButton.visibility=View.GONE
                            }
                        }
                    } else {
                        // A response with a false status keeps the empty outletModels cleared
                        // above.
                        AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noDataError))
                    }
                }
                is Resource.Error -> {
                    hideProgress()
                    AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noDataError))
                }
            }
        }
        // Turns the field definitions into the six option lists, resets the selections, and hides
        // the filter controls when no options remain.
        getViewModel().otherFieldDetails.observe(viewLifecycleOwner){
            when (it) {
                is Resource.Loading -> showProgress()
                is Resource.Success -> {
                    hideProgress()
                    val response = it.data ?: return@observe
                    if (response.status!!) {
                        response.data?.let { dataMap ->
                            fieldsByOutletType = dataMap.mapKeys { it.key as String? }

                            // Cleared so that a repeated response does not append duplicate
                            // options.
                            otherField1Options.clear()
                            otherField2Options.clear()
                            otherField3Options.clear()
                            otherField4Options.clear()
                            otherField5Options.clear()
                            otherField6Options.clear()

                            outletFields.clear()

                            if(fieldsByOutletType.isNotEmpty()){
                                // A dashboard outlet type id other than 0 takes priority and loads
                                // only that type's fields. Otherwise the fields of every type seen
                                // in the outlet list are merged. Each distinct type id is used
                                // once.
                                if(dashboardFilterOutletTypeId!= 0){
                                    if (fieldsByOutletType.containsKey(dashboardFilterOutletTypeId.toString())) {
                                        outletFields.addAll(fieldsByOutletType.getValue(dashboardFilterOutletTypeId.toString()) as MutableList<OutletOtherFieldDetailsBaseResponse.DynamicOutletFields>)
                                    }
                                } else {
                                    // Definitions are added once per distinct type id in the order
                                    // the ids were first seen; an id with no entry in the map is
                                    // skipped.
                                    outletTypeIds.distinct().let { ids->
                                        for (k in ids.indices){
                                            if (fieldsByOutletType.containsKey(ids[k].toString())) {
                                                outletFields.addAll(fieldsByOutletType.getValue(ids[k].toString()) as MutableList<OutletOtherFieldDetailsBaseResponse.DynamicOutletFields>)
                                            }
                                        }
                                    }
                                }


                                if(outletFields.isNotEmpty()){
                                    for (d in outletFields){
                                        // Field ids 201 to 206 map to option lists one to six;
                                        // definitions with any other id are skipped.
                                        val list = when(d.outletfieldId){
                                                    201 -> otherField1Options
                                                    202 -> otherField2Options
                                                    203 -> otherField3Options
                                                    204 -> otherField4Options
                                                    205 -> otherField5Options
                                                    206 -> otherField6Options
                                            else -> { continue
                                            }
                                        }
                                        if(d.dropdownValues!!.isNotEmpty()){
                                            for (i in d.dropdownValues!!){
                                                // Null dropdown entries and entries with a null
                                                // value are skipped, so an option list can stay
                                                // empty even when a definition exists.
                                                if (i != null) {
                                                    i.dropdownValue?.let { list.add(it) }
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            // Stored choices are cleared because the option lists may have
                            // changed, and an old choice might no longer be offered.
                            if(selectedOtherField1 != "") selectedOtherField1 = ""
                            if(selectedOtherField2 != "") selectedOtherField2 = ""
                            if(selectedOtherField3 != "") selectedOtherField3 = ""
                            if(selectedOtherField4 != "") selectedOtherField4 = ""
                            if(selectedOtherField5 != "") selectedOtherField5 = ""
                            if(selectedOtherField6 != "") selectedOtherField6 = ""

                            // With every option list empty there is nothing to filter on, so all
                            // filter controls are hidden.
                            if(otherField1Options.isEmpty() && otherField2Options.isEmpty() && otherField3Options.isEmpty() && otherField4Options.isEmpty() && otherField5Options.isEmpty() && otherField6Options.isEmpty()){
                                menuFilter.isVisible = false
                                binding.filterButton.visibility = View.GONE
                                binding.resetFilterButton.visibility = View.GONE
                            }
                        }
                    } else {
                        AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noDataError))
                    }
                }
                is Resource.Error -> {
                    hideProgress()
                    AppUtils.showSnackbar(binding.rootLayout, getString(R.string.noDataError))
                }
            }
        }
    }


    /**
     * Collects the type of each outlet in outletModels as an int, skipping null types. The list is
     * appended to, not cleared, so ids from earlier loads remain.
     */
    private fun setOutletModelsTypes(){
        for (outlet in outletModels){
            if (outlet.type != null){
                outlet.type?.let { outletTypeIds.add(it.toInt()) }
            }
        }
    }

    /**
     * Sets pageType and passes the current title, module, subtype and dashboard filter values to
     * the add-client screen.
     */
    private fun openAddClient(view: View) {
        // Note: Shift to Influencer page
        pageType="influencer"
        val bundle = Bundle().apply {
            putString("titleName",titleName)
            putInt("moduleId", moduleId)
            putString("subTypeName",subTypeName)
            putString("page","influencer")
            putInt("dashboardFilterOutletTypeId",dashboardFilterOutletTypeId)
            putInt("dashboardFilterType",dashboardFilterType)
        }
        findNavController().navigate(R.id.action_dynamicInfluencerFragment_to_newAddDynamicClientFragment,bundle)
    }

    /**
     * Opens the filter dialog from the layout's filter button, the same way the apply-filter menu
     * item does.
     */
    private fun onFilterClick(view: View) {
        showFilterDialog()
    }

    /**
     * Shows the full outletModels list again and clears all six selections. An empty outletModels
     * leaves the current list on screen.
     */
    private fun onResetClick(view: View) {
        if(outletModels.isNotEmpty()){
            setOutletList(outletModels)
        }
        if(selectedOtherField1 != ""){
            selectedOtherField1 = ""
        }
        if(selectedOtherField2 != ""){
            selectedOtherField2 = ""
        }
        if(selectedOtherField3 != ""){
            selectedOtherField3 = ""
        }
        if(selectedOtherField4 != ""){
            selectedOtherField4 = ""
        }
        if(selectedOtherField5 != ""){
            selectedOtherField5 = ""
        }
        if(selectedOtherField6 != ""){
            selectedOtherField6 = ""
        }
    }

    /**
     * All list display goes through here, so every filter and reset rebuilds the adapter.
     */
    private fun setOutletList(list: List<AddClientShyamModel>) {
        // Empty lists are handed to the adapter too, so no rows are shown.
        AppLogger.Log.debug("Outlets List is ${outletModels.size}")
        setupAdapter(list)
    }

    /**
     * Creates a new adapter on each call rather than updating the old one. A row click opens the
     * detail screen with the clicked item and the current title, subtype and module.
     */
    private fun setupAdapter(outlets: List<AddClientShyamModel>) {
        adapter = ClientListAdapter("dynamic",requireContext(), outlets) { item->
                val bundle = bundleOf(
                "titleName" to titleName,
                "shyamClientDetail" to item,
                "page" to "influencer",
                "subTypeName" to subTypeName,
                "moduleId" to moduleId,
            )
            findNavController().navigate(R.id.action_dynamicInfluencerFragment_to_viewDynamicClientFragment,bundle)
        }
        // Replacing the RecyclerView adapter is what refreshes the rows; the adapter field then
        // points at the new instance, which the name search updates.
        binding.outletRecyclerView.adapter = adapter
    }

    /**
     * Position 0 is the "Select" prompt and is ignored, so picking the prompt leaves the stored
     * choice as it was. Other positions store the item's text for the spinner with that id.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if(parent != null && position>0) {
            val selectedItem = parent.getSelectedItem().toString()
            when(parent.id){
                R.id.otherField1->{
                    selectedOtherField1 = selectedItem
                }
                R.id.otherField2->{
                    selectedOtherField2 = selectedItem
                }
                R.id.otherField3->{
                    selectedOtherField3 = selectedItem
                }
                R.id.otherField4->{
                    selectedOtherField4 = selectedItem
                }
                R.id.otherField5->{
                    selectedOtherField5 = selectedItem

                }
                R.id.otherField6->{
                    selectedOtherField6 = selectedItem
                }
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        TODO("Not yet implemented")
    }

    /**
     * Runs all setup in one place: binding, preferences, dialog builder, arguments, the first
     * request, observers and click listeners.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding  = ClientOutletBinding.inflate(inflater,container,false)
        // mcId must be read before the request below, which sends it.
        mcId = AppUtils.getSharedPrefStringData(activity, "mc_Id")
        dialogBuilder = AlertDialog.Builder(requireContext())
        arguments?.let {

            titleName = it.getString("titleName")
            (activity as AppCompatActivity).supportActionBar?.title = titleName

            subTypeName = it.getString("dashboardFilterOutletTypeName")
            // getInt returns 0 when the key is missing, and 0 in this field means that field
            // details are merged for all loaded types.
            dashboardFilterOutletTypeId = it.getInt("dashboardFilterOutletTypeId")
            moduleId = it.getInt("moduleId")
            dashboardFilterType = it.getInt("dashboardFilterType")
        }


        // Chooses the request arguments. For example, type 8 with outlet type id 12 sends (mcId,
        // 12, 8, -1, 0), while 5 sends the type id with -1 in place of the filter type. Any other
        // value sends no request and the list stays empty.
        when(dashboardFilterType){
            -1->{
                fetchSubmitViewClients(SubmitViewClientsByUserModel(mcId,-1,-1,-1,0))
            }
            7,8 ->{
                fetchSubmitViewClients(SubmitViewClientsByUserModel(mcId,dashboardFilterOutletTypeId,dashboardFilterType, -1, 0))
            }
            0,1 -> {
                fetchSubmitViewClients(SubmitViewClientsByUserModel(mcId,dashboardFilterOutletTypeId,dashboardFilterType,-1,0))
            }
            5 ->{
                fetchSubmitViewClients(SubmitViewClientsByUserModel(mcId,dashboardFilterOutletTypeId,-1,-1,0))
            }
        }

        binding.addClientButton.setOnClickListener {
            openAddClient(it)
        }


        // Observers are registered after the request is started and use viewLifecycleOwner, so
        // they stop when this view is destroyed.
        observeViewModel()

        // The in-layout search box runs the same name filter as the toolbar search item.
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                filterOutletsByName(newText)
                return false
            }
        })

        // The layout's filter and reset buttons do the same work as the apply-filter and
        // remove-filter menu items.
        binding.filterButton.setOnClickListener {
            onFilterClick(it)
        }
        binding.resetFilterButton.setOnClickListener {
            onResetClick(it)
        }
        return binding.root
    }

    /**
     * Remove-filter works like onResetClick, and apply-filter opens the dialog. The superclass
     * result is returned in every case.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            R.id.action_remove_filter -> {
                if(outletModels.isNotEmpty()){
                    setOutletList(outletModels)
                }
                if(selectedOtherField1 != ""){
                    selectedOtherField1 = ""
                }
                if(selectedOtherField2 != ""){
                    selectedOtherField2 = ""
                }
                if(selectedOtherField3 != ""){
                    selectedOtherField3 = ""
                }
                if(selectedOtherField4 != ""){
                    selectedOtherField4 = ""
                }
                if(selectedOtherField5 != ""){
                    selectedOtherField5 = ""
                }
                if(selectedOtherField6 != ""){
                    selectedOtherField6 = ""
                }

            }
            R.id.action_apply_filter ->{
                showFilterDialog()
            }
        }
        return super.onOptionsItemSelected(item)
    }

}
