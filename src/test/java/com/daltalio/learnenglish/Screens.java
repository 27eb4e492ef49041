package com.daltalio.learnenglish;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.daltalio.learnalphabet.R;
import com.daltalio.learnalphabet.ui.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

/** Drives the app's screens as a user would: from the launcher and the intents the app sends. */
final class Screens {
    private Screens() {
    }

    /** The main screen from the launcher entry, not yet created. */
    static ActivityController<MainActivity> launch() throws Exception {
        Device.online();
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(MainActivity.class), launch);
    }

    /** A started main screen whose text-to-speech check has passed and whose first list shows. */
    static ActivityController<MainActivity> start() throws Exception {
        ActivityController<MainActivity> main = launch().setup();
        Device.answerTtsCheck(main.get());
        until(() -> list(main.get()) != null && list(main.get()).getChildCount() > 0);
        return main;
    }

    /** A first start: the database is made and filled while the screen shows. */
    static ActivityController<MainActivity> firstStart() throws Exception {
        Device.newProcess();
        return start();
    }

    /** Builds the activity the app has just started from, from the app's own intent. */
    static <T extends Activity> ActivityController<T> next(Activity from, Class<T> expected) {
        Wait.until(() -> {
            Intent started = shadowOf(from).peekNextStartedActivity();
            return started != null && started.getComponent() != null
                    && expected.getName().equals(started.getComponent().getClassName());
        });
        return Robolectric.buildActivity(expected, shadowOf(from).getNextStartedActivity()).setup();
    }

    /** Waits with the clock running, so animations end. */
    static void until(BooleanSupplier condition) {
        Wait.until(() -> {
            idle(50);
            return condition.getAsBoolean();
        });
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Runs frames until the pager's scroll has ended and it is idle again, which takes down the
     *  pages beyond its limit (no display draws them here). Its pages' places count from where it
     *  first laid out, so the scroll position alone does not tell the page. */
    static void settle(ViewPager pager) {
        for (int i = 0; i < 100 && (int) ReflectionHelpers.getField(pager, "mScrollState") != ViewPager.SCROLL_STATE_IDLE; i++) {
            idle(20);
            pager.computeScroll();
        }
        Wait.until(() -> true);
    }

    /** The page the set pager shows (a laid-out one: the main help can add pages it never lays out). */
    static View page(Activity main) {
        ViewPager pager = main.findViewById(R.id.view_pager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getWidth() > 0 && page.getLeft() == pager.getCurrentItem() * pager.getWidth()) return page;
        }
        return null;
    }

    static RecyclerView list(Activity main) {
        View page = page(main);
        return page == null ? null : page.findViewById(R.id.items_list);
    }

    /** The value texts of the list's shown rows. */
    static List<String> values(RecyclerView list) {
        List<String> values = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++)
            values.add(((TextView) list.getChildAt(i).findViewById(R.id.value)).getText().toString());
        return values;
    }

    static CheckBox filter(Activity main, String name) {
        return (CheckBox) text(page(main).findViewById(R.id.filters_list), name);
    }

    /** The first view under root showing the text. */
    static View text(View root, String text) {
        return find(root, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()));
    }

    static View find(View root, Predicate<View> which) {
        if (which.test(root)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), which);
                if (found != null) return found;
            }
        }
        return null;
    }

    static boolean shows(Dialog dialog, String text) {
        return dialog != null && dialog.isShowing() && text(dialog.getWindow().getDecorView(), text) != null;
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Presses a button of an alert dialog, which closes it. */
    static void press(Dialog dialog, int button) {
        ((AlertDialog) dialog).getButton(button).performClick();
        Wait.until(() -> !dialog.isShowing());
    }

    static MaterialTapTargetPrompt.PromptView promptView(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++)
            if (decor.getChildAt(i) instanceof MaterialTapTargetPrompt.PromptView)
                return (MaterialTapTargetPrompt.PromptView) decor.getChildAt(i);
        return null;
    }

    /** The title of the help prompt shown, or null. */
    static String prompt(Activity activity) {
        MaterialTapTargetPrompt.PromptView view = promptView(activity);
        return view == null ? null : view.getPromptOptions().getPrimaryText().toString();
    }

    /** Taps each prompt on its target (or in a corner when it points at a place) until none shows. */
    static List<String> tapThroughHelp(Activity activity) {
        List<String> shown = new ArrayList<>();
        for (MaterialTapTargetPrompt.PromptView view; (view = promptView(activity)) != null && shown.size() < 20; ) {
            shown.add(view.getPromptOptions().getPrimaryText().toString());
            View target = view.getPromptOptions().getTargetView();
            int[] at = {5, 5};
            if (target != null) {
                target.getLocationInWindow(at);
                at[0] += target.getWidth() / 2;
                at[1] += target.getHeight() / 2;
            }
            tap(view, at[0], at[1]);
            idle(1000);
        }
        return shown;
    }

    static void tap(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Drags a finger across the pager from right to left. */
    static void swipe(ViewPager pager) {
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i <= 11; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, action, pager.getWidth() * (0.9f - 0.07f * i), 100, 0));
        }
        settle(pager);
    }

    /** The settings screen shown, after the header or entry titled title was tapped. */
    static PreferenceFragmentCompat open(FragmentActivity settings, String title) {
        View row = text(settings.getWindow().getDecorView(), title);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        Wait.until(() -> true);
        return shown(settings);
    }

    static PreferenceFragmentCompat shown(FragmentActivity settings) {
        return (PreferenceFragmentCompat) settings.getSupportFragmentManager().findFragmentById(R.id.settings);
    }

    static List<String> keys(PreferenceGroup group) {
        List<String> keys = new ArrayList<>();
        for (int i = 0; i < group.getPreferenceCount(); i++) keys.add(group.getPreference(i).getKey());
        return keys;
    }

    /** Taps the seek bar of the setting at a fraction of its length, as a finger would. */
    static void slide(PreferenceFragmentCompat screen, String key, float fraction) {
        RecyclerView list = screen.getListView();
        int position = ((PreferenceGroup.PreferencePositionCallback) list.getAdapter()).getPreferenceAdapterPosition(key);
        View bar = list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.seekbar);
        tap(bar, bar.getPaddingLeft() + fraction * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()), bar.getHeight() / 2f);
        Wait.until(() -> true);
    }

    /** Picks an entry of a list setting in its dialog. */
    static void choose(FragmentActivity settings, String title, String entry) {
        open(settings, title);
        ListView list = ((AlertDialog) dialog()).getListView();
        int position = list.indexOfChild(text(list, entry));
        list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
        Wait.until(() -> true);
    }
}
