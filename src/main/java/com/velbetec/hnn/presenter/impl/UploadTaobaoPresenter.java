/*
 * Prices one item and uploads it to a Taobao shop. init reads the saved percentage and extra
 * amount, or derives the extra amount from the two prices the view shows; process computes the
 * upload price, and callback recomputes and saves whenever either figure is edited. resume reloads
 * the postage templates and the account name. uploadGoods checks the computed price and the title,
 * sends the request and drives a progress display from a Timer until the response cancels it.
 */
package com.velbetec.hnn.presenter.impl;

import android.os.Bundle;

import com.frame.core.mvp.BaseMvpPresenter;
import com.frame.core.rx.Lifeful;
import com.velbetec.data.entity.CommJsonNoDataObserver;
import com.velbetec.data.entity.CommJsonObserver;
import com.velbetec.data.model.tools.TaobaoBean;
import com.velbetec.data.model.tools.TemplateBean;
import com.velbetec.data.net.NetworkConsumer;
import com.velbetec.data.share.AppDataShare;
import com.velbetec.data.share.UserTabShare;
import com.velbetec.hnn.presenter.view.UploadTaobaoView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Pattern;

public class UploadTaobaoPresenter extends BaseMvpPresenter<UploadTaobaoView> {
    private int percent = 0;
    private float otherPrice = 0;
    private String Price = "0.00";
    /**
     * matches() needs the whole string: an optional minus, digits and an optional fraction, so
     * '12.5' and '-3' pass while '.50', '12.' and '1e3' fail.
     */
    private Pattern num = Pattern.compile("^(-?\\d+)(\\.\\d+)?");
    /**
     * Postage template id sent with the upload; it comes from the template list or setTemId and is
     * empty when there are no templates.
     */
    private String tem_id;
    private Timer timer;
    /**
     * Passed to each progress tick: false while the request runs, true after it succeeds.
     */
    private boolean isSuccess=false;
    public UploadTaobaoPresenter(UploadTaobaoView view, Lifeful lifeful) {
        super(view, lifeful);
    }
    @Override
    public void init() {
        percent = AppDataShare.getInstance().getPricePercent();
        Price = getView().getPrice();
        String insterest = AppDataShare.getInstance().getInsterest();
        // With no saved extra amount, tbPrice minus Price is used; e.g. '59.90' and '49.90' give
        // 10.00.
        otherPrice=  Float.valueOf(
                insterest.equals("") ?  new BigDecimal(getView().getTbPrice()).subtract(new BigDecimal(Price)).toString()  : insterest );
        getView().setPricepercent(String.valueOf(percent));
        // DecimalFormat('.00') drops the leading zero, so 0.5 shows as '.50' and zero would show
        // as '.00'; zero is therefore written as '0.00' directly.
        getView().setOtherPrice(otherPrice==0?"0.00":new DecimalFormat(".00").format(otherPrice));
    }

    @Override
    public void process(Bundle savedInstanceState) {
        compute();
    }


    @Override
    public void destroy() {
        cancelTimer();
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {
        // Runs on every resume, so templates are fetched again each time the screen comes back.
        getTemplates();
        String nick = UserTabShare.getInstance().getTaobaoNick();
        String showName;
        // An empty stored nick is replaced by a message suggesting re-authorization.
        if(nick.equals("")){
            showName = "淘宝名字暂时无法获取，为了不影响使用，建议重新授权";
        }else {
            showName=nick;
        }
        getView().setTaobaoAccount(showName);
    }

    private void getTemplates() {
        getView().showLoading();
        TemplateBean.getTemplate(UserTabShare.getInstance().getAppType(), UserTabShare.getInstance().getSessionKey(), new CommJsonObserver<List<TemplateBean>>(getLifeful()) {
            @Override
            public void onSuccess(List<TemplateBean> templateBeen) {
                getView().hideLoading();
                // The first template is the default; a saved template id found in the list
                // overrides it.
                if (templateBeen.size()>0) {
                    getView().setChoTem(true);
                    String temId = AppDataShare.getInstance().getTemId();
                    getView().setShowTem(templateBeen.get(0).getName());
                    tem_id =templateBeen.get(0).getTemplate_id();
                    for (TemplateBean bean : templateBeen) {
                        if (temId.equals(bean.getTemplate_id())) {
                            tem_id = bean.getTemplate_id();
                            getView().setShowTem(bean.getName());
                            break;
                        }
                    }
                    getView().createDialog(templateBeen);
                }else {
                    // Template choice stays enabled with an empty list, and the upload then sends
                    // an empty postage_id.
                    getView().setChoTem(true);
                    getView().setShowTem("无");
                    tem_id ="";
                }

            }

            @Override
            public void onError(int code, String msg) {
                getView().hideLoading();
                getView().showMessage(msg);
                // A failed template request closes the page.
                getView().finishPage();
            }
        }, new NetworkConsumer());
    }

    public void uploadGoods() {
        String session = UserTabShare.getInstance().getSessionKey();
        String nick = UserTabShare.getInstance().getTaobaoNick();
        String apptype = UserTabShare.getInstance().getAppType();
        String title = getView().getUploadTitle();
        // substring(1) strips the '=' that compute puts before the price. The '0.00' written for a
        // non-positive price has no '=', so it becomes '.00', fails the pattern, and no upload
        // starts.
        String price = getView().getPriceResult().substring(1);
        // Only a numeric string above zero goes on; anything else returns without a message.
        if (num.matcher(price).matches()&& !((Double.valueOf(price) <= 0))) {
                if ("".equals(price) || "".equals(title)) {
                    getView().showMessage("上传的价格或商品标题不能为空");
                } else {
                    // The limit counts String.length() characters, so a 31-character title is
                    // refused.
                    if(title.length()>30){
                        getView().showMessage("上传的标题不能超过30个字符");
                    }else{
                        getView().showRl();
                        Map<String, String> map = new HashMap<>();
                        map.put("appType", apptype);
                        map.put("price", price);
                        map.put("title", title);
                        map.put("numIid", getView().getNumiid());
                        map.put("outer_id", getView().getNumber());
                        map.put("postage_id", tem_id);
                        String weight = getView().getWeight();
                        String size = getView().getVolume();
                        // Weight and itemSize are sent only when the view supplies them.
                        if (!weight.equals("")) {
                            map.put("weight", weight);
                        }
                        if(!size.equals("")){
                            map.put("itemSize",size);
                        }
                        // Reset so the ticks of this upload report it as still running.
                        isSuccess=false;
                        // Progress ticks start after 800 ms and repeat every 90 ms until
                        // cancelled.
                        loadingTask(800,90);
                        TaobaoBean.upToTaobao(session, nick, UserTabShare.getInstance().getUid(), map, new CommJsonNoDataObserver(getLifeful()) {
                            @Override
                            public void onSuccess() {
                                getView().hideLoading();
                                isSuccess=true;
                                // The slow schedule is dropped and a fresh Timer ticks every 30 ms
                                // from now with isSuccess true; it runs until cancelTimer, which
                                // destroy also calls.
                                cancelTimer();
                                loadingTask(0,30);

                            }
                            @Override
                            public void onError(int code, String msg) {
                                cancelTimer();
                                getView().viewErrorMsg(msg);
                            }
                        }, new NetworkConsumer());
                    }
                }
        }

    }


    public void callback() {
        String percentStr = getView().getPricePercent();
        String otherPriceStr = getView().getOtherPrice();
        if (num.matcher(otherPriceStr).matches() && num.matcher(percentStr).matches()) {
            // intValue truncates, so '12.7' becomes 12 percent; the extra amount keeps its
            // fraction as a float.
            percent = new BigDecimal(percentStr).intValue();
            otherPrice = Float.valueOf(otherPriceStr);
            compute();
            // Saved even when compute finds a non-positive price.
            savePriceMethod();
        }

    }

    private void savePriceMethod() {
        AppDataShare.getInstance().savePricePercent(percent);
        AppDataShare.getInstance().saveInsterest(String.valueOf(otherPrice));
    }

    /**
     * Upload price = (1 + percent/100) × Price + otherPrice, rounded half-even to two places. For
     * example, percent 10, Price '50.00' and otherPrice 5 give 1.10 × 50.00 + 5 = 60.00, shown as
     * '=60.00'. otherPrice enters as the exact binary value of the float, and the final setScale
     * rounds that away. A non-positive result writes '0.00' without the '=' and returns 0.
     */
    private double compute() {
        //按百分比浮动并加上附加价格后的上传价格
        BigDecimal ratio = new BigDecimal(percent).divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_EVEN).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        BigDecimal uploadPrice = new BigDecimal(1).add(ratio).multiply(new BigDecimal(Price)).add(new BigDecimal(otherPrice)).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        double v = uploadPrice.doubleValue();
        if(v<=0)    {
            getView().showMessage("上传价格不能低于0元");
            getView().setPriceResult("0.00");
            return 0;
        }
        getView().setPriceResult(String.format("=%s", new DecimalFormat("0.00").format(v)));
        return v;
    }


    public void setTemId(String tem_id) {
        this.tem_id = tem_id;
    }

    /**
     * Reuses the current Timer if there is one; a is the first delay and b the period, both in
     * milliseconds. Timer runs the task on its own background thread.
     */
    private void loadingTask(int a, int b) {
         if(timer==null){
             timer=new Timer();
         }
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                getView().viewProgress(isSuccess);
            }
        }, a, b);
    }
    /**
     * Nulls timer after cancelling, so the next loadingTask builds a new one; a cancelled Timer
     * rejects new schedules.
     */
    public void cancelTimer(){
        if(timer!=null){
            timer.cancel();
            timer=null;
        }


    }
}
