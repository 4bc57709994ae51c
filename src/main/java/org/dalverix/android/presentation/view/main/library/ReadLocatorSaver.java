package org.dalverix.android.presentation.view.main.library;

import com.folioreader.model.locators.ReadLocator;
import com.folioreader.util.ReadLocatorListener;

final class ReadLocatorSaver implements ReadLocatorListener {
    /**
     * Holds no state, so one shared instance serves all callers.
     */
    public static final ReadLocatorSaver instance = new ReadLocatorSaver();

    @Override
    public final void saveReadLocator(ReadLocator r) {
        r.toJson();
    }
}
