// Stand-in for the Hyphenate IM SDK's com.hyphenate.chat.EMOptions (client settings given to
// EMClient.init); the stand-in client needs none.
package com.hyphenate.chat;

public class EMOptions {
}
