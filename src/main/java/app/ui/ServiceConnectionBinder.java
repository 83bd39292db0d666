/*
 * Holds one process-wide binder, created lazily, that binds to services described by a
 * ServiceConnectionConfig value. bindService wraps its arguments in a config and hands it to the
 * abstract bindServiceInternal, so subclasses perform the actual binding and unbinding. The config
 * builds the Intent to bind with. With dynamic lookup on, it first asks a content provider for an
 * Intent. Otherwise, or when that lookup yields nothing, it uses an Intent for the action
 * restricted to the given package. Configs compare by value.
 */
package app.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import java.util.Arrays;

public abstract class ServiceConnectionBinder {

    /**
     * Guards the lazy creation of instance so that concurrent first calls create only one binder.
     */
    private static final Object lock = new Object();
    private static ServiceConnectionBinder instance;
    private static int minVersion = 129;

    public static int getMinVersion() {
        return minVersion;
    }

    public static ServiceConnectionBinder getInstance(Context context) {
        synchronized (lock) {
            if (instance == null) {
                // The application context is kept so the singleton does not hold on to a
                // short-lived caller context; later calls ignore their context argument.
                instance = new ServiceConnectionBinderImpl(context.getApplicationContext());
            }
        }
        return instance;
    }

    /**
     * Builds a config, which throws IllegalArgumentException for an empty or null action or
     * package name, then delegates; the boolean from bindServiceInternal is not returned to the
     * caller.
     */
    public final void bindService(String serviceAction, String optionalPackageName, int bindFlags, ServiceConnection connection, String clientName, boolean dynamicLookup) {
        this.bindServiceInternal(new ServiceConnectionConfig(serviceAction, optionalPackageName, bindFlags, dynamicLookup), connection, clientName);
    }

    protected abstract boolean bindServiceInternal(ServiceConnectionConfig config, ServiceConnection serviceConnection, String clientName);

    protected abstract void unbindServiceInternal(ServiceConnectionConfig config, ServiceConnection serviceConnection, String clientName);

    /**
     * Immutable value describing one service binding; componentName is always null because the
     * only constructor sets it so.
     */
    protected final static class ServiceConnectionConfig {
        private final String action;
        private final String packageName;
        private final ComponentName componentName;
        private final int bindFlags;
        private final boolean useDynamicLookup;

        public ServiceConnectionConfig(String action, String packageNameHint, int bindFlags, boolean useDynamicLookup) {
            // Action and package name are both required; null or empty, as TextUtils.isEmpty
            // judges them, throws before the config is complete.
            if (TextUtils.isEmpty(action)) {
                throw new IllegalArgumentException("Given String is empty or null");
            }
            this.action = action;
            if (TextUtils.isEmpty(packageNameHint)) {
                throw new IllegalArgumentException("Given String is empty or null");
            }
            this.packageName = packageNameHint;
            this.componentName = null;
            this.bindFlags = bindFlags;
            this.useDynamicLookup = useDynamicLookup;
        }

        /**
         * Returns the action; the flattened component name is used only when action is null, and
         * the method throws when both are null.
         */
        public final String toString() {
            String result;
            if (this.action == null) {
                ComponentName componentName = this.componentName;
                if (componentName == null) {
                    throw new NullPointerException("null reference");
                }
                result = componentName.flattenToString();
            } else {
                result = this.action;
            }
            return result;
        }

        public final String getPackageName() {
            return this.packageName;
        }

        public final ComponentName getComponentName() {
            return this.componentName;
        }

        public final int getBindFlags() {
            return this.bindFlags;
        }

        /**
         * A non-null Intent from the dynamic lookup is returned as is. Otherwise the code falls
         * back to new Intent(action).setPackage(packageName), which limits resolution to that
         * package.
         */
        public final Intent createIntent(Context context) {
            Intent intent;
            if (this.action != null) {
                Intent dynamicIntent = this.useDynamicLookup ? this.resolveDynamicIntent(context) : null;
                if (dynamicIntent == null) {
                    intent = new Intent(this.action).setPackage(this.packageName);
                    return intent;
                }
                return dynamicIntent;
            }
            intent = new Intent().setComponent(this.componentName);
            return intent;
        }

        /**
         * Calls the provider at SERVICE_URI with method serviceIntentCall and the action in the
         * bundle, then reads the Intent from the reply. A rejected call is logged and treated like
         * an empty reply, and any null result is logged and returned as null.
         */
        private final Intent resolveDynamicIntent(Context context) {
            Intent intent = null;
            Bundle bundle = new Bundle();
            bundle.putString("serviceActionBundleKey", this.action);
            Bundle response = null;
            try {
                response = context.getContentResolver().call(SERVICE_URI, "serviceIntentCall", null, bundle);
            } catch (IllegalArgumentException e) {
                // 34 is the length of the log prefix appended below, so the builder is sized for
                // the prefix plus the exception text.
                int capacity = 34 + String.valueOf(e).length();
                StringBuilder stringBuilder = new StringBuilder(capacity);
                stringBuilder.append("Dynamic intent resolution failed: ").append(e);
                Log.w("ConnectionStatusConfig", stringBuilder.toString());
            }
            if (response != null) {
                intent = (Intent) response.getParcelable("serviceResponseIntentKey");
            }
            if (intent == null) {
                String actionText = String.valueOf(this.action);
                String message = actionText.length() != 0 ? "Dynamic lookup for intent failed for action: ".concat(actionText) : new String("Dynamic lookup for intent failed for action: ");
                Log.w("ConnectionStatusConfig", message);
            }
            return intent;
        }

        private static final Uri SERVICE_URI = new Uri.Builder().scheme("content").authority("com.google.android.gms.chimera").build();

        /**
         * Hashes the same five fields that equals compares, so equal configs hash alike; bindFlags
         * and useDynamicLookup are boxed into the array.
         */
        public final int hashCode() {
            return Arrays.hashCode(new Object[]{this.action, this.packageName, this.componentName, this.bindFlags, this.useDynamicLookup});
        }

        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof ServiceConnectionConfig)) {
                return false;
            }
            ServiceConnectionConfig other = (ServiceConnectionConfig) object;
            // A reference field matches when both sides are the same reference, including both
            // null, or when equals agrees; a null on one side only fails.
            if (this.action != other.action && (this.action == null || !this.action.equals(other.action))) {
                return false;
            }
            if (this.packageName != other.packageName && (this.packageName == null || !this.packageName.equals(other.packageName))) {
                return false;
            }
            if (this.componentName != other.componentName && (this.componentName == null || !this.componentName.equals(other.componentName))) {
                return false;
            }
            return this.bindFlags == other.bindFlags && this.useDynamicLookup == other.useDynamicLookup;
        }
    }
}
