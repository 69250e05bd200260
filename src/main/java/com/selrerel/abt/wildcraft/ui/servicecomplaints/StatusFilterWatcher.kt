/*
 * Filters the status dialog's list as text is typed. Entries of fragment.imageUrls that contain
 * the typed text, ignoring case, are copied into fragment.attachmentNames. They are then shown
 * through a StatusFilterAdapter kept in the shared adapterRef.
 */
package com.selrerel.abt.wildcraft.ui.servicecomplaints

import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.RecyclerView
import `in`.newtel.abt.onthego.R
import kotlin.jvm.internal.Ref

internal class StatusFilterWatcher(
    private val fragment: TicketDetailsFragment,
    private val adapterRef: Ref.ObjectRef<StatusFilterAdapter>
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // The list is cleared and the RecyclerView is detached first, so a query with no match,
        // such as "xyz", leaves the dialog list empty.
        fragment.attachmentNames.clear()
        fragment.statusAlertDialog.findViewById<RecyclerView>(R.id.recyclerViewStatus)!!.setAdapter(null)
        for (url in fragment.imageUrls) {
            if (url.contains(s, true)) {
                fragment.attachmentNames.add(url)
                adapterRef.element = StatusFilterAdapter(fragment.attachmentNames, fragment)
            }
        }
        if (!fragment.attachmentNames.isEmpty()) {
            fragment.statusAlertDialog.findViewById<RecyclerView>(R.id.recyclerViewStatus)!!.setAdapter(adapterRef.element)
        }
    }
    override fun afterTextChanged(s: Editable) {
    }
}
