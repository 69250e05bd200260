package com.selrerel.abt.performance

import com.selrerel.abt.beans.LastFourMonthsTargetModel

/**
 * Passed to the adapter so tapping a month row does nothing.
 */
internal object NoOpModelClickAction : (LastFourMonthsTargetModel) -> Unit {
    override operator fun invoke(model: LastFourMonthsTargetModel) {
        // No action is taken for the model
    }
}
