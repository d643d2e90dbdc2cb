/*
 * Returns the device's IP address as text, using the Wi-Fi connection's address when there is one
 * and otherwise scanning every network interface.
 */
package com.syvovik.zxbteacher.utils

import android.content.Context
import android.net.wifi.WifiManager
import java.net.InetAddress
import java.net.NetworkInterface
import java.nio.ByteBuffer
import java.nio.ByteOrder

object SystemUtil {

    fun getIPAddress(context: Context): String {
        val cm = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

        val ipAddress: String
        // When the Wi-Fi address is zero, control goes to the interface scan instead.
        if (cm.isWifiEnabled && cm.getConnectionInfo().getIpAddress() != 0) {
            // WLAN 地址以小端 int 形式给出
            val wi = cm.getConnectionInfo()
            val ii = wi.getIpAddress()
            ipAddress = InetAddress.getByAddress(
                ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN)
                    .putInt(ii).array()
            ).hostAddress
        } else {
            // The last address that is neither link-local nor loopback wins, and IPv6 addresses
            // can match too; if none match, the result is an empty string.
            var ii = ""
            val enumeration = NetworkInterface.getNetworkInterfaces()
            while (enumeration.hasMoreElements()) {
                val networkInterface = enumeration.nextElement()
                val addresses = networkInterface.inetAddresses
                for (inetAddress in addresses) {
                    if (!inetAddress.isLinkLocalAddress && !inetAddress.isLoopbackAddress && inetAddress != null) {
                        ii = inetAddress.hostAddress
                    }
                }
            }
            ipAddress = ii

        }
        return ipAddress
    }
}
