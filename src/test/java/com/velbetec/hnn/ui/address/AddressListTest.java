/*
 * Takes a signed-in user from the 我的 tab to the address list and through the add form. The first
 * save uses a seven-digit mobile and should produce the length toast. The second uses eleven
 * digits and a region confirmed in the picker. After going back, the list must hold the new name,
 * the number and the full address line.
 */
package com.velbetec.hnn.ui.address;

import com.velbetec.hnn.Host;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The seeded buyer adds a second delivery address from "我的"; a short mobile number is refused first. */
@RunWith(RobolectricTestRunner.class)
public class AddressListTest {

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    @Test
    public void newAddressJoinsTheList() {
        Host.mainTabs();
        Host.signIn();
        Host.click("我的");
        Host.click("#address_layout");
        assertEquals(AddressListActivity.class, Host.next().getClass());
        Host.click("新增收货地址");
        Host.next();
        Host.type("et_name", "李四");
        // Seven digits, fewer than the eleven the toast demands, so the first save is refused and
        // the form stays open for retyping.
        Host.type("et_tel", "1390000");
        Host.type("et_address_detail", "天河路100号");
        Host.click("保存");
        assertEquals("手机号码不能低于11位数", ShadowToast.getTextOfLatestToast());
        Host.type("et_tel", "13900000009");
        Host.click("#tv_picker_dialog");
        // Confirms the picker without choosing a region, so the address line expected below starts
        // with the region it was showing.
        Host.click("确定");
        Host.click("保存");
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // back() is expected to land on the list again, whose texts are read next.
        assertEquals(AddressListActivity.class, Host.back().getClass());
        List<String> texts = Host.texts(Host.window());
        assertTrue(texts.toString(), texts.containsAll(List.of("收货地址", "李四", "13900000009", "北京市 北京市 东城区 天河路100号")));
    }
}
