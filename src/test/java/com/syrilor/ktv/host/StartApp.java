package com.syrilor.ktv.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmezo.ktv.thundertvservice.TVApplication;
import com.pelmezo.ktv.tvcomponent.component.common.CommonView;
import com.pelmezo.ktv.tvdisplay.manager.BusinessManagerImpl;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

/**
 * The program's start under Robolectric (README: "Start"): Robolectric creates the Application
 * (the app's own App, with the server addresses the code names pointed at this machine: LoopbackApp)
 * on a 1920x1080 landscape screen, as a TV has it; this starts the MAIN/LAUNCHER activity and every activity it hands on to,
 * lets the main looper run, prints each window's view tree and writes target/start/<n>-<Activity>.png,
 * then prints the layers the TV display shows.
 * Run with: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoopbackApp.class, qualifiers = "w1920dp-h1080dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    private static final File OUT = new File("target/start");
    private static final int MAX_ACTIVITIES = 6;
    private static final Duration STEP_LIMIT = Duration.ofSeconds(120);
    /** How long a screen that hands on to no other (the home screen) runs before it is shown. */
    private static final Duration SCREEN_LIMIT = Duration.ofSeconds(10);

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowLog.stream = System.out;
        System.out.println("Application: " + app.getClass().getName());
        OUT.mkdirs();
        DeviceHost.prepare(app);
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(main, 0);
        if (launchers.isEmpty()) {
            System.out.println("No MAIN/LAUNCHER activity in the manifest");
            return;
        }
        Deque<Intent> pending = new ArrayDeque<>();
        pending.add(main.setClassName(app, launchers.get(0).activityInfo.name));
        int n = 0;
        while (!pending.isEmpty() && n < MAX_ACTIVITIES) {
            Intent intent = pending.poll();
            String name = intent.getComponent().getClassName();
            Class<? extends Activity> cls;
            try {
                cls = Class.forName(name).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                System.out.println("== " + name + ": not in the build yet");
                continue;
            }
            ActivityController<? extends Activity> controller;
            try {
                controller = Robolectric.buildActivity(cls, intent).setup();
            } catch (RuntimeException e) {
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                System.out.println("== " + name + ": failed to start: " + cause);
                continue;
            }
            // The start's steps run on their own threads: the main looper runs in real time until
            // the activity hands on to the next one or finishes (the launcher at most STEP_LIMIT,
            // the screens after it SCREEN_LIMIT).
            Activity activity = controller.get();
            long end = System.currentTimeMillis() + (n == 0 ? STEP_LIMIT : SCREEN_LIMIT).toMillis();
            while (System.currentTimeMillis() < end && shadowOf(app).peekNextStartedActivity() == null
                    && !activity.isFinishing()) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                Thread.sleep(20);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            n++;
            System.out.println("== " + n + ". " + name + (activity.isFinishing() ? " (finishing)" : ""));
            View root = activity.getWindow().getDecorView();
            print(root, 0);
            screenshot(root, new File(OUT, n + "-" + cls.getSimpleName() + ".png"));
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                if (next.getComponent() != null) {
                    pending.add(next);
                }
            }
        }
        // the TV picture: the common layer of the TV display service (KtvTVService) the start bound
        CommonView tv = (CommonView) ((BusinessManagerImpl) TVApplication.get().getBaseApplicationComponent()
                .getBusinessManagerMap().get("DISPLAY_TV")).tvDisplayManager.getView("COMMON_LAYER");
        System.out.println("== TV: layers shown " + tv.getDrawOrder());
        DeviceHost.shutdown();
    }

    private static void print(View v, int depth) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < depth; i++) {
            sb.append("  ");
        }
        sb.append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                sb.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException e) {
                sb.append(" #").append(v.getId());
            }
        }
        sb.append(v.getVisibility() == View.VISIBLE ? "" : v.getVisibility() == View.GONE ? " [gone]" : " [invisible]");
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(" \"").append(((TextView) v).getText()).append('"');
        }
        System.out.println(sb);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                print(g.getChildAt(i), depth + 1);
            }
        }
    }

    private static void screenshot(View root, File file) throws Exception {
        int w = Math.max(1, root.getWidth());
        int h = Math.max(1, root.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file);
    }
}
