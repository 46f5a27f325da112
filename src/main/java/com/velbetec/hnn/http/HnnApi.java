/*
 * Declares the Retrofit endpoint contracts for the backend, grouped by feature into nested
 * interfaces. Each method binds an HTTP verb and path to an RxJava Observable of CustomApiResult
 * wrapping the decoded response body. Retrofit builds the implementations, so the parameter
 * annotations decide where each argument travels: @Query and @QueryMap go into the URL, @FieldMap
 * into a form-encoded body, and @Body through the registered converter. Every path starts with a
 * slash, so Retrofit resolves it against the host of the base URL and drops any path segment the
 * base URL carries. Paths fall under two prefixes, hnn-manage and hnn-portal.
 */
package com.velbetec.hnn.http;

import com.velbetec.hnn.http.entity.AddressInfo;
import com.velbetec.hnn.http.entity.AfterDetailsInfo;
import com.velbetec.hnn.http.entity.AfterListInfo;
import com.velbetec.hnn.http.entity.CalcPriceInfo;
import com.velbetec.hnn.http.entity.Cart2Info;
import com.velbetec.hnn.http.entity.CartInfo;
import com.velbetec.hnn.http.entity.ExpressInfo;
import com.velbetec.hnn.http.entity.GoodsEntity;
import com.velbetec.hnn.http.entity.LogisticsBackInfo;
import com.velbetec.hnn.http.entity.OrderList2Info;
import com.velbetec.hnn.http.entity.OrderListInfo;
import com.velbetec.hnn.http.entity.OrderSummaryInfo;
import com.velbetec.hnn.http.entity.PaySignInfo;
import com.velbetec.hnn.http.entity.Settle2ResultInfo;
import com.velbetec.hnn.http.params.Order;
import com.velbetec.hnn.http.request.CustomApiResult;
import com.velbetec.hnn.httpold.entity.HomeSiteEntity;
import com.velbetec.hnn.httpold.entity.ListGoodsEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Holds no state or behaviour of its own; callers reach the service interfaces through it, such as
 * HnnApi.CartService.
 */
public class HnnApi {
    public interface LoginService {

    }

    public interface HomeService {
        /**
         * Takes no parameters and yields the whole site list as HomeSiteEntity items from the
         * older entity package.
         */
        @GET("/hnn-manage/domain/list")
        Observable<CustomApiResult<List<HomeSiteEntity>>> getSiteList();
    }

    public interface AddressService {
        @FormUrlEncoded
        @POST("/hnn-manage/addressManagement/add")
        Observable<CustomApiResult<AddressInfo.DatasBean>> addressNew(@FieldMap Map<String, Object> param);

        /**
         * Same form-field contract as addressNew, and both return a single AddressInfo.DatasBean
         * rather than the wrapping AddressInfo.
         */
        @FormUrlEncoded
        @POST("/hnn-manage/addressManagement/update")
        Observable<CustomApiResult<AddressInfo.DatasBean>> addressUpdate(@FieldMap Map<String, Object> param);

        /**
         * Every map entry becomes a query parameter, and the result is the full AddressInfo
         * wrapper rather than one entry.
         */
        @GET("/hnn-manage/addressManagement/show")
        Observable<CustomApiResult<AddressInfo>> addressList(@QueryMap Map<String, Object> param);

        /**
         * Although grouped with addresses, this posts to the hnn-portal order update path, and the
         * converter serialises whatever object is passed as the body.
         */
        @POST("/hnn-portal/orderItem/update")
        Observable<CustomApiResult<Object>> addressReplace(@Body Object param);

        /**
         * The delete goes out as a GET, with the id appended as a query parameter.
         */
        @GET("/hnn-manage/addressManagement/delete")
        Observable<CustomApiResult<Object>> addressDelete(@Query("id") int id);
    }

    public interface UserService {

    }

    public interface CartService {
        /**
         * Form-encoded like the address calls, so the same null-entry rule applies to the map.
         */
        @FormUrlEncoded
        @POST("/hnn-portal/cartGoods/add")
        Observable<CustomApiResult<Object>> addCart(@FieldMap Map<String, Object> param);

        @FormUrlEncoded
        @POST("/hnn-portal/cartGoods/updateCart")
        Observable<CustomApiResult<Object>> updateCartList(@FieldMap Map<String, Object> param);

        /**
         * The v2 variant sends one serialised body object instead of form fields, so callers build
         * a different payload for it than for updateCartList.
         */
        @POST("/hnn-portal/cartGoods/v2/updateCart")
        Observable<CustomApiResult<Object>> updateV2CartList(@Body Object param);

        @GET("/hnn-portal/cartGoods/selCartGoods")
        Observable<CustomApiResult<List<CartInfo>>> cartList(@Query("uid") String uid, @Query("domainId") String domainId);

        /**
         * Takes one body object, presumably covering several domains given the path; the response
         * payload is untyped.
         */
        @POST("/hnn-portal/cartGoods/allDomainDelCart")
        Observable<CustomApiResult<Object>> deleteCartList(@Body Object param);
    }

    public interface Cart2Service {
        /**
         * Offline cart listing, paged by page and rows, returning shop-grouped lines in Cart2Info.
         */
        @GET("/hnn-portal/offlineCart/show")
        Observable<CustomApiResult<Cart2Info>> showOfflineCart(@Query("domainId") String domainId,
                                                               @Query("page") int page,
                                                               @Query("rows") int rows);

        /**
         * Add, update and delete for the offline cart all post one serialised body object and
         * ignore the typed payload.
         */
        @POST("/hnn-portal/offlineCart/add")
        Observable<CustomApiResult<Object>> addOfflineCart(@Body Object param);

        @POST("/hnn-portal/offlineCart/update")
        Observable<CustomApiResult<Object>> updateOfflineCart(@Body Object param);

        @POST("/hnn-portal/offlineCart/delete")
        Observable<CustomApiResult<Object>> deleteOfflineCart(@Body Object param);
    }

    public interface GoodsService {
        /**
         * The first argument goes out under the query name id, paired with the caller's uid.
         */
        @GET("/hnn-portal/goods/info")
        Observable<CustomApiResult<GoodsEntity>> getGoodsDetail(@Query("id") String goodsId, @Query("uid") String uid);
    }

    public interface SearchService {

    }

    public interface SampleService {

    }

    public interface TiktokService {

    }

    public interface OrderService {
        /**
         * The list call is a form post, while the detail call below is a GET that yields a single
         * OrderListInfo.DataBean.
         */
        @FormUrlEncoded
        @POST("/hnn-portal/orderItem/selOrderItem")
        Observable<CustomApiResult<OrderListInfo>> orderList(@FieldMap Map<String, Object> param);

        @GET("/hnn-portal/orderItem/selectOrderItem")
        Observable<CustomApiResult<OrderListInfo.DataBean>> orderDetail(@Query("uid") String uid, @Query("orderNo") String orderNo);

        /**
         * Retrofit URL-encodes the free-text reason into the query string.
         */
        @GET("/hnn-portal/orderItem/deleteOrderItem")
        Observable<CustomApiResult<Object>> orderCancel(@Query("orderNo") String orderNo, @Query("reason") String reason);

        @GET("/hnn-portal/orderItem/completeOrderItem")
        Observable<CustomApiResult<Object>> orderConfirm(@Query("orderNo") String orderNo);

        /**
         * A POST whose only argument is a query parameter, so orderNo travels in the URL rather
         * than in a body.
         */
        @POST("/hnn-portal/orderItem/delete")
        Observable<CustomApiResult<Object>> orderDelete(@Query("orderNo") String orderNo);

        @GET("/hnn-portal/orderItem/userUrgeDelivery")
        Observable<CustomApiResult<Object>> orderHasten(@Query("orderNo") String orderNo);

        /**
         * Returns one OrderSummaryInfo per entry for the given domain.
         */
        @GET("/hnn-portal/orderItem/selectOrderItemCount")
        Observable<CustomApiResult<List<OrderSummaryInfo>>> getOrderSummary(@Query("domainId") String domainId);
    }

    public interface Order2Service {
        /**
         * Offline orders: lookups by orderNo or orderGoodsId travel as query parameters, while add
         * and update send body objects.
         */
        @GET("/hnn-portal/offlineOrderItem/search")
        Observable<CustomApiResult<OrderList2Info>> order2List(@QueryMap Map<String, Object> param);

        @GET("/hnn-portal/offlineOrderItem/info")
        Observable<CustomApiResult<OrderList2Info.DataBean>> order2Detail(@Query("orderNo") String orderNo);

        @GET("/hnn-portal/offlineOrderItem/unLackMark")
        Observable<CustomApiResult<Object>> order2UnLackMark(@Query("orderGoodsId") String orderGoodsId);

        @GET("/hnn-portal/offlineOrderItem/complete")
        Observable<CustomApiResult<Object>> order2Confirm(@Query("orderNo") String orderNo);

        /**
         * Creating an offline order is the only call here with a typed result, Settle2ResultInfo.
         */
        @POST("/hnn-portal/offlineOrderItem/addOrderItem")
        Observable<CustomApiResult<Settle2ResultInfo>> order2Add(@Body Object param);

        @POST("/hnn-portal/offlineOrderItem/update")
        Observable<CustomApiResult<Object>> order2update(@Body Object param);

        @GET("/hnn-portal/offlineOrderItem/cancel")
        Observable<CustomApiResult<Object>> order2Cancel(@Query("orderNo") String orderNo);
    }

    public interface AfterService {
        @FormUrlEncoded
        @POST("/hnn-portal/refundOrderItem/insRefundOrderItem")
        Observable<CustomApiResult<Object>> orderAfterApply(@FieldMap Map<String, Object> param);

        @GET("/hnn-portal/refundOrderItem/list")
        Observable<CustomApiResult<AfterListInfo>> orderAfterList(@QueryMap Map<String, Object> param);

        /**
         * The payload is a list of string lists, decoded as-is with no entity type around it.
         */
        @GET("/hnn-portal/refundOrderItem/refundTimes")
        Observable<CustomApiResult<List<List<String>>>> orderAfterTimes(@Query("refundNo") String refundNo);

        /**
         * Takes the numeric expressId, matching the int expressId field of AfterDetailsInfo.
         */
        @GET("/hnn-portal/refundOrderItem/getAddress")
        Observable<CustomApiResult<LogisticsBackInfo>> getBackAddress(@Query("expressId") int expressId);

        @FormUrlEncoded
        @POST("/hnn-portal/refundOrderItem/updRefundOrderItem")
        Observable<CustomApiResult<Object>> orderAfterBack(@FieldMap Map<String, Object> param);

        @GET("/hnn-portal/refundOrderItem/selOrderItem")
        Observable<CustomApiResult<AfterDetailsInfo>> orderAfterDetails(@Query("uid") String uid,
                                                                        @Query("refundNo") String refundNo);

        @GET("/hnn-portal/refundOrderItem/revokeRefundOrderItem")
        Observable<CustomApiResult<Object>> orderAfterCancel(@Query("refundNo") String refundNo);
    }

    public interface CollectService {

    }

    public interface UploadService {

    }

    public interface SettleService {
        /**
         * Price compute and submit both post one body object: the first returns a CalcPriceInfo
         * breakdown, the second a list of strings.
         */
        @POST("/hnn-portal/orderItem/allDomainPriceCompute")
        Observable<CustomApiResult<CalcPriceInfo>> calcAllDomainPrice(@Body Object param);

        @POST("/hnn-portal/orderItem/allDomainAdd")
        Observable<CustomApiResult<List<String>>> orderSubmitNow(@Body Object param);

        /**
         * Fetches shipping options for a domain and province as ExpressInfo.
         */
        @GET("/hnn-portal/orderItem/selNhbExpress")
        Observable<CustomApiResult<ExpressInfo>> getOrderExpress(@Query("domainId") String domainId,
                                                                 @Query("provinceId") String provinceId);
    }

    public interface LogisticsService {
        /**
         * The logistics payload is decoded as a bare String.
         */
        @GET("/hnn-portal/orderItem/selectNhbExpress")
        Observable<CustomApiResult<String>> orderLogistics(@Query("orderNo") String orderNo, @Query("waybillNo") String waybillNo);
    }

    public interface PayService {
        /**
         * Both pay calls take a typed Order.PayParam body and return PaySignInfo. The status calls
         * are keyed by paymentNo, and only the Alipay one also sends uid.
         */
        @POST("/hnn-portal/alipay/orderStr")
        Observable<CustomApiResult<PaySignInfo>> aliPay(@Body Order.PayParam param);

        @GET("/hnn-portal/alipay/selAmountOrder")
        Observable<CustomApiResult<Object>> aliStatus(@Query("paymentNo") String paymentNo, @Query("uid") String uid);

        @POST("/hnn-portal/wx/appPrepay")
        Observable<CustomApiResult<PaySignInfo>> wxPay(@Body Order.PayParam param);

        @GET("/hnn-portal/wx/selectWxPay")
        Observable<CustomApiResult<Object>> wxStatus(@Query("paymentNo") String paymentNo);
    }

    public interface ActiveService {
        /**
         * All three search variants pass their map as query parameters and decode into
         * ListGoodsEntity from the older entity package.
         */
        @GET("/hnn-portal/goods/search")
        Observable<CustomApiResult<ListGoodsEntity>> getHotGoodsSearch(@QueryMap Map<String, Object> param);

        @GET("/hnn-portal/goods/imageSearchHot")
        Observable<CustomApiResult<ListGoodsEntity>> getImageSearchHot(@QueryMap Map<String, Object> param);

        @GET("/hnn-portal/goods/imageSearchHotDetail")
        Observable<CustomApiResult<ListGoodsEntity>> getImageSearchHotDetail(@QueryMap Map<String, Object> param);
    }
}
