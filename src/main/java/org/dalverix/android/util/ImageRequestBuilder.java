package org.dalverix.android.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Narrows the return type of the parent's chained calls so request chains stay typed as
 * ImageRequestBuilder. Every cast assumes the parent returns an instance of this class.
 */
public class ImageRequestBuilder<TranscodeType>
    extends com.bumptech.glide.m<TranscodeType> implements Cloneable {

  @Override
  public ImageRequestBuilder<TranscodeType> clone() {
    return (ImageRequestBuilder<TranscodeType>) super.clone();
  }

  /**
   * ImageRequestManager builds every instance with its own glide and context fields.
   */
  ImageRequestBuilder(com.bumptech.glide.c_2 glide, com.bumptech.glide.o requestManager, Class<TranscodeType> cls,
                      Context context) {
    super(glide, requestManager, cls, context);
  }

  @Override
  public ImageRequestBuilder<TranscodeType> D() {
    return (ImageRequestBuilder<TranscodeType>) super.D();
  }

  @Override
  public ImageRequestBuilder<TranscodeType> E() {
    return (ImageRequestBuilder<TranscodeType>) super.E();
  }

  @Override
  public ImageRequestBuilder<TranscodeType> F() {
    return (ImageRequestBuilder<TranscodeType>) super.F();
  }

  @Override
  public ImageRequestBuilder<TranscodeType> b(boolean flag) {
    return (ImageRequestBuilder<TranscodeType>) super.b(flag);
  }

  @Override
  public ImageRequestBuilder<TranscodeType> b(Drawable drawable) {
    return (ImageRequestBuilder<TranscodeType>) super.b(drawable);
  }

  /**
   * addRequestListener maps to super.b(listener), while a(listener) below maps to
   * super.a(listener). They are two separate parent calls, not aliases.
   */
  public ImageRequestBuilder<TranscodeType> addRequestListener(com.bumptech.glide.f.e_2<TranscodeType> listener) {
    return (ImageRequestBuilder<TranscodeType>) super.b(listener);
  }

  @Override
  public ImageRequestBuilder<TranscodeType> a(float value) {
    return (ImageRequestBuilder<TranscodeType>) super.a(value);
  }

  @Override
  public ImageRequestBuilder<TranscodeType> a(com.bumptech.glide.load.engine.s strategy) {
    return (ImageRequestBuilder<TranscodeType>) super.a(strategy);
  }

  @Override
  public ImageRequestBuilder<TranscodeType> a(com.bumptech.glide.j_2 priority) {
    return (ImageRequestBuilder<TranscodeType>) super.a(priority);
  }

  @Override
  public ImageRequestBuilder<TranscodeType> a(Drawable drawable) {
    return (ImageRequestBuilder<TranscodeType>) super.a(drawable);
  }

  @Override
  public ImageRequestBuilder<TranscodeType> a(boolean flag) {
    return (ImageRequestBuilder<TranscodeType>) super.a(flag);
  }

  @Override
  public ImageRequestBuilder<TranscodeType> a(int width, int height) {
    return (ImageRequestBuilder<TranscodeType>) super.a(width, height);
  }

  @Override
  public ImageRequestBuilder<TranscodeType> a(com.bumptech.glide.load.k setting) {
    return (ImageRequestBuilder<TranscodeType>) super.a(setting);
  }

  @Override
  public <Y> ImageRequestBuilder<TranscodeType> a(com.bumptech.glide.load.m<Y> option, Y value) {
    return (ImageRequestBuilder<TranscodeType>) super.a(option, value);
  }

  @Override
  public ImageRequestBuilder<TranscodeType> a(Class<?> cls) {
    return (ImageRequestBuilder<TranscodeType>) super.a(cls);
  }

  @Override
  public ImageRequestBuilder<TranscodeType> a(
      com.bumptech.glide.load.resource.bitmap.k bitmapSetting) {
    return (ImageRequestBuilder<TranscodeType>) super.a(bitmapSetting);
  }

  @Override
  public ImageRequestBuilder<TranscodeType> a(
      com.bumptech.glide.load.r<Bitmap> transformation) {
    return (ImageRequestBuilder<TranscodeType>) super.a(transformation);
  }

  @Override
  public ImageRequestBuilder<TranscodeType> a(
      com.bumptech.glide.f.a_2<?>
          options) {
    return (ImageRequestBuilder<TranscodeType>) super.a(options);
  }

  /**
   * This override and the two model overrides return this rather than the parent's result. The
   * builder itself stays the chain target whatever the parent returns.
   */
  @Override
  public ImageRequestBuilder<TranscodeType> a(
          com.bumptech.glide.f.e_2<TranscodeType> listener) {
    super.a(listener);
    return (ImageRequestBuilder<TranscodeType>) this;
  }

  @Override
  public ImageRequestBuilder<TranscodeType> a(Object model) {
    super.a(model);
    return (ImageRequestBuilder<TranscodeType>) this;
  }

  /**
   * A String argument resolves to this overload, not a(Object), because the more specific type
   * wins at compile time.
   */
  @Override
  public ImageRequestBuilder<TranscodeType> a(
          String model) {
    super.a(model);
    return (ImageRequestBuilder<TranscodeType>) this;
  }
}
