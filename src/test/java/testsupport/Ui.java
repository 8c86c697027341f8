/*
 * Static helpers that drive SDK screens under Robolectric. They find views by resource name
 * through ResourceUtil, act on them, then idle the main looper so that posted work runs before the
 * test reads any result. next builds the activity a screen last started, and await alternates
 * looper runs with short sleeps until a condition holds.
 */
package testsupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import com.ixdaro.sdk.user.LoginManager;
import com.ixdaro.sdk.user.LoginSelectActivity;
import com.ixdaro.sdk.user.UserInfo;

import app.util.ResourceUtil;
import standin.ApiServer;

/** Drives SDK screens the way a player would, against the API stand-in. */
public final class Ui {
    private Ui() {
    }

    public static ApiServer server() {
        try {
            // A checked IOException from start becomes an unchecked exception, so callers and
            // setUp need no throws clause.
            return ApiServer.start();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds (worker threads post their results there). */
    public static void await(BooleanSupplier condition) {
        // Gives up after 15 seconds, checking every 20 ms. The looper runs before each check so
        // that results posted from worker threads are applied first.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The screen that {@code from} started last, created and resumed. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        // Taking the intent removes it from the shadow's queue, so each start can be read once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Built with the started intent, so its extras reach the new activity.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Signs a new guest in from the game's screen (no saved accounts yet), as a player would. */
    public static UserInfo signIn(Activity game) {
        // An array holds the user because the lambda can only capture an effectively final local.
        UserInfo[] signedIn = new UserInfo[1];
        // The second listener is ignored. The click on the select screen assumes that no saved
        // account sends the flow elsewhere.
        LoginManager.getInstance().login(game, (result, user) -> signedIn[0] = user, result -> { });
        click(next(game, LoginSelectActivity.class), "xiaoxisdk_guest_login_button");
        await(() -> signedIn[0] != null);
        return signedIn[0];
    }

    public static View view(Activity activity, String id) {
        return activity.findViewById(ResourceUtil.getId(activity, id));
    }

    public static String text(Activity activity, String id) {
        return ((TextView) view(activity, id)).getText().toString();
    }

    public static void type(Activity activity, String id, String text) {
        ((TextView) view(activity, id)).setText(text);
    }

    public static void click(Activity activity, String id) {
        view(activity, id).performClick();
        // Runs the work the click posted before the caller checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
