/*
 * Base for capturer wrappers. A subclass constructor assigns the capturer field, and most methods
 * forward to it on the caller's thread. Format changes are the exception: they are queued on a
 * CaptureExecutor that this constructor creates and starts, so changeCaptureFormat returns before
 * the format is applied. dispose releases the capturer first and then shuts the executor with
 * quitSafely. Any forwarding call made before a subclass sets capturer throws
 * NullPointerException.
 */
package app.videochat;

import android.content.Context;

import app.logging.TagLogger;

import org.webrtc.CapturerObserver;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoCapturer;

public abstract class VideoCapturerWrapper implements CapturerInterface {

	private static final String tag = "r";
	private static final TagLogger log = TagLogger.getInstance(VideoCapturerWrapper.class.getSimpleName());
	public CaptureExecutor executor;
	public VideoCapturer capturer;

	public VideoCapturerWrapper() {
		// The executor is started before the subclass body runs, so it already exists when the
		// subclass assigns capturer.
		executor = new CaptureExecutor(this.getClass());
		executor.start();
	}

	/**
	 * Logs and applies a new capture format to the wrapped capturer.
	 */
	private void applyCaptureFormat(int width, int height, int framerate) {
		log.debug(tag, "changeCaptureFormat: " + width + "x" + height + "@" + framerate);
		capturer.changeCaptureFormat(width, height, framerate);
	}

	/**
	 * Runs on the capture executor and applies the new format.
	 */
	private void changeCaptureFormatAsync(int width, int height, int framerate) {
		applyCaptureFormat(width, height, framerate);
	}

	@Override
	public VideoCapturer getCapturer() {
		return capturer;
	}

	@Override
	public void changeCaptureFormat(int width, int height, int framerate) {
		// The arguments are captured by the lambda. A startCapture issued right after this call
		// runs directly and can therefore take effect before the queued format change does.
		executor.execute(() -> changeCaptureFormatAsync(width, height, framerate));
	}

	@Override
	public void dispose() {
		// The capturer is disposed before the executor is told to quit.
		capturer.dispose();
		executor.quitSafely();
	}

	@Override
	public void initialize(SurfaceTextureHelper surfaceTextureHelper, Context applicationContext, CapturerObserver capturerObserver) {
		capturer.initialize(surfaceTextureHelper, applicationContext, capturerObserver);
	}

	@Override
	public boolean isScreencast() {
		return capturer.isScreencast();
	}

	@Override
	public void startCapture(int width, int height, int framerate) {
		log.debug(tag, "startCapture: " + width + "x" + height + "@" + framerate);
		capturer.startCapture(width, height, framerate);
	}

	@Override
	public void stopCapture() throws InterruptedException {
		log.debug(tag, "stopCapture: ");
		capturer.stopCapture();
	}

}
