/*
 * Gson model of an agent's first sale declaration for a named day, carrying the FD and CASA fund
 * declarations and the CASA, RD and pigmy account declarations as Doubles, plus free-text remarks,
 * each mapped to the JSON key of the same name.
 */
package com.selrerel.abt.beans

import com.google.gson.annotations.SerializedName as JsonKeyName

data class AgentFirstSaleDeclaration
    (
       @JsonKeyName("agentId")
       val agentId:String,
       @JsonKeyName("dayName")
       val dayName:String,
       @JsonKeyName("fdFundDeclaration")
       val fdFundDeclaration: Double,
       @JsonKeyName("casaFundDeclaration")
       val casaFundDeclaration:Double,
       @JsonKeyName("casaAccountDeclaration")
       val casaAccountDeclaration:Double,
       @JsonKeyName("rdAccountDeclaration")
       val rdAccountDeclaration:Double,
       @JsonKeyName("pigmyAccountDeclaration")
       val pigmyAccountDeclaration:Double,
       @JsonKeyName("remarks")
       val remarks:String
    )
