/*
 * Serializable pair of current and new SIM types; toString prints the name SimInfo, not SimInfo2.
 */
package app.ui

import java.io.Serializable

data class SimInfo2 ( val currentSim: SimType2?, val newSim: SimType2? ) : Serializable {
    override fun toString(): String = "SimInfo(currentSim=$currentSim, newSim=$newSim)"
}
