/*
 * Hosts a Compose AccountAvatar inside a classic View so that XML layouts can show an account
 * avatar. XML attributes fix the wallet-provider badge's visibility and size at construction.
 * loadAvatar writes to Compose state, which recomposes Content. A tap is routed through
 * callOnClick to onClick, which forwards the mode, the shown address and the returnResult flag to
 * the registered AvatarClickHandler, but only while the view is attached inside an
 * AppCompatActivity. The handler is dropped on detach, so callers must set it again after
 * reattaching, and the avatar's fields are kept across state saving and restoring.
 */
package io.dalledor.android.ui.components.legacy.views

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.ui.components.R
import io.dalledor.android.ui.components.compose.AccountAvatar
import io.dalledor.android.ui.components.compose.AccountAvatarProviderSize
import io.dalledor.android.ui.components.models.AvatarUI

class AvatarClickableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : AbstractComposeView(context, attrs, defStyle), View.OnClickListener {

    /**
     * Cleared in onDetachedFromWindow, so clicks do nothing until setListener is called again.
     */
    private var avatarClickHandler: AvatarClickHandler? = null
    private var returnResult = false
    /**
     * Assigning value recomposes Content; while it is null, nothing is drawn.
     */
    private val avatarUI = mutableStateOf<AvatarUI?>(null)
    private var mode = MODE.ALL
    private var accountAvatarProviderSize: AccountAvatarProviderSize = AccountAvatarProviderSize.MEDIUM

    /**
     * Assigned exactly once in init from the XML attribute, defaulting to false.
     */
    private val showWalletProvider: Boolean

    init {
        // This is checked once during construction, so the listener is registered only if the view
        // is already clickable at that point.
        if (isClickable) {
            setOnClickListener(this)
        }

        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.AvatarClickableView,
            0,
            0
        )
        try {
            this.showWalletProvider = typedArray.getBoolean(
                R.styleable.AvatarClickableView_showWalletProvider,
                false
            )
            // A missing attribute falls back to 1, which means MEDIUM.
            val providerIconSize = typedArray.getInt(
                R.styleable.AvatarClickableView_providerIconSize, 1
            )
            // 0 maps to SMALL and 1 to MEDIUM; any other value, such as 2 or -1, becomes BIG.
            this.accountAvatarProviderSize = when (providerIconSize) {
                0 -> AccountAvatarProviderSize.SMALL
                1 -> AccountAvatarProviderSize.MEDIUM
                else -> AccountAvatarProviderSize.BIG
            }
        } finally {
            // Recycling in finally returns the TypedArray even if reading an attribute throws.
            typedArray.recycle()
        }
    }

    /**
     * The view only stores this value and hands it unchanged to the handler.
     */
    enum class MODE {
        ALL,
        MY_WALLETS,
        MY_WALLETS_ELIGIBLE_FOR_CLAIM_XP,
        MY_DALLEDOR_WALLETS,
        NFT_COLLECTION_DETAILS,
        CONNECTED_WALLETS,
        ELIGIBLE_WALLETS_FOR_DAPP_CONNECTION,
        ELIGIBLE_FOR_LOYALTY,
        TOKEN_HOLDINGS,
    }

    fun setMode(mode: MODE) {
        this.mode = mode
    }

    fun setReturnResult(returnResult: Boolean) {
        this.returnResult = returnResult
    }

    fun setListener(handler: AvatarClickHandler) {
        this.avatarClickHandler = handler
    }

    fun removeAvatarClickHandler() {
        avatarClickHandler = null
    }

    /**
     * Replacing the value recomposes Content with the new avatar.
     */
    fun loadAvatar(dtoUi: AvatarUI) {
        avatarUI.value = dtoUi
    }

    override fun onClick(v: View?) {
        showSelectAccountView()
    }

    @Composable
    override fun Content() {
        DalledorTheme {
            avatarUI.value?.let {
                AccountAvatar(
                    avatarUI = it,
                    modifier = Modifier.fillMaxSize().safeClick(
                        onClick = {
                            if (isClickable) {
                                // Invokes whatever OnClickListener is registered, which is this
                                // view's own onClick unless it was replaced. Compose taps thus
                                // follow the same path as View clicks.
                                callOnClick()
                            }
                        }
                    ),
                    showWalletProvider = showWalletProvider,
                    accountAvatarProviderSize = accountAvatarProviderSize
                )
            }
        }
    }

    override fun onDetachedFromWindow() {
        // The handler is released before the view detaches, so the view does not keep it past
        // detachment.
        removeAvatarClickHandler()
        super.onDetachedFromWindow()
    }

    private fun showSelectAccountView() {
        // A click on a detached view, or on one whose context has no AppCompatActivity, is ignored
        // silently.
        if (isAttachedToWindow && activity(context) is AppCompatActivity) {
            avatarClickHandler?.onClick(
                mode = mode,
                selectedAddress = avatarUI.value?.address,
                returnResult = returnResult
            )
        }
    }

    /**
     * Walks down the ContextWrapper chain until it finds an Activity; returns null for a plain
     * Context or for a chain that contains none.
     */
    fun activity(context: Context?): Activity? {
        var ctx = context
        while (ctx is ContextWrapper) {
            if (ctx is Activity) {
                return ctx
            }
            ctx = ctx.baseContext
        }
        return null
    }

    /**
     * Packs the avatar fields into a single map in the parcel and reads them back by key.
     */
    private class SavedState : BaseSavedState, Parcelable {
        var url: String? = null
        var address: String = ""
        var premiumMember = false
        var icon: Int? = null
        var isInSummary = false

        constructor(superState: Parcelable?) : super(superState)
        constructor(src: Parcel) : super(src) {
            // A key that is missing or holds null leaves that field at its default.
            val data = src.readHashMap(ClassLoader.getSystemClassLoader())
            data?.get("url")?.let { this.url = it as String }
            data?.get("address")?.let { this.address = it as String }
            data?.get("premiumMember")?.let { this.premiumMember = it as Boolean }
            data?.get("icon")?.let { this.icon = it as Int }
            data?.get("isInSummary")?.let { this.isInSummary = it as Boolean }
        }

        override fun writeToParcel(dst: Parcel, flags: Int) {
            super.writeToParcel(dst, flags)
            // These keys must match the ones read in the Parcel constructor, or the values are
            // lost on restore.
            val data = mutableMapOf<String, Any?>(
                "url" to url,
                "address" to address,
                "premiumMember" to premiumMember,
                "icon" to icon,
                "isInSummary" to isInSummary
            )
            @Suppress("UNCHECKED_CAST")
            dst.writeMap(data as MutableMap<Any?, Any?>)
        }

        override fun describeContents(): Int = 0

        /**
         * Android rebuilds the state from a parcel through this creator, found by the name
         * CREATOR.
         */
        companion object CREATOR : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel): SavedState {
                return SavedState(parcel)
            }

            override fun newArray(size: Int): Array<SavedState?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        val savedState = SavedState(super.onSaveInstanceState())
        // The avatar currently shown is saved; when none is loaded, only the defaults are
        // saved.
        avatarUI.value?.let {
            savedState.url = it.url
            savedState.address = it.address
            savedState.premiumMember = it.premiumMember
            savedState.icon = it.walletProviderIcon
        }
        return savedState
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // The wrapped superState is unwrapped so the parent View receives only its own state.
        super.onRestoreInstanceState(if (state is SavedState) state.superState else state)
        (state as? SavedState)?.let {
            val dtoUi = AvatarUI(
                address = it.address,
                url = it.url,
                premiumMember = it.premiumMember,
                isInSummary = it.isInSummary,
            )
            // With a blank address, which is the default when no avatar was saved, the view keeps
            // its current avatar.
            if (it.address.isNotBlank()) loadAvatar(dtoUi)
        }
    }
}
