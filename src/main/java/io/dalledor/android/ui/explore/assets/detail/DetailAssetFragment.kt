/*
 * Shows the detail screen for one asset as a passive view driven by DetailAssetPresenter. The
 * presenter pushes price, chart, equity, token-list, explorer and underlying-asset data through
 * the DetailAssetMvpView overrides, and taps on buttons, chart period tabs, list items and bottom
 * sheets are passed back to it. A header area holds the title, the total price, the relative
 * change and a scrubbable line chart. The body is a Groupie list made of the base list section
 * plus five sections inserted at fixed positions. While the chart is scrubbed, the header shows
 * values for the touched point; the latest pushed values are kept aside and restored when
 * scrubbing ends.
 */
package io.dalledor.android.ui.explore.assets.detail

import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import com.tunjid.androidx.core.text.click
import com.tunjid.androidx.core.text.color
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.Section
import io.dalledor.android.R
import io.dalledor.android.bottomsheet.options.OptionItemUI
import io.dalledor.android.bottomsheet.options.UserOptionsBottomSheet
import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.data.model.net.response.TokenList
import io.dalledor.android.core.data.model.ui.AddressUnderlyingAssetUi
import io.dalledor.android.core.data.model.ui.DetailAssetInfo
import io.dalledor.android.core.data.model.ui.EquityAssetInfo
import io.dalledor.android.core.data.model.ui.ExplorerInfo
import io.dalledor.android.core.data.model.ui.UnderlyingAssetUI
import io.dalledor.android.core.data.realm.model.ChartPeriod
import io.dalledor.android.core.extensions.asString
import io.dalledor.android.core.extensions.capitalizeWords
import io.dalledor.android.core.extensions.formatBalanceUsd
import io.dalledor.android.core.extensions.formatPercent
import io.dalledor.android.core.ui.extensions.appendImageSpanToEnd
import io.dalledor.android.core.ui.extensions.colorizeAfterDot
import io.dalledor.android.core.ui.extensions.dpToPx
import io.dalledor.android.core.ui.extensions.fixBlinking
import io.dalledor.android.core.ui.extensions.launchUri
import io.dalledor.android.core.ui.extensions.visible
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.core.ui.legacy.base.DividersItemDecoration
import io.dalledor.android.core.ui.legacy.base.ListFragment
import io.dalledor.android.core.ui.legacy.components.ClearLayoutItem
import io.dalledor.android.core.ui.legacy.dialogs.InfoBottomSheet
import io.dalledor.android.data.model.ui.TokenListUi
import io.dalledor.android.databinding.FragmentDetailAssetBinding
import io.dalledor.android.databinding.HeaderDetailAssetLayoutBinding
import io.dalledor.android.databinding.LayoutChartBinding
import io.dalledor.android.databinding.ShimmerBigTitleBinding
import io.dalledor.android.extensions.color
import io.dalledor.android.extensions.dp
import io.dalledor.android.extensions.vibrate
import io.dalledor.android.feature.token.more.details.models.ChainDistributionUIItem
import io.dalledor.android.feature.token.more.details.models.DistributionByUIItem
import io.dalledor.android.feature.token.more.details.models.TabsUIItem
import io.dalledor.android.navigation.AddAccountScreens
import io.dalledor.android.navigation.models.AddWalletMode
import io.dalledor.android.presentation.assets.detail.DetailAssetPresenter
import io.dalledor.android.presentation.assets.detail.EquityAssetUi
import io.dalledor.android.ui.common.CarouselItem
import io.dalledor.android.ui.common.CarouselItemDecoration
import io.dalledor.android.ui.components.CardViewDecoration
import io.dalledor.android.ui.components.legacy.models.ChartAdapter
import io.dalledor.android.ui.exchange.bottom_sheets.TrxConfirmBottomSheet
import io.dalledor.android.ui.explore.assets.detail.items.AboutItem
import io.dalledor.android.ui.explore.assets.detail.items.ChainDistributionListItem
import io.dalledor.android.ui.explore.assets.detail.items.ChangesItem
import io.dalledor.android.ui.explore.assets.detail.items.DetailAssetPlaceholder
import io.dalledor.android.ui.explore.assets.detail.items.DistributionByItem
import io.dalledor.android.ui.explore.assets.detail.items.EquityGroupieItem
import io.dalledor.android.ui.explore.assets.detail.items.ExplorerItem
import io.dalledor.android.ui.explore.assets.detail.items.HeaderSectionItem
import io.dalledor.android.ui.explore.assets.detail.items.StatsItem
import io.dalledor.android.ui.explore.assets.detail.items.SubtitleAssetItem
import io.dalledor.android.ui.explore.assets.detail.items.TabsItem
import io.dalledor.android.ui.explore.assets.detail.items.TokenListHeaderItem
import io.dalledor.android.ui.explore.assets.detail.items.TokenVerifiedItem
import io.dalledor.android.ui.explore.assets.detail.items.UnderlyingAssetItem
import io.dalledor.android.ui.explore.assets.detail.tokenlist.TokenListBottomSheetFragment
import io.dalledor.android.ui.extensions.getDate
import io.dalledor.android.ui.extensions.getDateFormat
import io.dalledor.data.settings.models.Currency
import timber.log.Timber
import java.math.BigDecimal
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * Acts as the view half of the detail-asset MVP pair and as the chart's scrub listener. Several
 * fields here (the chart adapter, the sections, the carousel adapter) belong to the fragment
 * instance rather than the view, so they survive a view being destroyed and recreated.
 */
class DetailAssetFragment : ListFragment<Any>(), DetailAssetMvpView {

    @Suppress("UNCHECKED_CAST")
    @Inject
    lateinit var presenter: DetailAssetPresenter<DetailAssetMvpView>

    @Inject
    lateinit var addAccountScreens: AddAccountScreens

    /**
     * The title shimmer, chart and header bindings are all resolved from the same R.id.graphics
     * container, so all three are valid only while the fragment's view exists.
     */
    private val shimmerBigTitleBinding by viewBinding(ShimmerBigTitleBinding::bind, R.id.graphics)

    private val layoutChartBinding by viewBinding(LayoutChartBinding::bind, R.id.graphics)
    private val headerDetailAssetLayoutBinding by viewBinding(
        HeaderDetailAssetLayoutBinding::bind,
        R.id.graphics
    )
    private val fragmentDetailAssetBinding by viewBinding(
        FragmentDetailAssetBinding::bind
    )

    /**
     * Only two item types react to clicks. A distribution row is forwarded only when it carries
     * navigation data, so rows without it are silently ignored; the verified-token row opens the
     * token list through the presenter.
     */
    override val onItemClickListener = OnItemClickListener { item, _ ->
        if (item is DistributionByItem) {
            val navigationData = item.uiItem.navigationData

            if (navigationData != null) {
                presenter.onDistributionByItemClick(navigationData)
            }
        }

        if (item is TokenVerifiedItem) {
            presenter.showTokenList()
        }
    }
    override val layoutRes: Int = R.layout.fragment_detail_asset

    /**
     * Starts as the week period to match the week tab that setUp and setupTabs mark as selected.
     * onScrubbed uses it to pick the date format of the time label.
     */
    private var selectedPeriod = ChartPeriod.w
    private lateinit var carouselAdapter: GroupieAdapter
    /**
     * The last total value, relative change text and colour pushed by the presenter. They are
     * stored here even while scrubbing so that onScrubbed can put them back when the finger lifts.
     */
    private var oldTotalValue: CharSequence = ""
    private var oldRelativeChange: CharSequence = ""
    private var oldRelativeColor: Int? = null
    private lateinit var postFixes: Array<String>

    private val promoSection = Section()
    private val equitySection = Section()
    private val byWalletTabSection = Section()
    private val byAppTabSection = Section()

    private val tokenListSection = Section()
    /**
     * Starts with its own header item, so an empty section would still show a header row unless
     * setupList lets it hide when empty.
     */
    private val underlyingSection =
        Section(HeaderSectionItem(R.string.asset_price_distribution))

    /**
     * Created once in setupExplorerSection, which must run before setupList reads it in setUp.
     */
    private lateinit var explorerSection: Section

    /**
     * True from the first non-null scrub callback until the null callback that ends scrubbing.
     * While it is set, updateTotalValue and updateRelativeChange store new values without
     * overwriting the header text.
     */
    private var isScrubbed = false

    /**
     * Kept on the fragment, so it still holds the last loaded points after the view is recreated;
     * setupChartView relies on that to restyle the chart without a new load.
     */
    private var adapter = ChartAdapter()

    /**
     * Cleared after the first updateChart. Only that first call defers styling and data to
     * postViewAction; later calls apply them directly.
     */
    private var isFirstTimeChartLoaded = true
    private var selectedTextView: TextView? = null

    /**
     * Read on every access. The asset code falls back to an empty string, but requireArguments
     * still throws if the fragment was created without newInstance.
     */
    private val assetCode get() = requireArguments().getString(ASSET_CODE_KEY).orEmpty()
    /**
     * A missing wallet address stays null; a present one is passed through
     * AddressUtil.lowercaseAddress before use.
     */
    private val addressWallet get() = arguments?.getString(ADDRESS_WALLET_KEY)?.run {
        AddressUtil.lowercaseAddress(this)
    }
    private val previousScreenName
        get() = arguments?.getString(PREVIOUS_SCREEN_NAME)?.lowercase()
    private val assetName get() = arguments?.getString(ASSET_NAME).orEmpty()

    companion object {
        private const val ASSET_CODE_KEY = "ASSET_CODE"
        private const val ADDRESS_WALLET_KEY = "ADDRESS_WALLET_KEY"
        private const val PREVIOUS_SCREEN_NAME = "PREVIOUS_SCREEN_NAME"
        private const val ASSET_NAME = "ASSET_NAME"

        // Stores the two optional values only when they are non-null, so the getters above see a
        // missing key, not an explicit null entry.
        fun newInstance(
            assetCode: String,
            addressWallet: String?,
            previousScreenName: String?,
            assetName: String
        ): DetailAssetFragment {
                val args = Bundle()
                args.putString(ASSET_CODE_KEY, assetCode)
                args.putString(ASSET_NAME, assetName)
                addressWallet?.let {
                    args.putString(ADDRESS_WALLET_KEY, addressWallet)
                }
                previousScreenName?.let {
                    args.putString(PREVIOUS_SCREEN_NAME, previousScreenName)
                }
                return DetailAssetFragment().apply {
                    arguments = args
                }
        }
    }

    /**
     * The presenter receives the arguments through init before onAttach, and both happen before
     * setUp registers listeners that call into it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.init(assetCode, addressWallet, assetName)

        presenter.onAttach(this)

        setUp(view)
    }

    /**
     * Order matters here. The week tab is made the selected text view before any tab tap, and
     * setupExplorerSection creates explorerSection before setupList adds it to the adapter.
     * Swipe-to-refresh starts disabled and is enabled later by updateTotalValue or hideProgress
     * once data has arrived.
     */
    override fun setUp(view: View) {
        postFixes = requireContext().resources.getStringArray(R.array.number_ordinals)

        selectedTextView = layoutChartBinding.week

        setupUnavailablePriceHint()
        fixBlinkingShimmers()

        fragmentDetailAssetBinding.apply {
            swapButton.setOnClickListener {
                presenter.swapButtonClicked()
            }
            sendButton.setOnClickListener {
                presenter.sendButtonClicked()
            }
            bridgeButton.setOnClickListener {
                presenter.bridgeButtonClicked()
            }
        }

        setupExplorerSection()
        setupList()

        swipeRefreshLayout?.isEnabled = false
        swipeRefreshLayout?.setOnRefreshListener {
            presenter.refreshData()
        }

        setupTabs()

        setupChartView()
    }

    /**
     * Shows the asset name once so the title is measured at its real height. The pre-draw callback
     * then locks that height as the minimum and clears the text, so the header keeps its size
     * until updateAssetTitle fills it.
     */
    override fun initHeightAssetTitle() {
        shimmerBigTitleBinding.apply {
            assetTitle.text = assetName
            OneShotPreDrawListener.add(assetTitle) {
                assetTitle.invalidate()
                assetTitle.minHeight = assetTitle.height
                assetTitle.text = ""
            }
        }
    }

    /**
     * On a fresh fragment the adapter has no data and only the listener and adapter are wired.
     * After the view is recreated, the adapter still holds points, so the dashed scrub line, the
     * red/green line colour and the hidden shimmer are restored here. updateChart will not do this
     * again because isFirstTimeChartLoaded is already false.
     */
    private fun setupChartView() {
        layoutChartBinding.apply {
            chartView.setScrubListener(this@DetailAssetFragment)
            chartView.scrubEnabled = true
            chartView.adapter = adapter
            // no fill under the line
            chartView.fillType = 0
            chartView.sparkAnimator = null

            if (adapter.originalData.isNotEmpty()) {
                // The line is red when the first point's price (index 1) is above the last one.
                // For example, 10 to 8 is red and 10 to 12 is green.
                val isChartRed = adapter.originalData[0][1].toDouble() >
                        adapter.originalData[adapter.originalData.lastIndex][1].toDouble()

                val paint = chartView.scrubLinePaint
                paint.apply {
                    style = Paint.Style.STROKE
                    pathEffect = DashPathEffect(
                        floatArrayOf(10f, 15f),
                        0f
                    )
                }
                chartView.scrubLinePaint = paint

                changeColorChart(isChartRed)

                toggleChartProgress(false)
            }
        }
    }

    /**
     * Connects the title shimmer holder to the title view using the result of fixBlinking.
     */
    private fun fixBlinkingShimmers() {
        shimmerBigTitleBinding.apply {
            shimmerTotalTitleHolder.fixBlinking(
                assetTitle
            ).also {
                connect(it)
            }
        }
    }

    /**
     * The chart view is unhooked from the fragment-owned adapter so the adapter does not keep
     * referring to a destroyed view. The selected tab reference is dropped for the same reason.
     */
    override fun onDestroyView() {
        presenter.onDetach()
        selectedTextView = null
        layoutChartBinding.chartView.adapter = null
        super.onDestroyView()
    }

    /**
     * Can run again on a recreated view. Each section is inserted only if the adapter does not
     * already contain it, at fixed positions 0 to 4: promo, equity, token list, explorers,
     * underlying. Placeholders are set only while a section has no groups, so loaded content is
     * not covered by shimmer rows. The item animator is turned off.
     */
    override fun setupList() {
        super.setupList()

        promoSection.setHideWhenEmpty(true)
        equitySection.setHideWhenEmpty(true)
        explorerSection.setHideWhenEmpty(true)
        underlyingSection.setHideWhenEmpty(true)
        section.setHideWhenEmpty(false)
        if (tokenListSection.groupCount == 0) {
            tokenListSection.setHideWhenEmpty(false)
            tokenListSection.setPlaceholder(DetailAssetPlaceholder(true))
        }
        if (section.groupCount < 1) showProgress()
        if (equitySection.groupCount < 1) equitySection.setPlaceholder(
            getSectionPlaceholder(
                4
            )
        )
        // With a wallet address, the equity section stays visible even when empty, so its four-row
        // placeholder shows while equity loads.
        if (addressWallet.isNullOrBlank().not()) equitySection.setHideWhenEmpty(false)

        if (mAdapter.getAdapterPosition(promoSection) == -1) {
            mAdapter.add(0, promoSection)
        }

        if (mAdapter.getAdapterPosition(equitySection) == -1) {
            mAdapter.add(1, equitySection)
        }

        if (mAdapter.getAdapterPosition(tokenListSection) == -1) {
            mAdapter.add(2, tokenListSection)
        }

        if (mAdapter.getAdapterPosition(explorerSection) == -1) {
            mAdapter.add(3, explorerSection)
        }

        if (mAdapter.getAdapterPosition(underlyingSection) == -1) {
            mAdapter.add(4, underlyingSection)
        }


        // CardViewDecoration takes the listed layouts (headers, dividers, carousel) along with the
        // background colour and an 8 dp radius value. DividersItemDecoration draws dividers, inset
        // by 28 dp, only under the listed row layouts.
        fragmentDetailAssetBinding.recyclerView.let { list ->
            list.addItemDecoration(
                CardViewDecoration(
                    list.context, R.color.colorBackground,
                    list.context.dpToPx(8f).toFloat(),
                    listOf(
                        R.layout.asset_section_header,
                        R.layout.shimmer_header_section,
                        R.layout.divider,
                        R.layout.header_tokenlist_item,
                        R.layout.item_carousel
                    )
                )
            )

            list.addItemDecoration(
                DividersItemDecoration(
                    requireContext(),
                    R.color.colorDivider,
                    horizontalPaddingDp = 28f,
                    layoutsForDividers =
                    listOf(
                        R.layout.asset_transaction_item,
                        R.layout.equity_item,
                        R.layout.short_underlying_item,
                        R.layout.asset_reward_item,
                        R.layout.shimmer_placeholder_asset
                    )
                )
            )

            list.itemAnimator = null
        }
    }

    /**
     * Formats the price without a currency symbol, limited to 6 symbols, with the digits after the
     * dot tinted. The visible text changes only when not scrubbing, but the value is always saved
     * for restoring. The first value also enables swipe-to-refresh and swaps the shimmer for the
     * text.
     */
    override fun updateTotalValue(value: Double) {
        val price = value.formatBalanceUsd(
            currency = Currency.default,
            withoutCurrencySymbol = true,
            useMinMaxInAnyCases = true,
            maxSymbols = 6
        ).colorizeAfterDot(
            requireContext().color(R.color.colorNeutralTertiery)
        )

        if (isScrubbed.not()) {
            shimmerBigTitleBinding.totalValueText.text = price
        }
        oldTotalValue = price
        swipeRefreshLayout?.isEnabled = true
        shimmerBigTitleBinding.apply {
            shimmerTotalHolder.visible(false)
            totalValueText.visible(true)
        }
    }

    private fun changeColorChart(isRedColor: Boolean) {

        layoutChartBinding.apply {
            chartView.setBorderPointColor(requireContext().color(R.color.colorSurface))

            chartView.setLineColor(
                getColor(
                    isRed = isRedColor,
                )
            )
        }
    }

    /**
     * Three outcomes. Red always gives the negative colour. Green gives the light positive shade
     * for the chart line (isRelative false) and the regular positive shade for the change text
     * (isRelative true).
     */
    private fun getColor(isRed: Boolean, isRelative: Boolean = false) =
        when {
            isRed -> requireContext().color(R.color.colorNegativeRegular)

            isRelative.not() -> requireContext().color(R.color.colorPositiveLight)

            else -> requireContext().color(R.color.colorPositiveRegular)
        }

    override fun createItem(t: Any): GroupieItem<Any, out ViewBinding> {
        TODO("not implemented")
    }

    /**
     * The caller must pass a non-empty list, because first() is read unconditionally. The first
     * asset's text becomes the headline value, the second (if any) becomes the always-visible
     * line, and the third onward go into the expandable part. With 4 assets: A is the headline,
     * "B\n" is the visible text, and "C\nD" is the hidden text. With 1 asset, both extra texts
     * stay empty.
     */
    private fun addUnderlyingAssets(addressUnderlyingAssets: List<AddressUnderlyingAssetUi>): SubtitleAssetItem {
        val simpleText = SpannableStringBuilder(SpannableString(""))
        val underlyingList = SpannableStringBuilder(SpannableString(""))

        val more3 = addressUnderlyingAssets.size > 2

        val toIndex = if (addressUnderlyingAssets.size >= 2) 2 else 1
        val fiatValuePortion = addressUnderlyingAssets.first().fullValueText
        if (toIndex == 2) {
            addressUnderlyingAssets
                .subList(1, toIndex).joinTo(
                    simpleText,
                    separator = "\n",
                    postfix = "\n"
                ) {
                    "${it.fullValueText}"
                }
        }

        val subList = mutableListOf<AddressUnderlyingAssetUi>()
        if (more3) {
            subList.addAll(addressUnderlyingAssets.subList(2, addressUnderlyingAssets.size))
        }

        subList.joinTo(
            underlyingList,
            separator = "\n"
        ) {
            "${it.fullValueText}"
        }
        return SubtitleAssetItem(
            R.string.underlying_assets,
            fiatValuePortion,
            simpleText,
            underlyingList
        )
    }

    /**
     * Rebuilds the equity section with the summary row first. The underlying-assets row is added
     * only when such assets exist and a balance exists, and the chain row and tabs row only when
     * they have data. Both distribution tab sections are refilled, and the one for the selected
     * tab becomes the section footer.
     */
    override fun updateEquity(
        equityAssetInfo: EquityAssetInfo,
        equityAssetUi: EquityAssetUi,
        chainDistributionItemList: List<ChainDistributionUIItem>,
        byWalletItemList: List<DistributionByUIItem>,
        byAppItemList: List<DistributionByUIItem>,
        tabsUIItem: TabsUIItem?,
        isByWalletTabSelected: Boolean
    ) {


        val equityItems: MutableList<Group> = mutableListOf()

        equityItems.add(EquityGroupieItem(
            equityAssetInfo, equityAssetUi))

        val addressUnderlyingAssets = equityAssetUi.addressUnderlyingAssets
        if (addressUnderlyingAssets.isNotEmpty() && equityAssetUi.doesBalanceExist) {
            equityItems.add(ExpandableGroup(addUnderlyingAssets(addressUnderlyingAssets)))
        }

        if (chainDistributionItemList.isNotEmpty()) {
            equityItems.add(ChainDistributionListItem(chainDistributionItemList))
        }

        if (tabsUIItem != null) {
            equityItems.add(TabsItem(tabsUIItem))
        }

        equitySection.update(equityItems)

        byWalletTabSection.clear()
        byWalletTabSection.addAll(
            byWalletItemList.map {
                DistributionByItem(it)
            } as Collection<Item<*>>
        )

        byAppTabSection.clear()
        byAppTabSection.addAll(
            byAppItemList.map {
                DistributionByItem(it)
            } as Collection<Item<*>>
        )

        if (isByWalletTabSelected) {
            equitySection.setFooter(byWalletTabSection)
        } else {
            equitySection.setFooter(byAppTabSection)
        }

        equitySection.notifyChanged()
    }

    /**
     * Returns early when the price is available and the unavailable hint is already hidden, since
     * nothing has to change in that case. Otherwise the hint and the price, chart and tab views
     * are switched in opposite directions. When no price exists, the list progress is also ended
     * so no shimmer remains.
     */
    override fun toggleNullablePrice(isPriceAvailable: Boolean) {
        if (isPriceAvailable &&
            headerDetailAssetLayoutBinding.tvUnvailableHint.isInvisible
        )
            return

        shimmerBigTitleBinding.apply {
            shimmerTotalHolder.visible(isPriceAvailable)
        }

        headerDetailAssetLayoutBinding.tvUnvailableHint.visible(!isPriceAvailable)
        toggleEquityProgress(false)
        layoutChartBinding.apply {
            shimmerTabs.visible(isPriceAvailable)
            shimmerGraphic.visible(isPriceAvailable)
            timeHolder.visible(isPriceAvailable)
            shimmerBigTitleBinding.totalValueText.visible(isPriceAvailable)
            tabs.visible(isPriceAvailable)
            shimmerBigTitleBinding.rateTextView.visible(isPriceAvailable)
            shimmerBigTitleBinding.totalValueText.visible(isPriceAvailable)
            chartView.visible(isPriceAvailable)
            if (!isPriceAvailable) hideProgress()
        }
    }

    /**
     * Guarded by the carousel adapter, so the explorer section and its carousel are built only
     * once per fragment instance and are reused on a recreated view. Explorer items later go into
     * carouselAdapter, not into the section itself.
     */
    private fun setupExplorerSection() {
        if (!this::carouselAdapter.isInitialized) {
            explorerSection = Section(HeaderSectionItem(R.string.explorers))
            carouselAdapter = GroupieAdapter()
            explorerSection.add(
                CarouselItem(
                    carouselAdapter,
                    decoration = CarouselItemDecoration(
                        requireContext().color(R.color.colorBackground),
                        4.dp
                    ),
                    backgroundColorRes = R.color.colorBackground
                )
            )
            explorerSection.setHideWhenEmpty(true)
        }
    }

    override fun showCreateWalletBottomSheet() {
        addAccountScreens.ShowAddWalletBottomSheet(
            childFragmentManager,
            AddWalletMode.SELECT_FLOW,
            false
        )
    }

    /**
     * Builds one row per underlying asset. Every row except the first is flagged as "more than
     * one", and every row except the last shows a divider. With 3 assets the flags are (false,
     * true, true) and the dividers are (true, true, false). An empty list clears the section.
     */
    override fun updateUnderlyingAssets(underlyingAssetUI: List<UnderlyingAssetUI>) {

        val underlyingItems = ArrayList<Item<*>>()

        if (underlyingAssetUI.isNotEmpty()) {
            repeat(underlyingAssetUI.size) { index ->
                val isMoreOneUnderlying = index != 0 && underlyingAssetUI.size != 1
                val isDividerVisible = index != underlyingAssetUI.lastIndex
                underlyingItems.add(UnderlyingAssetItem(
                    underlyingAssetUI[index], isMoreOneUnderlying, isDividerVisible, presenter))
            }
        }
        underlyingSection.update(underlyingItems)
    }

    /**
     * A null value means scrubbing ended. In that case the saved price, change and colour are
     * restored, the time label is hidden and the chart goes back to its smoothed data. A non-null
     * value is a point list of [timestamp, price]. The first touch, detected by the time label
     * still being gone, notifies the presenter and snapshots the current header texts.
     */
    override fun onScrubbed(value: Any?, xPixels: Float, yPixels: Float) {
        if (value == null) {
            if (isScrubbed) {
                Timber.d("OldTotalValue: scrubbed false $oldTotalValue")
                isScrubbed = false
                shimmerBigTitleBinding.apply {
                    totalValueText.text = oldTotalValue
                    rateTextView.text = oldRelativeChange
                    oldRelativeColor?.let {
                        rateTextView.setTextColor(it)
                    }
                }
                layoutChartBinding.apply {
                    currentTime.visible(false)
                }
                adapter.showSmoothed()
            }
        } else {
            isScrubbed = true
            if (layoutChartBinding.currentTime.isGone) {
                presenter.tappedOnChart()
                oldTotalValue = shimmerBigTitleBinding.totalValueText.text
                oldRelativeChange = shimmerBigTitleBinding.rateTextView.text

            }
            // Index 0 is read as the epoch timestamp formatted for the selected period, and index
            // 1 as the price.
            val item = value as List<Number>

            val formatTime = selectedPeriod.getDate(item[0].toLong())
                .asString(
                    selectedPeriod.getDateFormat()
                )

            updateRateTextFromChart(item)

            layoutChartBinding.currentTime.text = formatTime
            layoutChartBinding.currentTime.invalidate()

            // A negative price shows as 0. For example, -3 has signum -1 and becomes 0f, while 0
            // and positive prices pass through unchanged.
            val price = Math.signum(item[1].toFloat())

            val marketPrice = if (price <= -1) {
                0f
            } else item[1].toFloat()

            val fiatValuePortion =
                marketPrice.toDouble().formatBalanceUsd(
                    currency = Currency.default,
                    withoutCurrencySymbol = true
                ).colorizeAfterDot(
                    requireContext().color(R.color.colorNeutralTertiery)
                )

            val params = layoutChartBinding.currentTime.layoutParams as FrameLayout.LayoutParams

            // On the first touch the label is shown, the chart switches to its original data and
            // the price text is set in a posted action. Later moves update the text and label
            // position right away.
            if (layoutChartBinding.currentTime.isGone) {
                layoutChartBinding.currentTime.visible(true)
                with(layoutChartBinding.currentTime) {
                    requestLayout()
                    invalidate()
                }
                adapter.showOriginal()
                moveTimeTextLabel(xPixels, params)
                postViewAction {
                    shimmerBigTitleBinding.totalValueText.text = fiatValuePortion
                }
            } else {
                shimmerBigTitleBinding.totalValueText.text = fiatValuePortion
                moveTimeTextLabel(xPixels, params)
            }
        }
    }

    override fun showBottomSheetWithButton(buttonAction: () -> Unit) {
        val bottomSheetFragment = TrxConfirmBottomSheet.newInstance(
            R.drawable.ic_dunno,
            R.string.nothing_to_stake,
            R.string.nothing_to_stake_subtitle,
            R.string.buy
        )

        bottomSheetFragment.buttonAction = buttonAction
        bottomSheetFragment.show(
            childFragmentManager,
            bottomSheetFragment.tag
        )
    }

    override fun onUserOptionChanged(map: Map<Int, List<Int>>) {
        presenter.onUserOptionChanged(map)
    }

    /**
     * Compares the touched price with the first point of the loaded data, not with the last price.
     * With a first price of 10 and a touched price of 12, the change is +20% in the positive
     * colour; with 8, it is −20% in red.
     */
    private fun updateRateTextFromChart(item: List<Number>) {
        val isChartRed = adapter.originalData[0][1].toDouble() > item[1].toDouble()
        val relativeChange =
            getRelativeChange(item[1].toDouble(), adapter.originalData[0][1].toDouble())

        shimmerBigTitleBinding.rateTextView.apply {
            text = formatRelativeChange(relativeChange, isChartRed.not())
            setTextColor(getColor(isRed = isChartRed, true))
        }
    }

    /**
     * While scrubbing, the new text and colour are only stored and appear when scrubbing ends. The
     * rate view becomes visible the first time a value arrives.
     */
    override fun updateRelativeChange(relativeChange: Double, up: Boolean) {

        val newRelativeChange = formatRelativeChange(relativeChange, up)
        val newRelativeColor = getColor(isRed = up.not(), true)
        shimmerBigTitleBinding.apply {
            if (isScrubbed.not()) {
                rateTextView.text = newRelativeChange
                rateTextView.setTextColor(newRelativeColor)
            }
            oldRelativeChange = newRelativeChange
            oldRelativeColor = newRelativeColor
            if (rateTextView.isInvisible) rateTextView.visible(true)
        }
    }

    /**
     * Requires at least one point, because the first and last entries are read directly. The
     * header change always runs from the first to the last price. On the first load, the dashed
     * scrub line, the line colour and the data are applied in a posted action. Later loads update
     * the data and colour right away. In both cases the chart shimmer is hidden.
     */
    override fun updateChart(points: List<List<Number>>) {
        val isChartRed = points[0][1].toDouble() > points[points.lastIndex][1].toDouble()

        updateRelativeChange(
            getRelativeChange(points[points.lastIndex][1].toDouble(), points[0][1].toDouble()),
            isChartRed.not()
        )

        if (!isFirstTimeChartLoaded) {
            adapter.updateData(points)
            changeColorChart(isChartRed)
        }
        toggleChartProgress(false)

        if (isFirstTimeChartLoaded) {
            isFirstTimeChartLoaded = false

            postViewAction {
                layoutChartBinding.apply {
                    val paint = chartView.scrubLinePaint
                    paint.apply {
                        style = Paint.Style.STROKE
                        pathEffect = DashPathEffect(
                            floatArrayOf(10f, 15f),
                            0f
                        )
                    }
                    chartView.scrubLinePaint = paint

                    changeColorChart(isChartRed)

                    adapter.updateData(points)
                }
            }
        }
    }

    /**
     * Appends a coloured clickable phrase to the explanation. Clicking it opens a web page.
     * LinkMovementMethod is what lets the click span receive taps.
     */
    private fun setupUnavailablePriceHint() {
        val shortDescription =
            getString(R.string.we_don_t_track_the_price_of_this_asset_if_you_want_to_see_it_on_dalledor_let_us_know)


        val clickableWord: CharSequence =
            getString(R.string.clickable_part_nullable_price_v2).color(requireContext().color(R.color.colorPrimaryLight))
                .click {
                    requireContext().launchUri("https://tokens.example/request-token")
                }


        headerDetailAssetLayoutBinding.tvUnvailableHint.apply {
            text = SpannableStringBuilder().append(shortDescription)
                .append(" ")
                .append(clickableWord)
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Returns the percentage change from start to end. A start price of exactly zero is compared
     * through BigDecimal so that 0.0 and -0.0 both match, and that case returns 100 instead of
     * dividing by zero. For example, a start of 4 and an end of 5 gives 25.0.
     */
    private fun getRelativeChange(endValue: Double, startValue: Double): Double {
        return if (BigDecimal(startValue.toString()).compareTo(BigDecimal.ZERO) == 0) {
            100.0
        } else {
            (endValue - startValue) * 100 / startValue
        }
    }

    /**
     * The text, colour and icon are replaced only when the title text differs from the new title.
     * The shimmer is swapped for the title only while the title is still invisible. Verified
     * titles use icon size 32 and unverified ones 22.
     */
    override fun updateAssetTitle(title: String, isVerified: Boolean) {
        shimmerBigTitleBinding.apply {
            if (assetTitle.text.toString() != title) {
                assetTitle.text = title
                val iconResId = when (isVerified) {
                    true -> {
                        R.drawable.ic_verified
                    }

                    false -> {
                        R.drawable.ic_unverified
                    }
                }

                val iconSize = if (isVerified) 32 else 22
                assetTitle.setTextColor(requireContext().color(R.color.colorOnSurface))
                setupVerifiedIcon(iconResId, isVerified, iconSize)
            }
            if (assetTitle.isInvisible) {
                shimmerTotalTitleHolder.visible(false)
                assetTitle.visible(true)
            }
        }
    }

    /**
     * The icon is set twice: appended as a clickable image span, and configured on the title
     * view's own icon properties with the same size and margin. Tapping either one calls
     * presenter.infoIconClicked with the verification state.
     */
    private fun setupVerifiedIcon(iconResId: Int, isVerified: Boolean, iconSize: Int) {
        val onClickVerifiedIcon: () -> Unit = {
            presenter.infoIconClicked(isVerified)
        }

        shimmerBigTitleBinding.apply {
            assetTitle.appendImageSpanToEnd(
                iconResId,
                iconSize,
                9,
                onClickVerifiedIcon
            )

            assetTitle.apply {
                setAlwaysCheck(true)
                setIcon(iconResId)
                action = onClickVerifiedIcon
                dpSize = iconSize
                marginLeftIconDp = 9
                setDontTrim(true)
                setExpandedText(assetTitle.text.toString())
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    /**
     * Performance and stats blocks, each with its header, are added only when present. If there is
     * neither about text nor sites, the section is updated without an about block and the method
     * returns early.
     */
    override fun updateAssetInfo(detailAssetInfo: DetailAssetInfo, isExpanded: Boolean) {
        val header = ArrayList<Item<*>>()

        detailAssetInfo.changes?.let {
            header.add(HeaderSectionItem(R.string.performance))
            header.add(ChangesItem(it))
        }

        detailAssetInfo.stats?.let {
            header.add(HeaderSectionItem(R.string.stats))
            header.add(StatsItem(it))
        }

        if (detailAssetInfo.about.isNullOrBlank() && detailAssetInfo.sites.isNullOrEmpty()) {
            section.update(header)
            return
        }

        header.add(HeaderSectionItem(R.string.about))
        header.add(
            AboutItem(
                detailAssetInfo.about ?: "", detailAssetInfo.sites
                    ?: emptyList(), isExpanded, presenter
            ) {
                presenter.launchDAppBrowser(it)
            }
        )
        section.update(header)
    }

    override fun moreClicked(resName: Int) {}

    override fun updateTokenListTitle(verified: Boolean) {
        tokenListSection.setHeader(TokenListHeaderItem(verified))
    }

    /**
     * Replaces the token-list section with a single verified-token row. Tapping that row goes
     * through onItemClickListener to presenter.showTokenList.
     */
    override fun updateTokenList(
        tokenListUi: TokenListUi,
    ) {
        val tokenList = ArrayList<Item<*>>()

        tokenList.add(
            TokenVerifiedItem(
                tokenListUi,
                presenter,
            )
        )

        tokenListSection.update(tokenList)
    }

    /**
     * Picks one of four body texts from the verified and derivative flags. The title and icon
     * depend on the verified flag only. The sheet cannot be cancelled.
     */
    override fun showTokenListInfoBottomSheet(verified: Boolean, derivative: Boolean) {
        InfoBottomSheet.show(
            childFragmentManager,
            getString(
                if (verified) R.string.title_token_verified
                else R.string.title_token__is_not_verified
            ),
            getString(
                if (verified) {
                    if (derivative) {
                        R.string.text_token_verified_derivative
                    } else {
                        R.string.text_token_verified
                    }
                } else {
                    if (derivative) {
                        R.string.text_token_is_not_verified_derivative
                    } else {
                        R.string.text_token_is_not_verified
                    }
                }
            ),
            icon = if (verified) R.drawable.ic_verified else R.drawable.ic_unverified,
            isCancellable = false,
            tint = true
        )
    }

    /**
     * Lets the token-list section hide when empty, reversing the setting that setupList applies
     * while the list has no groups.
     */
    override fun hideTokenList() {
        tokenListSection.setHideWhenEmpty(true)
    }

    override fun showTokenListBottomSheet(tokenList: List<TokenList>) {
        val tokenListBottomSheet =
            TokenListBottomSheetFragment.newInstance(R.string.token_list, tokenList)

        tokenListBottomSheet.show(childFragmentManager, tokenListBottomSheet.tag)
    }

    override fun updateExplorers(explorers: List<ExplorerInfo>) {
        carouselAdapter.update(
            explorers.map { data ->
                ExplorerItem(data) {
                    presenter.onExplorerClicked(it)
                }
            }
        )
    }

    override fun showPremiumNudgingBottomSheet(url: String) {
        InfoBottomSheet.show(
            childFragmentManager,
            requireContext().getString(R.string.premium_nudging_title),
            requireContext().getString(R.string.premium_nudging_text),
            true,
            R.drawable.ic_info_warning,
            isCancellable = false,
            tint = false,
            url = url
        )
    }

    /**
     * Swaps the footer to the tab section for the chosen tab. The tab sections' contents are kept,
     * so switching tabs needs no reload.
     */
    override fun changeDistributionByList(isByWalletTabSelected: Boolean) {
        equitySection.removeFooter()
        if (isByWalletTabSelected) {
            equitySection.setFooter(byWalletTabSection)
        } else {
            equitySection.setFooter(byAppTabSection)
        }
        equitySection.notifyChanged()
    }

    override fun showSettingsBottomSheet(items: List<OptionItemUI.SwitchGroupItemUI>) {
        UserOptionsBottomSheet.show(
            optionItems = items,
            fragmentManager = childFragmentManager
        )
    }

    /**
     * Refills both tab sections in place. Whichever one is currently attached as the equity footer
     * shows the new rows after notifyChanged.
     */
    override fun updateAppWalletListAfterOnHideSmallBalancesStateChanged(
        byAppItemList: List<DistributionByUIItem>,
        byWalletItemList: List<DistributionByUIItem>
    ) {
        byWalletTabSection.clear()
        byWalletTabSection.addAll(
            byWalletItemList.map {
                DistributionByItem(it)
            } as Collection<Item<*>>
        )

        byAppTabSection.clear()
        byAppTabSection.addAll(
            byAppItemList.map {
                DistributionByItem(it)
            } as Collection<Item<*>>
        )

        equitySection.notifyChanged()
    }

    /**
     * Clears the equity section when progress starts, or when it already has groups. While
     * progress shows, the section is not allowed to hide, so its placeholder stays visible;
     * afterwards it may hide when empty. If progress ends while the section is already empty,
     * nothing changes.
     */
    override fun toggleEquityProgress(showProgress: Boolean) {
        if (showProgress || equitySection.groupCount != 0) {
            equitySection.clear()
            equitySection.setHideWhenEmpty(showProgress.not())
        }
    }

    /**
     * The button container is always shown, and each of the three buttons is shown or hidden on
     * its own.
     */
    override fun toggleTradeButtonsVisibility(
        isSwapButtonVisible: Boolean,
        isBridgeButtonVisible: Boolean,
        isSendButtonVisible: Boolean
    ) {
        fragmentDetailAssetBinding.apply {
            buttonContainer.visible(true)
            swapButton.visible(isSwapButtonVisible)
            bridgeButton.visible(isBridgeButtonVisible)
            sendButton.visible(isSendButtonVisible)
        }
    }

    override fun showTooltip(title: Int, description: Int) {
        InfoBottomSheet.show(
            childFragmentManager,
            getString(title).capitalizeWords(),
            getString(description),
            false
        )
    }

    override fun showTooltip(title: Int, description: String, icon: Int) {
        InfoBottomSheet.show(
            childFragmentManager,
            getString(title).capitalizeWords(),
            description,
            icon = icon
        )
    }

    /**
     * The tab shimmer is replaced by real tabs the first time this runs. During progress the chart
     * is made invisible rather than gone, so it keeps its layout space under the graphic shimmer.
     */
    private fun toggleChartProgress(isProgress: Boolean) {
        layoutChartBinding.apply {
            if (shimmerTabs.isVisible) {
                shimmerTabs.visible(false)
                tabs.visible(true)
            }
            if (isProgress.not()) {
                if (shimmerGraphic.isVisible) {
                    shimmerGraphic.visible(false)
                    chartView.visible(true)
                }
            } else {
                chartView.isInvisible = true
                shimmerGraphic.visible(true)
            }
        }
    }

    /**
     * Centres the time label on the touch point and clamps it inside the chart. With a label width
     * of 60 and a chart width of 300: a touch at x=100 gives 70; x=10 gives -20, clamped to 0;
     * x=290 gives 260, which overflows, so it becomes 240.
     */
    private fun moveTimeTextLabel(currentX: Float, params: FrameLayout.LayoutParams) {
        var moveX = (currentX - layoutChartBinding.currentTime.width / 2).roundToInt()

        if (moveX < 0) {
            moveX = 0
        } else if (moveX + layoutChartBinding.currentTime.width > layoutChartBinding.chartView.width) {
            moveX = layoutChartBinding.chartView.width - layoutChartBinding.currentTime.width
        }

        params.leftMargin = moveX
        layoutChartBinding.currentTime.layoutParams = params

        with(layoutChartBinding.currentTime) {
            requestLayout()
            invalidate()
        }
    }

    /**
     * Returns an empty string for NaN or infinite values. Otherwise the percentage is prefixed
     * with "+" when positive or "−" when not.
     */
    private fun formatRelativeChange(relativeChange: Double, isRelativePositive: Boolean): String {
        return if (relativeChange.isInfinite() || relativeChange.isNaN()) {
            ""
        } else {
            relativeChange.formatPercent(
                "+".takeIf { isRelativePositive } ?: "−",
            )
        }
    }

    /**
     * A tap on the tab that is already selected does nothing. Otherwise it gives a short
     * vibration, shows the chart shimmer, moves the selected state and medium typeface to the new
     * tab, and requests that period's chart. It also records the period that the scrub time label
     * will use.
     */
    private fun select(thisSelect: TextView, chartPeriod: ChartPeriod) {
        if (thisSelect.isSelected.not()) {
            thisSelect.context?.vibrate(25L)
            toggleChartProgress(isProgress = true)
            selectedTextView?.isSelected = false
            selectedTextView?.typeface = Typeface.SANS_SERIF
            selectedTextView = thisSelect
            selectedTextView?.isSelected = true
            selectedTextView?.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)

            presenter.getChartForPeriod(chartPeriod)
            selectedPeriod = chartPeriod
        }
    }

    /**
     * A pull-to-refresh only stops the spinner. Otherwise this is the end of the initial load:
     * refresh becomes enabled, and the shimmer placeholder is removed from the main section.
     */
    override fun hideProgress() {
        if (swipeRefreshLayout?.isRefreshing == true) {
            swipeRefreshLayout?.isRefreshing = false
        } else {
            swipeRefreshLayout?.isEnabled = true
            section.removePlaceholder()
            section.setHideWhenEmpty(true)
        }
    }

    /**
     * The main section shows six shimmer rows under a shimmer header and is kept visible while
     * empty so they appear.
     */
    override fun showProgress() {
        section.setPlaceholder(getSectionPlaceholder().apply {
            setHeader(ClearLayoutItem(R.layout.shimmer_header_section))
        })
        section.setHideWhenEmpty(false)
    }

    /**
     * The result listener is tied to the view lifecycle and removed again in onPause, so only a
     * resumed screen reacts to a new wallet address arriving under the shared key.
     */
    override fun onResume() {
        presenter.onResume()
        super.onResume()

        requireActivity().supportFragmentManager.setFragmentResultListener(
            "KEY_FRAGMENT_RESULT",
            viewLifecycleOwner
        ) { _, bundle ->
            bundle.getString(ADDRESS_WALLET_KEY)?.let { address ->
                presenter.onAddressChanged(address)
            }
        }
    }

    override fun onPause() {
        requireActivity().supportFragmentManager.clearFragmentResultListener("KEY_FRAGMENT_RESULT")
        presenter.onPause()
        super.onPause()
    }

    /**
     * Alternates row lengths: even indexes are short. With the default size of 6, rows 0, 2 and 4
     * are short.
     */
    private fun getSectionPlaceholder(size: Int = 6) = Section().apply {
        repeat(size) {
            add(DetailAssetPlaceholder(isShort = it % 2 == 0))
        }
    }

    /**
     * Week starts selected to match selectedPeriod. Each holder's tap goes through select with its
     * matching ChartPeriod.
     */
    private fun setupTabs() {
        layoutChartBinding.apply {
            week.isSelected = true
            week.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)

            dayHolder.setOnClickListener {
                select(day, ChartPeriod.d)
            }

            weekHolder.setOnClickListener {
                select(week, ChartPeriod.w)
            }

            monthHolder.setOnClickListener {
                select(month, ChartPeriod.m)
            }

            hourHolder.setOnClickListener {
                select(hour, ChartPeriod.h)
            }

            yearHolder.setOnClickListener {
                select(year, ChartPeriod.y)
            }

            allTimeHolder.setOnClickListener {
                select(allTime, ChartPeriod.max)
            }
        }
    }
}
