// Stand-in for the phone's screen and finger: runs the app in Robolectric and takes commands on standard input (README).
package phoneshell;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import com.base.BPApplication;

import merchantserver.MerchantServer;

/**
 * The phone shell. Reads one command a line and prints the screen after each:
 * screen | type ID TEXT | tap ID | tap "TEXT" | back | wait [MS] | shot FILE.png |
 * reply OK|CANCELED [key=value ...] | start CLASSNAME [key=value ...] | reader [near | card PAN [PIN] | code CODE | amount YUAN] | quit.
 * Run by its main (through JUnit, so that Robolectric's runner sets up the app); its name keeps it out of the tests.
 * It starts the merchant server replacement in its own JVM, on the base URL's port (its log lines go to standard error).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = PhoneShell.PlaceGeocoder.class)
public class PhoneShell {
    public static void main(String[] args) {
        PrintStream screen = System.out;
        Result result = new JUnitCore().run(PhoneShell.class);
        for (Failure failure : result.getFailures()) {
            screen.println("shell stopped: " + failure.getMessage());
            failure.getException().printStackTrace();
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** A command that can't be done as given. */
    static final class Mistake extends RuntimeException {
        Mistake(String message) {
            super(message);
        }
    }

    /** One activity of the back stack, and who waits for its result. */
    static final class Entry {
        ActivityController<? extends Activity> controller;
        Activity activity, caller;
        Intent intent;
        int requestCode;
    }

    final PrintStream out = new PrintStream(new java.io.FileOutputStream(java.io.FileDescriptor.out), true, StandardCharsets.UTF_8);
    final List<Entry> stack = new ArrayList<>();
    Application app;
    IntentForResult outside;     // an activity outside the app that owes a result
    Activity outsideCaller;
    int toastsSeen;
    final java.util.Map<String, org.robolectric.android.controller.ServiceController<?>> services = new java.util.HashMap<>(); // running, by class
    static android.location.Address place; // where the phone is, as its geocoder names it

    /** The phone's geocoder, which names the place of the phone's fix (Robolectric's knows no place names). */
    @Implements(android.location.Geocoder.class)
    public static class PlaceGeocoder {
        /**
         * Unlike Android's Geocoder, which asks a geocoding backend, may throw an IOException when
         * that fails, and rejects a latitude outside -90..90 or a longitude outside -180..180 with
         * an IllegalArgumentException, this one checks no range and never fails: it answers from
         * the single place set in run alone.
         */
        @Implementation
        protected List<android.location.Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // A query counts as the place only when both coordinates are within 0.05 degrees of
            // it, so at most one address comes back whatever maxResults asks for. With the place
            // at 39.9219, 116.4436, a query at 39.95, 116.44 matches (off by 0.0281 and 0.0036). A
            // query at 40.0 is off by 0.0781 and gives an empty list, as do a maxResults of zero
            // or less and any query made before place is set.
            boolean there = place != null && Math.abs(latitude - place.getLatitude()) < 0.05 && Math.abs(longitude - place.getLongitude()) < 0.05;
            return there && maxResults > 0 ? Collections.singletonList(place) : Collections.emptyList();
        }
    }

    @Test
    public void run() throws Exception {
        System.setOut(System.err); // what the app prints is its log; the screen alone goes to standard output
        String port = String.valueOf(Uri.parse(BPApplication.getBaseUrl()).getPort());
        try {
            MerchantServer.main(new String[]{port});
        } catch (java.net.BindException e) {
            throw new Mistake("the server replacement can't listen on port " + port + " (of the base URL): " + e.getMessage());
        }
        app = RuntimeEnvironment.getApplication();
        for (android.content.pm.ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(android.content.ContentProvider.class)).create(provider); // as Android does at the start
        }
        String[] permissions = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        if (permissions != null) shadowOf(app).grantPermissions(permissions); // the user allows what the app asks for
        android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER); // the phone knows where it is
        fix.setLatitude(39.9219);
        fix.setLongitude(116.4436);
        fix.setTime(System.currentTimeMillis());
        for (String provider : new String[]{android.location.LocationManager.GPS_PROVIDER, android.location.LocationManager.NETWORK_PROVIDER}) {
            shadowOf(app.getSystemService(android.location.LocationManager.class)).setProviderEnabled(provider, true);
            shadowOf(app.getSystemService(android.location.LocationManager.class)).setLastKnownLocation(provider, fix);
        }
        place = new android.location.Address(Locale.CHINA);
        place.setLatitude(fix.getLatitude());
        place.setLongitude(fix.getLongitude());
        place.setCountryName("中国");
        place.setAdminArea("北京市");
        place.setLocality("北京市");
        place.setSubLocality("东城区");
        shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter()).setEnabled(true); // the phone's Bluetooth is on
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED); // and its storage is there
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        open(new IntentForResult(launcher, -1), null);
        pass(-1);
        printScreen();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            out.println("> " + line);
            if (line.equals("quit")) break;
            try {
                command(line);
                pass(-1);
            } catch (Mistake mistake) {
                out.println("error: " + mistake.getMessage());
            } catch (Throwable crash) {
                // as on a phone, the app's process ends with it
                out.println("[the app crashed: " + crash + "]");
                crash.printStackTrace();
                return;
            }
            printScreen();
        }
        for (int k = stack.size() - 1; k >= 0; k--) destroy(stack.get(k));
    }

    void command(String line) throws Exception {
        String[] words = line.split("\\s+", 3);
        String arg = line.substring(words[0].length()).trim();
        if (arg.isEmpty() && words[0].matches("type|tap|shot|reply|start")) throw new Mistake(words[0] + " needs an argument");
        if (words[0].equals("wait") && !arg.matches("\\d*")) throw new Mistake("wait takes milliseconds");
        switch (words[0]) {
            case "screen":
                break;
            case "type": {
                View view = find(words[1], false);
                String text = words.length > 2 ? unquote(words[2]) : "";
                if (view instanceof DatePicker && text.matches("\\d{4}-\\d{1,2}-\\d{1,2}")) { // a date is typed as yyyy-MM-dd
                    String[] ymd = text.split("-");
                    ((DatePicker) view).updateDate(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]) - 1, Integer.parseInt(ymd[2]));
                    break;
                }
                if (!(view instanceof TextView)) throw new Mistake("no text field " + words[1]);
                view.requestFocus();
                ((TextView) view).setText(text);
                break;
            }
            case "tap":
                tap(find(unquote(arg), arg.startsWith("\"")));
                break;
            case "back":
                back();
                break;
            case "wait": // and then, as after every command, until the app is quiet
                if (!arg.isEmpty()) pass(Long.parseLong(arg));
                break;
            case "shot":
                shot(arg);
                break;
            case "reply":
                reply(line.split("\\s+"));
                break;
            case "start": { // start CLASSNAME [key=value ...]: the extras a caller would pass
                String[] given = arg.split("\\s+");
                String name = given[0].contains(".") ? given[0] : app.getPackageName() + ".activity." + given[0];
                Intent intent = new Intent().setClassName(app, name);
                if (app.getPackageManager().resolveActivity(intent, 0) == null) throw new Mistake("no activity " + name + " in the manifest");
                for (int k = 1; k < given.length; k++) {
                    String[] pair = given[k].split("=", 2);
                    intent.putExtra(pair[0], pair.length > 1 ? pair[1] : "");
                }
                open(new IntentForResult(intent, -1), top() == null ? null : top().activity);
                break;
            }
            case "reader":
                out.println(NearbyReader.command(app, arg));
                break;
            default:
                throw new Mistake("commands: screen | type ID TEXT | tap ID | tap \"TEXT\" | back | wait [MS] | shot FILE.png"
                        + " | reply OK|CANCELED [key=value ...] | start CLASSNAME [key=value ...] | reader [near | card PAN [PIN] | code CODE | amount YUAN] | quit");
        }
    }

    static String unquote(String text) {
        return text.length() > 1 && text.startsWith("\"") && text.endsWith("\"") ? text.substring(1, text.length() - 1) : text;
    }

    Entry top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    // ---------------------------------------------------------------- time and navigation

    /** Runs what is due on the main looper and follows the navigation it caused. */
    void settle() {
        for (int round = 0; round < 50; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (!navigate()) return;
        }
    }

    /** Lets MS of time pass (the app's clock with real time); with -1, until the app and its requests are quiet. */
    void pass(long ms) throws InterruptedException {
        long step = 25, passed = 0;
        int quiet = 0;
        while (ms < 0 ? quiet < 12 && passed < 20000 : passed < ms) {
            Thread.sleep(step);
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle() || backgroundBusy();
            ShadowLooper.idleMainLooper(step, java.util.concurrent.TimeUnit.MILLISECONDS);
            busy |= navigate();
            settle();
            quiet = busy ? 0 : quiet + 1;
            passed += step;
        }
    }

    static boolean backgroundBusy() {
        for (java.util.Map.Entry<Thread, StackTraceElement[]> e : Thread.getAllStackTraces().entrySet()) {
            Thread t = e.getKey();
            boolean sleeping = e.getValue().length > 0 && e.getValue()[0].getMethodName().equals("sleep");
            // a selector waits for connections (the server's); native threads (the renderer) have no Java frames
            boolean selecting = java.util.Arrays.stream(e.getValue()).limit(4).anyMatch(frame -> frame.getClassName().equals("sun.nio.ch.SelectorImpl"));
            if (t == Thread.currentThread() || t.getState() != Thread.State.RUNNABLE && !sleeping || selecting || e.getValue().length == 0 || t.getThreadGroup() == null
                    || t.getThreadGroup().getName().equals("system") || t.getName().startsWith("process reaper")) continue;
            return true;
        }
        return false;
    }

    /** Starts what was started, finishes what finished; true when anything changed. */
    boolean navigate() {
        boolean changed = false;
        for (IntentForResult started; (started = nextStarted()) != null; changed = true) open(started, top() == null ? null : top().activity);
        for (int k = stack.size() - 1; k >= 0; k--) {
            if (k < stack.size() && stack.get(k).activity.isFinishing()) {
                close(stack.get(k));
                changed = true;
            }
        }
        for (Intent service; (service = shadowOf(app).getNextStartedService()) != null; changed = true) {
            out.println("[service started: " + describe(service) + "]");
            try {
                ResolveInfo info = app.getPackageManager().resolveService(service, 0);
                if (info != null && info.serviceInfo.packageName.equals(app.getPackageName())) {
                    org.robolectric.android.controller.ServiceController<?> running = services.get(info.serviceInfo.name);
                    if (running == null) services.put(info.serviceInfo.name, running = Robolectric.buildService(Class.forName(info.serviceInfo.name).asSubclass(android.app.Service.class), service).create());
                    running.withIntent(service).startCommand(0, 1);
                }
            } catch (Throwable t) {
                out.println("[service failed: " + t + "]");
                t.printStackTrace();
            }
        }
        return changed;
    }

    /** The next activity the app started, from any context (Robolectric keeps it in two lists: both are taken). */
    IntentForResult nextStarted() {
        try {
            Object instrumentation = Shadow.extract(ShadowInstrumentation.getInstrumentation());
            Method next = ShadowInstrumentation.class.getDeclaredMethod("getNextStartedActivityForResult");
            next.setAccessible(true);
            IntentForResult started = (IntentForResult) next.invoke(instrumentation);
            if (started != null) shadowOf(app).getNextStartedActivity();
            return started;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    void open(IntentForResult started, Activity caller) {
        Intent intent = started.intent;
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        boolean scanner = "com.google.zxing.client.android.SCAN".equals(intent.getAction()); // the camera is a device
        if (info == null || scanner || !info.activityInfo.packageName.equals(app.getPackageName())) {
            out.println("[outside the app: " + describe(intent) + (started.requestCode >= 0 ? "; answer with: reply OK|CANCELED [key=value ...]" : "") + "]");
            if (started.requestCode >= 0) {
                outside = started;
                outsideCaller = caller;
                if (top() != null) top().controller.pause().stop();
            }
            return;
        }
        intent.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
        int flags = intent.getFlags();
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 && (flags & Intent.FLAG_ACTIVITY_NEW_TASK) != 0) {
            for (int k = stack.size() - 1; k >= 0; k--) destroy(stack.remove(k));
        } else if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (int k = stack.size() - 1; k >= 0; k--) {
                if (!stack.get(k).activity.getClass().getName().equals(info.activityInfo.name)) continue;
                while (stack.size() > k) destroy(stack.remove(stack.size() - 1));
                break;
            }
        }
        Entry below = top();
        if (below != null) below.controller.pause();
        Entry entry = new Entry();
        entry.intent = intent;
        entry.requestCode = started.requestCode;
        entry.caller = started.requestCode >= 0 ? caller : null;
        try {
            entry.controller = Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), intent).setup();
        } catch (Throwable t) {
            out.println("[" + info.activityInfo.name + " crashed on start: " + t + "]");
            t.printStackTrace();
            if (below != null) below.controller.resume();
            return;
        }
        entry.activity = entry.controller.get();
        stack.add(entry);
        if (below != null) below.controller.saveInstanceState(new Bundle()).stop();
    }

    void close(Entry entry) {
        boolean wasTop = entry == top();
        stack.remove(entry);
        if (wasTop) entry.controller.pause();
        Entry now = top();
        if (wasTop && now != null) now.controller.restart();
        if (entry.caller != null && entry.requestCode >= 0 && !entry.caller.isFinishing()) {
            shadowOf(entry.caller).callOnActivityResult(entry.requestCode, shadowOf(entry.activity).getResultCode(), shadowOf(entry.activity).getResultIntent());
        }
        if (wasTop && now != null) now.controller.resume();
        destroy(entry);
    }

    void destroy(Entry entry) {
        try {
            entry.controller.pause().stop().destroy();
        } catch (Throwable t) {
            try {
                entry.controller.destroy();
            } catch (Throwable ignored) {
                // already gone
            }
        }
    }

    void reply(String[] words) throws Exception {
        if (outside == null) throw new Mistake("nothing outside the app waits for a reply");
        boolean ok = words.length > 1 && words[1].equalsIgnoreCase("OK");
        Intent data = new Intent();
        for (int k = 2; k < words.length; k++) {
            String[] pair = words[k].split("=", 2);
            if (pair[0].equals("data")) data.setData(Uri.parse(pair[1]));
            else data.putExtra(pair[0], pair.length > 1 ? pair[1] : "");
        }
        Intent asked = Intent.ACTION_CHOOSER.equals(outside.intent.getAction()) ? outside.intent.getParcelableExtra(Intent.EXTRA_INTENT) : outside.intent;
        String action = String.valueOf(asked.getAction());
        if (ok && action.equals(MediaStore.ACTION_IMAGE_CAPTURE)) {
            // the camera app writes its picture where it was asked to
            Uri output = asked.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            if (output != null) {
                try (OutputStream stream = app.getContentResolver().openOutputStream(output)) {
                    picture().compress(Bitmap.CompressFormat.JPEG, 90, stream);
                }
            } else {
                data.putExtra("data", picture());
            }
        } else if (ok && (action.equals(Intent.ACTION_PICK) || action.equals(Intent.ACTION_GET_CONTENT)) && data.getData() == null) {
            // the gallery hands back a picture of its own
            File file = new File(app.getExternalCacheDir(), "gallery-" + System.currentTimeMillis() + ".jpg");
            try (OutputStream stream = new FileOutputStream(file)) {
                picture().compress(Bitmap.CompressFormat.JPEG, 90, stream);
            }
            data.setData(Uri.fromFile(file));
        }
        IntentForResult request = outside;
        Activity caller = outsideCaller;
        outside = null;
        outsideCaller = null;
        Entry entry = top();
        boolean callerOnTop = entry != null && entry.activity == caller;
        if (callerOnTop) entry.controller.restart();
        if (caller != null && !caller.isFinishing()) shadowOf(caller).callOnActivityResult(request.requestCode, ok ? Activity.RESULT_OK : Activity.RESULT_CANCELED, data);
        if (callerOnTop) entry.controller.resume();
    }

    /** A plain picture, as a camera or gallery would give. */
    static Bitmap picture() {
        Bitmap bitmap = Bitmap.createBitmap(640, 400, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(70, 130, 180));
        return bitmap;
    }

    // ---------------------------------------------------------------- windows and views

    /** The foreground activity's window first, then the dialogs and popups above it, bottom to top. */
    List<View> windows() {
        List<View> result = new ArrayList<>();
        if (top() == null) return result;
        View decor = top().activity.getWindow().getDecorView();
        result.add(decor);
        List<View> activityWindows = new ArrayList<>();
        for (Entry e : stack) activityWindows.add(e.activity.getWindow().getDecorView());
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (activityWindows.contains(root) || root.getVisibility() != View.VISIBLE) continue;
            Activity owner = owner(root);
            if (owner != null && owner != top().activity) continue; // a stopped activity's windows are hidden
            ViewGroup.LayoutParams params = root.getLayoutParams();
            if (params instanceof WindowManager.LayoutParams && ((WindowManager.LayoutParams) params).type == WindowManager.LayoutParams.TYPE_TOAST) continue;
            result.add(root);
        }
        return result;
    }

    /** Fingers reach the top window only: a dialog or popup covers what is below it. */
    /** The activity whose context a window's views were made with. */
    static Activity owner(View view) {
        for (android.content.Context c = view.getContext(); c instanceof android.content.ContextWrapper; c = ((android.content.ContextWrapper) c).getBaseContext()) {
            if (c instanceof Activity) return (Activity) c;
        }
        if (view instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) view).getChildCount(); k++) {
                Activity owner = owner(((ViewGroup) view).getChildAt(k));
                if (owner != null) return owner;
            }
        }
        return null;
    }

    View find(String key, boolean byText) {
        List<View> windows = windows();
        View found = windows.isEmpty() ? null : find(windows.get(windows.size() - 1), key, byText);
        if (found != null) return found;
        throw new Mistake("no shown view " + (byText ? "with text \"" + key + "\"" : key) + " in the top window");
    }

    View find(View view, String key, boolean byText) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (byText ? view instanceof TextView && ((TextView) view).getText().toString().trim().equals(key) : key.equals(idName(view))) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int k = 0; k < group.getChildCount(); k++) {
                View found = find(group.getChildAt(k), key, byText);
                if (found != null) return found;
            }
        }
        return null;
    }

    void tap(View view) {
        // a finger lands on the nearest clickable view; a row of a list is an item click
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getParent() instanceof AdapterView && !v.isClickable()) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                return;
            }
            if (v.isClickable() || v.hasOnClickListeners()) {
                if (!v.isEnabled()) throw new Mistake(describe(v) + " is disabled");
                v.performClick();
                return;
            }
        }
        view.performClick();
    }

    void back() {
        List<View> windows = windows();
        View target = windows.isEmpty() ? null : windows.get(windows.size() - 1);
        if (target == null) throw new Mistake("no window");
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow().getDecorView() == target) {
                dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                return;
            }
        }
        if (target != windows.get(0)) {
            target.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            target.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            return;
        }
        Activity activity = top().activity;
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    // ---------------------------------------------------------------- printing

    void printScreen() {
        out.println(top() == null ? "== (no activity: the app is closed)" : "== " + top().activity.getClass().getSimpleName());
        List<View> windows = windows();
        for (int k = 0; k < windows.size(); k++) {
            if (k > 0) out.println("-- " + windowName(windows.get(k)));
            print(windows.get(k), 1);
        }
        List<Toast> toasts = shadowOf(app).getShownToasts();
        for (; toastsSeen < toasts.size(); toastsSeen++) out.println("toast: " + toastText(toasts.get(toastsSeen)));
        if (outside != null) out.println("(waiting outside the app: " + describe(outside.intent) + ")");
    }

    String windowName(View root) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.getWindow() != null && dialog.getWindow().getDecorView() == root) return "dialog " + dialog.getClass().getSimpleName();
        }
        return "popup";
    }

    void print(View view, int depth) {
        if (view.getVisibility() != View.VISIBLE) return;
        String line = describe(view);
        if (line != null) out.println("  ".repeat(depth) + line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int k = 0; k < group.getChildCount(); k++) print(group.getChildAt(k), line != null ? depth + 1 : depth);
        }
    }

    /** id, class, text or hint, checked state, the URL of a WebView; null for a view with neither id nor text. */
    String describe(View view) {
        String id = idName(view);
        StringBuilder line = new StringBuilder(id == null ? "-" : id).append("  ").append(view.getClass().getSimpleName());
        boolean said = id != null;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0) {
                line.append("  \"").append(text.getText().toString().replace("\n", "\\n")).append('"');
                said = true;
            }
            if ((view instanceof EditText || text.getText().length() == 0) && text.getHint() != null && text.getHint().length() > 0) { // an empty field shows its hint
                line.append("  hint=\"").append(text.getHint()).append('"');
                said = true;
            }
        }
        if (view instanceof DatePicker) {
            DatePicker date = (DatePicker) view;
            line.append(String.format("  %04d-%02d-%02d", date.getYear(), date.getMonth() + 1, date.getDayOfMonth()));
            said = true;
        }
        if (view instanceof CompoundButton) line.append(((CompoundButton) view).isChecked() ? "  [checked]" : "  [not checked]");
        if (view instanceof WebView) {
            ShadowWebView web = Shadow.extract(view);
            String url = web.getLastLoadedUrl();
            line.append("  url=").append(url != null ? url : web.getLastLoadDataWithBaseURL() != null ? "(html)" : web.getLastLoadData() != null ? "(html)" : "none");
            said = true;
        }
        if (!view.isEnabled()) line.append("  (disabled)");
        return said ? line.toString() : null;
    }

    static String idName(View view) {
        if (view.getId() == View.NO_ID || view.getId() <= 0) return null;
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Exception e) {
            return null;
        }
    }

    static String toastText(Toast toast) {
        Object shadow = Shadow.extract(toast);
        try {
            Field field = shadow.getClass().getDeclaredField("text");
            field.setAccessible(true);
            Object text = field.get(shadow);
            if (text != null) return "\"" + text + "\"";
        } catch (ReflectiveOperationException ignored) {
            // a custom view instead of a text
        }
        View custom = toast.getView();
        StringBuilder texts = new StringBuilder();
        collectTexts(custom, texts);
        return texts.length() > 0 ? texts.toString().trim() : "(view)";
    }

    static void collectTexts(View view, StringBuilder into) {
        if (view instanceof TextView) into.append('"').append(((TextView) view).getText()).append("\" ");
        if (view instanceof ViewGroup) for (int k = 0; k < ((ViewGroup) view).getChildCount(); k++) collectTexts(((ViewGroup) view).getChildAt(k), into);
    }

    static String describe(Intent intent) {
        StringBuilder text = new StringBuilder();
        if (intent.getAction() != null) text.append(intent.getAction());
        if (intent.getData() != null) text.append(' ').append(intent.getData());
        if (intent.getComponent() != null) text.append(' ').append(intent.getComponent().getClassName());
        Bundle extras = intent.getExtras();
        if (extras != null) for (String key : extras.keySet()) text.append(' ').append(key).append('=').append(extras.get(key));
        return text.toString().trim();
    }

    // ---------------------------------------------------------------- screenshot

    void shot(String path) throws Exception {
        List<View> windows = windows();
        if (windows.isEmpty()) throw new Mistake("no window");
        View decor = windows.get(0);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        decor.jumpDrawablesToCurrentState();
        decor.draw(canvas);
        for (View root : windows.subList(1, windows.size())) {
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) root.getLayoutParams();
            if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) canvas.drawColor(Color.argb((int) (255 * params.dimAmount), 0, 0, 0));
            Rect frame = new Rect();
            Gravity.apply(params.gravity == 0 ? Gravity.TOP | Gravity.START : params.gravity, root.getWidth(), root.getHeight(),
                    new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), params.x, params.y, frame);
            canvas.save();
            canvas.translate(frame.left, frame.top);
            root.jumpDrawablesToCurrentState();
            root.draw(canvas);
            canvas.restore();
        }
        File file = new File(path).getAbsoluteFile();
        try (OutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        out.println("[saved " + file + " " + bitmap.getWidth() + "x" + bitmap.getHeight() + "]");
    }
}
