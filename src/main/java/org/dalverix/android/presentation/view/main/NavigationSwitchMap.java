package org.dalverix.android.presentation.view.main;

import org.dalverix.android.presentation.viewmodels.main.MainViewModel;

// Ordinal lookup table used by switches over MainViewModel.Tab.
public final class NavigationSwitchMap {
    /**
     * Indexed by Tab ordinal. Tab values not assigned below keep 0, which matches no case label.
     */
    public static final int[] $SwitchMap$org$dalverix$android$viewmodels$screens$main$MainViewModel$Tab = new int[MainViewModel.Tab.values().length];

    static {
        // The values 1 to 5 are case labels, not ordinals. This block recomputes the ordinals on
        // class load.
        $SwitchMap$org$dalverix$android$viewmodels$screens$main$MainViewModel$Tab[MainViewModel.Tab.DAY_INFO.ordinal()] = 1;
        $SwitchMap$org$dalverix$android$viewmodels$screens$main$MainViewModel$Tab[MainViewModel.Tab.PRAYERS.ordinal()] = 2;
        $SwitchMap$org$dalverix$android$viewmodels$screens$main$MainViewModel$Tab[MainViewModel.Tab.EASTER.ordinal()] = 3;
        $SwitchMap$org$dalverix$android$viewmodels$screens$main$MainViewModel$Tab[MainViewModel.Tab.LIBRARY.ordinal()] = 4;
        $SwitchMap$org$dalverix$android$viewmodels$screens$main$MainViewModel$Tab[MainViewModel.Tab.PROFILE.ordinal()] = 5;
    }
}
