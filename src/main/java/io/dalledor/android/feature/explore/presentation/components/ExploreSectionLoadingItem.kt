/*
 * Draws a placeholder skeleton for the explore screen while its content loads: four stacked
 * sections, each a title bar above a horizontally scrolling row of fixed-size placeholder cards.
 * ExploreSectionLoadingItem only stacks the sections from top to bottom. Each private section
 * function emits its title Box and its Row straight into that one Column, so the space between
 * sections comes from the Gap.xxl top padding on the second to fourth titles. Every shape takes
 * its colours from DalledorTheme.colors, so the composable must run inside DalledorTheme, as the
 * preview does. Card counts are fixed at 6, 7, 7 and 7 and depend on no data.
 */
package io.dalledor.android.feature.explore.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.valentinilk.shimmer.shimmer
import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.previews.ComponentPreview

/**
 * The caller's modifier goes only to the outer Column and has no default, so every caller must
 * pass one; the sections themselves always use fresh Modifier chains.
 */
@Composable
fun ExploreSectionLoadingItem(modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The call order here is the on-screen order; FirstShimmerSection is the only one whose
        // title has no top padding, so moving it down would leave its title touching the row
        // above.
        FirstShimmerSection()
        SecondShimmerSection()
        ThirdShimmerSection()
        FourthShimmerSection()
    }
}

/**
 * Wraps the component in DalledorTheme so that DalledorTheme.colors resolves in the preview.
 */
@ComponentPreview
@Composable
private fun ExploreSectionLoadingItemPreview() {
    DalledorTheme {
        ExploreSectionLoadingItem(modifier = Modifier)
    }
}

/**
 * The first section is a 120x20 title bar followed by six narrow columns, each an icon square over
 * a short label.
 */
@Composable
private fun FirstShimmerSection() {
    Box(
        modifier = Modifier
            .width(120.dp)
            .height(20.dp)
            .shimmer()
            .background(DalledorTheme.colors.shimmerBase, RoundedCornerShape(Corner.s)),
    )
    // Scroll is applied before fillMaxSize, so the row's children are measured without a width
    // limit and can run past the screen edge to be dragged instead of being squeezed. For example,
    // six 48dp columns plus a Gap.m end padding each overflow a narrow screen.
    Row(
        modifier = Modifier
            .horizontalScroll(rememberScrollState())
            .fillMaxSize()
            .padding(top = Gap.s),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The lambda ignores its index, so all six columns are identical.
        repeat(6) {
            Column(
                modifier = Modifier.padding(end = Gap.m),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Unlike the label below it, this 48dp square has no shimmer modifier, so it stays
                // a static block.
                Box(
                    modifier = Modifier
                        .width(48.dp)
                        .height(48.dp)
                        .background(DalledorTheme.colors.shimmerBase, RoundedCornerShape(Corner.m)),
                )
                Box(
                    modifier = Modifier
                        .padding(top = Gap.xs)
                        .width(48.dp)
                        .height(12.dp)
                        .shimmer()
                        .background(DalledorTheme.colors.shimmerBase, RoundedCornerShape(Corner.s)),
                )
            }
        }
    }
}

/**
 * The second section is an 80-wide title followed by seven bordered 120x60 cards, each holding a
 * square and a text bar side by side.
 */
@Composable
private fun SecondShimmerSection() {
    Box(
        modifier = Modifier
            .padding(top = Gap.xxl)
            .width(80.dp)
            .height(20.dp)
            .shimmer()
            .background(DalledorTheme.colors.shimmerBase, RoundedCornerShape(Corner.s)),
    )
    Row(
        modifier = Modifier
            .horizontalScroll(rememberScrollState())
            .fillMaxSize()
            .padding(top = Gap.s),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        repeat(7) {
            // Modifier order matters here. The first padding sits outside the border and acts as a
            // margin between cards, border and clip then apply to the 120x60 area, and the last
            // padding(Gap.s) insets the contents. This leaves a content area of 120 minus 2×Gap.s
            // wide, in which the 36dp square is centered vertically.
            Row(
                modifier = Modifier
                    .padding(top = Gap.s, end = Gap.s)
                    .width(120.dp)
                    .height(60.dp)
                    .border(2.dp, DalledorTheme.colors.neutralBackground, RoundedCornerShape(Corner.xl))
                    .clip(RoundedCornerShape(Corner.xl))
                    .padding(Gap.s),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // This square has no shimmer modifier; only the text bar next to it animates.
                Box(
                    modifier = Modifier
                        .width(36.dp)
                        .height(36.dp)
                        .background(DalledorTheme.colors.shimmerBase, RoundedCornerShape(Corner.s)),
                )
                Box(
                    modifier = Modifier
                        .padding(start = Gap.s)
                        .width(48.dp)
                        .height(12.dp)
                        .shimmer()
                        .background(DalledorTheme.colors.shimmerBase, RoundedCornerShape(Corner.s)),
                )
            }
        }
    }
}

/**
 * The third section is a 120-wide title followed by seven bordered cards, each 104dp wide with no
 * fixed height.
 */
@Composable
private fun ThirdShimmerSection() {
    Box(
        modifier = Modifier
            .padding(top = Gap.xxl)
            .width(120.dp)
            .height(20.dp)
            .shimmer()
            .background(DalledorTheme.colors.shimmerBase, RoundedCornerShape(Corner.s)),
    )
    Row(
        modifier = Modifier
            .horizontalScroll(rememberScrollState())
            .fillMaxSize()
            .padding(top = Gap.s),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        repeat(7) {
            // With no height given, each card wraps its four children: 24 + 12 + 16 + 11 = 63dp of
            // boxes, plus Gap.s + 2×Gap.xs of spacing between them, plus 2×Gap.s of inner padding.
            Column(
                modifier = Modifier
                    .padding(top = Gap.s, end = Gap.s)
                    .width(104.dp)
                    .border(2.dp, DalledorTheme.colors.neutralBackground, RoundedCornerShape(Corner.xl))
                    .clip(RoundedCornerShape(Corner.xl))
                    .padding(Gap.s),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // A 24dp icon placeholder sits above three text bars of falling width (48, 64,
                // 44).
                Box(
                    modifier = Modifier
                        .size(24.dp)
                        .shimmer()
                        .background(DalledorTheme.colors.shimmerBase, RoundedCornerShape(Corner.s)),
                )
                Box(
                    modifier = Modifier
                        .padding(top = Gap.s)
                        .width(48.dp)
                        .height(12.dp)
                        .shimmer()
                        .background(DalledorTheme.colors.shimmerBase, RoundedCornerShape(Corner.s)),
                )
                Box(
                    modifier = Modifier
                        .padding(top = Gap.xs)
                        .width(64.dp)
                        .height(16.dp)
                        .shimmer()
                        .background(DalledorTheme.colors.shimmerBase, RoundedCornerShape(Corner.s)),
                )
                Box(
                    modifier = Modifier
                        .padding(top = Gap.xs)
                        .width(44.dp)
                        .height(11.dp)
                        .shimmer()
                        .background(DalledorTheme.colors.shimmerBase, RoundedCornerShape(Corner.s)),
                )
            }
        }
    }
}

/**
 * The fourth section is an 80-wide title followed by seven 148dp cards, each with an image area
 * that overlaps a second square, then three text bars.
 */
@Composable
private fun FourthShimmerSection() {
    Box(
        modifier = Modifier
            .padding(top = Gap.xxl)
            .width(80.dp)
            .height(20.dp)
            .shimmer()
            .background(DalledorTheme.colors.shimmerBase, RoundedCornerShape(Corner.s)),
    )
    Row(
        modifier = Modifier
            .horizontalScroll(rememberScrollState())
            .fillMaxSize()
            .padding(top = Gap.s),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        repeat(7) {
            // Unlike the second and third sections, these cards have only a Gap.xs end margin and
            // no top padding, and their inner padding is Gap.xs rather than Gap.s.
            Column(
                modifier = Modifier
                    .padding(end = Gap.xs)
                    .width(148.dp)
                    .border(2.dp, DalledorTheme.colors.neutralBackground, RoundedCornerShape(Corner.xl))
                    .clip(RoundedCornerShape(Corner.xl))
                    .padding(Gap.xs),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // This Box is sized to its largest child on each axis, 133 wide and 108 tall,
                // because the second child's 48dp top padding plus its 60dp size gives 108.
                // Centering puts the 88dp image 10dp from the top. The square's visible part then
                // runs from 48dp to 108dp, so it covers the lower part of the image and extends
                // 10dp below it.
                Box(
                    contentAlignment = Alignment.Center,
                ) {
                    Box(
                        modifier = Modifier
                            .width(133.dp)
                            .height(88.dp)
                            .shimmer()
                            .background(DalledorTheme.colors.shimmerBase, RoundedCornerShape(Corner.s)),
                    )
                    // The top padding, not an offset, pushes the square down, which is why it also
                    // increases the Box's measured height.
                    Box(
                        modifier = Modifier
                            .padding(top = 48.dp)
                            .size(60.dp)
                            .shimmer()
                            .background(DalledorTheme.colors.shimmerBase, RoundedCornerShape(Corner.s)),
                    )
                }
                // The text bars below the image follow the same widths as the third section's
                // bars, but with a wider middle bar of 80dp.
                Box(
                    modifier = Modifier
                        .padding(top = Gap.s)
                        .width(64.dp)
                        .height(16.dp)
                        .shimmer()
                        .background(DalledorTheme.colors.shimmerBase, RoundedCornerShape(Corner.s)),
                )
                Box(
                    modifier = Modifier
                        .padding(top = Gap.xs)
                        .width(80.dp)
                        .height(12.dp)
                        .shimmer()
                        .background(DalledorTheme.colors.shimmerBase, RoundedCornerShape(Corner.s)),
                )
                Box(
                    modifier = Modifier
                        .padding(top = Gap.xs)
                        .width(44.dp)
                        .height(11.dp)
                        .shimmer()
                        .background(DalledorTheme.colors.shimmerBase, RoundedCornerShape(Corner.s)),
                )
            }
        }
    }
}
