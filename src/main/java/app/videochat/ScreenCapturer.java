/*
 * Runs screen capture for calls in two steps. A static starter opens the system consent screen
 * through MediaProjectionManager, with request code 101, from either an Activity or a Fragment.
 * The Intent returned to onActivityResult is then passed to the constructor, which builds a WebRTC
 * ScreenCapturerAndroid and stores it in the inherited capturer field. TargetApi(21) marks the
 * MediaProjection API level.
 */
package app.videochat;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;

import app.logging.TagLogger;

import org.webrtc.ScreenCapturerAndroid;

@TargetApi(21)
public class ScreenCapturer extends VideoCapturerWrapper {

	public static final int REQUEST_CODE_SCREEN_CAPTURE = 101;

	public static void startScreenCapture(Activity activity) {
		MediaProjectionManager mediaProjectionManager = (MediaProjectionManager) activity.getSystemService(
				Context.MEDIA_PROJECTION_SERVICE);
		activity.startActivityForResult(mediaProjectionManager.createScreenCaptureIntent(), REQUEST_CODE_SCREEN_CAPTURE);
	}

	/**
	 * The result is delivered to the fragment's own onActivityResult, and getActivity() must not
	 * be null, so the fragment has to be attached.
	 */
	public static void startScreenCaptureFromFragment(Fragment fragment) {
		MediaProjectionManager manager = (MediaProjectionManager) fragment.getActivity().getSystemService(
				Context.MEDIA_PROJECTION_SERVICE);
		fragment.startActivityForResult(manager.createScreenCaptureIntent(),
				REQUEST_CODE_SCREEN_CAPTURE);
	}

	public ScreenCapturer(Intent permissionData, MediaProjection.Callback callback) {
		// A null callback falls back to ScreenCallback, which only logs when the projection stops.
		MediaProjection.Callback capturerCallback = callback == null ? new ScreenCallback() : callback;
		capturer = new ScreenCapturerAndroid(permissionData, capturerCallback);
	}

	public static class ScreenCallback extends MediaProjection.Callback {
		private static final String TAG = VideoCapturerWrapper.class.getSimpleName();
		private static final TagLogger log = TagLogger.getInstance(TAG);

		/**
		 * A private constructor means only the enclosing class can create this default callback.
		 */
		private ScreenCallback() {
		}

		@Override
		public void onStop() {
			log.debug(TAG, "User revoked permission to capture the screen.");
		}
	}
}
