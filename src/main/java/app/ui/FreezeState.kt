/*
 * Freeze actions, each mapped to the status name it reports. Only SCHEDULE_FOR_FREEZE gives
 * "Pending_suspended"; the other three all give "Active", so the status name alone cannot tell
 * those three apart.
 */
package app.ui

import java.io.Serializable

public enum class FreezeState : Serializable {
    SCHEDULE_FOR_FREEZE {
        override fun getStatusName(): String {
            return "Pending_suspended"
        }
    },
    CANCEL_FREEZE {
        override fun getStatusName(): String {
            return "Active"
        }
    },
    ACTIVATE_FREEZE {
        override fun getStatusName(): String {
            return "Active"
        }
    },
    ACTIVATE_SUSPENDED {
        override fun getStatusName(): String {
            return "Active"
        }
    };

    public abstract fun getStatusName(): String
}
