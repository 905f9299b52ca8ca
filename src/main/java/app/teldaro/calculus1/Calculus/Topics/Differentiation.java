/*
 * Shows the differentiation topic page and runs its advertising. onCreateView inflates
 * fragment_calculus, reads the premium flag, starts the AdMob, Unity, IronSource and Vungle SDKs,
 * and schedules one interstitial after the ads_timer delay. It then fills in the title,
 * definition, image and four application labels. When the timer fires for a non-premium user, the
 * networks are tried as a chain: a stored AdMob ad, else Unity, whose failures hand over to
 * IronSource, whose load failure hands over to Vungle.
 */
package app.teldaro.calculus1.Calculus.Topics;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.teldaro.calculus1.R;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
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

public class Differentiation extends Fragment {
    /**
     * premium drives the ad branches and is set only in loadData. data is never assigned here, so
     * it stays false and serves as the fallback when the preference is missing.
     */
    boolean data,premium;
    private AdView mAdView,mAdView2;
    /**
     * Holds the last AdMob interstitial delivered by a load callback, or null after a failed load.
     * DisplayInterstitialAds reads it to choose between AdMob and the Unity fallback.
     */
    private InterstitialAd AdmobInterstitialAd;
    private Handler handler;
    private static final String ARG_SECTION_NUMBER = "section_number";

    public static Differentiation newInstance(int sectionNumber) {
        Differentiation fragment = new Differentiation();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

        @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_calculus, container, false);

            //Ads
            mAdView=root.findViewById(R.id.adView);
            mAdView2=root.findViewById(R.id.adView2);
            // loadData must run first: the AdMob and Unity starts branch on premium, which is
            // still false until read, so ads would load for premium users too.
            loadData();
            startAdmobAds();
            startUnityAds();
            startIronsAds();
            startVungleAds();
            // new Handler() binds to the looper of the calling thread, here the main thread, so
            // the timed call runs on the UI thread.
            handler = new Handler();
            // The delay is the ads_timer string parsed as milliseconds, so 30000 would fire after
            // 30 seconds. A non-numeric value makes parseInt throw NumberFormatException and
            // onCreateView fail.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    DisplayInterstitialAds();
                }
            }, Integer.parseInt(getString(R.string.ads_timer)));
            //Titles Set
            TextView title,def,app1,app2,app3,app4;
            // Each view below is looked up in fragment_calculus, so each id must exist there or
            // the setText and setImageResource calls throw NullPointerException.
            title=root.findViewById(R.id.title);
            title.setText(getString(R.string.differentiation));
            def=root.findViewById(R.id.def);
            def.setText(getString(R.string.dervative_def));
            //Image set
            ImageView img=root.findViewById(R.id.imageView);
            img.setImageResource(R.drawable.differtial);
            //Apps
            app1=root.findViewById(R.id.application);
            app1.setText(getString(R.string.application));
            app2=root.findViewById(R.id.application1);
            app2.setText(getString(R.string.optimization));
            app3=root.findViewById(R.id.application2);
            app3.setText(getString(R.string.mean));
            app4=root.findViewById(R.id.application3);
            app4.setText(getString(R.string.Implicit));

            return root;
    }

    @Override
    public void onDestroyView() {
        // After super.onDestroyView, every pending callback and message on the handler is dropped,
        // so a timer that has not yet fired cannot call DisplayInterstitialAds once the view is
        // gone.
        super.onDestroyView();
        // The timer is posted again when the view is next created.
        handler.removeCallbacksAndMessages(null);
    }



    //load saved Data
    public void loadData(){
        // getContext() is non-null here because this runs from onCreateView. The flag comes from
        // the private preference file named by R.string.preference under the key boolean_premium;
        // when the key is absent, the fallback data (false) marks the user as non-premium.
        SharedPreferences sharedPreferences=getContext().getSharedPreferences(getString(R.string.preference),Context.MODE_PRIVATE);
        premium=sharedPreferences.getBoolean(getString(R.string.boolean_premium),data);

    }
    //Admob Ads Method
    public void startAdmobAds(){
        //Initialize
        if(premium==false){
            // The init listener is empty, and the loads below are issued without waiting for
            // initialization to complete.
            MobileAds.initialize(getActivity(), new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });

            //Load ads
            AdRequest adRequest = new AdRequest.Builder().build();
            // Both banners share one request. Each banner's listener only hides that banner on
            // failure, using GONE so the empty slot takes no layout space.
            mAdView.loadAd(adRequest);
            mAdView2.loadAd(adRequest);
            mAdView.setAdListener(new AdListener(){
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    mAdView.setVisibility(View.GONE);
                }

            });
            mAdView2.setAdListener(new AdListener(){
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    mAdView2.setVisibility(View.GONE);
                }

            });
            // Preloads the interstitial so that an ad may already be stored when the timer fires.
            // A failed load stores null, which sends DisplayInterstitialAds to Unity.
            InterstitialAd.load(getActivity(), getString(R.string.admob_interstitial), adRequest,
                    new InterstitialAdLoadCallback() {

                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            super.onAdLoaded(interstitialAd);
                            AdmobInterstitialAd=interstitialAd;
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            AdmobInterstitialAd = null;
                            super.onAdFailedToLoad(loadAdError);
                        }
                    });
        }
        // Premium users get no banner requests, and both banners are hidden. Together with the
        // branch above, this covers both values of premium.
        if(premium==true){
            mAdView.setVisibility(View.GONE);
            mAdView2.setVisibility(View.GONE);
        }

    }


    //Initialisng Unity Ads
    public void startUnityAds(){
        if(premium==false){
            // The load listener is a field of the init listener, so the interstitial placement is
            // requested only after UnityAds reports that initialization completed. Its callbacks
            // are empty, so a failed load here has no effect.
            IUnityAdsInitializationListener listener = new IUnityAdsInitializationListener() {
                //Loading Ads
                IUnityAdsLoadListener loadListener = new IUnityAdsLoadListener() {
                    @Override
                    public void onUnityAdsAdLoaded(String placementId) {

                    }

                    @Override
                    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {

                    }
                };
                //Initialize
                @Override
                public void onInitializationComplete() {
                    UnityAds.load(getString(R.string.untiy_irons_interstitial), loadListener);
                }

                @Override
                public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {

                }


            };
            // Boolean.valueOf returns true only for the string true in any letter case; any other
            // test_mode value turns test mode off.
            UnityAds.initialize(getActivity(), getString(R.string.unity_id), Boolean.valueOf(getString
                    (R.string.test_mode)),listener);
        }

    }

    //Initialising Ironsource ads
    public void startIronsAds(){
        // Only initializes the IronSource interstitial unit; loading and showing happen in
        // IronsInterstitial.
        IronSource.init(getActivity(), getString(R.string.ironsource_id), IronSource.AD_UNIT.INTERSTITIAL);
    }

    //Initialising Vungle ads
    public void startVungleAds(){
        // Initialization is asynchronous, and its callbacks are empty. VungleInterstitial checks
        // Vungle.isInitialized before loading, so an init that has not finished or has failed ends
        // the fallback chain there.
        Vungle.init(getString(R.string.vungle_id), getActivity(), new InitCallback() {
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
    }

    //Running Ads at timer
    public void DisplayInterstitialAds(){
        if (premium == false){
            //Loading Admob Ads
            AdRequest adRequest = new AdRequest.Builder().build();
            // This load is asynchronous, so the null check below sees the ad stored by an earlier
            // load, usually the preload from startAdmobAds. The new result replaces the field only
            // when its callback arrives.
            InterstitialAd.load(getActivity(),getString(R.string.admob_interstitial), adRequest, new
                    InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            super.onAdLoaded(interstitialAd);
                            AdmobInterstitialAd=interstitialAd;
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            AdmobInterstitialAd = null;
                            super.onAdFailedToLoad(loadAdError);
                        }
                    });
            // If the preload failed, the field is null and control passes to Unity. If it
            // succeeded, AdMob shows it and no other network is tried.
            if(AdmobInterstitialAd !=null){
                AdmobInterstitialAd.show(getActivity());
            }else {
                UnityInterstitial();
            }
        }

    }
    //Unity Interstitial Ad Method
    public void UnityInterstitial(){
        //Loading Ads
        IUnityAdsLoadListener loadListener = new IUnityAdsLoadListener() {
            @Override
            public void onUnityAdsAdLoaded(String placementId) {

            }

            @Override
            public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                IronsInterstitial();

            }
        };
        // The show is issued right after the load without waiting for onUnityAdsAdLoaded. If the
        // placement is not ready, the show fails, and each of the two failure callbacks passes
        // control to IronsInterstitial.
        UnityAds.load(getString(R.string.untiy_irons_interstitial), loadListener);

        //Show Ads
        IUnityAdsShowListener showListener = new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                IronsInterstitial();
            }

            @Override
            public void onUnityAdsShowStart(String placementId) {

            }

            @Override
            public void onUnityAdsShowClick(String placementId) {

            }

            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {

            }
        };
        UnityAds.show(getActivity(), getString(R.string.untiy_irons_interstitial), new UnityAdsShowOptions(), showListener);
    }

    //Ironsource Interstitial Ads Method
    public void IronsInterstitial(){
        //Start IronSource
        IronSource.init(getActivity(), getString(R.string.ironsource_id), IronSource.AD_UNIT.INTERSTITIAL);
        //Load Ads Add Listener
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
        // The listener is registered before loading, so its load-failure callback, which hands
        // over to VungleInterstitial, is already in place. showInterstitial follows at once
        // without waiting for onInterstitialAdReady, and it uses the same placement string as the
        // Unity call.
        IronSource.loadInterstitial();
        IronSource.showInterstitial(getString(R.string.untiy_irons_interstitial));
    }

    //Vungle Ads
    public void VungleInterstitial(){
        //Load, then show if playable
        if(Vungle.isInitialized()){
            // Runs only once the init started in startVungleAds has completed; otherwise no ad is
            // shown and the chain ends.
            Vungle.loadAd(getString(R.string.vungle_interstitial), new LoadAdCallback() {
                @Override
                public void onAdLoad(String placementId) {
                    // When canPlayAd is false, or on a load error, nothing is played and the chain
                    // ends with no ad. The play callbacks are all empty.
                    if (Vungle.canPlayAd(getString(R.string.vungle_interstitial))){
                        Vungle.playAd(getString(R.string.vungle_interstitial), null, new PlayAdCallback() {
                            @Override
                            public void creativeId(String creativeId) {

                            }

                            @Override
                            public void onAdStart(String placementId) {

                            }

                            @Override
                            public void onAdEnd(String placementId) {

                            }

                            @Override
                            public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {

                            }

                            @Override
                            public void onAdViewed(String placementId) {

                            }

                            @Override
                            public void onError(String placementId, VungleException exception) {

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
                        });
                    }
                }

                @Override
                public void onError(String placementId, VungleException exception) {

                }
            });
        }
    }
}
