/*
 * Starts the home screen with storage permission granted and checks that its fragment container
 * holds ManageFragment. It then taps each tool entry in turn and checks which activity it starts.
 * The entries table pairs a view id with the expected activity class. The ruler and the protractor
 * both open ProtractorActivity and are told apart by its static isRuler flag.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;

import flc.ast.activity.*;
import flc.ast.fragment.ManageFragment;

import kwxx.xheys.vaga.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void showsTheOverviewAndOpensEveryTool() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.flManage) instanceof ManageFragment);
        // Drops intents queued during setup, so each getNextStartedActivity below returns the one
        // started by that click.
        shadowOf(app).clearNextStartedActivities();

        Object[][] entries = {{R.id.tvBasicInfo, BasicInfoActivity.class}, {R.id.tvCpuInfo, CpuInfoActivity.class},
                {R.id.tvMemoryInfo, MemoryInfoActivity.class}, {R.id.tvScreenInfo, RevealInfoActivity.class},
                {R.id.tvNetwork, NetworkActivity.class}, {R.id.tvCompass, CompassActivity.class},
                {R.id.tvRuler, ProtractorActivity.class}, {R.id.tvProtractor, ProtractorActivity.class},
                {R.id.tvMagnifier, MagnifyingActivity.class}, {R.id.tvFlashlight, FlashlightActivity.class},
                {R.id.tvDecibel, DecibelActivity.class}, {R.id.tvFullTime, FullTimeActivity.class},
                {R.id.tvMarquee, DanMuActivity.class}, {R.id.tvDanmaku, ScrollActivity.class}, {R.id.tvScore, ScoreActivity.class}};
        for (Object[] entry : entries) {
            View view = home.findViewById((Integer) entry[0]);
            // Every entry must be visible on the home screen, not just present in the layout.
            assertTrue(view.isShown());
            view.performClick();
            assertEquals(((Class<?>) entry[1]).getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
            // The flag is set by the click, so it is checked right after it: true for the ruler,
            // false for the protractor.
            if (entry[0].equals(R.id.tvRuler)) assertTrue(ProtractorActivity.isRuler);
            if (entry[0].equals(R.id.tvProtractor)) assertEquals(false, ProtractorActivity.isRuler);
        }
    }
}
