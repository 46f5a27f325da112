/*
 * Opens the feedback screen directly, without signing in, against the test server that is started
 * once for the class. A submit before any text shows the empty-content toast and leaves the screen
 * open. A submit after typing shows the success toast and finishes the screen.
 */
package com.velbetec.hnn.ui.feedbackMod;

import android.content.Intent;

import com.velbetec.hnn.Host;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Feedback typed in is accepted and the page closes; an empty one is refused and the page stays. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    @Test
    public void feedbackIsSent() {
        Host.start(new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity2.class));
        assertTrue(Host.texts(Host.window()).contains("意见反馈"));
        Host.click("#sure");
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        // This check makes the later finishing assertion show that the screen closed because of
        // the accepted submit, not because of the first tap.
        assertFalse(Host.current.isFinishing());
        Host.type("tv_content", "尺码表再详细一点");
        Host.click("#sure");
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(Host.current.isFinishing());
    }
}
