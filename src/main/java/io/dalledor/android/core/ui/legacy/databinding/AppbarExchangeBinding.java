/*
 * Holds typed references to the views of the appbar_exchange layout. inflate builds the layout and
 * passes its root to bind. bind looks up each required child by id and either returns a binding
 * over all of them or throws, naming the first id it could not find. The root AppBarLayout is held
 * twice, as rootView and as appbar.
 */
package io.dalledor.android.core.ui.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import io.dalledor.android.core.ui.legacy.R;
import io.dalledor.android.ui.components.legacy.views.AvatarClickableView;

/**
 * View binding for R.layout.appbar_exchange, whose root is a AppBarLayout.
 */
public final class AppbarExchangeBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Not looked up by id: bind fills it with the root view itself.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView chainIcon;

  @NonNull
  public final View clickableZone;

  @NonNull
  public final AvatarClickableView icon;

  @NonNull
  public final ImageView iconSettings;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private AppbarExchangeBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView chainIcon, @NonNull View clickableZone, @NonNull AvatarClickableView icon,
      @NonNull ImageView iconSettings, @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.chainIcon = chainIcon;
    this.clickableZone = clickableZone;
    this.icon = icon;
    this.iconSettings = iconSettings;
    this.subtitle = subtitle;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppbarExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppbarExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lets the root's layout attributes become layout params for it.
    // Attaching is done separately below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.appbar_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppbarExchangeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not an AppBarLayout throws
      // ClassCastException instead of the missing-view error.
      AppBarLayout appbar = (AppBarLayout) rootView;

      id = R.id.chainIcon;
      // findChildViewById returns whatever type is asked for, so a view with this id but of
      // another class fails on this assignment with ClassCastException.
      ImageView chainIcon = ViewBindings.findChildViewById(rootView, id);
      if (chainIcon == null) {
        break missingId;
      }

      id = R.id.clickableZone;
      View clickableZone = ViewBindings.findChildViewById(rootView, id);
      if (clickableZone == null) {
        break missingId;
      }

      id = R.id.icon;
      AvatarClickableView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iconSettings;
      ImageView iconSettings = ViewBindings.findChildViewById(rootView, id);
      if (iconSettings == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new AppbarExchangeBinding((AppBarLayout) rootView, appbar, chainIcon, clickableZone,
          icon, iconSettings, subtitle, title, toolbar);
    }
    // Reached only through a break, when id holds the first lookup that failed; any later missing
    // views go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
