/*
 * Text transform that returns TextFormatUtils.format applied to the given text.
 */
package com.google.glass.voice;

public final class TextFormatter implements TextTransform {
    @Override
    public final CharSequence transform(CharSequence text) {
        return TextFormatUtils.format(text);
    }
}
