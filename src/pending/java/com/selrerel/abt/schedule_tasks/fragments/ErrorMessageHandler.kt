/*
 * Shows an error's message at the bottom sheet's message anchor, except for code 500, which
 * produces no message at all.
 */
package com.selrerel.abt.schedule_tasks.fragments

import databinding.AddPJPBottomSheetBinding
import network.ErrorResponse
import util.AppUtils

internal class ErrorMessageHandler(private val binding: AddPJPBottomSheetBinding) : kotlin.jvm.functions.Function1<ErrorResponse, Unit> {
    override fun invoke(error: ErrorResponse) {
        if (error.code != 500)
            AppUtils.showMessage(binding.messageAnchor, error.message)
    }
}
