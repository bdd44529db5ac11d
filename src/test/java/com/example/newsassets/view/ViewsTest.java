/*
 * Renders and clicks three custom views under Robolectric with native graphics, on a fixed
 * Chinese-locale xhdpi screen. It covers the head-portrait popup and the intents its two buttons
 * start, RoundImageView's corner clipping read pixel by pixel, and ButtonView's state background
 * next to a plain TestView. draw() forces a view to an exact pixel size and paints it into a
 * bitmap whose pixels the asserts read. click() flushes the main looper so that work a click
 * posts, such as dismissing the popup, has run before the asserts.
 */
package com.example.newsassets.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import com.example.newsassets.R;
import com.example.newsassets.ui.TestView;
import com.example.newsassets.ui.my.MyGetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public class ViewsTest {

    /**
     * EXACTLY specs make the view take the given size whatever it asks for, and layout() must
     * follow or the view has no bounds to draw in; a new ARGB_8888 bitmap is fully transparent, so
     * pixels the view leaves untouched read as alpha 0.
     */
    private static Bitmap draw(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * The click listener runs at once, but anything it posts to the main looper waits until the
     * idle call runs it.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theHeadPortraitPopupOffersCameraAndAlbum() {
        // setup() takes the activity through create, start and resume, so its decor view can
        // anchor the popup.
        Activity activity = Robolectric.buildActivity(MyGetActivity.class).setup().get();
        // The 7 is asserted below as the album request code, and "head" as the last part of the
        // camera file name.
        HeadPortraitPopup popup = new HeadPortraitPopup(activity, activity, 7, "head");
        popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        assertTrue(popup.isShowing());
        View content = popup.getContentView();
        assertEquals("拍照", ((Button) content.findViewById(R.id.head_portrait_button_take_photo)).getText().toString());
        click(content.findViewById(R.id.head_portrait_button_take_photo_lib));
        ShadowActivity.IntentForResult album = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, album.intent.getAction());
        assertEquals(7, album.requestCode);
        assertFalse(popup.isShowing());

        shadowOf(activity).grantPermissions(Manifest.permission.CAMERA);
        // The album click dismissed the popup, so it is shown again; its content view is the same
        // one looked up above.
        popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        click(content.findViewById(R.id.head_portrait_button_take_photo));
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        assertTrue(HeadPortraitPopup.mFileName.endsWith("/head.jpg"));
        assertFalse(popup.isShowing());
    }

    @Test
    public void roundImageViewCutsItsCornersOnlyWhenLargeEnough() {
        RoundImageView view = new RoundImageView(RuntimeEnvironment.getApplication());
        view.setImageDrawable(new ColorDrawable(Color.RED));
        // At 100 by 50 the corner pixels are transparent while the middle of the top edge and the
        // centre stay red; at 10 by 10 even the corner pixel is red, so no corner is cut at that
        // size.
        Bitmap large = draw(view, 100, 50);
        assertEquals(0, Color.alpha(large.getPixel(0, 0)));
        assertEquals(0, Color.alpha(large.getPixel(99, 49)));
        assertEquals(Color.RED, large.getPixel(50, 0));
        assertEquals(Color.RED, large.getPixel(50, 25));
        Bitmap small = draw(view, 10, 10);
        assertEquals(Color.RED, small.getPixel(0, 0));
    }

    @Test
    public void buttonViewAndTestViewLayOutAndDrawAsTheirBases() {
        ButtonView button = new ButtonView(RuntimeEnvironment.getApplication(), null, 0);
        button.setText("确定");
        // 各构造都设状态背景：平时黄色，按下灰色
        assertEquals(0xffe0a100, draw(button, 120, 48).getPixel(60, 2));
        assertEquals(0xffe0a100, draw(new ButtonView(RuntimeEnvironment.getApplication(), null), 120, 48).getPixel(60, 2));
        button.setPressed(true);
        assertEquals(0xffdddddd, draw(button, 120, 48).getPixel(60, 2));
        // The plain colour replaces the state background, so blue shows even though the button is
        // still pressed.
        button.setBackgroundColor(Color.BLUE);
        Bitmap drawn = draw(button, 120, 48);
        assertEquals(120, button.getWidth());
        assertEquals(Color.BLUE, drawn.getPixel(2, 2));
        TestView test = new TestView(RuntimeEnvironment.getApplication());
        test.setBackgroundColor(Color.GREEN);
        Bitmap plain = draw(test, 40, 30);
        assertEquals(30, test.getHeight());
        assertEquals(Color.GREEN, plain.getPixel(39, 29));
    }
}
