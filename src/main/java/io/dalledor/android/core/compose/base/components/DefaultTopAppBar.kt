package io.dalledor.android.core.compose.base.components

import android.os.LocaleList

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.image.DalledorSimpleIcon

import java.util.Locale

/**
 * Top app bar with an optional back button, a title given either as text or as a component,
 * and optional actions.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DefaultTopAppBar(
    modifier: Modifier,
    titleSimpleText: String? = null,
    titleComponent: @Composable (() -> Unit)? = null,
    navigationIcon: IconHolder = IconHolder.ImageVectorIcon(Icons.AutoMirrored.Filled.ArrowBack),
    backgroundColor: Color = DalledorTheme.colors.surface,
    scrollBehavior: TopAppBarScrollBehavior? = null,
    isBackButtonVisible: Boolean = true,
    onNavigationIconClicked: () -> Unit,
    actions: @Composable RowScope.() -> Unit = {}
) {
    // An explicit titleComponent wins over titleSimpleText; if both are null the title slot
    // renders nothing.
    val composedTitle: @Composable () -> Unit = titleComponent ?: {
        titleSimpleText?.let {
            Text(
                text = capitalizeWords(it), color = DalledorTheme.colors.onSurfaceRegular, style = DalledorTheme.typography.bodyAccent
            )
        }
    }
    // Using the same color for scrolled and unscrolled states keeps the bar from changing tint
    // when scrollBehavior reports content scrolled under it.
    val colors = TopAppBarDefaults.topAppBarColors(
        containerColor = backgroundColor,
        scrolledContainerColor = backgroundColor
    )

    TopAppBar(title = composedTitle,
        modifier = modifier,
        navigationIcon = {
            if (isBackButtonVisible) {
                // When isBackButtonVisible is false the slot stays empty and
                // onNavigationIconClicked is never wired up.
                IconButton(onClick = onNavigationIconClicked) {
                    DalledorSimpleIcon(
                        icon = navigationIcon,
                        tint = DalledorTheme.colors.onSurfaceRegular
                    )
                }
            }
        },
        actions = actions,
        colors = colors,
        scrollBehavior = scrollBehavior)
}

/**
 * Capitalize the first letter of each word in a string.
 * When [dependsOnLocale] is true, this is only done if the primary language in the Android
 * device locale list is English.
 */
private fun capitalizeWords(text: String, dependsOnLocale: Boolean = true): String {
    // With dependsOnLocale true, capitalization only happens when the first device locale's
    // language code contains "en".
    return if (dependsOnLocale) {
        // get the list of languages sorted by importance
        val languageList = LocaleList.getDefault()

        // Get the most important one
        val language: String = languageList[0].language

        // check if the language is English e.g. "en"
        if (language.contains("en")) {
            capitalizeEachWord(text)
        } else text
    } else {
        capitalizeEachWord(text)
    }
}

/**
 * Capitalizes every space-separated word.
 */
private fun capitalizeEachWord(text: String): String {
    // Splitting on single spaces keeps runs of spaces intact, since empty pieces pass through
    // unchanged and are rejoined with the same separator.
    return text.split(" ").joinToString(" ") {
        it.capitalizeFirstChar()
    }
}

/**
 * Capitalize the first character of a word.
 */
fun String.capitalizeFirstChar(): String = if (this.length > 0) {
    // Only a lowercase first character is converted; titlecase with the default locale can yield
    // more than one char, e.g. "ǆ" becomes "ǅ".
    StringBuilder().append(
        if (Character.isLowerCase(this.get(0))) this.get(0).titlecase(Locale.getDefault()) else this.get(
            0
        )
    ).append(this.substring(1)).toString()
} else this
