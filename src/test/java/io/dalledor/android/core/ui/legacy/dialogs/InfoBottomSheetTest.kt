package io.dalledor.android.core.ui.legacy.dialogs

import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import io.dalledor.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

// NFTs, NFT claims and swaps: the info sheets (the claim's "Why isn't it free?", the review rows' questions)
@RunWith(RobolectricTestRunner::class)
class InfoBottomSheetTest {
    private fun shown(url: String?): View {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        controller.setup()
        InfoBottomSheet.show(controller.get().supportFragmentManager, "Title", "Text", url = url)
        ShadowLooper.idleMainLooper()
        return (controller.get().supportFragmentManager.findFragmentByTag("InfoBottomSheet") as InfoBottomSheet).requireView()
    }

    @Test
    fun `a sheet shows its link row only when it is given a link`() {
        // the layout left the link row shown: a sheet without a link listed an empty text and an empty copy box
        assertEquals(View.GONE, shown(null).findViewById<View>(R.id.urlContainer).visibility)
        val sheet = shown("https://app.walletapp.example")
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.urlContainer).visibility)
        assertNotNull(sheet.findViewById<ImageView>(R.id.copyButton).drawable)
    }
}
