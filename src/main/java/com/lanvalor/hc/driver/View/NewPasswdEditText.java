/*
 * An EditText that shows an eye icon in its right compound-drawable slot and switches password
 * visibility when that icon is tapped. init installs the closed-eye icon only when the layout set
 * no right drawable. Each tap on the icon flips isOpen, replaces the icon and changes the input
 * type. The cursor is then moved back to the end.
 */
package com.lanvalor.hc.driver.View;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.lanvalor.hc.driver.R;

public class NewPasswdEditText extends AppCompatEditText {
    private boolean isOpen=false;
    private Drawable mDrawableRight;

    public NewPasswdEditText(Context context) {
        this(context,null);
    }

    public NewPasswdEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public NewPasswdEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mDrawableRight = getCompoundDrawables()[2];
        if(mDrawableRight==null){
            setmDrawableRight(isOpen);
        }
    }

    /**
     * 自定开启或关闭闭眼睛的图片
     * @param isPasswdShow
     */
    public void setmDrawableRight(boolean isPasswdShow) {
        // When isPasswdShow is true the open-eye icon is chosen; otherwise the closed-eye icon is
        // used.
        int rid=isPasswdShow?R.mipmap.icon_open_eye:R.mipmap.icon_close_eye;
        if(Build.VERSION.SDK_INT>=21){
            mDrawableRight=getResources().getDrawable(rid,null);
        }else{
            mDrawableRight=getResources().getDrawable(rid);
        }
        // setCompoundDrawables draws using the drawable's bounds, so they are set to its intrinsic
        // size first.
        mDrawableRight.setBounds(0,0,mDrawableRight.getIntrinsicWidth(),mDrawableRight.getIntrinsicHeight());
        // The left, top and bottom drawables are passed back unchanged, so only the right slot is
        // replaced.
        setCompoundDrawables(getCompoundDrawables()[0],getCompoundDrawables()[1],mDrawableRight,getCompoundDrawables()[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(event.getAction()==MotionEvent.ACTION_UP){
            Drawable drawable=getCompoundDrawables()[2];
            // A tap hits the icon when x lies between the inner edge of the total right padding
            // and the plain right padding. For example, with width 600, total right padding 80 and
            // padding 20, x must be between 520 and 580.
            boolean touchable=event.getX()>(getWidth()-getTotalPaddingRight()) && event.getX()<(getWidth()-getPaddingRight());
            if(drawable!=null&&touchable){
                isOpen=!isOpen;
                setmDrawableRight(isOpen);
                // The open state and the closed state each select a different input-type value.
                if(isOpen){
                    setInputType(0x90);
                }else {
                    setInputType(0x81);
                }
                setSelection(getText().length()); // 设置光标到文字末尾
            }
        }
        // The event always reaches super, so normal focus and cursor handling still happen after a
        // tap on the icon.
        return super.onTouchEvent(event);
    }
}
