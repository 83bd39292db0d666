/*
 * Dagger members injector that sets a SelectDevicesFragment's mBuilder to the IHomeGatewayBuilder
 * this injector was constructed with.
 */
package app.ui;

import com.meldalio.oneapp.homegateway.components.timerules.selectdevices.SelectDevicesFragment;
import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayBuilder;

import dagger.MembersInjector;

public final class SelectDevicesFragmentInjector implements MembersInjector<SelectDevicesFragment> {

    @Override
    public final void injectMembers(SelectDevicesFragment fragment) {
        SelectDevicesFragmentInjector.injectBuilder(fragment, builder);
    }

    private final IHomeGatewayBuilder builder;

    public SelectDevicesFragmentInjector(IHomeGatewayBuilder builder) {

        this.builder = builder;
    }

    /**
     * Static, so the assignment can be made without an injector instance; injectMembers delegates
     * here with its stored builder.
     */
    public static void injectBuilder(SelectDevicesFragment fragment, IHomeGatewayBuilder builder) {
        fragment.mBuilder = builder;
    }
}
