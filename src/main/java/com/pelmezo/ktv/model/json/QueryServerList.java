package com.pelmezo.ktv.model.json;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;

/**
 * The native SDK's query-server list: {"queryServers":[...]}.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class QueryServerList {
    public ArrayList<QueryServer> queryServers;
}
