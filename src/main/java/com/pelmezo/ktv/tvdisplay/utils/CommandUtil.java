/*
 * Turns a JSON command into a BaseCommandInfo or the subtype named by its "type" property; on any
 * failure it prints the stack trace and returns null. The single ObjectMapper is shared by every
 * call.
 */
package com.pelmezo.ktv.tvdisplay.utils;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.pelmezo.ktv.tvinterface.entity.command.BaseCommandInfo;

public class CommandUtil {

    public static final ObjectMapper mapper = new ObjectMapper();

    public static BaseCommandInfo parseCommand(String command) {
        try {
            return mapper.readValue(command, BaseCommandInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
