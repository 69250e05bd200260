/*
 * All three entry points end in the same private show, a long-duration Toast. Warnings, errors and
 * successes therefore look the same on screen and differ only in the name used at the call site.
 */
package com.selrerel.abt.wildcraft.ui.servicecomplaints

import android.content.Context
import android.widget.Toast

/** The ticket details screen's short messages: a warning, an error or a success, each a toast. */
object CustomToast {
    fun warning(context: Context, message: String) = show(context, message)

    fun error(context: Context, message: String) = show(context, message)

    fun success(context: Context, message: String) = show(context, message)

    private fun show(context: Context, message: String) = Toast.makeText(context, message, Toast.LENGTH_LONG).show()
}
