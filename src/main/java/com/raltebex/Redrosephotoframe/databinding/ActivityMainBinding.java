/*
 * Binds the main screen layout and exposes its ten child views as final fields: the action bar,
 * the create, feedback, setting and singleframe layouts, the top and bottom containers, the
 * likegif image, a progress bar and a recycler view. Both inflate overloads inflate activity_main
 * without attaching it, add it to the parent only on request, and pass it to bind. bind resolves
 * the ids one after another and stops at the first missing one, so no field is null once an
 * instance is returned; getRoot gives back the RelativeLayout root.
 */
package com.raltebex.Redrosephotoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.raltebex.Redrosephotoframe.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionBar;

  @NonNull
  public final LinearLayout create;

  @NonNull
  public final LinearLayout feedback;

  @NonNull
  public final LinearLayout layoutbottom;

  @NonNull
  public final LinearLayout layouttop;

  @NonNull
  public final ImageView likegif;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout setting;

  @NonNull
  public final LinearLayout singleframe;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout actionBar,
      @NonNull LinearLayout create, @NonNull LinearLayout feedback, @NonNull LinearLayout layoutbottom,
      @NonNull LinearLayout layouttop, @NonNull ImageView likegif, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout setting,
      @NonNull LinearLayout singleframe) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.create = create;
    this.feedback = feedback;
    this.layoutbottom = layoutbottom;
    this.layouttop = layouttop;
    this.likegif = likegif;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.setting = setting;
    this.singleframe = singleframe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater builds no layout params for the root from its XML layout_
    // attributes; the caller attaches the returned root itself, for example as activity content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the first view the layout
    // lacks. For example, if progressBar is absent, the lookups for action_bar through likegif
    // succeed and the exception names progressBar's resource.
    int id;
    missingId: {
      // The field is actionBar but the layout id is action_bar; renaming one without the other
      // makes this lookup fail at bind time.
      id = R.id.action_bar;
      RelativeLayout actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.create;
      LinearLayout create = rootView.findViewById(id);
      if (create == null) {
        break missingId;
      }

      id = R.id.feedback;
      LinearLayout feedback = rootView.findViewById(id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.layoutbottom;
      LinearLayout layoutbottom = rootView.findViewById(id);
      if (layoutbottom == null) {
        break missingId;
      }

      id = R.id.layouttop;
      LinearLayout layouttop = rootView.findViewById(id);
      if (layouttop == null) {
        break missingId;
      }

      id = R.id.likegif;
      ImageView likegif = rootView.findViewById(id);
      if (likegif == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.setting;
      LinearLayout setting = rootView.findViewById(id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.singleframe;
      LinearLayout singleframe = rootView.findViewById(id);
      if (singleframe == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, actionBar, create, feedback,
          layoutbottom, layouttop, likegif, progressBar, recyclerView, setting, singleframe);
    }
    // getResourceName returns the full package:type/entry name, so the message reads like Missing
    // required view with ID: <package>:id/setting.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
