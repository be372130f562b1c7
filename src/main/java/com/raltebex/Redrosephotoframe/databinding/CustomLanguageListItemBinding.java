/*
 * Binds one row of the language list: a CircularImageView, an ImageView and a TextView under a
 * RelativeLayout root. Either inflate overload loads custom_language_list_item, attaches it only
 * on request, and passes it to bind, which finds the three views by id and throws naming the first
 * one absent.
 */
package com.raltebex.Redrosephotoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.raltebex.Redrosephotoframe.R;

public final class CustomLanguageListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircularImageView imageViewFlag;

  @NonNull
  public final ImageView imageviewcheck;

  @NonNull
  public final TextView textViewLanguage;

  private CustomLanguageListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularImageView imageViewFlag, @NonNull ImageView imageviewcheck,
      @NonNull TextView textViewLanguage) {
    this.rootView = rootView;
    this.imageViewFlag = imageViewFlag;
    this.imageviewcheck = imageviewcheck;
    this.textViewLanguage = textViewLanguage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLanguageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLanguageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToParent false, the root gets layout params from the parent but
    // stays detached, so another container can add it later; passing true with the same parent
    // adds it right away.
    View root = inflater.inflate(R.layout.custom_language_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLanguageListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageViewFlag;
      // CircularImageView comes from an external library; the assignment casts the found view to
      // it, so the layout element must be that class or a subclass.
      CircularImageView imageViewFlag = rootView.findViewById(id);
      if (imageViewFlag == null) {
        break missingId;
      }

      id = R.id.imageviewcheck;
      ImageView imageviewcheck = rootView.findViewById(id);
      if (imageviewcheck == null) {
        break missingId;
      }

      id = R.id.textViewLanguage;
      TextView textViewLanguage = rootView.findViewById(id);
      if (textViewLanguage == null) {
        break missingId;
      }

      return new CustomLanguageListItemBinding((RelativeLayout) rootView, imageViewFlag,
          imageviewcheck, textViewLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
