/*
 * Ties the animations of its items to a lifecycle: once this is registered as an observer, pause
 * and resume events pause and resume every item animator, and destroy cancels them, removes all
 * child views and clears the item list.
 */
package com.pelmezo.lib_base.base.view.barrage;

import android.animation.ObjectAnimator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.pelmezo.lib_base.databinding.LayoutBarrageViewBinding;

import java.util.List;
import java.util.Map;

/**
 * @Description : 滚动的弹幕View
 */
public class ScrollBarrageView extends FrameLayout implements LifecycleEventObserver {

   public List<Object> barrageItems;
   /**
    * Holds one animator per item binding; release cancels these but does not remove them from the
    * map.
    */
   public Map<LayoutBarrageViewBinding, ObjectAnimator> animators;


   /**
    * Animators are cancelled before the views are removed, so none keeps moving a detached item.
    */
   public void release() {
      if (!animators.isEmpty()) {
         for (ObjectAnimator bindingObjectAnimatorEntry : animators.values()) {
            bindingObjectAnimatorEntry.cancel();
         }
      }
      removeAllViews();
      barrageItems.clear();
   }

   /**
    * Each animator continues from where pause left it rather than restarting.
    */
   public final void resumeAnimators() {
      if (!animators.isEmpty()) {
         for (ObjectAnimator bindingObjectAnimatorEntry : animators.values()) {
            bindingObjectAnimatorEntry.resume();
         }
      }
   }

   public final void pauseAnimators() {
      if (!animators.isEmpty()) {
         for (ObjectAnimator bindingObjectAnimatorEntry : animators.values()) {
            bindingObjectAnimatorEntry.pause();
         }
      }
   }

   @Override
   public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
      // Other events, such as ON_START or ON_STOP, leave the animators untouched.
      switch (event) {
         case ON_PAUSE:
            pauseAnimators();
            break;
         case ON_RESUME:
            resumeAnimators();
            break;
         case ON_DESTROY:
            release();
            break;
         default:
            break;
      }
   }

   protected ScrollBarrageView() {
      super(null);
   }
}
