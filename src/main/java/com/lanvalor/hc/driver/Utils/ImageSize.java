/*
 * Mutable holder pairing an image width with a height.
 */
package com.lanvalor.hc.driver.Utils;

class ImageSize {
    public int width;
    public int height;
}
