/*
 * Sealed base of the category states, each carrying a categories list.
 */
package org.dalverix.android.presentation.viewmodels.prayers

import org.dalverix.android.model.PrayersCategory

sealed class CategoriesState(val categories: List<PrayersCategory>)
