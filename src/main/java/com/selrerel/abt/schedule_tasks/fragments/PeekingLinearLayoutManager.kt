package com.selrerel.abt.schedule_tasks.fragments

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * LayoutManager that sizes each item to peekFraction of the RecyclerView's
 * available width (horizontal) or height (vertical), so the neighboring item peeks out.
 */
class PeekingLinearLayoutManager : LinearLayoutManager {

    /**
     * Generates overloads from the Kotlin parameter list. No parameter has a default, so this adds
     * only the single three-argument constructor.
     */
    @JvmOverloads
    constructor(
        context: Context?,
        orientation: Int,
        reverseLayout: Boolean
    ) : super(context, orientation, reverseLayout)

    /**
     * This is the constructor used when the layout manager is declared in XML.
     */
    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    // fraction between 0 and 1, the size each child should occupy along the scroll axis.
    private val peekFraction = 0.90f

    // helpers to compute the available size along each axis, without padding
    private fun horizontalSpace(): Int {
        // The result is 0 before the RecyclerView is measured, which makes default params created
        // then get a size of 0.
        return width - paddingLeft - paddingRight
    }

    private fun verticalSpace(): Int {
        return height - paddingTop - paddingBottom
    }

    // Sizes the layout params so each child occupies peekFraction of the available space along the scroll axis.
    private fun applyPeekSize(lp: RecyclerView.LayoutParams): RecyclerView.LayoutParams {
        when (orientation) {
            VERTICAL -> {
                val availableHeight = verticalSpace()
                // toInt truncates, so an available height of 1001 gives 900.9, which becomes 900.
                val desiredHeight = (availableHeight * peekFraction).toInt()
                lp.height = desiredHeight
            }

            HORIZONTAL -> {
                val availableWidth = horizontalSpace()
                val desiredWidth = (availableWidth * peekFraction).toInt()
                lp.width = desiredWidth
            }
        }
        // The same params object is changed in place and returned, overriding any width or height
        // set in XML along the scroll axis.
        return lp
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        val lp = super.generateDefaultLayoutParams()
        return applyPeekSize(lp)
    }

    override fun generateLayoutParams(
        c: Context?,
        attrs: AttributeSet?
    ): RecyclerView.LayoutParams {
        val lp = super.generateLayoutParams(c, attrs)
        return applyPeekSize(lp)
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams?): RecyclerView.LayoutParams {
        val rlp = super.generateLayoutParams(lp)
        return applyPeekSize(rlp)
    }

}
