/*
 * Wires the menu feature into the injection graph. Three methods create objects: createMenuBuilder
 * from nineteen collaborators, and the event emitter and item mapper from their no-argument
 * constructors. The four interface providers take the concrete object as their parameter and
 * return it unchanged. A request for IMenuBuilder, IMenuEventEmitter or IMenuItemMapper therefore
 * resolves through createMenuBuilder, provideMenuEventSource or provideMenuItemSource,
 * respectively.
 */
package com.meldalio.oneapp.menu.di;

import com.meldalio.oneapp.core.data.cms.IGlobalSettingsProvider;
import com.meldalio.oneapp.helpandsupportinterface.cms.IHelpAndSupportSettingsProvider;
import com.meldalio.oneapp.homegatewayinterface.cms.IHomeGatewayCmsSettingsProvider;
import com.meldalio.oneapp.menuinterface.cms.IMenuBuilder;
import com.meldalio.oneapp.menuinterface.cms.IMenuEventEmitter;
import com.meldalio.oneapp.menuinterface.cms.IMenuItemMapper;
import com.meldalio.oneapp.menuinterface.cms.IMenuSettingsProvider;
import com.meldalio.oneapp.menuinterface.data.IMenuDataManager;
import com.meldalio.oneapp.serviceinterface.cms.IServiceCmsSettingsProvider;

import app.ui.AnalyticsTracker;
import app.ui.CorePreferences;
import app.ui.EventTracker;
import com.meldalio.oneapp.loyaltyinterface.cms.ILoyaltyCmsSettingsProvider;
import com.meldalio.oneapp.serviceinterface.data.IServicePreferences;
import app.ui.InFlightConfig;
import app.ui.IntentFactory;
import app.ui.Marker;
import app.ui.MenuBuilder;
import app.ui.MenuDataManager;
import app.ui.MenuEventEmitter;
import app.ui.MenuItemMapper;
import app.ui.PhoneNumberHelper;
import app.ui.ProfileRepository;
import app.ui.ScreenFactory2;
import app.ui.ShortcutHelper;
import app.ui.Translator;

/**
 * Builds the menu feature: its builder (navigation bar and "more" menu), its data, the emitter
 * that carries the chosen entry and the mapper of the CMS options. The concrete classes are handed
 * out under their interfaces, so every user shares the instance the graph keeps of each.
 */
public class MenuModule {

    /**
     * Passes the nineteen collaborators to the MenuBuilder constructor in the order they are
     * declared here, so any change to that constructor means changing this parameter list to
     * match.
     */
    @Marker
    public MenuBuilder createMenuBuilder(MenuEventEmitter menuEventEmitter, IMenuSettingsProvider menuSettingsProvider,
                                         ScreenFactory2 screenFactory, MenuDataManager menuDataManager,
                                         ProfileRepository profileRepository,
                                         IHelpAndSupportSettingsProvider helpAndSupportSettingsProvider,
                                         IHomeGatewayCmsSettingsProvider homeGatewaySettingsProvider,
                                         IntentFactory intentFactory, Translator translator, ShortcutHelper shortcutHelper,
                                         IServiceCmsSettingsProvider serviceCmsSettingsProvider,
                                         ILoyaltyCmsSettingsProvider loyaltyCmsSettingsProvider, InFlightConfig inFlightConfig,
                                         IGlobalSettingsProvider globalSettingsProvider, AnalyticsTracker analyticsTracker,
                                         EventTracker eventTracker, CorePreferences corePreferences,
                                         PhoneNumberHelper phoneNumberHelper, IServicePreferences servicePreferences) {
        // The emitter given here is the MenuEventEmitter this module creates in
        // provideMenuEventSource, the same type that IMenuEventEmitter users receive.
        return new MenuBuilder(menuEventEmitter, menuSettingsProvider, screenFactory, menuDataManager, profileRepository,
                helpAndSupportSettingsProvider, homeGatewaySettingsProvider, intentFactory, translator, shortcutHelper,
                serviceCmsSettingsProvider, loyaltyCmsSettingsProvider, inFlightConfig, globalSettingsProvider,
                analyticsTracker, eventTracker, corePreferences, phoneNumberHelper, servicePreferences);
    }

    /**
     * Returns the argument itself, so asking for IMenuBuilder yields the very MenuBuilder made for
     * the concrete type; NavbarMenuView relies on this when it casts its injected IMenuBuilder
     * back to MenuBuilder.
     */
    @Marker
    public IMenuBuilder provideMenuBuilder(MenuBuilder menuBuilder) {
        return menuBuilder;
    }

    /**
     * Same pattern: the interface is served by the MenuDataManager object the graph passes in,
     * with no wrapping.
     */
    @Marker
    public IMenuDataManager provideMenuDataManager(MenuDataManager menuDataManager) {
        return menuDataManager;
    }

    /**
     * Serves the interface with the concrete emitter from provideMenuEventSource, so listeners and
     * senders of menu selections can meet on one object.
     */
    @Marker
    public IMenuEventEmitter provideMenuEventEmitter(MenuEventEmitter menuEventEmitter) {
        return menuEventEmitter;
    }

    /**
     * The only method here that yields a MenuEventEmitter; it calls the no-argument constructor on
     * every call.
     */
    @Marker
    public MenuEventEmitter provideMenuEventSource() {
        return new MenuEventEmitter();
    }

    /**
     * Serves the interface with the concrete mapper from provideMenuItemSource, returning it
     * unchanged.
     */
    @Marker
    public IMenuItemMapper provideMenuItemMapper(MenuItemMapper menuItemMapper) {
        return menuItemMapper;
    }

    /**
     * The only method here that yields a MenuItemMapper; it needs no collaborators and builds a
     * new one on every call.
     */
    @Marker
    public MenuItemMapper provideMenuItemSource() {
        return new MenuItemMapper();
    }
}
