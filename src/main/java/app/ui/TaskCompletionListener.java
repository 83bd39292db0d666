/*
 * Result mapper that stores the incoming HasStatus in the captured ResultCompleter through
 * setResult and returns that same completer, so mapping and setting the result happen in one call.
 */
package app.ui;

public final class TaskCompletionListener implements ResultTaskUtil.ResultMapper {

    private final ResultCompleter completer;

    public TaskCompletionListener(ResultCompleter resultCompleter) {
        this.completer = resultCompleter;
    }

    @Override
    public final Object map(HasStatus hasStatus) {
        this.completer.setResult(hasStatus);
        return this.completer;
    }
}
