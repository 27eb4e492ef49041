/*
 * Main launcher screen: it hosts the item-set pager fragment and sets up ads, a text-to-speech
 * engine and several one-time dialogs. onCreate shows one banner slot picked at random and warns
 * when the device is offline. It then starts the TTS voice data check, adds the pager on first
 * creation, offers a rating prompt and a what's-new notice, and watches SharedViewModel to fade
 * out the splash view. The TTS setup runs through callbacks in a fixed order: onActivityResult
 * either creates the engine or opens the platform data installer, and onInit then sets the
 * language and voice. If the language cannot be used, onInit falls back to dialogs that can open
 * the store listing of the engine package. The engine is held both in mTTS and in the
 * application-wide holder set through LearnAlphabet.setmTTS, and onDestroy shuts it down and
 * clears both.
 */
package com.daltalio.learnalphabet.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.daltalio.learnalphabet.LearnAlphabet;
import com.daltalio.learnalphabet.R;
import com.daltalio.learnalphabet.ui.ItemList.ItemSetPagerFragment;
import com.daltalio.learnalphabet.viewmodel.SharedViewModel;

import java.util.Locale;
import java.util.Random;

public class MainActivity extends AppCompatActivityMenu implements TextToSpeech.OnInitListener{

    private AdView mAdView;
    /**
     * Engine package that is passed to the TextToSpeech constructor, checked with
     * isPackageInstalled, and used to build the store link in installSpecificTTSEngine.
     */
    String TTS_GOOGLE_PACKAGE = "com.google.android.tts";

    /**
     * Stays null until the voice data check passes in onActivityResult, so onInit and onDestroy
     * both test for null before using it.
     */
    TextToSpeech mTTS = null;

    /**
     * Request code that ties the result of the voice data check back to onActivityResult; it is
     * assigned once, in the constructor.
     */
    private final int ACT_CHECK_TTS_DATA;

    public MainActivity() {
        ACT_CHECK_TTS_DATA = 1000;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        //show the banner either at the top or at the bottom, chosen at random
        Random random = new Random();
        // nextInt(2) yields 0 or 1, so each slot is picked about half the time; the other slot is
        // set to GONE so it takes no space.
        if (random.nextInt(2) > 0) {
            mAdView = findViewById(R.id.adViewTop);
            findViewById(R.id.adViewBottom).setVisibility(View.GONE);
        } else {
            mAdView = findViewById(R.id.adViewBottom);
            findViewById(R.id.adViewTop).setVisibility(View.GONE);
        }
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Checked only once per creation; the dialog shown here reopens itself until a connection
        // is found.
        if (!haveNetworkConnection()) {
            displayInternetRequiredDialog();
        }

        // Assumes the theme provides a support action bar; a null bar would throw on the next
        // line.
        ActionBar bar = getSupportActionBar();
        bar.setDisplayShowHomeEnabled(true);
        bar.setIcon(R.drawable.ic_launcher);

        /*****CHECK WHETHER TEXT-TO-SPEECH FUNCTIONALITY IS AVAILABLE ON THE DEVICE*******/
        if (LearnAlphabet.TTS_FUNCTIONALITY!=LearnAlphabet.TTS_NONE) {
            // Reached only when TTS_FUNCTIONALITY is not TTS_NONE; otherwise no check runs and
            // mTTS stays null for the life of the activity.
            Intent checkIntent = new Intent();
            checkIntent.setAction(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA);
            // The answer arrives in onActivityResult under ACT_CHECK_TTS_DATA, and the engine is
            // only created there when the check passes.
            startActivityForResult(checkIntent, ACT_CHECK_TTS_DATA);
        }
        /*********************************************************************************/

        final SharedViewModel mSharedViewModel = ViewModelProviders.of(this).get(SharedViewModel.class);

        if (savedInstanceState == null){
            //using savedInstanceState helps prevent the opening of the fragment twice in case the user rotates the screen quickly showing two fragments
            ItemSetPagerFragment fragment = new ItemSetPagerFragment();
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragment_container, fragment, ItemSetPagerFragment.TAG) //use a tag, to be able to find this again and for FragmentManager to save the fragment's state automatically
                    .commit();
        }

        // The rating library receives a session threshold of 7 and decides itself whether the
        // prompt appears; any submitted feedback is ignored.
        new RatingDialog.Builder(this)
                .session(7)
                .onRatingBarFormSumbit(new RatingDialog.Builder.RatingDialogFormListener() {
                    @Override
                    public void onFormSubmitted(String feedback) {

                    }
                })
                .build()
                .show();


        // whats_new_version must parse as an integer, because only NameNotFoundException is caught
        // here.
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_META_DATA);

            //show the what's new dialog once for the configured version (or for any version when it is set to 0)
            if (Integer.parseInt(getString(R.string.whats_new_version))==0 || pInfo.versionCode==Integer.parseInt(getString(R.string.whats_new_version))){
                // The stored code prevents repeats: with the resource at 0, versionCode 12 and a
                // stored 11, the dialog shows and 12 is saved, so the next launch skips it.
                // Version 13 would show it again.
                if(pInfo.versionCode!=LearnAlphabet.getSharedPreferences().getInt("whatsnewcode",0)){
                    displayWhatsNewDialog(pInfo.versionCode);
                    LearnAlphabet.getSharedPreferences().edit().putInt("whatsnewcode",pInfo.versionCode).apply();
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
        }

        // The observer is tied to this activity's lifecycle, so it stops receiving values when the
        // activity is destroyed.
        mSharedViewModel.removeSplashScreen().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean removeSplashScreen) {
                if (removeSplashScreen) {

                    //fade out splash screen
                    final View splashScreen = findViewById(R.id.splashScreen);
                    // The fade lasts the platform's short animation time. The view becomes GONE
                    // only when the animation ends; until then it still takes space and receives
                    // touches at alpha 0.
                    splashScreen.animate()
                            .alpha(0f)
                            .setDuration(getResources().getInteger(android.R.integer.config_shortAnimTime))
                            .setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    splashScreen.setVisibility(View.GONE);
                                }
                            });

                    //reset SharedViewModel
                    mSharedViewModel.setmRemoveSplashScreen(false);
                }
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up closes this activity instead of navigating to a parent screen.
        finish();
        return true;
    }

    /**
     * Called to signal the completion of the TextToSpeech engine initialization
     *
     * @param status
     *            {@link TextToSpeech#SUCCESS} or {@link TextToSpeech#ERROR}.
     */
    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            if (mTTS!=null) {
            // The Locale is built from the tts_locale string resource, so the spoken language
            // follows the app's resources rather than the device setting.
            int result = mTTS.setLanguage(new Locale(LearnAlphabet.getResourses().getString(R.string.tts_locale)));
            // Missing data or an unsupported language shows a toast. The install offer appears
            // only when the engine package is absent from the device, and any other result goes on
            // to voice selection.
            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Toast.makeText(this, "TTS language is not supported", Toast.LENGTH_LONG).show();
                if (!isPackageInstalled(getPackageManager(), TTS_GOOGLE_PACKAGE)) {
                    confirmDialog();
                }
            } else {
                //the android voice data is embedded in the device so continue normally. If it is not, then it needs to be downloaded from internet to be embedded in the device
                if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.LOLLIPOP) {
                    // A voice with the "notInstalled" feature still has to download its data,
                    // which needs a network. Only that offline case shows the dialog; otherwise
                    // the application picks the voice. Before Lollipop neither branch runs.
                    if (mTTS.getVoice() != null && mTTS.getVoice().getFeatures().contains("notInstalled") && !haveNetworkConnection() ) {
                        displayInternetDialog();
                    } else {
                        //pick the desired voice for the app
                        ((LearnAlphabet) this.getApplication()).setVoice();
                    }
                }
            }
            }
        } else {
            // Any status other than SUCCESS ends here, and no language or voice is set.
            Toast.makeText(this, "TTS initialization failed", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == ACT_CHECK_TTS_DATA) {
            if(resultCode == TextToSpeech.Engine.CHECK_VOICE_DATA_PASS) {
                // The assignment inside the call stores the same engine in mTTS and in the
                // application holder. This activity is the OnInitListener, so onInit runs once the
                // engine is ready.
                LearnAlphabet.setmTTS(mTTS = new TextToSpeech(this, this, TTS_GOOGLE_PACKAGE));
            } else {
                // Any other result, including a cancelled check, opens the platform's voice data
                // installer without creating an engine.
                Intent installIntent = new Intent();
                installIntent.setAction(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
                startActivity(installIntent);
            }
        }
    }

    /**
     * Non-cancelable, so it closes only through its single button, which does nothing else; the
     * title shows the raw versionCode.
     */
    private void displayWhatsNewDialog(int versionCode) {
        AlertDialog.Builder alt_bld = new AlertDialog.Builder(MainActivity.this);
        alt_bld.setTitle("What's New in Version " + versionCode)
                .setMessage(getString(R.string.whats_new_text))
                .setCancelable(false)
                .setPositiveButton("Excellent, Thanks", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface arg0, int arg1) {
                    }
                });
        AlertDialog alert = alt_bld.create();
        alert.show();
    }

    /**
     * Shown from onInit when the chosen voice still needs its data and there is no connection;
     * closing it does not retry the check.
     */
    private void displayInternetDialog() {
        AlertDialog.Builder alt_bld = new AlertDialog.Builder(MainActivity.this);
        alt_bld.setTitle("Language Voice Data")
                .setMessage("Google Text-To-Speech Engine needs to finish downloading the voice data so the app can function properly. Please make sure you have an active Internet connection in order to finish the download and enjoy the App.")
                .setCancelable(false)
                .setPositiveButton("Ok, I'll connect to the Internet", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });
        AlertDialog alert = alt_bld.create();
        alert.show();
    }

    /**
     * Non-cancelable. Its button rechecks connectivity and opens a new copy of this dialog while
     * still offline, so the user stays in this loop until Wi-Fi or mobile data connects.
     */
    private void displayInternetRequiredDialog() {
        AlertDialog.Builder alt_bld = new AlertDialog.Builder(MainActivity.this);
        alt_bld.setTitle("Internet Connection")
                .setMessage("Please turn on an Active Internet connection via WIFI or Mobile Data to support the continuous development and improvement of this app. Alternatively, you can use the Paid version Offline instead.")
                .setCancelable(false)
                .setPositiveButton("Ok, I've turned on Internet Connection", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        //check if we have internet connection ,otherwise display again the dialog
                        if(!haveNetworkConnection()) {
                            displayInternetRequiredDialog();
                        }
                    }
                });
        AlertDialog alert = alt_bld.create();
        alert.show();
    }

    /**
     * Walks every entry the ConnectivityManager reports and returns true if any entry with type
     * name WIFI or MOBILE (case-insensitive) is connected. Other type names count as offline, and
     * an empty array gives false.
     */
    private boolean haveNetworkConnection() {
        boolean haveConnectedWifi = false;
        boolean haveConnectedMobile = false;

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] netInfo = cm.getAllNetworkInfo();
        for (NetworkInfo ni : netInfo) {
            if (ni.getTypeName().equalsIgnoreCase("WIFI")) {
                if (ni.isConnected()) {
                    haveConnectedWifi = true;
                }
            }
            if (ni.getTypeName().equalsIgnoreCase("MOBILE")) {
                if (ni.isConnected()) {
                    haveConnectedMobile = true;
                }
            }
        }
        return haveConnectedWifi || haveConnectedMobile;
    }

    /**
     * Offered from onInit when the language cannot be used and the engine package is missing. Yes
     * opens the store listing through installSpecificTTSEngine; No leaves the app running without
     * speech.
     */
    private void confirmDialog() {
        AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
        alt_bld.setTitle("Install recommended speech engine?");
        alt_bld.setMessage("Your device isn't using the recommended speech engine. Do you wish to install it?");
        alt_bld.setPositiveButton("Yes, I want Sounds", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                MainActivity.this.installSpecificTTSEngine();
            }
        });
        alt_bld.setNegativeButton("No, Use the App WITHOUT Sound", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        alt_bld.show();
    }

    /**
     * Flags of 0 only ask whether the package exists; absence is reported by
     * NameNotFoundException, which the catch maps to false.
     */
    public static boolean isPackageInstalled(PackageManager packageManager, String packageName) {
        try {
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void installSpecificTTSEngine() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + TTS_GOOGLE_PACKAGE));
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            Log.e("mainactivity", "Installing TTS engine: " + intent.toUri(0));
            this.startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            Log.e("mainactivity", "Failed to install TTS engine, no activity found for " + intent + ")");
            Toast.makeText(getApplicationContext(), "Sorry, You have no Play Store or other App store available to install Google TTS from", Toast.LENGTH_LONG).show();
        }
        // Runs in both branches, so this activity closes whether or not the store opened.
        finish();
    }

    @Override
    protected void onDestroy() {
        //shutdown TTS Engine
        // Don't forget to shutdown tts!
        if (mTTS != null) {
            // Stop, then shutdown releases the engine; the holder is cleared afterwards so it no
            // longer points to the released engine.
            mTTS.stop();
            mTTS.shutdown();
            LearnAlphabet.setmTTS(null);
        }
        super.onDestroy();
    }
}
