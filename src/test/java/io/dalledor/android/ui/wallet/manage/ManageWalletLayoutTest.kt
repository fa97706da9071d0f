package io.dalledor.android.ui.wallet.manage

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.dalledor.android.R
import io.dalledor.android.core.ui.legacy.databinding.ReadonlyAccountItemBinding
import io.dalledor.android.databinding.BottomSheetAddWalletToBinding
import io.dalledor.android.databinding.DraggableAccountItemBinding
import io.dalledor.android.databinding.ItemWalletEraseButtonBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// Jobs 13 and 14 (export a key, manage wallets): a wallet's screen holds the list its rows (backup or private key,
// the group's wallets, remove) are drawn in, and the wallets list's erase row says what it does; job 7 (watch an
// address): the sheet that adds it.
@RunWith(RobolectricTestRunner::class)
class ManageWalletLayoutTest {
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    @Test
    fun `a wallet's screen has its list and the erase row its label`() {
        val screen = inflater.inflate(R.layout.fragment_manage_single_wallet, null)
        // ListFragment binds its rows' list by this id; without it the screen shows only the name field
        assertNotNull(screen.findViewById<RecyclerView>(R.id.recycler_view))
        // the avatar draws to fill what it is given: a size of its own keeps it from taking the rows' room
        assertTrue(screen.findViewById<View>(R.id.avatarClickableView).layoutParams.height > 0)
        assertEquals("Erase all data", ItemWalletEraseButtonBinding.inflate(inflater).text.text.toString())
    }

    @Test
    fun `a wallet row's picture has a size of its own`() {
        // Edit wallets' rows and the wallet cards: the picture filled the row's width (411 by 410 dp), so one row took
        // the screen and a finger at a card's middle landed on the picture
        assertTrue(DraggableAccountItemBinding.inflate(inflater).avatarClickableView.layoutParams.height > 0)
        assertTrue(ReadonlyAccountItemBinding.inflate(inflater).avatarIcon.layoutParams.height > 0)
    }

    @Test
    fun `the add-wallet sheet offers one choice, my wallets ticked first`() {
        // AddWalletToBottomSheet adds to My Wallets whenever that choice is ticked: two loose radio buttons opened
        // unticked and could both be ticked, so a watched address went to My Wallets unless the user unticked it
        val sheet = BottomSheetAddWalletToBinding.inflate(inflater)
        assertTrue(sheet.addToMyWalletsButton.isChecked)
        sheet.addToWatchlistButton.performClick()
        assertFalse(sheet.addToMyWalletsButton.isChecked)
    }
}

