/*
 * Holds only a nullable Context and has no other members.
 */
package app.ui

import android.content.Context

internal class MiPushRepository(val context: Context?)
