/*
 * Fluent wrapper over a string-keyed map used to build parameters. put and putAll return this so
 * calls can be chained, and forEachEntry walks the entries.
 */
package com.pelmezo.ktv;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ParamsMap {

  public Map<String, Object> values;

  public ParamsMap() {
    this(new HashMap<>());
  }

  /**
   * Keeps the given map itself rather than a copy, so later puts also change the caller's map.
   */
  public ParamsMap(Map<String, Object> params) {
    this.values = params;
  }

  // put value
  public ParamsMap put(String key, Object value) {
    values.put(key, value);
    return this;
  }

  public ParamsMap putAll(Map<String, String> map) {
      values.putAll(map);
    return this;
  }

  public interface EntryConsumer {

    void accept(String key, Object value);

  }

  public void forEachEntry(EntryConsumer consumer) {
    Set<Map.Entry<String, Object>> entries = values.entrySet();
    for (Map.Entry<String, Object> entry : entries)
      consumer.accept(entry.getKey(), entry.getValue());
  }
}
