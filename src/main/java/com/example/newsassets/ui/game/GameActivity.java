package com.example.newsassets.ui.game;

import com.example.newsassets.ui.WebViewActivity;

/**
 * 游戏页面：在网页中打开 url 参数给出的游戏地址（与 WebViewActivity 相同）
 */
public class GameActivity extends WebViewActivity {
}
