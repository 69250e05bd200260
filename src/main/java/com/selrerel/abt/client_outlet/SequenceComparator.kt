/*
 * Orders search-based opportunity fields by ascending sequence, so sequences 3, 1, 2 sort as 1, 2,
 * 3. compareValues places a null before any non-null value.
 */
package com.selrerel.abt.client_outlet

import com.selrerel.abt.client_outlet.model.OpportunityFieldsBasedOnSearchResponse

class SequenceComparator : Comparator<OpportunityFieldsBasedOnSearchResponse.OpportunityFieldsBasedOnSearch> {
    override fun compare(
        o1: OpportunityFieldsBasedOnSearchResponse.OpportunityFieldsBasedOnSearch,
        o2: OpportunityFieldsBasedOnSearchResponse.OpportunityFieldsBasedOnSearch
    ): Int = compareValues(o1.sequence, o2.sequence)
}
