package com.sr.clean.utils.wifi;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.List;
import java.util.Locale;

/**
 * Facts about the Wi-Fi network the phone is connected to, read from the WifiManager.
 */
public class WiFiUtils {

    /** Signal strength of the connection. */
    public enum WiFiLevel {
        High, Middle, Low
    }

    /** Kind of encryption of the connected network. */
    public enum WIFISecurity {
        SECURITY_NONE, SECURITY_PSK, SECURITY_WEP, SECURITY_EAP, UNKNOW
    }

    private WiFiUtils() {
    }

    private static WifiInfo getConnectionInfo(Context context) {
        if (context == null) {
            return null;
        }
        WifiManager wifiManager =
                (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifiManager == null ? null : wifiManager.getConnectionInfo();
    }

    /** Name (SSID) of the connected network, without quotes; empty when not connected. */
    public static String getConnectWifiName(Context context) {
        WifiInfo info = getConnectionInfo(context);
        // The system reports the unknown-SSID marker when not connected or when location access is
        // missing.
        if (info == null || info.getSSID() == null || WifiManager.UNKNOWN_SSID.equals(info.getSSID())) {
            return "";
        }
        String ssid = info.getSSID();
        // UTF-8 names come quoted and are unquoted here; unquoted names pass as they are, and the
        // length check keeps a lone quote intact.
        if (ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    /** Link speed such as "72MB/S"; empty when not connected. */
    public static String getConnectWiFiSpeed(Context context) {
        WifiInfo info = getConnectionInfo(context);
        // Link speed is in Mbps; zero or a negative value (unknown) reads as not connected.
        if (info == null || info.getLinkSpeed() <= 0) {
            return "";
        }
        return info.getLinkSpeed() + "MB/S";
    }

    /** MAC address of this phone on the Wi-Fi network. */
    public static String getConnectWifiMac(Context context) {
        WifiInfo info = getConnectionInfo(context);
        // Newer Android versions return a fixed placeholder instead of the real MAC; it is passed
        // on unchanged.
        return info == null || info.getMacAddress() == null ? "" : info.getMacAddress();
    }

    /** IPv4 address of this phone on the Wi-Fi network, dotted. */
    public static String getConnectWifiIp(Context context) {
        WifiInfo info = getConnectionInfo(context);
        if (info == null) {
            return "";
        }
        int ip = info.getIpAddress();
        return String.format(Locale.US, "%d.%d.%d.%d",
                ip & 0xff, (ip >> 8) & 0xff, (ip >> 16) & 0xff, (ip >> 24) & 0xff);
    }

    /** Signal strength bucket of the connection, from its RSSI. */
    public static WiFiLevel getConnectWifiLevel(Context context) {
        WifiInfo info = getConnectionInfo(context);
        if (info == null) {
            return WiFiLevel.Low;
        }
        // Three buckets from 0 to 2: 2 is High, 1 Middle, 0 Low.
        int level = WifiManager.calculateSignalLevel(info.getRssi(), 3);
        if (level >= 2) {
            return WiFiLevel.High;
        }
        return level == 1 ? WiFiLevel.Middle : WiFiLevel.Low;
    }

    /** Encryption of the connected network, from the scan result with its BSSID. */
    public static WIFISecurity getConnectWifiEncrypt(Context context) {
        WifiInfo info = getConnectionInfo(context);
        if (info == null || info.getBSSID() == null) {
            return WIFISecurity.UNKNOW;
        }
        WifiManager wifiManager =
                (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        List<ScanResult> results;
        try {
            // Scan results need location permission; a thrown exception or an empty list both end
            // as UNKNOW.
            results = wifiManager.getScanResults();
        } catch (SecurityException e) {
            return WIFISecurity.UNKNOW;
        }
        if (results == null) {
            return WIFISecurity.UNKNOW;
        }
        for (ScanResult result : results) {
            if (info.getBSSID().equals(result.BSSID)) {
                String capabilities = result.capabilities == null ? "" : result.capabilities;
                // WEP is tested first; "[WPA2-PSK-CCMP][ESS]" reads as PSK, and "[ESS]" alone as
                // open.
                if (capabilities.contains("WEP")) {
                    return WIFISecurity.SECURITY_WEP;
                } else if (capabilities.contains("PSK")) {
                    return WIFISecurity.SECURITY_PSK;
                } else if (capabilities.contains("EAP")) {
                    return WIFISecurity.SECURITY_EAP;
                }
                return WIFISecurity.SECURITY_NONE;
            }
        }
        return WIFISecurity.UNKNOW;
    }
}
