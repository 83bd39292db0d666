package app.ui

/**
 * The settings an option is chosen with on the option-selection screen ([IdentityConfirmationContract]).
 */
class OptionSettings
