/*
 * Feeds a two-page ViewPager2 from the given fragment manager and lifecycle. Page 0 is a token
 * picker in Send mode, titled from that mode and given the asset code. Every other position, in
 * practice page 1, is an NFT picker in selection mode. Both pages get the constructor's chain
 * code.
 */
package io.dalledor.android.ui.exchange.bottom_sheets.select_position

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import io.dalledor.android.core.data.model.ui.exchange.ExchangeMode
import io.dalledor.android.ui.exchange.bottom_sheets.select_position.token.presentation.TokenSelectionFragment
import io.dalledor.android.ui.extensions.getTitle
import io.dalledor.api.chain.ChainCode

class AddressPositionSlidePagerAdapter(
    fa: FragmentManager,
    lifecycle: Lifecycle,
    val assetCode: String,
    val chainCode: ChainCode
) : FragmentStateAdapter(fa, lifecycle) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment =
        if (position == 0) {
            TokenSelectionFragment.newInstance(ExchangeMode.Send.getTitle(), assetCode, ExchangeMode.Send, true, chainCode)
        } else {
            NFTSelectionFragment.newInstance(isSelectionMode = true, chainCode = chainCode)
        }
}
