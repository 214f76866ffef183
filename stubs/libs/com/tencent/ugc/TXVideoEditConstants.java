// Stand-in for the Tencent UGC SDK (com.tencent.ugc), whose video editor can't be had: the editor's constants,
// listener and result.
package com.tencent.ugc;

public class TXVideoEditConstants {
    public static final int VIDEO_COMPRESSED_720P = 3;
    public static final int GENERATE_RESULT_OK = 0;
    public static final int GENERATE_RESULT_FAILED = -1;

    public interface TXVideoGenerateListener {
        void onGenerateProgress(float progress);

        void onGenerateComplete(TXGenerateResult result);
    }

    public static class TXGenerateResult {
        public int retCode;
        public String descMsg;
    }
}
