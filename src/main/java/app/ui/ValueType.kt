/*
 * Each constant carries a key suffix naming a kind of value, such as "_NUM".
 */
package app.ui

enum class ValueType(val suffix: String) {
    STR("_STR"), NUM("_NUM"), BOOL("_BOOL"), DATE("_DATE"), NA("_NA")
}
