/*
 * Assigns two dependencies to a DataTransferHostActivity, with each static method writing one
 * field of the given instance and replacing whatever that field held before.
 */
package app.ui;

import com.meldalio.oneapp.service.components.transferdata.edittransfer.DataTransferHostActivity;
import dagger.MembersInjector;

public final class DataTransferHostActivity_MembersInjector
{

    public static void injectServiceBuilder(DataTransferHostActivity instance, ScreenFactory2 serviceBuilder) {
        instance.mServiceBuilder = serviceBuilder;
    }


    public static void injectPhoneNumberTool(DataTransferHostActivity instance, PhoneNumberHelper phoneNumberTool) {
        instance.mPhoneNumberTool = phoneNumberTool;
    }

}
