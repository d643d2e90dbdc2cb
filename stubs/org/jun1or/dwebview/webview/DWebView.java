// Stand-in for DSBridge's DWebView: a WebView that exposes app objects to the page as JavaScript interfaces.
package org.jun1or.dwebview.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class DWebView extends WebView {
    public DWebView(Context context) {
        super(context);
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Registers the object's @JavascriptInterface methods under the namespace ("dsbridge" when none is given). */
    public void addJavascriptObject(Object object, String namespace) {
        addJavascriptInterface(object, namespace == null || namespace.isEmpty() ? "dsbridge" : namespace);
    }
}
