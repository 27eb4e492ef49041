/*
 * Application subclass that holds process-wide state. In onCreate it loads resources, shared
 * preferences and the package name into static fields, and it caches the two user-chosen
 * typefaces. It plays sounds either from bundled raw recordings through one MediaPlayer, or
 * through a TextToSpeech engine handed in via setmTTS. Help-screen flags are kept both in shared
 * preferences and in LiveData so screens can observe them. The static getters rely on onCreate
 * having run; before that their fields are null.
 */
package com.daltalio.learnalphabet;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Build;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.speech.tts.Voice;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.daltalio.learnalphabet.db.AppDatabase;
import com.daltalio.learnalphabet.model.ItemSet;
import com.daltalio.learnalphabet.ui.SoundFinishedCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class LearnAlphabet extends Application {
    //Define which TTS functionality we use
    public static int TTS_FUNCTIONALITY;
    /**
     * If left unassigned, TTS_FUNCTIONALITY is 0 and so equals TTS_ONLY. In mTTSspeak, TTS_ONLY
     * skips recordings, TTS_NONE turns off the engine, and TTS_ADDITION tries a recording first
     * and then falls back to the engine.
     */
    public static int TTS_ONLY = 0;
    public static int TTS_ADDITION = 1;
    public static int TTS_NONE = 2;

    public AppExecutors mAppExecutors;

    /**
     * One player is shared by every playsound call. It is also the lock that serialises those
     * calls.
     */
    private MediaPlayer mp;
    private AssetFileDescriptor afd;

    /**
     * Maps a spoken text to the raw resource id of its recording, and mTTSspeak checks here before
     * using the engine. As a Hashtable, each single put or get is synchronized.
     */
    public static Hashtable<String, Integer> voices = new Hashtable<>();

    private static Typeface font;
    private static Typeface fontSubscript;
    /**
     * These hold the preference values the cached typefaces were loaded from, and are used to
     * notice when the user picks another font.
     */
    private static String fontString;
    private static String fontSubscriptString;

    private static SharedPreferences sharedPref;
    private static Resources res;

    private static TextToSpeech mTTS;

    private static String mPackage;

    public static final String ITEMSET_PAGER_HELP = "itemsetpager_help_seen";
    public static final String ITEM_PAGER_HELP = "itempager_help_seen";
    public static final String QUIZ_PAGER_HELP = "quizpager_help_seen";

    /**
     * These mirror the help-seen preferences for observers. setValue on them must run on the main
     * thread.
     */
    private MutableLiveData<Boolean> itemSetHelpScreenSeen = new MutableLiveData<>();
    private MutableLiveData<Boolean> itemHelpScreenSeen = new MutableLiveData<>();
    private MutableLiveData<Boolean> quizHelpScreenSeen = new MutableLiveData<>();
    private MutableLiveData<Boolean> fontChanged = new MutableLiveData<>();

    public LiveData<Boolean> getFontChanged() {
        return fontChanged;
    }

    public void setFontChanged(boolean value) {
        fontChanged.setValue(value);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        mAppExecutors = new AppExecutors();

        res = getResources();
        sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        mPackage = getPackageName();
        // Fonts are loaded only after res and sharedPref are set, because setFont reads both.
        setFont();
        setFontSubscript();
        setFontChanged(false);

        itemSetHelpScreenSeen.setValue(sharedPref.getBoolean(ITEMSET_PAGER_HELP, false));
        itemHelpScreenSeen.setValue(sharedPref.getBoolean(ITEM_PAGER_HELP, false));
        quizHelpScreenSeen.setValue(sharedPref.getBoolean(QUIZ_PAGER_HELP, false));
        // Stores the launch time under interstitial_timer, overwriting any earlier value.
        sharedPref.edit().putLong("interstitial_timer", System.currentTimeMillis()).apply();

        mp = new MediaPlayer();
        // This listener resets the player after a clip ends, until playsound replaces it with its
        // own listener.
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mp) {
                mp.reset();
            }
        });
    }

    /**
     * Reloads the typeface only when the "font" preference differs from the cached name, so a new
     * choice takes effect on the next call. It needs setFont to have run once; otherwise
     * fontString is null.
     */
    public static Typeface getFont() {
        if (!fontString.equals(sharedPref.getString("font",
                getResourses().getString(R.string.font_default))))
            setFont();
        return font;
    }


    public static Typeface getFontSubscript() {
        if (!fontSubscriptString.equals(sharedPref.getString("font2",
                getResourses().getString(R.string.font2_default))))
            setFontSubscript();
        return fontSubscript;
    }

    public static void setFont() {
        fontString = sharedPref.getString("font",
                getResourses().getString(R.string.font_default));
        font = getFontAsset(fontString);
    }

    public static void setFontSubscript() {
        fontSubscriptString = sharedPref.getString("font2",
                getResourses().getString(R.string.font2_default));
        fontSubscript = getFontAsset(fontSubscriptString);
    }

    /**
     * A null name or the literal "null" gives the default typeface in normal style. Any other
     * value is read as a path inside the app's assets, and createFromAsset throws if that font
     * cannot be loaded.
     */
    private static Typeface getFontAsset(String str) {
        if (str == null || str.equals("null"))
            return Typeface.create((Typeface) null, Typeface.NORMAL);
        return Typeface.createFromAsset(LearnAlphabet.getResourses().getAssets(), str);
    }

    /**
     * Scans ItemSet.LAYOUT_ITEMSET_BY_TYPE for the first row whose column 0 equals type, then
     * returns that row's entry at column. For example, a row {2, x, y} with type 2 and column 1
     * gives x. Returns -1 when no row matches; column is not range-checked.
     */
    public static int getLayoutByType(int type, int column) {
        for (int i = 0; i < ItemSet.LAYOUT_ITEMSET_BY_TYPE.length; i++) {
            if (ItemSet.LAYOUT_ITEMSET_BY_TYPE[i][0] == type) return ItemSet.LAYOUT_ITEMSET_BY_TYPE[i][column];
        }
        return -1;
    }

    public static SharedPreferences getSharedPreferences() {
        return sharedPref;
    }

    /**
     * Both this and getRepository go through getInstance, so repeated calls yield the same
     * singletons.
     */
    public AppDatabase getDatabase() {
        return AppDatabase.getInstance(this, mAppExecutors);
    }

    public DataRepository getRepository() {
        return DataRepository.getInstance(getDatabase());
    }

    public static Resources getResourses() {
        return res;
    }

    public static void setmTTS(TextToSpeech mTTS) {
        LearnAlphabet.mTTS = mTTS;
    }

    public static TextToSpeech getmTTS() {
        return mTTS;
    }

    public static void addVoice(String voice, int resId) {
        voices.put(voice, resId);
    }

    public static Integer getVoice(String key) {
        return voices.get(key);
    }

    /**
     * Plays a recording registered for the text when the mode allows it; otherwise it speaks the
     * text through the engine. In both paths the callback is run on the main thread when playback
     * completes.
     */
    public void mTTSspeak(String text, SoundFinishedCallback mSoundFinishCallback) {
        Integer voice = null;

        if (TTS_FUNCTIONALITY != TTS_ONLY)
            voice = getVoice(text);

        // Outside TTS_ONLY mode, a registered recording always takes priority over the engine.
        if (voice != null) {
            playsound(voice, mSoundFinishCallback);
        } else if (TTS_FUNCTIONALITY != TTS_NONE && mTTS != null) {
            if (text != null) {
                HashMap<String, String> params = new HashMap<>();
                // Settings are stored as integers and scaled. Volume is divided by 100, so 80
                // gives 0.8. Speech rate and pitch are divided by 50, so a stored 50 gives the
                // normal value 1.0 and 100 gives 2.0.
                float vol = sharedPref.getInt("voice_volume",
                        getResourses().getInteger(R.integer.volume_default)) / 100f;
                params.put(TextToSpeech.Engine.KEY_PARAM_VOLUME, String.valueOf(vol));
                mTTS.setSpeechRate(sharedPref.getInt("voice_speechrate",
                        getResourses().getInteger(R.integer.speech_rate_default)) / 50f);
                mTTS.setPitch(sharedPref.getInt("voice_pitch",
                        getResourses().getInteger(R.integer.pitch_default)) / 50f);
                // The text itself serves as the utterance id.
                params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, text);
                // The listener is replaced on every call, so only the most recent caller's
                // callback is reported.
                mTTS.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                    @Override
                    public void onStart(String utteranceId) {

                    }

                    @Override
                    public void onDone(String utteranceId) {
                        // The engine calls onDone on a background thread, so the callback is
                        // posted to the main thread.
                        mAppExecutors.mainThread().execute(new Runnable() {
                            @Override
                            public void run() {
                                if (mSoundFinishCallback != null)
                                    mSoundFinishCallback.onFinishSound();
                            }
                        });
                    }

                    @Override
                    public void onError(String utteranceId) {

                    }
                });
                // QUEUE_FLUSH drops any utterance still queued or speaking before this one starts.
                mTTS.speak(text, TextToSpeech.QUEUE_FLUSH, params);
            }
        }
    }

    /**
     * Prepares the raw resource synchronously on the calling thread, then plays it at the volume
     * from the preference that matches the sound.
     */
    public void playsound(int sound, final SoundFinishedCallback mSoundFinishCallback) {
        synchronized (mp) {
            afd = getResources().openRawResourceFd(sound);
            // Stopping and resetting returns the player to the idle state, which is the only state
            // where setDataSource may be called.
            if (mp.isPlaying()) mp.stop();
            mp.reset();
            try {
                // The raw resource sits inside the packaged app file, so the offset and length
                // pick out its bytes from that descriptor.
                mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();
                mp.prepare();
            } catch (IOException e) {
                e.printStackTrace();
            }
            float volume;
            // correct and wrong each have their own volume preference. Every other sound, such as
            // a recorded word, uses voice_volume, the same setting the engine uses.
            if (sound == R.raw.correct) {
                volume = sharedPref.getInt("correct_volume",
                        getResourses().getInteger(R.integer.volume_default)) / 100f;
            } else if (sound == R.raw.wrong) {
                volume = sharedPref.getInt("wrong_volume",
                        getResourses().getInteger(R.integer.volume_default)) / 100f;
            } else {
                volume = sharedPref.getInt("voice_volume",
                        getResourses().getInteger(R.integer.volume_default)) / 100f;
            }
            mp.setVolume(volume, volume);
            mp.start();
            // Set after start, this replaces any earlier listener, including the one from
            // onCreate. Completion is forwarded to the main thread for the caller's callback.
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mAppExecutors.mainThread().execute(new Runnable() {
                        @Override
                        public void run() {
                            if (mSoundFinishCallback != null)
                                mSoundFinishCallback.onFinishSound();
                        }
                    });
                }
            });
        }
    }

    /**
     * An unknown key falls back to the item-set flag. A null key throws, because a String switch
     * calls hashCode on it.
     */
    public LiveData<Boolean>  getHelpSeen(String from) {
        switch (from) {
            case ITEMSET_PAGER_HELP:
                return itemSetHelpScreenSeen;
            case ITEM_PAGER_HELP:
                return itemHelpScreenSeen;
            case QUIZ_PAGER_HELP:
                return quizHelpScreenSeen;

        }
        return itemSetHelpScreenSeen;
    }

    /**
     * Saves the flag with apply, which writes in the background, and updates the matching LiveData
     * at once. Unknown keys change nothing.
     */
    public void setHelpSeen(String from, boolean value) {
        switch (from) {
            case ITEMSET_PAGER_HELP:
                sharedPref.edit().putBoolean(ITEMSET_PAGER_HELP, value).apply();
                itemSetHelpScreenSeen.setValue(value);
                break;
            case ITEM_PAGER_HELP:
                sharedPref.edit().putBoolean(ITEM_PAGER_HELP, value).apply();
                itemHelpScreenSeen.setValue(value);
                break;
            case QUIZ_PAGER_HELP:
                sharedPref.edit().putBoolean(QUIZ_PAGER_HELP, value).apply();
                quizHelpScreenSeen.setValue(value);
                break;

        }
    }

    public static String getAppPackageName() {
        return mPackage;
    }

    public void setVoice() {
        // The Voice API needs API 21. The voice whose name equals the "voice" preference is
        // applied. An empty stored name applies nothing and keeps the engine's current voice.
        if (TTS_FUNCTIONALITY != TTS_NONE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (mTTS != null) {
                for (Voice voice : mTTS.getVoices()) {
                    if (voice.getName().equals(sharedPref.getString("voice", ""))) {
                        if (!voice.getName().equals("")) mTTS.setVoice(voice);
                    }
                }
            }
        }
    }

    /**
     * Returns the names of engine voices whose language matches the tts_locale resource's
     * language, whatever their country. It returns null below API 21, when no engine is set, or if
     * reading the voices throws, so callers must handle null.
     */
    public static CharSequence[] getVoicesArray() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && mTTS != null) {
            try {
                Set<Voice> voices_set = mTTS.getVoices();
                List<String> voicesList = new ArrayList<String>();
                for (Voice voice : voices_set) {
                    if (voice.getLocale().getLanguage().equals(new Locale(getResourses().getString(R.string.tts_locale)).getLanguage())) {
                        voicesList.add(voice.getName());
                    }
                }
                CharSequence[] voices = new CharSequence[voicesList.size()];
                int i = 0;
                for (String voice : voicesList) {
                    voices[i] = voice;
                    i++;
                }
                return voices;
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    /**
     * 300000 ms is five minutes. The counts below are numbers of pager, draw and quiz sessions.
     */
    public static long DISPLAY_INTERSTITIAL_MILLISECONDS = 300000;
    public static int PAGER_SESSIONS_PER_INTERSTITIAL = 40;
    public static int DRAW_SESSIONS_PER_INTERSTITIAL = 20;
    public static int QUIZ_SESSIONS_PER_INTERSTITIAL = 40;
}
