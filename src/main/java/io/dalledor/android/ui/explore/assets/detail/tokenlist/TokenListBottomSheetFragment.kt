/*
 * Shows a list of TokenList entries in a bottom sheet with a title and a close button. newInstance
 * stores a string resource id and the list, as Gson JSON, in the arguments. The title and
 * tokenList getters read these back on each access. onViewCreated attaches the fragment's Section
 * to the Groupie adapter, fills it from the parsed list and adjusts the layout. On the first
 * layout pass it adds a BottomSheetCallback that shows the close button only when the sheet is
 * expanded and dismisses the dialog on a downward drag.
 */
package io.dalledor.android.ui.explore.assets.detail.tokenlist

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.annotation.StringRes
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section

import dagger.android.support.AndroidSupportInjection

import io.dalledor.android.R
import io.dalledor.android.core.data.model.net.response.TokenList
import io.dalledor.android.core.ui.base.RoundedBottomSheet
import io.dalledor.android.core.ui.extensions.visible
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.core.ui.legacy.base.DividersItemDecoration
import io.dalledor.android.core.ui.legacy.setDefaultPlaceholder
import io.dalledor.android.databinding.FragmentBottomSheetRvBinding
import io.dalledor.android.extensions.dp

class TokenListBottomSheetFragment : RoundedBottomSheet(), TokenListMvpView {
    override val launchExpanded = true

    val binding by viewBinding(FragmentBottomSheetRvBinding::bind)

    private val viewHandler = Handler(Looper.getMainLooper())

    /**
     * The section and adapter are created with the fragment rather than with its view, so they
     * persist when the view is recreated. setupList checks for this so the section is not added
     * twice.
     */
    private var section = Section()
    private var mAdapter = GroupieAdapter()

    /**
     * Reads the string resource id that newInstance stored under NAME_KEY. A fragment built
     * without that argument gets 0 here, and getString then throws.
     */
    private val title: String
        get() = getString(requireArguments().getInt("NAME_KEY"))

    private val tokenList: List<TokenList>
        get() {
            // The JSON is parsed again on every access. The !! throws if the fragment was not
            // created through newInstance.
            val json = requireArguments().getString(LIST)!!
            // The anonymous TypeToken subclass keeps the generic List<TokenList> type, so Gson
            // builds TokenList objects rather than plain maps.
            val type = object : TypeToken<List<TokenList>>() {}.type
            return Gson().fromJson(json, type)
        }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_bottom_sheet_rv, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupList runs first so that the section is already in the adapter and the recycler view
        // before updateItems fills it.
        setupList()
        updateItems(tokenList.toMutableList())

        configureLayout()
        binding.closeButton.setOnClickListener {
            dismiss()
        }

        // The sheet's container view is looked up only after a layout pass. The listener removes
        // itself at the end, so the callback is registered only once.
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The cast assumes the base class creates a BottomSheetDialog. Any other dialog
                // type throws a ClassCastException here.
                val dialog = dialog as BottomSheetDialog

                val bottomSheet = dialog.findViewById<FrameLayout>(
                    R.id.design_bottom_sheet
                )!!

                val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)

                bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    // -13f means no slide has been reported yet
                    var slideOffset = -13f

                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        when (newState) {
                            // The close button shows only in the expanded state. In every other
                            // state it is INVISIBLE, which still keeps its space in the layout.
                            BottomSheetBehavior.STATE_EXPANDED -> binding.closeButton.visible(true)
                            else -> binding.closeButton.visibility = View.INVISIBLE
                        }
                    }

                    // Dismiss once the sheet is dragged down to 30% or less after a previous slide
                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        // Example: a first report of 0.2 is only stored, because the sentinel -13
                        // is not above -12. A following report of 0.25 then dismisses the dialog.
                        if (this.slideOffset > -12f && slideOffset <= 0.3f) {
                            dialog.dismiss()
                        }
                        this.slideOffset = slideOffset
                    }
                })

                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    private fun configureLayout() = with(binding) {
        icon.visibility = View.GONE

        // The container drops its end alignment and aligns to the parent's start instead.
        container.updateLayoutParams<RelativeLayout.LayoutParams> {
            removeRule(RelativeLayout.ALIGN_END)
            addRule(RelativeLayout.ALIGN_PARENT_START)
        }
        container.updatePadding(top = 20.dp, left = 16.dp, bottom = 16.dp)
        recyclerView.updatePadding(bottom = 12.dp)

        // Inside with(binding), title refers to the binding's view, so the fragment's title getter
        // has to be reached through the qualified this.
        title.text = this@TokenListBottomSheetFragment.title
    }

    override fun createItem(t: TokenList): GroupieItem<TokenList, out ViewBinding> = TokenListDetailItem(t)

    override fun updateItems(items: List<TokenList>) {
        // An empty list leaves the section's current contents untouched.
        if (items.isNotEmpty()) {
            // Passing false skips move detection when the old rows are diffed against the new
            // ones.
            section.update(items.map { createItem(it) }, false)
        }
    }

    override fun setRefreshingState(refreshingState: Boolean) {
    }

    override fun setupList() {
        // The adapter outlives the view, so when the view is recreated the section is already
        // present and is not added a second time.
        if (mAdapter.getAdapterPosition(section) == RecyclerView.NO_POSITION) {
            mAdapter.add(section)
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = mAdapter
            itemAnimator = null

            // No dividers are drawn under the rows and the placeholder rows: only under the header.
            addItemDecoration(
                DividersItemDecoration(
                    context = requireContext(),
                    color = R.color.colorDivider,
                    horizontalPaddingDp = 16f,
                    layoutsForDividers = listOf(R.layout.tokenlist_text_item),
                    respectNextItemDecoration = false
                )
            )
        }

        section.setHeader(TokenListHeader(R.string.token_lists_is_a_community_led_initiative_to_maintain_a_list_of_reputable_defi_tokens_in_an_inclusive_and_decentralized_way))
        // The section stays visible when it has no items, so its header still shows.
        section.setHideWhenEmpty(false)
        section.setDefaultPlaceholder(R.layout.shimmer_placeholder_asset, 5)
    }

    override fun onDestroyView() {
        // Drops any callbacks posted to the main-looper handler before the view goes away.
        viewHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    companion object {
        const val LIST = "LIST"

        /**
         * Stores the title resource id and the list serialized as JSON. The literal NAME_KEY must
         * match the key read by the title getter.
         */
        fun newInstance(
            @StringRes title: Int,
            tokenList: List<TokenList>
        ): TokenListBottomSheetFragment =
            TokenListBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putInt("NAME_KEY", title)
                    putString(LIST, Gson().toJson(tokenList))
                }
            }
    }
}
