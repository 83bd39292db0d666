package app.ui

/**
 * Constant names and their ApiValue strings differ in casing; change them separately.
 */
enum class SimType2 { @ApiValue("physical_NanoSim") PHYSICAL_NANOSIM, @ApiValue("physical_MicroSim") PHYSICAL_MICROSIM, @ApiValue("physical_MiniSim") PHYSICAL_MINISIM, @ApiValue("eSim") ESIM }
