package com.bumptech.glide;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

import org.dalverix.android.util.DalveRixAppGlideModule;

/**
 * What Glide's annotation processor generates for the app's DalveRixAppGlideModule: Glide finds
 * this class by name and takes its options, components and request manager factory from it.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final DalveRixAppGlideModule appGlideModule;

  public GeneratedAppGlideModuleImpl(Context context) {
    appGlideModule = new DalveRixAppGlideModule();
  }

  @Override
  public void applyOptions(Context context, GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(Context context, Glide glide, Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  @Override
  public Set<Class<?>> getExcludedModuleClasses() {
    return Collections.emptySet();
  }

  @Override
  GeneratedRequestManagerFactory getRequestManagerFactory() {
    return new GeneratedRequestManagerFactory();
  }
}
