package app.ui;

/**
 * The developer settings the environment is configured from: the base address of the back end and
 * whether the log is also written to files.
 */
public interface ConfigLoader {

    void setApiBaseUrl(String url);

    void setFileLoggingEnabled(boolean enabled);

    boolean isFileLoggingEnabled();
}
