/*
 * Narrows the return type of Glide's request-builder methods to this subclass, so chained option
 * calls keep the app's builder type and its extra addRequestListener method. Most overrides
 * forward to the parent and cast the result. The listener method and both load overloads instead
 * call the parent, drop its result and return this. ImageRequestManager.as is where instances are
 * built.
 */
package org.dalverix.android.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class ImageRequestBuilder<TranscodeType>
    extends com.bumptech.glide.RequestBuilder<TranscodeType> implements Cloneable {

  /**
   * Object cloning keeps the runtime class, so the copy is an ImageRequestBuilder and the cast
   * holds.
   */
  @Override
  public ImageRequestBuilder<TranscodeType> clone() {
    return (ImageRequestBuilder<TranscodeType>) super.clone();
  }

  /**
   * Package-private, so code outside this package obtains builders only through a request manager
   * such as ImageRequestManager.as.
   */
  ImageRequestBuilder(com.bumptech.glide.Glide glide, com.bumptech.glide.RequestManager requestManager, Class<TranscodeType> cls,
                      Context context) {
    super(glide, requestManager, cls, context);
  }

  /**
   * Each casting override here relies on the parent returning either this builder or a clone of
   * it, and both of those are ImageRequestBuilder instances.
   */
  @Override
  public ImageRequestBuilder<TranscodeType> centerCrop() {
    return (ImageRequestBuilder<TranscodeType>) super.centerCrop();
  }

  @Override
  public ImageRequestBuilder<TranscodeType> centerInside() {
    return (ImageRequestBuilder<TranscodeType>) super.centerInside();
  }

  @Override
  public ImageRequestBuilder<TranscodeType> fitCenter() {
    return (ImageRequestBuilder<TranscodeType>) super.fitCenter();
  }

  @Override
  public ImageRequestBuilder<TranscodeType> onlyRetrieveFromCache(boolean flag) {
    return (ImageRequestBuilder<TranscodeType>) super.onlyRetrieveFromCache(flag);
  }

  @Override
  public ImageRequestBuilder<TranscodeType> error(Drawable drawable) {
    return (ImageRequestBuilder<TranscodeType>) super.error(drawable);
  }

  /**
   * addRequestListener maps to super.addListener(listener), while listener(listener) below maps to
   * super.listener(listener). They are two separate parent calls, not aliases.
   */
  public ImageRequestBuilder<TranscodeType> addRequestListener(com.bumptech.glide.request.RequestListener<TranscodeType> listener) {
    // The listener type is bound to TranscodeType, so a listener for Drawable results cannot be
    // attached to a Bitmap builder.
    return (ImageRequestBuilder<TranscodeType>) super.addListener(listener);
  }

  @Override
  public ImageRequestBuilder<TranscodeType> sizeMultiplier(float value) {
    return (ImageRequestBuilder<TranscodeType>) super.sizeMultiplier(value);
  }

  @Override
  public ImageRequestBuilder<TranscodeType> diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
    return (ImageRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
  }

  @Override
  public ImageRequestBuilder<TranscodeType> priority(com.bumptech.glide.Priority priority) {
    return (ImageRequestBuilder<TranscodeType>) super.priority(priority);
  }

  @Override
  public ImageRequestBuilder<TranscodeType> placeholder(Drawable drawable) {
    return (ImageRequestBuilder<TranscodeType>) super.placeholder(drawable);
  }

  @Override
  public ImageRequestBuilder<TranscodeType> skipMemoryCache(boolean flag) {
    return (ImageRequestBuilder<TranscodeType>) super.skipMemoryCache(flag);
  }

  @Override
  public ImageRequestBuilder<TranscodeType> override(int width, int height) {
    return (ImageRequestBuilder<TranscodeType>) super.override(width, height);
  }

  @Override
  public ImageRequestBuilder<TranscodeType> signature(com.bumptech.glide.load.Key setting) {
    return (ImageRequestBuilder<TranscodeType>) super.signature(setting);
  }

  @Override
  public <Y> ImageRequestBuilder<TranscodeType> set(com.bumptech.glide.load.Option<Y> option, Y value) {
    return (ImageRequestBuilder<TranscodeType>) super.set(option, value);
  }

  @Override
  public ImageRequestBuilder<TranscodeType> decode(Class<?> cls) {
    return (ImageRequestBuilder<TranscodeType>) super.decode(cls);
  }

  @Override
  public ImageRequestBuilder<TranscodeType> downsample(
      com.bumptech.glide.load.resource.bitmap.DownsampleStrategy bitmapSetting) {
    return (ImageRequestBuilder<TranscodeType>) super.downsample(bitmapSetting);
  }

  @Override
  public ImageRequestBuilder<TranscodeType> transform(
      com.bumptech.glide.load.Transformation<Bitmap> transformation) {
    return (ImageRequestBuilder<TranscodeType>) super.transform(transformation);
  }

  /**
   * Merges the given options into this request's options; the argument may be any
   * BaseRequestOptions, including plain RequestOptions.
   */
  @Override
  public ImageRequestBuilder<TranscodeType> apply(
      com.bumptech.glide.request.BaseRequestOptions<?>
          options) {
    return (ImageRequestBuilder<TranscodeType>) super.apply(options);
  }

  @Override
  public ImageRequestBuilder<TranscodeType> listener(
          com.bumptech.glide.request.RequestListener<TranscodeType> listener) {
    // The parent's return value is dropped and this is returned, so, unlike the casting overrides,
    // the chain is certain to continue on this same instance.
    super.listener(listener);
    return this;
  }

  @Override
  public ImageRequestBuilder<TranscodeType> load(Object model) {
    // Follows the same pattern as listener: the model is set on this builder and this is returned,
    // so no cast is needed.
    super.load(model);
    return this;
  }

  /**
   * A String argument resolves to this overload, not load(Object), because the more specific type
   * wins at compile time.
   */
  @Override
  public ImageRequestBuilder<TranscodeType> load(
          String model) {
    super.load(model);
    return this;
  }
}
