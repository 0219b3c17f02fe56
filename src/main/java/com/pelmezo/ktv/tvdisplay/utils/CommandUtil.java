package com.pelmezo.ktv.tvdisplay.utils;

import com.pelmezo.ktv.JsonMapper;
import com.pelmezo.ktv.tvinterface.entity.command.BaseCommandInfo;

public class CommandUtil {

    public static final JsonMapper mapper = new JsonMapper();

    /**
     * Returns null after printing the stack trace on any failure, such as malformed JSON or an
     * unknown "type" value. Callers must check for null.
     */
    public static BaseCommandInfo parseCommand(String command) {
        try {
            return mapper.fromJson(command, BaseCommandInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
