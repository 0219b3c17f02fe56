/*
 * Base type of every command message, deserialised polymorphically by Jackson. The JSON "type"
 * property picks the concrete subclass from the registered list, and unknown properties are
 * ignored rather than rejected. Every command carries a command name and an optional display flag.
 * The string constants repeat the registered type names for code that builds or checks the "type"
 * value.
 */
package com.pelmezo.ktv.tvinterface.entity.command;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * The type name is read from the "type" property, so {"type":"lyricData",…} becomes a LyricData.
 * Under default settings, a name not listed here makes deserialisation fail.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.PROPERTY, property = "type")
@JsonSubTypes({
        // The base class is registered too, so a message with only command and displayFlag can be
        // sent as "baseCommand".
        @JsonSubTypes.Type(value = BaseCommandInfo.class, name = "baseCommand"),
        @JsonSubTypes.Type(value = LyricData.class, name = "lyricData"),
        @JsonSubTypes.Type(value = LyricSource.class, name = "lyricSource"),
        @JsonSubTypes.Type(value = BooleanCommand.class, name = "boolean"),
        @JsonSubTypes.Type(value = IntegerCommand.class, name = "integer"),
        @JsonSubTypes.Type(value = LongCommand.class, name = "long"),
        @JsonSubTypes.Type(value = StringCommand.class, name = "string"),
        @JsonSubTypes.Type(value = PagCommand.class, name = "pagGeneral"),
        @JsonSubTypes.Type(value = PhotoMVCommand.class, name = "photoMV"),
        @JsonSubTypes.Type(value = GeneralDrawCommand.class, name = "general"),
        @JsonSubTypes.Type(value = MarqueeParamCommand.class, name = "marquee"),
        @JsonSubTypes.Type(value = MapCommand.class, name = "map"),
        @JsonSubTypes.Type(value = SongListCommand.class, name = "songlist"),
        @JsonSubTypes.Type(value = BarrageCommand.class, name = "barrage"),
        @JsonSubTypes.Type(value = ScoreGameSource.class, name = "scoreGame"),
        @JsonSubTypes.Type(value = ImitationSource.class, name = "imitation"),
        @JsonSubTypes.Type(value = ScaleCommand.class, name = "scaleParams"),
        @JsonSubTypes.Type(value = InformCommand.class, name = "informParams"),
        @JsonSubTypes.Type(value = ScoreResultCommand.class, name = "scoreResult"),
})
@JsonIgnoreProperties(ignoreUnknown = true)
public class BaseCommandInfo {
    // These values must match the names in @JsonSubTypes; a new subtype needs both an entry there
    // and a constant here.
    public static final String BASE_COMMAND = "baseCommand";
    public static final String LYRIC_DATA = "lyricData";
    public static final String LYRIC_SOURCE = "lyricSource";
    public static final String BOOLEAN = "boolean";
    public static final String INTEGER = "integer";
    public static final String LONG = "long";
    public static final String STRING = "string";
    public static final String PAG_GENERAL = "pagGeneral";
    public static final String PHOTO_MV = "photoMV";
    public static final String MARQUEE = "marquee";
    public static final String BARRAGE = "barrage";
    public static final String MAP = "map";
    public static final String SONGLIST = "songlist";
    // This is a type name, which lives apart from command strings such as "GENERAL" in
    // CommandRegister.
    public static final String GENERAL = "general";
    public static final String SCORE_GAME = "scoreGame";
    public static final String IMITATION = "imitation";
    public static final String SCALE_PARAMS= "scaleParams";
    // The value differs from the constant's name; the wire form "informParams" is what matches
    // InformCommand.
    public static final String INFORM= "informParams";
    public static final String SCORE_RESULT = "scoreResult";


    /**
     * 指令
     */
    public String command;

    /**
     * 显示器标志，用来指定哪个显示器要接收消息
     */
    public String displayFlag;

    // Jackson uses this no-argument constructor and then sets the public fields directly.
    public BaseCommandInfo() {
    }

    // @NonNull is only an annotation hint; nothing here checks command at runtime.
    public BaseCommandInfo(@NonNull String command) {
        this.command = command;
    }
}
