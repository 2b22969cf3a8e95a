package app.audio.encoder;

import android.media.AudioRecord;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.util.Log;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0000R\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u0012\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u0011\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u000b\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\b\n\u0002\b\u0013\n\u0002\u0018\u0002\n\u0002\b\u0011\u0018\u0000 '2\u00020\u0001:\u0001'B\t\b\u0000¢\u0006\u0004\b>\u0010\u0004J\u000f\u0010\u0003\u001a\u00020\u0002H\u0002¢\u0006\u0004\b\u0003\u0010\u0004J=\u0010\u0010\u001a\u00020\u00022\u0006\u0010\u0006\u001a\u00020\u00052\u0006\u0010\b\u001a\u00020\u00072\u0006\u0010\n\u001a\u00020\t2\f\u0010\r\u001a\b\u0012\u0004\u0012\u00020\f0\u000b2\u0006\u0010\u000f\u001a\u00020\u000eH\u0002¢\u0006\u0004\b\u0010\u0010\u0011J5\u0010\u0017\u001a\u00020\u00022\u0006\u0010\n\u001a\u00020\t2\f\u0010\u0012\u001a\b\u0012\u0004\u0012\u00020\f0\u000b2\u0006\u0010\u0014\u001a\u00020\u00132\u0006\u0010\u0016\u001a\u00020\u0015H\u0002¢\u0006\u0004\b\u0017\u0010\u0018J\u001f\u0010\u001c\u001a\u00020\u00022\u0006\u0010\u0019\u001a\u00020\u00072\u0006\u0010\u001b\u001a\u00020\u001aH\u0002¢\u0006\u0004\b\u001c\u0010\u001dJ\u0017\u0010\u001f\u001a\u00020\u00072\u0006\u0010\u001e\u001a\u00020\u001aH\u0002¢\u0006\u0004\b\u001f\u0010 J\u0017\u0010\"\u001a\u00020\u00052\u0006\u0010!\u001a\u00020\u001aH\u0002¢\u0006\u0004\b\"\u0010#J\u0017\u0010$\u001a\u00020\t2\u0006\u0010!\u001a\u00020\u001aH\u0002¢\u0006\u0004\b$\u0010%J\u0017\u0010'\u001a\u00020\u00022\u0006\u0010&\u001a\u00020\u0015H\u0002¢\u0006\u0004\b'\u0010(J\u0017\u0010*\u001a\u00020\u00022\u0006\u0010)\u001a\u00020\u001aH\u0002¢\u0006\u0004\b*\u0010+J\u0015\u0010,\u001a\u00020\u00022\u0006\u0010\u0016\u001a\u00020\u0015¢\u0006\u0004\b,\u0010(J\r\u0010-\u001a\u00020\u0002¢\u0006\u0004\b-\u0010\u0004R\u001e\u00101\u001a\n /*\u0004\u0018\u00010.0.8\u0002@\u0002X\u0082\u0004¢\u0006\u0006\n\u0004\b\u0003\u00100R$\u00107\u001a\u00020\u001a2\u0006\u00102\u001a\u00020\u001a8\u0006@BX\u0086\u000e¢\u0006\f\n\u0004\b3\u00104\u001a\u0004\b5\u00106R\u0016\u00109\u001a\u00020\u000e8\u0002@\u0002X\u0082\u000e¢\u0006\u0006\n\u0004\b,\u00108R\u0016\u0010\u0006\u001a\u00020\u00058\u0002@\u0002X\u0082\u0004¢\u0006\u0006\n\u0004\b:\u0010;R\u0016\u0010<\u001a\u00020\u000e8B@\u0002X\u0082\u000e¢\u0006\u0006\n\u0004\b*\u00108R\u0016\u0010\n\u001a\u00020\t8\u0002@\u0002X\u0082\u0004¢\u0006\u0006\n\u0004\b\u0017\u0010=R\u0016\u0010!\u001a\u00020\u001a8\u0002@\u0002X\u0082\u0004¢\u0006\u0006\n\u0004\b\u0010\u00104¨\u0006?"}, d2 = {"Lb/p/e/d/f3/i;", "", "Lh/u1;", "k", "()V", "Landroid/media/AudioRecord;", "audioRecord", "", "audioRecordData", "Landroid/media/MediaCodec;", "mediaCodec", "", "Ljava/nio/ByteBuffer;", "codecInputBuffers", "", "running", "g", "(Landroid/media/AudioRecord;[BLandroid/media/MediaCodec;[Ljava/nio/ByteBuffer;Z)V", "codecOutputBuffers", "Landroid/media/MediaCodec$BufferInfo;", "bufferInfo", "Ljava/io/OutputStream;", "outputStream", "h", "(Landroid/media/MediaCodec;[Ljava/nio/ByteBuffer;Landroid/media/MediaCodec$BufferInfo;Ljava/io/OutputStream;)V", "buffer", "", "read", "f", "([BI)V", "length", "b", "(I)[B", "bufferSize", "c", "(I)Landroid/media/AudioRecord;", "d", "(I)Landroid/media/MediaCodec;", "stream", "a", "(Ljava/io/OutputStream;)V", "count", "l", "(I)V", "m", "o", "Ljava/util/concurrent/ExecutorService;", "kotlin.jvm.PlatformType", "Ljava/util/concurrent/ExecutorService;", "audioExecutor", "<set-?>", "j", "I", "e", "()I", "maxAmplitude", "Z", "finished", "i", "Landroid/media/AudioRecord;", "isRunning", "Landroid/media/MediaCodec;", "<init>", "app_release"}, k = 1, mv = {1, 5, 1})
public final class AacEncoder {
    private static final int CHANNELS = 1;
    private static final int SAMPLE_RATE_INDEX = 4;
    private static final String TAG = AacEncoder.class.getSimpleName();
    private static final int BIT_RATE = 32000;
    private static final int SAMPLE_RATE = 44100;
    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    private final MediaCodec mediaCodec;
    private boolean running = true;
    private final int minBufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, 16, 2);
    @NotNull
    private final AudioRecord audioRecord = createAudioRecord(this.minBufferSize);
    private final ExecutorService audioExecutor = Executors.newFixedThreadPool(2);
    private int maxAmplitude;
    private boolean finished;

    /** Builds the 7-byte ADTS header that precedes each AAC frame of the given payload length. */
    private final byte[] createAdtsHeader(int length) {
        byte[] header = new byte[7];
        int frameLength = length + 7;
        header[0] = -1;
        header[1] = -15;
        header[2] = 64;
        header[2] = (byte) (header[2] | 0b00000000);
        header[2] = (byte) (header[2] | 0b00010000);
        header[3] = 0;
        header[3] = (byte) (header[3] | ((frameLength >> 11) & 3));
        header[3] = (byte) (header[3] | 0b01000000);
        header[4] = (byte) ((frameLength >> 3) & 255);
        header[5] = 31;
        header[5] = (byte) (header[5] | ((frameLength & 7) << 5));
        header[6] = -4;
        return header;
    }

    private final AudioRecord createAudioRecord(int bufferSize) {
        return new AudioRecord(CHANNELS, SAMPLE_RATE, 16, 2, bufferSize * 10);
    }

    private final MediaCodec createMediaCodec(int bufferSize) throws IOException {
        MediaCodec createEncoderByType = MediaCodec.createEncoderByType("audio/mp4a-latm");
        MediaFormat mediaFormat = new MediaFormat();
        mediaFormat.setString("mime", "audio/mp4a-latm");
        mediaFormat.setInteger("sample-rate", SAMPLE_RATE);
        mediaFormat.setInteger("channel-count", CHANNELS);
        mediaFormat.setInteger("max-input-size", bufferSize);
        mediaFormat.setInteger("bitrate", BIT_RATE);
        mediaFormat.setInteger("aac-profile", 2);
        try {
            createEncoderByType.configure(mediaFormat, null, null, CHANNELS);
            return createEncoderByType;
        } catch (Exception e) {
            Log.w(TAG, e.getLocalizedMessage());
            createEncoderByType.release();
            throw new IOException(e);
        }
    }

    /** Stores the mean power of the read samples in decibels. */
    private final void updateMaxAmplitude(byte[] buffer, int read) {
        long amplitude;
        long sum = 0;
        if (read > 0) {
            int index = 0;
            do {
                sum += buffer[index] * buffer[index];
                index++;
            } while (index < read);
        }
        double mean = (double) sum / read;
        if (mean > 0.0d) {
            amplitude = (long) (Math.log10(mean) * 20.0d);
        } else {
            amplitude = 0;
        }
        this.maxAmplitude = (int) amplitude;
    }

    private final void queueInput(AudioRecord audioRecord, byte[] buffer, MediaCodec mediaCodec, ByteBuffer[] inputBuffers, boolean running) {
        int read = audioRecord.read(buffer, 0, buffer.length);
        int inputIndex = mediaCodec.dequeueInputBuffer(10000L);
        updateMaxAmplitude(buffer, read);
        if (inputIndex >= 0) {
            ByteBuffer inputBuffer = inputBuffers[inputIndex];
            inputBuffer.clear();
            inputBuffer.put(buffer);
            // Once recording has stopped the buffer is queued with the end-of-stream flag.
            mediaCodec.queueInputBuffer(inputIndex, 0, read, 0L, running ? 0 : 4);
        }
    }

    private final void drainOutput(MediaCodec mediaCodec, ByteBuffer[] outputBuffers, MediaCodec.BufferInfo bufferInfo, OutputStream outputStream) throws IOException {
        int outputIndex;
        int dequeueOutputBuffer = mediaCodec.dequeueOutputBuffer(bufferInfo, 0L);
        while (true) {
            outputIndex = dequeueOutputBuffer;
            if (outputIndex == -1) {
                return;
            }
            if (outputIndex >= 0) {
                ByteBuffer outputBuffer = outputBuffers[outputIndex];
                outputBuffer.position(bufferInfo.offset);
                outputBuffer.limit(bufferInfo.offset + bufferInfo.size);
                // Codec config buffers are skipped; only audio frames are written.
                if ((bufferInfo.flags & 2) != 2) {
                    outputStream.write(createAdtsHeader(bufferInfo.size - bufferInfo.offset));
                    byte[] frame = new byte[outputBuffer.remaining()];
                    outputBuffer.get(frame);
                    outputStream.write(frame);
                }
                outputBuffer.clear();
                mediaCodec.releaseOutputBuffer(outputIndex, false);
            } else if (outputIndex == -3) {
                outputBuffers = mediaCodec.getOutputBuffers();
            }
            dequeueOutputBuffer = mediaCodec.dequeueOutputBuffer(bufferInfo, 0L);
        }
    }

    private final synchronized void markFinished() {
        this.finished = true;
    }

    private final void sleep(int millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException ignored) {
        }
    }

    private static final void runEncoding(final AacEncoder this$0, final OutputStream outputStream) {
        final MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
        final byte[] audioRecordData = new byte[this$0.minBufferSize];
        ByteBuffer[] codecInputBuffers = this$0.mediaCodec.getInputBuffers();
        ByteBuffer[] codecOutputBuffers = this$0.mediaCodec.getOutputBuffers();
        try {
            boolean running;
            do {
                running = this$0.running;
                this$0.queueInput(this$0.audioRecord, audioRecordData, this$0.mediaCodec, codecInputBuffers, running);
                this$0.drainOutput(this$0.mediaCodec, codecOutputBuffers, bufferInfo, outputStream);
            } while (running);
        } catch (IOException e) {
            Log.w(TAG, e.getLocalizedMessage());
        } finally {
            this$0.mediaCodec.stop();
            this$0.audioRecord.stop();
            this$0.mediaCodec.release();
            this$0.audioRecord.release();
            this$0.closeQuietly(outputStream);
            this$0.markFinished();
        }
    }

    private final void closeQuietly(OutputStream outputStream) {
        try {
            outputStream.close();
        } catch (IOException ignored) {
        }
    }

    public final int getMaxAmplitude() {
        return this.maxAmplitude;
    }

    public final void start(@NotNull final OutputStream outputStream) {
        this.audioExecutor.execute(new Runnable() {
            @Override
            public final void run() {
                AacEncoder.runEncoding(AacEncoder.this, outputStream);
            }
        });
    }

    public final synchronized void stop() {
        this.audioExecutor.execute(new Runnable() {
            @Override
            public final void run() {
                AacEncoder.awaitFinished(AacEncoder.this);
            }
        });
    }

    /** Signals the encoding loop to stop and waits until it has released its resources. */
    private static void awaitFinished(AacEncoder this$0) {
        this$0.running = false;
        while (!this$0.finished) {
            this$0.sleep(0);
        }
    }

    @Metadata(bv = {1, 0, 3}, d1 = {"\u0000\u0016\n\u0000\n\u0002\u0010\u0000\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0010\u000e\n\u0002\b\u0006\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002¢\u0006\u0004\b\f\u0010\rR\u0016\u0010\u0003\u001a\u00020\u00028\u0002@\u0002X\u0082T¢\u0006\u0006\n\u0004\b\u0003\u0010\u0004R\u0016\u0010\u0005\u001a\u00020\u00028\u0002@\u0002X\u0082T¢\u0006\u0006\n\u0004\b\u0005\u0010\u0004R\u0016\u0010\u0006\u001a\u00020\u00028\u0002@\u0002X\u0082T¢\u0006\u0006\n\u0004\b\u0006\u0010\u0004R\u0016\u0010\u0007\u001a\u00020\u00028\u0002@\u0002X\u0082T¢\u0006\u0006\n\u0004\b\u0007\u0010\u0004R\u001e\u0010\n\u001a\n \t*\u0004\u0018\u00010\b0\b8\u0002@\u0002X\u0082\u0004¢\u0006\u0006\n\u0004\b\n\u0010\u000b¨\u0006\u000e"}, d2 = {"b/p/e/d/f3/i$a", "", "", "BIT_RATE", "I", "CHANNELS", "SAMPLE_RATE", "SAMPLE_RATE_INDEX", "", "kotlin.jvm.PlatformType", "TAG", "Ljava/lang/String;", "<init>", "()V", "app_release"}, k = 1, mv = {1, 5, 1})
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public AacEncoder() {
        try {
            this.mediaCodec = createMediaCodec(this.minBufferSize);
            this.mediaCodec.start();
            try {
                this.audioRecord.startRecording();
                if (this.audioRecord.getRecordingState() != 3) {
                    throw new IOException("audioRecord.startRecording() haven't changed recordingState to RECORDSTATE_RECORDING, something is wrong!");
                }
            } catch (Exception e) {
                Log.w(TAG, e.getLocalizedMessage());
                this.mediaCodec.release();
                throw new IOException(e);
            }
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
