package io.dalledor.android.core.compose.image

/**
 * The most pixels [DalledorImage] decodes an image at; ORIGINAL keeps the source size.
 */
enum class DalledorImageSize(val width: Int, val height: Int) {
    SMALL(128, 128),
    MEDIUM(512, 512),
    ORIGINAL(0, 0),
}
