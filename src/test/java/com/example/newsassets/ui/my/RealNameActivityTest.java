/*
 * Tests the single-field edit screen: the input check for each field type, and the birthday date
 * picker. Invalid input leaves the stored email unchanged, and only a valid email replaces it.
 */
package com.example.newsassets.ui.my;

import static com.example.newsassets.ui.mall.MallViews.click;
import static com.example.newsassets.ui.mall.MallViews.text;
import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;

import com.example.newsassets.R;
import com.example.newsassets.ScreenTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class RealNameActivityTest extends ScreenTest {

    /** Opens the edit screen for one field, enters the text and saves; answers the toast shown. */
    private String save(String marker, String valueKey, String type, String input) throws Exception {
        // Extras go in key, value pairs: for example save("qq", "qqa", "qq", "12ab") passes qq=qq,
        // qqa="" and type=qq, and the type selects the check.
        RealNameActivity activity = open(RealNameActivity.class, marker, marker, valueKey, "", "type", type);
        ((EditText) activity.findViewById(R.id.activity_real_name_et)).setText(input);
        click(activity.findViewById(R.id.activity_real_name_btn));
        settle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void eachFieldIsCheckedBeforeItIsSent() throws Exception {
        // Text of spaces only counts as empty for the nickname.
        assertEquals("请输入修改内容", save("nickname", "name", "name", "   "));
        assertEquals("邮箱格式不正确", save("email", "emails", "email", "alice.example.com"));
        assertEquals("请输入正确的微信号", save("wechat", "wc", "wc", "1"));
        assertEquals("请输入正确的QQ号", save("qq", "qqa", "qq", "12ab"));
        // An empty birthday gets its own message.
        assertEquals("请选择生日", save("birth", "birthday", "bir", ""));
        assertEquals("alice@example.com", server.state.getAsJsonObject("my").getAsJsonObject("profile").get("email").getAsString());
        assertEquals("修改成功", save("email", "emails", "email", "bob@example.com"));
        assertEquals("bob@example.com", server.state.getAsJsonObject("my").getAsJsonObject("profile").get("email").getAsString());
    }

    @Test
    public void theBirthdayIsPickedWithTheDatePickerAndSent() throws Exception {
        RealNameActivity activity = open(RealNameActivity.class, "birth", "birth", "birthday", "1995-08-16", "type", "bir");
        assertEquals("生日", text(activity, R.id.tv_nick_name));
        assertEquals("1995-08-16", text(activity, R.id.tv_birth));
        click(activity.findViewById(R.id.tv_birth));
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so (2000, 0, 5) is shown as 2000-01-05, with month
        // and day padded to two digits.
        datePicker(picker.getWindow().getDecorView()).updateDate(2000, 0, 5);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("2000-01-05", text(activity, R.id.tv_birth));
        click(activity.findViewById(R.id.activity_real_name_btn));
        settle();
        assertEquals("2000-01-05", server.state.getAsJsonObject("my").getAsJsonObject("profile").get("birth").getAsString());
    }

    /**
     * Searches the dialog's view tree depth-first and returns the first DatePicker found, or null
     * if there is none.
     */
    private static DatePicker datePicker(View view) {
        if (view instanceof DatePicker) {
            return (DatePicker) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                DatePicker found = datePicker(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
