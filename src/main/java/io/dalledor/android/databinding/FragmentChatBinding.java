/*
 * Binds the required views of fragment_chat beneath a ConstraintLayout root: three ImageViews, a
 * MaterialButton, a plain View, three Guidelines and a RecyclerView. inflate creates the tree and
 * hands it to bind. bind checks each id beneath the root in a fixed order and throws a
 * NullPointerException naming the first one absent, and the private constructor only stores the
 * results. The root is both returned by getRoot and held in the public root field; these are one
 * object under two names.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.dalledor.android.R;

public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView blueCircle;

  @NonNull
  public final MaterialButton button;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View buttonBackground;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final ImageView gradient;

  /**
   * The guidelines are required like the other entries; removing one from the layout makes bind
   * throw.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the same object as rootView. bind takes it by casting the root, because
   * findChildViewById doesn't match the root itself.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Several parameters share a type: three ImageViews, three Guidelines, and the two
   * ConstraintLayouts that are both the root. The argument order in bind must match this list,
   * because a swap would still compile but bind the wrong views.
   */
  private FragmentChatBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView blueCircle,
      @NonNull MaterialButton button, @NonNull View buttonBackground,
      @NonNull ImageView clearButton, @NonNull ImageView gradient, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.blueCircle = blueCircle;
    this.button = button;
    this.buttonBackground = buttonBackground;
    this.clearButton = clearButton;
    this.gradient = gradient;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.recyclerView = recyclerView;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the inflater build LayoutParams for that parent
   * without adding the view. When attachToParent is true, parent must be non-null for the addView
   * call.
   */
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Nine lookups run in declaration order. The root cast and the construction happen only if
    // none of them returns null.
    missingId: {
      id = R.id.blueCircle;
      ImageView blueCircle = ViewBindings.findChildViewById(rootView, id);
      if (blueCircle == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button_background;
      View buttonBackground = ViewBindings.findChildViewById(rootView, id);
      if (buttonBackground == null) {
        break missingId;
      }

      id = R.id.clearButton;
      ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.gradient;
      ImageView gradient = ViewBindings.findChildViewById(rootView, id);
      if (gradient == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      // The resource entry is recycler_view while the field is recyclerView, so a failure here
      // names id/recycler_view.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root isn't a ConstraintLayout. This can only happen once
      // all nine lookups have succeeded.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new FragmentChatBinding((ConstraintLayout) rootView, blueCircle, button,
          buttonBackground, clearButton, gradient, guideline1, guideline2, guideline3, recyclerView,
          root);
    }
    // If only guideline2 were absent, the first six lookups pass, id leaves the block as
    // R.id.guideline2, and the message ends in id/guideline2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
