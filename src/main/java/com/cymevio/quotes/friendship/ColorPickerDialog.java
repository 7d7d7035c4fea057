/*
 * Builds its content in onCreate: one 96-by-96 pixel swatch for each entry of COLORS, in a single
 * LinearLayout row. Each swatch gets its own click listener, which reports that swatch's colour to
 * the listener passed to the constructor and then dismisses the dialog.
 */
package com.cymevio.quotes.friendship;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of colour swatches: a tap hands that colour to the listener and closes the dialog. No
 * swatch is marked as chosen, so initialColor is not shown.
 */
public class ColorPickerDialog extends Dialog {

    public interface OnColorChangedListener {
        void colorChanged(int color);
    }

    /**
     * The array order is the swatch order, so child index 1 is yellow; SettingTest relies on this
     * when it taps the second swatch.
     */
    private static final int[] COLORS = {Color.WHITE, Color.YELLOW, Color.CYAN, Color.GREEN, Color.MAGENTA, Color.RED};
    private final OnColorChangedListener mListener;

    public ColorPickerDialog(Context context, OnColorChangedListener listener, int initialColor) {
        super(context);
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Pick a Color");
        LinearLayout swatches = new LinearLayout(getContext());
        for (final int color : COLORS) {
            View swatch = new View(getContext());
            swatch.setBackgroundColor(color);
            swatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener runs before dismiss, so it gets the colour while the dialog is
                    // still showing.
                    mListener.colorChanged(color);
                    dismiss();
                }
            });
            swatches.addView(swatch, new LinearLayout.LayoutParams(96, 96));
        }
        setContentView(swatches);
    }
}
