/*
 * Success screen shown after services are disconnected, reading what it shows from the launching
 * intent. initPresenter() injects mBuilder through the component and then attaches this view to
 * it.
 */
package com.meldalio.oneapp.service.components.disconnectservicesuccess;

import com.meldalio.oneapp.core.components.basesuccess.BaseSuccessActivity;

import java.util.ArrayList;

import app.ui.ComponentProvider;
import app.ui.DisconnectServiceSuccessContract;
import app.ui.DisconnectServiceSuccessPresenter;
import app.ui.Injected;
import app.ui.ServiceBuilder;
import app.ui.ServiceComponentVisitor;

public class DisconnectServiceSuccessActivity extends BaseSuccessActivity<DisconnectServiceSuccessPresenter> implements DisconnectServiceSuccessContract.View {
    @Injected
    public ServiceBuilder mBuilder;

    @Override
    public void initPresenter() {
        ((ServiceComponentVisitor) ComponentProvider.getComponent()).visit(this);
        this.mBuilder.attachView((DisconnectServiceSuccessContract.View) this);
    }

    @Override
    public final String getServiceNames() {
        // A missing "serviceNameList" extra gives an empty string rather than null.
        ArrayList<String> stringArrayListExtra = getIntent().getStringArrayListExtra("serviceNameList");
        if (stringArrayListExtra == null) {
            return "";
        }
        // The list's own text form is reused. For example, ["A", "B"] becomes "[A, B]" and then
        // "A, B"; any brackets inside a name are stripped too.
        return stringArrayListExtra.toString().replace("[", "").replace("]", "");
    }

    @Override
    public final String getHtmlMessage() {
        // Returns null when the intent has no "serviceNameHtmlMessage" extra.
        return getIntent().getStringExtra("serviceNameHtmlMessage");
    }
}
