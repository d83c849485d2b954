/*
 * Shows the configured site in a WebView and maps the back key onto its history; once no page is
 * left, two back presses within 1500 ms exit through AppManager.
 */
package org.quavinor.webapp;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

public class MainActivity extends AppCompatActivity {

    @BindView(R.id.content)
    WebView mContent;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);

        AppManager.getAppManager().addActivity(this);
        setContentView(R.layout.activity_main);
        // Must follow setContentView, because binding finds R.id.content in the inflated layout.
        ButterKnife.bind(this);

        WebSettings settings = mContent.getSettings();
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Serves cached pages even when stale, using the network only when nothing is cached.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        mContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Keeps followed links inside this WebView instead of handing them to another app.
                view.loadUrl(url);
                return true;//让webview自己处理url
            }
        });

        mContent.loadUrl(BuildConfig.COMPANY_URL);

    }

    /**
     * Time of the last press that showed the exit hint; starting at 0 makes the first such press
     * always show it.
     */
    private long lastClickTime;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {//点击返回键
            if (mContent.canGoBack()) {
                mContent.goBack();
                return true;
            } else {
                // Example: a press 1200 ms after the hint exits; a press 2000 ms after shows the
                // hint again.
                if (System.currentTimeMillis() - lastClickTime > 1500) {
                    lastClickTime = System.currentTimeMillis();
                    Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                    return false;
                } else {
                    AppManager.getAppManager().exitApp();
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
