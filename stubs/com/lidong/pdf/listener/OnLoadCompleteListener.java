// Stand-in for the android PDF view library, written for this project from the app's calls.
package com.lidong.pdf.listener;

/** Told when loading has ended, with the number of pages (0 if the file could not be read). */
public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
