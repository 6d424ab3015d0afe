// Stand-in for the Hyphenate IM SDK's com.hyphenate.chat.EMVoiceMessageBody (a voice message body).
package com.hyphenate.chat;

import java.io.File;

public class EMVoiceMessageBody extends EMFileMessageBody {
    private final int length;

    public EMVoiceMessageBody(File voice, int length) { this(voice.getPath(), length); }

    EMVoiceMessageBody(String url, int length) {
        super(url);
        this.length = length;
    }

    public int getLength() { return length; }
}
