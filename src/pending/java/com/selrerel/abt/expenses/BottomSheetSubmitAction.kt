/*
 * Handles a bottom-sheet submission: it closes the sheet, then sends the entered text as an
 * expense through the fragment.
 */
package com.selrerel.abt.expenses

import com.google.android.material.bottomsheet.BottomSheetDialog

private class BottomSheetSubmitAction(
    private val sheet: BottomSheetDialog,
    private val fragment: TourExpenseNewFragment
) : (String) -> Unit {
    override fun invoke(input: String) {
        sheet.dismiss()
        TourExpenseNewFragment.sendExpense(fragment, input)
    }
}
