package com.daltalio.learnenglish;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daltalio.learnalphabet.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app as the launcher would, in Robolectric: mvn -q test -Dtest=AppStart
 * It saves target/app-start.png and prints the tabs and the first rows of the shown list.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    @Test
    public void start() throws Exception {
        // the text-to-speech app answers its data check; the main looper runs until rows show
        Activity main = Screens.start().get();
        View root = main.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        try (FileOutputStream out = new FileOutputStream("target/app-start.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        TabLayout tabs = main.findViewById(R.id.tabs);
        StringBuilder titles = new StringBuilder("Tabs:");
        for (int i = 0; i < tabs.getTabCount(); i++) titles.append(i == 0 ? " " : " | ").append(tabs.getTabAt(i).getText());
        System.out.println(titles);
        RecyclerView list = Screens.list(main);
        for (int i = 0; i < Math.min(5, list.getChildCount()); i++) {
            TextView value = list.getChildAt(i).findViewById(R.id.value);
            TextView transcription = list.getChildAt(i).findViewById(R.id.transcription);
            System.out.println("Row " + (i + 1) + ": " + value.getText() + "  " + transcription.getText());
        }
        System.out.println("Screenshot: target/app-start.png");
    }
}
