/*
 * Singleton that runs a setup-then-fingerprint sequence: onSetupCompleted stores the setup
 * response, reports completion to callback either at once or, when config.deferSetupCompletion is
 * set, only in onDeviceFingerprintSuccess, and starts a DeviceFingerprintTask with this instance.
 * The awaitingDeviceFingerprint flag decides whether a repeated setup for the same consumer
 * session only re-reports completion or fingerprints again. Step-up results go to
 * validationListener, and the static processState records progress across calls. config and
 * callback are read without null checks, so both must be set before any callback arrives.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.UUID;

import org.json.JSONException;

/**
 * Singleton processor that handles setup, device fingerprinting and step-up validation callbacks.
 * <p>
 * This class must be obtained through the static {@link CardinalProcessor#getInstance()} method.
 */
public class CardinalProcessor implements InitCallback {

    @SuppressLint("StaticFieldLeak")
    private static CardinalProcessor instance;

    public static final String TAG = CardinalProcessor.class.getSimpleName();

    /**
     * Returns the shared instance, creating it on first use.
     *
     * @return the shared instance
     */
    public static synchronized CardinalProcessor getInstance() {
        // The first read is outside the lock; the check is repeated under instanceLock so only one
        // instance is built, and processState and logger.controllerType are set only on that first
        // creation.
        CardinalProcessor result = instance;
        logger.d(TAG, "CCAProcessor getInstance called");
        if (result == null) {
            synchronized (instanceLock) {
                result = instance;
                if (result == null) {
                    instance = result = new CardinalProcessor();

                    processState = ProcessState.New;
                    ControllerType controllerType = logger.controllerType = ControllerType.CARDINAL;
                    logger.d("CardinalEvent", "Controller Type : " + controllerType.name());

                    logger.d(TAG, "CCAProcessor Instance created");
                    logger.d(TAG, "Build Version " + ChallengeEvent.versionName);
                }
            }
        }
        return result;
    }

    public static String appId = null;

    /**
     * This method returns the AppId stored for this app, or creates and stores a new one if none is
     * available or the app was updated since it was stored.
     */
    public static String getOrCreateSdkAppId(Context context) {
        // Mode 0 opens the preferences file as private to this app.
        SharedPreferences sharedPreferences =
                context.getSharedPreferences("com.cardinalcommerce.cardinalmobilesdkcmsdk", 0);
        String id = sharedPreferences.getString("SDKAppID", null);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Stays 0 if the package lookup below fails, and that 0 is then what gets stored.
        long currentUpdateTime = 0;
        long lastUpdatedTime = sharedPreferences.getLong("LastUpdatedTime", 0);
        try {
            currentUpdateTime = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).lastUpdateTime;
        } catch (PackageManager.NameNotFoundException ne) {
            logger.w(TAG, "Error getting currentUpdatedTime");
        }

        // A new UUID replaces the stored id when none exists, when no update time was recorded, or
        // when the package's lastUpdateTime differs from the stored one. For example, stored 1000
        // against current 2000 gives a new id and stores 2000, while equal non-zero times return
        // the stored id unchanged.
        if (id == null || lastUpdatedTime == 0 || lastUpdatedTime != currentUpdateTime) {
            id = UUID.randomUUID().toString();
            editor.putLong("LastUpdatedTime", currentUpdateTime);
            editor.putString("SDKAppID", id);
            editor.apply();
        }

        return id;
    }

    private static final Object instanceLock = new Object();
    public InitResponse lastSetupResponse = null;
    /**
     * While true, a setup response with the same consumerSessionId as lastSetupResponse takes the
     * short path in onSetupCompleted; only onDeviceFingerprintSuccess clears it.
     */
    private boolean awaitingDeviceFingerprint = true;

    /**
     * Shared logger.
     */
    public static AppLogger logger = AppLogger.getInstance();
    public String sessionId;

    public static ProcessState processState;

    /**
     * Setup configuration.
     */
    public ProcessorConfig config;

    /**
     * App Context
     */
    public static Context appContext;

    public Context context = null;
    /**
     * Empty by default; a non-empty value is passed along to each CardinalSendTask created in
     * onSetupCompleted.
     */
    private String referenceId = "";

    /**
     * Interface implementation used for returning events
     */
    public ProcessCallback callback;

    /**
     * the listener for the continueInput
     */
    public ValidationListener validationListener;

    /**
     * Private constructor; this class is a singleton.
     */
    private CardinalProcessor() {

    }

    /**
     * Called when setup returns; the stored response is later reused by onDeviceFingerprintSuccess
     * for deferred completion and by the same-session check below.
     */
    @Override
    public final void onSetupCompleted(InitResponse initResponse) {
        // Same session while device fingerprinting is still pending: only report completion again
        if (lastSetupResponse != null && lastSetupResponse.consumerSessionId.equals(initResponse.consumerSessionId) && awaitingDeviceFingerprint) {
            logger.d(TAG, "Ignoring, the DeviceFingerPrintTask");
            logger.d(TAG, "ConsumerSessionId : " + lastSetupResponse.consumerSessionId);
            InitResponse response = lastSetupResponse;

            logger.d(TAG, "CCAProcessor Setup Completed");
            processState = ProcessState.InitCompleted;
            callback.onSetupComplete(response.consumerSessionId);
            return;
        }

        // Stored before completion is reported or fingerprinting starts, so both the deferred path
        // and later same-session checks see this response.
        lastSetupResponse = initResponse;
        // Without deferral, completion is reported here, before fingerprinting starts; with
        // deferral, it waits for onDeviceFingerprintSuccess.
        if (!config.deferSetupCompletion) {
            logger.d(TAG, "CCAProcessor Setup Completed");
            processState = ProcessState.InitCompleted;
            callback.onSetupComplete(initResponse.consumerSessionId);
        }

        logger.d(TAG, "DeviceFingerprint OrgUnitIdL : " + initResponse.fingerprintData.orgUnit.orgUnitId);

        try {
            logger.d(TAG, "CCAProcessor DeviceFingerPrint Task Initialized");

            new DeviceFingerprintTask(this, initResponse.fingerprintData.orgUnit, config.environment).execute();

            if(!this.referenceId.equals("")) {
                String token = this.lastSetupResponse.fingerprintData.token;
                new CardinalSendTask(appContext, token, referenceId);
            }

            if (config.sendDeviceData) {
                if (this.referenceId != null && !this.referenceId.equals("")) {
                    new CardinalSendTask(appContext, initResponse.fingerprintData.token, referenceId);
                } else {
                    new CardinalSendTask(appContext, initResponse.fingerprintData.token);
                }
            }
        } catch (JSONException je) {
            // A JSONException from these steps becomes fingerprint error 10215, which only reaches
            // callback when deferral is on.
            this.onDeviceFingerprintError(new ProcessorError(10215, "Cardinal DF Error " + je.getLocalizedMessage()));
        }
    }

    @Override
    public final void onDeviceFingerprintSuccess() {
        logger.d(TAG, "on DeviceFingerPrint Successfully ");

        // With deferral, this is where completion is finally reported, using the response stored
        // by onSetupCompleted.
        if (config.deferSetupCompletion) {
            InitResponse response = lastSetupResponse;
            logger.d(TAG, "CCAProcessor Setup Completed");
            processState = ProcessState.InitCompleted;
            callback.onSetupComplete(response.consumerSessionId);
        }

        // Cleared so a later setup with the same session id starts a fresh fingerprint instead of
        // only re-reporting completion.
        awaitingDeviceFingerprint = false;

        // Writes the accumulated event log to logcat, then empties it so the next run starts from
        // nothing.
        Log.d("CARDINAL EVENT LOG \n", logger.log);

        logger.log = "NEW LOG STARTS";
        logger.log = "";
    }

    @Override
    public final void onDeviceFingerprintError(ProcessorError error) {
        logger.e(TAG, new ProcessorError(10218, "Cardinal DF Error "));

        // Without deferral, completion was already reported in onSetupCompleted, so the error is
        // only logged.
        if (config.deferSetupCompletion) {
            awaitingDeviceFingerprint = true;
            new ActionResult(ResultType.ERROR, 10217, "CCAProcessor Init Error : " + error.message);
            callback.onProcessError();
        }
    }

    public final void onContinueInputError(int errno) {
        logger.w(TAG, errno + " - Cardinal Continue input Error");
        // The listener may be absent here; when present it gets an ERROR result with the given
        // errno and an empty message.
        if (validationListener != null) {
            ActionResult result = new ActionResult(ResultType.ERROR, errno, "Cardinal Continue input Error");
            validationListener.onValidated(result, "");
        }
    }

    @Override
    public final void onStepUpValidated(ActionResult serverJWT, String message) {
        logger.d(TAG, "on StepUp Validated");
        logger.d(TAG, "Action Code" + serverJWT.actionCode);
        processState = ProcessState.Validated;
        // Unlike onContinueInputError, validationListener is used without a null check, so it must
        // be set before step-up validation completes.
        validationListener.onValidated(serverJWT, message);
    }

    @Override
    public final void onInitError(int errno, String errDesc) {
        logger.d(TAG, "onInitError Number: " + String.valueOf(errno));
        // Set back to true, so a later setup with the same session id as the stored response takes
        // the short path in onSetupCompleted.
        awaitingDeviceFingerprint = true;
        new ActionResult(ResultType.ERROR, errno, "CCAProcessor Init CardinalError : " + String.valueOf(errDesc));
        callback.onProcessError();
    }
}
