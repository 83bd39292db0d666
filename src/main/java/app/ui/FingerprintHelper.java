/*
 * Wraps the platform FingerprintManager, which needs API 23. Its nested types mirror the platform
 * crypto object, result and callback. The listener's methods default to empty bodies. The two
 * queries catch any exception, log it and return false, so a failure looks the same as the feature
 * being unavailable.
 */
package app.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

@TargetApi(23)
public final class FingerprintHelper {
    /**
     * Each constructor sets exactly one of the three crypto fields and leaves the other two null.
     */
    public static final class FingerprintCryptoObject {
        final Cipher cipher;
        final Mac mac;
        final Signature signature;

        public FingerprintCryptoObject(Signature signature) {
            this.signature = signature;
            this.cipher = null;
            this.mac = null;
        }

        public FingerprintCryptoObject(Cipher cipher) {
            this.cipher = cipher;
            this.signature = null;
            this.mac = null;
        }

        public FingerprintCryptoObject(Mac mac) {
            this.mac = mac;
            this.cipher = null;
            this.signature = null;
        }
    }

    public static final class FingerprintResult {
        final FingerprintCryptoObject cryptoObject;

        public FingerprintResult(FingerprintCryptoObject cryptoObject) {
            this.cryptoObject = cryptoObject;
        }
    }

    public static abstract class FingerprintAuthListener {
        public void onAuthenticationHelp(CharSequence helpString) {
        }

        public void onAuthenticationSucceeded(FingerprintResult result) {
        }

        public void onAuthenticationError(CharSequence errString) {
        }

        public void onAuthenticationFailed() {
        }
    }

    /**
     * If getSystemService returns null, calling the method throws NullPointerException, which is
     * caught here, so the result is false.
     */
    public static boolean hasEnrolledFingerprints2(Context context) {
        try {
            return context.getSystemService(FingerprintManager.class).hasEnrolledFingerprints();
        } catch (Exception e) {
            Logger2.logException(e);
            return false;
        }
    }

    public static boolean isHardwareDetected2(Context context) {
        try {
            return context.getSystemService(FingerprintManager.class).isHardwareDetected();
        } catch (Exception e) {
            Logger2.logException(e);
            return false;
        }
    }
}
