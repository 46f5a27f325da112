/*
 * Static helpers used across the app: input checks, launching screens and other apps, turning
 * lists and server codes into display text, and handling images and text view decorations. The
 * phone and password checks use two precompiled regex constants. These are the class's only fields
 * and are immutable, so no method needs setup or shares changing state. Each other method does one
 * step: build an Intent and start it, map a code through a switch or ternary, or reshape
 * Arrays.toString output by string replacement. Feedback goes through XToastUtils toasts, and
 * image display goes through PreviewBuilder.
 */
package com.velbetec.hnn.utils.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.velbetec.hnn.MyApp;
import com.velbetec.hnn.R;
import com.velbetec.hnn.http.entity.ImageViewInfo;
import com.velbetec.hnn.http.request.CustomApiResult;
import com.velbetec.hnn.httpold.entity.MulImageEntity;
import com.velbetec.hnn.utils.MoneyUtils;
import com.velbetec.hnn.webview.AgentWebActivity;
import com.xuexiang.xaop.logger.XLogger;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.imageview.preview.PreviewBuilder;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.system.ClipboardUtils;

import java.net.URI;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

@SuppressWarnings("ALL")
public class AppHelper {

    /**
     * Matches exactly 11 digits: a three-digit prefix from the listed groups (1, a second digit,
     * an allowed third digit), then 8 more digits. The ^ and $ anchors reject anything extra, so
     * "13812345678" passes and "+8613812345678" fails.
     */
    private static final Pattern CHINA_PATTERN =
            Pattern.compile("^((13[0-9])|(14[0,1,4-9])|(15[0-3,5-9])|(16[2,5,6,7])|(17[0-8])|(18[0-9])|(19[0-3,5-9]))\\d{8}$");


    /**
     * Allowed characters are letters, digits and the symbols . ~ @ # $ % , only. The start must be
     * a run of one of these classes directly followed by a character of another class. In effect,
     * any string made only of allowed characters passes if it uses at least two classes: "abc123"
     * and "12a" pass, while "abcdef", "123456" and anything with a space fail.
     */
    private static final Pattern CHECK_PASSWORD =
            Pattern.compile("^(([a-zA-Z]+[0-9]+)|([0-9]+[a-zA-Z]+)|([a-zA-Z]+[.~@#$%,])|([.~@#$%,]+[a-zA-Z])|([0-9]+[.~@#$%,])|([.~@#$%,]+[0-9]))([a-zA-Z0-9.~@#$%,]*)$");


    /**
     * 是否是数字
     *
     * @param str
     * @return
     */
    public static boolean isInteger(String str) {
        // The + requires at least one digit, so "", "-" and "+" do not match. Null throws from matcher().
        Pattern pattern = Pattern.compile("^[-\\+]?[\\d]+$");
        // The pattern is compiled anew on each call. "+12" and "-007" match, "1.5" and " 1" do
        // not, and there is no length limit, so a digit string too long for a long still matches.
        return pattern.matcher(str).matches();
    }


    /**
     * 是否是手机号
     *
     * @param tel
     * @return
     */
    public static boolean isChinaPhoneLegal(String tel) throws PatternSyntaxException {

        // matches() needs the whole string to fit the pattern, not just a part of it; a null tel
        // throws NullPointerException from matcher().
        Matcher m = CHINA_PATTERN.matcher(tel);

        return m.matches();
    }

    /**
     * 是否是英文和数字
     *
     * @param pass
     * @return
     */
    public static boolean checkPassword(String pass) {

        // Besides letters and digits, the symbols in CHECK_PASSWORD also count as a character
        // class here.
        Matcher m = CHECK_PASSWORD.matcher(pass);

        return m.matches();
    }



    /**
     * 通过 ACTION_VIEW 打开指定地址
     *
     * @param activity
     * @param url
     */
    public static void gotoShop(Activity activity, String url) {
        try {
            // Any exception while starting is printed and swallowed, including when no installed
            // app can handle the URI, so the caller gets no sign of failure.
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 是否安装了指定应用
     *
     * @param context
     * @param pkgName 应用包名
     * @return
     */
    public static boolean isPkgInstalled(Context context, String pkgName) {
        PackageInfo packageInfo = null;
        try {
            // Flag 0 asks for no extra package details; a NameNotFoundException leaves packageInfo
            // null, and a null packageInfo is what yields false.
            packageInfo = context.getPackageManager().getPackageInfo(pkgName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (packageInfo == null) {
            return false;
        } else {
            return true;
        }
    }

    public static void startActivity(Context context, Class<?> cls, Bundle bundle) {
        // cls is the target screen and the bundle's entries become the intent's extras.
        Intent intent = new Intent(context, cls);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 跳转到详情H5
     */
    public static String toDetailH5(String goodsId) {
        // goodsId is appended as is, so a null id puts the text "null" into the query.
        return "https://gather.shop.example/mall?goodsId=" + goodsId;
    }

    /**
     * 将 \\uXXXX 形式的转义转换成对应字符
     */
    public static String convertUnicodeToCh(String str) {
        // The matcher scans the original str while replacements go into the copy str1, so match
        // positions never shift. Each replace swaps every copy of that exact escape, so later
        // finds of the same escape change nothing. Example: A, a backslash, u, 0042, C becomes
        // "ABC", since hex 0042 parses to 66, the char B.
        String str1 = str;
        String regex = "(\\\\u([0-9a-fA-F]{4}))";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(str);
        while (m.find()) {
            str1 = str1.replace(m.group(1), (char) Integer.parseInt(m.group(2), 16) + "");
        }
        return str1;
    }

    /**
     * list转字符串
     */
    public static String listOfString(List<String> list) {
        String str = "";
        if (list != null) {

            // Arrays.toString gives "[a, b]". Dropping the brackets and turning each comma into a
            // space gives "a  b" with two spaces. Brackets and commas inside elements are changed
            // too. A null or empty list gives "", since "[]" loses both brackets.
            str = Arrays.toString(list.toArray())
                    .replace("[", "").replace("]", "")
                    .replace(",", " ");

        }

        return str;
    }

    /**
     * list转字符串
     */
    public static String listOfString2(List<String> list) {
        String str = "";
        if (list != null) {

            // Same start as listOfString, but every space is deleted, including spaces inside
            // elements, so ["a", "b c"] becomes "a,bc".
            str = Arrays.toString(list.toArray())
                    .replace("[", "").replace("]", "")
                    .replace(" ", "");

        }

        return str;
    }

    /**
     * 判断空为"",非空则返回原始数据
     */
    public static String null2s(String needDelName) {
        // The value is replaced only when StringUtils.isEmpty reports it empty; otherwise the same
        // reference is returned.
        if (StringUtils.isEmpty(needDelName)) {
            needDelName = "";
        }
        return needDelName;
    }

    /**
     * 判断空为"无",非空则返回原始数据
     */
    public static String null2No(String needDelName) {
        if (StringUtils.isEmpty(needDelName)) {
            needDelName = "无";
        }
        return needDelName;
    }

    public static void toCopy(String text) {
        // Shows a fixed toast text after copying; the two-argument overload takes the toast text
        // from the caller instead.
        ClipboardUtils.copyText(text);
        XToastUtils.toast("已复制到粘贴板");
    }

    public static void toCopy(String text,String tip) {
        ClipboardUtils.copyText(text);
        XToastUtils.toast(tip);
    }

    /**
     * 跳转到内置浏览器
     *
     * @param url
     */
    public static void goWeb(Context context, String url) {
        // Delegates with isShowTitle set to true.
        goWeb(context, url, true);
    }

    public static void goWeb(Context context, String url, boolean isShowTitle) {
        // The title flag and URL are passed only as extras under these two string keys.
        Intent intent = new Intent(context, AgentWebActivity.class);
        intent.putExtra("com.xuexiang.xuidemo.base.webview.key_title", isShowTitle);
        intent.putExtra("com.xuexiang.xuidemo.base.webview.key_url", url);
        context.startActivity(intent);
    }

    /**
     * list 转 String
     */
    public static String listToString(List<String> list) {
        // Unlike listOfString2 there is no null check, so a null list throws NullPointerException;
        // otherwise ["a", "b"] becomes "a,b".
        return Arrays.toString(list.toArray())
                .replace("[", "").replace("]", "")
                .replace(" ", "");
    }

    /**
     * list 转 String
     */
    public static String listToString2(List<String> list) {
        // Keeps the comma-space separators, so ["a", "b"] becomes "a, b".
        return Arrays.toString(list.toArray())
                .replace("[", "").replace("]", "");
    }

    /**
     * list 转 String
     */
    public static String listToString3(List<String> list) {
        // Only commas change and the space after each stays, so ["a", "b"] becomes "a、 b".
        return Arrays.toString(list.toArray())
                .replace("[", "").replace("]", "")
                .replace(",", "、");
    }

    /**
     * 格式化订单商品规格格式
     *
     * @param propertiesName 以 ; 分隔的规格项，每项以 : 分隔，取 4 段中的最后一段
     * @return
     */
    public static String formatPropertiesName(String propertiesName) {
        if (StringUtils.isEmpty(propertiesName)) {
            return "";
        } else {
            // Example: "1:2:color:red;3:4:size:M" gives two items of four parts each and yields
            // "red、M". An item with any other part count is skipped. "1:2:size:" counts as three
            // parts, because String.split drops trailing empty strings.
            StringBuilder stringBuilder = new StringBuilder();
            String[] orderInfos = propertiesName.split(";");
            for (int i = 0; i < orderInfos.length; i++) {
                String[] itemInfos = orderInfos[i].split(":");
                if (itemInfos.length == 4) stringBuilder.append(itemInfos[3]).append("、");
            }

            //删除尾部多余的、
            if (stringBuilder.length() > 0) {
                stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            }

            return stringBuilder.toString();
        }
    }


    private static Map<String, String> getQueryParameters(String uriStr) {

        Map<String, String> map = new HashMap<>();
        try {
            URI uri = new URI(uriStr);
            String query = uri.getQuery();
            for (String param : query.split("&")) {
                int index = param.indexOf("=");
                String key = URLDecoder.decode(param.substring(0, index), "UTF-8");
                String value = URLDecoder.decode(param.substring(index + 1), "UTF-8");
                map.put(key, value);
            }

        } catch (Exception e) {
            XLogger.e("获取错误！！！");
        }

        return map;

    }


    public static int isVisible(String data) {
        // Empty text maps to GONE and anything else to VISIBLE, ready for View.setVisibility.
        // isGone is the inverse, and isInvisible uses INVISIBLE so the view keeps its layout
        // space.
        return StringUtils.isEmpty(data) ? View.GONE : View.VISIBLE;
    }

    public static int isGone(String data) {
        return StringUtils.isEmpty(data) ? View.VISIBLE : View.GONE;
    }

    public static int isInvisible(String data) {
        return StringUtils.isEmpty(data) ? View.INVISIBLE : View.VISIBLE;
    }

    /**
     * 获取支付类型
     * 0：支付宝 1:微信
     *
     * @param payType
     * @return
     */
    public static String getPayTypeStr(String payType) {
        // Only "0" and "1" map to labels; null, empty and every other code give "".
        if (StringUtils.isEmpty(payType))
            return "";

        switch (payType) {
            case "0":
                return "支付宝";
            case "1":
                return "微信";

            default:
                return "";
        }

    }

    /**
     * 支付类型+金额
     *
     * @param payType
     * @param price
     * @return
     */
    public static String getPayTypeWithPriceStr(String payType, int price) {
        // Only null is checked first, but an empty string still reaches default and yields "". The
        // price goes through MoneyUtils.transPrice and follows the label after a space.
        if (payType == null)
            return "";

        switch (payType) {
            case "0":
                return String.format("支付宝 %s", MoneyUtils.transPrice(price));
            case "1":
                return String.format("微信 %s", MoneyUtils.transPrice(price));

            default:
                return "";
        }

    }

    /**
     * 获取退款理由，未知编号原样返回
     *
     * @param reason
     * @return
     */
    public static String getRefundReasonStr(String reason) {
        // A null reason throws NullPointerException, because switching on a String dereferences
        // it. Codes "1" to "9" map to fixed texts, and any other value is returned unchanged.
        switch (reason) {
            case "1":
                return "我不想要了";
            case "2":
                return "第三方买家取消订单";
            case "3":
                return "款式/颜色/尺码等与商品实物不符";
            case "4":
                return "错拍/多拍";
            case "5":
                return "质量问题";
            case "6":
                return "少件、漏发";
            case "7":
                return "包装/商品破损";
            case "8":
                return "档口缺货";
            case "9":
                return "其他原因";

            default:
                return reason;
        }
    }


    /**
     * 保存图片
     * @param activity
     * @param bitmap
     */
    public static void saveImage(Activity activity,Bitmap bitmap){
        // insertImage stores the bitmap in the shared image collection with the current time in
        // milliseconds as its title and no description. It returns the new item's URI as text, or
        // null on failure. The toast shows only for a non-empty result, so a failure shows
        // nothing.
        String savedImageURL = MediaStore.Images.Media.insertImage(
                activity.getContentResolver(),
                bitmap,
                System.currentTimeMillis()+"",
                null
        );
        if (!TextUtils.isEmpty(savedImageURL)) {
            XToastUtils.toast("已保存到系统相册");
        }
    }


    /**
     * 保存图片
     * @param activity
     * @param bitmap
     */
    public static void saveImageNoTip(Activity activity,Bitmap bitmap){
        // Same save as saveImage, but with no user feedback on success or failure.
        String savedImageURL = MediaStore.Images.Media.insertImage(
                activity.getContentResolver(),
                bitmap,
                System.currentTimeMillis()+"",
                null
        );
        if (!TextUtils.isEmpty(savedImageURL)) {
        }
    }

    public static List<MulImageEntity> jsoupByImgSrc(String content) {
        List<MulImageEntity> imgSrcList = new ArrayList<>();
        // Jsoup parses the string as an HTML document. Only img elements that carry a src
        // attribute are picked, in document order, and each src is taken as written, so relative
        // paths stay relative.
        Document document = Jsoup.parse(content);
        //获取到内容中的图片
        Elements images_e = document.select("img[src]");
        for (Element ele : images_e) {
            imgSrcList.add(new MulImageEntity(ele.attr("src"), false));
        }
        return imgSrcList;
    }

    /**
     * 提示接口返回的错误信息，调试模式下附带 code
     *
     * @param value
     */
    public static void onSuccessBodyCodeTip(CustomApiResult value) {
        // When MyApp.isDebug() is true, the toast shows code and message in a JSON-like text: code
        // 500 with msg "fail" gives {"code":500,"msg":"fail"}. Otherwise only the message is
        // shown.
        if (MyApp.isDebug()) {
            XToastUtils.error(String.format("{\"code\":%s,\"msg\":\"%s\"}", value.getCode(), value.getMsg()));
        } else {
            XToastUtils.error(value.getMsg());
        }
    }


    public static void showPreview(Activity activity,List<ImageViewInfo> datas,int currentIndex){
        // Opens the preview on the entry of datas at currentIndex, with a numeric position
        // indicator.
        PreviewBuilder.from(activity)
                .setImgs(datas)
                .setCurrentIndex(currentIndex)
                .setSingleFling(true)
                .setProgressColor(R.color.theme_color)//ProgressBar的颜色
                .setType(PreviewBuilder.IndicatorType.Number)//指示器类型
                .start();
    }


    public static void showSinglePreview(Activity activity,ImageViewInfo data){
        // Single-image form of showPreview; the index is 0 because data is the only image.
        PreviewBuilder.from(activity)
                .setImg(data)
                .setCurrentIndex(0)
                .setSingleFling(true)
                .setProgressColor(R.color.theme_color)//ProgressBar的颜色
                .setType(PreviewBuilder.IndicatorType.Number)//指示器类型
                .start();
    }


    /**
     * 修改 TextView Drawable
     * @param textView
     * @param resId
     * @param type 0==左边，1==上面，2==右边，3==底部
     */
    public static void modifyTextViewDrawable(TextView textView, @DrawableRes int resId,int type) {
        Drawable drawable = ContextCompat.getDrawable(textView.getContext(),resId);
        //必须设置图片大小，否则不显示
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        // Any type other than 0, 1 or 2 puts the drawable at the bottom. Each call passes null for
        // the other three sides, which clears any drawables already there.
        if (type == 0) {
            textView.setCompoundDrawables(drawable, null, null, null);
        } else if (type ==1) {
            textView.setCompoundDrawables(null, drawable, null, null);
        } else if (type ==2) {
            textView.setCompoundDrawables(null, null, drawable, null);
        } else {
            textView.setCompoundDrawables(null, null, null, drawable);
        }
    }

    /**
     * 铺底图片
     * @return
     */
    public static List<MulImageEntity> getMulImage() {
        // Builds a new list of 41 fixed image URLs on each call, in the order listed, so a caller
        // may change its copy without affecting later calls.
        List<MulImageEntity> mList = new ArrayList<>();

        mList.add(new MulImageEntity("http://pics.shop.example/images/goods/011717769386939.jpg", false));
        mList.add(new MulImageEntity("http://pics.shop.example/images/goods/011717769387064.jpg", false));
        mList.add(new MulImageEntity("http://pics.shop.example/images/goods/011717769387214.jpg", false));
        mList.add(new MulImageEntity("http://pics.shop.example/images/goods/011717769387336.jpg", false));
        mList.add(new MulImageEntity("http://pics.shop.example/images/goods/011717769387419.jpg", false));
        mList.add(new MulImageEntity("http://pics.shop.example/images/goods/011729147211432.jpg", false));
        mList.add(new MulImageEntity("http://pics.shop.example/images/goods/011727066481152.jpg", false));
        mList.add(new MulImageEntity("http://pics.shop.example/images/goods/011727066484354.jpg", false));
        mList.add(new MulImageEntity("http://pics.shop.example/images/goods/011727066487184.jpg", false));
        mList.add(new MulImageEntity("http://pics.shop.example/images/goods/011727066490349.jpg", false));
        mList.add(new MulImageEntity("http://pics.shop.example/images/goods/011729154740654.jpg", false));
        mList.add(new MulImageEntity("http://pics.shop.example/images/goods/011729154740716.jpg", false));
        mList.add(new MulImageEntity("http://pics.shop.example/images/goods/011729154740829.jpg", false));
        mList.add(new MulImageEntity("http://pics.shop.example/images/goods/011729154740781.jpg", false));
        mList.add(new MulImageEntity("http://pics.shop.example/images/goods/011729154740896.jpg", false));
        mList.add(new MulImageEntity("http://pics.shop.example/images/goods/011729155548650.jpg", false));
        mList.add(new MulImageEntity("http://pics.shop.example/images/goods/011729155568703.jpg", false));
        mList.add(new MulImageEntity("http://pics.shop.example/images/goods/011729155548752.jpg", false));
        mList.add(new MulImageEntity("http://pics.shop.example/images/goods/011729155548898.jpg", false));
        mList.add(new MulImageEntity("http://pics.shop.example/images/goods/011729155548969.jpg", false));
        mList.add(new MulImageEntity("http://pics.shop.example/images/goods/011729155064109.jpg", false));
        mList.add(new MulImageEntity("http://pics.shop.example/images/goods/011729155064266.jpg", false));
        mList.add(new MulImageEntity("http://pics.shop.example/images/goods/011729155064339.jpg", false));
        mList.add(new MulImageEntity("http://pics.shop.example/images/goods/011729155064168.jpg", false));
        mList.add(new MulImageEntity("http://pics.shop.example/images/goods/011729155064388.png", false));
        mList.add(new MulImageEntity("http://pics.shop.example/images/goods/011694663272835.jpg", false));
        mList.add(new MulImageEntity("http://pics.shop.example/images/goods/011694663301421.jpeg", false));
        mList.add(new MulImageEntity("http://pics.shop.example/images/goods/011694663334102.jpg", false));
        mList.add(new MulImageEntity("http://pics.shop.example/images/goods/011694663343555.jpg", false));
        mList.add(new MulImageEntity("http://pics.shop.example/images/goods/011694663371801.jpg", false));
        mList.add(new MulImageEntity("http://pics.shop.example/images/goods/011714705600524.jpg", false));
        mList.add(new MulImageEntity("http://pics.shop.example/images/goods/011714705605753.jpg", false));
        mList.add(new MulImageEntity("http://pics.shop.example/images/goods/011714705611262.jpg", false));
        mList.add(new MulImageEntity("http://pics.shop.example/images/goods/011714705616853.jpg", false));
        mList.add(new MulImageEntity("http://pics.shop.example/images/goods/011714705621878.jpg", false));
        mList.add(new MulImageEntity("http://pics.shop.example/images/goods/18de60ac2c5d4be8aba751c09ca1d922.jpg", false));
        mList.add(new MulImageEntity("http://pics.shop.example/images/goods/1b3f54dfc7fdd57cc1f33a911cb4c68d.jpg", false));
        mList.add(new MulImageEntity("http://pics.shop.example/images/goods/f09ea1698fc61e0c6a040a3c38f0e6d8.jpg", false));
        mList.add(new MulImageEntity("http://pics.shop.example/images/goods/f09ea1698fc61e0c6a040a3c38f0e6d8.jpg", false));
        mList.add(new MulImageEntity("http://pics.shop.example/images/goods/5b30a44a010ba185464d5f4eaf4ee316.jpg", false));
        mList.add(new MulImageEntity("http://pics.shop.example/images/goods/9919b53ed6e20a0824b64e73481fc304.jpg", false));

        return mList;

    }


    /**
     * 退款title
     * @param refundType
     * @return
     */
    public static String getRefundTitleStr(int refundType) {
        // Only 0 and 1 have titles; any other type gives "".
        return refundType==0?"退款详情":
                refundType==1?"退货详情":"";
    }


    /**
     * 退款类型(0:退款  1:退货退款)
     * @param refundType
     * @return
     */
    public static String getRefundTypeStr(int refundType) {
        // Same 0/1 mapping as getRefundTitleStr, with "" for any other value.
        return refundType==0?"仅退款":
                refundType==1?"退货退款":"";
    }

}
