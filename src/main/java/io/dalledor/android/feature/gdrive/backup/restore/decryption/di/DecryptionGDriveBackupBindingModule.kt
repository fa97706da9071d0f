/*
 * Has dagger-android generate a PerFragment-scoped subcomponent that fills the @Inject fields of
 * DecryptionGDriveBackupFragment.
 */
package io.dalledor.android.feature.gdrive.backup.restore.decryption.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import io.dalledor.android.core.di.PerFragment
import io.dalledor.android.feature.gdrive.backup.restore.decryption.presentation.DecryptionGDriveBackupFragment

@Module
abstract class DecryptionGDriveBackupBindingModule {

    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun decryptionGDriveBackupFragment(): DecryptionGDriveBackupFragment
}
