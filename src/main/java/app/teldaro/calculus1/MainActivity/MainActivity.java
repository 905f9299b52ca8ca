/*
 * Builds the home screen: a two-column grid of eight topic tiles, and a navigation drawer that
 * opens the same topic screens plus a language picker, the upgrade screen, a privacy page, an
 * external link and an about dialog. onCreate reads the premium flag and the saved language before
 * setContentView, because the flag decides whether any ad code runs and the locale has to be in
 * the resources before the layout inflates its strings. The premium flag and one shared
 * preferences file are shared by the ad setup, the upgrade entry and the language methods.
 * Interstitials are tried in the order AdMob, Unity Ads, IronSource, Vungle, and each later
 * network is reached when the earlier one has no ad or reports a failure.
 */
package app.teldaro.calculus1.MainActivity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.teldaro.calculus1.Analysis.Analysis;
import app.teldaro.calculus1.Book.Book;
import app.teldaro.calculus1.Calculus.Calculus;
import app.teldaro.calculus1.Circle.Circle;
import app.teldaro.calculus1.Exercises.Exercises;
import app.teldaro.calculus1.Pro.Pro;
import app.teldaro.calculus1.R;
import app.teldaro.calculus1.Solver.Solver;
import app.teldaro.calculus1.Term.Term;
import app.teldaro.calculus1.Video.Video;
import app.teldaro.calculus1.Websites.About;
import app.teldaro.calculus1.Websites.Privacy;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.navigation.NavigationView;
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
import java.util.Locale;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener{
    /**
     * Two banner views that are looked up only in startAdmobAds. For premium users they are
     * hidden, and for other users they are loaded.
     */
    private AdView mAdView, mAdView2;
    /**
     * Last interstitial delivered by an AdMob load callback. It is set to null when a load fails,
     * and DisplayInterstitialAds tests it to choose between AdMob and Unity.
     */
    private InterstitialAd AdmobInterstitialAd;
    /**
     * Device language code. It is recorded when no language is saved, or when the user picks the
     * follow-device entry.
     */
    String DefaultLanguage;
    RecyclerView MainRecycler;
    MainAdapter adapter;
    /**
     * data is the fallback for premium when the preference has never been written, so a fresh
     * install counts as non-premium.
     */
    boolean data = false, premium;
    List<MainList> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The premium flag and the locale must be set before anything is inflated. The ad methods
        // branch on premium, and the layout's strings resolve through the updated configuration.
        loadData();
        loadLanguage();
        // The ad and widget setup below look up views in this layout, so they must run after it is
        // set.
        setContentView(R.layout.activity_main);
        startAdmobAds();
        startUnityAds();
        showidget();
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first. Only when the drawer is already closed does it leave
        // the activity.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START))
            drawer.closeDrawer(GravityCompat.START);
        else
            super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true makes the inflated menu appear in the toolbar.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The settings item is consumed here with no action.
        if (id == R.id.action_settings)
            return true;
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Every branch except the language picker starts a screen or shows a dialog. The drawer is
        // then closed for any id, including ids that match nothing.
        int id = item.getItemId();

        if (id == R.id.book)
            startActivity(new Intent(this, Book.class));
        else if (id == R.id.term)
            startActivity(new Intent(this, Term.class));
        else if (id == R.id.solver)
            startActivity(new Intent(MainActivity.this, Solver.class));
        else if (id == R.id.analysis)
            startActivity(new Intent(this, Analysis.class));
        else if (id == R.id.calculus)
            startActivity(new Intent(this, Calculus.class));
        else if (id == R.id.circle)
            startActivity(new Intent(this, Circle.class));
        else if (id == R.id.exercises)
            startActivity(new Intent(this, Exercises.class));
        else if (id == R.id.video)
            startActivity(new Intent(this, Video.class));
        else if (id == R.id.pro) {
            // Premium users get a toast instead of the upgrade screen.
            if (!premium)
                startActivity(new Intent(this, Pro.class));
            else
                Toast.makeText(this, getString(R.string.toast_already), Toast.LENGTH_SHORT).show();
        }else if (id==R.id.lang) {
            // The dialog position indexes this array, so the language codes chosen in onClick must
            // follow the array's order. Position 0 is the follow-device entry.
            String[] lang = getResources().getStringArray(R.array.LanguageList);
            AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
            builder.setTitle(R.string.Langtitle);
            // Passing -1 leaves no row pre-checked. Tapping a row acts at once, with no confirm
            // button.
            builder.setSingleChoiceItems(lang, -1, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface Dialog, int which) {
                    // Saving an empty string is what loadLanguage treats as no choice. So after
                    // recreate the configuration is left as the device set it, rather than a saved
                    // code being reapplied.
                    if (which == 0) {
                        SharedPreferences pref = getSharedPreferences(getString(R.string.preference), Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = pref.edit();
                        editor.putString(getString(R.string.saved_language),"");
                        editor.apply();
                        DefaultLanguage = Locale.getDefault().getLanguage();
                        Resources res = getResources();
                        DisplayMetrics dm = res.getDisplayMetrics();
                        Configuration conf = res.getConfiguration();
                        // Newer platforms take the locale through setLocale, and older ones
                        // through the public locale field.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                            conf.setLocale(new Locale(DefaultLanguage));
                        else
                            conf.locale = new Locale(DefaultLanguage);
                        // updateConfiguration pushes the new locale into this activity's
                        // resources. recreate then rebuilds the activity so every string is looked
                        // up again.
                        res.updateConfiguration(conf, dm);
                        recreate();
                    }
                    else if (which == 1)
                        savinglang("en");
                    else if (which == 2)
                        savinglang("ar");
                    else if (which == 3)
                        savinglang("de");
                    else if (which == 4)
                        savinglang("es");
                    else if (which == 5)
                        savinglang("fa");
                    else if (which == 6)
                        savinglang("fr");
                    else if (which == 7)
                        savinglang("in");
                    else if (which == 8)
                        savinglang("it");
                    else if (which == 9)
                        savinglang("ja");
                    else if (which == 10)
                        savinglang("ko");
                    else if (which == 11)
                        savinglang("pt");
                    else if (which == 12)
                        savinglang("ru");
                    else if (which == 13)
                        savinglang("tr");
                    else if (which == 14)
                        savinglang("uk");
                    else if (which == 15)
                        savinglang("vi");
                    else if (which == 16)
                        savinglang("zh");
                    else if (which == 17)
                        savinglang("zh-rTW");
                }
            });
            AlertDialog dialog = builder.create();
            dialog.show();
        } else if (id == R.id.privacy)
            startActivity(new Intent(this, Privacy.class));
        else if (id==R.id.more)
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.more))));
        else if(id==R.id.about)
            new About().show(getSupportFragmentManager(), "about");
        // Closing the drawer and returning true marks the selection as handled, whichever branch
        // ran.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Reads the saved code; an empty or missing value only records the device language and leaves
     * the configuration alone. Otherwise it applies the code, for example "zh-rTW" becomes "zh-TW"
     * and forLanguageTag yields Chinese for Taiwan, while "pt" passes through unchanged. No
     * recreate is needed because this runs in onCreate before the layout is inflated.
     */
    public void loadLanguage() {
        SharedPreferences pref = getSharedPreferences(getString(R.string.preference), Context.MODE_PRIVATE);
        String language = pref.getString(getString(R.string.saved_language), "");
        if (language.equals("")) {
            DefaultLanguage = Locale.getDefault().getLanguage();
        } else {
            Resources res = getResources();
            DisplayMetrics dm = res.getDisplayMetrics();
            Configuration conf = res.getConfiguration();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                conf.setLocale(Locale.forLanguageTag(language.replace("-r", "-")));
            else
                conf.locale = new Locale(language);
            res.updateConfiguration(conf, dm);
        }
    }

    /**
     * Persists the code, applies it the same way loadLanguage does, and then recreates the
     * activity. apply writes to disk in the background, but the in-memory value is already
     * updated, so the loadLanguage call inside the recreated onCreate reads the new code back.
     */
    public void savinglang(String lan) {
        SharedPreferences pref = getSharedPreferences(getString(R.string.preference), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(getString(R.string.saved_language), lan);
        editor.apply();
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            conf.setLocale(Locale.forLanguageTag(lan.replace("-r", "-")));
        else
            conf.locale = new Locale(lan);
        res.updateConfiguration(conf, dm);
        recreate();
    }

    /**
     * Fills premium from the shared preferences file. Everything ad-related checks premium, so
     * this has to run before those methods.
     */
    public void loadData() {
        SharedPreferences pref = getSharedPreferences(getString(R.string.preference), MODE_PRIVATE);
        premium = pref.getBoolean(getString(R.string.boolean_premium), data);
    }

    /**
     * Builds the eight tiles from the first eight entries of R.array.main. The array must have at
     * least eight entries or the indexing throws. Each tile's second argument is its position, 0
     * to 7.
     */
    public void showidget() {
        MainRecycler = findViewById(R.id.MainRecycler);
        list = new ArrayList<>();
        String[] MainItems = getResources().getStringArray(R.array.main);
        MainList book = new MainList(MainItems[0], 0);
        MainList term = new MainList(MainItems[1], 1);
        MainList solver = new MainList(MainItems[2], 2);
        MainList analysis = new MainList(MainItems[3], 3);
        MainList calculus = new MainList(MainItems[4], 4);
        MainList circle = new MainList(MainItems[5], 5);
        MainList exercises = new MainList(MainItems[6], 6);
        MainList video = new MainList(MainItems[7], 7);
        List<MainList> mainList = new ArrayList<>();
        mainList.add(book);
        mainList.add(term);
        mainList.add(solver);
        mainList.add(analysis);
        mainList.add(calculus);
        mainList.add(circle);
        mainList.add(exercises);
        mainList.add(video);
        adapter = new MainAdapter(this, mainList);
        // Two columns, vertical scroll, not reversed, so the eight tiles fill four rows.
        MainRecycler.setLayoutManager(new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false));
        MainRecycler.setAdapter(adapter);
        Toolbar toolbar = findViewById(R.id.toolbar);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // syncState makes the toolbar's drawer icon match the drawer's current open or closed
        // state. The toggle was registered as a listener so the icon follows later opens and
        // closes.
        toggle.syncState();
        NavigationView navigationView = findViewById(R.id.nav_view);
        // Routes drawer taps to onNavigationItemSelected above.
        navigationView.setNavigationItemSelectedListener(this);
    }

    /**
     * For non-premium users, initializes the AdMob SDK and loads both banners with one shared
     * request. A banner whose load fails is collapsed with GONE so it leaves no empty space. An
     * interstitial is also preloaded into AdmobInterstitialAd. For premium users only the banners
     * are hidden. The two if blocks are complementary, so exactly one of them runs.
     */
    public void startAdmobAds() {
        if (!premium) {
            MobileAds.initialize(MainActivity.this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {

                }
            });
            mAdView = findViewById(R.id.adView);
            mAdView2 = findViewById(R.id.adView2);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            mAdView2.loadAd(adRequest);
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
            // The result arrives later through the callback. Until then AdmobInterstitialAd keeps
            // its earlier value, which is null at first.
            InterstitialAd.load(MainActivity.this, getString(R.string.admob_interstitial), adRequest, new InterstitialAdLoadCallback() {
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
        if (premium) {
            mAdView = findViewById(R.id.adView);
            mAdView2 = findViewById(R.id.adView2);
            mAdView.setVisibility(View.GONE);
            mAdView2.setVisibility(View.GONE);
        }
    }

    /**
     * For non-premium users, initializes Unity Ads with the app id. Test mode comes from a string
     * resource through Boolean.valueOf, which gives true only for "true" in any letter case. Once
     * initialization completes, the interstitial placement is loaded so it can be ready for
     * UnityInterstitial. Load and init failures are ignored here.
     */
    public void startUnityAds() {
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
                     UnityAds.load(getString(R.string.untiy_irons_interstitial), loadListener);

                 }

                 @Override
                 public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {

                 }
             };
            UnityAds.initialize(this, getString(R.string.unity_id), Boolean.valueOf(getString(R.string.test_mode)), unityAdsListener);
        }
    }

    /**
     * Initializes IronSource for the interstitial unit only.
     */
    public void startIronsAds() {
        IronSource.init(MainActivity.this, getString(R.string.ironsource_id), IronSource.AD_UNIT.INTERSTITIAL);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The current activity is passed to IronSource on resume and pause so the SDK knows
        // whether this activity is in front.
        IronSource.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        IronSource.onPause(this);
    }

        /**
         * Initializes the Vungle SDK with the app id and the application context. Its callbacks do
         * nothing. VungleInterstitial proceeds only once this initialization has happened.
         */
        public void startVungleAds() {
        InitCallback initCallback = new InitCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(VungleException exception) {

            }

            @Override
            public void onAutoCacheAdAvailable(String placementId) {

            }
        };
        Vungle.init(getString(R.string.vungle_id), getApplicationContext(), initCallback);
    }

    /**
     * For non-premium users, starts a fresh AdMob interstitial load and then tests the field at
     * once. Because the load completes later, the test sees an ad from an earlier load, such as
     * the one started in startAdmobAds, or null. A null field hands the request to Unity.
     */
    public void DisplayInterstitialAds() {
        if (!premium) {
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(MainActivity.this, getString(R.string.admob_interstitial), adRequest, new InterstitialAdLoadCallback() {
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
            // AdmobInterstitialAd is not cleared after show, so the same object stays in the field
            // until a load callback replaces it.
            if (AdmobInterstitialAd != null)
                AdmobInterstitialAd.show(getParent());
            else
                UnityInterstitial();
        }
    }

    /**
     * Loads the shared interstitial placement and asks Unity to show it straight away. Either a
     * load failure or a show failure passes the request on to IronSource.
     */
    public void UnityInterstitial() {
        IUnityAdsLoadListener loadListener = new IUnityAdsLoadListener() {
            @Override
            public void onUnityAdsAdLoaded(String placementId) {

            }

            @Override
            public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                IronsInterstitial();
            }
        };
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
        // The same string resource names both the Unity placement and the IronSource placement.
        UnityAds.show(MainActivity.this, getString(R.string.untiy_irons_interstitial), new UnityAdsShowOptions(), showListener);
    }

    /**
     * Initializes IronSource, registers the listener, requests a load and then asks to show the
     * placement. A load failure passes the request on to Vungle.
     */
    public void IronsInterstitial() {
        IronSource.init(MainActivity.this, getString(R.string.ironsource_id), IronSource.AD_UNIT.INTERSTITIAL);
        InterstitialListener listener = new InterstitialListener() {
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
        };
        // The listener is set before loadInterstitial so that the load callbacks reach it.
        IronSource.setInterstitialListener(listener);
        IronSource.loadInterstitial();
        IronSource.showInterstitial(getString(R.string.untiy_irons_interstitial));
    }

    /**
     * Last network in the chain. It does nothing unless Vungle has been initialized, and in this
     * file only startVungleAds does that. Otherwise it loads the placement and plays it once
     * loaded.
     */
    public void VungleInterstitial() {
        if (Vungle.isInitialized()) {
            LoadAdCallback loadAdCallback = new LoadAdCallback() {
                @Override
                public void onAdLoad(String id) {
                    // canPlayAd confirms that the loaded placement is actually playable before
                    // playAd is called.
                    if (Vungle.canPlayAd(getString(R.string.vungle_interstitial))) {
                        PlayAdCallback playAdCallback = new PlayAdCallback() {
                            @Override
                            public void creativeId(String creativeId) {

                            }

                            @Override
                            public void onAdStart(String placementReferenceId) {

                            }

                            @Override
                            public void onAdEnd(String placementReferenceId, boolean completed, boolean isCTAClicked) {

                            }

                            @Override
                            public void onAdEnd(String placementReferenceId) {

                            }

                            @Override
                            public void onAdClick(String placementReferenceId) {

                            }

                            @Override
                            public void onAdRewarded(String placementReferenceId) {

                            }

                            @Override
                            public void onAdLeftApplication(String placementReferenceId) {

                            }

                            @Override
                            public void onError(String placementReferenceId, VungleException exception) {

                            }

                            @Override
                            public void onAdViewed(String placementReferenceId) {

                            }
                        };
                        // A null config plays the ad with Vungle's default options.
                        Vungle.playAd(getString(R.string.vungle_interstitial), null, playAdCallback);
                    }
                }

                @Override
                public void onError(String id, VungleException exception) {

                }
            };
            Vungle.loadAd(getString(R.string.vungle_interstitial), loadAdCallback);
        }
    }
}
