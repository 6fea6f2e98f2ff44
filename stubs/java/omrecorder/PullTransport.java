// Stand-in for OmRecorder's PullTransport (library not served by any registry): pulls PCM from AudioRecord into a stream.
package omrecorder;

import android.media.AudioRecord;

import java.io.IOException;
import java.io.OutputStream;

public interface PullTransport {

    AudioSource source();

    /** Records into out until stop(), which ends this transport for good; blocks the calling thread. */
    void start(OutputStream out) throws IOException;

    void pause(boolean paused);

    void stop();

    interface OnAudioChunkPulledListener {
        void onAudioChunkPulled(AudioChunk audioChunk);
    }

    class Default implements PullTransport {

        private final AudioSource source;
        private final OnAudioChunkPulledListener listener;
        private volatile boolean stopped, paused;

        public Default(AudioSource source, OnAudioChunkPulledListener listener) {
            this.source = source;
            this.listener = listener;
        }

        @Override
        public AudioSource source() {
            return source;
        }

        @Override
        public void start(OutputStream out) throws IOException {
            AudioRecord record = source.audioRecord();
            if (record.getState() != AudioRecord.STATE_INITIALIZED) {
                record.release();
                return;
            }
            byte[] buf = new byte[source.bufferSize()];
            long bytesPerSecond = (long) source.sampleRate() * source.channels() * source.bitsPerSample() / 8;
            long written = 0, activeNanos = 0, last = System.nanoTime();
            record.startRecording();
            try {
                while (!stopped) {
                    long now = System.nanoTime();
                    if (!paused) activeNanos += now - last;
                    last = now;
                    if (paused) {
                        Thread.sleep(20);
                        continue;
                    }
                    int n = record.read(buf, 0, buf.length);
                    if (n <= 0) continue;
                    out.write(buf, 0, n);
                    written += n;
                    if (listener != null) listener.onAudioChunkPulled(new AudioChunk(buf, n));
                    // Keep to real time when read() returns at once (no device behind it).
                    long ahead = written * 1000 / bytesPerSecond - activeNanos / 1000000;
                    if (ahead > 0) Thread.sleep(ahead);
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            } finally {
                record.stop();
                record.release();
            }
        }

        @Override
        public void pause(boolean paused) {
            this.paused = paused;
        }

        @Override
        public void stop() {
            stopped = true;
        }
    }
}
