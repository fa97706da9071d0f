/*
 * Binds the text_item layout to a holder with a LinearLayout root, a links TextView and an
 * ExpandableTextView. inflate creates the views and passes the root to bind. bind looks up links,
 * then text, and throws naming the first one absent.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalledor.android.R;
import io.dalledor.android.ui.components.ExpandableTextView;

/**
 * View binding for R.layout.text_item, whose root is a LinearLayout.
 */
public final class TextItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView links;

  /**
   * A custom view type. bind's assignment checks that the view under R.id.text is an
   * ExpandableTextView.
   */
  @NonNull
  public final ExpandableTextView text;

  private TextItemBinding(@NonNull LinearLayout rootView, @NonNull TextView links,
      @NonNull ExpandableTextView text) {
    this.rootView = rootView;
    this.links = links;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the item root comes back. Attaching happens next only when
    // requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // With both children missing, links is looked up first and is the one named.
    missingId: {
      id = R.id.links;
      TextView links = ViewBindings.findChildViewById(rootView, id);
      if (links == null) {
        break missingId;
      }

      id = R.id.text;
      ExpandableTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reached only when both children were found. The LinearLayout cast runs last.
      return new TextItemBinding((LinearLayout) rootView, links, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
