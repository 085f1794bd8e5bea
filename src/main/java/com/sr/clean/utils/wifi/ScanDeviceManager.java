package com.sr.clean.utils.wifi;

import android.os.Handler;
import android.os.Looper;

import com.sr.clean.app.AppApplication;
import com.sr.clean.securitycenter.function.model.DeviceAddress;

import java.io.BufferedReader;
import java.io.FileReader;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

/**
 * Finds the other devices on the Wi-Fi network: a small UDP packet to every address of the /24
 * subnet makes the system learn their MAC addresses, which the ARP table then lists.
 */
public class ScanDeviceManager {

    /** Port the probe packets go to; nothing needs to answer. */
    private static final int PROBE_PORT = 137;
    private static final String ARP_TABLE = "/proc/net/arp";
    private static final String EMPTY_MAC = "00:00:00:00:00:00";

    /** Hears the devices read from the ARP table. */
    public interface ScanResultListener {
        void scanResult(List<DeviceAddress> list);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ScanResultListener scanResultListener;

    public void setScanResultListener(ScanResultListener scanResultListener) {
        this.scanResultListener = scanResultListener;
    }

    /** Sends one probe to every other address of this phone's subnet, off the main thread. */
    public void sendDataToLoacl() {
        final String localIp = WiFiUtils.getConnectWifiIp(AppApplication.getInstance());
        if (localIp.isEmpty() || localIp.startsWith("0.")) {
            return;
        }
        final String prefix = localIp.substring(0, localIp.lastIndexOf('.') + 1);
        new Thread(() -> {
            byte[] data = new byte[0];
            try (DatagramSocket socket = new DatagramSocket()) {
                // Runs from 1 to 254, skipping the network (.0) and broadcast (.255) addresses of
                // a /24.
                for (int i = 1; i < 255; i++) {
                    String ip = prefix + i;
                    if (ip.equals(localIp)) {
                        continue;
                    }
                    // An exception on any send ends the whole loop, and the later addresses go
                    // unprobed.
                    socket.send(new DatagramPacket(data, data.length,
                            InetAddress.getByName(ip), PROBE_PORT));
                }
            } catch (Exception ignored) {
                // Probing is best effort; the ARP table lists whatever answered.
            }
        }, "scan-device").start();
    }

    /** Reads the ARP table off the main thread and reports its complete entries on it. */
    public void readArp() {
        new Thread(() -> {
            List<DeviceAddress> list = new ArrayList<>();
            try (BufferedReader reader = new BufferedReader(new FileReader(ARP_TABLE))) {
                // The first line of /proc/net/arp is the column header.
                String line = reader.readLine(); // header
                while ((line = reader.readLine()) != null) {
                    String[] columns = line.trim().split("\\s+");
                    // Column 3 is the hardware address; an all-zero MAC marks an entry not yet
                    // resolved.
                    if (columns.length >= 4 && !EMPTY_MAC.equals(columns[3])) {
                        list.add(new DeviceAddress(columns[0], columns[3]));
                    }
                }
            } catch (Exception ignored) {
                // Newer systems do not let apps read the table: no devices are reported then.
            }
            // Posted even when reading failed, so a set listener always hears a list, possibly an
            // empty one.
            mainHandler.post(() -> {
                if (scanResultListener != null) {
                    scanResultListener.scanResult(list);
                }
            });
        }, "read-arp").start();
    }
}
