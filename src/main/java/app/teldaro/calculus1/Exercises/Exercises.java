/*
 * Shows a four-row exercise list and locks rows 1 to 3 unless the stored premium flag is set or
 * the user watches a rewarded ad. onCreate reads the flag, builds the list, then starts four ad
 * networks, whose load callbacks set the per-network ready flags that onExercisesClick reads. A
 * tap on a locked row records the target in RewardNum and opens a confirm dialog. The dialog's
 * watch button calls DisplayRewardedAds, which shows the first ready network's ad, and that
 * network's reward callback opens the exercise for RewardNum and finishes this screen.
 * Interstitials use a separate chain that runs from AdMob through Unity and ironSource to Vungle.
 */
package app.teldaro.calculus1.Exercises;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.teldaro.calculus1.Exercises.Topics.Exercise1;
import app.teldaro.calculus1.Exercises.Topics.Exercise2;
import app.teldaro.calculus1.Exercises.Topics.Exercise3;
import app.teldaro.calculus1.Exercises.Topics.Exercise4;
import app.teldaro.calculus1.R;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;
import com.vungle.warren.InitCallback;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is the adapter's click listener, so each row tap arrives in onExercisesClick with
 * the row's adapter position.
 */
public class Exercises extends AppCompatActivity implements ExercisesAdapter.OnExercisesListener {


    RecyclerView ExersicesRecycler;
    ExercisesAdapter adapter;
    List<ExercisesList> list;
    /**
     * Read once in loadData. Every start*Ads method and every locked-row tap branches on it, so
     * loadData has to run before them.
     */
    boolean premium;
    /**
     * Never assigned, so it stays false and acts as the default when the preferences file has no
     * premium key.
     */
    boolean data;
    /**
     * Each network's load callback sets its own flag, and a failure clears it. onExercisesClick
     * offers the dialog if any flag is true, and DisplayRewardedAds checks them in this order to
     * choose a network.
     */
    Boolean AdmobRewardedReady = false;
    Boolean UnityRewardedReady = false;
    Boolean UserRewarded = false;
    Boolean IronsRewardedReady = false;
    Boolean VungleRewardedReady = false;

    /**
     * Null until an interstitial load succeeds, and set back to null when a load fails.
     * DisplayInterstitialAds treats null as the signal to hand off to Unity.
     */
    private InterstitialAd AdmobInterstitialAd;
    private AdView mAdView;
    private AdView mAdView2;
    private RewardedAd AdmobRewardedAd;
    /**
     * Records which locked row is waiting for a reward: 1, 2 and 3 map to Exercise2, Exercise3 and
     * Exercise4. The initial 0 matches no reward branch, so a reward that arrives before any tap
     * opens nothing.
     */
    private int RewardNum = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercises);

        // loadData comes first because the four ad starters read premium. startIronsAds and
        // startVungleAds do not check it, so they also run for premium users.
        loadData();
        showidget();

            // The starters only begin asynchronous loads. Ready flags flip later in callbacks, so
            // a tap right after launch can find no network ready and show the toast instead of the
            // dialog.
            startAdmobAds();
            startUnityAds();
            startIronsAds();
            startVungleAds();

    }

    /**
     * Position 0 always opens Exercise1. For positions 1 to 3, premium users go straight in, and
     * other users get the reward dialog if any network is ready, or a toast if none is. For
     * example, a free user with only Unity ready who taps row 2 sees the dialog and RewardNum
     * becomes 2, so a finished Unity ad opens Exercise3.
     */
    @Override
    public void onExercisesClick(int position) {

        if (position == 0){

            startActivity(new Intent(Exercises.this, Exercise1.class));
        }

        if (position == 1){

            if (premium){

                startActivity(new Intent(Exercises.this, Exercise2.class));
            }
            if (premium == false) {
                if (AdmobRewardedReady || UnityRewardedReady || IronsRewardedReady || VungleRewardedReady){

                    // show() returns at once, so RewardNum is already set by the time the user can
                    // press watch in the dialog.
                    DisplayRewardChoice();
                    RewardNum = 1;

                }
                // This is the exact negation of the check above, so a free user gets either the
                // dialog or the toast, never both.
                if (AdmobRewardedReady == false && UnityRewardedReady == false && IronsRewardedReady == false && VungleRewardedReady == false) {

                    Toast.makeText(this, getString(R.string.premium_rewarded), Toast.LENGTH_SHORT).show();
                }
            }

        }
        if (position == 2){

            if (premium){

                startActivity(new Intent(Exercises.this, Exercise3.class));
            }
            if (premium == false) {
                if (AdmobRewardedReady || UnityRewardedReady || IronsRewardedReady || VungleRewardedReady){

                    DisplayRewardChoice();
                    RewardNum = 2;

                }
                if (AdmobRewardedReady == false && UnityRewardedReady == false && IronsRewardedReady == false && VungleRewardedReady == false) {

                    Toast.makeText(this, getString(R.string.premium_rewarded), Toast.LENGTH_SHORT).show();
                }
            }
        }
        if (position == 3){

            if (premium){

                startActivity(new Intent(Exercises.this, Exercise4.class));
            }
            if (premium == false) {
                if (AdmobRewardedReady || UnityRewardedReady || IronsRewardedReady || VungleRewardedReady){

                    DisplayRewardChoice();
                    RewardNum = 3;

                }
                if (AdmobRewardedReady == false && UnityRewardedReady == false && IronsRewardedReady == false && VungleRewardedReady == false) {

                    Toast.makeText(this, getString(R.string.premium_rewarded), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }


    /**
     * Builds the rows from the first four entries of the exercises string array. The array needs
     * at least four items, or the indexing below throws.
     */
    public void showidget(){
        ExersicesRecycler = findViewById(R.id.ExersicesRecycler);
        list = new ArrayList<>();
        ExersicesRecycler.setHasFixedSize(true);
        ExersicesRecycler.setLayoutManager(new LinearLayoutManager(this));

        // Titles come from a resource array, so each locale supplies its own row names in the same
        // order as the positions onExercisesClick expects.
        String[] Sub = getResources().getStringArray(R.array.exercises);

        ExercisesList exercisesList
                = new ExercisesList(Sub[0]);
        ExercisesList exercisesList1
                = new ExercisesList(Sub[1]);
       ExercisesList exercisesList2
                = new ExercisesList(Sub[2]);
       ExercisesList exercisesList3
                = new ExercisesList(Sub[3]);


        // This local list has the same name as the field. The adapter receives this one, and the
        // field keeps the empty list created above.
        ArrayList<ExercisesList> list = new ArrayList<>();
        list.add(exercisesList);
        list.add(exercisesList1);
        list.add(exercisesList2);
        list.add(exercisesList3);

        // The activity is passed both as the inflation context and as the click listener.
        adapter = new ExercisesAdapter(this, list, this);

        ExersicesRecycler.setAdapter(adapter);

    };
    /**
     * Reads premium from the app's private preferences file. Since data is false, a fresh install
     * with no stored key counts as a free user.
     */
    public void loadData(){
        SharedPreferences sharedPreferences = getSharedPreferences(getString(R.string.preference), MODE_PRIVATE);
        premium = sharedPreferences.getBoolean(getString(R.string.boolean_premium), data);

    }


    /**
     * For free users, this initializes the SDK, loads both banners and preloads one interstitial
     * and one rewarded ad. For premium users it only hides the two banners.
     */
    public void startAdmobAds() {

        if (premium == false) {

            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });

            mAdView = findViewById(R.id.adView);
            mAdView2 = findViewById(R.id.adView2);
            // One request object serves both banners and both full-screen loads.
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            mAdView2.loadAd(adRequest);

            // A banner that fails to load is set to GONE, so it takes no layout space instead of
            // leaving an empty slot.
            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {

                    mAdView.setVisibility(View.GONE);
                }
            });
            mAdView2.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {

                    mAdView2.setVisibility(View.GONE);
                }


            });
            InterstitialAd.load(this, getString(R.string.admob_interstitial), adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    super.onAdLoaded(interstitialAd);
                    AdmobInterstitialAd = interstitialAd;
                }
                @Override
                public void onAdFailedToLoad(@NonNull  LoadAdError loadAdError) {

                    AdmobInterstitialAd = null;
                    super.onAdFailedToLoad(loadAdError);
                }
            });

            // The ad is stored and the ready flag raised only on success. A failure clears the
            // flag but leaves any earlier AdmobRewardedAd reference as it was.
            RewardedAd.load(this, getString(R.string.admob_rewarded), adRequest, new RewardedAdLoadCallback(){

                @Override
                public void onAdLoaded(@NonNull RewardedAd rewardedAd) {

                    AdmobRewardedAd = rewardedAd;
                    AdmobRewardedReady = true;
                    super.onAdLoaded(rewardedAd);
                }

                @Override
                public void onAdFailedToLoad(@NonNull  LoadAdError loadAdError) {

                    AdmobRewardedReady = false;
                    super.onAdFailedToLoad(loadAdError);
                }
            });

        }
        // Premium users never load banners, so both views are hidden to keep their space free.
        if (premium){

            mAdView = findViewById(R.id.adView);
            mAdView2 = findViewById(R.id.adView2);
            mAdView.setVisibility(View.GONE);
            mAdView2.setVisibility(View.GONE);
        }
    }

    /**
     * Runs only for free users. Both placement loads start inside onInitializationComplete, so
     * they run only after the SDK reports it is up. An initialization failure leaves both Unity
     * flags false.
     */
    public void startUnityAds(){

        if (premium == false) {

            IUnityAdsInitializationListener initializationListener = new IUnityAdsInitializationListener() {
                @Override
                public void onInitializationComplete() {
                    UnityAds.load(getString(R.string.untiy_irons_interstitial), interstitialLoadListener);
                    UnityAds.load(getString(R.string.unity_irons_rewarded), rewardedLoadListener);


                }

                @Override
                public void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError, String message) {

                }
                // These listeners are fields of the anonymous init listener, so they already exist
                // when onInitializationComplete passes them to load.
                IUnityAdsLoadListener interstitialLoadListener = new IUnityAdsLoadListener(){

                    @Override
                    public void onUnityAdsAdLoaded(String placementId) {

                    }

                    @Override
                    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError unityAdsLoadError, String message) {
                    }

                };
                // Only the rewarded listener updates a flag. Interstitial load results are ignored
                // here.
                IUnityAdsLoadListener rewardedLoadListener = new IUnityAdsLoadListener() {
                    @Override
                    public void onUnityAdsAdLoaded(String placementId) {

                        UnityRewardedReady = true;
                    }

                    @Override
                    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError unityAdsLoadError, String message) {

                        UnityRewardedReady = false;
                    }
                };


            };
            // Test mode is parsed from a string resource with Boolean.valueOf, so any text other
            // than "true" in any letter case means false.
            UnityAds.initialize(this, getString(R.string.unity_id), Boolean.valueOf(getString(R.string.test_mode)), initializationListener);
        }
    }


    /**
     * Initializes ironSource for both interstitial and rewarded units, installs one global
     * rewarded listener for this activity, and starts a rewarded load.
     */
    public void startIronsAds() {

        IronSource.init(this, getString(R.string.ironsource_id), IronSource.AD_UNIT.INTERSTITIAL);
        IronSource.init(this, getString(R.string.ironsource_id), IronSource.AD_UNIT.REWARDED_VIDEO);

        IronSource.setRewardedVideoListener(new RewardedVideoListener() {
            @Override
            public void onRewardedVideoAdOpened() {

                // Here the flag turns true when a rewarded video opens and false when it closes.
                // The availability callback below leaves it unchanged.
                IronsRewardedReady = true;
            }

            @Override
            public void onRewardedVideoAdClosed() {

                IronsRewardedReady = false;
            }

            @Override
            public void onRewardedVideoAvailabilityChanged(boolean available) {

            }

            @Override
            public void onRewardedVideoAdStarted() {

            }

            @Override
            public void onRewardedVideoAdEnded() {

            }

            // Opens the exercise that RewardNum names and finishes this activity, so pressing back
            // from the exercise skips this list.
            @Override
            public void onRewardedVideoAdRewarded(Placement placement) {

                if (RewardNum == 1){

                    startActivity(new Intent(Exercises.this, Exercise2.class));
                    finish();
                }
                if (RewardNum == 2){

                    startActivity(new Intent(Exercises.this, Exercise3.class));
                    finish();
                }
                if (RewardNum == 3){

                    startActivity(new Intent(Exercises.this, Exercise4.class));
                    finish();
                }
            }

            @Override
            public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {

            }

            @Override
            public void onRewardedVideoAdClicked(Placement placement) {

            }
        });
        IronSource.loadRewardedVideo();
    }

    /**
     * ironSource is told about each resume and pause so its state follows this activity's
     * lifecycle.
     */
    @Override
    protected void onResume() {
        super.onResume();
        IronSource.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        IronSource.onPause(this);
    }

    /**
     * Vungle.init works asynchronously, and onSuccess issues no load. The rewarded load below
     * happens only if the SDK already reports initialized at the moment of this check.
     */
    public void startVungleAds() {

        Vungle.init(this.getString(R.string.vungle_id), getApplicationContext(), new InitCallback() {
            @Override
            public void onSuccess() {



            }

            @Override
            public void onError(VungleException exception) {

            }

            @Override
            public void onAutoCacheAdAvailable(String placementId) {
            }
        });

        // When this is false, VungleRewardedReady stays false for the life of this activity,
        // because no later code loads the rewarded placement.
        if (Vungle.isInitialized()) {
            Vungle.loadAd(getString(R.string.vungle_rewarded), new LoadAdCallback() {
                @Override
                public void onAdLoad(String id) {
                    // Ad ready to play.
                    VungleRewardedReady = true;
                }

                @Override
                public void onError(String id, VungleException cause) {
                    // Ad load failed.
                    VungleRewardedReady = false;
                }
            });

        }
    }


    /**
     * Starts a fresh AdMob interstitial load, then checks the field right away. The load finishes
     * later, so the check sees whatever an earlier load left there, and null hands off to
     * UnityInterstitial.
     */
    public void DisplayInterstitialAds(){
        if (premium == false){

            AdRequest adRequest1 = new AdRequest.Builder().build();
            InterstitialAd.load(this, getString(R.string.admob_interstitial), adRequest1, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    super.onAdLoaded(interstitialAd);
                    AdmobInterstitialAd = interstitialAd;
                }
                @Override
                public void onAdFailedToLoad(@NonNull  LoadAdError loadAdError) {

                    AdmobInterstitialAd = null;
                    super.onAdFailedToLoad(loadAdError);
                }
            });
            if (AdmobInterstitialAd != null){

                AdmobInterstitialAd.show(getParent());
            }
            else if (AdmobInterstitialAd == null){
                UnityInterstitial();
            }
        }



    }
    /**
     * Issues a load and a show back to back. A load failure and a show failure both pass control
     * to IronsInterstitial.
     */
    public void UnityInterstitial(){

        IUnityAdsLoadListener loadListener = new IUnityAdsLoadListener() {
            @Override
            public void onUnityAdsAdLoaded(String placementId) {

            }

            @Override
            public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError unityAdsLoadError, String message) {
                IronsInterstitial();
            }

        };

        // The load listener only reacts to failure. The show call below does not wait for the load
        // to finish.
        UnityAds.load(getString(R.string.untiy_irons_interstitial), loadListener);
        IUnityAdsShowListener showListener = new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError unityAdsShowError, String message) {
                IronsInterstitial();
            }

            @Override
            public void onUnityAdsShowStart(String placementId) {

            }

            @Override
            public void onUnityAdsShowClick(String placementId) {

            }

            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {

            }
        };
        UnityAds.show(this, getString(R.string.untiy_irons_interstitial), new UnityAdsShowOptions(), showListener);
    }
    /**
     * Initializes the interstitial unit again, replaces the global interstitial listener, then
     * loads and shows at once. VungleInterstitial runs after a failed load and also after a
     * successful show.
     */
    public void IronsInterstitial(){
        IronSource.init(this, getString(R.string.ironsource_id), IronSource.AD_UNIT.INTERSTITIAL);

        IronSource.setInterstitialListener(new InterstitialListener() {
            @Override
            public void onInterstitialAdReady() {

            }

            @Override
            public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {

                VungleInterstitial();
            }

            @Override
            public void onInterstitialAdOpened() {

            }

            @Override
            public void onInterstitialAdClosed() {

            }

            @Override
            public void onInterstitialAdShowSucceeded() {
              VungleInterstitial();
            }

            @Override
            public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {

            }

            @Override
            public void onInterstitialAdClicked() {

            }
        });
        IronSource.loadInterstitial();
        // The show uses the placement name that this class shares between Unity and ironSource
        // interstitials.
        IronSource.showInterstitial(getString(R.string.untiy_irons_interstitial));
    }
    /**
     * Does nothing unless Vungle is initialized. It plays only after the load callback fires and
     * canPlayAd confirms the placement, and all of its play callbacks are empty.
     */
    public void VungleInterstitial(){
        if (Vungle.isInitialized()){
            Vungle.loadAd(getString(R.string.vungle_interstitial), new LoadAdCallback() {
                @Override
                public void onAdLoad(String placementId) {

                    if (Vungle.canPlayAd(getString(R.string.vungle_interstitial))){
                        Vungle.playAd(getString(R.string.vungle_interstitial), null, new PlayAdCallback() {
                            @Override
                            public void creativeId(String creativeId) {

                            }

                            @Override
                            public void onAdStart(String placementId) {

                            }

                            @Override
                            public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {

                            }

                            @Override
                            public void onAdEnd(String placementId) {

                            }

                            @Override
                            public void onAdClick(String placementId) {

                            }

                            @Override
                            public void onAdRewarded(String placementId) {

                            }

                            @Override
                            public void onAdLeftApplication(String placementId) {

                            }

                            @Override
                            public void onError(String placementId, VungleException exception) {

                            }

                            @Override
                            public void onAdViewed(String placementId) {

                            }
                        });
                    }
                }

                @Override
                public void onError(String placementId, VungleException exception) {

                }
            });
        }
    }

    /**
     * Shows exactly one ad, taken from the first ready network in the fixed order AdMob, Unity,
     * ironSource, Vungle. For example, with AdMob not ready but Unity and Vungle ready, Unity is
     * used. With none ready, nothing happens.
     */
    private void DisplayRewardedAds(){


        if (premium == false) {
            if (AdmobRewardedReady) {

                AdmobRewarded();
            }
            else if (UnityRewardedReady) {

                UnityRewarded();

            }
            else if (IronsRewardedReady) {

                IronsRewarded();

            }
            else if (VungleRewardedReady) {

                VungleRewarded();

            }
        }
    }

    /**
     * Shows the stored ad, or toasts an error if none was ever stored. The reward callback maps
     * RewardNum to an exercise and finishes the list.
     */
    private void AdmobRewarded(){

        if (AdmobRewardedAd != null){

            AdmobRewardedAd.show(this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {

                    if (RewardNum == 1){

                        startActivity(new Intent(Exercises.this, Exercise2.class));
                        finish();
                    }
                    if (RewardNum == 2){

                        startActivity(new Intent(Exercises.this, Exercise3.class));
                        finish();
                    }
                    if (RewardNum == 3){

                        startActivity(new Intent(Exercises.this, Exercise4.class));
                        finish();
                    }
                }
            });
        }
        else {
            Toast.makeText(getApplication(), getString(R.string.rewarded_error), Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * The completion state is not checked, so the exercise opens whether Unity reports the ad as
     * completed or skipped. A show failure only toasts.
     */
    private void UnityRewarded(){

        IUnityAdsShowListener showListener = new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError unityAdsShowError, String message) {

                Toast.makeText(getApplication(), getString(R.string.rewarded_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onUnityAdsShowStart(String placementId) {

            }

            @Override
            public void onUnityAdsShowClick(String placementId) {

            }

            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {

                UserRewarded = true;
                if (RewardNum == 1){

                    startActivity(new Intent(Exercises.this, Exercise2.class));
                    finish();
                }
                if (RewardNum == 2){

                    startActivity(new Intent(Exercises.this, Exercise3.class));
                    finish();
                }
                if (RewardNum == 3){

                    startActivity(new Intent(Exercises.this, Exercise4.class));
                    finish();
                }
            }

        };
        UnityAds.show(this, getString(R.string.unity_irons_rewarded), new UnityAdsShowOptions(), showListener);
    }
    /**
     * Only triggers the show. The unlock is handled by onRewardedVideoAdRewarded in the listener
     * set in startIronsAds.
     */
    private void IronsRewarded(){

        IronSource.showRewardedVideo(getString(R.string.unity_irons_rewarded));
    }

    /**
     * Plays only when canPlayAd is true and does nothing otherwise. The unlock happens in
     * onAdRewarded, and any play error shows a toast.
     */
    public void VungleRewarded(){

        if (Vungle.canPlayAd(getString(R.string.vungle_rewarded))){

            Vungle.playAd(getString(R.string.vungle_rewarded), null, new PlayAdCallback() {
                @Override
                public void creativeId(String creativeId) {

                }

                @Override
                public void onAdStart(String placementId) {

                }

                @Override
                public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {

                }

                @Override
                public void onAdEnd(String placementId) {

                }

                @Override
                public void onAdClick(String placementId) {

                }

                @Override
                public void onAdRewarded(String placementId) {

                    if (RewardNum == 1){

                        startActivity(new Intent(Exercises.this, Exercise2.class));
                        finish();
                    }
                    if (RewardNum == 2){

                        startActivity(new Intent(Exercises.this, Exercise3.class));
                        finish();
                    }
                    if (RewardNum == 3){

                        startActivity(new Intent(Exercises.this, Exercise4.class));
                        finish();
                    }
                }

                @Override
                public void onAdLeftApplication(String placementId) {

                }

                @Override
                public void onError(String placementId, VungleException exception) {
                    Toast.makeText(getApplication(), getString(R.string.rewarded_error), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onAdViewed(String placementId) {

                }

            });
        }
    }

    /**
     * The dialog cannot be cancelled, so the user has to press watch or cancel. Cancel only
     * dismisses it and leaves RewardNum at its current value.
     */
    public void DisplayRewardChoice(){

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getResources().getString(R.string.rewarded_unlock))
                .setCancelable(false)
                .setPositiveButton(R.string.button_watch, new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {

                        DisplayRewardedAds();

                    }
                })
                .setNegativeButton(R.string.button_cancel, new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {

                    }
                });
        final AlertDialog alert = builder.create();
        alert.show();
    }
}
