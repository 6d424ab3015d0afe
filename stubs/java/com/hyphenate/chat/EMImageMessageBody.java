// Stand-in for the Hyphenate IM SDK's com.hyphenate.chat.EMImageMessageBody (an image message body).
package com.hyphenate.chat;

import java.io.File;

public class EMImageMessageBody extends EMFileMessageBody {
    public EMImageMessageBody(File image) { super(image.getPath()); }

    EMImageMessageBody(String url) { super(url); }
}
