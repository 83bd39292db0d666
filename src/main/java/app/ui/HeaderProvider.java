package app.ui;

import java.util.List;
import java.util.Map;

/**
 * Provides headers.
 */
public interface HeaderProvider {

    /**
     * Get the headers.
     *
     * @return the header values by name
     */
    Map<String, List<String>> getHeaders();
}
