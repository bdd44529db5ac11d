package com.example.newsassets.ui.qr;

import com.journeyapps.barcodescanner.CaptureActivity;

/**
 * 扫码页：ExtractActivity 通过 IntentIntegrator.setCaptureActivity 打开，扫描结果按 zxing 的方式交回
 */
public class CustomCaptureActivity extends CaptureActivity {
}
