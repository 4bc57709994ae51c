/*
 * A shared, stateless ReadLocatorListener that turns each read position into JSON and drops the
 * result.
 */
package org.dalverix.android.presentation.view.main.library;

import com.folioreader.model.locators.ReadLocator;
import com.folioreader.util.ReadLocatorListener;

final class DiscardingReadLocatorListener implements ReadLocatorListener {
    public static final DiscardingReadLocatorListener instance = new DiscardingReadLocatorListener();

    @Override
    public final void saveReadLocator(ReadLocator readLocator) {
        // Throws NullPointerException if the locator is null.
        readLocator.toJson();
    }
}
