/*
 * Gson model of an agent's first recovery declaration for a named day: the declared
 * visited-customer count and amount, both as Doubles, plus free-text remarks.
 */
package com.selrerel.abt.beans

import com.google.gson.annotations.SerializedName as JsonKeyName

data class AgentFirstRecoveryDeclaration
    (
       @JsonKeyName("agentId")
       val agentId:String,
       @JsonKeyName("dayName")
       val dayName:String,
       @JsonKeyName("vistCustomersCountDeclaration")
       val vistCustomersCountDeclaration: Double,
       @JsonKeyName("amountDeclaration")
       val amountDeclaration:Double,
       @JsonKeyName("remarks")
       val remarks:String
    )
