/*
 * Starts the agency team list directly from the application context and checks that both teams
 * from the test server are listed. It then opens one team and checks its name, its 1.50元 fee and
 * its area on the detail page.
 */
package com.velbetec.hnn.ui.teamMod.newTeamMod;

import android.content.Intent;

import com.velbetec.hnn.Host;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The agency teams the stand-in holds, and one team's detail, from AgencyTeamActivity started by an explicit intent. */
@RunWith(RobolectricTestRunner.class)
public class AgencyTeamTest {

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    @Test
    public void teamListLeadsToTheTeamsDetail() {
        Host.start(new Intent(RuntimeEnvironment.getApplication(), AgencyTeamActivity.class));
        assertTrue(Host.texts(Host.window()).containsAll(Arrays.asList("十三行代发团队", "沙河代发团队")));
        // Tapping a team's name opens its detail activity, which Host.next returns.
        Host.click("沙河代发团队");
        assertEquals(AgencyTeamDetailActivity.class, Host.next().getClass());
        assertTrue(Host.texts(Host.window()).containsAll(Arrays.asList("沙河代发团队", "1.50元", "沙河")));
    }
}
