/*
 * Shows a single NFT: a media header, loaded either as an image through Glide or as video or audio
 * through an ExoPlayer instance, above a Groupie list of amount, balance, price, attribute,
 * details and description sections. Arguments packed by newInstance are read back in onViewCreated
 * and handed to the presenter through init, then onAttach runs, and only after that does setUp
 * build the player and the list. From then on the presenter drives the screen through view methods
 * such as loadMedia and updateInfo, and clicks and chosen options are forwarded back to it. The
 * player and the url field are shared state: the player is paused in onStop and released on
 * removal or view destruction, and url records what was loaded so repeated calls do not restart
 * playback.
 */
package io.dalledor.android.ui.portfolio.nft

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.util.MimeTypes
import com.potyvideo.library.utils.PublicFunctions
import com.potyvideo.library.utils.PublicValues
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.Section
import io.dalledor.android.R
import io.dalledor.android.bottomsheet.options.UserOptionChangedListener
import io.dalledor.android.bottomsheet.options.UserOptionsBottomSheet
import io.dalledor.android.bottomsheet.options.UserOptionsItemMapper
import io.dalledor.android.core.data.model.ui.MediaType
import io.dalledor.android.core.data.realm.model.AddressNFTAsset
import io.dalledor.android.core.data.realm.model.MediaInfo
import io.dalledor.android.core.data.realm.model.NFTAsset
import io.dalledor.android.core.data.realm.model.isAmountDisplayable
import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action.InsideDappActionRequestService
import io.dalledor.android.core.domain.model.DappActionEvent
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.ui.base.BaseActivity
import io.dalledor.android.core.ui.extensions.dpToPx
import io.dalledor.android.core.ui.extensions.visible
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.core.ui.legacy.base.ListFragment
import io.dalledor.android.core.ui.legacy.components.DividerItem
import io.dalledor.android.core.ui.legacy.glide.GlideApp
import io.dalledor.android.core.ui.legacy.glide.loadGradientBackground
import io.dalledor.android.data.model.ui.nfts.NftPriceInfoUI
import io.dalledor.android.data.model.ui.nfts.NftStandardInfoUIItem
import io.dalledor.android.data.prefs.models.NFTPriceType
import io.dalledor.android.databinding.FragmentDetailNftBinding
import io.dalledor.android.extensions.color
import io.dalledor.android.extensions.dp
import io.dalledor.android.extensions.drawable
import io.dalledor.android.extensions.placeholder
import io.dalledor.android.extensions.placeholderBg
import io.dalledor.android.navigation.argsChainCode
import io.dalledor.android.navigation.dapp_requests.DappRequestScreens
import io.dalledor.android.navigation.putChainCode
import io.dalledor.android.presentation.portfolio.nft.DetailNftPresenter
import io.dalledor.android.ui.common.CarouselItem
import io.dalledor.android.ui.common.CarouselItemDecoration
import io.dalledor.android.ui.components.CardViewDecoration
import io.dalledor.android.ui.components.ExpandableTextView
import io.dalledor.android.ui.components.items.AccountShortUIItem
import io.dalledor.android.ui.explore.assets.detail.items.AboutItem
import io.dalledor.android.ui.explore.assets.detail.items.HeaderSectionItem
import io.dalledor.android.ui.extensions.getMediaType
import io.dalledor.android.ui.portfolio.nft.dialogs.presentation.NftDetailsOptionsMenuBottomSheet
import io.dalledor.android.ui.portfolio.nft.items.AttributeItem
import io.dalledor.android.ui.portfolio.nft.items.NftAmountItem
import io.dalledor.android.ui.portfolio.nft.items.NftDetailsHeaderAdapterItem
import io.dalledor.android.ui.portfolio.nft.items.NftDetailsStandardItem
import io.dalledor.android.ui.portfolio.nft.items.ViewingBalanceAdapterItem
import io.dalledor.android.ui.portfolio.nft.mappers.NftAssetMapper
import io.dalledor.api.chain.ChainCode
import io.dalledor.utils.nullOnThrow
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * section, swipeRefreshLayout and postViewAction are used below but not declared here, so they
 * come from the supertypes; the fragment is also the listener that receives the price type choice
 * from the options sheet.
 */
class DetailNftFragment : ListFragment<Any>(), DetailNftMvpView, UserOptionChangedListener {

    @Inject
    lateinit var presenter: DetailNftPresenter<DetailNftMvpView>

    @Inject
    lateinit var resourceManager: ResourceManager

    @Inject
    lateinit var dappRequestsScreens: DappRequestScreens

    private val binding: FragmentDetailNftBinding by viewBinding(FragmentDetailNftBinding::bind)

    override val layoutRes: Int = R.layout.fragment_detail_nft

    /**
     * One player serves both video and audio; it is null before setupPlayer and after
     * releasePlayer, so every use goes through a safe call.
     */
    private var videoPlayer: SimpleExoPlayer? = null
    /**
     * Holds the URL last handed to the player by initializePlayer and is reset to null by
     * releasePlayer. loadMedia and initializePlayer compare against it to skip reloading the same
     * media; only video or audio URLs are ever stored here, never image URLs.
     */
    private var url: String? = null

    /**
     * Created once per fragment instance in setupList and kept across view recreation; it holds a
     * header plus one carousel item whose adapter is carouselAdapter.
     */
    private lateinit var attributeSection: Section
    private lateinit var carouselAdapter: GroupieAdapter

    /**
     * Kept so onUserOptionChanged can dismiss the sheet once a price type has been picked.
     */
    private var userOptionsBottomSheet: UserOptionsBottomSheet? = null

    /**
     * Only the header item and the viewing balance item react to clicks; every other item type is
     * ignored.
     */
    override val onItemClickListener = OnItemClickListener { item, _ ->
        when (item) {
            is NftDetailsHeaderAdapterItem -> presenter.onCollectionInfoSectionClicked()
            is ViewingBalanceAdapterItem -> presenter.onViewWalletClicked(item.uiModel.address)
        }
    }

    override fun arguments(): Bundle = requireArguments()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewingFromAccountAddress = getViewingFromAccountAddress()
        val contractAddress = getContractAddress()
        val tokenId = getTokenId()
        // requireNotNull throws IllegalArgumentException when no chain code was put in the
        // arguments, so the screen cannot start without one; token id and contract address fall
        // back to an empty string and the two addresses to null.
        val chainCode = requireNotNull(argsChainCode())
        val nftOwnerAccountAddress = getNftOwnerAccountAddress()

        val cameFromCollectionDetailsScreen = getCameFromCollectionDetailsScreen()

        // init runs before onAttach so the presenter has its ids before it gets a view; the
        // activity's current app audio play position is passed along with them.
        presenter.init(
            tokenId,
            chainCode,
            contractAddress,
            nftOwnerAccountAddress,
            viewingFromAccountAddress,
            cameFromCollectionDetailsScreen,
            (requireActivity() as BaseActivity).getAppAudioPlayerCurrentPlayPosition()
        )
        presenter.onAttach(this)

        // setUp runs only after onAttach has returned, so the player and the list are built after
        // the presenter is attached.
        setUp(view)
    }

    override fun onStart() {
        super.onStart()

        (requireActivity() as BaseActivity).transparentStatusBar(true)
        binding.root.applyTopInset()
        binding.root.applyBottomToRootView()
    }

    override fun onStop() {
        super.onStop()

        // Playback pauses whenever the fragment stops, but onStop releases the player only when the
        // fragment is being removed, so returning from the background keeps the loaded media and
        // position.
        videoPlayer?.playWhenReady = false
        if (isRemoving) {
            releasePlayer()
        }
        (requireActivity() as BaseActivity).transparentStatusBar(false)
    }

    override fun onDestroyView() {
        // releasePlayer writes to binding.videoPlayerView, so both calls come before
        // super.onDestroyView; the presenter is detached first so it stops addressing this view.
        presenter.onDetach()
        releasePlayer()
        super.onDestroyView()
    }

    override fun setUp(view: View) {
        setupPlayer()
        setupList()

        binding.toolbarBackButton.setOnClickListener {
            onBackPressed()
        }
        binding.optionsMenuButton.setOnClickListener {
            presenter.onOptionsMenuButtonClicked()
        }

        // Pull to refresh stays off here, so the refresh listener can only fire if the layout is
        // enabled again.
        swipeRefreshLayout?.isEnabled = false
        swipeRefreshLayout?.setOnRefreshListener {
            presenter.refreshData()
        }

        binding.actionButton.setOnClickListener {
            presenter.onActionButtonClicked()
        }
    }

    override fun setupList() {
        super.setupList()
        // The guard keeps the attribute section and carousel adapter from being rebuilt when the
        // view is recreated, so updateInfo keeps feeding the same objects; the recycler view
        // settings below run on every call because each new view has a fresh recycler view.
        if (!this::carouselAdapter.isInitialized) {
            attributeSection = Section(HeaderSectionItem(R.string.attributes))
            carouselAdapter = GroupieAdapter()
            val dividerDecoration = CarouselItemDecoration(
                requireContext().color(R.color.colorBackground),
                4.dp
            )
            val carouselItem = CarouselItem(
                carouselAdapter = carouselAdapter,
                decoration = dividerDecoration,
                backgroundColorRes = R.color.colorBackground
            )

            attributeSection.add(carouselItem)
            // Groupie then hides the section header whenever the section body has no items.
            attributeSection.setHideWhenEmpty(true)
        }
        binding.recyclerView.apply {
            setItemViewCacheSize(13)
            // With no item animator, section.update swaps rows without animating them.
            itemAnimator = null
            addItemDecoration(
                CardViewDecoration(
                    context,
                    R.color.colorBackground,
                    context.dpToPx(8f).toFloat(),
                    listOf(R.layout.asset_section_header, R.layout.item_carousel, R.layout.divider),
                    false
                )
            )
        }
    }

    override fun createItem(t: Any): GroupieItem<Any, out ViewBinding> {
        TODO("Not yet implemented")
    }

    override fun loadMedia(
        url: String,
        gradientBackgroundUrl: String,
        info: MediaInfo,
        mediaInfo: MediaInfo,
        audioImage: String,
        currentPosition: Long
    ) {
        // The gradient is requested on every call, before the duplicate check below; the callback
        // applies it only while the fragment is visible and not being removed, since the load may
        // finish after the view is gone.
        loadGradientBackground(requireContext(), gradientBackgroundUrl) { drawable ->
            if (isVisible && !isRemoving) {
                binding.gradientBackground.background = drawable
            }
        }

        // Stops here when the URL is the one already in the player, or when the new URL is blank
        // while the player still holds one. Example: url field "a" and a call with "" returns
        // here; url field null and a call with "" goes on to load images or artwork. Because the
        // url field is set only for video and audio, image URLs never match it.
        if (url == this.url || (url.isBlank() && !this.url.isNullOrBlank())) {
            return
        }

        // The media type comes from info; for Unknown the image is loaded from mediaInfo.url
        // instead of url.
        when (info.getMediaType()) {
            MediaType.Image, MediaType.Unknown -> {
                binding.videoPlayerContainer.visible(false)
                GlideApp
                    .with(binding.image)
                    .load(
                        if (info.getMediaType() == MediaType.Image) {
                            url
                        } else {
                            mediaInfo.url
                        }
                    )
                    .error(info.placeholder())
                    .addListener(object : RequestListener<Drawable?> {

                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable?>,
                            isFirstResource: Boolean
                        ): Boolean {
                            binding.image.scaleType = ImageView.ScaleType.CENTER_INSIDE
                            setPlaceholderMedia(info)
                            // Returning false lets Glide go on and put the error drawable into the
                            // image view after the placeholder set here.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable?>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            binding.image.scaleType = ImageView.ScaleType.CENTER_CROP
                            binding.shimmerView.visible(false)
                            // The shimmer is hidden once the image is ready; returning false again
                            // leaves setting the drawable to Glide.
                            return false
                        }
                    })
                    .into(binding.image)
            }
            MediaType.Video, MediaType.Audio -> {
                binding.image.visible(false)

                // For audio the controller stays up: a timeout of 0 stops ExoPlayer from hiding it
                // on its own, and tapping can still hide it.
                if (info.getMediaType() == MediaType.Audio) {
                    binding.videoPlayerView.setDefaultArtwork(
                        requireContext().drawable(R.drawable.full_placeholder_audio)
                    )
                    binding.videoPlayerView.controllerHideOnTouch = true
                    binding.videoPlayerView.controllerShowTimeoutMs = 0
                    binding.videoPlayerView.showController()
                }
                binding.shimmerView.visible(false)
                binding.videoPlayerContainer.visible(true)
                // A blank url leaves the player without media and only the artwork below is
                // loaded; initializePlayer also skips a URL it has already loaded.
                if (url.isNotBlank()) initializePlayer(url, currentPosition)
                // Video takes its artwork from mediaInfo.url and audio from audioImage; a loaded
                // image becomes the player view's default artwork, while the error drawable goes
                // into binding.image, which was hidden above.
                GlideApp
                    .with(binding.image)
                    .load(
                        if (info.getMediaType().isVideo()) {
                            mediaInfo.url
                        } else {
                            audioImage
                        }
                    )
                    .error(info.placeholder())
                    .into(object : CustomTarget<Drawable>() {
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            binding.image.scaleType = ImageView.ScaleType.CENTER_INSIDE
                            binding.image.setImageDrawable(errorDrawable)
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            binding.videoPlayerView.setDefaultArtwork(resource)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                            // viewLifecycleOwner throws when the fragment has no view, which can
                            // be the case when Glide clears the target late, so the call sits
                            // inside nullOnThrow and the update is posted to the view lifecycle
                            // scope.
                            nullOnThrow {
                                viewLifecycleOwner.lifecycleScope.launch {
                                    binding.image.setImageDrawable(placeholder)
                                }
                            }
                        }
                    })
            }
        }
    }

    override fun showPriceTypeSelector(selectedNFTPriceType: NFTPriceType) {
        val userOptions = UserOptionsItemMapper.generateOptionsForPriceType(resources, selectedNFTPriceType)

        val sheet = UserOptionsBottomSheet.newInstance(userOptions)
        // Stored so onUserOptionChanged can dismiss it; it is shown on the child fragment manager.
        userOptionsBottomSheet = sheet
        sheet.show(childFragmentManager, sheet.tag)
    }

    override fun onBackPressed(): Boolean {
        // The back press is always consumed and navigation is left to the presenter, which gets
        // whether media is playing and the position, 0 when there is no player.
        val isPlayingAudio = videoPlayer?.isPlaying == true
        presenter.onBackPressed(isPlayingAudio, videoPlayer?.currentPosition ?: 0L)
        return true
    }

    override fun onUserOptionChanged(map: Map<Int, List<Int>>) {
        map.forEach { (title, options) ->
            when (title) {
                R.string.select_price_type -> {
                    // The price type title must carry exactly one chosen option, otherwise
                    // IllegalArgumentException is thrown; other titles in the map are ignored.
                    if (options.size != 1) throw IllegalArgumentException()
                    // An option other than floor or last price leaves the price type unchanged,
                    // but the sheet is still dismissed.
                    when (options[0]) {
                        R.string.floor_price -> {
                            presenter.setPriceType(NFTPriceType.FLOOR_PRICE)
                        }
                        R.string.last_price -> {
                            presenter.setPriceType(NFTPriceType.LAST_PRICE)
                        }
                    }
                    userOptionsBottomSheet?.dismiss()
                }
            }
        }
    }

    override fun updateInfo(
        addressNft: AddressNFTAsset?,
        nftAsset: NFTAsset,
        isExpandedDescription: Boolean,
        isExpandedAbout: Boolean,
        isLoading: Boolean,
        type: NFTPriceType,
        accountShortUI: AccountShortUIItem?,
        nftPriceInfoUI: NftPriceInfoUI,
        standardInfo: NftStandardInfoUIItem,
        actionButtonVisible: Boolean,
        actionButtonTitleRes: Int
    ) {
        // The whole list is rebuilt on every call in a fixed order: amount, balance with divider,
        // price header, attributes, details, description, then the collection block. When info is
        // null only the amount item can appear.
        section.update(
            mutableListOf<Group>().apply {
                val info = nftAsset.info

                // The amount row needs an address-level record that isAmountDisplayable accepts;
                // its text is quantityWithSymbol from NftAssetMapper.
                if (addressNft != null && addressNft.isAmountDisplayable()) {
                    add(NftAmountItem(with(NftAssetMapper) { addressNft.quantityWithSymbol }))
                }

                // The action button's visibility and title are set on every call, whatever info
                // holds.
                binding.actionButton.apply {
                    visible(actionButtonVisible)
                    setText(actionButtonTitleRes)
                }

                if (info != null) {
                    accountShortUI?.let {
                        add(ViewingBalanceAdapterItem(it))
                        add(DividerItem())
                    }

                    add(NftDetailsHeaderAdapterItem(nftPriceInfoUI))

                    // The carousel adapter is updated in place and the shared attributeSection is
                    // added; with no attributes the section is left out of the list and the
                    // adapter keeps its previous items.
                    if (info.attributes.isNotEmpty()) {
                        val carouselUpdate = info.attributes.map { nftAttribute ->
                            AttributeItem(nftAttribute.key, nftAttribute.value)
                        }
                        carouselAdapter.update(carouselUpdate)
                        add(attributeSection)
                    }

                    add(HeaderSectionItem(R.string.details))
                    add(NftDetailsStandardItem(standardInfo))

                    // Shown when there is a non-blank description or at least one site; a null
                    // description becomes an empty string so the item can still list the sites.
                    if (!info.description.isNullOrBlank() || info.sites.isNotEmpty()) {
                        add(HeaderSectionItem(R.string.description))

                        val description = info.description.orEmpty()
                        add(AboutItem(
                            description = description,
                            sites = info.sites,
                            isExpanded = isExpandedDescription,
                            onExpandedTextListener = object : ExpandableTextView.ExpandedTextListener {
                                override fun onExpand() {
                                    presenter.expandedDescription()
                                }
                            },
                            onClickAction = { url -> presenter.launchDAppBrowser(url) }
                        ))
                    }

                    // The collection block appears only when the collection description is
                    // non-blank; its header formats the collection name into the about_something
                    // string.
                    info.collection?.let { collection ->
                        if (!collection.description.isNullOrBlank()) {
                            info.collection?.let { currentCollection ->
                                add(
                                    HeaderSectionItem(
                                        titleString = String.format(
                                            getString(R.string.about_something),
                                            currentCollection.name
                                        )
                                    )
                                )

                                add(
                                    AboutItem(
                                        description = currentCollection.description.orEmpty(),
                                        isExpanded = isExpandedAbout,
                                        onExpandedTextListener = object : ExpandableTextView.ExpandedTextListener {
                                            override fun onExpand() {
                                                presenter.expandedAbout()
                                            }
                                        },
                                        onClickAction = { url -> presenter.launchDAppBrowser(url) }
                                    )
                                )
                            }
                        }
                    }
                }
            }
        )
    }

    override fun setNftName(name: String) {
        binding.nftName.text = name
    }

    override fun displayOptionsMenuBottomSheet(
        nftOwnerWalletAddress: String?,
        contractAddress: String,
        tokenId: String,
        chainSlug: String
    ) {
        val nftDetailsOptionsMenuBottomSheet =
            NftDetailsOptionsMenuBottomSheet.newInstance(
                nftOwnerWalletAddress = nftOwnerWalletAddress,
                contractAddress = contractAddress,
                tokenId = tokenId,
                chainSlug = chainSlug
            )

        // Shown on the child fragment manager, with the owner address possibly null.
        nftDetailsOptionsMenuBottomSheet.show(childFragmentManager, nftDetailsOptionsMenuBottomSheet.tag)
    }

    override fun showDappEvent(
        dappEvent: DappActionEvent,
        dappActionRequestService: InsideDappActionRequestService
    ) {
        // The navigation helper shows the dapp action request sheet on the child fragment manager
        // with the given event and service.
        dappRequestsScreens.ShowDappActionRequestBottomSheet(
            fragmentManager = childFragmentManager,
            event = dappEvent,
            dappActionRequestService = dappActionRequestService
        )
    }

    private fun setPlaceholderMedia(mediaInfo: MediaInfo) {
        // Runs when the image load fails; hiding the shimmer reveals the placeholder background
        // and image for this media type.
        binding.image.setBackgroundResource(mediaInfo.placeholderBg())
        binding.image.setImageResource(mediaInfo.placeholder())
        binding.shimmerView.visible(false)
    }

    private fun buildMediaDash(item: String, headersMap: HashMap<String, String>): MediaItem {
        return MediaItem.Builder()
            .setUri(item)
            .setMimeType(MimeTypes.APPLICATION_MPD)
            .setDrmLicenseRequestHeaders(headersMap)
            .build()
    }

    private fun buildMediaGlobal(item: String, headersMap: HashMap<String, String>): MediaItem {
        return MediaItem.Builder()
            .setUri(item)
            .setDrmLicenseRequestHeaders(headersMap)
            .build()
    }

    private fun buildMediaHLS(item: String, headersMap: HashMap<String, String>): MediaItem {
        return MediaItem.Builder()
            .setUri(item)
            .setMimeType(MimeTypes.APPLICATION_M3U8)
            .setDrmLicenseRequestHeaders(headersMap)
            .build()
    }

    /**
     * The mime type comes from PublicFunctions.getMimeType: a KEY_M3U8 match gives an HLS item, a
     * KEY_MP3 match an item typed AUDIO_MPEG, and anything else an item with no explicit type,
     * which leaves format detection to ExoPlayer. All three carry headersMap as DRM license
     * request headers.
     */
    private fun buildMediaItem(item: String, headersMap: HashMap<String, String>): MediaItem {
        return if (PublicFunctions.getMimeType(item) == PublicValues.KEY_M3U8) {
            return buildMediaHLS(item, headersMap)
        } else {
            if (PublicFunctions.getMimeType(item) == PublicValues.KEY_MP3) {
                buildMediaItemMP4(item, headersMap)
            } else {
                buildMediaGlobal(item, headersMap)
            }
        }
    }

    private fun buildMediaItemMP4(item: String, headersMap: HashMap<String, String>): MediaItem {
        return MediaItem.Builder()
            .setUri(item)
            .setMimeType(MimeTypes.AUDIO_MPEG)
            .setDrmLicenseRequestHeaders(headersMap)
            .build()
    }

    /**
     * Returns early for the URL already loaded. Otherwise it records the URL, sets the item with
     * an empty header map, seeks before prepare so playback begins at currentPosition, and plays
     * once ready; for example 15000 starts 15 seconds in.
     */
    private fun initializePlayer(url: String, currentPosition: Long) {
        if (url == this.url) {
            return
        }

        this.url = url
        videoPlayer?.setMediaItem(buildMediaItem(url, HashMap()))
        videoPlayer?.seekTo(currentPosition)
        videoPlayer?.playWhenReady = true
        videoPlayer?.prepare()
    }

    private fun releasePlayer() {
        // Clearing url makes the next initializePlayer load again even for an unchanged URL, and
        // detaching the view stops it from holding the released player.
        videoPlayer?.release()
        videoPlayer = null
        url = null
        binding.videoPlayerView.player = null
    }

    private fun setupPlayer() {
        // A new player is built each time the view is set up, since releasePlayer drops the
        // previous one when the view is destroyed.
        videoPlayer = SimpleExoPlayer.Builder(requireContext()).build()
        // Only one item plays and it loops under REPEAT_MODE_ONE, so next, previous and shuffle
        // are hidden and the controller does not appear on its own.
        binding.videoPlayerView.setShowNextButton(false)
        binding.videoPlayerView.setShowShuffleButton(false)
        binding.videoPlayerView.setShowPreviousButton(false)
        binding.videoPlayerView.controllerAutoShow = false
        binding.videoPlayerView.player = videoPlayer
        videoPlayer?.repeatMode = Player.REPEAT_MODE_ONE

        // Keep the player square once its width is known
        postViewAction {
            binding.videoPlayerView.apply {
                val lp = layoutParams
                lp.height = width
                layoutParams = lp
            }
        }
    }

    override fun setUpAudioPlayer() {
        // Called by the presenter to add the fast-forward button to the player controls.
        binding.videoPlayerView.setShowFastForwardButton(true)
    }

    private fun getTokenId(): String {
        // The key names must match those written in newInstance; getString with a default also
        // returns "" when the stored value is null, which is what newInstance stores for a null
        // tokenId.
        return requireArguments().getString("TOKEN_ID", "")
    }

    private fun getContractAddress(): String {
        return requireArguments().getString("CONTRACT_ADDRESS", "")
    }

    private fun getNftOwnerAccountAddress(): String? {
        // Null when newInstance got no owner address, because that key is only written for a
        // non-null value.
        return requireArguments().getString("ADDRESS_WALLET_KEY")
    }

    private fun getViewingFromAccountAddress(): String? {
        return requireArguments().getString("KEY_VIEWING_FROM_ACCOUNT_ADDRESS")
    }

    private fun getCameFromCollectionDetailsScreen(): Boolean {
        // Defaults to false when the flag was never stored.
        return requireArguments().getBoolean("KEY_CAME_FROM_COLLECTION_DETAILS_SCREEN", false)
    }

    companion object {

        @Suppress("UnusedPrivateMember")
        private const val BLACK_WITH_50_TRANSPARENCY = "#26000000"

        /**
         * Builds the arguments the getters above read back; tokenId and contractAddress may be
         * null and those getters turn them into empty strings, while the chain code goes through
         * putChainCode so argsChainCode can find it.
         */
        fun newInstance(
            tokenId: String?,
            contractAddress: String?,
            nftOwnerAccountAddress: String?,
            viewingFromAccountAddress: String?,
            chainCode: ChainCode,
            cameFromCollectionDetailsScreen: Boolean
        ) = DetailNftFragment().apply {
            arguments = Bundle().apply {
                putBoolean(
                    "KEY_CAME_FROM_COLLECTION_DETAILS_SCREEN",
                    cameFromCollectionDetailsScreen
                )
                putString(
                    "KEY_VIEWING_FROM_ACCOUNT_ADDRESS",
                    viewingFromAccountAddress
                )
                putChainCode(chainCode)
                putString("TOKEN_ID", tokenId)
                putString("CONTRACT_ADDRESS", contractAddress)
                nftOwnerAccountAddress?.let { putString("ADDRESS_WALLET_KEY", it) }
            }
        }
    }
}
