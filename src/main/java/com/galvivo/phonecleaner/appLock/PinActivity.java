package com.galvivo.phonecleaner.appLock;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.galvivo.phonecleaner.R;
import com.galvivo.phonecleaner.customeViews.passcodeView.PasscodeView;

import app.applock.PrefsManager;
import app.delegate.BaseActivity;
import app.delegate.ValueHolder;

import pinlock.PinEnteredHandler;

/**
 * Either sets a new PIN or checks the saved one. The check view appears when a password is stored
 * and a package waits to be opened ("packageName", from the lock service).
 */
public class PinActivity extends BaseActivity {

    public static final int defaultCode=0;
    public PasscodeView setPinView;
    public PasscodeView confirmPinView;

    public PrefsManager lockStore;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setContentView(R.layout.activity_set_pin);

         lockStore = PrefsManager.getInstance(this);

        setPinView = findViewById(R.id.passcodeViewSetPin);
        confirmPinView = findViewById(R.id.passcodeViewCheckPin);

        // defaultCode is 0, so an empty stored password means no PIN exists yet and the set view
        // is shown; so it is when opened to change the lock (no package to open).
        if (lockStore.getAppLockPassword().length() == defaultCode || getIntent().getStringExtra("packageName") == null) {
            setPinView.setVisibility(View.VISIBLE);
            confirmPinView.setVisibility(View.GONE);
        }else {
            setPinView.setVisibility(View.GONE);
            confirmPinView.setVisibility(View.VISIBLE);
        }
        // The set view and the check view get separate listener objects.
        setPinView.pinListener = new PinEnteredHandler(10,this);

        String savedPin = lockStore.getAppLockPassword();
        // The check view expects as many digits as the stored password has (a pattern's dots too).
        confirmPinView.digitCount = savedPin.length();
        // The stored PIN may only contain digits
        for (int i = 0; i < savedPin.length(); i++) {
            char digit = savedPin.charAt(i);
            if (digit < '0' || digit > '9') {
                throw new RuntimeException("must be number digit");
            }
        }
        confirmPinView.savedPin = savedPin;
        confirmPinView.mode = 1;
        confirmPinView.pinListener = new ValueHolder(9,this);


    }

    /**
     * Back presses are ignored, so this screen cannot be left that way.
     */
    @Override
    public final void onBackPressed() {

    }

}
