/*
 * Displays an image from any model. An Int is drawn as a drawable resource icon; any other model
 * is loaded through a Coil request that is remembered per model. The painter's current state picks
 * what is drawn: the image, a shimmer box while loading, or the caller's placeholder on error. A
 * launched effect reports the loaded drawable, or null, to onImageLoaded.
 */
package io.dalledor.android.core.compose.image

import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Precision
import coil.size.Scale
import coil.size.Size
import com.valentinilk.shimmer.shimmer
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.IconHolder

private const val UNDEFINED = 0

@Composable
fun DalledorImage(
    modifier: Modifier = Modifier,
    model: Any?,
    size: DalledorImageSize,
    contentScale: ContentScale = ContentScale.Crop,
    placeholder: IDalledorImagePlaceHolder = DalledorImagePlaceHolder.DefaultPlaceHolder(),
    onImageLoaded: (drawable: Drawable?) -> Unit = {}
) {
    // Int models are taken as drawable resource ids and skip Coil entirely, so onImageLoaded is
    // never called for them.
    if (model is Int) {
        DalledorSimpleIcon(
            modifier = modifier,
            icon = IconHolder.DrawableResIcon(
                icon = model
            )
        )
    } else {
        val context = LocalContext.current
        // The request is rebuilt only when model changes, so size is read once for each model.
        val imageRequest = remember(model) {
            ImageRequest.Builder(context).data(
                model
            ).apply {
                // ORIGINAL loads at the source's full dimensions with FILL; any other size
                // requests width by height, fits inside it, and INEXACT lets the decoded result
                // differ from that exact target.
                when (size) {
                    DalledorImageSize.ORIGINAL -> {
                        size(Size.ORIGINAL).scale(Scale.FILL)
                    }
                    else -> {
                        size(size.width, size.height).scale(Scale.FIT)
                            .precision(Precision.INEXACT)
                    }
                }
            }.crossfade(500).build()
        }
        val painter = rememberAsyncImagePainter(model = imageRequest)
        val imageState = painter.state
        // Empty shares the Success branch, so the Image is already in place before loading begins.
        when (imageState) {
            is AsyncImagePainter.State.Empty, is AsyncImagePainter.State.Success -> {
                Image(
                    painter = painter,
                    modifier = modifier,
                    contentDescription = null,
                    contentScale = contentScale
                )
            }
            is AsyncImagePainter.State.Loading -> {
                // While loading, a shimmering box in the theme's shimmerBase colour takes the
                // slot, sized only by modifier.
                Box(
                    modifier = modifier
                        .shimmer()
                        .background(
                            DalledorTheme.colors.shimmerBase
                        )
                )
            }
            is AsyncImagePainter.State.Error -> {
                ErrorPlaceholder(
                    modifier = modifier,
                    holder = placeholder
                )
            }
        }

        // Keyed on the state object, so the callback runs once for each state change; Success
        // passes the drawable, Error passes null, and Empty and Loading report nothing.
        LaunchedEffect(imageState) {
            if (imageState is AsyncImagePainter.State.Success) {
                onImageLoaded(imageState.result.drawable)
            } else if (imageState is AsyncImagePainter.State.Error) {
                onImageLoaded(null)
            }
        }
    }
}

@Composable
private fun ErrorPlaceholder(modifier: Modifier, holder: IDalledorImagePlaceHolder) {
    holder.render(modifier)
}
