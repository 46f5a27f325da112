/*
 * Part of the back-end stand-in (see StubServer): the pictures it serves. Goods, stall and ad pictures are a
 * plain placeholder in one colour per name (a module header's, "h", dark under its white words); a captcha picture shows
 * its code.
 */
package server;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import javax.imageio.ImageIO;

final class Images {

    private Images() {
    }

    /** How far apart two pictures are: 0 for equal bytes, else the largest difference of a colour channel at their centre
     * (a placeholder picture that a phone stored again, re-encoded, is near); unreadable ones are furthest. */
    static int distance(byte[] a, byte[] b) {
        if (java.util.Arrays.equals(a, b)) return 0;
        try {
            BufferedImage x = ImageIO.read(new java.io.ByteArrayInputStream(a)), y = ImageIO.read(new java.io.ByteArrayInputStream(b));
            if (x == null || y == null) return Integer.MAX_VALUE;
            int p = x.getRGB(x.getWidth() / 2, x.getHeight() / 2), q = y.getRGB(y.getWidth() / 2, y.getHeight() / 2), d = 0;
            for (int shift = 0; shift < 24; shift += 8) {
                d = Math.max(d, Math.abs((p >> shift & 0xff) - (q >> shift & 0xff)));
            }
            return d;
        } catch (java.io.IOException e) {
            return Integer.MAX_VALUE;
        }
    }

    static byte[] png(String text, boolean captcha) {
        System.setProperty("java.awt.headless", "true");
        int w = captcha ? 100 : 64, h = captcha ? 36 : 64;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(captcha ? new Color(0xEEEEEE) : new Color(Color.HSBtoRGB((text.hashCode() & 0xff) / 255f, 0.4f, text.startsWith("h") ? 0.35f : 0.9f)));
        g.fillRect(0, 0, w, h);
        if (captcha) {
            g.setColor(new Color(0x202060));
            g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 22));
            g.drawString(text, 14, 26);
        }
        g.dispose();
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (Exception e) {
            return new byte[0];
        }
    }
}
