/*
 * Names four kinds of data change: read, write, remove, update.
 */
package app.ui

enum class DataOperation {
    READ, WRITE, REMOVE, UPDATE
}
