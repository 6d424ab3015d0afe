// Stand-in for the Hyphenate IM SDK's com.hyphenate.chat.EMVideoMessageBody (a video message body).
package com.hyphenate.chat;

public class EMVideoMessageBody extends EMFileMessageBody {
    private final String thumb;
    private final int duration;

    public EMVideoMessageBody(String videoPath, String thumbPath, int duration, long size) {
        super(videoPath);
        this.thumb = thumbPath;
        this.duration = duration;
    }

    public String getThumbnailUrl() { return thumb; }

    public int getDuration() { return duration; }
}
