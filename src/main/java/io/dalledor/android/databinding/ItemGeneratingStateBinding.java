/*
 * Binds the item_generating_state layout, whose root is a LinearLayout, by finding its two text
 * views by id and exposing them as final fields. inflate builds the tree and hands it to bind,
 * which either creates the instance or throws NullPointerException naming the first id it could
 * not find.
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

import com.google.android.material.textview.MaterialTextView;

import io.dalledor.android.R;

public final class ItemGeneratingStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView generatingTV;

  @NonNull
  public final MaterialTextView writeDownText;

  private ItemGeneratingStateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView generatingTV, @NonNull MaterialTextView writeDownText) {
    this.rootView = rootView;
    this.generatingTV = generatingTV;
    this.writeDownText = writeDownText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGeneratingStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGeneratingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching happens below and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_generating_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGeneratingStateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // generatingTV is checked before writeDownText, so when both are missing the message names
    // generatingTV only.
    missingId: {
      id = R.id.generatingTV;
      TextView generatingTV = ViewBindings.findChildViewById(rootView, id);
      if (generatingTV == null) {
        break missingId;
      }

      id = R.id.writeDownText;
      MaterialTextView writeDownText = ViewBindings.findChildViewById(rootView, id);
      if (writeDownText == null) {
        break missingId;
      }

      // The root itself is cast, not looked up; any root type other than LinearLayout throws
      // ClassCastException here.
      return new ItemGeneratingStateBinding((LinearLayout) rootView, generatingTV, writeDownText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
