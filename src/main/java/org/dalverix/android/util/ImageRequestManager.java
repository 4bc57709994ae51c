package org.dalverix.android.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class ImageRequestManager extends com.bumptech.glide.RequestManager {

  public ImageRequestManager(com.bumptech.glide.Glide glide, com.bumptech.glide.manager.Lifecycle lifecycle, com.bumptech.glide.manager.RequestManagerTreeNode treeNode,
                      Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  @Override
  public <ResourceType> ImageRequestBuilder<ResourceType> as(
          Class<ResourceType> resourceClass) {
    // All typed builders are created here, so every builder is an ImageRequestBuilder. The casts
    // in asBitmap(), asDrawable() and load rely on this.
    return new ImageRequestBuilder<>(glide, this, resourceClass, context);
  }

  @Override
  public ImageRequestBuilder<Bitmap> asBitmap() {
    return (ImageRequestBuilder<Bitmap>) super.asBitmap();
  }

  @Override
  public ImageRequestBuilder<Drawable> asDrawable() {
    return (ImageRequestBuilder<Drawable>) super.asDrawable();
  }

  /**
   * Narrows super.load(String) to a Drawable builder.
   */
  public ImageRequestBuilder<Drawable> load(
          String model) {
    return (ImageRequestBuilder<Drawable>) super.load(model);
  }

  // Wraps foreign options in the app's own options type before applying them.
  @Override
  protected void setRequestOptions(com.bumptech.glide.request.RequestOptions options) {
    // A null value is not an instance of ImageRequestOptions and goes to the else branch.
    if (options instanceof ImageRequestOptions) {
      super.setRequestOptions(options);
    } else {
      super.setRequestOptions(new ImageRequestOptions().apply(options));
    }
  }
}
