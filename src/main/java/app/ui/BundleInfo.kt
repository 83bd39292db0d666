package app.ui

import java.io.Serializable

/**
 * The device of a bundle the device bundle card is opened for (its name and chosen variant).
 */
class BundleInfo(val name: String?, val variant: String?) : Serializable
