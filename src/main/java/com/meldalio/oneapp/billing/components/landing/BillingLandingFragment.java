package com.meldalio.oneapp.billing.components.landing;

import com.meldalio.oneapp.billing.components.residentialbilling.ResidentialBillingPage;
import com.meldalio.oneapp.homeinterface.base.TabbedHomeFragment;
import com.meldalio.oneapp.menuinterface.entity.AppMenuItem;

import java.util.ArrayList;
import java.util.List;

import app.ui.BasePresenter3;
import app.ui.PasscodeScreenView;
import app.ui.ProductView;
import app.ui.R;
import app.ui.TabbedHomeView;
import app.ui.Translator;

/**
 * The bills tab of the home shell: the billing page of the customer (ResidentialBillingPage) under
 * the tabbed home's strip, which stays hidden for the one page.
 */
public class BillingLandingFragment extends TabbedHomeFragment<BillingLandingFragment.LandingPresenter> {

    @Override
    public void initPresenter() {
        setPresenter(new LandingPresenter(this));
    }

    @Override
    public final AppMenuItem.MenuItem getMenuItem() {
        return AppMenuItem.MenuItem.BILLS;
    }

    @Override
    public final CharSequence getTitle(Translator translator) {
        return translator.getTranslationString(R.string.bills_title);
    }

    /**
     * Makes the billing page once the tab's view exists. The page is bound to the tab's lifecycle
     * at once, so its cards are made with it; the pager binds it again when it shows it.
     */
    public static final class LandingPresenter extends BasePresenter3<TabbedHomeView<LandingPresenter>, Object, Object> implements PasscodeScreenView {

        LandingPresenter(TabbedHomeView<LandingPresenter> view) {
            super(view);
        }

        @Override
        public void onCreate() {
            super.onCreate();
            ResidentialBillingPage page = new ResidentialBillingPage(mView.getViewContext());
            page.bindToLifecycle(mLifecycleObservable);
            List<ProductView> pages = new ArrayList<>();
            pages.add(page);
            mView.setTabs(pages);
        }
    }
}
