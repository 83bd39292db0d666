/*
 * Static helpers that assign the builder and the language service into SuccessActivity's fields.
 * Each is a plain assignment, so a later call or a null argument overwrites the field.
 */
package app.ui;

import com.meldalio.oneapp.homegateway.components.success.SuccessActivity;
import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayBuilder;

public final class SuccessActivityInjector implements FieldInjector<SuccessActivity> {

    public static void injectBuilder(SuccessActivity instance, IHomeGatewayBuilder builder) {
        instance.mBuilder = builder;
    }

    public static void injectLanguageService(SuccessActivity instance, LanguageService languageService) {
        instance.languageService = languageService;
    }
}
