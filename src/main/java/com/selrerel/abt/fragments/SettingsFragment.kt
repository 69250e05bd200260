/*
 * Lets the user choose a light, dark or system-following night mode from a radio group, and keeps
 * the choice in private shared preferences. When the view is created, the saved value checks the
 * matching button. If nothing was saved, the current configuration's night bits decide instead.
 * Only then is the change listener attached. Each later change applies the mode through
 * AppCompatDelegate and then stores the matching saved value.
 */
package com.selrerel.abt.fragments

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDelegate

import databinding.FragmentSettingsBinding

import `in`.newtel.abt.onthego.R

class SettingsFragment : BaseFragment() {

    private var fragmentSettingsBinding: FragmentSettingsBinding? = null

    val prefsName = "theme_prefs"
    private val themeKey = "prefs.theme"

    // Saved theme choices; -1 means nothing was chosen yet, so the system configuration decides
    private val defaultThemeValue = -1
    private var lightThemeValue = 0
    private val darkThemeValue = 1
    private val autoThemeValue = 2

    /**
     * Resolved lazily from the host activity on first access, so the fragment must be attached by
     * then for the !! reads and writes below.
     */
    private val preferences: SharedPreferences? by lazy {
        activity?.getSharedPreferences(
            prefsName,
            Context.MODE_PRIVATE
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        fragmentSettingsBinding = FragmentSettingsBinding.inflate(inflater, container, false)
        // Restoring runs before the listener is set, so checking a button here does not reach
        // onThemeRadioChanged or rewrite the stored value.
        updateRadioSelection(fragmentSettingsBinding!!)
        setupRadioListener(fragmentSettingsBinding!!)
        return fragmentSettingsBinding!!.root
    }

    private fun updateRadioSelection(binding: FragmentSettingsBinding) {
        val selectedTheme = getSavedThemeMode()
        when (selectedTheme) {
            lightThemeValue -> binding.rbLight.isChecked = true
            darkThemeValue -> binding.rbDark.isChecked = true
            autoThemeValue -> binding.rbGeoLocationTime.isChecked = true
            defaultThemeValue -> setInitialSelectionFromSystem(binding)
        }
    }


    private fun setupRadioListener(binding: FragmentSettingsBinding) {
        binding.themeRadioGroup.setOnCheckedChangeListener { _,
                                                                            checkedId ->
            onThemeRadioChanged(checkedId)
        }
    }

    private fun onThemeRadioChanged(checkedId: Int) {
        when (checkedId) {
            R.id.rbLight -> {
                applyThemeMode(AppCompatDelegate.MODE_NIGHT_NO, lightThemeValue)
            }

            R.id.rbDark -> {
                applyThemeMode(AppCompatDelegate.MODE_NIGHT_YES, darkThemeValue)

            }

            R.id.rbGeoLocationTime -> {
                // The auto choice is stored as 2 but applied as MODE_NIGHT_FOLLOW_SYSTEM.
                applyThemeMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, autoThemeValue)
            }
        }
    }


    private fun applyThemeMode(nightMode: Int, keyValue: Int) {
        // The mode is applied app-wide first, and only then is the choice persisted.
        AppCompatDelegate.setDefaultNightMode(nightMode)
        saveThemeMode(keyValue)
    }


    private fun setInitialSelectionFromSystem(binding: FragmentSettingsBinding) {
        // Keeps only the night bits of uiMode; for example, a device in night configuration gives
        // UI_MODE_NIGHT_YES and checks rbDark. Nothing is saved here, so later visits read -1
        // again.
        when (resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK) {
            android.content.res.Configuration.UI_MODE_NIGHT_YES -> binding.rbDark.isChecked = true
            android.content.res.Configuration.UI_MODE_NIGHT_NO -> binding.rbLight.isChecked = true
            android.content.res.Configuration.UI_MODE_NIGHT_UNDEFINED -> binding.rbGeoLocationTime.isChecked = true
        }
    }

    private fun saveThemeMode(themeValue: Int) {
        // apply() writes to disk asynchronously, but getSavedThemeMode sees the new value at once.
        preferences!!.edit().putInt(themeKey, themeValue).apply()
    }

    private fun getSavedThemeMode(): Int {
        return preferences!!.getInt(themeKey, defaultThemeValue)
    }
}
