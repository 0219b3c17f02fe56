/*
 * A data-binding mapper for this module. It resolves the one registered layout to its binding
 * class by layout id and root tag, turns tags back into layout ids, and turns binding-variable ids
 * into names. It also lists the mappers of dependent modules so that their layouts can be resolved
 * too.
 */
package com.syrilor.musicassociation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrilor.musicassociation.databinding.MusicassociationViewAssicteBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_MUSICASSOCIATIONVIEWASSICTE = 1;

  /**
   * Maps a global layout resource id to a local constant. SparseIntArray.get returns 0 for absent
   * keys, so local constants start at 1 and 0 means "not a layout of this module".
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.musicassociation_view_assicte, LAYOUT_MUSICASSOCIATIONVIEWASSICTE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout that is not in the lookup skips all tag checks and yields null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The root's tag must be the exact string registered for the layout. A missing tag throws a
      // RuntimeException, and a different tag throws an IllegalArgumentException instead of
      // building a binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MUSICASSOCIATIONVIEWASSICTE: {
          if ("layout/musicassociation_view_assicte_0".equals(tag)) {
            return new MusicassociationViewAssicteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for musicassociation_view_assicte is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This is the multi-root variant. An empty or null array returns null at once.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a registered layout whose first view has a tag still falls
      // through to null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as a tag missing from InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids not in the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 is only an initial size. The list grows as the fourteen mappers below are
    // added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.componentdb.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.feature.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.image.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.kv.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.network.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.parser.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.utils.DataBinderMapperImpl());
    result.add(new com.zenlerio.ktv.input.DataBinderMapperImpl());
    result.add(new com.pelmezo.executer.DataBinderMapperImpl());
    result.add(new com.pelmezo.lib_base.DataBinderMapperImpl());
    result.add(new com.pelmezo.lib_common.DataBinderMapperImpl());
    result.add(new com.pelmezo.tvservice.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding-variable ids mapped to their names, for example 9 to "data" and 18 to "open". An id
   * missing from the table, such as 1, gives null from convertBrIdToString.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(9, "data");
      sKeys.put(3, "listener");
      sKeys.put(17, "model");
      sKeys.put(18, "open");
    }
  }

  /**
   * The reverse of the tag check in getDataBinder: it maps a root tag string to its layout
   * resource id for getLayoutId.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/musicassociation_view_assicte_0", R.layout.musicassociation_view_assicte);
    }
  }
}
