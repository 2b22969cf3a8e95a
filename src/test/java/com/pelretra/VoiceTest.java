/*
 * Robolectric tests of voice messages run against a back end started for each test, with the
 * device faked in start. The faked parts are a microphone shadow that returns a tone, an AAC
 * encoder shadow that makes a small frame of each buffer, a media player that reports every clip
 * as 3000 ms, and an added proximity sensor. The conversation tests open a chat with a peer and
 * then record or receive a clip. They check what the peer gets, what the device database stores,
 * and what rows and panels show as the main looper's clock moves on. The last two tests drive
 * AacEncoder and AudioPlaybackManager directly. They read the manager's private soundPool by
 * reflection to see the rate a clip plays at.
 */
package com.pelretra;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.media.SoundPool;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.audio.encoder.AacEncoder;
import app.data.db.DatabaseHelper;
import app.data.repository.PreferencesRepositoryImpl;

import backend.BackendServer;

import com.pelretra.application.managers.audio.AudioPlaybackManager;
import com.pelretra.data.db.entities.AttachmentDbStructure;
import com.pelretra.data.model.packet.Packet;
import com.pelretra.data.model.packet.attach.VoiceAttach;
import com.pelretra.data.model.packet.data.ChatMessageData;
import com.pelretra.ui.home_scope.chat_scope.chat.change_voice.VoiceChangeFragment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Voice messages: recorded with a long press and sent, received and played with their progress, changed in voice. */
@RunWith(RobolectricTestRunner.class)
public class VoiceTest {
    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = LoginScopeTest.startBackend();
        // the device: a microphone that hears a tone in real time, and an encoder that makes a frame of each buffer
        // (a sixteenth of its size, as AAC at 32 kbit/s makes of 44.1 kHz samples)
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                SystemClock.sleep(10);
                for (int i = 0; i < size; i++) {
                    // Every byte asked for is filled, so a read never comes back short. The values
                    // stay between -100 and 100, which fits a byte.
                    data[offset + i] = (byte) (100 * Math.sin(i / 8.0));
                }
                return size;
            }
        });
        // The codec's buffers are 64 KiB. The lambda copies the first sixteenth of the input into
        // the output, so a 4096-byte buffer gives a 256-byte frame.
        ShadowMediaCodec.addEncoder("audio/mp4a-latm", new ShadowMediaCodec.CodecConfig(64 * 1024, 64 * 1024, (in, out) -> {
            byte[] frame = new byte[in.remaining() / 16];
            in.get(frame);
            out.put(frame);
        }));
        // Every source the player opens reports a 3000 ms duration and no preparation delay. This
        // matches the 3000 that the received test packet declares and the 00:03 its row shows.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        shadowOf(sensors()).addSensor(ShadowSensor.newInstance(Sensor.TYPE_PROXIMITY));
    }

    private static SensorManager sensors() {
        return (SensorManager) app().getSystemService(Context.SENSOR_SERVICE);
    }

    @After
    public void stop() {
        // A peer connection that a test left in HomeTest.other is closed and cleared, so the next
        // test starts without one.
        if (HomeTest.other != null) {
            HomeTest.other.disconnect();
            HomeTest.other = null;
        }
        server.stop();
    }

    private static Application app() {
        return ApplicationProvider.getApplicationContext();
    }

    /** Moves the clock on [steps] tenths of a second, a step at a time as a device plays. */
    private static void play(int steps) {
        // Each step idles the looper by 100 ms, so tasks scheduled along the way run in time
        // order; play(15), for example, is 1.5 s.
        for (int i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static View newestRow() {
        // Returns null when no view holder is bound at position 0. The waitFor conditions treat
        // that as "not yet".
        RecyclerView.ViewHolder holder = ConversationTest.messages().findViewHolderForAdapterPosition(0);
        return holder == null ? null : holder.itemView;
    }

    private static View screen() {
        return ConversationTest.chatScope().requireView();
    }

    /** A moment passes while the clip records. */
    private static void record() throws InterruptedException {
        // The real 300 ms sleep gives other threads wall-clock time. Idling then moves the main
        // looper's clock by 2 s, so its delayed tasks run.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static void touch(View view, int action) {
        // The touch falls at point (1, 1) inside the view, and the looper is idled so the view's
        // reaction runs before the next step.
        view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AttachmentDbStructure stored(String messageId) {
        try {
            // The database is queried inside ChatTest.bg. Any failure becomes an AssertionError.
            return ChatTest.bg(() -> new DatabaseHelper(app(), new PreferencesRepositoryImpl(app())).getDatabase(null)
                    .attachmentDao().findByMessageId(messageId));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The voice message that the peer receives: its clip is on the back end's store, as the user's copy of it. */
    private static VoiceAttach receivedVoice() throws Exception {
        // The packet is found by the same type numbers that the receiving test puts on its voice
        // packet.
        Packet sent = ConversationTest.receivedPacket(1, 3);
        VoiceAttach voice = (VoiceAttach) ((ChatMessageData) sent.getData()).getAttach();
        // The clip is fetched from the back end by its server URL. Its length must equal the
        // declared filesize, and its bytes must equal the sender's stored local file.
        byte[] clip = AttachmentTest.fetch(voice.getServerUrl());
        assertEquals(voice.getFilesize(), Long.valueOf(clip.length));
        assertEquals(0xFFF1, ((clip[0] & 0xFF) << 8) | (clip[1] & 0xFF)); // an ADTS frame
        assertArrayEquals(clip, Files.readAllBytes(new File(stored(sent.getId()).getLocalUrl()).toPath()));
        assertTrue(voice.getDuration() > 0);
        return voice;
    }

    @Test
    public void aLongPressOnTheMicrophoneRecordsAVoiceMessageThatReachesThePeer() throws Exception {
        ConversationTest.openDialog("wilhelmina", "zebulon", "Say something");
        shadowOf(app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        View mic = screen().findViewById(R.id.btn_record_voice);
        touch(mic, MotionEvent.ACTION_DOWN);
        // A touch down followed by performLongClick holds the button; the later up touch ends the
        // recording.
        mic.performLongClick();
        assertEquals(View.VISIBLE, screen().findViewById(R.id.layoutAudioQuickRecordView).getVisibility());
        ConversationTest.receivedPacket(4, 3); // the peer sees her record
        record();
        touch(mic, MotionEvent.ACTION_UP);

        VoiceAttach voice = receivedVoice();
        // A clip recorded with the long press carries no pitch.
        assertEquals(null, voice.getPitch());
        // The sender's row counts as done once it shows the audio bar and its progress spinner has
        // gone.
        LoginScopeTest.waitFor(() -> newestRow() != null && newestRow().findViewById(R.id.audio_seek) != null
                && newestRow().findViewById(R.id.cpi_progress).getVisibility() == View.GONE);
    }

    @Test
    public void aVoiceMessageReceivedIsFetchedThenPlaysWithItsProgress() throws Exception {
        String chatId = ConversationTest.openDialog("octavia", "ptolemy", "Listen to this");
        // The clip's first two bytes are the ADTS sync word checked in receivedVoice, followed by
        // three filler bytes.
        byte[] clip = new byte[]{(byte) 0xFF, (byte) 0xF1, 1, 2, 3};
        Packet packet = new Packet();
        packet.setId(UUID.randomUUID().toString());
        packet.setTypePacket(1);
        packet.setTypeMessage(3);
        packet.setTimestamp(System.currentTimeMillis());
        packet.setSenderID("ptolemy");
        // The attachment points only at a clip uploaded to the back end, so the device has to
        // fetch it before it can play it.
        packet.setData(new ChatMessageData(chatId, "ptolemy", null,
                new VoiceAttach(null, 9, 3000, "voice.aac", (long) clip.length, AttachmentTest.upload(ConversationTest.token, "voice.aac", clip)), null, null));
        ChatTest.send(HomeTest.other, "octavia", packet);

        LoginScopeTest.waitFor(() -> newestRow() != null && newestRow().findViewById(R.id.tb_play_pause) != null);
        assertEquals("00:03", HomeTest.text(newestRow(), R.id.tv_time_left));
        newestRow().findViewById(R.id.tb_play_pause).performClick(); // not here yet: fetched
        // The wait needs three signs that the fetch has finished: the database row reaches 100,
        // the row's progress bar shows 100, and then the bar hides.
        LoginScopeTest.waitFor(() -> Integer.valueOf(100).equals(stored(packet.getId()).getDownloadProgress())
                && ((ProgressBar) newestRow().findViewById(R.id.cpi_progress)).getProgress() == 100 // the row has it
                && newestRow().findViewById(R.id.cpi_progress).getVisibility() == View.GONE);

        ShadowChoreographer.setPaused(true); // the rows' frames, each redrawing the progress, would move the clock on themselves
        newestRow().findViewById(R.id.tb_play_pause).performClick();
        play(15);
        int progress = ((SeekBar) newestRow().findViewById(R.id.audio_seek)).getProgress();
        // 1.5 s into the 3 s clip puts the bar about halfway, and the range allows for timer
        // steps. With 1.5 s left, the time reads 00:01.
        assertTrue("progress " + progress, progress >= 40 && progress <= 60);
        assertTrue(newestRow().findViewById(R.id.tb_play_pause).isActivated());
        assertEquals("00:01", HomeTest.text(newestRow(), R.id.tv_time_left));
        // while it plays, the phone at the ear takes it to the earpiece
        AudioManager audio = (AudioManager) app().getSystemService(Context.AUDIO_SERVICE);
        // Speakerphone is turned on first, so that turning it off can only come from the proximity
        // event.
        audio.setSpeakerphoneOn(true);
        Sensor proximity = sensors().getDefaultSensor(Sensor.TYPE_PROXIMITY);
        // A proximity reading of 0 is sent to the registered listeners.
        shadowOf(sensors()).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(proximity).setValues(new float[]{0f}).build());
        assertFalse(audio.isSpeakerphoneOn());
        play(20); // to its end
        // After the end of the clip, the proximity listener has been unregistered, and the button
        // and the bar are back at the start.
        assertTrue(shadowOf(sensors()).getListeners().isEmpty());
        assertFalse(newestRow().findViewById(R.id.tb_play_pause).isActivated());
        assertEquals(0, ((SeekBar) newestRow().findViewById(R.id.audio_seek)).getProgress());
    }

    @Test
    public void theVoiceChangerPreviewsTheClipAtAnotherPitchThenItIsSent() throws Exception {
        ConversationTest.openDialog("rosalind", "sigmund", "Sing for me");
        shadowOf(app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The options button shows the microphone icon, which opens the record panel with its own
        // hold button.
        screen().findViewById(R.id.btn_chat_option).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        screen().findViewById(R.id.iv_mic).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, screen().findViewById(R.id.record_view).getVisibility());
        View hold = screen().findViewById(R.id.btn_record_micro);
        touch(hold, MotionEvent.ACTION_DOWN);
        record();
        touch(hold, MotionEvent.ACTION_UP);
        // The panel's player shows once the released recording is ready.
        LoginScopeTest.waitFor(() -> screen().findViewById(R.id.rl_audio_player).getVisibility() == View.VISIBLE);
        // the clip plays on the panel, which shows the time left, and pauses
        View panel = screen().findViewById(R.id.record_view);
        panel.findViewById(R.id.tb_play_pause).performClick();
        play(15);
        // After 1.5 s of the 3 s clip, 1.5 s are left, which is shown as 00:01.
        assertEquals("00:01", HomeTest.text(panel, R.id.tv_time_left));
        panel.findViewById(R.id.tb_play_pause).performClick();

        screen().findViewById(R.id.tv_change_voice).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The voice changer is found by type among the activity's fragments.
        VoiceChangeFragment changer = (VoiceChangeFragment) StartTest.activity().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VoiceChangeFragment).findFirst().get();
        SeekBar pitch = changer.requireView().findViewById(R.id.sb_pitch);
        // An increment of 1 makes each right-key press move the bar by exactly one step.
        pitch.setKeyProgressIncrement(1);
        for (int i = 0; i < 5; i++) { // the user moves it from 5 to 10
            pitch.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        }
        changer.requireView().findViewById(R.id.btn_voice_change_preview).performClick();
        // The preview goes through the changer's own manager. Its SoundPool load is reported by
        // hand so that playback starts, and the playback records a rate of 1.5.
        SoundPool pool = soundPool(changer.playbackManager);
        shadowOf(pool).notifyPathLoaded(clipPath(), true);
        assertEquals(1.5f, shadowOf(pool).getPathPlaybacks(clipPath()).get(0).rate, 0f);
        changer.requireView().findViewById(R.id.btn_done).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Clearing the peer's received packets makes receivedVoice look only at what follows this
        // send.
        ConversationTest.received.clear();
        screen().findViewById(R.id.btn_send_audio).performClick();
        // The pitch sent is 11, one more than the slider's step 10.
        assertEquals(Integer.valueOf(11), receivedVoice().getPitch());
        assertEquals(View.GONE, screen().findViewById(R.id.record_view).getVisibility());
    }

    /** The clip that the record panel holds. */
    private static String clipPath() {
        // Exactly one clip must be in TempVoice. listFiles returns null if the folder is absent,
        // and that fails with a NullPointerException.
        File[] clips = new File(app().getFilesDir(), "TempVoice").listFiles();
        assertEquals(1, clips.length);
        return clips[0].getPath();
    }

    private static SoundPool soundPool(AudioPlaybackManager manager) throws Exception {
        // soundPool is private, so reflection reads it and the shadow can then report loads and
        // playback rates.
        Field pool = AudioPlaybackManager.class.getDeclaredField("soundPool");
        pool.setAccessible(true);
        return (SoundPool) pool.get(manager);
    }

    @Test
    public void theEncoderWritesTheMicrophoneAsAdtsFrames() throws Exception {
        CountDownLatch closed = new CountDownLatch(1);
        ByteArrayOutputStream out = new ByteArrayOutputStream() {
            // The overridden close only counts the latch down, so the test knows when the encoder
            // has finished writing. The buffer stays readable afterwards.
            @Override
            public void close() {
                closed.countDown();
            }
        };
        AacEncoder encoder = new AacEncoder();
        encoder.start(out);
        // The 200 ms let the encoder take several buffers from the fake microphone before it is
        // stopped.
        Thread.sleep(200);
        encoder.stop();
        assertTrue(closed.await(5, TimeUnit.SECONDS));
        byte[] stream = out.toByteArray();
        int frames = 0;
        int at = 0;
        // Walks the ADTS frames. The 13-bit frame length in each header moves at to the next
        // header.
        while (at < stream.length) {
            assertEquals(0xFF, stream[at] & 0xFF); // the sync word, MPEG-4, no CRC
            assertEquals(0xF1, stream[at + 1] & 0xFF);
            assertEquals(1, (stream[at + 2] & 0xC0) >> 6); // AAC LC
            assertEquals(4, (stream[at + 2] & 0x3C) >> 2); // 44100 Hz
            assertEquals(1, ((stream[at + 2] & 1) << 2) | ((stream[at + 3] & 0xC0) >> 6)); // mono
            // The length is built from the low 2 bits of byte 3, all of byte 4 and the top 3 bits
            // of byte 5. For example, with byte 3's low bits 0, byte 4 at 0x21 and byte 5's top
            // bits 0, it gives 0x21 << 3 = 264.
            int length = ((stream[at + 3] & 3) << 11) | ((stream[at + 4] & 0xFF) << 3) | ((stream[at + 5] & 0xE0) >> 5);
            // The length must be above 7, the size of a header with no CRC, so each frame holds
            // data and the walk always moves forward.
            assertTrue(length > 7);
            at += length;
            frames++;
        }
        // The frames' lengths must add up to exactly the stream's length.
        assertEquals(stream.length, at); // the frames' lengths cover the stream
        assertTrue(frames > 1);
    }

    @Test
    public void thePitchChosenSetsTheRateThatTheClipPlaysAt() {
        AudioPlaybackManager manager = new AudioPlaybackManager(app());
        String[] pitches = app().getResources().getStringArray(R.array.pitch_value);
        assertEquals(16, pitches.length); // the voice changer's sixteen steps
        assertEquals("1.0", pitches[5]); // the sixth, as recorded
        // Steps 0, 5 and 15 cover both ends and the middle. The rate of each load must be that
        // step's string parsed as a float.
        for (int index : new int[]{0, 5, 15}) {
            String path = new File(app().getCacheDir(), "clip" + index + ".aac").getPath();
            manager.loadSound(app(), path, index);
            SoundPool pool;
            try {
                // The pool is read again on each pass, through the same reflection as in the
                // changer test.
                pool = soundPool(manager);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            shadowOf(pool).notifyPathLoaded(path, true);
            assertEquals(Float.parseFloat(pitches[index]), shadowOf(pool).getPathPlaybacks(path).get(0).rate, 0f);
        }
    }
}
