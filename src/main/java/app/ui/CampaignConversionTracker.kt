/*
 * Collects campaign conversion values per conversion id and later turns them into analytics data
 * when that conversion's event is sent. registerConversionValue files values under the id, and
 * sendConversions reads them back. It either stamps the campaign ids onto the caller's event or
 * tracks one extra event per value, and in both cases it attaches fabExperimentData as JSON.
 */
package app.ui

import com.google.gson.Gson

class CampaignConversionTracker {

    /**
     * Keyed by conversion id; each list keeps values in registration order, and one id may hold
     * several values.
     */
    val conversionsByCampaign = HashMap<String, ArrayList<Value>>()
    /**
     * Serialized with Gson at send time, so the map current when sendConversions runs is what gets
     * attached as fabExpData.
     */
    var fabExperimentData: Map<String, String> = HashMap()

    fun registerConversionValue(
        conversionId: String?,
        campaignId: String?,
        label: String?,
        eventMeta: Map<String, String>?
    ) {
        // Every value registered here gets SEND_ADDITIONAL_EVENT, so values added through this
        // method lead sendConversions down the separate-event path.
        val action = ConversionAction.SEND_ADDITIONAL_EVENT
        if (conversionId.isNullOrEmpty() || campaignId.isNullOrEmpty()) {
            return
        }
        val conversionValue = Value(campaignId, label, eventMeta, action)
        if (conversionsByCampaign.containsKey(conversionId)) {
            // add returns a non-null Boolean for a present list; the remove branch runs only if
            // the key maps to null.
            conversionsByCampaign[conversionId]?.add(conversionValue) ?: conversionsByCampaign.remove(conversionId)
        } else {
            val list = ArrayList<Value>()
            list.add(conversionValue)
            conversionsByCampaign[conversionId] = list
        }
    }

    fun sendConversions(eventTracker: EventTracker, event: AnalyticsEvent, conversionId: String) {
        val conversionValues = conversionsByCampaign[conversionId]
        if (conversionValues != null && conversionValues.size > 0) {
            var shouldSendAdditionalEvent = false
            var shouldAppend = false
            val campaignIds = ArrayList<String?>()
            val labels = ArrayList<String>()

            conversionValues.forEach {
                campaignIds.add(it.id)
                val label = it.name
                if (!label.isNullOrEmpty()) {
                    labels.add(label)
                }
                if (ConversionAction.APPEND == it.action) {
                    shouldAppend = true
                } else if (ConversionAction.SEND_ADDITIONAL_EVENT == it.action) {
                    shouldSendAdditionalEvent = true
                }
            }

            if (shouldAppend) {
                Logger2.log("IQ-Debug : shouldAppend : " + campaignIds.joinToString())
                // joinToString separates with ", ", so ids a and b become "a, b" on the caller's
                // own event.
                event.params.put("campaign_id", campaignIds.joinToString())
                val fabExperimentsJson = Gson().toJson(fabExperimentData)
                event.params["fabExpData"] = fabExperimentsJson
            }

            if (shouldSendAdditionalEvent) {
                Logger2.log("IQ-Debug : shouldSendAdditionalEvent : " + campaignIds.joinToString())
                conversionValues.forEach {
                    val analyticsEvent = AnalyticsEvent.create()
                    analyticsEvent.params["campaign_id"] = it.id
                    analyticsEvent.params["label"] = it.name
                    val fabExperimentsJson = Gson().toJson(fabExperimentData)
                    analyticsEvent.params["fabExpData"] = fabExperimentsJson
                    if (!it.eventMeta.isNullOrEmpty()) {
                        // Meta entries are written last, so a key such as label or campaign_id in
                        // eventMeta overrides the value set above.
                        for (entry in it.eventMeta.entries) {
                            analyticsEvent.params[entry.key] = entry.value
                        }
                    }
                    eventTracker.trackPair("Campaigns", "Campaign Conversion", analyticsEvent)
                }
            }
        } else {
            // An id with no list or an empty one is dropped; a non-empty list is kept after
            // sending, so a repeat call sends it again.
            conversionsByCampaign.remove(conversionId)
        }
    }


    enum class ConversionAction {
        APPEND,
        SEND_ADDITIONAL_EVENT
    }

    data class Value(val id: String?, val name: String?,
                     val eventMeta: Map<String, String>?, val action: ConversionAction?)

}
