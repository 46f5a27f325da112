package com.velbetec.hnn.ui.userInfoMod;

import android.content.Intent;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.velbetec.hnn.Host;
import com.velbetec.hnn.ui.loginAndRegMod.LegacyLoginTest;
import com.velbetec.hnn.ui.paymentMod.PerAlipayActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The legacy wallet of the seeded buyer, each screen started by an explicit intent. */
@RunWith(RobolectricTestRunner.class)
public class LegacyWalletTest {

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    private static void start(Class<?> screen) {
        Host.start(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** Adds a default Alipay withdrawal account on AddAlipayActivity (its first tab). */
    private static void addAlipay(String account) {
        start(AddAlipayActivity.class);
        Host.type("ed_name", "张三");
        Host.type("ed_account", account);
        Host.click("#checkbox");
        Host.click("#save_btn");
    }

    private static BigDecimal amount(String id) {
        return new BigDecimal(((TextView) Host.window().findViewById(Host.id(id))).getText().toString().substring(1));
    }

    /** A well-formed account is saved; a malformed one is refused by the app's own check. */
    @Test
    public void withdrawalAccountIsChecked() {
        LegacyLoginTest.signIn("13800000001", "abc123456");
        addAlipay("not-an-account");
        assertTrue(Host.texts(Host.window()).contains("*请输入正确的支付宝账号"));
        Host.type("ed_account", "13919000132");
        Host.click("#save_btn");
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
    }

    /** A digit typed after a leading zero of the amount replaces the zero. */
    @Test
    public void digitAfterLeadingZeroIsKept() {
        LegacyLoginTest.signIn("13800000001", "abc123456");
        addAlipay("13919000133");
        start(AccountPurseActivity.class);
        Host.click("#tv_purse_deposit");
        assertEquals(PerAlipayActivity.class, Host.next().getClass());
        Host.type("ed_money", "0");
        Host.type("ed_money", "05");
        assertEquals("5", ((TextView) Host.located("ed_money")).getText().toString());
    }

    /** The balance shown loses the amount withdrawn, which shows as frozen and in the records, filtered by type. */
    @Test
    public void withdrawalMovesMoneyFromBalanceToFrozen() throws InterruptedException {
        LegacyLoginTest.signIn("13800000001", "abc123456");
        addAlipay("13919000131");
        start(AccountPurseActivity.class);
        BigDecimal balance = amount("tv_purse_balance"), frozen = amount("tv_purse_depoditing");
        Host.click("#tv_purse_deposit");
        assertEquals(PerAlipayActivity.class, Host.next().getClass());
        Host.type("ed_money", "12.5");
        Host.type("ed_paypass", "111111");
        Host.click("#btn_withdrawals");
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        Host.type("ed_paypass", "888888");
        Thread.sleep(1000);    // the screen takes one tap a second (of the wall clock)
        Host.click("#btn_withdrawals");
        assertEquals("提现成功,请耐心等待后台处理...", ShadowToast.getTextOfLatestToast());
        assertTrue(Host.current.isFinishing());
        start(AccountPurseActivity.class);
        assertEquals(balance.subtract(new BigDecimal("12.5")), amount("tv_purse_balance"));
        assertEquals(frozen.add(new BigDecimal("12.5")), amount("tv_purse_depoditing"));
        Host.click("#tv_02");
        Host.next();
        assertTrue(Host.texts(Host.window()).containsAll(java.util.Arrays.asList("12.50", "审核中...")));
        Host.back();
        Host.click("#tv_01");     // the fund flow: the withdrawal goes out
        Host.next();
        assertTrue(Host.texts(Host.window()).contains("-12.50"));
        // its filter drawer opens from the filter button: 提现 keeps the withdrawal, 充值 leaves it out
        Host.click("#action_filter");
        assertTrue(((DrawerLayout) Host.located("drawerlayout")).isDrawerOpen(GravityCompat.END));
        Host.click("提现");
        Host.click("#action_filter");
        assertTrue(Host.texts(Host.window()).containsAll(java.util.Arrays.asList("提现", "-12.50")));
        Host.click("#action_filter");
        Host.click("充值");
        Host.click("#action_filter");
        assertFalse(Host.texts(Host.window()).contains("-12.50"));
    }
}
