// Stand-in for OmRecorder's AudioChunk (library not served by any registry): one block of recorded PCM bytes.
package omrecorder;

import java.util.Arrays;

public class AudioChunk {

    private final byte[] bytes;

    AudioChunk(byte[] buffer, int length) {
        bytes = Arrays.copyOf(buffer, length);
    }

    public byte[] toBytes() {
        return bytes;
    }
}
