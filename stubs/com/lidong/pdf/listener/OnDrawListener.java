// Stand-in for the android PDF view library, written for this project from the app's calls.
package com.lidong.pdf.listener;

import android.graphics.Canvas;

/** Called after the view has drawn the shown page. */
public interface OnDrawListener {
    void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage);
}
