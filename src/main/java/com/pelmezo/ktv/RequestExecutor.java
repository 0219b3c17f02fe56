/*
 * Handler contract that turns a NanoHTTPD session and its parameters into a response, or throws
 * ServiceException.
 */
package com.pelmezo.ktv;

import fi.iki.elonen.NanoHTTPD;

import java.util.Map;

public abstract class RequestExecutor {
  public abstract NanoHTTPD.Response execute(String url, String path, NanoHTTPD.IHTTPSession request, String name, Map<String, Object> params) throws ServiceException;
}
