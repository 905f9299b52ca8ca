// Stand-in for the YouTube Android Player API, which no registry here serves. The player is a host
// that is not rebuilt: only the members that Video calls are here.
package com.google.android.youtube.player;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A player area that shows the id of the video that is cued, in place of the video itself.
 */
public class YouTubePlayerFragment extends Fragment implements YouTubePlayer.Provider {

    private String cuedVideoId;
    private TextView screen;

    /** Hands the listener a player at once; each initialize gives a new one. */
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        listener.onInitializationSuccess(this, videoId -> {
            cuedVideoId = videoId;
            if (screen != null) {
                screen.setText(videoId);
            }
        }, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        screen = new TextView(inflater.getContext());
        screen.setMinHeight(200);
        screen.setText(cuedVideoId);
        return screen;
    }
}
