/*
 * Persists Java-serialized objects in SharedPreferences as Base64 strings. Each save method writes
 * the object through an ObjectOutputStream into memory, encodes the bytes and stores them under
 * the given key with commit, and each get method decodes and deserializes that string back. Save
 * and get must use the same key and a class whose serialized form still matches. Errors are
 * printed and swallowed: a failed save leaves the previous value, and a failed read returns null.
 */
package com.pelmezo.android.stb.util.sharedprefrence;

import android.content.SharedPreferences;
import android.util.ArrayMap;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OptionalDataException;
import java.io.Serializable;
import java.io.StreamCorruptedException;
import java.util.ArrayList;

public class Base64StoreUtil {

    /**
     * 保存ArrayList数据
     */

    public static void saveArrayList(SharedPreferences sharedPreferences, ArrayList list_data, String list_key) {
        // Bytes are collected in memory first so nothing is stored unless the whole list
        // serializes; a non-serializable element throws inside the try and the stored value stays
        // unchanged.
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        ObjectOutputStream out = null;
        try {
            out = new ObjectOutputStream(os);
            out.writeObject(list_data);
            String listStr = Base64.encodeToString(os.toByteArray(), Base64.DEFAULT);
            SharedPreferences.Editor editor = sharedPreferences.edit();//获取编辑器
            editor.putString(list_key, listStr);
            // commit writes synchronously, blocking the calling thread until the preferences are
            // persisted.
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 获取ArrayList 数据
     */

    public static ArrayList getArrayList(SharedPreferences sharedPreferences, String list_key) {
        // A missing key yields null here, and the method then returns null.
        String listStr = sharedPreferences.getString(list_key, null);
        // 读取字节
        if (listStr != null) {
            byte[] base64Bytes = Base64.decode(listStr, Base64.DEFAULT);
            ByteArrayInputStream bais = new ByteArrayInputStream(base64Bytes);
            ObjectInputStream ois = null;
            try {
                ois = new ObjectInputStream(bais);
                // If the key held some other type, the cast throws ClassCastException, which the
                // catch turns into a null result.
                ArrayList data = (ArrayList) ois.readObject();
                return data;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }


    /**
     * 保存Map集合
     */
    public static void saveMap(SharedPreferences sharedPreferences, ArrayMap map_data, String map_key) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        ObjectOutputStream out = null;
        try {
            out = new ObjectOutputStream(os);
            out.writeObject(map_data);
            String listStr = Base64.encodeToString(os.toByteArray(), Base64.DEFAULT);
            SharedPreferences.Editor editor = sharedPreferences.edit();//获取编辑器
            editor.putString(map_key, listStr);
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取Map数据
     */
    public static ArrayMap getMap(SharedPreferences sharedPreferences, String map_key) {
        if (sharedPreferences.getString(map_key, null) != null) {
            // Decodes with the same Base64.DEFAULT flag that saveMap uses; a value saved by
            // another method decodes too but fails the ArrayMap cast and yields null.
            byte[] base64Bytes = Base64.decode(sharedPreferences.getString(map_key, null), Base64.DEFAULT);
            ByteArrayInputStream bais = new ByteArrayInputStream(base64Bytes);
            ObjectInputStream ois = null;
            try {
                ois = new ObjectInputStream(bais);
                ArrayMap data = (ArrayMap) ois.readObject();
                return data;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 保存对象实体
     */
    public static void saveModel(SharedPreferences sharedPreferences, Serializable data, String model_key) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos = null;
        try {
            oos = new ObjectOutputStream(baos);
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            // On a write failure the method returns before touching the preferences, so the old
            // value under model_key survives.
            oos.writeObject(data);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // Encoded only after the whole object was written.
        String modelBase64 = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(model_key, modelBase64);
        editor.commit();
        try {
            // Closing happens after commit, and the encoded bytes were already copied out of the
            // buffer, so a close failure does not affect the stored value.
            oos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 拿到对象实体
     */
    public static Object getModel(SharedPreferences sharedPreferences, String model_key) {
        Object returnModel = null;
        // The empty-string default makes a missing key decode to zero bytes, so the size check
        // below returns null instead of feeding an empty stream to ObjectInputStream.
        String modelBase64 = sharedPreferences.getString(model_key, "");
        if (modelBase64 != null) {
            byte[] base64Bytes = Base64.decode(modelBase64.getBytes(), Base64.DEFAULT);
            int size = base64Bytes.length;
            if (size > 0) {
                ByteArrayInputStream bais = new ByteArrayInputStream(
                        base64Bytes);
                ObjectInputStream ois = null;
                try {
                    // The constructor reads the serialization header right away; a corrupt or
                    // foreign string leaves ois null and the method returns null.
                    ois = new ObjectInputStream(bais);
                } catch (StreamCorruptedException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }catch (Exception e){
                    // other failures leave the stream null silently
                }
                if (null != ois) {
                    try {
                        // The result is untyped, so callers cast it to the class they saved with
                        // saveModel.
                        returnModel = ois.readObject();
                    } catch (OptionalDataException e) {
                        e.printStackTrace();
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        if (null != ois) {
                            try {
                                ois.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        }
        return returnModel;
    }
}
