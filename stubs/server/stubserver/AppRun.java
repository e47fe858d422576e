// Stands in for the Android system running the app (run by Launcher): starts the manifest's launcher
// activity through the real MyApplication, starts each activity the app asks for, lets the clock run
// (splash countdown) and prints each screen's visible texts whenever they change.
// Once a screen settles it reads one user action per line from standard input:
//   tap TEXT        taps the shown view with that text
//   type HINT TEXT  types TEXT into the field whose hint (or id name) contains HINT
//   back            presses back
//   wait N          lets N seconds pass
// and stops at the end of the input.
package stubserver;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppRun {
    private final List<Activity> stack = new ArrayList<>();
    private String shown = "";
    private String toast;

    @Test
    public void run() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        start(launch);
        settle();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; top() != null && (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+", 3);
            System.out.println("> " + line.trim());
            Activity top = top();
            if (words[0].equals("tap") && words.length > 1) {
                String text = line.trim().substring(4);
                View v = find(root(top), text, true);
                if (v == null) {
                    v = find(root(top), text, false);
                }
                while (v != null && !v.isClickable() && v.getParent() instanceof View) {
                    v = (View) v.getParent();
                }
                if (v == null) {
                    System.out.println("(nothing shows that text)");
                } else {
                    v.performClick();
                }
            } else if (words[0].equals("type") && words.length > 2) {
                EditText field = field(root(top), words[1]);
                if (field == null) {
                    System.out.println("(no such field)");
                } else {
                    field.setText(words[2]);
                }
            } else if (words[0].equals("back")) {
                top.onBackPressed();
            } else if (words[0].equals("wait") && words.length > 1) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Long.parseLong(words[1])));
            }
            settle();
        }
    }

    private void start(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        stack.add(Robolectric.buildActivity(cls, intent).setup().get());
    }

    /** The screen in front, or null once the app has closed its last one. */
    private Activity top() {
        stack.removeIf(Activity::isFinishing);
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    private View root(Activity activity) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
    }

    /** Runs the app until nothing changes for a while: replies arrive, clocks tick, activities start. */
    private void settle() throws Exception {
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() - quietSince < 2500) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                start(next);
            }
            String latestToast = ShadowToast.getTextOfLatestToast();
            if (latestToast != null && !latestToast.equals(toast)) {
                toast = latestToast;
                System.out.println("[toast] " + toast);
            }
            Activity top = top();
            if (top == null) {
                System.out.println("(the app closed its last screen)");
                return;
            }
            List<String> texts = new ArrayList<>();
            collect(top.getWindow().getDecorView(), texts);
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                texts.add("[dialog]");
                collect(dialog.getWindow().getDecorView(), texts);
            }
            String screen = top.getClass().getSimpleName() + ": " + String.join(" | ", texts);
            if (!screen.equals(shown)) {
                shown = screen;
                quietSince = System.currentTimeMillis();
                System.out.println(screen);
            }
        }
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString().replace('\n', ' '));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The first shown view whose text is (exact) or contains the given one. */
    private static View find(View v, String text, boolean exact) {
        if (!v.isShown()) {
            return null;
        }
        if (v instanceof TextView) {
            String shown = ((TextView) v).getText().toString();
            if (exact ? shown.equals(text) : shown.contains(text)) {
                return v;
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text, exact);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static EditText field(View v, String hint) {
        if (!v.isShown()) {
            return null;
        }
        if (v instanceof EditText) {
            CharSequence h = ((EditText) v).getHint();
            String id = v.getId() == View.NO_ID ? "" : v.getResources().getResourceEntryName(v.getId());
            if ((h != null && h.toString().contains(hint)) || id.contains(hint)) {
                return (EditText) v;
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText found = field(((ViewGroup) v).getChildAt(i), hint);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
