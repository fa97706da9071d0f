/*
 * Binds the item_importable_account layout. Nine views are found by id below a ConstraintLayout
 * root, and a tenth, itemRoot, is the root itself. inflate builds the tree and delegates to bind,
 * which either fills the private constructor with every reference or throws NullPointerException
 * naming the first id not found. The fields are final and public, so callers read them directly
 * and they never change after construction.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import io.dalledor.android.R;
import io.dalledor.android.ui.components.legacy.views.AvatarClickableView;

public final class ItemImportableAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alreadyAddedLabel;

  @NonNull
  public final AvatarClickableView avatarClickableView;

  @NonNull
  public final CheckBox checkbox;

  /**
   * Typed as plain View, so bind accepts a view of any class carrying this id; placeholder below
   * is typed the same way.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView indexTV;

  /**
   * Holds the same object as rootView and getRoot(), not a separate child.
   */
  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final View placeholder;

  @NonNull
  public final ShimmerFrameLayout progressShimmer;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView totalValueTv;

  /**
   * Private so that only bind, after all nine lookups succeed, can create an instance; it stores
   * the references without checking them.
   */
  private ItemImportableAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alreadyAddedLabel, @NonNull AvatarClickableView avatarClickableView,
      @NonNull CheckBox checkbox, @NonNull View divider, @NonNull TextView indexTV,
      @NonNull ConstraintLayout itemRoot, @NonNull View placeholder,
      @NonNull ShimmerFrameLayout progressShimmer, @NonNull TextView text,
      @NonNull TextView totalValueTv) {
    this.rootView = rootView;
    this.alreadyAddedLabel = alreadyAddedLabel;
    this.avatarClickableView = avatarClickableView;
    this.checkbox = checkbox;
    this.divider = divider;
    this.indexTV = indexTV;
    this.itemRoot = itemRoot;
    this.placeholder = placeholder;
    this.progressShimmer = progressShimmer;
    this.text = text;
    this.totalValueTv = totalValueTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImportableAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImportableAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_importable_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImportableAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break stops at the first absent view: if checkbox and text are both missing, id still
    // holds checkbox's id and only that name reaches the message.
    missingId: {
      id = R.id.already_added_label;
      TextView alreadyAddedLabel = ViewBindings.findChildViewById(rootView, id);
      if (alreadyAddedLabel == null) {
        break missingId;
      }

      id = R.id.avatar_clickable_view;
      AvatarClickableView avatarClickableView = ViewBindings.findChildViewById(rootView, id);
      if (avatarClickableView == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.indexTV;
      TextView indexTV = ViewBindings.findChildViewById(rootView, id);
      if (indexTV == null) {
        break missingId;
      }

      // This is the first cast of the root, so a root that is not a ConstraintLayout throws
      // ClassCastException here, before placeholder and the later views are searched. It also sets
      // no id, so any later failure reports its own lookup's id.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      id = R.id.placeholder;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.progress_shimmer;
      ShimmerFrameLayout progressShimmer = ViewBindings.findChildViewById(rootView, id);
      if (progressShimmer == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.totalValueTv;
      TextView totalValueTv = ViewBindings.findChildViewById(rootView, id);
      if (totalValueTv == null) {
        break missingId;
      }

      return new ItemImportableAccountBinding((ConstraintLayout) rootView, alreadyAddedLabel,
          avatarClickableView, checkbox, divider, indexTV, itemRoot, placeholder, progressShimmer,
          text, totalValueTv);
    }
    // Reached only via a break; the integer id is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
