package air.com.adobe.appentry;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the Adobe AIR runtime's launcher activity: a plain Activity that the runtime's
 * FREContext stand-in hands to extensions as the running activity.
 */
public class AppEntry extends Activity {

    static Activity running;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        running = this;
    }

    @Override
    protected void onDestroy() {
        if (running == this) {
            running = null;
        }
        super.onDestroy();
    }

    /** The AppEntry that was created last and is not destroyed, or null. */
    public static Activity getRunning() {
        return running;
    }
}
