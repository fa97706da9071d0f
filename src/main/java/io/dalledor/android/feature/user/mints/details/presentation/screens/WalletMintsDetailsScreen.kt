/*
 * Shows a wallet mint's details by stacking several layers in one Box: a gradient header image, a
 * surface-coloured panel, a scrolling list, a loading spinner and an error view. UI state comes
 * from the view model, and every user event goes back to it as a WalletMintsDetailsAction through
 * onAction. The header drawable is built once, from the first image the content reports as loaded.
 * It is drawn only while the state is in content mode. As the list scrolls, the header moves by
 * 0.8 of the scroll distance.
 */
package io.dalledor.android.feature.user.mints.details.presentation.screens

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import io.dalledor.android.core.arch.collectUIStateWithLifecycle
import io.dalledor.android.core.arch.rememberAction
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.DalledorErrorComponent
import io.dalledor.android.core.compose.utils.AnimatedItem
import io.dalledor.android.core.compose.utils.dpToPx
import io.dalledor.android.core.ui.effects.TransparentStatusBarEffect
import io.dalledor.android.core.ui.extensions.buildGradientDrawable
import io.dalledor.android.feature.user.mints.details.presentation.WalletMintsDetailsAction
import io.dalledor.android.feature.user.mints.details.presentation.WalletMintsDetailsViewModel
import io.dalledor.android.feature.user.mints.details.presentation.components.WalletMintsDetailsContent
import io.dalledor.android.feature.user.mints.details.presentation.components.WalletMintsDetailsTopBar
import io.dalledor.android.ui.components.R

/**
 * The caller's modifier is used on the outer Box and again on the loading Box and the error
 * component, so any size or padding it carries applies to all three.
 */
@Composable
fun WalletMintsDetailsScreen(
    modifier: Modifier = Modifier,
    viewModel: WalletMintsDetailsViewModel,
) {
    val context = LocalContext.current
    // Every click callback below goes through onAction, so the view model handles all navigation,
    // sheets and reloads.
    val onAction = rememberAction(viewModel)

    val state by collectUIStateWithLifecycle(viewModel)

    // Stays null until the content first reports a loaded image; remember keeps the built gradient
    // across recompositions so it is not rebuilt.
    var loadedBackground by remember {
        mutableStateOf<Drawable?>(null)
    }

    val configuration = LocalConfiguration.current

    val screenWidth = configuration.screenWidthDp.dp
    val screenHeight = configuration.screenHeightDp.dp
    val listState = rememberLazyListState()

    // These are plain locals, not remembered, so they start again from zero whenever this function
    // body runs again; the graphicsLayer block captures and changes them between frames.
    var offsetY = 0f
    var prevFirstVisibleItemOffset = 0

    // The gradient background takes a third of the screen height
    val gradientHeight = screenHeight / 3

    // The status bar is made transparent, so the header gradient can show behind it.
    TransparentStatusBarEffect(context)

    Box(
        modifier = modifier,
    ) {
        loadedBackground?.let { drawable ->
            if (state.isContent) {
                // The drawable is turned into a bitmap exactly the screen width by one third of
                // the screen height, in pixels, each time this Image composes.
                Image(
                    modifier =
                        Modifier
                            .width(screenWidth)
                            .height(gradientHeight)
                            .graphicsLayer {
                                // Only the scroll change since the last frame is applied. For
                                // example, if the offset goes from 0 to 100 px, offsetY becomes
                                // -100 and translationY -80, so the header moves up 80 px while
                                // the list moves 100 px. This gives the parallax effect. The value
                                // is the offset inside the first visible item, so it tracks the
                                // scroll only while the single Content item is still first.
                                offsetY -= (listState.firstVisibleItemScrollOffset - prevFirstVisibleItemOffset).toFloat()
                                translationY = offsetY * 0.8f
                                prevFirstVisibleItemOffset = listState.firstVisibleItemScrollOffset
                            },
                    bitmap = drawable.toBitmap(
                        width = screenWidth.dpToPx().toInt(),
                        height = gradientHeight.dpToPx().toInt(),
                    ).asImageBitmap(),
                    contentDescription = null,
                )
            }
        }
        // Starts Gap.gap below the bottom of the gradient and fills the rest of the screen with
        // the surface colour, so the gradient only shows at the top. It is drawn after the Image,
        // so it covers the header wherever they overlap.
        Box(
            modifier =
                Modifier
                    .padding(top = Gap.gap + gradientHeight)
                    .fillMaxSize()
                    .background(DalledorTheme.colors.surface),
        )
        // The list is drawn above both background layers, so its content scrolls over the header
        // and the surface panel.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
        ) {
            item(key = "Content") {
                // Keeps the top bar out from under the status bar, since the status bar is
                // transparent and content draws behind it.
                Spacer(Modifier.statusBarsPadding())
                WalletMintsDetailsTopBar(
                    avatarDtoUi = state.avatarDtoUi,
                    isOptionsVisible = state.isOptionActionVisible,
                    optionAction = state.optionAction,
                    backClick = { onAction(WalletMintsDetailsAction.BackClick) },
                    onAvatarClick = {
                        onAction(WalletMintsDetailsAction.DisplaySelectAccountBottomSheet(it))
                    },
                    onOptionClick = {
                        onAction(WalletMintsDetailsAction.DismissOrRestoreClick)
                    },
                )
                // The top bar is always shown; the details appear only in content mode.
                AnimatedItem(isVisible = state.isContent) {
                    WalletMintsDetailsContent(
                        modifier =
                            Modifier.padding(
                                horizontal = Gap.gap,
                                vertical = Gap.m,
                            ),
                        state = state,
                        onConnectWallet = {
                            onAction(WalletMintsDetailsAction.ConnectWallet)
                        },
                        onMintClick = {
                            onAction(WalletMintsDetailsAction.VisitLink)
                        },
                        onAddressClick = {
                            onAction(WalletMintsDetailsAction.AddressClick(it))
                        },
                        onImageLoaded = { drawable ->
                            if (loadedBackground == null) {
                                // Assigned only while still null, so later image loads do not
                                // replace the header. The bitmap is copied as immutable ARGB_8888,
                                // and a null drawable passes a null bitmap.
                                loadedBackground =
                                    buildGradientDrawable(
                                        context = context,
                                        bitmap = drawable?.toBitmap()?.copy(Bitmap.Config.ARGB_8888, false),
                                    )
                            }
                        },
                    )
                }
            }
        }

        // Sits above the list and is centred in the box while the state is loading.
        AnimatedItem(isVisible = state.isLoading) {
            Box(modifier = modifier) {
                CircularProgressIndicator(
                    modifier =
                        Modifier
                            .size(27.dp)
                            .align(Alignment.Center),
                    color = DalledorTheme.colors.onSurfaceRegular,
                    strokeWidth = 2.dp,
                )
            }
        }

        // show error component
        AnimatedItem(isVisible = state.isError) {
            // Retry sends Load, so the view model fetches the data again.
            DalledorErrorComponent(
                title = R.string.something_went_wrong,
                button = R.string.retry,
                img = R.drawable.ic_error_img,
                action = { onAction(WalletMintsDetailsAction.Load) },
                modifier =
                    modifier
                        .fillMaxSize(),
            )
        }
    }
}
