package com.melrarex.dalenyssdk

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.melrarex.dalenyssdk.param.DPBasePayAuthParams
import kotlinx.android.synthetic.main.dp_fragment_webview.*

class DPUIFragmentWebView : Fragment(), DALENYSSDK.DPFragmentDelegate {

    private val mime = "text/html"

    private val encoding = "base64"

    private var html: String? = null

    private lateinit var paymentParams: DPBasePayAuthParams

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dp_fragment_webview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the fragment was not built through createFragment.
        html = arguments!!.getString(HTMLCODE)
        paymentParams = arguments!!.getSerializable(OPTIONPARAMS) as DPBasePayAuthParams
        (requireActivity() as? DPUIActivityMain)?.setActionBarTitle("")
        setWebView()
        // With HTML supplied it is shown directly; otherwise the payment operation runs and
        // reports back through loadingStart and loadingEnd.
        html?.let {
            // Because encoding is "base64", the HTML must already be base64-encoded.
            webview.loadData(it, mime, encoding)
        } ?: DALENYSSDK.getInstance().attemptPaymentOp(paymentParams, this)
    }

    /**
     * Configure the WebView
     */
    private fun setWebView() {
        webview.settings.javaScriptEnabled = true
        webview.settings.domStorageEnabled = true
        webview.settings.javaScriptCanOpenWindowsAutomatically = true
        webview.settings.setSupportZoom(true)
        webview.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url.toString()
                redirectUrl(url, view)
                // Returning true stops the WebView from navigating by itself; redirectUrl either
                // ends the flow or loads the URL explicitly.
                return true
            }

            // Older overload, still called by WebView on API levels below 24.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                redirectUrl(url, view)
                return true
            }

            /**
             * Finalize the payment and close the activity if the URL contains the SDK redirect URL,
             * otherwise load the URL in the webview
             * @param url: URL being navigated to
             * @param webView: Webview from the view
             */
            private fun redirectUrl(url: String, webView: WebView) {
                val uri = Uri.parse(url)
                if (isRedirectUrl(uri.toString(), DALENYSSDK.getInstance().redirectUrl)) {
                    val result = DPResult.fromUri(uri)
                    // The activity is finished only after the result has been handed over.
                    DALENYSSDK.getInstance().finalizePayment(result)
                    requireActivity().finish()
                } else {
                    webView.loadUrl(url)
                }
            }

            /**
             * Check whether the URL points to the SDK redirect URL itself, possibly followed by
             * a path, query or fragment
             * @param url: URL being navigated to
             * @param redirectUrl: SDK redirect URL
             */
            private fun isRedirectUrl(url: String, redirectUrl: String): Boolean {
                if (!url.startsWith(redirectUrl)) return false
                if (url.length == redirectUrl.length) return true
                val last = redirectUrl.lastOrNull() ?: return true
                // A redirect URL already ending in a separator accepts any continuation.
                if (last == '/' || last == '?' || last == '&' || last == '#') return true
                val next = url[redirectUrl.length]
                return next == '/' || next == '?' || next == '#'
            }
        }
    }

    override fun loadingStart() {
        (requireActivity() as? DPUIActivityMain)?.loadingStart()
    }

    /**
     * A null HTML response closes the activity instead of showing a page.
     */
    override fun loadingEnd(html: String?) {
        html?.let {
            this.html = it
            arguments?.putString(HTMLCODE, it)
            (activity as? DPUIActivityMain)?.loadingEnd()
            webview.loadData(it, mime, encoding)
        } ?: run {
            requireActivity().finish()
        }
    }

    companion object {
        private const val HTMLCODE = "HTMLCODE"
        private const val OPTIONPARAMS = "OPTIONPARAMS"

        /**
         * Create the fragment with a string and an options object as arguments
         *
         * @param html: existing HTML code
         * @param options: Options Object
         * @return Return fragment with arguments set
         */
        @JvmStatic
        fun createFragment(html: String?, options: DPBasePayAuthParams): DPUIFragmentWebView {
            return DPUIFragmentWebView().apply {
                arguments = Bundle().apply {
                    // A null HTML is allowed and makes the fragment start the payment operation
                    // itself.
                    putString(HTMLCODE, html)
                    putSerializable(OPTIONPARAMS, options)
                }
            }
        }
    }
}
