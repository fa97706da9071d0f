/*
 * Gives typed access to the warning_erase_all_data_bs layout, whose root must be a FrameLayout.
 * Inflation always ends in bind, which looks up eight views by id and builds the instance only
 * when all are found, so its public fields are never null. Otherwise bind throws a
 * NullPointerException naming the first missing id.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.dalledor.android.R;

/**
 * A view binding class for the layout <code>warning_erase_all_data_bs.xml</code>.
 *
 * <p>This class was auto-generated. If changes should be made to this class, the layout
 * file used to generate the class should be changed instead. This means that all parts of
 * the class should be considered volatile (even so-called "final" parts of the class).</p>
 */
public final class WarningEraseAllDataBsBinding implements ViewBinding {
  /**
   * Reached through getRoot; bind casts the given view to FrameLayout before storing it here.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Public fields are filled once by the constructor, and each refers to a view found under
   * rootView.
   */
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MaterialButton skipButton;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private WarningEraseAllDataBsBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull LinearLayout buttonsContainer,
      @NonNull AppCompatImageView closeIcon, @NonNull LinearLayout container,
      @NonNull RelativeLayout header, @NonNull AppCompatImageView icon,
      @NonNull MaterialButton skipButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.buttonsContainer = buttonsContainer;
    this.closeIcon = closeIcon;
    this.container = container;
    this.header = header;
    this.icon = icon;
    this.skipButton = skipButton;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WarningEraseAllDataBsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the root without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WarningEraseAllDataBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off makes inflate return this layout's root, which bind needs;
    // attaching happens on the next lines if requested.
    View root = inflater.inflate(R.layout.warning_erase_all_data_bs, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WarningEraseAllDataBsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and stop at the first null; break skips the return, so id names
    // the view that was absent.
    missingId: {
      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // Here the id is buttons_container while the field is buttonsContainer, so searching the
      // code for one name will not find the other.
      id = R.id.buttons_container;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.skipButton;
      MaterialButton skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The eight found views are passed in constructor order; the two MaterialButtons, the two
      // LinearLayouts or the two AppCompatImageViews could be swapped without a compile error.
      return new WarningEraseAllDataBsBinding((FrameLayout) rootView, actionButton,
          buttonsContainer, closeIcon, container, header, icon, skipButton, title);
    }
    // Turns the numeric id into a readable resource name, such as one ending in :id/closeIcon, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
