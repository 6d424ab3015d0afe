package com.elnoza.social.easemob;

/**
 * One emoji: the text it inserts, or for a big expression its name and identity code.
 */
public class EaseEmojicon {
    private final String emojiText;
    private final String name;
    private final String identityCode;

    public EaseEmojicon(String emojiText, String name, String identityCode) {
        this.emojiText = emojiText;
        this.name = name;
        this.identityCode = identityCode;
    }

    public String getEmojiText() {
        return emojiText;
    }

    public String getName() {
        return name;
    }

    public String getIdentityCode() {
        return identityCode;
    }
}
