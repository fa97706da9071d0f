/*
 * Three states an image widget's load can be in.
 */
package io.dalledor.android.feature.android.widgets.common.models

enum class ImageWidgetLoadingState {
    LOADING, LOADED, ERROR
}
