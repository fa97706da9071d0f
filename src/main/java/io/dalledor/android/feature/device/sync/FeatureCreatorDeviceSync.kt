/*
 * Offers two entry points into data backup: an embeddable fragment or a directly shown bottom
 * sheet.
 */
package io.dalledor.android.feature.device.sync

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import io.dalledor.android.feature.device.sync.presentation.DataBackupBottomSheet
import io.dalledor.android.feature.device.sync.presentation.DataBackupFragment

object FeatureCreatorDeviceSync {
    /**
     * Each call builds a new fragment, and attaching it is left to the caller.
     */
    fun newInstance(): Fragment {
        return DataBackupFragment()
    }

    fun show(fragmentManager: FragmentManager) {
        DataBackupBottomSheet.show(fragmentManager)
    }
}
