/*
 * Builds a priced list of defect entries for one service-complaint ticket and submits it. In
 * view-invoice mode it instead lists the ticket's stored entries and their summed total. The view
 * model loads a defect catalog that supplies the groups, codes and charges. Each add or edit
 * dialog fills four spinners from that catalog, and every spinner event goes to one onItemSelected
 * handler, which sets the repair type and warranty flag, fills the charge fields and recomputes
 * the total. Accepted entries go into defectItems, which the adapter shows and the submit dialog
 * sends. Three LiveData observers handle the catalog, the submission result and the refreshed
 * complaint list, and the last of these navigates on to ticket details.
 */
package com.selrerel.abt.wildcraft.ui.servicecomplaints

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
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
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.selrerel.abt.wildcraft.viewmodel.servicecomplaints.ServiceComplaintsViewModel
import databinding.FragmentAddDefectsBinding
import `in`.newtel.abt.onthego.R
import kotlinx.coroutines.launch
import ej.ServiceComplaintRequest as AddDefectsRequest
import ej.SubmitResponse as AddDefectsResponse
import ej.DefectCatalogResponse as DefectListResponse
import ej.ServiceComplaintsResponse as ServiceComplaintsBaseResponseModel
import ej.ServiceComplaintsResponse.ServiceComplaintData
import com.selrerel.abt.fragments.BaseFragment
import ej.ComplaintRequest as ServiceComplaintsRequest
import util.AppUtils
import aj.NetworkHelper
import bh.Resource

/**
 * Listens both to the dialog spinners, through AdapterView.OnItemSelectedListener, and to the list
 * rows, through DefectsAdapter.ItemListener. The two onItemSelected overloads are told apart only
 * by their parameter types.
 */
class AddDefectsFragment : BaseFragment() , AdapterView.OnItemSelectedListener , DefectsAdapter.ItemListener {
    private lateinit var complaintAdapter: DefectsAdapter
    /**
     * Repair type chosen in the dialog: 0 for "Repair", 1 for "Quality Check" or "Replacement". It
     * is null until chosen and again after an entry is added. Together with selectedWarranty it
     * decides which pricing block of the spinner handler runs.
     */
    private var selectedRepairType : Int? = null
    /**
     * Warranty flag chosen in the dialog: 1 for "In Warranty", 0 for "Out Of Warranty". It is null
     * until chosen and again after an entry is added.
     */
    private var selectedWarranty : Int? = null
    /**
     * Ticket passed in the "serviceComplaint" argument. Because it is lateinit, any read before it
     * is set throws, so invoice mode, the role-0 branch of the submission observer and the
     * complaint-list observer all need that argument.
     */
    private lateinit var serviceComplaintData: ServiceComplaintData
    /**
     * One builder is shared by the add, edit and submit dialogs. Each setView replaces the content
     * for the next show(), and each show() creates a new dialog.
     */
    private lateinit var dialogBuilder: AlertDialog.Builder
    /**
     * The add or edit dialog most recently shown. The spinner handler looks up all its fields
     * here, so it must be assigned before any spinner event fires.
     */
    private lateinit var defectAlertDialog : AlertDialog
    /**
     * Last total produced by computeAmount, or reset to 0 by a pricing block. It is stored as-is
     * in the DefectItem built on Add or Update.
     */
    private var totalAmount: Double = 0.0
    /**
     * baseRate of the catalog defect whose code was last chosen. It is copied into each new or
     * updated DefectItem.
     */
    private var baseRate: Double = 0.0
    /**
     * Role and sub-role from preferences. The submission observer uses them to decide which
     * customer id the refreshed complaint request carries.
     */
    private var roleId = 0
    private var subRoleId = 0
    private var parentId: String? = null
    private lateinit var binding: FragmentAddDefectsBinding
    private var category:String? = null
    private var complaintId:Int = 0
    private var serviceType:Int = 0
    private var warrantyStatus:Int = 0
    private var mcId:String? = null
    /**
     * Spinner source for defect groups, filled by the catalog observer. It can hold repeats and
     * extra placeholders, and distinct() removes them before the list reaches an adapter.
     */
    private var defectGroups: ArrayList<String> = arrayListOf()
    /**
     * Spinner source for defect codes. The group handler clears it and refills it with the codes
     * of the chosen group only.
     */
    private var defectCodes: ArrayList<String> = arrayListOf()
    private val viewModel: ServiceComplaintsViewModel by viewModels()
    private val complaintRequests = mutableListOf<AddDefectsRequest>()
    /**
     * Entries built in the dialogs. The adapter shows this list, row edits replace items by
     * position, and the submit dialog sends the whole list.
     */
    private val defectItems = mutableListOf<AddDefectsRequest.DefectItem>()
    /**
     * Every catalog defect received. It is searched by code to fill the repair charge, the service
     * charge and the base rate.
     */
    private var defectCatalog: MutableList<DefectListResponse.Defect> = arrayListOf()
    private var repairOptions: ArrayList<String> = arrayListOf()
    private var warrantyOptions: ArrayList<String> = arrayListOf()
    /**
     * Chosen group and code, where an empty string means none. The repair-type and warranty
     * handlers refuse to act while the code is empty.
     */
    private var selectedDefectGroup = ""
    private var selectedDefectCode = ""
    private var fromDate = ""
    private var toDate = ""
    /**
     * Holds only the complaints from the latest refreshed list, so that the edited ticket can be
     * found again by its id.
     */
    private val roleList = mutableListOf<ServiceComplaintData>()
    /**
     * Code to select once the code spinner has been rebuilt for a restored group while an entry is
     * being edited. It is cleared after use.
     */
    private var pendingDefectCode: String = ""
    /**
     * The value "true" switches to the read-only invoice view. Any other value keeps edit mode,
     * including "null" when the argument is absent.
     */
    private var viewInvoice = ""
    /**
     * Last complaint-list Resource handled. It is compared by identity so that the same delivered
     * object is not handled twice.
     */
    private var lastComplaintResult: Any? = null

    /**
     * Total = item amount minus its discount, plus service amount minus its discount. For example,
     * repair 500, discount 50, service 200, discount 20 gives 450 + 180 = 630.0. Nothing is
     * clamped; the Add and Update buttons refuse discounts larger than their charge.
     */
    private fun computeAmount(itemAmount: Double, itemDiscount: Double, serviceAmount: Double,
                              serviceDiscount: Double): Double = itemAmount - itemDiscount + (serviceAmount - serviceDiscount)

    private fun showLoadingState() {
    }

    private fun hideLoadingState() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment receives neither onCreateOptionsMenu nor
        // onOptionsItemSelected, so the add action and its dialog would never appear.
        setHasOptionsMenu(true)
        arguments?.let {
            return@let
        }
    }

    /**
     * Inflates the add action. In invoice mode it hides that action, the empty view and the submit
     * button and retitles the action bar, so nothing can be added or sent. It reads viewInvoice
     * and binding, which onCreateView assigns.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_add, menu)
        val item: MenuItem = menu.findItem(R.id.action_add)
        if(viewInvoice == "true"){
            item.isVisible = false
            binding.emptyView.visibility = View.GONE
            binding.submitButton.visibility = View.GONE
            (activity as AppCompatActivity?)!!.supportActionBar!!.title = "View Invoice"
        }
        super.onCreateOptionsMenu(menu, inflater)
    }
    /**
     * Inflates the layout, reads preferences and arguments, fills the list in invoice mode, starts
     * the catalog load and wires the two-step submit. Observers are registered last, on the view
     * lifecycle.
     */
    @SuppressLint("CutPasteId")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAddDefectsBinding.inflate(inflater, container, false)
        val args = arguments
        // The four spinner sources start empty each time the view is created. The catalog observer
        // fills the two catalog lists again after the load.
        defectGroups = arrayListOf()
        defectCodes = arrayListOf()
        repairOptions = arrayListOf()
        warrantyOptions = arrayListOf()
        parentId = AppUtils.getSharedPrefStringData(activity, "parentId")
        mcId = AppUtils.getSharedPrefStringData(activity,"mc_Id")
        roleId = AppUtils.getSharedPrefIntData(activity, "roleId").toInt()
        subRoleId = AppUtils.getSharedPrefIntData(activity, "subRoleId").toInt()
        // Missing string arguments become the text "null" through toString(), and missing int
        // arguments become 0.
        args?.let {
            category = it.getString("category")
            serviceType = it.getInt("serviceType")
            warrantyStatus = it.getInt("warrantyStatus")
            complaintId = it.getInt("id")
            val ticketData = it.getParcelable<ServiceComplaintData>("serviceComplaint")
            fromDate = it.getString("fromDate").toString()
            toDate = it.getString("toDate").toString()
            ticketData?.let { ticket ->
                serviceComplaintData = ticket
            }
            viewInvoice = it.getString("viewInvoice").toString()
        }
        complaintAdapter = DefectsAdapter(this)
        dialogBuilder = AlertDialog.Builder(requireContext())
        // Invoice mode shows the ticket's stored complaint tickets with their summed amount. It
        // needs non-null serviceType and warrantyStatus on the ticket and an amount on every
        // complaint ticket, since !! throws otherwise.
        val isViewInvoiceMode = viewInvoice == "true"
        if(isViewInvoiceMode){
            binding.defectsRecyclerView.layoutManager = LinearLayoutManager(context)
            binding.defectsRecyclerView.adapter = complaintAdapter
            complaintAdapter.setTickets(
                serviceComplaintData.complaintTickets as List<ServiceComplaintData.ComplaintTicket>,
                2, "notAssigned",
                serviceComplaintData.serviceType!!, serviceComplaintData.warrantyStatus!!)
            binding.totalText.visibility = View.VISIBLE
            // Adds every ticket amount. For example, amounts 100.0 and 250.5 show as "Total =
            // 350.5".
            var invoiceTotal = 0.0
            for (defect in (serviceComplaintData.complaintTickets as List<ServiceComplaintData.ComplaintTicket>).indices){
                invoiceTotal += (serviceComplaintData.complaintTickets as List<ServiceComplaintData.ComplaintTicket>)[defect].amount!!
            }
            binding.totalText.text = "Total = $invoiceTotal"
        }
        // The catalog loads in both modes. The parentId preference and the "category" argument
        // must both be non-null, since !! throws otherwise.
        loadDefectCatalog(parentId!!, category!!)
        // Confirmation step. The submit box opens over the shared builder with back-press and
        // outside-touch cancel turned off, so only its Back and Submit buttons close it.
        binding.submitButton.setOnClickListener {
            val inflater = LayoutInflater.from(requireContext())
            val boxView = inflater.inflate(R.layout.submit_defect_box, null)
            dialogBuilder.setView(boxView)

            val alertDialog = dialogBuilder.show()
            // The transparent window background lets the box layout's own shape show instead of
            // the default dialog frame.
            alertDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            alertDialog.setCancelable(false)
            alertDialog.setCanceledOnTouchOutside(false)

            // Back Button - Dismiss Dialog
            val backBtn = alertDialog.findViewById<MaterialButton>(R.id.back)!!
            backBtn.setOnClickListener {
                alertDialog.dismiss()
            }

            // Submit Button - Submit Service Complaint
            val submitBtn = alertDialog.findViewById<MaterialButton>(R.id.submit)!!
            // The dialog is dismissed before sending. The request carries the whole defectItems
            // list with the complaint id, service type and warranty status taken from the
            // arguments.
            submitBtn.setOnClickListener {
                alertDialog.dismiss()
                if (complaintRequests != null) {
                    val defectRequest = AddDefectsRequest(defectItems,complaintId,serviceType,warrantyStatus)
                    submitServiceComplaint(defectRequest)
                }
            }
        }
        // Observers bound to viewLifecycleOwner are removed when the view is destroyed and
        // attached again when it is recreated.
        observeViewModel()
        return binding.root
    }

    /**
     * Requests the catalog only when NetworkHelper reports a connection; otherwise only the
     * loading state is cleared. observeViewModel reads agentList's data as the defect catalog.
     */
    private fun loadDefectCatalog(parentId: String, category: String) {
        showLoadingState()
        NetworkHelper.checkInternet(activity, object : NetworkHelper.Callback {
            override fun onAvailable() {
                viewModel.loadAdminCategoryAgents(parentId, category)
            }
            override fun onUnavailable() {
                hideLoadingState()
            }
        })
    }

    /**
     * Same connection check, asking the view model to create the service complaint with the given
     * request. observeViewModel reads complaintList's data as the complaint list response.
     */
    internal fun submitComplaint(defectSubmission: ServiceComplaintsRequest) {
        showLoadingState()
        NetworkHelper.checkInternet(activity, object : NetworkHelper.Callback {
            override fun onAvailable() {
                viewModel.createServiceComplaint(defectSubmission)
            }
            override fun onUnavailable() {
                hideLoadingState()
            }
        })
    }

    /**
     * Shared handler for the dialog's four spinners. It runs on each selection, including those
     * caused by setAdapter and setSelection. Position 0 always holds the placeholder, so index > 0
     * means a real choice. After the per-spinner step, the block for the current repair-type and
     * warranty pair re-derives the charge fields and total, so choosing a new code also reprices
     * the entry.
     */
    override fun onItemSelected(adapter: AdapterView<*>?, view: View?, index: Int, id: Long) {
        // The total field is locked on every event, so the user can never type a total; only the
        // pricing code writes it.
        defectAlertDialog.findViewById<TextInputEditText>(R.id.totalAmount)!!.isEnabled = false

        when (adapter?.id) {
            R.id.defect_group -> {
                if (index > 0) {
                    selectedDefectGroup = adapter.selectedItem.toString()
                    // Rebuilds the code list for the chosen group. For example, catalog codes D1
                    // and D2 in group "Zip" give ["Select defect code", "D1", "D2"] after
                    // distinct().
                    defectCodes.clear()

                    val matchingDefects = mutableListOf<DefectListResponse.Defect>()
                    for (defect in defectCatalog) {
                        if (defect.defectGroup == selectedDefectGroup) {
                            matchingDefects.add(defect)
                        }
                    }

                    for (defect in matchingDefects) {
                        defectCodes.add(defect.defectCode!!)
                    }

                    defectCodes.add(0, "Select defect code")
                    // Inserts repeated placeholders; distinct() below collapses them
                    for (i in 0..<defectCodes.size) {
                        defectCodes.add(i + 1, defectCodes[i])
                    }

                    // Replacing the adapter resets the code spinner to its placeholder, so the
                    // previous code choice is dropped whenever the group changes.
                    val codeAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, defectCodes.distinct())
                    val codeSpinner = defectAlertDialog.findViewById<Spinner>(R.id.defect_code)!!
                    codeSpinner.adapter = codeAdapter

                    // While an entry is being edited, its code can only be selected after this
                    // rebuild, so it is parked in pendingDefectCode and applied here once.
                    // getPosition returns -1 for a code not in the list.
                    if (pendingDefectCode != "") {
                        val position = codeAdapter.getPosition(pendingDefectCode)
                        codeSpinner.setSelection(position)
                        pendingDefectCode = ""
                    }
                }
            }

            R.id.defect_code -> {
                if (index > 0) {
                    selectedDefectCode = adapter.selectedItem.toString()
                    // The first catalog entry with this code supplies the repair charge shown and
                    // the base rate kept for the entry.
                    val matchingCatalog = defectCatalog.firstOrNull { it.defectCode == selectedDefectCode }
                    defectAlertDialog.findViewById<TextInputEditText>(R.id.repairCharge)!!.setText(matchingCatalog?.repairCharge.toString())
                    baseRate = matchingCatalog?.baseRate!!
                }
            }

            R.id.repair_type -> {
                if (index > 0) {
                    // A repair type takes effect only after a code has been chosen. Without a code
                    // the choice is ignored apart from the toast.
                    if (selectedDefectCode.isNotEmpty()) {
                        when (adapter.selectedItem.toString()) {
                            "Repair" -> {
                                // The pricing blocks below run after this step in the same call.
                                // For type 1 they replace the service charge set here with the
                                // catalog value.
                                selectedRepairType = 0
                                defectAlertDialog.findViewById<TextInputEditText>(R.id.ServiceCharge)!!.setText("0")
                                defectAlertDialog.findViewById<TextInputEditText>(R.id.ServiceChargeDiscount)!!.setText("0")
                            }
                            "Quality Check" -> {
                                selectedRepairType = 1
                                defectAlertDialog.findViewById<TextInputEditText>(R.id.ServiceCharge)!!.setText("0")
                                defectAlertDialog.findViewById<TextInputEditText>(R.id.ServiceChargeDiscount)!!.setText("0")
                            }
                            "Replacement" -> {
                                // Replacement leaves the service fields as they are; the type-1
                                // blocks below fill the service charge from the catalog.
                                selectedRepairType = 1
                            }
                        }
                    } else {
                        Toast.makeText(requireActivity(), "Please select defect code", Toast.LENGTH_LONG).show()
                    }
                }
            }

            R.id.warranty_coverage -> {
                if (index > 0) {
                    if (selectedDefectCode.isNotEmpty()) {
                        // "In Warranty" only sets the flag. "Out Of Warranty" also zeroes both
                        // discounts before the pricing blocks run.
                        if (adapter.selectedItem.toString() == "In Warranty") {
                            selectedWarranty = 1
                        }
                        if (adapter.selectedItem.toString() == "Out Of Warranty") {
                            defectAlertDialog.findViewById<TextInputEditText>(R.id.repairChargeDiscount)!!.setText("0")
                            defectAlertDialog.findViewById<TextInputEditText>(R.id.ServiceChargeDiscount)!!.setText("0")
                            selectedWarranty = 0
                        }
                    } else {
                        Toast.makeText(requireActivity(), "Please select defect code", Toast.LENGTH_LONG).show()
                    }
                }
            }
        }

        // Repair in warranty: the repair discount is locked and copied from the repair charge,
        // then the service fields and the total are zeroed. The entry therefore carries a total of
        // 0. For example, repair charge 500 gives discount 500, service 0 and total 0.
        if (selectedRepairType == 0 && selectedWarranty == 1) {
            defectAlertDialog.findViewById<TextInputEditText>(R.id.repairChargeDiscount)!!.isEnabled = false
            val discountView = defectAlertDialog.findViewById<TextView>(R.id.repairChargeDiscount)!!
            discountView.text = defectAlertDialog.findViewById<TextInputEditText>(R.id.repairCharge)!!.text.toString()

            if (defectAlertDialog.findViewById<TextInputEditText>(R.id.repairCharge)!!.text.toString().isNotEmpty() &&
                defectAlertDialog.findViewById<TextInputEditText>(R.id.ServiceCharge)!!.text.toString().isNotEmpty() &&
                defectAlertDialog.findViewById<TextInputEditText>(R.id.repairChargeDiscount)!!.text.toString().isNotEmpty() &&
                defectAlertDialog.findViewById<TextInputEditText>(R.id.ServiceChargeDiscount)!!.text.toString().isNotEmpty()) {

                val repairCharge = defectAlertDialog.findViewById<TextInputEditText>(R.id.repairCharge)!!.text.toString().toDouble()
                val repairDiscount = defectAlertDialog.findViewById<TextInputEditText>(R.id.repairChargeDiscount)!!.text.toString().toDouble()
                val serviceCharge = defectAlertDialog.findViewById<TextInputEditText>(R.id.ServiceCharge)!!.text.toString().toDouble()
                val serviceDiscount = defectAlertDialog.findViewById<TextInputEditText>(R.id.ServiceChargeDiscount)!!.text.toString().toDouble()

                totalAmount = computeAmount(repairCharge, repairDiscount, serviceCharge, serviceDiscount)
                defectAlertDialog.findViewById<TextInputEditText>(R.id.totalAmount)!!.setText(totalAmount.toString())
            }

            defectAlertDialog.findViewById<TextInputEditText>(R.id.ServiceCharge)!!.setText("0")
            defectAlertDialog.findViewById<TextInputEditText>(R.id.ServiceChargeDiscount)!!.setText("0")
            defectAlertDialog.findViewById<TextInputEditText>(R.id.totalAmount)!!.setText("0")
            totalAmount = 0.0
        }

        // Repair out of warranty: the total is computed from the current fields. The service
        // discount is then locked, the repair discount is unlocked and reset to 0, and a watcher
        // recomputes as it is typed. For example, repair 500 with service 0 and discount 0, then
        // typing 100, gives 400.0.
        if (selectedRepairType == 0 && selectedWarranty == 0) {
            if (defectAlertDialog.findViewById<TextInputEditText>(R.id.repairCharge)!!.text.toString().isNotEmpty() &&
                defectAlertDialog.findViewById<TextInputEditText>(R.id.ServiceCharge)!!.text.toString().isNotEmpty() &&
                defectAlertDialog.findViewById<TextInputEditText>(R.id.repairChargeDiscount)!!.text.toString().isNotEmpty() &&
                defectAlertDialog.findViewById<TextInputEditText>(R.id.ServiceChargeDiscount)!!.text.toString().isNotEmpty()) {

                val repairCharge = defectAlertDialog.findViewById<TextInputEditText>(R.id.repairCharge)!!.text.toString().toDouble()
                val repairDiscount = defectAlertDialog.findViewById<TextInputEditText>(R.id.repairChargeDiscount)!!.text.toString().toDouble()
                val serviceCharge = defectAlertDialog.findViewById<TextInputEditText>(R.id.ServiceCharge)!!.text.toString().toDouble()
                val serviceDiscount = defectAlertDialog.findViewById<TextInputEditText>(R.id.ServiceChargeDiscount)!!.text.toString().toDouble()

                totalAmount = computeAmount(repairCharge, repairDiscount, serviceCharge, serviceDiscount)
                defectAlertDialog.findViewById<TextInputEditText>(R.id.totalAmount)!!.setText(totalAmount.toString())
            }

            defectAlertDialog.findViewById<TextInputEditText>(R.id.ServiceChargeDiscount)!!.isEnabled = false
            defectAlertDialog.findViewById<TextInputEditText>(R.id.repairChargeDiscount)!!.isEnabled = true
            defectAlertDialog.findViewById<TextInputEditText>(R.id.repairChargeDiscount)!!.setText("0")

            // The watcher reads all four fields on each change and skips the update while any of
            // them is empty, such as while the discount is being retyped.
            val repairDiscountListener = object : TextWatcher {
                override fun afterTextChanged(s: Editable) {}
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    if (defectAlertDialog.findViewById<TextInputEditText>(R.id.repairCharge)!!.text.toString().isNotEmpty() &&
                        defectAlertDialog.findViewById<TextInputEditText>(R.id.ServiceCharge)!!.text.toString().isNotEmpty() &&
                        defectAlertDialog.findViewById<TextInputEditText>(R.id.repairChargeDiscount)!!.text.toString().isNotEmpty() &&
                        defectAlertDialog.findViewById<TextInputEditText>(R.id.ServiceChargeDiscount)!!.text.toString().isNotEmpty()) {

                        val repairCharge = defectAlertDialog.findViewById<TextInputEditText>(R.id.repairCharge)!!.text.toString().toDouble()
                        val repairDiscount = defectAlertDialog.findViewById<TextInputEditText>(R.id.repairChargeDiscount)!!.text.toString().toDouble()
                        val serviceCharge = defectAlertDialog.findViewById<TextInputEditText>(R.id.ServiceCharge)!!.text.toString().toDouble()
                        val serviceDiscount = defectAlertDialog.findViewById<TextInputEditText>(R.id.ServiceChargeDiscount)!!.text.toString().toDouble()

                        totalAmount = computeAmount(repairCharge, repairDiscount, serviceCharge, serviceDiscount)
                        defectAlertDialog.findViewById<TextInputEditText>(R.id.totalAmount)!!.setText(totalAmount.toString())
                    }
                }
            }
            defectAlertDialog.findViewById<TextInputEditText>(R.id.repairChargeDiscount)!!.addTextChangedListener(repairDiscountListener)
        }

        // Quality Check or Replacement in warranty: the service charge comes from the catalog,
        // both discounts are locked and copied from their charges, and the total is set to 0. For
        // example, repair 300 and service 150 give discounts 300 and 150 and a total of 0.
        if (selectedRepairType == 1 && selectedWarranty == 1) {
            val matchingCatalog = defectCatalog.firstOrNull { it.defectCode == selectedDefectCode }
            defectAlertDialog.findViewById<TextInputEditText>(R.id.ServiceCharge)!!.setText(matchingCatalog?.serviceCharge.toString())

            if (defectAlertDialog.findViewById<TextInputEditText>(R.id.repairCharge)!!.text.toString().isNotEmpty() &&
                defectAlertDialog.findViewById<TextInputEditText>(R.id.ServiceCharge)!!.text.toString().isNotEmpty() &&
                defectAlertDialog.findViewById<TextInputEditText>(R.id.repairChargeDiscount)!!.text.toString().isNotEmpty() &&
                defectAlertDialog.findViewById<TextInputEditText>(R.id.ServiceChargeDiscount)!!.text.toString().isNotEmpty()) {

                val repairCharge = defectAlertDialog.findViewById<TextInputEditText>(R.id.repairCharge)!!.text.toString().toDouble()
                val repairDiscount = defectAlertDialog.findViewById<TextInputEditText>(R.id.repairChargeDiscount)!!.text.toString().toDouble()
                val serviceCharge = defectAlertDialog.findViewById<TextInputEditText>(R.id.ServiceCharge)!!.text.toString().toDouble()
                val serviceDiscount = defectAlertDialog.findViewById<TextInputEditText>(R.id.ServiceChargeDiscount)!!.text.toString().toDouble()

                totalAmount = computeAmount(repairCharge, repairDiscount, serviceCharge, serviceDiscount)
                defectAlertDialog.findViewById<TextInputEditText>(R.id.totalAmount)!!.setText(totalAmount.toString())
            }

            defectAlertDialog.findViewById<TextInputEditText>(R.id.repairChargeDiscount)!!.isEnabled = false
            val repairDiscountView = defectAlertDialog.findViewById<TextView>(R.id.repairChargeDiscount)!!
            repairDiscountView.text = defectAlertDialog.findViewById<TextInputEditText>(R.id.repairCharge)!!.text.toString()
            defectAlertDialog.findViewById<TextInputEditText>(R.id.ServiceChargeDiscount)!!.isEnabled = false
            val serviceDiscountView = defectAlertDialog.findViewById<TextView>(R.id.ServiceChargeDiscount)!!
            serviceDiscountView.text = defectAlertDialog.findViewById<TextInputEditText>(R.id.ServiceCharge)!!.text.toString()
            defectAlertDialog.findViewById<TextInputEditText>(R.id.totalAmount)!!.setText("0")
            totalAmount = 0.0
        }

        // Quality Check or Replacement out of warranty: the service charge comes from the catalog
        // and both discounts stay editable. For example, repair 300 less 30 plus service 150 less
        // 0 gives 420.0.
        if (selectedRepairType == 1 && selectedWarranty == 0) {
            val matchingCatalog = defectCatalog.firstOrNull { it.defectCode == selectedDefectCode }
            defectAlertDialog.findViewById<TextInputEditText>(R.id.ServiceCharge)!!.setText(matchingCatalog?.serviceCharge.toString())
            defectAlertDialog.findViewById<TextInputEditText>(R.id.repairChargeDiscount)!!.isEnabled = true
            defectAlertDialog.findViewById<TextInputEditText>(R.id.ServiceChargeDiscount)!!.isEnabled = true

            if (defectAlertDialog.findViewById<TextInputEditText>(R.id.repairCharge)!!.text.toString().isNotEmpty() &&
                defectAlertDialog.findViewById<TextInputEditText>(R.id.ServiceCharge)!!.text.toString().isNotEmpty() &&
                defectAlertDialog.findViewById<TextInputEditText>(R.id.repairChargeDiscount)!!.text.toString().isNotEmpty() &&
                defectAlertDialog.findViewById<TextInputEditText>(R.id.ServiceChargeDiscount)!!.text.toString().isNotEmpty()) {

                val repairCharge = defectAlertDialog.findViewById<TextInputEditText>(R.id.repairCharge)!!.text.toString().toDouble()
                val repairDiscount = defectAlertDialog.findViewById<TextInputEditText>(R.id.repairChargeDiscount)!!.text.toString().toDouble()
                val serviceCharge = defectAlertDialog.findViewById<TextInputEditText>(R.id.ServiceCharge)!!.text.toString().toDouble()
                val serviceDiscount = defectAlertDialog.findViewById<TextInputEditText>(R.id.ServiceChargeDiscount)!!.text.toString().toDouble()

                totalAmount = computeAmount(repairCharge, repairDiscount, serviceCharge, serviceDiscount)
                defectAlertDialog.findViewById<TextInputEditText>(R.id.totalAmount)!!.setText(totalAmount.toString())
            }

            val chargeDiscountListener = object : TextWatcher {
                override fun afterTextChanged(s: Editable) {}
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    if (defectAlertDialog.findViewById<TextInputEditText>(R.id.repairCharge)!!.text.toString().isNotEmpty() &&
                        defectAlertDialog.findViewById<TextInputEditText>(R.id.ServiceCharge)!!.text.toString().isNotEmpty() &&
                        defectAlertDialog.findViewById<TextInputEditText>(R.id.repairChargeDiscount)!!.text.toString().isNotEmpty() &&
                        defectAlertDialog.findViewById<TextInputEditText>(R.id.ServiceChargeDiscount)!!.text.toString().isNotEmpty()) {
                        val repairCharge = defectAlertDialog.findViewById<TextInputEditText>(R.id.repairCharge)!!.text.toString().toDouble()
                        val repairDiscount = defectAlertDialog.findViewById<TextInputEditText>(R.id.repairChargeDiscount)!!.text.toString().toDouble()
                        val serviceCharge = defectAlertDialog.findViewById<TextInputEditText>(R.id.ServiceCharge)!!.text.toString().toDouble()
                        val serviceDiscount = defectAlertDialog.findViewById<TextInputEditText>(R.id.ServiceChargeDiscount)!!.text.toString().toDouble()
                        totalAmount = computeAmount(repairCharge, repairDiscount, serviceCharge, serviceDiscount)
                        defectAlertDialog.findViewById<TextInputEditText>(R.id.totalAmount)!!.setText(totalAmount.toString())
                    }
                }
            }

            // The same watcher instance goes on both discount fields, so an edit to either one
            // recomputes the total.
            defectAlertDialog.findViewById<TextInputEditText>(R.id.repairChargeDiscount)!!.addTextChangedListener(chargeDiscountListener)
            defectAlertDialog.findViewById<TextInputEditText>(R.id.ServiceChargeDiscount)!!.addTextChangedListener(chargeDiscountListener)
        }
    }

    override fun onItemMoved(fromIndex: Int, toIndex: Int) {
        TODO("Not yet implemented")
    }

    /**
     * Opens the edit dialog for a row. It rebuilds the spinner sources, prefills the five amount
     * fields from defectItems[position], restores the spinner choices, and on Update replaces that
     * item. position must be a valid index into defectItems.
     */
    override fun onItemSelected(view: View, element: AddDefectsRequest.DefectItem, position: Int) {
        val dialogView = LayoutInflater.from(requireContext()).inflate(R.layout.add_defect_box,null)
        dialogBuilder.setView(dialogView)
        defectAlertDialog = dialogBuilder.show()

        val totalAmountInput = defectAlertDialog.findViewById<TextInputEditText>(R.id.totalAmount)!!
        totalAmountInput.isEnabled = false

        // Appends every catalog code again; distinct() below removes the repeats.
        for(defect in defectCatalog){
            defectCodes.add(defect.defectCode!!)
        }
        // serviceType 1 offers only Quality Check. Any other type offers Repair, plus Replacement
        // when the category is "Luggage". The options are inserted at the front each time a dialog
        // opens, and distinct() keeps one copy of each.
        if(serviceType ==1){
            repairOptions.add(0,"Select Repair")
            repairOptions.add(1,"Quality Check")
        }else{
            repairOptions.add(0,"Select Repair")
            repairOptions.add(1,"Repair")
            if(category == "Luggage"){
                repairOptions.add(2,"Replacement")
            }
        }

        // "Out Of Warranty" is offered only when serviceType is 0.
        warrantyOptions.add(0,"Select Warranty")
        warrantyOptions.add(1,"In Warranty")
        if(serviceType == 0){
            warrantyOptions.add(2,"Out Of Warranty")
        }
        if(defectItems[position] != null){
            defectAlertDialog.findViewById<TextInputEditText>(R.id.ServiceCharge)!!.setText(defectItems[position].serviceCharge.toString())
            defectAlertDialog.findViewById<TextInputEditText>(R.id.repairCharge)!!.setText(defectItems[position].repairCharge.toString())
            defectAlertDialog.findViewById<TextInputEditText>(R.id.repairChargeDiscount)!!.setText(defectItems[position].repairChargeDiscount.toString())
            defectAlertDialog.findViewById<TextInputEditText>(R.id.ServiceChargeDiscount)!!.setText(defectItems[position].serviceChargeDiscount.toString())
            defectAlertDialog.findViewById<TextInputEditText>(R.id.totalAmount)!!.setText(defectItems[position].totalAmount.toString())
        }
        // The spinners are filled and wired only when the catalog produced groups and codes;
        // otherwise the dialog opens with empty spinners.
        if(defectGroups.isNotEmpty() && defectCodes.isNotEmpty()){
            defectGroups.add(0,"Select defect group")
            // Example: ["Select defect group", "Zip", "Strap"] has starting size 3, so the loop
            // inserts three more placeholders after the first. distinct() then yields ["Select
            // defect group", "Zip", "Strap"] again, keeping the placeholder at position 0.
            for(i in 0..<defectGroups.size){
                defectGroups.add(i+1, defectGroups[i])
            }
            defectCodes.add(0,"Select defect code")
            for(i in 0..<defectCodes.size){
                defectCodes.add(i+1,defectCodes[i])
            }
            val defectGroupAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, defectGroups.distinct())
            val defectCodeAdapter = ArrayAdapter(requireContext(),android.R.layout.simple_spinner_dropdown_item,defectCodes.distinct())
            val repairTypeAdapter = ArrayAdapter(requireContext(),android.R.layout.simple_spinner_dropdown_item,repairOptions.distinct())
            val warrantyCoverageAdapter = ArrayAdapter(requireContext(),android.R.layout.simple_spinner_dropdown_item,warrantyOptions.distinct())
            val defectGroup = defectAlertDialog.findViewById<Spinner>(R.id.defect_group)!!
            val defectCode = defectAlertDialog.findViewById<Spinner>(R.id.defect_code)!!
            val repairType = defectAlertDialog.findViewById<Spinner>(R.id.repair_type)!!
            val warrantyCoverage = defectAlertDialog.findViewById<Spinner>(R.id.warranty_coverage)!!
            defectGroup.adapter = defectGroupAdapter
            defectCode.adapter = defectCodeAdapter
            repairType.adapter = repairTypeAdapter
            warrantyCoverage.adapter = warrantyCoverageAdapter
            defectGroup.onItemSelectedListener = this
            defectCode.onItemSelectedListener = this
            repairType.onItemSelectedListener = this
            warrantyCoverage.onItemSelectedListener = this
            // Selecting the group makes the group handler rebuild the code spinner when it runs.
            // The stored code is therefore handed over through pendingDefectCode rather than
            // selected here.
            defectGroup.setSelection(defectGroupAdapter.getPosition(defectItems[position].defectGroup))
            pendingDefectCode = defectItems[position].defectCode.toString()

            // A stored repair type 1 maps back to Replacement when serviceType is 0 and to Quality
            // Check when it is 1. Replacement is listed only for "Luggage", and getPosition gives
            // -1 for a missing label.
            if(defectItems[position].repairType == 0){
                repairType.setSelection(repairTypeAdapter.getPosition("Repair"))
            }else if(defectItems[position].repairType == 1 && serviceType == 0){
                repairType.setSelection(repairTypeAdapter.getPosition("Replacement"))
            }else if(defectItems[position].repairType == 1 && serviceType == 1){
                repairType.setSelection(repairTypeAdapter.getPosition("Quality Check"))
            }
            // Warranty 1 restores "In Warranty" and 0 restores "Out Of Warranty". Any other stored
            // value leaves the placeholder selected.
            if(defectItems[position].warrantyCoverage == 1){
                warrantyCoverage.setSelection(warrantyCoverageAdapter.getPosition("In Warranty"))
            }else if(defectItems[position].warrantyCoverage == 0){
                warrantyCoverage.setSelection(warrantyCoverageAdapter.getPosition("Out Of Warranty"))
            }

        }
        defectAlertDialog.findViewById<ImageButton>(R.id.close_defect)!!.setOnClickListener {
            defectAlertDialog.dismiss()
        }
        defectAlertDialog.findViewById<MaterialButton>(R.id.add)!!.text = "Update"
        // Update takes the group, code, type, warranty, total and base rate from the state the
        // spinner handler left, and the four amounts from the fields. Any amount that is not a
        // number ends the click silently.
        defectAlertDialog.findViewById<MaterialButton>(R.id.add)!!.setOnClickListener {
            val groupName = selectedDefectGroup
            val codeName = selectedDefectCode
            val repairOptionValue = selectedRepairType
            val warrantyValue = selectedWarranty
            val calculatedTotal = totalAmount
            val categoryName = category
            val baseRateValue = baseRate
            val serviceCharge = defectAlertDialog.findViewById<TextInputEditText>(R.id.ServiceCharge)!!.text.toString().toDoubleOrNull() ?: return@setOnClickListener
            val repairCharge = defectAlertDialog.findViewById<TextInputEditText>(R.id.repairCharge)!!.text.toString().toDoubleOrNull() ?: return@setOnClickListener
            val repairChargeDiscount = defectAlertDialog.findViewById<TextInputEditText>(R.id.repairChargeDiscount)!!.text.toString().toDoubleOrNull() ?: return@setOnClickListener
            val serviceChargeDiscount = defectAlertDialog.findViewById<TextInputEditText>(R.id.ServiceChargeDiscount)!!.text.toString().toDoubleOrNull() ?: return@setOnClickListener
            // A discount equal to its charge is accepted; only a larger one is refused with a
            // toast.
            if (repairChargeDiscount > repairCharge) {
                Toast.makeText(requireActivity(), "Repair discount should be less than repair charge", Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }
            if (serviceChargeDiscount > serviceCharge) {
                Toast.makeText(requireActivity(), "Service discount should be less than service charge", Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }

            val updatedItem = AddDefectsRequest.DefectItem(calculatedTotal,categoryName,codeName,groupName,baseRateValue,serviceCharge,repairCharge,repairOptionValue,warrantyValue,serviceChargeDiscount,repairChargeDiscount)
            // Replaces the item in place, then hands the list, the new item and its position to
            // the adapter so that row refreshes.
            defectItems[position] = updatedItem
            complaintAdapter.updateDefect(defectItems, updatedItem, 1, "notAssigned", position, serviceType)
            defectAlertDialog.dismiss()
        }
    }

    /**
     * Removes the first entry equal to the removed row's element from the list that will be
     * submitted.
     */
    override fun onItemRemoved(view: View, element: AddDefectsRequest.DefectItem) {
       defectItems.remove(element)
    }
    /**
     * Registers the three observers. Each one shows the loading state on Loading and clears it on
     * Success or Error.
     */
    @SuppressLint("FragmentLiveDataObserve")
    private fun observeViewModel() {
        // Catalog result: each defect adds its group and code to the spinner sources and itself to
        // defectCatalog. Groups repeat when several defects share one, and distinct() collapses
        // them when a dialog opens.
        viewModel.agentList.observe(viewLifecycleOwner) { result ->
            if (result is Resource.Loading) {
                showLoadingState()
            } else if (result is Resource.Success) {
                hideLoadingState()
                val response = result.data as DefectListResponse?
                if (response != null && response.status!!) {
                    val defectList = response.data
                    if (defectList != null) {
                        for(defect in defectList){
                            defectGroups.add(defect!!.defectGroup!!)
                            defectCodes.add(defect.defectCode!!)
                            defectCatalog.add(defect)
                        }
                    }
                }
            } else if (result is Resource.Error) {
                hideLoadingState()
            }
        }
        // Submission result: a successful response with data shows a message, then builds a
        // complaint request for the same date range with an empty query. It launches
        // submitComplaintBlock with that request in lifecycleScope, which is cancelled when the
        // fragment's lifecycle ends.
        viewModel.outletList.observe(viewLifecycleOwner) { result ->
            if (result is Resource.Loading) {
                showLoadingState()
            } else if (result is Resource.Success) {
                hideLoadingState()
                val response = result.data as AddDefectsResponse?
                if (response != null && response.status!!) {
                    if (response.data != null) {
                        AppUtils.showMessage(binding.rootLayout,"Defects submitted successfully")
                        var defectSubmission = ServiceComplaintsRequest()
                        defectSubmission.beginDate = fromDate
                        defectSubmission.endDate = toDate
                        defectSubmission.query = ""
                        // customerId is set only for role 2 with sub-role 11 to 13, using the
                        // preference mc id, or for role 0 with sub-role 11 to 15, using the
                        // ticket's mcId. Other roles leave it unset.
                        if(roleId == 2){
                            if(subRoleId == 11 || subRoleId == 12 || subRoleId == 13){
                                defectSubmission.customerId = mcId
                            }
                        } else if (roleId == 0 && (subRoleId == 11 || subRoleId == 12 || subRoleId == 13
                                    || subRoleId == 14 || subRoleId == 15)) {
                            defectSubmission.customerId = serviceComplaintData.mcId
                        }
                        lifecycleScope.launch(block = submitComplaintBlock(this@AddDefectsFragment, defectSubmission))
                    }
                }
            } else if (result is Resource.Error) {
                hideLoadingState()
            }
        }
        // Refreshed complaints: LiveData hands its current value to each new observer. The
        // identity check stops an already handled result from navigating again when the view is
        // recreated.
        viewModel.complaintList.observe(viewLifecycleOwner) { result ->
            if (result is Resource.Loading) {
                showLoadingState()
            } else if (result is Resource.Success) {
                hideLoadingState()
                if (result === lastComplaintResult) return@observe
                lastComplaintResult = result
                val response = result.data as ServiceComplaintsBaseResponseModel?
                if (response != null && response.status!!) {
                    val serviceComplaints = response.data
                    if (serviceComplaints != null ) {
                        // The list is cleared before it is refilled, so it holds only this load's
                        // complaints.
                        roleList.clear()
                        for(complaint in serviceComplaints) {
                            // roleList is cleared first, so it holds only this load's entries.
                            roleList.add(complaint!!)
                        }
                        // single() throws unless exactly one complaint has this ticket's
                        // complaintId. The match is passed on with the date range, so ticket
                        // details opens on the refreshed ticket.
                        if(roleList.isNotEmpty()){
                            val selectedComplaint = roleList.single { it.complaintId == serviceComplaintData.complaintId }
                            val bundle = Bundle().apply {
                                putParcelable("serviceComplaint",selectedComplaint)
                                putString("fromDate",fromDate)
                                putString("toDate",toDate)
                            }
                            hideLoadingState()
                            findNavController().navigate(R.id.action_addDefectsFragment_to_ticketDetailsFragment,bundle)
                        }
                    }
                }
            } else if (result is Resource.Error) {
                hideLoadingState()
            }
        }
    }
    /**
     * Same connection check; sends the entries through submitComplaintTickets. observeViewModel
     * reads outletList's data as the submission response.
     */
    private fun submitServiceComplaint(request: AddDefectsRequest) {
        showLoadingState()
        NetworkHelper.checkInternet(activity, object : NetworkHelper.Callback {
            override fun onAvailable() {
                viewModel.submitComplaintTickets(request)
            }
            override fun onUnavailable() {
                hideLoadingState()
            }
        })
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    /**
     * Add action: opens a fresh dialog with blank amounts and both discounts locked until a
     * pricing block unlocks them. The spinners are filled the same way as in the edit dialog. The
     * discount fields are switched to plain number input.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_add) {
            for(defect in defectCatalog){
                defectCodes.add(defect.defectCode!!)
            }
            val dialogView = LayoutInflater.from(requireContext()).inflate(R.layout.add_defect_box,null)
            dialogBuilder.setView(dialogView)
            defectAlertDialog = dialogBuilder.show()
            defectAlertDialog.findViewById<TextInputEditText>(R.id.ServiceCharge)!!.setText("")
            defectAlertDialog.findViewById<TextInputEditText>(R.id.repairCharge)!!.setText("")
            defectAlertDialog.findViewById<TextInputEditText>(R.id.repairChargeDiscount)!!.setText("")
            defectAlertDialog.findViewById<TextInputEditText>(R.id.ServiceChargeDiscount)!!.setText("")
            defectAlertDialog.findViewById<TextInputEditText>(R.id.totalAmount)!!.setText("")
            val totalAmountInput = defectAlertDialog.findViewById<TextInputEditText>(R.id.totalAmount)!!
            totalAmountInput.isEnabled = false
            defectAlertDialog.findViewById<TextInputEditText>(R.id.repairChargeDiscount)!!.inputType = InputType.TYPE_CLASS_NUMBER
            defectAlertDialog.findViewById<TextInputEditText>(R.id.ServiceChargeDiscount)!!.inputType = InputType.TYPE_CLASS_NUMBER
            if(serviceType == 1){
                repairOptions.add(0,"Select Repair")
                repairOptions.add(1,"Quality Check")
            }else{
                repairOptions.add(0,"Select Repair")
                repairOptions.add(1,"Repair")
                if(category == "Luggage"){
                    repairOptions.add(2,"Replacement")
                }
            }
            warrantyOptions.add(0,"Select Warranty")
            warrantyOptions.add(1,"In Warranty")
            if(serviceType == 0){
                warrantyOptions.add(2,"Out Of Warranty")
            }
            val defectGroup = defectAlertDialog.findViewById<Spinner>(R.id.defect_group)!!
            val defectCode = defectAlertDialog.findViewById<Spinner>(R.id.defect_code)!!
            val repairType = defectAlertDialog.findViewById<Spinner>(R.id.repair_type)!!
            val warrantyCoverage = defectAlertDialog.findViewById<Spinner>(R.id.warranty_coverage)!!
            defectAlertDialog.findViewById<TextInputEditText>(R.id.ServiceChargeDiscount)!!.isEnabled = false
            defectAlertDialog.findViewById<TextInputEditText>(R.id.repairChargeDiscount)!!.isEnabled = false
            // Without catalog groups and codes the spinners stay empty and unwired, so no pricing
            // block runs for this dialog.
            if(defectGroups.isNotEmpty() && defectCodes.isNotEmpty()){
                defectGroups.add(0,"Select defect group")
                for(i in 0..<defectGroups.size){
                    defectGroups.add(i+1, defectGroups[i])
                }
                defectCodes.add(0,"Select defect code")
                for(i in 0..<defectCodes.size){
                    defectCodes.add(i+1,defectCodes[i])
                }
                val defectGroupAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, defectGroups.distinct())
                val defectCodeAdapter = ArrayAdapter(requireContext(),android.R.layout.simple_spinner_dropdown_item,defectCodes.distinct())
                val repairTypeAdapter = ArrayAdapter(requireContext(),android.R.layout.simple_spinner_dropdown_item,repairOptions.distinct())
                val warrantyCoverageAdapter = ArrayAdapter(requireContext(),android.R.layout.simple_spinner_dropdown_item,warrantyOptions.distinct())
                defectGroup.adapter = defectGroupAdapter
                defectCode.adapter = defectCodeAdapter
                repairType.adapter = repairTypeAdapter
                warrantyCoverage.adapter = warrantyCoverageAdapter
                defectGroup.onItemSelectedListener = this
                defectCode.onItemSelectedListener = this
                repairType.onItemSelectedListener = this
                warrantyCoverage.onItemSelectedListener = this
                // Add starts enabled only if all four spinners report a selected item after
                // receiving their adapters.
                val canEnableAddButton = (defectGroup.selectedItem != null && defectCode.selectedItem != null && repairType.selectedItem != null && warrantyCoverage.selectedItem != null)
                defectAlertDialog.findViewById<MaterialButton>(R.id.add)!!.isEnabled = canEnableAddButton
            }
            defectAlertDialog.findViewById<ImageButton>(R.id.close_defect)!!.setOnClickListener {
                defectAlertDialog.dismiss()
            }
            defectAlertDialog.findViewById<MaterialButton>(R.id.add)!!.setOnClickListener {
                // Checks run in the order group, code, repair type, warranty; the first spinner
                // still on its placeholder gets the toast. After that, any empty amount field ends
                // the click silently, and a discount above its charge is refused with a toast.
                var message =""

                if(defectGroup.selectedItemPosition == 0){
                    message = "Please select defect group name"
                    Toast.makeText(requireActivity(),message,Toast.LENGTH_LONG).show()
                }else if(defectCode.selectedItemPosition == 0){
                    message = "Please select defect code name"
                    Toast.makeText(requireActivity(),message,Toast.LENGTH_LONG).show()
                }else if(repairType.selectedItemPosition == 0){
                    message = "Please select repair type"
                    Toast.makeText(requireActivity(),message,Toast.LENGTH_LONG).show()
                }else if(warrantyCoverage.selectedItemPosition == 0){
                    message = "Please select warranty coverage"
                    Toast.makeText(requireActivity(),message,Toast.LENGTH_LONG).show()
                }else{
                    if(defectGroup.selectedItemPosition > 0 && defectCode.selectedItem != "" && repairType.selectedItemPosition > 0 && warrantyCoverage.selectedItemPosition > 0){
                        if(defectAlertDialog.findViewById<TextInputEditText>(R.id.repairChargeDiscount)!!.text.toString() == ""){
                            return@setOnClickListener
                        }
                        if(defectAlertDialog.findViewById<TextInputEditText>(R.id.repairCharge)!!.text.toString() == ""){
                            return@setOnClickListener
                        }
                        if(defectAlertDialog.findViewById<TextInputEditText>(R.id.ServiceChargeDiscount)!!.text.toString() == ""){
                            return@setOnClickListener
                        }
                        if(defectAlertDialog.findViewById<TextInputEditText>(R.id.ServiceCharge)!!.text.toString() == ""){
                            return@setOnClickListener
                        }
                        val repairDiscount = defectAlertDialog.findViewById<TextInputEditText>(R.id.repairChargeDiscount)!!.text.toString().toDouble()
                        val repairChargeVal = defectAlertDialog.findViewById<TextInputEditText>(R.id.repairCharge)!!.text.toString().toDouble()
                        if (repairDiscount > repairChargeVal) {
                            message = "Repair discount should be less than repair charge"
                            Toast.makeText(requireActivity(), message, Toast.LENGTH_LONG).show()
                        }else{
                            val serviceDiscount = defectAlertDialog.findViewById<TextInputEditText>(R.id.ServiceChargeDiscount)!!.text.toString().toDouble()
                            val serviceChargeVal = defectAlertDialog.findViewById<TextInputEditText>(R.id.ServiceCharge)!!.text.toString().toDouble()

                            if(serviceDiscount > serviceChargeVal){
                                message = "Service discount should be less than service charge"
                                Toast.makeText(requireActivity(), message, Toast.LENGTH_LONG).show()
                            }else{
                                // The new entry takes its group, code, type, warranty, total and
                                // base rate from the spinner handler's state, and its amounts from
                                // the fields.
                                val groupName = selectedDefectGroup
                                val codeName = selectedDefectCode
                                val repairOptionValue = selectedRepairType
                                val warrantyValue = selectedWarranty
                                val calculatedTotal = totalAmount
                                val categoryName = category
                                val baseRateValue = baseRate
                                val serviceCharge = defectAlertDialog.findViewById<TextInputEditText>(R.id.ServiceCharge)!!.text.toString().toDouble()
                                val repairCharge = defectAlertDialog.findViewById<TextInputEditText>(R.id.repairCharge)!!.text.toString().toDouble()
                                val repairChargeDiscount = defectAlertDialog.findViewById<TextInputEditText>(R.id.repairChargeDiscount)!!.text.toString().toDouble()
                                val serviceChargeDiscount = defectAlertDialog.findViewById<TextInputEditText>(R.id.ServiceChargeDiscount)!!.text.toString().toDouble()
                                val newDefectItem = AddDefectsRequest.DefectItem(calculatedTotal,categoryName,codeName,groupName,baseRateValue,serviceCharge,repairCharge,repairOptionValue,warrantyValue,serviceChargeDiscount,repairChargeDiscount)
                                defectItems.add(newDefectItem)
                                defectItems.toString()
                                // The list gets its layout manager and adapter on each add in edit
                                // mode, and setDefects receives the whole list every time.
                                binding.defectsRecyclerView.layoutManager = LinearLayoutManager(context)
                                binding.defectsRecyclerView.adapter = complaintAdapter
                                if(defectItems.isNotEmpty()){
                                    binding.emptyView.visibility = View.GONE
                                }
                                complaintAdapter.setDefects(defectItems,1, "notAssigned",serviceType)
                                // Resets the choices so the next dialog starts blank. With the
                                // code cleared, repair and warranty choices are refused until a
                                // code is chosen again.
                                selectedRepairType = null
                                selectedWarranty = null
                                selectedDefectCode = ""
                                selectedDefectGroup = ""
                                defectAlertDialog.dismiss()
                            }
                        }
                    }
                }
            }
        }
        // The base implementation returns the result for every item, including the add action
        // handled above.
        return super.onOptionsItemSelected(item)
    }
}
