// Stand-in for the Android-PickerView library, written for this project from the app's calls.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.lang.reflect.Method;
import java.util.List;

/**
 * Picks one item from up to three linked lists, each level as a list dialog: level 2 lists the
 * entries for the level 1 pick, level 3 those for the level 1 and 2 picks. A level with no entries
 * is skipped and reported as index 0. Items are labelled by a public getPickerViewText() method
 * if they have one, else by toString().
 */
public class OptionsPickerView<T> {

    private final Context context;
    private final String title;
    private final OnOptionsSelectListener listener;
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;
    private AlertDialog dialog;

    public OptionsPickerView(Context context, String title, OnOptionsSelectListener listener) {
        this.context = context;
        this.title = title;
        this.listener = listener;
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
    }

    public void show() {
        if (options1 == null || options1.isEmpty()) {
            return;
        }
        // The library shows all levels as linked wheels in one dialog with a confirm button; here
        // each level is its own list dialog, and a tap reports at once.
        showLevel(options1, new Picked() {
            @Override
            public void picked(final int i1) {
                List<T> level2 = options2 != null && i1 < options2.size() ? options2.get(i1) : null;
                pickOrSkip(level2, new Picked() {
                    @Override
                    public void picked(final int i2) {
                        List<T> level3 = null;
                        if (options3 != null && i1 < options3.size() && options3.get(i1) != null
                                && i2 < options3.get(i1).size()) {
                            level3 = options3.get(i1).get(i2);
                        }
                        pickOrSkip(level3, new Picked() {
                            @Override
                            public void picked(int i3) {
                                if (listener != null) {
                                    // The view is always null here; the library passes the view
                                    // given to show(View).
                                    listener.onOptionsSelect(i1, i2, i3, null);
                                }
                            }
                        });
                    }
                });
            }
        });
    }

    private interface Picked {
        void picked(int index);
    }

    private void pickOrSkip(List<T> items, Picked next) {
        if (items == null || items.isEmpty()) {
            next.picked(0);
        } else {
            showLevel(items, next);
        }
    }

    private void showLevel(List<T> items, final Picked next) {
        CharSequence[] labels = new CharSequence[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = label(items.get(i));
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setItems(labels, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        dialog = null;
                        next.picked(which);
                    }
                });
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        dialog = builder.show();
    }

    private static String label(Object item) {
        if (item == null) {
            return "";
        }
        try {
            // Any item with a public String getPickerViewText is labelled by it; the library calls
            // it only on IPickerViewData items.
            Method m = item.getClass().getMethod("getPickerViewText");
            if (m.getReturnType() == String.class) {
                return String.valueOf(m.invoke(item));
            }
        } catch (ReflectiveOperationException | RuntimeException ignored) {
            // no such method: fall back to toString()
        }
        return item.toString();
    }
}
