/*
 * Data object for one piece of text to be spoken and/or shown on screen, read by Jackson with
 * unknown JSON fields ignored, or built by two factory overloads or a copy helper. text holds the
 * lines for speech and displayText the on-screen string. The factories leave displayText null and
 * set showType and speakType to zero.
 */
package com.pelmezo.miaimedia.actionresponse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Arrays;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MiBrainMediaJsonType {
    public String[] text;          //合成音文本
    public String displayText;     //屏显文本
    public int displayTime;        //屏显文本显示时间
    public boolean canSpeak;       //是否合成
    public boolean canDisplay;     //是否屏显
    public String key;    //文本唯一标示
    public boolean isContinue;     //是否可中断/继续合成/屏显

    /**
     * No setter here writes these two fields, and toString leaves them out; the static helpers
     * below only ever assign 0 to them.
     */
    public int showType;
    public int speakType;

    /**
     * Returns null for null input. It copies text, displayText, displayTime, both flags and key,
     * and the text array itself is shared with the source, not duplicated. isContinue is not
     * copied, and the copy's showType and speakType stay at the default 0. As a side effect, the
     * source's own showType and speakType are set to 0.
     */
    public static MiBrainMediaJsonType copyMiBrainMediaJsonType(MiBrainMediaJsonType mediaJsonType) {
        if (mediaJsonType == null) {
            return null;
        } else {
            MiBrainMediaJsonType resultType = new MiBrainMediaJsonType();
            resultType.setText(mediaJsonType.getText());
            resultType.setDisplayText(mediaJsonType.getDisplayText());
            resultType.setDisplayTime(mediaJsonType.getDisplayTime());
            resultType.setCanSpeak(mediaJsonType.isCanSpeak());
            resultType.setCanDisplay(mediaJsonType.isCanDisplay());
            mediaJsonType.speakType = 0;
            mediaJsonType.showType = 0;
            resultType.setKey(mediaJsonType.getKey());

            return resultType;
        }
    }

    /**
     * Stores the given array reference as is and leaves displayText null and isContinue false.
     */
    public static MiBrainMediaJsonType creatMiBrainMediaJsonType(String[] text, boolean canSpeak, boolean canDisplay, int displayTime, String key) {
        MiBrainMediaJsonType mediaJsonType = new MiBrainMediaJsonType();
        mediaJsonType.setText(text);
        mediaJsonType.setCanSpeak(canSpeak);
        mediaJsonType.setCanDisplay(canDisplay);
        mediaJsonType.setDisplayTime(displayTime);
        mediaJsonType.speakType = 0;
        mediaJsonType.setKey(key);
        mediaJsonType.showType = 0;
        return mediaJsonType;
    }

    /**
     * Wraps the single string in a one-element array, so getText on this result yields length 1
     * even when text is null.
     */
    public static MiBrainMediaJsonType creatMiBrainMediaJsonType(String text, boolean canSpeak, boolean canDisplay, int displayTime, String key) {
        MiBrainMediaJsonType mediaJsonType = new MiBrainMediaJsonType();
        mediaJsonType.setText(new String[]{text});
        mediaJsonType.setCanSpeak(canSpeak);
        mediaJsonType.setCanDisplay(canDisplay);
        mediaJsonType.setDisplayTime(displayTime);
        mediaJsonType.speakType = 0;
        mediaJsonType.setKey(key);
        mediaJsonType.showType = 0;
        return mediaJsonType;
    }

    public String[] getText() {
        return text;
    }

    public void setText(String[] text) {
        this.text = text;
    }

    public String getDisplayText() {
        return displayText;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    public int getDisplayTime() {
        return displayTime;
    }

    public void setDisplayTime(int displayTime) {
        this.displayTime = displayTime;
    }

    public boolean isCanSpeak() {
        return canSpeak;
    }

    public void setCanSpeak(boolean canSpeak) {
        this.canSpeak = canSpeak;
    }

    public boolean isCanDisplay() {
        return canDisplay;
    }

    public void setCanDisplay(boolean canDisplay) {
        this.canDisplay = canDisplay;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    @Override
    public String toString() {
        // showType and speakType are not included in the output.
        return "MiBrainMediaJsonType{" +
                "text=" + Arrays.toString(text) +
                ", displayText='" + displayText + '\'' +
                ", displayTime=" + displayTime +
                ", canSpeak=" + canSpeak +
                ", canDisplay=" + canDisplay +
                ", key='" + key + '\'' +
                ", isContinue=" + isContinue +
                '}';
    }
}
