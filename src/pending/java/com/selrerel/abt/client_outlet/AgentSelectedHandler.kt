/*
 * Runs when an agent is picked. It closes the bottom sheet, then builds a save request that pairs
 * that agent's mcId with the fragment's clientName and passes it to the fragment's
 * saveOutletAndInfluencer.
 */
package com.selrerel.abt.client_outlet

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.selrerel.abt.client_outlet.model.GetAgentsBaseResponse
import com.selrerel.abt.client_outlet.model.SaveOutletAndInfluencerModel

private class AgentSelectedHandler(
        private val sheet: BottomSheetDialog,
        private val fragment: NewAddDynamicClientFragment
    ) : (GetAgentsBaseResponse.Data) -> Unit {
        override fun invoke(model: GetAgentsBaseResponse.Data) {
            // The sheet is closed before the request is built.
            sheet.dismiss()
            val savedOutletAndInfluencerModel = SaveOutletAndInfluencerModel().apply {

                outletId = ""
                adminId = fragment.clientName
                // Only the single chosen agent is sent, as a one-element list.
                influencerIds = listOf(model.mcId)
            }
            fragment.saveOutletAndInfluencer(savedOutletAndInfluencerModel)
        }
    }
