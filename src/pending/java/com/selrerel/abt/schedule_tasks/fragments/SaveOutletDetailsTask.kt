/*
 * Writes a list of dynamic form models into the Room database off the main thread through
 * AsyncTask, then logs once the work finishes.
 */
package com.selrerel.abt.schedule_tasks.fragments

import android.os.AsyncTask

import com.selrerel.abt.dynamic_form.model.DynamicFormListModel

import database.AppDatabase

import jl.AppLogger

class SaveOutletDetailsTask(
    private val list: List<DynamicFormListModel>?,
    private val fragment: PjpTaskScheduleDetailFragment
) : AsyncTask<Void?, Void?, Void?>() {
    override fun onPreExecute() {
        super.onPreExecute()
    }

    override fun doInBackground(vararg voids: Void?): Void? {
        if (list != null && list!!.isNotEmpty()) {
            // requireContext throws if the fragment has been detached by the time the background
            // work runs.
            AppDatabase.getInstance(fragment.requireContext()).roomDatabase.dynamicFormDao().insertAll(list)
        }
        return null
    }

    override fun onPostExecute(aVoid: Void?) {
        super.onPostExecute(aVoid)
        AppLogger.Log.debug("onPostExecute: details are added"
        )

    }

}
