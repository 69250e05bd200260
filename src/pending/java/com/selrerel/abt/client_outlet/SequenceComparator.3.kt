package com.selrerel.abt.client_outlet

import com.selrerel.abt.client_outlet.model.OutletFieldsBasedOnOutletTypeModel

class SequenceComparator : Comparator<OutletFieldsBasedOnOutletTypeModel> {
    /**
     * Orders by sequence ascending. compareValues puts a null sequence before every non-null one,
     * e.g. sequences null, 3, 1 sort as null, 1, 3.
     */
    override fun compare(first: OutletFieldsBasedOnOutletTypeModel, second: OutletFieldsBasedOnOutletTypeModel): Int = compareValues(first.sequence, second.sequence)
}
