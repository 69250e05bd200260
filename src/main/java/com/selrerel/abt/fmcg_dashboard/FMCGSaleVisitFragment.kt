/*
 * Lists sales visits grouped by date and opens a bottom sheet with details when a visit card is
 * tapped. onCreateView reads the arguments: a date label, optional SalesData and SalesVisitData
 * parcels, a list of DailySalesData and a "salesType" string. From the first DailySalesData it
 * takes visitsByDate, builds one row per date with one card per visit inside it, and wires each
 * card to showVisitDetails. The last date rendered is kept in selectedDate and then turned into a
 * seven-day range label using addDays. onAttach makes every back press navigate to the dashboard.
 */
package com.selrerel.abt.fmcg_dashboard

import util.AppUtils
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import if_.DailySalesData
import if_.SalesData
import if_.SalesVisitData
import if_.VisitEntry
import `in`.newtel.abt.onthego.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import ze.FragmentFmcgSaleVisitBinding

class FMCGSaleVisitFragment:FMCGBaseFragment(),View.OnClickListener {
    private lateinit var binding: FragmentFmcgSaleVisitBinding
    /**
     * Set only when the "salesVisitData" parcel is present; showVisitDetails checks isInitialized
     * before reading it, and does the same for salesDataModel.
     */
    private lateinit var salesVisitDataModel: SalesVisitData
    private lateinit var salesDataModel: SalesData
    /**
     * Becomes 2 when the "salesType" argument is exactly "Secondary" and 1 for any other value,
     * including null; it stays 0 when there are no arguments.
     */
    private var salesTypeCode=0
    /**
     * Stays null when the argument is missing or its read fails; only the first element is
     * rendered.
     */
    private  var dailySalesList: List<DailySalesData>?=null
    private var mcId:String=""
    /**
     * Holds the last date row's date as "dd MMMM yyyy"; it stays empty when no row is built, which
     * skips the date range label.
     */
    private var selectedDate:String=""

    companion object {
        @JvmField
        val TAG: String = FMCGSaleVisitFragment::class.java.simpleName
    }
    private fun dismissDialog(bottomSheetDialog: BottomSheetDialog, view: View) {
        bottomSheetDialog.dismiss()
    }
    /**
     * Builds a new bottom sheet on each tap and fills it from the tapped entry plus the
     * fragment-level models. The selectedDate parameter shadows the field and carries the raw
     * "yyyy-MM-dd" key, not the formatted field value. The views are nullable because findViewById
     * on the dialog returns null for ids missing from the layout, so every assignment uses a safe
     * call.
     */
    private fun showVisitDetails(fragment: FMCGSaleVisitFragment, entry: Map.Entry<String, VisitEntry>,
                                 selectedDate: String, view: View) {
        val bottomSheetDialog = BottomSheetDialog(fragment.requireContext())
        bottomSheetDialog.setContentView(R.layout.bottomsheet_dailysalesdetailed)
        // Find views within the inflated layout
        val closeDialog: ImageView? = bottomSheetDialog.findViewById(R.id.close_dialog)
        val tvPlace: AppCompatTextView? = bottomSheetDialog.findViewById(R.id.tvPlace)
        val tvDate: AppCompatTextView? = bottomSheetDialog.findViewById(R.id.tvDate)
        val tvCheck: AppCompatTextView? = bottomSheetDialog.findViewById(R.id.tvCheck)
        val tvProductValue: AppCompatTextView? = bottomSheetDialog.findViewById(R.id.tvProductValue)
        val progress_bar: ProgressBar? = bottomSheetDialog.findViewById(R.id.progress_barProd)
        val tvtotalVisits2: AppCompatTextView? = bottomSheetDialog.findViewById(R.id.tvtotalVisits2)
        val tvPlanned2: AppCompatTextView? = bottomSheetDialog.findViewById(R.id.tvPlanned2)
        val tvQuantity2: AppCompatTextView? = bottomSheetDialog.findViewById(R.id.tvQuantity2)
        val tvEQQty2: AppCompatTextView? = bottomSheetDialog.findViewById(R.id.tvEQQty2)
        val tvValue2: AppCompatTextView? = bottomSheetDialog.findViewById(R.id.tvValue2)
        val tvTotalCheck2: AppCompatTextView? = bottomSheetDialog.findViewById(R.id.tvTotalCheck2)
        val tvTotalTravel2: AppCompatTextView? = bottomSheetDialog.findViewById(R.id.tvTotalTravel2)

        // Set data to views
        tvPlace?.text = entry.key
        val inputDateFormat = SimpleDateFormat("yyyy-MM-dd")
        // parse throws ParseException for text that does not match "yyyy-MM-dd"; nothing here
        // catches it.
        val parsedDate = inputDateFormat.parse(selectedDate)

        tvDate?.text = DateFormat.format("dd MMMM yyyy", parsedDate)
        val checkInTime = entry.value.checkIn
        val checkOutTime = entry.value.checkOut

        tvCheck?.text = "Check in: " + AppUtils.formatTime(entry.value.checkIn)+"  Check out: "+AppUtils.formatTime(entry.value.checkOut)

        // These summary values come from the fragment's models, not from the entry, so every visit
        // card shows the same figures here.
        if (this::salesVisitDataModel.isInitialized) {
            // With a productPercentage of 72.6 the label reads "73%" because %.0f rounds, while
            // the bar gets 72 because toInt truncates.
            tvProductValue?.text = String.format("%.0f",salesVisitDataModel.productPercentage)+"%"
            progress_bar?.progress=salesVisitDataModel.productPercentage.toInt()
            tvtotalVisits2?.text = salesVisitDataModel.totalVisits.toString()
            tvPlanned2?.text = salesVisitDataModel.plannedVisits.toString()
            // When totalCheck is null, the view keeps whatever text the layout gave it.
            if(salesVisitDataModel.totalCheck!=null)
            tvTotalCheck2?.text = salesVisitDataModel.totalCheck.toString()
            tvValue2?.text = salesVisitDataModel.totalValue.toString()
            tvTotalTravel2?.text = salesVisitDataModel.totalTravel.toString()
        }
        if (this::salesDataModel.isInitialized) {
            tvQuantity2?.text = salesDataModel.quantity.toString()
            tvEQQty2?.text = salesDataModel.eqQuantity.toString()
        }


        // Set onClickListener for close button
        closeDialog?.setOnClickListener   { dismissDialog(bottomSheetDialog, it) }
        // Show the bottom sheet dialog
        bottomSheetDialog.show()
    }

    /**
     * Calendar.add on DAY_OF_YEAR carries into later months and years, so day 28 of a 31-day month
     * plus 7 becomes day 4 of the next month.
     */
    fun addDays(date: Date?, days: Int): Date {
        val cal = Calendar.getInstance()
        cal.time = date
        cal.add(Calendar.DAY_OF_YEAR, days)
        return cal.time
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true/* enabled by default */
        ) {
            // Navigates to the dashboard on every back press, with no check of the current
            // destination.
            override fun handleOnBackPressed() {
                // Handle the back button event

                NavHostFragment.findNavController(this@FMCGSaleVisitFragment).navigate(R.id.action_fmcgSaleVisitFragment_to_fmcgDashboardFragment)
            }
        }
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback)
    }
    override fun onClick(v: View?) {}

    @SuppressLint("SuspiciousIndentation")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFmcgSaleVisitBinding.inflate(inflater, container, false)
        mcId= AppUtils.getSharedPrefStringData(activity, "mc_Id")
        val bundle = arguments
        if (bundle!=null) {
            // All four reads share one try, so a failure at any step skips the reads after it; the
            // catch only prints the stack trace.
            try {
                var Date= bundle.getString("dateVal")
                binding.tvDateValue.text=Date
                // let leaves the lateinit field unset when the parcel is absent, rather than
                // assigning null.
                bundle.getParcelable<SalesData>("salesData")?.let { salesDataModel = it }
                bundle.getParcelable<SalesVisitData>("salesVisitData")?.let { salesVisitDataModel = it }
                // The !! throws when "dailySalesData" is missing; the exception is caught and
                // dailySalesList stays null, so no rows are built.
                dailySalesList=bundle.getParcelableArrayList("dailySalesData")!!
            }catch (e:Exception){
                e.printStackTrace()
            }
            // This is read outside the try, so the sales type is applied even when the parcel
            // reads fail.
            var salesType=bundle.getString("salesType")
            // Only "Secondary" restyles the label; for any other value the label keeps its layout
            // text and colours.
            if (salesType=="Secondary"){
                salesTypeCode=2
                binding.tvSalesType.text=salesType
                binding.tvSalesType.setBackgroundResource(R.drawable.border_black100)
                binding.tvSalesType.setTextColor(resources.getColor(R.color.white))
            }else{
                salesTypeCode=1
            }
        }
        if (!dailySalesList.isNullOrEmpty()){
            // Access the first DailySalesData item in the list
            val dailySalesData: DailySalesData? = dailySalesList?.get(0)
            // Outer keys are "yyyy-MM-dd" date strings, and each inner map is keyed by the text
            // shown as the visit's place, with the check-in and check-out times held in the
            // VisitEntry.
            val dailySales: Map<String, Map<String, VisitEntry>>? = dailySalesData?.visitsByDate

// Clear existing views in binding.llSaleVisitList
            binding.llSaleVisitList.removeAllViews()

// Iterate through the outer map
            if (!dailySales.isNullOrEmpty()) {
                // i walks the values list in step with the key loop, which works because a map's
                // keys and values iterate in the same order.
                var i = 0
                for (date in dailySales.keys) {
                    // Inflate your item layout
                    val dslSubListItemBinding =
                        LayoutInflater.from(requireContext()).inflate(R.layout.item_salevisit, null)
                    // Set data to views

                    val constraintAddRow: LinearLayout =
                        dslSubListItemBinding.findViewById(R.id.constraintAddRow)!!
                    val tvDate: AppCompatTextView = dslSubListItemBinding.findViewById(R.id.tvDate)!!

                    val inputDateFormat = SimpleDateFormat("yyyy-MM-dd")
                    // A key not in "yyyy-MM-dd" form makes parse throw here, outside any try.
                    val parsedDate = inputDateFormat.parse(date)

                    tvDate.text = DateFormat.format("dd MMMM yyyy", parsedDate)
                    // This is overwritten on each pass, so after the loop it holds the last date
                    // in the map's iteration order, and the range label below starts from it.
                    selectedDate= DateFormat.format("dd MMMM yyyy", parsedDate) as String
                    val visitsByTime = dailySales.values.toList()
                    // Iterate through the inner map belonging to this date
                    for (entry in visitsByTime[i]) {
                        // Inflate your item layout
                        val addSalesVisitLayout: View =
                            LayoutInflater.from(requireContext()).inflate(R.layout.add_salevisit, null)
                        val encodedId = 0
                        addSalesVisitLayout.apply { addSalesVisitLayout.id = encodedId }

                        // Set data to views

                        val linearCard: LinearLayout =
                            addSalesVisitLayout.findViewById(R.id.linearCard)!!
                        val tvSalesVisit1: AppCompatTextView =
                            addSalesVisitLayout.findViewById(R.id.tvSalesVisit1)!!
                        val tvSalesVisit2: AppCompatTextView =
                            addSalesVisitLayout.findViewById(R.id.tvSalesVisit2)!!
                        val tvSalesVisit3: AppCompatTextView =
                            addSalesVisitLayout.findViewById(R.id.tvSalesVisit3)!!

                        // Set data to views
                        tvSalesVisit1.text = "Sales Visit to"
                        tvSalesVisit2.text = entry.key
                        val checkInTime = entry.value.checkIn
                        val checkOutTime = entry.value.checkOut

                        tvSalesVisit3.text =
                            "Check in: " + AppUtils.formatTime(entry.value.checkIn) + "  Check out: " + AppUtils.formatTime(
                                entry.value.checkOut
                            )
                        // The listener captures this entry and the raw date key, so the sheet
                        // shows the tapped card's place and times, with the date in the format
                        // showVisitDetails parses.
                        linearCard.setOnClickListener({ v ->
                            showVisitDetails(
                                this@FMCGSaleVisitFragment, entry,
                                date, v
                            )
                        })
                        // Add the visit card to this date's row
                        constraintAddRow.addView(addSalesVisitLayout)
                    }
                    // Add dslSubListItemBinding to binding.llSaleVisitList
                    binding.llSaleVisitList.addView(dslSubListItemBinding)
                    i++
                }
            }

        }

        // Runs only after at least one date row was built; the text is parsed back with the same
        // "dd MMMM yyyy" pattern it was formatted with.
        if (selectedDate.length>0) {
            // Define the desired date format
            val inputDateFormat = SimpleDateFormat("dd MMMM yyyy")
            // Parse the input date string and move it a week ahead
            val date2=  addDays(inputDateFormat.parse(selectedDate), 7)
            val sdf = SimpleDateFormat("dd MMMM yyyy")
            // Format the output date string
            val input = selectedDate.split(" ")
            // The full month name is cut to its first three letters, so "March" becomes "Mar".
            val monthShow = input[1].substring(0, 3)
            val output = sdf.format(date2)
            val outputCard = output.split(" ")
            val monthShow2 = outputCard[1].substring(0, 3)
            // Days keep their leading zero from the split tokens, for example "05 Mar - 12 Mar".
            val outputDate=input[0]+" "+monthShow+" - "+outputCard[0]+" "+monthShow2
            binding.tvDateRange.setText(outputDate)
        }






        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


    }

}
