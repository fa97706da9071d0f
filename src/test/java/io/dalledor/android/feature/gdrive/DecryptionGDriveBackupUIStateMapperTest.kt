/*
 * Maps password-screen states to UI through DecryptionGDriveBackupUIStateMapper; the fake
 * resources answer getString with "failed", so the error text can be matched exactly.
 */
package io.dalledor.android.feature.gdrive

import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.feature.Calls
import io.dalledor.android.feature.gdrive.backup.restore.decryption.mapper.DecryptionGDriveBackupUIStateMapper
import io.dalledor.android.feature.gdrive.backup.restore.decryption.state.DecryptionGDriveBackupState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Restoring from Google Drive: the backup's password screen enables Restore once a
// password is typed, and says so when the password did not open the backup.
@RunWith(RobolectricTestRunner::class)
class DecryptionGDriveBackupUIStateMapperTest {

    private val mapper = DecryptionGDriveBackupUIStateMapper(
        Calls().fake<ResourceManager>(mapOf("getString" to { "failed" }))
    )

    @Test
    fun `restore waits for a password, and a wrong one shows the error`() = runBlocking {
        // Default state: no password and no error, so the button is disabled and no error shows.
        val empty = mapper(DecryptionGDriveBackupState()) {}
        assertFalse(empty.buttonUIState.isEnabled)
        assertNull(empty.passwordError)

        // With a password typed, the button stays enabled after a decryption error so the user can
        // try again, and the error text comes from the resources.
        val wrong = mapper(DecryptionGDriveBackupState(passwordValue = "secret", isDecryptionError = true)) {}
        assertTrue(wrong.buttonUIState.isEnabled)
        assertEquals("failed", wrong.passwordError)
    }
}
