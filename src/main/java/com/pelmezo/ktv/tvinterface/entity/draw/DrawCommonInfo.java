/*
 * Root of the drawable-item hierarchy read from JSON. Jackson reads the "type" property and,
 * through the name table below, builds the matching subclass such as PictureInfo or TextInfo.
 * Properties a subclass does not declare are ignored instead of failing the read.
 */
package com.pelmezo.ktv.tvinterface.entity.draw;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSubTypes({
        // Each type name is bound to its class here, so a "type" value missing from this list
        // cannot be mapped to a subclass.
        @JsonSubTypes.Type(name = DrawCommonInfo.TYPE_PICTURE, value = PictureInfo.class),
        @JsonSubTypes.Type(name = DrawCommonInfo.TYPE_TEXT, value = TextInfo.class),
        @JsonSubTypes.Type(name = DrawCommonInfo.TYPE_COLOR, value = ColorInfo.class),
        @JsonSubTypes.Type(name = DrawCommonInfo.TYPE_PATCH, value = PatchPictureInfo.class),
        @JsonSubTypes.Type(name = DrawCommonInfo.TYPE_ANIMATE, value = AnimationListInfo.class),
        @JsonSubTypes.Type(name = DrawCommonInfo.TYPE_LIST, value = DrawListInfo.class),
})
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "type", use = JsonTypeInfo.Id.NAME)
public class DrawCommonInfo {
    public static final String TYPE_PICTURE = "PICTURE";
    public static final String TYPE_TEXT = "TEXT";
    public static final String TYPE_COLOR = "COLOR";
    public static final String TYPE_PATCH = "PATCH";
    public static final String TYPE_ANIMATE = "ANIMATE";
    public static final String TYPE_LIST = "LIST";
}
