/*
 * Follows the ButterKnife binding pattern: the constructor lets the base binding run first and
 * then fills the one extra field, and unbind undoes this in reverse order. A second call to unbind
 * throws.
 */
package com.meldalio.oneapp.setting.components.consents.view.consent;

import android.view.View;

import com.meldalio.oneapp.core.widgets.SubmitButton;
import com.meldalio.oneapp.setting.components.consents.view.BaseSimplifiedConsentFragment_ViewBinding;

import app.ui.R;
import butterknife.internal.Utils;

/**
 * Binds the accept-selected button of SimplifiedPrivacyConsentFragment on top of the bindings of
 * the base screen.
 */
public class SimplifiedPrivacyConsentFragment_ViewBinding extends BaseSimplifiedConsentFragment_ViewBinding {

    private SimplifiedPrivacyConsentFragment target;

    public SimplifiedPrivacyConsentFragment_ViewBinding(SimplifiedPrivacyConsentFragment target, View source) {
        super(target, source);
        this.target = target;
        // findRequiredViewAsType throws when the view is missing or is not a SubmitButton; the
        // quoted field name goes into that error.
        target.mAcceptSelectedButton = Utils.findRequiredViewAsType(source, R.id.consent_submit_button, "field 'mAcceptSelectedButton'", SubmitButton.class);
    }

    @Override
    public void unbind() {
        // target doubles as the bound flag: null means unbind has already run.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // This class's own field is cleared before super.unbind, the reverse of the order in the
        // constructor.
        target.mAcceptSelectedButton = null;
        target = null;
        super.unbind();
    }
}
