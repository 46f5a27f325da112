/*
 * Serves product screens by running goods searches, daily new goods, adding and removing
 * favourites, and market and category lookups through the API singletons. Successful results go to
 * the ShopListener view. It also holds helpers that need no request: opening a product link in an
 * installed shopping app, opening the stall detail screen, and turning a stored product
 * description into displayable HTML. Adding and removing a favourite both end in collectSuccse, so
 * the view receives the same callback for either.
 */
package com.velbetec.hnn.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.gson.reflect.TypeToken;
import com.velbetec.hnn.http.entity.GoodsEntity;
import com.velbetec.hnn.httpold.ResultCallback;
import com.velbetec.hnn.httpold.api.GoodsInfoApi;
import com.velbetec.hnn.httpold.api.StallInfoApi;
import com.velbetec.hnn.httpold.api.UserInfoApi;
import com.velbetec.hnn.httpold.base.BasePresenter;
import com.velbetec.hnn.httpold.base.IBaseView;
import com.velbetec.hnn.httpold.entity.BaseResultEntity;
import com.velbetec.hnn.httpold.entity.GoodsTypeBean;
import com.velbetec.hnn.httpold.entity.ListGoodsEntity;
import com.velbetec.hnn.httpold.entity.MarketBean;
import com.velbetec.hnn.ui.stall.activity.StallDetailActivity;
import com.velbetec.hnn.utils.helper.AppHelper;
import com.xuexiang.xaop.logger.XLogger;
import com.xuexiang.xui.utils.XToastUtils;

import java.lang.reflect.Type;
import java.util.List;

public class GoodsPresnter extends BasePresenter<GoodsPresnter.ShopListener> {
    public GoodsPresnter(ShopListener rootView) {
        super(rootView);
    }

    /**
     * Filters pass through in order as strings. An error toast shows the error-code label with the
     * numeric code and message; a failure shows the label with 000 followed by the failure text.
     */
    public void getShopListByKey( String keyword,String typeId,String orderType,String minPrice,String maxPrice
    ,String marketId,String page,String pageSize,String userName){
        GoodsInfoApi.getInstance().getShopListByKey(keyword, typeId,orderType,minPrice, maxPrice, marketId,page,pageSize,userName, new ResultCallback<ListGoodsEntity>(){
            @Override
            public void onSuccess(ListGoodsEntity goodsEntity) {
                mRootView.getGoodsData(goodsEntity);
            }
            @Override
            public void onError(int code, String msg){
                XToastUtils.toast("错误码："+code+"；"+msg);
            }
            @Override
            public void onFail(String errorMsg) {
                XToastUtils.toast("错误码：000"+errorMsg);
            }
        });
    }

    /**
     * Takes the same filters as the keyword search, minus the keyword. The Activity goes to the
     * callback constructor, and errors and failures show nothing.
     */
    public void getDailyNewGoods(Activity context,String typeId,String orderType,String minPrice,String maxPrice
            ,String marketId,String page,String pageSize,String userName){
        GoodsInfoApi.getInstance().getDailyNewGoods(typeId,orderType,minPrice,maxPrice,marketId,page,pageSize,userName, new ResultCallback<ListGoodsEntity>(context){
            @Override
            public void onSuccess(ListGoodsEntity goodsEntity) {
                mRootView.getGoodsData(goodsEntity);
            }
            @Override
            public void onError(int code, String msg){

            }
            @Override
            public void onFail(String errorMsg) {

            }
        });

    }

    /**
     * On success it shows a toast and notifies the view; an error and a failure both show the same
     * failure toast.
     */
    public void joinCollectGoods(String userName,String id,String type){
        UserInfoApi.getInstance().joinCollect(userName,id,type, new ResultCallback<BaseResultEntity>(){
            @Override
            public void onSuccess(BaseResultEntity data) {
                XToastUtils.toast("收藏成功");
                mRootView.collectSuccse();
            }
            @Override
            public void onError(int code, String msg) {
                XToastUtils.toast("收藏失败");
            }

            @Override
            public void onFail(String errorMsg) {
                XToastUtils.toast("收藏失败");
            }
        });
    }

    /**
     * Removes a favourite by its collect id and reuses collectSuccse, so the view receives the
     * same callback for adding and removing; errors are silent.
     */
    public void cancleCollect(String collectId){
        UserInfoApi.getInstance().deleteCollect(collectId,new ResultCallback<BaseResultEntity>(){
            @Override
            public void onSuccess(BaseResultEntity data) {
                XToastUtils.toast("取消成功");
                mRootView.collectSuccse();
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String errorMsg) {

            }
        });
    }



    public void findMarketList(String userName){
        // An anonymous TypeToken subclass keeps List<MarketBean> available at runtime despite type
        // erasure; the resulting Type is given to the callback constructor.
        Type type = new TypeToken<List<MarketBean>>() {
        }.getType();
        StallInfoApi.getInstance().findMarketList(userName, new ResultCallback<List<MarketBean>>(type){
            @Override
            public void onSuccess(List<MarketBean> data) {
                mRootView.getMarketlist(data);
            }
            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String errorMsg) {

            }
        });
    }


    public void getTypelist(String userName,String sellWay){
        // Uses the same TypeToken pattern as findMarketList, here for the list of goods types
        // filtered by sellWay.
        Type type = new TypeToken<List<GoodsTypeBean>>() {
        }.getType();
        GoodsInfoApi.getInstance().getTypelist(userName,sellWay, new ResultCallback<List<GoodsTypeBean>>(type){
            @Override
            public void onSuccess(List<GoodsTypeBean> data) {
                mRootView.getGoodsType(data);
            }
            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String errorMsg) {

            }
        });
    }

    /**
     * Opens the link only when the app with the checked package is installed and the link contains
     * a colon; each other case shows its own toast.
     */
    public void taobaoLink(Context context, String taobaoLink){
        try {
            boolean isTbInstalled = AppHelper.isPkgInstalled(context,"com.taobao.taobao");
            if (isTbInstalled){
                if (taobaoLink!=null && taobaoLink.contains(":")){
                    // Replaces everything before the first colon with the fixed scheme prefix and
                    // keeps the colon and the rest, so abc:xyz becomes that prefix followed by
                    // :xyz.
                    taobaoLink = "taobao"+taobaoLink.substring(taobaoLink.indexOf(":"));
                    // The context is cast to Activity, so a non-Activity context throws here, and
                    // the catch below then reports a missing link.
                    AppHelper.gotoShop((Activity) context,taobaoLink);
                }else {
                    XToastUtils.toast("该商品没有淘宝链接");
                }
            }else {
                XToastUtils.toast("您还没有安装淘宝客户端!");
            }
        }catch(Exception e){
            // Any exception, from the package check, the substring or the cast, is logged and
            // shown as the no-link message.
            XLogger.e("e:"+e);
            XToastUtils.toast("该商品没有淘宝链接");
        }
    }

    public void stallData(Context context, GoodsEntity data){

        // A null entity shows a toast instead. Otherwise the shop id is turned into a string and
        // passed under the key id to the stall detail screen.
        if (data!=null){
            Bundle bundle = new Bundle();
            bundle.putString("id",String.valueOf(data.getShopId()));
            AppHelper.startActivity(context, StallDetailActivity.class,bundle);
        }else {
            XToastUtils.toast("档口信息不存在");
        }
    }

    /**
     * Returns null for null content or content of five characters or fewer. Content without a
     * backslash-escaped src attribute is treated as plain HTML and wrapped in a full page. Content
     * with one is unescaped and returned without a page wrapper.
     */
    public String analysisHtmlData(String title,String content){
        if (content!=null && content.length()>5) {
            if (!content.contains("src=\\")){
                try {
                    // The marker alt=""><br> is 11 characters long, so +11 starts right after it,
                    // and the end index drops the last character. The text after the marker
                    // becomes a styled footer line with unicode escapes converted. If the marker
                    // is absent, indexOf gives -1, one of these substrings throws, and the catch
                    // converts the whole content instead.
                    String tempStr = content.substring(content.indexOf("alt=\"\"><br>") + 11, content.length() - 1);
                    content = content.substring(0, content.indexOf("alt=\"\"><br>"));
                    content += "<br><br><a style=\" color:#666; font-size:38px;\">" + AppHelper.convertUnicodeToCh(tempStr) + "</a>";
                } catch (Exception e) {
                    content = AppHelper.convertUnicodeToCh(content);
                }
                // The page head inserts the title as given and links local stylesheets; the body
                // is the processed content.
                String h1 = "<html >\n" +
                        "<head>\n" +
                        "  <meta charset=\"UTF-8\">\n" +
                        "  <title>"+ title + "</title>  \n" +
                        "  <meta http-equiv = \"refresh\" content = \"url = Production.html\"/>\n" +
                        "      <link rel=\"stylesheet\" href=\"css/style.css\">\n" +
                        "    \n" +
                        " <link rel=\"stylesheet\" href=\"css/head.css\" media=\"screen\" type=\"text/css\" />\n"+
                        "  \n" +
                        "</head>\n" +
                        "\n" +
                        "<body>\n";
                String h2 = "\n</body>\n" +
                        "</html>\n";
                return h1 + content + h2;
            }else {
                try {
                    // Drops the leading character; a trailing double quote, if present, is
                    // stripped further down.
                    content = content.substring(1);
                    // Each backslash followed by a double quote becomes a bare double quote.
                    content = content.replaceAll("\\\\\"", "\"");
                    content = content.replaceAll("\\/", "");
                    // Each less-than sign followed by a backslash becomes less-than slash, the
                    // opening of a closing tag.
                    content = content.replaceAll("<\\\\", "</");
                    // Removes the two-character sequence backslash n; real newline characters are
                    // left as they are.
                    content = content.replaceAll("\\\\n", "");
                    if ("\"".equals(content.substring(content.length() - 1)))
                        content = content.substring(0, content.length() - 1);
                    return content;
                } catch (Exception e) {
                    // On any exception it returns the content at whatever stage it reached, with
                    // unicode escapes converted.
                    return AppHelper.convertUnicodeToCh(content);
                }
            }
        }else {
            return null;
        }
    }

    public interface ShopListener extends IBaseView {
        void getGoodsData(ListGoodsEntity data);
        void getMarketlist(List<MarketBean> data);
        void getGoodsType(List<GoodsTypeBean> data);
        void collectSuccse();
    }
}
