/*
 * Shows one service activity with its case header and three tabbed lists of its tasks. onCreate
 * copies moduleId and activityDetails out of the fragment arguments, so it must run before
 * onCreateView, which reads them. onCreateView fills the header only when details are present. It
 * then builds one ActivitiesFragment per status, each with its own Bundle, and binds them to the
 * ViewPager and TabLayout. The add button leaves through the navigation graph to the
 * create-activity screen.
 */
package com.selrerel.abt.schedule_tasks.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.selrerel.abt.schedule_tasks.model.ServiceActivityResponseModel
import `in`.newtel.abt.onthego.R
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import unnamed.TabPagerAdapter
import databinding.ActivitiesListBinding

class ActivitiesListFragment : Fragment() {

    private lateinit var binding: ActivitiesListBinding
    /**
     * Stays 0 when there are no arguments or no moduleId key, and is passed unchanged to every
     * tab.
     */
    private var moduleId: Int = 0

    /**
     * Null when absent from the arguments; the header is then left as the layout defines it, and
     * each tab still receives null.
     */
    private var activityDetails: ServiceActivityResponseModel.Data? = null

    private lateinit var pagerAdapter: TabPagerAdapter

    /**
     * Resolves the action against the current destination of the navigation graph.
     */
    private fun openCreateActivity(view: View) {
        findNavController()
            .navigate(R.id.action_activitiesListFragment_to_createActivityFragment)

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            moduleId = it.getInt("moduleId")
            activityDetails = it.getParcelable<ServiceActivityResponseModel.Data>("activityDetails")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = ActivitiesListBinding.inflate(inflater, container, false)
        binding.caseDetailsView.visibility = View.VISIBLE

        if (activityDetails != null) {


            binding.caseIcon.setImageDrawable(resources.getDrawable(R.drawable.caseoutlineicon))
            binding.subProblemText.text = activityDetails?.subProblem
            // A null status becomes the text "null" through toString, and the same value fills
            // three views.
            binding.activityStatusText.text = activityDetails?.activityStatus.toString()
            binding.activityStatusLabel.text = activityDetails?.activityStatus.toString()
            binding.caseOwnerText.text = activityDetails?.caseOwnerName.toString()
            binding.closureTypeText.text = activityDetails?.closureType.toString()
            binding.activityStatusValue.text = activityDetails?.activityStatus.toString()

            activityDetails?.addTime?.let {

                // The formatter uses the default time zone, so an addTime of 0 shows 01/01/1970
                // under UTC but 31/12/1969 in zones west of it.
                val formatter: DateFormat = SimpleDateFormat("dd/MM/yyyy")
                val date = Date(it)
                binding.addDateText.text = formatter.format(date)
            }

        }

        binding.apply {


            // Rebuilt on every view creation; childFragmentManager ties the tab fragments to this
            // fragment.
            pagerAdapter = TabPagerAdapter(childFragmentManager)


            val pendingTaskFrag = ActivitiesFragment()

            // Each tab gets a fresh Bundle; only status differs, and it matches the tab title.
            val args = Bundle()
            args.putInt("moduleId", moduleId)
            args.putParcelable("activityDetails", activityDetails)
            args.putString("status", "Pending")
            args.putInt("TodayId", 1)
            pendingTaskFrag.arguments = args


            pagerAdapter.addFragment(pendingTaskFrag, "Pending")


            val onGoingTaskFrag = ActivitiesFragment()

            val args1 = Bundle()
            args1.putInt("moduleId", moduleId)
            args1.putParcelable("activityDetails", activityDetails)
            args1.putString("status", "Ongoing")
            args1.putInt("TodayId", 1)
            onGoingTaskFrag.arguments = args1


            pagerAdapter.addFragment(onGoingTaskFrag, "Ongoing")


            val completedTaskFrag = ActivitiesFragment()


            val args2 = Bundle()
            args2.putInt("moduleId", moduleId)
            args2.putParcelable("activityDetails", activityDetails)
            args2.putString("status", "Completed")
            args2.putInt("TodayId", 1)
            completedTaskFrag.arguments = args2
            pagerAdapter.addFragment(completedTaskFrag, "Completed")


            viewPager.adapter = pagerAdapter


            // Tabs take their labels from the adapter's page titles, so the adapter is set first.
            tabLayout.setupWithViewPager(viewPager)

            addActivityButton.setOnClickListener {
                openCreateActivity(it)
            }


        }

        return binding.root

    }

}
