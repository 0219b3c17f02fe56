/*
 * Refreshes album data for the auto-update flow. isSupported compares the album URL and secondary
 * album info saved in AppConfig3 with the current AlbumUpdateConfig values. run sets the album
 * folder, rebuilds the collections that release nulled, and calls updateAlbum. updateAlbum groups
 * secondary albums by type id, downloads and parses the album list into albumDetails, fetches each
 * album's song ids, and attaches the matching secondary albums. It then computes singer labels and
 * writes songs and albums through AutoUpdateDBManager. albumsByType and albumDetails are shared
 * state filled during run and emptied by release, which leaves albumDetails null until the next
 * run.
 */
package com.pelmezo.ktv;

import java.io.InputStreamReader;
import android.text.TextUtils;

import com.syrilor.musicservice.R;
import com.syrilor.musicservice.autoupdate.AutoUpdateDBManager;
import com.syrilor.musicservice.autoupdate.eneity.AlbumDetailEneity;
import com.syrilor.musicservice.entity.reponse.MusicResultMatche;

import java.io.File;
import java.io.FileInputStream;
import java.io.LineNumberReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AlbumUpdateStrategy extends UpdateStrategy {
    /**
     * Set by run to the album folder under StoragePaths.dataDir. Every downloaded list and detail
     * file goes there.
     */
    public String albumDir;
    /**
     * Secondary album entries keyed by type id. appendSecAlbum looks them up by each album's
     * module id.
     */
    public Map<Integer, List<StringListSetting>> albumsByType = new HashMap<>();
    /**
     * Albums parsed from the list file. parseAlbumList fills it, and release sets it to null.
     */
    public List<AlbumDetailEneity> albumDetails = new ArrayList<>();

    // An update is needed unless the stored album info equals the current one
    @Override
    public boolean isSupported() {
        String savedSecondaryAlbum = AppConfig3.getInstance().getString("secondaryAlbum");
        String savedAlbum = AppConfig3.getInstance().getString("album");
        String secondaryAlbum = AlbumUpdateConfig.getInstance().getSecondaryAlbumInfo();
        String album = AlbumUpdateConfig.getInstance().getAlbumUrl();
        boolean needUpdate = true;
        // Both saved values must be non-empty and equal the current ones for the update to be
        // skipped. On a first run nothing is saved yet, so an update is reported.
        if (!TextUtils.isEmpty(savedSecondaryAlbum) && !TextUtils.isEmpty(savedAlbum)
                && savedSecondaryAlbum.equals(secondaryAlbum) && savedAlbum.equals(album)) {
            needUpdate = false;
        }
        // The current values are saved here, before run downloads anything, so a second check with
        // the same config reports no update needed.
        if (needUpdate) {
            AppConfig3.getInstance().putString("secondaryAlbum", secondaryAlbum);
            AppConfig3.getInstance().putString("album", album);
        } else {
            AppLogger.debug("AutoUpdate_AlbumStrategy", "歌单信息不需更新");
        }
        return needUpdate;
    }

    @Override
    public String getName() {
        return ResUtils.getString(R.string.musicservice_update_album);
    }

    @Override
    public void run(ResultCallback resultCallback) {
        this.albumDir = StoragePaths.dataDir + File.separator + "album";
        // Needed because release leaves albumDetails null after a previous run.
        initJavaCollections();
        updateAlbum(resultCallback);
    }

    public final void updateAlbum(ResultCallback resultCallback) {
        List<MusicResultMatche> secondaryAlbums = AlbumUpdateConfig.getInstance().getSecondaryAlbums();
        // Grouping comes first so that appendSecAlbum can find entries by module id.
        if (!ListUtils.isEmpty(secondaryAlbums)) {
            groupAlbumsByType(secondaryAlbums);
        }
        // If the list download or parse fails, secondary albums and the album songs are skipped. Label
        // matching and the album rows still run on whatever albumDetails holds.
        boolean success = loadAlbumListFile();
        if (success) {
            appendSecAlbum();
            // From here success reflects the song insert. The insertAlbums result below does not
            // change it.
            success = AutoUpdateDBManager.getInstance().insertAlbumSongs(this.albumDetails);
        }
        // Singer labels are computed after the album songs and written with the album rows.
        matchPeopleLabel();
        AutoUpdateDBManager.getInstance().insertAlbums(this.albumDetails);
        AutoUpdateDBManager.getInstance().updateSingerOfAlbumLabels();
        // The callback gets false when the list could not be loaded or when the song insert
        // failed.
        resultCallback.onResult(success);
    }

    public final void initJavaCollections() {
        if (this.albumsByType == null) {
            this.albumsByType = new HashMap<>();
        }
        if (this.albumDetails == null) {
            this.albumDetails = new ArrayList<>();
        }
    }

    /**
     * Returns false when no album URL is configured or the download yields an empty path.
     * Otherwise it returns the result of parseAlbumList.
     */
    public final boolean loadAlbumListFile() {
        String albumUrl = AlbumUpdateConfig.getInstance().getAlbumUrl();
        if (!TextUtils.isEmpty(albumUrl)) {
            String albumFile = UpdateFileHelper.fetchFile(albumUrl, this.albumDir, false);
            if (!TextUtils.isEmpty(albumFile)) {
                return parseAlbumList(albumFile);
            }
            AppLogger.warn("AutoUpdate_AlbumStrategy", "getAlbumListFile errorCall: 文件下载失败不做更新");
        }
        return false;
    }

    /**
     * Keeps the config order within each type. For example, entries with type ids 5, 5, 7 give {5:
     * [first, second], 7: [third]}.
     */
    public final void groupAlbumsByType(List<MusicResultMatche> list) {
        for (MusicResultMatche musicResultMatche : list) {
            int typeId = musicResultMatche.getTypeId();
            StringListSetting stringListSetting = new StringListSetting(musicResultMatche.getTypeId(), musicResultMatche.getDataType(), musicResultMatche.getTypeName(), musicResultMatche.getDataUrl());
            List<StringListSetting> typeList = this.albumsByType.get(typeId);
            if (typeList != null) {
                typeList.add(stringListSetting);
                continue;
            }
            List<StringListSetting> newList = new ArrayList<>();
            newList.add(stringListSetting);
            this.albumsByType.put(typeId, newList);
        }
    }

    /**
     * For each album, looks up the singer ids of its songs, splits values joined by ';' and
     * removes duplicates. Each label is registered under the album's module id, and the labels are
     * stored comma-joined. Singers ["a;b", "b"] give labels a and b in HashSet order, for example
     * "a,b".
     */
    public final void matchPeopleLabel() {
        for (AlbumDetailEneity albumDetailEneity : this.albumDetails) {
            List<String> singers = AutoUpdateDBManager.getInstance().getSingerIdsBySongIds(albumDetailEneity.getSongIdList());
            Set<String> labels = new HashSet<>();
            for (String singer : singers) {
                if (singer.contains(";")) {
                    for (String part : singer.split(";")) {
                        labels.add(part);
                    }
                } else {
                    labels.add(singer);
                }
            }
            StringBuilder sb = new StringBuilder();
            String moduleId = String.valueOf(albumDetailEneity.getModuleId());
            for (String label : labels) {
                sb.append(label);
                sb.append(",");
                AutoUpdateDBManager.getInstance().addSingerLabel(label, moduleId);
            }
            // Drops the trailing comma. An album with no singers keeps an empty label string.
            if (sb.length() >= 1) {
                sb.deleteCharAt(sb.length() - 1);
            }
            albumDetailEneity.setSingerLabels(sb.toString());
        }
    }

    /**
     * Only albums whose module id equals a secondary entry's type id get havesubclass set to 1 and
     * receive those entries.
     */
    public final void appendSecAlbum() {
        for (AlbumDetailEneity albumDetailEneity : this.albumDetails) {
            int moduleId = albumDetailEneity.getModuleId();
            List<StringListSetting> list = this.albumsByType.get(moduleId);
            if (!ListUtils.isEmpty(list)) {
                albumDetailEneity.setHavesubclass(1);
                for (StringListSetting stringListSetting : list) {
                    // Each entry's data file is downloaded, and its non-empty lines become the
                    // entry's names. A failed read leaves names null, which release checks for.
                    stringListSetting.setNames(parseAlbumDetail(UpdateFileHelper.fetchFile(stringListSetting.getDataUrl(), this.albumDir, false)));
                    albumDetailEneity.addSecondAlbum(stringListSetting);
                }
            }
        }
    }

    /**
     * Empties the shared collections after a run and sets albumDetails to null, so the next run
     * must rebuild it through initJavaCollections.
     */
    @Override
    public void release() {
        clearAlbumMap(this.albumsByType);
        for (AlbumDetailEneity albumDetailEneity : this.albumDetails) {
            albumDetailEneity.getSongIdList().clear();
            // Only albums marked by appendSecAlbum carry secondary entries to clear.
            if (albumDetailEneity.getHavesubclass() == 1) {
                for (StringListSetting stringListSetting : albumDetailEneity.getSecondAlbum()) {
                    if (stringListSetting.getNames() != null) {
                        stringListSetting.getNames().clear();
                    }
                }
                albumDetailEneity.getSecondAlbum().clear();
            }
        }
        this.albumDetails.clear();
        this.albumDetails = null;
    }

    public final void clearAlbumMap(Map<Integer, List<StringListSetting>> map) {
        // A null map is ignored. Each list is cleared before the map itself.
        if (map != null) {
            for (Map.Entry<Integer, List<StringListSetting>> entry : map.entrySet()) {
                List<StringListSetting> value = entry.getValue();
                for (StringListSetting stringListSetting : value) {
                }
                value.clear();
            }
            map.clear();
        }
    }

    // Returns the non-empty lines of the file, or null if reading fails
    public final List<String> parseAlbumDetail(String path) {
        long currentTimeMillis = System.currentTimeMillis();
        List<String> lines = new ArrayList<>();
        FileInputStream fileInputStream = null;
        LineNumberReader lineNumberReader = null;
        InputStreamReader encodingReader = null;
        try {
            // Any exception, including a missing file or an empty path, makes the method return
            // null instead of a partial list.
            fileInputStream = new FileInputStream(new File(path));
            encodingReader = new InputStreamReader(fileInputStream, "UTF-8");
            lineNumberReader = new LineNumberReader(encodingReader);
            StringBuilder sb = new StringBuilder();
            while (true) {
                String readLine = lineNumberReader.readLine();
                if (readLine == null) {
                    break;
                }
                // Blank lines are skipped, so the result holds only lines with content, in file
                // order.
                if (StringUtils4.isBlank(readLine)) {
                    AppLogger.error("AutoUpdate_AlbumStrategy", "parseSingerSexAndRegion: skip empty line!");
                    continue;
                }
                String replace = readLine.replace("\n", "");
                lines.add(replace);
                sb.append(replace);
                sb.append("|");
            }
        } catch (Exception e) {
            AppLogger.errorWithThrowable("AutoUpdate_AlbumStrategy", "parseAlbumDetail", e);
            e.printStackTrace();
            lines = null;
        } finally {
            // The streams are closed in finally on both success and failure.
            FileUtils3.closeQuietly(fileInputStream);
            FileUtils3.closeQuietly(lineNumberReader);
            FileUtils3.closeQuietly(encodingReader);
        }
        AppLogger.warn("AutoUpdate_AlbumStrategy", "parseAlbumDetail used:" + (System.currentTimeMillis() - currentTimeMillis));
        return lines;
    }

    // Each line holds at least 8 "|"-separated fields; only module types 1 to 4 are kept
    public final boolean parseAlbumList(String path) {
        long currentTimeMillis = System.currentTimeMillis();
        FileInputStream fileInputStream = null;
        InputStreamReader encodingReader = null;
        LineNumberReader lineNumberReader = null;
        boolean result;
        try {
            fileInputStream = new FileInputStream(new File(path));
            encodingReader = new InputStreamReader(fileInputStream, "UTF-8");
            lineNumberReader = new LineNumberReader(encodingReader);
            while (true) {
                String readLine = lineNumberReader.readLine();
                if (readLine == null) {
                    break;
                }
                if (StringUtils4.isBlank(readLine)) {
                    AppLogger.error("AutoUpdate_AlbumStrategy", "parseAlbumList: skip empty line!");
                    continue;
                }
                // The -1 limit keeps trailing empty fields, so a line that ends in '|' still
                // counts toward the 8 fields.
                String[] split = readLine.replace("\n", "").split("\\|", -1);
                if (split.length < 8) {
                    continue;
                }
                // Field 4 becomes the label string with each ';' replaced by ','. It is empty when
                // field 4 is blank.
                String labels = !TextUtils.isEmpty(split[4]) ? split[4].replace(";", ",") : "";
                AppLogger.debug("AutoUpdate_AlbumStrategy", " ");
                // A non-numeric field 2 or field 0 throws. That ends the whole parse with false,
                // while albums already added stay in albumDetails.
                if (Integer.parseInt(split[2]) != 1 && Integer.parseInt(split[2]) != 2
                        && Integer.parseInt(split[2]) != 3 && Integer.parseInt(split[2]) != 4) {
                    continue;
                }
                AppLogger.debug("AutoUpdate_AlbumStrategy", " moduleName =  " + split[1] + "; moduleNameType " + Integer.parseInt(split[2]));
                // Fields 0 to 5 and field 7 feed the album. For '12|Pop|2|c|x;y|d|e|f' that gives
                // id 12, name Pop, type 2 and labels 'x,y'; field 6 is unused.
                this.albumDetails.add(new AlbumDetailEneity(Integer.valueOf(Integer.parseInt(split[0])), split[1],
                        Integer.valueOf(Integer.parseInt(split[2])), split[3], labels, split[5], split[7]));
            }
            // Song ids are fetched only after every line has been read. The result of loadSongIds
            // becomes this method's result.
            result = loadSongIds(this.albumDetails);
        } catch (Exception e) {
            AppLogger.errorWithThrowable("AutoUpdate_AlbumStrategy", "parseAlbumList", e);
            e.printStackTrace();
            result = false;
        } finally {
            FileUtils3.closeQuietly(fileInputStream);
            FileUtils3.closeQuietly(lineNumberReader);
            FileUtils3.closeQuietly(encodingReader);
        }
        AppLogger.warn("AutoUpdate_AlbumStrategy", "parseAlbumList used:" + (System.currentTimeMillis() - currentTimeMillis));
        return result;
    }

    /**
     * For each album, downloads the detail file from the URL configured for its module id and
     * stores the file's lines as the album's song ids.
     */
    public final boolean loadSongIds(List<AlbumDetailEneity> list) {
        for (AlbumDetailEneity albumDetailEneity : list) {
            String detailUrl = AlbumUpdateConfig.getInstance().getAlbumDetailUrl(albumDetailEneity.getModuleId());
            if (TextUtils.isEmpty(detailUrl)) {
                // The first album with no URL, no file or an unreadable detail file stops the
                // loop. That album and all later ones keep their current song list, and the method
                // returns true either way.
                break;
            }
            String detailFile = UpdateFileHelper.fetchFile(detailUrl, this.albumDir, false);
            if (TextUtils.isEmpty(detailFile)) {
                break;
            }
            List<String> parseAlbumDetail = parseAlbumDetail(detailFile);
            if (parseAlbumDetail == null) {
                break;
            }
            albumDetailEneity.setSongIdList(parseAlbumDetail);
        }
        return true;
    }
}
