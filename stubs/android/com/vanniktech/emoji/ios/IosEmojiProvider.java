// Stand-in for the vanniktech emoji library: the iOS emoji set, drawn by the system font here.
package com.vanniktech.emoji.ios;

import com.vanniktech.emoji.EmojiProvider;

public final class IosEmojiProvider implements EmojiProvider {
    private static final String[] EMOJIS = {
        "\uD83D\uDE00", "\uD83D\uDE02", "\uD83D\uDE0A", "\uD83D\uDE0D", "\uD83D\uDE18", "\uD83D\uDE0E",
        "\uD83D\uDE22", "\uD83D\uDE21", "\uD83D\uDC4D", "\uD83D\uDC4E", "\uD83D\uDC4F", "\uD83D\uDE4F",
        "\u2764\uFE0F", "\uD83D\uDD25", "\uD83C\uDF89", "\uD83C\uDF39"
    };

    @Override
    public String[] getEmojis() {
        return EMOJIS.clone();
    }
}
