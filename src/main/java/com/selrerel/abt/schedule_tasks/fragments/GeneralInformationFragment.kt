/*
 * Collects contact name, description, email and activity status from a form and submits them as a
 * new service activity through the view model. The submit runs only after a connectivity check.
 * One request object is built per view and refilled from the inputs on each tap. The progress bar
 * is shown before the check, and this code hides it again only when no network is available.
 */
package com.selrerel.abt.schedule_tasks.fragments

import com.selrerel.abt.fragments.BaseFragment
import aj.NetworkHelper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.selrerel.abt.schedule_tasks.model.AddServiceActivityModel
import com.selrerel.abt.schedule_tasks.viewModel.ServiceCasesActivitiesViewModel
import databinding.GeneralInformationBinding

class GeneralInformationFragment : BaseFragment() {

    private lateinit var binding: GeneralInformationBinding

    /**
     * viewModels() scopes the view model to this fragment, so it survives configuration changes
     * but not the fragment.
     */
    private val viewModel: ServiceCasesActivitiesViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = GeneralInformationBinding.inflate(inflater, container, false)

        // Created once per onCreateView, so repeated taps rewrite and resend the same object;
        // fields not assigned on a tap keep their earlier values.
        val postServiceActivity = AddServiceActivityModel()
        binding.submitButton.setOnClickListener {
            binding.let { it1 ->
                postServiceActivity.contact1Name = this.binding.contactNameInput.text.toString()
                postServiceActivity.caseDescription = this.binding.descriptionInput.text.toString()
                postServiceActivity.contact1EmailId = this.binding.emailInput.text.toString()
                // An empty status leaves activityStatus as it was, while non-numeric text makes
                // toInt throw NumberFormatException.
                if(this.binding.activityStatusInput.text.toString() != "")
                postServiceActivity.activityStatus = this.binding.activityStatusInput.text.toString().toInt()
            }
            submitWithConfirmation(postServiceActivity)
        }

        return binding.root
    }

    /**
     * showProgress and hideProgress override the BaseFragment hooks and only toggle this layout's
     * progress bar.
     */
    override fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.progressBar.visibility = View.GONE
    }

    private fun submitWithConfirmation(postServiceActivity: AddServiceActivityModel) {
        showProgress()
        NetworkHelper.checkConnection(
            activity,
            object : NetworkHelper.NetworkCallback {
                // On a connection the request goes to the view model, and hiding the progress bar
                // is left to code beyond this callback.
                override fun onConnected() {
                    viewModel.addServiceActivity(postServiceActivity)
                }
                override fun onNetworkUnavailable() {
                    hideProgress()
                }
            })
    }

}
