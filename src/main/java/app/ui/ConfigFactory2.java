/*
 * Supplies HelpAndSupportConfig by calling the module's provideConfig on every get(), with no
 * other inputs, and throws NullPointerException instead of returning a null config.
 */
package app.ui;

import com.meldalio.oneapp.helpandsupport.di.HelpAndSupportModule;
import dagger.internal.Factory;

public final class ConfigFactory2 implements Factory<HelpAndSupportConfig> {

    private final HelpAndSupportModule module;

    private ConfigFactory2(HelpAndSupportModule helpAndSupportModule) {
        this.module = helpAndSupportModule;
    }

    public static Factory<HelpAndSupportConfig> create(HelpAndSupportModule helpAndSupportModule) {
        return new ConfigFactory2(helpAndSupportModule);
    }

    @Override
    public final HelpAndSupportConfig get() {
        // Nothing is cached here, so each call goes back to the module; any reuse of one config
        // depends on provideConfig itself.
        HelpAndSupportConfig value = this.module.provideConfig();
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
