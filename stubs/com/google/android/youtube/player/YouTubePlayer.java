// Stand-in for the YouTube Android Player API, which no registry here serves. The player is a host
// that is not rebuilt: only the members that Video calls are here.
package com.google.android.youtube.player;

public interface YouTubePlayer {

    /** Loads a video by its id without starting it. */
    void cueVideo(String videoId);

    interface Provider {
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }
}
