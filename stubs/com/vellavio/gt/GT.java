package com.vellavio.gt;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the GT utility library (com.vellavio.gt.GT): the toast helper, clipboard and
 * cache helpers, the annotation-driven activity binding and adapter, and the flow layout that the
 * app uses. Only the members the app calls are here.
 */
public class GT {

    private static final String TAG = "GT";

    public static void toast_s(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static class Annotations {

        /** The layout an activity binds through DataBindingUtil.setContentView. */
        @Retention(RetentionPolicy.RUNTIME)
        @Target(ElementType.TYPE)
        public @interface GT_AnnotationActivity {
            int value();
        }

        /** The item layout of an AnnotationAdapter. */
        @Retention(RetentionPolicy.RUNTIME)
        @Target(ElementType.TYPE)
        public @interface GT_AnnotationAdapter {
            int value();
        }

        /** Routes clicks on the views with these ids to the annotated method(View). */
        @Retention(RetentionPolicy.RUNTIME)
        @Target(ElementType.METHOD)
        public @interface GT_Click {
            int[] value();
        }
    }

    public static class GT_Activity {

        /** An activity whose onCreate hands over to initView. */
        public static class DataBindingActivity extends AppCompatActivity {

            @Override
            protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                initView(savedInstanceState);
            }

            protected void initView(Bundle savedInstanceState) {
            }
        }
    }

    public static class DataBindingUtil {

        /**
         * Sets the layout named by the activity's GT_AnnotationActivity, fills each View field of
         * the activity whose name is a view id in that layout, routes GT_Click methods, and returns
         * the activity, which now holds the bound views.
         */
        public static Object setContentView(Activity activity) {
            GT.Annotations.GT_AnnotationActivity layout = null;
            for (Class<?> c = activity.getClass(); c != null && layout == null; c = c.getSuperclass()) {
                layout = c.getAnnotation(GT.Annotations.GT_AnnotationActivity.class);
            }
            if (layout == null) {
                return null;
            }
            activity.setContentView(layout.value());
            String pkg = activity.getPackageName();
            for (Class<?> c = activity.getClass(); c != null && c != GT_Activity.DataBindingActivity.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (!View.class.isAssignableFrom(field.getType())) {
                        continue;
                    }
                    int id = activity.getResources().getIdentifier(field.getName(), "id", pkg);
                    View view = id == 0 ? null : activity.findViewById(id);
                    if (view != null && field.getType().isInstance(view)) {
                        try {
                            field.setAccessible(true);
                            field.set(activity, view);
                        } catch (IllegalAccessException e) {
                            Log.e(TAG, "bind " + field.getName(), e);
                        }
                    }
                }
                for (Method method : c.getDeclaredMethods()) {
                    GT.Annotations.GT_Click click = method.getAnnotation(GT.Annotations.GT_Click.class);
                    if (click == null) {
                        continue;
                    }
                    method.setAccessible(true);
                    for (int id : click.value()) {
                        View view = activity.findViewById(id);
                        if (view != null) {
                            view.setOnClickListener(v -> {
                                try {
                                    method.invoke(activity, v);
                                } catch (Exception e) {
                                    throw new RuntimeException(e);
                                }
                            });
                        }
                    }
                }
            }
            return activity;
        }

        /**
         * Makes the view model named by the first type argument in the host's class hierarchy
         * (below DataBindingActivity); null when the host names none.
         */
        @SuppressWarnings("unchecked")
        public static <T> T dataBinding(Object host) {
            for (Class<?> c = host.getClass(); c != null && c != GT_Activity.DataBindingActivity.class; c = c.getSuperclass()) {
                Type type = c.getGenericSuperclass();
                if (type instanceof ParameterizedType) {
                    Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
                    if (arg instanceof Class) {
                        try {
                            return (T) ((Class<?>) arg).newInstance();
                        } catch (Exception e) {
                            Log.e(TAG, "view model " + arg, e);
                        }
                    }
                    return null;
                }
            }
            return null;
        }
    }

    public static class Adapters {

        /** A RecyclerView adapter over a bean list, each item inflated from one layout. */
        public abstract static class BaseAdapter<T, H extends BaseAdapter.BaseHolder> extends RecyclerView.Adapter<H> {
            protected final Context context;
            protected int layout;
            /**
             * Nothing in this stub ever adds to beanList, so every adapter stays empty and
             * getItemCount gives 0; the GT library's adapter is given the list of beans it shows.
             */
            private final List<T> beanList = new ArrayList<>();

            public BaseAdapter(Context context, int layout) {
                this.context = context;
                this.layout = layout;
            }

            @Override
            public H onCreateViewHolder(ViewGroup parent, int viewType) {
                return onCreateViewHolder(LayoutInflater.from(context).inflate(layout, parent, false));
            }

            protected abstract H onCreateViewHolder(View itemView);

            @Override
            public void onBindViewHolder(H holder, int position) {
                initView(holder, holder.itemView, position, beanList.get(position));
            }

            protected void initView(H holder, View view, int position, T bean) {
            }

            @Override
            public int getItemCount() {
                return beanList.size();
            }

            public static class BaseHolder extends RecyclerView.ViewHolder {

                public BaseHolder(View itemView) {
                    super(itemView);
                }

                public View findViewById(int id) {
                    return itemView.findViewById(id);
                }
            }
        }

        /** A BaseAdapter whose item layout comes from its GT_AnnotationAdapter. */
        public abstract static class AnnotationAdapter<T, H extends BaseAdapter.BaseHolder> extends BaseAdapter<T, H> {

            public AnnotationAdapter(Context context) {
                super(context, 0);
                for (Class<?> c = getClass(); c != null && layout == 0; c = c.getSuperclass()) {
                    GT.Annotations.GT_AnnotationAdapter a = c.getAnnotation(GT.Annotations.GT_AnnotationAdapter.class);
                    if (a != null) {
                        layout = a.value();
                    }
                }
            }
        }
    }

    public static class ViewUtils {

        /** Lays its children out left to right, starting a new row where one does not fit. */
        public static class FlowLayout extends ViewGroup {

            public FlowLayout(Context context, AttributeSet attrs) {
                super(context, attrs);
            }

            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
                boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
                int x = 0, rowHeight = 0, height = 0, width = 0;
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    if (child.getVisibility() == GONE) {
                        continue;
                    }
                    measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
                    MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                    int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                    int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
                    if (bounded && x > 0 && x + w > maxWidth) {
                        height += rowHeight;
                        x = 0;
                        rowHeight = 0;
                    }
                    x += w;
                    width = Math.max(width, x);
                    rowHeight = Math.max(rowHeight, h);
                }
                height += rowHeight;
                setMeasuredDimension(
                        resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                        resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
            }

            @Override
            protected void onLayout(boolean changed, int l, int t, int r, int b) {
                int maxRight = r - l - getPaddingRight();
                int x = getPaddingLeft(), y = getPaddingTop(), rowHeight = 0;
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    if (child.getVisibility() == GONE) {
                        continue;
                    }
                    MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                    int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                    int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
                    if (x > getPaddingLeft() && x + w > maxRight) {
                        x = getPaddingLeft();
                        y += rowHeight;
                        rowHeight = 0;
                    }
                    int left = x + lp.leftMargin, top = y + lp.topMargin;
                    child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
                    x += w;
                    rowHeight = Math.max(rowHeight, h);
                }
            }

            @Override
            protected LayoutParams generateDefaultLayoutParams() {
                return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            }

            @Override
            public LayoutParams generateLayoutParams(AttributeSet attrs) {
                return new MarginLayoutParams(getContext(), attrs);
            }

            @Override
            protected LayoutParams generateLayoutParams(LayoutParams p) {
                return new MarginLayoutParams(p);
            }

            @Override
            protected boolean checkLayoutParams(LayoutParams p) {
                return p instanceof MarginLayoutParams;
            }
        }
    }

    public static class ApplicationUtils {

        public static void copyToClipboard(Context context, String text) {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
        }
    }

    /** The app's cache: its internal and external cache folders. */
    public static class CleanDataUtils {

        /** The size of both cache folders, such as "0.0KB", "1.25MB". */
        public static String getTotalCacheSize(Context context) {
            double size = sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
            String[] units = {"KB", "MB", "GB"};
            size /= 1024;
            int unit = 0;
            while (size >= 1024 && unit < units.length - 1) {
                size /= 1024;
                unit++;
            }
            return String.format(Locale.US, "%.2f%s", size, units[unit]).replace(".00", ".0");
        }

        public static void clearAllCache(Context context) {
            deleteContents(context.getCacheDir());
            deleteContents(context.getExternalCacheDir());
        }

        private static long sizeOf(File file) {
            if (file == null || !file.exists()) {
                return 0;
            }
            if (file.isFile()) {
                return file.length();
            }
            long size = 0;
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    size += sizeOf(child);
                }
            }
            return size;
        }

        private static void deleteContents(File dir) {
            File[] children = dir == null ? null : dir.listFiles();
            if (children == null) {
                return;
            }
            for (File child : children) {
                deleteContents(child);
                child.delete();
            }
        }
    }
}
