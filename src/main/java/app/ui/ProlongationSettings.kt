package app.ui

/**
 * The contract prolongation's settings, as the price footer names them: the switches of the
 * prolongation.
 */
typealias ProlongationSettings = FeatureToggles.CmdCmsSettings
