/*
 * Checks the consent dialog of StartActivity. Rejecting only closes the screen, accepting starts
 * LauncherActivity, and after acceptance later starts skip the dialog. The two links in the dialog
 * text open PrivacyActivity with the agreement and the policy.
 */
package com.ixvalix.lvyo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ixvalix.lvyo.activty.LauncherActivity;
import com.ixvalix.lvyo.activty.PrivacyActivity;
import com.ixvalix.lvyo.activty.StartActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class StartTest extends AppTestCase {

    /**
     * Launches a fresh StartActivity, taps the given dialog button, and expects the activity to be
     * finishing either way.
     */
    private StartActivity answerConsent(int button) {
        StartActivity start = launch(StartActivity.class, null);
        assertFalse(start.isFinishing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        idle(10);
        assertTrue(start.isFinishing());
        return start;
    }

    @Test
    public void rejectFinishesAcceptStartsLauncherAndLaterStartsSkipTheDialog() {
        // A rejection must not start a next screen; only the acceptance that follows starts
        // LauncherActivity.
        assertNull(nextStarted(answerConsent(DialogInterface.BUTTON_NEGATIVE)));
        assertEquals(LauncherActivity.class.getName(), nextStarted(answerConsent(DialogInterface.BUTTON_POSITIVE)));
        StartActivity later = launch(StartActivity.class, null);
        assertEquals(LauncherActivity.class.getName(), nextStarted(later));
        assertTrue(later.isFinishing());
        // Only the first two launches showed the dialog, which shows the acceptance is remembered.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void dialogLinksOpenTheAgreementAndThePolicy() {
        StartActivity start = launch(StartActivity.class, null);
        // androidx.appcompat.R.id.custom holds the view given to the AlertDialog, and its first
        // child is the text with the links.
        ViewGroup custom = ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.custom);
        Spanned text = (Spanned) ((TextView) custom.getChildAt(0)).getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        String[] titles = {"用户协议", "隐私政策"};
        for (int i = 0; i < 2; i++) {
            // The spans come in text order: the first covers 《用户协议》, the second 《隐私政策》.
            assertEquals("《" + titles[i] + "》", text.subSequence(text.getSpanStart(links[i]), text.getSpanEnd(links[i])).toString());
            links[i].onClick(custom);
            Intent intent = shadowOf(start).getNextStartedActivity();
            // The first link passes type 1 and the second type 0, matching the user-rule and
            // policy rows of the me page.
            assertEquals(1 - i, intent.getIntExtra("type", -1));
            PrivacyActivity page = launch(PrivacyActivity.class, intent);
            assertEquals(titles[i], title(page));
            // Each page's content begins with 旅游攻略 followed by the page title.
            assertTrue(((TextView) page.findViewById(R.id.tvContent)).getText().toString().startsWith("旅游攻略" + titles[i]));
        }
    }
}
