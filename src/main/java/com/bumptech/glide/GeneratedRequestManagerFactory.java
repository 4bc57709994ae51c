/*
 * A stateless request manager factory: build() forwards its four arguments unchanged to the
 * ImageRequestManager constructor and returns the result typed as a RequestManager.
 */
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import org.dalverix.android.util.ImageRequestManager;

/**
 * Makes Glide hand out the app's ImageRequestManager, so ImageLoaders' cast holds.
 */
final class GeneratedRequestManagerFactory implements RequestManagerRetriever.RequestManagerFactory {
  @Override
  public RequestManager build(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
    // A new instance is made on each call; nothing is cached or shared between lifecycles.
    return new ImageRequestManager(glide, lifecycle, treeNode, context);
  }
}
