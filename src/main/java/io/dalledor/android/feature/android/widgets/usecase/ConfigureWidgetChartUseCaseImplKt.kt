/*
 * Sets the pixel size of the off-screen chart bitmap and the widget update delay in milliseconds.
 */
@file:JvmName("ConfigureWidgetChartUseCaseImplKt")

package io.dalledor.android.feature.android.widgets.usecase

const val BITMAP_HEIGHT = 500

const val BITMAP_WIDTH = 1920

const val DELAY_BEFORE_UPDATE = 300L
