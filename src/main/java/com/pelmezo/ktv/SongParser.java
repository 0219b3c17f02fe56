/*
 * Turns one '|'-delimited song line into a 19-slot string array, using parseArtists for the artist
 * field. parseArtists cuts a comma list into five-field chunks, builds and caches an Artist for
 * each chunk with a numeric id, and packs their ids and name/category pairs into an ArtistGroup
 * that parseSong copies into slots 3, 4 and 15-18. Lines that fail to parse return null.
 */
package com.pelmezo.ktv;

import android.text.TextUtils;

import com.syrilor.ktv.feature.entity.Artist;
import com.syrilor.musicservice.autoupdate.AutoUpdateDBManager;

import java.util.HashMap;
import java.util.List;

public class SongParser {

    private static final String TAG = "SongParserImpl";

    /**
     * A category not listed here yields null, which parseArtists turns into an empty gender.
     */
    public static final HashMap<String, String> singerGenderMap = new HashMap<>();
    /**
     * Keys are the untrimmed contents of field 17; an unknown code leaves null in slot 12 rather
     * than failing.
     */
    public static final HashMap<String, String> videoTypeNames = new HashMap<>();
    
    static {
        singerGenderMap.put("大陆男歌星", "男");
        singerGenderMap.put("大陆女歌星", "女");
        singerGenderMap.put("中国组合", "组合");
        singerGenderMap.put("港台男歌星", "男");
        singerGenderMap.put("港台女歌星", "女");
        singerGenderMap.put("外国组合", "组合");
        singerGenderMap.put("外国歌星", "");

        videoTypeNames.put("0", "MV");
        videoTypeNames.put("1", "演唱会");
        videoTypeNames.put("2", "流水影");
        videoTypeNames.put("3", "flash");
        videoTypeNames.put("4", "照片剪辑");
        videoTypeNames.put("5", "原版影视");
    }
    
    public static SongParser getInstance() {
        return InstanceHolder.getInstance();
    }
    
    public SongParser() {
    }

    /**
     * INSTANCE is built once, the first time this holder class is initialised.
     */
    public static class InstanceHolder {
        public static final SongParser INSTANCE = new SongParser();
        public static SongParser getInstance() {
            return INSTANCE;
        }
    }

    /**
     * singerPy is passed to every Artist unchanged, and line is used only for logging. An empty or
     * null value returns a fresh group.
     */
    public final ArtistGroup parseArtists(String line, String value, int singerPy) {
        ArtistGroup artistGroup = new ArtistGroup();

        if (TextUtils.isEmpty(value)) {
            return artistGroup;
        }

        // Each singer takes up to five comma-separated fields; the first one
        // is the numeric singer id.
        try {
            StringBuilder singerIds = new StringBuilder();
            StringBuilder singerNames = new StringBuilder();
            String tempStr = new String(value);
            String[] singers = tempStr.split(",");
            int length = singers.length;

            // The chunk is the half-open range singerIdx1..singerIdx2. With 7 fields the chunks
            // are [0,5) and then [5,7) after clamping, so the last artist has only an id and a
            // name.
            int singerIdx1 = 0;
            int singerIdx2 = 5;

            while (singerIdx1 < length) {
                if (singerIdx2 > length) {
                    singerIdx2 = length;
                }
                String singerId = "";
                String singerName = "";
                String singerCategory = "";
                String performClass = "";
                String extraField = "";
                for (int i = singerIdx1; i < singerIdx2; ++i) {
                    switch (i - singerIdx1) {
                    case 0:
                        singerId = singers[i];
                        break;
                    case 1:
                        singerName = singers[i];
                        break;
                    case 2:
                        singerCategory = singers[i];
                        break;
                    case 3:
                        performClass = singers[i];
						break;
					case 4:
						extraField = singers[i];
						break;
					default:
					    break;
					}
				}

                String singerGender = singerGenderMap.get(singerCategory);
                if (singerGender == null) {
                    singerGender = "";
                }
                // The window moves before the id is parsed, so the continue below still advances
                // to the next chunk.
                singerIdx1 = singerIdx2;
                singerIdx2 += 5;
                // A group with an empty or non-numeric id is logged and left out; the line's other
                // artists are kept.
                int memberId;
                try {
                    memberId = Integer.parseInt(singerId);
                } catch (NumberFormatException e) {
                    Logger3.debug(TAG, "line: " + line);
                    Logger3.debug(TAG, "singerStr: " + value);
                    continue;
                }
                // Example: artists 12/A/c1 and 34/B/c2 build "12;34;" and "A,c1,B,c2,", each
                // losing its last separator below.
                singerIds.append(singerId);
                singerIds.append(';');
                singerNames.append(singerName);
                singerNames.append(',');
                singerNames.append(singerCategory);
                singerNames.append(',');

                Artist artist = new Artist(memberId,
                        singerName, singerCategory, singerGender,
                        UpdateConfigManager.sourceTag, singerPy, performClass,
                        extraField);
                artistGroup.addArtist(artist);
                AutoUpdateDBManager.getInstance().cacheArtist(artist);
            }

            // Each builder ends with one extra separator when any artist was added, and stays
            // empty otherwise.
            removeTrailingComma(singerIds);
            removeTrailingComma(singerNames);
            artistGroup.setName(singerIds.toString());
            artistGroup.setIndexLetter(singerNames.toString());
        } catch (NumberFormatException e) {
            e.printStackTrace();
            Logger3.debug(TAG, "line: " + line);
            Logger3.debug(TAG, "singerStr: " + value);
        }

        return artistGroup;
    }
    
    /**
     * Deletes the last character whatever it is, so it also serves the ';' list.
     */
    public final void removeTrailingComma(StringBuilder sb) {
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
    }
    
    public String[] parseSong(String line) {
        // Builds a 19-element song record; indices 15-18 hold the member ids
        // of up to four artists.

        // Splits not only elements but also empty element between two '|'.
        // "-1" means not omitting empty element.
        String[] elements = line.split("\\|", -1);
        String[] song = new String[19];

        try {
            // A blank field 16 becomes version "1", and a blank field 15 below becomes paid flag
            // "2".
            String versionName = elements[16].trim();
            if (TextUtils.isEmpty(versionName)) {
                versionName = "1";
            }
            String paidFlag = elements[15].trim();
            if (TextUtils.isEmpty(paidFlag)) {
                paidFlag = "2";
            }

            String songId = elements[0];

            // A non-numeric index id makes the parseInt below throw, so the whole line yields
            // null.
            String indextId = UpdateConfigManager.getInstance().getIndexId(songId);
            if (TextUtils.isEmpty(indextId)) {
                indextId = "0";
            }
            ArtistGroup artistGroup = new ArtistGroup();
            // Lines with fewer than 21 fields already fail on the field reads. Only lines with 22
            // or more fields carry artists.
            if (elements.length > 21) {
                artistGroup = parseArtists(line, elements[21].trim(),
                        Integer.parseInt(indextId));
            }

            int idx = 0;
            song[idx++] = songId;
            song[idx++] = elements[1].trim();
            song[idx++] = elements[20].trim();
            song[idx++] = artistGroup.getName();
            song[idx++] = artistGroup.getIndexLetter();
            song[idx++] = versionName;
            song[idx++] = paidFlag;
            song[idx++] = elements[7].trim();
            song[idx++] = elements[2].trim();
            // Field 3 has its underscores removed but is not trimmed.
            song[idx++] = elements[3].replace("_", "");
            song[11] = elements[4].trim();
            String languageIndex = "0";
            // Slot 10 is derived from slot 11, so slot 11 is written first; only an exact match
            // gives "1".
            if ("日语".equals(song[11])) {
                languageIndex = "1";
            }
            song[10] = languageIndex;
            song[12] = videoTypeNames.get(elements[17]);
            song[13] = UpdateConfigManager.sourceTag;
            song[14] = indextId;
            song[15] = "";
            song[16] = "";
            song[17] = "";
            song[18] = "";

            List<Artist> singers = artistGroup.getArtists();

            // Slots 15-18 hold at most four ids, and a fifth artist overruns the array, so the
            // line yields null.
            for (int i = 0; i < singers.size(); ++i) {
                song[15 + i] = String.valueOf(singers.get(i).getMemberId());
            }
        } catch (IndexOutOfBoundsException | NullPointerException
                | NumberFormatException e) {
            Logger3.errorWithThrowable(TAG, "parseSong: ", e);
            Logger3.debug(TAG, "line: " + line);
            return null;
        }

        return song;
    }

}
