// Stand-in for OmRecorder's Recorder (library not served by any registry).
package omrecorder;

import java.io.IOException;

public interface Recorder {

    void startRecording();

    void stopRecording() throws IOException;

    void pauseRecording();

    void resumeRecording();
}
