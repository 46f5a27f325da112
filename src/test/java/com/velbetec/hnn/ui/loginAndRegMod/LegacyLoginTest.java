/*
 * Tests LoginNewActivity, started by an explicit intent as Android would start it. signIn is the
 * shared path: type the mobile, dismiss the saved-accounts pop-up if one appeared, type the
 * password, tick the agreement and tap login. Success shows as the activity finishing with the
 * mobile stored in UserTabShare. A refused password leaves the activity open with the server's
 * message in a toast. A separate test checks that the eye icon reveals the password while the
 * field still asks the keyboard for text.
 */
package com.velbetec.hnn.ui.loginAndRegMod;

import android.content.Intent;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.Host;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The legacy password login, started as Android starts it. */
@RunWith(RobolectricTestRunner.class)
public class LegacyLoginTest {

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    /** Opens LoginNewActivity by an explicit intent and signs a buyer in through it. */
    public static void signIn(String mobile, String password) {
        Host.start(new Intent(RuntimeEnvironment.getApplication(), LoginNewActivity.class));
        Host.type("et_username", mobile);
        // Robolectric returns null when no pop-up has been shown, so the dismiss runs only when
        // there is one to dismiss.
        PopupWindow accounts = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (accounts != null) {
            accounts.dismiss();     // the accounts signed in before, offered in a pop-up: the user taps past it
        }
        // The password is typed after the pop-up is gone, so it goes into the password field.
        Host.type("et_password", password);
        Host.click("#cb_agree");
        Host.click("#btn_login");
    }

    @Test
    public void passwordLoginSignsTheBuyerIn() {
        signIn("13800000001", "abc123456");
        // A finishing activity is how a successful login shows here.
        assertTrue(Host.current.isFinishing());
        assertEquals("13800000001", UserTabShare.getInstance().getMobile());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        signIn("13800000001", "abc999999");
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        // The activity stays open, so the user can try again.
        assertTrue(!Host.current.isFinishing());
    }

    @Test
    public void theEyeShowsThePasswordAndTheFieldStillTakesText() {
        Host.start(new Intent(RuntimeEnvironment.getApplication(), LoginNewActivity.class));
        Host.type("et_password", "abc123456");
        // Tapping the eye icon swaps the password field's transformation.
        Host.click("#iv_03");
        EditText password = (EditText) Host.located("et_password");
        assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        // the keyboard is asked for text, not for no input class
        EditorInfo editor = new EditorInfo();
        // The field fills EditorInfo with its input type. Masking with TYPE_MASK_CLASS (0xF) keeps
        // only the class bits. For example, visible-password 0x91 gives 0x1 (TYPE_CLASS_TEXT),
        // while an input type of 0 would fail.
        password.onCreateInputConnection(editor);
        assertEquals(InputType.TYPE_CLASS_TEXT, editor.inputType & InputType.TYPE_MASK_CLASS);
    }
}
