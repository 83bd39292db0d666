/*
 * Writes the string converted from the force update's HTML into the captured config's plain
 * description, then returns that same config object, changed in place.
 */
package app.ui;

import io.reactivex.functions.Function;

final class ForceUpdateDescriptionMapper implements Function {
    private final AppBlockConfig config;

    @Override
    public final Object apply(Object obj) {
        AppBlockConfig appConfig = this.config;
        appConfig.getForceUpdate().setDescription((String) obj);
        return appConfig;
    }

    public ForceUpdateDescriptionMapper(AppBlockConfig appConfig) {
        this.config = appConfig;
    }
}
