/*
 * Builds a two-tab screen: it inflates the layout, creates a customer-details page and a
 * case-details page, registers both with a pager adapter, and links the tab strip to the pager so
 * that picking a tab switches pages. All of this setup runs in onCreateView, so the binding is
 * only ready once that call has run.
 */
package com.selrerel.abt.schedule_tasks.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import databinding.AddCaseBinding
import unnamed.TabPagerAdapter

class AddCaseFragment : Fragment() {


    private lateinit var binding: AddCaseBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = AddCaseBinding.inflate(inflater, container, false)


        val adapter = TabPagerAdapter(childFragmentManager)

        // Create the child fragments
        val fragment1 = AddCaseCustomerDetailsFragment().apply {
            arguments = Bundle()
        }
        val fragment2 = AddCaseDetailsFragment().apply {
            arguments = Bundle()
        }

        // Add fragments to the adapter
        adapter.addFragment(fragment1, "Customer Details")
        adapter.addFragment(fragment2, "Case Details")

        // Set up the ViewPager with the adapter
        binding.viewPager.adapter = adapter

        // Set up the TabLayout with the ViewPager
        binding.tabLayout.setupWithViewPager(binding.viewPager)



        return binding.root
    }

}
