/*
 * Binds the audio player card. inflate builds the MaterialCardView tree and bind resolves five
 * required children, then returns a holder over them. The card root itself is exposed twice, as
 * getRoot() and as audioPlayer, and needs no lookup. A missing child is reported by resource name
 * in a NullPointerException.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.dalledor.android.R;

public final class AppAudioPlayerViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView audioImage;

  @NonNull
  public final TextView audioName;

  /**
   * Refers to the same object as the root, so changes made through audioPlayer affect getRoot()
   * and vice versa.
   */
  @NonNull
  public final MaterialCardView audioPlayer;

  @NonNull
  public final ImageView closeAudioButton;

  @NonNull
  public final ImageView controlButton;

  @NonNull
  public final LinearLayout innerContent;

  private AppAudioPlayerViewBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView audioImage, @NonNull TextView audioName,
      @NonNull MaterialCardView audioPlayer, @NonNull ImageView closeAudioButton,
      @NonNull ImageView controlButton, @NonNull LinearLayout innerContent) {
    this.rootView = rootView;
    this.audioImage = audioImage;
    this.audioName = audioName;
    this.audioPlayer = audioPlayer;
    this.closeAudioButton = closeAudioButton;
    this.controlButton = controlButton;
    this.innerContent = innerContent;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AppAudioPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppAudioPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToRoot false leaves attaching to the
    // explicit branch below.
    View root = inflater.inflate(R.layout.app_audio_player_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppAudioPlayerViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.audioImage;
      ImageView audioImage = ViewBindings.findChildViewById(rootView, id);
      if (audioImage == null) {
        break missingId;
      }

      id = R.id.audioName;
      TextView audioName = ViewBindings.findChildViewById(rootView, id);
      if (audioName == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so this step cannot break out of the block; id
      // is not changed and still names audioName, whose lookup already succeeded. A root of
      // another type throws ClassCastException here.
      MaterialCardView audioPlayer = (MaterialCardView) rootView;

      id = R.id.closeAudioButton;
      ImageView closeAudioButton = ViewBindings.findChildViewById(rootView, id);
      if (closeAudioButton == null) {
        break missingId;
      }

      id = R.id.controlButton;
      ImageView controlButton = ViewBindings.findChildViewById(rootView, id);
      if (controlButton == null) {
        break missingId;
      }

      id = R.id.innerContent;
      // innerContent is the last lookup; if it fails, id is R.id.innerContent, since every earlier
      // check passed.
      LinearLayout innerContent = ViewBindings.findChildViewById(rootView, id);
      if (innerContent == null) {
        break missingId;
      }

      return new AppAudioPlayerViewBinding((MaterialCardView) rootView, audioImage, audioName,
          audioPlayer, closeAudioButton, controlButton, innerContent);
    }
    // getResourceName throws Resources.NotFoundException for an id unknown to these resources, in
    // place of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
