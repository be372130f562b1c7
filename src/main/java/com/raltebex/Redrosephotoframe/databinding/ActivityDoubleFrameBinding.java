/*
 * Gives typed fields for the activity_double_frame layout under a LinearLayout root: twelve
 * required children. Among them are three ImageViews, two RelativeLayouts with ids imageclick and
 * imageclick1, a FrameLayout with id sticker_view, save and share layouts and a title. inflate
 * creates the root and calls bind. bind looks up each child in a fixed order inside a labeled
 * block and breaks out with the id of the first one missing. A single throw after the block turns
 * that id into the error message. Fields are final and set once by the private constructor.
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

public final class ActivityDoubleFrameBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, as a LinearLayout to match the cast in bind.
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
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final RelativeLayout imageclick;

  @NonNull
  public final RelativeLayout imageclick1;

  /**
   * Typed as LinearLayout. The view with id relativeLayout2 in the layout must be a LinearLayout,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout relativeLayout2;

  @NonNull
  public final RelativeLayout save;

  @NonNull
  public final RelativeLayout share;

  /**
   * Looked up by the id sticker_view; the field name is its camel-case form.
   */
  @NonNull
  public final FrameLayout stickerView;

  @NonNull
  public final TextView title;

  /**
   * Private, so callers get an instance only from bind, after every lookup has succeeded.
   */
  private ActivityDoubleFrameBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout actionbar, @NonNull RelativeLayout backpress,
      @NonNull ImageView imageView, @NonNull ImageView imageView1, @NonNull ImageView imageView2,
      @NonNull RelativeLayout imageclick, @NonNull RelativeLayout imageclick1,
      @NonNull LinearLayout relativeLayout2, @NonNull RelativeLayout save,
      @NonNull RelativeLayout share, @NonNull FrameLayout stickerView, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.backpress = backpress;
    this.imageView = imageView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageclick = imageclick;
    this.imageclick1 = imageclick1;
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
  public static ActivityDoubleFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root for the caller to place, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoubleFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the view passed to bind is the layout root. When
    // attaching, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_double_frame, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoubleFrameBinding bind(@NonNull View rootView) {
    // Assigned on every path that breaks out of the block, so it is always set when read after it.
    int id;
    missingId: {
      // Checked from actionbar through title. When several views are missing, the first in this
      // order is the one reported.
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
      // The fields imageView, imageView1 and imageView2 each need their own id, and all three must
      // be present.
      ImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        id = R.id.imageView;
        break missingId;
      }
      ImageView imageView1 = rootView.findViewById(R.id.imageView1);
      if (imageView1 == null) {
        id = R.id.imageView1;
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
      RelativeLayout imageclick1 = rootView.findViewById(R.id.imageclick1);
      if (imageclick1 == null) {
        id = R.id.imageclick1;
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
      // The id sticker_view becomes the field stickerView.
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
      // Reached only if all twelve lookups succeed. The cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new ActivityDoubleFrameBinding((LinearLayout) rootView, actionbar, backpress, imageView,
          imageView1, imageView2, imageclick, imageclick1, relativeLayout2, save, share, stickerView,
          title);
    }
    // getResourceName gives the id's package:type/name form for the message. Later views are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
