// Stand-in for com.codemybrainsout.ratingdialog.RatingDialog (the Java 1.0.x line of the
// codemybrainsout rating dialog), which no registry here serves. Written from its caller in
// MainActivity; "Sumbit" is the library's own spelling.
package com.codemybrainsout.ratingdialog;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

/**
 * Asks the user to rate the app. show() counts the sessions (its calls) in SharedPreferences and
 * opens the dialog only on every n-th one, n given to Builder.session. The dialog holds a rating
 * bar and a feedback form; Submit hands the feedback text to the form listener, closes the dialog
 * and ends the asking for good.
 */
public class RatingDialog extends Dialog {
    private static final String PREFS = "RatingDialog";
    private static final String KEY_SESSIONS = "session_count";
    private static final String KEY_DONE = "submitted";

    private final Builder mBuilder;
    private final SharedPreferences mPrefs;

    private RatingDialog(Context context, Builder builder) {
        super(context);
        mBuilder = builder;
        mPrefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        setTitle("Rate this app");

        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout form = new LinearLayout(context);
        form.setOrientation(LinearLayout.VERTICAL);
        form.setPadding(pad, pad, pad, pad);
        TextView question = new TextView(context);
        question.setText("How do you like this app?");
        form.addView(question);
        RatingBar ratingBar = new RatingBar(context);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1);
        form.addView(ratingBar, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        final EditText feedback = new EditText(context);
        feedback.setHint("Your feedback");
        form.addView(feedback);
        Button submit = new Button(context);
        submit.setText("Submit");
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPrefs.edit().putBoolean(KEY_DONE, true).apply();
                if (mBuilder.mFormListener != null)
                    mBuilder.mFormListener.onFormSubmitted(feedback.getText().toString());
                dismiss();
            }
        });
        form.addView(submit);
        setContentView(form);
    }

    @Override
    public void show() {
        if (mPrefs.getBoolean(KEY_DONE, false)) return;
        int sessions = mPrefs.getInt(KEY_SESSIONS, 0) + 1;
        if (sessions >= mBuilder.mSession) {
            mPrefs.edit().putInt(KEY_SESSIONS, 0).apply();
            super.show();
        } else {
            mPrefs.edit().putInt(KEY_SESSIONS, sessions).apply();
        }
    }

    public static class Builder {
        public interface RatingDialogFormListener {
            void onFormSubmitted(String feedback);
        }

        private final Context mContext;
        private int mSession = 1;
        private RatingDialogFormListener mFormListener;

        public Builder(Context context) {
            mContext = context;
        }

        /** The dialog opens on every n-th session (call of show()). */
        public Builder session(int session) {
            mSession = session;
            return this;
        }

        public Builder onRatingBarFormSumbit(RatingDialogFormListener listener) {
            mFormListener = listener;
            return this;
        }

        public RatingDialog build() {
            return new RatingDialog(mContext, this);
        }
    }
}
