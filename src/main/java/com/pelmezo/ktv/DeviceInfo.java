/*
 * Gathers device and network facts through static helpers: interface addresses and subnet masks,
 * MAC addresses, connectivity state, DNS and ping reachability, USB Wi-Fi chip detection, board
 * checks on Build.DEVICE, and system properties read through the getprop command. Most queries go
 * through Android system services taken from AppContext.get() or through
 * java.net.NetworkInterface. Two shared maps keep state across calls: macCache holds MAC strings
 * per interface name, and wifiChipIds holds USB IDs that hasSupportedUsbWifiDevice fills lazily
 * through loadWifiChipIds. Failures are mostly caught and turned into null, empty, zero, false or
 * "unknown" results; measureConnectDelay instead throws IOException.
 */
package com.pelmezo.ktv;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.Socket;
import java.net.SocketException;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DeviceInfo {
    /**
     * Maps an interface name such as "eth0" to its MAC string. Only getCachedMacAddress fills it,
     * and only with non-empty values, so a failed lookup is tried again on the next call.
     */
    public static final Map<String, String> macCache = new ConcurrentHashMap<>();
    /**
     * Maps a chip name to a lowercase "vendor:product" USB ID. It is not final because
     * hasSupportedUsbWifiDevice may reassign it to the result of loadWifiChipIds, which is this
     * same map refilled.
     */
    public static Map<String, String> wifiChipIds = new ConcurrentHashMap<>();

    public static String prefixLengthToMask(int prefixLength) {
        int mask = 0xffffffff << (32 - prefixLength);
        int partsNum = 4;
        int bitsOfPart = 8;
        int maskParts[] = new int[partsNum];
        for (int i = 0; i < maskParts.length; i++) {
            int pos = maskParts.length - 1 - i;
            // The & 0xff drops the sign bits that >> copies in from a negative mask, so each part
            // stays within 0..255.
            maskParts[pos] = (mask >> (i * bitsOfPart)) & 0xff;
        }

        //将整数部分转化为字符串
        StringBuffer resultBuff = new StringBuffer();
        resultBuff.append(maskParts[0]);
        for (int i = 1; i < maskParts.length; i++) {
            resultBuff.append(".").append(maskParts[i]);
        }
        return resultBuff.toString();
    }

    /**
     * 查询指定URL的Content-Length字节长度
     */
    public static long getContentLengthFromUrl(String url) {
        // Stays 0 when the response is not 200 or the request throws. On 200 it takes the
        // Content-Length header, which HttpURLConnection reports as -1 when the header is absent.
        long fileLen = 0;
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(5 * 1000);
            conn.setRequestMethod("GET");
            conn.setRequestProperty("Accept", "image/gif, image/jpeg, image/pjpeg, image/pjpeg, application/x-shockwave-flash, application/xaml+xml, application/vnd.ms-xpsdocument, application/x-ms-xbap, application/x-ms-application, application/vnd.ms-excel, application/vnd.ms-powerpoint, application/msword, */*");
            conn.setRequestProperty("Accept-Language", "zh-CN");
            conn.setRequestProperty("Referer", url);
            conn.setRequestProperty("Charset", "UTF-8");
            conn.setRequestProperty("User-Agent", "Mozilla/4.0 (compatible; MSIE 8.0; Windows NT 5.2; Trident/4.0; .NET CLR 1.1.4322; .NET CLR 2.0.50727; .NET CLR 3.0.04506.30; .NET CLR 3.0.4506.2152; .NET CLR 3.5.30729)");
            conn.setRequestProperty("Connection", "Keep-Alive");
            conn.connect();
            int code = conn.getResponseCode();
            if (code == HttpURLConnection.HTTP_OK) {
                fileLen = conn.getContentLength();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger3.info("getContentLengthFromUrl", "获取文件长度异常：" + e.getMessage());
        } finally {
            // conn is still null if URL parsing or openConnection threw; otherwise the connection
            // is released on both the success and the failure path.
            if (conn != null)
                conn.disconnect();
        }

        return fileLen;
    }

    /**
     * Maps the active network's legacy type to the app's codes: 10001 Wi-Fi, 10002 Ethernet, 10003
     * mobile or mobile DUN. It gives -1 for any other type, for no active network, or for a
     * missing ConnectivityManager.
     */
    public static int getNetworkType() {
        ConnectivityManager cm = (ConnectivityManager) AppContext.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo info = cm.getActiveNetworkInfo();
            if (info != null) {
                switch (info.getType()) {
                    case ConnectivityManager.TYPE_WIFI:
                        return 10001;
                    case ConnectivityManager.TYPE_ETHERNET:
                        return 10002;
                    case ConnectivityManager.TYPE_MOBILE:
                    case ConnectivityManager.TYPE_MOBILE_DUN:
                        return 10003;
                    default:
                        return -1;
                }
            }
        }
        return -1;
    }

    public static Map<String, String> getLocalIpAndSubnet() {
        Map<String, String> ipSubnetMap = new HashMap<>();
        String subnetMask = null;

        try {
            // 获取所有网络接口
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (interfaces.hasMoreElements()) {
                NetworkInterface networkInterface = interfaces.nextElement();

                // 获取接口的 IPv4 地址和子网掩码
                for (InterfaceAddress interfaceAddress : networkInterface.getInterfaceAddresses()) {
                    InetAddress localAddress = interfaceAddress.getAddress();
                    if (localAddress.isLoopbackAddress()) {
                        continue;
                    }
                    String ip = localAddress.getHostAddress();
                    // IPv6 host strings have a colon after their first character, so this keeps
                    // only IPv4 addresses.
                    if (ip.indexOf(":")>0) {
                        continue;
                    }
                    System.out.println("address" + "    IP" + "    =   " + ip);
                    int shortMask = interfaceAddress.getNetworkPrefixLength();
                    subnetMask = prefixLengthToMask(shortMask);
                    System.out.println("subnetmask" + "     =   " + subnetMask);
                    ipSubnetMap.put("ip", ip);
                    ipSubnetMap.put("subnetmask", subnetMask);
                    // Stops at the first match, so with several interfaces the result follows the
                    // order in which NetworkInterface lists them.
                    return ipSubnetMap;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ipSubnetMap;
    }

    /**
     * Sends one echo request through the shell ping command. An empty address falls back to
     * ServerUrls.pingAddress.
     */
    public static boolean pingHost(String address) {
        if (TextUtils.isEmpty(address)) {
            address = ServerUrls.pingAddress;
        }
        // 只接受主机名或IP字符, 防止命令注入
        if (!address.matches("[A-Za-z0-9.:\\-]+")) {
            return false;
        }
        String cmd = String.format("ping -c 1 %s", address);
        ShellUtils.CommandResult cmdResult = ShellUtils.execCommand(cmd, false);
        // A command result of 0 counts as reachable; any other result gives false.
        return cmdResult.result == 0;
    }

    /**
     * @return mac地址, 无则为unknown, 有限eth0, 其次wlan0
     */
    public static String getMacAddress() {
        // Both lookups go through the cache, so after the first success the interfaces are not
        // scanned again.
        String mac = getCachedMacAddress("eth0");
        if (!TextUtils.isEmpty(mac)) {
            return mac;
        } else {
            mac = getCachedMacAddress("wlan0");
            if (!TextUtils.isEmpty(mac)) {
                return mac;
            } else {
                return "unknown";
            }
        }
    }


    /**
     * The fallback "unknown" is already lowercase and comes back unchanged.
     */
    public static String getMacAddressLowerCase() {
        return getMacAddress().toLowerCase();
    }

    /**
     * Clears the shared map, refills it with eight fixed chip entries and returns that same map.
     * Values must use the lowercase four-digit hex "vendor:product" form that
     * hasSupportedUsbWifiDevice builds.
     */
    public static Map<String, String> loadWifiChipIds() {
        wifiChipIds.clear();
        // 将映射关系添加到 Map 中
        wifiChipIds.put("RTL8188EU", "0bda:8179");
        wifiChipIds.put("RTL8188ES", "0bda:0179");
        wifiChipIds.put("RTL8723BU", "0bda:b720");
        wifiChipIds.put("RTL8822BS", "024c:b822");
        wifiChipIds.put("RTL8723CS", "024c:b703");
        wifiChipIds.put("RTL8188FU", "0bda:f179");
        wifiChipIds.put("RTL8821CS", "024c:c821");
        wifiChipIds.put("RTL8821CU", "0bda:c811");
        return wifiChipIds;
    }

    public static boolean isNetworkReachable() {
        // The DNS lookup runs first, and the slower ping only runs when it fails; null makes both
        // use their default hosts from ServerUrls.
        return DeviceInfo.isHostReachable(null) || DeviceInfo.pingHost(null);
    }

    public static boolean isValidIpv4Address(String ipAddress) {
        String ipPattern = "^"
                + "(25[0-5]|2[0-4]\\d|[0-1]\\d{2}|[1-9]?\\d)" + "\\."
                + "(25[0-5]|2[0-4]\\d|[0-1]\\d{2}|[1-9]?\\d)" + "\\."
                + "(25[0-5]|2[0-4]\\d|[0-1]\\d{2}|[1-9]?\\d)" + "\\."
                + "(25[0-5]|2[0-4]\\d|[0-1]\\d{2}|[1-9]?\\d)"
                + "$";
        boolean result = matchesRegex(ipPattern, ipAddress);
        Logger3.debug("NetworkUtils", "验证网络参数正否正确:" + result);
        return result;
    }

    /**
     * Compiles the pattern on every call, and the whole input must match, not just part of it.
     */
    public static boolean matchesRegex(String regex, String input) {
        return Pattern.compile(regex).matcher(input).matches();
    }


    /**
     * 获取本地ipv4地址
     *
     * @return 本地ipv4地址
     */
    public static String getLocalIpv4Address() {
        // Returns the first non-loopback Inet4Address in interface order, or null when there is
        // none or enumeration throws.
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress() && (inetAddress instanceof Inet4Address)) {
                        return inetAddress.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Serves the cached MAC, or reads it with getHardwareAddress and caches it. An empty name or
     * an address that is not found gives null, and nothing is cached in either case.
     */
    public static String getCachedMacAddress(String interfaceName) {
        if (StringUtils2.isEmpty(interfaceName)) {
            return null;
        }
        String mac = macCache.get(interfaceName);
        if (StringUtils2.isNotEmpty(mac)) {
            return mac;
        }
        mac = getHardwareAddress(interfaceName);
        if (StringUtils2.isNotEmpty(mac)) {
            macCache.put(interfaceName, mac);
        } else {
            return null;
        }
        return mac;
    }

    public static boolean isIpv4Format(String ipAddressFormat) {
        String reg = "[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}";
        Pattern p=Pattern.compile(reg);
        Matcher m = p.matcher(ipAddressFormat);
        return m.matches();
    }

    /**
     * Returns the first non-loopback address of the requested family, telling the families apart
     * by whether the text contains a colon. IPv6 results lose any zone suffix and are uppercased,
     * so "fe80::1%wlan0" becomes "FE80::1". Returns null when nothing matches or enumeration
     * throws.
     */
    public static String getLocalIpAddress(final boolean useIPv4) {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                List<InetAddress> addrs = Collections.list(intf.getInetAddresses());
                for (InetAddress addr : addrs) {
                    if (!addr.isLoopbackAddress()) {
                        String sAddr = addr.getHostAddress();
                        boolean isIPv4 = !sAddr.contains(":");
                        if (useIPv4) {
                            if (isIPv4) {
                                return sAddr;
                            }
                        } else {
                            if (!isIPv4) {
                                int delim = sAddr.indexOf('%'); // drop ip6 zone suffix
                                return delim < 0 ? sAddr.toUpperCase() : sAddr.substring(0, delim).toUpperCase();
                            }
                        }
                    }
                }
            }
        } catch (SocketException ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * True only when isNetworkConnected agrees and the active NetworkInfo state is exactly
     * CONNECTED; any exception gives false.
     */
    public static boolean isActiveNetworkConnected() {
        try {
            ConnectivityManager cm = (ConnectivityManager) AppContext.get().getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                NetworkInfo info = cm.getActiveNetworkInfo();
                boolean isConnected = isNetworkConnected();
                if (isConnected) {
                    if (info != null && info.getState() != null) {
                        return info.getState() == NetworkInfo.State.CONNECTED;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) AppContext.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isEthernetConnected() {
        ConnectivityManager cm = (ConnectivityManager) AppContext.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Queries the Ethernet type directly rather than the active network, so it can be true
        // while another network is active.
        android.net.NetworkInfo info = cm.getNetworkInfo(ConnectivityManager.TYPE_ETHERNET);
        return info != null && info.isConnected();
    }

    /**
     * A null context gives false; otherwise the check goes through WifiManager from the
     * application context.
     */
    public static boolean isWifiEnabled2(Context context) {
        if (context != null) {
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            return wifiManager.isWifiEnabled();
        }
        return false;
    }

    /**
     * Only resolves the name through DNS, using ServerUrls.dnsCheckHost for an empty host.
     * InetAddress.getByName throws UnknownHostException instead of returning null, so a returned
     * address means true.
     */
    public static boolean isHostReachable(String host) {
        if (TextUtils.isEmpty(host)) {
            host = ServerUrls.dnsCheckHost;
        }

        try {
            InetAddress address = InetAddress.getByName(host);
            return address != null;
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * A null context gives false; otherwise it returns WifiManager's answer to the enable or
     * disable request.
     */
    public static boolean setWifiEnabled2(Context context, boolean enabled) {
        if (context != null) {
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            return wifiManager.setWifiEnabled(enabled);
        }
        return false;
    }

    /**
     * Runs three checks in order, and each can return true at once. First, mobile data is
     * connected per TelephonyManager. Second, any legacy NetworkInfo is CONNECTED, and each entry
     * is logged as it is scanned. Third, on API 23 and later, any network has the VALIDATED
     * capability.
     */
    @SuppressLint("MissingPermission")
    public static boolean isNetworkAvailable() {
        TelephonyManager tm = (TelephonyManager) AppContext.get().getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null && tm.getDataState() == TelephonyManager.DATA_CONNECTED) {
            return true;
        }

        // 检测网络连接
        ConnectivityManager manager = (ConnectivityManager) AppContext.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager != null) {
            // 获取网络状态
            NetworkInfo[] info = manager.getAllNetworkInfo();
            if (info != null && info.length > 0) {
                for (int i = 0; i < info.length; i++) {
                    Logger3.log("checkNetworkAvailable" + i + "状态:" + info[i].getState() + "类型:" + info[i].getTypeName());
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        if (manager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Network[] allNetworks = manager.getAllNetworks();
            if (allNetworks != null) {
                for (Network network : allNetworks) {
                    if (network == null) {
                        continue;
                    }
                    NetworkCapabilities capabilities = manager.getNetworkCapabilities(network);
                    boolean validated = capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
                    if (validated) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * True when any attached USB device's ID equals a value in wifiChipIds. IDs are lowercase
     * four-digit hex, so vendor 0x12 with product 0xAB gives "0012:00ab". The chip table is loaded
     * on first need while the map is empty.
     */
    public static boolean hasSupportedUsbWifiDevice(Context context) {
        if (context != null) {
            UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
            HashMap<String, UsbDevice> deviceList = usbManager.getDeviceList();
            if (deviceList != null && deviceList.size() != 0) {
                for (Map.Entry<String, UsbDevice> iter : deviceList.entrySet()) {
                    String vendorId = String.format("%04X", iter.getValue().getVendorId()).toLowerCase();
                    String productId = String.format("%04X", iter.getValue().getProductId()).toLowerCase();
                    String usbId = vendorId + ":" + productId;
                    if (wifiChipIds == null || wifiChipIds.size() == 0) {
                        wifiChipIds = loadWifiChipIds();
                    }

                    Iterator<Map.Entry<String, String>> iterator = wifiChipIds.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry<String, String> next = iterator.next();
                        String chipId = next.getValue();
                        if (StringUtils2.hasText(usbId) && usbId.equals(chipId)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Matches the interface by exact name and prints each hardware-address byte as two uppercase
     * hex digits with no separators; a byte of -1 prints as "FF". Returns null when the interface
     * is absent, has no hardware address, or enumeration throws.
     */
    public static String getHardwareAddress(String interfaceName) {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface networkInterface : interfaces) {
                if (interfaceName == null || !interfaceName.equals(networkInterface.getName())) {
                    continue;
                }
                byte[] mac = networkInterface.getHardwareAddress();
                if (mac == null) {
                    return null;
                }
                StringBuilder buf = new StringBuilder();
                for (byte aMac : mac) {
                    buf.append(String.format("%02X", aMac));
                }
                return buf.toString();
            }
        } catch (SocketException ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Times one TCP connect to port 80 with the monotonic elapsedRealtime clock and returns
     * milliseconds. An unreachable host, or a connect longer than timeoutMillis, throws
     * IOException instead.
     */
    public static long measureConnectDelay(String host, int timeoutMillis) throws IOException {
        long start = SystemClock.elapsedRealtime();
        Socket socket = new Socket();
        socket.connect(new InetSocketAddress(host, 80), timeoutMillis);
        socket.close();
        long elapsedMillis = SystemClock.elapsedRealtime() - start;
        return elapsedMillis;
    }

  public static String getTsServiceName() {
    // Appends ".TSSystemService" to the package that getServicePackage picks for this board.
    return getServicePackage() + ".TSSystemService";
  }

  public static String getServicePackage() {
    // Hi3798 and Hi3719 boards use the plain package; every other device gets the _pangolin
    // variant.
    if (isHiChip()) {
      return "com.pelmezo.ktv.tssystemservice";
    } else {
      return "com.pelmezo.ktv.tssystemservice_pangolin";
    }
  }

  public static boolean isA40Device() {
    // These board checks are case-sensitive substring tests on Build.DEVICE.
    return Build.DEVICE.contains("a40");
  }

  public static boolean isErosP1Device() {
    return Build.DEVICE.contains("eros-p1");
  }

  public static boolean isHiChip() {
    return Build.DEVICE.contains("Hi3798") || Build.DEVICE.contains("Hi3719");
  }

  public static boolean isRk3399() {
    return Build.DEVICE.contains("rk3399");
  }

  public static boolean isRk3568() {
    return Build.DEVICE.contains("rk3568");
  }

  /**
   * Runs getprop and returns its first output line; readLine gives null if the command prints
   * nothing. An empty name or an IOException gives "". The process is destroyed in finally, after
   * the read.
   */
  public static String getProp(String property) {
    if (TextUtils.isEmpty(property)) return "";

    Runtime runtime = Runtime.getRuntime();
    Process process = null;
    try {
      process = runtime.exec("getprop " + property);
      final InputStream inputStream = process.getInputStream();
      if (inputStream != null) {
        BufferedReader reader =
            new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
        try {
          return reader.readLine();
        } finally {
          reader.close();
        }
      }
    } catch (IOException e) {
      Log.e("AppUtil", "getProp: ", e);
      e.printStackTrace();
    } finally {
      if (process != null) {
        process.destroy();
      }
    }

    return "";
  }
}
