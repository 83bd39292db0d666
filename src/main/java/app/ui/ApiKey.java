package app.ui;

/**
 * The key of what a holder keeps state for (StateHolder): the name of the data, such as the
 * ticket whose screen shows it.
 */
public final class ApiKey<O> {

    private final String name;

    public ApiKey(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
