/*
 * A text view that renders its text in a round font loaded from the app's assets.
 */
package com.sr.clean.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class FuturaRoundTextView extends AppCompatTextView {
    public FuturaRoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // A new Typeface is built from the asset file for every instance.
        this.setTypeface(Typeface.createFromAsset(getContext().getAssets(),
                "fonts/FuturaRound-Medium.ttf"));
    }
}
