/*
 * Static setters for a PUK code retrieval fragment. One puts the service builder into mBuilder,
 * and the other puts the phone number helper into mPhoneNumberTool.
 */
package app.ui;

import com.meldalio.oneapp.service.components.pukcoderetrieval.PukCodeRetrievalFragment;
import dagger.MembersInjector;

public final class PukCodeRetrievalFragmentInjector {

    public static void injectBuilder(PukCodeRetrievalFragment instance, ServiceBuilder mBuilder) {
        instance.mBuilder = mBuilder;
    }

    public static void injectPhoneNumberTool(PukCodeRetrievalFragment instance, PhoneNumberHelper mPhoneNumberTool) {
        instance.mPhoneNumberTool = mPhoneNumberTool;
    }
}
