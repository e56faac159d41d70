/*
 * Binds the activity_youtube layout: a LinearLayout root, a Button and a YouTubePlayerView from
 * the androidyoutubeplayer library. inflate loads the layout and passes the root to bind. bind
 * resolves both children by id and builds the holder, or throws naming the first one absent.
 */
package com.cybeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cybeto.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class ActivityYoutubeBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final Button skipVideo;

/**
 * The player view's class comes from the androidyoutubeplayer library, so inflating this layout
 * needs that class to be present at runtime.
 */
@NonNull
public final YouTubePlayerView youtubePlayerView;

private ActivityYoutubeBinding(@NonNull LinearLayout rootView, @NonNull Button skipVideo,
    @NonNull YouTubePlayerView youtubePlayerView) {
  this.rootView = rootView;
  this.skipVideo = skipVideo;
  this.youtubePlayerView = youtubePlayerView;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivityYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
  // No parent: the result is detached and the root gets no parent-based layout params.
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityYoutubeBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Not attached here so that the returned view is the layout root; a true attachToParent with a
  // null parent throws NullPointerException on the next lines.
  View root = inflater.inflate(R.layout.activity_youtube, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityYoutubeBinding bind(@NonNull View rootView) {
  // Each required child is looked up in turn; the first one missing is reported by id.
  int id;
  missingId: {
    // Checked first, so if both children are absent the message names skipVideo.
    id = R.id.skipVideo;
    Button skipVideo = ViewBindings.findChildViewById(rootView, id);
    if (skipVideo == null) {
      break missingId;
    }

    id = R.id.youtube_player_view;
    YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
    if (youtubePlayerView == null) {
      break missingId;
    }

    // The root is cast only after both lookups succeed.
    return new ActivityYoutubeBinding((LinearLayout) rootView, skipVideo, youtubePlayerView);
  }
  // A missing player view gives "Missing required view with ID:
  // com.cybeto:id/youtube_player_view".
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
