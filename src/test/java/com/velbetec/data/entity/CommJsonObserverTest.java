package com.velbetec.data.entity;

import com.frame.core.util.PageUtil;
import com.google.gson.reflect.TypeToken;
import com.velbetec.data.entity.mappers.CommJsonMapper;
import com.velbetec.data.entity.mappers.CommJsonResponseMapper;
import com.velbetec.data.exception.NetWorkException;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.Headers;
import retrofit2.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The legacy envelope and its observers: success hands the data on, a failure code and a network
 * error reach onError with the message, the page number comes back in the currentPage header.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommJsonObserverTest {

    /** Records what an observer was handed. */
    static class Seen<T> extends CommJsonObserver<T> {
        T data;
        int code;
        String msg;

        @Override
        public void onSuccess(T json) {
            data = json;
        }

        @Override
        public void onError(int code, String error) {
            this.code = code;
            this.msg = error;
        }
    }

    static class SeenNoData extends CommJsonNoDataObserver {
        boolean success;
        int code;
        String msg;

        @Override
        public void onSuccess() {
            success = true;
        }

        @Override
        public void onError(int code, String error) {
            this.code = code;
            this.msg = error;
        }
    }

    private static <T> CommJsonEntity<T> entity(int code, String msg, T data) {
        CommJsonEntity<T> e = new CommJsonEntity<>();
        e.setCode(code);
        e.setMsg(msg);
        e.setData(data);
        return e;
    }

    @Test
    public void successHandsOnTheData() {
        Seen<String> seen = new Seen<>();
        Observable.just(entity(0, "", "order-1")).subscribe(seen);
        assertEquals("order-1", seen.data);

        SeenNoData noData = new SeenNoData();
        Observable.just(entity(0, "", null)).subscribe(noData);
        assertEquals(true, noData.success);
    }

    @Test
    public void successWithoutDataIsAnError() {
        Seen<String> seen = new Seen<>();
        Observable.just(entity(0, "", (String) null)).subscribe(seen);
        assertEquals(-2, seen.code);
        assertNull(seen.data);
    }

    @Test
    public void failureCodeReachesOnErrorWithTheServersMessage() {
        Seen<String> seen = new Seen<>();
        Observable.just(entity(3, "密码错误", (String) null)).subscribe(seen);
        assertEquals(3, seen.code);
        assertEquals("密码错误", seen.msg);

        SeenNoData noData = new SeenNoData();
        Observable.just(entity(1, "库存不足", null)).subscribe(noData);
        assertEquals(false, noData.success);
        assertEquals(1, noData.code);
        assertEquals("库存不足", noData.msg);
    }

    @Test
    public void networkErrorReachesOnError() {
        Seen<String> seen = new Seen<>();
        Observable.<CommJsonEntity<String>>error(new UnknownHostException("api")).subscribe(seen);
        assertEquals(-1, seen.code);
        assertEquals("网络连接中断", seen.msg);

        // NetworkConsumer fails the subscription this way when there is no connection.
        SeenNoData noData = new SeenNoData();
        Observable.just(entity(0, "", null))
                .doOnSubscribe(d -> {
                    throw new NetWorkException("网络连接中断");
                })
                .subscribe(noData);
        assertEquals(false, noData.success);
        assertEquals(-1, noData.code);
        assertEquals("网络连接中断", noData.msg);
    }

    @Test
    public void rawDataIsConvertedThroughTheMapper() {
        Map<String, Object> raw = new LinkedHashMap<>();
        raw.put("title", "T");
        raw.put("explain", "E");
        Seen<com.velbetec.data.model.goods.ExplainSubBean> seen = new Seen<>();
        Observable.just((CommJsonEntity) entity(0, "", raw))
                .map(new CommJsonMapper<>(com.velbetec.data.model.goods.ExplainSubBean.class))
                .subscribe(seen);
        assertEquals("T", seen.data.getTitle());
        assertEquals("E", seen.data.getExplain());
    }

    @Test
    public void pageNumberTravelsInTheCurrentPageHeader() {
        PageUtil page = new PageUtil();
        final List<String>[] got = new List[1];
        CommHeaderMapObserver<List<String>> observer = new CommHeaderMapObserver<List<String>>(null, page) {
            @Override
            public void onSuccess(List<String> json) {
                got[0] = json;
            }

            @Override
            public void onError(int code, String error) {
                throw new AssertionError(code + " " + error);
            }
        };
        CommJsonEntity body = entity(0, "", new ArrayList<>(Arrays.asList("a", "b")));
        Response<CommJsonEntity> response = Response.success(body, Headers.of("currentPage", "3"));
        Observable.just(response)
                .map(new CommJsonResponseMapper<List<String>>(new TypeToken<List<String>>() {
                }))
                .subscribe(observer);
        assertEquals(Arrays.asList("a", "b"), got[0]);
        assertEquals(3, page.getIntCurrentPage());
    }
}
