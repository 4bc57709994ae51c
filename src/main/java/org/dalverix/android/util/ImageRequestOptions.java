package org.dalverix.android.util;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Each override only narrows the parent's return type so chained calls stay typed as
 * ImageRequestOptions. Every cast assumes the parent returns an instance of this class.
 */
public final class ImageRequestOptions extends com.bumptech.glide.f.f_2 implements Cloneable {

  @Override
  public ImageRequestOptions C() {
    // The result of super.C() is ignored and this object is returned, so the chain always
    // continues on this instance.
    super.C();
    return (ImageRequestOptions) this;
  }

  @Override
  public ImageRequestOptions D() {
    return (ImageRequestOptions) super.D();
  }

  @Override
  public ImageRequestOptions E() {
    return (ImageRequestOptions) super.E();
  }

  @Override
  public ImageRequestOptions F() {
    return (ImageRequestOptions) super.F();
  }

  @Override
  public ImageRequestOptions b(boolean flag) {
    return (ImageRequestOptions) super.b(flag);
  }

  /**
   * The cast holds only while the parent's clone produces this class. Cloneable is declared here
   * as well.
   */
  @Override
  public ImageRequestOptions clone() {
    return (ImageRequestOptions) super.clone();
  }

  @Override
  public ImageRequestOptions b(Drawable drawable) {
    return (ImageRequestOptions) super.b(drawable);
  }

  @Override
  public ImageRequestOptions a(float value) {
    return (ImageRequestOptions) super.a(value);
  }

  @Override
  public ImageRequestOptions a(com.bumptech.glide.load.engine.s strategy) {
    return (ImageRequestOptions) super.a(strategy);
  }

  @Override
  public ImageRequestOptions a(com.bumptech.glide.j_2 priority) {
    return (ImageRequestOptions) super.a(priority);
  }

  @Override
  public ImageRequestOptions a(Drawable drawable) {
    return (ImageRequestOptions) super.a(drawable);
  }

  @Override
  public ImageRequestOptions a(boolean flag) {
    return (ImageRequestOptions) super.a(flag);
  }

  @Override
  public ImageRequestOptions a(int width, int height) {
    return (ImageRequestOptions) super.a(width, height);
  }

  @Override
  public ImageRequestOptions a(
      com.bumptech.glide.load.k setting) {
    return (ImageRequestOptions) super.a(setting);
  }

  @Override
  public <Y> ImageRequestOptions a(
      com.bumptech.glide.load.m<Y> option,
      Y value) {
    return (ImageRequestOptions) super.a(option, value);
  }

  @Override
  public ImageRequestOptions a(
      Class<?> resourceClass) {
    return (ImageRequestOptions) super.a(resourceClass);
  }

  @Override
  public ImageRequestOptions a(
      com.bumptech.glide.load.b_2 parameter) {
    return (ImageRequestOptions) super.a(parameter);
  }

  @Override
  public ImageRequestOptions a(
      com.bumptech.glide.load.resource.bitmap.k bitmapSetting) {
    return (ImageRequestOptions) super.a(bitmapSetting);
  }

  @Override
  public ImageRequestOptions a(
      com.bumptech.glide.load.r<Bitmap> transformation) {
    return (ImageRequestOptions) super.a(transformation);
  }

  /**
   * Merges other options into this one. ImageRequestManager calls it on a new instance to convert
   * foreign options.
   */
  @Override
  public ImageRequestOptions a(
      com.bumptech.glide.f.a_2<?>
          options) {
    return (ImageRequestOptions) super.a(options);
  }

  @Override
  public ImageRequestOptions a() {
    return (ImageRequestOptions) super.a();
  }

}
