package com.example.newsassets.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.view.View;

import com.example.newsassets.R;

/**
 * The three-argument constructor sets the StateListDrawable it builds as the background; the one-
 * and two-argument constructors hand on to it with the button style.
 */
public class ButtonView extends AppCompatButton {
   public ButtonView(Context context) {
      this(context, null);
   }

   public ButtonView(Context context,
                    AttributeSet attrs) {
      this(context,attrs,R.attr.buttonStyle);
   }

   public ButtonView(Context context,
           AttributeSet attrs, int defStyle) {
      super(context,attrs,defStyle);
      //android:state_pressed=["true" | "false"]，对应Button按下状态，即，当点击选中Button时，按钮所呈现的样子
      //android:state_focused=["true" | "false"]，对应Button焦点状态，即，当Button被选中，但并没有点击时，所呈现的样子
      //android:state_selected=["true" | "false"]，对应Button选中状态
      //android:state_checkable=["true" | "false"]，对应Button“checkable”状态，此属性在布局文件中不常用，
      //                         只有当Button改变显示时使用一个可选中的UI元素，如 checkbox时才有意义
      //android:state_checked=["true" | "false"]，对应Button的“checked”状态，如android:state_checkable属性描述
      //android:state_enabled=["true" | "false"]，对应Button的“enabled”状态，即当按钮为可点击状态时的样子
      //android:state_active=["true" | "false"]，对应Button的“active”状态，即，当Button有触屏事件或一些背景在闪烁时的样子
      //android:state_single=["true" | "false"]，对应Button的“single”状态，即，当widget(窗口控件)包含多个子视图，
      //                         且widget须知道哪个视图里是特写时所呈现出来的样子
      //android:state_first=["true" | "false"]，对应Button的“first”状态，多用于ListView或GradView中，即，当此Button在显示位置为首位时的样子，也就是第一次见到的样子
      //android:state_middle=["true" | "false"]，对应Button的“middle”状态，多用于ListView或GradView中，即，当此Button在显示位置为中间时的样子，总之，不是第一次或最后一次见到的样子
      //android:state_last=["true" | "false"]，对应Button的“last”状态，多用于ListView或GradView中，即，当此Button在显示位置为最后一位时的样子
      StateListDrawable background = new StateListDrawable();
      //Resources.getDrawable()获取drawable中的资源
      Drawable yellow =getResources().getDrawable(R.drawable.yellow_circle_bg);
      Drawable blue= getResources().getDrawable(R.drawable.blue_circle_bg);
      Drawable gray=getResources().getDrawable(R.drawable.gray_circle_bg);
      //StateListDrawable.addState(states int[],drawable)为对应的状态设置图片
      background.addState(View.PRESSED_ENABLED_STATE_SET, gray);
      background.addState(View.ENABLED_FOCUSED_STATE_SET,blue);
      background.addState(View.ENABLED_STATE_SET, yellow);
      background.addState(View.FOCUSED_STATE_SET, blue);
      // EMPTY_STATE_SET matches every state, so it must stay last or it would hide every entry
      // after it.
      background.addState(View.EMPTY_STATE_SET, yellow);
      setBackground(background);
   }
}
