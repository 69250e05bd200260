package com.selrerel.abt.expenses

import com.google.android.material.bottomsheet.a_2

private class BottomSheetSubmitAction(
    private val sheet: a_2,
    private val fragment: TourExpenseNewFragment
) : (String) -> Unit {
    /**
     * Dismisses the sheet before sending, so the expense is sent after the sheet closes.
     */
    override fun invoke(input: String) {
        sheet.dismiss()
        TourExpenseNewFragment.sendExpense(fragment, input)
    }
}
