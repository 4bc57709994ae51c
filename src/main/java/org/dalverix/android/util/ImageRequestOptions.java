/*
 * Gives Glide's RequestOptions a final subtype whose chaining methods return ImageRequestOptions,
 * so a chain started here stays in this type. Each override forwards to the parent and casts the
 * result, except lock, which returns this directly. ImageRequestManager.setRequestOptions wraps
 * any other options in a new instance through apply, which is why apply must yield this type.
 */
package org.dalverix.android.util;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public final class ImageRequestOptions extends com.bumptech.glide.request.RequestOptions implements Cloneable {

  @Override
  public ImageRequestOptions lock() {
    // The result of super.lock() is ignored and this object is returned, so the chain always
    // continues on this instance.
    super.lock();
    return this;
  }

  @Override
  public ImageRequestOptions centerCrop() {
    // The casts rely on the parent returning either this object or a clone of it, and both are
    // instances of this final class.
    return (ImageRequestOptions) super.centerCrop();
  }

  @Override
  public ImageRequestOptions centerInside() {
    return (ImageRequestOptions) super.centerInside();
  }

  @Override
  public ImageRequestOptions fitCenter() {
    return (ImageRequestOptions) super.fitCenter();
  }

  @Override
  public ImageRequestOptions onlyRetrieveFromCache(boolean flag) {
    return (ImageRequestOptions) super.onlyRetrieveFromCache(flag);
  }

  /**
   * Object cloning keeps the runtime class, so the copy is an ImageRequestOptions and the cast is
   * valid.
   */
  @Override
  public ImageRequestOptions clone() {
    return (ImageRequestOptions) super.clone();
  }

  @Override
  public ImageRequestOptions error(Drawable drawable) {
    return (ImageRequestOptions) super.error(drawable);
  }

  @Override
  public ImageRequestOptions sizeMultiplier(float value) {
    return (ImageRequestOptions) super.sizeMultiplier(value);
  }

  @Override
  public ImageRequestOptions diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
    return (ImageRequestOptions) super.diskCacheStrategy(strategy);
  }

  @Override
  public ImageRequestOptions priority(com.bumptech.glide.Priority priority) {
    return (ImageRequestOptions) super.priority(priority);
  }

  @Override
  public ImageRequestOptions placeholder(Drawable drawable) {
    return (ImageRequestOptions) super.placeholder(drawable);
  }

  @Override
  public ImageRequestOptions skipMemoryCache(boolean flag) {
    return (ImageRequestOptions) super.skipMemoryCache(flag);
  }

  @Override
  public ImageRequestOptions override(int width, int height) {
    return (ImageRequestOptions) super.override(width, height);
  }

  @Override
  public ImageRequestOptions signature(
      com.bumptech.glide.load.Key setting) {
    return (ImageRequestOptions) super.signature(setting);
  }

  /**
   * The type parameter Y ties the value type to the option, so a value of the wrong type for that
   * option is rejected at compile time.
   */
  @Override
  public <Y> ImageRequestOptions set(
      com.bumptech.glide.load.Option<Y> option,
      Y value) {
    return (ImageRequestOptions) super.set(option, value);
  }

  @Override
  public ImageRequestOptions decode(
      Class<?> resourceClass) {
    return (ImageRequestOptions) super.decode(resourceClass);
  }

  @Override
  public ImageRequestOptions format(
      com.bumptech.glide.load.DecodeFormat parameter) {
    return (ImageRequestOptions) super.format(parameter);
  }

  @Override
  public ImageRequestOptions downsample(
      com.bumptech.glide.load.resource.bitmap.DownsampleStrategy bitmapSetting) {
    return (ImageRequestOptions) super.downsample(bitmapSetting);
  }

  @Override
  public ImageRequestOptions transform(
      com.bumptech.glide.load.Transformation<Bitmap> transformation) {
    return (ImageRequestOptions) super.transform(transformation);
  }

  /**
   * ImageRequestManager uses this step to turn foreign options into this type: a new instance
   * applies them, and the cast narrows the result.
   */
  @Override
  public ImageRequestOptions apply(
      com.bumptech.glide.request.BaseRequestOptions<?>
          options) {
    return (ImageRequestOptions) super.apply(options);
  }

  /**
   * As with the other overrides, the cast keeps the chain typed as this class.
   */
  @Override
  public ImageRequestOptions autoClone() {
    return (ImageRequestOptions) super.autoClone();
  }

}
