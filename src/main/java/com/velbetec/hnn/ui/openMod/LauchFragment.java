/*
 * Shows the launch image and schedules the move to the main screen on the host activity's handler.
 * process assumes the host is OpenActivity and reschedules its statusRun. After 2.5 seconds it
 * starts MainActivity and finishes the host.
 */
package com.velbetec.hnn.ui.openMod;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

import butterknife.Bind;

import com.frame.core.rx.LifefulRunnable;
import com.velbetec.hnn.R;
import com.velbetec.hnn.core.IBaseFragment;
import com.velbetec.hnn.ui.mainMod.MainActivity;

public class LauchFragment extends IBaseFragment {


    @Bind(R.id.img)
    ImageView img;

    @Override
    public void initPageView() {

        setBgRes();
    }

    @Override
    public void initPageViewListener() {
    }

    @Override
    protected int initPageLayoutId() {
        return R.layout.activity_launch;
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // The cast throws ClassCastException if any other activity hosts this fragment.
        OpenActivity activity = (OpenActivity) getActivity();
        Handler handler = getBaseActivity().getHandler();
        // Removing the callback first keeps statusRun from being queued twice if it was already
        // pending.
        handler.removeCallbacks(activity.statusRun);
        handler.postDelayed(activity.statusRun, 2000);
        handler.sendEmptyMessageDelayed(0, 2500);
        handler.postDelayed(new LifefulRunnable(() -> {
            launchActivity(MainActivity.class);
                getActivity().finish(); // 将自己kill掉
        }, LauchFragment.this), 2500);// 2.5秒
    }

    @Override
    public void onDestroyView() {

        // Clearing the bitmap drops the image view's reference to the decoded launch image before
        // the view is torn down.
        if (img != null) {
            img.setImageBitmap(null);
            System.gc();
        }
        super.onDestroyView();

    }

    private void setBgRes() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // RGB_565 uses 2 bytes per pixel instead of the 4 bytes of ARGB_8888, which halves the
        // memory used by the full-screen image.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inPurgeable = true;
        options.inInputShareable = true;

        Bitmap bitmap = null;
        try (InputStream is = getResources().openRawResource(R.raw.launch)) {
            bitmap = BitmapFactory.decodeStream(is, null, options);
        } catch (IOException e) {
            e.printStackTrace();
        }

        img.setImageBitmap(bitmap);

    }
}
