// Stand-in for OmRecorder (library not served by any registry): records through AudioRecord into a WAV file.
package omrecorder;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;

public final class OmRecorder {

    private OmRecorder() {
    }

    public static Recorder wav(final PullTransport transport, final File file) {
        return new Recorder() {
            private Thread thread;
            private IOException error;

            @Override
            public void startRecording() {
                thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            OutputStream out = new BufferedOutputStream(new FileOutputStream(file));
                            try {
                                out.write(new byte[44]);
                                transport.start(out);
                            } finally {
                                out.close();
                            }
                        } catch (IOException e) {
                            error = e;
                        }
                    }
                }, "OmRecorder");
                thread.start();
            }

            @Override
            public void pauseRecording() {
                transport.pause(true);
            }

            @Override
            public void resumeRecording() {
                transport.pause(false);
            }

            /** Ends the recording and writes the WAV header for the bytes recorded. */
            @Override
            public void stopRecording() throws IOException {
                transport.stop();
                if (thread != null) {
                    try {
                        thread.join();
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
                if (error != null) throw error;
                writeHeader(file, transport.source());
            }
        };
    }

    private static void writeHeader(File file, AudioSource source) throws IOException {
        RandomAccessFile raf = new RandomAccessFile(file, "rw");
        try {
            if (raf.length() < 44) raf.setLength(44);
            long data = raf.length() - 44;
            int channels = source.channels(), rate = source.sampleRate(), bits = source.bitsPerSample();
            raf.seek(0);
            raf.writeBytes("RIFF");
            raf.writeInt(Integer.reverseBytes((int) (data + 36)));
            raf.writeBytes("WAVEfmt ");
            raf.writeInt(Integer.reverseBytes(16));
            raf.writeShort(Short.reverseBytes((short) 1));
            raf.writeShort(Short.reverseBytes((short) channels));
            raf.writeInt(Integer.reverseBytes(rate));
            raf.writeInt(Integer.reverseBytes(rate * channels * bits / 8));
            raf.writeShort(Short.reverseBytes((short) (channels * bits / 8)));
            raf.writeShort(Short.reverseBytes((short) bits));
            raf.writeBytes("data");
            raf.writeInt(Integer.reverseBytes((int) data));
        } finally {
            raf.close();
        }
    }
}
