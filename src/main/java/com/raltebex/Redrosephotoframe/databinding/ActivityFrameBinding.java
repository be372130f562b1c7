/*
 * Gives typed fields for the activity_frame layout under a LinearLayout root: ten required
 * children. It has the same set as the double-frame binding, minus imageView1 and imageclick1.
 * inflate creates the root and calls bind. bind checks each child in a fixed order inside a
 * labeled block, and on the first miss breaks out to a shared throw that names the id. All fields
 * are final and are set only by the private constructor once every lookup has succeeded.
 */
package com.raltebex.Redrosephotoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltebex.Redrosephotoframe.R;

public final class ActivityFrameBinding implements ViewBinding {
  /**
   * Returned by getRoot; a LinearLayout, matching the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout actionbar;

  @NonNull
  public final RelativeLayout backpress;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final RelativeLayout imageclick;

  /**
   * Typed as LinearLayout, so the view with id relativeLayout2 must be a LinearLayout, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout relativeLayout2;

  @NonNull
  public final RelativeLayout save;

  @NonNull
  public final RelativeLayout share;

  /**
   * Found by the id sticker_view, whose camel-case form is the field name.
   */
  @NonNull
  public final FrameLayout stickerView;

  @NonNull
  public final TextView title;

  /**
   * Private, so each instance comes from bind with all views found.
   */
  private ActivityFrameBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout actionbar,
      @NonNull RelativeLayout backpress, @NonNull ImageView imageView,
      @NonNull ImageView imageView2, @NonNull RelativeLayout imageclick,
      @NonNull LinearLayout relativeLayout2, @NonNull RelativeLayout save,
      @NonNull RelativeLayout share, @NonNull FrameLayout stickerView, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.backpress = backpress;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageclick = imageclick;
    this.relativeLayout2 = relativeLayout2;
    this.save = save;
    this.share = share;
    this.stickerView = stickerView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind gets the layout root and not a parent.
    View root = inflater.inflate(R.layout.activity_frame, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFrameBinding bind(@NonNull View rootView) {
    // Set on every break path, so it is always assigned when read after the block.
    int id;
    missingId: {
      // Checked from actionbar to title; the first missing view in this order is the one reported.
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
      ImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        id = R.id.imageView;
        break missingId;
      }
      ImageView imageView2 = rootView.findViewById(R.id.imageView2);
      if (imageView2 == null) {
        id = R.id.imageView2;
        break missingId;
      }
      RelativeLayout imageclick = rootView.findViewById(R.id.imageclick);
      if (imageclick == null) {
        id = R.id.imageclick;
        break missingId;
      }
      LinearLayout relativeLayout2 = rootView.findViewById(R.id.relativeLayout2);
      if (relativeLayout2 == null) {
        id = R.id.relativeLayout2;
        break missingId;
      }
      RelativeLayout save = rootView.findViewById(R.id.save);
      if (save == null) {
        id = R.id.save;
        break missingId;
      }
      RelativeLayout share = rootView.findViewById(R.id.share);
      if (share == null) {
        id = R.id.share;
        break missingId;
      }
      // The id sticker_view maps to the field stickerView.
      FrameLayout stickerView = rootView.findViewById(R.id.sticker_view);
      if (stickerView == null) {
        id = R.id.sticker_view;
        break missingId;
      }
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }
      // Reached only after all ten views are found. The cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new ActivityFrameBinding((LinearLayout) rootView, actionbar, backpress, imageView,
          imageView2, imageclick, relativeLayout2, save, share, stickerView, title);
    }
    // Turns the id into its package:type/name form for the message; views after it are not
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
