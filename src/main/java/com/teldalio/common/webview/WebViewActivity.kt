/*
 * Shows a URL in a WebView under a toolbar, and openUrl starts this screen with the URL and title
 * as extras. The WebView is built in code and added below the inflated toolbar, taking the rest of
 * the height. Back steps through the page history before closing the screen.
 */
package com.teldalio.common.webview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.teldalio.common.databinding.ActivityWebViewBinding
import com.teldalio.common.databinding.ToolbarWeb2Binding

/**
 * 网页（协议、监控等）
 */
class WebViewActivity : AppCompatActivity() {

    companion object {
        fun openUrl(context: Context, url: String?, title: String) {
            context.startActivity(
                Intent(context, WebViewActivity::class.java)
                    .putExtra("url", url)
                    .putExtra("title", title)
            )
        }
    }

    private lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = intent.getStringExtra("title")
        // attachToParent set to true adds the toolbar to the container first, so the WebView added
        // next sits below it.
        val toolbar = ToolbarWeb2Binding.inflate(layoutInflater, binding.llWebview, true)
        webView = WebView(this)
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to a browser.
        webView.webViewClient = WebViewClient()
        webView.settings.javaScriptEnabled = true
        // A height of 0 with weight 1 gives the WebView whatever height the toolbar leaves.
        binding.llWebview.addView(
            webView,
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f)
        )
        // The back icon goes through onBackPressed, so it steps back in page history first; the
        // close icon finishes the screen at once.
        toolbar.ivBackWeb.setOnClickListener { onBackPressed() }
        toolbar.ivFinishWeb.setOnClickListener { finish() }
        // A missing url extra leaves the page blank.
        intent.getStringExtra("url")?.let { webView.loadUrl(it) }
    }

    override fun onBackPressed() {
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }
}
