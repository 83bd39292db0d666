package app.ui;

/**
 * The dashboard's list adapter as a package section sees it: where the section's rows start, and
 * the changes of its rows.
 */
public interface HomeAdapter extends CardHost {

    /** The position of the first row of the section in the dashboard list. */
    int positionOf(AdapterItem section);
}
