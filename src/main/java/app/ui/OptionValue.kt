package app.ui

import java.io.Serializable

/**
 * One value of a device attribute (e.g. a colour of the attribute "colour"): the value sent back,
 * the label shown and the attribute's name.
 */
class OptionValue(val name: String?, val value: String?, val label: String?) : Serializable
