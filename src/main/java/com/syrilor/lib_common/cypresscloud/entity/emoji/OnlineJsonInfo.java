package com.syrilor.lib_common.cypresscloud.entity.emoji;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.HashMap;

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
public class OnlineJsonInfo {
    /**
     * data stays a raw string here; source and local are null, not empty, when their keys are
     * absent.
     */
    public String data;
    public int status;
    public String command;
    public ArrayList<String> source;
    public HashMap<String, String> local;
}
