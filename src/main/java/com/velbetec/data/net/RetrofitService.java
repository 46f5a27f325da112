/*
 * Declares the backend's HTTP endpoints as a Retrofit interface, where each method maps one
 * request shape to one response type. Nearly all calls post form-encoded fields to a relative
 * path, which is resolved against the base URL of the Retrofit instance. They return a cold RxJava
 * Observable that sends its request only when subscribed, and again on each new subscription. Some
 * list calls, such as orders and addresses, are wrapped in Response so callers can read status and
 * headers, while the rest emit only the parsed CommJsonEntity envelope. A few methods reach other
 * hosts through absolute paths or a caller-supplied URL, and one returns a plain Call for
 * downloading files.
 */
package com.velbetec.data.net;

import com.velbetec.data.entity.CommJsonEntity;
import com.velbetec.data.entity.HomeCommJsonEntity;
import com.velbetec.data.model.account.Account;
import com.velbetec.data.model.account.AddressBean;
import com.velbetec.data.model.account.Article;
import com.velbetec.data.model.account.AttentionBean;
import com.velbetec.data.model.account.CouponDialogBean;
import com.velbetec.data.model.account.MemberBean;
import com.velbetec.data.model.account.Settlement;
import com.velbetec.data.model.account.SettlementBean;
import com.velbetec.data.model.advertisement.AdvertiseBean;
import com.velbetec.data.model.goods.GoodsBean;
import com.velbetec.data.model.goods.GoodsDetail;
import com.velbetec.data.model.goods.PCategory;
import com.velbetec.data.model.goods.RealShotBean;
import com.velbetec.data.model.goods.SaleGoodDetailBean;
import com.velbetec.data.model.goods.SaleGoodListBean;
import com.velbetec.data.model.goods.SaleGoodListClassBean;
import com.velbetec.data.model.goods.StyleBean;
import com.velbetec.data.model.goods.YouxuanCategoryBean;
import com.velbetec.data.model.order.OrderBean;
import com.velbetec.data.model.order.OrderDetailBean;
import com.velbetec.data.model.order.OrderStatus;
import com.velbetec.data.model.order.RefundReasonBean;
import com.velbetec.data.model.quality.QualityDetailBean;
import com.velbetec.data.model.quality.QualityListBean;
import com.velbetec.data.model.quality.QualityMainBean;
import com.velbetec.data.model.quality.QualityPaySuccessBean;
import com.velbetec.data.model.quality.QualityStatus;
import com.velbetec.data.model.shop.DomainBean;
import com.velbetec.data.model.shop.Market;
import com.velbetec.data.model.shop.ShopDetailBean;
import com.velbetec.data.model.shop.StallsBean;
import com.velbetec.data.model.sufa.SuFaBean;
import com.velbetec.data.model.team.Team;
import com.velbetec.data.model.team.TeamDetailBean;
import com.velbetec.data.model.tools.AlipapaBean;
import com.velbetec.data.model.tools.AlipayBean;
import com.velbetec.data.model.tools.AuthAccount;
import com.velbetec.data.model.tools.ExpressAuthBean;
import com.velbetec.data.model.tools.ImageSearchBean;
import com.velbetec.data.model.tools.ImgHistoryBean;
import com.velbetec.data.model.tools.MiniImgBean;
import com.velbetec.data.model.tools.MyUploadBean;
import com.velbetec.data.model.tools.PddAuthToken;
import com.velbetec.data.model.tools.PddCodeRespBean;
import com.velbetec.data.model.tools.PddLoginRespBean;
import com.velbetec.data.model.tools.TaobaoBean;
import com.velbetec.data.model.tools.TemplateBean;
import com.velbetec.data.model.tools.ThirdAccount;
import com.velbetec.data.model.tools.VersionBean;
import com.velbetec.data.model.tools.WxpayBean;
import com.velbetec.data.model.underwear.UnderWearBean;
import com.velbetec.data.model.underwear.UnderWearStockBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface RetrofitService {
    /**
     * The result is wrapped in HomeCommJsonEntity rather than the CommJsonEntity used everywhere
     * else. The int arguments are sent as their decimal text.
     */
    @FormUrlEncoded
    @POST("HNNAdvertise")
    Observable<HomeCommJsonEntity<List<AdvertiseBean>>> getAdvertise(@Field("cityId") String cityId, @Field("version") int version, @Field("type") int type);
    @FormUrlEncoded
    @POST("HNNCategory")
    Observable<CommJsonEntity<List<PCategory>>> getCategory(@Field("cityId") String cityId, @Field("type") int type);

    /**
     * All filters and paging travel in the map, so its keys must match what the server reads.
     * Retrofit throws while building the request if the map itself or any value in it is null.
     * Because the result is wrapped in Response, a non-2xx reply arrives as a normal emission
     * rather than an error, and the caller checks the status.
     */
    @FormUrlEncoded
    @POST("HNNGoods")
    Observable<Response<CommJsonEntity<List<GoodsBean>>>> getGoodses(@FieldMap Map<String, String> map);

    /**
     * Same request style as getGoodses, but the payload is bound to a single stock object instead
     * of a list.
     */
    @FormUrlEncoded
    @POST("HNNPreferredStock")
    Observable<Response<CommJsonEntity<UnderWearStockBean>>> getUnderWearGoods(@FieldMap Map<String, String> map);


    /**
     * Unlike getCategory and getAdvertise, type is a String here, so its formatting is up to the
     * caller.
     */
    @FormUrlEncoded
    @POST("HNNAdverGoods")
    Observable<CommJsonEntity<List<GoodsBean>>> getGoods(@Field("cityId") String cityId, @Field("type") String type);

    /**
     * A null uid is left out of the form body rather than sent as an empty value, so the request
     * then carries only goodsId.
     */
    @FormUrlEncoded
    @POST("HNNGoodsDetail")
    Observable<CommJsonEntity<GoodsDetail>> getGoodsDetail(@Field("goodsId")int goodsId, @Field("uid") String uid);
    /**
     * The envelope is a raw type, so no payload model is bound. isLogin travels as text, not a
     * boolean.
     */
    @FormUrlEncoded
    @POST("HNNGetUserState/update")
    Observable<CommJsonEntity> checkUserStatus(@Field("uid") String uid, @Field("isLogin") String isLogin);

    /**
     * Four methods post to this same path. The server can tell them apart only by the fields sent,
     * so the caller must pick the method whose declared type fits the reply those fields ask for.
     */
    @FormUrlEncoded
    @POST("HNNSearchInImages")
    Observable<Response<CommJsonEntity<List<GoodsBean>>>> searchGoodsByUrl(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("HNNSearchInImages")
    Observable<Response<CommJsonEntity<ImageSearchBean>>> searchGoodsByImg(@FieldMap Map<String, String> map);

    /**
     * Same path and same two fields as deleteImgHistory. The value of type alone decides whether
     * history is listed or deleted.
     */
    @FormUrlEncoded
    @POST("HNNSearchInImages")
    Observable<CommJsonEntity<List<ImgHistoryBean>>> getImgHistory(@Field("uid") String uid, @Field("type") String type);

    @FormUrlEncoded
    @POST("HNNSearchInImages")
    Observable<CommJsonEntity> deleteImgHistory(@Field("uid") String uid, @Field("type") String type);

    /**
     * The /add and /delete sub-paths change this resource, while the bare path lists it, wrapped
     * in Response for paging checks.
     */
    @FormUrlEncoded
    @POST("HNNQRCodeContent/add")
    Observable<CommJsonEntity<MiniImgBean>> addMiniImage(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("HNNQRCodeContent")
    Observable<Response<CommJsonEntity<List<MiniImgBean>>>> getMiniImage(@FieldMap Map<String, String> map);

    /**
     * version is an int and is sent as decimal text, like most version fields, though some calls
     * send it as a String.
     */
    @FormUrlEncoded
    @POST("HNNQRCodeContent/delete")
    Observable<CommJsonEntity> deleteMiniImage(@Field("uid") String uid, @Field("weituId") String weituId, @Field("version") int version);

    @FormUrlEncoded
    @POST("HNNSendSMS")
    Observable<CommJsonEntity> sendMsg(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("HNNCheckCode")
    Observable<CommJsonEntity<MemberBean>> checkCode(@FieldMap Map<String, String> map);

    /**
     * Both passwords are sent exactly as given in the form body. Any encoding the server expects
     * has to be applied before the call.
     */
    @FormUrlEncoded
    @POST("HNNSetNewPassword")
    Observable<CommJsonEntity> setNewPassword(@Field("uid") String uid, @Field("oldPassword") String oldPassword, @Field("newPassword") String newPassword);

    /**
     * Every value travels inside one field named params, so the caller builds that string. Note
     * that uploadPddGoods uses the singular key param.
     */
    @FormUrlEncoded
    @POST("HNNSetPassword")
    Observable<CommJsonEntity> setPassword(@Field("params") String data);

    /**
     * The absolute path replaces the base URL entirely. The string body is sent as-is under a JSON
     * content type rather than form-encoded, and the reply binds directly to the bean with no
     * CommJsonEntity envelope.
     */
    @HTTP(hasBody = true, method = "POST", path = "https://mms.pinduoduo.com/mars/application/authorize")
    @Headers("Content-Type:application/json; charset=UTF-8")
    Observable<PddCodeRespBean> pddCode(@Body String phone);

    /**
     * Same absolute-host, JSON-body pattern as pddCode, with the reply bound straight to its own
     * bean.
     */
    @HTTP(hasBody = true, method = "POST", path = "https://mms.pinduoduo.com/auth")
    @Headers("Content-Type:application/json; charset=UTF-8")
    Observable<PddLoginRespBean> pddLogin(@Body String data);

    @FormUrlEncoded
    @POST("HNNLogin")
    Observable<CommJsonEntity<MemberBean>> login(@FieldMap Map<String, String> map);

    /**
     * The single form key here is param, not params as in setPassword. Sending the wrong key name
     * would leave the server's expected field absent.
     */
    @FormUrlEncoded
    @POST("HNNUptoPdd")
    Observable<CommJsonEntity> uploadPddGoods(@Field("param") String data);

    @FormUrlEncoded
    @POST("HNNRegistered")
    Observable<CommJsonEntity<MemberBean>> register(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("HNNReplace")
    Observable<CommJsonEntity> updateInfo(@Field("uid") String uid, @Field("type") String type, @Field("content") String content);


    @GET
    Observable<TaobaoBean> authTaobao(@Url String url);

    /**
     * Like authTaobao the URL is caller-supplied, but this reply is parsed through the
     * CommJsonEntity envelope.
     */
    @GET
    Observable<CommJsonEntity<PddAuthToken>> authPdd(@Url String url);


    @FormUrlEncoded
    @POST("HNNGoodsStyle")
    Observable<CommJsonEntity<List<StyleBean>>> getGoodsStyle(@Field("categoryId") String categoryId, @Field("version") String version);

    /**
     * Same path and fields as getUserInfo. This variant binds the payload to MemberBean, while
     * getUserInfo uses the raw envelope.
     */
    @FormUrlEncoded
    @POST("HNNUserInfo")
    Observable<CommJsonEntity<MemberBean>> getUsreCapital(@Field("uid") String uid, @Field("type") String type, @Field("version") int version);

    /**
     * money is a String, so no rounding or decimal formatting happens here. payPassword goes in
     * the form body as given.
     */
    @FormUrlEncoded
    @POST("HNNWithdraw")
    Observable<CommJsonEntity> withdraw(@Field("uid") String uid, @Field("money") String money, @Field("payPassword") String payPassword,@Field("accountId") String accountId,@Field("platform") String platform,@Field("version") int version);

    @FormUrlEncoded
    @POST("HNNUploadUserImg")
    Observable<CommJsonEntity> uploadUserImg(@Field("uid") String uid, @Field("img") String img);

    /**
     * The salt is sent alongside both passwords, so the caller supplies it with the same values it
     * used to derive them.
     */
    @FormUrlEncoded
    @POST("HNNUpdatepass")
    Observable<CommJsonEntity> updatePassword(@Field("uid") String uid, @Field("password") String password, @Field("newPassword") String newPassword,@Field("salt") String salt);

    @FormUrlEncoded
    @POST("HNNUserInfo")
    Observable<CommJsonEntity> getUserInfo(@Field("uid") String uid, @Field("type") String type, @Field("version") int version);

    @FormUrlEncoded
    @POST("HNNSettlement")
    Observable<CommJsonEntity<SettlementBean>> settlement(@FieldMap Map<String, String> map);


    /**
     * The /add, /update and /delete sub-paths change withdrawal accounts. The bare path, used by
     * getAccounts, lists them.
     */
    @FormUrlEncoded
    @POST("HNNWithdrawAccount/add")
    Observable<CommJsonEntity> addAccount(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("HNNWithdrawAccount/update")
    Observable<CommJsonEntity> updateAccount(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("HNNWithdrawAccount/delete")
    Observable<CommJsonEntity> deleteAccount(@Field("uid") String uid, @Field("accountId") String accountId, @Field("version") int version);
    /**
     * Paged like getOrders but not wrapped in Response, so a non-2xx reply surfaces through
     * onError. Its int arguments run pageSize then currentPage, the reverse of getOrders, and
     * passing them positionally in the wrong order compiles silently.
     */
    @FormUrlEncoded
    @POST("HNNWithdrawAccount")
    Observable<CommJsonEntity<List<Account>>> getAccounts(@Field("uid") String uid, @Field("type") String type,
                                                          @Field("pageSize") int pageSize, @Field("currentPage") int currentPage,
                                                          @Field("version") int version);


    /**
     * The int arguments run currentPage, pageSize, version. Swapping the first two compiles but
     * requests the wrong page.
     */
    @FormUrlEncoded
    @POST("HNNOrders")
    Observable<Response<CommJsonEntity<List<OrderBean>>>> getOrders(@Field("uid") String uid, @Field("status") String status, @Field("currentPage") int currentPage, @Field("pageSize") int pageSize, @Field("version") int version);

    @FormUrlEncoded
    @POST("HNNOrderDetail")
    Observable<CommJsonEntity<OrderDetailBean>> getOrderDetail(@Field("uid") String uid, @Field("orderId") String orderId, @Field("version") String version);

    /**
     * The payload is a plain string rather than a model, and the caller reads it directly from the
     * envelope.
     */
    @FormUrlEncoded
    @POST("HNNCreateOrder")
    Observable<CommJsonEntity<String>> createOrder(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("HNNOrderUpdate")
    Observable<CommJsonEntity> orderUpdate(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("HNNExpress")
    Observable<CommJsonEntity<List<Settlement>>> getShipping(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("HNNCheckStand")
    Observable<CommJsonEntity> pay(@FieldMap Map<String, String> map);

    /**
     * Both the envelope and the Response wrapper are kept, so the caller reads HTTP status and
     * untyped data together.
     */
    @FormUrlEncoded
    @POST("HNNRecord")
    Observable<Response<CommJsonEntity>> getRecoed(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("HNNArticleDetail")
    Observable<CommJsonEntity<Article>> getArticleContent(@Field("id") String id);


    @FormUrlEncoded
    @POST("HNNAddress")
    Observable<Response<CommJsonEntity<List<AddressBean>>>> getAddress(@Field("uid") String uid, @Field("currentPage") int currentPage, @Field("pageSize") int pageSize);

    @FormUrlEncoded
    @POST("HNNComplaint")
    Observable<CommJsonEntity> complaint(@FieldMap Map<String, String> map);

    /**
     * shopCart and shopCartList share this path. Only the second keeps the HTTP Response, and the
     * fields in the map decide what the server does.
     */
    @FormUrlEncoded
    @POST("HNNCart")
    Observable<CommJsonEntity> shopCart(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("HNNCart")
    Observable<Response<CommJsonEntity>> shopCartList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("HNNRefund")
    Observable<CommJsonEntity> refund(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("HNNIUpload")
    Observable<Response<CommJsonEntity<List<MyUploadBean>>>> getMyUploads(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("HNNGetThirdAccout")
    Observable<CommJsonEntity<List<ThirdAccount>>> getThirdAccount(@Field("uid") String uid);
    @FormUrlEncoded
    @POST("HNNIUpload/update")
    Observable<CommJsonEntity> updateUpload(@FieldMap Map<String, String> map);
    @FormUrlEncoded
    @POST("HNNIUpload/delete")
    Observable<CommJsonEntity> deleteUpload(@Field("uid") String uid, @Field("recordId") String recordId, @Field("version") int version);

    /**
     * message and getMessageList share this path in the same way as the cart pair, differing only
     * in whether the Response is kept.
     */
    @FormUrlEncoded
    @POST("HNNInformation")
    Observable<CommJsonEntity> message(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("HNNInformation")
    Observable<Response<CommJsonEntity>> getMessageList(@FieldMap Map<String, String> map);

    /**
     * The payload is declared as Object, so its shape is decided at parse time and the caller must
     * inspect it.
     */
    @FormUrlEncoded
    @POST("HNNCaiNiaoPrint")
    Observable<CommJsonEntity<Object>> getExpressOrder(@Field("number") String number, @Field("orderData") String orderData);



    /**
     * Add and update return the saved AddressBean, while delete and setDefaultAddress return only
     * the raw envelope.
     */
    @FormUrlEncoded
    @POST("HNNAddress/add")
    Observable<CommJsonEntity<AddressBean>> addAddress(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("HNNAddress/delete")
    Observable<CommJsonEntity> deleteAddress(@Field("uid") String uid, @Field("addressId") String addressId);
    @FormUrlEncoded
    @POST("HNNAddress/update")
    Observable<CommJsonEntity<AddressBean>> updateAddress(@FieldMap Map<String, String> map);
    @FormUrlEncoded
    @POST("HNNSetDefaultAddress")
    Observable<CommJsonEntity> setDefaultAddress(@Field("uid") String uid, @Field("addressId") String addressId);

    @FormUrlEncoded
    @POST("HNNGetUploadShops")
    Observable<CommJsonEntity<List<AuthAccount>>> getAuthAccount(@Field("uid") String uid,@Field("version") int version);


    @FormUrlEncoded
    @POST("HNNExpressDot")
    Observable<CommJsonEntity<ExpressAuthBean>> getAuthExpress(@Field("uid") String uid,@Field("type") String type);

    @FormUrlEncoded
    @POST("HNNExpressDot/add")
    Observable<CommJsonEntity> authExpress(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("HNNUnbindThirdAccount")
    Observable<CommJsonEntity> unBindThirdAccount(@Field("uid") String uid, @Field("type") String type, @Field("authCode") String authCode);
    @FormUrlEncoded
    @POST
    Observable<CommJsonEntity> recordPage(@Url String url, @Field("data") String data);


    @FormUrlEncoded
    @POST("HNNOptimizationCategory")
    Observable<CommJsonEntity<YouxuanCategoryBean>> getOptimizationCategory(@Field("cityId") String cityId, @Field("version") String version);

    @FormUrlEncoded
    @POST("HNNPreferredSpeed")
    Observable<CommJsonEntity<SuFaBean>> getPreferredSpeed(@Field("cityId") String cityId, @Field("version") String version);

    /**
     * Shares its path with getPreferredSpeed and adds an int type. The payload binds to
     * UnderWearBean instead of SuFaBean.
     */
    @FormUrlEncoded
    @POST("HNNPreferredSpeed")
    Observable<CommJsonEntity<UnderWearBean>> getUnderWearData(@Field("cityId") String cityId, @Field("version") String version,@Field("type") int type);

    @FormUrlEncoded
    @POST("HNNShiPaiCategory")
    Observable<CommJsonEntity<RealShotBean>> getShiPaiCate(@Field("cityId") String cityId, @Field("version") int version);


    @FormUrlEncoded
    @POST("HNNExpressQuery")
    Observable<CommJsonEntity> getExpress(@FieldMap Map<String, String> map);

    /**
     * getHNNCouponPop and getHNNCoupon share this path. The first binds a dialog model, and the
     * second keeps the Response with an untyped envelope.
     */
    @FormUrlEncoded
    @POST("HNNCoupon")
    Observable<CommJsonEntity<CouponDialogBean>> getHNNCouponPop(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("HNNCoupon")
    Observable<Response<CommJsonEntity>> getHNNCoupon(@FieldMap Map<String, String> map);


    @FormUrlEncoded
    @POST("HNNShop")
    Observable<Response<CommJsonEntity<List<StallsBean>>>> getShop(@FieldMap Map<String, String> map);

    /**
     * Three methods post to this path and bind three different payloads. The map contents decide
     * which shape the server sends back.
     */
    @FormUrlEncoded
    @POST("HNNSaleGoods")
    Observable<CommJsonEntity<SaleGoodDetailBean>> getSaleGoodDetail(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("HNNSaleGoods")
    Observable<Response<CommJsonEntity<List<SaleGoodListBean>>>> getSaleGoodListBean(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("HNNSaleGoods")
    Observable<CommJsonEntity<List<SaleGoodListClassBean>>> getSaleGoodListClass(@FieldMap Map<String, String> map);

    @GET
    Call<ResponseBody> downloadFileWithDynamicUrlSync(@Url String fileUrl);

    /**
     * cid is passed as given. Paging uses currentPage then pageSize, and the result is wrapped in
     * Response.
     */
    @FormUrlEncoded
    @POST("HNNGetArticle")
    Observable<Response<CommJsonEntity<List<Article>>>> getArticle(@Field("cid") String cid, @Field("currentPage") int currentPage, @Field("pageSize") int pageSize);

    /**
     * The payload is a list of plain strings, not model objects.
     */
    @FormUrlEncoded
    @POST("HNNGetClassifyRange")
    Observable<CommJsonEntity<List<String>>> getClassifyRange(@Field("categoryId") String categoryId, @Field("version") int version);

    @FormUrlEncoded
    @POST("HNNShopDetails")
    Observable<CommJsonEntity<ShopDetailBean>> getShopDetail(@Field("shopId") String shopId, @Field("uid") String uid, @Field("version") int version);

    /**
     * date is a String, so its format is whatever the caller builds.
     */
    @FormUrlEncoded
    @POST("HNNGetAttentionNew")
    Observable<Response<CommJsonEntity<List<AttentionBean>>>> getAttention(@Field("uid") String uid, @Field("type") String type,@Field("date") String date, @Field("currentPage") int currentPage, @Field("pageSize") int pageSize);

    @FormUrlEncoded
    @POST("HNNUptoTaobao")
    Observable<CommJsonEntity> upToTaobao(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("HNNWxParams")
    Observable<CommJsonEntity<WxpayBean>> getWxpay(@FieldMap Map<String, String> map);

    /**
     * appType is an int and payType is a String. orderSn ties the payment parameters to an order
     * created earlier.
     */
    @FormUrlEncoded
    @POST("HNNAlipayParams")
    Observable<CommJsonEntity<AlipayBean>> getAlipay(@Field("uid") String uid,
                                                     @Field("appType") int appType,
                                                     @Field("orderSn") String orderSn,
                                                     @Field("payType") String payType);


    /**
     * Paged list of collected items with an untyped payload. The Response wrapper keeps status and
     * headers available.
     */
    @FormUrlEncoded
    @POST("HNNCollect")
    Observable<Response<CommJsonEntity>> collect(@Field("uid") String uid, @Field("currentPage") int currentPage,
                                                 @Field("pageSize") int pageSize, @Field("type") String type,
                                                 @Field("version") int version);
    /**
     * The Java parameter itemId is sent under the snake_case key item_id, unlike the camelCase
     * keys used elsewhere.
     */
    @FormUrlEncoded
    @POST("HNNCollect/delete")
    Observable<CommJsonEntity> deleteCollect(@Field("uid") String uid,@Field("item_id") String itemId,@Field("type") String type,
                                             @Field("version") int version);
    @FormUrlEncoded
    @POST("HNNCollect/add")
    Observable<CommJsonEntity> addCollect(@Field("uid") String uid,@Field("item_id") String itemId,
                                          @Field("title") String title, @Field("type") String type,
                                          @Field("version") int version);
    /**
     * The int opType is sent as decimal text and selects which set of reasons comes back.
     */
    @FormUrlEncoded
    @POST("HNNRefundReason")
    Observable<CommJsonEntity<List<RefundReasonBean>>> getRefundReason(@Field("opType") int opType,
                                                                       @Field("version") int version);


    @FormUrlEncoded
    @POST("HNNRefundDetail")
    Observable<CommJsonEntity> getRefundDetail(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("HNNIsPayment")
    Observable<CommJsonEntity> checkOrderPayment(@Field("uid") String uid,
                                                 @Field("orderId") String orderId);

    /**
     * The form key is OSType with capital letters exactly as written, since field names are
     * case-sensitive.
     */
    @FormUrlEncoded
    @POST("HNNUpdate")
    Observable<CommJsonEntity<VersionBean>> appUpdate(@Field("OSType") String OSType,@Field("appMark") String appMark);


    /**
     * sessionKey is forwarded as given in the form body.
     */
    @FormUrlEncoded
    @POST("HNNDeliveryTemplates")
    Observable<CommJsonEntity<List<TemplateBean>>> getTemplate(@Field("appType") String appType,@Field("sessionKey") String sessionKey,@Field("version") int version);

    @FormUrlEncoded
    @POST("HNNMarket")
    Observable<CommJsonEntity<List<Market>>> getMarket(@Field("cityId") String cityId, @Field("version") int version);

    @FormUrlEncoded
    @POST("HNNCity")
    Observable<CommJsonEntity<List<DomainBean>>> getCity(@Field("version") int version);

    /**
     * The absolute path sends this GET to a fixed host instead of the base URL. The three
     * arguments become query parameters, and any null one is left out.
     */
    @HTTP( path = "http://api.backend.example/pdd/token",method = "GET")
    Observable<CommJsonEntity<PddAuthToken>> getAuthToken(@Query("type") String type, @Query("code") String code,@Query("uid") String uid);
    @POST
    Observable<AlipapaBean> authAlibaba(@Url String url, @QueryMap Map<String,String> map);
    /**
     * The reply binds to MemberBean, the same model that login and register return.
     */
    @FormUrlEncoded
    @POST("HNNAuthorize")
    Observable<CommJsonEntity<MemberBean>> authorize(@Field("authCode") String authCode, @Field("nick") String nick, @Field("type") String type);

    /**
     * Like createOrder, the payload is a plain string read from the envelope.
     */
    @FormUrlEncoded
    @POST("HNNGoodsCheckCreate")
    Observable<CommJsonEntity<String>> createQuality(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("HNNGoodsCheck")
    Observable<CommJsonEntity<QualityMainBean>> getQualityMainData(@Field("uid") String uid, @Field("version") String version);

    /**
     * The quality list is paged through the map and wrapped in Response, matching getOrders.
     */
    @FormUrlEncoded
    @POST("HNNGoodsCheckList")
    Observable<Response<CommJsonEntity<List<QualityListBean>>>> getQualityList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("HNNGoodsCheckDetail")
    Observable<CommJsonEntity<QualityDetailBean>> getQualityDetail(@Field("uid") String uid, @Field("checkId") String checkId,
                                                                   @Field("version") int version);

    @FormUrlEncoded
    @POST("HNNGoodsCheckCancel")
    Observable<CommJsonEntity> qualityOrderCancel(@Field("uid") String uid, @Field("checkId") String checkId);

    /**
     * The leading comma before version is only formatting. The method still takes three fields.
     */
    @FormUrlEncoded
    @POST("HNNGoodsCheckGetShipp")
    Observable<CommJsonEntity<QualityPaySuccessBean>> getQualityPaySuccess(@Field("uid") String uid, @Field("checkId") String checkId
            ,@Field("version") int version);

    @FormUrlEncoded
    @POST("HNNGoodsCheckPostShipp")
    Observable<CommJsonEntity> submitQualityExpress(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("HNNGoodsCheckStatus")
    Observable<CommJsonEntity<List<QualityStatus>>> getQualityStatus(@Field("uid") String uid, @Field("version") int version);

    @FormUrlEncoded
    @POST("HNNOrderStatus")
    Observable<CommJsonEntity<List<OrderStatus>>> getOrderStatus(@Field("uid") String uid, @Field("version") int version);

    /**
     * The payload is declared as Object, so the caller has to inspect its runtime shape.
     */
    @FormUrlEncoded
    @POST("HNNGetThirdGoodsStatus")
    Observable<CommJsonEntity<Object>> getUploadGoodsStatus(@Field("uid") String uid, @Field("recordId") String recordId,
                                                            @Field("appType") String appType,@Field("sessionKey") String sessionKey);

    @FormUrlEncoded
    @POST("HNNGetTeams")
    Observable<CommJsonEntity<List<Team>>> getTeams(@Field("version") int version);

    /**
     * teamId is a String, while version is sent as decimal text.
     */
    @FormUrlEncoded
    @POST("HNNGetTeamInfo")
    Observable<CommJsonEntity<TeamDetailBean>> getTeamDetail(@Field("teamId") String teamId, @Field("version") int version);

}
