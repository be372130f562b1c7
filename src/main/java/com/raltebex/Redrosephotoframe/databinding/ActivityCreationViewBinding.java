/*
 * Gives typed fields for the activity_creation_view layout under a LinearLayout root. inflate
 * creates the root and passes it to bind. bind checks six children in order inside a labeled
 * block. A failed lookup records its id and breaks out to one shared throw, which builds the
 * message. The return inside the block is reached only when all six views are found.
 */
package com.raltebex.Redrosephotoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltebex.Redrosephotoframe.R;

public final class ActivityCreationViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout actionbar;

  @NonNull
  public final RelativeLayout backpress;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final LinearLayout delete;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final LinearLayout share;

  private ActivityCreationViewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout actionbar, @NonNull RelativeLayout backpress,
      @NonNull LinearLayout bannerContainer, @NonNull LinearLayout delete,
      @NonNull ImageView imageview, @NonNull LinearLayout share) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.backpress = backpress;
    this.bannerContainer = bannerContainer;
    this.delete = delete;
    this.imageview = imageview;
    this.share = share;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Not attached to anything; the caller places getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind gets the layout root; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_creation_view, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreationViewBinding bind(@NonNull View rootView) {
    // Every path that leaves the block sets id before breaking, and the block otherwise returns.
    // So id is always assigned when it is read below.
    int id;
    missingId: {
      // The order of checks fixes which id is reported: actionbar is checked first, share last.
      RelativeLayout actionbar = rootView.findViewById(R.id.actionbar);
      if (actionbar == null) {
        id = R.id.actionbar;
        break missingId;
      }
      RelativeLayout backpress = rootView.findViewById(R.id.backpress);
      if (backpress == null) {
        id = R.id.backpress;
        break missingId;
      }
      LinearLayout bannerContainer = rootView.findViewById(R.id.banner_container);
      if (bannerContainer == null) {
        id = R.id.banner_container;
        break missingId;
      }
      LinearLayout delete = rootView.findViewById(R.id.delete);
      if (delete == null) {
        id = R.id.delete;
        break missingId;
      }
      ImageView imageview = rootView.findViewById(R.id.imageview);
      if (imageview == null) {
        id = R.id.imageview;
        break missingId;
      }
      LinearLayout share = rootView.findViewById(R.id.share);
      if (share == null) {
        id = R.id.share;
        break missingId;
      }
      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityCreationViewBinding((LinearLayout) rootView, actionbar, backpress,
          bannerContainer, delete, imageview, share);
    }
    // Only the first missing id is named; views after it in the order are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
