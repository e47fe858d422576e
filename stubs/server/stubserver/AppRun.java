// Stands in for the Android system running the app (run by Launcher) on a phone-sized screen: starts the
// manifest's launcher activity through the real MyApplication, starts each activity the app asks for (by
// component, or by action and data as the manifest resolves them), pauses and stops the screen underneath,
// hands a finished screen's result back to its caller and resumes it, lets the clock run (splash countdown),
// and prints the texts each screen, dialog and popup window shows on the screen whenever they change.
// The user has allowed the permissions the app asks for. Once a screen settles it reads one user action per
// line from standard input:
//   tap TEXT        taps the shown view with that text (nothing happens when it, or a parent, is disabled)
//   tapid ID [N]    taps the N-th (default first) shown view with that id name
//   ids             prints the shown views that have an id: name, text, whether clickable
//   type HINT TEXT  types TEXT into the field whose hint (or id name) contains HINT
//   up / down       swipes the screen's list to its end and drags it further up (next page),
//                   or to its start and further down (refresh)
//   photo FILE      answers the open photo picker with that image file as the picked photo
//   back            presses back
//   wait N          lets N seconds pass
//   relaunch        closes every screen and starts the app again, keeping its data
// and stops at the end of the input.
package stubserver;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class AppRun {
    /** A started screen and, when it was started for a result, the screen that gets it with its request code. */
    private static class Screen {
        final ActivityController<? extends Activity> controller;
        final Activity caller;
        final int requestCode;
        boolean stopped;

        Screen(ActivityController<? extends Activity> controller, Activity caller, int requestCode) {
            this.controller = controller;
            this.caller = caller;
            this.requestCode = requestCode;
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Screen> stack = new ArrayList<>();
    private String shown = "";
    private int toasts;

    @Test
    public void run() throws Exception {
        String[] asked = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        shadowOf(app).grantPermissions(asked);
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), -1);
        settle();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; top() != null && (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+", 3);
            System.out.println("> " + line.trim());
            Activity top = top();
            List<View> layers = new ArrayList<>(windows(top).values());
            List<View> views = shown(layers.get(layers.size() - 1));
            if (words[0].equals("tap") && words.length > 1) {
                List<View> texts = withText(views, line.trim().substring(4), true);
                texts.addAll(withText(views, line.trim().substring(4), false));
                tap(texts, views, "(nothing shows that text)");
            } else if (words[0].equals("tapid") && words.length > 1) {
                int n = words.length > 2 ? Integer.parseInt(words[2]) : 1;
                List<View> named = views.stream().filter(v -> name(v).equals(words[1])).skip(n - 1).limit(1).collect(Collectors.toList());
                tap(named, views, "(no shown view " + words[1] + " " + n + ")");
            } else if (words[0].equals("ids")) {
                for (View v : views) {
                    if (!name(v).isEmpty()) {
                        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
                        System.out.println("  " + name(v) + text + (v.isClickable() ? " (clickable)" : ""));
                    }
                }
            } else if (words[0].equals("type") && words.length > 2) {
                View field = views.stream().filter(v -> v instanceof EditText
                        && (String.valueOf(((EditText) v).getHint()).contains(words[1]) || name(v).contains(words[1]))).findFirst().orElse(null);
                if (field == null) {
                    System.out.println("(no such field)");
                } else {
                    ((EditText) field).setText(words[2]);
                }
            } else if (words[0].equals("up") || words[0].equals("down")) {
                View list = views.stream().filter(v -> v instanceof SmartRefreshLayout).findFirst().orElse(null);
                if (list == null) {
                    System.out.println("(no list on the screen)");
                } else {
                    int direction = words[0].equals("up") ? 1 : -1;
                    for (View v : shown(list)) {
                        if (v.canScrollVertically(direction)) {
                            v.scrollBy(0, direction * 100000);
                        }
                    }
                    shadowOf(Looper.getMainLooper()).idle();
                    drag(list, direction > 0);
                }
            } else if (words[0].equals("photo") && words.length > 1) {
                if (top instanceof PictureSelectorActivity) {
                    String path = new File(line.trim().substring(6)).getAbsolutePath();
                    LocalMedia media = new LocalMedia();
                    media.setPath(path);
                    media.setCompressed(true);
                    media.setCompressPath(path);
                    top.setResult(Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
                    top.finish();
                } else {
                    System.out.println("(no photo picker is open)");
                }
            } else if (words[0].equals("back")) {
                top.onBackPressed();
            } else if (words[0].equals("wait") && words.length > 1) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Long.parseLong(words[1])));
            } else if (words[0].equals("relaunch")) {
                for (Screen s : stack) {
                    s.controller.get().finish();
                }
                tidy();
                start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), -1);
            }
            settle();
        }
    }

    /** Starts the screen the intent names or the manifest resolves, on top of the one in front. */
    private void start(Intent intent, int requestCode) throws Exception {
        if (intent.getComponent() == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info == null) {
                System.out.println("(no screen answers " + intent + ")");
                return;
            }
            intent.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
        }
        Activity caller = top();
        if (caller != null) {
            Screen below = stack.get(stack.size() - 1);
            below.controller.pause().stop();
            below.stopped = true;
        }
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        stack.add(new Screen(Robolectric.buildActivity(cls, intent).setup(), requestCode >= 0 ? caller : null, requestCode));
    }

    /** The screen in front, or null once the app has closed its last one. */
    private Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).controller.get();
    }

    /** Destroys the finished screens; a finished screen's result goes to its caller, which resumes if it is in front. */
    private void tidy() {
        for (Screen s : new ArrayList<>(stack)) {
            Activity activity = s.controller.get();
            if (!activity.isFinishing()) {
                continue;
            }
            stack.remove(s);
            Screen front = stack.isEmpty() ? null : stack.get(stack.size() - 1);
            boolean uncovered = front != null && front.stopped;
            if (uncovered) {
                front.controller.restart();
            }
            if (s.caller != null) {
                ShadowActivity finished = shadowOf(activity);
                shadowOf(s.caller).callOnActivityResult(s.requestCode, finished.getResultCode(), finished.getResultIntent());
            }
            if (uncovered) {
                front.controller.resume();
                front.stopped = false;
            }
            if (!s.stopped) {
                s.controller.pause().stop();
            }
            s.controller.destroy();
        }
    }

    /** The screen and the windows in front of it, topmost last: a showing dialog, a showing popup window. */
    private Map<String, View> windows(Activity top) {
        Map<String, View> out = new LinkedHashMap<>();
        out.put("", top.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            out.put("[dialog]", dialog.getWindow().getDecorView());
        }
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            out.put("[popup]", popup.getContentView().getRootView());
        }
        return out;
    }

    /** Runs the app until nothing changes for a while (2.5 s, and 3 s of the device's clock): replies arrive, clocks tick, activities start. */
    private void settle() throws Exception {
        long quietSince = System.currentTimeMillis();
        for (int quietTicks = 0; System.currentTimeMillis() - quietSince < 2500 || quietTicks <= 6; quietTicks++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            ShadowActivity.IntentForResult next = shadowOf(app).getNextStartedActivityForResult();
            if (next != null) {
                start(next.intent, next.requestCode);
            }
            tidy();
            if (ShadowToast.shownToastCount() > toasts) {
                toasts = ShadowToast.shownToastCount();
                System.out.println("[toast] " + ShadowToast.getTextOfLatestToast());
            }
            Activity top = top();
            if (top == null) {
                System.out.println("(the app closed its last screen)");
                return;
            }
            List<String> texts = new ArrayList<>();
            for (Map.Entry<String, View> window : windows(top).entrySet()) {
                frame(window.getValue());
                if (!window.getKey().isEmpty()) {
                    texts.add(window.getKey());
                }
                for (View v : shown(window.getValue())) {
                    if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
                        texts.add(((TextView) v).getText().toString().replace('\n', ' '));
                    }
                }
            }
            String screen = top.getClass().getSimpleName() + ": " + String.join(" | ", texts);
            if (!screen.equals(shown)) {
                shown = screen;
                quietSince = System.currentTimeMillis();
                quietTicks = 0;
                System.out.println(screen);
            }
        }
    }

    /** What drawing a frame does for scrolling views: a pager's or list's smooth scroll moves on in computeScroll. */
    private static void frame(View v) {
        v.computeScroll();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                frame(((ViewGroup) v).getChildAt(i));
            }
        }
    }

    /**
     * Taps the first of the candidates that is, or lies in, a clickable view that nothing covers (a shade or sheet
     * drawn later over its middle), as a finger does: a disabled view takes no tap.
     */
    private static void tap(List<View> candidates, List<View> views, String none) {
        for (View v : candidates) {
            while (!v.isClickable() && v.getParent() instanceof View) {
                v = (View) v.getParent();
            }
            if (!v.isClickable() || covered(v, views)) {
                continue;
            }
            for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
                if (!p.isEnabled()) {
                    System.out.println("(that is disabled)");
                    return;
                }
            }
            v.performClick();
            return;
        }
        System.out.println(candidates.isEmpty() ? none : "(that takes no tap)");
    }

    private static boolean covered(View v, List<View> views) {
        Rect own = new Rect();
        v.getGlobalVisibleRect(own);
        for (View w : views.subList(views.indexOf(v) + 1, views.size())) {
            View p = w;
            while (p != v && p.getParent() instanceof View) {
                p = (View) p.getParent();
            }
            Rect over = new Rect();
            if (p != v && w.isClickable() && w.getGlobalVisibleRect(over) && over.contains(own.centerX(), own.centerY())) {
                return true;
            }
        }
        return false;
    }

    /** Every view under the root that is on the screen, in drawing order: hidden views and pages scrolled off are left out. */
    private static List<View> shown(View root) {
        List<View> out = new ArrayList<>();
        if (root.isShown() && root.getGlobalVisibleRect(new Rect())) {
            out.add(root);
            if (root instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                    out.addAll(shown(((ViewGroup) root).getChildAt(i)));
                }
            }
        }
        return out;
    }

    /** The views whose text is (exact) or contains (and is not) the given one. */
    private static List<View> withText(List<View> views, String text, boolean exact) {
        List<View> out = new ArrayList<>();
        for (View v : views) {
            String shown = v instanceof TextView ? ((TextView) v).getText().toString() : null;
            if (shown != null && (exact ? shown.equals(text) : shown.contains(text) && !shown.equals(text))) {
                out.add(v);
            }
        }
        return out;
    }

    /** The view's id name, or "" when it has none from the resources. */
    private static String name(View v) {
        try {
            return v.getId() == View.NO_ID ? "" : v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** Drags the refresh layout from its bottom edge up (at the list's end, the next page) or from its top edge down (refresh). */
    public static void drag(View list, boolean up) {
        long t = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f;
        float y = up ? list.getHeight() - 5 : 5;
        int step = up ? -20 : 20;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + i * step, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, x, y + 20 * step, 0));
    }
}
