package app.ui;

import java.io.Serializable;

/**
 * A service of the customer as the backend names it when services are discovered or bought (the
 * items of addServices/ answers and of analytics item lists). Callers pass it on whole.
 */
public class ServiceItem implements Serializable {

    /** The id of the service (the id of its asset). */
    private String id;

    public String getId() {
        return id;
    }
}
