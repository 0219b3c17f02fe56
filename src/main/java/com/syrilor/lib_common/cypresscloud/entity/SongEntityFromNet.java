/*
 * Models a song search response: a status code and message around a result that holds a total and
 * a list of matches, where each match carries song fields and its own list of singers. It also
 * turns a match into the app's Song. Conversion starts in convertToSong(SongEntityFromNet), which
 * takes only the first match, and continues in convertToSong(MatchesBean). That overload joins
 * singer names and ids, joins the two Music_3d fields into one position string, parses both track
 * strings as ints and hands everything to SongConvert.getSong. The first-letter value is set on
 * the returned Song afterwards, and every nested class is @Keep so member names survive code
 * shrinking.
 */
package com.syrilor.lib_common.cypresscloud.entity;

import androidx.annotation.Keep;

import com.syrilor.ktv.feature.entity.Song;
import com.syrilor.ktv.feature.util.SongConvert;
import com.pelmezo.ktv.StringUtils4;

import java.util.List;

/**
 * Top-level response; conversion reads only result, never code or msg, so a non-success code does
 * not by itself stop a Song from being built.
 */
@Keep
public class SongEntityFromNet {

    public int code;
    public String msg;
    /**
     * May be null, in which case convertToSong(SongEntityFromNet) returns null without looking
     * further.
     */
    public ResultBean result;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Wraps the match list; total is stored as received and nothing in this class compares it with
     * matches.size(), so the two may differ.
     */
    @Keep
    public static class ResultBean {

        public int total;
        /**
         * Order matters: only index 0 is ever converted, and a null or empty list makes conversion
         * end in null.
         */
        public List<MatchesBean> matches;

        public int getTotal() {
            return total;
        }

        public List<MatchesBean> getMatches() {
            return matches;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setMatches(List<MatchesBean> matches) {
            this.matches = matches;
        }

        /**
         * One song hit whose fields keep the names they arrive with. Thirteen of them feed
         * convertToSong (number, caption, both Music_3d fields, language type, both tracks,
         * volume, language, Unix time, download count, JianPin and Singers); the rest are only
         * stored.
         */
        @Keep
        public static class MatchesBean {

            /**
             * Although held as a String, conversion passes it to Integer.parseInt, so it must
             * contain a decimal int such as "1"; null or text such as "1a" throws
             * NumberFormatException out of convertToSong.
             */
            public String Music_ZTrack;
            /**
             * Passed as the first argument to SongConvert.getSong.
             */
            public int Music_No;
            public String Music_Caption;
            public String Music_Cover;
            public String Music_Stroke;
            /**
             * Not given to SongConvert.getSong; convertToSong copies it onto the finished Song
             * through setFirstLetter.
             */
            public String Music_JianPin;
            public String Music_PinYin;
            public int Music_Bihua;
            /**
             * Goes to getSong as text in the eleventh argument, separate from the int
             * Music_LanguageType.
             */
            public String Music_Language;
            /**
             * Sixth argument to getSong, passed through unchanged.
             */
            public int Music_LanguageType;
            /**
             * Same rule as Music_ZTrack: parsed with Integer.parseInt during conversion, so it
             * must be non-null decimal digits with an optional sign.
             */
            public String Music_YTrack;
            /**
             * Passed through unchanged as the ninth argument to getSong.
             */
            public int Music_Volume;
            public String Music_AudioFormat;
            public String Music_VideoFormat;
            public int Music_Demand;
            /**
             * Becomes the start of the position string given to getSong, appended only when
             * StringUtils4.isEmpty returns false for it.
             */
            public String Music_3d1;
            /**
             * Appended after a comma whenever StringUtils4.isEmpty returns false for it, even if
             * Music_3d1 was skipped, so the position string can begin with a comma.
             */
            public String Music_3d2;
            public String Music_Normal1;
            public String Music_Normal2;
            public boolean Music_IsNew;
            public boolean Music_IsHD;
            public String Music_Class;
            public String Music_Humming;
            public int Music_State;
            /**
             * An int here; conversion multiplies it by the long 1000 before formatting, because
             * any value above 2147483 would overflow if multiplied as an int.
             */
            public int Music_UnixTime;
            public boolean Music_IsBan;
            public int Music_VideoType;
            public int Music_Star;
            public int Music_LastVersion;
            public String Music_LastVersionDate;
            public int Music_Id;
            public int ispush;
            /**
             * Passed through unchanged as the fourteenth argument to getSong.
             */
            public int Music_DownLoadCount;
            public int Music_SingerID;
            public String Music_SingerName;
            public String Music_SingerNameTwo;
            public String Music_SingerNameThree;
            public String Music_SingerNameFour;
            public int Music_SingerTowID;
            public int Music_SingerThreeID;
            public int Music_SingerFourID;
            public String Music_Res;
            public String Music_Zwf;
            public boolean Music_IsReplace;
            public String Music_ReplaceDesc;
            public String Music_Lyric;
            public boolean Music_IsOften;
            public int ismp3;
            /**
             * Source of the joined singer name and id strings; if it is null, both strings stay
             * empty.
             */
            public List<SingersBean> Singers;

            public String getMusic_ZTrack() {
                return Music_ZTrack;
            }

            public int getMusic_No() {
                return Music_No;
            }

            public String getMusic_Caption() {
                return Music_Caption;
            }

            public String getMusic_Cover() {
                return Music_Cover;
            }

            public String getMusic_Stroke() {
                return Music_Stroke;
            }

            public String getMusic_JianPin() {
                return Music_JianPin;
            }

            public String getMusic_PinYin() {
                return Music_PinYin;
            }

            public int getMusic_Bihua() {
                return Music_Bihua;
            }

            public String getMusic_Language() {
                return Music_Language;
            }

            public int getMusic_LanguageType() {
                return Music_LanguageType;
            }

            public String getMusic_YTrack() {
                return Music_YTrack;
            }

            public int getMusic_Volume() {
                return Music_Volume;
            }

            public String getMusic_AudioFormat() {
                return Music_AudioFormat;
            }

            public String getMusic_VideoFormat() {
                return Music_VideoFormat;
            }

            public int getMusic_Demand() {
                return Music_Demand;
            }

            public String getMusic_3d1() {
                return Music_3d1;
            }

            public String getMusic_3d2() {
                return Music_3d2;
            }

            public String getMusic_Normal1() {
                return Music_Normal1;
            }

            public String getMusic_Normal2() {
                return Music_Normal2;
            }

            public boolean isMusic_IsNew() {
                return Music_IsNew;
            }

            public boolean isMusic_IsHD() {
                return Music_IsHD;
            }

            public String getMusic_Class() {
                return Music_Class;
            }

            public String getMusic_Humming() {
                return Music_Humming;
            }

            public int getMusic_State() {
                return Music_State;
            }

            public int getMusic_UnixTime() {
                return Music_UnixTime;
            }

            public boolean isMusic_IsBan() {
                return Music_IsBan;
            }

            public int getMusic_VideoType() {
                return Music_VideoType;
            }

            public int getMusic_Star() {
                return Music_Star;
            }

            public int getMusic_LastVersion() {
                return Music_LastVersion;
            }

            public String getMusic_LastVersionDate() {
                return Music_LastVersionDate;
            }

            public int getMusic_Id() {
                return Music_Id;
            }

            public int getIspush() {
                return ispush;
            }

            public int getMusic_DownLoadCount() {
                return Music_DownLoadCount;
            }

            public int getMusic_SingerID() {
                return Music_SingerID;
            }

            public String getMusic_SingerName() {
                return Music_SingerName;
            }

            public String getMusic_SingerNameTwo() {
                return Music_SingerNameTwo;
            }

            public String getMusic_SingerNameThree() {
                return Music_SingerNameThree;
            }

            public String getMusic_SingerNameFour() {
                return Music_SingerNameFour;
            }

            public int getMusic_SingerTowID() {
                return Music_SingerTowID;
            }

            public int getMusic_SingerThreeID() {
                return Music_SingerThreeID;
            }

            public int getMusic_SingerFourID() {
                return Music_SingerFourID;
            }

            public String getMusic_Res() {
                return Music_Res;
            }

            public String getMusic_Zwf() {
                return Music_Zwf;
            }

            public boolean isMusic_IsReplace() {
                return Music_IsReplace;
            }

            public String getMusic_ReplaceDesc() {
                return Music_ReplaceDesc;
            }

            public String getMusic_Lyric() {
                return Music_Lyric;
            }

            public boolean isMusic_IsOften() {
                return Music_IsOften;
            }

            public int getIsmp3() {
                return ismp3;
            }

            /**
             * Returns the stored list itself, so changes a caller makes to it show up in this bean
             * and in later conversions.
             */
            public List<SingersBean> getSingers() {
                return Singers;
            }

            public void setMusic_ZTrack(String Music_ZTrack) {
                this.Music_ZTrack = Music_ZTrack;
            }

            public void setMusic_No(int Music_No) {
                this.Music_No = Music_No;
            }

            public void setMusic_Caption(String Music_Caption) {
                this.Music_Caption = Music_Caption;
            }

            public void setMusic_Cover(String Music_Cover) {
                this.Music_Cover = Music_Cover;
            }

            public void setMusic_Stroke(String Music_Stroke) {
                this.Music_Stroke = Music_Stroke;
            }

            public void setMusic_JianPin(String Music_JianPin) {
                this.Music_JianPin = Music_JianPin;
            }

            public void setMusic_PinYin(String Music_PinYin) {
                this.Music_PinYin = Music_PinYin;
            }

            public void setMusic_Bihua(int Music_Bihua) {
                this.Music_Bihua = Music_Bihua;
            }

            public void setMusic_Language(String Music_Language) {
                this.Music_Language = Music_Language;
            }

            public void setMusic_LanguageType(int Music_LanguageType) {
                this.Music_LanguageType = Music_LanguageType;
            }

            public void setMusic_YTrack(String Music_YTrack) {
                this.Music_YTrack = Music_YTrack;
            }

            public void setMusic_Volume(int Music_Volume) {
                this.Music_Volume = Music_Volume;
            }

            public void setMusic_AudioFormat(String Music_AudioFormat) {
                this.Music_AudioFormat = Music_AudioFormat;
            }

            public void setMusic_VideoFormat(String Music_VideoFormat) {
                this.Music_VideoFormat = Music_VideoFormat;
            }

            public void setMusic_Demand(int Music_Demand) {
                this.Music_Demand = Music_Demand;
            }

            public void setMusic_3d1(String Music_3d1) {
                this.Music_3d1 = Music_3d1;
            }

            public void setMusic_3d2(String Music_3d2) {
                this.Music_3d2 = Music_3d2;
            }

            public void setMusic_Normal1(String Music_Normal1) {
                this.Music_Normal1 = Music_Normal1;
            }

            public void setMusic_Normal2(String Music_Normal2) {
                this.Music_Normal2 = Music_Normal2;
            }

            public void setMusic_IsNew(boolean Music_IsNew) {
                this.Music_IsNew = Music_IsNew;
            }

            public void setMusic_IsHD(boolean Music_IsHD) {
                this.Music_IsHD = Music_IsHD;
            }

            public void setMusic_Class(String Music_Class) {
                this.Music_Class = Music_Class;
            }

            public void setMusic_Humming(String Music_Humming) {
                this.Music_Humming = Music_Humming;
            }

            public void setMusic_State(int Music_State) {
                this.Music_State = Music_State;
            }

            public void setMusic_UnixTime(int Music_UnixTime) {
                this.Music_UnixTime = Music_UnixTime;
            }

            public void setMusic_IsBan(boolean Music_IsBan) {
                this.Music_IsBan = Music_IsBan;
            }

            public void setMusic_VideoType(int Music_VideoType) {
                this.Music_VideoType = Music_VideoType;
            }

            public void setMusic_Star(int Music_Star) {
                this.Music_Star = Music_Star;
            }

            public void setMusic_LastVersion(int Music_LastVersion) {
                this.Music_LastVersion = Music_LastVersion;
            }

            public void setMusic_LastVersionDate(String Music_LastVersionDate) {
                this.Music_LastVersionDate = Music_LastVersionDate;
            }

            public void setMusic_Id(int Music_Id) {
                this.Music_Id = Music_Id;
            }

            public void setIspush(int ispush) {
                this.ispush = ispush;
            }

            public void setMusic_DownLoadCount(int Music_DownLoadCount) {
                this.Music_DownLoadCount = Music_DownLoadCount;
            }

            public void setMusic_SingerID(int Music_SingerID) {
                this.Music_SingerID = Music_SingerID;
            }

            public void setMusic_SingerName(String Music_SingerName) {
                this.Music_SingerName = Music_SingerName;
            }

            public void setMusic_SingerNameTwo(String Music_SingerNameTwo) {
                this.Music_SingerNameTwo = Music_SingerNameTwo;
            }

            public void setMusic_SingerNameThree(String Music_SingerNameThree) {
                this.Music_SingerNameThree = Music_SingerNameThree;
            }

            public void setMusic_SingerNameFour(String Music_SingerNameFour) {
                this.Music_SingerNameFour = Music_SingerNameFour;
            }

            public void setMusic_SingerTowID(int Music_SingerTowID) {
                this.Music_SingerTowID = Music_SingerTowID;
            }

            public void setMusic_SingerThreeID(int Music_SingerThreeID) {
                this.Music_SingerThreeID = Music_SingerThreeID;
            }

            public void setMusic_SingerFourID(int Music_SingerFourID) {
                this.Music_SingerFourID = Music_SingerFourID;
            }

            public void setMusic_Res(String Music_Res) {
                this.Music_Res = Music_Res;
            }

            public void setMusic_Zwf(String Music_Zwf) {
                this.Music_Zwf = Music_Zwf;
            }

            public void setMusic_IsReplace(boolean Music_IsReplace) {
                this.Music_IsReplace = Music_IsReplace;
            }

            public void setMusic_ReplaceDesc(String Music_ReplaceDesc) {
                this.Music_ReplaceDesc = Music_ReplaceDesc;
            }

            public void setMusic_Lyric(String Music_Lyric) {
                this.Music_Lyric = Music_Lyric;
            }

            public void setMusic_IsOften(boolean Music_IsOften) {
                this.Music_IsOften = Music_IsOften;
            }

            public void setIsmp3(int ismp3) {
                this.ismp3 = ismp3;
            }

            /**
             * Keeps the caller's list by reference; later edits to that list change what
             * convertToSong joins.
             */
            public void setSingers(List<SingersBean> Singers) {
                this.Singers = Singers;
            }

            /**
             * One singer of a match; conversion reads only Singer_Name and Singer_Id from it, in
             * list order.
             */
            @Keep
            public static class SingersBean {

                /**
                 * Joined with ';' during conversion; being an int, it contributes 0 when never
                 * set.
                 */
                public int Singer_Id;
                /**
                 * Joined with ','; when it is null, the last-singer branch appends the text null
                 * and the other branch appends null followed by a comma.
                 */
                public String Singer_Name;
                public String Singer_PinYin;
                public String Singer_JianPin;
                public String Singer_Head;
                public String Singer_TypeName;
                public boolean IsHot;
                public String HotSetDate;
                public int IsNational;
                public int Languagetype;
                public String Singer_CreateDate;
                public int Singer_DelFlag;
                public String Singer_Name2;
                public int dcount;

                public int getSinger_Id() {
                    return Singer_Id;
                }

                public String getSinger_Name() {
                    return Singer_Name;
                }

                public String getSinger_PinYin() {
                    return Singer_PinYin;
                }

                public String getSinger_JianPin() {
                    return Singer_JianPin;
                }

                public String getSinger_Head() {
                    return Singer_Head;
                }

                public String getSinger_TypeName() {
                    return Singer_TypeName;
                }

                public boolean isIsHot() {
                    return IsHot;
                }

                public String getHotSetDate() {
                    return HotSetDate;
                }

                public int getIsNational() {
                    return IsNational;
                }

                public int getLanguagetype() {
                    return Languagetype;
                }

                public String getSinger_CreateDate() {
                    return Singer_CreateDate;
                }

                public int getSinger_DelFlag() {
                    return Singer_DelFlag;
                }

                public String getSinger_Name2() {
                    return Singer_Name2;
                }

                public int getDcount() {
                    return dcount;
                }

                public void setSinger_Id(int Singer_Id) {
                    this.Singer_Id = Singer_Id;
                }

                public void setSinger_Name(String Singer_Name) {
                    this.Singer_Name = Singer_Name;
                }

                public void setSinger_PinYin(String Singer_PinYin) {
                    this.Singer_PinYin = Singer_PinYin;
                }

                public void setSinger_JianPin(String Singer_JianPin) {
                    this.Singer_JianPin = Singer_JianPin;
                }

                public void setSinger_Head(String Singer_Head) {
                    this.Singer_Head = Singer_Head;
                }

                public void setSinger_TypeName(String Singer_TypeName) {
                    this.Singer_TypeName = Singer_TypeName;
                }

                public void setIsHot(boolean IsHot) {
                    this.IsHot = IsHot;
                }

                public void setHotSetDate(String HotSetDate) {
                    this.HotSetDate = HotSetDate;
                }

                public void setIsNational(int IsNational) {
                    this.IsNational = IsNational;
                }

                public void setLanguagetype(int Languagetype) {
                    this.Languagetype = Languagetype;
                }

                public void setSinger_CreateDate(String Singer_CreateDate) {
                    this.Singer_CreateDate = Singer_CreateDate;
                }

                public void setSinger_DelFlag(int Singer_DelFlag) {
                    this.Singer_DelFlag = Singer_DelFlag;
                }

                public void setSinger_Name2(String Singer_Name2) {
                    this.Singer_Name2 = Singer_Name2;
                }

                public void setDcount(int dcount) {
                    this.dcount = dcount;
                }
            }
        }
    }

    /**
     * Builds a Song from one match, or returns null for a null match; otherwise the result is
     * whatever SongConvert.getSong returns, with the first letter then set on it.
     */
    public static Song convertToSong(ResultBean.MatchesBean matchesBean) {
        // Stays null only when the match is null, the one case that skips the whole conversion
        // block.
        Song song = null;
        if (matchesBean != null) {
            List<ResultBean.MatchesBean.SingersBean> singers = matchesBean.getSingers();
            // Both builders start empty, so a missing singer list hands getSong empty strings
            // rather than null.
            StringBuilder singerName = new StringBuilder();
            StringBuilder singerId = new StringBuilder();
            // A null list skips the loop, and an empty list runs it zero times; either way the
            // name and id strings stay empty.
            if (singers != null) {
                // names joined with ",", ids joined with ";"
                for (int i = 0; i < singers.size(); i++) {
                    // The last singer gets no trailing separator: for singers (A, 7) and (B, 9)
                    // the loop yields names "A,B" and ids "7;9", while a single singer yields just
                    // "A" and "7".
                    if (i == singers.size() - 1) {
                        singerName.append(singers.get(i).getSinger_Name());
                        singerId.append(singers.get(i).getSinger_Id());
                    } else {
                        singerName.append(singers.get(i).getSinger_Name() + ",");
                        singerId.append(singers.get(i).getSinger_Id() + ";");
                    }
                }
            }
            // Joins the two Music_3d fields: "x" and "y" give "x,y", only "x" gives "x", only "y"
            // gives ",y", and neither gives an empty string.
            StringBuilder posBuilder = new StringBuilder();
            if (!StringUtils4.isEmpty(matchesBean.getMusic_3d1())) {
                posBuilder.append(matchesBean.getMusic_3d1());
            }
            if (!StringUtils4.isEmpty(matchesBean.getMusic_3d2())) {
                posBuilder.append(",");
                posBuilder.append(matchesBean.getMusic_3d2());
            }

            // Both parseInt calls run before getSong is entered, so an unparsable track string
            // throws NumberFormatException out of this method and no Song is made. The argument
            // order is number, caption, position string, singer ids, singer names, language type,
            // the two parsed tracks, volume, an empty string, language text, another empty string,
            // formatted time, download count and 0. Because 1000l is a long, the time product is
            // computed in long: 5000000 becomes 5000000000 instead of wrapping past 2147483647.
            song = SongConvert.getSong(matchesBean.getMusic_No(), matchesBean.getMusic_Caption(),
                    posBuilder.toString(), singerId.toString(), singerName.toString(),
                    matchesBean.getMusic_LanguageType(), Integer.parseInt(matchesBean.getMusic_ZTrack()), Integer.parseInt(matchesBean.getMusic_YTrack()),
                    matchesBean.getMusic_Volume(), "",
                    matchesBean.getMusic_Language(), "",
                    StringUtils4.formatTime(matchesBean.getMusic_UnixTime() * 1000l), matchesBean.getMusic_DownLoadCount(), 0);
            // Set after construction because getSong receives no JianPin value among its
            // arguments.
            song.setFirstLetter(matchesBean.getMusic_JianPin());
        }

        // Null for a null match; otherwise the Song from getSong with its first letter set.
        return song;
    }

    /**
     * Converts a whole response by taking only its first match; the argument must be non-null,
     * because getResult is called on it without a check.
     */
    public static Song convertToSong(SongEntityFromNet songEntityFromNet) {
        ResultBean result = songEntityFromNet.getResult();
        // A missing result returns null before any match is looked at.
        if(result == null){
            return null;
        }
        // Picks index 0 when the list has at least one entry and null otherwise; further matches
        // are ignored, so a result with three matches converts only the first.
        ResultBean.MatchesBean matchesBean = result != null && result.getMatches() != null && result.getMatches().size() > 0 ? result.getMatches().get(0) : null;
        // Delegates, so a null or empty match list ends as null through the other overload's null
        // check.
        return convertToSong(matchesBean);
    }
}
