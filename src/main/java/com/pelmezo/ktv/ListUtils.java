/*
 * Null-tolerant list helpers, including a deep copy made by a Java serialization round trip.
 */
package com.pelmezo.ktv;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.List;

public class ListUtils {
  /**
   * The list object and every element must be serializable; otherwise writeObject throws
   * NotSerializableException, an IOException, and null is returned, as for any read failure.
   */
  public static <T extends Serializable> List<T> deepCopy(List<T> list) {
    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
    try {
      ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
      objectOutputStream.writeObject(list);
      ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
      ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
      return (List<T>)objectInputStream.readObject();
    } catch (IOException e) {
      e.printStackTrace();
    } catch (ClassNotFoundException e) {
      e.printStackTrace();
    } 
    return null;
  }
  
  /**
   * Clears the list only when it is non-null and has elements, so a null list is left alone
   * without an exception.
   */
  public static <T> void clearIfEmpty(List<T> list) {
    if (!isEmpty(list))
      list.clear(); 
  }
  
  public static <T> boolean isEmpty(List<T> list) {
    return (list == null || list.isEmpty());
  }
}
