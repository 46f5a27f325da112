package HPRTAndroidSDK;

import android.graphics.Bitmap;

/**
 * Stand-in for the HPRT Bluetooth label printer SDK. The printer is a device that is not rebuilt:
 * no printer is ever connected, so opening a port fails (-1), the port is never open, and every
 * print command fails (-1).
 */
public class HPRTPrinterHelper {

    private static final int FAILED = -1;

    public static int PortOpen(String portSetting) throws Exception {
        return FAILED;
    }

    public static boolean PortClose() throws Exception {
        return true;
    }

    public static boolean IsOpened() {
        return false;
    }

    public static int PrintData(String data) throws Exception {
        return FAILED;
    }

    public static int CLS() throws Exception {
        return FAILED;
    }

    public static int printImage(String x, String y, Bitmap bitmap, boolean compress) throws Exception {
        return FAILED;
    }

    public static int printAreaSize(String width, String height) throws Exception {
        return FAILED;
    }

    public static int Print(String set, String copies) throws Exception {
        return FAILED;
    }
}
