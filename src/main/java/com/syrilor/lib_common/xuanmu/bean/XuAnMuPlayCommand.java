/*
 * A play command that extends the base command with className, lightCode and serialNO, placed by
 * explicit ordinals, plus a songName field that has no ordinal.
 */
package com.syrilor.lib_common.xuanmu.bean;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

/**
 *
 *{
 * "command":"PLAYSONG"
 * "className":"VIP",
 * "lightCode":0
 * "serialNO":"123456"(流水号)
 *},
 *
 */
@Keep
public class XuAnMuPlayCommand extends XuAnMuCommand{
    /**
     * Ordinals 1 to 3 follow the parent's command field at 0, so fastjson writes command,
     * className, lightCode and serialNO in that order.
     */
    @JSONField(ordinal = 1)
    public String className;
    @JSONField(ordinal = 2)
    public int lightCode;
    @JSONField(ordinal = 3)
    public String serialNO;
    public String songName;


    public XuAnMuPlayCommand(String command, String className, int lightCode, String serialNO,String songName) {
        super(command);
        this.className = className;
        this.lightCode = lightCode;
        this.serialNO = serialNO;
        this.songName = songName;
    }
}
