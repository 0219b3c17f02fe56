/*
 * Queries artists off the main thread and exposes the singer category and type lists that
 * ArtistManager provides.
 */
package com.pelmezo.biz_home.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.syrilor.ktv.feature.entity.Artist;
import com.pelmezo.ktv.ArtistManager;
import com.pelmezo.ktv.ExecutorProvider;
import com.pelmezo.ktv.SingerGroup;
import com.pelmezo.ktv.SongRegion;
import com.pelmezo.lib_base.base.vm.BaseViewModel;

import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SingerListViewModel extends BaseViewModel {

  public MutableLiveData<List<Artist>> artistList = new MutableLiveData<>();

  public SingerListViewModel(@NonNull @NotNull Application application) {
    super(application);
    new MutableLiveData<>();
  }


  public void loadArtists(String sort, String region, int page, int pageSize) {
    // The query runs on the IO executor, so the result must go out with postValue rather than
    // setValue. The four arguments reach queryArtists unchanged.
    ExecutorProvider.getIoExecutor()
        .execute(new Runnable() {
          @Override
          public void run() {
            List<Artist> raw = ArtistManager.getInstance()
                .queryArtists(sort, region, page, pageSize);
            artistList.postValue(raw);
          }
        });

  }

  public List<SingerGroup> getArtistGroups() {
    SingerGroup[] groups = ArtistManager.getInstance().getCategories();
    // Arrays.asList wraps the array in a fixed-size list, so callers cannot add or remove groups.
    return Arrays.asList(groups);
  }

  public List<SongRegion> getArtistTags() {
    SongRegion[] singerTypes = ArtistManager.getInstance().getSingerTypes();
    // Uses the same fixed-size wrapping as getArtistGroups.
    return Arrays.asList(singerTypes);
  }

}
