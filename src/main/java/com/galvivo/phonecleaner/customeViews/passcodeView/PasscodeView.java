/*
 * Builds a line of dots and a keypad of buttons in code, and collects key presses in entered. Each
 * press redraws the dots. The digitCount-th digit empties the entry before the listener hears of
 * it, so the view is ready for the next try whatever the listener does. mode decides whether the
 * code is checked against savedPin first.
 */
package com.galvivo.phonecleaner.customeViews.passcodeView;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * PIN entry: dots and a keypad. With digitCount digits in, mode 0 hands them to the listener, mode 1
 * only when they equal savedPin (else showWrongPinToast); then the entry starts over.
 */
public class PasscodeView extends LinearLayout {

    /** Told about each complete entry. */
    public interface PinListener {
        /** The entered code was taken. */
        void launchPackage(String code);

        /** The entered code did not match savedPin. */
        void showWrongPinToast();
    }

    /**
     * A new value shows only on the next press, since assigning it does not redraw the dots.
     */
    public int digitCount = 4;
    public String savedPin = "";
    public int mode;
    public PinListener pinListener;
    public final StringBuilder entered = new StringBuilder();
    public final TextView dotsText;

    public PasscodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        dotsText = new TextView(context);
        dotsText.setTextSize(32);
        dotsText.setTextColor(Color.WHITE);
        dotsText.setGravity(Gravity.CENTER);
        addView(dotsText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Eleven keys in rows of three give 1-3, 4-6 and 7-9, then a last row with only DEL and 0.
        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "DEL", "0"};
        LinearLayout row = null;
        for (int i = 0; i < keys.length; i++) {
            // row is always set before the first key is added, since 0 % 3 is 0.
            if (i % 3 == 0) {
                row = new LinearLayout(context);
                row.setGravity(Gravity.CENTER_HORIZONTAL);
                addView(row);
            }
            String key = keys[i];
            Button button = new Button(context);
            button.setText(key);
            button.setOnClickListener(v -> press(key));
            row.addView(button);
        }
        showDots();
    }

    /** A key press: a digit is added, "DEL" removes the last one. */
    public final void press(String key) {
        if (key.equals("DEL")) {
            if (entered.length() > 0) {
                entered.deleteCharAt(entered.length() - 1);
            }
            showDots();
            return;
        }
        entered.append(key);
        showDots();
        // pinListener must be set before a full entry is made, since both outcomes call it.
        if (entered.length() < digitCount) {
            return;
        }
        String code = entered.toString();
        entered.setLength(0);
        showDots();
        // Any mode other than 1 passes the code on unchecked.
        if (mode == 1 && !code.equals(savedPin)) {
            pinListener.showWrongPinToast();
        } else {
            pinListener.launchPackage(code);
        }
    }

    public final void showDots() {
        StringBuilder dots = new StringBuilder();
        for (int i = 0; i < digitCount; i++) {
            // Entered digits show as filled circles and the rest as hollow ones. Example:
            // digitCount 4 with two digits in shows two filled and two hollow.
            dots.append(i < entered.length() ? '\u25CF' : '\u25CB');
        }
        dotsText.setText(dots);
    }
}
