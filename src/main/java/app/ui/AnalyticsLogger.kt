/*
 * Turns analytics calls into flat string-keyed maps and queues them on an AnalyticsEventTracker.
 * Each tracking method builds a HashMap with an action under EVENT_ACTION, attributes keyed as
 * ATTR_ plus name plus a type suffix from ValueUtils.classify, and a LOG_TIME stamp in epoch
 * milliseconds. It then hands the map to sendEvent or sendServiceEvent, which add the attribute
 * key list, OS and app version, then queue it if tracking is on. Most priority-taking methods drop
 * the call unless bit 0x4 is set. Screen maps are built on an RxJava io thread; the other methods
 * build and queue on the calling thread.
 */
package app.ui

import java.util.HashMap
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers


/**
 * sender both decides whether tracking is on and receives the finished maps; deviceInfo only
 * supplies the app version string stamped on each map.
 */
class AnalyticsLogger(private val sender: AnalyticsEventTracker, private val deviceInfo: Environment) :
    EventTracker {
    private val eventActionKey = "EVENT_ACTION"
    private val logTimeKey = "LOG_TIME"
    /**
     * This prefix names every ordinary attribute key and is also what sendEvent passes to
     * ValueUtils.joinKeysWithPrefix to build ATTRIBUTE_LIST.
     */
    private val attrPrefix = "ATTR_"
    private val attributeListKey = "ATTRIBUTE_LIST"
    private val osKey = "ATTR_OS_STR"
    private val appVersionKey = "ATTR_App_Version_STR"
    /**
     * Service attributes use this prefix instead, and sendServiceEvent lists them under
     * S_ATTRIBUTE_LIST.
     */
    private val serviceAttrPrefix = "S_ATTR_"
    private val serviceIdKey = "Service_ID"
    private val serviceAttributeListKey = "S_ATTRIBUTE_LIST"
    /**
     * Same as track with no parameters, so only the screen name and log time are recorded.
     */
    override fun registerWithKey(screen: Any, name: String) {
        track(screen, name, null)
    }

    /**
     * The early tracking check skips building the map entirely; the map is built inside
     * fromCallable, so the work runs on the io scheduler only once subscribe() is called.
     */
    override fun track(screen: Any, name: String, event: AnalyticsEvent?) {
        if (!sender.isTrackingEnabled()) return
        Observable.fromCallable {
            Logger2.debug("Log screen: %s\nParameters: %s", name, event)
            val map = HashMap<String, Any?>()
            map[eventActionKey] = "screen"
            // The name is sanitized twice before use; for "Home/Bills-list" both passes give "Home
            // Bills list", stored under ATTR_screen_name plus the suffix classify picks for a
            // String.
            map[buildAttrKey(
                "screen_name",
                sanitizeName(sanitizeName(name))
            )] =
                sanitizeName(sanitizeName(name))
            // Parameters whose value is null are skipped here, unlike trackPair, which keeps them.
            if (event?.params != null && !event.params.isEmpty()) {
                for ((key, value) in event.params) {
                    if (value != null) {
                        map[buildAttrKey(key, value)] = value
                    }
                }
            }
            // The timestamp is written last so it reflects the moment the map was finished, not
            // when track was called.
            map[logTimeKey] = System.currentTimeMillis().toString()
            map
        }
            .doOnNext(Consumer { map -> sendEventFor(this, map) })
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    /**
     * The screen name is the runtime class's fully qualified name; "app.ui.MainActivity" becomes
     * "app ui MainActivity" because dots are non-word characters.
     */
    override fun register(activity: Any) {
        track(activity, activity.javaClass.name, null)
    }

    /**
     * Like register, but forwards the event's parameters as screen attributes.
     */
    override fun store(screen: Any, event: AnalyticsEvent?) {
        track(screen, screen.javaClass.name, event)
    }

    override fun trackWithPriority(
        screen: Any,
        name: String,
        event: AnalyticsEvent?,
        priority: Int
    ) {
        // Only bit 0x4 of priority matters: priority 5 (binary 101) passes, priority 3 (binary
        // 011) is filtered and only logged at debug.
        if ((priority and 0x4) == 0) {
            Logger2.debug("Screen filtered: screenName=%s", name)
            return
        }
        track(screen, name, event)
    }

    /**
     * Accepts the call but only logs that it is not supported; nothing is queued.
     */
    override fun logMessage(message: String) {
        Logger2.info("Not supported")
    }

    /**
     * Accepts the call but only logs that it is not supported; nothing is queued.
     */
    override fun submit(message: String, event: AnalyticsEvent?) {
        Logger2.info("Not supported")
    }

    /**
     * Builds and queues synchronously on the caller's thread; there is no tracking check here, but
     * sendEvent still drops the map when tracking is off.
     */
    override fun trackPair(category: String, action: String, value: AnalyticsEvent?) {
        Logger2.debug(
            "Log event: Category: %s, Action: %s\nEvent parameters: %s", category,
            action, value
        )
        val map = HashMap<String, Any?>()
        map[eventActionKey] = action
        // The category is also stored as an attribute, while the action becomes the EVENT_ACTION
        // value.
        map[buildAttrKey("category", category)] = category
        // Null parameter values are kept here; their key takes whatever suffix classify returns
        // for null.
        if (value?.params != null && !value.params.isEmpty()) {
            for ((key, value1) in value.params) {
                map[buildAttrKey(key, value1)] = value1
            }
        }
        map[logTimeKey] = System.currentTimeMillis().toString()
        sendEvent(map, EventType.EVENT)
    }

    /**
     * The service name becomes the action, and the service id is stored under the unprefixed
     * Service_ID key, so it is not listed as an attribute.
     */
    override fun trackNamedEvent(
        service: String,
        eventName: String,
        serviceId: String,
        data: AnalyticsEvent?
    ) {
        Logger2.debug("Log Service event:".plus(service))
        val map = HashMap<String, Any?>()
        map[eventActionKey] = service
        map[serviceIdKey] = serviceId
        if (data?.params != null && !data.params.isEmpty()) {
            for ((key, value) in data.params) {
                val type = ValueUtils.classify(value)
                // The type suffix is computed per value, so a key "plan" holding a string and one
                // holding a number get different full keys.
                map[serviceAttrPrefix + key + type.suffix] = value
            }
        }
        map[logTimeKey] = System.currentTimeMillis().toString()
        // Routed through sendServiceEvent so the list key is S_ATTRIBUTE_LIST and every entry is
        // logged at debug.
        sendServiceEvent(map, EventType.EVENT)
    }

    /**
     * Emits begin_checkout; each optional field is either added or reported by a warning carrying
     * a fresh Throwable for its stack trace, and missing fields never stop the event.
     */
    override fun addListener(eventParameters: CheckoutParameter) {
        Logger2.debug("Start checkout: %s", eventParameters)
        val map = HashMap<String, Any?>()
        map[eventActionKey] = "begin_checkout"
        if (eventParameters.currency != null) {
            map[buildAttrKey(
                "currency",
                eventParameters.currency
            )] =
                eventParameters.currency
        } else {
            Logger2.warn(Throwable(), "E-Commerence log warning: Missing %s parameter!", "currency")
        }
        // value is written under three attribute names, value, price and amount, so one missing
        // value yields three warnings.
        if (eventParameters.value != null) {
            map[buildAttrKey(
                "value",
                eventParameters.value
            )] = eventParameters.value
        } else {
            Logger2.warn(Throwable(), "E-Commerence log warning: Missing %s parameter!", "value")
        }
        if (eventParameters.value != null) {
            map[buildAttrKey(
                "price",
                eventParameters.value
            )] = eventParameters.value
        } else {
            Logger2.warn(Throwable(), "E-Commerence log warning: Missing %s parameter!", "price")
        }
        if (eventParameters.label != null) {
            map[buildAttrKey(
                "label",
                eventParameters.label
            )] =
                eventParameters.label
        } else {
            Logger2.warn(Throwable(), "E-Commerence log warning: Missing %s parameter!", "label")
        }
        if (eventParameters.category != null) {
            map[buildAttrKey(
                "category",
                eventParameters.category
            )] =
                eventParameters.category
        } else {
            Logger2.warn(Throwable(), "E-Commerence log warning: Missing %s parameter!", "category")
        }
        // A non-empty items list wins over the count field: 3 items give count 3 even if count is
        // 5; empty items fall back to count, and a null count only warns.
        val count: Int? =
            if (eventParameters.items.isEmpty()) eventParameters.count else eventParameters.items.size
        if (count != null) {
            map[buildAttrKey("count", count)] = count
        } else {
            Logger2.warn(Throwable(), "E-Commerence log warning: Missing %s parameter!", "count")
        }
        if (eventParameters.bills != null) {
            map[buildAttrKey(
                "bills",
                eventParameters.bills
            )] =
                eventParameters.bills
        } else {
            Logger2.warn(Throwable(), "E-Commerence log warning: Missing %s parameter!", "bills")
        }
        if (eventParameters.msisdn != null) {
            map[buildAttrKey(
                "msisdn",
                eventParameters.msisdn
            )] =
                eventParameters.msisdn
        } else {
            Logger2.warn(Throwable(), "E-Commerence log warning: Missing %s parameter!", "msisdn")
        }
        if (eventParameters.value != null) {
            map[buildAttrKey(
                "amount",
                eventParameters.value
            )] = eventParameters.value
        } else {
            Logger2.warn(Throwable(), "E-Commerence log warning: Missing %s parameter!", "amount")
        }
        if (eventParameters.method != null) {
            map[buildAttrKey(
                "method",
                eventParameters.method
            )] =
                eventParameters.method
        } else {
            Logger2.warn(Throwable(), "E-Commerence log warning: Missing %s parameter!", "method")
        }
        // Sent through sendEvent, so the tracking check happens only at the end, after all
        // warnings were logged.
        map[logTimeKey] = System.currentTimeMillis().toString()
        sendEvent(map, EventType.EVENT)
    }

    /**
     * Emits add_to_cart; price is repeated as amount, and itemId is repeated as label.
     */
    override fun send(eventParameters: BillParameter) {
        Logger2.debug("Add to cart: %s", eventParameters)
        val map = HashMap<String, Any?>()
        map[eventActionKey] = "add_to_cart"
        if (eventParameters.currency != null) {
            map[buildAttrKey("currency", eventParameters.currency)] =
                eventParameters.currency
        } else {
            Logger2.warn(Throwable(), "E-Commerence log warning: Missing %s parameter!", "currency")
        }
        if (eventParameters.price != null) {
            map[buildAttrKey("price", eventParameters.price)] =
                eventParameters.price
        } else {
            Logger2.warn(Throwable(), "E-Commerence log warning: Missing %s parameter!", "price")
        }
        if (eventParameters.itemId != null) {
            map[buildAttrKey("item_id", eventParameters.itemId)] =
                eventParameters.itemId
        } else {
            Logger2.warn(Throwable(), "E-Commerence log warning: Missing %s parameter!", "item_id")
        }
        if (eventParameters.itemName != null) {
            map[buildAttrKey("item_name", eventParameters.itemName)] =
                eventParameters.itemName
        } else {
            Logger2.warn(Throwable(), "E-Commerence log warning: Missing %s parameter!", "item_name")
        }
        if (eventParameters.itemId != null) {
            map[buildAttrKey("label", eventParameters.itemId)] =
                eventParameters.itemId
        } else {
            Logger2.warn(Throwable(), "E-Commerence log warning: Missing %s parameter!", "label")
        }
        if (eventParameters.msisdn != null) {
            map[buildAttrKey("msisdn", eventParameters.msisdn)] =
                eventParameters.msisdn
        } else {
            Logger2.warn(Throwable(), "E-Commerence log warning: Missing %s parameter!", "msisdn")
        }
        if (eventParameters.price != null) {
            map[buildAttrKey("amount", eventParameters.price)] =
                eventParameters.price
        } else {
            Logger2.warn(Throwable(), "E-Commerence log warning: Missing %s parameter!", "amount")
        }
        if (eventParameters.dueDate != null) {
            map[buildAttrKey("bill_due_date", eventParameters.dueDate)] =
                eventParameters.dueDate
        } else {
            Logger2.warn(Throwable(), "E-Commerence log warning: Missing %s parameter!", "bill_due_date")
        }
        // quantity and itemCategory are added with no null check, quantity converted to its
        // decimal string.
        map[buildAttrKey("quantity", eventParameters.quantity.toString())] =
            eventParameters.quantity.toString()
        map[buildAttrKey("item_category", eventParameters.itemCategory)] =
            eventParameters.itemCategory
        map[logTimeKey] = System.currentTimeMillis().toString()
        sendEvent(map, EventType.EVENT)
    }

    /**
     * Emits view_item after the 0x4 filter; unlike send, the label comes from itemName rather than
     * itemId.
     */
    override fun sendEvent(eventParameters: BillParameter, priority: Int) {
        if ((priority and 0x4) == 0) {
            Logger2.debug("ViewItem event filtered: eventParameters=%s", eventParameters)
            return
        }
        Logger2.debug("Add to cart: %s", eventParameters)
        val map = HashMap<String, Any?>()
        map[eventActionKey] = "view_item"
        if (eventParameters.currency != null) {
            map[buildAttrKey("currency", eventParameters.currency)] =
                eventParameters.currency
        } else {
            Logger2.warn(Throwable(), "E-Commerence log warning: Missing %s parameter!", "currency")
        }
        if (eventParameters.price != null) {
            map[buildAttrKey("price", eventParameters.price)] =
                eventParameters.price
        } else {
            Logger2.warn(Throwable(), "E-Commerence log warning: Missing %s parameter!", "price")
        }
        if (eventParameters.itemId != null) {
            map[buildAttrKey("item_id", eventParameters.itemId)] =
                eventParameters.itemId
        } else {
            Logger2.warn(Throwable(), "E-Commerence log warning: Missing %s parameter!", "item_id")
        }
        if (eventParameters.itemName != null) {
            map[buildAttrKey("item_name", eventParameters.itemName)] =
                eventParameters.itemName
        } else {
            Logger2.warn(Throwable(), "E-Commerence log warning: Missing %s parameter!", "item_name")
        }
        if (eventParameters.itemName != null) {
            map[buildAttrKey("label", eventParameters.itemName)] =
                eventParameters.itemName
        } else {
            Logger2.warn(Throwable(), "E-Commerence log warning: Missing %s parameter!", "label")
        }
        if (eventParameters.dueDate != null) {
            map[buildAttrKey(
                "bill_due_date",
                eventParameters.dueDate
            )] =
                eventParameters.dueDate
        } else {
            Logger2.warn(Throwable(), "E-Commerence log warning: Missing %s parameter!", "bill_due_date")
        }
        // The segment attribute is always the fixed string B2C.
        map[buildAttrKey("segment", "B2C")] = "B2C"
        // count is added only for quantities of zero or more; a negative quantity leaves it out
        // without any warning.
        if (eventParameters.quantity >= 0) {
            map[buildAttrKey(
                "count",
                eventParameters.quantity.toString()
            )] =
                eventParameters.quantity.toString()
        }
        map[buildAttrKey(
            "item_category",
            eventParameters.itemCategory
        )] =
            eventParameters.itemCategory
        map[logTimeKey] = System.currentTimeMillis().toString()
        sendEvent(map, EventType.EVENT)
    }

    /**
     * Emits remove_from_cart with fewer fields than add_to_cart: no item id, msisdn, amount or due
     * date.
     */
    override fun dispatch(eventParameters: BillParameter, priority: Int) {
        if ((priority and 0x4) == 0) {
            Logger2.debug("RemoveFromCart event filtered: eventParameters=%s", eventParameters)
            return
        }
        // Checked after the 0x4 filter, so a filtered call logs its debug line even when tracking
        // is off.
        if (!sender.isTrackingEnabled()) return
        Logger2.debug("Remove from cart: %s", eventParameters)
        val map = HashMap<String, Any?>()
        map[eventActionKey] = "remove_from_cart"
        if (eventParameters.currency != null) {
            map[buildAttrKey("currency", eventParameters.currency)] =
                eventParameters.currency
        } else {
            Logger2.warn(Throwable(), "E-Commerence log warning: Missing %s parameter!", "currency")
        }
        if (eventParameters.price != null) {
            map[buildAttrKey("price", eventParameters.price)] =
                eventParameters.price
        } else {
            Logger2.warn(Throwable(), "E-Commerence log warning: Missing %s parameter!", "price")
        }
        if (eventParameters.itemName != null) {
            map[buildAttrKey(
                "item_name",
                eventParameters.itemName
            )] =
                eventParameters.itemName
        } else {
            Logger2.warn(Throwable(), "E-Commerence log warning: Missing %s parameter!", "item_name")
        }
        map[buildAttrKey(
            "quantity",
            eventParameters.quantity.toString()
        )] =
            eventParameters.quantity.toString()
        map[buildAttrKey(
            "item_category",
            eventParameters.itemCategory
        )] =
            eventParameters.itemCategory
        map[logTimeKey] = System.currentTimeMillis().toString()
        sendEvent(map, EventType.EVENT)
    }

    /**
     * Only logs the request; nothing is queued.
     */
    override fun unregisterUpdate(eventParameters: UpdateRequest){
          Logger2.debug("Log view: %s", eventParameters)

    }

    /**
     * code is ignored; the request is only logged.
     */
    override fun applyUpdate(eventParameters: UpdateRequest, code: Int) {
        Logger2.debug("Log view: %s", eventParameters)
    }

    /**
     * After passing both checks the call still only logs that it is not supported.
     */
    override fun logMessageWithLevel(action: String, priority: Int) {
        if ((priority and 0x4) == 0) {
            Logger2.debug("Event filtered: action=%s", action)
            return
        }
        if (!sender.isTrackingEnabled()) return
        Logger2.info("Not supported")
    }

    /**
     * The parameter named sender hides the field, so this.sender is needed to reach the tracker.
     */
    override fun submitWithPriority(action: String, sender: AnalyticsEvent?, priority: Int) {
        if ((priority and 0x4) == 0) {
            Logger2.debug("Event filtered: action=%s, eventParameters=%s", action, sender)
            return
        }
        if (!this.sender.isTrackingEnabled()) return
        Logger2.info("Not supported")
    }

    /**
     * After the 0x4 and tracking checks this is the same as trackPair.
     */
    override fun submitRecord(
        category: String,
        action: String,
        sender: AnalyticsEvent?,
        priority: Int
    ) {
        if ((priority and 0x4) == 0) {
            Logger2.debug(
                "Event filtered: action=%s, category=%s, eventParameters=%s",
                action,
                category,
                sender
            )
            return
        }
        if (!this.sender.isTrackingEnabled()) return
        trackPair(category, action, sender)
    }

    /**
     * timestamp appears only in the filtered debug line; past the checks the call is not
     * supported.
     */
    override fun trackFull(
        group: String,
        subGroup: String,
        data: AnalyticsEvent?,
        timestamp: Boolean,
        priority: Int
    ) {
        if ((priority and 0x4) == 0) {
            Logger2.debug(
                "Event filtered: action=%s, category=%s, eventParameters=%s, isNonInteraction=%b",
                subGroup,
                group,
                data,
                timestamp
            )
            return
        }
        if (!sender.isTrackingEnabled()) return
        Logger2.info("Not supported")
    }

    /**
     * The label is used as the action and the category as an attribute when delegating to
     * trackPair.
     */
    override fun notifyState(params: LabelEventParams, flags: Int) {
        if ((flags and 0x4) == 0) {
            Logger2.debug("Event filtered: eventParameters=%s", params)
            return
        }
        if (!sender.isTrackingEnabled()) return
        trackPair(params.category, params.label, params.parameters)
    }

    /**
     * A filtered wrapper around addListener.
     */
    override fun removeListener(eventParameters: CheckoutParameter, mode: Int) {
        if ((mode and 0x4) == 0) {
            Logger2.debug("StartCheckout event filtered: eventParameters=%s", eventParameters)
            return
        }
        if (!sender.isTrackingEnabled()) return
        addListener(eventParameters)
    }

    /**
     * Emits ecommerce_purchase; value is stored as both value and price, and every optional field
     * missing produces its own warning.
     */
    override fun handleResult(params: PurchaseParameter, mode: Int) {
        if ((mode and 0x4) == 0) {
            Logger2.debug("Purchase event filtered: eventParameters=%s", params)
            return
        }
        if (!sender.isTrackingEnabled()) return
        Logger2.debug("Purchase: %s", params)
        val map = HashMap<String, Any?>()
        map[eventActionKey] = "ecommerce_purchase"
        if (params.currency != null) {
            map[buildAttrKey("currency", params.currency)] =
                params.currency
        } else {
            Logger2.warn(Throwable(), "E-Commerence log warning: Missing %s parameter!", "currency")
        }
        if (params.value != null) {
            map[buildAttrKey("value", params.value)] =
                params.value
        } else {
            Logger2.warn(Throwable(), "E-Commerence log warning: Missing %s parameter!", "value")
        }
        if (params.value != null) {
            map[buildAttrKey("price", params.value)] =
                params.value
        } else {
            Logger2.warn(Throwable(), "E-Commerence log warning: Missing %s parameter!", "price")
        }
        if (params.category != null) {
            map[buildAttrKey("category", params.category)] =
                params.category
        } else {
            Logger2.warn(Throwable(), "E-Commerence log warning: Missing %s parameter!", "category")
        }
        if (params.count != null) {
            map[buildAttrKey("count", params.count)] = params.count
        } else {
            Logger2.warn(Throwable(), "E-Commerence log warning: Missing %s parameter!", "count")
        }
        if (params.bills != null) {
            map[buildAttrKey("bills", params.bills)] =
                params.bills
        } else {
            Logger2.warn(Throwable(), "E-Commerence log warning: Missing %s parameter!", "bills")
        }
        if (params.msisdn != null) {
            map[buildAttrKey("msisdn", params.msisdn)] =
                params.msisdn
        } else {
            Logger2.warn(Throwable(), "E-Commerence log warning: Missing %s parameter!", "msisdn")
        }
        if (params.instrument != null) {
            map[buildAttrKey("instrument", params.instrument)] =
                params.instrument
        } else {
            Logger2.warn(Throwable(), "E-Commerence log warning: Missing %s parameter!", "instrument")
        }
        if (params.label != null) {
            map[buildAttrKey("label", params.label)] =
                params.label
        } else {
            Logger2.warn(Throwable(), "E-Commerence log warning: Missing %s parameter!", "label")
        }
        if (params.recurring != null) {
            map[buildAttrKey("recurring", params.recurring)] =
                params.recurring
        } else {
            Logger2.warn(Throwable(), "E-Commerence log warning: Missing %s parameter!", "recurring")
        }
        // A null paymentMethod is recorded as the name of AnalyticsPaymentMethod.unknown, so
        // method is always present.
        val method =
            if (params.paymentMethod == null) AnalyticsPaymentMethod.unknown.name else params.paymentMethod.name
        map[buildAttrKey("method", method)] = method
        map[logTimeKey] = System.currentTimeMillis().toString()
        sendEvent(map, EventType.EVENT)
    }

    /**
     * A filtered wrapper around send.
     */
    override fun sendEventWithCode(params: BillParameter, flags: Int) {
        if ((flags and 0x4) == 0) {
            Logger2.debug("AddToCart event filtered: eventParameters=%s", params)
            return
        }
        if (!sender.isTrackingEnabled()) return
        send(params)
    }

    /**
     * Only logs that generating a new transaction id is not supported.
     */
    override    fun flush(){
        Logger2.debug("generateNewTransactionId() is not supported")
    }

    /**
     * No filter or early tracking check; every string pair becomes an attribute, and an empty map
     * still sends the action and log time.
     */
    override fun submitParams(params: HashMap<String, String>, action: String){
        val map = HashMap<String, Any?>()
        map[eventActionKey] = action
        for ((key, value) in params) {
            map[buildAttrKey(key, value)] = value
        }
        map[logTimeKey] = System.currentTimeMillis().toString()
        sendEvent(map, EventType.EVENT)
    }

    /**
     * Builds the same map as trackPair, including null parameter values.
     */
    override fun trackStringEvent(category: String, action: String, details: AnalyticsEvent?) {
        Logger2.debug(
            "Log event: Category: %s, Action: %s\nEvent parameters: %s", category,
            action, details
        )
        val map = HashMap<String, Any?>()
        map[eventActionKey] = action
        map[buildAttrKey("category", category)] = category
        if (details?.params != null && !details.params.isEmpty()) {
            for ((key, value) in details.params) {
                map[buildAttrKey(key, value)] = value
            }
        }
        map[logTimeKey] = System.currentTimeMillis().toString()
        sendEvent(map, EventType.EVENT)
    }

    /**
     * The attribute list is built from the keys present before OS and app version are added, so it
     * covers the caller's attributes; the tracking check here also catches callers that never
     * checked.
     */
    private fun sendEvent(map: HashMap<String, Any?>, eventType: EventType) {
        map[attributeListKey] = ValueUtils.joinKeysWithPrefix(attrPrefix, map)
        map[osKey] = "ANDROID"
        map[appVersionKey] = deviceInfo.getVersion()
        if (sender.isTrackingEnabled()) {
            sender.queueEvent(map, eventType)
        }
    }

    /**
     * Entries are logged one by one before the tracking check, so they appear at debug even when
     * nothing is queued.
     */
    private fun sendServiceEvent(map: HashMap<String, Any?>, eventType: EventType) {
        map[serviceAttributeListKey] =
            ValueUtils.joinKeysWithPrefix(serviceAttrPrefix, map)
        map[osKey] = "ANDROID"
        map[appVersionKey] = deviceInfo.getVersion()

        for (mutableEntry in map.entries) {
            Logger2.debug("Service attribute : ${mutableEntry.key} with value : ${mutableEntry.value}")
        }
        if (sender.isTrackingEnabled()) {
            sender.queueEvent(map, eventType)
        }
    }

    /**
     * For "currency" with "USD" the key is ATTR_currency plus classify's suffix for a String; a
     * null name becomes the text "null" through string concatenation.
     */
    private fun buildAttrKey(name: String?, value: Any?): String {
        val valueType = ValueUtils.classify(value)
        return attrPrefix + name + valueType.suffix
    }

    companion object {
        /**
         * Static so Java callers can use it without the companion; keywords match inside words
         * too, so "transaction" becomes "trans ", and leading or trailing spaces are never
         * trimmed.
         */
        @JvmStatic
        fun sanitizeName(name: String): String {
            // Non-word characters and filter keywords become spaces; runs of spaces collapse to one
            var temp = name.replace("\\W".toRegex(), " ")
            // Underscores survive the first step, so "in_the_last_bill" reaches this step intact
            // and becomes " _bill".
            temp = temp.replace(
                "(between|greater|less|in_the_last|in_the_next|equal|contains|starts|is_not|action)".toRegex(),
                " "
            )
            // Runs last so spaces left by both earlier replacements collapse into one.
            temp = temp.replace(" +".toRegex(), " ")
            return temp
        }

        /**
         * Lets the Rx callback in track reach the private instance method sendEvent.
         */
        private fun sendEventFor(logger: AnalyticsLogger, map: HashMap<String, Any?>) {
            logger.sendEvent(map, EventType.EVENT)
        }
    }
}
