/*
 * Wraps the draggable_account_item layout: inflate builds the view tree and hands it to bind,
 * which looks up seven child views by ID once and keeps them in final fields. Callers with an
 * existing view can call bind directly. Either way every public field is non-null after
 * construction, because bind throws before constructing if any lookup comes back empty. The
 * LinearLayout root is reached through getRoot.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalledor.android.R;
import io.dalledor.android.ui.components.legacy.views.AvatarClickableView;

public final class DraggableAccountItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarClickableView avatarClickableView;

  @NonNull
  public final View clickableZone;

  @NonNull
  public final AppCompatImageView dragButton;

  @NonNull
  public final AppCompatImageView infoButton;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final AppCompatImageView subscribeButton;

  @NonNull
  public final TextView title;

  private DraggableAccountItemBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarClickableView avatarClickableView, @NonNull View clickableZone,
      @NonNull AppCompatImageView dragButton, @NonNull AppCompatImageView infoButton,
      @NonNull TextView subTitle, @NonNull AppCompatImageView subscribeButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.avatarClickableView = avatarClickableView;
    this.clickableZone = clickableZone;
    this.dragButton = dragButton;
    this.infoButton = infoButton;
    this.subTitle = subTitle;
    this.subscribeButton = subscribeButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DraggableAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DraggableAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching, so the root is added by the
    // explicit addView below. A true attachToParent therefore needs a non-null parent, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.draggable_account_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DraggableAccountItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so when a lookup fails and the block is left, the
    // error below names that view.
    int id;
    // Labeled block: any failed lookup breaks out to the error path, and only a fully resolved set
    // of views reaches the return inside.
    missingId: {
      id = R.id.avatar_clickable_view;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when none carries the ID.
      AvatarClickableView avatarClickableView = ViewBindings.findChildViewById(rootView, id);
      if (avatarClickableView == null) {
        break missingId;
      }

      id = R.id.clickableZone;
      View clickableZone = ViewBindings.findChildViewById(rootView, id);
      if (clickableZone == null) {
        break missingId;
      }

      // Lookups run in a fixed order. With both dragButton and title absent, only dragButton is
      // reported, because the block is left at the first null.
      id = R.id.dragButton;
      AppCompatImageView dragButton = ViewBindings.findChildViewById(rootView, id);
      if (dragButton == null) {
        break missingId;
      }

      id = R.id.infoButton;
      AppCompatImageView infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.subscribeButton;
      AppCompatImageView subscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribeButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DraggableAccountItemBinding((LinearLayout) rootView, avatarClickableView,
          clickableZone, dragButton, infoButton, subTitle, subscribeButton, title);
    }
    // getResourceName gives the package-qualified form, so a missing drag button yields a message
    // ending in id/dragButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
