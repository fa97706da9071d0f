/*
 * Runs backup chooser states straight through the mapper, which is invoked with a state and a
 * trailing lambda left empty here. It checks which options are offered, their completed marks and
 * whether finish is shown.
 */
package io.dalledor.android.feature.wallet

import io.dalledor.android.domain.google.auth.models.GoogleAccountEntity
import io.dalledor.android.feature.google.auth.presentation.component.GoogleAuthComponentState
import io.dalledor.android.feature.wallet.backup.choose.mapper.ChooserBackupUIStateMapper
import io.dalledor.android.feature.wallet.backup.choose.model.BackupOptionUIItem
import io.dalledor.android.feature.wallet.backup.choose.state.ChooserBackupState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Backing up the phrase by hand or to Google Drive: the backup chooser offers
// Drive only with Play services, marks each done backup, and lets the user finish once both are.
@RunWith(RobolectricTestRunner::class)
class ChooserBackupUIStateMapperTest {

    private val mapper = ChooserBackupUIStateMapper()
    private val signedIn = GoogleAuthComponentState(isSignInInProgress = false, googleAccount = GoogleAccountEntity("a@b.c", "A"))

    @Test
    fun `drive needs play services, and finishing needs both backups`() = runBlocking {
        // Without Play services only the manual option is listed, so Drive is not offered at all.
        val noPlay = mapper(ChooserBackupState(googlePlayServicesAvailable = false)) {}
        assertEquals(listOf(BackupOptionUIItem.Type.MANUAL), noPlay.items.map { it.type })

        // The first positional argument marks Play services as available. With a signed-in account
        // the first item carries that account, and one finished backup out of two keeps finish
        // hidden.
        val manualOnly = mapper(ChooserBackupState(true, hasManualBackup = true, authState = signedIn)) {}
        assertEquals("a@b.c", manualOnly.items.first().googleAccount?.email)
        assertTrue(manualOnly.items.single { it.type == BackupOptionUIItem.Type.MANUAL }.showCompleted)
        assertFalse(manualOnly.finishVisible)

        // With both backups done, finish shows and every item is marked completed.
        val both = mapper(ChooserBackupState(true, hasGDriveBackup = true, hasManualBackup = true, authState = signedIn)) {}
        assertTrue(both.finishVisible && both.items.all { it.showCompleted })
    }
}
