/*
 * Static helpers that turn raw song fields into display text and move song data between the Song
 * and OrderedSong types. Titles and artist names are trimmed at fixed separator characters. A
 * popularity number becomes a star count for a rating bar, and numeric media and language codes
 * become labels. The media helpers run in both directions: getSongMediaType maps a label to a
 * code, and setSongMediaType maps a code back to a label in a TextView.
 */
package com.syrilor.ktv.feature.util;

import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.appcompat.widget.AppCompatRatingBar;

import com.syrilor.ktv.feature.entity.Song;
import com.syrilor.ktv.feature.song.order.OrderedSong;
import com.pelmezo.ktv.SongInfoUtils;
import com.pelmezo.ktv.StringUtils4;

@Keep
public class SongConvert {

    /**
     * Upper bound that getHotStar applies after rounding up; it is also the only star count that
     * setSongHotLevel turns into three visible stars.
     */
    public static final int MAX_HOT_STAR = 5;

    /**
     * Popularity units per star; getHotStar divides by this and rounds any remainder up.
     */
    public static final int HOT_STEP = 20;

    public static final String SEPARATOR_1 = "-";
    public static final String SEPARATOR_2 = "(";
    /**
     * Full-width opening parenthesis, checked separately from the ASCII one in SEPARATOR_2.
     */
    public static final String SEPARATOR_3 = "（";
    /**
     * Cut point used for both artist names and song titles.
     */
    public static final String SEPARATOR_4 = "=";

    /**
     * Cuts each artist name at its first "=", turns null into an empty string and joins the two
     * with two spaces. So ("A=x", null) gives "A  ", with the spaces left trailing.
     */
    public static String convertArtistName(String artistName, String artistName2) {
        if (StringUtils4.isNotEmpty(artistName)) {
            int separatorIndexOf = artistName.indexOf(SEPARATOR_4);
            if (separatorIndexOf != -1) {
                artistName = artistName.substring(0, separatorIndexOf);
            }
        }
        if (StringUtils4.isNotEmpty(artistName2)) {
            int separatorIndexOf = artistName2.indexOf(SEPARATOR_4);
            if (separatorIndexOf != -1) {
                artistName2 = artistName2.substring(0, separatorIndexOf);
            }
        }
        String nameSinger = (artistName == null ? "" : artistName) + "  "
                + (artistName2 == null ? "" : artistName2);
        // The emptiness test runs after the cut, so a name like "=x" counts as empty; when both
        // names end up empty the placeholder 佚名 replaces the joined spaces.
        if (StringUtils4.isEmpty(artistName) && StringUtils4.isEmpty(artistName2)) {
            nameSinger = "佚名";
        }
        return nameSinger;
    }

    /**
     * Rounds hotVal / HOT_STEP up and caps it at MAX_HOT_STAR. 45 gives 45 / 20 = 2 with remainder
     * 5, so 3 stars; 100 gives exactly 5; 150 gives 8, capped to 5; 0 gives 0.
     */
    public static int getHotStar(int hotVal) {
        int hotstar;
        int hadStar = hotVal % HOT_STEP;
        hotstar = hotVal / HOT_STEP;
        if (hadStar != 0) {
            hotstar++;
        }
        if (hotstar > MAX_HOT_STAR) {
            hotstar = MAX_HOT_STAR;
        }

        return hotstar;
    }

    /**
     * Builds a Song from the raw columns and adds one value of its own: whether SongInfoUtils
     * reports a new file for songId. That value goes to the constructor as isHaveNew, between
     * languageIntl and videoType.
     */
    public static Song getSong(int songId, String songName, String singerName, String singerID, String songPath,
                               int isVolume, int isAcc, int isOrg, int lang, String languageIntl,
                               String videoType, String category, String tablaNumber, int clickNum, int command) {
        boolean isHaveNew = SongInfoUtils.hasNewSongFile(songId);
        Song s = new Song(songId, songName, singerName, singerID, songPath,
                isVolume, isAcc, isOrg, lang, languageIntl, isHaveNew, videoType, category,
                tablaNumber, clickNum, command);

        return s;
    }

    /**
     * Maps a media label to its numeric code 0 to 5. Null, empty and unrecognised labels all give
     * 0, the same code as "MV".
     */
    public static int getSongMediaType(String type) {
        int mediaType;
        if (StringUtils4.isEmpty(type)) {
            mediaType = 0;
        } else {
            switch (type) {
                case "MV":
                    mediaType = 0;
                    break;
                case "Live":
                    mediaType = 1;
                    break;
                case "其他":
                    mediaType = 2;
                    break;
                case "Flash":
                    mediaType = 3;
                    break;
                case "剪辑":
                    mediaType = 4;
                    break;
                case "影视":
                    mediaType = 5;
                    break;
                default:
                    mediaType = 0;
                    break;
            }

        }

        return mediaType;
    }


    /**
     * Truncates a title at the first "-", then "(", then "（", then "=", each cut applied to the
     * already shortened string, so "Song-Live(x)" becomes "Song". A separator at index 0 is not
     * cut, since that would leave an empty title. Null and empty input are returned unchanged.
     */
    public static String getSongName(String songName) {
        if (songName != null && songName.length() != 0) {
            int index = songName.indexOf(SEPARATOR_1);
            if (index > 0) {
                songName = songName.substring(0, index);
            }

            index = songName.indexOf(SEPARATOR_2);
            if (index > 0) {
                songName = songName.substring(0, index);
            }

            index = songName.indexOf(SEPARATOR_3);
            if (index > 0) {
                songName = songName.substring(0, index);
            }

            index = songName.indexOf(SEPARATOR_4);
            if (index > 0) {
                songName = songName.substring(0, index);
            }
        }
        return songName;
    }

    /**
     * Copies the fields that OrderedSong and Song share onto a new Song. Fields with no
     * counterpart here, such as category, click count and command, keep whatever Song's
     * no-argument constructor gives them.
     */
    public static Song orderSongConvertSong(OrderedSong song) {
        Song s = new Song();
        s.setArtistName(song.getArtistName());
        s.setID(song.getSongId());
        s.setTitle(song.getSongTitle());
        s.setArtistID(song.getArtistID());
        s.setPath(song.getPath());
        s.setVolume(song.getSongVolume());
        s.setAcc(song.getSongAcc());
        s.setOrg(song.getSongOrg());
        s.setLang(song.getSongLang());
        s.setLanguageIntl(song.getSongLangName());
        s.setVideoType(song.getVideoType());
        s.setTableNumber(song.getTableNumber());
        s.setReAddAfterError(song.isReAddAfterError());
        return s;
    }

    /**
     * Shrinks the 0 to 5 scale from getHotStar to at most three stars: 1–2 show one, 3–4 show two,
     * 5 shows three. A result of 0, for example from hotVal 0, matches no case and leaves the
     * rating bar's star count as it was.
     */
    public static void setSongHotLevel(AppCompatRatingBar ratingbar, int hotVal) {
        int hotstar = getHotStar(hotVal);
        switch (hotstar) {
            case 1:
            case 2:
                ratingbar.setNumStars(1);
                break;
            case 3:
            case 4:
                ratingbar.setNumStars(2);
                break;
            case 5:
                ratingbar.setNumStars(3);
                break;
        }
    }

    /**
     * Accepts either a numeric code or a ready-made label; a null view makes it a no-op.
     */
    public static void setSongMediaType(TextView mTextView, String type) {
        if (mTextView == null) {
            return;
        } else {
            String songMediaType = type;
            if (!StringUtils4.isEmpty(type)) {

                try {
                    // Only the low four bits of the code select the label, so "17" shows as "Live"
                    // (17 & 0xf = 1), and codes 6 to 15 fall to 其他.
                    int mediaType = (Integer.parseInt(type)) & 0xf;
                    switch (mediaType) {
                        case 0:
                            songMediaType = "MV";
                            break;
                        case 1:
                            songMediaType = "Live";
                            break;
                        case 2:
                            songMediaType = "其他";
                            break;
                        case 3:
                            songMediaType = "Flash";
                            break;
                        case 4:
                            songMediaType = "剪辑";
                            break;
                        case 5:
                            songMediaType = "影视";
                            break;
                        default:
                            songMediaType = "其他";
                            break;
                    }
                } catch (NumberFormatException e) {
                    // not a numeric type code: the text is shown as given
                }
            } else {
                // A null or empty type shows 其他, whereas getSongMediaType maps an empty label to
                // the "MV" code.
                songMediaType = "其他";
            }
            mTextView.setText(songMediaType);
        }
    }

    /**
     * Writes 其他 into the view for every code; a null view is skipped.
     */
    public static void setSongMediaType(TextView mTextView, int type) {
        if (mTextView == null) {
            return;
        }
        String songMediaType = "其他";
        mTextView.setText(songMediaType);
    }


    /**
     * Maps language codes 2 to 8 to their labels. Any other code, including 0 and 1, returns null,
     * so callers must check the result before displaying it.
     */
    public static String convertLanType(int language) {
        switch (language) {
            case 2:
                return "国语";
            case 3:
                return "粤语";
            case 4:
                return "闽南语";
            case 5:
                return "英语";
            case 6:
                return "日语";
            case 7:
                return "韩语";
            case 8:
                return "其它";
        }
        return null;
    }

    /**
     * Builds the ordered entry from the Song's fields. Arguments it has no source for get
     * constants: false for the two flags after the video type, and 0 after the click count. It
     * also passes the negation of isModifyPath.
     */
    public static OrderedSong songToOrderedSong(Song song) {
        return new OrderedSong(song.getSongId(), song.getTitle(),
                song.getArtistID(), song.getArtistName(), song.getPath(),
                song.getVolume(), song.getAcc(), song.getOrg(), song.getLang(),
                song.getLanguageIntl(), song.getVideoType(), false, false,
                song.getCategory(), song.getTableNumber(),
                song.isSupportScore(),
                song.getAddDate(), song.getClickNum(), 0,
                song.getCommand(),
                !song.isModifyPath(), song.getAppId(), song.getUserID());
    }
}
