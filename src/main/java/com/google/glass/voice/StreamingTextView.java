/*
 * Shows streaming recognized text in a single text view. A StreamingTextBuilder assembles the
 * content from lists of TextSegment values that each call builds from its arguments. Each setter
 * hands segments to the builder, and refreshText then redraws the view from the builder's output.
 * reset empties both the view and the builder and hides the view until the next refresh, and
 * onFinishInflate must assign the view and the builder before calling it.
 */
package com.google.glass.voice;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.google.glass.logging.Logger;
import com.google.glass.logging.LoggerFactory;
import com.google.glass.resources.ViewIds;

import java.util.ArrayList;
import java.util.regex.Pattern;

public class StreamingTextView extends FrameLayout {
    /**
     * Each channel is 128 + 36 = 164.
     */
    public static final int GRAY = Color.rgb(128 + 36, 128 + 36, 128 + 36);
    public static final int WHITE = Color.rgb(255,255,255);
    private static final Pattern WORD_PATTERN = Pattern.compile("\\S+");
    private StreamingTextBuilder builder;
    private TextView textView;
    private float density;
    static final Logger LOG = LoggerFactory.getLogger();

    public StreamingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Visibility is restored because reset hides the view. One leading space in the builder's
     * output is dropped, and the view is scrolled to the end of the text.
     */
    final void refreshText() {
        if (textView.getVisibility() != VISIBLE) {
            textView.setVisibility(VISIBLE);
        }
        CharSequence spanned = builder.getText();
        if (spanned.length() > 0 && spanned.charAt(0) == ' ') {
            spanned = spanned.subSequence(1, spanned.length());
        }
        textView.setText(spanned);

        textView.bringPointIntoView(textView.length());
    }

    public final void setStableText(CharSequence sentence, CharSequence partialSuffix) {
        // Unlike updateText, this passes the segments to the builder's update method instead of
        // appendSegments.
        builder.update(stableSegments(sentence, partialSuffix));
        refreshText();
    }

    /** Shows a partial result in place of the last one, committing nothing. */
    public final void updateText(CharSequence stable, CharSequence unstable) {
        builder.appendSegments(stableSegments(stable, unstable));
        refreshText();
    }

    private ArrayList<TextSegment> stableSegments(CharSequence stable, CharSequence unstable) {
        // The stable part gets a true third argument and the unstable part gets false.
        return com.google.common.collect.Lists.newArrayList(new TextSegment[]{
                new TextSegment(this, stable, true, false),
                new TextSegment(this, unstable, false, false)});
    }

    public final void setPartialText(CharSequence prefix, CharSequence partial,
            CharSequence suffix) {
        textView.setVisibility(View.VISIBLE);
        // Only the middle segment differs, by its fourth argument.
        ArrayList<TextSegment> segments = com.google.common.collect.Lists.newArrayList(new TextSegment[]{
                new TextSegment(this, prefix, true, false),
                new TextSegment(this, partial, true, true),
                new TextSegment(this, suffix, true, false)});
        builder.appendSegments(segments);
        refreshText();
    }

    public final int getTextLength() {
        return textView.length();
    }

    public final int getLineCount() {
        int result = 0;
        // Reports zero lines while the view is hidden, whatever text it holds.
        if (textView.getVisibility() == VISIBLE) {
            result = textView.getLineCount();
        }
        return result;
    }

    public final void reset() {
        LOG.debug("#reset");
        textView.setText("", TextView.BufferType.EDITABLE);
        textView.setVisibility(GONE);
        builder.clear();
        density = getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        textView = (TextView) findViewById(ViewIds.STREAMING_TEXT);
        builder = new StreamingTextBuilder(this);
        density = getResources().getDisplayMetrics().density;
        reset();
    }
}
