package com.meldalio.oneapp.billing.data.entity.ebill;

import java.io.Serializable;

/**
 * How notification options may be chosen: OR allows one of them, AND any number.
 */
public class EbillNotificationSelection implements Serializable {

    private Logic logic;

    public Logic getLogic() {
        return logic != null ? logic : Logic.AND;
    }

    public enum Logic {
        AND,
        OR
    }
}
