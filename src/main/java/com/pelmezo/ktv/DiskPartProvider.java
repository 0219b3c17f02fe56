/*
 * Resolves storage partitions by label from disk data held by a system service. When the service
 * reports vold state 0, it fetches a JSON disk description, parses it into disks and partitions,
 * and answers label lists, mount points or partition records from it. Otherwise, or when a remote
 * call throws, it falls back to the parent provider. Every query fetches and parses the
 * description again, so nothing is cached between calls. getPart also maps raw partition codes to
 * result codes and turns vold and disk-repair states into blank partition records that carry only
 * a code.
 */
package com.pelmezo.ktv;

import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DiskPartProvider extends UnsupportedPartProvider {
    public DiskPartProvider(AudioPlayer player){
        // Every query below goes through this service reference, which is taken from the player.
        service = player.service;
    }

    public ITSSystemService service;
    @Override
    public String[] getLabels() {
        Log.i(tag, "getPartLabels: ");
        try {
            // Only state 0 counts as vold running; any other value defers to the parent's labels.
            int state = service.getVoldState();
            Log.i(tag, "getPartLabels: state="+state);
            //没有报错，说明vold服务已经启动
            if(state==0){//vold服务启动了
                List<String> list = new ArrayList<>();
                DiskConfig diskConfig = loadDiskConfig();
                List<Disk> disks = diskConfig.getDisk();
                for (Disk disk:disks){
                    List<DiskPartInfo> parts = disk.getPartitions();
                    for (DiskPartInfo part:parts){
                        String label = part.getLabel();
                        if(StringUtils3.isNotEmpty(label)){
                            list.add(label);
                        }
                    }
                }
                // Labels are gathered across all disks, in disk order and then partition order;
                // empty labels are skipped and duplicate labels are kept.
                String tmp[] = new String[list.size()];
                return list.toArray(tmp);
            }else{//vold服务异常了
                return super.getLabels();
            }
        } catch (RemoteException e) {
            Log.e(tag, "getPartLabels: ",e );
            e.printStackTrace();
        }

        return super.getLabels();
    }

    /**
     * A failed remote call yields a newly built DiskConfig instead of an exception, so this never
     * returns null.
     */
    public final DiskConfig loadDiskConfig(){
        Log.i(tag, "loadDiskConfig: ");
        DiskConfig diskConfig;
        try {
            String disk = service.getDiskInfo();
            Log.i(tag, "loadDiskConfig: disk="+disk);
            diskConfig = parseDiskConfig(disk);
        } catch (RemoteException e) {
            e.printStackTrace();
            diskConfig = new DiskConfig();
        }
        return diskConfig;
    }


    /**
     * Parsing is lenient. Blank or literal "null" input, a missing or blank version, or a
     * JSONException all return the config as filled so far. The disk list is set only when a
     * usable version is present, and an absent or empty disk array returns early, before setDisk.
     */
    public final DiskConfig parseDiskConfig(String data) {
        DiskConfig diskConfig = new DiskConfig();
        if (TextUtils.isEmpty(data) || "null".equals(data)) {
            Log.e(tag, "parseDiskConfig: null");
            return diskConfig;
        }
        try {
            JSONObject object = new JSONObject(data);
            if (object.has("version")) {
                String version = object.optString("version");
                if(!TextUtils.isEmpty(version) && !"null".equals(version)) {
                    diskConfig.setVersion(version);
                    List<Disk> disks = new ArrayList<>();
                    if (object.has("disk")) {
                        JSONArray disk = object.optJSONArray("disk");
                        if (disk == null || disk.length() == 0) {
                            return diskConfig;
                        }
                        for (int i = 0; i < disk.length(); i++) {
                            Disk diskBean = new Disk();
                            JSONObject diskObj = disk.getJSONObject(i);
                            // optString and optLong supply defaults: a missing id or label becomes
                            // an empty string, size becomes 0, and repair is given 0 explicitly.
                            diskBean.setDiskId(diskObj.optString("id"));
                            diskBean.setLabel(diskObj.optString("label"));
                            diskBean.setRepairState(diskObj.optInt("repair",0));
                            diskBean.setSize(diskObj.optLong("size"));
                            if (diskObj.has("part")) {
                                JSONArray part = diskObj.optJSONArray("part");
                                if (part == null || part.length() == 0) {
                                    // A disk with an empty or missing part array is still kept,
                                    // but setPartitions is never called for it.
                                    disks.add(diskBean);
                                    continue;
                                }
                                List<DiskPartInfo> diskPartInfos = new ArrayList<>();
                                for (int j = 0; j < part.length(); j++) {
                                    JSONObject partObj = part.optJSONObject(j);
                                    String id = partObj.optString("id");
                                    String label = partObj.optString("label");
                                    String point = partObj.optString("point");
                                    long free = partObj.optLong("free");
                                    long total = partObj.optLong("total");
                                    String state = partObj.optString("state");
                                    // A missing code defaults to 0, which convertResultCode passes
                                    // through unchanged because it is below 1000.
                                    int code = partObj.optInt("code",0);
                                    DiskPartInfo p = new DiskPartInfo(id, label, point, free, total, state,code);
                                    diskPartInfos.add(p);
                                }
                                diskBean.setPartitions(diskPartInfos);
                            }
                            disks.add(diskBean);
                        }
                    }
                    diskConfig.setDisk(disks);
                }else{
                    Log.e(tag, "parseDiskConfig: version is null");
                }
            }
        } catch (JSONException e) {
            Log.e(tag, "parseDiskConfig: JSONException ",e );
            e.printStackTrace();
        }
        return diskConfig;
    }

    @Override
    public String getPartPath(String label) {
        Log.i(tag, "getPartPath: label="+label);
        try {
            int state = service.getVoldState();
            Log.i(tag, "getPartPath: state="+state);
            if(state!=0){
                return super.getPartPath(label);
            }
            List<String> list = new ArrayList<>();
            DiskConfig diskConfig = loadDiskConfig();
            List<Disk> disks = diskConfig.getDisk();
            for (Disk disk:disks){
                List<DiskPartInfo> parts = disk.getPartitions();
                for (DiskPartInfo part:parts){
                    // When several partitions share a label, every mount point is collected, but
                    // only the first in disk order is returned; the extra matches are only logged.
                    if(part.getLabel().equals(label)){
                        list.add(part.getPoint());
                    }
                }
            }
            int size = list.size();
            if(size>1){
                Log.e(tag, "getPartPath: the label is most : "+size );
            }
            if(size>0) return list.get(0);
            else return super.getPartPath(label);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return super.getPartPath(label);
    }

    @Override
    public DiskPartInfo getPart(String label) {
        Log.i(tag, "getPart: label="+label);
        try {
            int state = service.getVoldState();
            Log.d(tag, "getPart: state="+state);
            //没有报错，说明vold服务已经启动
            if(state!=0){
                // With vold not running, a blank record is returned instead of the parent's
                // answer. Its code is 101 for state 1 and 102 for every other nonzero state, for
                // example 2 or -1.
                DiskPartInfo part  = new DiskPartInfo();
                int code;
                if(state == 1) code = 101;
                else code = 102;
                part.setCode(code);
                Log.w(tag, "getPart: vold服务未开启 part="+part);
                return part;
            }
            DiskConfig diskConfig = loadDiskConfig();

            // Matching partitions have their codes rewritten in place. This is fine here because
            // the config was just parsed fresh.
            List<DiskPartInfo> list = findPartsByLabel(diskConfig,label);
            int size = list.size();
            if(size>1){
                Log.e(tag, "getPart: the label is duplicate : "+size );
            }
            if(size>0){
                return list.get(0);
            }
            Log.d(tag, "getPart: disk="+diskConfig);
            // The repair state is checked only when no partition matched the label. The first disk
            // with repair 5001 yields a record with code 501.
            for (Disk disk : diskConfig.getDisk()){
                //硬盘需要修复
                if(disk.getRepairState() == 5001){
                    DiskPartInfo part  = new DiskPartInfo();
                    part.setCode(501);
                    Log.e(tag, "getPart: 硬盘需要修复 id="+disk.getDiskId());
                    return part;
                }
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // Reached when no label matches and no disk needs repair, or after a remote failure.
        return super.getPart(label);
    }

    /**
     * This mutates each matched partition's code. Calling it twice on the same config converts
     * twice: for example, 3000 becomes 200 on the first call, and 200 then passes through
     * unchanged because it is below 1000.
     */
    public final List<DiskPartInfo> findPartsByLabel(DiskConfig diskConfig,String label){
        List<DiskPartInfo> list = new ArrayList<>();
        List<Disk> disks = diskConfig.getDisk();
        for (Disk disk:disks){
            List<DiskPartInfo> parts = disk.getPartitions();
            for (DiskPartInfo part:parts){
                if(part.getLabel().equals(label)){
                    int code = convertResultCode(part.getCode());
                    part.setCode(code);
                    list.add(part);
                }
            }
        }
        return list;
    }

    /**
     * Maps raw codes as follows: 3000 to 200; 2001 and 3001 to 201; 5001 to 501; anything below
     * 1000, negatives included, to itself; every other value, such as 4000 or 1500, to 404.
     */
    public final int convertResultCode(int code){
        Log.d(tag, "convertResultCode: code="+code);
        if(code == 3000) return 200;//本地分区可播放
        else if(code == 2001|| code == 3001) return 201;//本地分区未挂载
        else if(code == 5001) return 501;//硬盘需要修复
        else if(code<1000) return code;//本地分区异常
        else{//系统异常
            return 404;
        }
    }
}
