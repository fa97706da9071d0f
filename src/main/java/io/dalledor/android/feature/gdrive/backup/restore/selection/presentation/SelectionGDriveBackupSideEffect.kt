/*
 * Events sent from the selection view model to its fragment; the fragment handles
 * GoogleAuthSideEffect itself and leaves the rest to its base class.
 */
package io.dalledor.android.feature.gdrive.backup.restore.selection.presentation

import io.dalledor.android.core.arch.SideEffect
import io.dalledor.android.feature.google.auth.presentation.component.GoogleAuthComponentSideEffect

sealed class SelectionGDriveBackupSideEffect : SideEffect {

    object Back : SelectionGDriveBackupSideEffect()

    class LaunchPincodeScreen(val file: ByteArray) : SelectionGDriveBackupSideEffect()

    class GoogleAuthSideEffect(val authEffect: GoogleAuthComponentSideEffect) : SelectionGDriveBackupSideEffect()
}
