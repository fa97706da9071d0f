package io.dalledor.android.core.ui.legacy.glide;

import com.bumptech.glide.request.RequestOptions;

/**
 * The request options of {@link GlideRequests}: Glide's own, which the app's extension options act on.
 */
@SuppressWarnings("all")
public final class GlideOptions extends RequestOptions implements Cloneable {
}
