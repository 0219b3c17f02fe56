/*
 * Holds a process-wide id mapping, bitmaps keyed by id and an album list, reached through a
 * holder-class singleton that is created on the first getInstance call. Ids that are null or 0
 * count as absent: they are never stored, and lookups on them give 0 or null.
 */
package com.pelmezo.ktv;

import android.graphics.Bitmap;

import com.syrilor.ktv.feature.entity.network.response.Album;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResourceCache {
    public Map<Integer, Integer> idMapping = new HashMap<Integer,Integer>();
    public Map<Integer,Bitmap> bitmaps = new HashMap<Integer, Bitmap>();
    public List<Album> albums;

    public static final class SingletonHolder {
        public static final ResourceCache INSTANCE = new ResourceCache();

        public static ResourceCache getInstance() {
            return INSTANCE;
        }
    }


     public ResourceCache() {
     }

     public static ResourceCache getInstance() {
        return SingletonHolder.getInstance();
    }

    public void putMappedId(Integer id, Integer mappedId) {
        if (id == null || id == 0 ) {
            return;
        }
        if (mappedId == null || mappedId == 0)
            return;
        // The first mapping for an id wins: after putMappedId(5, 7), a later putMappedId(5, 9)
        // leaves 5 mapped to 7.
        if (idMapping.containsKey(id))
            return;
        idMapping.put(id, mappedId);
    }

    public int getMappedId(Integer id) {
      if (id == null || id == 0)
          return 0;
      Integer result = idMapping.get(id);
      if (result == null)
          result = 0;
      return result;
    }

    public List<Album> getAlbums() {
        // When albums is unset, a new empty list comes back on each call, so items added to it are
        // not kept.
        return null == albums ? new ArrayList<Album>() : albums;
    }

    public Bitmap getBitmap(Integer id) {
        if (id == null || id == 0 ) {
            return null;
        }
        Bitmap result =  bitmaps.get(id);
        return result;
    }




}
