/*
 * Gives typed access to the item_zrn_message layout: a LinearLayout root holding an avatar
 * ImageView, a MaterialCardView and an EmojiTextView. The inflate overloads build the tree,
 * optionally attach it, and pass it to bind. bind resolves the three children in order and keeps
 * them as public final fields. If a lookup returns null, it stops there and throws
 * NullPointerException with that id's resource name.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.vanniktech.emoji.EmojiTextView;

import io.dalledor.android.R;

public final class ItemZrnMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final MaterialCardView messageCV;

  @NonNull
  public final EmojiTextView messageTv;

  private ItemZrnMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatarView,
      @NonNull MaterialCardView messageCV, @NonNull EmojiTextView messageTv) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.messageCV = messageCV;
    this.messageTv = messageTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZrnMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZrnMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at inflation time. Attaching comes after, and a
    // true attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_zrn_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZrnMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Order is avatar_view, messageCV, then messageTv, and id is reassigned before each lookup.
      // For example, if messageCV is missing, id is R.id.messageCV at the break, the error names
      // messageCV, and messageTv is never searched.
      id = R.id.avatar_view;
      ImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.messageCV;
      MaterialCardView messageCV = ViewBindings.findChildViewById(rootView, id);
      if (messageCV == null) {
        break missingId;
      }

      id = R.id.messageTv;
      EmojiTextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. It runs only once
      // all three children are found.
      return new ItemZrnMessageBinding((LinearLayout) rootView, avatarView, messageCV, messageTv);
    }
    // Only a failed lookup reaches here, with id set to that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
