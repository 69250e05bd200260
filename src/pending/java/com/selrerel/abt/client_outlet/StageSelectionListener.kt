/*
 * Writes the spinner's chosen stage into the shared Ref holders, so the code that created them
 * sees the new id and name.
 */
package com.selrerel.abt.client_outlet

import android.view.View
import android.widget.AdapterView
import kotlin.jvm.internal.Ref

class StageSelectionListener(
    private val stageId: Ref.ObjectRef<Int>,
    private val fragment: DynamicViewOpportunityShyamDetailFragment,
    private val stageName: Ref.ObjectRef<String>
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // Spinner positions run one ahead of the stage list, so position 3 reads stage index 2.
        // Position 0 leaves both holders unchanged.
        if (position <= 0) return
        stageId.element = fragment.getOpportunityStages()[position - 1].id
        stageName.element = fragment.getOpportunityStages()[position - 1].opportunityName
    }

    override fun onNothingSelected(parent: AdapterView<*>?) = Unit
}
