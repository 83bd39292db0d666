package com.meldalio.oneapp.homegatewayinterface.data.response

import com.google.gson.Gson

/**
 * The answer to a time rule create: the new rule's id, and the rule as the app then knows it.
 */
class CreateTimeRuleResponse(var ruleId: String? = null) {

    @Transient
    var timeRuleDetailResponse: TimeRuleDetailResponse? = null

    companion object {
        /**
         * Reads the answer's JSON body.
         */
        @JvmStatic
        fun mapData(body: String): CreateTimeRuleResponse? = Gson().fromJson(body, CreateTimeRuleResponse::class.java)
    }
}
