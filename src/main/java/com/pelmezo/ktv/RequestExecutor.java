package com.pelmezo.ktv;

import java.util.Map;

public abstract class RequestExecutor {
  /**
   * Performs one request; failures surface as ServiceException.
   */
  public abstract HttpResponse execute(String url, String path, HttpRequest request, String name, Map<String, Object> params) throws ServiceException;
}
