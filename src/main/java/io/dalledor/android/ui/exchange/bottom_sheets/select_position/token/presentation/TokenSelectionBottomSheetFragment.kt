/*
 * Shows a bottom-sheet list of selectable tokens and address positions for an exchange or send
 * flow, driven by a presenter that pushes lists of UI models back through the view interface.
 * newInstance packs the title, asset code, mode, chain and optional asset codes into arguments.
 * onViewCreated reads them, initialises and attaches the presenter, builds the list and search,
 * and posts the first load to the main looper. Each model the presenter sends is turned into a
 * Groupie item by createItem and swapped into a single Section. A tap on a token row goes to the
 * presenter, which can call dismiss(assetCode) to publish the choice as a fragment result keyed
 * "ASSET_CODE".
 */
package io.dalledor.android.ui.exchange.bottom_sheets.select_position.token.presentation

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import com.github.terrakok.cicerone.Router
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jakewharton.rxbinding3.widget.textChanges
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.Section
import dagger.android.support.AndroidSupportInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.dalledor.android.R
import io.dalledor.android.core.data.model.ui.exchange.ExchangeMode
import io.dalledor.android.core.ui.base.BaseActivity
import io.dalledor.android.core.ui.base.RoundedBottomSheet
import io.dalledor.android.core.ui.extensions.visible
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.core.ui.legacy.base.DividersItemDecoration
import io.dalledor.android.core.ui.legacy.components.ClearLayoutItem
import io.dalledor.android.core.ui.legacy.components.EmptyPlaceholderItem
import io.dalledor.android.core.ui.legacy.setDefaultPlaceholder
import io.dalledor.android.databinding.ExchangeHeaderPayTokenBinding
import io.dalledor.android.databinding.FragmentBottomSheetRvBinding
import io.dalledor.android.domain.chains.model.unknownChainCode
import io.dalledor.android.extensions.dp
import io.dalledor.android.navigation.argsChainCode
import io.dalledor.android.ui.components.items.EmptyPlaceholderUIItem
import io.dalledor.android.ui.components.items.EmptySearchUIItem
import io.dalledor.android.ui.components.items.HeaderUIItem
import io.dalledor.android.ui.components.items.ShimmerUIItem
import io.dalledor.android.ui.exchange.bottom_sheets.select_position.token.presentation.model.SelectableTokenUI
import io.dalledor.android.ui.exchange.items.AddressPositionSelectableItem
import io.dalledor.android.ui.exchange.items.TokenSelectableItem
import io.dalledor.android.ui.portfolio.history.items.list.EmptySearchItem
import io.dalledor.api.chain.ChainCode
import java.util.concurrent.TimeUnit
import javax.inject.Inject

internal class TokenSelectionBottomSheetFragment : RoundedBottomSheet(),
    TokenSelectionMvpView {

    companion object {
        /**
         * Argument key for the optional asset code list, stored as a String array because that is
         * the form the bundle holds here.
         */
        private const val ASSET_CODES = "ASSET_CODES"

        /**
         * Keeps every input in the arguments bundle so it survives fragment recreation; the
         * exchange mode is stored with toString and read back with ExchangeMode.valueOf, so the
         * two must agree.
         */
        fun newInstance(
            @StringRes title: Int,
            assetCode: String,
            exchangeMode: ExchangeMode,
            isSendMode: Boolean? = null,
            chainCode: ChainCode,
            assetCodes: List<String> = emptyList()
        ): TokenSelectionBottomSheetFragment {
            return TokenSelectionBottomSheetFragment().apply {
                arguments = bundleOf(
                    "NAME_KEY" to title,
                    "ASSET_CODE" to assetCode,
                    "EXCHANGE_MODE" to exchangeMode.toString(),
                    "CHAIN_CODE" to chainCode.toString(),
                    ASSET_CODES to assetCodes.toTypedArray()
                ).apply {
                    // IS_SEND_MODE is written only when a value is given, so isSendMode() can tell
                    // an absent flag (null) from false.
                    isSendMode?.let {
                        putBoolean("IS_SEND_MODE", it)
                    }
                }
            }
        }
    }

    @Inject
    lateinit var presenter: TokenSelectionPresenter<TokenSelectionMvpView>

    /**
     * Set by the search subscription: true while the trimmed query is non-empty.
     */
    override var isSearchMode: Boolean = false

    override lateinit var searchView: SearchView
    override var searchQuery: String = ""

    override var isForceUpdate: Boolean = false

    override val launchExpanded = true
    override var isFirstExpand = false

    private lateinit var behavior: BottomSheetBehavior<FrameLayout>

    /**
     * Gates the drag-to-dismiss in onSlide; the presenter changes it through setHideable.
     */
    private var isHideable = true

    /**
     * Parsed lazily from arguments; throws if EXCHANGE_MODE is missing or is not an enum name.
     */
    val exchangeMode: ExchangeMode by lazy {
        ExchangeMode.valueOf(
            requireArguments().getString("EXCHANGE_MODE")!!
        )
    }

    /**
     * Main-looper handler for deferred work; onDestroyView clears its queue so a posted loadInfo
     * or scroll does not run after the view is gone.
     */
    private val viewHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * The single Section holding all rows; as a fragment field it outlives the view, so setupList
     * adds it to the adapter only once.
     */
    private val section = Section()
    private val mAdapter = GroupieAdapter()

    private val binding by viewBinding(FragmentBottomSheetRvBinding::bind)

    /**
     * Injection runs before super.onAttach so the presenter is set before any base-class lifecycle
     * code runs.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_bottom_sheet_rv, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideKeyboard()

        // The root height is zeroed here; setExpandedState later sets it to match the parent.
        setCollapsedState()

        val assetCode = getAssetCode()
        val sendMode = isSendMode()
        val chainCode = argsChainCode()
        // A null chain code from the arguments falls back to unknownChainCode.
        presenter.init(
            assetCode = assetCode,
            exchangeMode = exchangeMode,
            sendMode = sendMode,
            selectedChain = chainCode ?: unknownChainCode,
            assetCodes = getAssetCodes()
        )
        presenter.onAttach(this)
        // The router is forwarded only if it was set on this fragment before the view was created.
        router?.let {
            presenter.router = it
        }

        setupList()
        configureLayout(view)
        // Search is wired only for Sell mode or when send mode is explicitly false, which matches
        // the search field visibility set in configureLayout; a null send mode with a non-Sell
        // mode leaves search off.
        if (exchangeMode == ExchangeMode.Sell || (isSendMode() == false)) {
            searchChanges()
        }

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        // The dialog's bottom-sheet frame is looked up after the first layout pass, and the
        // listener then removes itself so the behavior and its callback are set up once;
        // presenter.initBehavior runs only after behavior is assigned.
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val dialog = dialog as BottomSheetDialog
                val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                behavior = BottomSheetBehavior.from(bottomSheet!!)
                presenter.initBehavior()
                behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // The close button shows only when fully expanded; INVISIBLE otherwise
                        // keeps its space in the layout.
                        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                            binding.closeButton.visible(true)
                        } else {
                            binding.closeButton.visibility = View.INVISIBLE
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        // Dismiss once the sheet has been dragged down far enough
                        if (slideOffset <= 0.3f && isHideable) {
                            dialog.dismiss()
                        }
                    }
                })
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        // The load is posted so it runs after the current main-thread work, including this view
        // setup.
        viewHandler.post {
            presenter.loadInfo()
        }
    }

    private fun isSendMode(): Boolean? {
        return if (requireArguments().containsKey("IS_SEND_MODE")) {
            requireArguments().getBoolean("IS_SEND_MODE")
        } else {
            null
        }
    }

    private fun getTitle(): String {
        // NAME_KEY holds a string resource id, resolved to text here.
        return getString(requireArguments().getInt("NAME_KEY"))
    }

    private fun getAssetCode(): String {
        return requireArguments().getString("ASSET_CODE")!!
    }

    private fun getAssetCodes(): List<String> {
        // A missing array yields an empty list.
        return requireArguments().getStringArray(ASSET_CODES)?.toList() ?: emptyList()
    }

    private fun configureLayout(view: View) {
        binding.icon.visibility = View.GONE

        val height = getWindowHeight()
        // The container takes eleven twelfths of the window height, for example 2400 px gives 2400
        // - 200 = 2200 px.
        val containerHeight = height - height / 12

        // Moves the header container from end alignment to the parent's start.
        val icParams = binding.container.layoutParams as RelativeLayout.LayoutParams
        icParams.removeRule(RelativeLayout.ALIGN_END)
        icParams.addRule(RelativeLayout.ALIGN_PARENT_START)
        binding.container.layoutParams = icParams

        val params2 = binding.container2.layoutParams as FrameLayout.LayoutParams
        params2.height = containerHeight
        binding.container2.layoutParams = params2

        binding.container.setPadding(
            16.dp,
            20.dp,
            binding.container.paddingRight,
            16.dp
        )

        binding.recyclerView.setPadding(
            binding.recyclerView.paddingLeft,
            12.dp,
            binding.recyclerView.paddingRight,
            12.dp
        )
        binding.title.text = getTitle()

        binding.searchTil.visible(exchangeMode == ExchangeMode.Sell || isSendMode() == false)

        binding.divider.visible(false)
    }

    private fun getWindowHeight(): Int {
        // When context is null the metrics stay unfilled and the height comes back as 0.
        val displayMetrics = DisplayMetrics()
        (context as Activity?)?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    /**
     * Maps each presenter model to its row type. Any other type throws NotImplementedError, so a
     * new model type needs a branch here. The cast lets every row share one GroupieItem<Any, ...>
     * list.
     */
    override fun createItem(t: Any): GroupieItem<Any, out ViewBinding> {
        return when (t) {
            is SelectableTokenUI.SelectableSimpleTokenUI -> TokenSelectableItem(t)
            is SelectableTokenUI.SelectableAddressTokenUI -> AddressPositionSelectableItem(t)

            is HeaderUIItem -> HeaderItem(title = t.title)
            is ShimmerUIItem -> ClearLayoutItem(layoutRes = t.layoutRes)
            is EmptySearchUIItem -> EmptySearchItem(t)

            is EmptyPlaceholderUIItem -> EmptyPlaceholderItem(t)
            else -> throw NotImplementedError()
        } as GroupieItem<Any, out ViewBinding>
    }

    override fun updateItems(items: List<Any>) {
        val groups = items.map { createItem(it) }
        // Replaces the section contents in one step, with move detection turned off.
        section.update(groups, false)
    }

    @Suppress("UNCHECKED_CAST")
    override fun setupList() {
        // The guard keeps the section from being added twice when the view is recreated with the
        // same adapter.
        if (mAdapter.getAdapterPosition(section) == RecyclerView.NO_POSITION) {
            mAdapter.add(section)
        }

        mAdapter.setOnItemClickListener(onItemClickListener)

        binding.recyclerView.also { rv ->
            rv.layoutManager = LinearLayoutManager(rv.context, RecyclerView.VERTICAL, false)
            rv.adapter = mAdapter
            rv.itemAnimator = null
            rv.addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // Only downward scrolling (positive dy) hides the keyboard.
                        if (dy > 0) {
                            hideKeyboard()
                        }
                    }
                }
            )

            // Dividers are drawn only for rows using the two token layouts, not for headers,
            // shimmers or placeholders.
            rv.addItemDecoration(
                DividersItemDecoration(
                    requireContext(),
                    R.color.colorDivider,
                    horizontalPaddingDp = 12f,
                    topPaddingDp = 6f,
                    bottomPaddingDp = 6f,
                    layoutsForDividers = listOf(R.layout.simple_token_item, R.layout.address_asset_item)
                )
            )
        }

        section.apply {
            setHideWhenEmpty(false)

            // Four shimmer rows act as the placeholder while the section is empty and not hidden.
            setDefaultPlaceholder(R.layout.shimmer_placeholder_asset, 4)
        }
    }

    override fun onDestroyView() {
        // Focus is cleared and the handler emptied before the presenter detaches, so no queued
        // load or scroll reaches a detached view.
        binding.searchTet.clearFocus()
        hideKeyboard()
        viewHandler.removeCallbacksAndMessages(null)
        presenter.onDetach()
        super.onDestroyView()
    }

    override fun showProgress() {
        // With hideWhenEmpty false and an empty update, the shimmer placeholder is shown while
        // loading.
        section.setHideWhenEmpty(false)
        section.update(emptyList())
    }

    override fun hideProgress() {
        // Once loading ends, an empty section is hidden instead of showing the shimmer.
        section.setHideWhenEmpty(true)
    }

    override fun showMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    override fun hideKeyboard() {
        (activity as BaseActivity).hideKeyboard()
    }

    override fun updateSearchText(text: String) {
    }

    override fun scrollToTop() {
        // Posted so the scroll runs after the current main-thread work, such as a section update
        // just made.
        viewHandler.post {
            binding.recyclerView.scrollToPosition(0)
        }
    }

    @SuppressLint("CheckResult")
    override fun searchChanges() {
        // A change passes only after 500 ms without typing, then at most one value per 200 ms, and
        // is delivered on the main thread.
        binding.searchTet.textChanges()
            .debounce(500, TimeUnit.MILLISECONDS)
            .throttleLast(200, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Compares the text with searchQuery in three cases: different text runs a search
                // with the trimmed text, equal text with a blank query clears the search, and
                // equal non-blank text resets the state without searching. For example, with
                // searchQuery "" an emitted "" takes the second branch and calls search("").
                if (searchQuery != it.toString()) {
                    isSearchMode = it.trim().isNotEmpty()
                    presenter.search(it.trim().toString())
                } else if (searchQuery.isBlank()) {
                    isSearchMode = false
                    presenter.search("")
                } else {
                    isSearchMode = false
                    searchQuery = ""
                }
            }
            .connect()
    }

    override fun setHideable(hide: Boolean) {
        isHideable = hide
    }

    override fun setCollapsedState() {
        binding.root.layoutParams = binding.root.layoutParams.apply {
            // A height of 0 keeps the content from taking space until setExpandedState runs.
            height = 0
        }
    }

    override fun setExpandedState() {
        // behavior must already be assigned by the layout listener, or this lateinit access
        // throws.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        binding.root.layoutParams = binding.root.layoutParams.apply {
            // -1 is MATCH_PARENT, so the content fills the sheet.
            height = -1
        }
    }

    /**
     * Set by the caller before the view is created so it can be passed on to the presenter.
     */
    var router: Router? = null

    override fun dismiss(assetCode: String) {
        // The result goes to the activity's fragment manager, so a listener registered there under
        // "ASSET_CODE" gets the chosen code before the sheet closes.
        requireActivity().supportFragmentManager.setFragmentResult(
            "ASSET_CODE",
            bundleOf("ASSET_CODE" to assetCode)
        )
        dismiss()
    }

    /**
     * Header row; the string resource id also serves as the stable item id.
     */
    internal class HeaderItem(val title: Int) :
        GroupieItem<Any, ExchangeHeaderPayTokenBinding>(title) {
        override val bindingFactory: (View) -> ExchangeHeaderPayTokenBinding =
            ExchangeHeaderPayTokenBinding::bind
        override fun getLayout(): Int = R.layout.exchange_header_pay_token
        override fun getId(): Long = title.toLong()

        override fun bind(viewHolder: ExchangeHeaderPayTokenBinding, position: Int) {
            viewHolder.header.setText(title)
        }
    }

    /**
     * Only the two token row types pass their model to the presenter; taps on headers, shimmers or
     * placeholders are ignored.
     */
    val onItemClickListener = OnItemClickListener { item, view ->
        if (item is AddressPositionSelectableItem) {
            presenter.itemClicked(item.model)
        }

        if (item is TokenSelectableItem) {
            presenter.itemClicked(item.model)
        }
    }
}
