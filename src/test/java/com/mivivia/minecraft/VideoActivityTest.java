/*
 * Checks how VideoActivity copies its bundled video to external storage and plays it. One test
 * checks the first start: the copy must match the asset's length, the file plays in landscape, and
 * pausing pauses playback. The other shares one file across three starts: unmounted storage copies
 * nothing, an existing file is left alone, and a copy that fails leaves no file behind.
 */
package com.mivivia.minecraft;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.content.res.AssetManager;
import android.os.Environment;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowArscAssetManager14;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest
{
	// Assets with no stream: the copy fails on its first read, as on full storage.
	@Implements(AssetManager.class)
	public static class BrokenAssets extends ShadowArscAssetManager14
	{
		@Implementation
		protected InputStream open(String fileName)
		{
			return null;
		}
	}

	@Test
	public void firstStartCopiesAssetAndPlaysItInLandscape() throws Exception
	{
		// Storage must report mounted, or the activity skips the copy, as the second test shows.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		var controller = Robolectric.buildActivity(VideoActivity.class).setup();
		VideoActivity activity = controller.get();
		File video = new File(activity.getExternalFilesDir(null), "video.mp4");
		// The expected length comes from the asset in the source tree, so this path is resolved
		// from the test's working directory.
		assertEquals(new File("src/main/assets/video/video.mp4").length(), video.length());
		ShadowVideoView videoView = shadowOf(activity.videoView);
		assertEquals(video.getPath(), videoView.getVideoPath());
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
		assertEquals(ShadowVideoView.START, videoView.getCurrentVideoState());
		// Moving the activity to paused must pause the video, not leave it started.
		controller.pause();
		assertEquals(ShadowVideoView.PAUSE, videoView.getCurrentVideoState());
	}

	@Test
	@Config(shadows = BrokenAssets.class)
	public void nothingIsCopiedWhenStorageIsUnmountedOrVideoExistsOrKeptWhenCopyFails() throws Exception
	{
		// The file is taken from the application before any activity exists. It is the same file
		// each activity below would write.
		File video = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "video.mp4");
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
		Robolectric.buildActivity(VideoActivity.class).create();
		assertFalse(video.exists());

		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// Three known bytes stand for an earlier copy. If the activity overwrote them, the next
		// assertion would fail.
		Files.write(video.toPath(), new byte[] {1, 2, 3});
		Robolectric.buildActivity(VideoActivity.class).create();
		assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(video.toPath()));

		video.delete();
		// Now the file is missing and storage is mounted, so a copy is tried. BrokenAssets makes
		// it fail, and no partial file may be left.
		Robolectric.buildActivity(VideoActivity.class).create();
		assertFalse(video.exists());
	}
}
