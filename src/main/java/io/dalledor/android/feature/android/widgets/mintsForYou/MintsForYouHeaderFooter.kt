package io.dalledor.android.feature.android.widgets.mintsForYou

import androidx.compose.runtime.Composable

/**
 * The widget's title row, held as a shared lambda in ComposableSingletons.
 */
@Composable
internal fun MintsForYouHeader() = ComposableSingletonsMintsForYouWidgetKt.`lambda-1`()

/**
 * The divider and bottom info under the mints, held as a shared lambda in ComposableSingletons.
 */
@Composable
internal fun MintsForYouFooter() = ComposableSingletonsMintsForYouWidgetKt.`lambda-3`()
