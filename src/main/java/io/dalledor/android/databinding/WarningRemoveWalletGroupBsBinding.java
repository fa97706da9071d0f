/*
 * Gives typed access to the warning_remove_wallet_group_bs layout, which has a FrameLayout root.
 * The inflate overloads build the tree and pass its root to bind. bind looks up eleven views by id
 * in a fixed order and calls the private constructor only once all are found, so every public
 * field is non-null. The first missing id stops the search and is reported by name in a
 * NullPointerException.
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
import com.google.android.material.chip.ChipGroup;

import io.dalledor.android.R;

/**
 * A view binding class for the layout <code>warning_remove_wallet_group_bs.xml</code>.
 *
 * <p>This class was auto-generated. If changes should be made to this class, the layout
 * file used to generate the class should be changed instead. This means that all parts of
 * the class should be considered volatile (even so-called "final" parts of the class).</p>
 */
public final class WarningRemoveWalletGroupBsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is assigned once by the constructor from the matching lookup in bind.
   */
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final TextView chipTitle;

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
  public final TextView text;

  @NonNull
  public final TextView title;

  /**
   * A Material ChipGroup, a container that lays out Chip children and can manage their checked
   * state.
   */
  @NonNull
  public final ChipGroup walletChipSection;

  /**
   * Private; it stores what bind found and checks nothing, so bind's null checks are the only
   * guard on these fields.
   */
  private WarningRemoveWalletGroupBsBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull LinearLayout buttonsContainer,
      @NonNull TextView chipTitle, @NonNull AppCompatImageView closeIcon,
      @NonNull LinearLayout container, @NonNull RelativeLayout header,
      @NonNull AppCompatImageView icon, @NonNull MaterialButton skipButton, @NonNull TextView text,
      @NonNull TextView title, @NonNull ChipGroup walletChipSection) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.buttonsContainer = buttonsContainer;
    this.chipTitle = chipTitle;
    this.closeIcon = closeIcon;
    this.container = container;
    this.header = header;
    this.icon = icon;
    this.skipButton = skipButton;
    this.text = text;
    this.title = title;
    this.walletChipSection = walletChipSection;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WarningRemoveWalletGroupBsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WarningRemoveWalletGroupBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params but attachment stays off, so the returned view is the
    // layout's root and not the parent.
    View root = inflater.inflate(R.layout.warning_remove_wallet_group_bs, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent has to be non-null, as it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root view from any source, provided it is a FrameLayout holding all eleven ids
   * somewhere below it.
   */
  @NonNull
  public static WarningRemoveWalletGroupBsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each step stores the id before looking it up, so a break leaves id set to the view that was
    // not found.
    missingId: {
      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The id keeps its underscore spelling, buttons_container, unlike the camel-case field.
      id = R.id.buttons_container;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.chipTitle;
      TextView chipTitle = ViewBindings.findChildViewById(rootView, id);
      if (chipTitle == null) {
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

      // text, title and chipTitle are all TextView, so any mix-up between these ids would still
      // compile and bind silently to the wrong view.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.walletChipSection;
      ChipGroup walletChipSection = ViewBindings.findChildViewById(rootView, id);
      if (walletChipSection == null) {
        break missingId;
      }

      // Argument order follows the constructor parameter order; with three TextView parameters,
      // this order is what keeps each field tied to the right view.
      return new WarningRemoveWalletGroupBsBinding((FrameLayout) rootView, actionButton,
          buttonsContainer, chipTitle, closeIcon, container, header, icon, skipButton, text, title,
          walletChipSection);
    }
    // For a missing walletChipSection, the message ends with :id/walletChipSection after the
    // package prefix that getResourceName adds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
