/*
 * Shows a read-only detail screen for either a service activity or a service case, picked by the
 * integer moduleId in the fragment arguments. onCreate runs first and copies the module id and the
 * two parcelable models from the arguments into fields. onCreateView then inflates the view
 * binding and fills it from whichever model fits that id. Numeric codes for priority, paid type,
 * closure type and case type become fixed English labels, and epoch-millisecond times become
 * formatted date strings.
 */
package com.selrerel.abt.schedule_tasks.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import util.AppUtils
import com.selrerel.abt.schedule_tasks.model.ServiceActivityResponseModel
import com.selrerel.abt.schedule_tasks.model.ServiceCaseResponseModel
import ze.CaseDetailBinding
import `in`.newtel.abt.onthego.R
import java.text.SimpleDateFormat
import java.util.Date

class CaseDetailFragment : Fragment() {
    /**
     * Picks which branch of onCreateView runs; it stays 0 when there are no arguments or no
     * "moduleId" key, and then neither branch runs.
     */
    private var moduleId: Int = 0
    /**
     * Filled only from the "CaseDetails" argument key, which is case-sensitive, so the caller must
     * use exactly this spelling; it is only read when moduleId is 355.
     */
    private var caseDetails: ServiceCaseResponseModel.ServiceCaseModel? = null
    /**
     * Filled from the "activityDetails" key and only read when moduleId is 356; a missing key
     * leaves it null.
     */
    private var activityDetails: ServiceActivityResponseModel.Data? = null
    /**
     * Assigned at the start of onCreateView, and every other use comes after that assignment, so
     * it is never read before initialisation.
     */
    private lateinit var binding: CaseDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fields must be set here, before onCreateView reads them; with no arguments bundle
        // they keep their defaults.
        arguments?.let {
            moduleId = it.getInt("moduleId")
            caseDetails = it.getParcelable("CaseDetails")
            activityDetails = it.getParcelable("activityDetails")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = CaseDetailBinding.inflate(inflater, container, false)

        // The header icon and title switch even when activityDetails is null; in that case the
        // layout visibilities stay as inflated.
        if (moduleId == 356) {
            val iconDrawable = resources.getDrawable(R.drawable.activityfullicon)
            binding.headerIcon.setImageDrawable(iconDrawable)
            // Reused below for the start date, case date and closure date, all in the device's
            // default time zone and locale.
            val dateFormat = SimpleDateFormat("dd/MM/yyyy");
            binding.headerTitle.text = "Activity Details"
            if (activityDetails != null) {
                binding.let {
                    // The two sections share one layout, so hiding caseLayout keeps case-only
                    // fields from showing alongside the activity ones.
                    it.caseLayout.visibility = View.GONE
                    it.activityLayout.visibility = View.VISIBLE
                    it.pdfLabel.text = "Activity PDF"
                    it.typeLabel.text = "Activity"
                    it.subjectText.text = activityDetails?.getTaskTypeName()
                    if (activityDetails?.getActivityNumber() != null) it.numberText.text =
                        activityDetails?.getActivityNumber().toString()
                    // Calling toString() on a nullable result gives the text "null" when the value
                    // is missing, so these labels are never left blank.
                    it.activityClientName.text = activityDetails?.getClientName().toString()
                    it.activityAssetName.text = activityDetails?.getAssetName().toString()
                    val startTime = activityDetails?.getTasks()?.firstOrNull()?.getStartTime()
                    if (activityDetails?.getAddTime() != null && startTime != null) {
                        // The start time is read from the first task, so this block is skipped
                        // if the task list is null or empty or the first task has no start time;
                        // the epoch-millisecond value becomes the date and the 12-hour
                        // time, e.g. "05/03/2024" and "02:30 PM".
                        val date = Date(startTime)
                        val str = dateFormat.format(date)
                        it.activityStartDate.setText(str)
                        val timeFormat = SimpleDateFormat("hh:mm a")
                        val timeString = timeFormat.format(date)
                        it.activityStartTime.setText(timeString)
                    }

                    // Skips blank case numbers as well as null ones, so the label keeps its layout
                    // text unless there is a real number.
                    if (activityDetails?.getServiceCaseInfo()?.getCaseNumber() != null && !activityDetails?.getServiceCaseInfo()?.getCaseNumber().isNullOrEmpty()) it.activityCaseNumber.text =
                        activityDetails?.getServiceCaseInfo()?.getCaseNumber().toString()
                    it.activityCaseOwner.text = activityDetails?.getCaseOwnerName().toString()
                    it.activityTaskType.text = activityDetails?.getTaskTypeName().toString()
                    // Title and label are shown or hidden together, so an empty title leaves no
                    // orphan heading.
                    if (activityDetails?.getActivityTitle() != null && !activityDetails?.getActivityTitle()
                            .isNullOrEmpty()
                    ) {
                        it.activityTitleLabel.visibility = View.VISIBLE
                        it.descriptionText.visibility = View.VISIBLE
                        it.descriptionText.text = activityDetails?.getActivityTitle().toString()
                    } else {
                        it.activityTitleLabel.visibility = View.GONE
                        it.descriptionText.visibility = View.GONE
                    }


                    // The !! is reached only after the same chain was checked non-null on this
                    // line.
                    if (activityDetails?.getServiceCaseInfo()?.getAddTime() != null) it.activityCaseDate.text =
                        dateFormat.format(
                            Date(activityDetails?.getServiceCaseInfo()?.getAddTime()!!)
                        )
                    if (activityDetails?.getServiceCaseInfo()?.getPlannedStartTime() != null) it.activityPlannedStart.text =
                        AppUtils.formatDateTimeFull(activityDetails?.getServiceCaseInfo()?.getPlannedStartTime()!!)

                    if (activityDetails?.getServiceCaseInfo()?.getPlannedEndTime() != null) it.activityPlannedEnd.text =
                        AppUtils.formatDateTimeFull(activityDetails?.getServiceCaseInfo()?.getPlannedEndTime()!!)

                    if (activityDetails?.getServiceCaseInfo()?.getCaseClosureTime() != null) it.activityClosureDate.text =
                        dateFormat.format(
                            Date(activityDetails?.getServiceCaseInfo()?.getCaseClosureTime()!!)
                        )

                    // The label is written only when the outer check passes and gets an " Hrs"
                    // suffix, e.g. 4 becomes "4 Hrs".
                    if (activityDetails?.getCaseResponseTime() != null) it.activityResponseTime.text =
                        activityDetails?.getServiceCaseInfo()?.getCaseResponseTime().toString() + " Hrs"

                    if (activityDetails?.getServiceCaseInfo()?.getIssueTime() != null) it.activityIssueTime.text =
                        AppUtils.formatDateTimeFull(activityDetails?.getServiceCaseInfo()?.getIssueTime()!!)

                    // This raw number stays visible only for codes other than 0, 1 and 2; the when
                    // below replaces it for those three.
                    it.activityClosureType.text = activityDetails?.getClosureType().toString()

                    if (activityDetails?.getServiceCaseInfo()?.getProblem() != null && !activityDetails?.getServiceCaseInfo()?.getProblem()
                            .isNullOrEmpty()
                    ) it.activityProblem.text =
                        activityDetails?.getServiceCaseInfo()?.getProblem().toString()

                    if (activityDetails?.getServiceCaseInfo()?.getCaseDescription() != null && !activityDetails?.getServiceCaseInfo()
                            ?.getCaseDescription().isNullOrEmpty()
                    ) it.activityCaseDescription.text =
                        activityDetails?.getServiceCaseInfo()?.getCaseDescription().toString()

                    when (activityDetails?.getClosureType()) {
                        0 -> {
                            it.activityClosureType.text = "Onsite"

                        }

                        1 -> {
                            it.activityClosureType.text = "Offsite(telephonic)"
                        }

                        2 -> {
                            it.activityClosureType.text = "Both"
                        }
                    }

                    it.activitySubProblem.text = activityDetails?.getSubProblem()

                    it.activityContactPhone.text = activityDetails?.getContact1PhoneNum()

                    // Codes 1 to 3 map to Critical, Medium and Low; any other value leaves the
                    // label's layout text.
                    when (activityDetails?.getServiceCaseInfo()?.getCasePriority()) {
                        1 -> {
                            it.activityPriority.text = "Critical"
                        }

                        2 -> {
                            it.activityPriority.text = "Medium"
                        }

                        3 -> {
                            it.activityPriority.text = "Low"
                        }
                    }


                    // Same code table as the case branch: 0 Paid, 1 Warranty, 2 AMC.
                    when (activityDetails?.getServicePaidType()) {
                        0 -> {
                            it.activityPaidType.text = "Paid"
                        }

                        1 -> {
                            it.activityPaidType.text = "Warranty"
                        }

                        2 -> {
                            it.activityPaidType.text = "AMC"
                        }
                    }


                }
            }

        }
        // Checked separately from the 356 branch, so a moduleId of 355 with a null case leaves the
        // body unfilled.
        if (caseDetails != null && moduleId == 355) {
            binding.let {
                it.caseLayout.visibility = View.VISIBLE
                it.activityLayout.visibility = View.GONE
                caseDetails?.let { details ->
                    if (details.caseNumber != null) {
                        // numberText is filled only for a non-null number, but caseNumberText
                        // below is always set, showing "null" when the number is absent.
                        binding.numberText.text = details.caseNumber.toString()
                    }
                    binding.subjectText.text = details.problem
                    if (details.caseDescription != null && !details.caseDescription.isNullOrEmpty()) {
                        binding.descriptionText.text = details.caseDescription
                    }
                    binding.caseNumberText.text = details.caseNumber.toString()
                    binding.caseOwnerText.text = details.caseOwnerName.toString()
                    binding.caseCategoryText.text = details.caseCategory.toString()

                    // Unlisted codes leave casePaidTypeText unchanged.
                    when (details.servicePaidType) {
                        0 ->
                            binding.casePaidTypeText.text = "Paid"

                        1 ->
                            binding.casePaidTypeText.text = "Warranty"

                        2 ->
                            binding.casePaidTypeText.text = "AMC"

                    }

                    // Only 0 (Major) and 1 (Minor) are mapped; other values leave the text as
                    // inflated.
                    when (details.caseType) {

                        0 ->
                            binding.caseTypeText.text = "Major"

                        1 ->
                            binding.caseTypeText.text = "Minor"
                    }

                    // addTime is treated as epoch milliseconds, so a value of 1709600000000 would
                    // format as a date in early March 2024 in the default time zone.
                    if (details.addTime != null) {
                        val dateFormat = SimpleDateFormat("dd/MM/yyyy");
                        val str = dateFormat.format(Date(details.addTime!!))
                        binding.caseDateText.text = str
                    }

                }
            }
        }
        // Returned whether or not any branch filled the views, so an unknown moduleId gives the
        // bare inflated layout.
        return binding.root
    }

}
