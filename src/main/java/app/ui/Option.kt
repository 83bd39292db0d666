package app.ui

/**
 * An option of the identity confirmation's option-selection screen ([IdentityConfirmationContract]).
 */
class Option
