/*
 * Imports song files from attached storage into the song store. It finds mount points, from
 * storage volumes on API 24 and later or from the mount table before that. It matches files into
 * three SongFileType categories, then turns each file name of the form
 * artist_title_language_org_acc with optional categories into a Song, creating artists that are
 * missing. When persisting, it also copies the file into the local song directory. The songs and
 * artists caches load lazily and are cleared after each run. lastSongId and lastArtistId keep id
 * allocation going across files and runs, and pinyin4j supplies the first letters and spellings.
 */
package com.pelmezo.ktv;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;

import androidx.annotation.RequiresApi;

import com.syrilor.ktv.feature.entity.Artist;
import com.syrilor.ktv.feature.entity.Song;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class UDiskManager {
    /**
     * Cache of stored songs sorted by descending id; null means it has not been loaded since the
     * last clearLists.
     */
    public List<Song> songs = null;
    public List<Artist> artists = null;
    /**
     * Last song id handed out; 0 means the next import seeds it from the cache. lastArtistId works
     * the same way for artists.
     */
    public int lastSongId = 0;
    public int lastArtistId = 0;
    /**
     * Set whenever DiskUtils finds the config file. Otherwise it keeps the value from an earlier
     * call, and it stays null if the file was never found.
     */
    public String confFilePath;
    public HanyuPinyinOutputFormat pinyinFormat;

    /**
     * Drops both caches so the next import reloads them from storage. The assigned ids in
     * lastSongId and lastArtistId are kept.
     */
    public final void clearLists() {
        if(songs != null) {
            songs.clear();
            songs = null;
        }

        if(artists != null) {
            artists.clear();
            artists = null;
        }
    }
    public UDiskManager(){

    }

    public static UDiskManager getInstance() {
        return UDiskManager.InstanceHolder.instance;
    }

    public static final class InstanceHolder {
        public static final UDiskManager instance = new UDiskManager();
    }

    /**
     * On API 24 and later, it reads each storage volume's path through getPath by reflection,
     * which can include internal storage. Older releases list the primary external storage when it
     * is mounted and writable, plus each writable mount point from the mount command's output. A
     * mount line must contain an include keyword (fat, fuse, storage, mnt) and none of the
     * excluded ones.
     */
    public List<String> listStoragePaths() throws Exception {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            StorageManager storageManager = (StorageManager) AppContext.getContext().getSystemService(Context.STORAGE_SERVICE);
            List<StorageVolume> storageVolumes = storageManager.getStorageVolumes();
            List<String> pathList = new ArrayList<>();
            Method getPathMethod = StorageVolume.class.getMethod("getPath");
            if (getPathMethod != null) {
                for (StorageVolume volume : storageVolumes) {
                    String path = (String) getPathMethod.invoke(volume);
                    if (path != null) {
                        pathList.add(path);
                    }
                }
            }
            return pathList;
        } else {
            List<String> pathList = new ArrayList<>();
            String state = Environment.getExternalStorageState();
            File external = Environment.getExternalStorageDirectory();
            if (state.equals(Environment.MEDIA_MOUNTED)
                    && external.exists()
                    && external.isDirectory()
                    && external.canWrite()) {
                pathList.add(external.getAbsolutePath());
            }
            Process process = Runtime.getRuntime().exec("mount");
            InputStream inputStream = process.getInputStream();
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                if ((line.contains("fat") || line.contains("fuse") || line.contains("storage") || line.contains("mnt"))
                        && (!line.contains("secure") && !line.contains("asec") && !line.contains("firmware")
                        && !line.contains("shell") && !line.contains("obb") && !line.contains("legacy"))) {
                    // The second space-separated column is the mount point, so
                    // "/dev/block/vold/8:1 /mnt/usb vfat rw" gives "/mnt/usb".
                    String[] columns = line.split(" ");
                    if (1 < columns.length) {
                        String path = columns[1];
                        if (path.contains("/")
                                && !path.contains("com/data") && !path.contains("Data")) {
                            File directory = new File(path);
                            if (directory.exists() && directory.isDirectory() && directory.canWrite()) {
                                String sdPath = path;
                                // The primary storage was already added above, so it is skipped
                                // here to avoid listing it twice.
                                if (!sdPath.equals(external.getAbsolutePath())) {
                                    pathList.add(sdPath);
                                }
                            }
                        }
                    }
                }
            }
            // Closing the reader before destroy lets the full output be read first, since the
            // while loop has already reached end of stream.
            bufferedReader.close();
            process.destroy();
            return pathList;
        }
    }

    /**
     * Returns null only when listing throws or returns null. Otherwise it returns the listed
     * paths, minus any entry equal to confFilePath and minus the primary external storage
     * directory.
     */
    public List<String> findUdiskPaths() {
        List<String> result = null;
        try {
            result = listStoragePaths();
        } catch (Exception e) {
            e.printStackTrace();
            Logger3.errorWithThrowable("UDiskManager", "findUdiskPaths: ", e);
        }
        if (result == null){
            Logger3.error("UDiskManager", "findUdiskPaths: cannot get exStoragepath");
            return null;
        }

        List<String> filteredList = new ArrayList<>();

        File file = DiskUtils.findVideoDisk("db/thunder.kbar.conf");
        if(file != null){
            confFilePath = file.getPath();
        }

        if(result != null && result.size() > 0){
            for (int i = 0; i < result.size(); i++) {
                if (!result.get(i).equals(confFilePath)&& !new File(result.get(i)).equals(Environment.getExternalStorageDirectory().getAbsoluteFile())){
                    filteredList.add(result.get(i));
                }

            }
        }
        return filteredList;
    }


    /**
     * Runs on the calling thread and blocks. It first waits on the disk-space check, then for each
     * path it scans and imports the three categories with persist on, so matched files are also
     * copied. The listener, when given, sees step 1 of 2 before each scan and step 2 of 2 before
     * each import. The result is the total number imported over all paths.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public int importFromUdisk(StringResultListener listener){
        Logger3.debug("UDiskManager", "thread:" + Thread.currentThread().getName());
        long start = System.currentTimeMillis();

        int totalImported = 0;
        CountDownLatch latch = new CountDownLatch(1);
        // The latch is awaited only when checkDiskSpace returns true, and for at most 10 seconds.
        // A timeout or an interrupt simply continues with the import.
        if(DiskSpaceManager.getInstance().checkDiskSpace(latch)){
            try {
                latch.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        File rootPath = new File(MediaPaths.getInstance().getUdiskSongDir());
        if(!rootPath.exists()){
            rootPath.mkdirs();
        }

        List<String> paths = findUdiskPaths();
        if (paths == null) {
            paths = new ArrayList<>();
        }
        for (String path: paths) {
            Logger3.debug("UDiskManager", "udiskPath:" + path);
            File source = new File(path);
            if(listener != null)
                listener.onResult(ResUtils.getString(com.syrilor.ktv.songstorage.R.string.songstorage_scan_udisk_song, 1, 2));
            SongFileMatchUtils.matchRecursive(source, SongFileType.SONG_UDISK, SongFileType.SONG_UDISK_RECOMMEND,
                    SongFileType.SONG_UDISK_RECOMMEND_ANY_CHARACTER);
            if(listener != null)
                listener.onResult(ResUtils.getString(com.syrilor.ktv.songstorage.R.string.songstorage_add_udisk_song, 2, 2));
            // importCategory empties each category after use, so files matched on one path are not
            // counted again for the next path.
            int count = importCategory(SongFileType.SONG_UDISK, true)
                    + importCategory(SongFileType.SONG_UDISK_RECOMMEND, true)
                    + importCategory(SongFileType.SONG_UDISK_RECOMMEND_ANY_CHARACTER, true);
            totalImported += count;
        }
        clearLists();

        long cost = System.currentTimeMillis() - start;
        Logger3.debug("UDiskManager", "U盘加歌共耗时：" + cost);
        return totalImported;
    }

    /**
     * Imports whatever the three categories already hold, without scanning. persist is false, so
     * there is no disk-space wait and no file copy.
     */
    public int importPreparedSongs(){
        long start = System.currentTimeMillis();

        int count = importCategory(SongFileType.SONG_UDISK, false)
                + importCategory(SongFileType.SONG_UDISK_RECOMMEND, false)
                + importCategory(SongFileType.SONG_UDISK_RECOMMEND_ANY_CHARACTER, false);

        clearLists();

        long cost = System.currentTimeMillis() - start;

        Logger3.debug("UDiskManager", "U盘加歌:" + count + "首，共耗时：" + cost);
        return count;
    }

    /**
     * A file whose import throws is skipped and not counted. The category list is emptied
     * afterwards, so a second call returns 0 until new matches are added.
     */
    public final int importCategory(SongFileType category, boolean persist){
        int count = 0;
        List<MusicFile> songs = category.getSongs();
        if(!CollectionUtils.isEmpty(songs)){
            for (MusicFile song : songs) {
                try{
                    File songFile = new File(song.getPath());
                    if(importSongFile(songFile, persist)){
                        count++;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            category.getSongs().clear();
        }

        return count;
    }

    /**
     * Parses the file name up to its first dot, split on underscores. For example,
     * "A,B_Song_1_0_1_3,5.mp4" gives artists A and B, title Song, language code 1, org 0, acc 1
     * and category codes 3 and 5. Fewer than five parts, or a non-numeric org, acc or category,
     * throws to the caller. An unparsed language code falls back to OTHER. A song already stored
     * under the same relative path returns false.
     */
    public final boolean importSongFile(File file, boolean persist){
        long start = System.currentTimeMillis();

        boolean success = false;
        String title = "";
        String artistName = "";
        int languageCode;
        int org = 0;
        int acc = 0;

        String fileName = file.getName();
        String songRelativePath = MediaPaths.getInstance().getUdiskSongSubPath() + fileName;
        Logger3.debug("UDiskManager", "addSong:" + songRelativePath);
        // Everything after the first dot is dropped, so a title that contains a dot is cut short.
        fileName = fileName.split("\\.")[0];
        String[] infos = fileName.split("_");
        title = infos[1];

        if(songs == null){
            loadSongs();
        }

        // A stored song counts as the same file if its path equals the new relative path, or if
        // its path, split on the root dir, has exactly one remainder equal to it.
        for (Song item : songs) {
            String path = item.getPath();
            String[] relativePaths = path.split(MediaPaths.getInstance().getRootDir());
            String relativePath = "";
            if(relativePaths.length == 2){
                relativePath = relativePaths[1];
            }
            if(songRelativePath.equals(relativePath) || songRelativePath.equals(path)){
                Logger3.debug("UDiskManager", "歌曲已添加：" + title);
                return success;
            }
        }

        // The cache is sorted by descending id, so index 0 holds the highest stored id. An empty
        // store, or a top id of 0, starts the counter at 9000000, so the first new song gets
        // 9000001.
        if(lastSongId == 0){
            if(!CollectionUtils.isEmpty(songs)){
                lastSongId = songs.get(0).getSongId();
            }

            if(lastSongId == 0){
                lastSongId = 9000000;
            }
        }

        lastSongId++;

        artistName = infos[0];
        Song song = new Song();
        song.setID(lastSongId);
        song.setTitle(title);
        // needAll is true because the full spelling is stored as the song's full name.
        PinyinResult pinyinInfo = toPinyinInfo(title, true);
        String firstLetter = pinyinInfo.getFirstLetters();
        Logger3.debug("UDiskManager", "addSong:" + title + " : " + firstLetter);
        song.setFirstLetter(firstLetter);
        song.setFullName(pinyinInfo.getFullPinyin());
        song.setArtistName(artistName);
        song.setArtistID("");
        try{
            languageCode = Integer.parseInt(infos[2]);
            song.setLanguageIntl(LanguageType.getLabelByCode(languageCode));
        }catch (Exception e){
            e.printStackTrace();
            song.setLanguageIntl(LanguageType.OTHER.label);
        }

        org = Integer.parseInt(infos[3]);
        song.setOrg(org);
        acc = Integer.parseInt(infos[4]);
        song.setAcc(acc);
        song.setPath(songRelativePath);

        // The sixth field is optional. Codes whose name lookup comes back empty are dropped, which
        // can leave the list empty.
        List<String> categoryList = null;
        if(infos.length == 6){
            categoryList = new ArrayList<>();
            String categoryCodes = infos[5];
            String[] splits = categoryCodes.split(",");
            for (String split: splits) {
                int code = Integer.parseInt(split);
                String categoryName = LanguageMapper.getName(code);
                if(!StringUtils2.isEmpty(categoryName)){
                    categoryList.add(categoryName);
                }
            }
        }

        // Each comma-separated artist name is looked up, and a new artist is created when none
        // exists. The member ids are joined with commas, and so are the name and type pairs.
        StringBuilder artistIdIds = new StringBuilder();
        String[] artistNames = artistName.split(",");
        StringBuilder artistInfos = new StringBuilder();
        for (String name: artistNames) {
            Artist artist = ArtistManager.getInstance().getArtistByName(name);
            if(artist == null){
                if(artists == null){
                    loadArtists();
                }
                artist = new Artist();

                // Seeding works like it does for songs, using the top stored member id or 750001,
                // so the first new artist is 750002. The 759999 limit is checked only while
                // seeding; at or above it, the loop stops, and this name and all later names get
                // no id.
                if(lastArtistId == 0){
                    if(!CollectionUtils.isEmpty(artists)){
                        lastArtistId = artists.get(0).getMemberId();
                    }

                    if(lastArtistId == 0){
                        lastArtistId = 750001;
                    }
                    if(lastArtistId >= 759999){
                        break;
                    }
                }

                lastArtistId++;

                artist.setMemberId(lastArtistId);
                artist.setName(name);
                artist.setType("U盘歌星");
                PinyinResult info = toPinyinInfo(name, false);

                artist.setFirstLetter(info.getFirstLetters());

                artist.setPinyin( toPinyin(name));

                // persist is passed through, so a non-persisting import also adds the artist
                // without persisting it.
                SongStorageManager.getInstance().addArtist(artist, persist);
                artistIdIds.append(lastArtistId);

                artistInfos.append(artist.getName()).append(",").append(artist.getType());
            } else {
                artistIdIds.append(artist.getMemberId());
                artistInfos.append(artist.getName()).append(",").append(artist.getType());
            }
            artistIdIds.append(",");
            artistInfos.append(",");
        }

        // Removes the trailing separator, so "12,34," becomes "12,34".
        String artistIdIdsStr = artistIdIds.toString();
        if(!StringUtils2.isEmpty(artistIdIdsStr) && artistIdIdsStr.endsWith(",")){
            artistIdIdsStr = artistIdIdsStr.substring(0, artistIdIdsStr.length()-1);
        }

        String artistInfoStr = artistInfos.toString();
        if(!StringUtils2.isEmpty(artistInfoStr) && artistInfoStr.endsWith(",")){
            artistInfoStr = artistInfoStr.substring(0, artistInfoStr.length()-1);
        }
        song.setArtistID(artistIdIdsStr);
        song.setArtistName(artistInfoStr);

        // With categories, the same Song object is stored once per category under consecutive ids.
        // Starting at 9000001 with two categories stores 9000001 and 9000002, and lastSongId
        // becomes 9000002. success reflects only the last addSong.
        if(!CollectionUtils.isEmpty(categoryList)){
            int id = song.getSongId();
            for (String item: categoryList) {
                song.setCategory(item);
                song.setID(id);
                success = SongStorageManager.getInstance().addSong(song, persist);
                id++;
            }
            lastSongId = id - 1;
        } else {
            success = SongStorageManager.getInstance().addSong(song, persist);
        }
        // a file that matches several name types is imported once
        songs.add(song);

        // Only a persisting import copies the source file, after the same bounded disk-space wait
        // used in importFromUdisk.
        if(persist){
            CountDownLatch latch = new CountDownLatch(1);
            if(DiskSpaceManager.getInstance().checkDiskSpace(latch)){
                try {
                    latch.await(10, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            DbUtils.copyFileInto(file, MediaPaths.getInstance().getUdiskSongDir());
        }

        Logger3.debug("UDiskManager", "addSong 耗时:" +(System.currentTimeMillis() - start));
        return success;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public final void loadSongs(){
        songs = SongStorageManager.getInstance().getSongs();
        songs.sort(new Comparator<Song>() {
            @Override
            public int compare(Song o1, Song o2) {
                return o2.getSongId() - o1.getSongId();
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public final void loadArtists(){
        artists = SongStorageManager.getInstance().getArtists();
        artists.sort(new Comparator<Artist>() {
            @Override
            public int compare(Artist o1, Artist o2) {
                return o2.getMemberId() - o1.getMemberId();
            }
        });
    }

    public final void initPinyinFormat() {
        // Uppercase letters with no tone marks, so each reading is plain capital letters.
        pinyinFormat = new HanyuPinyinOutputFormat();
        // 设置大小写格式
        pinyinFormat.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        // 设置声调格式
        pinyinFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
    }


    /**
     * 将字符串中的中文转换得到简拼的拼音信息，非汉字原样输出
     *
     * @param chinese 汉字字符串
     * @return 汉语拼音
     */
    public final PinyinResult toPinyinInfo(String chinese, boolean needAll) {
        // Each character in U+4E00..U+9FA5 adds the first letter of its first reading. With
        // needAll, every reading is appended to the full spelling; without it, the full spelling
        // holds only the non-Chinese characters. Other characters go unchanged into both results,
        // and only the first letters are uppercased at the end, so "x1" gives first letters "X1"
        // and full spelling "x1".
        if (pinyinFormat == null) {
            initPinyinFormat();
        }
        StringBuilder pinyinFirst = new StringBuilder();
        StringBuilder pinyin = new StringBuilder();
        char[] nameChar = chinese.trim().toCharArray();
        try {
            for (char temp : nameChar) {
                //利用正则提取出汉字
                if (Character.toString(temp).matches("[\\u4E00-\\u9FA5]+")) {
                    String[] pinyinArray = PinyinHelper.toHanyuPinyinStringArray(temp, pinyinFormat);
                    if(needAll){
                        //获取全拼
                        for (String item: pinyinArray) {
                            pinyin.append(item);
                        }
                    }

                    //获取简拼
                    pinyinFirst.append(pinyinArray[0].charAt(0));
                } else {
                    pinyinFirst.append(temp);
                    pinyin.append(temp);
                }
            }
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            e.printStackTrace();
            // On a format error, both results fall back to the untrimmed input.
            return new PinyinResult(chinese, chinese);
        }
        return new PinyinResult(pinyinFirst.toString().toUpperCase(), pinyin.toString());
    }

    /**
     * 将字符串中的中文转换得到全拼信息，非汉字原样输出
     *
     * @param chinese 汉字字符串
     * @return 汉语拼音
     */
    public final String toPinyin(String chinese) {
        // Uses only the first reading of each Chinese character and uppercases the whole result,
        // non-Chinese characters included, so "ab" becomes "AB". On a format error, the untrimmed
        // input is returned unchanged.
        if (pinyinFormat == null) {
            initPinyinFormat();
        }
        StringBuilder pinyin = new StringBuilder();
        char[] nameChar = chinese.trim().toCharArray();
        try {
            for (char temp : nameChar) {
                //利用正则提取出汉字
                if (Character.toString(temp).matches("[\\u4E00-\\u9FA5]+")) {
                    //获取全拼
                    String[] pinyinArray = PinyinHelper.toHanyuPinyinStringArray(temp, pinyinFormat);
                    pinyin.append(pinyinArray[0]);
                } else {
                    pinyin.append(temp);
                }
            }
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            e.printStackTrace();
            return chinese;
        }
        return pinyin.toString().toUpperCase();
    }
}
