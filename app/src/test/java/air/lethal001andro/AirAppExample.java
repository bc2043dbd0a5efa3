/*
 * Drives the extension the way AIR and an ActionScript app would, inside a Robolectric test. start
 * launches the app's launcher activity and builds the extension context, capturing status events
 * into a list. run then takes one text line and either calls a named function with parsed
 * arguments or taps a shown view by its text. After each line it drains the main looper, so that
 * posted callbacks and their events are collected before the result is returned. The JUnit tests
 * reuse start, run, find and events directly.
 */
package air.lethal001andro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;
import com.bribetra.sdk.extensions.BribeTraSDKExtension;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The example host: plays the AIR runtime's and the ActionScript app's part. It starts the app
 * from its launcher intent, creates the extension and its context as AIR does, then runs the calls
 * file (system property "calls", default calls.txt): one "function [args...]" or "tap text" a line.
 */
@RunWith(RobolectricTestRunner.class)
public class AirAppExample {
    /**
     * Matches one word of a line. Group 1 holds the inside of a double-quoted string, which may
     * contain spaces; group 2 holds a run of non-space characters. For example, setAppKey "a b" 5
     * yields setAppKey, then a b as group 1, then 5 as group 2.
     */
    private static final Pattern WORD = Pattern.compile("\"([^\"]*)\"|(\\S+)");

    /**
     * Set by start. The tests read these fields, so start must run before run or find.
     */
    public Activity activity;
    public FREContext context;
    /**
     * Function name to function, as the context exposes them. run looks up each line's first word
     * here.
     */
    public Map<String, FREFunction> functions;
    /** Status events that followed the last line run, as "code level". */
    public final List<String> events = new ArrayList<String>();

    public void start() throws ClassNotFoundException {
        // Looks up the app's launcher intent by package id. If the package has no launcher, launch
        // is null and the next line throws.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        // setup drives the activity through create, start and resume, as the real launch would
        // before the extension is used.
        activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        FREExtension extension = new BribeTraSDKExtension();
        extension.initialize();
        context = extension.createContext("");
        // Records every status event as "code level". A "banner.adLoaded" event with an empty
        // level becomes "banner.adLoaded " with a trailing space.
        context.statusEventListener = (code, level) -> events.add(code + " " + level);
        functions = context.getFunctions();
    }

    /** Runs one line of a calls file and what it posts; returns the function's value as text. */
    public String run(String line) {
        // Cleared first, so after run returns, events holds only what this line produced.
        events.clear();
        Matcher matcher = WORD.matcher(line);
        matcher.find();
        // group() is the whole match. A quoted first word keeps its quotes, so it matches neither
        // "tap" nor any function name.
        String name = matcher.group();
        String result;
        if (name.equals("tap")) {
            // Drops the leading "tap" and all quote marks. For example, tap "Buy now" searches for
            // the text Buy now.
            View view = find(line.substring(4).trim().replace("\"", ""));
            result = view != null && view.performClick() ? "tapped" : "nothing to tap";
        } else if (functions.containsKey(name)) {
            List<FREObject> args = new ArrayList<FREObject>();
            while (matcher.find()) {
                // Only one of the two groups is non-null for each match. object chooses the
                // argument's type from that group.
                args.add(object(matcher.group(1), matcher.group(2)));
            }
            // String.valueOf turns a null return into the text "null". That is what the tests
            // expect from functions that return nothing.
            result = String.valueOf(functions.get(name).call(context, args.toArray(new FREObject[0])));
        } else {
            result = "no function " + name;
        }
        // Runs all work posted to the main thread, such as listener callbacks, so their status
        // events appear in events before returning.
        shadowOf(Looper.getMainLooper()).idle();
        return result;
    }

    /** A "quoted" string, or a word: true/false a boolean, a number a number, else a string. */
    private static FREObject object(String quoted, String word) {
        try {
            if (quoted != null) {
                return FREObject.newObject(quoted);
            }
            // Only the exact lowercase words become booleans. "True" stays a string.
            if (word.equals("true") || word.equals("false")) {
                return FREObject.newObject(Boolean.parseBoolean(word));
            }
            // A plain integer becomes an int. Digits beyond int range make parseInt throw a
            // NumberFormatException out of run.
            if (word.matches("-?\\d+")) {
                return FREObject.newObject(Integer.parseInt(word));
            }
            // Needs at least one digit after the point. For example, 0.5 and .5 become doubles,
            // while 5. stays a string.
            return word.matches("-?\\d*\\.\\d+") ? FREObject.newObject(Double.parseDouble(word)) : FREObject.newObject(word);
        } catch (FREWrongThreadException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The shown view with that text, in the topmost window that has one, or null. */
    public View find(String text) {
        // Later entries are treated as the topmost windows, so they are searched from the end
        // backwards.
        String[] windows = WindowManagerGlobal.getInstance().getViewRootNames();
        for (int i = windows.length - 1; i >= 0; i--) {
            View view = find(WindowManagerGlobal.getInstance().getRootView(windows[i]), text);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    private static View find(View view, String text) {
        // A hidden view hides its whole subtree, so a hidden banner cannot be found, which
        // BannerTest relies on.
        if (!view.isShown()) {
            return null;
        }
        // Needs an exact text match. This TextView test comes before the child loop, so a matching
        // TextView is returned without searching inside it.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // The instanceof check sits in the loop condition, so a plain View simply skips the loop.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void main() throws Exception {
        // Sends Android log output to stdout, so log lines appear between the printed calls and
        // their results.
        ShadowLog.stream = System.out;
        start();
        System.out.println("started " + activity.getClass().getName() + " with " + functions.size()
                + " functions: " + new TreeSet<String>(functions.keySet()));
        // The calls file path comes from the "calls" system property and defaults to calls.txt,
        // resolved against the working directory.
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls", "calls.txt")))) {
            // Skips blank lines, and lines whose very first character is "#". An indented "#" line
            // is still run.
            if (line.trim().isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            System.out.println("  = " + run(line));
            for (String event : events) {
                System.out.println("  event " + event);
            }
        }
    }
}
