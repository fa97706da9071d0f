/*
 * Registers SelectionGDriveBackupFragment with Dagger Android so it gets member injection, with
 * each fragment instance getting its own PerFragment-scoped subcomponent.
 */
package io.dalledor.android.feature.gdrive.backup.restore.selection.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import io.dalledor.android.core.di.PerFragment
import io.dalledor.android.feature.gdrive.backup.restore.selection.presentation.SelectionGDriveBackupFragment

@Module
abstract class SelectionGDriveBackupModule {
  @PerFragment
  @ContributesAndroidInjector
  internal abstract fun selectionGdriveBackupFragment(): SelectionGDriveBackupFragment
}
