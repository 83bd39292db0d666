package app.ui;

import java.io.Serializable;
import java.util.List;

/**
 * The ids of top-up history entries to delete (POST topupItems/delete); the answer names the ones
 * deleted.
 */
public class TopUpItems implements Serializable {

    private List<String> ids;
}
