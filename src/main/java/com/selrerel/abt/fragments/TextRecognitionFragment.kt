/*
 * Lets the user submit an email address. The field must be non-empty, the network is checked, and
 * the address is sent through the API, with EmailCallback handling the reply. The binding is
 * internal so that EmailCallback can clear the field and show snackbars on its root layout.
 */
package com.selrerel.abt.fragments

import app.util.ApiClientFactory
import util.AppUtils
import aj.NetworkHelper

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import `in`.newtel.abt.onthego.R

import app.api.ApiService

import databinding.FragmentTextRecognitionBinding

class TextRecognitionFragment : BaseFragment() {

    internal lateinit var binding: FragmentTextRecognitionBinding
    private lateinit var apiService: ApiService
    private var mcId = ""
    private var mcName = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTextRecognitionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new service instance is built each time the view is created.
        apiService = ApiClientFactory.GetBaseUrl(requireContext(), ApiService::class.java)
        // Both `!!` calls throw if the stored value comes back null.
        mcId = AppUtils.getSharedPrefStringData(activity, "mc_Id")!!
        mcName = AppUtils.getSharedPrefStringData(activity, "mc_Name")!!
        val bundle = arguments
        if (bundle != null) {
            val titleName = bundle.getString("titleName")
            (activity as AppCompatActivity).supportActionBar!!.setTitle(
                titleName
            )
        }

        binding.submitButton.setOnClickListener {
            val email = binding.emailInput.text.toString()
            // Cleared first so an earlier error does not linger after a corrected entry.
            binding.emailLayout.isErrorEnabled = false

            // Only emptiness is checked, so a single space passes and is sent.
            if (email.isEmpty()) {
                binding.emailLayout.error = "Please Enter Email"
                binding.emailInput.requestFocus()
            } else {
                submitEmail(email)
            }
        }
    }

    private fun submitEmail(email: String) {
        // The indicator is shown before the network check. The disconnected branch hides it here;
        // otherwise EmailCallback hides it on response or failure.
        showProgress()
        NetworkHelper.checkNetwork(activity, object : NetworkHelper.NetworkCallback {
            override fun onConnected() {
                apiService.sendEmail(email).enqueue(EmailCallback(this@TextRecognitionFragment))
            }

            override fun onDisconnected() {
                AppUtils.showSnackbar(
                    binding.rootLayout,
                    getString(R.string.noNetworkMessage)
                )
                hideProgress()
            }
        })
    }
}
