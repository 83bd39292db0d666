package app.ui

/**
 * Three values kept together, as the option-selection screen names them (an option, its details
 * and whether it is chosen): the standard library's [Triple].
 */
typealias Triplet<A, B, C> = Triple<A, B, C>
