package com.sr.clean;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.shurui.clean.R;
import com.ralrobex.adsdk.http.api.AdApiList;
import com.sr.adserver.AdServer;
import com.sr.appserver.AppServer;
import com.sr.clean.mvp.RetrofitClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a phone would (the manifest's Application, then its launcher), follows the
 * splash to the main screen and each of its tabs, prints the texts each screen shows and writes a
 * screenshot of each to target/. Run: see README.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The app's server on this machine; the app's setting for its address points at it.
        AppServer server = AppServer.start();
        // Both base URLs are set before any activity is built, so that every request the screens
        // make goes to the local servers.
        RetrofitClient.setBaseUrl(server.url());
        // The ad SDK's server on this machine, answering from its data file; the SDK's setting points at it.
        AdServer ads = AdServer.start();
        AdApiList.Companion.setBaseUrl(ads.url());
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = start(launch);
        show("1-splash", splash);
        // Lets the splash's delayed work run on the main looper clock so that it starts the next
        // activity.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        // getNextStartedActivity consumes the intent; if it returned null, start() would throw.
        Activity main = start(shadowOf(splash).getNextStartedActivity());
        show("2-main", main);
        // Screens 1 and 2 are already written, so the tabs are numbered from 3 and the files sort
        // in the order they were shown.
        int tab = 3;
        for (int id : new int[]{R.id.tab_clean, R.id.tab_security, R.id.tab_mine}) {
            main.findViewById(id).performClick();
            ShadowLooper.idleMainLooper();
            // For example, the clean tab gives "3-tab_clean".
            show(tab++ + "-" + main.getResources().getResourceEntryName(id), main);
        }
        server.stop();
        ads.stop();
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws ClassNotFoundException {
        // Builds whichever activity class the intent names, so the same helper serves both the
        // launcher intent and the next intent.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void show(String name, Activity activity) throws Exception {
        System.out.println("== " + name + ": " + activity.getClass().getSimpleName());
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // Measures the decor at exactly its current size, so that it is drawn at the bitmap's
        // dimensions.
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        // createBitmap throws if the width or height is zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory.
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot " + file);
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are not printed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
