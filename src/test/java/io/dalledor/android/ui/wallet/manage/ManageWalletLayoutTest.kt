package io.dalledor.android.ui.wallet.manage

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.RecyclerView
import io.dalledor.android.R
import io.dalledor.android.core.ui.legacy.databinding.ReadonlyAccountItemBinding
import io.dalledor.android.databinding.BottomSheetAddWalletToBinding
import io.dalledor.android.databinding.DraggableAccountItemBinding
import io.dalledor.android.databinding.FragmentExportPrivateKeyBinding
import io.dalledor.android.databinding.FragmentLedgerImportContainerBinding
import io.dalledor.android.databinding.ItemImportableAccountBinding
import io.dalledor.android.databinding.ItemWalletEraseButtonBinding
import io.dalledor.android.databinding.WarningEraseAllDataBsBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// Exporting a key and managing wallets: a wallet's screen holds the list its rows (backup or private key, the group's
// wallets, remove) are drawn in, and the wallets list's erase row says what it does; watching an address and adding a
// Ledger: the sheets and screens that add a wallet.
@RunWith(RobolectricTestRunner::class)
class ManageWalletLayoutTest {
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    private fun View.laidOut() = apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, measuredWidth, measuredHeight)
    }

    private fun View.topIn(root: View): Int = if (this === root) 0 else top + (parent as View).topIn(root)

    private fun View.leftIn(root: View): Int = if (this === root) 0 else left + (parent as View).leftIn(root)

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
    fun `a wallet row and a Ledger account row are one line each`() {
        // Edit wallets' rows stacked picture, divider, handle, info, value and bell above the name (about 242 dp, so
        // a drag onto the next wallet's name went past the Watchlist header), the Ledger list's rows the same (212 dp)
        val wallet = DraggableAccountItemBinding.inflate(inflater)
        val ledger = ItemImportableAccountBinding.inflate(inflater)
        // (in a window: the picture is a Compose view)
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            .setContentView(LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL; addView(wallet.root); addView(ledger.root) })
        shadowOf(Looper.getMainLooper()).idle()
        val density = inflater.context.resources.displayMetrics.density
        assertTrue(wallet.root.height < 100 * density && ledger.root.height < 100 * density)
        assertTrue(wallet.dragButton.right <= wallet.clickableZone.left && wallet.clickableZone.right <= wallet.subscribeButton.left)
        assertTrue(wallet.avatarClickableView.right <= (wallet.title.parent as View).left)
        assertTrue(ledger.avatarClickableView.right <= ledger.text.left && ledger.text.right <= ledger.checkbox.left)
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

    @Test
    fun `the erase warning and the Ledger import read header, content, then actions`() {
        val erase = WarningEraseAllDataBsBinding.inflate(inflater)
        erase.root.laidOut()
        assertTrue(erase.title.topIn(erase.root) < erase.actionButton.topIn(erase.root))
        val ledger = FragmentLedgerImportContainerBinding.inflate(inflater)
        ledger.root.laidOut()
        val toolbar = ledger.root.findViewById<View>(R.id.toolbar)
        assertTrue(toolbar.topIn(ledger.root) < ledger.tablayout.topIn(ledger.root))
        assertTrue(ledger.viewPager.topIn(ledger.root) < ledger.importButton.topIn(ledger.root))
    }

    @Test
    fun `the private key screen reads its toolbar, the wallet, the key's QR code, then Done`() {
        // the toolbar came mid-screen after the key and the QR code at the left edge
        val screen = FragmentExportPrivateKeyBinding.inflate(inflater)
        screen.root.laidOut()
        assertTrue(screen.toolbar.topIn(screen.root) < screen.addressNameView.topIn(screen.root))
        assertTrue(screen.addressNameView.topIn(screen.root) < screen.blurredQRCode.topIn(screen.root))
        assertTrue(screen.blurredQRCode.topIn(screen.root) + screen.blurredQRCode.height <= screen.buttonAction.topIn(screen.root))
        val qrCentre = screen.blurredQRCode.leftIn(screen.root) + screen.blurredQRCode.width / 2
        assertTrue("QR code's centre at $qrCentre", kotlin.math.abs(qrCentre - screen.root.width / 2) <= 2)
    }
}
