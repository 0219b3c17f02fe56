/*
 * Runs a list of interceptors in order as a chain. perform hands the interceptor at index a new
 * chain link positioned at index + 1, together with the final callback. Every list element must be
 * a PlayerBinder2 for the cast to succeed.
 */
package com.pelmezo.ktv;

import android.view.View;

import com.syrilor.ktv.feature.entity.Song;

import java.util.ArrayList;
import java.util.List;

public class SongInterceptorChain extends PlayerBinder2.PlayerItemHolder {
   public List<BasePresenter> interceptors = new ArrayList();
   public final int index;
   public CallbackHub finalCallback;

   public SongInterceptorChain(View targetView, Song targetSong, List<BasePresenter> interceptors, int index, CallbackHub callback) {
      super(targetView, targetSong);
      this.interceptors = interceptors;
      this.index = index;
      this.finalCallback = callback;
   }

   @Override
   public void perform() {
      // Once past the last interceptor, the chain ends by unregistering the final callback's
      // entries.
      if (this.index >= this.interceptors.size()) {
         AppLogger.debug("SongInterceptorChain", "执行完毕， 回调");
         if (this.finalCallback != null) {
            this.finalCallback.unregisterAll();
         }

      } else {
         SongInterceptorChain chain = new SongInterceptorChain(this.view, this.song, this.interceptors, this.index + 1, this.finalCallback);
         BasePresenter interceptor = this.interceptors.get(this.index);
         ((PlayerBinder2)interceptor).bind(chain, this.finalCallback);
      }
   }
}
