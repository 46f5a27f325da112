/*
 * Checks the buyer's address screens, reached by explicit intents after a legacy sign-in. One test
 * pastes a free-text address into the edit form, has #tv fill the fields from it, saves, and
 * starts the list again to find both the new and the existing name. The other test saves with only
 * a mobile number and expects the missing-name toast. Saving goes through save() because its
 * button is the toolbar item's action view, not a view in the layout.
 */
package com.velbetec.hnn.ui.addressMod;

import android.content.Intent;

import com.velbetec.hnn.Host;
import com.velbetec.hnn.LegacySignIn;
import com.velbetec.hnn.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The signed-in buyer's addresses; a pasted address is read into the form, saved, and listed. */
@RunWith(RobolectricTestRunner.class)
public class AddressesTest {

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    /** The toolbar's "保存". */
    private static void save() {
        ((EditAddressActivity) Host.current).getActionBarToolbar().getMenu().findItem(R.id.action_filter).getActionView().performClick();
        // Lets the click's results settle before the caller reads a toast or starts another
        // screen.
        Host.settle();
    }

    @Test
    public void pastedAddressIsAddedToTheList() {
        LegacySignIn.buyer();
        Host.start(new Intent(RuntimeEnvironment.getApplication(), AddressActivity.class));
        // The buyer's existing entry must show before anything is added, so the later 张三 check is
        // about the old address surviving.
        assertTrue(Host.texts(Host.window()).toString(), Host.texts(Host.window()).contains("张三"));
        Host.click("#btn");
        Host.next();
        Host.type("et_edit", "李四收，13912345678，广东省广州市天河区体育西路88号");
        // Fills the form's fields from the pasted text, and save() then stores them.
        Host.click("#tv");
        save();
        // A new AddressActivity is started rather than returning to the old one, so the check
        // reads a freshly built list.
        Host.start(new Intent(RuntimeEnvironment.getApplication(), AddressActivity.class));
        List<String> texts = Host.texts(Host.window());
        assertTrue(texts.toString(), texts.contains("李四") && texts.contains("张三"));
    }

    @Test
    public void addressWithoutNameIsRefused() {
        LegacySignIn.buyer();
        Host.start(new Intent(RuntimeEnvironment.getApplication(), EditAddressActivity.class));
        // Only the mobile is filled and the name stays empty, so the refusal must name the
        // recipient field.
        Host.type("mobile_edit", "13912345678");
        save();
        assertEquals("请填写收件人姓名", ShadowToast.getTextOfLatestToast());
    }
}
