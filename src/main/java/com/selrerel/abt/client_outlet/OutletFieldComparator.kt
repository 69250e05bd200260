/*
 * Orders outlet field models by ascending sequence through compareValues, which treats a null
 * sequence as smaller than any value.
 */
package com.selrerel.abt.client_outlet

import com.selrerel.abt.client_outlet.model.OutletFieldsBasedOnOutletTypeModel

class OutletFieldComparator : Comparator<OutletFieldsBasedOnOutletTypeModel>{
    override fun compare(
        o1: OutletFieldsBasedOnOutletTypeModel,
        o2: OutletFieldsBasedOnOutletTypeModel
    ): Int {
        return compareValues(o1.sequence, o2.sequence)
    }

}
