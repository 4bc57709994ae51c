package org.dalverix.android.util;

import android.view.View;

/**
 * Returns the app's image request manager for a view.
 */
public final class ImageLoaders {

  /**
   * The cast throws ClassCastException if the returned manager is not an ImageRequestManager.
   */
  public static ImageRequestManager requestManagerFor(View view) {
    return (ImageRequestManager) com.bumptech.glide.Glide.with(view);
  }

}
