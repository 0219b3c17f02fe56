/*
 * Wraps a native network layer. Static getters return the address that native code holds for a
 * numbered server type, and setters pass server lists down as parallel arrays. Query-server
 * information comes back as a JSON string that is parsed into QueryServer objects. The class keeps
 * no fields of its own, so all server state lives on the native side. The ServerType constants are
 * the type codes passed to TDGetServerIP and UpdateServerState.
 */
package com.pelmezo.ktv.thunderndk.manager;

import com.pelmezo.ktv.AppConfig;
import com.pelmezo.ktv.JsonSerializer2;
import com.pelmezo.ktv.Logger2;
import com.pelmezo.ktv.model.TDServerInfo;
import com.pelmezo.ktv.model.json.QueryServer;
import com.pelmezo.ktv.model.json.QueryServerList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TDNetworkManager {

    public static final String TAG = TDNetworkManager.class.getName();
    /**
     * Server type codes 0–12 for native calls; getServerIp accepts any int and forwards it
     * unchanged.
     */
    public static final int ServerType_DogServer = 0;							    //请求域名 或 查询备用服务器
    public static final int ServerType_KtvServer = 1;							    //连接KTV device server
    public static final int ServerType_VideoServer = 2;							//影视包
    public static final int ServerType_CloudDownload = 3;
    public static final int ServerType_CloudKtvSong = 4;
    public static final int ServerType_UPLOADSERVER = 5;
    public static final int ServerType_KtvService = 6;							//请求ktv 业务数据
    public static final int ServerType_ThunderBusiness = 7;							//业务数据
    public static final int ServerType_ThunderService = 8;							//服务
    public static final int ServerType_Internet = 9;							    //连接外网
    public static final int ServerType_Transfer = 10;							    //转发服务
    public static final int ServerType_Record = 11;                                //录音服务
    public static final int ServerType_Waiter = 12;                                //呼叫服务

    public static native String TDGetServerIP(int type);
    public static native String TDGetMyRealIP();
    public static native String TDGetMyIP();
    public static native boolean TDSetQueryServerIP(String queryserverip);
    public static native boolean TDSetErpDbsServerList(int size, String[] serverList,int[] serverIds);
    public static native boolean TDSetServerIP(String serverip,int servertype);
    public static native boolean TDSetServerType(int servertype);

    public static native boolean TDSetServerList(int size, String[] serverList,int[] serverIds,int[] groudIds);
    public static native void UpdateServerState(int type, String ip, boolean state);

    public static native String getServerList();
    public static native String getQueryServerList();
    public static native String getVideoServerList();

    public static boolean setQueryServerIP(String ip) {
        return TDSetQueryServerIP(ip);
    }

    /**
     * 获取业务服务ip
     */
    public static String getThunderBusinessServerIP() {
        return TDGetServerIP(ServerType_ThunderBusiness);
    }
    /**
     * 获取转发服务ip
     */
    public static String getTransferServerIP(){
        return TDGetServerIP(ServerType_Transfer);
    }
    /**
     * 获取ktv服务ip
     */
    public static String getKtvServerIP() {
        return TDGetServerIP(ServerType_KtvServer);
    }
    /**
     *设置KTV SERVER不可用
     */

    public static void setKtvServerInvalid(String ip) {
        // Reports the given address to native code with state false under the KTV server type.
        UpdateServerState(ServerType_KtvServer, ip, false);
    }
    /**
     * 获取房间的ip,与终端的ip地址相同
     */
    public static String getRoomIP() {
        // The room address is the terminal's own address, so this simply delegates to getMyIp.
        return getMyIp();
    }
    /**
     * 获取本机ip
     */
    public static String getMyIp() {
        return TDGetMyIP();
    }
    /**
     * 获取本机真实ip
     */
    public static String getMyRealIp() {
        return TDGetMyRealIP();
    }
    public static String getServerIp(int type) {
        return TDGetServerIP(type);
    }

    public static ArrayList<QueryServer> getQueryServer() {
		return getQueryServer(false);
    }

	public static ArrayList<QueryServer> getAvailableQueryServers() {
	    return getQueryServer(true);
    }

	/**
	 * Returns an empty list rather than null when no serializer is configured, parsing throws, or
	 * the parsed list field is null. With isValid true, servers whose mQueryIsValid is false are
	 * removed from the parsed list before it is returned.
	 */
	public static ArrayList<QueryServer> getQueryServer(boolean isValid) {
        try {
            String jsonStr = getQueryServerList();
            Logger2.logDebugTagged(TAG, "jsonStr = " + jsonStr);
            QueryServerList queryServerList = null;
            try {
                // The serializer comes from AppConfig; if it is null, queryServerList stays null
                // and the method falls through to the empty list.
                JsonSerializer2 jsonSerializer = AppConfig.getInstance().getJsonSerializer();
                if (jsonSerializer != null) {
                    queryServerList = jsonSerializer.fromJson(jsonStr,
                            QueryServerList.class);
                }
				if (isValid && queryServerList != null &&
						queryServerList.queryServers != null && queryServerList.queryServers.size() > 0) {
					// Iterator.remove lets entries be dropped while walking the list without a
					// ConcurrentModificationException. For example, three servers flagged valid,
					// invalid, valid leave two.
					Iterator<QueryServer> iterator = queryServerList.queryServers.iterator();
					while (iterator.hasNext()) {
						QueryServer server = iterator.next();
						if (!server.mQueryIsValid) {
							iterator.remove();
						}
					}
				}
                if (queryServerList != null && queryServerList.queryServers != null) {
                    return queryServerList.queryServers;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * Flattens the list into three parallel arrays indexed alike, so entry i's address, id and
     * group all go to position i. Null or empty input, or any null element, returns false before
     * native code is called.
     */
    public static boolean setServerList(List<TDServerInfo> data){
        if(data == null)
            return false;
        int serverCount = data.size();
        if(serverCount <= 0)
            return false;
        String serverList[] = new String[serverCount];
        int serverId[] = new int[serverCount];
        int groupId[] = new int[serverCount];
        TDServerInfo temp;
        for(int i = 0; i < serverCount; i++){
            temp = data.get(i);
            if(temp == null)
                return false;
            // IDs and group IDs are narrowed to int by cast before being handed to native code.
            serverId[i] = (int)temp.getServerID();
            groupId[i] = (int)temp.getGroupID();
            serverList[i] = temp.getServerIP();
        }
        return TDSetServerList(serverCount,serverList,serverId,groupId);
    }

    /**
     * Uses the same checks as setServerList but sends only addresses and ids, with no group array.
     */
    public static boolean setErpDbsServerList(List<TDServerInfo> data){
        if(data == null)
            return false;
        int serverCount = data.size();
        if(serverCount <= 0)
            return false;
        String serverList[] = new String[serverCount];
        int serverId[] = new int[serverCount];
        TDServerInfo temp;
        for(int i = 0; i < serverCount; i++){
            temp = data.get(i);
            if(temp == null)
                return false;
            serverId[i] = (int)temp.getServerID();
            serverList[i] = temp.getServerIP();
        }
        return TDSetErpDbsServerList(serverCount, serverList,serverId);
    }

    /**
     * Looks up type 3, the cloud download server.
     */
    public static String getCloudDownloadServerIP(){
        return TDGetServerIP(ServerType_CloudDownload);
    }
}
