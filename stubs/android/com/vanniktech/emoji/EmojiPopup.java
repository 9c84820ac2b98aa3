// Stand-in for the vanniktech emoji library: a popup of the installed emoji that types into an EditText.
package com.vanniktech.emoji;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public final class EmojiPopup {
    private final View rootView;
    private final PopupWindow popup;

    private EmojiPopup(View rootView, EditText editText) {
        this.rootView = rootView;
        GridLayout grid = new GridLayout(rootView.getContext());
        // A flat eight-column grid of the provider's emoji, each tap replacing the selection; the
        // library's popup instead pages emoji by category, with tabs, recents and a backspace key.
        grid.setColumnCount(8);
        for (String emoji : EmojiManager.emojis()) {
            TextView key = new TextView(rootView.getContext());
            key.setText(emoji);
            key.setTextSize(24);
            key.setPadding(12, 12, 12, 12);
            key.setOnClickListener(v -> {
                int start = Math.max(editText.getSelectionStart(), 0);
                int end = Math.max(editText.getSelectionEnd(), 0);
                editText.getText().replace(Math.min(start, end), Math.max(start, end), emoji);
            });
            grid.addView(key);
        }
        popup = new PopupWindow(grid, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void toggle() {
        if (popup.isShowing()) {
            dismiss();
        } else {
            popup.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        }
    }

    public boolean isShowing() {
        return popup.isShowing();
    }

    public void dismiss() {
        popup.dismiss();
    }

    public static final class Builder {
        private final View rootView;

        private Builder(View rootView) {
            this.rootView = rootView;
        }

        public static Builder fromRootView(View rootView) {
            return new Builder(rootView);
        }

        public EmojiPopup build(EditText editText) {
            return new EmojiPopup(rootView, editText);
        }
    }
}
