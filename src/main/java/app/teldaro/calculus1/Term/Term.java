/*
 * Shows a scrolling list of sixteen term and definition pairs read from two string-array
 * resources, with banner and interstitial ads around it unless a saved premium flag is set.
 * onCreate fixes the order: loadData fills the premium field first, because startAdmobAds and
 * startUnityAds both branch on it, and only then is the list built. Interstitials go through
 * fallback chains: DisplayInterstitialAds shows a stored AdMob ad or else tries Vungle, and
 * UnityInterstitial falls back to IronsInterstitial, whose load failure falls back to
 * VungleInterstitial. The AdmobInterstitialAd field is state shared between asynchronous load
 * callbacks and the show path, and it is cleared after each show.
 */
package app.teldaro.calculus1.Term;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.teldaro.calculus1.R;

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

import java.util.ArrayList;
import java.util.List;

public class Term extends AppCompatActivity {

    RecyclerView TermRecycler;
    List<TermList> list;
    TermAdapter Adapter;
    private AdView mAdView,mAdView2;
    /**
     * premium is filled by loadData. data is not assigned anywhere in this class, so it keeps
     * Java's default of false and acts as the fallback when the preference key is missing.
     */
    boolean premium,data;
    /**
     * Holds the latest AdMob interstitial handed over by a load callback. It is null when none has
     * arrived yet, when the last load failed, or when the stored ad was already shown.
     */
    private InterstitialAd AdmobInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_term);
        // Must run before the two ad setup calls, since they read premium. If it ran later,
        // premium would still be false and ads would start for premium users.
        loadData();
        startAdmobAds();
        startUnityAds();
        showidgets();
    }
    public void showidgets() {


        list = new ArrayList<>();
        TermRecycler = findViewById(R.id.TermRecycler);
        // Tells RecyclerView that adapter changes do not alter the RecyclerView's own size, so the
        // list view itself need not be laid out again when items change.
        TermRecycler.setHasFixedSize(true);

        // layout manager added
        TermRecycler.setLayoutManager(new LinearLayoutManager(this));

        // arrays of terms and definitions with data from the string.xml
        String[] TermArray = getResources().getStringArray(R.array.term1);
        // Entries are paired by index, so the term at index i goes with the definition at index i.
        // Both arrays must stay in the same order. Indexes 0 to 15 are read without checks, so
        // each array needs at least sixteen entries or ArrayIndexOutOfBoundsException is thrown;
        // entries after the sixteenth are not shown.
        String[] ValueArray = getResources().getStringArray(R.array.term2);

        // Term list added to the RecyclerView to show data in UI
        TermList mList1 = new TermList(TermArray[0],ValueArray[0]);
        TermList mList2 = new TermList(TermArray[1],ValueArray[1]);
        TermList mList3 = new TermList(TermArray[2],ValueArray[2]);
        TermList mList4 = new TermList(TermArray[3],ValueArray[3]);
        TermList mList5 = new TermList(TermArray[4],ValueArray[4]);
        TermList mList6 = new TermList(TermArray[5],ValueArray[5]);
        TermList mList7 = new TermList(TermArray[6],ValueArray[6]);
        TermList mList8 = new TermList(TermArray[7],ValueArray[7]);
        TermList mList9 = new TermList(TermArray[8],ValueArray[8]);
        TermList mList10 = new TermList(TermArray[9],ValueArray[9]);
        TermList mList11 = new TermList(TermArray[10],ValueArray[10]);
        TermList mList12 = new TermList(TermArray[11],ValueArray[11]);
        TermList mList13 = new TermList(TermArray[12],ValueArray[12]);
        TermList mList14 = new TermList(TermArray[13],ValueArray[13]);
        TermList mList15 = new TermList(TermArray[14],ValueArray[14]);
        TermList mList16 = new TermList(TermArray[15],ValueArray[15]);
        // The order of the add calls below is the order the rows appear on screen.
        ArrayList<TermList> mList = new ArrayList<>();
        mList.add(mList1);
        mList.add(mList2);
        mList.add(mList3);
        mList.add(mList4);
        mList.add(mList5);
        mList.add(mList6);
        mList.add(mList7);
        mList.add(mList8);
        mList.add(mList9);
        mList.add(mList10);
        mList.add(mList11);
        mList.add(mList12);
        mList.add(mList13);
        mList.add(mList14);
        mList.add(mList15);
        mList.add(mList16);

        // TermAdapter keeps this list by reference rather than copying it, so later changes to
        // mList are what the RecyclerView would show once the adapter is notified.
        Adapter = new TermAdapter(this, mList);
        TermRecycler.setAdapter(Adapter);
    }
    public void loadData() {
        SharedPreferences preferences = getSharedPreferences(getString(R.string.preference),
                Context.MODE_PRIVATE);
        // Example: with no saved key, getBoolean returns data (false), so premium is false and ads
        // load. Once the key holds true, startAdmobAds only hides the banners, and startUnityAds
        // and DisplayInterstitialAds do nothing.
        premium = preferences.getBoolean(getString(R.string.boolean_premium),data);
    }
    public void startAdmobAds() {
        if (!premium) {
            // The completion callback is empty, and the banner loads below are issued right away
            // without waiting for it.
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });
            mAdView = findViewById(R.id.adView);
            mAdView2 = findViewById(R.id.adView2);
            // One request object is reused for both banners and for the interstitial load.
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            mAdView.loadAd(adRequest);
            mAdView2.loadAd(adRequest);
            // hide each banner if it fails to load
            // banner ad1
            mAdView.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    mAdView.setVisibility(View.GONE);
                }
            });

            // banner ad2
            mAdView2.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    mAdView2.setVisibility(View.GONE);
                }
            });

            // load an AdMob interstitial ad
            InterstitialAd.load(this, getString(R.string.admob_interstitial), adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            super.onAdLoaded(interstitialAd);
                            // Only stored here, not shown; DisplayInterstitialAds shows it on a
                            // later call.
                            AdmobInterstitialAd = interstitialAd;
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // Cleared so that DisplayInterstitialAds takes the Vungle path instead
                            // of showing a stale ad.
                            AdmobInterstitialAd = null;
                            super.onAdFailedToLoad(loadAdError);
                    }
                });
        }
        // Premium users still have both banner views in the layout. Setting them to GONE means
        // they take no layout space.
        if (premium) {
            mAdView = findViewById(R.id.adView);
            mAdView2 = findViewById(R.id.adView2);
            mAdView.setVisibility(View.GONE);
            mAdView2.setVisibility(View.GONE);
        }
    }
    public void startUnityAds () {
        if (!premium) {
            IUnityAdsInitializationListener unityAdsListener = new IUnityAdsInitializationListener() {
                @Override
                public void onInitializationComplete() {
                    IUnityAdsLoadListener loadListener = new IUnityAdsLoadListener() {
                        @Override
                        public void onUnityAdsAdLoaded(String placementId) {
                        }

                        @Override
                        public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                        }
                    };

                    // The Unity interstitial is requested only after initialization succeeds. Both
                    // load callbacks are empty, so the result is not recorded here, and
                    // UnityInterstitial requests its own load.
                    UnityAds.load(getString(R.string.untiy_irons_interstitial), loadListener);
                }


                @Override
                public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String
                        message) {
                }
            };
            // test_mode is parsed with Boolean.valueOf, so only the text "true" (in any letter
            // case) turns test mode on. Any other value, including a misspelling, gives false.
            UnityAds.initialize(this, getString(R.string.unity_id), Boolean.valueOf(getString(R.string.test_mode)), unityAdsListener);
        }
    }

    public void startIronsAds () {
        // Registers only the interstitial ad unit with IronSource.
        IronSource.init(this, getString(R.string.ironsource_id), IronSource.AD_UNIT.INTERSTITIAL);
    }

    /**
     * Forwards the activity lifecycle to IronSource.
     */
    protected void onResume() {
        super.onResume();
        IronSource.onResume(this);
    }

    /**
     * Forwards the activity lifecycle to IronSource.
     */
    protected void onPause() {
        super.onPause();
        IronSource.onPause(this);
    }

    // start vungle ads
    public void startVungleAds () {
        // Uses the application context, which outlives this activity. All three callbacks are
        // empty, so the outcome can only be seen through Vungle.isInitialized, which
        // VungleInterstitial checks before loading.
        Vungle.init(getString(R.string.vungle_id), getApplicationContext(), new InitCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(VungleException throwable) {
            }

            @Override
            public void onAutoCacheAdAvailable(String placementId) {
            }
        });
    }

    // show interstitial ads for AdMob, falling back to Vungle
    public void DisplayInterstitialAds  () {
        if (!premium) {
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            // This load only refills AdmobInterstitialAd for a later call. Its callback arrives
            // asynchronously, so the check below sees the ad from an earlier load, made either in
            // startAdmobAds or in a previous call.
            InterstitialAd.load(this, getString(R.string.admob_interstitial), adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            super.onAdLoaded(interstitialAd);
                            AdmobInterstitialAd = interstitialAd;
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            AdmobInterstitialAd = null;
                            super.onAdFailedToLoad(loadAdError);
                        }
                    });

            // Example: the first call after startAdmobAds has loaded an ad shows that ad and
            // clears the field. If the next call comes before the reload callback has fired, the
            // field is null and Vungle is tried instead.
            if (AdmobInterstitialAd != null) {
                AdmobInterstitialAd.show(this);
                // Cleared because an AdMob interstitial object can be shown only once.
                AdmobInterstitialAd = null;
            } else {
                VungleInterstitial();
            }
        }
    }

    // show interstitial ads for unity
    public void UnityInterstitial() {
        IUnityAdsLoadListener loadListener = new IUnityAdsLoadListener() {
            @Override
            public void onUnityAdsAdLoaded(String placementId) {
            }

            @Override
            public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                // A failed Unity load hands the request to IronSource.
                IronsInterstitial();
            }
        };

        // show is called right after the load request, without waiting for onUnityAdsAdLoaded. If
        // the ad is not ready yet, the show-failure callback below is what routes to IronSource.
        UnityAds.load(getString(R.string.untiy_irons_interstitial), loadListener);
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

        UnityAds.show(this, getString(R.string.untiy_irons_interstitial), new UnityAdsShowOptions(), showListener);
    }

    // show interstitial ads for IronSource
    public void IronsInterstitial() {
        // IronSource is initialized on each call. The listener is set before loading so that the
        // load result reaches it.
        IronSource.init(this, getString(R.string.ironsource_id), IronSource.AD_UNIT.INTERSTITIAL);
        IronSource.setInterstitialListener(new InterstitialListener() {
            @Override
            public void onInterstitialAdReady() {
            }

            @Override
            public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {

                // A failed IronSource load falls through to Vungle, the last step in the chain.
                VungleInterstitial ();
            }

            @Override
            public void onInterstitialAdOpened() {
            }

            @Override
            public void onInterstitialAdClosed() {
            }

            @Override
            public void onInterstitialAdShowSucceeded() {
                VungleInterstitial ();
            }

            @Override
            public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
            }

            @Override
            public void onInterstitialAdClicked() {
            }
        });
        // showInterstitial follows loadInterstitial at once without waiting for
        // onInterstitialAdReady. It uses the same string resource that the Unity load and show
        // use.
        IronSource.loadInterstitial();
        IronSource.showInterstitial(getString(R.string.untiy_irons_interstitial));
    }

    // show interstitial ads Vungle
    public void VungleInterstitial() {
        // Does nothing unless the init from startVungleAds has completed. No further fallback
        // follows Vungle.
        if (Vungle.isInitialized()) {
            Vungle.loadAd(getString(R.string.vungle_interstitial), new LoadAdCallback() {
                @Override
                public void onAdLoad(String placementId) {
                    // Checked again after the load, so that playAd is only called when the ad can
                    // actually play now.
                    if (Vungle.canPlayAd(getString(R.string.vungle_interstitial))) {
                        Vungle.playAd(getString(R.string.vungle_interstitial), null, new PlayAdCallback() {
                            @Override
                            public void creativeId(String creativeId) {
                            }

                            @Override
                            public void onAdStart(String placementId) {
                            }

                            @Override
                            public void onAdViewed(String placementId) {
                            }

                            @Override
                            public void onAdEnd(String placementId) {
                            }

                            @Override
                            public void onAdEnd(String placementId, boolean wasSuccessfulView, boolean wasCallToActionClicked) {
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
