package app.ui

/**
 * Which fields the profile view shows, as the view configures them.
 */
class FieldsConfig
