package app.ui

import com.google.gson.annotations.SerializedName

/**
 * Constant names and their SerializedName strings differ in casing; change them separately.
 */
enum class SimType2 { @SerializedName("physical_NanoSim") PHYSICAL_NANOSIM, @SerializedName("physical_MicroSim") PHYSICAL_MICROSIM, @SerializedName("physical_MiniSim") PHYSICAL_MINISIM, @SerializedName("eSim") ESIM }
