/*
 * Picks a fingerprint backend when the class loads: on API 23 and up, one that uses the platform
 * FingerprintManager through FingerprintHelper; below that, a no-op. The API 23 backend wraps the
 * caller's FingerprintAuthCallback in a FingerprintHelper listener, then wraps that listener in a
 * platform AuthenticationCallback. Help and error text and failures are passed back up through
 * these layers. Success reaches the caller as onSuccess with no arguments. Instances made by
 * create only hold a Context, and the backend lives in one static field shared by all callers.
 */
package app.ui;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

public final class FingerprintAuthenticator {
    /**
     * Set once by the static initializer; it is public and not final, so assigning it changes the
     * backend for every caller.
     */
    public static FingerprintBackend implementation;
    public final Context context;

    public interface FingerprintBackend {
        void authenticate2(Context context, androidx.core.os.CancellationSignal cancellationHolder, FingerprintAuthCallback fingerprintAuthCallback);

        boolean hasEnrolledFingerprints(Context context);

        boolean isHardwareDetected(Context context);
    }

    /**
     * Each constructor sets exactly one of cipher, mac and signature and leaves the other two
     * null.
     */
    public static final class FingerprintCryptoHolder {
        final Cipher cipher;
        final Mac mac;
        final Signature signature;

        public FingerprintCryptoHolder(Signature signature) {
            this.signature = signature;
            this.cipher = null;
            this.mac = null;
        }

        public FingerprintCryptoHolder(Cipher cipher) {
            this.cipher = cipher;
            this.signature = null;
            this.mac = null;
        }

        public FingerprintCryptoHolder(Mac mac) {
            this.mac = mac;
            this.cipher = null;
            this.signature = null;
        }
    }

    /**
     * Every method is an empty default, so subclasses override only the events they care about.
     */
    public static abstract class FingerprintAuthCallback {
        public void onHelp(CharSequence helpString) {
        }

        public void onError(CharSequence errString) {
        }

        public void onSuccess() {
        }

        public void onFailed() {
        }
    }

    public static final class FingerprintAuthResult {
        private final FingerprintCryptoHolder cryptoObject;

        public FingerprintAuthResult(FingerprintCryptoHolder cryptoObject) {
            this.cryptoObject = cryptoObject;
        }
    }

    static {
        // VERSION_CODES.M is API 23, the level FingerprintManager needs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            implementation = new Api23FingerprintAuthenticator();
        } else {
            implementation = new NoOpFingerprintAuthenticator();
        }
    }

    public static FingerprintAuthenticator create(Context context) {
        return new FingerprintAuthenticator(context);
    }

    private FingerprintAuthenticator(Context context) {
        this.context = context;
    }

    static final class Api23FingerprintAuthenticator implements FingerprintBackend {
        public Api23FingerprintAuthenticator() {
        }

        @Override
        public final boolean hasEnrolledFingerprints(Context context) {
            return FingerprintHelper.hasEnrolledFingerprints2(context);
        }

        @Override
        public final boolean isHardwareDetected(Context context) {
            return FingerprintHelper.isHardwareDetected2(context);
        }

        @Override
        public final void authenticate2(Context context, androidx.core.os.CancellationSignal cancellationHolder, final FingerprintAuthCallback authCallback) {
            CancellationSignal signal = null;
            // Unwraps the androidx signal into the platform CancellationSignal; with a null
            // holder, null is passed on.
            if (cancellationHolder != null) {
                signal = (CancellationSignal) cancellationHolder.getCancellationSignalObject();
            }
            final FingerprintHelper.FingerprintAuthListener listener = new FingerprintHelper.FingerprintAuthListener() {
                @Override
                public final void onAuthenticationHelp(CharSequence helpString) {
                    authCallback.onHelp(helpString);
                }

                @Override
                public final void onAuthenticationSucceeded(FingerprintHelper.FingerprintResult result) {
                    FingerprintHelper.FingerprintCryptoObject cryptoObject = result.cryptoObject;
                    FingerprintCryptoHolder cryptoHolder = null;
                    // Checks cipher first, then signature, then mac, and leaves the holder null
                    // when none is set.
                    if (cryptoObject != null) {
                        if (cryptoObject.cipher != null) {
                            cryptoHolder = new FingerprintCryptoHolder(cryptoObject.cipher);
                        } else if (cryptoObject.signature != null) {
                            cryptoHolder = new FingerprintCryptoHolder(cryptoObject.signature);
                        } else if (cryptoObject.mac != null) {
                            cryptoHolder = new FingerprintCryptoHolder(cryptoObject.mac);
                        }
                    }
                    new FingerprintAuthResult(cryptoHolder);
                    authCallback.onSuccess();
                }

                @Override
                public final void onAuthenticationError(CharSequence errString) {
                    authCallback.onError(errString);
                }

                @Override
                public final void onAuthenticationFailed() {
                    authCallback.onFailed();
                }
            };
            try {
                // The platform error and help codes are dropped; only their text is forwarded.
                context.getSystemService(FingerprintManager.class).authenticate(null, signal, 0, new FingerprintManager.AuthenticationCallback() {
                    @Override
                    public final void onAuthenticationError(int errMsgId, CharSequence errString) {
                        listener.onAuthenticationError(errString);
                    }

                    @Override
                    public final void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
                        listener.onAuthenticationHelp(helpString);
                    }

                    @Override
                    public final void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                        FingerprintManager.CryptoObject cryptoObject = result.getCryptoObject();
                        FingerprintHelper.FingerprintCryptoObject cryptoObject2 = null;
                        // Uses the same cipher, then signature, then mac order as the listener, so
                        // both layers pick the same object.
                        if (!(cryptoObject == null || cryptoObject.getCipher() == null)) {
                            cryptoObject2 = new FingerprintHelper.FingerprintCryptoObject(cryptoObject.getCipher());
                        } else if (!(cryptoObject == null || cryptoObject.getSignature() == null)) {
                            cryptoObject2 = new FingerprintHelper.FingerprintCryptoObject(cryptoObject.getSignature());
                        } else if (!(cryptoObject == null || cryptoObject.getMac() == null)) {
                            cryptoObject2 = new FingerprintHelper.FingerprintCryptoObject(cryptoObject.getMac());
                        }
                        listener.onAuthenticationSucceeded(new FingerprintHelper.FingerprintResult(cryptoObject2));
                    }

                    @Override
                    public final void onAuthenticationFailed() {
                        listener.onAuthenticationFailed();
                    }
                }, null);
            } catch (Exception e) {
                // If authenticate throws, the error is logged and reported through onError, without its text.
                Logger2.logException(e);
                authCallback.onError(null);
            }
        }
    }

    /**
     * Reports no hardware and no enrolled fingerprints; authenticate2 never calls back, so a
     * caller waiting for a result gets none.
     */
    static final class NoOpFingerprintAuthenticator implements FingerprintBackend {
        public NoOpFingerprintAuthenticator() {
        }

        @Override
        public final boolean hasEnrolledFingerprints(Context context) {
            return false;
        }

        @Override
        public final boolean isHardwareDetected(Context context) {
            return false;
        }

        @Override
        public final void authenticate2(Context context, androidx.core.os.CancellationSignal cancellationHolder, FingerprintAuthCallback authCallback) {
        }
    }
}
