/*
 * Supplies the menu presenter with its entries and the user's profile. On each call, getMenuItems
 * reads the CMS menu settings and keeps each option whose flag is true and that the mapper turns
 * into a known entry. It emits the kept entries one by one and then completes. getProfile hands
 * over the profile stream of the menu data manager as it is.
 */
package app.ui;

import com.meldalio.oneapp.core.data.cms.IGlobalSettingsProvider;
import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.helpandsupportinterface.cms.IHelpAndSupportSettings;
import com.meldalio.oneapp.homegatewayinterface.cms.IHomeGatewayCmsSettings;
import com.meldalio.oneapp.loyaltyinterface.cms.ILoyaltyCmsSettings;
import com.meldalio.oneapp.menuinterface.cms.IMenuSettings;
import com.meldalio.oneapp.menuinterface.cms.IMenuSettingsProvider;
import com.meldalio.oneapp.menuinterface.entity.AppMenuItem;
import com.meldalio.oneapp.serviceinterface.cms.IServiceCmsSettingsProvider;
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IProfile;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * The data of the "more" menu: its entries, as the CMS switches them on, and the signed-in user
 * shown in its header.
 */
public class MoreMenuDependencies extends BasePresenter2<MenuContract.MoreMenuPresenter> implements MenuContract.MenuItemStreamProvider {

    protected final IMenuSettingsProvider menuSettingsProvider;
    protected final ProfileRepository sessionManager;
    protected final IHelpAndSupportSettings helpAndSupportSettings;
    protected final IHomeGatewayCmsSettings homeGatewayCmsSettings;
    protected final Translator profileService;
    protected final IServiceCmsSettingsProvider serviceCmsSettingsProvider;
    protected final ILoyaltyCmsSettings loyaltyCmsSettings;
    protected final MenuDataManager menuRepository;
    protected final InFlightConfig loyaltyModel;
    protected final IGlobalSettingsProvider globalSettingsProvider;
    protected final AnalyticsTracker serviceAnalytics;

    public MoreMenuDependencies(IMenuSettingsProvider menuSettingsProvider, ProfileRepository sessionManager,
                                IHelpAndSupportSettings helpAndSupportSettings, IHomeGatewayCmsSettings homeGatewayCmsSettings,
                                Translator profileService, IServiceCmsSettingsProvider serviceCmsSettingsProvider,
                                ILoyaltyCmsSettings loyaltyCmsSettings, MenuDataManager menuRepository,
                                InFlightConfig loyaltyModel, IGlobalSettingsProvider globalSettingsProvider,
                                AnalyticsTracker serviceAnalytics) {
        this.menuSettingsProvider = menuSettingsProvider;
        this.sessionManager = sessionManager;
        this.helpAndSupportSettings = helpAndSupportSettings;
        this.homeGatewayCmsSettings = homeGatewayCmsSettings;
        this.profileService = profileService;
        this.serviceCmsSettingsProvider = serviceCmsSettingsProvider;
        this.loyaltyCmsSettings = loyaltyCmsSettings;
        this.menuRepository = menuRepository;
        this.loyaltyModel = loyaltyModel;
        this.globalSettingsProvider = globalSettingsProvider;
        this.serviceAnalytics = serviceAnalytics;
    }

    /** The entries the CMS switches on, in its order; options the app does not know are left out. */
    @Override
    public Observable<AppMenuItem> getMenuItems() {
        // The list is built when the method is called, not when the observable is subscribed, so
        // that observable never sees a later settings change.
        List<AppMenuItem> items = new ArrayList<>();
        IMenuSettings menuSettings = menuSettingsProvider.getMenuSettings();
        // With no settings or no option map, the list stays empty and the observable completes
        // without emitting.
        if (menuSettings != null && menuSettings.getMenuOptions() != null) {
            for (Map.Entry<IMenuSettings.MenuOption, Boolean> option : menuSettings.getMenuOptions().entrySet()) {
                AppMenuItem.MenuItem menuItem = MenuItemMapper.mapMenuOption(option.getKey());
                // Boolean.TRUE.equals treats a null flag as off, and an option the mapper maps to
                // null is skipped whatever its flag. For example, an enabled option the mapper
                // knows yields one entry, while a disabled or unknown one yields none.
                if (Boolean.TRUE.equals(option.getValue()) && menuItem != null) {
                    items.add(new AppMenuItem(menuItem));
                }
            }
        }
        // Emits the entries in the map's iteration order, then completes. The presenter sorts them
        // before showing.
        return Observable.fromIterable(items);
    }

    /** The signed-in user's profile, as it loads. */
    public Observable<StreamData<IProfile>> getProfile() {
        // The emissions carry a status, so loading and error states reach the presenter as well as
        // the profile itself.
        return menuRepository.serviceModelStream.getIProfileStream();
    }
}
