/*
 * Converts objects to JSON text and back with a single Jackson ObjectMapper, created with default
 * settings when the Serializer is constructed.
 */
package com.pelmezo.ktv.basecleanarch.data.cache.serializer;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Serializer class is responsible to serialize/deserialize object into/from json.
 */
@Singleton
public class Serializer {
  public final ObjectMapper objectMapper;

  /** Constructor of the class. */
  @Inject
  public Serializer() {
    objectMapper = new ObjectMapper();
  }

  public String serialize(Object obj) throws IOException {
    return objectMapper.writeValueAsString(obj);
  }

  public <T> T deserialize(String jsonString, Class<T> tClass) throws IOException {
    // String targets skip Jackson and return the input unchanged, so unquoted text such as abc
    // comes back as is rather than being rejected as invalid JSON.
    if (tClass == String.class) {
      String result = jsonString;
      return (T) result;
    }
    return objectMapper.readValue(jsonString, tClass);
  }
}
