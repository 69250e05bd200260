/*
 * Shows one outlet's lead notes in a list. onViewCreated reads the title and outlet id from the
 * fragment arguments, sets the action bar title, and starts a load through a network check. It
 * then observes the view model's leadNotes. Each emission shows or hides the progress bar and then
 * either rebuilds the list adapter or shows a snackbar. The binding is inflated in onCreateView,
 * and every later callback depends on it.
 */
package com.selrerel.abt.client_outlet

import util.AppUtils
import aj.NetworkHelper
import bh.Resource
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import com.selrerel.abt.client_outlet.model.GetLeadNotesBaseResponse
import com.selrerel.abt.client_outlet.viewmodel.ViewClientShyamViewModel
import `in`.newtel.abt.onthego.R
import adapter.LeadNotesAdapter
import databinding.LeadNotesBinding

class ViewLeadNotesFragment : androidx.fragment.app.Fragment() {
    private val viewModel by viewModels<ViewClientShyamViewModel>()
    /**
     * Backing list for the adapter; refilled in place on every Success emission.
     */
    private val leadNotes = mutableListOf<GetLeadNotesBaseResponse.Data>()
    private lateinit var binding: LeadNotesBinding
    private var title: String? = ""
    private var mcId = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = LeadNotesBinding.inflate(inflater, container, false)

        mcId = AppUtils.getSharedPrefStringData(activity, "mc_Id")


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments, no title is set and nothing is requested, though the observer below
        // is still registered.
        arguments?.let {
            val titleName = it.getString("titleName")
            val outletId = it.getString("outletId")

            // get reference to our the action bar
            val actionBar = (activity as AppCompatActivity).supportActionBar

            // display the title instead of the name of the app
            actionBar?.title = titleName

            // A missing outletId skips the request, so the list stays empty.
            if (outletId != null) {
                loadNotes(outletId)
            }
        }

        observeNotes()
    }

    private fun observeNotes() {
        // Tying the observer to viewLifecycleOwner keeps binding access inside the view's
        // lifetime.
        viewModel.leadNotes.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    showProgress()
                }

                is Resource.Success -> {
                    hideProgress()
                    // Clearing happens before the status check, so a false status leaves the list
                    // empty, and a null body shows neither the list nor a snackbar.
                    leadNotes.clear()
                    it.data?.let { data ->
                        if (data.status == true) {
                            data.data?.let { success ->
                                leadNotes.addAll(success.filterNotNull())
                                setupAdapter(leadNotes)
                            }
                        } else {
                            AppUtils.showSnackbar(
                                binding.rootLayout,
                                getString(R.string.noDataError)
                            )
                        }
                    }
                }

                is Resource.Error -> {
                    hideProgress()
                    AppUtils.showSnackbar(
                        binding.rootLayout,
                        getString(R.string.noDataError)
                    )
                }
            }
        }
    }

    private fun loadNotes(outletId: String) {
        // Progress is shown before the network check; onNoNetwork hides it, otherwise later view
        // model emissions do.
        showProgress()

        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onAvailable() {
                viewModel.loadLeadNotes(outletId)
            }

            override fun onNoNetwork() {
                AppUtils.showSnackbar(
                    binding.rootLayout,
                    getString(R.string.noNetworkMessage)
                )

                hideProgress()
            }
        })
    }

    private fun showProgress() {
        binding.progress.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        binding.progress.visibility = View.GONE
    }

    private fun setupAdapter(responseData: List<GetLeadNotesBaseResponse.Data>) {
        // item clicks are ignored on this screen
        val adapter = LeadNotesAdapter(responseData) {}
        // A fresh adapter is attached on each successful load.
        binding.notesList.adapter = adapter

    }
}
