package app.ui

import java.io.Serializable

/**
 * A field of the SIM setup form whose value changed (its key and the value entered), handed to the
 * SIM setup presenter with the field's position.
 */
class ChargeSimField(val key: String?, val value: String?) : Serializable
