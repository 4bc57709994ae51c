/*
 * Exposes color, drawable and string lookups as ResourceMapper objects indexed by resource id.
 * Each property access builds a new mapper, and colors and drawables resolve against the context's
 * theme.
 */
package org.dalverix.android.presentation.view.inflate

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment

val Context.colors: ResourceMapper<Int>
  get() = ResourceMapper { id ->
    ResourcesCompat.getColor(resources, id, theme)
  }

val Context.drawables: ResourceMapper<Drawable?>
  get() = ResourceMapper { id ->
    ResourcesCompat.getDrawable(resources, id, theme)
  }

val Context.strings: ResourceMapper<String>
  get() = ResourceMapper { id ->
    getString(id)
  }

/**
 * requireContext throws if the fragment is not attached, so read these only while it is attached.
 */
val Fragment.colors: ResourceMapper<Int>
  get() = requireContext().colors

val Fragment.drawables: ResourceMapper<Drawable?>
  get() = requireContext().drawables
