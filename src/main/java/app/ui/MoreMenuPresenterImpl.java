/*
 * Runs two subscriptions from onCreate. One filters the menu entries, collects them into one
 * sorted list and maps that list before it is shown. The other takes the profile stream, whose
 * successful Profile values fill the header. The current entry is highlighted after the items
 * appear and again on each start. Each resume sets the billing entry's visibility through a
 * listener the view registers. Selections, the header and settings all go out as menu item changes
 * on the emitter.
 */
package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.menuinterface.cms.IMenuSettingsProvider;
import com.meldalio.oneapp.menuinterface.entity.AppMenuItem;
import com.meldalio.oneapp.service.data.entities.profile.Profile;
import com.meldalio.oneapp.serviceinterface.cms.IManageProfile;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Drives the "more" menu: lists the entries the CMS switches on (in their order, without the
 * entry of the menu itself), shows the signed-in user in the header and passes a chosen entry to
 * the home shell through the menu event emitter.
 */
public class MoreMenuPresenterImpl extends BasePresenter3<MenuContract.MoreMenuView, MenuRouter, MoreMenuDependencies>
        implements MenuContract.MoreMenuPresenter {

    protected final MenuEventEmitter menuEventEmitter;
    protected final MenuDataManager menuRepository;
    protected final Translator profileService;
    protected final ShortcutHelper shortcutFactory;
    protected final IMenuSettingsProvider menuSettingsProvider;
    protected final IManageProfile manageProfile;
    protected final EventTracker analyticsUtil;
    protected final PhoneNumberHelper resourceProvider;

    /** Shows the billing entry only while the user has billing. */
    protected MenuContract.VisibilityListener visibilityListener;

    public MoreMenuPresenterImpl(MenuContract.MoreMenuView view, MenuRouter router, MoreMenuDependencies dependencies,
                                 MenuEventEmitter menuEventEmitter, MenuDataManager menuRepository, Translator profileService,
                                 ShortcutHelper shortcutFactory, IMenuSettingsProvider menuSettingsProvider,
                                 IManageProfile manageProfile, EventTracker analyticsUtil, PhoneNumberHelper resourceProvider) {
        super(view, router, dependencies);
        this.menuEventEmitter = menuEventEmitter;
        this.menuRepository = menuRepository;
        this.profileService = profileService;
        this.shortcutFactory = shortcutFactory;
        this.menuSettingsProvider = menuSettingsProvider;
        this.manageProfile = manageProfile;
        this.analyticsUtil = analyticsUtil;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public void onCreate() {
        mView.showLoading();
        // toSortedList gathers every entry before emitting, so the view shows nothing until
        // getMenuItems completes and then shows the whole list at once.
        mCompositeDisposable.add(mInteractor.getMenuItems()
                .filter(MoreMenuItemFilter.INSTANCE)
                .toSortedList(new MenuItemOrderComparator())
                .map(new MenuItemsMapper(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> showItems((List<AppMenuItem>) items), error -> {
                    // On failure the loading indicator is hidden and the error is only logged, so
                    // the menu is left without entries.
                    mView.hideLoading();
                    Logger2.logError((Throwable) error);
                }));
        // Loading and error emissions, and data of any other profile type, are dropped. Each later
        // successful emission redraws the header.
        mCompositeDisposable.add(mInteractor.getProfile()
                .filter(data -> data.getStatus() == StreamData.Status.SUCCESS && data.getData() instanceof Profile)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> onProfileLoaded((Profile) data.getData()), Logger2::logError));
    }

    private void showItems(List<AppMenuItem> items) {
        mView.hideLoading();
        mView.showItems(items);
        // Highlighting comes after the items are set, so the view can mark an entry that is now in
        // the list.
        highlightCurrentItem();
    }

    /** The menu's entries, from the sorted list of the configured ones. */
    static List<AppMenuItem> mapMenuItems(List<?> items) {
        List<AppMenuItem> menuItems = new ArrayList<>();
        for (Object item : items) {
            // Each element is cast, so an element that is not an AppMenuItem throws a
            // ClassCastException.
            menuItems.add((AppMenuItem) item);
        }
        return menuItems;
    }

    @Override
    public void onStart() {
        // The current entry may have changed while the menu was not shown, so it is marked again
        // each time the screen starts.
        highlightCurrentItem();
    }

    @Override
    public void onResume() {
        // Until the view registers a listener, resume does nothing. The billing flag is read
        // synchronously on each resume.
        if (visibilityListener != null) {
            visibilityListener.setVisible(menuRepository.getBillingMenuVisibilitySync());
        }
    }

    protected void highlightCurrentItem() {
        AppMenuItem current = menuEventEmitter.getCurrentMenuItem();
        // With no current entry, no highlight call is made.
        if (current != null) {
            mView.highlightItem(current.getMenuItem());
        }
    }

    @Override
    public void onMenuItemSelected(AppMenuItem item) {
        menuEventEmitter.changeMenuItem(item);
    }

    /** The header leads to the user's settings and profile. */
    @Override
    public void onHeaderClicked() {
        onSettingsClicked();
    }

    @Override
    public void onSettingsClicked() {
        menuEventEmitter.changeMenuItem(new AppMenuItem(AppMenuItem.MenuItem.SETTINGS));
    }

    /** The header shows the user's name and number; the profile can be edited when the CMS offers it. */
    @Override
    public void onProfileLoaded(Profile profile) {
        String firstName = profile.getFirstName() != null ? profile.getFirstName() : "";
        String lastName = profile.getLastName() != null ? profile.getLastName() : "";
        // Example: first name Ann and a null last name give "Ann ", which trims to "Ann". Two null
        // names give an empty name, which falls back to the user name.
        String name = (firstName + " " + lastName).trim();
        if (name.isEmpty()) {
            name = profile.getUserName();
        }
        String number = profile.getMobilePhoneNumber();
        // A null number stays null instead of being formatted. The last argument is true whenever
        // an IManageProfile was injected.
        mView.showProfile(name, number != null ? resourceProvider.formatE164(number) : null, null, manageProfile != null);
    }

    @Override
    public void setVisibilityListener(MenuContract.VisibilityListener listener) {
        // A new listener replaces the old one and takes effect at the next onResume.
        this.visibilityListener = listener;
    }
}
