/*
 * Shows a page in a screen built entirely in code, with no layout file: a vertical LinearLayout
 * holding a text title and a WebView that takes the remaining height. open() stores the url and
 * title as intent extras under the keys "url" and "title", and onCreate reads them back by the
 * same keys, so both sides must keep the same keys.
 */
package stark.common.basic.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import stark.common.basic.utils.IntentUtil;

/**
 * Shows a web page in a WebView under a title line.
 */
public class BaseWebviewActivity extends Activity {

    public static void open(Context context, String url, String title) {
        // IntentUtil adds FLAG_ACTIVITY_NEW_TASK when context is not an Activity, so open() also
        // works from an application context.
        Intent intent = IntentUtil.getIntent(context, BaseWebviewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(getIntent().getStringExtra("title"));
        title.setTextSize(18);
        // Converts 12dp to pixels; at density 2.0 this gives 24 px of padding on every side.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        title.setPadding(padding, padding, padding, padding);
        WebView webView = new WebView(this);
        // A plain WebViewClient makes links load inside this WebView instead of being handed to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        layout.addView(title);
        layout.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(layout);
        // Loaded after the view is attached; a missing "url" extra makes getStringExtra return
        // null here.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
