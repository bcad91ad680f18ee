/*
 * Displays a line of text in which one word at a time is highlighted, and lets the caller step the
 * selection left or right and replace or clear the selected word. splitWords normalizes the text
 * and records each word with its start offset. highlightWord turns the selected index into a
 * character range, moves a single highlight span there and scrolls it into view. Editing rebuilds
 * the text from the pieces around the selection, splits it again and reselects the same index,
 * clamped to the last word.
 */
package com.google.glass.voice;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.glass.logging.Logger;
import com.google.glass.logging.LoggerFactory;

import java.util.regex.Pattern;

public class SelectedTextView extends LinearLayout {
    private static final Logger LOG = LoggerFactory.getLogger();
    private static final Pattern WORD_PATTERN = Pattern.compile("\\S+");
    private static final int DIM_COLOR = Color.rgb(96, 96, 96);
    /**
     * Each span is one shared instance, so setSpan moves it instead of adding another, which
     * leaves at most one highlighted range.
     */
    private static final BackgroundColorSpan HIGHLIGHT_SPAN = new BackgroundColorSpan(DIM_COLOR);
    private static final BackgroundColorSpan CLEAR_SPAN = new BackgroundColorSpan(Color.BLACK);

    public String text;
    private final Context context;
    TextView textView;
    private SpannableStringBuilder spannable =
            new SpannableStringBuilder();
    /**
     * Index into words, or -1 when nothing is selected.
     */
    int selectedIndex = -1;
    String[] words;
    int[] wordOffsets;

    public SelectedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.text = "";
    }

    private boolean selectWord(int targetIndex) {
        boolean result = false;
        if (words != null && targetIndex >= 0 && targetIndex < words.length) {
            selectedIndex = targetIndex;
            result = highlightWord();
        }
        return result;
    }

    private void splitWords(String inputText) {
        inputText = com.google.common.base.Strings.nullToEmpty(inputText);
        // Collapses whitespace so words are separated by exactly one space: for "  hello   big
        // world " the text becomes "hello big world", the words are hello, big and world, and the
        // offsets are 0, 6 and 10. An empty input still yields one empty word.
        text = inputText.trim().replaceAll("\\s+", " ");
        spannable.replace(0, spannable.length(), text);
        words = text.split(" ");
        wordOffsets = new int[words.length];
        int offset = 0;
        for (int i = 0; i < words.length; i++) {
            wordOffsets[i] = offset;
            offset += words[i].length() + 1;
        }
    }

    // Text following the selected word, with a leading space; the whole text if nothing is selected.
    private String getRemainingText() {
        String remaining;
        if (selectedIndex < 0) {
            remaining = text;
        } else if (selectedIndex >= words.length) {
            remaining = "";
        } else {
            int nextOffset;
            if (selectedIndex < wordOffsets.length - 1) {
                nextOffset = wordOffsets[selectedIndex + 1];
            } else {
                nextOffset = text.length();
            }
            // For "hello big world", index 1 gives nextOffset 10 and " world"; index 2 is the last
            // word, so nextOffset is 15 and the result is empty.
            remaining = nextOffset >= text.length() ? "" : " " + text.substring(nextOffset);
        }
        return remaining;
    }

    private boolean highlightWord() {
        boolean result = false;
        if (words != null && selectedIndex >= 0 && selectedIndex < words.length) {
            int selectedWordOffsetBegin = wordOffsets[selectedIndex];
            int selectedWordOffsetEnd = selectedWordOffsetBegin;
            if (selectedIndex < words.length) {
                selectedWordOffsetEnd += words[selectedIndex].length();
            }
            // This happens when the only word is empty, as after clearing; the range then
            // collapses to an empty span at the end.
            if (selectedWordOffsetBegin >= spannable.length()) {
                selectedWordOffsetEnd = spannable.length();
                selectedWordOffsetBegin = selectedWordOffsetEnd;
            }
            spannable.setSpan(CLEAR_SPAN, 0, spannable.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(HIGHLIGHT_SPAN, selectedWordOffsetBegin, selectedWordOffsetEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            textView.setText(spannable);
            // Scrolls to the start of the following word so the whole selected word shows, or to
            // the end for the last word.
            if (selectedIndex >= 0 && selectedIndex < words.length - 1) {
                textView.bringPointIntoView(wordOffsets[selectedIndex + 1]);
            } else {
                textView.bringPointIntoView(textView.length());
            }
            result = true;
        }
        return result;
    }

    private boolean selectLastWord() {
        boolean result = false;
        if (words != null) {
            selectedIndex = words.length - 1;
            result = highlightWord();
        }
        return result;
    }

    private void reset() {
        textView.setText("", TextView.BufferType.EDITABLE);
        spannable.clear();
        words = null;
        wordOffsets = null;
        selectedIndex = -1;
    }

    public final void clearText() {
        replaceCurrentWord("");
    }

    public final void replaceCurrentWord(String replacement) {
        int indexToSelect = selectedIndex;
        // With index 1 selected in "hello big world", the prefix is "hello " and the postfix is "
        // world", so replacing with "small" gives "hello small world". Clearing gives "hello
        // world", which splitWords collapses to "hello world", and index 1 then selects "world".
        String prefix = selectedIndex < 0 ? "" :
                (selectedIndex >= words.length
                        ? text + " " :
                        text.substring(0, wordOffsets[selectedIndex]));
        String postfix = getRemainingText();
        text = prefix + replacement + postfix;
        reset();
        splitWords(text);
        // Keeps the old index valid when the edit removed words.
        if (indexToSelect >= words.length) {
            indexToSelect = words.length - 1;
        }
        selectWord(indexToSelect);
    }

    public final void setTextWithCursor(String unformattedTextBeforeWord, String word,
            String unformattedTextAfterWord) {
        splitWords(unformattedTextBeforeWord + word + unformattedTextAfterWord);
        int cursorIndex = -1;
        for (int i = 0; i < wordOffsets.length; i++) {
            // Finds the word that starts where the before-text ends: "hello " + "big" + " world"
            // selects index 1. If whitespace collapsing shifted the offsets, no word matches and
            // the last word is selected instead.
            if (wordOffsets[i] == unformattedTextBeforeWord.length()) {
                cursorIndex = i;
                break;
            }
        }
        if (cursorIndex >= 0) {
            selectWord(cursorIndex);
        } else {
            selectLastWord();
        }
    }

    public final String getText() {
        // Returns what the view shows, not the text field.
        return textView.getText().toString();
    }

    public final boolean nextWord() {
        boolean result = false;
        if (words != null && selectedIndex + 1 < words.length) {
            selectedIndex++;
            result = highlightWord();
        }
        return result;
    }

    public final boolean previousWord() {
        boolean result = false;
        // Stepping back stops at the first word and never returns to no selection.
        if (words != null && selectedIndex > 0) {
            selectedIndex--;
            result = highlightWord();
        }
        return result;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        textView = (TextView) findViewById(VoiceViewIds.SELECTED_TEXT);
        reset();
    }
}
