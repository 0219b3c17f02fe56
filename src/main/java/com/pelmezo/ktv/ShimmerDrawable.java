/*
 * Draws an animated shimmer by sliding a gradient shader, built from a Shimmer configuration,
 * across the drawable's bounds on every frame. setShimmer picks the blend mode, rebuilds the
 * shader and the animator, then redraws. onBoundsChange rebuilds the shader for the new size and
 * may auto-start. The ValueAnimator only triggers invalidation, and draw turns its current value
 * into a rotated, translated shader matrix before filling the bounds.
 */
package com.pelmezo.ktv;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.shimmer.Shimmer;

/**
 * A {@link Drawable} that paints a shimmer gradient swept across its bounds.
 */
public final class ShimmerDrawable extends Drawable {

  /**
   * Null until setShimmer supplies one; draw, updateShader and updateAnimator all return early
   * while it is null.
   */
  @Nullable public Shimmer shimmer;
  public final Paint paint = new Paint();
  public final Rect bounds = new Rect();
  public final Matrix matrix = new Matrix();
  @Nullable public ValueAnimator animator;
  /**
   * Each frame only invalidates. draw reads the current animated value itself, so the listener
   * carries no drawing state.
   */
  public final ValueAnimator.AnimatorUpdateListener updateListener =
          new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
              invalidateSelf();
            }
          };

  public ShimmerDrawable() {
    paint.setAntiAlias(true);
  }

  public void setShimmer(@Nullable Shimmer shimmer) {
    this.shimmer = shimmer;

    if (this.shimmer != null) {
      // With shimmer.p set, DST_IN keeps existing content only where the gradient is opaque.
      // Otherwise SRC_IN paints the gradient only where content already exists.
      paint.setXfermode(
              new PorterDuffXfermode(
                      this.shimmer.p ? PorterDuff.Mode.DST_IN : PorterDuff.Mode.SRC_IN));
    }

    // The shader is rebuilt before the animator, and both before invalidateSelf, so the next draw
    // sees the new configuration.
    updateShader();
    updateAnimator();

    invalidateSelf();
  }

  public void startIfAutoStart() {
    // Does nothing if there is no animator yet or it is already started.
    if (animator == null || animator.isStarted()) {
      return;
    }

    // Auto-start also needs shimmer.o and an attached callback, since without a callback
    // invalidateSelf reaches no view.
    if (shimmer != null && shimmer.o && getCallback() != null) {
      animator.start();
    }
  }

  public void start() {
    // Like auto-start, this refuses while no callback is attached.
    if (animator == null || isRunning() || getCallback() == null) {
      return;
    }
    animator.start();
  }

  public void stop() {
    if (animator == null || !isRunning()) {
      return;
    }
    animator.cancel();
  }

  @Override
  public void draw(@NonNull Canvas canvas) {
    if (shimmer == null || paint.getShader() == null) {
      return;
    }

    // The sweep distance grows with the tilt. Example: for 200x100 bounds and shimmer.m of 45, the
    // tangent is 1, so translateWidth is 200 + 100 = 300 and translateHeight is 100 + 200 = 300.
    float tiltTan = (float) Math.tan(Math.toRadians(shimmer.m));
    float translateHeight = bounds.height() + tiltTan * bounds.width();
    float translateWidth = bounds.width() + tiltTan * bounds.height();
    float dx = 0.0f;
    float dy = 0.0f;
    // The animated value can exceed 1 (see updateAnimator), and lerp then moves past its end
    // point.
    float animatedValue = animator != null ? (float) animator.getAnimatedValue() : 0.0f;

    // The direction picks the axis and sense of the sweep
    switch (shimmer.c) {
      case 1:
        dy = lerp(-translateHeight, translateHeight, animatedValue);
        break;
      case 2:
        dx = lerp(translateWidth, -translateWidth, animatedValue);
        break;
      case 3:
        dy = lerp(translateHeight, -translateHeight, animatedValue);
        break;
      default:
        // Direction 0 or any other unlisted value sweeps left to right. Example: with
        // translateWidth 300 and a value of 0.5, dx is -300 + 600 * 0.5 = 0, which centres the
        // gradient.
        dx = lerp(-translateWidth, translateWidth, animatedValue);
        break;
    }

    matrix.reset();
    // setRotate replaces the reset matrix with a rotation about the bounds' centre. postTranslate
    // then applies the sweep offset after that rotation.
    matrix.setRotate(shimmer.m, bounds.width() / 2.0f, bounds.height() / 2.0f);
    matrix.postTranslate(dx, dy);

    // Only the shader's local matrix moves; the filled rectangle is always the whole stored
    // bounds.
    paint.getShader().setLocalMatrix(matrix);
    canvas.drawRect(bounds, paint);
  }

  /**
   * Linear interpolation. Example: lerp(-300, 300, 0.25) = -150, and fractions outside 0 to 1
   * extrapolate.
   */
  public final float lerp(float startValue, float endValue, float fraction) {
    return startValue + (endValue - startValue) * fraction;
  }

  @Override
  public void setAlpha(int alpha) {
    // No-op, modify the Shimmer object you pass in instead
  }

  @Override
  public void setColorFilter(@Nullable ColorFilter colorFilter) {
    // No-op, modify the Shimmer object you pass in instead
  }

  @Override
  public int getOpacity() {
    // Translucent when flag n or p is set; opaque otherwise, including when no shimmer is set.
    return shimmer != null && (shimmer.n || shimmer.p)
            ? PixelFormat.TRANSLUCENT
            : PixelFormat.OPAQUE;
  }

  @Override
  public void onBoundsChange(Rect bounds) {
    super.onBoundsChange(bounds);

    int width = bounds.width();
    int height = bounds.height();
    // Only width and height are kept, with the origin at 0,0. draw fills this rectangle rather
    // than getBounds().
    this.bounds.set(0, 0, width, height);
    updateShader();

    // Start the animation if it should auto-start and is not running yet.
    startIfAutoStart();
  }

  public boolean isRunning() {
    return animator != null && animator.isStarted();
  }

  public final void updateShader() {
    // Reads getBounds(), which Drawable has already updated by the time onBoundsChange calls this
    // method.
    Rect bounds = getBounds();
    int boundsWidth = bounds.width();
    int boundsHeight = bounds.height();

    // Zero-size bounds leave the previous shader in place, because no gradient can be sized yet.
    if (boundsWidth == 0 || boundsHeight == 0 || shimmer == null) {
      return;
    }

    Shader shader;
    // The gradient size comes from shimmer.b and shimmer.a applied to the bounds' width and
    // height.
    int width = shimmer.b(boundsWidth);
    int height = shimmer.a(boundsHeight);

    // Shape 1 is drawn with a radial gradient, any other shape with a linear one
    if (shimmer.f != 1) {
      // Directions 1 and 3 sweep vertically, so their gradient runs top to bottom; every other
      // direction runs left to right, along the motion.
      boolean vertical = shimmer.c == 1
              || shimmer.c == 3;
      int endX = vertical ? 0 : width;
      int endY = vertical ? height : 0;
      shader =
              new LinearGradient(
                      0, 0, endX, endY, shimmer.b, shimmer.a, Shader.TileMode.CLAMP);
    } else {
      shader =
              new RadialGradient(
                      width / 2.0f,
                      height / 2.0f,
                      (float) (Math.max(width, height) / Math.sqrt(2)),
                      shimmer.b,
                      shimmer.a,
                      Shader.TileMode.CLAMP);
    }

    paint.setShader(shader);
  }

  public final void updateAnimator() {
    if (shimmer == null) {
      return;
    }

    boolean wasStarted = false;
    // A started animator is cancelled and replaced, and the new one is restarted, so reconfiguring
    // keeps the shimmer running.
    if (animator != null) {
      wasStarted = animator.isStarted();
      animator.cancel();
      // Listeners are removed so the old animator no longer invalidates this drawable.
      animator.removeAllUpdateListeners();
    }

    // The value ends at shimmer.t / shimmer.s + 1 over shimmer.s + shimmer.t milliseconds. With t
    // of 0, it runs from 0 to 1 over s milliseconds, one full sweep.
    float duration = shimmer.t / shimmer.s + 1f;
    animator = ValueAnimator.ofFloat(0f, duration);
    animator.setRepeatMode(shimmer.r);
    animator.setRepeatCount(shimmer.q);
    animator.setDuration(shimmer.s + shimmer.t);
    animator.addUpdateListener(updateListener);
    if (wasStarted) {
      animator.start();
    }
  }
}
