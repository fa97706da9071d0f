/*
 * Shows a chat-style list of bot entries that ChatPresenter produces, with a rotating background
 * and a bottom action button. newInstance packs its options into the arguments bundle.
 * onViewCreated builds the views, then reads the options back and passes them to presenter.init
 * before attaching. The presenter then drives the screen through appendItem, which maps each entry
 * to a list item in createItem, and through updateLoadingState, which switches the button between
 * its progress and final states. onStart, onStop and onDestroyView forward to the presenter's
 * onResume, onPause and onDetach.
 */
package io.dalledor.android.ui.wallet.chat

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.xwray.groupie.OnItemClickListener
import io.dalledor.android.R
import io.dalledor.android.core.ui.base.BaseActivity
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.core.ui.legacy.base.ListFragment
import io.dalledor.android.core.ui.legacy.components.DividerItem
import io.dalledor.android.core.ui.legacy.glide.GlideApp
import io.dalledor.android.databinding.FragmentChatBinding
import io.dalledor.android.domain.wallet.chat.models.ChatBotEntry
import io.dalledor.android.domain.wallet.chat.models.ChatMessageType
import io.dalledor.android.domain.wallet.chat.models.ChatMode
import io.dalledor.android.extensions.color
import io.dalledor.android.extensions.buttonTitleLoading
import io.dalledor.android.extensions.dp
import io.dalledor.android.presentation.chat.ChatPresenter
import io.dalledor.android.ui.main.MainActivity
import io.dalledor.android.ui.wallet.chat.items.ActionMessage
import io.dalledor.android.ui.wallet.chat.items.BotMessageItem
import io.dalledor.android.ui.wallet.chat.items.CongratsItem
import io.dalledor.android.ui.wallet.chat.items.DalledorPremiumTrialItem
import javax.inject.Inject

class ChatFragment : ListFragment<ChatBotEntry>(), ChatMvpView {

    @Inject
    lateinit var presenter: ChatPresenter<ChatMvpView>

    /**
     * Stays null until confetti.json finishes loading asynchronously in initLottie, so an Address
     * entry appended before that gets a CongratsItem with a null composition.
     */
    private var lottieComposition: LottieComposition? = null

    /**
     * Bound lazily from the fragment's view, so it is usable only between view creation and
     * destruction.
     */
    private val binding by viewBinding { FragmentChatBinding.bind(it.requireView()) }
    /**
     * Assigned in buildRotateAnimation, which initBackgroundViews calls before starting the
     * gradient load whose listener reads it.
     */
    private lateinit var rotate: RotateAnimation

    override val layoutRes: Int
        get() = R.layout.fragment_chat
    override val onItemClickListener: OnItemClickListener
        get() = OnItemClickListener { item, _ ->
            when (item) {
                else -> {
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUp(view)
        // setUp has already built the list and button, so any view calls the presenter makes once
        // it is attached find them in place.
        presenter.init(
            chatMode(),
            bytes(),
            isTradeFlow(),
            isMainAddress(),
            containerId(),
            requireArguments().getByteArray(WALLET_CONTAINER),
            requireArguments().getBoolean(SHOULD_OPEN_PORTFOLIO_SCREEN),
            shouldFinish()
        )
        presenter.onAttach(this)
    }

    private fun isTradeFlow(): Boolean = requireArguments().getBoolean(IS_TRADE_FLOW)

    private fun shouldFinish(): Boolean = requireArguments().getBoolean(SHOULD_FINISH_ADDRESS_KEY)
        
    private fun isMainAddress(): Boolean = requireArguments().getBoolean(SET_AS_MAIN_ADDRESS_KEY)

    private fun containerId(): String? = requireArguments().getString(CONTAINER_ID)

    /**
     * stackFromEnd with a non-reversed layout keeps a short chat pinned to the bottom. The header
     * divider adds 46dp above the first message, and the footer adds 5dp in Backup mode or 40dp in
     * any other mode.
     */
    override fun setupList() {
        super.setupList()
        (recyclerView?.layoutManager as? LinearLayoutManager)?.stackFromEnd = true
        (recyclerView?.layoutManager as? LinearLayoutManager)?.reverseLayout = false
        section.setHeader(DividerItem(heightInPx = 46.dp))

        val bottomSpace = when (chatMode()) {
            ChatMode.Backup -> {
                5.dp
            }
            else -> 40.dp
        }
        section.setFooter(DividerItem(heightInPx = bottomSpace))
    }

    override fun onStart() {
        super.onStart()
        presenter.onResume()
    }

    /**
     * The status bar is reset to non-transparent here and set transparent again in onResume.
     */
    override fun onStop() {
        presenter.onPause()
        super.onStop()
        (requireActivity() as BaseActivity).transparentStatusBar(false)
    }

    override fun onDestroyView() {
        presenter.onDetach()
        super.onDestroyView()
    }

    /**
     * initBackgroundViews runs first so that rotate exists before anything can start it, and
     * updateLoadingState(true) puts the button into its loading form before any entries arrive.
     */
    override fun setUp(view: View) {
        initBackgroundViews()

        updateLoadingState(true)

        initLottie()

        setupList()

        binding.button.setOnClickListener {
            presenter.finishClicked()
        }

        // Clear button
        if (chatMode() == ChatMode.Backup) {
            binding.clearButton.isVisible = true
            binding.clearButton.setOnClickListener {
                presenter.onBackPressed()
            }
        }
    }

    override fun onResume() {
        (requireActivity() as BaseActivity).transparentStatusBar(true)
        // The insets are reapplied on every resume, not just once when the view is created.
        binding.root.applyTopInset()
        binding.root.applyBottomToRootView()
        super.onResume()
    }

    /**
     * The listener only stores the result; items already created keep whatever composition they
     * were given.
     */
    private fun initLottie() {
        LottieCompositionFactory.fromAsset(requireContext(), "confetti.json")
            .addListener { result ->
                lottieComposition = result
            }
    }

    private fun initBackgroundViews() {
        GlideApp.with(this)
            .load(R.drawable.blue_round)
            .into(binding.blueCircle)

        buildRotateAnimation()

        // The gradient starts rotating only once Glide delivers the drawable. If the load fails,
        // the animation never starts.
        GlideApp.with(this)
            .load(R.drawable.gradient_round)
            .addListener(object : RequestListener<Drawable> {
                // Returning false leaves failure handling to Glide's normal path.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ) = false

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide still set the drawable on binding.gradient after
                    // the animation starts.
                    binding.gradient.startAnimation(rotate)
                    return false
                }
            })
            .into(binding.gradient)
    }

    /**
     * Spins from 0 to 360 degrees around the view's centre (0.5 relative on both axes), taking
     * 1500 ms per turn and repeating until updateLoadingState(false) clears it.
     */
    private fun buildRotateAnimation() {
        rotate = RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotate.duration = 1500
        rotate.repeatCount = Animation.INFINITE
    }

    /**
     * For Address entries, the scroll is posted through viewHandler with a 150 ms delay. A Groupie
     * Section's itemCount includes its header and footer, so itemCount - 1 is the footer divider's
     * position.
     */
    override fun appendItem(it: ChatBotEntry) {
        section.add(
            createItem(it)
        )

        // Scroll down for address
        if (it.item is ChatMessageType.Address) {
            viewHandler.postDelayed({
                recyclerView?.smoothScrollToPosition(section.itemCount - 1)
            }, 150 )
        }
    }

    /**
     * A buttonTitleLoading of -1 marks a mode without a loading title. When loading, such modes
     * hide the button and its background, and other modes show the loading title with a spinner on
     * a disabled button. When loading ends, the gradient stops; then other modes get an enabled
     * Finish button, and -1 modes get an enabled seed-phrase button with a fingerprint icon.
     */
    override fun updateLoadingState(isLoading: Boolean) {
        if (isLoading) {
            if (chatMode().buttonTitleLoading != -1) {
                // Animation
                binding.button.setText(chatMode().buttonTitleLoading)
                updateButton(false, true)
            } else {
                binding.buttonBackground.isGone = true
                binding.button.isGone = true
            }
        } else {
            binding.gradient.clearAnimation()

            if (chatMode().buttonTitleLoading != -1) {
                binding.button.setText(R.string.finish)
                updateButton(true, false)
            } else {
                binding.button.text = getString(R.string.show_seed_phrase)
                binding.button.setIconResource(R.drawable.fingerprint)
                binding.button.isVisible = true
                binding.button.isEnabled = true
            }
        }
    }

    override fun isNowMainActivity(): Boolean {
        return requireActivity() is MainActivity
    }

    /**
     * Publishes the addresses on the activity's fragment manager, so a listener registered there
     * for ADDRESS_WALLET_KEY receives them.
     */
    override fun setFragmentResultWithImportedAddresses(addresses: List<String>) {
        requireActivity().supportFragmentManager.setFragmentResult(
            ADDRESS_WALLET_KEY, bundleOf(
                ADDRESS_WALLET_KEY to addresses.toTypedArray(),
            )
        )
    }

    /**
     * showProgress draws the spinner beside the button's current trimmed text, and hideProgress
     * restores that same trimmed text.
     */
    private fun updateButton(isEnabled: Boolean, showProgress: Boolean) {
        binding.button.isEnabled = isEnabled
        if (showProgress) {
            binding.button.showProgress {
                buttonText = binding.button.text?.trim()?.toString()
                progressColor = context?.color(R.color.colorActionOnDisabled)
                gravity = 0
            }
        } else {
            binding.button.hideProgress(binding.button.text?.trim()?.toString())
        }
    }

    /**
     * Returns null only when newInstance received a null pinCode and so never stored the key.
     */
    private fun bytes(): ByteArray? {
        return if (requireArguments().containsKey(PRIVATE_DATA)) {
            requireArguments().getByteArray(PRIVATE_DATA)!!
        } else {
            null
        }
    }

    /**
     * Reverses the toString written by newInstance. valueOf throws IllegalArgumentException if the
     * stored string is not a constant name.
     */
    private fun chatMode(): ChatMode {
        return ChatMode.valueOf(requireArguments().getString(CHAT_MODE)!!)
    }

    /**
     * Each of the four message types maps to its own item, and only Address items receive the
     * confetti composition.
     */
    override fun createItem(t: ChatBotEntry): GroupieItem<ChatBotEntry, out ViewBinding> {
        return when (val item = t.item) {
            is ChatMessageType.Message -> BotMessageItem(t)

            is ChatMessageType.Action -> {
                ActionMessage(t)
            }

            is ChatMessageType.DalledorPremiumTrial -> DalledorPremiumTrialItem(t)

            is ChatMessageType.Address -> CongratsItem(t, lottieComposition)
        }
    }

    companion object {
        /**
         * The two byte arrays are stored only when non-null, so reading a missing one gives null.
         * containerId is always stored, even when it is null.
         */
        fun newInstance(
            setAsMainAddress: Boolean,
            shouldFinish: Boolean,
            isTradeFlow: Boolean,
            pinCode: ByteArray?,
            chatMode: ChatMode,
            containerId: String?,
            walletContainerData: ByteArray?,
            shouldOpenPortfolioScreen: Boolean,
        ): ChatFragment {
            return ChatFragment().apply {
                arguments = Bundle().apply {
                    if (pinCode != null) {
                        putByteArray(PRIVATE_DATA, pinCode)
                    }
                    putBoolean(SET_AS_MAIN_ADDRESS_KEY, setAsMainAddress)
                    putBoolean(SHOULD_FINISH_ADDRESS_KEY, shouldFinish)
                    putBoolean(IS_TRADE_FLOW, isTradeFlow)
                    putString(CHAT_MODE, chatMode.toString())
                    putString(CONTAINER_ID, containerId)
                    putBoolean(SHOULD_OPEN_PORTFOLIO_SCREEN, shouldOpenPortfolioScreen)
                    if (walletContainerData != null) {
                        putByteArray(WALLET_CONTAINER, walletContainerData)
                    }
                }
            }
        }

        private const val PRIVATE_DATA = "PRIVATE_DATA"
        private const val SET_AS_MAIN_ADDRESS_KEY = "SET_AS_MAIN_ADDRESS_KEY"
        private const val SHOULD_FINISH_ADDRESS_KEY = "SHOULD_FINISH_ADDRESS_KEY"
        private const val CHAT_MODE = "CHAT_MODE"
        private const val CONTAINER_ID = "CONTAINER_ID"
        private const val IS_TRADE_FLOW = "IS_TRADE_FLOW"
        private const val SHOULD_OPEN_PORTFOLIO_SCREEN = "SHOULD_OPEN_PORTFOLIO_SCREEN"
        private const val WALLET_CONTAINER = "WALLET_CONTAINER"
        /**
         * Used as both the fragment-result request key and the key of the address array inside the
         * result bundle.
         */
        private const val ADDRESS_WALLET_KEY = "ADDRESS_WALLET_KEY"
    }
}
