/*
 * Binds the try_again_quiz layout into an existing parent instead of keeping a root of its own.
 * inflate adds the layout's views directly to parent and then binds parent, so getRoot() returns
 * the caller's container. bind looks up the button, card, Group, background view and image in
 * order and throws, naming the first id it cannot find, so all five fields are non-null in any
 * instance.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import io.dalledor.android.R;

public final class TryAgainQuizBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton tryAgainButton;

  @NonNull
  public final MaterialCardView tryAgainCard;

  @NonNull
  public final Group tryAgainViews;

  @NonNull
  public final View wrongBG;

  @NonNull
  public final ImageView wrongIM;

  private TryAgainQuizBinding(@NonNull View rootView, @NonNull MaterialButton tryAgainButton,
      @NonNull MaterialCardView tryAgainCard, @NonNull Group tryAgainViews, @NonNull View wrongBG,
      @NonNull ImageView wrongIM) {
    this.rootView = rootView;
    this.tryAgainButton = tryAgainButton;
    this.tryAgainCard = tryAgainCard;
    this.tryAgainViews = tryAgainViews;
    this.wrongBG = wrongBG;
    this.wrongIM = wrongIM;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only an attaching variant exists; parent is mandatory and becomes the binding's root.
   */
  @NonNull
  public static TryAgainQuizBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a named exception, because a null parent would otherwise make the inflater
    // skip attaching and leave nothing under parent to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent because parent is non-null.
    // Its return value is not kept, because bind searches parent directly.
    inflater.inflate(R.layout.try_again_quiz, parent);
    return bind(parent);
  }

  /**
   * rootView is expected to be the container that received the layout, since all five ids are
   * searched beneath it and it is stored as the root unchanged.
   */
  @NonNull
  public static TryAgainQuizBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tryAgainButton;
      MaterialButton tryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      id = R.id.tryAgainCard;
      MaterialCardView tryAgainCard = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainCard == null) {
        break missingId;
      }

      id = R.id.tryAgainViews;
      Group tryAgainViews = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainViews == null) {
        break missingId;
      }

      id = R.id.wrongBG;
      View wrongBG = ViewBindings.findChildViewById(rootView, id);
      if (wrongBG == null) {
        break missingId;
      }

      id = R.id.wrongIM;
      ImageView wrongIM = ViewBindings.findChildViewById(rootView, id);
      if (wrongIM == null) {
        break missingId;
      }

      return new TryAgainQuizBinding(rootView, tryAgainButton, tryAgainCard, tryAgainViews,
          wrongBG, wrongIM);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
