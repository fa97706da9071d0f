/*
 * Maps an AppearanceState into the appearance screen's sections. The ResourceManager from
 * calls.fake() answers every getString with "text". The state picks the premium icon without
 * premium, theme -1, and a visible but unearned rewards icon. The test checks which theme and icon
 * are selected and how the rewards icon is shown.
 */
package io.dalledor.android.feature.settings

import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.feature.Calls
import io.dalledor.android.feature.settings.appearance.mapper.AppearanceUIStateMapper
import io.dalledor.android.feature.settings.appearance.presentation.models.AppIconSection
import io.dalledor.android.feature.settings.appearance.presentation.models.AppThemeSection
import io.dalledor.android.feature.settings.appearance.presentation.models.DayNightMode
import io.dalledor.android.feature.settings.appearance.state.AppearanceState
import io.dalledor.data.settings.models.AppIcon
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Appearance and app icon: the theme follows the stored night mode, the premium icon is
// offered only with premium, and the rewards icon stays locked until earned.
@RunWith(RobolectricTestRunner::class)
class AppearanceUIStateMapperTest {

    private val mapper = AppearanceUIStateMapper(Calls().fake<ResourceManager>(mapOf("getString" to { "text" })))

    @Test
    fun `a premium icon chosen without premium shows the default one, the rewards icon is locked`() {
        val state = AppearanceState(
            chosenAppIcon = AppIcon.PREMIUM,
            chosenTheme = -1,
            hasPremium = false,
            hasRewardAppIcon = false,
            isRewardIconVisible = true
        )
        val items = runBlocking { mapper(state) {} }.items

        // single() fails unless there is exactly one theme section.
        val themes = items.filterIsInstance<AppThemeSection>().single().items
        assertEquals(listOf(DayNightMode.System), themes.filter { it.isSelected }.map { it.id })

        val icons = items.filterIsInstance<AppIconSection>().single().items
        // Without premium, the premium icon is missing from the list, even though it is the chosen
        // one.
        assertFalse(icons.any { it.id == AppIcon.PREMIUM })
        // The selection falls to DEFAULT when the chosen icon is not offered.
        assertEquals(listOf(AppIcon.DEFAULT), icons.filter { it.isSelected }.map { it.id })
        val rewards = icons.single { it.id == AppIcon.REWARDS }
        // Unearned, the rewards icon shows a lock and is not a mipmap.
        assertTrue(rewards.showLockIcon && !rewards.isMipMap)
    }
}
