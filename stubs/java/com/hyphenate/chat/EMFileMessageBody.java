// Stand-in for the Hyphenate IM SDK's com.hyphenate.chat.EMFileMessageBody (a body pointing at a
// file). Nothing is uploaded: the local path or URL the sender gives is sent as is, so the remote
// URL is that same string.
package com.hyphenate.chat;

public abstract class EMFileMessageBody extends EMMessageBody {
    private final String url;

    EMFileMessageBody(String url) { this.url = url; }

    public String getLocalUrl() { return url; }

    public String getRemoteUrl() { return url; }
}
