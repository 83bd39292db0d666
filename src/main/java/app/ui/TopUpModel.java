package app.ui;

import java.io.Serializable;

/**
 * One consent item as the consent screens and the start receive it in their lists (a privacy
 * consent or a notification consent group). The lists are passed on whole, so it carries no
 * members of its own.
 */
public class TopUpModel implements Serializable {
}
