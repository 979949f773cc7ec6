// Stand-in for the android PDF view library, written for this project from the app's calls.
package com.lidong.pdf.listener;

/** Told which page is shown; page counts from 1. */
public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
