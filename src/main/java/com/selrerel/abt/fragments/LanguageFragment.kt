/*
 * Lets the user switch the app's language between Hindi and English. A click on either language id
 * sets the locale through LocaleHelper and shows a confirmation toast read from the context that
 * call returns. It then starts DashBoardActivity and recreates the current activity. onViewCreated
 * sets the action bar title from the titleName argument and registers the fragment as the click
 * listener.
 */
package com.selrerel.abt.fragments

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.databinding.LanguageFragmentBinding
import app.util.LocaleHelper
import com.selrerel.abt.DashBoardActivity
import `in`.newtel.abt.onthego.R

class LanguageFragment : Fragment(), View.OnClickListener {

    private lateinit var binding: LanguageFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LanguageFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.buttonHindi -> {
                // The toast text comes from the context setLocale returns rather than from
                // requireContext, so it is looked up under the configuration that call produces.
                val context: Context = LocaleHelper.setLocale(
                    requireContext(),
                    "hi",
                )
                val resources: Resources = context.resources
                Toast.makeText(
                    requireContext(),
                    resources.getString(R.string.language_change_msg),
                    Toast.LENGTH_SHORT
                ).show()
                // The host activity is recreated after DashBoardActivity is started, so its views
                // are inflated again.
                startActivity(Intent(requireContext(), DashBoardActivity::class.java))
                activity?.recreate()
            }
            R.id.buttonEnglish -> {
                // Same steps as the Hindi branch but with "en", except that it passes
                // requireActivity() to setLocale.
                val context: Context = LocaleHelper.setLocale(
                    requireActivity(),
                    "en",
                )
                val resources: Resources = context.resources
                Toast.makeText(
                    requireContext(),
                    resources.getString(R.string.language_change_msg),
                    Toast.LENGTH_SHORT
                ).show()
                startActivity(Intent(requireContext(), DashBoardActivity::class.java))
                activity?.recreate()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast and the !! require the host to be an AppCompatActivity with a support action
        // bar; without titleName in the arguments, getString gives null and the title is set to
        // null.
        arguments?.let {
            val titleName = it.getString("titleName")
            (activity as AppCompatActivity).supportActionBar!!.setTitle(titleName)
        }

        // The close and apply buttons carry the Hindi and English ids, so they reach those
        // branches in onClick.
        binding.closeButton.setOnClickListener(this)
        binding.applyButton.setOnClickListener(this)
    }



}
