/*
 * Result mapper whose empty result is null, whatever status it receives.
 */
package app.ui;

public final class NoOpCallback implements ResultTaskUtil.ResultMapper {
    @Override
    public final Object createEmptyResult(HasStatus status) {
        return null;
    }
}
