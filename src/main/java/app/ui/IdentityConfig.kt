package app.ui

/**
 * The contract prolongation's settings, as the identity confirmation names them: whether the
 * owner's identity is confirmed and the pattern of a personal id.
 */
typealias IdentityConfig = FeatureToggles.CmdCmsSettings
