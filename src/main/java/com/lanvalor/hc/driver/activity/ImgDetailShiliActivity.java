/*
 * Shows one drawable, passed as a resource id in the intent, and lets the user drag it with one
 * finger and pinch-zoom it with two. A Matrix applied to the ImageView holds the transform.
 * ACTION_DOWN and ACTION_POINTER_DOWN save a snapshot, each move rebuilds the matrix from that
 * snapshot, and lifting a finger ends the gesture.
 */
package com.lanvalor.hc.driver.activity;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.lanvalor.hc.driver.R;
import com.lanvalor.hc.driver.base.BaseActivity;

public class ImgDetailShiliActivity
		extends BaseActivity implements View.OnTouchListener {
	private Context context;
	private Matrix matrix = new Matrix();
	/**
	 * Each move starts again from this snapshot, so translations and scales do not pile up across
	 * events within one gesture.
	 */
	private Matrix savedMatrix = new Matrix();

	private static final int NONE = 0;
	private static final int DRAG = 1;
	private static final int ZOOM = 2;
	private int mode = NONE;

	private PointF startPoint = new PointF();
	private PointF midPoint = new PointF();
	/**
	 * The finger spacing when the pinch began; it is the divisor for the zoom factor.
	 */
	private float oriDis = 1f;

	private ImageView img_test;
	private int imageid;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.img_info_shili);
		this.context = this;
		setTitle("示例");
		// Defaults to 0 when the extra is missing.
		imageid = getIntent().getIntExtra("imageid", 0);
		img_test = (ImageView) findViewById(R.id.main_imgZooming);
		// CENTER applies until the first touch switches to MATRIX; ACTION_DOWN copies the current
		// image matrix first, so the image keeps its position.
		img_test.setScaleType(ImageView.ScaleType.CENTER);
		img_test.setOnTouchListener(this);
		img_test.setImageResource(imageid);
	}

	/**
	 * Reads pointers 0 and 1, so it must only be called while two fingers are down.
	 */
	private float distance(MotionEvent event) {
		float dis = 0f;
		float x = event.getX(0) - event.getX(1);
		float y = event.getY(0) - event.getY(1);
		dis = Float.valueOf(
				String.valueOf(Math.sqrt(x * x + y * y)));
		return dis;
	}

	private PointF middle(MotionEvent event) {
		float x = event.getX(0) + event.getX(1);
		float y = event.getY(0) + event.getY(1);
		return new PointF(x / 2, y / 2);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		img_test.setScaleType(ImageView.ScaleType.MATRIX);
		ImageView view = (ImageView) v;
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_DOWN:
				matrix.set(view.getImageMatrix());
				savedMatrix.set(matrix);
				startPoint.set(event.getX(), event.getY());
				mode = DRAG;
				break;

			case MotionEvent.ACTION_POINTER_DOWN:
				oriDis = distance(event);
				// Fingers closer than 10 px do not start a zoom, which keeps the divisor away from
				// zero.
				if (oriDis > 10f) {
					savedMatrix.set(matrix);
					midPoint = middle(event);
					mode = ZOOM;
				}
				break;

			case MotionEvent.ACTION_MOVE:
				if (mode == DRAG) {
					matrix.set(savedMatrix);
					// The offset is measured from where the finger first touched, applied to the
					// saved matrix.
					matrix.postTranslate(
							event.getX() - startPoint.x,
							event.getY() - startPoint.y);
				} else if (mode == ZOOM) {
					float newDist = distance(event);
					if (newDist > 10f) {
						matrix.set(savedMatrix);
						// Fingers that started 200 px apart and are now 300 px apart give a scale
						// of 1.5 about the initial midpoint.
						float scale = (newDist / oriDis);
						matrix.postScale(scale, scale, midPoint.x,
								midPoint.y);
					}
				}
				break;

			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_POINTER_UP:
				mode = NONE;
				break;
		}

		view.setImageMatrix(matrix);
		// Returning true keeps the following move and up events coming to this listener.
		return true;
	}

}
