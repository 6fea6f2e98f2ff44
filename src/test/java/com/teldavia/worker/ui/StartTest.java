/*
 * Checks app start-up under Robolectric. The splash screen must raise a privacy-consent dialog
 * whose refusal button closes it, and every layout file in the main resource folder must inflate
 * without error.
 */
package com.teldavia.worker.ui;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.teldavia.worker.R;
import com.teldavia.worker.ScreenTestBase;
import com.teldavia.worker.ui.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class StartTest extends ScreenTestBase {

    @Test
    public void splashAsksForPrivacyConsent() {
        SplashActivity splash = start(SplashActivity.class, null);
        // The dialog appears asynchronously, so the test waits until the shadow has recorded one
        // before reading it. The cast below expects an AppCompat AlertDialog.
        waitFor("the privacy dialog", () -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("同意", dialog.getButton(Dialog.BUTTON_POSITIVE).getText().toString());
        assertEquals("不同意并退出", dialog.getButton(Dialog.BUTTON_NEGATIVE).getText().toString());
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().contains("隐私政策"));
        // Refusing must start finishing the splash activity, which is checked through isFinishing.
        dialog.getButton(Dialog.BUTTON_NEGATIVE).performClick();
        waitFor("the splash screen to close", splash::isFinishing);
    }

    @Test
    public void everyLayoutInflates() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The inflater is taken from this activity, so layouts resolve theme attributes against
        // this AppCompat theme.
        activity.setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // The path is resolved against the test's working directory. The count floor keeps an
        // empty or wrong folder from passing with no layouts checked.
        File[] layouts = new File("src/main/res/layout").listFiles();
        assertTrue(layouts.length > 300);
        for (File file : layouts) {
            // A name such as "item_row.xml" becomes "item_row". getIdentifier returns 0 when no
            // layout has that name.
            String name = file.getName().replace(".xml", "");
            int id = activity.getResources().getIdentifier(name, "layout", activity.getPackageName());
            try {
                assertNotNull(name, inflater.inflate(id, null));
            } catch (RuntimeException e) {
                // The layout name is wrapped in the error so a failure points at the file that
                // broke.
                throw new AssertionError(name, e);
            }
        }
    }
}
