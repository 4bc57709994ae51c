/*
 * State for a load in progress, still holding the previous categories.
 */
package org.dalverix.android.presentation.viewmodels.prayers

import org.dalverix.android.model.PrayersCategory

class CategoriesLoading(categories: List<PrayersCategory>) : CategoriesState(categories)
