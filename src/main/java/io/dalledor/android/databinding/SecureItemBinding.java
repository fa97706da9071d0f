/*
 * Binds a ConstraintLayout settings row containing a chevron, a label, a Material switch and a
 * title. The inflate overloads build the layout and pass its root to bind. bind looks up each
 * child by id and stops at the first one missing with a NullPointerException that names it.
 * Otherwise it casts the root and builds the binding.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.materialswitch.MaterialSwitch;

import io.dalledor.android.R;

public final class SecureItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView chevronRight;

  public final TextView label;

  public final MaterialSwitch switchCompat;

  public final TextView title;

  private SecureItemBinding(ConstraintLayout rootView, ImageView chevronRight, TextView label,
      MaterialSwitch switchCompat, TextView title) {
    this.rootView = rootView;
    this.chevronRight = chevronRight;
    this.label = label;
    this.switchCompat = switchCompat;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SecureItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SecureItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached afterwards and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.secure_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SecureItemBinding bind(View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the first missing child; if
    // label and title are both absent, label is reported because it is checked first.
    missingId: {
      id = R.id.chevronRight;
      ImageView chevronRight = ViewBindings.findChildViewById(rootView, id);
      if (chevronRight == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.switchCompat;
      MaterialSwitch switchCompat = ViewBindings.findChildViewById(rootView, id);
      if (switchCompat == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new SecureItemBinding((ConstraintLayout) rootView, chevronRight, label, switchCompat,
          title);
    }
    // Only a break reaches this point; the failing id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
