/*
 * Colours mentions and hashtags in an editable text field and completes the word typed after "@"
 * or "#". After every edit, and whenever a setter changes a flag or colour, colorize removes its
 * own spans and re-adds one for each regex match. The two enable flags are shared by colouring and
 * by SocialTokenizer. Both start false, so nothing is coloured or completed until a setter turns
 * them on. With threshold 1, one character after the sign is enough to show completions.
 */
package com.bribevan.nimbuzz.chat.mention;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.MultiAutoCompleteTextView;

import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Text input that colours "@mentions" and "#hashtags" and offers completions for the word after
 * "@" or "#" from its adapter (each one only while it is enabled).
 */
public class SocialAutoCompleteTextView extends AppCompatMultiAutoCompleteTextView {

    private static final Pattern MENTION = Pattern.compile("@\\w+");
    private static final Pattern HASHTAG = Pattern.compile("#\\w+");

    private boolean mentionEnabled;
    private boolean hashtagEnabled;
    /**
     * Blue is used until a colour setter runs.
     */
    private int mentionColor = Color.BLUE;
    private int hashtagColor = Color.BLUE;

    public SocialAutoCompleteTextView(Context context) {
        super(context);
        init();
    }

    public SocialAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SocialAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setThreshold(1);
        setTokenizer(new SocialTokenizer());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                colorize(s);
            }
        });
    }

    public void setMentionEnabled(boolean enabled) {
        mentionEnabled = enabled;
        colorize(getText());
    }

    public void setHashtagEnabled(boolean enabled) {
        hashtagEnabled = enabled;
        colorize(getText());
    }

    public void setMentionColor(int color) {
        mentionColor = color;
        colorize(getText());
    }

    public void setHashtagColor(int color) {
        hashtagColor = color;
        colorize(getText());
    }

    /**
     * The completions offered after "@".
     */
    public <T> void setMentionAdapter(ArrayAdapter<T> adapter) {
        // The tokenizer doesn't tell "@" from "#", so this adapter also serves the word after "#".
        setAdapter(adapter);
    }

    private void colorize(Editable text) {
        if (text == null) return;
        // Only SocialSpan instances are removed, which leaves other spans on the text untouched.
        for (SocialSpan span : text.getSpans(0, text.length(), SocialSpan.class)) {
            text.removeSpan(span);
        }
        // Spans are rebuilt from scratch, so a disabled kind loses its colour on the next pass.
        if (mentionEnabled) colorize(text, MENTION, mentionColor);
        if (hashtagEnabled) colorize(text, HASHTAG, hashtagColor);
    }

    private static void colorize(Editable text, Pattern pattern, int color) {
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            text.setSpan(new SocialSpan(color), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * The private subclass marks the spans this view owns.
     */
    private static final class SocialSpan extends ForegroundColorSpan {
        SocialSpan(int color) {
            super(color);
        }
    }

    /**
     * A token is the word after an enabled "@" or "#"; text without one has no token, so nothing
     * is completed.
     */
    private final class SocialTokenizer implements MultiAutoCompleteTextView.Tokenizer {
        @Override
        public int findTokenStart(CharSequence text, int cursor) {
            // Scans back from the cursor to whitespace and starts the token just after the nearest
            // enabled sign. For "say hi@bo" with the cursor at 9 it meets '@' at index 6 and
            // returns 7, so the token is "bo". Returning cursor gives an empty token, which is
            // below the threshold and completes nothing.
            int i = cursor;
            while (i > 0 && !Character.isWhitespace(text.charAt(i - 1))) {
                char c = text.charAt(i - 1);
                if ((c == '@' && mentionEnabled) || (c == '#' && hashtagEnabled)) {
                    return i;
                }
                i--;
            }
            return cursor;
        }

        @Override
        public int findTokenEnd(CharSequence text, int cursor) {
            // The token runs forward to the next whitespace or to the end of the text.
            int i = cursor;
            while (i < text.length() && !Character.isWhitespace(text.charAt(i))) i++;
            return i;
        }

        @Override
        public CharSequence terminateToken(CharSequence text) {
            // The sign stays in front of the token, so picking "bob" leaves "@bob " and the next
            // word starts fresh.
            return text + " ";
        }
    }
}
