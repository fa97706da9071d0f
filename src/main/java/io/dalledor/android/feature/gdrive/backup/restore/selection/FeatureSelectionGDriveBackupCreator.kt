/*
 * Builds the Google Drive backup selection screen as a plain Fragment for callers.
 */
package io.dalledor.android.feature.gdrive.backup.restore.selection

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import io.dalledor.android.feature.gdrive.backup.restore.selection.presentation.SelectionGDriveBackupFragment

object FeatureSelectionGDriveBackupCreator {

    fun newInstance(): Fragment {
        val fragment = SelectionGDriveBackupFragment()
        // An empty Bundle makes arguments non-null even though no values are passed.
        fragment.arguments = bundleOf()
        return fragment
    }
}
