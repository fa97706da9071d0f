package io.dalledor.android.ui.portfolio.nft

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import io.dalledor.android.R
import io.dalledor.android.core.ui.extensions.visible
import io.dalledor.android.databinding.FragmentDetailNftBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// Jobs 20 and 28 (an NFT's details, its Send button): loadMedia hides the player the way View.visible does inside a
// MotionLayout, through the screen's constraint sets; without a scene there were none and the details stayed unfilled.
@RunWith(RobolectricTestRunner::class)
class DetailNftLayoutTest {

    @Test
    fun `the details screen hides its player through its motion scene`() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val binding = FragmentDetailNftBinding.inflate(inflater)
        binding.videoPlayerContainer.visible(false)
        assertEquals(View.GONE, binding.videoPlayerContainer.visibility)
    }
}
