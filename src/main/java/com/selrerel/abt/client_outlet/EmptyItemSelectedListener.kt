/*
 * Item-selection listener whose two callbacks ignore every event, so selection changes trigger
 * nothing.
 */
package com.selrerel.abt.client_outlet

import android.view.View
import android.widget.AdapterView

class EmptyItemSelectedListener : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, j: Long) {}
    override fun onNothingSelected(adapterView: AdapterView<*>?) {}
}
