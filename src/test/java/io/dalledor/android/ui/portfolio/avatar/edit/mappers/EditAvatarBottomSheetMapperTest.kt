package io.dalledor.android.ui.portfolio.avatar.edit.mappers

import io.dalledor.android.ui.portfolio.avatar.edit.state.EditAvatarBottomSheetState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

// Wallet avatar: removing the NFT avatar can be asked once; the button stays off while
// the removal request runs.
class EditAvatarBottomSheetMapperTest {

    @Test
    fun `the remove button is off while a removal runs`() = runBlocking {
        val mapper = EditAvatarBottomSheetMapper()
        assertTrue(mapper(EditAvatarBottomSheetState.Initial) {}.removeButtonEnabled)
        assertFalse(mapper(EditAvatarBottomSheetState.DisableRemoveNftAsAvatarButtonState) {}.removeButtonEnabled)
    }
}
