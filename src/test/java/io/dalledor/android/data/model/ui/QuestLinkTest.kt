package io.dalledor.android.data.model.ui

import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import io.dalledor.android.feature.quest.details.presentation.QuestDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Job 41: a quest link opens that quest's details.
@RunWith(RobolectricTestRunner::class)
class QuestLinkTest {
    @Test
    fun aQuestLinkOpensItsQuest() {
        val screen = DeepLinkSpace("dalledor:///quest?id=swap-on-base").parse().last() as FragmentScreen
        val fragment = screen.createFragment(FragmentFactory()) as QuestDetailsFragment
        assertEquals("swap-on-base", fragment.requireArguments().getString(QuestDetailsFragment.ID))
    }
}
