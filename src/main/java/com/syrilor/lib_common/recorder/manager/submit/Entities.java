/*
 * Defines the JSON shapes used when record information is submitted and record files are uploaded.
 * OneBillRecordInfo groups RecordEntry items and GroupedMapEntry items under one session and bill,
 * and SubmitRecordInfo wraps a list of those with a location map. Fields and getters marked
 * serialize = false are kept for local bookkeeping but are left out of the JSON that fastjson
 * writes. groupByUser turns flat MapEntry rows into per-user lists of file names.
 */
package com.syrilor.lib_common.recorder.manager.submit;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;
import com.pelmezo.ktv.SongRecord;
import com.pelmezo.ktv.StoragePaths;
import com.pelmezo.ktv.StringUtils4;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Keep
public class Entities {

    @Keep
    public static class UploadEntry {
        public String session_id;

        public String file_name;

        public String songUrl;

        public int status;

        public long priority;
        public long sub_priority;

        public SongRecord.StorageType storage;

        /**
         * Joins StoragePaths.recordDir and file_name with a slash; because it is excluded from
         * serialization, no filePath property appears in the output.
         */
        @JSONField(serialize = false)
        public String getFilePath() {
            return StoragePaths.recordDir + "/" + file_name;
        }

        @Override
        public String toString() {
            return "UploadEntry{" +
                    "session_id='" + session_id + '\'' +
                    ", file_name='" + file_name + '\'' +
                    ", songUrl='" + songUrl + '\'' +
                    ", status=" + status +
                    ", priority=" + priority +
                    ", sub_priority=" + sub_priority +
                    ", storage=" + storage +
                    '}';
        }
    }

    @Keep
    public static class SubmitRecordInfo {
        public List<OneBillRecordInfo> data;
        public Map<String, Double> location;
        public boolean isSubmitted;
    }

    @Keep
    public static class OneBillRecordInfo {
        public String session_id;
        public String bill_id;

        public List<RecordEntry> records;
        public List<GroupedMapEntry> mappings;
    }

    @Keep
    public static class GroupedMapEntry {
        public String user_id;
        public List<String> records;

        @JSONField(serialize = false)
        public String session_id;
        @JSONField(serialize = false)
        public String bill_id;
        @JSONField(serialize = false)
        public long max_id;

        /**
         * Groups rows by user_id in order of first appearance: for rows (u1,a), (u2,b), (u1,c) it
         * returns [u1:[a,c], u2:[b]]. tmpMap finds an existing group by user id while the entries
         * list keeps that order. Rows whose user id StringUtils4.isEmpty reports as empty are
         * dropped, an empty input gives an empty list, and a file name repeated under one user is
         * added twice. session_id, bill_id and max_id are left unset on the groups.
         */
        public static List<GroupedMapEntry> groupByUser(List<MapEntry> mappings) {
            List<GroupedMapEntry> entries = new ArrayList<>();
            Map<String, GroupedMapEntry> tmpMap = new HashMap<>();
            for (MapEntry entry : mappings) {
                String userId = entry.user_id;
                if (StringUtils4.isEmpty(userId)) {
                    continue;
                }
                GroupedMapEntry gme = tmpMap.get(userId);
                if (gme == null) {
                    gme = new GroupedMapEntry();
                    gme.user_id = entry.user_id;
                    gme.records = new ArrayList<>();
                    gme.records.add(entry.file_name);
                    tmpMap.put(userId, gme);
                    entries.add(gme);
                } else {
                    gme.records.add(entry.file_name);
                }
            }


            return entries;
        }
    }

    @Keep
    public static class MapEntry {
        /**
         * id, bill_id and isSubmitted are local only; of these fields, only session_id, user_id
         * and file_name are written to JSON.
         */
        @JSONField(serialize = false)
        public long id;

        public String session_id;

        @JSONField(serialize = false)
        public String bill_id;

        public String user_id;

        public String file_name;

        @JSONField(serialize = false)
        public boolean isSubmitted;

        @Override
        public String toString() {
            return "MapEntry{" +
                    "id=" + id +
                    ", user_id='" + user_id + '\'' +
                    ", file_name='" + file_name + '\'' +
                    ", bill_id='" + bill_id + '\'' +
                    ", session_id='" + session_id + '\'' +
                    ", isSubmitted=" + isSubmitted +
                    '}';
        }
    }

    @Keep
    public static class RecordEntry {

        public static final long PRIORITY_ORPHAN = -1;
        public static final long PRIORITY_LEGACY = -2;


        public static final long PRIORITY_NORMAL = 0;
        public static final long PRIORITY_PROMOTED = 1;

        /**
         * Status codes run from 0 to 4 in the order listed, and status itself is not written to
         * JSON.
         */
        public static final int STATUS_INIT = 0;

        public static final int STATUS_INFO_SUBMITTED = 1;

        public static final int STATUS_FILE_UPLOADED = 2;
        public static final int STATUS_COMPLETE = 3;
        public static final int STATUS_DEAD = 4;

        @JSONField(serialize = false)
        public long id;

        @JSONField(serialize = false)
        public String session_id;

        @JSONField(serialize = false)
        public String bill_id;

        /**
         * Written under the JSON key songhash rather than file_name.
         */
        @JSONField(name = "songhash")
        public String file_name;

        @JSONField(serialize = false)
        public String getFilePath() {
            return StoragePaths.recordDir + "/" + file_name;
        }

        public boolean is_reading;
        public int song_id;

        /**
         * Produces the outgoing song_id value: with is_reading true and song_id 42 it gives
         * "rd42", otherwise "42". deserialize = false means incoming JSON is never read through
         * this getter.
         */
        @JSONField(deserialize = false, name = "song_id", serialize = true)
        public String getSongID() {
            return (is_reading ? "rd" : "") + song_id;
        }

        public String song_title;

        public String singer;

        public float score;

        public String extra;

        public String songurl;

        public String saved_time;

        public int duration;

        @JSONField(serialize = false)
        public int status;

        public long priority;
        public long sub_priority;
        public SongRecord.StorageType storage;

        @Override
        public String toString() {
            return "[id=" + id + ",file_name=" + file_name + ",session_id=" + session_id + ",bill_id=" + bill_id + "]";
        }
    }
}
