/*
 * Builds the home dashboard as a sectioned list of tiles and routes each tile tap to a navigation
 * destination. onCreateView creates the view binding and a fresh sections list. onViewCreated then
 * reads role, punch state, blocked and renamed modules and store-master values from stored
 * preferences, and fills that list in one of two ways: a fixed admin section when roleId is 9, or
 * module sections parsed from string resources, filtered and renamed. The result is bound to the
 * recycler through SectionAdapter. The adapter calls back onItemClick, which matches the tapped
 * sub module id and navigates with a bundle carrying the tile label as "titleName", sometimes
 * after a guard check or a confirmation dialog.
 */
package com.selrerel.abt.dashboard.fragments

import app.dashboard.DashboardItemAdapter
import app.dashboard.SectionAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.api.ApiService
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.selrerel.abt.beans.CustomizedAppSubTabsModel
import com.selrerel.abt.beans.CustomizedAppTabsModel
import com.selrerel.abt.beans.DashboardItemNewModel
import com.selrerel.abt.beans.UserBlockedAppModuleModel
import com.selrerel.abt.beans.UserBlockedAppSubModuleModel
import com.selrerel.abt.dashboard.model.SectionDashboardModel
import com.selrerel.abt.fragments.BaseFragment
import com.selrerel.abt.fragments.StaticWorkFormFragment
import app.databinding.DashboardBinding
import enums.SubModule
import `in`.newtel.abt.onthego.R
import timber.log.Timber
import app.util.ApiClientFactory
import util.AppUtils
import app.util.Constants

/**
 * Acts as the click listener it passes to SectionAdapter, so every tile built by
 * loadModuleSections or loadAdminSections comes back through onItemClick. All state lives in
 * fields that onViewCreated fills from stored preferences before either section loader runs.
 */
class DashboardFragment : BaseFragment(), DashboardItemAdapter.OnItemClickListener {

    /**
     * Only the value 9 changes behaviour: onViewCreated then builds the admin section instead of
     * the module sections.
     */
    private var roleId: Int = 0
    private var subRoleId: Int = 0
    /**
     * Read in onViewCreated. A value of 0 blocks the OutletVisit tile whenever punchInToAccess is
     * 1.
     */
    private var punchStatus: Int = 0
    /**
     * Starts at 1, so the punch-in gate on OutletVisit is on until onViewCreated overwrites it
     * with the stored setting.
     */
    private var punchInToAccess: Int = 1
    private var selectedModuleId: Int? = null
    /**
     * Starts at 0, so the bell stays visible unless a non-zero value has been loaded by the time
     * onCreateOptionsMenu runs.
     */
    private var dailySummaryReport: Int = 0
    private var mcId: String? = null
    /**
     * Used with !! in the SimpleCheckInCheckOut branch of onItemClick, so it must hold a value
     * from onViewCreated before any tile is tapped.
     */
    private var parentId: String? = null
    /**
     * Assigned in onCreateView. Both section loaders and every snackbar in onItemClick use it, so
     * none of them may run before the view exists.
     */
    private lateinit var binding: DashboardBinding
    private lateinit var apiService: ApiService

    companion object {
        @JvmField
        val TAG: String = DashboardFragment::class.java.simpleName
    }

    /**
     * Stays null until onCreateView creates a new list. Both loaders append with !!, so calling
     * either one earlier throws. Because every new view gets a fresh list, rebuilding the view
     * does not duplicate sections left over from an earlier view.
     */
    private var sections: MutableList<SectionDashboardModel>? = null
    /**
     * Filled in onViewCreated. A null list means nothing is blocked, and every loop that reads
     * these four lists checks for null first.
     */
    private var userBlockedModules: List<UserBlockedAppModuleModel>? = null
    private var userBlockedSubModules: List<UserBlockedAppSubModuleModel>? = null
    /**
     * Entries whose moduleId matches a remaining module replace that module's section title.
     */
    private var customizedTabs: List<CustomizedAppTabsModel>? = null
    private var customizedSubTabs: List<CustomizedAppSubTabsModel>? = null

    /**
     * Read from store-master preferences. An empty value makes the four store report tiles show a
     * snackbar instead of navigating. It is dereferenced with !!, so it must be set before those
     * tiles are tapped.
     */
    private var storeId: String? = null
    private var storeName: String? = null
    /**
     * These three statuses are shared by the service tracker, marketing tracker and sales visit
     * tiles. A value of 1 opens the "submit again" dialog, 0 navigates directly, and any other
     * value does nothing.
     */
    private var serviceTrackerStatus = 0
    private var marketingTrackerStatus = 0
    private var salesVisitStatus = 0

    /**
     * Chooses between a fresh check-in and checkout using the check-in values saved in storage.
     * Both paths reach the same destination; only the "checkInOut" argument tells them apart, and
     * checkout first needs confirmation in a dialog.
     */
    private fun startCheckIn(titleName: String) {
        // Each value is read from the check-in/out store under its own key. Only the store id and
        // the route decide the branch below; the store name goes into the dialog text, and the
        // coordinates and time are only logged.
        val storeIdCheckIn = AppUtils.getCheckInOutString(activity, "storeIdCheckIn")
        val routeCheckIn = AppUtils.getCheckInOutString(activity, "routeCheckIn")
        val storeCheckIn = AppUtils.getCheckInOutString(activity, "storeCheckIn")
        val keyLatitude =
            AppUtils.getCheckInOutString(activity, "latitudeCheckIn")
        val keyLongitude =
            AppUtils.getCheckInOutString(activity, "longitudeCheckIn")
        val checkInTime =
            AppUtils.getCheckInOutString(activity, "checkInTime")
        // Logs under StaticWorkFormFragment's tag rather than this fragment's TAG.
        Timber.tag(StaticWorkFormFragment.TAG).e(
            "getViewId: " + "storeId " + storeIdCheckIn + " keyLat " + keyLatitude + " keyLong " + keyLongitude + " checkInTime " + checkInTime
        )

        // An existing check-in counts only when both the store id and the route are non-empty. For
        // example, store id "12" with an empty route is treated as no check-in and navigates at
        // once with "noData", without any dialog.
        if (!(storeIdCheckIn.isNotEmpty() && routeCheckIn.isNotEmpty())) {
            val bundle = Bundle()
            bundle.putString("checkInOut", "noData")
            bundle.putString("titleName", titleName)
            findNavController().navigate(
                R.id.action_dashboardFragment_to_createZalveVelFragmentTemp23,
                bundle
            )
        } else {
            // already checked in: ask whether to go to the checkout flow
            val builder = MaterialAlertDialogBuilder(
                requireActivity(),
                R.style.MaterialAlertDialog_rounded
            )

            builder.setTitle(R.string.alert_title)
            // Shows the saved route and store names so the user can confirm which check-in they
            // are about to close.
            builder.setMessage("You already checked in at \n Route: $routeCheckIn and Store: $storeCheckIn. \n Do you want to checkout?")

            // Add the buttons
            builder.setNegativeButton(R.string.no_btn) { dialog, id ->
                // User cancelled the dialog
            }
            // Choosing Yes sends the same titleName as the fresh check-in path, with
            // "dataAvailable" in place of "noData".
            builder.setPositiveButton(R.string.yes_btn) { dialog, id ->
                // User navigates to checkout
                val bundle = Bundle()
                bundle.putString("checkInOut", "dataAvailable")
                bundle.putString("titleName", titleName)
                findNavController().navigate(
                    R.id.action_dashboardFragment_to_createZalveVelFragmentTemp23,
                    bundle
                )
            }
            // Show the dialog
            builder.show()
        }
    }

    /**
     * Builds the module sections in five stages: parse module and sub module lists from string
     * arrays, drop the blocked entries, apply custom names, group sub modules by id range into
     * per-module tile lists, and add one section per remaining module that has tiles. It finally
     * replaces the recycler adapter. The module id and name lists, and the four sub module lists,
     * are kept as parallel lists, so every removal must use the same index in each.
     */
    private fun loadModuleSections() {
        //get module Id and submodule id
        var mModuleId: MutableList<Int> = ArrayList()
        val mModuleName: MutableList<String> = ArrayList()
        // Each entry is expected as "id,name". An entry with fewer fields throws
        // IndexOutOfBoundsException, a non-numeric id throws NumberFormatException, and a name
        // that contains a comma is cut at that comma.
        val module_items =
            requireContext().resources.getStringArray(R.array.dashboard_module_items).toList()
        for (nstr in module_items) {
            val data = nstr.split(",")
            val mid = data[0].toInt()
            val mName = data[1]
            mModuleId.add(mid)
            // The id was added just before, so the index size-1 equals the current name count.
            // This appends the name and keeps names aligned with ids; for example, with three ids
            // the name goes to index 2.
            mModuleName.add(mModuleId.size - 1, mName)
        }
        //here we are matching blocked module list to current list and removing the blocked from above list
        val removedModuleID: MutableList<Int> = ArrayList()
        val revoModuleName: MutableList<String> = ArrayList()
        for (i in mModuleId.indices) {
            if (userBlockedModules != null) {
                for (j in userBlockedModules!!.indices) {
                    val current_module = mModuleId[i]
                    val blockedmodule = userBlockedModules!![j].moduleId
                    if (blockedmodule != null) {
                        if (current_module == blockedmodule) {
                            removedModuleID.add(blockedmodule)
                            val moduleName = userBlockedModules!![j].moduleName ?: ""
                            revoModuleName.add(moduleName)
                        }
                    }
                }
            }
        }
        // Removes each blocked id at the index where indexOf finds it, from both lists, so names
        // stay aligned with ids. If the id was already removed by a duplicate entry, contains
        // fails and nothing happens.
        for (i in removedModuleID.indices) {
            if (mModuleId.contains(removedModuleID[i])) {
                val index = mModuleId.indexOf(removedModuleID[i])
                mModuleName.removeAt(index)
                mModuleId.removeAt(index)
            }
        }
        //here we will match the customized module names
        for (i in mModuleId.indices) {
            if (customizedTabs != null) {
                for (j in customizedTabs!!.indices) {
                    val current_module = mModuleId[i]
                    val CustomModuleID = customizedTabs!![j].moduleId
                    if (CustomModuleID != null) {
                        if (current_module == CustomModuleID) {
                            val updatedModuleName = customizedTabs!![j].updatedModuleName
                            mModuleName[i] = updatedModuleName
                        }
                    }
                }
            }
        }
        Timber.e("Dana name size " + mModuleName.size)

        var mSectionId: MutableList<Int> = ArrayList()
        var mSubModuleId: MutableList<Int> = ArrayList()
        var mSubModuleIcon: MutableList<String> = ArrayList()
        var mSubModuleName: MutableList<String> = ArrayList()
        // Sub module entries are expected as "section,subModuleId,name,icon". The same parsing
        // failures apply as for module entries.
        val submodule_items =
            requireContext().resources.getStringArray(R.array.dashboard_submodule_items).toList()
        for (nstr in submodule_items) {
            val data = nstr.split(",")
            val mSection = data[0].toInt()
            val mSubModuleID = data[1].toInt()
            val mName = data[2]
            val mIcon = data[3]
            mSectionId.add(mSection)
            // Inserting at the current size appends, keeping the four sub module lists aligned by
            // index.
            mSubModuleId.add(mSubModuleId.size, mSubModuleID)
            mSubModuleName.add(mSubModuleName.size, mName)
            mSubModuleIcon.add(mSubModuleIcon.size, mIcon)
        }
        //here we are matching blocked module list to current list and removing the blocked from above list
        var removedSECID: MutableList<Int> = ArrayList()
        var removedSIDID: MutableList<Int> = ArrayList()
        var removedName: MutableList<String> = ArrayList()
        var removedIcon: MutableList<String> = ArrayList()
        for (i in mSubModuleId.indices) {
            if (userBlockedSubModules != null) {
                for (j in userBlockedSubModules!!.indices) {
                    val current_module = mSubModuleId[i]
                    val blockedmodule = userBlockedSubModules!![j].subModuleId
                    if (blockedmodule != null) {
                        if (current_module == blockedmodule) {
                            removedSECID.add(userBlockedSubModules!![j].moduleId)
                            removedSIDID.add(blockedmodule)
                            removedName.add(mSubModuleName[i])
                            removedIcon.add(mSubModuleIcon[i])
                        }
                    }
                }
            }
        }
        // Removes the same index from all four parallel lists. Removing from only some of them
        // would pair names and icons with the wrong ids.
        for (i in removedSIDID.indices) {
            if (mSubModuleId.contains(removedSIDID[i])) {
                val index = mSubModuleId.indexOf(removedSIDID[i])
                mSectionId.removeAt(index)
                mSubModuleId.removeAt(index)
                mSubModuleName.removeAt(index)
                mSubModuleIcon.removeAt(index)
            }
        }

        //here we will match the customized module subsection
        for (i in mSubModuleId.indices) {
            if (customizedSubTabs != null) {
                for (j in customizedSubTabs!!.indices) {
                    val current_module = mSubModuleId[i]
                    val CustomModuleID = customizedSubTabs!![j].subModuleId
                    if (CustomModuleID != null) {
                        if (current_module == CustomModuleID) {
                            val updatedSubModuleName =
                                customizedSubTabs!![j].updatedSubModuleName
                            mSubModuleName[i] = updatedSubModuleName
                        }
                    }
                }
            }
        }
        Timber.e("Dana name size " + mSubModuleName.size)

        // items are grouped by sub module id: module n holds the ids n*100 .. n*100+99
        val fragDailyAttSTAList =
            ArrayList<DashboardItemNewModel>()

        val fragDailyAttMTAList =
            ArrayList<DashboardItemNewModel>()

        var fragAttMngrList: ArrayList<DashboardItemNewModel> =
            ArrayList<DashboardItemNewModel>()

        var fragAttMngrMngmntList: ArrayList<DashboardItemNewModel> =
            ArrayList<DashboardItemNewModel>()

        var fragTaskScheduleList: ArrayList<DashboardItemNewModel> =
            ArrayList<DashboardItemNewModel>()

        var fragReportList: ArrayList<DashboardItemNewModel> =
            ArrayList<DashboardItemNewModel>()

        var fragClientManagmentList: ArrayList<DashboardItemNewModel> =
            ArrayList<DashboardItemNewModel>()

        var fragPartsList: ArrayList<DashboardItemNewModel> =
            ArrayList<DashboardItemNewModel>()

        var fragServiceList: ArrayList<DashboardItemNewModel> =
            ArrayList<DashboardItemNewModel>()

        var fragDistributorList: ArrayList<DashboardItemNewModel> =
            ArrayList<DashboardItemNewModel>()

        var fragRetailList: ArrayList<DashboardItemNewModel> =
            ArrayList<DashboardItemNewModel>()

        for (r in mSubModuleId.indices) {
            val iconName = mSubModuleIcon[r]
            val subModuleId = mSubModuleId[r]
            val subModuleName = mSubModuleName[r]
            // getIdentifier looks up a drawable by name in the given package and returns 0 when
            // there is no such drawable, so a bad icon name still produces a tile, with image id
            // 0.
            val imageId =
                requireContext().resources.getIdentifier(iconName, "drawable", "in.newtel.abt.onthego")

            // Grouping uses only the id range, not the section number read from the resource. For
            // example, id 512 lands in the task schedule list for module 5. Ids outside 100..1199
            // match no range and get no tile.
            if (subModuleId in 100..199) {
                fragDailyAttSTAList.add(
                    DashboardItemNewModel(
                        subModuleId,
                        subModuleName,
                        imageId
                    )
                )
            }
            if (subModuleId in 200..299) {
                fragDailyAttMTAList.add(
                    DashboardItemNewModel(
                        subModuleId,
                        subModuleName,
                        imageId
                    )
                )
            }

            if (subModuleId in 300..399) {
                fragAttMngrList.add(
                    DashboardItemNewModel(
                        subModuleId,
                        subModuleName,
                        imageId
                    )
                )
            }

            if (subModuleId in 400..499) {
                fragAttMngrMngmntList.add(
                    DashboardItemNewModel(
                        subModuleId,
                        subModuleName,
                        imageId
                    )
                )
            }

            if (subModuleId in 500..599) {
                fragTaskScheduleList.add(
                    DashboardItemNewModel(
                        subModuleId,
                        subModuleName,
                        imageId
                    )
                )
            }
            if (subModuleId in 600..699) {
                fragReportList.add(
                    DashboardItemNewModel(
                        subModuleId,
                        subModuleName,
                        imageId
                    )
                )
            }

            if (subModuleId in 700..799) {
                fragClientManagmentList.add(
                    DashboardItemNewModel(
                        subModuleId,
                        subModuleName,
                        imageId
                    )
                )
            }
            if (subModuleId in 800..899) {
                fragPartsList.add(
                    DashboardItemNewModel(
                        subModuleId,
                        subModuleName,
                        imageId
                    )
                )
            }
            if (subModuleId in 900..999) {
                fragServiceList.add(
                    DashboardItemNewModel(
                        subModuleId,
                        subModuleName,
                        imageId
                    )
                )
            }
            if (subModuleId in 1000..1099) {
                fragDistributorList.add(
                    DashboardItemNewModel(
                        subModuleId,
                        subModuleName,
                        imageId
                    )
                )
            }
            if (subModuleId in 1100..1199) {
                fragRetailList.add(
                    DashboardItemNewModel(
                        subModuleId,
                        subModuleName,
                        imageId
                    )
                )
            }
        }

        // one section per module that has items
        for (i in mModuleId.indices) {
            // Walks the filtered module list, so each module's index i still points at its name in
            // mModuleName.
            val currentModuleId = mModuleId[i]
            var mylist: MutableList<DashboardItemNewModel>? = null
            // Blocked ids have already been removed from mModuleId, so this check only repeats
            // that filter.
            if (removedModuleID.contains(currentModuleId)) continue
            // Module ids other than 1 to 11 leave mylist null, and the module gets no section.
            when (currentModuleId) {
                1 -> {
                    mylist = fragDailyAttSTAList
                }
                2 -> {
                    mylist = fragDailyAttMTAList
                }
                3 -> {
                    mylist = fragAttMngrList
                }
                4 -> {
                    mylist = fragAttMngrMngmntList
                }
                5 -> {
                    mylist = fragTaskScheduleList
                }
                6 -> {
                    mylist = fragReportList
                }
                7 -> {
                    mylist = fragClientManagmentList
                }
                8 -> {
                    mylist = fragPartsList
                }
                9 -> {
                    mylist = fragServiceList
                }
                10 -> {
                    mylist = fragDistributorList
                }
                11 -> {
                    mylist = fragRetailList
                }
            }
            if (mylist != null) {
                // A module whose sub modules were all blocked, or that never had any, gets no
                // section header.
                if (mylist.size > 0) {
                    sections!!.add(
                        SectionDashboardModel(
                            mModuleName[i],
                            mylist
                        )
                    )
                }
            }
        }

        // A new adapter is attached over the whole sections list. It receives this fragment as its
        // listener, so taps reach onItemClick.
        val adapter: SectionAdapter =
            SectionAdapter(requireContext(), sections!!, this)
        binding.recyclerView.adapter = adapter
    }

    private fun openMetricCount() {
        // Navigates to the metric count screen without arguments. The bell menu item calls this.
        findNavController().navigate(R.id.action_dashboardFragment_to_metricCountFragment, null)
    }

    /**
     * Dispatches a tapped tile by its sub module id. Almost every branch navigates with the tile
     * label as "titleName"; some branches add fixed arguments that tell a shared destination which
     * tile opened it. Tiles built by both loadModuleSections and loadAdminSections arrive here.
     */
    override fun onItemClick(item: DashboardItemNewModel?) {
        // The log tolerates a null item, but the !! on the next line throws for one.
        Timber.e("onItemClick: ${item?.itemName}")
        // Kotlin runs only the first branch whose id matches, and an id that matches no branch
        // falls into the empty else. A tile with an unknown id therefore does nothing when tapped.
        when (item!!.subModuleId) {

            SubModule.AddUser.id ->
            {
                // bundleOf builds the argument Bundle from key-value pairs. "titleName" is the key
                // that every destination here receives.
                val bundle = bundleOf("titleName" to item.itemName)
                Timber.e("onItemClick: Add user title ${item.itemName}")
                findNavController().navigate(R.id.action_dashboardFragment_to_addNewAdminFragment,bundle)
            }

            SubModule.ManagerUser.id ->
            {
                val bundle = bundleOf("titleName" to item.itemName)
                Timber.e("onItemClick: Manager user title ${item.itemName}")
                findNavController().navigate(R.id.action_dashboardFragment_to_manageUserAdminFragment,bundle)
            }

            SubModule.PunchIn.id ->
            {
                val bundle = bundleOf("titleName" to item.itemName)
                Timber.e("onItemClick: title ${item.itemName}")
                // Unlike OutletVisit, this tile is not gated by punchStatus or punchInToAccess.
                findNavController().navigate(R.id.action_dashboardFragment_to_attendanceFragment,bundle)
            }

             SubModule.PresentDayByMonth.id ->
             {
                 findNavController().navigate(R.id.action_dashboard_to_attendanceSummaryFragment,bundleOf("titleName" to item.itemName))
             }

            SubModule.WorKHoursByDay.id ->
            {
                findNavController().navigate(R.id.action_dashboard_to_attendanceWorkHourFragment,bundleOf("titleName" to item.itemName))
            }

            SubModule.AttendanceDetailsForADay.id ->
            {
                findNavController().navigate(R.id.action_dashboard_to_attendanceDetailsFragment,bundleOf("titleName" to item.itemName))
            }

            SubModule.AttendanceCorrection.id ->
            {
                findNavController().navigate(R.id.action_dashboard_to_attendanceCorrectionFragment,bundleOf("titleName" to item.itemName))
            }

            SubModule.DeclareAvailability.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_agentAvailabilityFragment,bundleOf("titleName" to item.itemName))
            }

            SubModule.DeclareBreak.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_attendanceDeclareBreakFragment,bundleOf("titleName" to item.itemName))
            }

            SubModule.TravelPlannerInAttendance.id ->
            {
                // Reaches the same travel plan destination as TravelPlanner and
                // TravelPlannerInOutletVisit, with only titleName as argument.
                findNavController().navigate(R.id.action_dashboardFragment_to_agentTravelPlanFragment,bundleOf("titleName" to item.itemName))
            }

            SubModule.MeterReadingInAttendance.id ->
            {
                // Reaches the same destination as MeterReading and MeterReadingInOutletVisit, with
                // identical arguments apart from the title.
                findNavController().navigate(R.id.action_dashboardFragment_to_travelPlanGNMotorsFragment,bundleOf("titleName" to item.itemName))
            }

            SubModule.DayStart.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_dayStartFragment,bundleOf("titleName" to item.itemName))
            }

            SubModule.DayEnd.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_dayEndFragment,bundleOf("titleName" to item.itemName))
            }

            SubModule.OdoMeterReport.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_odoMeterReportFragment,bundleOf("titleName" to item.itemName))
            }

            SubModule.MarkTeamAttendance.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_managerAttendanceFragment,bundleOf("titleName" to item.itemName))
            }

            SubModule.ViewAttendance.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_managerViewAttendanceFragment,bundleOf("titleName" to item.itemName))
            }

            SubModule.ApprovedCorrection.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_approveCorrectionFragment,bundleOf("titleName" to item.itemName))
            }

            SubModule.RequestLeave.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_leaveRequestFragment,bundleOf("titleName" to item.itemName))
            }

            SubModule.LeaveApprovalStatus.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_agentLeavesFragment,bundleOf("titleName" to item.itemName))
            }

            SubModule.LeaveBalance.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_leaveBalanceFragment,bundleOf("titleName" to item.itemName))
            }

            SubModule.HolidayCalendar.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_holidayCalenderLeaveFragment,bundleOf("titleName" to item.itemName))
            }

            SubModule.PendingRequests.id ->
            {
                // PendingRequests and AttendedRequests share one destination and differ only in
                // the "type" string.
                findNavController().navigate(R.id.action_dashboardFragment_to_pendingAttendedRequestLeaveFragment,bundleOf("titleName" to item.itemName,"type" to "PendingRequest"))
            }

            SubModule.AttendedRequests.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_pendingAttendedRequestLeaveFragment,bundleOf("titleName" to item.itemName,"type" to "AttendedRequest"))
            }

            SubModule.AddClient.id ->
            {
                // Add client and view client screens take "flowType". This tile sends 0, while
                // AddLead and ViewLead send 1 to the same kind of screens.
                findNavController().navigate(R.id.action_dashboard_to_addClientNewFragment,bundleOf("titleName" to item.itemName,"flowType" to 0))
            }

            SubModule.ViewClient.id ->
            {
                findNavController().navigate(R.id.action_dashboard_to_viewClientNewFragment,bundleOf("titleName" to item.itemName))
            }

            SubModule.ClientGeoTag.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_geoTagFragment,bundleOf("titleName" to item.itemName))
            }

            SubModule.DriveIn.id ->
            {
                findNavController().navigate(R.id.action_dashboard_to_driveInOutletsFragment,bundleOf("titleName" to item.itemName))
            }

            SubModule.ClientStatus.id ->
            {
                findNavController().navigate(R.id.action_dashboard_to_updateClientStatusFragment,bundleOf("titleName" to item.itemName))
            }

            SubModule.OnBoardClient.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_retailerOnBoardingFragment,bundleOf("titleName" to item.itemName))
            }

            SubModule.AddDynamicClient.id ->
            {
                // Shares its destination with AddLead, which adds "flowType" 1. This tile passes
                // no flowType at all.
                findNavController().navigate(R.id.action_dashboardFragment_to_dynamicAddClientFragment,bundleOf("titleName" to item.itemName))
            }

            SubModule.AddLead.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_dynamicAddClientFragment,bundleOf("titleName" to item.itemName,"flowType" to 1))
            }

            SubModule.Opportunity.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_opportunityFragment,bundleOf("titleName" to item.itemName))
            }

            SubModule.ViewLead.id ->
            {
                findNavController().navigate(R.id.action_dashboard_to_viewClientNewFragment,bundleOf("titleName" to item.itemName,"flowType" to 1))
            }

            SubModule.OutletCount.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_outletCountFragment,bundleOf("titleName" to item.itemName))
            }

          SubModule.OutletCountByType.id ->
          {
              findNavController().navigate(R.id.action_dashboardFragment_to_outletCountByTypeFragment,bundleOf("titleName" to item.itemName))
          }

            SubModule.DemandAndSaleReport.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_demandAndSaleReportFragment,bundleOf("titleName" to item.itemName))
            }
            SubModule.IndentAndDemandReport.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_indentAndDemandReportFragment,bundleOf("titleName" to item.itemName))
            }

            SubModule.UnAcceptedTasks.id ->
            {
                // The task schedule list is opened by several tiles that differ only in
                // "taskType": 3 here; 31, 0 and 2 below; and 4 and 5 for AcceptedTasks and
                // CompletedVisits.
                findNavController().navigate(R.id.action_dashboardFragment_to_taskScheduleFragment,bundleOf("titleName" to item.itemName,"taskType" to 3))
            }

            SubModule.ScheduledVisits.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_taskScheduleFragment,bundleOf("titleName" to item.itemName,"taskType" to 31))
            }

            SubModule.OnGoingVisits.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_taskScheduleFragment,bundleOf("titleName" to item.itemName,"taskType" to 0))
            }
            SubModule.MissedVisits.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_taskScheduleFragment,bundleOf("titleName" to item.itemName,"taskType" to 2))
            }

            SubModule.InstantTaskEasyFormat.id ->
            {
                // The add task screen is opened with "reportType" 1 here, 2 for multi-day tasks
                // and 0 for the easy-format schedule and assign tiles. Some callers also send a
                // fixed "moduleId".
                findNavController().navigate(R.id.action_dashboardFragment_to_addNewTaskScheduleFragment,bundleOf("titleName" to item.itemName,"reportType" to 1))
            }

            SubModule.AddClientAndCreateVisit.id ->
            {
                // Shares its destination with P1Enquiries, which sends "EnquiryType" 2 instead of
                // 1.
                findNavController().navigate(R.id.action_dashboardFragment_to_viewClientMainFragment,bundleOf("titleName" to item.itemName,"EnquiryType" to 1))
            }

            SubModule.ScheduleVisits.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_addTaskPlannerFragment,bundleOf("titleName" to item.itemName))
            }

            SubModule.ScheduleMultiDayTask.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_addNewTaskScheduleFragment,bundleOf("titleName" to item.itemName,"reportType" to 2))
            }

            SubModule.ScheduleTaskEasyFormat.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_addNewTaskScheduleFragment,bundleOf("titleName" to item.itemName,"reportType" to 0))
            }

            SubModule.ViewReports.id ->
            {
                // The task reports screen is opened by ViewReports (reportType 1, manager 0),
                // ViewStatus (reportType 1, manager 1) and CustomerTasks (reportType 3, manager
                // 1).
                findNavController().navigate(R.id.action_dashboardFragment_to_viewTaskReportsFragment,bundleOf("titleName" to item.itemName,"reportType" to 1, "manager" to 0))
            }

            SubModule.RaiseRequests.id ->
            {
                // The moduleId values in this method are fixed literals (411, 422, 451, 481, 532
                // and so on) and are not derived from item.subModuleId.
                findNavController().navigate(R.id.action_dashboardFragment_to_createRequestPortalFragment,bundleOf("titleName" to item.itemName,"moduleId" to 411))
            }

            SubModule.RoutePlanner.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_routePlannerFragmentTemplate13, bundleOf("titleName" to item.itemName))
            }

            SubModule.TravelPlanner.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_agentTravelPlanFragment,bundleOf("titleName" to item.itemName))
            }

            SubModule.MeterReading.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_travelPlanGNMotorsFragment,bundleOf("titleName" to item.itemName))
            }

            SubModule.AcceptParts.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_acceptedPartsFragment,bundleOf("titleName" to item.itemName))
            }

            SubModule.InventoryView.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_taldaVelFragment,bundleOf("titleName" to item.itemName))
            }

            SubModule.AssetRepair.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_assetsRepairFragment,bundleOf("titleName" to item.itemName))
            }
            SubModule.AcceptedTasks.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_taskScheduleFragment,bundleOf("titleName" to item.itemName,"taskType" to 4))
            }

            SubModule.CompletedVisits.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_taskScheduleFragment,bundleOf("titleName" to item.itemName,"taskType" to 5))
            }
            // The first test checks whether parentId contains a fixed substring. When it does not,
            // the code goes straight to the add task form. When it does, the stored flag
            // isSimpleCheckInCheckOutReportEnded chooses between the task list with taskType 0 and
            // that same form with the same bundle.
            SubModule.SimpleCheckInCheckOut.id ->
            {
                if(!parentId!!.contains("carlsberg")) // for other customers simple check in check out
                {
                    findNavController().navigate(R.id.action_dashboardFragment_to_addNewTaskScheduleFragment,bundleOf("titleName" to item.itemName, "reportType" to 1, "isCarlsberg" to true))
                } else {
                    if( AppUtils.readHtcmcBoolean(activity,"isSimpleCheckInCheckOutReportEnded"))
                    {
                        findNavController().navigate(R.id.action_dashboardFragment_to_taskScheduleFragment,bundleOf("titleName" to item.itemName, "taskType" to 0)) // ongoing tasks
                    }else {
                        findNavController().navigate(R.id.action_dashboardFragment_to_addNewTaskScheduleFragment,bundleOf("titleName" to item.itemName, "reportType" to 1, "isCarlsberg" to true))
                    }
                }
            }
            SubModule.P1Enquiries.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_viewClientMainFragment,bundleOf("titleName" to item.itemName,"EnquiryType" to 2))
            }

            SubModule.DeclareBreakInTasks.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_attendanceDeclareBreakFragment,bundleOf("titleName" to item.itemName, "moduleId" to 422))
            }

            SubModule.ApprovedVisits.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_taskScheduleFragment,bundleOf("titleName" to item.itemName,"taskType" to 31, "moduleId" to 423))
            }

            SubModule.CheckInWithOutCheckout.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_addNewTaskScheduleFragment,bundleOf("titleName" to item.itemName, "reportType" to 1, "isCarlsberg" to true, "moduleId" to 424))
            }

            SubModule.WorkPlan.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_workPlanFragment,bundleOf("titleName" to item.itemName))
            }

            SubModule.PartsIndentReport.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_partsIndentReportFragment,bundleOf("titleName" to item.itemName))
            }

            SubModule.AddPart.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_addPartsFragment,bundleOf("titleName" to item.itemName))
            }

            SubModule.ViewIndent.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_viewIndentFragment,bundleOf("titleName" to item.itemName))
            }

            SubModule.ManageRequest.id ->
            {
                // Shares its destination with ViewRequest. The two differ only in the
                // "requestType" string and the moduleId (451 here, 482 there).
                findNavController().navigate(R.id.action_dashboardFragment_to_manageRequestPortalFragment,bundleOf("titleName" to item.itemName,"requestType" to "ManagerRequest", "moduleId" to 451))
            }


            SubModule.LeadManagementReport.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_leadManagementReport,bundleOf("titleName" to item.itemName))
            }


            SubModule.AssignTask.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_addNewTaskScheduleFragment,bundleOf("titleName" to item.itemName,"reportType" to 0, "moduleId" to 453))
            }

            SubModule.ViewStatus.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_viewTaskReportsFragment,bundleOf("titleName" to item.itemName,"reportType" to 1, "manager" to 1))
            }

            SubModule.AddEquipment.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_addEquipmentFragment,bundleOf("titleName" to item.itemName))
            }

            SubModule.AssignSingleTask.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_addNewTaskScheduleFragment,bundleOf("titleName" to item.itemName,"reportType" to 0, "moduleId" to 456))
            }

            SubModule.EditEquipment.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_addEquipmentFragment,bundleOf("titleName" to item.itemName,"moduleId" to 457))
            }

            SubModule.ManageVisits.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_manageVisitsFragment,bundleOf("titleName" to item.itemName))
            }


            // Customer sub module items
            SubModule.CustomerRequest.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_createRequestPortalFragment,bundleOf("titleName" to item.itemName, "moduleId" to 481))
            }

            SubModule.ViewRequest.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_manageRequestPortalFragment,bundleOf("titleName" to item.itemName,"requestType" to "ViewRequest", "moduleId" to 482))
            }

            SubModule.CustomerTasks.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_viewTaskReportsFragment,bundleOf("titleName" to item.itemName,"reportType" to 3, "manager" to 1))
            }

            SubModule.BillingDetails.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_ledgerFragment,bundleOf("titleName" to item.itemName))
            }


            SubModule.OutletVisit.id ->
            {
                // The snackbar blocks the user when punch in is required for access and
                // punchStatus is 0. Otherwise the user is let through.
                if (punchInToAccess == 1 && punchStatus == 0){
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, getString(R.string.please_mark_attendance))
                }
                else{
                    openRetailerOrders(item.itemName)
                }
            }

            SubModule.OutletOrderSimpleFormat.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_retailerStoreFragment,bundleOf("titleName" to item.itemName))
            }

            SubModule.OutletOrderFashion.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_retailerBrandsFragment,bundleOf("titleName" to item.itemName))
            }

            SubModule.DuesCollection.id ->
            {
                // The only caller of this destination, and it passes "type" 0.
                findNavController().navigate(R.id.action_dashboardFragment_to_moneyCollectionRetailOrderFragment,bundleOf("titleName" to item.itemName,"type" to 0))
            }

            SubModule.ViewOrder.id ->
            {
                // The orders screen tells its modes apart by the "orderType" string: "ViewOrders"
                // here and in ViewUserOrders, "StockReturn" in StockReturn and
                // StockReturnStockDispatch.
                findNavController().navigate(R.id.action_dashboardFragment_to_viewOrdersRetailOrderFragment,bundleOf("titleName" to item.itemName, "orderType" to "ViewOrders"))
            }

            SubModule.DistributorDispatch.id ->
            {
                // DistributorDispatch and DistributorOrderDispatch share this destination with
                // "reportType" 1 and 2.
                findNavController().navigate(R.id.action_dashboardFragment_to_retailerDistributorDispatchFragment,bundleOf("titleName" to item.itemName, "reportType" to 1))
            }


            SubModule.StockReturn.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_viewOrdersRetailOrderFragment,bundleOf("titleName" to item.itemName, "orderType" to "StockReturn"))
            }

            SubModule.TourPlan.id ->
            {
                // Tour plan screens use "type" 1 here and 2 for TourPlanWithOutApproval.
                findNavController().navigate(R.id.action_dashboardFragment_to_agentDayPlanFragment,bundleOf("titleName" to item.itemName,"type" to 1))
            }

            SubModule.TravelPlannerInOutletVisit.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_agentTravelPlanFragment,bundleOf("titleName" to item.itemName))
            }

            SubModule.MeterReadingInOutletVisit.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_travelPlanGNMotorsFragment,bundleOf("titleName" to item.itemName))
            }

            SubModule.SubmitWorkForms.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_dynamicFormListFragment,bundleOf("titleName" to item.itemName))
            }

            SubModule.ViewReportsInOutletVisit.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_dynamicFormViewClientReportFragment,bundleOf("titleName" to item.itemName))
            }

            SubModule.ViewDynamicWorkForms.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_dynamicFormViewFragment,bundleOf("titleName" to item.itemName))
            }

            SubModule.NewLaunch.id ->
            {
                // NewLaunch, PriceDrop and PromotionsAndSchemes share one destination and send
                // "reportType" 0, 1 and 2 in that order.
                findNavController().navigate(R.id.action_dashboardFragment_to_newLaunchPricePromotionMarketInfoFragment,bundleOf("titleName" to item.itemName, "reportType" to 0))
            }

            SubModule.PriceDrop.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_newLaunchPricePromotionMarketInfoFragment,bundleOf("titleName" to item.itemName, "reportType" to 1))
            }


            SubModule.PromotionsAndSchemes.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_newLaunchPricePromotionMarketInfoFragment,bundleOf("titleName" to item.itemName, "reportType" to 2))
            }

            SubModule.PriceCheck.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_priceCheckSurveyFragment,bundleOf("titleName" to item.itemName))
            }

            SubModule.ExpiryCheck.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_expiryCheckSurveyFragment,bundleOf("titleName" to item.itemName))
            }

            SubModule.InventoryCheck.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_inventorySurveyFragment,bundleOf("titleName" to item.itemName))
            }

            SubModule.PlanogramAdherence.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_planogramSurveyFragment,bundleOf("titleName" to item.itemName))
            }

            SubModule.ShareOfShelf.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_shapeOfSelfSurveyFragment,bundleOf("titleName" to item.itemName))
            }

            SubModule.Merchandising.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_merchandiserSurveyReportFragment,bundleOf("titleName" to item.itemName))
            }

            SubModule.Visibility.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_availabilityCheckSurveyFragment,bundleOf("titleName" to item.itemName))
            }

            SubModule.DealerOutstanding.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_cochinRetailerCollectionFragment,bundleOf("titleName" to item.itemName))
            }


            SubModule.Promoter.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_salesStockOut,bundleOf("titleName" to item.itemName))
            }


            SubModule.OpeningStock.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_openingStock,bundleOf("titleName" to item.itemName))
            }

            SubModule.StockIn.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_salesStockIn,bundleOf("titleName" to item.itemName))
            }

            SubModule.SampleGiven.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_sampelgiven,bundleOf("titleName" to item.itemName))
            }

            SubModule.Survey.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_RMSurveyFragment,bundleOf("titleName" to item.itemName))
            }

            SubModule.TourPlanWithOutApproval.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_agentDayPlanFragment,bundleOf("titleName" to item.itemName,"type" to 2))
            }

            SubModule.ViewSales.id ->
            {
                // ViewSales and ViewSalesReport share this destination with "type" 1 and 2.
                findNavController().navigate(R.id.action_dashboardFragment_to_promoterViewSalesFragment,bundleOf("titleName" to item.itemName,"type" to 1))
            }

            SubModule.ApprovedOutletVisit.id ->
            {
                // The stored task id decides the target. Exactly 0 opens the task list with
                // moduleId 532, while null or any non-zero value opens the store dashboard with no
                // arguments at all, not even a title.
                val taskId = AppUtils.getRetailerOrderInt(activity, "SelectedReportTaskIdInRetail")
                Timber.e("onItemClick: taskId $taskId")
                if (taskId == null || taskId != 0){
                    findNavController().navigate(R.id.action_dashboardFragment_to_retailerOrderStoreDashboardFragment)
                }
                else{
                    findNavController().navigate(R.id.action_dashboardFragment_to_retailerOrderTasksFragment,bundleOf("titleName" to item.itemName, "moduleId" to 532))
                }
            }

            SubModule.TelephonicOrder.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_retailerOrderStoresListFragment,bundleOf("titleName" to item.itemName, "moduleId" to 533))
            }

            SubModule.IntendReport.id ->
            {
                // Writes 534 as the selected module before making the same taskId check as
                // ApprovedOutletVisit. ApprovedOutletVisit does not write this key, so for that
                // tile the previously stored value remains.
                AppUtils.putRetailerOrderInt(requireContext(), "SelectedModuleIDInRetail", 534)
                val taskId = AppUtils.getRetailerOrderInt(activity, "SelectedReportTaskIdInRetail")
                Timber.e("onItemClick: taskId $taskId")
                if (taskId == null || taskId != 0){
                    findNavController().navigate(R.id.action_dashboardFragment_to_retailerOrderStoreDashboardFragment)
                }
                else{
                    findNavController().navigate(R.id.action_dashboardFragment_to_retailerOrderTasksFragment,bundleOf("titleName" to item.itemName, "moduleId" to 534))
                }
            }

            SubModule.MasafiSurvey.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_masafisurvey,bundleOf("titleName" to item.itemName))
            }

            SubModule.ProductWiseSales.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_productWiseSalesFragment,bundleOf("titleName" to item.itemName, "moduleId" to 536))
            }

            SubModule.MCSurvey.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_meetingMCReportFragmentTemp17,bundleOf("titleName" to item.itemName, "moduleId" to 537))
            }


            SubModule.CheckList.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_checkListMainReportFragment,bundleOf("titleName" to item.itemName))
            }


            SubModule.DistributorOrderDispatch.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_retailerDistributorDispatchFragment,bundleOf("titleName" to item.itemName, "reportType" to 2))
            }

            SubModule.ReturnRequest.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_returnRequestFragment,bundleOf("titleName" to item.itemName))
            }

            SubModule.ReturnApprovalStatus.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_returnApprovalStatusFragment,bundleOf("titleName" to item.itemName))
            }

            SubModule.ClosingStock.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_closingStockFragment,bundleOf("titleName" to item.itemName))
            }

            SubModule.ApproveTourPlan.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_approveTourPlanFragment,bundleOf("titleName" to item.itemName))
            }

            SubModule.ViewSalesReport.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_promoterViewSalesFragment,bundleOf("titleName" to item.itemName,"type" to 2))
            }

            SubModule.ViewUserOrders.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_viewOrdersRetailOrderFragment,bundleOf("titleName" to item.itemName, "orderType" to "ViewOrders", "moduleId" to 553))
            }

            SubModule.ReadyForShipment.id ->
            {
                // ReadyForShipment and OutForDelivery both send "orderType" 4, so only titleName
                // differs between them. PickupOrders sends 3.
                findNavController().navigate(R.id.action_dashboardFragment_to_pickupDeliveryPurchaseOrdersFragment,bundleOf("titleName" to item.itemName, "orderType" to 4))
            }

            SubModule.ViewStoreOrders.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_viewStoreOrdersFragment,bundleOf("titleName" to item.itemName, "orderType" to "ViewOrders"))
            }

            SubModule.PickupOrders.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_pickupDeliveryPurchaseOrdersFragment,bundleOf("titleName" to item.itemName, "orderType" to 3))
            }

            SubModule.OutForDelivery.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_pickupDeliveryPurchaseOrdersFragment,bundleOf("titleName" to item.itemName, "orderType" to 4))
            }

            SubModule.StockReturnStockDispatch.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_viewOrdersRetailOrderFragment,bundleOf("titleName" to item.itemName, "orderType" to "StockReturn"))
            }

            SubModule.TargetAndAchievement.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_targetAndAchievementPerformanceFragment,bundleOf("titleName" to item.itemName))
            }

            SubModule.EmployeeSummary.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_employeeSummaryFragment,bundleOf("titleName" to item.itemName))
            }

            SubModule.SalesPerformance.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_salesPerformanceFragment,bundleOf("titleName" to item.itemName))
            }

            SubModule.Performance.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_performanceFragment,bundleOf("titleName" to item.itemName))
            }

            SubModule.UserSummary.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_userSummaryFragment,bundleOf("titleName" to item.itemName))
            }

            SubModule.Timeline.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_timelineFragment,bundleOf("titleName" to item.itemName))
            }

            SubModule.UsersSalesSummary.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_usersSalesSummaryFragment,bundleOf("titleName" to item.itemName))
            }

            SubModule.LeaderBoard.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_leaderBoardFragment,bundleOf("titleName" to item.itemName))
            }

            SubModule.SalesLeaderboard.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_salesLeaderBoardFragment,bundleOf("titleName" to item.itemName))
            }

            SubModule.CheckInCheckOut.id ->
            {
                // Hands the title to startCheckIn, which may show a dialog before it navigates.
                startCheckIn(item.itemName)
            }

            SubModule.StoreMasterData.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_liebherrStoreMasterDataFragment,bundleOf("titleName" to item.itemName))
            }

            SubModule.SalesVisitReport.id ->
            {
                // An empty storeId means no store has been chosen in the store master data. The
                // tile then only shows a snackbar. Otherwise salesVisitStatus decides between the
                // confirm dialog (1) and direct navigation (0).
                if(storeId!!.isEmpty())
                {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please select Master data first, then come to this report")
                } else {
                    if(salesVisitStatus == 1)
                    {
                        // The status travels in the third slot of showSubmitConfirmation, which is
                        // the sales visit slot. For example, (0, 0, 1, name) reaches the sales
                        // visit report after the user confirms.
                        showSubmitConfirmation(0,0,salesVisitStatus,item.itemName)
                    } else if(salesVisitStatus == 0) {
                        findNavController().navigate(R.id.action_dashboardFragment_to_liebherrSalesVisitReportFragment,bundleOf("titleName" to item.itemName,"storeId" to "","storeName" to "", "staticReportTaskId" to 0))
                    }
                }
            }

            SubModule.ServiceTrackerReport.id ->
            {
                if(storeId!!.isEmpty())
                {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please select Master data first, then come to this report")
                } else {

                    if(serviceTrackerStatus == 1)
                    {
                        // The first slot is the service tracker slot, so passing (1, 0, 0, name)
                        // reaches the service tracker report after the user confirms.
                        showSubmitConfirmation(serviceTrackerStatus,0,0,item.itemName)
                    } else if(serviceTrackerStatus == 0) {
                        findNavController().navigate(R.id.action_dashboardFragment_to_liebherrServiceTrackerReportFragment,bundleOf("titleName" to item.itemName,"storeId" to "","storeName" to "", "staticReportTaskId" to 0))
                    }
                }
            }
            SubModule.MarketingTracker.id ->
            {
                if(storeId!!.isEmpty())
                {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please select Master data first, then come to this report")
                } else {
                    if(marketingTrackerStatus == 1)
                    {
                        // The second slot is the marketing tracker slot.
                        showSubmitConfirmation(0,marketingTrackerStatus,0,item.itemName)
                    } else if(marketingTrackerStatus == 0) {
                        findNavController().navigate(R.id.action_dashboardFragment_to_liebherrMarketingTrackerFragment,bundleOf("titleName" to item.itemName))
                    }
                }
            }
            SubModule.StoreSalesTarget.id ->
            {
                if(storeId!!.isEmpty())
                {
                    AppUtils.showBoldSnackbarShort(binding.rootLayout, "Please select Master data first, then come to this report")
                } else {
                        // Has no status check, unlike the other store reports. A non-empty storeId
                        // is enough to navigate.
                        findNavController().navigate(R.id.action_dashboardFragment_to_liebherrStoreSalesTargetFragment,bundleOf("titleName" to item.itemName))
                }
            }

            SubModule.ProspectiveRetailerForm.id ->
            {
                // Both forms share one destination and differ in "ReportType", with a capital R as
                // written here: 1 for this tile and 2 for CompetitorSalesForm.
                findNavController().navigate(R.id.action_dashboardFragment_to_prospectiveAndRetailerReportFragment,bundleOf("titleName" to item.itemName, "ReportType" to 1))
            }

            SubModule.CompetitorSalesForm.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_prospectiveAndRetailerReportFragment,bundleOf("titleName" to item.itemName, "ReportType" to 2))
            }

            SubModule.WorkOrder.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_siteWorkOrderFragment,bundleOf("titleName" to item.itemName))
            }

            SubModule.WorkCompletion.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_siteWorkCompletionFragment,bundleOf("titleName" to item.itemName))
            }
            SubModule.Inventory.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_siteInventoryFragment,bundleOf("titleName" to item.itemName))
            }
            SubModule.SalesDeclarationCompletion.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_salesDeclarationCompletionFragment,bundleOf("titleName" to item.itemName))
            }
            SubModule.RecoveryDeclarationCompletion.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_recoveryDeclarationCompletionFragment,bundleOf("titleName" to item.itemName))
            }
            SubModule.DeclarationEfficiency.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_declarationEfficiencyFragment,bundleOf("titleName" to item.itemName))
            }

            SubModule.SalesView.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_salesViewFragment,bundleOf("titleName" to item.itemName))
            }

            SubModule.RecoveryView.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_recoveryReportFragment,bundleOf("titleName" to item.itemName))
            }


            //Reimbursement
            SubModule.TourAdvanceApproval.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_reimbursementAdvanceRequestExpenseFragment,bundleOf("titleName" to item.itemName))
            }

            SubModule.RequestAdvanceBooking.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_reimbursementTourAdvanceRequestFragment,bundleOf("titleName" to item.itemName))
            }
            SubModule.SubmitTourExpense.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_expensesFragment,bundleOf("titleName" to item.itemName))
            }
            SubModule.SubmitDailyExpense.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_pettyCashExpenseFragment,bundleOf("titleName" to item.itemName))
            }
            SubModule.ExpenseClaimWithoutPolicy.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_expenseManagementFragment,bundleOf("titleName" to item.itemName))
            }
            SubModule.ReferedBackClaims.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_referBackReimbursementExpenseFragment,bundleOf("titleName" to item.itemName))
            }

            SubModule.MonthlyMidaLor.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_monthlyMidaLorFragment,bundleOf("titleName" to item.itemName))
            }

            SubModule.TourExpense.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_expenseTempOneFragment,bundleOf("titleName" to item.itemName))
            }

            SubModule.Circulars.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_noticeBoardFragment,bundleOf("titleName" to item.itemName))
            }

            SubModule.Messages.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_messagingFragment,bundleOf("titleName" to item.itemName))
            }

            // Geo Tracking
            SubModule.MarkMe.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_locationPunchFragment,bundleOf("titleName" to item.itemName))
            }
            SubModule.PastLocation.id ->
            {
                // PastLocation and ClientVisitLocation share this destination and pass the view
                // they want as the "type" string.
                findNavController().navigate(R.id.action_dashboardFragment_to_managerAgentsLocationTrackingFragment,bundleOf("titleName" to item.itemName,"type" to "Past Location"))
            }
            SubModule.RealTimeLocation.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_managerLocationTrackingFragment,bundleOf("titleName" to item.itemName))
            }
            SubModule.ClientVisitLocation.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_managerAgentsLocationTrackingFragment,bundleOf("titleName" to item.itemName,"type" to "Client Visit Location"))
            }


            // Loyalty program
            SubModule.ScanQR.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_ScanQRFragment,bundleOf("titleName" to item.itemName))
            }

            SubModule.ViewPointsHistory.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_ViewPointsHistoryFragment,bundleOf("titleName" to item.itemName))
            }

            SubModule.Schemes.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_SchemesFragment,bundleOf("titleName" to item.itemName))
            }

            SubModule.Gifts.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_GiftsFragment,bundleOf("titleName" to item.itemName))
            }

            SubModule.Redemptions.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_RedemptionsFragment,bundleOf("titleName" to item.itemName))
            }

            // Two sub modules share one branch and pass the tapped item's own id as "moduleId", so
            // the destination can tell which of the two opened it.
            SubModule.ServiceCases.id, SubModule.ServiceActivities.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_casesFragment,bundleOf("titleName" to item.itemName,"moduleId" to item.subModuleId))
            }

            // Same pattern as the service branch: one destination for two tiles, told apart by the
            // forwarded subModuleId.
            SubModule.PJPDashboard.id, SubModule.TeamPJPDashboard.id ->
            {
                findNavController().navigate(R.id.action_dashboardFragment_to_PJPDashboardFragment,bundleOf("titleName" to item.itemName,"moduleId" to item.subModuleId))
            }

            else -> {

            }
        }
    }


    /**
     * Builds the single fixed section used when roleId is 9. The tiles carry ids 1 and 2 and go
     * through the same onItemClick dispatch as module tiles.
     */
    private fun loadAdminSections() {

        // Loading items for the super admin section
        val adminItems = ArrayList<DashboardItemNewModel>()
        adminItems.add(
            DashboardItemNewModel(1,
                getString(R.string.add_admin_title),
                R.drawable.ic_add_client_client
            )
        )
        adminItems.add(
            DashboardItemNewModel(2,
                getString(R.string.manage_admin),
                R.drawable.ic_client_outlet_dashboard
                )
        )

        // Appends to the shared sections list, so this must run after onCreateView has created
        // that list.
        if (adminItems.size > 0) {
            sections!!.add(
                SectionDashboardModel(
                    "Super Admin",
                    adminItems
                )
            )
        }

        // Replaces the recycler adapter in the same way loadModuleSections does, with this
        // fragment as the click listener.
        val adapter: SectionAdapter =
            SectionAdapter(requireContext(), sections!!, this)
        binding.recyclerView.adapter = adapter

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Inflates the bell menu. Visibility is only ever set to true here; when dailySummaryReport is
     * non-zero, the item keeps whatever visibility the menu resource gives it.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_bell, menu)
        val notifications: MenuItem = menu.findItem(R.id.action_bell)
        // the bell is made visible only when dailySummaryReport is 0
        if(dailySummaryReport == 0)
            notifications.isVisible = true
        super.onCreateOptionsMenu(menu, inflater)
    }



    /**
     * Must run before onViewCreated. It creates the binding and the sections list that the loaders
     * depend on, and sets the toolbar title.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DashboardBinding.inflate(inflater, container, false)
        // Builds the API client through the factory from the current context.
        apiService = ApiClientFactory.GetBaseUrl(requireContext(), ApiService::class.java)

        mcId = AppUtils.getSharedPrefString(activity, "mc_Id")
        val appName = AppUtils.getSharedPrefString(activity, "appName")

        // Uses the stored app name as the toolbar title when one is saved, and falls back to the
        // app_name string otherwise. The cast and the !! throw if the host activity is not an
        // AppCompatActivity or has no action bar.
        if (appName.isNotEmpty()) {
            (activity as AppCompatActivity).supportActionBar!!.title = appName
        } else {
            (activity as AppCompatActivity).supportActionBar!!.title = getString(R.string.app_name)
        }
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected would not be invoked
        // for this fragment, and the bell would not appear.
        setHasOptionsMenu(true)

        // A new list on every view creation, so sections from an earlier view are not carried
        // over.
        sections = ArrayList()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }



    /**
     * The bell returns true once it has opened the metric count screen. Any other item falls
     * through to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_bell -> {
                openMetricCount()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Loads every stored value the dashboard depends on, then builds the sections. The loading
     * must come first because the filtering, renaming and tap guards all read these fields.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        userBlockedModules = AppUtils.getUserBlockedAppModules(
            activity,
            "UserBlockedAppModule"
        )
        userBlockedSubModules = AppUtils.getUserBlockedAppSubModules(
            activity,
            "UserBlockedAppSubModules"
        )
        customizedTabs = AppUtils.getCustomizedAppTabs(
            activity,
            "CustomizedAppTabs"
        )
        customizedSubTabs = AppUtils.getCustomizedAppSubTabs(
            activity,
            "CustomizedAppSubTabs"
        )
        Timber.e(
            "onViewCreated: list size ${userBlockedModules?.size} " +
                "sub module list ${userBlockedSubModules?.size} " +
                "customized tabs list ${customizedTabs?.size} " +
                "cust sub list ${customizedSubTabs?.size}"
        )
        mcId = AppUtils.getSharedPrefString(activity, "mc_Id")
        parentId = AppUtils.getSharedPrefString(activity, "parentId")

        // Role and punch values are converted to Int here. punchStatus and punchInToAccess feed
        // the OutletVisit gate, and dailySummaryReport feeds the bell visibility.
        roleId = AppUtils.getSharedPrefIntData(activity, "roleId").toInt()
        subRoleId = AppUtils.getSharedPrefIntData(activity, "subRoleId").toInt()
        punchStatus = AppUtils.getSharedPrefIntData(activity, "punchStatus").toInt()
        punchInToAccess = AppUtils.getSharedPrefIntData(activity, "punchInToAccess").toInt()
        //here we are fetching daily summary report setup value
        dailySummaryReport = AppUtils.getSharedPrefIntData(activity, "dailySummaryReport").toInt()
        Timber.e("onViewCreated: punch status $punchStatus punch in to access $punchInToAccess dailySummaryReport $dailySummaryReport")

        selectedModuleId = AppUtils.getSharedPrefIntData(activity, Constants.managerSwitchCompactKey)

        // Store-master values read here decide how the store report tiles in onItemClick behave.
        storeId = AppUtils.getStoreMasterString(activity, "StoreId")
        storeName = AppUtils.getStoreMasterString(activity, "StoreName")
        serviceTrackerStatus = AppUtils.getStoreMasterInt(activity, "LiebherrServiceTracker").toInt()
        marketingTrackerStatus = AppUtils.getStoreMasterInt(activity, "LiebherrMarketingTracker").toInt()
        salesVisitStatus = AppUtils.getStoreMasterInt(activity, "LiebherrSalesVisit").toInt()

        // Role 9 gets only the admin section. Every other role gets the filtered module sections.
        if (roleId == 9) { // 9 for super admin
            loadAdminSections()
        } else {
            loadModuleSections()
        }

    }

    /**
     * Asks the user to confirm a repeat submission, then opens one report. The flags are checked
     * in the order tracker, marketingTracker, salesVisit, and the first one equal to 1 wins. For
     * example, (0, 1, 0, title) opens the marketing tracker. If no flag is 1, Yes only closes the
     * dialog.
     */
    private fun showSubmitConfirmation(tracker: Int, marketingTracker: Int, salesVisit: Int, itemName: String) {
        val builder = MaterialAlertDialogBuilder(
            requireActivity()
        )
        builder.setTitle(R.string.alert_title)
        builder.setMessage("Are you sure you want to submit again ?")

        // Add the buttons
        builder.setNegativeButton(R.string.no_btn) { dialog, _ ->
            // User cancelled the dialog
            dialog.dismiss()
        }
        builder.setPositiveButton(R.string.yes_btn) { _, _ ->
            if (tracker == 1) {
                findNavController().navigate(
                    R.id.action_dashboardFragment_to_liebherrServiceTrackerReportFragment,
                    bundleOf(
                        "titleName" to itemName,
                        "storeId" to "",
                        "storeName" to "",
                        "staticReportTaskId" to 0
                    )
                )
            } else if(marketingTracker == 1) {
                findNavController().navigate(R.id.action_dashboardFragment_to_liebherrMarketingTrackerFragment, bundleOf("titleName" to itemName))
            } else if (salesVisit == 1) {
                findNavController().navigate(
                    R.id.action_dashboardFragment_to_liebherrSalesVisitReportFragment,
                    bundleOf(
                        "titleName" to itemName,
                        "storeId" to "",
                        "storeName" to "",
                        "staticReportTaskId" to 0
                    )
                )
            }
        }

        builder.show()
    }

    /**
     * Sends OutletVisit taps onward once the punch gate has passed. A stored task id of exactly 0
     * opens the task list with the title. Any other value, including null, opens the store
     * dashboard with no arguments.
     */
    private fun openRetailerOrders(titleName: String) {

        val taskId = AppUtils.getRetailerOrderInt(activity, "SelectedReportTaskIdInRetail")
        if(taskId == 0) {
            findNavController().navigate(R.id.action_dashboardFragment_to_retailerOrderTasksFragment, bundleOf("titleName" to titleName))
        } else {
            findNavController().navigate(R.id.action_dashboardFragment_to_retailerOrderStoreDashboardFragment)
        }

    }

}
