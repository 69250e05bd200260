/*
 * Enabled from construction, this callback takes the back presses dispatched to it and does
 * nothing with them.
 */
package com.selrerel.abt.client_outlet

import androidx.activity.OnBackPressedCallback

class BackPressCallback : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        //no op
    }
}
