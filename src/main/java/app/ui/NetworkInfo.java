/*
 * Reads the connection from the system services anew on every call and caches no state. When a
 * service or value is missing, each getter returns a fallback: false, 0, an empty string, the
 * unknown SSID or "mobile". Connection listeners share one default-network callback. It is
 * registered when the first listener is added and unregistered when the last one is removed. Each
 * airplane-mode listener instead gets its own broadcast receiver, kept in a map so that unregister
 * can find it again.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The device's connection: Wi-Fi or mobile, the mobile generation and operator, the Wi-Fi the
 * device is on, and the changes of the connection and of the airplane mode, told to listeners.
 */
@SuppressLint("MissingPermission")
public class NetworkInfo {

    /** Told when the connection changes; the listener reads the new state from NetworkInfo. */
    public interface Listener {
        /**
         * This is called for an available network, a lost network and a change of capabilities.
         * One switch between networks can therefore give several calls in a row.
         */
        void onNetworkChanged();
    }

    public interface AirplaneModeListener {
        /**
         * The value is read from the global setting when the broadcast arrives. It is true when
         * AIRPLANE_MODE_ON is non-zero, with 0 used when the setting is absent.
         */
        void onAirplaneModeChanged(boolean isAirplaneModeOn);
    }

    private final Context context;
    /**
     * Guarded by this object's monitor. notifyListeners copies it under that lock before it calls
     * anyone.
     */
    private final List<Listener> listeners = new ArrayList<>();
    /**
     * Maps each listener to the receiver registered for it, so unregister can hand the same
     * receiver back to the context.
     */
    private final Map<AirplaneModeListener, BroadcastReceiver> airplaneReceivers = new HashMap<>();
    /**
     * Non-null only while a callback is registered with the ConnectivityManager. It stays null if
     * the manager was missing when a listener was added.
     */
    private ConnectivityManager.NetworkCallback networkCallback;

    public NetworkInfo(Context context) {
        // The application context is kept when there is one, so a long-lived instance does not
        // hold on to an activity that created it.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    private ConnectivityManager connectivity() {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    private WifiManager wifi() {
        return (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * Goes from the active network to its capabilities to the transport. It returns false when the
     * manager, the active network or the capabilities are missing.
     */
    private boolean hasTransport(int transport) {
        ConnectivityManager manager = connectivity();
        if (manager == null) {
            return false;
        }
        Network network = manager.getActiveNetwork();
        NetworkCapabilities capabilities = network == null ? null : manager.getNetworkCapabilities(network);
        return capabilities != null && capabilities.hasTransport(transport);
    }

    public boolean isWifi() {
        return hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    public boolean isMobileNetwork() {
        return hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
    }

    /**
     * The kind of the current connection: 1 a mobile network, 2 Wi-Fi, 0 none (or another kind).
     */
    public Integer getConnectionType() {
        // Mobile is checked before Wi-Fi. A network that reports both transports therefore gives
        // 1.
        return isMobileNetwork() ? 1 : isWifi() ? 2 : 0;
    }

    /**
     * The mobile network's generation ("2g", "3g", "4g", "5g"), or "mobile" when it can't be told.
     */
    public String getNetworkType() {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        int type;
        try {
            // getDataNetworkType throws a SecurityException without the phone-state permission.
            // That case falls back to "mobile", the same as an unknown type.
            type = telephony == null ? TelephonyManager.NETWORK_TYPE_UNKNOWN : telephony.getDataNetworkType();
        } catch (SecurityException e) {
            return "mobile";
        }
        switch (type) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return "2g";
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return "3g";
            // IWLAN, mobile data carried over Wi-Fi, is counted as "4g" together with LTE.
            case TelephonyManager.NETWORK_TYPE_LTE:
            case TelephonyManager.NETWORK_TYPE_IWLAN:
                return "4g";
            case TelephonyManager.NETWORK_TYPE_NR:
                return "5g";
            default:
                return "mobile";
        }
    }

    /** The mobile operator's name, empty when there is none. */
    public String getISP() {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String name = telephony == null ? null : telephony.getNetworkOperatorName();
        // A missing manager or a null name both give an empty string, so callers never receive
        // null.
        return name == null ? "" : name;
    }

    public boolean isWifiEnabled() {
        WifiManager manager = wifi();
        return manager != null && manager.isWifiEnabled();
    }

    /**
     * The name of the Wi-Fi the device is on, without the quotes Android puts around it;
     * "&lt;unknown ssid&gt;" when it can't be told.
     */
    public String getConnectedSsid() {
        WifiManager manager = wifi();
        WifiInfo info = manager == null ? null : manager.getConnectionInfo();
        String ssid = info == null ? null : info.getSSID();
        if (ssid == null) {
            return WifiManager.UNKNOWN_SSID;
        }
        // Strips the quotes: "\"Home\"" becomes "Home". The length check keeps a lone quote
        // character as it is, since substring(1, 0) would throw for it.
        if (ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            return ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    public String getSsid() {
        return getConnectedSsid();
    }

    /**
     * The state of the Wi-Fi association, as the ordinal of its SupplicantState (3 = scanning,
     * not associated).
     */
    public int getWifiConnectionStatus() {
        WifiManager manager = wifi();
        WifiInfo info = manager == null ? null : manager.getConnectionInfo();
        // Returns 0 when there is no info or no state, which is also the ordinal of the enum's
        // first constant.
        return info == null || info.getSupplicantState() == null ? 0 : info.getSupplicantState().ordinal();
    }

    /** Joins an open Wi-Fi that a scan found. */
    @SuppressWarnings("deprecation")
    public void connectToNetwork(ScanResult scanResult) {
        WifiManager manager = wifi();
        if (manager == null) {
            return;
        }
        WifiConfiguration configuration = new WifiConfiguration();
        // The configuration needs the SSID in quotes. KeyMgmt.NONE marks the network as open,
        // without a key.
        configuration.SSID = "\"" + scanResult.SSID + "\"";
        configuration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        int networkId = manager.addNetwork(configuration);
        // addNetwork returns -1 when the system refuses the configuration. In that case the
        // current connection is left untouched.
        if (networkId != -1) {
            // The device disconnects first, then enableNetwork with true makes this network the
            // one to attempt, and reconnect starts the attempt.
            manager.disconnect();
            manager.enableNetwork(networkId, true);
            manager.reconnect();
        }
    }

    public synchronized void addListener(Listener listener) {
        // Adding the same listener twice is ignored, so it is told of each change only once.
        if (listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
        ConnectivityManager manager = connectivity();
        // The shared callback is created and registered only once, for the first listener, and
        // only when the manager exists.
        if (networkCallback == null && manager != null) {
            networkCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    notifyListeners();
                }

                @Override
                public void onLost(Network network) {
                    notifyListeners();
                }

                @Override
                public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
                    notifyListeners();
                }
            };
            // The default callback follows whichever network the system currently uses for the
            // app. It does not follow every network.
            manager.registerDefaultNetworkCallback(networkCallback);
        }
    }

    public synchronized void removeListener(Listener listener) {
        // Removing a listener that was never added changes nothing. The callback is kept as long
        // as any listener remains.
        listeners.remove(listener);
        ConnectivityManager manager = connectivity();
        if (listeners.isEmpty() && networkCallback != null && manager != null) {
            manager.unregisterNetworkCallback(networkCallback);
            networkCallback = null;
        }
    }

    private void notifyListeners() {
        // Calls are made on a snapshot, outside the lock. A listener may therefore add or remove
        // listeners from inside onNetworkChanged without breaking the loop or waiting on the lock.
        List<Listener> current;
        synchronized (this) {
            current = new ArrayList<>(listeners);
        }
        for (Listener listener : current) {
            listener.onNetworkChanged();
        }
    }

    /** Tells the listener each change of the airplane mode, until unregister. */
    public void register(AirplaneModeListener listener) {
        // A second register call for the same listener is ignored, so no second receiver is
        // created.
        if (airplaneReceivers.containsKey(listener)) {
            return;
        }
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                listener.onAirplaneModeChanged(Settings.Global.getInt(context.getContentResolver(),
                        Settings.Global.AIRPLANE_MODE_ON, 0) != 0);
            }
        };
        airplaneReceivers.put(listener, receiver);
        // The receiver is registered on the stored context, so it outlives any activity until
        // unregister removes it.
        context.registerReceiver(receiver, new IntentFilter(Intent.ACTION_AIRPLANE_MODE_CHANGED));
    }

    public void unregister(AirplaneModeListener listener) {
        // Unregistering a listener that was never registered does nothing.
        BroadcastReceiver receiver = airplaneReceivers.remove(listener);
        if (receiver != null) {
            context.unregisterReceiver(receiver);
        }
    }
}
