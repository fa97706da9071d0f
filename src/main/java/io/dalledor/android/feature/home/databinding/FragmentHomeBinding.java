/*
 * Wraps the inflated home layout in typed view references. inflate builds the view tree from the
 * fragment_home layout and hands it to bind. bind looks up each required child by ID and returns a
 * binding holding all of them, or throws naming the first ID it could not find. The root must be a
 * FrameLayout, and that one object serves both as getRoot and as mainContainer.
 */
package io.dalledor.android.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalledor.android.feature.home.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View anchor;

  @NonNull
  public final ComposeView bottomBar;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final FrameLayout mainContainer;

  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull View anchor,
      @NonNull ComposeView bottomBar, @NonNull FragmentContainerView fragmentContainer,
      @NonNull FrameLayout mainContainer) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.bottomBar = bottomBar;
    this.fragmentContainer = fragmentContainer;
    this.mainContainer = mainContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the root take its layout params from parent, while
    // the addView below does the actual attaching. parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id holds whichever ID is being looked up. After a break out of the labelled block, the error
    // message then names exactly the view that was missing.
    int id;
    missingId: {
      id = R.id.anchor;
      View anchor = ViewBindings.findChildViewById(rootView, id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      ComposeView bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // mainContainer is not looked up by ID; it is the root itself. A root that is not a
      // FrameLayout therefore fails with a ClassCastException here, not with the missing-view
      // exception.
      FrameLayout mainContainer = (FrameLayout) rootView;

      return new FragmentHomeBinding((FrameLayout) rootView, anchor, bottomBar, fragmentContainer,
          mainContainer);
    }
    // Reached only through a break. For example, if anchor is found but bottomBar is not, id still
    // holds R.id.bottomBar, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
