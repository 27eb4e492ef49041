package com.daltalio.learnenglish;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.speech.tts.TextToSpeech;

import com.daltalio.learnalphabet.DataRepository;
import com.daltalio.learnalphabet.db.AppDatabase;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;

/** The device around the app: its network and the apps that answer the app's requests. */
public final class Device {
    private Device() {
    }

    /**
     * Robolectric's networks (a connected mobile one by default) get the type names a device
     * gives them; connected tells whether they are connected.
     */
    public static void network(boolean connected) throws ReflectiveOperationException {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        Field name = NetworkInfo.class.getDeclaredField("mTypeName");
        name.setAccessible(true);
        for (NetworkInfo info : cm.getAllNetworkInfo()) {
            name.set(info, info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE");
            shadowOf(info).setConnectionStatus(connected);
        }
    }

    public static void online() throws ReflectiveOperationException {
        network(true);
    }

    /**
     * As in a new process: the database singletons of an earlier test go (the tests share one
     * process, whose database stays open with its data).
     */
    public static void newProcess() {
        ReflectionHelpers.setStaticField(AppDatabase.class, "sInstance", null);
        ReflectionHelpers.setStaticField(DataRepository.class, "sInstance", null);
    }

    /** The text-to-speech app answers the data check the main screen asks for. */
    public static void answerTtsCheck(Activity main, int result) {
        Intent check = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(check, result, new Intent());
    }

    public static void answerTtsCheck(Activity main) {
        answerTtsCheck(main, TextToSpeech.Engine.CHECK_VOICE_DATA_PASS);
    }
}
