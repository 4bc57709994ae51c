// Stand-in for com.folioreader.util.ReadLocatorListener (FolioReader), which is not served here.
package com.folioreader.util;

import com.folioreader.model.locators.ReadLocator;

/** Hears each read position the reader reports. */
public interface ReadLocatorListener {

    void saveReadLocator(ReadLocator readLocator);
}
