/*
 * Names the design system's color roles as enum constants and holds no color values itself. The
 * four tone groups, Primary, Positive, Negative and Notice, each repeat the same six steps from
 * Surface to Dark. The universal, neutral and miscellaneous entries stand alone, outside that
 * pattern.
 */
package io.dalledor.android.core.compose.base

/**
 * The constants carry no explicit values, so their ordinals follow declaration order, and
 * inserting or reordering an entry shifts any use that relies on ordinals.
 */
enum class DalledorColor {

    AlwaysBlack,
    AlwaysWhite,

    // Primary
    PrimarySurface,
    PrimaryBackground,
    PrimaryForeground,
    PrimaryLight,
    PrimaryRegular,
    PrimaryDark,

    // Positive
    PositiveSurface,
    PositiveBackground,
    PositiveForeground,
    PositiveLight,
    PositiveRegular,
    PositiveDark,

    // Negative
    NegativeSurface,
    NegativeBackground,
    NegativeForeground,
    NegativeLight,
    NegativeRegular,
    NegativeDark,

    // Notice
    NoticeSurface,
    NoticeBackground,
    NoticeForeground,
    NoticeLight,
    NoticeRegular,
    NoticeDark,

    // Universal
    Surface,
    Nav,
    Background,
    Snackbar,
    ActionDefault,
    ActionPressed,
    ActionDisabled,
    ActionOnDisabled,

    // Neutral
    NeutralBackground,
    NeutralDividers,
    NeutralBorders,
    NeutralTertiery,
    NeutralSecondary,

    // Miscellaneous
    OnSurfaceRegular,
    OnSurfaceSecondary,
    ShimmerBase,
    ShimmerHighlight,
    DefaultRippleColor,
    Elevated,
    Purple,
    Cyan,
}
