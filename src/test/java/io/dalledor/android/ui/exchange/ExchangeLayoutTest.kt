package io.dalledor.android.ui.exchange

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.dalledor.android.R
import io.dalledor.android.core.ui.utils.SpanFormatter
import io.dalledor.android.ui.components.models.ReviewTrxModelUI
import io.dalledor.android.ui.exchange.items.DalledorFeeGroupieItem
import io.dalledor.android.databinding.AddressNftSmallItemBinding
import io.dalledor.android.databinding.ExportWalletsBsBinding
import io.dalledor.android.databinding.FragmentAccountAddressSelectionBinding
import io.dalledor.android.databinding.FragmentBottomSheetRvBinding
import io.dalledor.android.databinding.FragmentBottomSheetTopUpWalletBinding
import io.dalledor.android.databinding.FragmentBridgeBinding
import io.dalledor.android.databinding.FragmentDnaNftOnboardingBinding
import io.dalledor.android.databinding.FragmentTradeBinding
import io.dalledor.android.databinding.FragmentReceiveActionBinding
import io.dalledor.android.databinding.NetworkFeeWarningItemBinding
import io.dalledor.android.databinding.ReviewButtonItemBinding
import io.dalledor.android.databinding.ReviewDalledorFeeItemBinding
import io.dalledor.android.databinding.ReviewOfferedByItemBinding
import io.dalledor.android.databinding.ReviewWithIconItemBinding
import io.dalledor.android.databinding.SpeedTransactionItemBinding
import io.dalledor.android.databinding.TradeApproveProgressBinding
import io.dalledor.android.utils.android.fromHtml
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// The swap and bridge forms and their review rows, the network fee's speed rows; sending a token: the address book
// sheet and the recipient on another address; receiving: Receive's QR code; buying crypto: the top-up sheet
@RunWith(RobolectricTestRunner::class)
class ExchangeLayoutTest {
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    private fun dp(value: Int) = (value * RuntimeEnvironment.getApplication().resources.displayMetrics.density).toInt()

    private fun View.laidOut(width: Int, height: Int) = apply {
        measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        layout(0, 0, measuredWidth, measuredHeight)
    }

    private fun View.topIn(root: View): Int = if (this === root) 0 else top + (parent as View).topIn(root)

    private fun View.leftIn(root: View): Int = if (this === root) 0 else left + (parent as View).leftIn(root)

    @Test
    fun `the swap form has the list its review rows are drawn in`() {
        // BaseExchangeFragment (a ListFragment) binds its rows' list by this id; without it the rate, quote, fee and
        // nonce rows never showed
        assertNotNull(inflater.inflate(R.layout.fragment_trade, null).findViewById<RecyclerView>(R.id.recycler_view))
    }

    @Test
    fun `a speed row's texts lie on the card that takes its tap`() {
        val row = SpeedTransactionItemBinding.inflate(inflater)
        var view: View? = row.speedTitleTextView
        while (view != null && view !== row.cardContainer) view = view.parent as? View
        assertTrue("the speed title is not on the card", view === row.cardContainer)
    }

    @Test
    fun `the swap form's review rows all show under the form`() {
        // The rows' list lay at the bottom of a form that did not scroll, with room for one row: the others showed
        // only by scrolling the list itself. Five rows taller than the screen are laid out whole here
        val form = inflater.inflate(R.layout.fragment_trade, null)
        val list = form.findViewById<RecyclerView>(R.id.recycler_view)
        list.layoutManager = LinearLayoutManager(list.context)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 5
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                View(parent.context).apply { layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 400) }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
        }
        // What the app bar leaves of a screen, less Solana's onboarding overlay (the avatar and the overlay are drawn by
        // Compose, which needs a window)
        val content = (form as ViewGroup).getChildAt(1)
        form.findViewById<View>(R.id.solanaOnboarding).visibility = View.GONE
        content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        content.layout(0, 0, 1080, 1920)
        assertEquals(5, list.childCount)
        assertFalse("the rows' list scrolls on its own", list.canScrollVertically(1))
    }

    @Test
    fun `the swap form reads its title over its network, then Pay over Receive, each amount beside its token`() {
        // The toolbar's views lay on one another (the title on the network's name) and the form's rows too (the dollar
        // value on the amount, "Pay" on the token)
        val form = FragmentTradeBinding.inflate(inflater)
        // the wallet's avatar is drawn by Compose, which needs a window
        form.root.findViewById<View>(R.id.icon).visibility = View.GONE
        val bar = form.root.findViewById<View>(R.id.toolbar).laidOut(dp(411), dp(56))
        val title = bar.findViewById<View>(R.id.title)
        assertTrue(title.topIn(bar) + title.height <= bar.findViewById<View>(R.id.subtitle).topIn(bar))
        val content = form.container.laidOut(dp(411), dp(600))
        val pay = content.findViewById<View>(R.id.inputTitle)
        val amount = content.findViewById<View>(R.id.inputEditTextView)
        val token = content.findViewById<View>(R.id.inputTextView)
        val value = content.findViewById<View>(R.id.inputCurrencyTv)
        assertTrue(pay.top + pay.height <= amount.top && pay.top + pay.height <= token.top)
        assertTrue(amount.right <= token.left && token.top < amount.bottom && amount.top < token.bottom)
        assertTrue(amount.bottom <= value.top)
        assertTrue(value.bottom <= content.findViewById<View>(R.id.outputTitle).top)
        assertTrue(content.findViewById<View>(R.id.outPutQuantityTextView).bottom <= content.findViewById<View>(R.id.outputCurrencyTv).top)
    }

    @Test
    fun `the bridge's networks show over its form and Review at the screen's bottom`() {
        // The chain selectors (icon, name and chevron stacked) and Review fell below the screen, under the form, the rows'
        // list and the quick amounts (one under another)
        val bridge = FragmentBridgeBinding.inflate(inflater)
        bridge.solanaOnboarding.visibility = View.GONE
        val content = bridge.root.getChildAt(1).laidOut(dp(411), dp(914 - 80))
        val shown = bridge.nestedScrollView.topIn(content) + bridge.nestedScrollView.height
        listOf(bridge.fromChainSelector, bridge.toChainSelector).forEach {
            assertTrue(it.topIn(content) + it.height <= bridge.container.topIn(content))
        }
        assertTrue(bridge.fromChainSelector.height < dp(64))
        assertTrue(bridge.container.topIn(content) + bridge.container.findViewById<View>(R.id.outputCurrencyTv).bottom <= shown)
        assertTrue(bridge.keyboardButtons.root.height < dp(80))
        assertTrue(bridge.reviewButton.topIn(content) + bridge.reviewButton.height <= content.height)
    }

    @Test
    fun `the recipient screen reads its title, the field with Paste and Scan, the address, the warning, then Confirm`() {
        // One column in id order ("Recipient" under the field, Scan at the bottom), and its Groups and Flow held no views:
        // the warning stayed after "I understand", Paste and Scan after the keyboard hid
        val screen = FragmentAccountAddressSelectionBinding.inflate(inflater)
        val content = screen.root.getChildAt(1).laidOut(dp(411), dp(914 - 80))
        assertTrue(screen.addressTitle.bottom <= screen.addressEditView.top)
        assertTrue(screen.addressEditView.right <= screen.pasteButton.left && screen.pasteButton.right <= screen.scanButton.left)
        assertTrue(screen.pasteButton.top < screen.addressEditView.bottom && screen.addressEditView.bottom <= screen.avatar.top)
        assertTrue(screen.accountAddress.bottom <= screen.cexWarningText.top)
        assertTrue(screen.cexWarningSkipButton.bottom <= screen.confirmButton.topIn(content))
        assertEquals(content.height, screen.buttonsAboveKeyboard.bottom)
        screen.cexWarningLayouts.visibility = View.GONE
        screen.addressKeyboardButtons.visibility = View.GONE
        content.laidOut(dp(411), dp(914 - 80))
        listOf(screen.cexWarningText, screen.cexWarningSkipButton, screen.pasteButton, screen.scanButton).forEach {
            assertEquals(View.GONE, it.visibility)
        }
    }

    @Test
    fun `the swap form's wallet avatar has a bounded height`() {
        // the avatar draws to fill what it is given: at wrap_content it took 40 percent of the screen above the form
        val form = inflater.inflate(R.layout.fragment_trade, null)
        assertTrue(form.findViewById<View>(R.id.icon).layoutParams.height > 0)
    }

    @Test
    fun `the address book sheet shows no sample action or subtitle`() {
        // AddressBookBottomSheet fills the sheet's title and list only: its action button and subtitle showed the
        // layout's samples "Action" and "Subtitle"
        val sheet = FragmentBottomSheetRvBinding.inflate(inflater)
        assertEquals(View.GONE, sheet.actionButton.visibility)
        assertEquals(View.GONE, sheet.subtitleTv.visibility)
    }

    @Test
    fun `the QR codes of Receive and of the wallets' export are big enough to scan`() {
        // both were 40 by 40 dp
        val scannable = 200 * RuntimeEnvironment.getApplication().resources.displayMetrics.density
        assertTrue(FragmentReceiveActionBinding.inflate(inflater).qrCode.layoutParams.width >= scannable)
        assertTrue(ExportWalletsBsBinding.inflate(inflater).qrCode.layoutParams.width >= scannable)
    }

    @Test
    fun `the top-up sheet's texts show the symbol and the chain that the sheet formats into them`() {
        // TopUpWalletBottomSheet formats its buttons with the chain's native symbol and its subtitle with the symbol
        // and the chain's name: they read as their keys ("Dialog topup wallet buy ether with credit card ETH"), the
        // subtitle without either
        val context = inflater.context
        val buy = context.getString(R.string.dialog_topup_wallet_buy_ether_with_credit_card, "ETH")
        assertTrue(buy, "ETH" in buy && "topup" !in buy)
        listOf(R.string.not_enough_asset_on_chain, R.string.not_enough_balance_on_chain).forEach {
            val subtitle = SpanFormatter.format(fromHtml(context.getString(it)), "ETH", "Ethereum").toString()
            // "@" is where the sheet puts the chain's icon, before its name
            assertTrue(subtitle, "ETH" in subtitle && "@ Ethereum" in subtitle)
        }
        // the review's optional row names the asset where it reads (ReviewOptionMapper passes the symbol)
        assertEquals("Receive ETH on another address", context.getString(R.string.receive_asset_on_another_address, "ETH"))
        // and it reads its title, what is missing, then the ways to fund the wallet (it showed the buttons first)
        val sheet = FragmentBottomSheetTopUpWalletBinding.inflate(inflater)
        sheet.root.laidOut(dp(411), dp(600))
        assertTrue(sheet.title.bottom <= sheet.subtitle.top)
        listOf(sheet.auxiliaryOpenRampingButton, sheet.transferEthBetweenWalletsButton, sheet.openReceiveQrButton).forEach {
            assertTrue(sheet.subtitle.bottom <= it.top)
        }
    }

    @Test
    fun `the bridge's offer tile reads icon, title over subtitle, then the fee with its icon`() {
        // Bridge: review_offered_by_item.xml chained each view under the one before:
        // "ETH" / "~1 min • $0.6 • " / "Bridge"
        val tile = ReviewWithIconItemBinding.inflate(inflater)
        val offer = ReviewOfferedByItemBinding.bind(tile.rootView)
        offer.tvTitleOffer.text = "Bridge"
        offer.tvSubtitleOffer.text = "~1 min • \$0.6 • "
        offer.tvBridgeFee.text = "ETH"
        tile.root.measure(View.MeasureSpec.makeMeasureSpec(dp(411), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        tile.root.layout(0, 0, tile.root.measuredWidth, tile.root.measuredHeight)
        assertTrue(offer.iconOffered.right <= offer.tvTitleOffer.left && offer.tvTitleOffer.bottom <= offer.tvSubtitleOffer.top)
        assertTrue(offer.tvSubtitleOffer.right <= offer.iconBridgeFee.left && offer.iconBridgeFee.right <= offer.tvBridgeFee.left)
        assertTrue(offer.tvBridgeFee.top < offer.tvSubtitleOffer.bottom && offer.tvSubtitleOffer.top < offer.tvBridgeFee.bottom)
    }

    @Test
    fun `the fee warning, the approval's steps and an NFT to send read in order`() {
        // Swap and send: written in id order, the warning's icon stood over its text, Approve over the arrow over
        // Confirm, and an NFT's price over its name
        val warning = NetworkFeeWarningItemBinding.inflate(inflater).apply { root.laidOut(dp(411), dp(100)) }
        assertTrue(warning.chainIcon.right <= warning.title.left && warning.chainIcon.top < warning.title.bottom)
        val steps = TradeApproveProgressBinding.inflate(inflater, ConstraintLayout(inflater.context)).apply { root.laidOut(dp(411), dp(48)) }
        assertTrue(steps.firstStep.right <= steps.icon.left && steps.icon.right <= steps.secondStep.left && steps.firstStep.top < steps.secondStep.bottom)
        val nft = AddressNftSmallItemBinding.inflate(inflater).apply { root.laidOut(dp(200), dp(300)) }
        assertTrue(nft.nftItemTitleTextview.bottom <= nft.nftItemPriceTextview.top)
    }

    @Test
    fun `a claim's form hides the amounts, quick amounts and approval, and gives its onboarding pages room`() {
        // Claiming an NFT: the fields' Groups held no views, the quick amounts and the approval's steps started shown,
        // and the onboarding pages, added into the fields' wrap_content form, measured 0 px high
        val form = FragmentTradeBinding.inflate(inflater)
        assertEquals(View.GONE, form.keyboardButtons.root.visibility)
        assertEquals(View.GONE, form.approveProgressView.visibility)
        listOf(R.id.inputViews, R.id.outputViews).forEach { form.container.findViewById<View>(it).visibility = View.GONE }
        listOf(R.id.inputEditTextView, R.id.inputTextView, R.id.tvMaxQuantity, R.id.outPutQuantityTextView, R.id.outputTextView).forEach {
            assertEquals(View.GONE, form.container.findViewById<View>(it).visibility)
        }
        val pages = form.root.findViewById<ViewGroup>(R.id.onboardingContainer).apply { visibility = View.VISIBLE }
        val onboarding = FragmentDnaNftOnboardingBinding.inflate(inflater, pages, true)
        form.root.getChildAt(1).laidOut(dp(411), dp(914 - 80))
        assertTrue(onboarding.onboardingViewPager.height > dp(400))
    }

    @Test
    fun `the network fee row reads its title, then the speed, the value and the pay asset on one line`() {
        // Swap and bridge: review_button_item.xml stacked each part on a line of its own;
        // Free shows its word in their place
        val row = ReviewButtonItemBinding.inflate(inflater)
        row.tvTitle.text = "Network Fee"
        row.tvSubtitle.text = "\$4.06"
        row.paymentAssetSymbol.text = "ETH"
        row.root.measure(View.MeasureSpec.makeMeasureSpec(dp(411), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        row.root.layout(0, 0, row.root.measuredWidth, row.root.measuredHeight)
        val parts = listOf(row.tvTitle, row.speedType, row.tvSubtitle, row.paymentAssetIcon, row.paymentAssetSymbol)
        parts.zipWithNext().forEach { (a, b) -> assertTrue(a.leftIn(row.root) + a.width <= b.leftIn(row.root)) }
        parts.forEach { assertTrue(it.topIn(row.root) < row.tvTitle.bottom && row.tvTitle.top < it.topIn(row.root) + it.height) }
        assertEquals("Free", row.freeText.text.toString())
    }

    @Test
    fun `the quote's fee row reads the quote's percentage with its question icon at the row's end`() {
        // Swap: the title's string took no argument ("Quote includes fee"), and the row stacked an empty question box
        // over a divider over its title
        var asked = 0
        val option = ReviewTrxModelUI.DalledorFeeOption(R.string.quotes_includes_fee, "0.88%", { asked = it }, withInfo = true, isFree = false)
        val row = ReviewDalledorFeeItemBinding.inflate(inflater)
        DalledorFeeGroupieItem(option).bind(row, 0)
        assertEquals("Quote includes 0.88% fee", row.tvTitle.text.toString())
        row.root.measure(View.MeasureSpec.makeMeasureSpec(dp(411), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        row.root.layout(0, 0, row.root.measuredWidth, row.root.measuredHeight)
        assertNotNull(row.icon.drawable)
        assertTrue(row.tvTitle.right <= row.icon.leftIn(row.root) && row.icon.topIn(row.root) < row.tvTitle.bottom)
        row.icon.performClick()
        assertEquals(R.string.quotes_includes_fee, asked)
    }
}
