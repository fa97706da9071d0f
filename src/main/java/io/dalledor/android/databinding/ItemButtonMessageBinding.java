/*
 * Binds the item_button_message layout, a FrameLayout root around a single EmojiButton. inflate
 * delegates to bind, which finds the button by id and throws a NullPointerException with the
 * button's resource name when it is absent.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vanniktech.emoji.EmojiButton;

import io.dalledor.android.R;

public final class ItemButtonMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmojiButton button;

  private ItemButtonMessageBinding(@NonNull FrameLayout rootView, @NonNull EmojiButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemButtonMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller gets a detached view whose root
    // layout parameters are unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemButtonMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the FrameLayout; if attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_button_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemButtonMessageBinding bind(@NonNull View rootView) {
    int id;
    // The block has only one lookup, so a break here always reports the button id.
    missingId: {
      id = R.id.button;
      EmojiButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ItemButtonMessageBinding((FrameLayout) rootView, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
