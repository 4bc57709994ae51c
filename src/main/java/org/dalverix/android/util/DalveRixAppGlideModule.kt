/*
 * Configures Glide so that image URLs load through one shared OkHttp client instead of Glide's
 * default loader, and bitmaps decode as RGB_565 by default. Glide calls applyOptions while
 * building and registerComponents to set up its loader registry; manifest modules are not scanned.
 */
package org.dalverix.android.util

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import java.io.InputStream
import okhttp3.OkHttpClient

/**
 * Glide App Module for integration with OkHTTP
 */
class DalveRixAppGlideModule : AppGlideModule() {
    override fun isManifestParsingEnabled() = false

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // replace removes any existing GlideUrl-to-InputStream loaders, so every URL load goes
        // through the factory below.
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpModelLoaderFactory())
    }

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        super.applyOptions(context, builder)
        // RGB_565 uses two bytes per pixel instead of four and has no alpha, halving bitmap
        // memory.
        builder.setDefaultRequestOptions(RequestOptions().format(DecodeFormat.PREFER_RGB_565))
    }

    private class OkHttpModelLoaderFactory : ModelLoaderFactory<GlideUrl, InputStream> {
        override fun teardown() {
            // Do nothing
        }

        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<GlideUrl, InputStream> = OkHttpUrlLoader(client)

        companion object {
            // Every loader built by this factory shares this one client and its connection pool.
            private val client: OkHttpClient = OkHttpClient.Builder().build()
        }
    }
}
