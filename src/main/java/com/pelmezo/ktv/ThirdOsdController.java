/*
 * Serialises command objects to JSON and sends them through AppSettingsManager, tagged for
 * third-party OSD display, unless the single shared instance has been disabled.
 */
package com.pelmezo.ktv;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.pelmezo.ktv.tvinterface.entity.command.BaseCommandInfo;

public class ThirdOsdController {

    /**
     * Public and initially true; while it is false, doCommand logs and drops every command.
     */
    public boolean enabled = true;

    public final boolean isDisabled(){
        return !this.enabled;
    }

    public static class ThirdOsdControllerHolder{
        public static final ThirdOsdController instance= new ThirdOsdController();

        public static ThirdOsdController getInstance() {
            return instance;
        }
    }
    public static ThirdOsdController getInstance(){
        return ThirdOsdControllerHolder.getInstance();
    }

    public ObjectMapper commandBuilder;
    public void doCommand(BaseCommandInfo command) {
        if(isDisabled()){
            AppLogger.info("ThirdTvOsdController","doCommandForThirdOSD ---enableStatus--"+enabled);
            return;
        }
        if (commandBuilder == null) {
            // One ObjectMapper is created on first use and reused for every later command.
            commandBuilder = new ObjectMapper();
        }
        try {
            // Sets displayFlag on the caller's own command object before serialising, so the flag
            // appears in the JSON.
            command.displayFlag = "DISPLAY_THIRD";
            String json = commandBuilder.writeValueAsString(command);
            AppSettingsManager.getInstance().sendCommand(json);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }

    }
}
