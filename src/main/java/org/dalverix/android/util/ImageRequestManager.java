package org.dalverix.android.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class ImageRequestManager extends com.bumptech.glide.o {

  public ImageRequestManager(com.bumptech.glide.c_2 glide, com.bumptech.glide.c.i_2 lifecycle, com.bumptech.glide.c.o treeNode,
                      Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  @Override
  public <ResourceType> ImageRequestBuilder<ResourceType> a(
          Class<ResourceType> resourceClass) {
    // All typed builders are created here, so every builder is an ImageRequestBuilder. The casts
    // in c(), d() and load rely on this.
    return new ImageRequestBuilder<>(d, this, resourceClass, e);
  }

  @Override
  public ImageRequestBuilder<Bitmap> c() {
    return (ImageRequestBuilder<Bitmap>) super.c();
  }

  @Override
  public ImageRequestBuilder<Drawable> d() {
    return (ImageRequestBuilder<Drawable>) super.d();
  }

  /**
   * Narrows super.a(String) to a Drawable builder.
   */
  public ImageRequestBuilder<Drawable> load(
          String model) {
    return (ImageRequestBuilder<Drawable>) super.a(model);
  }

  // Wraps foreign options in the app's own options type before applying them.
  @Override
  protected void a(com.bumptech.glide.f.f_2 options) {
    // A null value is not an instance of ImageRequestOptions and goes to the else branch.
    if (options instanceof ImageRequestOptions) {
      super.a(options);
    } else {
      super.a(new ImageRequestOptions().a(options));
    }
  }
}
