package com.meldalio.oneapp.service.components.landing.pages;

import android.content.Context;

import com.meldalio.oneapp.core.utils.ContactService;
import com.meldalio.oneapp.service.components.landing.ServicesPage;

import app.ui.AssetCategory;
import app.ui.ComponentProvider;
import app.ui.Injected;
import app.ui.ScreenFactory2;
import app.ui.ServiceBuilder;
import app.ui.ServiceComponentVisitor;
import app.ui.ServicesViewContract;

/**
 * The services page of a residential customer: the manageable assets of one category (all of them
 * for a null category), with the connect-more entry.
 */
public class ResidentialServicesPage extends ServicesPage<ServicesViewContract> {

    @Injected
    public ScreenFactory2 mBuilder;

    public ResidentialServicesPage(Context context, ContactService contactService, AssetCategory category) {
        super(context, contactService, category);
    }

    /**
     * Runs inside the base constructor, which needs the injected translator right after it.
     */
    @Override
    protected void initLayout() {
        ((ServiceComponentVisitor) ComponentProvider.getComponent()).inject(this);
        ((ServiceBuilder) mBuilder).attachServicesPage(this);
    }
}
