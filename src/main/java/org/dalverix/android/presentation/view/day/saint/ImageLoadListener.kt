/*
 * Glide listener for the saint image: a failed load puts the activity's placeholder in the image
 * view, and a successful one switches that view to center-crop.
 */
package org.dalverix.android.presentation.view.day.saint

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import org.dalverix.android.ViewIds

class ImageLoadListener(private val activity: SaintDetailsActivity) : RequestListener<Drawable> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
        SaintDetailsActivity.showPlaceholderOn(activity)
        // Returning true marks the failure as handled, so Glide does not put its own error
        // drawable over the placeholder.
        return true
    }

    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        val image = activity.findViewById<ImageView>(ViewIds.image)
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        // False lets Glide go on and set the drawable into the target.
        return false
    }
}
