package com.selrerel.abt.client_outlet

import com.selrerel.abt.client_outlet.model.OutletFieldsBasedOnOutletTypeModel

/**
 * Orders fields by ascending sequence. compareValues puts null sequences first.
 */
class SequenceComparator :
    Comparator<OutletFieldsBasedOnOutletTypeModel> {
    override fun compare(
        a: OutletFieldsBasedOnOutletTypeModel,
        b: OutletFieldsBasedOnOutletTypeModel
    ): Int =
        compareValues(a.sequence, b.sequence)
}
