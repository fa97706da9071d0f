/*
 * Binds the item_recovery_word layout, a LinearLayout root holding indexTV and recoveryWordTV,
 * which bind finds by id and passes to a private constructor. inflate builds the tree and calls
 * bind. A missing view ends in a NullPointerException naming the first absent id, with indexTV
 * checked first.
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

public final class ItemRecoveryWordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView indexTV;

  @NonNull
  public final TextView recoveryWordTV;

  private ItemRecoveryWordBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView indexTV, @NonNull TextView recoveryWordTV) {
    this.rootView = rootView;
    this.indexTV = indexTV;
    this.recoveryWordTV = recoveryWordTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecoveryWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecoveryWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recovery_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecoveryWordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.indexTV;
      MaterialTextView indexTV = ViewBindings.findChildViewById(rootView, id);
      if (indexTV == null) {
        break missingId;
      }

      id = R.id.recoveryWordTV;
      TextView recoveryWordTV = ViewBindings.findChildViewById(rootView, id);
      if (recoveryWordTV == null) {
        break missingId;
      }

      // Both lookups succeeded; a root that is not a LinearLayout still throws ClassCastException
      // here.
      return new ItemRecoveryWordBinding((LinearLayout) rootView, indexTV, recoveryWordTV);
    }
    // Reached only via a break; the recorded id is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
