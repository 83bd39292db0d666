/*
 * A success screen that reads a PUK from the launching intent and shows it through the base
 * screen's message and title setters.
 */
package com.meldalio.oneapp.service.components.profilevalidate.validationsuccess;

import com.meldalio.oneapp.core.components.basesuccess.BaseSuccessActivity;

import app.ui.ComponentProvider;
import app.ui.Injected;
import app.ui.PukCodeRetrievalContracts;
import app.ui.PukCodeRouterContract;
import app.ui.ScreenFactory2;
import app.ui.ServiceBuilder;
import app.ui.ServiceComponentVisitor;

public class ValidationSuccessActivity extends BaseSuccessActivity<PukCodeRouterContract> implements PukCodeRetrievalContracts.ViewContract {
    @Injected
    public ScreenFactory2 mBuilder;

    @Override
    public final String getPuk() {
        // The PUK travels under the "successMessage" extra, and getStringExtra gives null if the
        // intent lacks it.
        return getIntent().getStringExtra("successMessage");
    }

    @Override
    public void showPuk(String puk) {
        setMessage(puk);
    }

    @Override
    public void showTitle(CharSequence title) {
        setTitle(title);
    }

    /**
     * bind runs before mBuilder is read. The field must be set by then, or the cast-and-inject
     * call fails.
     */
    @Override
    public void initPresenter(){
        ((ServiceComponentVisitor) ComponentProvider.getComponent()).bind(this);
        ((ServiceBuilder) mBuilder).inject(this);
    }
}
