/*
 * Shows a YouTube player above a scrolling list of sixteen video titles, and cues the matching
 * video when a title is tapped. onCreate first applies any saved language, then inflates the
 * layout, prepares the list, initializes the player and builds one VideoList per title from the
 * video_title array. The activity is both the player's first initialization listener, which cues
 * the first entry of video_id, and the adapter's click listener. Each tap initializes the player
 * fragment again and cues the id at the tapped row's index, so video_title and video_id must line
 * up entry for entry.
 */
package app.teldaro.calculus1.Video;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.teldaro.calculus1.R;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Video extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener, VideoAdapter.OnVideoListener{

    /**
     * Set only when no language is saved, and then to the device's language code.
     */
    String DefaultLanguage;
    private YouTubePlayerFragment youTubePlayerFragment;
    RecyclerView VideoRecycler;
    List<VideoList> list;
    VideoAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Saved language load
        loadLanguage();
        setContentView(R.layout.activity_video);

        // Assigns VideoRecycler, which the setAdapter call at the end of onCreate relies on.
        setUpRecyclerView();
        initializeYoutubePlayer();
        list = new ArrayList<>();
        // Indices 0 to 15 are read below, so this array needs at least sixteen entries.
        String[] video_title = getResources().getStringArray(R.array.video_title);
        VideoList S1CE1 = new VideoList(video_title[0]);
        VideoList S1CE2 = new VideoList(video_title[1]);
        VideoList S1CE3 = new VideoList(video_title[2]);
        VideoList S1CE4 = new VideoList(video_title[3]);
        VideoList S1CE5 = new VideoList(video_title[4]);
        VideoList S1CE6 = new VideoList(video_title[5]);
        VideoList S1CE7 = new VideoList(video_title[6]);
        VideoList S1CE8 = new VideoList(video_title[7]);
        VideoList S1CE9 = new VideoList(video_title[8]);
        VideoList S1CE10 = new VideoList(video_title[9]);
        VideoList S1CE11 = new VideoList(video_title[10]);
        VideoList S1CE12 = new VideoList(video_title[11]);
        VideoList S1CE13 = new VideoList(video_title[12]);
        VideoList S1CE14 = new VideoList(video_title[13]);
        VideoList S1CE15 = new VideoList(video_title[14]);
        VideoList S1CE16 = new VideoList(video_title[15]);

        ArrayList<VideoList> videoList = new ArrayList<>();
        videoList.add(S1CE1);
        videoList.add(S1CE2);
        videoList.add(S1CE3);
        videoList.add(S1CE4);
        videoList.add(S1CE5);
        videoList.add(S1CE6);
        videoList.add(S1CE7);
        videoList.add(S1CE8);
        videoList.add(S1CE9);
        videoList.add(S1CE10);
        videoList.add(S1CE11);
        videoList.add(S1CE12);
        videoList.add(S1CE13);
        videoList.add(S1CE14);
        videoList.add(S1CE15);
        videoList.add(S1CE16);

        // Passing this as the listener routes row taps to onVideoClick.
        adapter = new VideoAdapter(Video.this, videoList, this);
        VideoRecycler.setAdapter(adapter);
    }

    private void initializeYoutubePlayer(){
        youTubePlayerFragment = (YouTubePlayerFragment) getFragmentManager().findFragmentById(R.id.youtube);
        // The activity is the listener here, so a successful start lands in
        // onInitializationSuccess below.
        youTubePlayerFragment.initialize("YOUR_YOUTUBE_API_KEY", this);
    }

    private void setUpRecyclerView(){
        VideoRecycler = findViewById(R.id.VideoRecycler);
        VideoRecycler.setHasFixedSize(true);
        VideoRecycler.setLayoutManager(new LinearLayoutManager(this));
    }

    public void loadLanguage() {
        //Apply the saved language, if any
        SharedPreferences prefs = getSharedPreferences(getString(R.string.preference), MODE_PRIVATE);
        String language = prefs.getString(getString(R.string.saved_language), "");

        // An empty string is the default, meaning no language was saved, and in that case the
        // configuration is left as it is.
        if (language.equals("")){
            DefaultLanguage = Locale.getDefault().getLanguage();
        }
        else {
            Resources res = getResources();
            DisplayMetrics dm = res.getDisplayMetrics();
            Configuration conf = res.getConfiguration();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
                // Turns a resource-qualifier tag into a language tag, for example pt-rBR becomes
                // pt-BR, which forLanguageTag can parse.
                conf.setLocale(Locale.forLanguageTag(language.replace("-r", "-")));
            } else {
                // Older platforms take the whole saved string as the language, without splitting
                // out a region.
                conf.locale = new Locale(language);
            }
            res.updateConfiguration(conf, dm);
        }
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, final YouTubePlayer youTubePlayer, boolean wasRestored) {
        String[] video_id = getResources().getStringArray(R.array.video_id);
        // cueVideo prepares the first video without starting playback.
        youTubePlayer.cueVideo(video_id[0]);
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
    }

    @Override
    public void onVideoClick(final int position) {
        youTubePlayerFragment = (YouTubePlayerFragment)getFragmentManager().findFragmentById(R.id.youtube);
        // The current player is destroyed before initialize is called again, this time with a
        // listener bound to the tapped position.
        youTubePlayerFragment.onDestroy();
        youTubePlayerFragment.initialize("YOUR_YOUTUBE_API_KEY", new YouTubePlayer.OnInitializedListener(){

            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
                String[] video_id = getResources().getStringArray(R.array.video_id);
                // The row index maps straight onto the id array, so tapping the fourth title cues
                // video_id[3].
                youTubePlayer.cueVideo(video_id[position]);
            }
            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
            }
        });
    }
}
