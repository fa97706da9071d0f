/*
 * Gives typed access to the activity_main layout, which has the same four views as the container
 * layout: a CoordinatorLayout root, the audio player, a WebView and the fragment container.
 * Callers get an instance from inflate or bind. bind looks up each child by id before building the
 * object, so every field of a returned binding is non-null.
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

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppAudioPlayerView audioPlayerView;

  @NonNull
  public final WebView cloudflareWebView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Refers to the same CoordinatorLayout as rootView, so changes made through either field affect
   * one view.
   */
  @NonNull
  public final CoordinatorLayout root;

  private ActivityMainBinding(@NonNull CoordinatorLayout rootView,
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
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only shapes the layout params here. The view is added to the parent by
    // hand so that bind receives the new root rather than the parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On the first null lookup, control leaves this block with id pointing at the missing view.
    // For example, a layout without audioPlayerView ends with id = R.id.audioPlayerView, and the
    // message is built from that id's resource name.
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

      CoordinatorLayout root = (CoordinatorLayout) rootView;

      return new ActivityMainBinding((CoordinatorLayout) rootView, audioPlayerView,
          cloudflareWebView, fragmentContainer, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
