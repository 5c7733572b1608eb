/*
 * Robolectric tests that launch MainActivity and drive its pager. They check the episode pages,
 * what tapping an episode image starts with and without a network, and which bundled video
 * VideoClass plays for each epno extra. Main-looper tasks run only when a test idles the looper,
 * so assertions before and after idle() check different moments.
 */
package com.apps.techcube.offlinecartoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's four jobs, run from its start: MainActivity, its pager, customSwip and VideoClass.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private ViewPager pager;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        pager = (ViewPager) activity.findViewById(R.id.view_pager);
    }

    /** Moves the pager to the position and returns that page's view. */
    private View page(int position) {
        // Jumping without a smooth scroll and then idling lets the pager lay out its pages before
        // they are searched.
        pager.setCurrentItem(position, false);
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            TextView label = (TextView) child.findViewById(R.id.epno);
            // Pages are matched by label, not by child index, because the pager's child order need
            // not follow position; position 2 looks for "Episode :3".
            if (label.getText().toString().equals("Episode :" + (position + 1))) return child;
        }
        fail("no page shows episode " + (position + 1));
        return null;
    }

    private void assertStartedEpisode(String epno) {
        // This call removes the intent it returns, so the next call sees the following start.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoClass.class.getName(), started.getComponent().getClassName());
        assertEquals(epno, started.getStringExtra("epno"));
        // A resolvable intent shows that VideoClass is declared for this package.
        assertNotNull(activity.getPackageManager().resolveActivity(started, 0));
    }

    @Test
    public void launchShowsFiveEpisodePagesThatSwipe() {
        assertEquals(5, pager.getAdapter().getCount());
        View first = page(0);
        ImageView image = (ImageView) first.findViewById(R.id.swip_image_view);
        assertEquals(R.drawable.onep, shadowOf(image.getDrawable()).getCreatedFromResId());
        assertTrue(first.findViewById(R.id.ad_display) instanceof AdView);
        page(4);
        assertEquals(4, pager.getCurrentItem());
        // With the default offscreen limit of one, the last page keeps only itself and page 3
        // alive.
        assertEquals(2, pager.getChildCount());
    }

    @Test
    public void tappingAnImageOfflineOpensThatEpisode() {
        // Having no active network is how the test puts the device offline.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        page(2).findViewById(R.id.swip_image_view).performClick();
        // Position 2 is labelled "Episode :3", yet it must send epno "2".
        assertStartedEpisode("2");
        shadowOf(Looper.getMainLooper()).idle();
        // Even after queued tasks run, nothing else starts while offline.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void tappingAnImageOnlineOpensThatEpisodeAndReturnsToItWhenTheAdCloses() {
        page(3).findViewById(R.id.swip_image_view).performClick();
        assertStartedEpisode("3");
        // Online, nothing more starts until the main looper runs its queued tasks.
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        Intent again = shadowOf(activity).peekNextStartedActivity();
        // The repeat start must bring the existing episode screen to the front; peek leaves the
        // intent for the next check.
        assertTrue((again.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0);
        assertStartedEpisode("3");
    }

    @Test
    public void videoClassPlaysEachEpisodesOwnBundledVideo() {
        String[] epnos = {"0", "1", "2", "3", "4", "9"};
        // Parallel to epnos: "0" to "4" map to episode1 to episode5, and an unknown "9" also gets
        // episode5.
        String[] videos = {"episode1", "episode2", "episode3", "episode4", "episode5", "episode5"};
        for (int i = 0; i < epnos.length; i++) {
            Intent intent = new Intent(activity, VideoClass.class).putExtra("epno", epnos[i]);
            VideoClass video = Robolectric.buildActivity(VideoClass.class, intent).setup().get();
            String uri = shadowOf((VideoView) video.findViewById(R.id.videoview)).getVideoURIString();
            // The last path segment must be a numeric resource id, and the whole URI must be the
            // package's android.resource form of it.
            int id = Integer.parseInt(Uri.parse(uri).getLastPathSegment());
            assertEquals("android.resource://com.apps.techcube.offlinecartoon/" + id, uri);
            // Resolving the id back to its entry name ties it to the expected video.
            assertEquals(videos[i], video.getResources().getResourceEntryName(id));
        }
    }
}
