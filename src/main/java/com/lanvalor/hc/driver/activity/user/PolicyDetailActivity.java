/*
 * Displays a PDF whose location arrives in the "pdf" intent extra, with the loading indicator
 * shown until the viewer reports completion. Each launch builds a file name and passes it,
 * together with the location, to PDFView. The activity itself serves as the page-change,
 * load-complete and draw listener, and only load completion does anything.
 */
package com.lanvalor.hc.driver.activity.user;

import android.graphics.Canvas;
import android.os.Bundle;
import android.util.Log;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.base.BaseActivity;
import com.lidong.pdf.PDFView;
import com.lidong.pdf.listener.OnDrawListener;
import com.lidong.pdf.listener.OnLoadCompleteListener;
import com.lidong.pdf.listener.OnPageChangeListener;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PolicyDetailActivity extends BaseActivity implements OnPageChangeListener, OnLoadCompleteListener, OnDrawListener {

    @BindView(R.id.pdfView)
    PDFView pdfView;
    String pdf;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy_detail);
        ButterKnife.bind(this);
        setTitle("详情");
        pdf = getIntent().getStringExtra("pdf");
        Date date1 = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        // The name is "HC" followed by 14 digits, from year to second, so two launches in the same
        // second produce the same name.
        String fileName = "HC" + simpleDateFormat.format(date1);
        displayFromFile1(pdf, fileName);
    }

    private void displayFromFile1(String url, String fileName) {
        Log.e("HC", url);
        Log.e("HC", fileName);
        showProgress();
        // The activity is passed three times, once for each listener interface it implements.
        pdfView.fileFromLocalStorage(this, this, this, url, fileName);
    }

    @Override
    public void onPageChanged(int page, int pageCount) {

    }

    @Override
    public void loadComplete(int nbPages) {
        // Hides the indicator that showProgress turned on; the page-change and draw callbacks
        // leave it as it is.
        hideProgress();

    }

    private void showProgress() {
        loading(true);
    }

    private void hideProgress() {
        loading(false);
    }

    @Override
    public void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage) {

    }
}
