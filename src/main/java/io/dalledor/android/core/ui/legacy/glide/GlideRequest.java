/*
 * Gives Glide request builders one extra chained option, tokenTransformed, alongside every option
 * RequestBuilder already has. The option passes the builder itself to DalledorGlideExtension and
 * casts what comes back, so calls can keep chaining with the GlideRequest type.
 */
package io.dalledor.android.core.ui.legacy.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * A request of {@link GlideRequests}, with the options of {@link DalledorGlideExtension}.
 */
@SuppressWarnings("all")
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Package-private, so only code in this package can create a request.
     */
    GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
                 @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * @see DalledorGlideExtension#tokenTransformed(com.bumptech.glide.request.BaseRequestOptions, Drawable)
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> tokenTransformed(@NonNull Drawable placeholder) {
        // The extension's result is cast back to GlideRequest so the caller keeps the chained
        // type. A result of any other class would throw ClassCastException here.
        return (GlideRequest<TranscodeType>) DalledorGlideExtension.tokenTransformed(this, placeholder);
    }
}
