/*
 * State for a finished load, holding the categories to show.
 */
package org.dalverix.android.presentation.viewmodels.prayers

import org.dalverix.android.model.PrayersCategory

class CategoriesLoaded(categories: List<PrayersCategory>) : CategoriesState(categories)
