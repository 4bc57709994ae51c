/*
 * Provides an overlay FrameLayout built from error_layout that shows an icon and message for an
 * ErrorCode, spins a refresh icon while loading and offers a refresh button. Clicks on the button
 * go to ErrorViewRetryListener, which is built with this view, while refreshListener is the
 * callback a host such as BaseFragment assigns. Every touch is consumed, so the overlay blocks the
 * content beneath it.
 */
package org.dalverix.android.presentation.view.custom

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import org.dalverix.android.R
import org.dalverix.android.ViewIds
import org.dalverix.android.model.error.ErrorCode

class ErrorView : FrameLayout {

    /**
     * Loaded once in the constructor and reused by every setLoading(true).
     */
    private val spinnerAnimation: Animation
    /**
     * Stays null until a host assigns it.
     */
    var refreshListener: (() -> Unit)? = null

    /**
     * Generates the one-, two- and three-argument constructors, so the view can be created from
     * code or inflated from XML.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        // Passing this as the root attaches the layout's children directly to this FrameLayout,
        // which the later findViewById calls depend on.
        View.inflate(context, R.layout.error_layout, this)
        spinnerAnimation = AnimationUtils.loadAnimation(context, R.anim.spinner_animation).apply {
            // RESTART with INFINITE makes the spin loop from its start until the animation is
            // cleared.
            repeatMode = Animation.RESTART
            repeatCount = Animation.INFINITE
        }
        findViewById<Button>(ViewIds.refresh_button).setOnClickListener(ErrorViewRetryListener(this))
    }

    fun showError(error: ErrorCode) {
        // Only NO_INTERNET has its own icon and text; every other code falls to the general error.
        when (error) {

            ErrorCode.NO_INTERNET -> {
                findViewById<ImageView>(ViewIds.icon).setImageResource(R.drawable.no_internet_error_icon)
                findViewById<TextView>(ViewIds.error_description).setText(R.string.error_no_internet)
            }
            else -> {
                findViewById<ImageView>(ViewIds.icon).setImageResource(R.drawable.general_api_error_icon)
                findViewById<TextView>(ViewIds.error_description).setText(R.string.error_general)
            }

        }
    }

    fun setLoading(loading: Boolean) {
        // Clearing first means false stops the spin and a repeated true restarts it instead of
        // stacking.
        findViewById<ImageView>(ViewIds.refresh_icon).clearAnimation()
        if (loading) {
            findViewById<ImageView>(ViewIds.refresh_icon).startAnimation(spinnerAnimation)
        }
    }

    // Consumes all touches so that views below the error overlay don't receive them
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return true
    }

}
