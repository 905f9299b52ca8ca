// Stand-in for the YouTube Android Player API, which no registry here serves. The player is a host
// that is not rebuilt: only the members that Video calls are here.
package com.google.android.youtube.player;

import android.app.Activity;

/** The activity that holds a YouTubePlayerFragment. */
public class YouTubeBaseActivity extends Activity {
}
