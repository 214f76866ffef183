// Stand-in for the Tencent UGC SDK (com.tencent.ugc): the recorded parts of a recording (their lengths in ms).
package com.tencent.ugc;

import java.util.ArrayList;
import java.util.List;

public class TXUGCPartsManager {
    final List<Long> parts = new ArrayList<>();

    public int getDuration() {
        long sum = 0;
        for (long part : parts) sum += part;
        return (int) sum;
    }

    public void deleteLastPart() {
        if (!parts.isEmpty()) parts.remove(parts.size() - 1);
    }
}
