// Stand-in for the vanniktech emoji library (its served build needs the pre-AndroidX support library): the emoji set.
package com.vanniktech.emoji;

public interface EmojiProvider {
    /** The emoji this provider offers, as text. */
    String[] getEmojis();
}
