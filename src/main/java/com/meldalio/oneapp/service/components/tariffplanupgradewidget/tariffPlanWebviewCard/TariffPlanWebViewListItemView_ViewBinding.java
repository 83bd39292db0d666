/*
 * Connects TariffPlanWebViewListItemView's container and button fields to views found by id under
 * source, failing if either id is absent or the view has another type. unbind nulls the target and
 * both fields, and it throws IllegalStateException if called a second time.
 */
package com.meldalio.oneapp.service.components.tariffplanupgradewidget.tariffPlanWebviewCard;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;

import com.meldalio.oneapp.core.widgets.AppButton;

import app.ui.ResourceIds.ViewIds;
import butterknife.internal.Utils;

public class TariffPlanWebViewListItemView_ViewBinding implements Unbinder {
    private TariffPlanWebViewListItemView target;

    public TariffPlanWebViewListItemView_ViewBinding(TariffPlanWebViewListItemView target, View source) {
        this.target = target;

        // Assignment order differs from declaration order; each lookup is independent, so order
        // only decides which missing id is reported first.
        target.mContainer = Utils.findRequiredViewAsType(source, ViewIds.container, "field 'mContainer'", ViewGroup.class);
        target.mWebViewUrlText = Utils.findRequiredViewAsType(source, ViewIds.webViewUrlText, "field 'mWebViewUrlText'", AppButton.class);
    }

    @Override
    public void unbind() {
        TariffPlanWebViewListItemView target = this.target;
        if (target != null) {
            this.target = null;
            target.mContainer = null;
            target.mWebViewUrlText = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
