/*
 * Names three parts of an item: primary badge, image and title.
 */
package io.dalledor.android.presentation.widgets.configuration.selectNft.presentation.models

enum class SelectWidgetNftItemConstrains { PRIMARY_BADGE, IMAGE, TITLE }
