/*
 * Inflates the section header layout into this ConstraintLayout. It exposes the text of the view
 * with id title_txt as title, which is first filled from the title styleable attribute.
 */
package org.dalverix.android.presentation.view.custom.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import org.dalverix.android.R
import org.dalverix.android.Styleables
import org.dalverix.android.ViewIds
import org.dalverix.android.presentation.view.inflate.inflate

class SectionHeaderView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet?,
	defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
	var title: CharSequence?
		get() = findViewById<TextView>(ViewIds.title_txt).text
		set(value)
		{
			findViewById<TextView>(ViewIds.title_txt).text = value
		}

	init {
		// This must run before title is set, since title looks the text view up by
		// ViewIds.title_txt.
		inflate(R.layout.section_header_layout, true)

		context.theme.obtainStyledAttributes(attrs, Styleables.SectionHeaderView, defStyleAttr, 0)
			.apply {
				// The styleable's title attribute; an unset attribute gives null.
				title = getText(R.styleable.SectionHeaderView_title)
				recycle()
			}
	}
}
