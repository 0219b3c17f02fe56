package com.pelmezo.ktv.model.json;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One query server as the native SDK lists it (TDNetworkManager.getQueryServerList).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class QueryServer {
    public String mQueryServerIP;
    public boolean mQueryIsValid;
}
