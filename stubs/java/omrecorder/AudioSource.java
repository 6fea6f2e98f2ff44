// Stand-in for OmRecorder's AudioSource (library not served by any registry): the AudioRecord settings to record with.
package omrecorder;

import android.media.AudioFormat;
import android.media.AudioRecord;

public interface AudioSource {

    AudioRecord audioRecord();

    int sampleRate();

    int channels();

    int bitsPerSample();

    int bufferSize();

    class Smart implements AudioSource {

        private final int audioSource, audioEncoding, channelConfig, frequency;

        public Smart(int audioSource, int audioEncoding, int channelConfig, int frequency) {
            this.audioSource = audioSource;
            this.audioEncoding = audioEncoding;
            this.channelConfig = channelConfig;
            this.frequency = frequency;
        }

        @Override
        public AudioRecord audioRecord() {
            return new AudioRecord(audioSource, frequency, channelConfig, audioEncoding, bufferSize());
        }

        @Override
        public int sampleRate() {
            return frequency;
        }

        @Override
        public int channels() {
            return channelConfig == AudioFormat.CHANNEL_IN_STEREO ? 2 : 1;
        }

        @Override
        public int bitsPerSample() {
            return audioEncoding == AudioFormat.ENCODING_PCM_8BIT ? 8 : 16;
        }

        @Override
        public int bufferSize() {
            // The library takes getMinBufferSize alone. This stub raises it to 1/25 s of audio,
            // for example 3528 bytes at 44100 Hz mono 16-bit.
            int min = AudioRecord.getMinBufferSize(frequency, channelConfig, audioEncoding);
            // At least 40 ms of sound per read.
            return Math.max(min, sampleRate() * channels() * bitsPerSample() / 8 / 25);
        }
    }
}
