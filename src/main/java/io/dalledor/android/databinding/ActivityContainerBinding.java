/*
 * Binds the activity_container layout: a CoordinatorLayout root holding an AppAudioPlayerView, a
 * WebView and a FragmentContainerView. inflate creates the view tree, and bind resolves the three
 * children by id in a fixed order, stopping at the first one that is absent and reporting it by
 * name. The root is exposed twice, through getRoot() and through the public root field.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalledor.android.R;
import io.dalledor.android.ui.components.AppAudioPlayerView;

public final class ActivityContainerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppAudioPlayerView audioPlayerView;

  @NonNull
  public final WebView cloudflareWebView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * This is the same object as rootView; bind fills both from one cast of the same view.
   */
  @NonNull
  public final CoordinatorLayout root;

  private ActivityContainerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppAudioPlayerView audioPlayerView, @NonNull WebView cloudflareWebView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull CoordinatorLayout root) {
    this.rootView = rootView;
    this.audioPlayerView = audioPlayerView;
    this.cloudflareWebView = cloudflareWebView;
    this.fragmentContainer = fragmentContainer;
    this.root = root;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the inflated root as the return value while still letting
    // parent supply its layout params. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order decides which id is named when several are missing. If both
    // cloudflareWebView and fragment_container are absent, only cloudflareWebView is reported.
    missingId: {
      id = R.id.audioPlayerView;
      AppAudioPlayerView audioPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayerView == null) {
        break missingId;
      }

      id = R.id.cloudflareWebView;
      WebView cloudflareWebView = ViewBindings.findChildViewById(rootView, id);
      if (cloudflareWebView == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a CoordinatorLayout. The
      // second cast below gives rootView the same value.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      return new ActivityContainerBinding((CoordinatorLayout) rootView, audioPlayerView,
          cloudflareWebView, fragmentContainer, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
