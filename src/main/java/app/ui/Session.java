package app.ui;

import java.io.Closeable;

/**
 * A closeable session.
 */

public interface Session extends Closeable {

    /**
     * Get the closer of this session.
     *
     * @return Closer
     */
    Lifecycle.Closer getCloser();
}
