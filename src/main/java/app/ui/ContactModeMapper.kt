/*
 * Turns two optional string flags into a ContactVisibility; a flag counts as set when it is
 * non-null and not "0".
 */
package app.ui

public class ContactModeMapper {

    public companion object {
        public fun fromFlags(business: String?, private: String?): ContactVisibility {

            // Any value other than null or "0", such as "1", counts as visible.
            val businessVisible = business != null && business != "0"
            val privateVisible = private != null && private != "0"

            when {
                businessVisible && privateVisible -> return ContactVisibility.BOTH
                // Reached only when both flags are off, because both on was matched above; for
                // example, (null, "0") gives NONE.
                businessVisible == privateVisible -> return ContactVisibility.NONE
                businessVisible -> return ContactVisibility.BUSINESS
                // private condition is unnecessary
                else -> return ContactVisibility.PRIVATE
            }
        }
    }
}
