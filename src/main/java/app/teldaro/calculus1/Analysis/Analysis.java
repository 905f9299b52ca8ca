/*
 * Shows a calculus analysis page from a bundled HTML asset in a WebView, chosen by the saved app
 * language or the device language, and runs ads around it unless the user is premium. onCreate
 * resolves the language into the Data asset name, reads the premium flag, and then starts the
 * AdMob, Unity, ironSource and Vungle SDKs. After a delay taken from a string resource, a Handler
 * calls DisplayInterstitialAds. That method walks a fallback chain: AdMob, then Unity, then
 * ironSource, then Vungle, with each step started from the previous network's failure callbacks.
 * The premium and AdmobInterstitialAd fields are the state these methods share.
 */
package app.teldaro.calculus1.Analysis;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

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

import java.util.Locale;

public class Analysis extends AppCompatActivity {

    String DefaultLanguage;
    /**
     * Base name of the HTML asset without its extension, such as "analysis_fr", set by
     * definelanguages and read once in onCreate to build the asset URL.
     */
    private String Data;
    private WebView webview;

    private AdView mAdView;
    private AdView mAdView2;
    /**
     * Holds the most recently loaded AdMob interstitial, or null after a failed load;
     * DisplayInterstitialAds shows it only when it is non-null at the moment of the check.
     */
    private InterstitialAd AdmobInterstitialAd;
    private Handler handler;

    /**
     * premium gates all AdMob and Unity work; data is only the fallback for premium and holds
     * Java's default false because nothing here assigns it.
     */
    boolean premium, data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_analysis);

        // Must run before the URL is built below, since it is what sets Data.
        updatelanguages();

        // Loads premium before any start*Ads call, because those methods read it to decide whether
        // to request ads.
        loadData();
        startAdmobAds();
        startUnityAds();
        startIronsAds();
        startVungleAds();


        //Show an interstitial after the configured delay
        handler = new Handler();
        // The delay is parsed from a string resource as milliseconds, so a non-numeric value there
        // throws NumberFormatException here, inside onCreate.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                DisplayInterstitialAds();
            }
        }, Integer.parseInt(getString(R.string.ads_timer)));

        String url = "file:///android_asset/" + Data + ".html";

        webview = findViewById(R.id.analysis);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webview.setWebViewClient(new WebViewClient());
        // JavaScript and DOM storage are enabled so the asset pages can run their scripts and use
        // web storage.
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setDomStorageEnabled(true);
        webview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        webview.loadUrl(url);

    }

    /**
     * A saved language takes priority over the device locale; an empty saved value, which is also
     * the default when nothing is stored, falls through to the device language.
     */
    private void updatelanguages() {
        SharedPreferences preferences = getSharedPreferences(getString(R.string.preference), Context.MODE_PRIVATE);
        String LangSaved = preferences.getString(getString(R.string.saved_language), "");
        DefaultLanguage = Locale.getDefault().getLanguage();

        if (LangSaved.equals("")) {
            definelanguages(DefaultLanguage);
        } else {
            definelanguages(LangSaved);
        }
    }

    /**
     * Maps a language code to an asset name. Codes without a matching branch, including the empty
     * string, fall back to English.
     */
    private void definelanguages(String language) {
        if (language.equals("")) {
            Data = "analysis_en";
        } else if (language.equals("en")) {
            Data = "analysis_en";
        } else if (language.equals("ar")) {
            Data = "analysis_ar";
        } else if (language.equals("de")) {
            Data = "analysis_de";
        } else if (language.equals("es")) {
            Data = "analysis_es";
        } else if (language.equals("fa")) {
            Data = "analysis_fa";
        } else if (language.equals("fr")) {
            Data = "analysis_fr";
        } else if (language.equals("in")) {
            Data = "analysis_in";
        } else if (language.equals("it")) {
            Data = "analysis_it";
        } else if (language.equals("ja")) {
            Data = "analysis_ja";
        } else if (language.equals("ko")) {
            Data = "analysis_ko";
        } else if (language.equals("pt")) {
            Data = "analysis_pt";
        } else if (language.equals("ru")) {
            Data = "analysis_ru";
        } else if (language.equals("tr")) {
            Data = "analysis_tr";
        } else if (language.equals("uk")) {
            Data = "analysis_uk";
        } else if (language.equals("vi")) {
            Data = "analysis_vi";
        } else if (language.equals("zh")) {
            Data = "analysis_zh";
        } else if (language.equals("zh-rTW")) {
            Data = "analysis_zh2";
        } else {
            Data = "analysis_en";
        }
    }

    public void loadData() {
        SharedPreferences preferences = getSharedPreferences(getString(R.string.preference), Context.MODE_PRIVATE);
        // Reads the premium flag from the same preferences file that updatelanguages reads.
        premium = preferences.getBoolean(getString(R.string.boolean_premium), data);
    }

    //LOAD ADMOB ADS..
    public void startAdmobAds() {
        // For non-premium users, the SDK is initialized, both banners are requested, and one
        // interstitial is preloaded so that DisplayInterstitialAds may find it ready.
        if (!premium) {
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {

                }
            });

            mAdView = findViewById(R.id.adView);
            mAdView2 = findViewById(R.id.adView2);

            // One AdRequest is shared by both banners and the interstitial load below.
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            mAdView2.loadAd(adRequest);

            // A banner that fails to load is removed from the layout with GONE, so it takes up no
            // space instead of leaving an empty slot.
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

            InterstitialAd.load(this,getString(R.string.admob_interstitial), adRequest, new InterstitialAdLoadCallback(){

                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    super.onAdLoaded(interstitialAd);
                    AdmobInterstitialAd = interstitialAd;
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    AdmobInterstitialAd = null;
                    super.onAdFailedToLoad(loadAdError);
                }
            });

        }

        // For premium users, both banner views are hidden without any ad request being made.
        if (premium) {
            mAdView = findViewById(R.id.adView);
            mAdView2 = findViewById(R.id.adView2);

            mAdView.setVisibility(View.GONE);
            mAdView2.setVisibility(View.GONE);
        }
    }

    //LOAD UNITY ADS
    public void startUnityAds() {
        // Unity preloading happens only after initialization succeeds, because UnityAds.load is
        // issued from onInitializationComplete.
        if (!premium) {
            IUnityAdsInitializationListener unityAdsListener = new IUnityAdsInitializationListener() {

                IUnityAdsLoadListener Interstitial = new IUnityAdsLoadListener() {
                    @Override
                    public void onUnityAdsAdLoaded(String placementId) {

                    }

                    @Override
                    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {

                    }
                };


                @Override
                public void onInitializationComplete() {
                    UnityAds.load(getString(R.string.untiy_irons_interstitial), Interstitial);
                }

                @Override
                public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {

                }
            };

            // The test-mode flag comes from a string resource; Boolean.valueOf yields true only
            // for "true" in any letter case.
            UnityAds.initialize(this, getString(R.string.unity_id), Boolean.valueOf(getString(R.string.test_mode)), unityAdsListener);
        }

    }

    //LOAD IRONSOURCE ADS
    public void startIronsAds() {
        // Runs whether or not the user is premium, and so does startVungleAds.
        IronSource.init(this, getString(R.string.ironsource_id), IronSource.AD_UNIT.INTERSTITIAL);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // ironSource is given the activity's resume and pause events so its SDK follows the
        // lifecycle.
        IronSource.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        IronSource.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending delayed Runnable, so DisplayInterstitialAds never runs against an
        // activity that has already been destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    //LOAD VUNGLE ADS
    public void startVungleAds() {
        // Initialized with the application context, so the SDK holds no reference to this
        // activity.
        Vungle.init(getString(R.string.vungle_id), getApplicationContext(), new InitCallback() {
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

    //DISPLAY HANDLE ADS
    public void DisplayInterstitialAds() {
        // The fresh load started below completes asynchronously, so the null check that follows
        // sees only an ad stored by an earlier load, either from startAdmobAds or from a previous
        // call to this method.
        if (!premium) {
            AdRequest adRequest = new AdRequest.Builder().build();

            InterstitialAd.load(this,getString(R.string.admob_interstitial), adRequest, new InterstitialAdLoadCallback(){

                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    super.onAdLoaded(interstitialAd);
                    AdmobInterstitialAd = interstitialAd;
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    AdmobInterstitialAd = null;
                    super.onAdFailedToLoad(loadAdError);
                }
            });

            // When no AdMob ad is ready yet, the chain moves on to Unity.
            if(AdmobInterstitialAd != null){
                AdmobInterstitialAd.show(this);
            }

            else {
                UnityInterstitial();
            }
        }
    }

    /**
     * Starts a Unity load and then calls show right away, without waiting for the load callback;
     * either a load failure or a show failure passes the chain on to ironSource.
     */
    public void UnityInterstitial() {

        IUnityAdsLoadListener Interstitial = new IUnityAdsLoadListener() {
            @Override
            public void onUnityAdsAdLoaded(String placementId) {

            }

            @Override
            public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                // A Unity load failure is one of the two ways into the ironSource step.
                IronsInterstitial();
            }
        };

        UnityAds.load(getString(R.string.untiy_irons_interstitial), Interstitial);

        IUnityAdsShowListener Show = new IUnityAdsShowListener() {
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

        UnityAds.show(this,getString(R.string.untiy_irons_interstitial), new UnityAdsShowOptions(), Show);
    }

    /**
     * Sets a new listener, requests an interstitial, and calls show immediately after the load
     * request, using the same placement name as Unity.
     */
    public void IronsInterstitial() {
        IronSource.init(this, getString(R.string.ironsource_id), IronSource.AD_UNIT.INTERSTITIAL);
        IronSource.setInterstitialListener(new InterstitialListener() {
            @Override
            public void onInterstitialAdReady() {

            }

            @Override
            public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
                // A load failure passes the chain on to Vungle.
                VungleInterstitial();
            }

            @Override
            public void onInterstitialAdOpened() {

            }

            @Override
            public void onInterstitialAdShowSucceeded() {
                // A successful ironSource show also calls VungleInterstitial, so in that case a
                // Vungle ad can follow the ironSource one.
                VungleInterstitial();
            }

            @Override
            public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {

            }

            @Override
            public void onInterstitialAdClicked() {

            }

            @Override
            public void onInterstitialAdClosed() {

            }
        });

        // The show call does not wait for onInterstitialAdReady, which is empty here.
        IronSource.loadInterstitial();
        IronSource.showInterstitial(getString(R.string.untiy_irons_interstitial));
    }

    public void VungleInterstitial() {
        // Does nothing until the SDK reports itself initialized; the init from startVungleAds runs
        // asynchronously, so an early call here may be skipped.
        if (Vungle.isInitialized()) {
            Vungle.loadAd(getString(R.string.vungle_interstitial), new LoadAdCallback() {
                @Override
                public void onAdLoad(String id) {
                    // Checks playability again after the load callback and plays with null
                    // options; every PlayAdCallback method is empty, so the outcome of playback is
                    // ignored.
                    if (Vungle.canPlayAd(getString(R.string.vungle_interstitial))) {
                        Vungle.playAd(getString(R.string.vungle_interstitial), null, new PlayAdCallback() {
                            @Override
                            public void onAdStart(String id) {

                            }

                            @Override
                            public void onAdEnd(String id) {

                            }

                            @Override
                            public void onAdEnd(String id, boolean completed, boolean isCTAClicked) {

                            }

                            @Override
                            public void onAdViewed(String id) {

                            }

                            @Override
                            public void onAdRewarded(String id) {

                            }

                            @Override
                            public void onAdClick(String id) {

                            }

                            @Override
                            public void creativeId(String id) {

                            }

                            @Override
                            public void onAdLeftApplication(String id) {

                            }

                            @Override
                            public void onError(String id, VungleException exception) {

                            }
                        });
                    }
                }

                @Override
                public void onError(String id, VungleException exception) {
                }
            });
        }
    }

}
