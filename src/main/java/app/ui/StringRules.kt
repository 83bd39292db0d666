package app.ui

/**
 * The rules of a text field, as the identity confirmation names them: the rule sets the
 * [ValidatorBuilder] makes (a validator with its message, joined with others).
 */
typealias StringRules = ValidatorBuilder
