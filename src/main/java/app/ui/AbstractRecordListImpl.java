package app.ui;

/**
 * Subclass whose string transformation returns its input unchanged.
 */
public class AbstractRecordListImpl<E> extends AbstractRecordList<E> {

    /**
     * Identity transform, so callers get back exactly the string they passed in.
     */
    @Override
    protected final String transform(String str) {
        return str;
    }
}
