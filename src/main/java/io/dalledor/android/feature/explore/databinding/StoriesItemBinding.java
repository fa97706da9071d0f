/*
 * Holds typed references to the views of the stories_item layout: a LinearLayout root and its
 * StorylyView child. Both inflate overloads end in bind, which looks the child up by ID and throws
 * if it is absent. Callers can also call bind directly on a view they inflated themselves.
 */
package io.dalledor.android.feature.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsamurai.storyly.StorylyView;

import io.dalledor.android.feature.explore.R;

public final class StoriesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final StorylyView storylyView;

  private StoriesItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull StorylyView storylyView) {
    this.rootView = rootView;
    this.root = root;
    this.storylyView = storylyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoriesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is left detached and its root layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to inflate, so attaching happens only in the addView call below. If
    // attachToParent is true, parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.stories_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoriesItemBinding bind(@NonNull View rootView) {
    // The cast requires the layout's root to be a LinearLayout, or it throws ClassCastException.
    // The same object is stored as both rootView and root.
    LinearLayout root = (LinearLayout) rootView;

    int id;
    // A missing child breaks out of the labelled block to the error path. id still holds the ID
    // that failed, so the exception message can name it.
    missingId: {
      id = R.id.storyly_view;
      StorylyView storylyView = ViewBindings.findChildViewById(rootView, id);
      if (storylyView == null) {
        break missingId;
      }

      return new StoriesItemBinding((LinearLayout) rootView, root, storylyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
