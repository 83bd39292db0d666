package app.ui;

import java.io.Serializable;

/**
 * Serializable marker interface.
 */
public interface ConsentItem extends Serializable {
}
