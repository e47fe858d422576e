/*
 * Checks the PC link popup for a token type 2 user. The booking card's 前往PC端 shows the link, and
 * 复制链接 copies it to the clipboard and closes the popup.
 */
package com.zalnenex.listen.ui.home;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.zalnenex.listen.AppTestBase;
import com.zalnenex.listen.ui.index.IndexActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CopyLinkPopupTest extends AppTestBase {
    /** The demo account of token type 2: the booking card of its seeded session hands the session over to the PC. */
    private static final String TYPE2_USER = "13800000005";

    @Test
    public void bookedNonCoachUserCopiesThePcLink() throws Exception {
        loginAs(TYPE2_USER);

        Application app = RuntimeEnvironment.getApplication();
        IndexActivity index = open(IndexActivity.class, new Intent(app, IndexActivity.class));
        // The card appears once the seeded session has loaded.
        waitUntil(() -> shows(index, "学员 王思远"));
        tap(index, "前往PC端");
        assertTrue(shows(index, "https://web.app.example/"));
        tap(index, "复制链接");

        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // coerceToText turns the first clip item into plain text, so the check accepts any text
        // clip with that content.
        assertEquals("https://web.app.example/", clipboard.getPrimaryClip().getItemAt(0).coerceToText(app).toString());
        // The link text is gone, so the popup no longer shows after copying.
        assertFalse(shows(index, "https://web.app.example/"));
    }
}
