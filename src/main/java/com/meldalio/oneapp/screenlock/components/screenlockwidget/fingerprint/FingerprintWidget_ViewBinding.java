/*
 * Binds FingerprintWidget's view fields by id from the inflated view tree and clears them again on
 * unbind. The constructor needs every view to exist with the expected type. unbind can be called
 * more than once, because it drops target first and returns early once target is null.
 */
package com.meldalio.oneapp.screenlock.components.screenlockwidget.fingerprint;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meldalio.oneapp.core.widgets.AppButton;

import app.ui.ResourceIds9;
import butterknife.internal.Utils;

public class FingerprintWidget_ViewBinding implements Unbinder {
    private FingerprintWidget target;

    public FingerprintWidget_ViewBinding(FingerprintWidget target, View source) {
        this.target = target;
        // findRequiredViewAsType throws, with the quoted field name in its message, when the id is
        // missing or the view has another type, so a layout mismatch fails at bind time instead of
        // as a later null.
        target.mAuthenticationState = Utils.findRequiredViewAsType(source, ResourceIds9.id.screen_lock_state, "field 'mAuthenticationState'", TextView.class);
        target.mAuthenticationStateDescription = Utils.findRequiredViewAsType(source, ResourceIds9.id.description, "field 'mAuthenticationStateDescription'", TextView.class);
        target.mFingerPrintImageView = Utils.findRequiredViewAsType(source, ResourceIds9.id.imgFingerPrint, "field 'mFingerPrintImageView'", ImageView.class);
        target.mFingerPrintRecognitionStatus = Utils.findRequiredViewAsType(source, ResourceIds9.id.recognitionStatus, "field 'mFingerPrintRecognitionStatus'", TextView.class);
        target.mEnterPinButton = Utils.findRequiredViewAsType(source, ResourceIds9.id.btnEnterPin, "field 'mEnterPinButton'", AppButton.class);
        target.mFingerprintErrorIcon = Utils.findRequiredViewAsType(source, ResourceIds9.id.fingerprintErrorIcon, "field 'mFingerprintErrorIcon'", ImageView.class);
        target.mCircleView = Utils.findRequiredViewAsType(source, ResourceIds9.id.installBackground, "field 'mCircleView'", CircleView.class);
    }

    @Override
    public void unbind() {
        FingerprintWidget widget = target;
        if (widget == null) {
            return;
        }
        // Clearing target before the fields makes any second unbind return at the null check.
        target = null;
        widget.mAuthenticationState = null;
        widget.mAuthenticationStateDescription = null;
        widget.mFingerPrintImageView = null;
        widget.mFingerPrintRecognitionStatus = null;
        widget.mEnterPinButton = null;
        widget.mFingerprintErrorIcon = null;
        widget.mCircleView = null;
    }
}
