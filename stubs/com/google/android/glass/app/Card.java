/*
 * Stand-in for the GDK's Card (com.google.android.glass.app), which the device provides: a card
 * of text, a footnote and images, turned into a view by getView.
 */
package com.google.android.glass.app;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class Card {
  public enum ImageLayout { FULL, LEFT }

  private final Context context;
  private final List<Integer> images = new ArrayList<>();
  private ImageLayout imageLayout = ImageLayout.FULL;
  private CharSequence text;
  private CharSequence footnote;

  public Card(Context context) {
    this.context = context;
  }

  public Card setImageLayout(ImageLayout imageLayout) {
    this.imageLayout = imageLayout;
    return this;
  }

  public Card addImage(int imageId) {
    images.add(imageId);
    return this;
  }

  public Card setText(CharSequence text) {
    this.text = text;
    return this;
  }

  public Card setFootnote(int footnoteId) {
    this.footnote = context.getText(footnoteId);
    return this;
  }

  /** A new view of the card as it is now. */
  public View getView() {
    LinearLayout card = new LinearLayout(context);
    card.setOrientation(imageLayout == ImageLayout.LEFT
        ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
    for (int image : images) {
      ImageView imageView = new ImageView(context);
      imageView.setImageResource(image);
      card.addView(imageView);
    }
    LinearLayout texts = new LinearLayout(context);
    texts.setOrientation(LinearLayout.VERTICAL);
    TextView textView = new TextView(context);
    textView.setText(text);
    texts.addView(textView);
    TextView footnoteView = new TextView(context);
    footnoteView.setText(footnote);
    texts.addView(footnoteView);
    card.addView(texts);
    return card;
  }
}
