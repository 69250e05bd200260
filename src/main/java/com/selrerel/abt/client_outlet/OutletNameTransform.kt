/*
 * Turns an outlet entry into its name text; because toString is called on a nullable value, a null
 * entry or name becomes "null".
 */
package com.selrerel.abt.client_outlet

import com.selrerel.abt.client_outlet.model.GetInfluencerOutletsBaseResponse

internal object OutletNameTransform : (GetInfluencerOutletsBaseResponse.Data?) -> CharSequence {
    override fun invoke(item: GetInfluencerOutletsBaseResponse.Data?): CharSequence =
        item?.outletName.toString()

}
