package app.ui

import com.meldalio.oneapp.cmsinterface.ICmsSettingsProvider

/**
 * The CMS settings the contract prolongation navigator is handed: the app's CMS settings provider.
 */
typealias CmsSettings = ICmsSettingsProvider
