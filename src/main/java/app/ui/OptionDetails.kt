package app.ui

/**
 * The details shown with an option of the option-selection screen ([IdentityConfirmationContract]).
 */
class OptionDetails
