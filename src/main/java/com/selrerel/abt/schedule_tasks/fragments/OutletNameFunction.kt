/*
 * A lambda that turns an outlet into a string by calling toString on its name.
 */
package com.selrerel.abt.schedule_tasks.fragments

import com.selrerel.abt.retailer.model.PJPTaskOutletsModel

private val OutletNameFunction =
    { outlet: PJPTaskOutletsModel -> outlet.name.toString() }
