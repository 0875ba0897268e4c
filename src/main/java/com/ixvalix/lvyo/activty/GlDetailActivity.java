/*
 * Shows an article passed in through the intent. The title goes to the top bar, and the HTML
 * content is loaded into a WebView after its images are rewritten to fit the screen width. The
 * WebView does not follow links. start is the entry point; it puts title, content and imgUrl
 * extras on the intent.
 */
package com.ixvalix.lvyo.activty;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.ixvalix.lvyo.R;
import com.ixvalix.lvyo.base.BaseActivity;
import com.ixvalix.lvyo.view.ProgressWebView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class GlDetailActivity extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.tvContent)
    ProgressWebView tvContent;


    private String fitImagesInHtml(String html) {
        Document document = Jsoup.parse(html);
        Elements images = document.getElementsByTag("img");

        for (Element image : images) {
            image.attr("width", "100%").attr("height", "auto");
            String trueUrl = image.attr("data-original");
            String src = image.attr("src");
            if(!src.startsWith("http")) {
                image.attr("src", trueUrl);
            }
        }
        // Logs the whole rewritten page under the VACK tag.
        Log.d("VACK", document.toString());
        return document.toString();
    }

    private void onBackClick(View v) {
        finish();
    }

    public static void start(Context context, String title, String content, String imgUrl) {
        Intent intent = new Intent(context, GlDetailActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putExtra("imgUrl", imgUrl);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        topBar.setTitle(getIntent().getStringExtra("title"));
        String html = getIntent().getStringExtra("content");
        // With a null base URL, relative links in the content have no host to resolve against, so
        // the images rely on the absolute URLs set above.
        tvContent.loadDataWithBaseURL(null, fitImagesInHtml(html),
                "text/html", "utf-8", null);
        // Returning true for every URL means taps on links inside the article do nothing; the page
        // never navigates away.
        tvContent.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gl_detail;
    }


}
