/*
 * Wraps the stories_item layout, whose root is a StorylyView exposed under the name storylyView.
 * bind does no ID lookup, only a cast of the root, so it cannot report a missing child.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.appsamurai.storyly.StorylyView;

import io.dalledor.android.R;

public final class StoriesItemBinding implements ViewBinding {
  @NonNull
  private final StorylyView rootView;

  /**
   * Same instance as rootView, set from the single cast in bind.
   */
  @NonNull
  public final StorylyView storylyView;

  private StoriesItemBinding(@NonNull StorylyView rootView, @NonNull StorylyView storylyView) {
    this.rootView = rootView;
    this.storylyView = storylyView;
  }

  @Override
  @NonNull
  public StorylyView getRoot() {
    return rootView;
  }

  @NonNull
  public static StoriesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stories_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoriesItemBinding bind(@NonNull View rootView) {
    // Rejects a null root up front with the message rootView; a cast of null would otherwise
    // succeed and leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    StorylyView storylyView = (StorylyView) rootView;

    return new StoriesItemBinding((StorylyView) rootView, storylyView);
  }
}
