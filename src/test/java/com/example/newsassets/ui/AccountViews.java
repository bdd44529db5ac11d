/*
 * Static helpers shared by the account screen tests: reading and typing text by view id, tapping a
 * view and then running the main looper, filling the reset form, and passing the captcha dialog by
 * tapping the first Button in its view tree.
 */
package com.example.newsassets.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.example.newsassets.R;
import com.tencent.captchasdk.TCaptchaDialog;

import org.robolectric.shadows.ShadowDialog;

/** View look-ups and taps shared by the account screen tests. */
public final class AccountViews {
    private AccountViews() {
    }

    public static String text(Activity activity, int id) {
        // The view must be a TextView; a missing id or another view type fails here with an
        // exception.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static void tap(View view) {
        // The looper is idled after the click so that anything the click posted has run before the
        // caller asserts.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the new password twice on the reset screen and submits it. */
    public static void resetTo(Activity reset, String password) {
        type(reset, R.id.et_pwd, password);
        type(reset, R.id.et_pay_pwd, password);
        tap(reset.findViewById(R.id.tv_submit));
    }

    /** Passes the captcha dialog that is showing (its one button answers as a passed captcha). */
    public static void passCaptcha() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof TCaptchaDialog && dialog.isShowing());
        // The search starts at the window's decor view, so it covers the dialog's whole layout.
        tap(button(dialog.getWindow().getDecorView()));
    }

    /**
     * Depth-first in child index order; returns the first Button found, or null when there is
     * none, and tap(null) would then throw.
     */
    private static View button(View view) {
        if (view instanceof Button) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = button(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
