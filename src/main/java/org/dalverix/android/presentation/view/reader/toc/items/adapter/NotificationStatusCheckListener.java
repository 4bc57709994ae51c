/*
 * Handles a checkbox toggle on a notification item. It snaps the box back to the item's stored
 * enabled value, then reports the requested value through the owner's listener together with the
 * notification type.
 */
package org.dalverix.android.presentation.view.reader.toc.items.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import org.jetbrains.annotations.Nullable;

public final class NotificationStatusCheckListener implements CompoundButton.OnCheckedChangeListener {
    final CheckBox checkBox;

    final NotificationStatusItem owner;

    NotificationStatusCheckListener(CheckBox checkBox, NotificationStatusItem owner) {
        this.checkBox = checkBox;
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(@Nullable CompoundButton b, boolean checked) {
        // Restore the stored state without triggering this listener
        checkBox.setOnCheckedChangeListener(null);
        // For example, if the stored value is enabled and the user taps to uncheck, the box is set
        // back to checked and checked=false is passed on.
        checkBox.setChecked(owner.getData().getEnabled());
        // The listener is reattached so that the next user tap is handled again.
        checkBox.setOnCheckedChangeListener(this);

        // Notify about changes
        owner.getListener().invoke(owner.getData().getNotificationsType(), checked);
    }
}
