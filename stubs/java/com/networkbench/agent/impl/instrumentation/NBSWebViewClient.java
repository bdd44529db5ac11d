/* Stand-in for the networkbench APM agent: hands on to the real class and does the real work. */
package com.networkbench.agent.impl.instrumentation;

import android.webkit.WebViewClient;

public class NBSWebViewClient extends WebViewClient {
}
