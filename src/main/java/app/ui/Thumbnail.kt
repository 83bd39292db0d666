/*
 * Serializable thumbnail; only url is public, while type and name are private.
 */
package app.ui

import java.io.Serializable

data class Thumbnail(
    val url: String?,
    private val type: String?,
    private val name: String?
):Serializable
