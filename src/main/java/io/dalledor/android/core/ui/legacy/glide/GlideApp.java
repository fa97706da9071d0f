package io.dalledor.android.core.ui.legacy.glide;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.manager.RequestManagerRetriever;

/**
 * The entry point to the app's Glide API: like {@code Glide.with}, but every manager it hands out is
 * a {@link GlideRequests}, so requests carry the options of {@link DalledorGlideExtension}. Managers
 * follow the lifecycle of what they are got for, as Glide's own do.
 */
@SuppressWarnings("all")
public final class GlideApp {
    private static final RequestManagerRetriever RETRIEVER = new RequestManagerRetriever(GlideRequests::new);

    private GlideApp() {
    }

    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        return (GlideRequests) RETRIEVER.get(context);
    }

    @NonNull
    public static GlideRequests with(@NonNull Fragment fragment) {
        return (GlideRequests) RETRIEVER.get(fragment);
    }

    @NonNull
    public static GlideRequests with(@NonNull View view) {
        return (GlideRequests) RETRIEVER.get(view);
    }
}
