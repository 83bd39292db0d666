package com.meldalio.oneapp.service.api.response

import com.meldalio.oneapp.serviceinterface.data.entities.service.VasService
import java.io.Serializable

/**
 * The business call services of a line with their time rules, and the messages the backend has
 * for the customer after a change. Also the body that saves a change.
 */
class ManageBusinessCallDetailResponse(
        val messageList: ArrayList<String>? = null,
        val manageBusinessCallDetails: List<VasService>? = null
) : Serializable
