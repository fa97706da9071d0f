package io.dalledor.android.ui.portfolio.nft

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentFactory
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import io.dalledor.android.R
import io.dalledor.android.core.data.repository.LocalAccounts
import io.dalledor.android.core.domain.interactor.NftCollectionInteractor
import io.dalledor.android.core.ui.extensions.visible
import io.dalledor.android.databinding.AdapterItemCollectionListNftAssetBinding
import io.dalledor.android.databinding.AdapterItemPortfolioHeaderBinding
import io.dalledor.android.databinding.AdapterItemViewingBalanceBinding
import io.dalledor.android.databinding.FragmentNftCollectionDetailsBinding
import io.dalledor.android.databinding.FragmentDetailNftBinding
import io.dalledor.android.databinding.NftDetailsCollectionInfoAdapterItemBinding
import io.dalledor.android.domain.chains.model.ethereumChainCode
import io.dalledor.android.feature.Calls
import io.dalledor.android.ui.explore.collectiondetails.nfts.CollectionNftListMvpView
import io.dalledor.android.ui.explore.collectiondetails.nfts.NftCollectionItemsPresenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// NFTs: a collection, an NFT's details, its Send button
@RunWith(RobolectricTestRunner::class)
class NftLayoutTest {
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    @Test
    fun `the details screen hides its player through its motion scene`() {
        // loadMedia hides the player the way View.visible does inside a MotionLayout, through the screen's constraint
        // sets; without a scene there were none and the details stayed unfilled
        val binding = FragmentDetailNftBinding.inflate(inflater)
        binding.videoPlayerContainer.visible(false)
        assertEquals(View.GONE, binding.videoPlayerContainer.visibility)
    }

    @Test
    fun `the collection screen's wallet avatar has a bounded height`() {
        // the avatar draws to fill what it is given: at wrap_content it took a screen's height and pushed the
        // collection's header, stats and tabs below the window
        val screen = inflater.inflate(R.layout.fragment_nft_collection_details, null)
        assertTrue(screen.findViewById<View>(R.id.accountAvatar).layoutParams.height > 0)
    }

    @Test
    fun `an NFT's page shows no sample name or action while it loads`() {
        // DetailNftFragment fills the name and the action once the NFT has loaded: until then they showed the
        // layout's samples "Nft name" and "Action"
        val binding = FragmentDetailNftBinding.inflate(inflater)
        assertEquals("", binding.nftName.text.toString())
        assertEquals("", binding.actionButton.text.toString())
    }

    @Test
    fun `an NFT's rows take the page under its name`() {
        // DetailNftFragment hands the list its rows (price, attributes, details, description, collection): the list
        // lay 0 by 0 in a chain of every view of the page, so only the name showed
        val binding = FragmentDetailNftBinding.inflate(inflater)
        binding.recyclerView.layoutManager = LinearLayoutManager(inflater.context)
        binding.recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 3
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                View(parent.context).apply { layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100) }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
        }
        binding.root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        binding.root.layout(0, 0, 1080, 2400)
        assertEquals(3, binding.recyclerView.childCount)
        assertTrue(binding.swipeRefresh.top >= binding.nftName.bottom)
    }

    @Test
    fun `an NFT's viewing balance row reads the label, the wallet, then the arrow in one row`() {
        // The row chained the wallet's name, the arrow, "Viewing balance of" and the avatar top to bottom
        val row = AdapterItemViewingBalanceBinding.inflate(inflater)
        // (in a window: the avatar is a Compose view)
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContentView(row.root)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(row.viewingBalanceTitle.right <= row.walletIcon.left)
        assertTrue(row.walletIcon.right <= row.accountAddressOrEns.left)
        assertTrue(row.accountAddressOrEns.right <= row.arrow.left)
    }

    @Test
    fun `an NFT opened from its collection's items is opened as the wallet's, which its Send needs`() {
        // The Items tab gave the details screen its wallet as the one viewing the NFT, not as its owner, so
        // GetDetailNFTInteractor.canSendNFT had no account to ask about and a held NFT showed no Send there
        val calls = Calls()
        val forwards = mutableListOf<Forward>()
        val cicerone = Cicerone.create()
        cicerone.getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                forwards += commands.filterIsInstance<Forward>()
            }
        })
        val wallet = "0x70997970c51812dc3a010c7d01b50e0d17dc79c8"
        val presenter = NftCollectionItemsPresenter<CollectionNftListMvpView>(calls.fake(), calls.fake(), cicerone.router, calls.fake(),
            NftCollectionInteractor(LocalAccounts().repository, calls.fake(), calls.fake()))
        presenter.mvpView = calls.fake(mapOf("arguments" to { _: List<Any?> -> bundleOf("KEY_ACCOUNT_ADDRESS" to wallet) }))
        presenter.onNftClicked(ethereumChainCode, "5", "0x5fbdb2315678afecb367f032d93f642f64180aa3")
        shadowOf(Looper.getMainLooper()).idle()
        val details = (forwards.single().screen as FragmentScreen).createFragment(FragmentFactory())
        assertEquals(wallet, details.requireArguments().getString("ADDRESS_WALLET_KEY"))
    }

    @Test
    fun `an NFT's header reads the collection's icon, its name over the NFT's, then the price and the arrow`() {
        // The header stacked the arrow, the icon, the collection's name, the NFT's name and its price top to bottom
        val row = NftDetailsCollectionInfoAdapterItemBinding.inflate(inflater)
        row.collectionName.text = "Local Lanterns"; row.nftName.text = "Lantern #5"; row.nftPrice.text = "Ξ0.05"
        row.root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        row.root.layout(0, 0, 1080, row.root.measuredHeight)
        fun View.leftIn(): Int = if (this === row.root) 0 else left + (parent as View).leftIn()
        fun View.rightIn() = leftIn() + width
        assertTrue(row.collectionIcon.rightIn() <= row.collectionName.leftIn())
        assertTrue(row.collectionName.bottom <= row.nftName.top)
        assertTrue(row.nftName.rightIn() <= row.nftPrice.leftIn())
        assertTrue(row.nftPrice.rightIn() <= row.arrow.leftIn())
    }

    @Test
    @Config(qualifiers = "w411dp-h914dp")
    fun `a collection reads its toolbar, banner, stats side by side and tabs, its pages taking the rest, and collapses`() {
        // Every view stood full-width under the last (the back button under the tabs): the header took some 740 of 914
        // px and the Portfolio tab's rows lay below the screen; the scene's sets were empty, so nothing collapsed
        val screen = FragmentNftCollectionDetailsBinding.inflate(inflater)
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContentView(screen.root)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.toolbarBackButton.bottom <= screen.shimmerCollectionBanner.top)
        assertTrue(screen.shareButton.top == screen.toolbarBackButton.top && screen.floorPriceTitle.top == screen.ownersTitle.top)
        assertTrue(screen.floorPriceTitle.bottom <= screen.floorPriceValue.top && screen.floorPriceValue.right <= screen.totalVolume24h.left)
        assertTrue(screen.tablayout.bottom <= screen.viewPager.top && screen.viewPager.height > screen.root.height / 2)
        // a page's list drawn up from its top
        val list = View(screen.root.context)
        screen.motionLayout.onStartNestedScroll(list, list, ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_TOUCH)
        repeat(20) { screen.motionLayout.onNestedPreScroll(list, 0, 40, IntArray(2), ViewCompat.TYPE_TOUCH) }
        assertEquals(View.GONE, screen.fakeView.visibility)
        // (the name in the toolbar, the tabs right under it)
        assertTrue(screen.collectionName.top < screen.toolbarBackButton.bottom && screen.tablayout.top - screen.toolbarBackButton.bottom < screen.toolbarBackButton.height)
    }

    @Test
    fun `a collection's NFT tile and portfolio header read in order`() {
        // The tile stacked "Current price" over the picture, the price over the names; the header the arrow under the
        // wallet's name, each value under the next title
        val tile = AdapterItemCollectionListNftAssetBinding.inflate(inflater)
        tile.root.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        tile.root.layout(0, 0, 540, tile.root.measuredHeight)
        assertTrue(tile.shimmerIconLayout.bottom <= tile.nftTitle.top && tile.nftTitle.bottom <= tile.nftSubtitle.top)
        assertTrue(tile.nftSubtitle.bottom <= tile.currentPriceTitle.top && tile.currentPriceTitle.right <= tile.nftPrice.left)
        val header = AdapterItemPortfolioHeaderBinding.inflate(inflater)
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContentView(header.root)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(header.viewingBalanceTitle.right <= header.walletIcon.left && header.accountAddressOrEns.right <= header.arrow.left)
        assertTrue(header.arrow.bottom <= header.divider.top && header.ownedItemsTitle.right <= header.ownedItemsValue.left)
        assertTrue(header.ownedItemsValue.bottom <= header.totalValueByTitle.top && header.totalValueByTitle.right <= header.totalValue.left)
    }
}
